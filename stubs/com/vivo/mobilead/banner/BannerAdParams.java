package com.vivo.mobilead.banner;

import com.vivo.mobilead.unified.base.AdParams;

/** Stand-in for the vivo ad SDK's banner parameters. */
public class BannerAdParams extends AdParams {
    private BannerAdParams(String posId) {
        super(posId);
    }

    public static class Builder {
        private final String posId;

        public Builder(String posId) {
            this.posId = posId;
        }

        /** The stand-in fills a banner once and does not refresh it. */
        public Builder setRefreshIntervalSeconds(int seconds) {
            return this;
        }

        public BannerAdParams build() {
            return new BannerAdParams(posId);
        }
    }
}
