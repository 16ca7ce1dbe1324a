/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members that
 * WifiActivity calls. No ad is fetched or shown.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /** Nothing to set up. */
    public static void initialize(Context context, String applicationCode) {
    }

}
