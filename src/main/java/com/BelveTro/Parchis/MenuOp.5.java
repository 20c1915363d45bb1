package com.BelveTro.Parchis;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Environment;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdView;
import com.google.ads.a_2;
import com.google.ads.c_2;
import com.google.ads.e_2;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;

public class MenuOp extends Activity implements c_2{


	
private ShakeDetector helper;	
private SensorManager sensorManager;
private AudioManager audioManager;
	
String statusText = "";	
String message = "";
SimpleDateFormat dateFormat;
Context context = this;


public void ClickVariaciones(View v) {
    GameState.variationsOpened = true;
    SoundManager.getInstance().playSound(10, 1.0f);
	Intent i = new Intent(this, variaciones.class);
	startActivityForResult(i, 0);
}


public void ClickVerSeries(View v) {
    GameState.seriesOpened = true;
    SoundManager.getInstance().playSound(10, 1.0f);
	Intent i = new Intent(this, series_dados.class);
	startActivityForResult(i, 0);
} 	




@Override
public void a(a_2 ad) {
}
@Override
public void a(a_2 ad, e_2 error) { 
	ImageButton botoniBParchis = (ImageButton) findViewById(R.id.iBParchis);
	try{
		botoniBParchis.setVisibility(View.VISIBLE);
		botoniBParchis.setEnabled(true);
	} catch (Exception e) {}

	
	AdView mAdView = (AdView) findViewById(R.id.adView);
	try{
		mAdView.setVisibility(View.GONE);
		mAdView.setEnabled(true);
	} catch (Exception e) {}
	
	if(GameUtils.isConnected(GameUtils.getAppContext()))
		GameUtils.handleAdFailure();
	
	GameState.adFailed = true;
	
}




public int getOrientation() {
    Display getOrient = getWindowManager().getDefaultDisplay();
    if (getOrient.getWidth() == getOrient.getHeight()) {
        return Configuration.ORIENTATION_SQUARE;
	}
    return getOrient.getWidth() < getOrient.getHeight() ? Configuration.ORIENTATION_PORTRAIT
            : Configuration.ORIENTATION_LANDSCAPE;
}



public void showMessage(String t, boolean tc) {
	
    LayoutInflater inflater = getLayoutInflater();  // Aplicar el texto al Toast
    View layout = inflater.inflate(R.layout.toast_solo, null);
    TextView texttoast = (TextView) layout.findViewById(R.id.txINFO);
    texttoast.setText(t);
    texttoast.setTypeface(GameState.typeface);
    
    Toast toast = new Toast(Parchis.getContext());
	toast.setGravity(Gravity.CENTER, 0, 0);
	if (tc)
		toast.setDuration(Toast.LENGTH_SHORT);
    else
		toast.setDuration(Toast.LENGTH_LONG);

 
	toast.setView(layout);
	toast.show();

}


Dialog alertDialog;
Dialog slotDialog;



protected void loadGame(int slot) { // ParchisData.txt (0) y ParchisData*-*.txt (resto)
	
	if (!GameState.gameEnded) {

		final Dialog dialog1 = new Dialog(this, R.style.FullHeightDialog);
		dialog1.setContentView(R.layout.toast_layout);
		dialog1.setCancelable(false);
		dialog1.show();

		// Sustituir el texto

		TextView textoa = (TextView) dialog1.findViewById(R.id.txAVISOtitulo);
		TextView textob = (TextView) dialog1.findViewById(R.id.txINFO);
		final Button Bb1 = (Button) dialog1.findViewById(R.id.B1);
		final Button Bb3 = (Button) dialog1.findViewById(R.id.B3);

		textoa.setText(GameUtils.getString(R.array.mWarning));
		textob.setText(GameUtils.getString(R.array.mCurrentLost) + "\n"
				+ GameUtils.getString(R.array.mContinueExit));

		Bb1.setText(GameUtils.getString(R.array.mYes));
		Bb3.setText(GameUtils.getString(R.array.mNo));

		textoa.setTypeface(GameState.typeface);
		textob.setTypeface(GameState.typeface);
		Bb1.setTypeface(GameState.typeface);
		Bb3.setTypeface(GameState.typeface);

		Bb1.setOnClickListener(new LoadGameListener(this, slot, dialog1));

		Bb3.setOnClickListener(new CancelLoadDialogListener(this, dialog1));
		
	} else {

		clearBoardImage();
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		boolean debandflexor;
		if (slot == 0) {
			debandflexor = GameUtils.loadGame("ParchisData.txt");
		} else {
			debandflexor = GameUtils.loadGame("ParchisData"
					+ GameState.playerCount + "-" + slot + ".txt");
		}
		if (!debandflexor) {
			GameState.restartFlag = false;
			GameState.pauseRequested = false;
			GameState.resumeFlag = false;
			if (GameState.playerCount == 3)
				GameUtils.setupBoard3();
			if (GameState.playerCount == 4)
				GameUtils.setupBoard4();
			if (GameState.playerCount == 5)
				GameUtils.setupBoard5();
			if (GameState.playerCount == 6)
				GameUtils.setupBoard6();

			if (GameState.orientationLocked == true) {
				if (GameState.lockedOrientation == 1)
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				else
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			} else
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
			GameState.barAnimating = false;
			GameState.selectedPiece = -1;
			handleGameState();
			if (GameState.playerCount == 3)
				GameState.mode3Players = GameState.currentMode;
			if (GameState.playerCount == 4)
				GameState.mode4Players = GameState.currentMode;
			if (GameState.playerCount == 5)
				GameState.mode5Players = GameState.currentMode;
			if (GameState.playerCount == 6)
				GameState.mode6Players = GameState.currentMode;
			GameUtils.persistState();

			GameState.turnInProgress = false;

			// Ocultar los botones de equipo si algún jugador no tiene equipo
			boolean Ocultarbotones = false;
			if (GameState.player1Name.equals("none") || GameState.playerTeams[1] != 0) {
			} else
				Ocultarbotones = true;
			if (GameState.player2Name.equals("none") || GameState.playerTeams[2] != 0) {
			} else
				Ocultarbotones = true;
			if (GameState.player3Name.equals("none") || GameState.playerTeams[3] != 0) {
			} else
				Ocultarbotones = true;
			if (GameState.player4Name.equals("none") || GameState.playerTeams[4] != 0) {
			} else
				Ocultarbotones = true;
			if (GameState.player5Name.equals("none") || GameState.playerTeams[5] != 0) {
			} else
				Ocultarbotones = true;
			if (GameState.player6Name.equals("none") || GameState.playerTeams[6] != 0) {
			} else
				Ocultarbotones = true;
			if (Ocultarbotones) {
				try {
					(findViewById(R.id.bEq1)).setVisibility(View.GONE);
					(findViewById(R.id.bEq2)).setVisibility(View.GONE);
					(findViewById(R.id.bEq3)).setVisibility(View.GONE);
					(findViewById(R.id.bEq4)).setVisibility(View.GONE);
					(findViewById(R.id.bEq5)).setVisibility(View.GONE);
					(findViewById(R.id.bEq6)).setVisibility(View.GONE);
				} catch (Exception e) {}
			} else {
				try {
					Button b1 = (Button) findViewById(R.id.bEq1);
					Button b2 = (Button) findViewById(R.id.bEq2);
					Button b3 = (Button) findViewById(R.id.bEq3);
					Button b4 = (Button) findViewById(R.id.bEq4);
					Button b5 = (Button) findViewById(R.id.bEq5);
					Button b6 = (Button) findViewById(R.id.bEq6);
					b1.setText("" + GameState.playerTeams[1]);
					b2.setText("" + GameState.playerTeams[2]);
					b3.setText("" + GameState.playerTeams[3]);
					b4.setText("" + GameState.playerTeams[4]);
					b5.setText("" + GameState.playerTeams[5]);
					b6.setText("" + GameState.playerTeams[6]);
				} catch (Exception e) {
				}
			}

			if (slot > 0)
				slotDialog.dismiss();

			GameUtils.restoreBoard();
			if (slot == 0) { // Para ParchisData.txt
				if (GameState.backupLoaded) {
					if (GameState.playerCount == 3)
						GameState.player3Inactive = true;
					if (GameState.playerCount == 4)
						GameState.player4Inactive = true;
					if (GameState.playerCount == 5)
						GameState.player5Inactive = true;
					if (GameState.playerCount == 6)
						GameState.player6Inactive = true;
					GameState.revert = false;
				} 
				else {
					if (GameState.playerCount == 3) {
						if (GameState.player3Inactive)
							GameState.revert = false;
						else
							GameState.revert = true;
						GameState.backupLoaded = true;
					}
					if (GameState.playerCount == 4) {
						if (GameState.player4Inactive)
							GameState.revert = false;
						else
							GameState.revert = true;
						GameState.backupLoaded = true;
					}
					if (GameState.playerCount == 5) {
						if (GameState.player5Inactive)
							GameState.revert = false;
						else
							GameState.revert = true;
						GameState.backupLoaded = true;
					}
					if (GameState.playerCount == 6) {
						if (GameState.player6Inactive)
							GameState.revert = false;
						else
							GameState.revert = true;
						GameState.backupLoaded = true;
					}
				}
			} else { // Para ParchisData*-*.txt
				if (GameState.slotSelected[slot]) {
					if (GameState.playerCount == 3)
						GameState.slots3[slot] = true;
					if (GameState.playerCount == 4)
						GameState.slots4[slot] = true;
					if (GameState.playerCount == 5)
						GameState.slots5[slot] = true;
					if (GameState.playerCount == 6)
						GameState.slots6[slot] = true;
					GameState.revert = false;
				} 
				else {
					if (GameState.playerCount == 3) {
						if (GameState.slots3[slot])
							GameState.revert = false;
						else
							GameState.revert = true;
						GameState.slotSelected[slot] = true;
						for (int i = 1; i <= 5; i++) {
							if (i != slot)
								GameState.slotSelected[i] = false;
						}
					}
					if (GameState.playerCount == 4) {
						if(GameState.slots4[slot])
							GameState.revert = false;
						else
							GameState.revert = true;
						GameState.slotSelected[slot] = true;
						for (int i = 1; i <= 5; i++) {
							if (i != slot) {
								GameState.slotSelected[i] = false;
							}
						}
					}
					if (GameState.playerCount == 5) {
						if (GameState.slots5[slot])
							GameState.revert = false;
						else
							GameState.revert = true;
						GameState.slotSelected[slot] = true;
						for (int i = 1; i <= 5; i++) {
							if (i != slot)
								GameState.slotSelected[i] = false;
						}
					}
					if (GameState.playerCount == 6) {
						if (GameState.slots6[slot])
							GameState.revert = false;
						else
							GameState.revert = true;
						GameState.slotSelected[slot] = true;
						for (int i = 1; i <= 5; i++) {
							if (i != slot)
								GameState.slotSelected[i] = false;
						}
					}
				}

			}
			GameState.currentSlot = slot;
			GameState.gameModified = false;
			GameState.slotModified = false;
			GameUtils.saveState();

			GameState.inactive = false;
			GameState.lastActivityTime = System.currentTimeMillis();

			message = GameUtils.getString(R.array.mGameLoaded);

			showMessage(message, true);
		}
		else{
			Toast toast = Toast.makeText(context,"¡Partida grabada errónea!\nLa partida no se reanudará.",Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
			GameState.resumeStep = 0;
			GameState.gameEnded = true;
			
			GameState.restartFlag = false;
			GameState.pauseRequested = false;
			GameState.resumeFlag = false;
			GameState.gameState = 1; 
			finish();
		}
	}
}



protected void saveGame(final int slot, final int confirm) { 
	String sData = "ParchisData.txt";				
	if (GameState.playerCount == 3)
	    sData = sData.substring(0, 11) + "3-" + slot + ".txt";
	if (GameState.playerCount == 4)
		sData = sData.substring(0, 11) + "4-" + slot +".txt";
	if (GameState.playerCount == 5)
		sData = sData.substring(0, 11) + "5-" + slot +".txt";
	if (GameState.playerCount == 6)
		sData = sData.substring(0, 11) + "6-" + slot +".txt";

	try {
		InputStream f1 = openFileInput(sData);
		try {
			f1.close();

			final Dialog dialog1 = new Dialog(this, R.style.FullHeightDialog);
			dialog1.setContentView(R.layout.toast_layout);
			dialog1.setCancelable(false);
			dialog1.show();

			// Sustituir el texto

			TextView textoa = (TextView) dialog1.findViewById(R.id.txAVISOtitulo);
			TextView textob = (TextView) dialog1.findViewById(R.id.txINFO);
			final Button Bb1 = (Button) dialog1.findViewById(R.id.B1);
			final Button Bb3 = (Button) dialog1.findViewById(R.id.B3);

			textoa.setText(GameUtils.getString(R.array.mWarning));
			textob.setText(GameUtils.getString(R.array.mOverWrite));

			Bb1.setText(GameUtils.getString(R.array.mYes));
			Bb3.setText(GameUtils.getString(R.array.mNo));

			textoa.setTypeface(GameState.typeface);
			textob.setTypeface(GameState.typeface);
			Bb1.setTypeface(GameState.typeface);
			Bb3.setTypeface(GameState.typeface);

			Bb1.setOnClickListener(new SlotConfirmListener(this, sData, slot, dialog1, confirm));
			
			Bb3.setOnClickListener(new CancelInfoDialogListener(this, dialog1));       
			             	

		} catch (IOException e) {
			e.printStackTrace();
		}
	} catch (FileNotFoundException e) { // Grabar la partida en (slot)
		writeSaveFile(sData);		

		if(slot!=GameState.currentSlot)
			if(GameState.currentSlot!=0){				
			if (GameState.playerCount == 3) {
				GameState.slots3[GameState.currentSlot] = true;
				if(GameState.revert){
					GameState.slots3[slot] = false;
					GameState.slotSelected[slot] = true;
				}
			}
				if (GameState.playerCount == 4) {
					GameState.slots4[GameState.currentSlot] = true;
					if (GameState.revert) {
						GameState.slots4[slot] = false;
						GameState.slotSelected[slot] = true;
					}
				}
				if (GameState.playerCount == 5) {
					GameState.slots5[GameState.currentSlot] = true;
					if (GameState.revert) {
						GameState.slots5[slot] = false;
						GameState.slotSelected[slot] = true;
					}
				}
				if (GameState.playerCount == 6) {
					GameState.slots6[GameState.currentSlot] = true;
					if (GameState.revert) {
						GameState.slots6[slot] = false;
						GameState.slotSelected[slot] = true;
					}
				}
			}
		if (GameState.playerCount == 3) {
			if (!GameState.revert)
				GameState.slots3[slot] = true;
			else
				GameState.slots3[slot] = false;
		}
		if (GameState.playerCount == 4) {
			if(!GameState.revert)
				GameState.slots4[slot] = true;
			else
				GameState.slots4[slot] = false;
		}
		if (GameState.playerCount == 5) {
			if (!GameState.revert)
				GameState.slots5[slot] = true;
			else
				GameState.slots5[slot] = false;
		}
		if (GameState.playerCount == 6) {
			if (!GameState.revert)
				GameState.slots6[slot] = true;
			else
				GameState.slots6[slot] = false;
		}
		GameState.slotSelected[slot] = true;
		for (int it = 1; it <= 5; it++) {
			if (it != slot)
				GameState.slotSelected[it] = false;					
		}									
		
		GameState.slotModified = false;		
		GameState.currentSlot = slot;

		slotDialog.dismiss();
		
		if(confirm == 0) {
			GameUtils.saveState();			
		} 
		if(confirm == 1) {
			
			
			GameState.gameState = 1;
			GameState.gameEnded = true;

			
			GameState.savePending = true;		
			 
			GameUtils.persistState();
			reloadTexts();
			
			Parchis.getContext().deleteFile("backupload.txt");

			alertDialog.dismiss();
			GameUtils.saveState();		
			
			alertDialog.dismiss();			
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			returnToMain(context);
			finish();
			
		}
		
		if(confirm == 2){
			
			GameState.resumeFlag = false;
			alertDialog.dismiss();
			resetGame();
			GameState.revert = true;
			GameState.backupLoaded = false;
			if (GameState.playerCount == 3) {
			  GameState.slots3[slot] = false;
			}
			if (GameState.playerCount == 4) {
			  GameState.slots4[slot] = false;
			}
			if (GameState.playerCount == 5) {
			  GameState.slots5[slot] = false;
			}
			if (GameState.playerCount == 6) {
			  GameState.slots6[slot] = false;
			}
			
			
			GameState.gameModified = false;
			GameState.slotModified = false;
			GameUtils.saveState();
			
			initSeriesDice();
			for (int t = 1; t <= 6; ++t) {
	            GameState.playerStatus[t] = 1;
	        }
			showGameView();
		}
	} 

}



@SuppressLint("WorldWriteableFiles") boolean processCommand(String token) {
	String archivo = null;
	boolean tc = true;


	if (token.toUpperCase().equals(":MEM")) {
		if (GameState.showMemory == false) {
			GameState.showMemory = true;
			Toast toast = Toast.makeText(context, "Mostrar MEM activado!",
					Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		} else {
			GameState.showMemory = false;
			Toast toast = Toast.makeText(context, "Mostrar MEM desactivado!",
					Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		}		
	
	} else if (token.toUpperCase().equals(":EXP")) {
		if (GameState.playerCount == 3)
			archivo = "Records3.txt";
		if (GameState.playerCount == 4)
			archivo = "Records.txt";
		if (GameState.playerCount == 5)
			archivo = "Records5.txt";
		if (GameState.playerCount == 6)
			archivo = "Records6.txt";
		try {
			// Copiar los records a la tarjeta SD
			InputStream in = null;
			OutputStream out = null;
			in = openFileInput(archivo);
			File sd = Environment.getExternalStorageDirectory();
			// Crear el directorio de copias en la tarjeta SD
			File backupDir = new File(sd.getAbsolutePath()
					+ "/_ParchisBackups");
			backupDir.mkdirs();
			out = new FileOutputStream(sd.getAbsolutePath() + "/_ParchisBackups/" + archivo);

			copyStream(in, out);
			in.close();
			in = null;
			out.flush();
			out.close();
			out = null;
		} catch (FileNotFoundException fne) {
			fne.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}	
		Toast toast = Toast.makeText(context, "Records exportados! " + archivo,
				Toast.LENGTH_LONG);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();	
	
	} else if (token.toUpperCase().equals(":IMP")) {
		archivo = null;
		if (GameState.playerCount == 3)
			archivo = "Records3.txt";
		if (GameState.playerCount == 4)
			archivo = "Records.txt";
		if (GameState.playerCount == 5)
			archivo = "Records5.txt";
		if (GameState.playerCount == 6)
			archivo = "Records6.txt";

		try {

			// Copiar los records desde la tarjeta SD

			InputStream in = null;
			OutputStream out = null;
			File sd = Environment.getExternalStorageDirectory();
			in = new FileInputStream(sd.getAbsolutePath()
					+ "/_ParchisBackups/" + archivo);
			in.available();
			out = openFileOutput(archivo, Context.MODE_PRIVATE);

			copyStream(in, out);
			in.close();
			in = null;
			out.flush();
			out.close();
			out = null;
		} catch (FileNotFoundException fne) {
			fne.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		GameUtils.loadRecords(3, null, true);
		GameUtils.loadRecords(4, null, true);
		GameUtils.loadRecords(5, null, true);
		GameUtils.loadRecords(6, null, true);
		
		GameUtils.loadRecords(3, null, false);
		GameUtils.loadRecords(4, null, false);
		GameUtils.loadRecords(5, null, false);
		GameUtils.loadRecords(6, null, false);
		
		Toast toast = Toast.makeText(context, "Records importados! " + archivo,
				Toast.LENGTH_LONG);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();		

	} else if (token.toUpperCase().equals("MNPLAY")) {
		GameState.showPlayOption = !GameState.showPlayOption;
		Toast toast = Toast.makeText(context, "Jugar directamente desde Título ="
				+ GameState.showPlayOption, Toast.LENGTH_LONG);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();

	} else if(token.toUpperCase().equals("MNRESTART")) {
			GameState.showRestartOption = !GameState.showRestartOption;
			Toast toast = Toast.makeText(context, "Opción Reiniciar antes que Orientación ="
					+ GameState.showRestartOption, Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
	
	} else
		tc = false;
	
	return tc;

}

}
