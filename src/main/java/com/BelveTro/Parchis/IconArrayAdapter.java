/*
 * Fills a list with IconMenuItem rows, drawing each item's icon to the left of its label.
 */
package com.BelveTro.Parchis;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

class IconArrayAdapter extends ArrayAdapter
{

  /**
   * Read by position in getView, so it must be at least as long as the adapter's list.
   */
  private final IconMenuItem[] items;

  final Main activity;
IconArrayAdapter(Main main, Context context, int resource, int textViewResourceId, IconMenuItem[] objects ,IconMenuItem[]  items) {

    super(context, resource, textViewResourceId, objects);
    this.activity = main;
    this.items=items;
  }

  public View getView(int position, View convertView, ViewGroup parent)
  {
    // The base adapter supplies the row and sets its text from the item's toString.
    convertView = super.getView(position, convertView, parent);
    TextView textView = (TextView)convertView.findViewById(android.R.id.text1);
    textView.setCompoundDrawablesWithIntrinsicBounds(items[position].iconResId, 0, 0, 0);
    // Converts 5 dp to pixels and rounds: at density 2.0, 0.5 + 10 = 10.5, cast to 10 px.
    textView.setCompoundDrawablePadding((int)(0.5F + 5.0F * this.activity.getResources().getDisplayMetrics().density));
    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.0F);
    textView.setTypeface(GameState.typeface);
    return convertView;
  }
}
