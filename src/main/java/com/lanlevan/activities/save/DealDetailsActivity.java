/*
 * Shows the details of one deal passed in through the launch intent and lets the user save it or
 * add it to a list. onCreate reads the DealViewModel stored by createIntent, pushes it and the
 * single-list flag into the data-binding layout, wires both buttons to clipDeal, and posts
 * analytics events. clipDeal sends the request through dealFacade with the current store id. On
 * success it marks the deal, rebinds it, and records an OK result carrying the price adjustment
 * id, which the caller reads back with getDealResul. Pending requests live in a
 * CompositeDisposable that onStop clears.
 */
package com.lanlevan.activities.save;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindBool;
import butterknife.ButterKnife;

import com.lanlevan.R;
import com.lanlevan.data.UserRepository;
import com.lanlevan.data.facade.DealFacade;
import com.lanlevan.databinding.ActivityDealDetailsBinding;
import com.lanlevan.events.leanplum.DealLeanplumEvent;
import com.lanlevan.fetchlib.AbstractFetchApplication;
import com.lanlevan.fetchlib.activity.FetchInjectionActivity;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.interfaces.Response;
import com.lanlevan.viewModels.DealViewModel;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class DealDetailsActivity extends FetchInjectionActivity {

    /**
     * Filled, together with userRepository and dealFacade, by DealDetailsActivity_MembersInjector;
     * these fields stay package-visible so it can assign them.
     */
    @Inject
    Network network;

    private ActivityDealDetailsBinding binding;
    private static final String VOLLEY_TAG = DealDetailsActivity.class.getSimpleName();
    /**
     * Extra key under which createIntent stores the deal and onCreate reads it back; both sides
     * must use this same key.
     */
    private static final String DEAL_BACK_KEY = "DEAL_BACK_KEY";
    /**
     * Result extra key written by clipDeal on success and read by getDealResul.
     */
    private static final String DEAL_RESULT_KEY = "DEAL_RESULT_KEY";
    @Inject
    UserRepository userRepository;

    @Inject
    DealFacade dealFacade;

    /**
     * Set from the boolean resource by DealDetailsActivity_ViewBinding, so it holds its real value
     * only after ButterKnife.bind runs in onCreate.
     */
    @BindBool(R.bool.single_list_enable)
    boolean isSingleListEnabled;

    /**
     * Clip subscriptions are collected here so onStop can dispose them all at once, dropping
     * responses that arrive after the activity stops.
     */
    private CompositeDisposable disposables = new CompositeDisposable();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting the content view through DataBindingUtil returns the binding object that later
        // receives the deal and the flag.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_deal_details);


        // Must run before setIsSingleListEnabled below, since isSingleListEnabled is only filled
        // by this call.
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The Up arrow is handled in onOptionsItemSelected as a back press.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The deal is the Serializable extra written by createIntent; the analytics block below
        // checks it for null before use.
        final DealViewModel deal = (DealViewModel)getIntent().getExtras().getSerializable(DEAL_BACK_KEY);

        binding.setDeal(deal);
        binding.setIsSingleListEnabled(isSingleListEnabled);

        // Both buttons go through clipDeal: this one passes false so success sets the saved flag,
        // while the add-to-list button passes true so success sets the saved-to-list flag.
        findViewById(R.id.deal_back_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clipDeal(deal, false);
            }
        });

        findViewById(R.id.deal_add_to_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clipDeal(deal, true);
            }
        });

        if (deal != null) {
            // Trigger deals log their own details event and every other type logs the generic one;
            // the impression event below is posted in both cases.
            switch (deal.getType()) {
                case TRIGGER:
                    AbstractFetchApplication.eventPost(new DealLeanplumEvent("triggered_deal_details_viewed", deal.getPriceAdjustmentId()));
                    break;
                default:
                    AbstractFetchApplication.eventPost(new DealLeanplumEvent("deal_details_viewed", deal.getPriceAdjustmentId()));
                    break;
            }

            AbstractFetchApplication.eventPost(new DealLeanplumEvent("deal_impression", deal.getPriceAdjustmentId()));
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        disposables.clear();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Does nothing when no current store id is set. Otherwise it sends the deal's id, description,
     * store id and current saved flags to dealFacade. Only a successful response changes anything:
     * the matching local flag is set, the deal is rebound, and the result is recorded. An
     * unsuccessful response leaves the deal and the result untouched.
     */
    private void clipDeal(final DealViewModel deal, final boolean isSavingToList) {
        if (userRepository.getCurrentStoreId() != null) {
            disposables.add(dealFacade.clipDeal(deal.getPriceAdjustmentId(), deal.getDescription(), userRepository.getCurrentStoreId(), deal.isSavedToList(), deal.isSaved())
                    .subscribe(new Consumer<Response<Void>>() {
                        @Override
                        public void accept(@NonNull Response<Void> voidResponse) throws Exception {
                            if (voidResponse.isSuccessful()) {
                                if (isSavingToList) {
                                    deal.setIsSavedToList(true);
                                } else {
                                    deal.setSaved(true);
                                }
                                // Rebinding pushes the changed flag into the layout so the buttons
                                // reflect the new state.
                                binding.setDeal(deal);
                                Intent data = new Intent();
                                data.putExtra(DEAL_RESULT_KEY, deal.getPriceAdjustmentId());
                                // setResult only records the result; the activity stays open, so
                                // the caller receives the id when the user later leaves.
                                setResult(RESULT_OK, data);
                            }
                        }
                    }));
        }
    }

    /**
     * Builds the launch intent; onCreate reads the deal back with getSerializable under the same
     * key.
     */
    public static Intent createIntent (Context caller, DealViewModel deal) {
        Intent ret = new Intent(caller, DealDetailsActivity.class);
        ret.putExtra(DEAL_BACK_KEY, deal);
        return ret;
    }

    /**
     * Returns the price adjustment id from a result intent set by clipDeal, or null if the intent
     * has no such extra.
     */
    public static String getDealResul(Intent data) {
        return data.getStringExtra(DEAL_RESULT_KEY);
    }
}
