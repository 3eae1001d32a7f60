/*
 * Builds the shared screen layout: a header image above a ScrollView whose single child is a
 * vertical LinearLayout. Subclasses call init first, then setHeader and any add* helpers, and
 * finish with finalizeLayout. Each helper inflates a layout with no parent and appends it. Rows
 * added with addButton alternate between two backgrounds and pass their int tag to buttonClicked,
 * which subclasses override to react to taps.
 */
package au.com.dalnorex.gryphon;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Base for scrolling text screens. init() builds the vertical column content, the add* helpers
 * append to it in call order, and finalizeLayout() places it in the scroll view.
 */
public class GenericActivity extends Activity {
	protected LinearLayout content;
	protected ScrollView contentHolder;
	protected ImageView overhang;
	protected ImageView header;
	/**
	 * Alternation flag used only by addButton; init resets it, so the first button after init gets
	 * listitem_background.
	 */
	protected boolean odd;


	protected void init() {
		odd = false;
		setContentView(R.layout.generic_hs);
		contentHolder = (ScrollView) findViewById(R.id.generic_hs_scroll);
		header = (ImageView) this.findViewById(R.id.generic_hs_header);
		content = new LinearLayout(this);
		// Converts 20 dp to pixels for the top padding. At density 2.0 this is 40 px; the cast
		// drops fractions, so 1.33 gives 26 rather than 26.6.
		int pixel = (int) (20 * getResources().getDisplayMetrics().density);
		content.setPadding(0, pixel, 0, 0);
		content.setOrientation(LinearLayout.VERTICAL);
	}

	protected void finalizeLayout() {
		// A ScrollView accepts only one direct child, so any earlier child is removed first; a
		// second call simply re-adds content.
		contentHolder.removeAllViews();
		contentHolder.addView(content);
	}

	protected void setHeaderOverhang(int id) {
		overhang.setImageDrawable(getResources().getDrawable(id));
	}

	protected void setHeader(int id) {
		header.setImageDrawable(getResources().getDrawable(id));
	}

	protected void addText(String add) {
		// With a null parent, layout_ attributes on the inflated root are ignored and the view
		// takes the column's default layout parameters.
		final LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		TextView tv = (TextView) li.inflate(R.layout.generic_text, null);
		tv.setText(add);
		content.addView(tv);
	}

	protected void addSubHeaderUnderline(String add) {
		final LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View subheader = li.inflate(R.layout.generic_subheader_underline, null);
		TextView tv = (TextView) subheader.findViewById(R.id.generic_subheader_text);
		tv.setText(add);
		content.addView(subheader);
	}
	
	/**
	 * tag is boxed into the view's tag and unboxed again in the click listener, so buttonClicked
	 * receives the same int. odd flips after each button, so backgrounds alternate plain, alt,
	 * plain in call order.
	 */
	protected void addButton(String text, int thumb, int tag) {
		final LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout button = (LinearLayout) li.inflate(R.layout.contact_item, null);
		TextView tv = (TextView) button.findViewById(R.id.contact_text);
		ImageView iv = (ImageView) button.findViewById(R.id.contact_image);
		tv.setText(text);
		iv.setImageDrawable(getResources().getDrawable(thumb));
		button.setTag(tag);
		if (!odd) {
			button.setBackgroundDrawable(getResources().getDrawable(R.drawable.listitem_background));
		} else {
			button.setBackgroundDrawable(getResources().getDrawable(R.drawable.listitem_background_alt));
		}
		odd = !odd;
		button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				buttonClicked((Integer)v.getTag());
			}
		});
		content.addView(button);
	}
	
	/**
	 * Does nothing here; a subclass overrides it to handle addButton taps by tag.
	 */
	protected void buttonClicked(int tag) {
		
	}

	protected void addCustomView(int id) {
		final LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v = li.inflate(id, null);
		content.addView(v);
	}

	protected void addBulletPoint(String bullet, String text) {
		final LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout ll = (LinearLayout) li.inflate(R.layout.generic_bulletpoint, null);
		TextView tvl = (TextView) ll.findViewById(R.id.generic_bulletpoint_left);
		tvl.setText(bullet);
		TextView tvr = (TextView) ll.findViewById(R.id.generic_bulletpoint_right);
		tvr.setText(text);
		content.addView(ll);
	}

	protected void addBulletPointBold(String bullet, String text) {
		final LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout ll = (LinearLayout) li.inflate(R.layout.generic_bulletpoint, null);
		TextView tvl = (TextView) ll.findViewById(R.id.generic_bulletpoint_left);
		tvl.setText(bullet);
		TextView tvr = (TextView) ll.findViewById(R.id.generic_bulletpoint_right);
		// Unlike addBulletPoint, the text is parsed as HTML, so markup such as <b> renders, and a
		// literal < or & has to be escaped.
		tvr.setText(Html.fromHtml(text));
		content.addView(ll);
	}

	protected void addSubheaderText(String add) {
		final LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		TextView tv = (TextView) li.inflate(R.layout.generic_subheader_text, null);
		tv.setText(add);
		content.addView(tv);
	}

	protected void addSubHeader(String subtext) {
		final LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View subheader = li.inflate(R.layout.generic_subheader, null);
		TextView tv = (TextView) subheader.findViewById(R.id.generic_subheader_text);
		tv.setText(subtext);
		content.addView(subheader);
	}

}
