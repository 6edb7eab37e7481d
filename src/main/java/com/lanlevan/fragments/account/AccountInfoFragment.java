/*
 * Shows the account options as a tappable list. Dagger fills the injected fields in onAttach,
 * ButterKnife binds the list view and the three flags in onViewCreated, and onActivityCreated
 * relies on both having run when it builds the options. Each option is an anonymous Option
 * subclass that pairs a label resource with a perform() that starts an activity. OptionsAdapter
 * turns each option into a row, resolving the label through stringManager when the row is bound
 * and calling perform() when the row is tapped.
 */
package com.lanlevan.fragments.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindBool;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevan.R;
import com.lanlevan.activities.me.FaFActivity;
import com.lanlevan.activities.me.LoyaltyCardListActivity;
import com.lanlevan.activities.me.TutorialsHelpActivity;
import com.lanlevan.courtesy.CourtesyHelper;
import com.lanlevan.data.UserRepository;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * First page of the account screen: a list of account options. Loyalty cards and inviting friends
 * each depend on their feature flags; inviting friends also needs points and is left out on a
 * courtesy device. Help and tutorials is always there.
 */
public class AccountInfoFragment extends Fragment {

    /**
     * The injected fields stay null until AndroidSupportInjection runs in onAttach.
     */
    @Inject
    Network network;
    @Inject
    StringManager stringManager;
    @Inject
    UserRepository userRepository;
    @Inject
    CourtesyHelper courtesyHelper;

    /**
     * ButterKnife sets this in onViewCreated, so it is null before the view exists.
     */
    @BindView(R.id.account_personal_options_list)
    RecyclerView options;

    /**
     * These flags are read from boolean resources when ButterKnife.bind runs, so each one depends
     * on the resource configuration rather than on runtime state.
     */
    @BindBool(R.bool.loyalty_card_enable)
    boolean loyaltyCardEnabled;
    @BindBool(R.bool.points_enable)
    boolean pointsEnabled;
    @BindBool(R.bool.invite_friends_enabled)
    boolean inviteFriendsEnabled;

    /**
     * The fragment takes no arguments, so a plain constructor call is enough.
     */
    public static AccountInfoFragment newInstance() {
        return new AccountInfoFragment();
    }

    @Override
    public void onAttach(Context context) {
        // Injecting before super.onAttach means courtesyHelper and stringManager are set before
        // any later lifecycle callback reads them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_account_info, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This binds the RecyclerView and all three flags; onActivityCreated reads them, so it
        // must run first.
        ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The order rows are added is the order they appear on screen: loyalty cards, invite
        // friends, then help. For example, with loyalty cards disabled on a courtesy device, the
        // list holds only the help row.
        List<Option> optionList = new ArrayList<>();
        if (loyaltyCardEnabled) {
            optionList.add(new Option(R.string.account_option_loyalty_cards) {
                @Override
                void perform() {
                    startActivity(new Intent(getActivity(), LoyaltyCardListActivity.class));
                }
            });
        }
        // All three must hold: invite friends enabled, points enabled, and not a courtesy device.
        if (inviteFriendsEnabled && pointsEnabled && !courtesyHelper.isCourtesyEnabled()) {
            optionList.add(new Option(R.string.account_option_invite_friends) {
                @Override
                void perform() {
                    startActivity(FaFActivity.createIntent(getActivity(), FaFActivity.EntryPoint.FAF));
                }
            });
        }
        optionList.add(new Option(R.string.account_option_help) {
            @Override
            void perform() {
                startActivity(new Intent(getActivity(), TutorialsHelpActivity.class));
            }
        });

        // The layout manager is set before the adapter so the rows have a layout as soon as the
        // adapter supplies them.
        options.setLayoutManager(new LinearLayoutManager(getContext()));
        options.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // The adapter keeps this list itself rather than a copy, and nothing changes the list
        // afterwards.
        options.setAdapter(new OptionsAdapter(optionList));
    }

    /**
     * One row: its label and what a tap does.
     */
    private abstract static class Option {
        /**
         * A string resource id, turned into text through stringManager each time a row is bound.
         */
        @StringRes
        final int label;

        Option(@StringRes int label) {
            this.label = label;
        }

        /**
         * Runs on the UI thread from a row click. The anonymous subclasses start activities
         * through the fragment they were created in.
         */
        abstract void perform();
    }

    /**
     * A non-static inner class so that it can reach the fragment's stringManager.
     */
    private class OptionsAdapter extends RecyclerView.Adapter<OptionHolder> {
        private final List<Option> optionList;

        OptionsAdapter(List<Option> optionList) {
            this.optionList = optionList;
        }

        @Override
        public OptionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_account_option, parent, false);
            return new OptionHolder(view);
        }

        @Override
        public void onBindViewHolder(OptionHolder holder, int position) {
            // Declared final so the click listener below can capture the option for this position.
            final Option option = optionList.get(position);
            holder.label.setText(stringManager.getString(option.label));
            // A new listener is set on every bind, replacing whatever a recycled row held, so a
            // reused row always performs its current option.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    option.perform();
                }
            });
        }

        @Override
        public int getItemCount() {
            return optionList.size();
        }
    }

    /**
     * The label view is looked up once, when the holder is created, rather than on every bind.
     */
    private static class OptionHolder extends RecyclerView.ViewHolder {
        final TextView label;

        OptionHolder(View view) {
            super(view);
            label = view.findViewById(R.id.account_option_label);
        }
    }
}
