/*
 * Builds a scrollable screen of release notes and translation credits entirely in code. The
 * wording of each heading is picked from GameState.difficulty, values 0 to 4, and all text uses a
 * typeface that is loaded into GameState. onCreate stacks TextViews in a vertical LinearLayout
 * inside a ScrollView: for each release, a cyan header and then one line per entry from a reused
 * string array. An icon, sized to fit the screen, sits inside one release's notes, and a divider
 * and the credits follow. The Back menu item and onPause both set RESULT_OK and finish, so the
 * screen closes whenever it leaves the foreground, and the volume keys drive the music stream.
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
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class Changelog extends Activity {

	/**
	 * Set in onCreate and read by onKeyDown to adjust the music stream volume.
	 */
	private AudioManager audioManager;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);

		// Window features must be requested before setContentView at the end of onCreate, or
		// Android throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		requestWindowFeature(-2);

		// Stored in shared static state before any view is built, because every TextView below
		// reads GameState.typeface when it is styled.
		GameState.typeface=Typeface.createFromAsset(getAssets(),"robotolight.ttf");
		
		this.audioManager=(AudioManager)getSystemService(Context.AUDIO_SERVICE);

		
		ScrollView sv = new ScrollView(this);
		LinearLayout ll = new LinearLayout(this);
		ll.setOrientation(LinearLayout.VERTICAL);
		// A ScrollView takes a single child, so every later view is added to ll rather than to sv.
		sv.addView(ll);
		
		
		LinearLayout.LayoutParams titleParams	=	new LinearLayout.LayoutParams( LayoutParams.WRAP_CONTENT,  LayoutParams.WRAP_CONTENT  );
		titleParams.setMargins( 0,5,0,0);   
		
		
		// One instance is shared by every entry line, so each gravity assignment below mutates
		// this same object and all views using it see the last value.
		LinearLayout.LayoutParams lineParams	=	new LinearLayout.LayoutParams( LayoutParams.WRAP_CONTENT,  LayoutParams.WRAP_CONTENT  );
		lineParams.setMargins( 0,5,0,0);   

		
		// The larger top margin of 10 separates each release header from the entries of the
		// release above it.
		LinearLayout.LayoutParams headerParams	=	new LinearLayout.LayoutParams( LayoutParams.WRAP_CONTENT,  LayoutParams.WRAP_CONTENT  );
		headerParams.setMargins( 0,10,0,0);   
		
		LinearLayout.LayoutParams ivLayoutParams	=	new LinearLayout.LayoutParams( LayoutParams.WRAP_CONTENT,  LayoutParams.WRAP_CONTENT  );
		ivLayoutParams.setMargins( 0,0,0,0);   
		
		
		TextView tv_title = new TextView(this);

		// Each value from 0 to 4 picks a title, and any other value leaves the TextView without
		// text.
		if (GameState.difficulty==0) tv_title.setText("CHANGELOG");
		if (GameState.difficulty==1) tv_title.setText("NOVEDADES");
		if (GameState.difficulty==2) tv_title.setText("NOVETATS");
		if (GameState.difficulty==3) tv_title.setText("NOVEDADES");
		if (GameState.difficulty==4) tv_title.setText("NOVIDADES");
		tv_title.setTextColor(Color.CYAN);
		tv_title.setTypeface(GameState.typeface);

		tv_title.setTextSize (TypedValue.COMPLEX_UNIT_SP, 22);

		titleParams.gravity=Gravity.CENTER_HORIZONTAL;
		tv_title.setLayoutParams(titleParams);
		ll.addView(tv_title);
		
		
		// Only row 1 holds entries. Each loop bound below must equal the last filled index,
		// because reading past the column count throws ArrayIndexOutOfBoundsException.
		String ItemsChangelog [][] = new String [4][2];
		int i;
		
		ItemsChangelog[1][0]="- Corregido: error al acabar la partida.";

		
		TextView tv_change1 = new TextView(this);
		tv_change1.setText("v3.6.1");
		tv_change1.setTextColor(Color.CYAN);
		tv_change1.setTypeface(GameState.typeface);
		tv_change1.setTextSize (TypedValue.COMPLEX_UNIT_SP, 17);

		lineParams.gravity=Gravity.LEFT;
		tv_change1.setLayoutParams(headerParams);
		ll.addView(tv_change1);
		
	
		// Bound 0 emits the single entry set above. A fresh TextView is made per line because
		// adding one view to a parent twice throws IllegalStateException.
		for(i=0;i<=0;i++) {
			TextView tvLine = new TextView(this);
			tvLine.setText(ItemsChangelog[1][i]);
			tvLine.setTypeface(GameState.typeface);
			tvLine.setTextSize (TypedValue.COMPLEX_UNIT_SP, 15);	

			lineParams.gravity=Gravity.LEFT;
			tvLine.setLayoutParams(lineParams);
			ll.addView(tvLine);
		} 		


		
		// Overwrites row 1 in place, and the two columns of the original array just fit these two
		// entries.
		ItemsChangelog[1][0]="- Corregido: posible error al mover ficha tocada usando método alternativo de selección de fichas.";
		ItemsChangelog[1][1]="- Corregido: no mostrar posiciones imposibles de jugadores según tablero en Stats.";
		
		TextView tv_change2 = new TextView(this);
		tv_change2.setText("v3.6.0");
		tv_change2.setTextColor(Color.CYAN);
		tv_change2.setTypeface(GameState.typeface);
		tv_change2.setTextSize (TypedValue.COMPLEX_UNIT_SP, 17);

		lineParams.gravity=Gravity.LEFT;
		tv_change2.setLayoutParams(headerParams);
		ll.addView(tv_change2);
		
	
		for(i=0;i<=1;i++) {
			TextView tvLine = new TextView(this);
			tvLine.setText(ItemsChangelog[1][i]);
			tvLine.setTypeface(GameState.typeface);
			tvLine.setTextSize (TypedValue.COMPLEX_UNIT_SP, 15);	

			lineParams.gravity=Gravity.LEFT;
			tvLine.setLayoutParams(lineParams);
			ll.addView(tvLine);
		} 		

		
		// Reallocated with 14 columns because this release has entries 0 to 13. The old [4][2]
		// array would throw at index 2.
		ItemsChangelog = new String [4][14];
		ItemsChangelog[1][0]="- Añadido: mostrar número de fichas eliminadas al sacar 3 seises.";
		ItemsChangelog[1][1]="- Añadido: traducción a portugués brasileño. Gracias a Lucas Prado.";
		ItemsChangelog[1][2]="- Corregido: Stats. Error al calcular puntuación media de jugadores.";
		ItemsChangelog[1][3]="- Añadido: Cheat: usar series de dados generadas previamente.";
		ItemsChangelog[1][4]="- Añadido: Opción para cargar/grabar hasta 5 partidas por tablero.";
		ItemsChangelog[1][5]="- Corregido: menos uso de memoria.";
		ItemsChangelog[1][6]="- Modificado: una partida no válida no permite guardar la puntuación conseguida.";	
		ItemsChangelog[1][7]="- Corregido: algunos dispositivos no grababan las opciones seleccionadas.";	
		ItemsChangelog[1][8]=" ";
		ItemsChangelog[1][9]="¿Qué es una partida válida?";	
		ItemsChangelog[1][10]="El icono que se muestra al lado de los mensajes durante el juego, indica si una partida es válida (verde) o no (rojo), para actualizar las estadísticas de los jugadores y grabar la puntuación al finalizar el juego.";	
		ItemsChangelog[1][11]="Una partida guardada se convierte en no válida cuando es cargada y finaliza el juego. También cuando vuelve a ser cargada o abandonada sin grabar, cuando hemos avanzado en el juego.";			
		ItemsChangelog[1][12]="Si tenemos activada la opción de grabar/cargar hasta 5 partidas por tablero, una partida válida podrá grabarse en más de un espacio pero sólo la última que grabemos será válida.";			
		ItemsChangelog[1][13]="Para poder continuar una partida posteriormente y que sea válida, es imprescindible que sea grabada antes de salir.";			

		
		TextView tv_change3 = new TextView(this);
		tv_change3.setText("v3.5.9");
		tv_change3.setTextColor(Color.CYAN);
		tv_change3.setTypeface(GameState.typeface);
		tv_change3.setTextSize (TypedValue.COMPLEX_UNIT_SP, 17);

		lineParams.gravity=Gravity.LEFT;
		tv_change3.setLayoutParams(headerParams);
		ll.addView(tv_change3);
		
	
		for(i=0;i<=13;i++) {
			TextView tvLine = new TextView(this);
			tvLine.setText(ItemsChangelog[1][i]);
			tvLine.setTypeface(GameState.typeface);
			tvLine.setTextSize (TypedValue.COMPLEX_UNIT_SP, 15);	

			lineParams.gravity=Gravity.LEFT;
			tvLine.setLayoutParams(lineParams);
			ll.addView(tvLine);
			// Entry 8 is a blank line, so the validity icon lands between it and the paragraph
			// that explains the icon.
			if (i==8) {
				
				ImageView ivVal = new ImageView (this);
				ivVal.setImageResource(R.drawable.valida);
				
				// Decoded only to read the bitmap's pixel size, and the cast needs
				// R.drawable.valida to be a bitmap resource.
				BitmapDrawable draw = (BitmapDrawable)getResources().getDrawable(R.drawable.valida);
				double height=draw.getBitmap().getHeight();
				double width =draw.getBitmap().getWidth();
				// Width over height in double, so the box computed below keeps the image's
				// proportions.
				double ratio = width/height;

				// Icon is twice the text line height, shrunk to fit the screen width
				tvLine.measure(View.MeasureSpec.makeMeasureSpec(-1/*LayoutParams.MATCH_PARENT*/, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			    // Example: a measured line of 20 px gives h=40, and with a 200x100 bitmap the
			    // ratio is 2.0, so w=80.
			    int h = tvLine.getMeasuredHeight()*2;
			    
			    int w=(int) (h*ratio);


				Display display=getWindowManager().getDefaultDisplay();
				// Pixel width of the default display, compared against the icon width.
				int x=display.getWidth();
				display.getHeight();
				
				// On a 60 px wide display, 60<80, so h=40*60/80=30. Multiplying before dividing
				// keeps integer precision.
				if (x<w) h=h*x/w;
			    		
				// Recomputed from the possibly reduced h so the box keeps the bitmap ratio: 30*2.0
				// gives w=60.
				w=(int) (h*ratio);
				
				
				
				LinearLayout.LayoutParams ivLayoutParams2	=	new LinearLayout.LayoutParams( w,  h  );
				// Margins are a third of the icon height on every side, for example 10 px when
				// h=30.
				ivLayoutParams2.setMargins( h/3,h/3,h/3,h/3);      

				ivLayoutParams2.gravity=Gravity.CENTER_HORIZONTAL;
				
				
				
				ivVal.setAdjustViewBounds(true);
				// FIT_XY stretches the bitmap to exactly w by h, and because that box follows the
				// bitmap ratio the icon is not distorted.
				ivVal.setScaleType(ImageView.ScaleType.FIT_XY);
				ivVal.setLayoutParams(ivLayoutParams2);
				ll.addView(ivVal);
				
			}
		} 		


		// Full-width divider drawn as the ImageView background, separating the release notes from
		// the credits.
		ImageView iv = new ImageView (this);
		LinearLayout.LayoutParams ivLayoutParams3	=	new LinearLayout.LayoutParams( LayoutParams.MATCH_PARENT,  LayoutParams.WRAP_CONTENT  );
		ivLayoutParams3.setMargins( 0,10,0,0);     
		iv.setLayoutParams(ivLayoutParams3);  
		iv.setBackgroundResource(R.drawable.linea);		
		ll.addView(iv);
		
		TextView tv_translations = new TextView(this);

		if (GameState.difficulty==0) tv_translations.setText("Translations:");
		if (GameState.difficulty==1) tv_translations.setText("Traducciones:");
		if (GameState.difficulty==2) tv_translations.setText("Traduccions:");
		if (GameState.difficulty==3) tv_translations.setText("Traducións:");
		if (GameState.difficulty==4) tv_translations.setText("Traduções:");

		tv_translations.setTextColor(Color.CYAN);
		tv_translations.setTypeface(GameState.typeface);
		tv_translations.setTextSize (TypedValue.COMPLEX_UNIT_SP, 17);

		lineParams.gravity=Gravity.LEFT;
		tv_translations.setLayoutParams(headerParams);
		ll.addView(tv_translations);
		
		TextView tvGalician = new TextView(this);
		if (GameState.difficulty==0) tvGalician.setText("- Galician: Martín Ribas Cortés");
		if (GameState.difficulty==1) tvGalician.setText("- Gallego: Martín Ribas Cortés");
		if (GameState.difficulty==2) tvGalician.setText("- Gallec: Martín Ribas Cortés");
		if (GameState.difficulty==3) tvGalician.setText("- Galego: Martín Ribas Cortés");
		if (GameState.difficulty==4) tvGalician.setText("- Galego: Martín Ribas Cortés");
		tvGalician.setTypeface(GameState.typeface);
		tvGalician.setTextSize (TypedValue.COMPLEX_UNIT_SP, 15);	

		lineParams.gravity=Gravity.LEFT;
		tvGalician.setLayoutParams(lineParams);
		ll.addView(tvGalician);
		
		TextView tvPort = new TextView(this);
		if (GameState.difficulty==0) tvPort.setText("- Brazilian Portuguese: Lucas Prado");
		if (GameState.difficulty==1) tvPort.setText("- Portugués brasileño: Lucas Prado");
		if (GameState.difficulty==2) tvPort.setText("- Portuguès brasiler: Lucas Prado");
		if (GameState.difficulty==3) tvPort.setText("- Portugués brasileiro: Lucas Prado");
		if (GameState.difficulty==4) tvPort.setText("- Português Brasileiro: Lucas Prado");
		tvPort.setTypeface(GameState.typeface);
		tvPort.setTextSize (TypedValue.COMPLEX_UNIT_SP, 15);	

		lineParams.gravity=Gravity.LEFT;
		tvPort.setLayoutParams(lineParams);
		ll.addView(tvPort);
		
		// Holds a single space so it occupies one text line of vertical gap.
		TextView tvBlank = new TextView(this);
		tvBlank.setText(" ");
		tvBlank.setTextSize (TypedValue.COMPLEX_UNIT_SP, 15);	

		lineParams.gravity=Gravity.LEFT;
		tvBlank.setLayoutParams(lineParams);
		ll.addView(tvBlank);
		
		TextView tvTrans2 = new TextView(this);
		// The help text comes from GameUtils, looked up by the array resource id rather than
		// through the Activity's own resources.
		tvTrans2.setText(GameUtils.getString(R.array.Trans_help));
		tvTrans2.setTypeface(GameState.typeface);
		tvTrans2.setTextSize (TypedValue.COMPLEX_UNIT_SP, 15);	

		lineParams.gravity=Gravity.LEFT;
		tvTrans2.setLayoutParams(lineParams);
		ll.addView(tvTrans2);
		
		// Attached only after the whole tree is built, so the screen appears with all children in
		// place.
		this.setContentView(sv);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
		
		// Clearing first keeps repeated calls from adding a second Back item.
		menu.clear();

		// Item id 1 is the value onOptionsItemSelected matches to close the screen.
		MenuItem menuItem1 = menu.add(0,
				1, Menu.NONE, GameUtils.getString(R.array.mBack));
		menuItem1.setIcon(R.drawable.ic_menu_back);
		
		return super.onCreateOptionsMenu(menu);
	}	

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled=true;
		// The volume keys are consumed here and return true, so the system's own volume handling
		// is skipped for them.
		switch (keyCode) {
		case KeyEvent.KEYCODE_VOLUME_UP:             
			// FLAG_SHOW_UI shows the system volume panel while the music stream changes.
			this.audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
			break;

		case KeyEvent.KEYCODE_VOLUME_DOWN:                
			this.audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
			break;

		// Other keys, including Back, go to the Activity default and its result is returned.
		default: handled=super.onKeyDown(keyCode, event);
		
		}
		return handled;	
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		// Plays for any selected item, before the id is checked.
		SoundManager.getInstance().playSound(10, 1.0F);

		
		switch (item.getItemId()) {
		case 1:
			// An empty Intent with RESULT_OK tells the launching Activity that the screen closed
			// normally.
			this.setResult(Activity.RESULT_OK, new Intent());
			finish();
			break;
		
		}
			// Super runs after finish as well, and its result is what gets returned for every
			// item.
			return super.onOptionsItemSelected(item);
		}
	
	@Override
	public void onPause() {
		// Any pause, such as the Home key or an incoming screen, ends the Activity with the same
		// RESULT_OK as the Back item.
		this.setResult(Activity.RESULT_OK, new Intent());
		finish();
		super.onPause();
	}

}
