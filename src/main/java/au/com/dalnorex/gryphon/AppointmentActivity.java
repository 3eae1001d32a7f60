/*
 * Shows an appointment request form on the shared scrolling layout, checks the entries and posts
 * them as JSON to a booking server off the main thread. The submit button calls buildEmail, which
 * reads the text fields and radio choices and then either lists every validation error in one
 * dialog or builds a subject and a plain-text body and starts a sendAsync task. sendAsync shows a
 * spinner, posts the request, and decides success from the "response" value in the JSON reply. It
 * then clears the text fields on success and reports the outcome through showDialog. The
 * progressDialog and sendTask fields are shared by the task and onDestroy, which cancels a send
 * that is still running.
 */
package au.com.dalnorex.gryphon;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.json.JSONException;
import org.json.JSONObject;

public class AppointmentActivity extends GenericActivity {
	View form;
	RadioGroup day;
	RadioGroup time;
	RadioGroup type;
	EditText name;
	EditText employer;
	EditText location;
	EditText number;
	EditText email;
	/**
	 * Created in sendAsync.onPreExecute and dismissed in onPostExecute or onDestroy; it stays null
	 * until the first send starts.
	 */
	public ProgressDialog progressDialog;
	/**
	 * Holds the most recent send task so onDestroy can cancel it; a new submit replaces the
	 * reference and leaves any earlier task running on its own.
	 */
	sendAsync sendTask;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// init() must run first because it creates header and content, which the next lines use.
		// finalizeLayout() runs last and moves content into the scroll view.
		init();
		setHeader(R.drawable.appointment_header);
		final LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent and only attached to content further down, so the lookups that
		// follow go through form; the activity's own findViewById cannot reach these views until
		// then.
		form = li.inflate(R.layout.bss_appointment, null);

