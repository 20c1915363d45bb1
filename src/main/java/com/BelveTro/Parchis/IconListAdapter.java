package com.BelveTro.Parchis;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

class IconListAdapter extends ArrayAdapter
{
  private final IconMenuItem[] items;

  final Main activity;
  IconListAdapter(Main main, Context paramContext, int paramInt1, int paramInt2, IconMenuItem[] objects,IconMenuItem[]  items) {
    super(paramContext, paramInt1, paramInt2, objects);
this.activity=main;
this.items=items;
  }

  public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    paramView = super.getView(paramInt, paramView, paramViewGroup);
    TextView localTextView = (TextView)paramView.findViewById(16908308);
	final DisplayMetrics displayMetrics = this.activity.getResources().getDisplayMetrics();
    localTextView.setCompoundDrawablesWithIntrinsicBounds(items[paramInt].iconResId, 0, 0, 0);
    localTextView.setCompoundDrawablePadding((int)(0.5F + 5.0F * displayMetrics.density));
	localTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
	localTextView.setTypeface(GameState.typeface);
    return paramView;
  }
}
