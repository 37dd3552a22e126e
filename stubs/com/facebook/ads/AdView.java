// Stand-in for the ad network SDK (no ad service here): it lets the app run and never serves an ad.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /**
     * Fetches nothing, unlike the SDK's banner load.
     */
    public void loadAd() {
    }

    public void destroy() {
    }
}
