/*
 * Runs one session as a chain of countdowns and returns RESULT_OK once it completes. onCreate
 * reads the durations and day type from the extras, builds the step list, loads two sounds and
 * starts a 10-second get-ready countdown. When that countdown ends, it shows the first step and
 * calls startExerciseTimer. Each timer built there starts the next one from its own onFinish,
 * switching between exercise and rest through the resting flag and stepIndex until the last step
 * ends. onPause cancels whichever timer is running, and that breaks the chain.
 */
package com.belvilix.thirtydayextremesquatchallenge;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

@SuppressLint("NewApi")
public class TimerActivity extends android.support.v7.app.AppCompatActivity  {
	/**
	 * Holds step labels: all of EXERCISE_STEPS on squat days, or only the first REST_DAY_STEPS
	 * entry on rest days.
	 */
	ArrayList steps;
	/**
	 * True while a rest countdown runs. The exercise timer's onFinish reads it to choose whether
	 * the next phase is an exercise or a rest.
	 */
	boolean resting = false;
	boolean paused = false;
	boolean finished = false;
	TextView textView;
	TextView nextTextView;
	TextView countText;
	CountDownTimer startTimer;
	CountDownTimer exerciseTimer;
	int startSeconds = 10;
	int dayType = 1;
	/**
	 * Replaced by the SESSION_TYPE extra, which DayActivity sets to 1. It scales the step limit
	 * and divides stepIndex into a list index.
	 */
	int stepsPerSet = 2;
	int restSeconds =  20;
	int exerciseSeconds = 20;
	int secondExerciseSeconds = 20;
	int thirdExerciseSeconds = 20;
	int stepType = 1;
	/**
	 * Advances only when a rest ends, so stepIndex / stepsPerSet is the step currently shown.
	 */
	int stepIndex = 0;
	Animation enterAnimation;
	Animation exitAnimation;
	/**
	 * Kept so it can be returned as result data, because FirstDayActivity marks the day only when
	 * that data is non-null.
	 */
	Intent intent;
	ImageView imageView;
	SoundPool soundPool;
	int startSoundId;
	int restSoundId;
	float maxVolume;
	float volume;
	float currentVolume;
	AudioManager audioManager;
	
	/**
	 * Plays at the volume fraction from initSound on both channels, with loop 0 (play once) and
	 * rate 1.
	 */
	private void playSound(int soundId) {
		soundPool.play(soundId, volume, volume, 1, 0, 1f);  
	}
	
	private void startCountdown(int seconds) {

		textView.setText("Start in " + seconds + " seconds.");
		nextTextView.setText("Get Ready");

		// Ticks once a second. For example, 10 gives a 10,000 ms timer.
		startTimer = new CountDownTimer(seconds*1000, 1000) {
			// These values are copied when the timer is built, so later changes to the activity's
			// fields do not reach it.
			private int dayType = TimerActivity.this.dayType;
			private int secondStepSeconds = secondExerciseSeconds;
			private int thirdStepSeconds = thirdExerciseSeconds;

			@Override
			public void onTick(long millisUntilFinished) {
				// Integer division truncates, so 9,400 ms left shows as 9.
				int seconds = (int) (millisUntilFinished / 1000);

				textView.setText("Start in " + seconds + " seconds.");
				
				nextTextView.setText("");
				countText.setText(String.valueOf(seconds));
			}

			@Override
			public void onFinish() {
				// stepIndex is still 0 here, so this shows the first step.
				textView.setText((CharSequence) steps.get(stepIndex));
				if (dayType == 1 ||
						dayType == 2 ||
						dayType == 3 ||
						dayType == 4 ||
						dayType == 9 ||
						dayType == 6 ||
						dayType == 7 ||
						dayType == 8 ||
						dayType == 11 ||
						dayType == 12 ||
						dayType == 13 ||
						dayType == 14 ||
						dayType == 18 ||
						dayType == 16 ||
						dayType == 17 ||
						dayType == 19 ||
						dayType == 21 ||
						dayType == 22 ||
						dayType == 23 ||
						dayType == 24 ||
						dayType == 27||
						dayType == 26 ||
						dayType == 28 ||
						dayType == 29 ||
						dayType == 30 )
				{

					imageView.setImageResource(ActivityConstants.EXERCISE_IMAGES[0]);
				}else if (dayType == 5 ||
						dayType == 10 ||
						dayType == 15 ||
						dayType == 20 ||
						dayType == 25) {
					imageView.setImageResource(ActivityConstants.REST_DAY_IMAGES[0]);
				}
				// The first phase always uses exerciseSeconds, which comes from the FIRST extra.
				startExerciseTimer(exerciseSeconds);
				playSound(startSoundId);
			}

		}.start();

	}

