/*
 * Maps layout resource ids and layout tag strings to their binding classes, and binding-property
 * ids back to their names. getLayoutId turns a tag string into a layout id. getDataBinder turns a
 * layout id and its view into the matching binding through that class's static bind.
 * convertBrIdToString reverses the BR integer ids through an ordered name table. Each lookup first
 * tries its own table, then falls back to an optional override instance loaded once when the class
 * initializes, and otherwise returns null or 0.
 */
package android.databinding;

import android.view.View;

import com.lanlevan.R;
import com.lanlevan.databinding.ActivityDealDetailsBinding;
import com.lanlevan.databinding.ActivitySurveyBinding;
import com.lanlevan.databinding.DialogShopDealBinding;
import com.lanlevan.databinding.FragmentCheckoutCartSummaryBinding;
import com.lanlevan.databinding.FragmentCheckoutReceiptBinding;
import com.lanlevan.databinding.FragmentItemFpcBinding;
import com.lanlevan.databinding.FragmentItemPointBinding;
import com.lanlevan.databinding.FragmentReceiptBinding;
import com.lanlevan.databinding.FragmentRedeemItemWithPointsBinding;
import com.lanlevan.databinding.FragmentSurveySliderBinding;
import com.lanlevan.databinding.FragmentVisitSummaryBinding;
import com.lanlevan.databinding.LayoutDealBinding;
import com.lanlevan.databinding.LayoutDealSuperBinding;
import com.lanlevan.databinding.ListItemDealCategoryBinding;
import com.lanlevan.databinding.ListItemItemBinding;
import com.lanlevan.databinding.ListItemItemWithBlueBarCompetitorBinding;
import com.lanlevan.databinding.ListItemReceiptSummaryBinding;
import com.lanlevan.databinding.ListItemShopwellGoalBinding;
import com.lanlevan.databinding.ListItemWeighingAlreadyWeighedBinding;
import com.lanlevan.databinding.ListItemWeighingWeightRequiredBinding;
import com.lanlevan.databinding.ListShoppingItemHeaderBinding;
import com.lanlevan.databinding.ListShoppingListBinding;
import com.lanlevan.databinding.ListShoppingListItemBinding;
import com.lanlevan.databinding.ListStoreBinding;

class DataBinderMapper {
  final static int TARGET_MIN_SDK = 16;
  
  public DataBinderMapper() {
  }
  
