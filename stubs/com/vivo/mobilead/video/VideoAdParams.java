/*
 * Its builder accepts only a position id.
 */
package com.vivo.mobilead.video;

import com.vivo.mobilead.unified.base.AdParams;

/** Stand-in for the vivo ad SDK's rewarded video parameters. */
public class VideoAdParams extends AdParams {
    private VideoAdParams(String posId) {
        super(posId);
    }

    public static class Builder {
        private final String posId;

        public Builder(String posId) {
            this.posId = posId;
        }

        public VideoAdParams build() {
            return new VideoAdParams(posId);
        }
    }
}
