/*
 * Shows and regenerates six dice-roll series, one per player, each a string of Num_Tiradas digits
 * from 1 to 6 held in GameState.diceSeries[1..6]. onCreate seeds six generators and fills and
 * saves every series when Series.txt is missing or GameUtils.isSeriesStale() reports it stale.
 * Each generate button rebuilds one player's series and is usable only while GameState.gameEnded
 * is true. onResume marks each series' current position while a game runs. onPause saves game,
 * state and series, may post a notification leading to MenuOp, and finishes the activity.
 */
package com.BelveTro.Parchis;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import java.io.File;
import java.util.Random;

public class series_dados extends Activity {
	/**
	 * Used only by the volume keys to change the music stream.
	 */
	private AudioManager audioManager;
	/**
	 * Set by onBackPressed so that onPause skips the notification; any other key press clears it
	 * again.
	 */
	private boolean backPressed=false;
	/**
	 * Index 0 is never set; indices 1 to 6 hold one generator per player, created in onCreate,
	 * which must run before any ClickGen method.
	 */
	Random[] ran=new Random[7];
	
	/**
	 * Length of each series: one digit per roll, so every generated string has exactly 300
	 * characters.
	 */
	int Num_Tiradas=300;
	
	/**
	 * While a game is running (gameEnded false), all six generate buttons are disabled and greyed
	 * so that no series changes mid-game; otherwise they are enabled with light text. The layout
	 * must already be set because the buttons are looked up by id.
	 */
	private void actualizaBotones(){
		//SI ESTAMOS JUGANDO O NO
		if (!GameState.gameEnded){
			Button Botonini=(Button)findViewById(R.id.bgen1);
			Botonini.setEnabled(false);
			Botonini.setTextColor(Color.parseColor("#FF797979"));
			
			Botonini=(Button)findViewById(R.id.bgen2);
			Botonini.setEnabled(false);
			Botonini.setTextColor(Color.parseColor("#FF797979"));
			
			Botonini=(Button)findViewById(R.id.bgen3);
			Botonini.setEnabled(false);
			Botonini.setTextColor(Color.parseColor("#FF797979"));
			
			Botonini=(Button)findViewById(R.id.bgen4);
			Botonini.setEnabled(false);
			Botonini.setTextColor(Color.parseColor("#FF797979"));
			
			Botonini=(Button)findViewById(R.id.bgen5);
			Botonini.setEnabled(false);
			Botonini.setTextColor(Color.parseColor("#FF797979"));
			
			Botonini=(Button)findViewById(R.id.bgen6);
			Botonini.setEnabled(false);
			Botonini.setTextColor(Color.parseColor("#FF797979"));
		}else{
			Button Botonini=(Button)findViewById(R.id.bgen1);
			Botonini.setEnabled(true);
			Botonini.setTextColor(Color.parseColor("#FFE5E5E5"));
			
			Botonini=(Button)findViewById(R.id.bgen2);
			Botonini.setEnabled(true);
			Botonini.setTextColor(Color.parseColor("#FFE5E5E5"));
			
			Botonini=(Button)findViewById(R.id.bgen3);
			Botonini.setEnabled(true);
			Botonini.setTextColor(Color.parseColor("#FFE5E5E5"));
			
			Botonini=(Button)findViewById(R.id.bgen4);
			Botonini.setEnabled(true);
			Botonini.setTextColor(Color.parseColor("#FFE5E5E5"));
			
			Botonini=(Button)findViewById(R.id.bgen5);
			Botonini.setEnabled(true);
			Botonini.setTextColor(Color.parseColor("#FFE5E5E5"));
			
			Botonini=(Button)findViewById(R.id.bgen6);
			Botonini.setEnabled(true);
			Botonini.setTextColor(Color.parseColor("#FFE5E5E5"));
		}
	}
	