	final void startExerciseTimer(int seconds) {

		// The same method runs both exercise and rest phases. A 500 ms tick keeps the displayed
		// second close to the real time left.
		exerciseTimer = new CountDownTimer(seconds*1000, 500) {

			public int dayType = TimerActivity.this.dayType;

			@Override
			public void onTick(long millisUntilFinished) {
				int seconds = (int) (millisUntilFinished / 1000);
				
				countText.setText(String.valueOf(seconds));
			}

			@Override
			public void onFinish() {
				// The chain continues while stepIndex is below steps.size() * stepsPerSet - 1.
				// With three steps and stepsPerSet 1 the limit is 2, giving exercise 0, rest,
				// exercise 1, rest, exercise 2, then Completed. A rest day's single step gives a
				// limit of 0, so its first phase goes straight to Completed.
				if (stepIndex < (steps.size()* stepsPerSet) -1) {
					if (resting) {
						
						stepIndex++; 
						int idx = stepIndex / stepsPerSet;
						
						textView.setText((CharSequence) steps.get(idx));

						nextTextView.setText("Next: Rest");
						
						imageView.setAnimation(enterAnimation);

						if (dayType == 1 ||
								dayType == 2 ||
								dayType == 3 ||
								dayType == 4 ||
								dayType == 9 ||
								dayType == 6 ||
								dayType == 7 ||
								dayType == 8 ||
								dayType == 11 ||
								dayType == 12 ||
								dayType == 13 ||
								dayType == 14 ||
								dayType == 18 ||
								dayType == 16 ||
								dayType == 17 ||
								dayType == 19 ||
								dayType == 21 ||
								dayType == 22 ||
								dayType == 23 ||
								dayType == 24 ||
								dayType == 27||
								dayType == 26 ||
								dayType == 28 ||
								dayType == 29 ||
								dayType == 30 )
						{

							// EXERCISE_IMAGES is indexed by step, so it needs an entry for every
							// step that can be reached.
							imageView.setImageResource(ActivityConstants.EXERCISE_IMAGES[idx]);
						}else if (dayType == 5 ||
								dayType == 10 ||
								dayType == 15 ||
								dayType == 20 ||
								dayType == 25) {
							// Rest days always show the first rest-day image.
							idx = 0;
							imageView.setImageResource(ActivityConstants.REST_DAY_IMAGES[idx]);
						}


						// Exercises 0, 1 and 2 use exerciseSeconds, secondExerciseSeconds and
						// thirdExerciseSeconds, which come from the FIRST, SECOND and THIRD extras.
						if (idx == 0) {
							startExerciseTimer(exerciseSeconds);
						}else if (idx == 1) {
							startExerciseTimer(secondExerciseSeconds);
						}else if (idx == 2) {
							startExerciseTimer(thirdExerciseSeconds);
						}
						resting = false;
						
						//play start sound here
						playSound(startSoundId);

					}else {

						playSound(restSoundId);

						textView.setText("Take Rest");
						int idx = stepIndex / stepsPerSet;

						if (dayType == 1 ||
								dayType == 2 ||
								dayType == 3 ||
								dayType == 4 ||
								dayType == 9 ||
								dayType == 6 ||
								dayType == 7 ||
								dayType == 8 ||
								dayType == 11 ||
								dayType == 12 ||
								dayType == 13 ||
								dayType == 14 ||
								dayType == 18 ||
								dayType == 16 ||
								dayType == 17 ||
								dayType == 19 ||
								dayType == 21 ||
								dayType == 22 ||
								dayType == 23 ||
								dayType == 24 ||
								dayType == 27||
								dayType == 26 ||
								dayType == 28 ||
								dayType == 29 ||
								dayType == 30 )
						{
							// With stepsPerSet 1, idx is at most steps.size() - 2 here, so idx + 1
							// is a valid index for the preview.
							nextTextView.setText("Next: " + steps.get(idx + 1));
						}else if (dayType == 5 ||
								dayType == 10 ||
								dayType == 15 ||
								dayType == 20 ||
								dayType == 25) {
							nextTextView.setText("Next: " + steps.get(1));
						}
						startExerciseTimer(restSeconds);
						resting = true;
						
						imageView.setAnimation(exitAnimation);
						imageView.setImageResource(R.drawable.ic_timer);
					}
				}else {
					textView.setText("Completed");
					imageView.setAnimation(exitAnimation);
					imageView.setImageResource(R.drawable.ic_timer);
					// Returns the launching intent so FirstDayActivity's non-null check passes and
					// the day is recorded as done.
					setResult(Activity.RESULT_OK, intent);

					finish();
				}


			}

		}.start();

	}
	
