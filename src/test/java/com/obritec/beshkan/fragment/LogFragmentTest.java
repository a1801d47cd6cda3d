/*
 * Tests the log screen of MainActivity under Robolectric. Setup logs one exception, opens
 * LogFragment and keeps its log TextView. Each test then taps a toolbar item and checks the text,
 * the exported file or the snackbar. The refresh test shows that the view is a snapshot: text
 * logged after the screen opens appears only after a refresh.
 */
package com.obritec.beshkan.fragment;

import static com.obritec.beshkan.Screens.idle;
import static com.obritec.beshkan.Screens.launch;
import static com.obritec.beshkan.Screens.show;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.obritec.beshkan.Daedalus;
import com.obritec.beshkan.R;
import com.obritec.beshkan.activity.MainActivity;
import com.obritec.beshkan.util.Logger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class LogFragmentTest {
    private MainActivity activity;
    private TextView log;

    @Before
    public void openTheLogAfterAnException() {
        activity = launch();
        // The exception is logged before the fragment is shown, so the first text of the view
        // already holds it, which theLogScreenShowsTheLoggedException relies on.
        Logger.logException(new IllegalStateException("resolver unreachable"));
        log = show(activity, LogFragment.class).requireView().findViewById(R.id.textView_log);
    }

    private void tapToolbar(int itemId) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // performIdentifierAction gives false when no item with that id handles the action, so a
        // missing or unhandled menu item fails here. The idle that follows lets the work the item
        // posted run before any assertion.
        assertTrue(toolbar.getMenu().performIdentifierAction(itemId, 0));
        idle();
    }

    @Test
    public void theLogScreenShowsTheLoggedException() {
        assertTrue(log.getText().toString().contains("IllegalStateException: resolver unreachable"));
        assertEquals(activity.getString(R.string.action_log), ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
    }

    @Test
    public void exportWritesTheLogUnderLogPathAndSaysWhere() throws Exception {
        tapToolbar(R.id.action_export);
        // Exactly one file is expected in logPath, so a file left there by an earlier export would
        // break this count.
        File[] exported = new File(Daedalus.logPath).listFiles();
        assertEquals(1, exported.length);
        // The file must hold the whole current log, decoded as UTF-8.
        assertEquals(Logger.getLog(), new String(Files.readAllBytes(exported[0].toPath()), StandardCharsets.UTF_8));
        TextView snackbar = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        // The snackbar text is the notice string followed directly by the file path, with no
        // separator between them.
        assertEquals(activity.getString(R.string.notice_export_complete) + exported[0].getPath(), snackbar.getText().toString());
    }

    @Test
    public void deleteClearsTheLog() {
        tapToolbar(R.id.action_delete);
        assertEquals("", log.getText().toString());
    }

    @Test
    public void refreshShowsWhatWasLoggedSinceTheScreenOpened() {
        Logger.info("query answered");
        // Logging alone does not change the view; only the refresh item re-reads the log.
        assertFalse(log.getText().toString().contains("query answered"));
        tapToolbar(R.id.action_refresh);
        assertTrue(log.getText().toString().contains("query answered"));
    }
}
