/*
 * Lists contact names in a list screen and, after a confirmation dialog, places a phone call to
 * the number at the same index. contactArray and numbersArray are parallel string arrays read from
 * resources. The tapped position is kept in selectedPosition so the dialog's Yes handler can call
 * call() later. The first entry gets a longer warning before the usual prompt.
 */
package au.com.dalnorex.gryphon;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class ContactActivity extends GenericWithListActivity {
	protected String[] contactArray;
	protected String[] numbersArray;
	/**
	 * Set in listClicked and read by call(), which runs later from the Yes button and has no
	 * position of its own.
	 */
	protected int selectedPosition;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
		contactArray = getResources().getStringArray(R.array.contactName);
		numbersArray = getResources().getStringArray(R.array.contactNumbers);
		content.setAdapter(new ContactAdapter());
		setHeader(R.drawable.crisis_header);
		finalizeLayout();
	}
	
	@Override
	protected void listClicked(int position) {
		selectedPosition = position;
		String prompt = "";
		if (position == 0) {
			prompt = "The Emergency Number is for Harbourview Clients ONLY.  We are not a general crisis line.\n\nPlease don\u2019t call this number to make, change or cancel appointments.\n\nDo you want to call this number?";
		} else {
			prompt = "Do you want to call this number?";
		}
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		alertDialogBuilder.setTitle("Call "+contactArray[position]);
		alertDialogBuilder
				.setMessage(prompt)
				.setCancelable(false)
				.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						call();
					}
				})
				.setNegativeButton("No",new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});

		// create alert dialog
		AlertDialog alertDialog = alertDialogBuilder.create();
		// show it
		alertDialog.show();
	}

	/**
	 * ACTION_CALL places the call directly instead of opening the dialer, and it needs the
	 * CALL_PHONE permission. Any exception, such as a missing permission, is only logged, and
	 * nothing is shown to the user.
	 */
	private void call() {
		try {
			Intent callIntent = new Intent(Intent.ACTION_CALL);
			callIntent.setData(Uri.parse("tel:" + numbersArray[selectedPosition]));
			startActivity(callIntent);
		} catch (Exception e) {
			Log.i("Acme", "Call failed: " + e.getMessage());
		}
	}

	/**
	 * Row text comes straight from contactArray by position; getItem and getItemId return null and
	 * 0 because clicks are handled by position alone.
	 */
	private class ContactAdapter extends BaseAdapter {
		public int getCount() {
			return contactArray.length;
		}

		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			View v = convertView;
			if (v == null) {
				final LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				v = li.inflate(R.layout.generic_list_1, null);
			}
			TextView tv = (TextView) v.findViewById(R.id.generic_list_1_text);
			tv.setText(contactArray[position]);

			// The background is set on every call because convertView may be a recycled row with
			// the other drawable. Position 0 gets the alt drawable, position 1 the plain one, and
			// so on.
			if (position % 2 != 0) {
				v.setBackgroundDrawable(getResources().getDrawable(R.drawable.listitem_background));
			} else {
				v.setBackgroundDrawable(getResources().getDrawable(R.drawable.listitem_background_alt));
			}
			return v;
		}
	}
}
