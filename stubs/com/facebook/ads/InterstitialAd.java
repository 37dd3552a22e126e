// Stand-in for the ad network SDK (no ad service here): it lets the app run and never serves an ad.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        listener = config.listener;
        loadAd();
    }

    /**
     * This never loads an ad. It always calls onError when a listener is set, so onAdLoaded never
     * fires and show returns false.
     */
    public void loadAd() {
        if (listener != null) {
            listener.onError(this, new AdError("No ad service: this is a stand-in"));
        }
    }

    public boolean show() {
        return false;
    }

    public void destroy() {
        listener = null;
    }

    public static class LoadAdConfig {
        private InterstitialAdListener listener;

        public LoadAdConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
