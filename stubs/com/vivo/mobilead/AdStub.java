// Part of the stand-in for vivo's ad SDK, which no registry serves; not a class of the real SDK.
// The stand-in ads share it: a load answers later on the main looper, as the SDK's does, with
// ready when a position id is given and failed when it is empty; a destroyed ad answers no more.
package com.vivo.mobilead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

import java.util.function.Consumer;

public abstract class AdStub {
    public static final String TAG = "VivoAdStub";
    public static final int NO_POSITION_ID = 402;
    private boolean destroyed;

    protected void load(String what, String positionId, Runnable ready, Consumer<VivoAdError> failed) {
        Log.i(TAG, what + " load " + positionId);
        boolean given = positionId != null && !positionId.isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) return;
            if (given) ready.run();
            else failed.accept(new VivoAdError(NO_POSITION_ID, "position id is empty"));
        });
    }

    /** A video ad plays through once it is shown. */
    protected static void play(MediaListener media) {
        if (media == null) return;
        media.onVideoStart();
        media.onVideoCompletion();
    }

    public void destroy() {
        destroyed = true;
    }

    /** Shows where an ad would be: a solid colour with the word "Ad". */
    public static TextView placeholder(Context context, int background, int text, int width, int height) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setTextSize(32);
        view.setTextColor(text);
        view.setBackgroundColor(background);
        view.setGravity(Gravity.CENTER);
        view.setMinWidth(width);
        view.setMinHeight(height);
        return view;
    }
}
