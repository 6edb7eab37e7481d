/*
 * Connects an AbstractDealFragment to its inflated view. The constructor fills the list and
 * empty-view fields by id, failing if either is missing or of the wrong type, and reads the two
 * boolean resources; unbind clears the view fields once.
 */
package com.lanlevan.fragments.deals;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevan.R;
import com.lanlevan.fetchlib.views.AutofitStaggeredRecyclerView;
import com.lanlevan.fetchlib.views.LeanplumTextView;

public class AbstractDealFragment_ViewBinding implements Unbinder {
    private AbstractDealFragment target;

    @UiThread
    public AbstractDealFragment_ViewBinding(AbstractDealFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.deals_list, "field 'recyclerView'", AutofitStaggeredRecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LeanplumTextView.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        target.isSingleListEnabled = res.getBoolean(R.bool.single_list_enable);
        target.showEmptyDealsMessage = res.getBoolean(R.bool.show_empty_deals_message);
    }

    @CallSuper
    @Override
    public void unbind() {
        AbstractDealFragment target = this.target;
        // A second unbind throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view references are dropped; the boolean fields keep their values.
        target.recyclerView = null;
        target.emptyView = null;
    }
}
