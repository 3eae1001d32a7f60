/*
 * Builds the shared list screen: a header image, an overhang image and a ListView from one
 * inflated layout. init must run first; it finds the views and forwards each item tap's position
 * to listClicked. Subclasses then set an adapter and override listClicked.
 */
package au.com.dalnorex.gryphon;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

public class GenericWithListActivity extends Activity {
	protected ListView content;
	protected ImageView overhang;
	protected ImageView header;

	protected void init() {
		setContentView(R.layout.generic_hl);
		content = (ListView)findViewById(R.id.generic_hl_list);
		header = (ImageView)findViewById(R.id.generic_hl_header);
		overhang = (ImageView)findViewById(R.id.generic_hl_overhang);
		content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				listClicked(position);
			}
		});
	}
	
	/**
	 * Does nothing here; position is the row index that the item click listener passes in.
	 */
	protected void listClicked(int position) {
		//OVERRIDE!
	}
	
	/**
	 * Does nothing here because the ListView is already part of the inflated layout.
	 */
	protected void finalizeLayout() {
		//OVERRIDE!
	}
	
	protected void setHeaderOverhang(int id) {
		overhang.setImageDrawable(getResources().getDrawable(id));
	}
	
	protected void setHeader(int id) {
		header.setImageDrawable(getResources().getDrawable(id));
	}
}
