/*
 * Shows one intro slide. newInstance packs a label, body text and header drawable into the
 * arguments, and onViewCreated reads them back into the inflated layout's two text views and image
 * view. The arguments are the only state, so a recreated fragment shows the same slide.
 */
package com.lanlevan.fragments.auth;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlevan.R;
import com.lanlevan.fetchlib.databinding.DataBindingAdapter;

public class IntroSlideFragment extends Fragment {
    private static final String LABEL_KEY ="label";
    private static final String CONTENT_KEY = "content";
    private static final String HEADER_IMAGE_KEY = "header";

    public static IntroSlideFragment newInstance(String label, String content, @DrawableRes int header) {
        Bundle args = new Bundle();
        args.putString(LABEL_KEY, label);
        args.putString(CONTENT_KEY, content);
        // header is a drawable resource id, later passed straight to setImageResource.
        args.putInt(HEADER_IMAGE_KEY, header);
        IntroSlideFragment fragment = new IntroSlideFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_intro, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Only arguments set by newInstance carry these keys, and getString on a missing key gives
        // null.
        Bundle args = getArguments();
        DataBindingAdapter.setText((TextView) view.findViewById(R.id.label), args.getString(LABEL_KEY));
        DataBindingAdapter.setText((TextView) view.findViewById(R.id.content), args.getString(CONTENT_KEY));
        ((ImageView) view.findViewById(R.id.intro_header_image)).setImageResource(args.getInt(HEADER_IMAGE_KEY));
    }
}
