package com.BelveTro.Parchis;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;
import com.google.ads.c_2;
import java.text.SimpleDateFormat;

public class MenuOp extends Activity implements c_2 {

	String message = "";
	SimpleDateFormat dateFormat;
	String statusText = "";
	Context context = this;

	private SensorManager sensorManager;
	private ShakeDetector helper;

	@Override
	protected void onStop() {
		sensorManager.unregisterListener(helper);

		super.onStop();
	}

	@Override
	public void onPause() {

		GameState.paused = true;

		if (GameState.playStartTime > 0)
			GameState.playTimeTotal += (System.currentTimeMillis() - GameState.playStartTime);
		GameState.playStartTime = 0;

		if (!GameState.skipPauseSave) {
			GameUtils.stopSounds();
			reloadTexts();
			if (GameState.gameEnded || (GameState.paused && GameState.gameState != 3)) {
				GameUtils.saveGame("backup.txt");
			} else {
				GameState.resumeFlag = true;
			}
			GameUtils.saveState();
		} else {
			GameState.resumeFlag = false;
			GameState.skipPauseSave = false;
		}

		if (!GameState.skipPauseSave && !GameState.gameEnded && GameState.notificationsEnabled
				&& !GameState.quitting && !GameState.restarting) {

			// Creamos la notificación que reabre esta actividad

			String ns = Context.NOTIFICATION_SERVICE;
			NotificationManager mNotificationManager = (NotificationManager) getSystemService(ns);

			// Cuando ocurra la notificación, se mostrará este texto en la barra
			// de estado, durante unos segundos.
			CharSequence tickerText = GameUtils.getString(R.array.mMinim);

			// La notificación tendrá también este icono pequeño, junto con el
			// texto.
			int dadoIcono = R.drawable.diceicon;

			// Cuál es la hora actual del sistema.
			long when = System.currentTimeMillis();

			// Creamos la instancia de Notification.

			Notification notification = new Notification(dadoIcono, tickerText, when);
			Context context = Parchis.getContext();
			CharSequence contentTitle = context.getResources().getString(R.string.app_name);
			CharSequence contentText = GameUtils.getString(R.array.mBeing);

			Intent notificationIntent = new Intent(this, MenuOp.class);
			notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			PendingIntent contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);
			notification.setLatestEventInfo(context, contentTitle, contentText, contentIntent);

			GameState.resumedGameState = GameState.gameState;

			final int HELLO_ID = 1;

			mNotificationManager.notify(HELLO_ID, notification);
		}
		GameState.resumedGameState = GameState.gameState;

