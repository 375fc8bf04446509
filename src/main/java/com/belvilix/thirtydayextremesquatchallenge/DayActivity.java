/*
 * Shows the thirty-day grid, marks the days already finished and turns a tapped day into the
 * settings for its session. onCreate loads the check icon and binds the 30 day buttons. onResume
 * reads the DAY_n flags that FirstDayActivity writes into the util preferences and puts the icon
 * on each finished day. onDayButtonClick maps the tapped button to a day number, squat seconds and
 * rest seconds, then starts FirstDayActivity with them as extras.
 */
package com.belvilix.thirtydayextremesquatchallenge;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class DayActivity extends android.support.v7.app.AppCompatActivity {
	List dayList;
	int dayNumber = 1;
	int restSeconds = 20;
	int sessionType = 1;
	int firstSeconds = 20;
	/**
	 * secondSeconds and thirdSeconds are never set in onDayButtonClick, so every day sends 20 for
	 * both.
	 */
	int secondSeconds = 20;
	int thirdSeconds = 20;
	int dayType = 1;
	/**
	 * Holds 31 slots so index i is day i. Slot 0 stays null, and both loops over it start at 1.
	 */
	Button[] dayButtons = new Button[31];
	/**
	 * Loaded once in onCreate. markCompletedDays runs from onResume, which comes after onCreate,
	 * so the icon is ready by then.
	 */
	Drawable checkIcon;

	public DayActivity() {
		dayList = new ArrayList();
	}

	/**
	 * A DAY_n key that was never written reads as false, so unfinished days keep their plain look.
	 * A finished day gets the icon as its left compound drawable.
	 */
	private void markCompletedDays() {
		SharedPreferences prefs = getSharedPreferences("util", MODE_PRIVATE);

		for (int  i = 1; i<=30; i++) {
			boolean completed = prefs.getBoolean("DAY_" + i, false);
			if (completed) {
				dayButtons[i].setCompoundDrawablesWithIntrinsicBounds(checkIcon, null, null, null);
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().hide();

		setContentView(R.layout.activity_day);
		AdRequest adRequest = new AdRequest.Builder().build();
		AdView adView = findViewById(R.id.adView);

		adView.loadAd(adRequest);

		checkIcon = getResources().getDrawable(R.drawable.ex_list_btn_select);

		// DAY_BUTTON_IDS is zero-based, so day i uses entry i-1. For example, i = 30 reads index
		// 29.
		for (int i = 1; i < dayButtons.length; i++) {
			dayButtons[i] = findViewById(ActivityConstants.DAY_BUTTON_IDS[i-1]);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		getMenuInflater().inflate(R.menu.day, menu);

		return true;
	}
	/**
	 * Every case sets all five of dayNumber, dayType, firstSeconds, restSeconds and sessionType,
	 * so no value from an earlier tap carries over. In each case dayType equals dayNumber, and
	 * sessionType is always 1.
	 */
	public void onDayButtonClick(View view) {
		switch (view.getId()) {
		case R.id.day1:
			dayNumber = 1;
			dayType = 1;
			firstSeconds = 250;
			restSeconds = 10;
			sessionType = 1;
			break;
		case R.id.day2:
			dayNumber = 2;
			dayType = 2;
			firstSeconds = 260;
			restSeconds = 10;
			sessionType = 1;
			break;
		case R.id.day3:
			dayNumber = 3;
			dayType = 3;
			firstSeconds = 270;
			restSeconds = 10;
			sessionType = 1;
			break;
		case R.id.day4:
			dayNumber = 4;
			dayType = 4;
			firstSeconds = 280;
			restSeconds = 10;
			sessionType = 1;
			break;
		case R.id.day5:
			dayNumber = 5;
			dayType = 5;
			// Days 5, 10, 15, 20 and 25 get 1 second. FirstDayActivity treats those day types as
			// rest days and hides its start button.
			firstSeconds = 1;
			restSeconds = 10;
			sessionType = 1;
			break;
		case R.id.day6:
			dayNumber = 6;
			dayType = 6;
			firstSeconds = 290;
			restSeconds = 10;
			sessionType = 1;
			break;
		case R.id.day7:
			dayNumber = 7;
			dayType = 7;
			firstSeconds = 300;
			restSeconds = 10;
			sessionType = 1;
			break;
		case R.id.day8:
			dayNumber = 8;
			dayType = 8;
			firstSeconds = 310;
			restSeconds = 10;
			sessionType = 1;
			break;
		case R.id.day9:
			dayNumber = 9;
			dayType = 9;
			firstSeconds = 320;
			restSeconds = 1;
			sessionType = 1;
			break;
		case R.id.day10:
			dayNumber = 10;
			dayType = 10;
			firstSeconds = 1;
			restSeconds = 10;
			sessionType = 1;
			break;
		case R.id.day11:
			dayNumber = 11;
			dayType = 11;
			firstSeconds = 330;
			restSeconds = 20;
			sessionType = 1;
			break;
		case R.id.day12:
			dayNumber = 12;
			dayType = 12;
			firstSeconds = 340;
			restSeconds = 20;
			sessionType = 1;
			break;
		case R.id.day13:
			dayNumber = 13;
			dayType = 13;
			firstSeconds = 350;
			restSeconds = 5;
			sessionType = 1;
			break;
		case R.id.day14:
			dayNumber = 14;
			dayType = 14;
			firstSeconds = 360;
			restSeconds = 10;
			sessionType = 1;
			break;
		case R.id.day15:
			dayNumber = 15;
			dayType = 15;
			firstSeconds = 1;
			restSeconds = 10;
			sessionType = 1;
			break;
		case R.id.day16:
			dayNumber = 16;
			dayType = 16;
			firstSeconds = 370;
			restSeconds = 10;
			sessionType = 1;
			break;
		case R.id.day17:
			dayNumber = 17;
			dayType = 17;
			firstSeconds = 380;
			restSeconds = 20;
			sessionType = 1;
			break;
		case R.id.day18:
			dayNumber = 18;
			dayType = 18;
			firstSeconds = 390;
			restSeconds = 1;
			sessionType = 1;
			break;
		case R.id.day19:
			dayNumber = 19;
			dayType = 19;
			firstSeconds = 400;
			restSeconds = 5;
			sessionType = 1;
			break;
		case R.id.day20:
			dayNumber = 20;
			dayType = 20;
			firstSeconds = 1;
			restSeconds = 10;
			sessionType = 1;
			break;
		case R.id.day21:
			dayNumber = 21;
			dayType = 21;
			firstSeconds = 410;
			restSeconds = 10;
			sessionType = 1;
			break;
		case R.id.day22:
			dayNumber = 22;
			dayType = 22;
			firstSeconds = 420;
			restSeconds = 10;
			sessionType = 1;
			break;
		case R.id.day23:
			dayNumber = 23;
			dayType = 23;
			firstSeconds = 430;
			restSeconds = 20;
			sessionType = 1;
			break;
		case R.id.day24:
			dayNumber = 24;
			dayType = 24;
			firstSeconds = 440;
			restSeconds = 20;
			sessionType = 1;
			break;
		case R.id.day25:
			dayNumber = 25;
			dayType = 25;
			firstSeconds = 1;
			restSeconds = 20;
			sessionType = 1;
			break;
		case R.id.day26:
			dayNumber = 26;
			dayType = 26;
			firstSeconds = 450;
			restSeconds = 20;
			sessionType = 1;
			break;
		case R.id.day27:
			dayNumber = 27;
			dayType = 27;
			firstSeconds = 460;
			restSeconds = 1;
			sessionType = 1;
			break;
		case R.id.day28:
			dayNumber = 28;
			dayType = 28;
			firstSeconds = 470;
			restSeconds = 30;
			sessionType = 1;
			break;
		case R.id.day29:
			dayNumber = 29;
			dayType = 29;
			firstSeconds = 485;
			restSeconds = 30;
			sessionType = 1;
			break;
		case R.id.day30:
			dayNumber = 30;
			dayType = 30;
			firstSeconds = 500;
			restSeconds = 30;
			sessionType = 1;
			break;
		// An unmatched view id falls back to day 1 with 250 s of squats but 60 s of rest, where
		// the day1 case uses 10 s.
		default:
			dayNumber = 1;
			dayType = 1;
			firstSeconds = 250;
			restSeconds = 60;
			sessionType = 1;
		break;
		}


		// dayType is not sent, so FirstDayActivity falls back to the day number for its day type.
		// Since the two are equal in every case above, the result is the same.
		Intent firstDayIntent = new Intent(this, FirstDayActivity.class);
		firstDayIntent.putExtra(ActivityConstants.EXTRA_DAY, dayNumber);
		firstDayIntent.putExtra(ActivityConstants.EXTRA_FIRST_SECONDS, firstSeconds);
		firstDayIntent.putExtra(ActivityConstants.EXTRA_SECOND_SECONDS, secondSeconds);
		firstDayIntent.putExtra(ActivityConstants.EXTRA_THIRD_SECONDS, thirdSeconds);
		firstDayIntent.putExtra(ActivityConstants.EXTRA_REST_SECONDS, restSeconds);
		firstDayIntent.putExtra(ActivityConstants.EXTRA_SESSION_TYPE, sessionType);

		startActivity(firstDayIntent);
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

	@Override
	protected void onResume() {
		super.onResume();
		// This runs on every return to the grid, including after FirstDayActivity records a
		// finished day, so the new check mark appears without recreating the activity.
		markCompletedDays();
	}
}
