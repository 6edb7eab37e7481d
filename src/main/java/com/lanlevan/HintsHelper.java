package com.lanlevan;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.support.annotation.ArrayRes;
import android.support.annotation.StringRes;

import javax.inject.Inject;

/**
 * Manages when user facing hints (tooltips) and coachmarks are shown and when they are not.
 */
public class HintsHelper {
    private final Context context;
    private final SharedPreferences preferences;

    /**
     * @see HintsHelper
     */
    @Inject
    public HintsHelper(Context context, SharedPreferences preferences) {
        // Keeps the application context rather than the caller's, so this helper does not hold a
        // reference to a shorter-lived context such as an Activity.
        this.context = context.getApplicationContext();
        this.preferences = preferences;
    }

    /**
     * Determines whether a given hint id should be shown.
     * @param hintId the id of the tooltip or coachmark you are curious about
     * @return true if the tooltip has not been seen yet, false otherwise
     * @throws IllegalArgumentException if the id is not a known hint
     */
    public boolean shouldShowHint(@StringRes int hintId) {
        // With no context the hint is never shown, and the id is not checked against the known
        // list.
        if (context == null) {
            return false;
        }
        switch (hintId) {
            case R.string.coach_mark_checkout_pointer:
            case R.string.coach_mark_digital_coupons:
            case R.string.coach_mark_fetch_deals:
            case R.string.coach_mark_receipt_saved:
            case R.string.coach_mark_saved_to_list:
            case R.string.coach_mark_unweighed_item:
            case R.string.permission_screen_brightness_prompt:
            case R.string.shop_learn_dialog_key:
            case R.string.shopping_quantity_change_dialog_key:
            case R.string.shopwell_expand_first_section:
            case R.string.shopwell_prompt_signup_product_details:
                // The preference key is the text of the string resource, not its int id. A hint
                // that was never stored defaults to true, so it is shown.
                return preferences.getBoolean(context.getString(hintId), true);
            default:
                throw new IllegalArgumentException("Unknown hint id: " + hintId);
        }
    }

    /**
     * "Dismisses" the given tooltip id so that it won't be shown again.
     * @param hintId the id of the tooltip or coachmark to disable
     * @throws IllegalArgumentException if the id is not a known hint
     */
    public void disableHint(@StringRes int hintId) {
        // With no context this silently does nothing, even for an unknown id.
        if (context != null) {
            switch (hintId) {
                case R.string.coach_mark_checkout_pointer:
                case R.string.coach_mark_digital_coupons:
                case R.string.coach_mark_fetch_deals:
                case R.string.coach_mark_receipt_saved:
                case R.string.coach_mark_saved_to_list:
                case R.string.coach_mark_unweighed_item:
                case R.string.permission_screen_brightness_prompt:
                case R.string.shop_learn_dialog_key:
                case R.string.shopping_quantity_change_dialog_key:
                case R.string.shopwell_expand_first_section:
                case R.string.shopwell_prompt_signup_product_details:
                    // apply() writes asynchronously. A read straight afterwards still sees the new
                    // value through the same SharedPreferences instance.
                    preferences.edit().putBoolean(context.getString(hintId), false).apply();
                    break;
                default:
                    throw new IllegalArgumentException("Unknown hint id: " + hintId);
            }
        }
    }

    /**
     * Unlike disableHint, this accepts any string id and does not check it against the known list.
     */
    public void resetHint(@StringRes int hintId){
        preferences.edit().putBoolean(context.getString(hintId), true).apply();
    }

    /**
     * Resets all hints and coachmarks to be shown again.
     */
    public void resetAllHints() {
        setValues(R.array.all_user_hints_and_coachmark_defaults);
    }

    /**
     * Disables all hints and coachmarks.
     */
    public void disableAllHints() {
        setValues(R.array.all_user_hints_and_coachmark_disable);
    }

    /**
     * Helper method to repopulate hint ids with new values.
     */
    private void setValues(@ArrayRes int idsValuesArrayId) {
        // Keys and values are paired by index, so the values array must have at least as many
        // entries as the keys array, otherwise the loop goes out of bounds.
        String[] allKeys = context.getResources().getStringArray(R.array.all_user_hints_and_coachmark_keys);
        Object[] keysToExactValues = readValues(context.getResources(), idsValuesArrayId);
        SharedPreferences.Editor editor = preferences.edit();

        for (int i = 0; i < allKeys.length; i++) {
            String keyId = allKeys[i];
            Object exactValue = keysToExactValues[i];
            if (exactValue instanceof Boolean) {
                editor.putBoolean(keyId, (Boolean)exactValue);
            } else if (exactValue instanceof Integer) {
                editor.putInt(keyId, (Integer)exactValue);
            } else {
                // Anything that is neither a Boolean nor an Integer is stored as a String.
                editor.putString(keyId, (String)exactValue);
            }
        }

        // commit() writes synchronously, so every hint is reset before the method returns.
        editor.commit();
    }

    /**
     * Reads all values from the given array id, and returns an array of the exact values and their types as objects.
     */
    private Object[] readValues(Resources resources, @ArrayRes int idsValuesArrayId) {
        String[] storedValues = resources.getStringArray(idsValuesArrayId);

        Object[] keysToExactValues = new Object[storedValues.length];

        // "TRUE" or "false" becomes a Boolean, "3" becomes Integer 3, and "1.5" or "abc" stays a
        // String because Integer.valueOf rejects them.
        for (int i = 0; i < keysToExactValues.length; i++) {
            if ("true".equalsIgnoreCase(storedValues[i])) {
                keysToExactValues[i] = true;
            } else if ("false".equalsIgnoreCase(storedValues[i])) {
                keysToExactValues[i] = false;
            } else {
                try {
                    keysToExactValues[i] = Integer.valueOf(storedValues[i]);
                } catch (NumberFormatException e) {
                    keysToExactValues[i]= storedValues[i];
                }
            }
        }

        return keysToExactValues;
    }
}
