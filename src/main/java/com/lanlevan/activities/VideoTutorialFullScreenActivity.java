package com.lanlevan.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanlevan.R;
import com.lanlevan.fetchlib.activity.FetchActivity;

/**
 * Plays one YouTube video full screen, through the video's embed page in a WebView.
 */
public class VideoTutorialFullScreenActivity extends FetchActivity {

    private static final String VIDEO_ID_KEY = "VIDEO_ID_KEY";
    private static final String YOUTUBE_EMBED_URL = "https://www.youtube.com/embed/";

    private WebView webView;

    public static Intent createIntent(Context caller, String youtubeVideoId) {
        return new Intent(caller, VideoTutorialFullScreenActivity.class)
                .putExtra(VIDEO_ID_KEY, youtubeVideoId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_tutorial_full_screen);

        webView = findViewById(R.id.video_tutorial_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient());
        if (savedInstanceState == null) {
            webView.loadUrl(YOUTUBE_EMBED_URL + getIntent().getStringExtra(VIDEO_ID_KEY) + "?autoplay=1&fs=1");
        } else {
            webView.restoreState(savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        webView.saveState(outState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