	// PONER LOS TEXTOS DE LOS BOTONES
	private void ponerBotones(){
		// Labels each generate button with the localised generate word, the localised player word
		// and the player number 1 to 6, all in the game typeface.
		TextView titulo=(TextView)findViewById(R.id.Titulo1);
		titulo.setText(GameUtils.getString(R.array.Ch3_Title));
		titulo.setTypeface(GameState.typeface);
		
		Button Botonini=(Button)findViewById(R.id.bgen1);
		Botonini.setText(GameUtils.getString(R.array.Ch3_generate)+" "+GameUtils.getString(R.array.mPLAYER)+" 1");
		Botonini.setTypeface(GameState.typeface);
		Botonini=(Button)findViewById(R.id.bgen2);
		Botonini.setText(GameUtils.getString(R.array.Ch3_generate)+" "+GameUtils.getString(R.array.mPLAYER)+" 2");
		Botonini.setTypeface(GameState.typeface);
		Botonini=(Button)findViewById(R.id.bgen3);
		Botonini.setText(GameUtils.getString(R.array.Ch3_generate)+" "+GameUtils.getString(R.array.mPLAYER)+" 3");
		Botonini.setTypeface(GameState.typeface);
		Botonini=(Button)findViewById(R.id.bgen4);
		Botonini.setText(GameUtils.getString(R.array.Ch3_generate)+" "+GameUtils.getString(R.array.mPLAYER)+" 4");
		Botonini.setTypeface(GameState.typeface);
		Botonini=(Button)findViewById(R.id.bgen5);
		Botonini.setText(GameUtils.getString(R.array.Ch3_generate)+" "+GameUtils.getString(R.array.mPLAYER)+" 5");
		Botonini.setTypeface(GameState.typeface);
		Botonini=(Button)findViewById(R.id.bgen6);
		Botonini.setText(GameUtils.getString(R.array.Ch3_generate)+" "+GameUtils.getString(R.array.mPLAYER)+" 6");
		Botonini.setTypeface(GameState.typeface);		
	}
	
	// Crear serie x
	public void ClickGen1(View v) {
		// Replaces series 1 with 300 new rolls from ran[1]; nextInt(6)+1 yields 1 to 6, so each
		// roll adds one digit. The new series is only held in memory here and is written to file
		// by saveSeries in onPause.
		SoundManager.getInstance().playSound(11, 1);
		GameState.diceSeries[1]="";
		for (int i=1;i<=Num_Tiradas;++i){
			int j=ran[1].nextInt(6)+1;
			GameState.diceSeries[1]=GameState.diceSeries[1]+String.valueOf(j);
		}
		
		// Text and colour match those onResume sets for series 1.
		TextView textoSerie = (TextView)findViewById(R.id.textJug1);
        textoSerie.setText(GameState.diceSeries[1]);
        textoSerie.setTypeface(GameState.typeface);
        textoSerie.setTextColor(Color.parseColor("#e2cc54"));
	}
	
	public void ClickGen2(View v) {
		// Same steps as ClickGen1 for player 2, using ran[2] and the player's own colour.
		SoundManager.getInstance().playSound(11, 1);
		GameState.diceSeries[2]="";
		for (int i=1;i<=Num_Tiradas;++i){
			int j=ran[2].nextInt(6)+1;
			GameState.diceSeries[2]=GameState.diceSeries[2]+String.valueOf(j);
		}
		
		TextView textoSerie = (TextView)findViewById(R.id.textJug2);
        textoSerie.setText(GameState.diceSeries[2]);
        textoSerie.setTypeface(GameState.typeface);
        textoSerie.setTextColor(Color.parseColor("#489ecf"));
	}

	public void ClickGen3(View v) {
		// Same steps for player 3 with ran[3].
		SoundManager.getInstance().playSound(11, 1);
		GameState.diceSeries[3]="";
		for (int i=1;i<=Num_Tiradas;++i){
			int j=ran[3].nextInt(6)+1;
			GameState.diceSeries[3]=GameState.diceSeries[3]+String.valueOf(j);
		}
		
		TextView textoSerie = (TextView)findViewById(R.id.textJug3);
        textoSerie.setText(GameState.diceSeries[3]);  
        textoSerie.setTypeface(GameState.typeface);
        textoSerie.setTextColor(Color.parseColor("#ec425e"));
	}	

