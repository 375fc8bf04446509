/*
 * Home screen: loads a banner ad and an interstitial ad, sets the first-run flag in the util
 * preferences and sends button clicks to AboutActivity, DayActivity or TutorialActivity.
 */
package com.belvilix.thirtydayextremesquatchallenge;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends android.support.v7.app.AppCompatActivity {
	AdRequest interstitialRequest;
	private InterstitialAd interstitialAd;

	public void onAboutClick(View v){
		
		Intent intent = new Intent(MainActivity.this, AboutActivity.class);

		// start aboutus activity
		startActivity(intent);
	
	}
	
	/**
	 * Opens the day grid, which reloads the completion check marks each time it resumes.
	 */
	public void onAbsChallengeClick(View v){

		Intent intent = new Intent(MainActivity.this, DayActivity.class);

		startActivity(intent);
	
	}
	
	/**
	 * Ads
	 */
	
	private void initInterstitial() {

		this.interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_id));
		interstitialRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(interstitialRequest);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().hide();

		setContentView(R.layout.activity_main);
		AdRequest adRequest = new AdRequest.Builder().build();
		AdView adView = findViewById(R.id.adView);

		adView.loadAd(adRequest);
		
		// The interstitial is requested before initPreferences, and loading continues in the
		// background.
		initInterstitial();
		
		initPreferences();

	}
	
	/**
	 * fRun reads 0 only when the key was never written, so the first launch stores 1 and later
	 * launches change nothing. The same util file also holds the DAY_n completion flags that
	 * DayActivity and FirstDayActivity use.
	 */
	private void initPreferences() {
		String prefKey = TextUtils.join(",", ActivityConstants.PREF_KEYS);
		
		SharedPreferences prefs = getSharedPreferences("util", MODE_PRIVATE);
		
		int firstRun = prefs.getInt("fRun", 0);
		
		if (firstRun == 0) {
			// commit writes synchronously on the main thread, before onCreate returns.
			prefs.edit().putInt("fRun", 1).commit();
		}
		
		for (int  i = 1; i<=30; i++) {
			
		}
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		int id = item.getItemId();
		// The home item is consumed with no action. Every other item goes to the default handling.
		if (id == R.id.action_home) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
	public void onTutorialClick(View v){
		Intent intent = new Intent(this, TutorialActivity.class);
		startActivity(intent);
	}

}
