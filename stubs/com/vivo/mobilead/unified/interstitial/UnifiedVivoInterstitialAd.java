package com.vivo.mobilead.unified.interstitial;

/** Stand-in for the vivo ad SDK's unified interstitial: here only a field type. */
public class UnifiedVivoInterstitialAd {
}
