// Stand-in for vivo's ad SDK: the native express ad, ready with a view of the size asked for.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.AdStub;
import com.vivo.mobilead.unified.base.AdParams;

public class UnifiedVivoNativeExpressAd extends AdStub {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        load("native express", params.getPositionId(),
                () -> listener.onAdReady(new VivoNativeExpressView(activity, params, listener)),
                listener::onAdFailed);
    }
}
