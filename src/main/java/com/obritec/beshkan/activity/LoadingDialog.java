/*
 * Shows a modal dialog over an activity while servers are being contacted, then lets the caller
 * close it. The constructor only stores the activity, startLoadingDialog builds and shows the
 * dialog and keeps it in a field, and dismissDialog closes that same dialog.
 */
package com.obritec.beshkan.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;

import com.obritec.beshkan.R;

public class LoadingDialog {
    Activity activity;
    AlertDialog dialog;


    LoadingDialog(Activity myActivity){
        activity = myActivity;
    }

    void startLoadingDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        LayoutInflater inflater = activity.getLayoutInflater();
        builder.setView(inflater.inflate(R.layout.custom_dialog, null ));
        // Not cancelable, so the back button and taps outside cannot close it, and only
        // dismissDialog can.
        builder.setCancelable(false);

        builder.setTitle("Connecting Servers...");
        builder.setMessage("\u062f\u0631 \u062d\u0627\u0644 \u06cc\u0627\u0641\u062a\u0646 \u067e\u0631 \u0633\u0631\u0639\u062a \u062a\u0631\u06cc\u0646 \u0633\u0631\u0648\u0631 \u0628\u0631\u0627\u06cc \u0627\u062a\u0635\u0627\u0644... \n\n \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0627\u06cc\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0647 \u0645\u0646\u0632\u0644\u0647 \u067e\u0630\u06cc\u0631\u0634 \u062a\u0645\u0627\u0645\u06cc \u0642\u0648\u0627\u0646\u06cc\u0646 \u0645\u0627\u06cc\u06a9\u062a \u0645\u06cc\u0628\u0627\u0634\u062f.");
        // Kept in a field so dismissDialog can reach it; a second startLoadingDialog call
        // overwrites it, and the first dialog can then no longer be dismissed here.
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Call only after startLoadingDialog, since dialog stays null until then and this would
     * throw.
     */
    void dismissDialog(){
        dialog.dismiss();
    }
}
