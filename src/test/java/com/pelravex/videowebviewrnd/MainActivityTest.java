/*
 * Robolectric tests of the browser screen: what text in the box makes the WebView load, and how a
 * WebView download is handed to DownloadManager. The shadows record the last loaded URL and the
 * enqueued requests, so nothing goes over the network.
 */
package com.pelravex.videowebviewrnd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void boxLoadsAddressOrSearchAndEmptyLoadsNothing() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        EditText box = activity.findViewById(R.id.et_search);
        WebView webView = activity.findViewById(R.id.webview);

        // Text made only of spaces counts as empty, and nothing is loaded.
        box.setText("  ");
        activity.findViewById(R.id.btn_go).performClick();
        assertNull(shadowOf(webView).getLastLoadedUrl());

        box.setText("example.com/videos");
        box.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("https://example.com/videos", shadowOf(webView).getLastLoadedUrl());

        // An address that already has the http scheme is loaded unchanged.
        box.setText("http://example.org/a");
        activity.findViewById(R.id.btn_go).performClick();
        assertEquals("http://example.org/a", shadowOf(webView).getLastLoadedUrl());

        // Text with spaces becomes a search: spaces turn into "+" and "&" into "%26" in the query.
        box.setText("funny cats & dogs");
        activity.findViewById(R.id.btn_go).performClick();
        assertEquals("https://www.google.com/search?q=funny+cats+%26+dogs", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void pageDownloadIsEnqueuedIntoDownloadsFolder() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView webView = activity.findViewById(R.id.webview);

        // The listener is called directly with the URL, a user agent, a null content disposition,
        // the mime type and a length of 100.
        shadowOf(webView).getDownloadListener().onDownloadStart("http://127.0.0.1/files/clip.mp4",
                "agent", null, "video/mp4", 100);

        DownloadManager dm = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(dm).getRequestCount());
        DownloadManager.Request request = shadowOf(dm).getRequest(0);
        assertEquals(Uri.parse("http://127.0.0.1/files/clip.mp4"), shadowOf(request).getUri());
        // The file name in the destination is the last path segment of the URL, placed in the
        // downloads folder.
        assertEquals(Uri.fromFile(new File(DownloadsActivity.folder(activity), "clip.mp4")),
                shadowOf(request).getDestination());
    }
}
