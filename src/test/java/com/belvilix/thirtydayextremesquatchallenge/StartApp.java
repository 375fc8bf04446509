/*
 * Launches the app from the manifest's launcher intent, waits out the splash delay, opens the
 * screen that the splash started and prints it. It prints the screen's class name and then the
 * text of every button found in a depth-first walk of its view tree. launch and startActivity are
 * also shared with SquatChallengeTest, so both start activities the same way.
 */
package com.belvilix.thirtydayextremesquatchallenge;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android does, from the manifest's launcher, and prints the screen that shows.
 * Surefire's default includes skip it: the README's start command, mvn -q test -Dtest=StartApp,
 * runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() {
		Activity splash = launch();
		// The splash only records its next intent once the looper's clock has passed its delay.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		Activity screen = startActivity(shadowOf(splash).getNextStartedActivity());

		System.out.println("Screen: " + screen.getClass().getSimpleName());
		printButtons(screen.getWindow().getDecorView());
	}

	/**
	 * Walks children in index order, so buttons print in layout order. Buttons nested inside other
	 * groups are still reached.
	 */
	private static void printButtons(View view) {
		if (view instanceof Button) {
			System.out.println("Button: " + ((Button) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printButtons(((ViewGroup) view).getChildAt(i));
			}
		}
	}

	/** Starts the activity that the manifest's launcher names, as Android does. */
	static Activity launch() {
		Context context = RuntimeEnvironment.getApplication();
		// The launch intent names the launcher activity as its component, which startActivity
		// needs.
		return startActivity(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
	}

	/** Starts the activity that the intent names, as Android would. */
	static Activity startActivity(Intent intent) {
		try {
			// The class is loaded from the component name, so the intent must be explicit.
			Class<? extends Activity> type =
					Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			// setup() runs create, start, postCreate, resume and visible, so the activity returned
			// is in its resumed state.
			return Robolectric.buildActivity(type, intent).setup().get();
		} catch (ClassNotFoundException e) {
			// A missing class fails the test instead of needing a throws clause.
			throw new AssertionError(e);
		}
	}
}
