/*
 * Shows a single relaxation tip under the relaxation header. The tip is chosen by the integer
 * extra "tipIndex", which the tips list sends as the tapped row's position. onCreate calls init()
 * first, then adds the header and the tip content, and calls finalizeLayout() last.
 */
package au.com.dalnorex.gryphon;

import android.os.Bundle;

public class RelaxationTipActivity extends GenericActivity {
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
		
		setHeader(R.drawable.relaxation_header);
		// The index is the row position from RelaxationTipsListActivity, so row order in the
		// relaxationTipNames array must match the case numbers in buildPage.
		int tipIndex = getIntent().getExtras().getInt("tipIndex");
		
		buildPage(tipIndex);
		finalizeLayout();		
	}
	
	/**
	 * Cases 0 to 2 each add one tip's subheader and text. Any other index adds nothing, so the
	 * page shows only the header.
	 */
	public void buildPage(int tIndex){
		switch (tIndex) {
		case 0:
			addSubHeader("Calming breath"); 
			addSubHeaderUnderline("One");
			addText("While tightening your stomach muscles and/or pelvic floor muscles take a long slow breath in through your " +
					"nose filling your lower and upper lungs.");
			addSubHeaderUnderline("Two");
			addText("Hold your breath for a count of three.");
			addSubHeaderUnderline("Three"); 
			addText("Breathe out slowly through pursed lips at the same time relaxing your stomach and/or pelvic floor muscles " +
					"and any other tension in your face, jaw, and shoulders.");
			addSubHeaderUnderline("Four"); 
			addText("Repeat up to two more times over the next few minutes.");
			break;
		case 1:
			addSubHeader("Regular exercise.");
			addText("Regular exercise is one of the most beneficial strategies for healthy living.");
			addText("Ideally undertaken daily, we recommend that if you have not been used to training you begin with a visit to your GP.");
			addText("If you are bursting with energy then plan on doing tough workouts, if you are feeling tired then start gently with walking and/or stretching.");
			addText("It may help to get some assistance from a physical health professional.");
			break;
		case 2:
			addSubHeader("Diet");
			addText("Diet is vital for healthy living.  If you have weight problems and we advise you consult your GP and/or a " +
					"dietician to get balanced advice on how to safely achieve your goals.");
			break;
		}
		
	}

}
