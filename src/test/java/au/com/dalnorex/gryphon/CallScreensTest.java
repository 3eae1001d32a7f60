/*
 * Checks two screens that dial only after confirmation. A tap must open a dialog, the negative
 * button must start nothing, and the positive button must start an ACTION_CALL intent for a tel:
 * URI. answer presses a button on the newest dialog and drains the main looper so the click's work
 * runs. assertDialed takes the next started intent. Robolectric records started activities instead
 * of launching them, so a null from getNextStartedActivity proves that No dialed nothing.
 */
package au.com.dalnorex.gryphon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * My EAP's phone buttons and the crisis contacts: a tap asks first, Yes dials, No dials nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class CallScreensTest {

	/**
	 * The main looper must be idled after the click, or the dialog's listener work may not have
	 * run when the next assertion reads started intents.
	 */
	private static void answer(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Consumes the intent it reads, so a second call looks at the next start, not this one.
	 */
	private static void assertDialed(Activity activity, String number) {
		Intent call = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:" + number, call.getDataString());
	}

	@Test
	public void myEapPhoneButtonAsksThenDials() {
		Activity activity = Robolectric.setupActivity(MyEapActivity.class);
		// The click target is the parent view of contact_text, not the text itself.
		View button = (View) activity.findViewById(R.id.contact_text).getParent();
		button.performClick();
		assertEquals("Call Number", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		answer(AlertDialog.BUTTON_NEGATIVE);
		assertNull(shadowOf(activity).getNextStartedActivity());

		button.performClick();
		answer(AlertDialog.BUTTON_POSITIVE);
		assertDialed(activity, "1800555010");
	}

	@Test
	public void crisisContactAsksThenDialsItsRow() {
		Activity activity = Robolectric.setupActivity(ContactActivity.class);
		// Names and numbers are paired by index, so row 1 must dial numbers[1].
		String[] names = activity.getResources().getStringArray(R.array.contactName);
		String[] numbers = activity.getResources().getStringArray(R.array.contactNumbers);
		ListView list = (ListView) activity.findViewById(R.id.generic_hl_list);
		// The list shows exactly the names in array order, each as one line.
		assertEquals(String.join("\n", names) + "\n", Screens.rows(list));

		shadowOf(list).performItemClick(0);
		assertEquals("Call " + names[0], shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		// Row 0's message mentions "Emergency Number"; row 1's must not.
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("Emergency Number"));
		answer(AlertDialog.BUTTON_NEGATIVE);
		assertNull(shadowOf(activity).getNextStartedActivity());

		shadowOf(list).performItemClick(1);
		assertFalse(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("Emergency Number"));
		answer(AlertDialog.BUTTON_POSITIVE);
		assertDialed(activity, numbers[1]);
	}
}
