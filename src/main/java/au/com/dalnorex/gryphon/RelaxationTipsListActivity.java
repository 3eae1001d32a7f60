/*
 * Lists the relaxation tip names from a string array resource through TipsAdapter. Tapping a row
 * opens RelaxationTipActivity with the row position as "tipIndex".
 */
package au.com.dalnorex.gryphon;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class RelaxationTipsListActivity extends GenericWithListActivity {
	
	protected String[] tipsArray;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
		// The array must be loaded before the adapter is set, because getCount and getView read
		// it.
		tipsArray = getResources().getStringArray(R.array.relaxationTipNames);
		content.setAdapter(new TipsAdapter());
		
		setHeader(R.drawable.relaxation_header);
		finalizeLayout();
		
	}
	
	@Override
	protected void listClicked(int position){
		Intent i = new Intent(getApplicationContext(), RelaxationTipActivity.class);
		i.putExtra("tipIndex", position);
		startActivity(i);
	}
	
	private class TipsAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return tipsArray.length;
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View v = convertView;
			// A new row is inflated only when there is no recycled view to reuse.
			if (v == null) {
				LayoutInflater inflater = (LayoutInflater) 
						getSystemService(LAYOUT_INFLATER_SERVICE);
				v = inflater.inflate(R.layout.generic_list_1, null);
			}
			
			TextView tv = (TextView) v.findViewById(R.id.generic_list_1_text);
			tv.setText(tipsArray[position]);
			// Rows alternate backgrounds: odd positions get listitem_background and even ones the
			// alt drawable. Both branches set it, so a recycled row never keeps its old
			// background.
			if(position % 2 != 0) 
				v.setBackgroundDrawable(getResources().getDrawable(R.drawable.listitem_background));
			else 
				v.setBackgroundDrawable(getResources().getDrawable(R.drawable.listitem_background_alt));
			
			return v;
		}

	}

}
