/*
 * Drives the app through Robolectric, with one test per job: the splash delay, the home buttons,
 * the day list, a day's plan, the timer, the tutorial video and the email link. Screens are
 * reached as a user would reach them, by clicking a view and then starting whatever intent was
 * recorded, because Robolectric records started activities without opening them. Time passes only
 * through idle, which advances the main looper's clock, so the splash delay, the timer phases and
 * the stub ad load all run in test time. Completed days and the first-run flag are read back from
 * the preferences file named util.
 */
package com.belvilix.thirtydayextremesquatchallenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

/** Each job of the app, driven through the intents that its screens send. */
@RunWith(RobolectricTestRunner.class)
public class SquatChallengeTest {

	@Test
	public void launcherSplashOpensHomeAfterThreeSeconds() {
		Activity splash = StartApp.launch();
		assertEquals(SplashScreen.class, splash.getClass());
		// Nothing may start before the delay has run.
		assertNull(shadowOf(splash).peekNextStartedActivity());

		idle(3);
		assertEquals(MainActivity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void homeMarksFirstRunAndOpensEachScreen() {
		MainActivity home = Robolectric.setupActivity(MainActivity.class);
		// Setting up the home screen alone must store fRun = 1.
		assertEquals(1, prefs().getInt("fRun", 0));
		Menu menu = new RoboMenu(home);
		home.onCreateOptionsMenu(menu);
		assertTrue(home.onOptionsItemSelected(menu.findItem(R.id.action_home)));

		assertEquals(DayActivity.class, open(home, "30 Days Challenge").getClass());
		assertEquals(AboutActivity.class, open(home, "About").getClass());
		assertEquals(TutorialActivity.class, open(home, "Tutorial").getClass());
	}

	@Test
	public void dayListSendsEachDaysSecondsAndChecksCompletedDays() {
		ActivityController<DayActivity> controller = Robolectric.buildActivity(DayActivity.class).setup();
		DayActivity days = controller.get();

		// dayIntent clicks DAY_BUTTON_IDS[28] for day 29 and returns the intent that click
		// recorded.
		Intent training = dayIntent(days, 29);
		assertEquals(29, training.getIntExtra(ActivityConstants.EXTRA_DAY, 0));
		assertEquals(485, training.getIntExtra(ActivityConstants.EXTRA_FIRST_SECONDS, 0));
		assertEquals(30, training.getIntExtra(ActivityConstants.EXTRA_REST_SECONDS, 0));
		// Day 25 must carry 1 as its first seconds, not a squat duration.
		assertEquals(1, dayIntent(days, 25).getIntExtra(ActivityConstants.EXTRA_FIRST_SECONDS, 0));

		// The mark is written after setup, so the activity goes through pause and resume before
		// its buttons are checked.
		prefs().edit().putBoolean("DAY_3", true).commit();
		controller.pause().resume();
		assertEquals(R.drawable.ex_list_btn_select, shadowOf(
				((Button) days.findViewById(R.id.day3)).getCompoundDrawables()[0]).getCreatedFromResId());
		assertNull(((Button) days.findViewById(R.id.day4)).getCompoundDrawables()[0]);
	}

	@Test
	public void squatDayRunsTheTimerAndMarksOnlyCompletedRuns() {
		FirstDayActivity plan = dayPlan(2);
		assertEquals("DAY 2", text(plan, R.id.dayTitle));
		assertEquals("Squats for 260 seconds.", text(plan, R.id.description));

		plan.findViewById(R.id.startButton).performClick();
		Intent timer = shadowOf(plan).getNextStartedActivityForResult().intent;
		assertEquals(TimerActivity.class.getName(), timer.getComponent().getClassName());
		assertEquals(2, timer.getIntExtra(ActivityConstants.EXTRA_DAY_TYPE, 0));
		assertEquals(260, timer.getIntExtra(ActivityConstants.EXTRA_FIRST_SECONDS, 0));

		// A cancelled run must neither store DAY_2 nor leave a loaded ad.
		shadowOf(plan).receiveResult(timer, Activity.RESULT_CANCELED, null);
		assertFalse(prefs().getBoolean("DAY_2", false));
		assertFalse(plan.interstitialAd.isLoaded());

		shadowOf(plan).receiveResult(timer, Activity.RESULT_OK, timer);
		assertEquals("Congratulations!", text(plan, R.id.dayTitle));
		assertTrue(prefs().getBoolean("DAY_2", false));
		// idle(0) runs whatever the InterstitialAd stub posted to the main looper, so the check
		// sees the state after that load and after any show() that followed it.
		idle(0);
		assertFalse(plan.interstitialAd.isLoaded());

		plan.findViewById(R.id.nextButton).performClick();
		assertEquals(TutorialActivity.class.getName(),
				shadowOf(plan).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void restDayHidesStartAndNext() {
		FirstDayActivity plan = dayPlan(10);
		// Day 10 is a rest day here, and its plan shows no start or next button.
		assertTrue(text(plan, R.id.description).startsWith("Rest Day"));
		assertEquals(View.INVISIBLE, plan.findViewById(R.id.startButton).getVisibility());
		assertEquals(View.INVISIBLE, plan.findViewById(R.id.nextButton).getVisibility());
	}

	@Test
	public void timerRunsEachExerciseWithRestThenCompletes() {
		TimerActivity timer = timer().get();
		assertTrue(text(timer, R.id.textView).startsWith("Start in "));

		// Each wait is the time from one check to the next, counted from the plan for day 1. Added
		// up, they put the checks at 10 s (Squats), 260 s (rest), 270 s (Sumo Squats), 290 s
		// (rest), 300 s (Jump Squats) and 320 s (Completed).
		int[] waits = { 10, 250, 10, 20, 10, 20 };
		String[] texts = { "Squats", "Take Rest", "Sumo Squats", "Take Rest", "Jump Squats", "Completed" };
		int[] images = { R.drawable.ex_squats, R.drawable.ic_timer, R.drawable.ex_sumo_squats,
				R.drawable.ic_timer, R.drawable.ex_jump_squats, R.drawable.ic_timer };
		for (int i = 0; i < waits.length; i++) {
			assertFalse(timer.isFinishing());
			idle(waits[i]);
			assertEquals(texts[i], text(timer, R.id.textView));
			assertEquals(images[i], shadowOf(
					((ImageView) timer.findViewById(R.id.imageView)).getDrawable()).getCreatedFromResId());
		}
		assertTrue(timer.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(timer).getResultCode());
		// The timer hands back the intent it was started with as its result.
		assertEquals(timer.getIntent(), shadowOf(timer).getResultIntent());
	}

	@Test
	public void leavingTheTimerCancelsIt() {
		ActivityController<TimerActivity> controller = timer();
		// The pause comes 5 s in, and the idle of 400 s then runs well past the 320 s that a full
		// run takes.
		idle(5);
		controller.pause();
		idle(400);
		assertEquals("Timer was cancel", text(controller.get(), R.id.textView));
		assertFalse(controller.get().isFinishing());
	}

	@Test
	public void tutorialOpensTheVideo() {
		Activity tutorial = open(Robolectric.setupActivity(MainActivity.class), "Tutorial");
		tutorial.findViewById(R.id.start).performClick();
		Intent video = shadowOf(tutorial).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, video.getAction());
		assertEquals("https://www.youtube.com/watch?v=UXJrBgI2RxA", video.getDataString());
	}

	@Test
	public void emailOffersAChooserOrSaysNoClientIsInstalled() {
		Activity about = open(Robolectric.setupActivity(MainActivity.class), "About");
		click(about, "Email us");
		Intent chooser = shadowOf(about).getNextStartedActivity();
		Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(Intent.ACTION_SEND, email.getAction());
		assertEquals("contact@mail.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

		// With checkActivities on, Robolectric throws ActivityNotFoundException for an intent that
		// no installed activity handles, so the second click takes the no-client path and shows a
		// toast.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		click(about, "Email us");
		assertEquals("No email client installed.", ShadowToast.getTextOfLatestToast());
	}

	/**
	 * Goes home, opens the day list and clicks the day's button, then opens the plan screen from
	 * the recorded intent.
	 */
	private static FirstDayActivity dayPlan(int day) {
		DayActivity days = (DayActivity) open(Robolectric.setupActivity(MainActivity.class), "30 Days Challenge");
		return (FirstDayActivity) StartApp.startActivity(dayIntent(days, day));
	}

	/**
	 * The plan never gets a result back. The timer is built directly from the intent that the
	 * start button sent for a result.
	 */
	private static ActivityController<TimerActivity> timer() {
		FirstDayActivity plan = dayPlan(1);
		plan.findViewById(R.id.startButton).performClick();
		Intent intent = shadowOf(plan).getNextStartedActivityForResult().intent;
		return Robolectric.buildActivity(TimerActivity.class, intent).setup();
	}

	private static Intent dayIntent(DayActivity days, int day) {
		// day is 1-based, so day must lie between 1 and 30.
		days.findViewById(ActivityConstants.DAY_BUTTON_IDS[day - 1]).performClick();
		return shadowOf(days).getNextStartedActivity();
	}

	private static Activity open(Activity from, String button) {
		click(from, button);
		// The click only records the intent, so the activity is started here by hand.
		return StartApp.startActivity(shadowOf(from).getNextStartedActivity());
	}

	private static void click(Activity activity, String button) {
		ArrayList<View> views = new ArrayList<>();
		// FIND_VIEWS_WITH_TEXT matches any view whose text contains button, ignoring case. The
		// first match wins, and views.get(0) throws when nothing matches.
		activity.getWindow().getDecorView().findViewsWithText(views, button, View.FIND_VIEWS_WITH_TEXT);
		views.get(0).performClick();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("util", Activity.MODE_PRIVATE);
	}

	private static void idle(int seconds) {
		// Advances the main looper's clock and runs every task that falls due, including delayed
		// ones.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}
}
