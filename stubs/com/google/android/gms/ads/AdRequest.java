/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members that
 * WifiActivity calls. No ad is fetched or shown.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        /**
         * Ignores the id, unlike the SDK.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }

    }

}
