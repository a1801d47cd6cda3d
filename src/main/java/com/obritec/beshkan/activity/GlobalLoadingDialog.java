/*
 * Wraps a bottom sheet that shows a message while work runs. show cannot be closed by the user, so
 * the caller must call dismiss when the work ends.
 */
package com.obritec.beshkan.activity;

import android.content.Context;
import android.widget.TextView;

import com.obritec.beshkan.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class GlobalLoadingDialog {
    private BottomSheetDialog bottomSheetDialog;
    private TextView loadingTextView;


    public GlobalLoadingDialog(Context context) {
        bottomSheetDialog = new BottomSheetDialog(context);
        bottomSheetDialog.setContentView(R.layout.dialog_global_loading);
        loadingTextView = bottomSheetDialog.findViewById(R.id.loadingTextViewGlobalDialog);
    }

    public void show(String message) {
        loadingTextView.setText(message);
        // Blocks closing by back press or outside tap, so only dismiss() closes it.
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.show();
    }

    public void dismiss() {
        // Calling dismiss when the sheet is not showing does nothing.
        if (bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
    }

    public boolean isShowing() {
        return bottomSheetDialog.isShowing();
    }
}
