/*
 * List adapter for the records screen. Rows are bound as a plain SimpleAdapter would bind them,
 * and every row is reported disabled, so none can be tapped or selected. The game's shared
 * typeface is set on eight text fields of each row returned.
 */
package com.BelveTro.Parchis;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

class RecordsListAdapter extends SimpleAdapter {
    final records records;

	RecordsListAdapter(records recordsActivity, Context context,
			List<HashMap<String, String>> data, int resource, String[] from, int[] to)
	{
		super(context, data, resource, from, to);
		records=recordsActivity;		
		
	}
	
	@Override 
	public boolean isEnabled(int position) 
	{
		return false; 
	}
	
	@Override 
	public boolean areAllItemsEnabled() { return false; }
	
	 @Override 
     public View getView(int position, View convertView, ViewGroup parent) {
         // The typeface is set on every call, so recycled rows passed in as convertView get it
         // again. Each of the eight ids must exist in the row layout, or findViewById returns null
         // and the setTypeface call throws.
         View v = super.getView(position, convertView, parent);
         ((TextView)v.findViewById(R.id.tVNum)).setTypeface(GameState.typeface);
         ((TextView)v.findViewById(R.id.tVJugador)).setTypeface(GameState.typeface);
         ((TextView)v.findViewById(R.id.tVFecha)).setTypeface(GameState.typeface);
         ((TextView)v.findViewById(R.id.tVHora)).setTypeface(GameState.typeface);
         
     	 ((TextView)v.findViewById(R.id.tVPos)).setTypeface(GameState.typeface);
         ((TextView)v.findViewById(R.id.tVde)).setTypeface(GameState.typeface);
         ((TextView)v.findViewById(R.id.tVenem)).setTypeface(GameState.typeface);
         ((TextView)v.findViewById(R.id.tVPuntos)).setTypeface(GameState.typeface);
         return v; 
     } 
	
}
