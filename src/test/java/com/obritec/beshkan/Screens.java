/*
 * Helpers shared by the Robolectric tests. launch sets up MainActivity and idles. show switches
 * screens and idles before reading back the shown fragment. idle runs everything queued on the
 * main looper.
 */
package com.obritec.beshkan;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.obritec.beshkan.activity.MainActivity;

import org.robolectric.Robolectric;

/**
 * Starts the app as its launcher does and moves between its screens.
 */
public final class Screens {
    private Screens() {
    }

    public static MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    public static <T extends Fragment> T show(MainActivity activity, Class<T> fragmentClass) {
        activity.switchFragment(fragmentClass);
        idle();
        // cast throws if the switch left another screen shown, for example when newInstance
        // failed.
        return fragmentClass.cast(shown(activity));
    }

    public static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.id_content);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
