package com.vivo.mobilead.unified.reward;

/** Stand-in for the vivo ad SDK's unified rewarded video: here only a field type. */
public class UnifiedVivoRewardVideoAd {
}
