// Stand-in for vivo's ad SDK: the video interstitial, which plays through once shown.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.AdStub;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoInterstitialAd extends AdStub {
    private final AdParams params;
    private final UnifiedVivoInterstitialAdListener listener;
    private MediaListener media;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener media) {
        this.media = media;
    }

    public void loadVideoAd() {
        load("interstitial video", params.getPositionId(), listener::onAdReady, listener::onAdFailed);
    }

    public void showVideoAd(Activity activity) {
        listener.onAdShow();
        play(media);
    }
}
