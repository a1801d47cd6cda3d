package com.obritec.beshkan.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.obritec.beshkan.R;

/**
 * Plays a game: loads the page under the "URL" extra and keeps its links inside the WebView.
 */
public class WebViewActivity extends AppCompatActivity {
    /**
     * A missing "URL" extra reaches loadUrl as null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps tapped links in this WebView. Without it they would open in
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("URL"));
    }
}
