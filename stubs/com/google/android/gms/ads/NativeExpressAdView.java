package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's native express ad view: Splash only declares a field of it, so it has
 * no members and loads no ad.
 */
public class NativeExpressAdView {
}
