/*
 * Fragment whose whole view is a WebView created in code. onAttach injects the token and header
 * dependencies and checks that the activity is a Listener. onCreateView builds the WebView and
 * installs a client that forwards page start and finish to the Listener. It then builds auth
 * headers from the current access token plus a request id and loads the URL taken from the
 * fragment arguments.
 */
package com.lanlevan.fragments.shop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanlevan.fetchlib.data.network.requests.HeaderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;

import dagger.android.support.AndroidSupportInjection;

import java.util.Map;

import javax.inject.Inject;

/**
 * Shows a product's details page in a WebView, requested with the user's auth headers. The host
 * activity must implement Listener, which is told when the page starts and finishes loading.
 */
public class ProductDetailsFragment extends Fragment {

    private static final String URL_KEY = "URL_KEY";

    @Inject
    TokenRepository tokenRepository;
    @Inject
    HeaderFactory headerFactory;

    public static ProductDetailsFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString(URL_KEY, url);
        ProductDetailsFragment fragment = new ProductDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        // The check runs on attach, so a wrong host activity fails at once rather than on the
        // first page callback.
        if (!(getActivity() instanceof Listener)) {
            throw new IllegalStateException("Caller must implement Listener");
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView web = new WebView(getContext());
        web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The page callbacks can run after the fragment has detached, when getActivity
                // returns null; instanceof is false for null, so the listener call is skipped in
                // that case.
                if (getActivity() instanceof Listener) {
                    ((Listener) getActivity()).startedLoadingProductDetails();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (getActivity() instanceof Listener) {
                    ((Listener) getActivity()).finishedLoadingProductDetails();
                }
            }
        });
        // Turns on JavaScript for the page; the annotation on this method silences the lint
        // warning about it.
        web.getSettings().setJavaScriptEnabled(true);
        // Overview mode with built-in pinch zoom lets the page open zoomed out to fit, while the
        // on-screen zoom buttons stay hidden.
        web.getSettings().setLoadWithOverviewMode(true);
        web.getSettings().setBuiltInZoomControls(true);
        web.getSettings().setDisplayZoomControls(false);
        web.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        // The headers are built from the token at view creation, so a token refreshed later does
        // not reach this load. loadUrl sends them only with this first request, not with pages the
        // WebView loads afterwards.
        Map<String, String> headers = headerFactory.getDefaultAuthHeaders(tokenRepository.getTokens().getAccessToken());
        headerFactory.addRequestId(headers);
        web.loadUrl(getArguments().getString(URL_KEY), headers);
        return web;
    }

    public interface Listener {
        void startedLoadingProductDetails();
        void finishedLoadingProductDetails();
    }
}
