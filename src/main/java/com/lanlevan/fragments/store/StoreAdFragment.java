/*
 * Shows a store ad in a WebView by loading it through the Google Docs viewer. newInstance stores
 * the ad link in the fragment arguments, and onCreateView reads it back, sets up the WebView and
 * loads the viewer address with the link as its url parameter. Arguments must be present, as
 * newInstance sets them, because onCreateView reads them directly.
 */
package com.lanlevan.fragments.store;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class StoreAdFragment extends Fragment {
    /**
     * The only argument key, shared by newInstance (writer) and onCreateView (reader).
     */
    private static final String STORE_AD_KEY = "STORE_AD_KEY";
    private static final String GOOGLE_DOCS = "https://docs.google.com/gview?embedded=true&url=";


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String storeAdLink = getArguments().getString(STORE_AD_KEY);
        // The WebView itself is the fragment's whole view, and there is no layout file.
        WebView webView = new WebView(getContext());
        webView.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        // Overview mode zooms out so the page fits the view width, and pinch zoom stays on while
        // the on-screen zoom buttons are hidden.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // The link is encoded and appended to the end of the prefix, which ends in the url= parameter.
        webView.loadUrl(GOOGLE_DOCS + Uri.encode(storeAdLink));
        return webView;
    }


    /**
     * Returns the base Fragment type but always builds a StoreAdFragment with the link in its
     * arguments.
     */
    public static Fragment newInstance(String url){
        Fragment fragment = new StoreAdFragment();
        Bundle args = new Bundle();
        args.putString(STORE_AD_KEY, url);

        fragment.setArguments(args);
        return fragment;
    }
}
