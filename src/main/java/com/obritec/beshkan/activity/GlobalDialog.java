/*
 * Builds and shows a bottom sheet with a title, a message and one or two buttons in a single
 * static call. Each button runs its listener first and then closes the sheet. The second button
 * appears only when both its text and its listener are given.
 */
package com.obritec.beshkan.activity;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obritec.beshkan.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class GlobalDialog {
    public static void showBottomSheetDialog(Context context, String title, String message, String positiveButtonText, String negativeButtonText, View.OnClickListener positiveListener, View.OnClickListener negativeListener) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        bottomSheetDialog.setContentView(R.layout.dialog_global_layout);

        TextView titleTextView = bottomSheetDialog.findViewById(R.id.titleTextViewGlobalDialog);
        TextView messageTextView = bottomSheetDialog.findViewById(R.id.messageTextViewGlobalDialog);
        Button positiveButton = bottomSheetDialog.findViewById(R.id.actionButtonGlobalDialog);
        Button negativeButton = bottomSheetDialog.findViewById(R.id.actionButtonGlobalDialogSecond);

        // Hidden by default, so the sheet has a single button unless the check further down makes
        // this one visible.
        negativeButton.setVisibility(View.GONE);

        titleTextView.setText(title);
        messageTextView.setText(message);
        positiveButton.setText(positiveButtonText);

        // A null listener is allowed, and the button then only dismisses the sheet.
        positiveButton.setOnClickListener(v -> {
            if (positiveListener != null) {
                positiveListener.onClick(v);
            }
            bottomSheetDialog.dismiss();
        });

        // Both values are required, so text without a listener still leaves the second button
        // hidden.
        if (negativeButtonText != null && negativeListener != null) {
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.setText(negativeButtonText);
            negativeButton.setOnClickListener(v -> {
                if (negativeListener != null) {
                    negativeListener.onClick(v);
                }
                bottomSheetDialog.dismiss();
            });
        }

        bottomSheetDialog.show();
    }
}
