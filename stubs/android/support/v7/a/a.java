/*
 * Stand-in for the support library's action bar, under a shrunk name beside its activity base e.
 */
package android.support.v7.a;

import android.app.ActionBar;

public class a {
	private final ActionBar actionBar;

	a(ActionBar actionBar) {
		this.actionBar = actionBar;
	}

	/** Hides the action bar where the window has one. */
	public void b() {
		if (actionBar != null) {
			actionBar.hide();
		}
	}
}
