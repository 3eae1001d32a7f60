/*
 * Runs a timed meditation. onCreate reads "MedTime" seconds, defaulting to 120, and loads the bell
 * sound. start() rings the bell, spins the image and starts a Timer that fires at once and then
 * every 1000 ms on its own thread. Each tick posts Timer_Tick to the UI thread, which redraws the
 * remaining time. At zero it stops the timer and the spin and rings the bell again. onDestroy
 * cancels the timer and releases the player.
 */
package au.com.dalnorex.gryphon;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

public class MeditationRunningActivity extends Activity {

	TextView timeElapsed;
	Animation spinAnim;
	/**
	 * Total length in seconds; onCreate overwrites it from the intent.
	 */
	int countDown = 120;
	int timeRemaining;
	MediaPlayer mp;
	Timer meditationTimer;
	long startTime;
	
	@Override
	protected void onDestroy() {
		// Cancelling stops ticks from being posted after the activity is gone.
		meditationTimer.cancel();
		meditationTimer = null;
		mp.release();
		super.onDestroy();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.meditation_overlay);
		timeElapsed = (TextView)findViewById(R.id.meditation_text);
		
		Intent i = getIntent();
		countDown = i.getIntExtra("MedTime", 120);
		mp = MediaPlayer.create(this, R.raw.bell);
		start();
	}
	
	public void start(){
		mp.start();
		
		ImageView spinner = (ImageView) findViewById(R.id.meditation_spinner);
		spinAnim = AnimationUtils.loadAnimation(this, R.anim.meditation_spin);
		spinner.startAnimation(spinAnim);
		startTimer();
	}
	
	public void startTimer(){
		startTime = System.currentTimeMillis();
		meditationTimer = new Timer();
		meditationTimer.schedule(new TimerTask() {			
			@Override
			public void run() {TimerMethod();}
		}, 0, 1000);
	}
	
	/**
	 * Views may only be changed on the UI thread, so the timer thread hands off the work.
	 */
	private void TimerMethod()
    {
        //This method is called directly by the timer
        //and runs in the same thread as the timer.

        //We call the method that will work with the UI
        //through the runOnUiThread method.
        this.runOnUiThread(Timer_Tick);
    }


    private Runnable Timer_Tick = new Runnable() {
        public void run() {
          // Time left comes from elapsed wall-clock time, not a tick count, so late ticks do not
          // add drift. For example, countDown 300 with 61500 ms elapsed gives 61 s elapsed and 239
          // left, shown as "3:59".
          timeRemaining = (int) (countDown - ((System.currentTimeMillis() - startTime) / 1000));
		  if (timeRemaining > 0) {
			  int minutes = timeRemaining / 60;
			  int sec = timeRemaining % 60;
			  timeElapsed.setText(String.format("%d:%02d", minutes, sec));
		  } else {
			  timeElapsed.setText("0:00");
			  meditationTimer.cancel();
			  spinAnim.cancel();
			  mp.start();
		  }
        }
    };
	
}
