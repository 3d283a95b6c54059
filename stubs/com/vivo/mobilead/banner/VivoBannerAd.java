// Stand-in for vivo's ad SDK: a banner that starts loading when it is created and shows a
// placeholder; the load is logged with the refresh interval it was given.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.vivo.mobilead.AdStub;
import com.vivo.mobilead.listener.IAdListener;

public class VivoBannerAd extends AdStub {
    private final View view;

    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        view = placeholder(activity, Color.rgb(255, 179, 0), Color.BLACK, 600, 100);
        load("banner refreshing every " + params.refreshIntervalSeconds + " s:", params.positionId,
                listener::onAdReady, listener::onAdFailed);
    }

    public View getAdView() {
        return view;
    }
}
