/*
 * Tests the game grid, using two custom image banners written to the AdConfigPrefs preferences
 * before the screen opens, at positions 5 and 10. Adapter index 0 is the top banner, so grid
 * position p sits at adapter index 1 + p. The tests check the row count, the banner rows' titles
 * and labels, that a game row starts WebViewActivity with its URL, that a banner opens its target
 * outside, and the top banner's bundled picture.
 */
package com.obritec.beshkan.fragment;

import static com.obritec.beshkan.Screens.launch;
import static com.obritec.beshkan.Screens.show;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obritec.beshkan.R;
import com.obritec.beshkan.activity.MainActivity;
import com.obritec.beshkan.activity.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameListFragmentTest {
    private MainActivity activity;
    private RecyclerView grid;

    @Before
    public void openGamesWithBannersAtFiveAndTen() {
        activity = launch();
        // Written before the grid screen is shown, the order these tests rely on.
        activity.getSharedPreferences("AdConfigPrefs", Context.MODE_PRIVATE).edit()
                .putString("customImageBanner2Pic", "https://assets.example/b2.png")
                .putString("customImageBanner2Target", "https://example.com/two")
                .putString("customImageBanner2Text", "Banner 2")
                .putString("customImageBanner2Label", "AD")
                .putInt("customImageBanner2Position", 5)
                .putString("customImageBanner3Pic", "https://assets.example/b3.png")
                .putString("customImageBanner3Target", "https://example.com/three")
                .putString("customImageBanner3Text", "Banner 3")
                .putString("customImageBanner3Label", "NEW")
                .putInt("customImageBanner3Position", 10)
                .apply();
        grid = show(activity, GameListFragment.class).requireView().findViewById(R.id.recycler_view);
        // Lays out every row at once, so each has its holder.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        // With a 20000 px high bound, every row gets laid out and bound, not only the first
        // screenful.
        grid.layout(0, 0, 1080, 20000);
    }

    private View row(int position) {
        // Returns null for a row without a holder, which would throw here.
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(int position, int viewId) {
        return ((TextView) row(position).findViewById(viewId)).getText().toString();
    }

    @Test
    public void theGridHoldsTheTopBannerThe53GamesAndBothBannersWithTheirLabels() {
        // One top-banner row plus 55 grid rows, which the test name counts as 53 games and 2
        // banners.
        assertEquals(1 + 55, grid.getAdapter().getItemCount());
        // Banner position 5 lands at adapter index 6 because the top banner occupies index 0.
        assertEquals("Banner 2", text(1 + 5, R.id.item_title));
        assertEquals("AD", text(1 + 5, R.id.label_text_view));
        assertEquals(View.VISIBLE, row(1 + 5).findViewById(R.id.middle_label_relative).getVisibility());
        assertEquals("Banner 3", text(1 + 10, R.id.item_title));
        assertEquals("NEW", text(1 + 10, R.id.label_text_view));
        assertEquals("فرار دایره", text(1, R.id.item_title));
        // Game rows keep the middle label hidden.
        assertEquals(View.GONE, row(1).findViewById(R.id.middle_label_relative).getVisibility());
    }

    @Test
    public void aGameOpensInWebViewActivityWhichLoadsIt() {
        row(1).performClick();
        // Robolectric records the started intent instead of launching it, and this call takes it
        // off the queue.
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("https://inventory.bazili.io/circle-rush/", play.getStringExtra("URL"));

        // Building WebViewActivity from the captured intent checks that the extra key it reads
        // matches the one the grid writes.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, play).setup().get();
        WebView webView = page.findViewById(R.id.webView);
        assertEquals("https://inventory.bazili.io/circle-rush/", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void aCustomBannerOpensItsTargetOutside() {
        row(1 + 5).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://example.com/two", open.getDataString());
    }

    @Test
    public void theTopBannerWithoutASavedPictureShowsTheBundledOne() {
        ImageView banner = row(0).findViewById(R.id.banner_image);
        // No top-banner picture is saved in the preferences, so the row shows a bundled drawable.
        assertEquals(R.drawable.exbaner, shadowOf(banner.getDrawable()).getCreatedFromResId());
    }
}
