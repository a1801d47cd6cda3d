/*
 * Hosts every screen in one content container and switches between them from two menus, a side
 * drawer and a four-item bottom bar. The bottom bar is built by pairing MENU_ITEMS with MENU_VIEWS
 * by index. Screens change through switchFragment, and menuVisibilityManager restyles the bar to
 * match the shown screen. A local status broadcast from the VPN service makes the shown
 * ToolbarFragment redraw its toolbar. A launch intent carrying LAUNCH_ACTION set to 1 asks the
 * system for VPN consent and, once it is granted, starts the service through Daedalus.
 */
package com.obritec.beshkan.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.VpnService;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.navigation.NavigationView;
import com.obritec.beshkan.Daedalus;
import com.obritec.beshkan.R;
import com.obritec.beshkan.fragment.GameListFragment;
import com.obritec.beshkan.fragment.HomeFragment;
import com.obritec.beshkan.fragment.InvestFragment;
import com.obritec.beshkan.fragment.LogFragment;
import com.obritec.beshkan.fragment.SplashFragment;
import com.obritec.beshkan.fragment.ToolBoxFragment;
import com.obritec.beshkan.fragment.ToolbarFragment;
import com.obritec.beshkan.service.DaedalusVpnService;
import com.obritec.beshkan.util.Logger;

