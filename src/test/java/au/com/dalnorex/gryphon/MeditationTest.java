/*
 * Covers the meditation setup and running screens. The picker test walks the minute picker past
 * both ends and checks that Start sends MedTime in seconds. The running test registers the bell's
 * media so ShadowMediaPlayer can play it and starts a two-second session. It then waits with real
 * sleeps, because the timer ticks on its own thread against the real clock. It also checks that
 * destroying the screen clears meditationTimer.
 */
package au.com.dalnorex.gryphon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MeditationTest {

	@Test
	public void pickerStaysWithinTwoToThirtyMinutesAndStartSendsItsSeconds() {
		MeditationActivity setup = Robolectric.setupActivity(MeditationActivity.class);
		assertEquals("2 Minutes", setup.pickerText.getText().toString());
		setup.pickerDown.performClick();
		// A step down at 2 minutes leaves 2, the lower bound.
		assertEquals("2 Minutes", setup.pickerText.getText().toString());
		for (int i = 0; i < 8; i++) {
			setup.pickerUp.performClick();
		}
		// Eight steps up from 2 reach the 30 minute cap.
		assertEquals("30 Minutes", setup.pickerText.getText().toString());
		setup.pickerDown.performClick();
		assertEquals("25 Minutes", setup.pickerText.getText().toString());

		// Start is the last child of content.
		setup.content.getChildAt(setup.content.getChildCount() - 1).performClick();
		Intent session = shadowOf(setup).getNextStartedActivity();
		assertEquals(MeditationRunningActivity.class.getName(), session.getComponent().getClassName());
		// 25 minutes times 60 is 1500 seconds.
		assertEquals(1500, session.getIntExtra("MedTime", 0));
	}

	/**
	 * Waits up to three real seconds, moving the host's clock along, until the time left reads
	 * this: the ticks come on the timer's thread and read the real clock.
	 */
	private static void awaitTimeLeft(MeditationRunningActivity session, String shown) throws InterruptedException {
		// At most 60 rounds of 50 ms, about three real seconds, stopping as soon as the text
		// matches.
		for (int i = 0; i < 60 && !session.timeElapsed.getText().toString().equals(shown); i++) {
			Thread.sleep(50);
			// Moves the looper clock by the same 50 ms slept, so ticks the timer posted to the
			// main thread get run.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		}
		assertEquals(shown, session.timeElapsed.getText().toString());
	}

	@Test
	public void sessionRingsCountsDownToZeroAndRingsAgain() throws Exception {
		// Frames come only as the test moves the host's clock, so the endless spin doesn't move it.
		ShadowChoreographer.setPaused(true);
		// The host's part: the bell's media, which a phone knows from the APK.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://au.com.dalnorex.gryphon/" + R.raw.bell), new MediaInfo(200, 0));
		// MedTime is 2 seconds here, so the countdown reads 0:02 then reaches 0:00.
		Intent start = new Intent(Intent.ACTION_MAIN).putExtra("MedTime", 2);
		ActivityController<MeditationRunningActivity> controller = Robolectric.buildActivity(MeditationRunningActivity.class, start).setup();
		MeditationRunningActivity session = controller.get();
		// The bell is already playing once setup completes.
		assertEquals(State.STARTED, shadowOf(session.mp).getState());
		awaitTimeLeft(session, "0:02");
		// One second is longer than the bell's 200 ms, so playback has completed.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(State.PLAYBACK_COMPLETED, shadowOf(session.mp).getState());

		awaitTimeLeft(session, "0:00");
		// Reaching zero starts the bell again.
		assertEquals(State.STARTED, shadowOf(session.mp).getState());
		assertTrue(session.spinAnim.hasEnded());

		controller.pause().stop().destroy();
		// Destroying the screen must clear its timer.
		assertNull(session.meditationTimer);
	}
}
