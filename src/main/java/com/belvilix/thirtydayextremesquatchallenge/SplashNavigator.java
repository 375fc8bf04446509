/*
 * Runnable that opens MainActivity from the splash screen, then finishes the splash so Back does
 * not return to it.
 */
package com.belvilix.thirtydayextremesquatchallenge;

import android.content.Intent;

class SplashNavigator implements Runnable {
	final SplashScreen screen;

	SplashNavigator(SplashScreen screen) {
		this.screen = screen;
	}

	@Override
	public void run() {
		Intent intent = new Intent(screen, MainActivity.class);
		screen.startActivity(intent);
		screen.finish();
	}
}
