/*
 * Builds a scrolling help screen entirely in code. A vertical LinearLayout inside a ScrollView is
 * filled in order with a centred title, cyan 17sp headings, 15sp body paragraphs whose text comes
 * from GameUtils.getString, and one image sized from the text height. onCreate first loads the
 * typeface into the static GameState.typeface, and every view then reads it. While the screen is
 * shown, the volume keys drive the music stream through the AudioManager kept in a field. The
 * screen closes with RESULT_OK from its single Back menu item or whenever it is paused.
 */
package com.BelveTro.Parchis;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View.MeasureSpec;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Keeps no views in fields: every TextView is a local that lives only in the layout tree, and the
 * whole tree is rebuilt on each onCreate.
 */
public class ayuda extends Activity
{
	/**
	 * Set once in onCreate and used only by onKeyDown; it is null until onCreate has run.
	 */
	private AudioManager audioManager;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		// Both window-feature requests must come before the single setContentView at the end of
		// onCreate, because Android rejects feature requests once content has been added. That is
		// why the whole tree is built before it is attached.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		requestWindowFeature(-2);

		// Assigns the static typeface that every view below uses and that other screens, such as
		// PlayerNamesDialog, also read from GameState. It is reloaded from the assets file on
		// every onCreate.
		GameState.typeface = Typeface.createFromAsset(getAssets(), "robotolight.ttf");
		
		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

		// A ScrollView accepts only one direct child, so every entry goes into the vertical
		// LinearLayout ly, which scrolls as one block when the text is taller than the screen.
		ScrollView sc = new ScrollView(this);
		LinearLayout ly = new LinearLayout(this);
		ly.setOrientation(LinearLayout.VERTICAL);
		
		sc.addView(ly);
				
	    // Four LayoutParams objects set the vertical spacing, in pixels: txPara (5 above, used for
	    // the title), txParaLeft (5 above, body paragraphs), txParaTit (10 above, headings) and
	    // txPara0 (no margin, lines that continue the paragraph above). Each object is shared by
	    // every view it is given, so changing one margin moves all of those views.
	    LinearLayout.LayoutParams txPara = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		txPara.setMargins(0,5,0,0);
		
	    LinearLayout.LayoutParams txParaLeft = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		txParaLeft.setMargins(0,5,0,0);

