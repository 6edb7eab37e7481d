/*
 * Supplies the default tracking parameters for the inherited event handler. The constructor
 * resolves the user-id key from resources and fixes the courtesy flag once. Each getDefaultParams
 * call then reads the user repository afresh, so the map reflects the current user and store.
 */
package com.lanlevan.handlers;

import android.content.res.Resources;
import android.support.annotation.NonNull;

import com.lanlevan.R;
import com.lanlevan.data.UserRepository;
import com.lanlevan.fetchlib.tracking.LeanplumAdjustEventHandler;

import java.util.HashMap;
import java.util.Map;

public class SFLeanplumEventHandler extends LeanplumAdjustEventHandler {

    private final UserRepository userRepository;
    private final String userIdKey;
    private final String isCourtesy;

    public SFLeanplumEventHandler(Resources resources, UserRepository userRepository, boolean isCourtesyEnabled) {
        this.userRepository = userRepository;
        userIdKey = resources.getString(R.string.leanplum_user_id);
        // Concatenating with an empty string stores the flag as "true" or "false", because the map
        // holds only string values.
        this.isCourtesy = isCourtesyEnabled + "";
    }

    @Override
    @NonNull
    protected Map<String, String> getDefaultParams() {
        // A new map is built on every call, so a caller changing it never affects later calls.
        final Map<String, String> params = new HashMap<>();
        // Keys whose repository value is null are left out instead of being put with a null value;
        // "courtesy" is always present.
        if (userRepository.getUserId() != null) {
            params.put(userIdKey, userRepository.getUserId());
        }
        if (userRepository.getCurrentStoreId() != null) {
            params.put("storeId", userRepository.getCurrentStoreId());
        }
        params.put("courtesy", isCourtesy);
        return params;
    }
}
