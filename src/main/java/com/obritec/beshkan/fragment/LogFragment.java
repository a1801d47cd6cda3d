/*
 * Displays the text held by Logger and lets the toolbar menu act on it: delete re-initialises the
 * log and refreshes, export writes it to a timestamped file, and refresh re-reads it. checkStatus
 * sets up the toolbar and registers this fragment as the menu listener.
 */
package com.obritec.beshkan.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.obritec.beshkan.Daedalus;
import com.obritec.beshkan.R;
import com.obritec.beshkan.util.Logger;
import com.google.android.material.snackbar.Snackbar;

import java.io.FileWriter;

public class LogFragment extends ToolbarFragment implements Toolbar.OnMenuItemClickListener {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_log, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        refresh();
    }

    @Override
    public void checkStatus() {
        // menu and toolbar come from ToolbarFragment and must be set before this runs.
        menu.findItem(R.id.nav_log).setChecked(true);
        toolbar.setTitle(R.string.action_log);
        toolbar.inflateMenu(R.menu.log);
        toolbar.setOnMenuItemClickListener(this);
    }

    private void refresh() {
        TextView textViewLog = getView().findViewById(R.id.textView_log);
        textViewLog.setText(Logger.getLog());
    }

    private void export() {
        try {
            // Epoch milliseconds are appended directly to Daedalus.logPath with no separator,
            // giving a name such as logPath + "1700000000000.log".
            String logFilePath = Daedalus.logPath + System.currentTimeMillis() + ".log";
            FileWriter writer = new FileWriter(logFilePath);
            writer.write(Logger.getLog());
            writer.close();
            Snackbar.make(getView(), getString(R.string.notice_export_complete) + logFilePath, Snackbar.LENGTH_SHORT)
                    .setAction("Action", null).show();
        } catch (Exception e) {
            // On failure the exception goes to Logger and no snackbar is shown.
            Logger.logException(e);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.action_delete) {
            Logger.init();
            refresh();
        } else if (itemId == R.id.action_export) {
            export();
        } else if (itemId == R.id.action_refresh) {
            refresh();
        }
        // Returns true for every item, including unmatched ids, so each click counts as handled.
        return true;
    }
}
