package com.vivo.mobilead.unified.base;

/** Stand-in for the vivo ad SDK's unified error; it is also the error that IAdListener hears. */
public class VivoAdError extends com.vivo.mobilead.model.VivoAdError {
    public VivoAdError(int code, String msg) {
        super(code, msg);
    }
}
