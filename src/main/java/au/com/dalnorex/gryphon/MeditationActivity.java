/*
 * Builds the meditation intro screen from the shared page helpers: a header, the explanatory text,
 * an up/down duration picker and a start image. onCreate calls init() before adding any content
 * and finalizeLayout() after the last view is added. The picker moves selectedTime, which indexes
 * both timeNames and timeValues, so the two arrays must stay the same length and order. Tapping
 * the start image opens MeditationRunningActivity and passes the chosen duration in seconds as
 * "MedTime".
 */
package au.com.dalnorex.gryphon;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

public class MeditationActivity extends GenericActivity {

	private static String text = 
			"Living mindfully is a key contribution to healthy living.  The ancient " +
			"practice of meditation promotes mindfulness.  A journey of a 1000 " +
			"kilometres begins with one step, and the benefits of meditation " +
			"begin with just a few regular minutes daily." +
			"\n\n" +
			"This app allows you to begin with just 2 minutes and extend to 30 minutes.  " +
			"We suggest you begin with one or two short periods during the day and slowly " + 
			"build up to longer periods.  Finding a local teacher of meditation will enhance your practice." + 
			"\n\n" +
			"A bell will signal the start and end of your quiet reflection.  It may help " +
			"to close your eyes, and begin breathing slowly in through your nose and out " +
			"through your mouth.  Try and let any thoughts that come to mind drift in and out " +
			"without paying them undue attention.\n";
	
	View picker;
	TextView pickerText;
	ImageView pickerUp;
	ImageView pickerDown;
	
	/**
	 * Index into timeNames and timeValues. It starts at 0, the two-minute entry.
	 */
	int selectedTime = 0;
	String[] timeNames = 
			new String[]{"2 Minutes", "5 Minutes", "10 Minutes",  
						 "15 Minutes", "20 Minutes", "25 Minutes", 
						 "30 Minutes"};
	/**
	 * Durations in seconds, matched by position to timeNames. For example, index 2 is "10
	 * Minutes", which is 10 × 60 = 600.
	 */
	int[] timeValues = 
			new int[]{120, 300, 600, 900, 1200, 1500, 1800};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
		
		setHeader(R.drawable.meditation_header);
		addText(text);
		
		LayoutInflater inflater = (LayoutInflater) 
				getSystemService(LAYOUT_INFLATER_SERVICE);
		// The picker is inflated without a parent and attached to the page at the content.addView
		// call below.
		picker = inflater.inflate(R.layout.up_down_picker, null);
		pickerDown = (ImageView)picker.findViewById(R.id.picker_down);
		pickerUp = (ImageView)picker.findViewById(R.id.picker_up);
		pickerText = (TextView)picker.findViewById(R.id.picker_text);
		
		// One listener serves both arrows, and pickerClicked tells them apart by comparing the
		// clicked view.
		View.OnClickListener ocl = new View.OnClickListener() {
			public void onClick(View v) {
				pickerClicked(v);
				}
		};
		
		pickerDown.setOnClickListener(ocl);
		pickerUp.setOnClickListener(ocl);
		content.addView(picker);		 
		
		ImageView start = new ImageView(this);
		start.setImageDrawable(getResources().getDrawable(R.drawable.start_meditation));
		start.setAdjustViewBounds(true);
		start.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startMeditation();
			}});
		content.addView(start);		
		
		finalizeLayout();
	}
	
	/**
	 * Up raises the index to at most 6, the last slot of the seven-entry arrays. Any other view
	 * lowers it to at least 0. At index 6, pressing up leaves it at 6. The label is only set here,
	 * so until the first tap it shows the layout's own text.
	 */
	public void pickerClicked(View v) {
		if (v == pickerUp) {
			if(selectedTime < 6) selectedTime++; 
		} else {
			if(selectedTime > 0) selectedTime--;
		}
		Animation clickAnim = AnimationUtils.loadAnimation(this, R.anim.picker_click);
		v.startAnimation(clickAnim);
		pickerText.setText(timeNames[selectedTime]);
	}
	
	public void startMeditation() {
		Intent i = new Intent(this, MeditationRunningActivity.class);
		// The value is passed in seconds, not as an index.
		i.putExtra("MedTime", timeValues[selectedTime]);
		startActivity(i);
	}
	
}
