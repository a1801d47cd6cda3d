/*
 * Boots MainActivity through create, start and resume. It then drains the main looper so queued
 * fragment transactions run. Finally it prints the shown fragment's class name, every visible
 * non-empty text in the window, and the texts of the latest dialog if that dialog is still
 * showing. The beshkan.config.url property is only echoed here.
 */
package com.obritec.beshkan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obritec.beshkan.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app in its host: creates and resumes MainActivity, the manifest's launcher, under
 * Robolectric and prints what the first screen shows. Run by the README's start command; not part
 * of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        System.out.println("Config URL: " + System.getProperty("beshkan.config.url", "(the one in SplashFragment)"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // switchFragment only queues its transaction. Without idling, findFragmentById below would
        // return null.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen: " + activity.getSupportFragmentManager()
                .findFragmentById(R.id.id_content).getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "  ");
        Dialog sheet = ShadowDialog.getLatestDialog();
        if (sheet != null && sheet.isShowing()) {
            System.out.println("Sheet:");
            print(sheet.getWindow().getDecorView(), "  ");
        }
    }

    private static void print(View view, String indent) {
        // A view that is not visible hides its whole subtree. The indent is passed on unchanged,
        // so the output stays flat.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