  /**
   * Picks the binding class by layout id and lets its static bind(view, bindingComponent) build
   * the binding. For example, R.layout.list_store returns ListStoreBinding.bind(view,
   * bindingComponent). An id with no case here reaches the override, or yields null.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // The cases return directly, so control only gets past this switch when the id is not one of
    // the layouts listed here.
    switch(layoutId) {
                case R.layout.activity_deal_details: {
          return ActivityDealDetailsBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_survey: {
          return ActivitySurveyBinding.bind(view, bindingComponent);
        }
                case R.layout.dialog_shop_deal: {
          return DialogShopDealBinding.bind(view, bindingComponent);
        }
                case R.layout.fragment_checkout_cart_summary: {
          return FragmentCheckoutCartSummaryBinding.bind(view, bindingComponent);
        }
                case R.layout.fragment_checkout_receipt: {
          return FragmentCheckoutReceiptBinding.bind(view, bindingComponent);
        }
                case R.layout.fragment_item_fpc: {
          return FragmentItemFpcBinding.bind(view, bindingComponent);
        }
                case R.layout.fragment_item_point: {
          return FragmentItemPointBinding.bind(view, bindingComponent);
        }
                case R.layout.fragment_receipt: {
          return FragmentReceiptBinding.bind(view, bindingComponent);
        }
                case R.layout.fragment_redeem_item_with_points: {
          return FragmentRedeemItemWithPointsBinding.bind(view, bindingComponent);
        }
                case R.layout.fragment_survey_slider: {
          return FragmentSurveySliderBinding.bind(view, bindingComponent);
        }
                case R.layout.fragment_visit_summary: {
          return FragmentVisitSummaryBinding.bind(view, bindingComponent);
        }
                case R.layout.layout_deal: {
          return LayoutDealBinding.bind(view, bindingComponent);
        }
                case R.layout.layout_deal_super: {
          return LayoutDealSuperBinding.bind(view, bindingComponent);
        }
                case R.layout.list_item_deal_category: {
          return ListItemDealCategoryBinding.bind(view, bindingComponent);
        }
                case R.layout.list_item_item: {
          return ListItemItemBinding.bind(view, bindingComponent);
        }
                case R.layout.list_item_item_with_blue_bar_competitor: {
          return ListItemItemWithBlueBarCompetitorBinding.bind(view, bindingComponent);
        }
                case R.layout.list_item_receipt_summary: {
          return ListItemReceiptSummaryBinding.bind(view, bindingComponent);
        }
                case R.layout.list_item_shopwell_goal: {
          return ListItemShopwellGoalBinding.bind(view, bindingComponent);
        }
                case R.layout.list_item_weighing_already_weighed: {
          return ListItemWeighingAlreadyWeighedBinding.bind(view, bindingComponent);
        }
                case R.layout.list_item_weighing_weight_required: {
          return ListItemWeighingWeightRequiredBinding.bind(view, bindingComponent);
        }
                case R.layout.list_shopping_item_header: {
          return ListShoppingItemHeaderBinding.bind(view, bindingComponent);
        }
                case R.layout.list_shopping_list: {
          return ListShoppingListBinding.bind(view, bindingComponent);
        }
                case R.layout.list_shopping_list_item: {
          return ListShoppingListItemBinding.bind(view, bindingComponent);
        }
                case R.layout.list_store: {
          return ListStoreBinding.bind(view, bindingComponent);
        }
      }
    // The override is asked only after the built-in cases miss, so it can add layouts but cannot
    // replace one already handled above.
    if(mTestOverride != null) {
      return mTestOverride.getDataBinder(bindingComponent, view, layoutId);
    }
    // Callers get null, not an exception, for a layout this mapper and the override both do not
    // know.
    return null;
  }
  /**
   * This overload handles no layouts itself. It returns whatever the override gives, or null when
   * there is no override.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    if(mTestOverride != null) {
      return mTestOverride.getDataBinder(bindingComponent, view, layoutId);
    }
    return null;
  }

  /**
   * Resolves a tag such as "layout/list_store_0" to R.layout.list_store. The tag's hashCode
   * selects a case, and equals confirms the full string. A tag that matches no case, or whose hash
   * matches but whose text differs, goes on to the override and otherwise returns 0.
   */
  int getLayoutId(String tag) {
    // A null tag returns 0 before hashCode is called, which would otherwise throw.
    if (tag == null) {
      return 0;
    }
    // Switching on the hash keeps the lookup to one int switch plus at most one string comparison.
    final int code = tag.hashCode();
    switch(code) {
      case -1874144342: {
        // The equals check is needed because two different strings can share a hash code. Without
        // it, an unrelated tag could be mapped to this layout. On a mismatch, break leaves the
        // switch rather than falling into the next case.
        if(tag.equals("layout/list_shopping_list_0")) {
          return R.layout.list_shopping_list;
        }
        break;
      }
      case -1843296129: {
        if(tag.equals("layout/fragment_item_point_0")) {
          return R.layout.fragment_item_point;
        }
        break;
      }
      case -1803990438: {
        if(tag.equals("layout/fragment_redeem_item_with_points_0")) {
          return R.layout.fragment_redeem_item_with_points;
        }
        break;
      }
      case -1796881683: {
        if(tag.equals("layout/fragment_survey_slider_0")) {
          return R.layout.fragment_survey_slider;
        }
        break;
      }
      case -1502652726: {
        if(tag.equals("layout/list_shopping_list_item_0")) {
          return R.layout.list_shopping_list_item;
        }
        break;
      }
      case -1455568725: {
        if(tag.equals("layout/activity_deal_details_0")) {
          return R.layout.activity_deal_details;
        }
        break;
      }
      case -1201174162: {
        if(tag.equals("layout/list_item_weighing_weight_required_0")) {
          return R.layout.list_item_weighing_weight_required;
        }
        break;
      }
      case -1165667210: {
        if(tag.equals("layout/list_store_0")) {
          return R.layout.list_store;
        }
        break;
      }
      case -892217644: {
        if(tag.equals("layout/list_item_item_0")) {
          return R.layout.list_item_item;
        }
        break;
      }
      case -878498534: {
        if(tag.equals("layout/fragment_checkout_receipt_0")) {
          return R.layout.fragment_checkout_receipt;
        }
        break;
      }
      case -874067539: {
        if(tag.equals("layout/layout_deal_0")) {
          return R.layout.layout_deal;
        }
        break;
      }
      case -842413816: {
        if(tag.equals("layout/fragment_item_fpc_0")) {
          return R.layout.fragment_item_fpc;
        }
        break;
      }
      case -649966657: {
        if(tag.equals("layout/fragment_receipt_0")) {
          return R.layout.fragment_receipt;
        }
        break;
      }
      case -238780375: {
        if(tag.equals("layout/layout_deal_super_0")) {
          return R.layout.layout_deal_super;
        }
        break;
      }
      case -170076305: {
        if(tag.equals("layout/list_shopping_item_header_0")) {
          return R.layout.list_shopping_item_header;
        }
        break;
      }
      case 370178831: {
        if(tag.equals("layout/list_item_shopwell_goal_0")) {
          return R.layout.list_item_shopwell_goal;
        }
        break;
      }
      case 461285607: {
        if(tag.equals("layout/fragment_checkout_cart_summary_0")) {
          return R.layout.fragment_checkout_cart_summary;
        }
        break;
      }
      case 486286097: {
        if(tag.equals("layout/list_item_item_with_blue_bar_competitor_0")) {
          return R.layout.list_item_item_with_blue_bar_competitor;
        }
        break;
      }
      case 556895033: {
        if(tag.equals("layout/fragment_visit_summary_0")) {
          return R.layout.fragment_visit_summary;
        }
        break;
      }
      case 1110261778: {
        if(tag.equals("layout/list_item_deal_category_0")) {
          return R.layout.list_item_deal_category;
        }
        break;
      }
      case 1321898260: {
        if(tag.equals("layout/dialog_shop_deal_0")) {
          return R.layout.dialog_shop_deal;
        }
        break;
      }
      case 1717452444: {
        if(tag.equals("layout/list_item_weighing_already_weighed_0")) {
          return R.layout.list_item_weighing_already_weighed;
        }
        break;
      }
      case 1784020416: {
        if(tag.equals("layout/list_item_receipt_summary_0")) {
          return R.layout.list_item_receipt_summary;
        }
        break;
      }
      case 1907248150: {
        if(tag.equals("layout/activity_survey_0")) {
          return R.layout.activity_survey;
        }
        break;
      }
    }
    // As in getDataBinder, the override only sees tags that the switch above did not resolve.
    if(mTestOverride != null) {
      return mTestOverride.getLayoutId(tag);
    }
    // 0 is the "not found" result, used both for a null tag and for an unknown one.
    return 0;
  }

