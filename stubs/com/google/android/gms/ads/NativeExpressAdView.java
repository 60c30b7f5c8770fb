package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad SDK's native express ad view: an empty view that loads no ad.
 */
public class NativeExpressAdView extends FrameLayout {
	public NativeExpressAdView(Context context) {
		super(context);
	}
}
