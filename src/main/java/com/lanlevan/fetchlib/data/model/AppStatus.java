/*
 * Holds an app version status and the set of features enabled on the server. Status maps numeric
 * codes to values, and any null or unmatched code yields UNKNOWN.
 */
package com.lanlevan.fetchlib.data.model;

import java.util.HashSet;
import java.util.Set;

/**
 * Status of this version of the application.
 */
public class AppStatus {
    /**
     * Version status enum with the value used for mapping
     */
    public enum Status {
        UNKNOWN(null),
        CURRENT(0),
        OUTDATED(1),
        DEPRECATED(2);

        private final Integer value;

        Status(Integer value) {
            this.value = value;
        }

        public Integer getValue() {
            return value;
        }

        /**
         * Overloads the enum's name-based valueOf with a lookup by code. UNKNOWN holds null, so a
         * non-null code never matches it and reaches it only as the fallback.
         */
        public static Status valueOf(Integer val) {
            if (val != null) {
                for (Status status : values()) {
                    if (val.equals(status.value)) {
                        return status;
                    }
                }
            }
            return UNKNOWN;
        }
    }

    /**
     * Features that may be enabled and disabled server side
     */
    public enum Feature {
        SHOPWELL,
        LIMIT
    }

    private final Status status;
    private final Set<Feature> enabledFeatures;

    public AppStatus(Status status, Set<Feature> enabledFeatures) {
        this.status = status;
        // A null set becomes an empty one, and a given set is copied, so later changes by the
        // caller do not alter the enabled features.
        if (null == enabledFeatures) {
            this.enabledFeatures = new HashSet<>();
        } else {
            this.enabledFeatures = new HashSet<>(enabledFeatures);
        }
    }

    public Status getStatus() {
        return status;
    }

    public boolean isFeatureEnabled(Feature feature) {
        return this.enabledFeatures.contains(feature);
    }
}
