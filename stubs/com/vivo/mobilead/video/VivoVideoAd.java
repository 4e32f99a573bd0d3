package com.vivo.mobilead.video;

import android.app.Activity;

import com.vivo.ad.video.VideoAdListener;

/** Stand-in for the vivo ad SDK's rewarded video: a shown video plays through to its reward at once. */
public class VivoVideoAd {
    private final VideoAdParams params;
    private final VideoAdListener listener;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        params.request(listener::onAdLoad, error -> listener.onAdFailed(error.toString()));
    }

    public void showAd(Activity activity) {
        listener.onVideoStart();
        listener.onRewardVerify();
        listener.onVideoCompletion();
        listener.onVideoCloseAfterComplete();
    }
}
