/*
 * Loads a banner ad into a given AdView, first initializing the Mobile Ads SDK with the app ID
 * from resources.
 */
package com.norlera.hitthenumbers.utils;

import android.content.Context;

import com.norlera.hitthenumbers.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Utils {
    private static InterstitialAd mInterstitialAd;
    public static void createBannerAdd(Context context, AdView mAdView){
        MobileAds.initialize(context, context.getString(R.string.admob_app_id));
        // The request lists fixed test devices, so those devices get test ads instead of live
        // ones.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("265EF38FD52A6165D84D205F91097D4B")
                .addTestDevice("23620A01C947DE3D27ED34AEE95E3485")
                .addTestDevice("5153149D5B6089A77FDA81CFAE64BC59")
                .addTestDevice("2D92EA6F11BFC7BBF53828303AE72A95")
                .build();
        mAdView.loadAd(adRequest);
    }
}
