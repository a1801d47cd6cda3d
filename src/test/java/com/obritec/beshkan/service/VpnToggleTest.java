/*
 * Runs one activate and deactivate cycle from the home screen button, performing by hand the steps
 * Robolectric does not perform. newIntent delivers the relaunch intent, receiveResult answers the
 * activity the app starts for a result, and runStartedService builds and starts each service the
 * app asks for. The button text, DaedalusVpnService.isActivated and the log are then checked for
 * both states.
 */
package com.obritec.beshkan.service;

import static com.obritec.beshkan.Screens.idle;
import static com.obritec.beshkan.Screens.show;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.Button;


import com.obritec.beshkan.R;
import com.obritec.beshkan.activity.MainActivity;
import com.obritec.beshkan.fragment.HomeFragment;
import com.obritec.beshkan.util.Logger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class VpnToggleTest {
    @Test
    public void activateThenDeactivateFromHome() {
        // The controller is kept so that newIntent delivers the intent to this same activity.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        HomeFragment home = show(activity, HomeFragment.class);
        Button toggle = home.requireView().findViewById(R.id.button_activate);
        assertEquals(activity.getString(R.string.button_text_activate), toggle.getText().toString());

        toggle.performClick();
        ShadowActivity shadowActivity = shadowOf(activity);
        Intent launch = shadowActivity.getNextStartedActivity();
        // The default of 0 makes a missing LAUNCH_ACTION extra fail; activation expects 1.
        assertEquals(1, launch.getIntExtra(MainActivity.LAUNCH_ACTION, 0));
        controller.newIntent(launch);
        ShadowActivity.IntentForResult consent = shadowActivity.getNextStartedActivityForResult();
        // The intent the app started for a result is answered with RESULT_OK and no data.
        shadowActivity.receiveResult(consent.intent, Activity.RESULT_OK, null);
        runStartedService();
        assertTrue(DaedalusVpnService.isActivated());
        assertEquals(activity.getString(R.string.button_text_deactivate), toggle.getText().toString());

        // Deactivation asks for no result, so only the service start is run.
        toggle.performClick();
        runStartedService();
        assertFalse(DaedalusVpnService.isActivated());
        assertEquals(activity.getString(R.string.button_text_activate), toggle.getText().toString());
        assertTrue(Logger.getLog().contains("Activated"));
        assertTrue(Logger.getLog().contains("Deactivated"));
    }

    private static void runStartedService() {
        Application app = RuntimeEnvironment.getApplication();
        // Takes the oldest service start recorded by the application.
        Intent service = shadowOf(app).getNextStartedService();
        // create runs onCreate, then startCommand calls onStartCommand with the recorded intent,
        // flags 0 and start id 1.
        Robolectric.buildService(DaedalusVpnService.class, service).create().startCommand(0, 1);
        // The idle lets the posted updates, such as the button text, run before the assertions.
        idle();
    }
}
