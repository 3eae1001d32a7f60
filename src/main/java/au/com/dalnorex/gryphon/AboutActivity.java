/*
 * Builds the about screen by calling the inherited helpers in order: init, the header image, the
 * about text, then finalizeLayout.
 */
package au.com.dalnorex.gryphon;

import android.os.Bundle;

/**
 * About page: the header over the about_text string.
 */
public class AboutActivity extends GenericActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
		
		setHeader(R.drawable.about_header);
		addText(getString(R.string.about_text));
		
		finalizeLayout();
	}

}