  /**
   * Looks the id up by position in sKeys, whose order matches the BR constants. For example, 13
   * returns "item" and 0 returns "_all". A negative id, or one at or past the table length (26
   * here), skips the array access, goes to the override, and otherwise returns null.
   */
  String convertBrIdToString(int localId) {
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
        return InnerBrLookup.sKeys[localId];
    }
    if(mTestOverride != null) {
      return mTestOverride.convertBrIdToString(localId);
    }
    return null;
  }


      /**
       * Holding the table in a nested class means the array is only built when convertBrIdToString
       * first reads it.
       */
      private static class InnerBrLookup {
    /**
     * Index i must hold the name of the BR field whose value is i. Inserting, removing or
     * reordering an entry without changing BR to match makes every later id resolve to the wrong
     * name.
     */
    static String[] sKeys = new String[] {
          "_all"
          ,"arePointsEnabled"
          ,"birthdateString"
          ,"cartSummary"
          ,"confirmPassword"
          ,"deal"
          ,"dealCategory"
          ,"editMode"
          ,"email"
          ,"firstName"
          ,"genderString"
          ,"goal"
          ,"isSingleListEnabled"
          ,"item"
          ,"lastName"
          ,"numItemsRedeemingWithPoints"
          ,"password"
          ,"pointsAvailable"
          ,"pointsEarned"
          ,"receipt"
          ,"selected"
          ,"store"
          ,"subtotal"
          ,"survey"
          ,"visitSummary"
          ,"vm"};
  }

/**
 * Stays null unless the class named in the static block below can be loaded and instantiated.
 */
static DataBinderMapper mTestOverride;

  static {
    // Looks the class up by name at runtime and creates it with its no-argument constructor. It
    // must be a DataBinderMapper subclass, or the cast fails.
    try {
      mTestOverride = (DataBinderMapper) DataBinderMapper.class.getClassLoader()
          .loadClass("android.databinding.TestDataBinderMapper").newInstance();
    } catch (Throwable ignored) {
    // Any Throwable, such as the class not being present, a constructor failure or a failed cast,
    // is swallowed here, and the mapper works with its built-in tables alone.
    mTestOverride = null;
    }
  }
}
