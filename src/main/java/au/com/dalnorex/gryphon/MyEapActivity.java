/*
 * Builds the information page for the assistance service from the shared page helpers. Both phone
 * buttons carry tag 1, so buttonClicked handles them in one case. That case shows a confirmation
 * dialog which cannot be dismissed by tapping outside it. Choosing Yes starts an ACTION_CALL
 * intent, which places the call without first showing the dialler. Any exception from starting the
 * call is caught and logged under the tag "BSS".
 */
package au.com.dalnorex.gryphon;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

public class MyEapActivity extends GenericActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
		
		setHeader(R.drawable.my_eap_header);
		addSubHeader("Harbourview Services");
		addText("Your employer has paid for you to use this confidential service.  Eligible are employees of our client companies, and their immediate family.");
		addText("We have experienced counsellors ready to assist with a range of common problems including:");
		addBulletPoint("\u25cf", "Anxiety and depression");
		addBulletPoint("\u25cf", "Relationship difficulties");
		addBulletPoint("\u25cf", "Parenting concerns");
		addBulletPoint("\u25cf", "Stress & sleep difficulties");
		addBulletPoint("\u25cf", "Drug and alcohol dependency");
		
		addSubHeader("Supervisor Support");
		addText("We can provide advice and support to supervisors.  Please contact us for more details.");
		// Tag 1 is what buttonClicked switches on; the button below reuses it on purpose, so both
		// buttons give the same prompt.
		addButton("1800 555 010", R.drawable.phone, 1);
		
		addSubHeader("Critical Incident Support");
		addText("Support and counselling swiftly available for our client companies.");
		addButton("1800 555 010", R.drawable.phone, 1);
		
		
		finalizeLayout();
	}
	
	/**
	 * Only tag 1 is handled; any other tag does nothing.
	 */
	protected void buttonClicked(int tag){
		switch (tag){
		case 1: 
			String prompt = "The Emergency Number is for Harbourview Clients ONLY.  We are not a general crisis line.\n\n" +
					"Please don\u2019t call this number to make, change or cancel appointments.\n\n" +
					"Do you want to call this number?";
			// Cancelable is set to false, so the user must choose Yes or No.
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
			// set title
			alertDialogBuilder.setTitle("Call Number");

			// set dialog message
			alertDialogBuilder.setMessage(prompt)
					.setCancelable(false)
					.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							try{
								// ACTION_CALL needs the CALL_PHONE permission. If starting the
								// call fails, the exception is logged and the page stays open.
								Intent callIntent = new Intent(Intent.ACTION_CALL);
								callIntent.setData(Uri.parse("tel:1800555010"));
								startActivity(callIntent);
							} catch(Exception e){
								Log.i("BSS","Call failed: " + e.getMessage());
							}
						}
					  })
					.setNegativeButton("No",new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,int id) {
							// Choosing No just closes the dialog, and no call is made.
							dialog.cancel();
						}
					});
 		
				// create alert dialog
				AlertDialog alertDialog = alertDialogBuilder.create();
 		
				// show it
				alertDialog.show();
			break;
		}
	}

}
