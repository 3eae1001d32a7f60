/*
 * rowOpensItsTip builds a list screen and checks that its rows are exactly the titles array in
 * order. It then taps one row, builds the tip screen from the resulting intent, and checks that
 * the heading appears as a whole line of that screen's text. Each test passes the list activity,
 * its titles array, a row index and the heading expected at that index.
 */
package au.com.dalnorex.gryphon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Self-help, couples and relaxation tips: each list shows its array's titles, and a row opens the
 * tip at that row's index.
 */
@RunWith(RobolectricTestRunner.class)
public class TipListsTest {

	private static void rowOpensItsTip(Class<? extends Activity> list, int titles, int row, String heading) throws Exception {
		Activity activity = Robolectric.setupActivity(list);
		ListView rows = (ListView) activity.findViewById(R.id.generic_hl_list);
		assertEquals(String.join("\n", activity.getResources().getStringArray(titles)) + "\n", Screens.rows(rows));
		shadowOf(rows).performItemClick(row);
		String tip = Screens.text(Screens.next(activity));
		// The newlines on both sides mean the heading must be a whole TextView's text, not part of
		// a longer one; the failure message prints the full tip text.
		assertTrue(tip, tip.contains("\n" + heading + "\n"));
	}

	@Test
	public void selfHelpTips() throws Exception {
		// Row 7 of the self-help titles must open the tip headed "Managing Anger".
		rowOpensItsTip(TipsActivity.class, R.array.selfHelpTipNames, 7, "Managing Anger");
	}

	@Test
	public void tipsForCouples() throws Exception {
		rowOpensItsTip(TipsForCouplesListActivity.class, R.array.tipForCouplesName, 3, "Men and Intimacy");
	}

	@Test
	public void relaxationTips() throws Exception {
		rowOpensItsTip(RelaxationTipsListActivity.class, R.array.relaxationTipNames, 2, "Diet");
	}
}