	private void initSound() {
		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// currentVolume and maxVolume are floats, so the division keeps fractions. For example, 7
		// / 15 gives about 0.47 instead of 0.
		volume = currentVolume/maxVolume;
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// Allows up to 10 simultaneous streams on the music stream, the same stream the hardware
		// volume keys now control.
		soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
		
		// Loading is asynchronous. The 10-second get-ready countdown gives the sounds time to load
		// before the first start sound plays.
		startSoundId = soundPool.load(this, R.raw.start,1 );
		restSoundId = soundPool.load(this, R.raw.rest, 1);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().hide();
		setContentView(R.layout.activity_timer);
		// Keeps the screen on during the session. onPause clears the flag again.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		//use the preferred screen brightness
		WindowManager.LayoutParams layout = getWindow().getAttributes();
 		// BRIGHTNESS_OVERRIDE_NONE leaves the user's own brightness setting in effect.
 		layout.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
 		getWindow().setAttributes(layout); 

		intent = getIntent();

		if (intent != null) {
			dayType = intent.getIntExtra(ActivityConstants.EXTRA_DAY_TYPE, dayType);
			exerciseSeconds = intent.getIntExtra(ActivityConstants.EXTRA_FIRST_SECONDS, exerciseSeconds);
			secondExerciseSeconds = intent.getIntExtra(ActivityConstants.EXTRA_SECOND_SECONDS, secondExerciseSeconds);
			thirdExerciseSeconds = intent.getIntExtra(ActivityConstants.EXTRA_THIRD_SECONDS, thirdExerciseSeconds);
			restSeconds = intent.getIntExtra(ActivityConstants.EXTRA_REST_SECONDS, restSeconds);
			stepsPerSet = intent.getIntExtra(ActivityConstants.EXTRA_SESSION_TYPE, stepsPerSet);

		}
		
		initSound();

		textView = findViewById(R.id.textView);
		nextTextView = findViewById(R.id.nextTextView);
		countText = findViewById(R.id.countText);

		imageView = findViewById(R.id.imageView);
		imageView.setImageResource(R.drawable.ic_timer);

		steps = new ArrayList();

		// Squat days copy every EXERCISE_STEPS label. Rest days add only REST_DAY_STEPS[0] because
		// of the i < 1 check, so their list has one entry.
		for (int i = 0; i < ActivityConstants.EXERCISE_STEPS.length; i++) {
			if (dayType == 1 ||
					dayType == 2 ||
					dayType == 3 ||
					dayType == 4 ||
					dayType == 9 ||
					dayType == 6 ||
					dayType == 7 ||
					dayType == 8 ||
					dayType == 11 ||
					dayType == 12 ||
					dayType == 13 ||
					dayType == 14 ||
					dayType == 18 ||
					dayType == 16 ||
					dayType == 17 ||
					dayType == 19 ||
					dayType == 21 ||
					dayType == 22 ||
					dayType == 23 ||
					dayType == 24 ||
					dayType == 27||
					dayType == 26 ||
					dayType == 28 ||
					dayType == 29 ||
					dayType == 30 )
			{
				steps.add(ActivityConstants.EXERCISE_STEPS[i]);
			}else if (dayType == 5 ||
					dayType == 10 ||
					dayType == 15 ||
					dayType == 20 ||
					dayType == 25) {
				if (i < 1) {
					steps.add(ActivityConstants.REST_DAY_STEPS[i]);
				}
			}

		}
		

		enterAnimation =  AnimationUtils.loadAnimation(this,
				R.anim.slide_up_rotate);
		
		exitAnimation =  AnimationUtils.loadAnimation(this,
				R.anim.slide_down_rotate);

		// Started last, because its callbacks use the views, sounds, steps and animations set up
		// above.
		startCountdown(startSeconds);

	}

	@Override
	protected void onPause() {
		super.onPause();

		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		// A timer can still be null if the activity pauses before it was created. Cancelling stops
		// its onFinish from starting the next phase.
		if (startTimer != null) {
			startTimer.cancel();
		}

		if (exerciseTimer != null) {
			exerciseTimer.cancel();
		}

		// Replaces the step label so the screen shows the session has stopped.
		textView.setText("Timer was cancel");


	}

	@Override
	protected void onDestroy() {
		// Frees the loaded sounds, so playSound must not run after this.
		soundPool.release();
		super.onDestroy();
	}
	


}
