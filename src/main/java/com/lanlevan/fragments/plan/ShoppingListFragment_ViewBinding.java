/*
 * Connects ShoppingListFragment's view fields, its add-list click handler and a boolean resource
 * to the inflated layout, and disconnects them in unbind. The constructor fills recyclerView,
 * emptyView, createListButton and loaderIndicator, attaches a debounced listener to the add
 * button, and reads single_list_enable. unbind nulls the four views and removes the listener, but
 * leaves the boolean as it is.
 */
package com.lanlevan.fragments.plan;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevan.R;
import com.lanlevan.fetchlib.views.LoaderFrameLayout;

public class ShoppingListFragment_ViewBinding implements Unbinder {
  private ShoppingListFragment target;

  private View view2131296305;

  @UiThread
  public ShoppingListFragment_ViewBinding(final ShoppingListFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing, and the typed lookups also throw if the view is not
    // of the expected class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.shopping_lists, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.list_empty_view, "field 'emptyView'");
    // The same view serves as both a field and a click target, so it is also kept here for unbind.
    view = Utils.findRequiredView(source, R.id.add_list, "field 'createListButton' and method 'createListOnClick'");
    target.createListButton = view;
    view2131296305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createListOnClick();
      }
    });
    target.loaderIndicator = Utils.findRequiredViewAsType(source, R.id.loading_indicator, "field 'loaderIndicator'", LoaderFrameLayout.class);
    Context context = source.getContext();
    // Read from the resources at bind time, not from any view.
    target.isSingleListEnabled = context.getResources().getBoolean(R.bool.single_list_enable);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingListFragment target = this.target;
    // A second unbind call fails here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
    target.createListButton = null;
    target.loaderIndicator = null;

    view2131296305.setOnClickListener(null);
    view2131296305 = null;
  }
}