		LinearLayout.LayoutParams txParaTit = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);		
		txParaTit.setMargins(0,10,0,0);

	    LinearLayout.LayoutParams txPara0 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);		
		txPara0.setMargins(0,0,0,0);
		
		TextView txT = new TextView(this);
		
		// The title line is 17sp like the headings, but it keeps the default text colour and is
		// the only view laid out with txPara.
		txT.setText(GameUtils.getString(R.array.mHPHelp));
				
		txT.setTypeface(GameState.typeface);

		txT.setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
			
		// Only txT uses txPara, so this centring affects the title alone.
		txPara.gravity = Gravity.CENTER_HORIZONTAL;
			
		txT.setLayoutParams(txPara);
		
		ly.addView(txT);
		
		// Heading pattern repeated through the file: cyan text, 17sp, and txParaTit's 10 px top
		// gap, which separates each section from the body text before it.
		TextView txTTit = new TextView(this);
		
		txTTit.setText(GameUtils.getString(R.array.mHelp01));
				
		txTTit.setTextColor(Color.CYAN);
		txTTit.setTypeface(GameState.typeface);
		txTTit.setTextSize(TypedValue.COMPLEX_UNIT_SP,17);

		// The gravity is stored on the shared txParaLeft object, so it applies to every body
		// paragraph laid out with txParaLeft, not to the heading beside it.
		txParaLeft.gravity = Gravity.LEFT;
			
		txTTit.setLayoutParams(txParaTit);
		
		ly.addView(txTTit);
		
		// Body pattern: 15sp, default colour and txParaLeft's 5 px top gap. The paragraphs from
		// mHelp02 to mHelp07 follow in this order under the first heading.
		TextView txTt = new TextView(this);
		
		txTt.setText(GameUtils.getString(R.array.mHelp02));
				
		txTt.setTypeface(GameState.typeface);
		txTt.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);

		txParaLeft.gravity = Gravity.LEFT;
			
		txTt.setLayoutParams(txParaLeft);
		
		ly.addView(txTt);

		TextView txTt1 = new TextView(this);
		
		txTt1.setText(GameUtils.getString(R.array.mHelp03));
				
		txTt1.setTypeface(GameState.typeface);
		txTt1.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);

		txParaLeft.gravity = Gravity.LEFT;
			
		txTt1.setLayoutParams(txParaLeft);
		
		ly.addView(txTt1);

		TextView txTt2 = new TextView(this);
		
		// The same body layout written in compact form; it relies on the gravity already stored in
		// txParaLeft.
		txTt2.setText(GameUtils.getString(R.array.mHelp04));
		txTt2.setTypeface(GameState.typeface);
		txTt2.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
		txTt2.setLayoutParams(txParaLeft);
		ly.addView(txTt2);

		TextView txTt21 = new TextView(this);
		
		txTt21.setText(GameUtils.getString(R.array.mHelp05));
				
		txTt21.setTypeface(GameState.typeface);
		txTt21.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);

		txParaLeft.gravity = Gravity.LEFT;
			
		txTt21.setLayoutParams(txParaLeft);
		
		ly.addView(txTt21);

		TextView txTt22 = new TextView(this);
		
		txTt22.setText(GameUtils.getString(R.array.mHelp06));
				
		txTt22.setTypeface(GameState.typeface);
		txTt22.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);

		txParaLeft.gravity = Gravity.LEFT;
			
		txTt22.setLayoutParams(txParaLeft);
		
		ly.addView(txTt22);

		TextView txTt23 = new TextView(this);
		
		txTt23.setText(GameUtils.getString(R.array.mHelp07));
				
		txTt23.setTypeface(GameState.typeface);
		txTt23.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);

		txParaLeft.gravity = Gravity.LEFT;
			
		txTt23.setLayoutParams(txParaLeft);
		
		ly.addView(txTt23);

		
		// Second section: heading mHelp08, then mHelp09 with a gap, mHelp10 directly beneath it,
		// and mHelp11 and mHelp12 with gaps again.
		TextView txTTit01 = new TextView(this);
		
		txTTit01.setText(GameUtils.getString(R.array.mHelp08));
				
		txTTit01.setTextColor(Color.CYAN);
		txTTit01.setTypeface(GameState.typeface);
		txTTit01.setTextSize(TypedValue.COMPLEX_UNIT_SP,17);

		txParaLeft.gravity = Gravity.LEFT;
			
		txTTit01.setLayoutParams(txParaTit);
		
		ly.addView(txTTit01);
		
		TextView txTt001 = new TextView(this);
		
		txTt001.setText(GameUtils.getString(R.array.mHelp09));
				
		txTt001.setTypeface(GameState.typeface);
		txTt001.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);

		txParaLeft.gravity = Gravity.LEFT;
			
		txTt001.setLayoutParams(txParaLeft);
		
		ly.addView(txTt001);

		TextView txTt002 = new TextView(this);
		
		txTt002.setText(GameUtils.getString(R.array.mHelp10));
				
		txTt002.setTypeface(GameState.typeface);
		txTt002.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);

		txParaLeft.gravity = Gravity.LEFT;
			
		// txPara0 removes the top gap, so mHelp10 reads as a continuation of mHelp09 rather than
		// as a new paragraph.
		txTt002.setLayoutParams(txPara0);
		
		ly.addView(txTt002);
						
		TextView txTt003 = new TextView(this);
		
		txTt003.setText(GameUtils.getString(R.array.mHelp11));
				
		txTt003.setTypeface(GameState.typeface);
		txTt003.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);

		txParaLeft.gravity = Gravity.LEFT;
			
		txTt003.setLayoutParams(txParaLeft);
		
		ly.addView(txTt003);		
		
		TextView txTt004 = new TextView(this);
		
		txTt004.setText(GameUtils.getString(R.array.mHelp12));
				
		txTt004.setTypeface(GameState.typeface);
		txTt004.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);

		txParaLeft.gravity = Gravity.LEFT;
			
		txTt004.setLayoutParams(txParaLeft);
		
		ly.addView(txTt004);
								
		// The next two sections are each a heading with one body paragraph: mHelp13 with mHelp14,
		// then mHelp15 with mHelp16.
		TextView txTTit02 = new TextView(this);
		
		txTTit02.setText(GameUtils.getString(R.array.mHelp13));
				
		txTTit02.setTextColor(Color.CYAN);
		txTTit02.setTypeface(GameState.typeface);
		txTTit02.setTextSize(TypedValue.COMPLEX_UNIT_SP,17);

		txParaLeft.gravity = Gravity.LEFT;
			
		txTTit02.setLayoutParams(txParaTit);
		
		ly.addView(txTTit02);
		
		TextView txTt0001 = new TextView(this);
		
		txTt0001.setText(GameUtils.getString(R.array.mHelp14));
				
		txTt0001.setTypeface(GameState.typeface);
		txTt0001.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);

		txParaLeft.gravity = Gravity.LEFT;
			
		txTt0001.setLayoutParams(txParaLeft);
		
		ly.addView(txTt0001);

		TextView txTTit03 = new TextView(this);
		
		txTTit03.setText(GameUtils.getString(R.array.mHelp15));
				
		txTTit03.setTextColor(Color.CYAN);
		txTTit03.setTypeface(GameState.typeface);
		txTTit03.setTextSize(TypedValue.COMPLEX_UNIT_SP,17);

		txParaLeft.gravity = Gravity.LEFT;
			
		txTTit03.setLayoutParams(txParaTit);
		
		ly.addView(txTTit03);
		
		TextView txTt00001 = new TextView(this);
		
		txTt00001.setText(GameUtils.getString(R.array.mHelp16));
				
		txTt00001.setTypeface(GameState.typeface);
		txTt00001.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);

		txParaLeft.gravity = Gravity.LEFT;
			
		txTt00001.setLayoutParams(txParaLeft);
		
		ly.addView(txTt00001);

		// Section mHelp17 has five spaced paragraphs (mHelp18 to mHelp22) followed by four lines
		// with no gap (mHelp23 to mHelp26) that stack as one block.
		TextView txTTit04 = new TextView(this);
		
		txTTit04.setText(GameUtils.getString(R.array.mHelp17));
				
		txTTit04.setTextColor(Color.CYAN);
		txTTit04.setTypeface(GameState.typeface);
		txTTit04.setTextSize(TypedValue.COMPLEX_UNIT_SP,17);

		txParaLeft.gravity = Gravity.LEFT;
			
		txTTit04.setLayoutParams(txParaTit);
		
		ly.addView(txTTit04);
		
		TextView txTt000001 = new TextView(this);
		
		txTt000001.setText(GameUtils.getString(R.array.mHelp18));
				
		txTt000001.setTypeface(GameState.typeface);
		txTt000001.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);

		txParaLeft.gravity = Gravity.LEFT;
			
		txTt000001.setLayoutParams(txParaLeft);
		
		ly.addView(txTt000001);

		TextView txTt0000001 = new TextView(this);
		
		txTt0000001.setText(GameUtils.getString(R.array.mHelp19));
				
		txTt0000001.setTypeface(GameState.typeface);
		txTt0000001.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);

		txParaLeft.gravity = Gravity.LEFT;
			
		txTt0000001.setLayoutParams(txParaLeft);
		
		ly.addView(txTt0000001);

		TextView txTt00000001 = new TextView(this);
		
		txTt00000001.setText(GameUtils.getString(R.array.mHelp20));
				
		txTt00000001.setTypeface(GameState.typeface);
		txTt00000001.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);

		txParaLeft.gravity = Gravity.LEFT;
			
		txTt00000001.setLayoutParams(txParaLeft);
		
		ly.addView(txTt00000001);

		TextView txTt000000001 = new TextView(this);
		
		txTt000000001.setText(GameUtils.getString(R.array.mHelp21));
				
		txTt000000001.setTypeface(GameState.typeface);
		txTt000000001.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);

		txParaLeft.gravity = Gravity.LEFT;
			
		txTt000000001.setLayoutParams(txParaLeft);
		
		ly.addView(txTt000000001);
		
		TextView txTt0000000001 = new TextView(this);
		
		txTt0000000001.setText(GameUtils.getString(R.array.mHelp22));
				
		txTt0000000001.setTypeface(GameState.typeface);
		txTt0000000001.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);

		txParaLeft.gravity = Gravity.LEFT;
			
		txTt0000000001.setLayoutParams(txParaLeft);
		
		ly.addView(txTt0000000001);
		
		TextView txTt00000000001 = new TextView(this);
		
		txTt00000000001.setText(GameUtils.getString(R.array.mHelp23));
				
		txTt00000000001.setTypeface(GameState.typeface);
		txTt00000000001.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);

		txParaLeft.gravity = Gravity.LEFT;
			
		// From here through mHelp26 each line uses txPara0, so the lines sit directly under one
		// another with no margin.
		txTt00000000001.setLayoutParams(txPara0);
		
		ly.addView(txTt00000000001);
		
		TextView txTt000000000001 = new TextView(this);
		
		txTt000000000001.setText(GameUtils.getString(R.array.mHelp24));
				
		txTt000000000001.setTypeface(GameState.typeface);
		txTt000000000001.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);

		txParaLeft.gravity = Gravity.LEFT;
			
		txTt000000000001.setLayoutParams(txPara0);
		
		ly.addView(txTt000000000001);		
		
		TextView txTt0000000000001 = new TextView(this);
		
		txTt0000000000001.setText(GameUtils.getString(R.array.mHelp25));
				
		txTt0000000000001.setTypeface(GameState.typeface);
		txTt0000000000001.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);

		txParaLeft.gravity = Gravity.LEFT;
			
		txTt0000000000001.setLayoutParams(txPara0);
		
		ly.addView(txTt0000000000001);		

		TextView txTt00000000000001 = new TextView(this);
		
		txTt00000000000001.setText(GameUtils.getString(R.array.mHelp26));
				
		txTt00000000000001.setTypeface(GameState.typeface);
		txTt00000000000001.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);

		txParaLeft.gravity = Gravity.LEFT;
			
		txTt00000000000001.setLayoutParams(txPara0);
		
		ly.addView(txTt00000000000001);		
		
		// Section mHelp27: mHelp28 and mHelp29 are spaced, then mHelp30 to mHelp35 are stacked
		// with txPara0.
		TextView txTTit06 = new TextView(this);
		
		txTTit06.setText(GameUtils.getString(R.array.mHelp27));
				
		txTTit06.setTextColor(Color.CYAN);
		txTTit06.setTypeface(GameState.typeface);
		txTTit06.setTextSize(TypedValue.COMPLEX_UNIT_SP,17);

		txParaLeft.gravity = Gravity.LEFT;
			
		txTTit06.setLayoutParams(txParaTit);
		
		ly.addView(txTTit06);

		TextView txTt000000000000001 = new TextView(this);
		
		txTt000000000000001.setText(GameUtils.getString(R.array.mHelp28));
				
		txTt000000000000001.setTypeface(GameState.typeface);
		txTt000000000000001.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);

		txParaLeft.gravity = Gravity.LEFT;
			
		txTt000000000000001.setLayoutParams(txParaLeft);
		
		ly.addView(txTt000000000000001);
		
		TextView txTt0000000000000001 = new TextView(this);
		
		txTt0000000000000001.setText(GameUtils.getString(R.array.mHelp29));

		txTt0000000000000001.setTypeface(GameState.typeface);
		txTt0000000000000001.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);

		txParaLeft.gravity = Gravity.LEFT;
			
		txTt0000000000000001.setLayoutParams(txParaLeft);
		
		ly.addView(txTt0000000000000001);

		TextView txTt00000000000000001 = new TextView(this);
		
		txTt00000000000000001.setText(GameUtils.getString(R.array.mHelp30));
				
		txTt00000000000000001.setTypeface(GameState.typeface);
		txTt00000000000000001.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);

		txParaLeft.gravity = Gravity.LEFT;
			
		txTt00000000000000001.setLayoutParams(txPara0);
		
		ly.addView(txTt00000000000000001);

		TextView txTt000000000000000001 = new TextView(this);
		
		txTt000000000000000001.setText(GameUtils.getString(R.array.mHelp31));
				
		txTt000000000000000001.setTypeface(GameState.typeface);
		txTt000000000000000001.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);

		txParaLeft.gravity = Gravity.LEFT;
			
		txTt000000000000000001.setLayoutParams(txPara0);
		
		ly.addView(txTt000000000000000001);	
		
		TextView txTt0000000000000000001 = new TextView(this);
		
		txTt0000000000000000001.setText(GameUtils.getString(R.array.mHelp32));
				
		txTt0000000000000000001.setTypeface(GameState.typeface);
		txTt0000000000000000001.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);

		txParaLeft.gravity = Gravity.LEFT;
			
		txTt0000000000000000001.setLayoutParams(txPara0);
		
		ly.addView(txTt0000000000000000001);	
		
		TextView txTt00000000000000000001 = new TextView(this);
		
		txTt00000000000000000001.setText(GameUtils.getString(R.array.mHelp33));
				
		txTt00000000000000000001.setTypeface(GameState.typeface);
		txTt00000000000000000001.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);

		txParaLeft.gravity = Gravity.LEFT;
			
		txTt00000000000000000001.setLayoutParams(txPara0);
		
		ly.addView(txTt00000000000000000001);	
		
		TextView txTt000000000000000000001 = new TextView(this);
		
		txTt000000000000000000001.setText(GameUtils.getString(R.array.mHelp34));
				
		txTt000000000000000000001.setTypeface(GameState.typeface);
		txTt000000000000000000001.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);

		txParaLeft.gravity = Gravity.LEFT;
			
		txTt000000000000000000001.setLayoutParams(txPara0);
		
		ly.addView(txTt000000000000000000001);	

		// Compact form again; this view takes txPara0, so the gravity assignments elsewhere do not
		// affect it.
		TextView txTt0000000000000000000001 = new TextView(this);
		
		txTt0000000000000000000001.setText(GameUtils.getString(R.array.mHelp35));		
		txTt0000000000000000000001.setTypeface(GameState.typeface);
		txTt0000000000000000000001.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
		txTt0000000000000000000001.setLayoutParams(txPara0);
		ly.addView(txTt0000000000000000000001);

		
		// Although its name follows the body naming, this view is formatted as a heading (cyan,
		// 17sp, txParaTit), followed by one paragraph, mHelp37.
		TextView txTtA01 = new TextView(this);
		
		txTtA01.setText(GameUtils.getString(R.array.mHelp36));
				
		txTtA01.setTextColor(Color.CYAN);
		txTtA01.setTypeface(GameState.typeface);
		txTtA01.setTextSize(TypedValue.COMPLEX_UNIT_SP,17);

		txParaLeft.gravity = Gravity.LEFT;
			
		txTtA01.setLayoutParams(txParaTit);
		
		ly.addView(txTtA01);

		TextView txTt001_1 = new TextView(this);
		
		txTt001_1.setText(GameUtils.getString(R.array.mHelp37));
				
		txTt001_1.setTypeface(GameState.typeface);
		txTt001_1.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);

		txParaLeft.gravity = Gravity.LEFT;
			
		txTt001_1.setLayoutParams(txParaLeft);
		
		ly.addView(txTt001_1);

		// txTt001_2 is also a heading by its formatting. The txTt001_n names mix headings and body
		// lines, so when editing go by colour, size and params rather than by the name.
		TextView txTt001_2 = new TextView(this);
		
		txTt001_2.setText(GameUtils.getString(R.array.mHelp38));
				
		txTt001_2.setTextColor(Color.CYAN);
		txTt001_2.setTypeface(GameState.typeface);
		txTt001_2.setTextSize(TypedValue.COMPLEX_UNIT_SP,17);

		txParaLeft.gravity = Gravity.LEFT;
			
		txTt001_2.setLayoutParams(txParaTit);
		
		ly.addView(txTt001_2);

		TextView txTt001_3 = new TextView(this);
		
		txTt001_3.setText(GameUtils.getString(R.array.mHelp39));
				
		txTt001_3.setTypeface(GameState.typeface);
		txTt001_3.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);

		txParaLeft.gravity = Gravity.LEFT;
			
		txTt001_3.setLayoutParams(txParaLeft);
		
		ly.addView(txTt001_3);

		// mHelp39 to mHelp41 are spaced body paragraphs under heading mHelp38.
		TextView txTt001_4 = new TextView(this);
		
		txTt001_4.setText(GameUtils.getString(R.array.mHelp40));
				
		txTt001_4.setTypeface(GameState.typeface);
		txTt001_4.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);

		txParaLeft.gravity = Gravity.LEFT;
			
		txTt001_4.setLayoutParams(txParaLeft);
		
		ly.addView(txTt001_4);

		TextView txTt001_5 = new TextView(this);
		
		txTt001_5.setText(GameUtils.getString(R.array.mHelp41));
				
		txTt001_5.setTypeface(GameState.typeface);
		txTt001_5.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);

		txParaLeft.gravity = Gravity.LEFT;
			
		txTt001_5.setLayoutParams(txParaLeft);
		
		ly.addView(txTt001_5);

		// Heading mHelp42 with body mHelp43, followed by heading mHelp44.
		TextView txTt001_6 = new TextView(this);
		
		txTt001_6.setText(GameUtils.getString(R.array.mHelp42));
				
		txTt001_6.setTextColor(Color.CYAN);
		txTt001_6.setTypeface(GameState.typeface);
		txTt001_6.setTextSize(TypedValue.COMPLEX_UNIT_SP,17);

		txParaLeft.gravity = Gravity.LEFT;
			
		txTt001_6.setLayoutParams(txParaTit);
		
		ly.addView(txTt001_6);

		TextView txTt001_7 = new TextView(this);
		
		txTt001_7.setText(GameUtils.getString(R.array.mHelp43));
				
		txTt001_7.setTypeface(GameState.typeface);
		txTt001_7.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);

		txParaLeft.gravity = Gravity.LEFT;
			
		txTt001_7.setLayoutParams(txParaLeft);
		
		ly.addView(txTt001_7);

		TextView txTt001_8 = new TextView(this);
		
		txTt001_8.setText(GameUtils.getString(R.array.mHelp44));
				
		txTt001_8.setTextColor(Color.CYAN);
		txTt001_8.setTypeface(GameState.typeface);
		txTt001_8.setTextSize(TypedValue.COMPLEX_UNIT_SP,17);

		txParaLeft.gravity = Gravity.LEFT;
			
		txTt001_8.setLayoutParams(txParaTit);
		
		ly.addView(txTt001_8);

		TextView txTt001_9 = new TextView(this);
		
		txTt001_9.setText(GameUtils.getString(R.array.mHelp45));
				
		txTt001_9.setTypeface(GameState.typeface);
		txTt001_9.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);

		txParaLeft.gravity = Gravity.LEFT;
			
		txTt001_9.setLayoutParams(txParaLeft);
		
		ly.addView(txTt001_9);

		// mHelp46 to mHelp52 use txPara0 and stack tightly under mHelp45; mHelp53 returns to the 5
		// px gap.
		TextView txTt001_10 = new TextView(this);
		
		txTt001_10.setText(GameUtils.getString(R.array.mHelp46));
				
		txTt001_10.setTypeface(GameState.typeface);
		txTt001_10.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);

		txParaLeft.gravity = Gravity.LEFT;
			
		txTt001_10.setLayoutParams(txPara0);
		
		ly.addView(txTt001_10);

		TextView txTt001_11 = new TextView(this);
		
		txTt001_11.setText(GameUtils.getString(R.array.mHelp47));
				
		txTt001_11.setTypeface(GameState.typeface);
		txTt001_11.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);

		txParaLeft.gravity = Gravity.LEFT;
			
		txTt001_11.setLayoutParams(txPara0);
		
		ly.addView(txTt001_11);

		TextView txTt001_12 = new TextView(this);
		
		txTt001_12.setText(GameUtils.getString(R.array.mHelp48));
				
		txTt001_12.setTypeface(GameState.typeface);
		txTt001_12.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);

		txParaLeft.gravity = Gravity.LEFT;
			
		txTt001_12.setLayoutParams(txPara0);
		
		ly.addView(txTt001_12);

		TextView txTt001_13 = new TextView(this);
		
		txTt001_13.setText(GameUtils.getString(R.array.mHelp49));
				
		txTt001_13.setTypeface(GameState.typeface);
		txTt001_13.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);

		txParaLeft.gravity = Gravity.LEFT;
			
		txTt001_13.setLayoutParams(txPara0);
		
		ly.addView(txTt001_13);

		TextView txTt001_14 = new TextView(this);
		
		txTt001_14.setText(GameUtils.getString(R.array.mHelp50));
				
		txTt001_14.setTypeface(GameState.typeface);
		txTt001_14.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);

		txParaLeft.gravity = Gravity.LEFT;
			
		txTt001_14.setLayoutParams(txPara0);
		
		ly.addView(txTt001_14);

		TextView txTt001_15 = new TextView(this);
		
		txTt001_15.setText(GameUtils.getString(R.array.mHelp51));
				
		txTt001_15.setTypeface(GameState.typeface);
		txTt001_15.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);

		txParaLeft.gravity = Gravity.LEFT;
			
		txTt001_15.setLayoutParams(txPara0);
		
		ly.addView(txTt001_15);

		TextView txTt001_16 = new TextView(this);
		
		txTt001_16.setText(GameUtils.getString(R.array.mHelp52));
				
		txTt001_16.setTypeface(GameState.typeface);
		txTt001_16.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);

		txParaLeft.gravity = Gravity.LEFT;
			
		txTt001_16.setLayoutParams(txPara0);
		
		ly.addView(txTt001_16);

		TextView txTt001_17 = new TextView(this);
		
		txTt001_17.setText(GameUtils.getString(R.array.mHelp53));
				
		txTt001_17.setTypeface(GameState.typeface);
		txTt001_17.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);

		txParaLeft.gravity = Gravity.LEFT;
			
		txTt001_17.setLayoutParams(txParaLeft);
		
		ly.addView(txTt001_17);

		// Last section: heading mHelp54, body mHelp55, mHelp56 and mHelp57 stacked, then the
		// image, and finally mHelp58 to mHelp61 stacked after it.
		TextView txTt001_18 = new TextView(this);
		
		txTt001_18.setText(GameUtils.getString(R.array.mHelp54));
				
		txTt001_18.setTextColor(Color.CYAN);
		txTt001_18.setTypeface(GameState.typeface);
		txTt001_18.setTextSize(TypedValue.COMPLEX_UNIT_SP,17);

		txParaLeft.gravity = Gravity.LEFT;
			
		txTt001_18.setLayoutParams(txParaTit);
		
		ly.addView(txTt001_18);

		TextView txTt001_19 = new TextView(this);
		
		txTt001_19.setText(GameUtils.getString(R.array.mHelp55));
				
		txTt001_19.setTypeface(GameState.typeface);
		txTt001_19.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);

		txParaLeft.gravity = Gravity.LEFT;
			
		txTt001_19.setLayoutParams(txParaLeft);
		
		ly.addView(txTt001_19);

		TextView txTt001_20 = new TextView(this);
		
		txTt001_20.setText(GameUtils.getString(R.array.mHelp56));
				
		txTt001_20.setTypeface(GameState.typeface);
		txTt001_20.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);

		txParaLeft.gravity = Gravity.LEFT;
			
		txTt001_20.setLayoutParams(txPara0);
		
		ly.addView(txTt001_20);

		// txTt001_21 is also the view measured below to size the image, so its text, typeface and
		// size must be set before that measurement.
		TextView txTt001_21 = new TextView(this);
		
		txTt001_21.setText(GameUtils.getString(R.array.mHelp57));
				
		txTt001_21.setTypeface(GameState.typeface);
		txTt001_21.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);

		txParaLeft.gravity = Gravity.LEFT;
			
		txTt001_21.setLayoutParams(txPara0);
		
		ly.addView(txTt001_21);
		
		// The image sits between mHelp57 and mHelp58. Its on-screen size is computed here in
		// pixels instead of coming from the bitmap's own dimensions.
		ImageView Im00 = new ImageView(this);
		
		Im00.setImageResource(R.drawable.valida);

		// The drawable is read a second time only to get the bitmap's pixel size. The resource
		// must be a bitmap, or this cast throws ClassCastException.
		BitmapDrawable bmp00 = (BitmapDrawable) this.getResources().getDrawable(R.drawable.valida);

		double hBMP00 = bmp00.getBitmap().getHeight();
		// ratio00 is width divided by height; for example, a 200x100 bitmap gives 2.0.
		double ratio00 = (double)bmp00.getBitmap().getWidth() / hBMP00;
		
		// Image height is twice the measured text line height, width keeps the bitmap's aspect ratio and fits the screen
		txTt001_21.measure(MeasureSpec.makeMeasureSpec(LinearLayout.LayoutParams.FILL_PARENT, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
	    // Example: a measured text height of 40 px gives hIm00 = 80 and, with a ratio of 2.0,
	    // wIm00 = 160.
	    int hIm00 = txTt001_21.getMeasuredHeight() * 2;
	    int wIm00 = (int)((double)hIm00 * ratio00);
	    

	    // The screen width in pixels is the upper limit for the image width.
	    Display display00 = getWindowManager().getDefaultDisplay();
        int width01 = display00.getWidth();
        display00.getHeight();
        
	    // When the image is wider than the screen, its width is clamped and its height is scaled
	    // by the same factor, which keeps the aspect ratio. Trace: width01 = 120, wIm00 = 160 and
	    // hIm00 = 80 give wIm00 = 120 and hIm00 = 120 * 80 / 160 = 60. The divisor recomputes the
	    // unclamped width, and integer division rounds the height down.
	    if (width01 < wIm00)
    	{
    		wIm00 = width01;
    		hIm00 = wIm00 * hIm00 / (int)((double)hIm00 * ratio00);
    	}
	    
	    LinearLayout.LayoutParams imgParams00 = new LinearLayout.LayoutParams(wIm00,hIm00);
    	// The margin on every side is a third of the final height, 20 px in the clamped example,
    	// so the gap grows and shrinks with the image.
    	imgParams00.setMargins(hIm00/3,hIm00/3,hIm00/3,hIm00/3);
	    imgParams00.gravity = Gravity.CENTER_HORIZONTAL;
	    Im00.setAdjustViewBounds(true);
	    // FIT_XY stretches the bitmap to exactly wIm00 by hIm00. Because both values come from the
	    // bitmap's own ratio, the picture keeps its proportions up to integer rounding.
	    Im00.setScaleType(ScaleType.FIT_XY);
	    Im00.setLayoutParams(imgParams00);
    				               	
	    ly.addView(Im00);

		// Closing text after the image: mHelp58 to mHelp61, all stacked with txPara0.
		TextView txTt001_22 = new TextView(this);
		
		txTt001_22.setText(GameUtils.getString(R.array.mHelp58));
				
		txTt001_22.setTypeface(GameState.typeface);
		txTt001_22.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);

		txParaLeft.gravity = Gravity.LEFT;
			
		txTt001_22.setLayoutParams(txPara0);
		
		ly.addView(txTt001_22);

		TextView txTt001_23 = new TextView(this);
		
		txTt001_23.setText(GameUtils.getString(R.array.mHelp59));
				
		txTt001_23.setTypeface(GameState.typeface);
		txTt001_23.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);

		txParaLeft.gravity = Gravity.LEFT;
			
		txTt001_23.setLayoutParams(txPara0);
		
		ly.addView(txTt001_23);

		TextView txTt001_24 = new TextView(this);
		
		txTt001_24.setText(GameUtils.getString(R.array.mHelp60));
				
		txTt001_24.setTypeface(GameState.typeface);
		txTt001_24.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);

		txParaLeft.gravity = Gravity.LEFT;
			
		txTt001_24.setLayoutParams(txPara0);
		
		ly.addView(txTt001_24);
		
		TextView txTt001_25 = new TextView(this);
		
		txTt001_25.setText(GameUtils.getString(R.array.mHelp61));
				
		txTt001_25.setTypeface(GameState.typeface);
		txTt001_25.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);

		txParaLeft.gravity = Gravity.LEFT;
			
		txTt001_25.setLayoutParams(txPara0);
		
		ly.addView(txTt001_25);		
		
		TextView txTt001_26 = new TextView(this);
		
		// A line of spaces with the 5 px gap leaves blank room under the last paragraph at the
		// bottom of the scroll.
		txTt001_26.setText("   ");
				
		txTt001_26.setTypeface(GameState.typeface);
		txTt001_26.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);

		txParaLeft.gravity = Gravity.LEFT;
			
		txTt001_26.setLayoutParams(txParaLeft);
		
		ly.addView(txTt001_26);
			
		// The finished tree is attached last, so the earlier window-feature requests remain
		// allowed and the whole help text appears in one step.
		setContentView(sc);
	}
	
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
 
		// Clearing first means a repeated call rebuilds the menu instead of adding a second Back
		// item.
		menu.clear();
		
		// Item id 1 is the value onOptionsItemSelected switches on, so the two must change
		// together.
		menu.add(0, 1, 0, GameUtils.getString(R.array.mBack)).setIcon(R.drawable.ic_menu_back);

       	return super.onCreateOptionsMenu(menu);
    }
 
    /**
     * Volume up and volume down adjust the music stream, show the system volume bar and return
     * true so the event goes no further. Every other key, including Back, goes to the default
     * Activity handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {

        case KeyEvent.KEYCODE_VOLUME_UP:
				
                audioManager.adjustStreamVolume(
        			AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE,
        			AudioManager.FLAG_SHOW_UI );
			
			    return true;
		
        case KeyEvent.KEYCODE_VOLUME_DOWN:
				
                audioManager.adjustStreamVolume(
        			AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER,
        			AudioManager.FLAG_SHOW_UI);
			
			    return true;

        default:
            return super.onKeyDown(keyCode, event);
        }
    }
     
    @Override
    public boolean onOptionsItemSelected(MenuItem item) 
	{
		// The click sound plays for any menu selection, before the id is checked.
		SoundManager.getInstance().playSound(10, 1f);
       
		switch(item.getItemId())
		{        
    		// The Back item sets RESULT_OK with an empty Intent and finishes. Every id, including
    		// this one, still reaches the superclass call below.
    		case 1:
    			setResult(Activity.RESULT_OK, new Intent()); 
    			finish();
    		break;
      	}
       return super.onOptionsItemSelected(item);
    }	
    
    /**
     * Finishes the activity whenever it leaves the foreground, for example when another activity
     * covers it, and always reports RESULT_OK to the caller. setResult comes before finish so that
     * the result is captured when the activity finishes, and super.onPause is still required by
     * Activity.
     */
    @Override
    public void onPause()
	{
	    setResult(Activity.RESULT_OK, new Intent()); 
	    finish();
	    super.onPause();
	}
}
