/*
 * Shows a web page in a WebView, taking the URL and the screen title from the menuURL and
 * menuTitle intent extras. A progress dialog stays up until a page finishes loading, Google Play
 * links are handed to an outside app, and a screen view is reported to the app's analytics
 * tracker. The back key steps through the WebView history before it closes the screen.
 */
package com.cytefen.learnchinesethai;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class WebActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        // Wait for WebView to load
        final ProgressDialog pd = ProgressDialog.show(
                this, "", getString(R.string.waiting), true);

        WebView mWebView = (WebView) findViewById(R.id.webView1);
        mWebView.loadUrl(getIntent().getStringExtra(Cons.IntentName.Web.menuURL));
        // Pages are always fetched from the network instead of the cache, and the built-in zoom
        // controls are turned on.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setSaveFormData(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        mWebView.setBackgroundColor(Color.BLACK);

        mWebView.setWebViewClient(new WebViewClient());
        // The user can cancel the dialog, so onPageFinished checks isShowing before it dismisses
        // it.
        pd.setCancelable(true);

        mWebView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean rst = false;
                // Any URL containing play.google.com is opened through an ACTION_VIEW intent, and
                // returning true stops the WebView from loading it; every other URL returns false
                // and loads in place.
                if (url.contains(Cons.googlePlayURL)) {
                    WebActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    rst = true;
                }
                return rst;
            }
        });
        setTitle(getIntent().getStringExtra(Cons.IntentName.Web.menuTitle));
        // Obtain the shared Tracker instance.
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        Tracker tracker = application.getDefaultTracker();
        tracker.setScreenName("cytefen");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        WebView mWebView = (WebView) findViewById(R.id.webView1);
        // Only the key-down action of Back is consumed here; all other keys go to the default
        // handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN)
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (mWebView.canGoBack()) {
                        mWebView.goBack();
                    } else {
                        finish();
                    }
                    return true;
            }
        return super.onKeyDown(keyCode, event);
    }
}
