// Stand-in for vivo's ad SDK: what a video ad reports while it plays.
package com.vivo.mobilead.unified.base.callback;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface MediaListener {
    void onVideoStart();
    void onVideoPause();
    void onVideoPlay();
    void onVideoCompletion();
    void onVideoCached();
    void onVideoError(VivoAdError error);
}
