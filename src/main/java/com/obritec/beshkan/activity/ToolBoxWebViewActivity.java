/*
 * Receives a URL and an optional CSS string from ToolboxAdapter through the two extras. It renders
 * them in a WebView with JavaScript turned on, and its own client injects the CSS.
 */
package com.obritec.beshkan.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.obritec.beshkan.R;

/**
 * Shows a toolbox page and, each time a page finishes loading, adds the item's CSS to it.
 */
public class ToolBoxWebViewActivity extends AppCompatActivity {
    public static final String EXTRA_URL = "URL";
    public static final String EXTRA_CSS = "CSS";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool_box_web_view);
        String css = getIntent().getStringExtra(EXTRA_CSS);
        WebView webView = findViewById(R.id.tool_box_web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Null, empty or blank CSS skips the script. Otherwise the CSS text becomes the
                // body of a single-quoted script string exactly as given.
                if (css != null && !css.trim().isEmpty()) {
                    view.evaluateJavascript("var style = document.createElement('style'); "
                            + "style.innerHTML = '" + css + "'; "
                            + "document.head.appendChild(style);", null);
                }
            }
        });
        // The client is set before loading, so the first page's finish already triggers the
        // injection.
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
