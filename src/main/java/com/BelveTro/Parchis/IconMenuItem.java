/*
 * Pairs a menu label with a drawable resource id, and toString returns the label for list display.
 */
package com.BelveTro.Parchis;

public class IconMenuItem {
	  public final String text;
	  public final int iconResId;
	  public IconMenuItem (String text, Integer iconResId) {
	    this.text = text;
	    this.iconResId = iconResId;
	  }
	  public String toString() {
	    return text;
	  }
	}
