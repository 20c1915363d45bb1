package com.BelveTro.Parchis;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

class IconArrayAdapter extends ArrayAdapter
{

  private final IconMenuItem[] items;

  final Main activity;
IconArrayAdapter(Main main, Context paramContext, int paramInt1, int paramInt2, IconMenuItem[] objects ,IconMenuItem[]  items) {

    super(paramContext, paramInt1, paramInt2, objects);
    this.activity = main;
    this.items=items;
  }

  public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    paramView = super.getView(paramInt, paramView, paramViewGroup);
    TextView localTextView = (TextView)paramView.findViewById(16908308);
    localTextView.setCompoundDrawablesWithIntrinsicBounds(items[paramInt].iconResId, 0, 0, 0);
    localTextView.setCompoundDrawablePadding((int)(0.5F + 5.0F * this.activity.getResources().getDisplayMetrics().density));
    localTextView.setTextSize(2, 17.0F);
    localTextView.setTypeface(GameState.typeface);
    return paramView;
  }
}
