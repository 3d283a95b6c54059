// Stand-in for vivo's ad SDK: the reward video, which plays through once shown.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;

import com.vivo.mobilead.AdStub;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoRewardVideoAd extends AdStub {
    private final AdParams params;
    private final UnifiedVivoRewardVideoAdListener listener;
    private MediaListener media;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener media) {
        this.media = media;
    }

    public void loadAd() {
        load("reward video", params.getPositionId(), listener::onAdReady, listener::onAdFailed);
    }

    /**
     * This stub never calls onRewardVerify, not even after the video plays through, whereas vivo's
     * SDK calls it once the reward is earned.
     */
    public void showAd(Activity activity) {
        listener.onAdShow();
        play(media);
    }
}
