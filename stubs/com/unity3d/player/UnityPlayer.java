// Stand-in for Unity's player, which no registry serves: a plain view where the game would draw.
// Each call from the activity is logged under TAG, and so is every message sent to the game.
package com.unity3d.player;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.Log;
import android.view.InputEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    public static final String TAG = "UnityPlayer";

    public UnityPlayer(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(40, 110, 60));
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    /**
     * Only logs the message, unlike Unity, whose UnitySendMessage calls the named method on the
     * named GameObject in the running game and passes it the string.
     */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i(TAG, "UnitySendMessage " + gameObject + " " + method + " " + message);
    }

    private static void call(String name) {
        Log.i(TAG, name);
    }

    public void newIntent(Intent intent) { call("newIntent"); }
    public void destroy() { call("destroy"); }
    public void pause() { call("pause"); }
    public void resume() { call("resume"); }
    public void start() { call("start"); }
    public void stop() { call("stop"); }
    public void lowMemory() { call("lowMemory"); }
    public void configurationChanged(Configuration config) { call("configurationChanged"); }
    public void windowFocusChanged(boolean hasFocus) { call("windowFocusChanged " + hasFocus); }

    /** Takes a key or motion event; the game consumes it. */
    public boolean injectEvent(InputEvent event) {
        call("injectEvent " + event.getClass().getSimpleName());
        return true;
    }
}
