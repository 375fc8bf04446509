/*
 * Gives the screens one shared set of intent keys, preference keys, day button ids and step
 * tables, so the sender and the reader of an extra or a preference agree on the same name.
 */
package com.belvilix.thirtydayextremesquatchallenge;

/**
 * Keys of the intents' extras and the preferences, the day buttons, and the workout's steps with
 * their images.
 */
final class ActivityConstants {
	static final String EXTRA_DAY = "day";
	static final String EXTRA_DAY_TYPE = "dayType";
	static final String EXTRA_FIRST_SECONDS = "firstSeconds";
	static final String EXTRA_SECOND_SECONDS = "secondSeconds";
	static final String EXTRA_THIRD_SECONDS = "thirdSeconds";
	static final String EXTRA_REST_SECONDS = "restSeconds";
	static final String EXTRA_SESSION_TYPE = "sessionType";

	/**
	 * Index i holds the button for day i + 1, so day 29 is DAY_BUTTON_IDS[28]; the tests click
	 * days through this mapping.
	 */
	static final int[] DAY_BUTTON_IDS = {
			R.id.day1, R.id.day2, R.id.day3, R.id.day4, R.id.day5,
			R.id.day6, R.id.day7, R.id.day8, R.id.day9, R.id.day10,
			R.id.day11, R.id.day12, R.id.day13, R.id.day14, R.id.day15,
			R.id.day16, R.id.day17, R.id.day18, R.id.day19, R.id.day20,
			R.id.day21, R.id.day22, R.id.day23, R.id.day24, R.id.day25,
			R.id.day26, R.id.day27, R.id.day28, R.id.day29, R.id.day30 };

	static final String[] PREF_KEYS = { "fRun" };

	/**
	 * EXERCISE_STEPS and EXERCISE_IMAGES are parallel: the same index gives a step's name and its
	 * picture, so both must keep the same length and order.
	 */
	static final String[] EXERCISE_STEPS = { "Squats", "Sumo Squats", "Jump Squats" };
	static final int[] EXERCISE_IMAGES = {
			R.drawable.ex_squats, R.drawable.ex_sumo_squats, R.drawable.ex_jump_squats };

	/**
	 * The same pairing holds for a rest day, which has one step.
	 */
	static final String[] REST_DAY_STEPS = { "Rest Day" };
	static final int[] REST_DAY_IMAGES = { R.drawable.ex_rest_day };
}
