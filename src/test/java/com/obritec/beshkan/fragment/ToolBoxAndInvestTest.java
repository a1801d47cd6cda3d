/*
 * Opens the toolbox list and the invest screen in MainActivity under Robolectric. It checks their
 * items, the intents started on click, and the WebView URL, injected script and visibility.
 * openToolbox measures and lays out the RecyclerView by hand so that every item gets a view
 * holder, which item() depends on. Page events are fired by calling the WebView client's callbacks
 * directly.
 */
package com.obritec.beshkan.fragment;

import static com.obritec.beshkan.Screens.launch;
import static com.obritec.beshkan.Screens.show;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obritec.beshkan.R;
import com.obritec.beshkan.activity.MainActivity;
import com.obritec.beshkan.activity.ToolBoxWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ToolBoxAndInvestTest {
    private MainActivity activity;

    private RecyclerView openToolbox() {
        activity = launch();
        RecyclerView list = show(activity, ToolBoxFragment.class).requireView().findViewById(R.id.horizontal_recycler_view);
        // Wide enough for every item to be laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        // Layout uses the same 20000 by 400 size as the measure, so all nine items fit in one row.
        list.layout(0, 0, 20000, 400);
        return list;
    }

    private static View item(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so this
        // would throw a NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theToolboxShowsNineItemsWithTheirTitles() {
        RecyclerView list = openToolbox();
        // There are nine items at positions 0 to 8, and the titles at both ends are checked.
        assertEquals(9, list.getAdapter().getItemCount());
        assertEquals("محاسبه سود بانکی", ((TextView) item(list, 0).findViewById(R.id.toolbox_item_text)).getText().toString());
        assertEquals("تبدیل مبنا", ((TextView) item(list, 8).findViewById(R.id.toolbox_item_text)).getText().toString());
    }

    @Test
    public void theBankProfitItemOpensInTheAppAndGetsItsCssOnceLoaded() {
        item(openToolbox(), 0).performClick();
        // getNextStartedActivity takes the oldest recorded start; it is null if the click started
        // nothing.
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(ToolBoxWebViewActivity.class.getName(), open.getComponent().getClassName());

        // The web activity is built from the same intent, so whatever the click put in it reaches
        // the activity.
        WebView webView = Robolectric.buildActivity(ToolBoxWebViewActivity.class, open).setup().get()
                .findViewById(R.id.tool_box_web_view);
        ShadowWebView page = shadowOf(webView);
        assertEquals("https://markazesh.com/financial/bank-profits/", page.getLastLoadedUrl());
        // The page-finished event is fired by hand, and the CSS is expected only after it.
        page.getWebViewClient().onPageFinished(webView, page.getLastLoadedUrl());
        assertTrue(page.getLastEvaluatedJavascript().contains(".site-header {display: none !important;}"));
    }

    @Test
    public void theDownloaderItemOpensItsStoreLinkOutside() {
        item(openToolbox(), 3).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // This item is opened as an ACTION_VIEW link outside the app, not in
        // ToolBoxWebViewActivity.
        assertEquals("https://cafebazaar.ir/app/app.rbmain.downloader", open.getDataString());
    }

    @Test
    public void investLoadsTheGoldWidgetAndShowsItOncePageFinished() {
        activity = launch();
        WebView webView = show(activity, InvestFragment.class).requireView().findViewById(R.id.invest_webview);
        ShadowWebView page = shadowOf(webView);
        assertEquals("https://milli.gold/gold-widget", page.getLastLoadedUrl());
        page.getWebViewClient().onPageStarted(webView, page.getLastLoadedUrl(), null);
        // The WebView stays invisible between page start and page finish.
        assertEquals(View.INVISIBLE, webView.getVisibility());
        page.getWebViewClient().onPageFinished(webView, page.getLastLoadedUrl());
        assertEquals(View.VISIBLE, webView.getVisibility());
    }
}