	public void ClickGen4(View v) {
		// Same steps for player 4 with ran[4].
		SoundManager.getInstance().playSound(11, 1);
		GameState.diceSeries[4]="";
		for (int i=1;i<=Num_Tiradas;++i){
			int j=ran[4].nextInt(6)+1;
			GameState.diceSeries[4]=GameState.diceSeries[4]+String.valueOf(j);
		}
		
		TextView textoSerie = (TextView)findViewById(R.id.textJug4);
        textoSerie.setText(GameState.diceSeries[4]);
        textoSerie.setTypeface(GameState.typeface);
        textoSerie.setTextColor(Color.parseColor("#22b471"));
	}	
	
	public void ClickGen5(View v) {
		// Same steps for player 5 with ran[5].
		SoundManager.getInstance().playSound(11, 1);
		GameState.diceSeries[5]="";
		for (int i=1;i<=Num_Tiradas;++i){
			int j=ran[5].nextInt(6)+1;
			GameState.diceSeries[5]=GameState.diceSeries[5]+String.valueOf(j);
		}
		
		TextView textoSerie = (TextView)findViewById(R.id.textJug5);
        textoSerie.setText(GameState.diceSeries[5]);
        textoSerie.setTypeface(GameState.typeface);
        textoSerie.setTextColor(Color.parseColor("#d08629"));
	}	
	
	public void ClickGen6(View v) {
		// Same steps for player 6 with ran[6].
		SoundManager.getInstance().playSound(11, 1);
		GameState.diceSeries[6]="";
		for (int i=1;i<=Num_Tiradas;++i){
			int j=ran[6].nextInt(6)+1;
			GameState.diceSeries[6]=GameState.diceSeries[6]+String.valueOf(j);
		}
		
		TextView textoSerie = (TextView)findViewById(R.id.textJug6);
        textoSerie.setText(GameState.diceSeries[6]);
        textoSerie.setTypeface(GameState.typeface);
        textoSerie.setTextColor(Color.parseColor("#d16deb"));
	}
	
	public void ClickInfo(View v) {
		SoundManager.getInstance().playSound(9, 1);
		// Opens a cancelable info dialog whose OK button plays a sound and closes it.
		Dialog dialog = new Dialog(this, R.style.FullHeightDialog);
		dialog.setContentView(R.layout.cheat3_info);
		dialog.setCancelable(true);
		
		Button bOK =(Button)dialog.findViewById(R.id.BOK);
		bOK.setOnClickListener(new android.view.View.OnClickListener() { 
			public void onClick(View v) { 
				SoundManager.getInstance().playSound(10, 1);
				dialog.dismiss(); 
			} 
		});

		dialog.show();
		
		// The four text lines and the OK button get the game typeface and their localised texts;
		// the views come from the layout set on the dialog above.
		TextView T1 = (TextView)dialog.findViewById(R.id.line01);
		T1.setTypeface(GameState.typeface);
		TextView T2 = (TextView)dialog.findViewById(R.id.line02);
		T2.setTypeface(GameState.typeface);
		TextView T3 = (TextView)dialog.findViewById(R.id.line03);
		T3.setTypeface(GameState.typeface);
		TextView T4 = (TextView)dialog.findViewById(R.id.line04);
		T4.setTypeface(GameState.typeface);
		bOK.setTypeface(GameState.typeface);
		
		T1.setText(GameUtils.getString(R.array.Cheat3_info1));
		T2.setText(GameUtils.getString(R.array.Cheat3_info2));
		T3.setText(GameUtils.getString(R.array.Cheat3_info3));
		T4.setText(GameUtils.getString(R.array.Cheat3_info4));
	}		
	
