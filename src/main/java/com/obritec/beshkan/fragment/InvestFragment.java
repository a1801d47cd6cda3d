/*
 * Shows an embedded web widget page inside a WebView and keeps the view hidden while each page
 * loads, revealing it once loading finishes. onCreateView first asks the hosting MainActivity to
 * update its menu. It then reads custom banner settings from the "AdConfigPrefs" preferences and
 * builds a GameItem for the second banner when that banner is complete. Two private helpers build
 * script strings that add style rules to the loaded page and recolour SVG paths, running them
 * through the same WebView. checkStatus delegates to updateUserInterface, which looks up layout
 * views and the VPN service's activation state.
 */
package com.obritec.beshkan.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.percentlayout.widget.PercentRelativeLayout;

import com.obritec.beshkan.R;
import com.obritec.beshkan.activity.GameItem;
import com.obritec.beshkan.activity.MainActivity;
import com.obritec.beshkan.service.DaedalusVpnService;

public class InvestFragment extends ToolbarFragment {
    /**
     * Assigned in onCreateView; the page-load callbacks and both injection helpers read it, so it
     * is null until onCreateView has run.
     */
    private WebView InvestWebView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_invest, container, false);
        ((MainActivity) requireActivity()).menuVisibilityManager();

        // Missing string keys come back as null and missing positions as -1, so every value below
        // must be checked before use.
        SharedPreferences preferences = getContext().getSharedPreferences("AdConfigPrefs", Context.MODE_PRIVATE);
        String imageBanner2Pic = preferences.getString("customImageBanner2Pic", null);
        String imageBanner2Target = preferences.getString("customImageBanner2Target", null);
        String imageBanner2Text = preferences.getString("customImageBanner2Text", null);
        String imageBanner2Label = preferences.getString("customImageBanner2Label", null);
        int imageBanner2Position = preferences.getInt("customImageBanner2Position", -1);
        String imageBanner3Pic = preferences.getString("customImageBanner3Pic", null);
        String imageBanner3Target = preferences.getString("customImageBanner3Target", null);
        String imageBanner3Text = preferences.getString("customImageBanner3Text", null);
        String imageBanner3Label = preferences.getString("customImageBanner3Label", null);
        int imageBanner3Position = preferences.getInt("customImageBanner3Position", -1);

        GameItem image_banner2;
        // The banner is built only when picture, target and text are all non-null and non-empty;
        // the label may still be null. For example, a picture "a", a target "b" and an empty text
        // skip it.
        if (imageBanner2Pic != null && !imageBanner2Pic.isEmpty() &&
                imageBanner2Target != null && !imageBanner2Target.isEmpty() &&
                imageBanner2Text != null && !imageBanner2Text.isEmpty()) {
            image_banner2 = new GameItem(imageBanner2Text, imageBanner2Pic, imageBanner2Target, true, imageBanner2Label);
        }

        InvestWebView= rootView.findViewById(R.id.invest_webview);

        InvestWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                // Hidden at every page start and shown again in onPageFinished, so the page is
                // displayed only after its load completes.
                InvestWebView.setVisibility(WebView.INVISIBLE);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                InvestWebView.setVisibility(WebView.VISIBLE);
            }

        });



        InvestWebView.setWebChromeClient(new WebChromeClient());
        // The page's own scripts and the scripts that the helpers below inject both need this
        // setting.
        InvestWebView.getSettings().setJavaScriptEnabled(true); // فعال کردن جاوااسکریپت
        InvestWebView.loadUrl("https://milli.gold/gold-widget");

        return rootView;
    }

    /**
     * Splices the CSS rules into a single-quoted JavaScript string that creates a style element
     * and appends it to the document head. The CSS must therefore contain no single quotes or line
     * breaks, or the script will not parse.
     */
    private void injectCSS() {
        String css = ".bg-black-100 { background-color: #1d255a; } "
                + ".text-deepOcean-focus { color: rgb(255, 255, 255); } "
                + ".text-green-focus { color: rgb(51, 255, 88); } "
                + ".text-black-Tertiary { color: rgb(17, 17, 17); } "
                + "main { background-color: #1d255a; } "
                + "div.flex.items-center.justify-between > p:nth-of-type(1) { color: #ffffff !important; }";
        
        String jsCode = "var style = document.createElement('style'); "
                + "style.innerHTML = '" + css + "'; "
                + "document.head.appendChild(style);";

        // evaluateJavascript has to run on the UI thread; any exception is printed and the view
        // stays as it is.
        try {
            InvestWebView.evaluateJavascript(jsCode, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps all of its work in one immediately-invoked function that adds the same rules without
     * the main rule. It then sets every path with either of the two listed fills to white. Only
     * the first path with the gradient fill and the first with the listed stroke are changed,
     * because those use querySelector instead of querySelectorAll.
     */
    private void injectJavaScript() {
        String jsCode = "(function() {" +
                "var css = '.bg-black-100 { background-color: #1d255a; } " +
                ".text-deepOcean-focus { color: rgb(255, 255, 255); } " +
                ".text-green-focus { color: rgb(51, 255, 88); } " +
                ".text-black-Tertiary { color: rgb(17, 17, 17); } " +
                "div.flex.items-center.justify-between > p:nth-of-type(1) { color: #ffffff !important; }';" +
                "var style = document.createElement('style');" +
                "style.type = 'text/css';" +
                "if (style.styleSheet) {" +
                "    style.styleSheet.cssText = css;" +
                "} else {" +
                "    style.appendChild(document.createTextNode(css));" +
                "}" +
                "document.head.appendChild(style);" +

                // پیدا کردن تمام المنت‌های svg که ویژگی fill="#FDB913" دارند
                "var pathsFDB913 = document.querySelectorAll('path[fill=\"#FDB913\"]');" +
                "pathsFDB913.forEach(function(path) {" +
                "    path.setAttribute('fill', '#FFFFFF');" +
                "});" +

                // پیدا کردن تمام المنت‌های svg که ویژگی fill="#051061" دارند
                "var paths051061 = document.querySelectorAll('path[fill=\"#051061\"]');" +
                "paths051061.forEach(function(path) {" +
                "    path.setAttribute('fill', '#FFFFFF');" +
                "});" +
                
                // تغییر fill به رنگ شفاف برای path با مقدار url(#areaGradient)
                "var pathx = document.querySelector('path[fill=\"url(#areaGradient)\"]');" +
                "if (pathx) {" +
                "    pathx.setAttribute('fill', '#ff000000');" + // #ff000000 معادل شفاف است
                "}" +

                // تغییر رنگ stroke برای path با مقدار #006CF3 به سفید
                "var pathstroke = document.querySelector('path[stroke=\"#006CF3\"]');" +
                "if (pathstroke) {" +
                "    pathstroke.setAttribute('stroke', '#ffffff');" + // تنظیم stroke به سفید
                "}" +

                "})()";
        
        // The result callback is null, so the script's return value is discarded; unlike
        // injectCSS, exceptions here are not caught.
        InvestWebView.evaluateJavascript(jsCode, null);
    }



    @Override
    public void checkStatus() {
        updateUserInterface();
    }

    private void updateUserInterface() {
        // getView() returns null before the view is created or after it is destroyed, so this must
        // run only while the fragment's view exists.
        ImageView buttonActivate = getView().findViewById(R.id.button_activate);
    PercentRelativeLayout mainLayout = getView().findViewById(R.id.fragment_main);
    boolean isActivate = DaedalusVpnService.isActivated();

    }


}
