package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.Placeholder;
import com.vivo.mobilead.listener.IAdListener;

/** Stand-in for the vivo ad SDK's banner: its view is a placeholder that shows once the request is filled. */
public class VivoBannerAd {
    private final View adView;

    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        adView = new Placeholder(activity, "Banner 广告", Color.rgb(21, 101, 192));
        adView.setVisibility(View.GONE);
        params.request(() -> {
            adView.setVisibility(View.VISIBLE);
            listener.onAdReady();
            listener.onAdShow();
        }, listener::onAdFailed);
    }

    public View getAdView() {
        return adView;
    }

    public void destroy() {
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
    }
}
