// Stand-in for the ad SDK's entry point, which connects to the ad service; there is none here.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String applicationId) {
    }
}