		super.onPause();
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {

		buildOptionsMenu(menu);
		this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		GameState.paused = true;

		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public void onResume() {

		super.onResume();

		// Register this class as a listener for the accelerometer sensor

		GameUtils.startSounds();

		sensorManager.registerListener(helper, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_UI);

		GameUtils.loadSettings();

		Boolean backupBad = false;

		if (GameState.restartPending) {
			GameState.restartPending = false;

			NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
			mNotificationManager.cancel(1);

			GameState.gameState = 3;
			GameState.freshStart = true;
			GameState.recoveredFromCrash = false;
			GameState.paused = false;

			if (GameState.playStartTime > 0)
				GameState.playTimeTotal += (System.currentTimeMillis() - GameState.playStartTime);
			GameState.playStartTime = 0;

			GameState.diceRolling = false;

			GameUtils.loadRecords(3, null, true);
			GameUtils.loadRecords(4, null, true);
			GameUtils.loadRecords(5, null, true);
			GameUtils.loadRecords(6, null, true);

			GameUtils.loadRecords(3, null, false);
			GameUtils.loadRecords(4, null, false);
			GameUtils.loadRecords(5, null, false);
			GameUtils.loadRecords(6, null, false);

			GameState.selectedPiece = -1;

			if (GameState.keepScreenOn)
				this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			else
				this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

			resetGame();
			GameState.refreshBoard = true;
			GameState.boardPaused = false;
			GameUtils.saveState();
			showGameView();
			this.closeOptionsMenu();

			return;

		}

		boolean fileExists = GameUtils.hasBackup();

		if (GameState.resumedGameState == 0)
			GameState.gameEnded = true;

		if (GameState.resumedGameState == 0) {
			// An empty or missing board means there is nothing to resume.

			TextView t = (TextView) findViewById(R.id.textView3);
			if (t == null) {
				this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
				returnToMain(context);
				finish();
			} else if (t.getText().equals("")) {
				this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
				returnToMain(context);
				finish();
			}

			Button b = null;

			try {
				b = (Button) this.findViewById(R.id.Button01);
			} catch (Exception e) {
				e.printStackTrace();
				this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
				returnToMain(context);
				finish();
			}

			if (b != null)
				if (b.getText().equals("vacio")) {
					this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
					returnToMain(context);
					finish();
				}

		}

		if (GameState.resumedGameState == 2) {

			if (fileExists) {
				backupBad = GameUtils.loadGame("backup.txt");

				GameUtils.loadRecords(3, null, true);
				GameUtils.loadRecords(4, null, true);
				GameUtils.loadRecords(5, null, true);
				GameUtils.loadRecords(6, null, true);

				GameUtils.loadRecords(3, null, false);
				GameUtils.loadRecords(4, null, false);
				GameUtils.loadRecords(5, null, false);
				GameUtils.loadRecords(6, null, false);

				GameState.selectedPiece = -1;

				if (!backupBad) {
					handleGameState();
				} else {
					Toast toast = Toast.makeText(context, "¡Archivo backup erróneo!" + "\n" + "La partida no se reanudará.", Toast.LENGTH_LONG);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
					GameState.resumedGameState = 0;
					GameState.gameEnded = true;
					GameState.gameState = 1;
					Parchis.getContext().deleteFile("backupload.txt");
					Log.i("info", "MenuOp1: Borrado backupload.txt");
					this.finish();
				}

			}

		}

		if (GameState.resumedGameState == 3) {

			GameState.gameState = 3;
			GameState.freshStart = false;
			GameState.recoveredFromCrash = true;

			GameState.paused = true;

			if (GameState.playStartTime > 0)
				GameState.playTimeTotal += (System.currentTimeMillis() - GameState.playStartTime);
			GameState.playStartTime = 0;

			GameState.diceRolling = false;

			backupBad = GameUtils.loadGame("backup.txt");

			GameUtils.loadRecords(3, null, true);
			GameUtils.loadRecords(4, null, true);
			GameUtils.loadRecords(5, null, true);
			GameUtils.loadRecords(6, null, true);

			GameUtils.loadRecords(3, null, false);
			GameUtils.loadRecords(4, null, false);
			GameUtils.loadRecords(5, null, false);
			GameUtils.loadRecords(6, null, false);

			GameState.selectedPiece = -1;

			if (!backupBad) {
				if (!GameState.gameEnded) {
					handleGameState();
				} else {
					handleGameState();
					GameState.gameEnded = true;
					GameState.gameState = 2;
					GameState.resumedGameState = 2;
				}

				if (GameState.keepScreenOn)
					this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
				else
					this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

				showGameView();
				this.closeOptionsMenu();

			} else {
				Toast toast = Toast.makeText(context, "¡Archivo backup erróneo!" + "\n" + "La partida no se reanudará.", Toast.LENGTH_LONG);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
				GameState.resumedGameState = 0;
				GameState.gameEnded = true;
				GameState.gameState = 1;
				Parchis.getContext().deleteFile("backupload.txt");
				Log.i("info", "MenuOp2: Borrado backupload.txt");
				this.finish();
			}
		}

		NotificationManager mNotifyer = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		mNotifyer.cancel(1);
	}

}