	@Override
    public void onBackPressed() {
		// Setting backPressed before finish() tells onPause the user left on purpose, so no
		// notification is posted.
		SoundManager.getInstance().playSound(10, 1);
	    backPressed=true;
	    finish();  
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	audioManager = (AudioManager) this.getSystemService(AUDIO_SERVICE);
		// Window features must be requested before setContentView, and ponerBotones and
		// actualizaBotones need the layout in place to find their views.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		requestWindowFeature(-2);
        setContentView(R.layout.series_dados);
        
        ponerBotones();
        actualizaBotones();
        
        // Each seed adds a further 10,000,000 to System.nanoTime(), so the six generators get
        // different seeds even if the clock returns the same reading; e.g. a reading of T gives
        // ran[3] a seed of T+20000000 or later.
        ran[1]=new Random(System.nanoTime());
        ran[2]=new Random(System.nanoTime()+10000000L);
        ran[3]=new Random(System.nanoTime()+20000000L);
        ran[4]=new Random(System.nanoTime()+30000000L);
        ran[5]=new Random(System.nanoTime()+40000000L);
        ran[6]=new Random(System.nanoTime()+50000000L);
        
        // SI EL FICHERO EXISTE
        boolean Create=false;
        // Series.txt lives in the app's files directory; when it exists, isSeriesStale() decides
        // whether it must be rebuilt.
        File Archivo = new File(getFilesDir().toString()+"/"+ "Series.txt");
        if (Archivo.exists())
            Create=GameUtils.isSeriesStale();
        
        // When the file is missing or stale, all six series are regenerated with Num_Tiradas rolls
        // each and saved at once, so the file is present on the next start.
        if ((!Archivo.exists())||Create){
            for (int i=1;i<=6;++i){
                GameState.diceSeries[i]="";
                for (int j=1;j<=Num_Tiradas;++j){
                	int w=ran[i].nextInt(6)+1;
                    GameState.diceSeries[i]=GameState.diceSeries[i]+String.valueOf(w);
                }
            }
            GameUtils.saveSeries();
        }
	}
	
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
		// The menu holds a single item, id 1, the back entry handled in onOptionsItemSelected.
		menu.clear();
    	menu.add(0,1,0,GameUtils.getString(R.array.mBack)).setIcon(R.drawable.ic_menu_back);
    	return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	@TargetApi(5)
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		  // Build.VERSION.SDK is a string, hence the parse. Below API level 5 the framework does
		  // not call onBackPressed itself, so the first back key press is routed to it here.
		  if (Integer.parseInt(Build.VERSION.SDK) < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
		    onBackPressed();
		  }
		  switch (keyCode) {
		  case KeyEvent.KEYCODE_BACK:
			  break;
	      // Volume keys adjust the music stream with the system volume UI and consume the event;
	      // they, like every other key that is not back, clear backPressed.
	      case KeyEvent.KEYCODE_VOLUME_UP:
	    	  backPressed=false;
	          audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,AudioManager.ADJUST_RAISE,AudioManager.FLAG_SHOW_UI);
	          return true;
	      case KeyEvent.KEYCODE_VOLUME_DOWN:
	    	  backPressed=false;
	          audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,AudioManager.ADJUST_LOWER,AudioManager.FLAG_SHOW_UI);
	          return true;
	      default:
	    	  backPressed=false;
	      }
		  // The back key is passed on to the superclass here, which on API level 5 and above leads
		  // to onBackPressed.
		  return super.onKeyDown(keyCode, event);
    }
	
	// ONOPTIONSITEMSELECTED
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// A sound plays for any item; id 1 sets RESULT_OK and closes the screen.
		SoundManager.getInstance().playSound(10, 1);
    	switch (item.getItemId()){
		case 1:
			setResult(RESULT_OK, new Intent());
			finish();
			break;
    	}
		return super.onOptionsItemSelected(item);
	}
	
	// ONPAUSE
	@Override
    public void onPause() {
		// Game, state and series are saved on every pause, which also stores any series changed by
		// the generate buttons.
		GameState.inForeground=false;
        GameUtils.saveGame("backup.txt");
        GameUtils.saveState();
        GameUtils.saveSeries();
        
        // Si Pulsamos el boton BACK NO APARECE LA NOTIFICACION  
        if (!backPressed && !GameState.gameEnded && GameState.notificationsEnabled){
        
        	// The notification is posted only when the user did not leave with back, a game is
        	// still running and notifications are enabled.
        	NotificationManager mNotificationManager =(NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        	
        	// What icon should be appearing in the status bar.
        	int icon = R.drawable.diceicon;
        	// The ticker text, this is a mandatory value.
        	CharSequence tickerText=GameUtils.getString(R.array.mMinim);
        	// The extended status bar and extended notification panel text.
        	CharSequence contentTitle = Parchis.getContext().getResources().getString(R.string.app_name);
        	CharSequence contentText = GameUtils.getString(R.array.mBeing);
        	// The time shown for the notification.
        	long when = System.currentTimeMillis();
        	// Now show the status bar icon.
        	Notification n = new Notification(icon, tickerText, when);
        	// Now show the extended notification panel icon and text.
        	Context context = Parchis.getContext();
        	// Tapping the notification opens MenuOp; FLAG_ACTIVITY_SINGLE_TOP reuses it if it is
        	// already on top instead of stacking another copy.
        	Intent notificationIntent = new Intent(this, MenuOp.class);
        	notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        	PendingIntent launchIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);
        	n.setLatestEventInfo(context, contentTitle, contentText, launchIntent);
        	// The game state at the moment of leaving is kept in resumedGameState; notification id
        	// 1 is the one onResume cancels.
        	GameState.resumedGameState=GameState.gameState;
        	mNotificationManager.notify(1, n);
        }
        // The activity finishes on every pause, so leaving this screen by any route returns
        // RESULT_OK to the caller.
        setResult(RESULT_OK, new Intent());
        finish();
        super.onPause();
	}

	@Override
	public void onResume(){
		super.onResume();
		
		// The inner if is the body of this one, so the backup loads only when resumedGameState is
		// 0 and gameState is 1.
		if (GameState.resumedGameState==0)
		if (GameState.gameState==1){
			GameUtils.loadGame("backup.txt");	
		}
		// MOSTRAR LOS BOTONES EN ACTIVO O INACTIVO
		actualizaBotones();

		// QUITAR LA NOTIFICACION
		NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    	// Removes the notification posted in onPause under the same id 1.
    	nm.cancel(1);

    	// Each series is first shown as plain coloured text; while a game is running, the block
    	// below replaces it with a version that marks the current position.
    	TextView textoSerie = (TextView)findViewById(R.id.textJug1);
        textoSerie.setText(GameState.diceSeries[1]);
        textoSerie.setTypeface(GameState.typeface);
        textoSerie.setTextColor(Color.parseColor("#e2cc54"));
    	
        textoSerie = (TextView)findViewById(R.id.textJug2);
        textoSerie.setText(GameState.diceSeries[2]);
        textoSerie.setTypeface(GameState.typeface);
        textoSerie.setTextColor(Color.parseColor("#489ecf"));
        
        textoSerie = (TextView)findViewById(R.id.textJug3);
        textoSerie.setText(GameState.diceSeries[3]);
        textoSerie.setTypeface(GameState.typeface);
        textoSerie.setTextColor(Color.parseColor("#ec425e"));
        
        textoSerie = (TextView)findViewById(R.id.textJug4);
        textoSerie.setText(GameState.diceSeries[4]);
        textoSerie.setTypeface(GameState.typeface);
        textoSerie.setTextColor(Color.parseColor("#22b471"));
        
        textoSerie = (TextView)findViewById(R.id.textJug5);
        textoSerie.setText(GameState.diceSeries[5]);
        textoSerie.setTypeface(GameState.typeface);
        textoSerie.setTextColor(Color.parseColor("#d08629"));
        
        textoSerie = (TextView)findViewById(R.id.textJug6);
        textoSerie.setText(GameState.diceSeries[6]);
        textoSerie.setTypeface(GameState.typeface);
        textoSerie.setTextColor(Color.parseColor("#d16deb"));
        if (!GameState.gameEnded){
            textoSerie = (TextView)findViewById(R.id.textJug1);
            // The series is split at seriesPosition (1-based): digits before it in the player
            // colour, the digit at it in bold white, and the rest in the player colour. For
            // example, "35142" at position 3 gives "35", then a bold "1", then "42". The position
            // must lie between 1 and the series length.
            textoSerie.setText(Html.fromHtml("<font color=\"#e2cc54\">"+(GameState.seriesPosition[1]>1?GameState.diceSeries[1].substring(0,GameState.seriesPosition[1]-1):"")+"</font><font color=\"#ffffff\"><b>"+GameState.diceSeries[1].substring(GameState.seriesPosition[1]-1,GameState.seriesPosition[1])+"</b></font><font color=\"#e2cc54\">"+(GameState.seriesPosition[1]<GameState.diceSeries[1].length()?GameState.diceSeries[1].substring(GameState.seriesPosition[1]):"")+"</font>"));

            
            textoSerie = (TextView)findViewById(R.id.textJug2);
            // Same marking for player 2 in that player's colour.
            textoSerie.setText(Html.fromHtml("<font color=\"#489ecf\">"+(GameState.seriesPosition[2]>1?GameState.diceSeries[2].substring(0,GameState.seriesPosition[2]-1):"")+"</font><font color=\"#ffffff\"><b>"+GameState.diceSeries[2].substring(GameState.seriesPosition[2]-1,GameState.seriesPosition[2])+"</b></font><font color=\"#489ecf\">"+(GameState.seriesPosition[2]<GameState.diceSeries[2].length()?GameState.diceSeries[2].substring(GameState.seriesPosition[2]):"")+"</font>"));

            
            textoSerie = (TextView)findViewById(R.id.textJug3);
            // Same marking for player 3.
            textoSerie.setText(Html.fromHtml("<font color=\"#ec425e\">"+(GameState.seriesPosition[3]>1?GameState.diceSeries[3].substring(0,GameState.seriesPosition[3]-1):"")+"</font><font color=\"#ffffff\"><b>"+GameState.diceSeries[3].substring(GameState.seriesPosition[3]-1,GameState.seriesPosition[3])+"</b></font><font color=\"#ec425e\">"+(GameState.seriesPosition[3]<GameState.diceSeries[3].length()?GameState.diceSeries[3].substring(GameState.seriesPosition[3]):"")+"</font>"));
            
            textoSerie = (TextView)findViewById(R.id.textJug4);
            // Same marking for player 4.
            textoSerie.setText(Html.fromHtml("<font color=\"#22b471\">"+(GameState.seriesPosition[4]>1?GameState.diceSeries[4].substring(0,GameState.seriesPosition[4]-1):"")+"</font><font color=\"#ffffff\"><b>"+GameState.diceSeries[4].substring(GameState.seriesPosition[4]-1,GameState.seriesPosition[4])+"</b></font><font color=\"#22b471\">"+(GameState.seriesPosition[4]<GameState.diceSeries[4].length()?GameState.diceSeries[4].substring(GameState.seriesPosition[4]):"")+"</font>"));
            
            textoSerie = (TextView)findViewById(R.id.textJug5);
            // Same marking for player 5.
            textoSerie.setText(Html.fromHtml("<font color=\"#d08629\">"+(GameState.seriesPosition[5]>1?GameState.diceSeries[5].substring(0,GameState.seriesPosition[5]-1):"")+"</font><font color=\"#ffffff\"><b>"+GameState.diceSeries[5].substring(GameState.seriesPosition[5]-1,GameState.seriesPosition[5])+"</b></font><font color=\"#d08629\">"+(GameState.seriesPosition[5]<GameState.diceSeries[5].length()?GameState.diceSeries[5].substring(GameState.seriesPosition[5]):"")+"</font>"));
            
            textoSerie = (TextView)findViewById(R.id.textJug6);
            // Same marking for player 6.
            textoSerie.setText(Html.fromHtml("<font color=\"#d16deb\">"+(GameState.seriesPosition[6]>1?GameState.diceSeries[6].substring(0,GameState.seriesPosition[6]-1):"")+"</font><font color=\"#ffffff\"><b>"+GameState.diceSeries[6].substring(GameState.seriesPosition[6]-1,GameState.seriesPosition[6])+"</b></font><font color=\"#d16deb\">"+(GameState.seriesPosition[6]<GameState.diceSeries[6].length()?GameState.diceSeries[6].substring(GameState.seriesPosition[6]):"")+"</font>"));
        }
	}
}
