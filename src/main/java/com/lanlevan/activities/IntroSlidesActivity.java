package com.lanlevan.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.lanlevan.R;
import com.lanlevan.courtesy.CourtesyHelper;
import com.lanlevan.fetchlib.activity.FetchInjectionActivity;
import com.lanlevan.fetchlib.views.BottomBarCirclesView;
import com.lanlevan.fragments.auth.IntroSlideFragment;

import javax.inject.Inject;

/**
 * The onboarding slides. Shown on the first launches before sign-in, where skipping or finishing
 * them goes on to sign-in, and from the sign-in landing screen, where they just close.
 */
public class IntroSlidesActivity extends FetchInjectionActivity {

    private static final String GO_TO_AUTH_KEY = "GO_TO_AUTH_KEY";

    @Inject CourtesyHelper courtesyHelper;

    private ViewPager viewPager;
    private BottomBarCirclesView bottomBar;

    /**
     * @param goToAuth true to open sign-in when the slides end (first launch), false to return to
     *                 the caller
     */
    public static Intent createIntent(Activity caller, boolean goToAuth) {
        return new Intent(caller, IntroSlidesActivity.class).putExtra(GO_TO_AUTH_KEY, goToAuth);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro_slides);

        final String[] labels = getResources().getStringArray(R.array.intro_slide_labels);
        final String[] contents = getResources().getStringArray(R.array.intro_slide_contents);
        TypedArray images = getResources().obtainTypedArray(R.array.intro_slide_images);
        final int[] headers = new int[images.length()];
        for (int i = 0; i < headers.length; i++) {
            headers[i] = images.getResourceId(i, 0);
        }
        images.recycle();

        viewPager = findViewById(R.id.intro_viewpager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return IntroSlideFragment.newInstance(labels[position], contents[position], headers[position]);
            }

            @Override
            public int getCount() {
                return labels.length;
            }
        });

        bottomBar = findViewById(R.id.intro_bottom_bar);
        if (savedInstanceState == null) {
            bottomBar.setCircles(labels.length);
        }
        bottomBar.setListener(new BottomBarCirclesView.Listener() {
            @Override
            public void onSkip() {
                leave();
            }

            @Override
            public void onNext() {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            }

            @Override
            public void onDone() {
                leave();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                bottomBar.setPosition(position);
            }
        });
    }

    private void leave() {
        if (getIntent().getBooleanExtra(GO_TO_AUTH_KEY, false)) {
            startActivity(AuthActivity.createIntent(this, courtesyHelper.isCourtesyEnabled()));
        }
        finish();
    }
}