import java.util.Arrays;
import java.util.List;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * HomeFragment starts this activity with this extra; value 1 asks for the VPN.
     */
    public static final String LAUNCH_ACTION = "org.veldalia.daedalus.activity.MainActivity.LAUNCH_ACTION";
    /**
     * This is the only LAUNCH_ACTION value acted on. A missing extra reads as 0 and does nothing.
     */
    private static final int LAUNCH_ACTION_ACTIVATE = 1;
    /**
     * Lets onActivityResult tell the consent result apart from any other result.
     */
    private static final int REQUEST_VPN_CONSENT = 0;

    /**
     * The bottom menu's items, in the order of its views in MENU_VIEWS.
     */
    private static final List<MenuItemCustom> MENU_ITEMS = Arrays.asList(
            new MenuItemCustom(HomeFragment.class, R.drawable.anten_t, R.drawable.anten_nw, "#0091EA", "#757575"),
            new MenuItemCustom(GameListFragment.class, R.drawable.arcade_t, R.drawable.arcade_nw, "#0091EA", "#757575"),
            new MenuItemCustom(InvestFragment.class, R.drawable.coin_t, R.drawable.coin_nw, "#0091EA", "#757575"),
            new MenuItemCustom(ToolBoxFragment.class, R.drawable.tools_t, R.drawable.tools_nw, "#0091EA", "#757575"));
    /**
     * Row i holds the container, icon and label ids of bottom item i. Rows must stay in the same
     * order as MENU_ITEMS, because both are read with the same index.
     */
    private static final int[][] MENU_VIEWS = {
            {R.id.main_buttom_menu_relative_item_1, R.id.main_buttom_menu_relative_item_1_imageview, R.id.main_buttom_menu_relative_item_1_textview},
            {R.id.main_buttom_menu_relative_item_2, R.id.main_buttom_menu_relative_item_2_imageview, R.id.main_buttom_menu_relative_item_2_textview},
            {R.id.main_buttom_menu_relative_item_3, R.id.main_buttom_menu_relative_item_3_imageview, R.id.main_buttom_menu_relative_item_3_textview},
            {R.id.main_buttom_menu_relative_item_4, R.id.main_buttom_menu_relative_item_4_imageview, R.id.main_buttom_menu_relative_item_4_textview}};

    private DrawerLayout drawerLayout;

    /**
     * Runs on each ACTION_STATUS_CHANGED broadcast. Only a ToolbarFragment whose view exists is
     * refreshed, because refreshStatus uses the toolbar field that is set in onViewCreated.
     */
    private final BroadcastReceiver statusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Fragment shown = getSupportFragmentManager().findFragmentById(R.id.id_content);
            if (shown instanceof ToolbarFragment && shown.getView() != null) {
                ((ToolbarFragment) shown).refreshStatus();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        drawerLayout = findViewById(R.id.main_drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        ((NavigationView) findViewById(R.id.nav_view)).setNavigationItemSelectedListener(this);

        for (int i = 0; i < MENU_ITEMS.size(); i++) {
            // The loop index is not effectively final, so the lambda captures this local instead,
            // and item i always opens the screen of MENU_ITEMS entry i.
            Class<? extends Fragment> fragmentClass = MENU_ITEMS.get(i).getFragmentClass();
            findViewById(MENU_VIEWS[i][0]).setOnClickListener(v -> switchFragment(fragmentClass));
        }
        // Paired with the unregister in onDestroy, so status updates arrive only while this
        // activity exists.
        LocalBroadcastManager.getInstance(this).registerReceiver(statusReceiver,
                new IntentFilter(DaedalusVpnService.ACTION_STATUS_CHANGED));

        // Runs only on a fresh start. After recreation the fragment manager restores the shown
        // screen, and switching here would replace it with the splash.
        if (savedInstanceState == null) {
            switchFragment(SplashFragment.class);
        }
        // Runs on every create, including recreation, so a kept intent carrying the extra asks for
        // the VPN again.
        handleLaunchAction(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent is not updated here, so the new intent is passed on directly.
        handleLaunchAction(intent);
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(statusReceiver);
        super.onDestroy();
    }

    /**
     * VpnService.prepare returns null when consent is already held. In that case the result
     * handler is called with RESULT_OK, so both paths start the service in one place.
     */
    private void handleLaunchAction(Intent intent) {
        if (intent.getIntExtra(LAUNCH_ACTION, 0) == LAUNCH_ACTION_ACTIVATE) {
            Intent consent = VpnService.prepare(this);
            if (consent != null) {
                startActivityForResult(consent, REQUEST_VPN_CONSENT);
            } else {
                onActivityResult(REQUEST_VPN_CONSENT, RESULT_OK, null);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A refused consent comes back with another result code, and the service is not started.
        if (requestCode == REQUEST_VPN_CONSENT && resultCode == RESULT_OK) {
            Daedalus.activateService(this);
        }
    }

    /**
     * Shows a new fragment of that class unless one is shown. Callable from any thread: it only
     * queues the transaction.
     */
    public void switchFragment(Class<? extends Fragment> fragmentClass) {
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.id_content);
        // Needs an exact class match. Tapping the item of the shown screen queues no transaction
        // and keeps that screen's state.
        if (shown != null && shown.getClass() == fragmentClass) {
            return;
        }
        // newInstance needs a public no-argument constructor. If it fails, the exception is logged
        // and the current screen stays.
        try {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.id_content, fragmentClass.newInstance())
                    .commit();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Hides the bottom menu on the splash screen and marks the shown fragment's item active.
     */
    public void menuVisibilityManager() {
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.id_content);
        // Only the splash hides the bar. An empty container, where shown is null, leaves the bar
        // visible with every item inactive.
        findViewById(R.id.main_buttom_menu).setVisibility(shown instanceof SplashFragment ? View.GONE : View.VISIBLE);
        for (int i = 0; i < MENU_ITEMS.size(); i++) {
            MenuItemCustom item = MENU_ITEMS.get(i);
            // isInstance also counts subclasses of an item's screen as that item.
            boolean active = item.getFragmentClass().isInstance(shown);
            ((ImageView) findViewById(MENU_VIEWS[i][1])).setImageResource(active ? item.getActiveIcon() : item.getInactiveIcon());
            ((TextView) findViewById(MENU_VIEWS[i][2])).setTextColor(Color.parseColor(active ? item.getActiveTextColor() : item.getInactiveTextColor()));
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Any other drawer id switches nothing, but the drawer still closes.
        if (item.getItemId() == R.id.nav_home) {
            switchFragment(HomeFragment.class);
        } else if (item.getItemId() == R.id.nav_log) {
            switchFragment(LogFragment.class);
        }
        drawerLayout.closeDrawer(GravityCompat.START);
        // Returning true lets NavigationView show the tapped item as checked.
        return true;
    }
}
