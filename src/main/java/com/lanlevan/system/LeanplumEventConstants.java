/*
 * Collects the strings used with Leanplum tracking: parameter keys for event payloads, event
 * names, and a few unprefixed keys. Every value is a compile-time constant, so the literal is
 * inlined into each class that reads it. After a change here, those classes must be recompiled.
 */
package com.lanlevan.system;

public class LeanplumEventConstants {
    /**
     * Has no PARAM_ prefix, yet its value is camelCase like the parameter keys that follow.
     */
    public static final String AD_ID = "adId";
    /**
     * Parameter keys for event payloads. Most values are camelCase, but PARAM_PRODUCT_NAME and
     * PARAM_SHOPWELL_PRODUCT use snake_case, so copy each value exactly rather than assume one
     * style.
     */
    public static final String PARAM_BARCODE = "barcode";
    public static final String PARAM_BATTERY_SAVER = "saverOn";
    public static final String PARAM_COURTESY = "courtesy";
    public static final String PARAM_DEAL_ID = "dealId";
    public static final String PARAM_POINTS = "points";
    public static final String PARAM_PRODUCT_NAME = "product_name";
    public static final String PARAM_SCANNER_BEEP = "beepOn";
    public static final String PARAM_SHOPWELL_PRODUCT = "shopwell_product";
    public static final String PARAM_STORE_ID = "storeId";
    public static final String PARAM_SURVEY_ID = "surveyId";
    public static final String PARAM_SURVEY_RESPONSE = "response";
    public static final String PARAM_SURVEY_TIME = "timestamp";
    public static final String PARAM_SURVEY_TYPE = "surveyType";
    public static final String PARAM_VISIT_ID = "visitId";
    public static final String PARAM_YOUTUBE_ID = "dealId";

    /**
     * The value drops the SEEN_ part of the constant name. The key after it holds the generic
     * string 'action' rather than a name built from its constant.
     */
    public static final String SEEN_COURTESY_ACTIVE_DIALOG = "courtesy_active_dialog";
    public static final String KEY_COURTESY_ACTIVE_DIALOG_ACTION = "action";

    /**
     * From here to KEY_SIGNED_UP_SHOPWELL, each KEY_ value is the constant name without KEY_, in
     * lower case; for example KEY_VIEWED_FAQ is 'viewed_faq'. Keeping that pattern lets a value be
     * traced from its constant and back.
     */
    public static final String KEY_ADDED_LOYALTY_CARD = "added_loyalty_card";
    public static final String KEY_VIEWED_PRODUCT_DETAILS = "viewed_product_details";
    public static final String KEY_REMOVED_LOYALTY_CARD = "removed_loyalty_card";
    public static final String KEY_SETTINGS_SCANNERBEEP = "settings_scannerbeep";
    public static final String KEY_SETTINGS_BATTERYSAVER = "settings_batterysaver";
    public static final String KEY_SET_SCANNER_FRONT_CAMERA = "set_scanner_front_camera";
    public static final String KEY_SET_SCANNER_SLEEP = "set_scanner_sleep";
    public static final String KEY_TRIGGERED_SURVEY_PRESENTED = "triggered_survey_presented";
    public static final String KEY_TRIGGERED_SURVEY_ANSWERED = "triggered_survey_answered";
    public static final String KEY_TRIGGERED_SURVEY_CANCELED = "triggered_survey_canceled";
    public static final String KEY_TRIGGERED_DEAL_CLIPPED = "triggered_deal_clipped";
    public static final String KEY_TRIGGERED_DEAL_DETAILS_VIEWED = "triggered_deal_details_viewed";
    public static final String KEY_TRIGGERED_DEAL_DENIED = "triggered_deal_denied";
    public static final String KEY_DEAL_IMPRESSION = "deal_impression";
    public static final String KEY_DEAL_DETAILS_VIEWED = "deal_details_viewed";
    public static final String KEY_DELETED_ITEM_FROM_CART = "deleted_item_from_cart";
    public static final String KEY_MANUAL_BARCODE = "manual_barcode";
    public static final String KEY_COMPLETED_CHECKOUT = "completed_checkout";
    public static final String KEY_SPENT_POINTS_AT_CHECKOUT = "spent_points_at_checkout";
    public static final String KEY_ENTERED_PROMOCODE = "entered_promocode";
    /**
     * A parameter key placed among the event names; its value follows the camelCase style of the
     * PARAM_ keys, not the snake_case of its neighbours.
     */
    public static final String PARAM_EXISTING_FETCH_USER = "existingFetchUser";
    public static final String KEY_VIEWED_FETCH_A_FRIEND = "viewed_fetch_a_friend";
    public static final String KEY_FETCH_A_FRIEND_TEXT = "fetch_a_friend_text";
    public static final String KEY_FETCH_A_FRIEND_EMAIL = "fetch_a_friend_email";
    public static final String KEY_VIEWED_HELP = "viewed_help";
    public static final String KEY_VIEWED_FAQ = "viewed_faq";
    public static final String KEY_VIEWED_STOREAD = "viewed_storead";
    public static final String KEY_VIEWED_TOS = "viewed_tos";
    public static final String KEY_CREATED_SHOPPINGLIST = "created_shoppinglist";
    public static final String KEY_VIEWED_VIDEO_TUTORIAL = "viewed_video_tutorial";
    public static final String KEY_PRESSED_SHOPPING_WATCHVIDEO = "pressed_shopping_watchvideo";
    public static final String KEY_VIEWED_RECEIPTS = "viewed_receipts";
    public static final String KEY_SENT_FEEDBACK = "sent_feedback";
    public static final String KEY_RATED_APP = "rated_app";
    public static final String KEY_OPENED_SETTINGS = "opened_settings";
    public static final String KEY_UPDATED_HEIGHT_WEIGHT = "updated_height_weight";
    public static final String KEY_ADJUSTED_ITEM_QUANTITY = "adjusted_item_quantity";
    public static final String KEY_UPDATED_SHOPWELL_PREFS = "updated_shopwell_prefs";
    public static final String KEY_SIGNED_UP_SHOPWELL = "signed_up_shopwell";

    /**
     * Unprefixed snake_case keys. STORE_ID holds 'store_id' while PARAM_STORE_ID holds 'storeId',
     * so the two are not interchangeable.
     */
    public static final String FIRST_NAME = "first_name";
    public static final String HAS_SHOPWELL = "has_shopwell";
    public static final String STORE_ID = "store_id";
    public static final String STORE_NAME = "store_name";
}
