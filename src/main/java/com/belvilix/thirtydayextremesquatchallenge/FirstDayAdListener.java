package com.belvilix.thirtydayextremesquatchallenge;

import com.google.android.gms.ads.AdListener;

// shows the interstitial as soon as it has loaded
class FirstDayAdListener extends AdListener {
	final FirstDayActivity activity;

	FirstDayAdListener(FirstDayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdLoaded() {
		// Shows whichever interstitial the activity holds when this load completes.
		activity.interstitialAd.show();
	}
}
