/*
 * Holds a user's referral state: an eligibility flag and an optional nested code object.
 * getReferralCode reduces that object to a plain string or null.
 */
package com.lanlevan.models;

import android.support.annotation.Nullable;

import java.io.Serializable;

public class ReferralStatus implements Serializable {

    /**
     * Non-static inner class, so each instance needs an enclosing ReferralStatus to be created and
     * carries a reference to it when serialized.
     */
    public class ReferralCode implements Serializable {

        private static final long serialVersionUID = -81225945283411177L;

        private String code;

		public String getCode() {
			return code;
		}

		public void setCode(String code) {
			this.code = code;
		}
        
    }

	private static final long serialVersionUID = -7935545409274572235L;
    
    /** Whether the user may enter a referral code. */
    private boolean eligibleForReferralEntry;
    
    /** The user's own referral code. */
    private ReferralCode referralCode;

    public boolean isEligibleForReferralEntry() {
        return eligibleForReferralEntry;
    }

    public void setEligibleForReferralEntry(boolean eligibleForReferralEntry) {
        this.eligibleForReferralEntry = eligibleForReferralEntry;
    }

    @Nullable
    public String getReferralCode() {
        // Returns null when no code object is set and also when the object holds no code.
        return referralCode == null ? null : referralCode.getCode(); 
    }

    public void setReferralCode(ReferralCode referralCode) {
        this.referralCode = referralCode;
    }

}
