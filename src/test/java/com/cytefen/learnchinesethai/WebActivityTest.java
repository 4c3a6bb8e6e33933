/*
 * Checks the web screen opened from home: its title, the URL it loads and the analytics hit logged
 * under the tag "Tracker". It checks that the waiting dialog closes when the page finishes, which
 * links leave for another app and which stay in the WebView, and that back steps through the page
 * history before it finishes the screen.
 */
package com.cytefen.learnchinesethai;

import static com.cytefen.learnchinesethai.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    private static void back(WebActivity web) {
        // Only a key-down is sent; the tests expect back handling to act on it.
        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void cytefenPageLoadsInPlaceSendsPlayLinksOutAndStepsBack() {
        WebActivity web = tap(home(), R.id.btnCytefen);
        assertEquals("Cytefen", web.getTitle());
        WebView view = web.findViewById(R.id.webView1);
        ShadowWebView page = shadowOf(view);
        String url = web.getString(R.string.cytefen_url);
        assertEquals(url, page.getLastLoadedUrl());
        // The logged hit ends with ": " and the screen name, here "cytefen".
        assertTrue(ShadowLog.getLogsForTag("Tracker").stream().anyMatch(log -> log.msg.endsWith(": cytefen")));

        Dialog waiting = ShadowDialog.getLatestDialog();
        assertTrue(waiting.isShowing());
        WebViewClient client = page.getWebViewClient();
        // The client's callback is called directly because the host's WebView loads nothing;
        // finishing the page must close the waiting dialog.
        client.onPageFinished(view, url);
        assertFalse(waiting.isShowing());

        String play = "https://play.google.com/store/apps/developer?id=Cytefen";
        // true means the screen handles the link itself, by starting a VIEW intent for that exact
        // URI.
        assertTrue(client.shouldOverrideUrlLoading(view, play));
        Intent out = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals(Uri.parse(play), out.getData());
        // A page under the app's own URL returns false, stays in the WebView and starts no intent.
        assertFalse(client.shouldOverrideUrlLoading(view, url + "apps"));
        assertNull(shadowOf(web).getNextStartedActivity());

        // The host's WebView keeps no history of its own: the two pages the user saw go in by hand.
        page.pushEntryToHistory(url);
        page.pushEntryToHistory(url + "apps");
        back(web);
        // With two pages in history, the first back goes back once and keeps the screen open.
        assertEquals(1, page.getGoBackInvocations());
        assertFalse(web.isFinishing());
        back(web);
        // The second back is expected to finish the activity instead of going back again.
        assertTrue(web.isFinishing());
    }
}
