/*
 * Checks the main menu. A notice dialog appears on every launch until its positive button is
 * pressed, which stores BSSMESSAGE as true in the BSS preferences. Each tile starts its screen
 * only after about a second of main-looper time. launch resets the dialog record first, so a null
 * result means this launch showed no dialog.
 */
package au.com.dalnorex.gryphon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private static AlertDialog launch() {
		ShadowAlertDialog.reset();
		Robolectric.setupActivity(MainActivity.class);
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void noticeShowsOnEveryLaunchUntilAgreed() {
		AlertDialog notice = launch();
		assertTrue(notice.isShowing());
		assertEquals("Acme Support", shadowOf(notice).getTitle());
		// A second launch still shows the notice, so just showing it doesn't count as agreeing.
		assertTrue(launch().isShowing());

		launch().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idling lets the button's click work run, including the preference write.
		shadowOf(Looper.getMainLooper()).idle();
		Context context = RuntimeEnvironment.getApplication();
		assertTrue(context.getSharedPreferences("BSS", Context.MODE_PRIVATE).getBoolean("BSSMESSAGE", false));
		// Once the flag is stored, a new launch creates no dialog at all.
		assertNull(launch());
	}

	@Test
	public void eachTileOpensItsScreenWhenItsAnimationEnds() {
		// tiles and screens are paired by index; adding a tile means adding its screen at the same
		// position.
		int[] tiles = {R.id.menu_about, R.id.menu_my_eap, R.id.menu_self_help, R.id.menu_couples,
				R.id.menu_relaxation, R.id.menu_meditation, R.id.menu_appointment, R.id.menu_crisis};
		Class<?>[] screens = {AboutActivity.class, MyEapActivity.class, TipsActivity.class, TipsForCouplesListActivity.class,
				RelaxationTipsListActivity.class, MeditationActivity.class, AppointmentActivity.class, ContactActivity.class};
		Activity menu = Robolectric.setupActivity(MainActivity.class);
		for (int t = 0; t < tiles.length; t++) {
			menu.findViewById(tiles[t]).performClick();
			// peek, not get, so this check consumes nothing; nothing is started at the tap itself.
			assertNull(shadowOf(menu).peekNextStartedActivity());
			// One second of looper time lets the tile's animation finish, and the start comes
			// then.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			// getNextStartedActivity consumes the intent, so the next tile's check starts from an
			// empty queue.
			assertEquals(screens[t].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void aboutShowsAboutText() throws Exception {
		Activity menu = Robolectric.setupActivity(MainActivity.class);
		menu.findViewById(R.id.menu_about).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		Activity about = Screens.next(menu);
		assertTrue(Screens.text(about).contains(about.getString(R.string.about_text)));
		// Guards the contains check above, which would pass trivially on an empty string.
		assertFalse(about.getString(R.string.about_text).isEmpty());
	}
}
