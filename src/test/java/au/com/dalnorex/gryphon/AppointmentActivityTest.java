/*
 * Runs the appointment form under Robolectric against an HTTP server that the test starts on a
 * free loopback port. The server's address is set as the booking.url system property before the
 * activity is built. The server keeps each request body in received. Every reply carries answer as
 * its JSON "response" field, while the HTTP status stays 200. submit taps Submit and pumps the
 * main looper until a dialog that isn't the progress dialog shows. The tests use it to check
 * validation, the posted JSON, error replies, and a reply that arrives after the screen is
 * destroyed.
 */
package au.com.dalnorex.gryphon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.widget.RadioGroup;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The appointment form against a booking server of the test's own on 127.0.0.1, which answers
 * with the "response" that the test sets.
 */
@RunWith(RobolectricTestRunner.class)
public class AppointmentActivityTest {
	/**
	 * Bound to port 0 so the OS picks a free port; setUp reads the real port back from getAddress.
	 */
	private HttpServer server;
	/**
	 * Raw UTF-8 request bodies in arrival order; staying empty is how a test proves validation
	 * stopped the post.
	 */
	private final List<String> received = new ArrayList<>();
	/**
	 * Goes only into the reply body; the HTTP status line is always 200, so setting 500 tests how
	 * the form reads the body.
	 */
	private int answer = 200;
	private AppointmentActivity form;

	@Before
	public void setUp() throws Exception {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/Harbourview/Appointment", exchange -> {
			received.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			// With answer 200 the body is {"response": 200}.
			byte[] reply = ("{\"response\": " + answer + "}").getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, reply.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(reply);
			}
		});
		server.start();
		// Set before the activity is built so the form sees this server's port rather than a
		// leftover value.
		System.setProperty("booking.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/Harbourview/Appointment");
		form = Robolectric.setupActivity(AppointmentActivity.class);
	}

	@After
	public void tearDown() {
		// Cleared so a later test class can't inherit a port that no longer listens.
		System.clearProperty("booking.url");
		server.stop(0);
	}

	/**
	 * type, day and time are radio button ids, each checked within its own group.
	 */
	private void fill(int type, int day, int time) {
		form.name.setText("Sam Lee");
		form.number.setText("0400 000 000");
		form.email.setText("sam@example.com");
		form.employer.setText("Acme Mining");
		form.location.setText("Perth");
		((RadioGroup) form.findViewById(R.id.contact_type)).check(type);
		((RadioGroup) form.findViewById(R.id.contact_day)).check(day);
		((RadioGroup) form.findViewById(R.id.contact_time)).check(time);
	}

	/** Taps Submit and waits for the post to end, returning the dialog shown after it. */
	private AlertDialog submit() throws InterruptedException {
		// Reset so a dialog from an earlier submit in the same test can't be returned as this
		// one's.
		ShadowAlertDialog.reset();
		form.findViewById(R.id.submit_button).performClick();
		// Up to 200 rounds of 50 ms, about ten seconds of real time, because the post runs off the
		// main thread.
		for (int i = 0; i < 200; i++) {
			// Runs queued main-thread work, which is where the post's result arrives and its
			// dialog is shown.
			shadowOf(Looper.getMainLooper()).idle();
			AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
			// ProgressDialog is an AlertDialog subclass shown during the post, so it is skipped
			// until the result dialog replaces it.
			if (shown != null && !(shown instanceof ProgressDialog)) {
				return shown;
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no dialog after the post");
	}

	@Test
	public void missingFieldsAreListedInOneDialogAndNothingIsSent() throws Exception {
		// With every field empty, one dialog lists every missing field, and number and email count
		// as a single rule.
		String errors = shadowOf(submit()).getMessage().toString();
		assertEquals("Name is required\nNumber or Email is required\nEmployer is required\nLocation is required\nDay is required\n", errors);

		// Filling only email removes the "Number or Email" line, which shows that either field
		// alone meets that rule.
		form.email.setText("sam@example.com");
		form.location.setText("Perth");
		errors = shadowOf(submit()).getMessage().toString();
		assertEquals("Name is required\nEmployer is required\nDay is required\n", errors);
		assertTrue(received.isEmpty());
	}

	@Test
	public void fullFormIsPostedAndTheFormCleared() throws Exception {
		fill(R.id.feedback_radio_change, R.id.feedback_radio_wednesday, R.id.feedback_radio_am);
		// Scrolls away from the top so the check on getScrollY can see the form return to 0 after
		// a good post.
		form.contentHolder.scrollTo(0, 200);
		AlertDialog shown = submit();

		assertEquals(1, received.size());
		JSONObject body = new JSONObject(received.get(0));
		// Only asks that AppId is non-empty, since its value isn't fixed by the test.
		assertFalse(body.getString("AppId").isEmpty());
		assertEquals("Change Appointment", body.getString("Subject"));
		String message = body.getString("Message");
		// Each field must be on its own line ending in a newline, so a value run into the next
		// label fails.
		for (String line : new String[] {"Name: Sam Lee", "Number: 0400 000 000", "Email: sam@example.com",
				"Employer: Acme Mining", "Location: Perth", "Day: Wednesday", "Time of Day: AM"}) {
			assertTrue(message, message.contains(line + "\n"));
		}
		assertTrue(shadowOf(shown).getMessage().toString().startsWith("Harbourview Reception will call you"));
		assertFalse(form.progressDialog.isShowing());
		assertEquals("", form.name.getText().toString() + form.number.getText() + form.email.getText()
				+ form.employer.getText() + form.location.getText());
		assertEquals(0, form.contentHolder.getScrollY());
	}

	@Test
	public void aReplyOtherThan200ShowsTheError() throws Exception {
		// The reply body becomes {"response": 500} while the HTTP status stays 200.
		answer = 500;
		fill(R.id.feedback_radio_make, R.id.feedback_radio_monday, R.id.feedback_radio_pm);
		assertEquals("Error sending Appointment request.", shadowOf(submit()).getMessage().toString());
		// The request was still sent once; the error comes from the reply, not from validation.
		assertEquals(1, received.size());
	}

	@Test
	public void aReplyAfterTheScreenIsClosedShowsNoDialog() throws Exception {
		// The post runs at once, and its reply waits for the main thread until the screen is gone.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		ActivityController<AppointmentActivity> controller = Robolectric.buildActivity(AppointmentActivity.class).setup();
		form = controller.get();
		fill(R.id.feedback_radio_make, R.id.feedback_radio_friday, R.id.feedback_radio_am);
		ShadowAlertDialog.reset();
		form.findViewById(R.id.submit_button).performClick();
		// The screen is destroyed before the looper runs, so the queued reply is handled only
		// after the activity is gone.
		controller.pause().stop().destroy();
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(1, received.size());
		// The newest dialog is still the progress dialog, so the reply opened no result dialog.
		assertTrue(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog);
		assertFalse(form.progressDialog.isShowing());
	}
}
