/*
 * Shows one day's plan, runs its timed session and records completion. onCreate reads the day
 * settings from the extras, sets the title and description, and hides the buttons on rest days.
 * onChallengeClick forwards the same settings to TimerActivity for a result. onActivityResult sets
 * DAY_n to true in the util preferences when the timer reports RESULT_OK. An interstitial ad is
 * loaded in onCreate and shown after each timer return and when the tutorial opens.
 */
package com.belvilix.thirtydayextremesquatchallenge;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class FirstDayActivity extends android.support.v7.app.AppCompatActivity {
	int dayNumber = 1;
	/**
	 * Any value works as long as onChallengeClick and onActivityResult use the same one.
	 */
	int challengeRequestCode = 99;
	int restSeconds = 20;
	int sessionType = 1;
	int firstSeconds = 20;
	int secondSeconds = 20;
	int thirdSeconds = 20;
	int dayType = 1;
	/**
	 * This default text stays only when dayType falls outside 1 to 30, because both branches in
	 * onCreate replace it otherwise.
	 */
	String description = "20 seconds each exercise with taking 20 seconds rest in-between each exercise. Do all exercises for one time.";
	TextView descriptionText;
	Button startButton;
	Button nextButton;
	TextView titleText;
	/**
	 * Created in loadInterstitial during onCreate. showInterstitial and FirstDayAdListener both
	 * read it, so they rely on onCreate having run.
	 */
	InterstitialAd interstitialAd;
	AdRequest adRequest;

	private void loadInterstitial() {

		this.interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_id));
		adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);

	}

	/**
	 * If the ad is not ready, the same request is sent again and a listener is attached that shows
	 * the ad once it loads, so it can appear a moment later.
	 */
	public void showInterstitial() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}else{
			interstitialAd.loadAd(adRequest);
			interstitialAd.setAdListener(new FirstDayAdListener(this));
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// TimerActivity sets RESULT_OK, with its launching intent as data, only when the session
		// completes. Leaving the timer early leaves the default result, so the day stays unmarked.
		if (requestCode == challengeRequestCode &&
				resultCode == Activity.RESULT_OK &&
				data != null) {
			titleText.setText("Congratulations!");
			descriptionText.setText("Your exercises are completed");
			SharedPreferences prefs = getSharedPreferences("util", MODE_PRIVATE);
		    SharedPreferences.Editor e = prefs.edit();
		    e.putBoolean("DAY_" + dayNumber, true);
		    // commit writes synchronously, so the flag is stored before DayActivity reads it in
		    // onResume.
		    e.commit();
		}

		// The ad is shown after every timer return, whether or not the session completed.
		showInterstitial();
	}

	public void onChallengeClick(View v) {

		Intent intent = new Intent(this, TimerActivity.class);
		intent.putExtra(ActivityConstants.EXTRA_DAY, dayNumber);
		intent.putExtra(ActivityConstants.EXTRA_DAY_TYPE, dayType);
		intent.putExtra(ActivityConstants.EXTRA_FIRST_SECONDS, firstSeconds);
		intent.putExtra(ActivityConstants.EXTRA_SECOND_SECONDS, secondSeconds);
		intent.putExtra(ActivityConstants.EXTRA_THIRD_SECONDS, thirdSeconds);
		intent.putExtra(ActivityConstants.EXTRA_REST_SECONDS, restSeconds);
		intent.putExtra(ActivityConstants.EXTRA_SESSION_TYPE, sessionType);

		startActivityForResult(intent, challengeRequestCode);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().hide();

		setContentView(R.layout.activity_first_day);

		AdRequest adRequest = new AdRequest.Builder().build();
		AdView adView = findViewById(R.id.adView);

		adView.loadAd(adRequest);

		Intent intent = getIntent();

		startButton = this.findViewById(R.id.startButton);
		nextButton = this.findViewById(R.id.nextButton);

		if (intent != null) {
			dayNumber = intent.getIntExtra(ActivityConstants.EXTRA_DAY, dayNumber);
			// The fallback here is dayNumber, so when no day-type extra is sent (DayActivity sends
			// none) the day type equals the day number.
			dayType = intent.getIntExtra(ActivityConstants.EXTRA_DAY_TYPE, dayNumber);
			firstSeconds = intent.getIntExtra(ActivityConstants.EXTRA_FIRST_SECONDS, firstSeconds);
			secondSeconds = intent.getIntExtra(ActivityConstants.EXTRA_SECOND_SECONDS, secondSeconds);
			thirdSeconds = intent.getIntExtra(ActivityConstants.EXTRA_THIRD_SECONDS, thirdSeconds);
			restSeconds = intent.getIntExtra(ActivityConstants.EXTRA_REST_SECONDS, restSeconds);
			sessionType = intent.getIntExtra(ActivityConstants.EXTRA_SESSION_TYPE, sessionType);
		}

		// Days 5, 10, 15, 20 and 25 are rest days. Every other day from 1 to 30 is a squat day,
		// and its text uses firstSeconds; for example, 250 gives "Squats for 250 seconds."
		if (dayType == 1 ||
				dayType == 2 ||
				dayType == 3 ||
				dayType == 4 ||
				dayType == 6 ||
				dayType == 7 ||
				dayType == 8 ||
				dayType == 9 ||
				dayType == 11 ||
				dayType == 12 ||
				dayType == 13 ||
				dayType == 14 ||
				dayType == 16 ||
				dayType == 17 ||
				dayType == 18 ||
				dayType == 19 ||
				dayType == 21 ||
				dayType == 22 ||
				dayType == 23 ||
				dayType == 24 ||
				dayType == 26 ||
				dayType == 27 ||
				dayType == 28 ||
				dayType == 29 ||
				dayType == 30)
		{

			description = "Squats for " + firstSeconds + " seconds.";
		}
		else if (dayType == 5 ||
				dayType == 10 ||
				dayType == 15 ||
				dayType == 20 ||
				dayType == 25) {
			description = "Rest Day \n\nTake rest and get ready for tomorrows challenge. ";
			// INVISIBLE keeps the buttons' space in the layout, so the rest of the screen does not
			// shift.
			startButton.setVisibility(View.INVISIBLE);
			nextButton.setVisibility(View.INVISIBLE);
		}

		// Kept in fields because onActivityResult rewrites both texts after a completed session.
		titleText = this.findViewById(R.id.dayTitle);
		titleText.setText("DAY " + dayNumber);

		descriptionText = this.findViewById(R.id.description);
		descriptionText.setText(description);

		loadInterstitial();

	}

	public void ontutorialClick(View v) {
		// The ad display is not awaited, so TutorialActivity starts right after the call.
		showInterstitial();
		Intent intent = new Intent(this, TutorialActivity.class);
		startActivity(intent);
	}

}
