package com.BelveTro.Parchis;

public class MenuItem2 {
	  public final String text;
	  public final int iconResId;
	  public MenuItem2 (String text, Integer iconResId) {
	    this.text = text;
	    this.iconResId = iconResId;
	  }
	  public String toString() {
	    return text;
	  }
	}
