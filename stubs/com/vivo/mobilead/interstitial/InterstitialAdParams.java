/*
 * The builder takes only a position id, which build passes on.
 */
package com.vivo.mobilead.interstitial;

import com.vivo.mobilead.unified.base.AdParams;

/** Stand-in for the vivo ad SDK's interstitial parameters. */
public class InterstitialAdParams extends AdParams {
    private InterstitialAdParams(String posId) {
        super(posId);
    }

    public static class Builder {
        private final String posId;

        public Builder(String posId) {
            this.posId = posId;
        }

        public InterstitialAdParams build() {
            return new InterstitialAdParams(posId);
        }
    }
}
