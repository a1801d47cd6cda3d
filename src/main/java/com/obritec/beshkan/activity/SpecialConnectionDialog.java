/*
 * Wraps a plain Dialog that shows five tappable rows. The constructor builds the window, sets the
 * fifth row's text, count colour and icon, and gives every row an empty click handler. Callers
 * replace these handlers with the setSpclBtnNAction methods. No handler closes the dialog by
 * itself, so an action that should close it must call dismissDialog.
 */
package com.obritec.beshkan.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obritec.beshkan.R;

import java.util.Objects;

public class SpecialConnectionDialog {
    private Dialog dialog;
    private RelativeLayout spclBtn1, spclBtn2, spclBtn3, spclBtn4, spclBtn5;
    private TextView SpecialConnectionBtn5Txt,SpecialConnectionBtn5CountTxt;
    private ImageView SpecialConnectionBtn5CountImg;

    public SpecialConnectionDialog(Context context) {
        dialog = new Dialog(context);
        // Must come before setContentView, because Android refuses window features once content
        // has been set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_rew);
        // A transparent window background lets the layout's own shape show. requireNonNull throws
        // at this point if the dialog has no window, so the next line can use the window directly.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Darkens the screen behind the dialog to 70 percent.
        dialog.getWindow().setDimAmount(0.7f);
        // The user can close the dialog with back or an outside tap.
        dialog.setCancelable(true);

        // مقداردهی به ویوهای داخل دیالوگ
        spclBtn1 = dialog.findViewById(R.id.SpclBtn1);
        spclBtn2 = dialog.findViewById(R.id.SpclBtn2);
        spclBtn3 = dialog.findViewById(R.id.SpclBtn3);
        spclBtn4 = dialog.findViewById(R.id.SpclBtn4);
        spclBtn5 = dialog.findViewById(R.id.SpclBtn5);
        SpecialConnectionBtn5Txt = dialog.findViewById(R.id.SpecialConnectionBtn5Txt);

        SpecialConnectionBtn5CountTxt = dialog.findViewById(R.id.SpecialConnectionBtn5CountTxt);
        SpecialConnectionBtn5CountImg = dialog.findViewById(R.id.SpecialConnectionBtn5CountImg);


        SpecialConnectionBtn5Txt.setText("ثبت یک نظر، رأی یا پیشنهاد در مایکت");
        // parseColor takes the "#RRGGBB" form used here.
        SpecialConnectionBtn5CountTxt.setTextColor(Color.parseColor("#0091EA"));
        SpecialConnectionBtn5CountImg.setImageResource(R.drawable.myk_ic);

        // اکشن پیش‌فرض خالی برای دکمه‌ها
        spclBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        spclBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        spclBtn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        spclBtn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        spclBtn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    // نمایش دیالوگ
    public void showDialog() {
        dialog.show();
    }

    // مخفی کردن دیالوگ
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    // تنظیم اکشن برای دکمه‌ها
    public void setSpclBtn1Action(View.OnClickListener listener) {
        // Replaces whatever handler the row had, including the empty default set in the
        // constructor.
        spclBtn1.setOnClickListener(listener);
    }

    public void setSpclBtn2Action(View.OnClickListener listener) {
        spclBtn2.setOnClickListener(listener);
    }

    public void setSpclBtn3Action(View.OnClickListener listener) {
        spclBtn3.setOnClickListener(listener);
    }

    public void setSpclBtn4Action(View.OnClickListener listener) {
        spclBtn4.setOnClickListener(listener);
    }

    public void setSpclBtn5Action(View.OnClickListener listener) {
        spclBtn5.setOnClickListener(listener);
    }
}
