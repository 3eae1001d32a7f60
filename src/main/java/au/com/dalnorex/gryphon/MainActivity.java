/*
 * Shows the main menu of eight image buttons and, until the terms are accepted, a terms dialog at
 * startup. Each button gets the same click handler. It plays a click animation, and when the
 * animation ends it stores the view id in clickedId and opens the matching screen through
 * changePage. Acceptance is stored in private shared preferences, so checkStartMessage shows the
 * dialog only until Agree has been tapped once.
 */
package au.com.dalnorex.gryphon;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class MainActivity extends Activity {
	/**
	 * Written in onAnimationEnd just before changePage reads it; no other code sets it.
	 */
	private int clickedId;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_menu);
		ImageView vTemp = (ImageView)findViewById(R.id.menu_about);
		setClick(vTemp);
		
		vTemp = (ImageView)findViewById(R.id.menu_my_eap);
		setClick(vTemp);
		
		vTemp = (ImageView)findViewById(R.id.menu_self_help);
		setClick(vTemp);
		
		vTemp = (ImageView)findViewById(R.id.menu_appointment);
		setClick(vTemp);
		
		vTemp = (ImageView)findViewById(R.id.menu_crisis);
		setClick(vTemp);
		
		vTemp = (ImageView)findViewById(R.id.menu_meditation);
		setClick(vTemp);
		
		vTemp = (ImageView)findViewById(R.id.menu_couples);
		setClick(vTemp);
		
		vTemp = (ImageView)findViewById(R.id.menu_relaxation);
		setClick(vTemp);
		
		checkStartMessage();
	}
	/**
	 * Records acceptance of the terms; commit writes synchronously, so the flag is stored before
	 * the dialog is dismissed.
	 */
	protected void setStartMessageSeen() {
		SharedPreferences sharedPref = getSharedPreferences("BSS", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putBoolean("BSSMESSAGE", true);
		editor.commit();
	}

	private void checkStartMessage() {
		SharedPreferences sharedPref = getSharedPreferences("BSS", Context.MODE_PRIVATE);
		// A missing key defaults to false, so a fresh install shows the dialog.
		boolean seenStartMessage = sharedPref.getBoolean("BSSMESSAGE", false);
		// The dialog cannot be cancelled and Agree is its only button, so the flag is set only by
		// tapping Agree. Leaving the app without tapping it means the dialog shows again on the
		// next onCreate.
		if (!seenStartMessage) {
			String prompt = "This application is the property of Acme Staff Support. Acme Staff Support is not a provider of services to the general public.  If you're an employee or immediate family member of a Acme Client organisation, you are welcome to access and use this application provided you agree with these terms. If you do not agree, you may not use this application. \n\n"+
							"The information contained in this application is written in good faith and is for general use only.  This information is not meant for any specific situation or circumstance and should not replace a consultation with a qualified professional.  If you are experiencing a crisis situation, medical emergency, having thoughts of suicide or may be a danger to yourself or others, please contact Lifeline (13 11 14), or call 000 immediately.  The contents of this application may change without notice.";
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
			alertDialogBuilder.setTitle("Acme Support");
			alertDialogBuilder
					.setMessage(prompt)
					.setCancelable(false)
					.setPositiveButton("Agree",new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							setStartMessageSeen();
							dialog.dismiss();
						}
					});
			// create alert dialog
			AlertDialog alertDialog = alertDialogBuilder.create();
			// show it
			alertDialog.show();
		}

	}
	
	private void changePage() {
		// Maps the tapped view id to a screen, and an id with no case opens nothing. The Intent i
		// declared in the first case stays in scope for the whole switch and is reused by every
		// later case.
		switch (clickedId) {
		case R.id.menu_about:
			Intent i = new Intent(this,AboutActivity.class);
			startActivity(i);
			break;
			
		case R.id.menu_my_eap:
			i = new Intent(this,MyEapActivity.class);
			startActivity(i);
			break;
			
		case R.id.menu_couples:
			i = new Intent(this,TipsForCouplesListActivity.class);
			startActivity(i);
			break;
		
		case R.id.menu_relaxation:
			i = new Intent(this,RelaxationTipsListActivity.class);
			startActivity(i);
			break;
			
		case R.id.menu_self_help:
			i = new Intent(this,TipsActivity.class);
			startActivity(i);
			break;
			
		case R.id.menu_meditation:
			i = new Intent(this,MeditationActivity.class);
			startActivity(i);
			break;
			
			
		case R.id.menu_appointment:
			i = new Intent(this,AppointmentActivity.class);
			startActivity(i);
			break;
			
		case R.id.menu_crisis:
			i = new Intent(this,ContactActivity.class);
			startActivity(i);
			break;
		}
	}
	
	private void menuClicked(final View v) {
 		// A fresh animation is loaded for each tap, so each one has its own listener bound to the
 		// view v that was tapped.
 		final Animation clickAnim = AnimationUtils.loadAnimation(this, R.anim.menu_click);
 		clickAnim.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// Navigation waits for the animation to end so the click effect stays visible. The id
				// is read here, so a second tap before this ends doesn't change which screen opens.
				clickedId = v.getId();
				changePage();
			}});
 		v.startAnimation(clickAnim);
	}
	
	private void setClick(View v) {
		v.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				menuClicked(v);
			}
		});

	}

}
