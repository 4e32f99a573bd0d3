package com.vivo.ad.video;

/** Stand-in for the vivo ad SDK's listener of rewarded video ads. */
public interface VideoAdListener {
    void onAdLoad();

    void onAdFailed(String s);

    void onVideoCompletion();

    void onVideoClose(int i);

    void onVideoCloseAfterComplete();

    void onVideoError(String s);

    void onVideoStart();

    void onFrequency();

    void onNetError(String s);

    void onRequestLimit();

    void onVideoCached();

    void onRewardVerify();
}
