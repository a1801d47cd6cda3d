/*
 * Tests the home screen's dialogs. These are donate, rate and the special connection button, the
 * mail dialog, and the ad button, whose behavior depends on the ad type saved in AdConfigPrefs.
 * openHome chooses whether the store app's package appears installed, writes the ad settings and
 * shows HomeFragment. tap clicks a view, then a button of the latest alert dialog, and returns the
 * next started activity, or null when none was started.
 */
package com.obritec.beshkan.fragment;

import static com.obritec.beshkan.Screens.idle;
import static com.obritec.beshkan.Screens.launch;
import static com.obritec.beshkan.Screens.show;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import com.adivery.sdk.Adivery;
import com.obritec.beshkan.AdConfig;
import com.obritec.beshkan.R;
import com.obritec.beshkan.activity.MainActivity;
import com.obritec.beshkan.activity.SpecialConnectionDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeDialogsTest {
    /**
     * The comment-page link that the store buttons are expected to open.
     */
    private static final String MYKET_COMMENT = "myket://comment?id=com.obritec.beshkan";
    private static final String NO_MYKET = "برنامه مایکت نصب نیست و یا شناسایی نمیشود!";

    private MainActivity activity;

    private void openHome(boolean myketInstalled, String adType, String rewardedKey) {
        // Each call relaunches MainActivity, so one test can call openHome twice to try both
        // installed states.
        activity = launch();
        if (myketInstalled) {
            PackageInfo myket = new PackageInfo();
            // A package name alone is enough for the package manager to report the package as
            // installed.
            myket.packageName = "ir.mservices.market";
            shadowOf(activity.getPackageManager()).installPackage(myket);
        } else {
            shadowOf(activity.getPackageManager()).removePackage("ir.mservices.market");
        }
        activity.getSharedPreferences("AdConfigPrefs", Context.MODE_PRIVATE).edit()
                .putString("type", adType)
                .putString("adiveryRewarded1Status", "1")
                .putString("adiveryRewarded1Key", rewardedKey)
                .apply();
        // Shown after the preferences are written, so the home screen opens with these values.
        show(activity, HomeFragment.class);
    }

    /**
     * Taps the view that opens a dialog, then the dialog's button; returns the activity started.
     */
    private Intent tap(int viewId, int button) {
        activity.findViewById(viewId).performClick();
        // This is the newest alert dialog created. If the click on viewId opened none, dialog may
        // be null and the next line throws.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        idle();
        // Returns null when the button started no activity. Tests use that to expect a toast or a
        // plain close.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void donateRateAndSpecialConnectionOpenMyketWhenItIsInstalled() {
        openHome(true, "0", "unused-key");
        // The three buttons share the same positive outcome, so one loop covers them.
        for (int viewId : new int[]{R.id.button_donate, R.id.button_rate, R.id.dntPanelBtn}) {
            Intent comment = tap(viewId, AlertDialog.BUTTON_POSITIVE);
            assertEquals(Intent.ACTION_VIEW, comment.getAction());
            assertEquals(MYKET_COMMENT, comment.getDataString());
        }
    }

    @Test
    public void withoutMyketTheMarketButtonsOnlyToast() {
        openHome(false, "0", "unused-key");
        for (int viewId : new int[]{R.id.button_donate, R.id.button_rate, R.id.dntPanelBtn}) {
            // No intent is started. The toast below is the only result.
            assertNull(tap(viewId, AlertDialog.BUTTON_POSITIVE));
            assertEquals(NO_MYKET, ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void donateNegativeOpensTheCharityRateNegativeCloses() {
        openHome(false, "0", "unused-key");
        assertEquals("https://mahak-charity.org/online-payment/", tap(R.id.button_donate, AlertDialog.BUTTON_NEGATIVE).getDataString());
        // The rate dialog's negative button starts nothing and dismisses the dialog.
        assertNull(tap(R.id.button_rate, AlertDialog.BUTTON_NEGATIVE));
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void mailPositiveSendsToSupportNeutralCloses() {
        openHome(false, "0", "unused-key");
        Intent mail = tap(R.id.button_mail, AlertDialog.BUTTON_POSITIVE);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@mail.example", mail.getDataString());
        assertNull(tap(R.id.button_mail, AlertDialog.BUTTON_NEUTRAL));
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        // With activity checking on, starting an intent that no activity handles throws, and this
        // drives the fallback toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        tap(R.id.button_mail, AlertDialog.BUTTON_POSITIVE);
        assertEquals("برنامه ایمیل نصب نیست و یا شناسایی نمیشود!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adTypeMinusOneTurnsTheAdButtonIntoAReviewRequest() {
        openHome(true, "-1", "key-review");
        // Ad type -1 with the store installed opens the comment link, and the rewarded key is
        // never loaded.
        assertEquals(MYKET_COMMENT, tap(R.id.dntPanelBtn, AlertDialog.BUTTON_NEUTRAL).getDataString());
        assertFalse(Adivery.isLoaded("key-review"));

        // Relaunched without the store, the same tap only shows a toast.
        openHome(false, "-1", "key-review");
        assertNull(tap(R.id.dntPanelBtn, AlertDialog.BUTTON_NEUTRAL));
        assertEquals("برای ادامه نیاز است تا Myket بر روی دستگاه تان نصب باشد...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adTypeOneFirstPreparesTheRewardedAdThenShowsIt() {
        openHome(false, "1", "key-rewarded");
        // With type 1, opening home has already loaded the second rewarded key.
        assertTrue(Adivery.isLoaded(AdConfig.getInstance().getAdiveryRewardedKey2()));
        // The first tap loads the configured rewarded ad.
        tap(R.id.dntPanelBtn, AlertDialog.BUTTON_NEUTRAL);
        assertTrue(Adivery.isLoaded("key-rewarded"));
        // The second tap shows the ad, and after that it no longer reports as loaded.
        tap(R.id.dntPanelBtn, AlertDialog.BUTTON_NEUTRAL);
        assertFalse(Adivery.isLoaded("key-rewarded"));
    }

    @Test
    public void specialConnectionDialogFillsRowFiveAndRunsAGivenAction() {
        activity = launch();
        // Built directly on the activity, outside HomeFragment.
        SpecialConnectionDialog dialog = new SpecialConnectionDialog(activity);
        dialog.showDialog();
        boolean[] ran = {false};
        // Set after showDialog, yet the click below still runs it, so the setter also works on a
        // dialog that is already shown.
        dialog.setSpclBtn3Action(v -> ran[0] = true);
        // ShadowDialog tracks the newest dialog of any kind, which here is the one just shown.
        Dialog shown = ShadowDialog.getLatestDialog();
        assertEquals("ثبت یک نظر، رأی یا پیشنهاد در مایکت", ((TextView) shown.findViewById(R.id.SpecialConnectionBtn5Txt)).getText().toString());
        shown.findViewById(R.id.SpclBtn3).performClick();
        assertTrue(ran[0]);
    }
}
