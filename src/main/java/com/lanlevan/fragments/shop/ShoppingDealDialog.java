/*
 * Presents a deal in a non-cancelable dialog and reports whether the user applied or declined it.
 * newInstance packs the deal, a caller-supplied dismiss code and the points balance into the
 * arguments. onViewCreated reads them back and fetches the data binding, and onStart fills the
 * binding, records the deal id in the database and posts an impression event. The host activity
 * must implement both Listener and DialogLifeCycleCallback. Apply and No thanks report through the
 * callback with the dismiss code and a true or false flag, while More details goes to the
 * listener.
 */
package com.lanlevan.fragments.shop;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlevan.R;
import com.lanlevan.data.db.ShopFetchDBHelper;
import com.lanlevan.databinding.DialogShopDealBinding;
import com.lanlevan.events.leanplum.DealLeanplumEvent;
import com.lanlevan.fetchlib.AbstractFetchApplication;
import com.lanlevan.fetchlib.events.LeanplumEvent;
import com.lanlevan.fetchlib.fragments.DialogLifeCycleCallback;
import com.lanlevan.viewModels.DealViewModel;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class ShoppingDealDialog extends DialogFragment {

    /**
     * These bundle keys are shared by newInstance and onViewCreated.
     */
    private static String DEAL_KEY = "DEAL_KEY";
    private static String POINTS_AVAILABLE_KEY = "POINTS_AVAILABLE_KEY";
    private static String DISMISS_CODE_KEY = "DISMISS_CODE_KEY";

    private Listener listener;
    private DialogShopDealBinding binding;
    private DealViewModel dealViewModel;
    /**
     * This value is supplied by the caller and handed back unchanged in onDismiss.
     */
    private int dismissCode;
    private int pointsAvailable;
    private DialogLifeCycleCallback dialogCallback;
    @Inject
    ShopFetchDBHelper shopFetchDBHelper;

    public interface Listener {
        void moreDetailsOnClick(DealViewModel dealViewModel);
    }

    public static ShoppingDealDialog newInstance(DealViewModel dvm, double pointsAvailable, int dismissCode) {
        Bundle args = new Bundle();
        args.putSerializable(DEAL_KEY, dvm);
        args.putInt(DISMISS_CODE_KEY, dismissCode);
        // Points are truncated to an int, so 149.9 is stored and shown as 149.
        args.putInt(POINTS_AVAILABLE_KEY, (int)pointsAvailable);

        ShoppingDealDialog shoppingDealFragment = new ShoppingDealDialog();
        shoppingDealFragment.setArguments(args);
        return shoppingDealFragment;
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_shop_deal, container, false).getRoot();
    }

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both the fragment and, in onCreateDialog, the dialog are made non-cancelable, so back
        // presses and outside touches do not close it; Apply and No thanks dismiss it.
        setCancelable(false);
        ButterKnife.bind(this, view);
        // getBinding works here because onCreateView inflated the root through DataBindingUtil;
        // onStart relies on this binding being set.
        binding = DataBindingUtil.getBinding(view);
        dealViewModel = (DealViewModel) getArguments().getSerializable(DEAL_KEY);
        dismissCode = getArguments().getInt(DISMISS_CODE_KEY);
        pointsAvailable = getArguments().getInt(POINTS_AVAILABLE_KEY, 0);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // the content
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The dialog has no title bar; its window spans the full width, wraps its height and gets
        // a fully transparent background.
        final RelativeLayout root = new RelativeLayout(getActivity());
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // dialog without a title bar
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);

        Drawable d = new ColorDrawable(Color.TRANSPARENT);
        d.setAlpha(0);

        final Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(d);
        }
        dialog.setCancelable(false);
        return dialog;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Fails fast when the host does not implement Listener. The DialogLifeCycleCallback cast
        // below throws ClassCastException if the host does not implement that interface.
        if(!(getActivity() instanceof Listener))
            throw new IllegalStateException("Activity must implement listener");

        listener = (Listener) getActivity();
        dialogCallback = (DialogLifeCycleCallback) getActivity();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Because this runs on every start, returning to the dialog rebinds it, inserts the deal
        // id again and posts another deal_impression event.
        binding.setDeal(dealViewModel);
        binding.setPointsAvailable(pointsAvailable);
        // Applies the bindings immediately instead of waiting for the next frame.
        binding.executePendingBindings();
        shopFetchDBHelper.insertDealId(dealViewModel.getPriceAdjustmentId());
        AbstractFetchApplication.eventPost(new DealLeanplumEvent(
                "deal_impression",
                dealViewModel.getPriceAdjustmentId()));
    }

    @OnClick(R.id.deal_shop_apply_button)
    public void applyOnClick() {
        // The last flag is true for Apply and false for No thanks, and the callback fires before
        // dismiss.
        dialogCallback.onDismiss(dismissCode, dealViewModel, pointsAvailable, true);
        dismiss();
    }

    @OnClick(R.id.deal_shop_more_details)
    public void moreDetailsOnClick() {
        // This does not dismiss, so the dialog stays open after the listener returns.
        listener.moreDetailsOnClick(dealViewModel);
    }

    @OnClick(R.id.deal_shop_no_thanks)
    public void noThanksOnClick() {
        // The denial event is posted before the callback; Apply posts no event.
        AbstractFetchApplication.eventPost(new LeanplumEvent("triggered_deal_denied"));
        dialogCallback.onDismiss(dismissCode, dealViewModel, pointsAvailable, false);
        dismiss();
    }
}
