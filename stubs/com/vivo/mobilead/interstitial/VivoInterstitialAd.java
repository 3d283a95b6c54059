// Stand-in for vivo's ad SDK: the older interstitial, loaded and then shown on request.
package com.vivo.mobilead.interstitial;

import android.app.Activity;

import com.vivo.mobilead.AdStub;
import com.vivo.mobilead.listener.IAdListener;

public class VivoInterstitialAd extends AdStub {
    private final InterstitialAdParams params;
    private final IAdListener listener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        load("interstitial", params.positionId, listener::onAdReady, listener::onAdFailed);
    }

    public void showAd() {
        listener.onAdShow();
    }
}
