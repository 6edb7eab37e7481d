/*
 * Shows a set of store ads in a swipeable pager under a toolbar with an up button. createIntent
 * puts the ad strings into the intent, and onCreate reads them back for a pager adapter that makes
 * one StoreAdFragment per string, in array order. Each start posts a viewed_storead event.
 */
package com.lanlevan.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevan.R;
import com.lanlevan.fetchlib.AbstractFetchApplication;
import com.lanlevan.fetchlib.activity.FetchActivity;
import com.lanlevan.fetchlib.events.LeanplumEvent;
import com.lanlevan.fragments.store.StoreAdFragment;

public class StoreAdActivity extends FetchActivity {

    /**
     * Extra key shared by createIntent and onCreate; the array arrives only if both use it.
     */
    private static final String STORE_AD_KEY = "STORE_AD_KEY";
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.store_ad_viewpager) ViewPager viewPager;
    /**
     * Must be set before the adapter is attached, since getCount reads it; it comes from the
     * intent built by createIntent.
     */
    private String[] storeAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_ad);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // Hides the action bar title, leaving the up arrow.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        storeAds = getIntent().getStringArrayExtra(STORE_AD_KEY);
        viewPager.setAdapter(new StoreAdPager(getSupportFragmentManager()));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Posted on every start, so coming back to this screen posts the event again.
        AbstractFetchApplication.eventPost(new LeanplumEvent("viewed_storead"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow acts like back, returning to whichever screen opened this one.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    public static Intent createIntent(Context caller, String[] storeAds) {
        Intent intent = new Intent(caller, StoreAdActivity.class);
        intent.putExtra(STORE_AD_KEY, storeAds);
        return intent;
    }

    private class StoreAdPager extends FragmentPagerAdapter {

        StoreAdPager(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // One page per ad; an empty array gives an empty pager.
            return storeAds.length;
        }

        @Override
        public Fragment getItem(int pos) {
            // Called only for positions that have no fragment in the manager yet; pos runs from 0
            // to getCount() - 1.
            return StoreAdFragment.newInstance(storeAds[pos]);
        }
    }
}
