package com.pelravex.videowebviewrnd;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * The "search video" screen: a box over a web view. An address is opened, other text is searched
 * for on the web, and a file a page offers is downloaded into DownloadsActivity's folder.
 */
public class MainActivity extends AppCompatActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        EditText et_search = findViewById(R.id.et_search);
        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this view rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                String name = URLUtil.guessFileName(url, contentDisposition, mimetype);
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                request.setMimeType(mimetype);
                request.setTitle(name);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationUri(Uri.fromFile(new File(DownloadsActivity.folder(MainActivity.this), name)));
                ((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).enqueue(request);
                Toast.makeText(MainActivity.this, "Downloading " + name, Toast.LENGTH_SHORT).show();
            }
        });

        et_search.setOnEditorActionListener((v, actionId, event) -> {
            go(et_search.getText().toString());
            return true;
        });
        findViewById(R.id.btn_go).setOnClickListener(v -> go(et_search.getText().toString()));
    }

    private void go(String text) {
        String query = text.trim();
        if (query.isEmpty()) {
            return;
        }
        if (Patterns.WEB_URL.matcher(query).matches()) {
            // "example.com/a" has no scheme; WEB_URL lets only http, https and rtsp ones through.
            webView.loadUrl(query.contains("://") ? query : "https://" + query);
        } else {
            try {
                webView.loadUrl("https://www.google.com/search?q=" + URLEncoder.encode(query, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }
}
