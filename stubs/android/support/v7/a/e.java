/*
 * Stand-in for the support library's activity base, kept under the shrunk name the screens extend.
 * No registry serves it; this holds only the members the app calls.
 */
package android.support.v7.a;

import android.app.Activity;

public class e extends Activity {

	/** Hands back the screen's action bar. */
	public a g() {
		return new a(getActionBar());
	}
}
