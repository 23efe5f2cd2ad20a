/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members this app
 * calls. It loads and shows no ads. */
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    /**
     * The width is ignored, while the real SDK sizes the banner from it.
     */
    public static AdSize getCurrentOrientationBannerAdSizeWithWidth(Context context, int width) {
        return new AdSize();
    }
}
