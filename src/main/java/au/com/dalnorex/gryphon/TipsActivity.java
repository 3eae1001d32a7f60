/*
 * Lists the self-help tip names from a string array resource and opens TipActivity for the tapped
 * row. onCreate loads tipsArray before attaching the adapter, because getCount reads its length.
 * listClicked passes the row position as tipIndex, so the array's order must match TipActivity's
 * case numbers, and rows past index 7 open a page with only the header.
 */
package au.com.dalnorex.gryphon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class TipsActivity extends GenericWithListActivity {
	
	protected String[] tipsArray;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		init();
		
		tipsArray = getResources().getStringArray(R.array.selfHelpTipNames);
		
		content.setAdapter(new TipsAdapter());
		
		setHeader(R.drawable.self_help_header);
		
		finalizeLayout();
	}
	
	@Override
	protected void listClicked(int index){
		Intent i = new Intent(getApplicationContext(), TipActivity.class);
		i.putExtra("tipIndex",index);
		startActivity(i);
	}
	
	/**
	 * Row text comes straight from tipsArray by position, and getItem and getItemId return fixed
	 * placeholders.
	 */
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
	        if (v == null) {
	            LayoutInflater vi = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	            v = vi.inflate(R.layout.generic_list_1, null);
	        }
	        TextView tv = (TextView) v.findViewById(R.id.generic_list_1_text);
	        tv.setText(tipsArray[position]);
	        
	        // The background is set on every call because a recycled row keeps its previous one.
	        // Odd positions get listitem_background and even ones, starting at 0, get the alt
	        // drawable.
	        if (position % 2 != 0)
				v.setBackgroundDrawable(getResources().getDrawable(R.drawable.listitem_background));
		    else
				v.setBackgroundDrawable(getResources().getDrawable(R.drawable.listitem_background_alt));
	        
	        return v;
		}

	}

}
