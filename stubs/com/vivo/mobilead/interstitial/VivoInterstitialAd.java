package com.vivo.mobilead.interstitial;

import android.app.Activity;

import com.vivo.mobilead.listener.IAdListener;

/** Stand-in for the vivo ad SDK's standard interstitial: it draws nothing and reports what it shows. */
public class VivoInterstitialAd {
    private final InterstitialAdParams params;
    private final IAdListener listener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        params.request(listener::onAdReady, listener::onAdFailed);
    }

    public void showAd() {
        listener.onAdShow();
    }
}
