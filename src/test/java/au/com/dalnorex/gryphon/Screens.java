/*
 * Helpers shared by the tests. text flattens a window's text, rows renders each adapter row, and
 * next builds the activity that the last tap asked for. text and rows both go through collect, so
 * both give one line per TextView. That is what lets tests compare rows with an array joined by
 * newlines.
 */
package au.com.dalnorex.gryphon;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;

/**
 * What the tests share: the text a screen shows, and the screen that a tap asked for.
 */
final class Screens {

	/** Every TextView's text under the activity's window, one a line. */
	static String text(Activity activity) {
		// Runs pending main-thread work first, so text set by queued posts is included.
		shadowOf(Looper.getMainLooper()).idle();
		StringBuilder sb = new StringBuilder();
		collect(activity.getWindow().getDecorView(), sb);
		return sb.toString();
	}

	/**
	 * Depth-first in child order. A TextView subclass such as a Button is read as text, and its
	 * children aren't walked.
	 */
	private static void collect(View v, StringBuilder sb) {
		if (v instanceof TextView) {
			sb.append(((TextView) v).getText()).append('\n');
		} else if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				collect(((ViewGroup) v).getChildAt(i), sb);
			}
		}
	}

	/** The text of each of the list's rows, as its adapter draws them. */
	static String rows(ListView list) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// A null convertView makes the adapter build a fresh row, so rows off screen are
			// included too.
			collect(list.getAdapter().getView(i, null, list), sb);
		}
		return sb.toString();
	}

	/** Starts the activity that the last tap on this one asked for, with its intent. */
	static Activity next(Activity from) throws ClassNotFoundException {
		// Consumes the intent. If nothing was started it is null and the next line throws.
		Intent i = shadowOf(from).getNextStartedActivity();
		Class<? extends Activity> c = Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(c, i).setup().get();
	}
}
