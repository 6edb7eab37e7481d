package com.lanlevan.fragments.deals;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.view.View;

import com.lanlevan.R;

/**
 * Adds DealCategoriesFragment's own resource fields on top of the parent binding's views and
 * flags. isSingleListEnabled here is the subclass's shadowing field. There are no view fields of
 * its own, so unbind is the parent's.
 */
public class DealCategoriesFragment_ViewBinding extends AbstractDealFragment_ViewBinding {
  @UiThread
  public DealCategoriesFragment_ViewBinding(DealCategoriesFragment target, View source) {
    super(target, source);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.isSingleListEnabled = res.getBoolean(R.bool.single_list_enable);
    target.allCategoryLabel = res.getString(R.string.deal_all_deals_category);
  }
}
