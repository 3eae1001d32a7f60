/*
 * Starts the app the way the launcher does: it resolves the launch intent from the manifest and
 * takes that activity through its full setup. If a dialog is showing at start, it prints the
 * dialog's title, message and positive button text. It then prints every ImageView that has an id,
 * by resource entry name. It asserts nothing, so it fails only if startup throws.
 */
package au.com.dalnorex.gryphon;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the app as Android does, from the manifest's launcher intent, and prints its first
 * screen. Not a test: run it with mvn -q test -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// asSubclass throws ClassCastException if the manifest's launcher component isn't an
		// Activity.
		Class<? extends Activity> start = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
		// Passing launcher gives the activity the same intent Android would deliver.
		Activity activity = Robolectric.buildActivity(start, launcher).setup().get();

		AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
		// isShowing filters out a dialog that was created but already dismissed during setup.
		if (notice != null && notice.isShowing()) {
			System.out.println(shadowOf(notice).getTitle());
			System.out.println(shadowOf(notice).getMessage());
			System.out.println("[" + notice.getButton(AlertDialog.BUTTON_POSITIVE).getText() + "]");
		}
		printTiles(activity.getWindow().getDecorView());
	}

	/**
	 * Depth-first over the view tree. An ImageView without an id is skipped, and an ImageView is
	 * never descended into.
	 */
	private static void printTiles(View v) {
		if (v instanceof ImageView && v.getId() != View.NO_ID) {
			System.out.println("tile: " + v.getResources().getResourceEntryName(v.getId()));
		} else if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				printTiles(((ViewGroup) v).getChildAt(i));
			}
		}
	}
}
