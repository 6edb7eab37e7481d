/*
 * Writes the filter header, loader, list and empty view into ReceiptsListFragment's fields, and
 * sends header clicks to onClickFilter. unbind() nulls the four fields, detaches the header's
 * listener, and may run once, because the target reference marks whether the binding is live.
 */
package com.lanlevan.fragments.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevan.R;
import com.lanlevan.fetchlib.views.LoaderFrameLayout;

/**
 * Binds the receipts list, its loader, its empty view and the filter header, whose click opens the
 * month picker.
 */
public class ReceiptsListFragment_ViewBinding implements Unbinder {
  private ReceiptsListFragment target;

  private View filterButtonView;

  @UiThread
  public ReceiptsListFragment_ViewBinding(final ReceiptsListFragment target, View source) {
    this.target = target;

    View view;
    // The header is looked up once as a plain View and then cast, so the same view serves as both
    // the filterButton field and the click source; the message names both uses for errors.
    view = Utils.findRequiredView(source, R.id.receipts_filter, "field 'filterButton' and method 'onClickFilter'");
    target.filterButton = Utils.castView(view, R.id.receipts_filter, "field 'filterButton'", TextView.class);
    filterButtonView = view;
    // Debounced, so a rapid double tap does not open two month pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFilter();
      }
    });
    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.receipts_loader, "field 'loaderLayout'", LoaderFrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.receipts_list, "field 'recyclerView'", RecyclerView.class);
    // emptyView is declared as a plain View, so no cast is needed.
    target.emptyView = Utils.findRequiredView(source, R.id.receipts_empty_view, "field 'emptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiptsListFragment target = this.target;
    // After the first unbind, target is null and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterButton = null;
    target.loaderLayout = null;
    target.recyclerView = null;
    target.emptyView = null;

    // Detaching the listener drops the header's reference to the target fragment.
    filterButtonView.setOnClickListener(null);
    filterButtonView = null;
  }
}
