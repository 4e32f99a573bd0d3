package com.vivo.mobilead.unified.base;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/**
 * Stand-in for the vivo ad SDK's ad parameters: there is no ad service here. It carries the position id,
 * and a request for it is answered on the main thread: failed when the id is empty, filled otherwise.
 */
public class AdParams {
    private final String posId;

    protected AdParams(String posId) {
        this.posId = posId;
    }

    /** 像服务器的回复一样，把结果投递到主线程 */
    public void request(Runnable filled, Consumer<VivoAdError> failed) {
        Handler main = new Handler(Looper.getMainLooper());
        if (posId == null || posId.isEmpty()) {
            main.post(() -> failed.accept(new VivoAdError(1, "empty position id")));
        } else {
            main.post(filled);
        }
    }

    public static class Builder {
        private final String posId;

        public Builder(String posId) {
            this.posId = posId;
        }

        /** The stand-in's ads play no real video, so the policy changes nothing. */
        public Builder setVideoPolicy(int policy) {
            return this;
        }

        public AdParams build() {
            return new AdParams(posId);
        }
    }
}
