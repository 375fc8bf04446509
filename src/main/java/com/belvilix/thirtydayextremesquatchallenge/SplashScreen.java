package com.belvilix.thirtydayextremesquatchallenge;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

public class SplashScreen extends Activity {

	private static int SPLASH_TIME_OUT = 3000; //3 sec
	private final Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must come before setContentView, because window features cannot be requested after
		// content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE); //will hide the title
		setContentView(R.layout.activity_splash_screen); //Splash screen

		// After 3000 ms, SplashNavigator opens MainActivity and finishes this screen.
		handler.postDelayed(new SplashNavigator(this), SPLASH_TIME_OUT);

	}

	@Override
	protected void onDestroy() {
		// Leaving the splash before the 3 s pass drops the pending SplashNavigator.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

}