		ImageView submitButton = (ImageView) form.findViewById(R.id.submit_button);
		submitButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				buildEmail();
			}
		});
		name = (EditText) form.findViewById(R.id.contact_name);
		number = (EditText)form.findViewById(R.id.contact_number);
		email = (EditText)form.findViewById(R.id.contact_email);
		employer = (EditText)form.findViewById(R.id.contact_employer);
		location = (EditText)form.findViewById(R.id.contact_location);
		day = (RadioGroup)form.findViewById(R.id.contact_day);
		time = (RadioGroup)form.findViewById(R.id.contact_time);
		type = (RadioGroup)form.findViewById(R.id.contact_type);
		content.addView(form);
		finalizeLayout();
	}

	@Override
	protected void onDestroy() {
		// A send still running ends without onPostExecute, which would use this closed window.
		if (sendTask != null) {
			sendTask.cancel(false);
			progressDialog.dismiss();
		}
		super.onDestroy();
	}
	
	/**
	 * Collects every failed check into errors so the user sees all of them at once, then either
	 * shows them or sends. Example: an empty name plus an empty number and email gives two lines,
	 * "Name is required" and "Number or Email is required".
	 */
	protected void buildEmail() {
		boolean valid = true;
		String errors = "";

		String eName = name.getText().toString();
		String eNumber = number.getText().toString();
		String eEmail = email.getText().toString();
		String eEmployer = employer.getText().toString();
		String eLocation = location.getText().toString();
		String subject = "Harbourview App Appointment";
		// These are set below. A form with no day button checked is not sent.
		String eDay = "Error";
		String eTime = "Error";
		
		
		if (eName.length() < 1) {
			valid = false;
			errors = errors + "Name is required\n";
		}
		// One contact route is enough: a number with an empty email passes, and this check fails
		// only when both are empty.
		if ((eNumber.length() < 1) && (eEmail.length()  < 1 )) {
			valid = false;
			errors = errors + "Number or Email is required\n";
		}
		if (eEmployer.length() < 1) {
			valid = false;
			errors = errors + "Employer is required\n";
		}
		if (eLocation.length() < 1) {
			valid = false;
			errors = errors + "Location is required\n";
		}
		if (day.getCheckedRadioButtonId() == -1) {
			valid = false;
			errors = errors + "Day is required\n";
		}
		if (!valid) {
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
			alertDialogBuilder.setTitle("Harbourview Counselling");
			alertDialogBuilder
					.setMessage(errors)
					.setCancelable(false)
					.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							dialog.dismiss();
						}
					});
			// create alert dialog
			AlertDialog alertDialog = alertDialogBuilder.create();
			// show it
			alertDialog.show();

		} else {
			// With no type button checked the id is -1, which matches no case, so the default
			// subject set above is kept.
			switch(type.getCheckedRadioButtonId()) {
			case R.id.feedback_radio_make:
				subject = "Make Appointment";
				break;
			case R.id.feedback_radio_change:
				subject = "Change Appointment";
				break;
			case R.id.feedback_radio_cancel:
				subject = "Cancel Appointment";
				break;
			}

			// Validation has already ruled out -1 here; an id outside these five cases leaves eDay
			// as "Error".
			switch(day.getCheckedRadioButtonId()) {
			case R.id.feedback_radio_monday:
				eDay = "Monday";
				break;
			case R.id.feedback_radio_tuesday:
				eDay = "Tuesday";
				break;
			case R.id.feedback_radio_wednesday:
				eDay = "Wednesday";
				break;
			case R.id.feedback_radio_thursday:
				eDay = "Thursday";
				break;
			case R.id.feedback_radio_friday:
				eDay = "Friday";
				break;
			}

			// Time is not validated: any id other than the AM button, including -1 when nothing is
			// checked, gives PM.
			if (time.getCheckedRadioButtonId() == R.id.feedback_radio_am) {
				eTime = "AM";
			} else {
				eTime = "PM";
			}

			// Plain-text body with one "Label: value" pair per line, then a blank line and a
			// footer line.
			String emailBody = "Name: " + eName + "\nNumber: " + eNumber + "\nEmail: " + eEmail + "\nEmployer: " + eEmployer + "\nLocation: " + eLocation + "\nDay: " + eDay + "\nTime of Day: " + eTime + "\n\n" + "Sent from Harbourview Android App";
			
			// sending email
			JSONObject json = new JSONObject();
			try {
				json.put("AppId", "YOUR_APP_ID");
				json.put("Message", emailBody);
				json.put("Subject", subject);
			} catch (JSONException e) {
				// When a put fails, the error dialog is shown and no task is started, so sendTask
				// keeps its earlier value.
				showDialog(true);
				return;
			}
			// A new task is created for each submit because an AsyncTask instance can run only
			// once; execute calls onPreExecute on this thread before the background work starts.
			sendTask = new sendAsync(this);
			sendTask.execute(json);
		}
	}
	
	
	/**
	 * error true shows the failure text and false shows the confirmation text. The dialog is not
	 * cancelable, so Back and taps outside it do not close it.
	 */
	protected void showDialog(boolean error) {
		String errorMessage = "";
		if (error) {
			errorMessage = "Error sending Appointment request.";
		} else {
			errorMessage = "Harbourview Reception will call you on the next business day to confirm your appointment.  Please note, the appointment request is not confirmed until you receive a call from us.";
		}
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		alertDialogBuilder.setTitle("Harbourview Counselling");
		alertDialogBuilder
				.setMessage(errorMessage)
				.setCancelable(false)
				.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.dismiss();
					}
				});
		// create alert dialog
		AlertDialog alertDialog = alertDialogBuilder.create();
		// show it
		alertDialog.show();
	}
	
		
	/**
	 * Runs one send. The single JSONObject argument is the request body, and the Boolean result
	 * tells whether the server reported success.
	 */
	private class sendAsync extends AsyncTask<JSONObject, Void, Boolean> {
		Context context;

		private sendAsync(Context c) {
			context = c;
		}

		@Override
		protected void onPreExecute() {
			// Kept in the activity field, not in a local variable, so that onPostExecute and
			// onDestroy can both dismiss it.
			progressDialog = new ProgressDialog(context);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			// Set progress dialog message
			progressDialog.setMessage("Submitting your appointment...");
			progressDialog.setCancelable(false);
			// Show it!
			progressDialog.show();
		}

		@Override
		protected Boolean doInBackground(JSONObject... userDetails) {
			try {

				HttpClient httpclient = new DefaultHttpClient();
				// The system property booking.url points the app at another booking server.
				String url = System.getProperty("booking.url", "https://booking.example/Harbourview/Appointment");
				HttpPost request = new HttpPost(url);

				// Only the first argument is sent; its JSON text becomes the request body with a
				// UTF-8 JSON content type.
				StringEntity userjson = new StringEntity(userDetails[0].toString());
				userjson.setContentType("application/json;charset=UTF-8");
				userjson.setContentEncoding(new BasicHeader("Content-Type", "application/json;charset=UTF-8"));
				request.setEntity(userjson);

				HttpResponse response = httpclient.execute(request);
				InputStream instream = response.getEntity().getContent();
				BufferedReader reader = new BufferedReader(new InputStreamReader(instream, "UTF-8"), 8);
				StringBuilder sb = new StringBuilder();
				String line = null;
				// A newline is added back after each line; JSON parsing treats it as whitespace.
				while ((line = reader.readLine()) != null) {
					sb.append(line + "\n");
				}
				instream.close();

				Log.i("SERVER RESPONSE", sb.toString());

				// The reply must be a JSON object. Non-JSON text, a missing "response" key or any
				// network error ends in the catch below and counts as a failure.
				JSONObject serverRet = new JSONObject(sb.toString());

				// Success comes from the "response" value inside the reply, not from the HTTP
				// status line: {"response":200} succeeds and {"response":500} fails.
				if (serverRet.getInt("response") == 200) {
					return true;
				} else {
					Log.i("Feedback", "JSON: " + serverRet.toString());
					return false;
				}

			} catch (Exception e) {
				Log.i("Feedback", "Exception: " + e.getMessage());
				return false;
			}
		}

		@Override
		protected void onPostExecute(Boolean result) {
			// The text fields are cleared only when the send worked, so a failed send can be
			// retried. The radio groups keep their selections.
			progressDialog.dismiss();
			if (result) {
				name.setText("");
				number.setText("");
				email.setText("");
				location.setText("");
				employer.setText("");
			}
			// Scrolls the form back to its top before the result dialog opens; showDialog gets the
			// inverted result, so true shows the confirmation.
			contentHolder.scrollTo(0,0);
			showDialog(!result);
		}
	}
	
}
