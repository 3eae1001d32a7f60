/*
 * Lists the couples tip names from the tipForCouplesName string array and opens
 * TipsForCouplesActivity for the tapped row. onCreate fills tipsArray before setting the adapter,
 * because getCount reads its length. listClicked sends the row position as tipIndex, so the array
 * order must match the case numbers in TipsForCouplesActivity.buildPage, and rows past index 7
 * open a page with only the header.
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

public class TipsForCouplesListActivity extends GenericWithListActivity {
	
	protected String[] tipsArray;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		init();
		
		tipsArray = getResources().getStringArray(R.array.tipForCouplesName);
		
		content.setAdapter(new TipsAdapter());
		
		setHeader(R.drawable.couples_header);
		
		finalizeLayout();
	}
	
	@Override
	protected void listClicked(int index){
		Intent i = new Intent(getApplicationContext(), TipsForCouplesActivity.class);
		i.putExtra("tipIndex",index);
		startActivity(i);
	}
	
	/**
	 * Each row's text is the tipsArray entry at its position, and getItem and getItemId return
	 * fixed placeholders.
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
	        
	        // The background is set on every call so a recycled row loses its old stripe. Odd
	        // positions get listitem_background and even ones, from position 0, get the alt
	        // drawable.
	        if (position % 2 != 0)
				v.setBackgroundDrawable(getResources().getDrawable(R.drawable.listitem_background));
		    else
				v.setBackgroundDrawable(getResources().getDrawable(R.drawable.listitem_background_alt));
	        
	        return v;
		}

	}

}
