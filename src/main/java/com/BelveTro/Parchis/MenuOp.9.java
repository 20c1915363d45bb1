package com.BelveTro.Parchis;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.ads.AdListener;
import com.google.ads.AdView;
import java.io.File;
import java.text.SimpleDateFormat;

@SuppressWarnings("deprecation")
public class MenuOp extends Activity implements AdListener{
	static SeekBar seekBar1;
	static SeekBar seekBar2;
	static SeekBar seekBar3;
	SimpleDateFormat sdf;
	private AdView adView;
	private SensorManager mSensorManager;
	private ShakeDetector mSensorListener;	
	private AudioManager audioM;	
	Dialog DialogP;
	String mensaje="";
	
	@Override
	public void onBackPressed(){
		GameState.exitRequested=true;
		if(GameState.gameState==2){//juego
			if(!GameState.boardReady){		
				DialogP = new Dialog(this,R.style.FullHeightDialog);
				DialogP.setContentView(R.layout.toast_layout_ygrabar);
				DialogP.setCancelable(false);
				DialogP.show();
			    TextView textTitle=(TextView)DialogP.findViewById(R.id.txAVISOtitulo);
			    TextView textInfo=(TextView)DialogP.findViewById(R.id.txINFO);
			    Button B1=(Button)DialogP.findViewById(R.id.B1);
			    Button B3=(Button)DialogP.findViewById(R.id.B3);
				textTitle.setText(GameUtils.getString(R.array.mWarning));
			    textInfo.setText(GameUtils.getString(R.array.mConfirmExit1)+"\n" +
				 GameUtils.getString(R.array.mConfirmExit2));
				B1.setText(GameUtils.getString(R.array.mYes));
				B3.setText(GameUtils.getString(R.array.mNo));
			    textTitle.setTypeface(GameState.typeface);
				textInfo.setTypeface(GameState.typeface);
				B1.setTypeface(GameState.typeface);
				B3.setTypeface(GameState.typeface);
				Button bGrabar=(Button)DialogP.findViewById(R.id.Bgrabar);
				bGrabar.setText(GameUtils.getString(R.array.mGrabarySalir));
				bGrabar.setTypeface(GameState.typeface);
				if(!GameState.lockedFlag && !GameState.gameEnded){
					bGrabar.setVisibility(View.GONE);
				}
				if(GameState.lockedFlag && !GameState.gameEnded){
					bGrabar.setVisibility(View.GONE);
				}
				
				bGrabar.setOnClickListener(new NewGameClickListener(this));
		        
			    
					B1.setOnClickListener(new StartNewGameClickListener(this));
				
					B3.setOnClickListener(new CloseMainDialogListener(this));
			}
			else{//tablero cargado
				Parchis.getContext().deleteFile("backupload.txt");
				this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
				setResult(RESULT_OK, new Intent());
				GameState.gameState=1;
				GameUtils.persistState();
				reloadTexts();
				GameState.exitConfirmed=true;
				finish();
			}
		}
		else if(GameState.gameState==3){
			GameState.pauseRequested=true;
			GameState.gameState=2;
			closeOptionsMenu();
			this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			setContentView(R.layout.menuop);
			initAdAndSeekBars();
			loadBoardImage();
			refreshViews();
			if(!GameState.boardReady){
				disableControls();
				updateEqButtons();
			}
			else{
				enableControls();
				updateEqButtons();
			}
			
			
			CheckBox cbe=(CheckBox)findViewById(R.id.checkBox5b);
			if(!GameState.equalizerEnabled){
				cbe.setVisibility(View.GONE);
			}
			else{
				cbe.setVisibility(View.VISIBLE);
			}
			final Button buttone1=(Button)findViewById(R.id.bEq1);
			final Button buttone2=(Button)findViewById(R.id.bEq2);
			final Button buttone3=(Button)findViewById(R.id.bEq3);
			final Button buttone4=(Button)findViewById(R.id.bEq4);
			final Button buttone5=(Button)findViewById(R.id.bEq5);
			final Button buttone6=(Button)findViewById(R.id.bEq6);
			buttone1.setText(""+GameState.diceValues[1]);
			buttone2.setText(""+GameState.diceValues[2]);
			buttone3.setText(""+GameState.diceValues[3]);
			buttone4.setText(""+GameState.diceValues[4]);
			buttone5.setText(""+GameState.diceValues[5]);
			buttone6.setText(""+GameState.diceValues[6]);
			applyLocalizedLabels();
		}
	}
	public void onClickAvisoTableros(View layview){
		SoundManager sm=SoundManager.getInstance();
		sm.playSound(9,1.0f);
		Dialog d=new Dialog(this, R.style.FullHeightDialog);
	    d.setContentView(R.layout.aviso_tableros);
	    d.setCancelable(true);
	    Button bOK=(Button)d.findViewById(R.id.BOK);
	    bOK.setOnClickListener(new DismissBoardsListener(this,d));
	    LinearLayout llenlaceTab=(LinearLayout)d.findViewById(R.id.LLenlaceTab);
	    llenlaceTab.setOnClickListener(new TabsLinkListener(this));
	    LinearLayout llenlace=(LinearLayout)d.findViewById(R.id.LLenlace);
	    llenlace.setOnClickListener(new BoardLinkListener(this));
	    d.show();
	    
	    TextView tv1=(TextView)d.findViewById(R.id.titulo);
	    tv1.setTypeface(GameState.typeface); 
	    TextView tv2=(TextView)d.findViewById(R.id.line01);
	    tv2.setTypeface(GameState.typeface);
	    TextView tv3=(TextView)d.findViewById(R.id.line02);
	    tv3.setTypeface(GameState.typeface);
	    TextView tv4=(TextView)d.findViewById(R.id.lineenlaceTab);
	    tv4.setTypeface(GameState.typeface);
	    TextView tv5=(TextView)d.findViewById(R.id.line03);
	    tv5.setTypeface(GameState.typeface);
	    TextView tv6=(TextView)d.findViewById(R.id.line04);
	    tv6.setTypeface(GameState.typeface);
	    TextView tv7=(TextView)d.findViewById(R.id.line05);
	    tv7.setTypeface(GameState.typeface);
	    TextView tv8=(TextView)d.findViewById(R.id.lineenlace);
	    tv8.setTypeface(GameState.typeface);
	    TextView tv9=(TextView)d.findViewById(R.id.line06);
	    tv9.setTypeface(GameState.typeface);
	    bOK.setTypeface(GameState.typeface);
	    tv4.setTextColor(Color.CYAN);
	    tv8.setTextColor(Color.CYAN);
	    tv1.setText(GameUtils.getString(R.array.mWhere1));

	    tv2.setText(GameUtils.getString(R.array.mWhere2));

		tv3.setText(GameUtils.getString(R.array.mWhere3));

	    tv4.setText(GameUtils.getString(R.array.mWhere4));
	    tv4.setPaintFlags(tv8.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

	    
	    
		tv5.setText(GameUtils.getString(R.array.mWhere5));
	    
	    tv6.setText(GameUtils.getString(R.array.mWhere6));

	    tv7.setText(GameUtils.getString(R.array.mWhere7));

	    tv8.setText(GameUtils.getString(R.array.mWhere8));
	    tv8.setPaintFlags(tv8.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

	    tv9.setText(GameUtils.getString(R.array.mWhere9));
	}
	public void onClickHoja(View v){
		this.openOptionsMenu();
	}
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		this.closeOptionsMenu();
	    if(getOrientation()==Configuration.ORIENTATION_PORTRAIT && GameState.wasInGame && !GameState.keyNavEnabled){
	    	GameState.resumeFlag=false;
	    }
	    if(GameState.orientationMode==0){
	    	GameState.orientationMode=2;
	    }
	    GameState.cachedBoard=null;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    mSensorListener=new ShakeDetector();	    
	    mSensorManager = (SensorManager)getSystemService(Context.SENSOR_SERVICE);
	    mSensorManager.registerListener(mSensorListener, mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
	    mSensorListener.setListener(new TurnStateListener(MenuOp.this));
	    audioM = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
	    this.requestWindowFeature(Window.FEATURE_NO_TITLE);
	    this.requestWindowFeature(-2);
	    if(GameState.orientationLock){
		   	if(GameState.orientationValue==Configuration.ORIENTATION_PORTRAIT){
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			}
		   	else{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		   	}
	    }
	    else{
	    	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
	    }
	    setContentView(R.layout.menuop);
	    initAdAndSeekBars();
		ToggleButton tb3=(ToggleButton)findViewById(R.id.toggleButton3);
		ToggleButton tb4=(ToggleButton)findViewById(R.id.toggleButton4);
		ToggleButton tb5=(ToggleButton)findViewById(R.id.toggleButton5);
		ToggleButton tb6=(ToggleButton)findViewById(R.id.toggleButton6);
		tb3.setTypeface(GameState.typeface);
		tb4.setTypeface(GameState.typeface);
		tb5.setTypeface(GameState.typeface);
		tb6.setTypeface(GameState.typeface);
		SharedPreferences Prefs = Parchis.getContext().getSharedPreferences("Preferences",Context.MODE_PRIVATE);
	    File Fd=getBaseContext().getFileStreamPath("ParchisDefault.txt");	    
	    boolean Eins=Fd.exists();
	    File Fd2=getBaseContext().getFileStreamPath("ParchisDefault2.txt");
		boolean Zwei=Fd2.exists();
	    if(!Prefs.contains("JAm") && Eins && !Zwei && !GameUtils.isFreshInstall()){
	    	Dialog dialog = new Dialog(this,R.style.FullHeightDialog);
	    	dialog.setContentView(R.layout.toast_layout_ok);
	    	dialog.setCancelable(false);
	    	dialog.show();
		    TextView textTitle=(TextView)dialog.findViewById(R.id.txAVISOtitulo);
		    TextView textInfo=(TextView)dialog.findViewById(R.id.txINFO);
		    Button B1=(Button)dialog.findViewById(R.id.B1);
			textTitle.setText(GameUtils.getString(R.array.mWarning));
		    textInfo.setText(GameUtils.getString(R.array.mDueProblems));
			B1.setText("Ok");
		    textTitle.setTypeface(GameState.typeface);
			textInfo.setTypeface(GameState.typeface);
			B1.setTypeface(GameState.typeface);
		    B1.setOnClickListener(new CancelSlotDialogListener(this,dialog));
	    }
	    if(Zwei){
	    	loadSettings();	    	
	    }
	    if(Prefs.contains("JAm")&&Eins&&!Zwei){
    		GameUtils.restoreBackup();
    		refreshOptionsView();
    		GameUtils.persistState();
	    }
	    applyLocalizedLabels();
	    refreshViews();
	    loadBoardImage();
	    final Button buttone1=(Button)findViewById(R.id.bEq1);
	    final Button buttone2=(Button)findViewById(R.id.bEq2);
	    final Button buttone3=(Button)findViewById(R.id.bEq3);
	    final Button buttone4=(Button)findViewById(R.id.bEq4);
	    final Button buttone5=(Button)findViewById(R.id.bEq5);
	    final Button buttone6=(Button)findViewById(R.id.bEq6);
	    final CheckBox cbe=(CheckBox)findViewById(R.id.checkBoxEqShow);
	    buttone1.setVisibility(View.GONE);
	    buttone2.setVisibility(View.GONE);
	    buttone3.setVisibility(View.GONE);
	    buttone4.setVisibility(View.GONE);
	    buttone5.setVisibility(View.GONE);
	    buttone6.setVisibility(View.GONE);
	    cbe.setVisibility(View.GONE);
	    final Button Button1=(Button)findViewById(R.id.Button01);
		final Button Button2=(Button)findViewById(R.id.Button02);
		final Button Button3=(Button)findViewById(R.id.Button03);
		final Button Button4=(Button)findViewById(R.id.Button04);
		final Button Button5=(Button)findViewById(R.id.Button05);
		final Button Button6=(Button)findViewById(R.id.Button06);
		final CheckBox cb5b=(CheckBox)findViewById(R.id.checkBox5b);
		if(!GameState.equalizerEnabled){
			buttone1.setVisibility(View.GONE);
			buttone2.setVisibility(View.GONE);
			buttone3.setVisibility(View.GONE);
			buttone4.setVisibility(View.GONE);
			buttone5.setVisibility(View.GONE);
			buttone6.setVisibility(View.GONE);
			cb5b.setVisibility(View.GONE);
		}
		
		else{
			cb5b.setVisibility(View.VISIBLE);
			cbe.setVisibility(View.VISIBLE);
			cbe.setChecked(true);
			GameState.eqShown=true;
			int dpl=GameState.playerCount-1;
			if(GameState.playerCount==3){
				if(!GameState.playerCodes[1].equals("#none")){
					buttone1.setVisibility(View.VISIBLE);
				}
				else{
					buttone1.setVisibility(View.INVISIBLE);
				}
				if(!GameState.playerCodes[2].equals("#none")){
					buttone2.setVisibility(View.VISIBLE);
				}
				else{
					buttone2.setVisibility(View.INVISIBLE);
				}
				if(!GameState.playerCodes[3].equals("#none")){
					buttone3.setVisibility(View.VISIBLE);
				}
				else{
					buttone3.setVisibility(View.INVISIBLE);
				}
				if(GameState.diceValues[1]>dpl){
					buttone1.setText("-");
					GameState.diceValues[1]=0;
		    	}
				if(GameState.diceValues[2]>dpl){
					buttone2.setText("-");
					GameState.diceValues[2]=0;
		    	}
				if(GameState.diceValues[3]>dpl){
					buttone3.setText("-");
					GameState.diceValues[3]=0;
		    	}
			}
			if(GameState.playerCount==4){
				if(!GameState.playerCodes[1].equals("#none")){
					buttone1.setVisibility(View.VISIBLE);
				}
				else{
					buttone1.setVisibility(View.INVISIBLE);
				}
				if(!GameState.playerCodes[2].equals("#none")){
					buttone2.setVisibility(View.VISIBLE);
				}
				else{
					buttone2.setVisibility(View.INVISIBLE);
				}
				if(!GameState.playerCodes[3].equals("#none")){
					buttone3.setVisibility(View.VISIBLE);
				}
				else{
					buttone3.setVisibility(View.INVISIBLE);
				}
				if(!GameState.playerCodes[4].equals("#none")){
					buttone4.setVisibility(View.VISIBLE);
				}
				else{
					buttone4.setVisibility(View.INVISIBLE);
				}
				if(GameState.diceValues[1]>dpl){
					buttone1.setText("-");
					GameState.diceValues[1]=0;
		    	}
				if(GameState.diceValues[2]>dpl){
					buttone2.setText("-");
					GameState.diceValues[2]=0;
		    	}
				if(GameState.diceValues[3]>dpl){
					buttone3.setText("-");
					GameState.diceValues[3]=0;
		    	}
				if(GameState.diceValues[4]>dpl){
					buttone4.setText("-");
					GameState.diceValues[4]=0;
		    	}
			}
			if(GameState.playerCount==5){
				if(!GameState.playerCodes[1].equals("#none")){
					buttone1.setVisibility(View.VISIBLE);
				}
				else{
					buttone1.setVisibility(View.INVISIBLE);
				}
				if(!GameState.playerCodes[2].equals("#none")){
					buttone2.setVisibility(View.VISIBLE);
				}
				else{
					buttone2.setVisibility(View.INVISIBLE);
				}
				if(!GameState.playerCodes[3].equals("#none")){
					buttone3.setVisibility(View.VISIBLE);
				}
				else{
					buttone3.setVisibility(View.INVISIBLE);
				}
				if(!GameState.playerCodes[4].equals("#none")){
					buttone4.setVisibility(View.VISIBLE);
				}
				else{
					buttone4.setVisibility(View.INVISIBLE);
				}
				if(!GameState.playerCodes[5].equals("#none")){
					buttone5.setVisibility(View.VISIBLE);
				}
				else{
					buttone5.setVisibility(View.INVISIBLE);
				}
				if(GameState.diceValues[1]>dpl){
					buttone1.setText("-");
					GameState.diceValues[1]=0;
		    	}
				if(GameState.diceValues[2]>dpl){
					buttone2.setText("-");
					GameState.diceValues[2]=0;
		    	}
				if(GameState.diceValues[3]>dpl){
					buttone3.setText("-");
					GameState.diceValues[3]=0;
		    	}
				if(GameState.diceValues[4]>dpl){
					buttone4.setText("-");
					GameState.diceValues[4]=0;
		    	}
				if(GameState.diceValues[5]>dpl){
					buttone5.setText("-");
					GameState.diceValues[5]=0;
		    	}
			}
			if(GameState.playerCount==6){
				if(!GameState.playerCodes[1].equals("#none")){
					buttone1.setVisibility(View.VISIBLE);
				}
				else{
					buttone1.setVisibility(View.INVISIBLE);
				}
				if(!GameState.playerCodes[2].equals("#none")){
					buttone2.setVisibility(View.VISIBLE);
				}
				else{
					buttone2.setVisibility(View.INVISIBLE);
				}
				if(!GameState.playerCodes[3].equals("#none")){
					buttone3.setVisibility(View.VISIBLE);
				}
				else{
					buttone3.setVisibility(View.INVISIBLE);
				}
				if(!GameState.playerCodes[4].equals("#none")){
					buttone4.setVisibility(View.VISIBLE);
				}
				else{
					buttone4.setVisibility(View.INVISIBLE);
				}
				if(!GameState.playerCodes[5].equals("#none")){
					buttone5.setVisibility(View.VISIBLE);
				}
				else{
					buttone5.setVisibility(View.INVISIBLE);
				}
				if(!GameState.playerCodes[6].equals("#none")){
					buttone6.setVisibility(View.VISIBLE);
				}
				else{
					buttone6.setVisibility(View.INVISIBLE);
				}
			}
		}
		
		if(GameState.diceValues[1]==0){
			buttone1.setText("-");}
		else{
			buttone1.setText(""+GameState.diceValues[1]);
		}
		if(GameState.diceValues[2]==0){
			buttone2.setText("-");}
		else{
		buttone2.setText(""+GameState.diceValues[2]);}
		if(GameState.diceValues[3]==0){
			buttone3.setText("-");}
		else{
		buttone3.setText(""+GameState.diceValues[3]);}
		if(GameState.diceValues[4]==0){
			buttone4.setText("-");}
		else{
		buttone4.setText(""+GameState.diceValues[4]);}
		if(GameState.diceValues[5]==0){
			buttone5.setText("-");}
		else{
		buttone5.setText(""+GameState.diceValues[5]);}
		if(GameState.diceValues[6]==0){
			buttone6.setText("-");}
		else{
		buttone6.setText(""+GameState.diceValues[6]);}
		String delTxt=GameUtils.getString(R.array.mNameDel);
		String noDelTxt=GameUtils.getString(R.array.mNameNoDel);
		Button1.setOnLongClickListener(new SlotLongClickListener(this,Button1,Button2,Button3,Button4,Button5,Button6, delTxt, noDelTxt));
			
		
		Button2.setOnLongClickListener(new Player2LongClickListener(this,Button2,Button1,Button3,Button4,Button5,Button6, delTxt, noDelTxt));
		
		
		Button3.setOnLongClickListener(new Player3LongClickListener(this,Button3,Button2,Button1,Button4,Button5,Button6, delTxt, noDelTxt));
		

		Button4.setOnLongClickListener(new NameLongPressListener4(this,Button4,Button2,Button3,Button1,Button5,Button6, delTxt, noDelTxt));
		

		Button5.setOnLongClickListener(new ButtonLongClickListener(this,Button5,Button2,Button3,Button1,Button4,Button6, delTxt, noDelTxt));
			
		Button6.setOnLongClickListener(new ButtonLongClickListener2(this,Button6,Button2,Button3,Button1,Button5,Button4, delTxt, noDelTxt));
			
	
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu){
		menu.clear();
		if(Build.VERSION.SDK_INT>=11){
			buildOptionsMenu(menu);
		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onDestroy(){
		if(adView!=null){
			adView.removeAllViews();
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    if (Integer.parseInt(Build.VERSION.SDK) < 5
	            && keyCode == KeyEvent.KEYCODE_BACK
	            && event.getRepeatCount() == 0) {            	
	    		GameState.exitRequested=true;
	    		onBackPressed();
	        }
	    // d-pad scroll step, scaled to the screen size
	    int pixels=(int)(GameState.screenSize*100.0f/2080.0f);
	    if(keyCode!=KeyEvent.KEYCODE_BACK){
	    	GameState.exitConfirmed=false;
		    switch(keyCode){
		    case KeyEvent.KEYCODE_VOLUME_UP:
		    	audioM.adjustStreamVolume(AudioManager.STREAM_MUSIC,
		                AudioManager.ADJUST_RAISE,
		                AudioManager.FLAG_SHOW_UI);
		    	return true;
		    case KeyEvent.KEYCODE_VOLUME_DOWN:
		    	audioM.adjustStreamVolume(AudioManager.STREAM_MUSIC,
		                AudioManager.ADJUST_LOWER,
		                AudioManager.FLAG_SHOW_UI);
		    	return true;
		    case KeyEvent.KEYCODE_DPAD_DOWN:
		    	if(GameState.keyNavEnabled){
		    	GameState.dpadMoved=true;
		    	GameState.dpadDy=pixels;}
		    	return true;
		    case KeyEvent.KEYCODE_DPAD_RIGHT:
		    	if(GameState.keyNavEnabled){
			    GameState.dpadMoved=true;
			    GameState.dpadDx=pixels;}
		    	return true;
		    case KeyEvent.KEYCODE_DPAD_UP:
		    	if(GameState.keyNavEnabled){
			    GameState.dpadMoved=true;
			    GameState.dpadDy=-pixels;}
		    	return true;
		    case KeyEvent.KEYCODE_DPAD_LEFT:
		    	if(GameState.keyNavEnabled){
			    GameState.dpadMoved=true;
			    GameState.dpadDx=-pixels;}
		    	return true;
		    case KeyEvent.KEYCODE_DPAD_CENTER:
		    	if(GameState.keyNavEnabled){
			    GameState.dpadMoved=true;
			    GameState.dpadDx=(int)(GameState.screenSize/2.0f-GameState.centerX);
			    GameState.dpadDy=(int)(GameState.screenSize/2.0f-GameState.centerY);}
		    	return true;
		    }
	    }
	    return super.onKeyDown(keyCode, event);
	}

}
