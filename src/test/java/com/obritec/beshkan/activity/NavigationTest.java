/*
 * Checks MainActivity's navigation. The splash hides the bottom bar, each bottom item opens its
 * screen and is the only one styled active, and drawer entries switch to the log and back to home.
 */
package com.obritec.beshkan.activity;

import static com.obritec.beshkan.Screens.idle;
import static com.obritec.beshkan.Screens.launch;
import static com.obritec.beshkan.Screens.show;
import static com.obritec.beshkan.Screens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.obritec.beshkan.R;
import com.obritec.beshkan.fragment.GameListFragment;
import com.obritec.beshkan.fragment.HomeFragment;
import com.obritec.beshkan.fragment.InvestFragment;
import com.obritec.beshkan.fragment.LogFragment;
import com.obritec.beshkan.fragment.SplashFragment;
import com.obritec.beshkan.fragment.ToolBoxFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    /**
     * These parallel arrays are indexed by bottom-item position and mirror MainActivity's
     * MENU_VIEWS and MENU_ITEMS. They must keep the same order.
     */
    private static final int[] ITEMS = {R.id.main_buttom_menu_relative_item_1, R.id.main_buttom_menu_relative_item_2,
            R.id.main_buttom_menu_relative_item_3, R.id.main_buttom_menu_relative_item_4};
    private static final int[] ICONS = {R.id.main_buttom_menu_relative_item_1_imageview, R.id.main_buttom_menu_relative_item_2_imageview,
            R.id.main_buttom_menu_relative_item_3_imageview, R.id.main_buttom_menu_relative_item_4_imageview};
    private static final int[] TEXTS = {R.id.main_buttom_menu_relative_item_1_textview, R.id.main_buttom_menu_relative_item_2_textview,
            R.id.main_buttom_menu_relative_item_3_textview, R.id.main_buttom_menu_relative_item_4_textview};
    private static final int[] ACTIVE = {R.drawable.anten_t, R.drawable.arcade_t, R.drawable.coin_t, R.drawable.tools_t};
    private static final int[] INACTIVE = {R.drawable.anten_nw, R.drawable.arcade_nw, R.drawable.coin_nw, R.drawable.tools_nw};
    private static final Class<?>[] SCREENS = {HomeFragment.class, GameListFragment.class, InvestFragment.class, ToolBoxFragment.class};

    @Test
    public void launchShowsSplashWithTheBottomMenuHidden() {
        MainActivity activity = launch();
        // Holds because onCreate shows the splash on a fresh start and launch drains that
        // transaction.
        assertTrue(shown(activity) instanceof SplashFragment);
        assertEquals(View.GONE, activity.findViewById(R.id.main_buttom_menu).getVisibility());
    }

    @Test
    public void eachBottomItemShowsItsScreenAndIsTheOnlyActiveOne() {
        MainActivity activity = launch();
        // Leaves the splash first so the bar is visible before its items are tapped.
        show(activity, HomeFragment.class);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.main_buttom_menu).getVisibility());
        // Taps from the last item down to the first. Starting from Home, the sequence is 3, 2, 1,
        // 0, so every tap opens a screen other than the one shown and none hits the no-op case in
        // switchFragment.
        for (int tapped = ITEMS.length - 1; tapped >= 0; tapped--) {
            activity.findViewById(ITEMS[tapped]).performClick();
            // The click only queues the transaction, so the screen changes after idling.
            idle();
            assertEquals(SCREENS[tapped], shown(activity).getClass());
            for (int i = 0; i < ITEMS.length; i++) {
                ImageView icon = activity.findViewById(ICONS[i]);
                TextView text = activity.findViewById(TEXTS[i]);
                // getCreatedFromResId gives the drawable resource the icon was set from.
                assertEquals(i == tapped ? ACTIVE[i] : INACTIVE[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
                assertEquals(Color.parseColor(i == tapped ? "#0091EA" : "#757575"), text.getCurrentTextColor());
            }
        }
    }

    @Test
    public void drawerLogShowsTheLogAndHomeGoesBack() {
        MainActivity activity = launch();
        show(activity, HomeFragment.class);
        NavigationView drawer = activity.findViewById(R.id.nav_view);
        // performIdentifierAction goes through the menu's callback and reaches
        // onNavigationItemSelected, as a real tap would.
        drawer.getMenu().performIdentifierAction(R.id.nav_log, 0);
        idle();
        assertTrue(shown(activity) instanceof LogFragment);
        // Checked because onNavigationItemSelected returned true.
        assertTrue(drawer.getMenu().findItem(R.id.nav_log).isChecked());
        drawer.getMenu().performIdentifierAction(R.id.nav_home, 0);
        idle();
        assertTrue(shown(activity) instanceof HomeFragment);
        assertTrue(drawer.getMenu().findItem(R.id.nav_home).isChecked());
    }
}
