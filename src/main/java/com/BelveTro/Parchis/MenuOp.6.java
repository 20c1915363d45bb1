package com.BelveTro.Parchis;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Debug;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;
import com.google.ads.a_2;
import com.google.ads.c_2;
import java.io.File;
import java.text.SimpleDateFormat;

public class MenuOp extends Activity implements c_2 {

	private AudioManager audioManager;
	SimpleDateFormat sdf;
	String message = "";
	String textoSts = "";

	static SeekBar dadoSeekBar;
	static SeekBar fichaSeekBar;

	public SlotInfo obtenerDatosSlot(int slot) {

		boolean libre = false;
		switch (GameState.playerCount) {
		case 3:
			libre = (GameState.slotUsed3[slot] == false);
			break;
		case 4:
			libre = (GameState.slotUsed4[slot] == false);
			break;
		case 5:
			libre = (GameState.slotUsed5[slot] == false);
			break;
		case 6:
			libre = (GameState.slotUsed6[slot] == false);
			break;
		default:
			break;

		}

		File f = new File(getFilesDir().toString() + "/" + "ParchisData"
				+ GameState.playerCount + "-" + slot + ".txt");

		sdf = new SimpleDateFormat("dd/MM/yyyy");
		String fecha = sdf.format(f.lastModified());
		sdf = new SimpleDateFormat("HH:mm:ss");
		String hora = sdf.format(f.lastModified());

		boolean hasSave = true;
		if (!f.exists())
			hasSave = false;

		return new SlotInfo(libre, fecha, hora, hasSave);
	}

	public void refrescarPantalla() {
		GameState.typeface = Typeface.createFromAsset(getAssets(),
				"robotolight.ttf");
		TextView tv = (TextView) findViewById(R.id.textView3);
		tv.setTypeface(GameState.typeface);
		tv = (TextView) findViewById(R.id.textView1);
		tv.setTypeface(GameState.typeface);
		tv = (TextView) findViewById(R.id.textView4);
		tv.setTypeface(GameState.typeface);
		((Button) findViewById(R.id.Button01)).setTypeface(GameState.typeface, Typeface.BOLD);
		((Button) findViewById(R.id.Button02)).setTypeface(GameState.typeface, Typeface.BOLD);
		((Button) findViewById(R.id.Button03)).setTypeface(GameState.typeface, Typeface.BOLD);
		((Button) findViewById(R.id.Button04)).setTypeface(GameState.typeface, Typeface.BOLD);
		((Button) findViewById(R.id.Button05)).setTypeface(GameState.typeface, Typeface.BOLD);
		((Button) findViewById(R.id.Button06)).setTypeface(GameState.typeface, Typeface.BOLD);
		((CheckBox) findViewById(R.id.checkBox1)).setTypeface(GameState.typeface);
		((CheckBox) findViewById(R.id.checkBox2)).setTypeface(GameState.typeface);
		((CheckBox) findViewById(R.id.checkBox2d)).setTypeface(GameState.typeface);
		((CheckBox) findViewById(R.id.checkBox5)).setTypeface(GameState.typeface);
		((CheckBox) findViewById(R.id.checkBox5b)).setTypeface(GameState.typeface);
		((CheckBox) findViewById(R.id.checkBox5c)).setTypeface(GameState.typeface);
		((Button) findViewById(R.id.button1)).setTypeface(GameState.typeface);
		((TextView) findViewById(R.id.textView01)).setTypeface(GameState.typeface);
		((TextView) findViewById(R.id.TextView02)).setTypeface(GameState.typeface);
		((CheckBox) findViewById(R.id.CheckBox6)).setTypeface(GameState.typeface);
		((CheckBox) findViewById(R.id.CheckBox7)).setTypeface(GameState.typeface);
		((CheckBox) findViewById(R.id.CheckBox8)).setTypeface(GameState.typeface);
		((CheckBox) findViewById(R.id.CheckBox9)).setTypeface(GameState.typeface);
		((CheckBox) findViewById(R.id.CheckBox10)).setTypeface(GameState.typeface);
		((CheckBox) findViewById(R.id.CheckBox11)).setTypeface(GameState.typeface);
		((CheckBox) findViewById(R.id.CheckBox12)).setTypeface(GameState.typeface);
		((CheckBox) findViewById(R.id.CheckBox17)).setTypeface(GameState.typeface);
		((CheckBox) findViewById(R.id.CheckBox18)).setTypeface(GameState.typeface);
		((Button) findViewById(R.id.bch3)).setTypeface(GameState.typeface);
		((CheckBox) findViewById(R.id.CheckBox13)).setTypeface(GameState.typeface);
		((CheckBox) findViewById(R.id.CheckBox14)).setTypeface(GameState.typeface);
		((CheckBox) findViewById(R.id.CheckBox15)).setTypeface(GameState.typeface);
		((CheckBox) findViewById(R.id.CheckBox16)).setTypeface(GameState.typeface);

		((CheckBox) findViewById(R.id.checkBoxEq)).setTypeface(GameState.typeface);
		((CheckBox) findViewById(R.id.checkBoxEqShow)).setTypeface(GameState.typeface);

		tv = (TextView) findViewById(R.id.textViewSelTab);
		tv.setTypeface(GameState.typeface);
		String mSelGameB = GameUtils.getString(
				R.array.mSelGameB);
		tv.setText(mSelGameB);
		tv = (TextView) findViewById(R.id.textViewSelTabName);
		tv.setTypeface(GameState.typeface);

		tv = (TextView) findViewById(R.id.textViewRota);
		tv.setTypeface(GameState.typeface);
		tv.setText(GameUtils.getString(R.array.mTapRot));

		tv = (TextView) findViewById(R.id.TVsacamenu1);
		tv.setTypeface(GameState.typeface);
		TextView tvs = (TextView) findViewById(R.id.TVsacamenu2);
		tvs.setTypeface(GameState.typeface);
		tv.setTextColor(Color.argb(255, 16, 101, 57));
		tvs.setTextColor(Color.argb(255, 16, 101, 57));
		tv.setText(GameUtils.getString(R.array.mClickOnText1));
		tvs.setText(GameUtils.getString(R.array.mClickOnText2));
		Button bnw = (Button) findViewById(R.id.buttonAvisoTab);
		bnw.setTypeface(GameState.typeface);
		bnw.setText(GameUtils.getString(R.array.mWhere1));

		Button bt = (Button) findViewById(R.id.Button01);
		if (GameState.player1Name.equals("P1")) {
			if (GameState.playerNames[1].equals("#player")) {
				bt.setText(GameUtils.getString(R.array.mPLAYER));
			} else {

				bt.setText(GameState.playerNames[1]);
			}
		}
		if (GameState.player1Name.equals("CPU *"))
			bt.setText("CPU *");
		if (GameState.player1Name.equals("CPU **"))
			bt.setText("CPU **");
		if (GameState.player1Name.equals("CPU ***"))
			bt.setText("CPU ***");
		if (GameState.player1Name.equals("none"))
			bt.setText(GameUtils.getString(R.array.mNONE));

		bt = (Button) findViewById(R.id.Button02);
		if (GameState.player2Name.equals("P2")) {
			if (GameState.playerNames[2].equals("#player")) {
				bt.setText(GameUtils.getString(R.array.mPLAYER));
			} else {
				bt.setText(GameState.playerNames[2]);
			}
		}
		if (GameState.player2Name.equals("CPU *"))
			bt.setText("CPU *");
		if (GameState.player2Name.equals("CPU **"))
			bt.setText("CPU **");
		if (GameState.player2Name.equals("CPU ***"))
			bt.setText("CPU ***");
		if (GameState.player2Name.equals("none"))
			bt.setText(GameUtils.getString(R.array.mNONE));
		bt = (Button) findViewById(R.id.Button03);

		if (GameState.player3Name.equals("P3")) {
			if (GameState.playerNames[3].equals("#player")) {
				bt.setText(GameUtils.getString(R.array.mPLAYER));
			} else {
				bt.setText(GameState.playerNames[3]);
			}
		}
		if (GameState.player3Name.equals("CPU *"))
			bt.setText("CPU *");
		if (GameState.player3Name.equals("CPU **"))
			bt.setText("CPU **");
		if (GameState.player3Name.equals("CPU ***"))
			bt.setText("CPU ***");
		if (GameState.player3Name.equals("none"))
			bt.setText(GameUtils.getString(R.array.mNONE));
		bt = (Button) findViewById(R.id.Button04);

		if (GameState.player4Name.equals("P4")) {
			if (GameState.playerNames[4].equals("#player")) {
				bt.setText(GameUtils.getString(R.array.mPLAYER));
			} else {
				bt.setText(GameState.playerNames[4]);
			}
		}
		if (GameState.player4Name.equals("CPU *"))
			bt.setText("CPU *");
		if (GameState.player4Name.equals("CPU **"))
			bt.setText("CPU **");
		if (GameState.player4Name.equals("CPU ***"))
			bt.setText("CPU ***");
		if (GameState.player4Name.equals("none"))
			bt.setText(GameUtils.getString(R.array.mNONE));

		bt = (Button) findViewById(R.id.Button05);

		if (GameState.player5Name.equals("P5")) {
			if (GameState.playerNames[5].equals("#player")) {
				bt.setText(GameUtils.getString(R.array.mPLAYER));
			} else {
				bt.setText(GameState.playerNames[5]);
			}
		}
		if (GameState.player5Name.equals("CPU *"))
			bt.setText("CPU *");
		if (GameState.player5Name.equals("CPU **"))
			bt.setText("CPU **");
		if (GameState.player5Name.equals("CPU ***"))
			bt.setText("CPU ***");
		if (GameState.player5Name.equals("none"))
			bt.setText(GameUtils.getString(R.array.mNONE));

		bt = (Button) findViewById(R.id.Button06);
		if (GameState.player6Name.equals("P6")) {
			if (GameState.playerNames[6].equals("#player")) {
				bt.setText(GameUtils.getString(R.array.mPLAYER));
			} else {
				bt.setText(GameState.playerNames[6]);
			}
		}
		if (GameState.player6Name.equals("CPU *"))
			bt.setText("CPU *");
		if (GameState.player6Name.equals("CPU **"))
			bt.setText("CPU **");
		if (GameState.player6Name.equals("CPU ***"))
			bt.setText("CPU ***");
		if (GameState.player6Name.equals("none"))
			bt.setText(GameUtils.getString(R.array.mNONE));

		((CheckBox) findViewById(R.id.checkBox1))
				.setChecked(GameState.soundEnabled);
		((CheckBox) findViewById(R.id.checkBox2))
				.setChecked(GameState.optionCheck2);
		((CheckBox) findViewById(R.id.checkBox2d))
				.setChecked(GameState.optionCheck2d);
		((CheckBox) findViewById(R.id.checkBox5))
				.setChecked(GameState.optionCheck5);
		((CheckBox) findViewById(R.id.checkBox5b))
				.setChecked(GameState.optionCheck5b);
		((CheckBox) findViewById(R.id.checkBox5c))
				.setChecked(GameState.optionCheck5c);

		// speeds are stored inverted relative to the bar position
		SeekBar ssb = (SeekBar) findViewById(R.id.seekBarFich);
		ssb.setProgress(GameState.pieceBarValue);
		GameState.pieceSpeed = ssb.getMax() - ssb.getProgress();
		ssb = (SeekBar) findViewById(R.id.SeekBarDado);
		ssb.setProgress(GameState.diceBarValue);
		GameState.diceSpeed = ssb.getMax() - ssb.getProgress();

		ssb = (SeekBar) findViewById(R.id.SeekCPU);
		ssb.setProgress(GameState.cpuLevel);

		LinearLayout linl = (LinearLayout) findViewById(R.id.LLCheat2);

		if (GameState.cheatEnabled) {
			linl.setVisibility(View.VISIBLE);
		} else {
			linl.setVisibility(View.GONE);
		}
		try {

			TextView tvVal2 = (TextView) findViewById(R.id.txCheat2tpp);
			tvVal2.setTypeface(GameState.typeface);
			tvVal2.setText(GameState.cpuLevel + "%");
		} catch (Exception e) {
			e.printStackTrace();
		}

		((CheckBox) findViewById(R.id.CheckBox6))
				.setChecked(GameState.option6);
		((CheckBox) findViewById(R.id.CheckBox7))
				.setChecked(GameState.option7);
		((CheckBox) findViewById(R.id.CheckBox8))
				.setChecked(GameState.option8);
		((CheckBox) findViewById(R.id.CheckBox9))
				.setChecked(GameState.option9);
		((CheckBox) findViewById(R.id.CheckBox10))
				.setChecked(GameState.option10);
		((CheckBox) findViewById(R.id.CheckBox11))
				.setChecked(GameState.keepScreenOn);
		((CheckBox) findViewById(R.id.CheckBox12))
				.setChecked(GameState.option12);
		((CheckBox) findViewById(R.id.CheckBox17))
				.setChecked(GameState.lockedFlag);

		((CheckBox) findViewById(R.id.CheckBox18))
				.setChecked(GameState.showBch3);
		Button boch3 = (Button) findViewById(R.id.bch3);
		if (GameState.showBch3) {
			boch3.setVisibility(View.VISIBLE);
		} else {
			boch3.setVisibility(View.GONE);
		}
		((CheckBox) findViewById(R.id.CheckBox13))
				.setChecked(GameState.option13);
		((CheckBox) findViewById(R.id.CheckBox14))
				.setChecked(GameState.option14);
		((CheckBox) findViewById(R.id.CheckBox15))
				.setChecked(GameState.cheatEnabled);
		((CheckBox) findViewById(R.id.CheckBox16))
				.setChecked(GameState.controlsLocked);
		dadoSeekBar = (SeekBar) findViewById(R.id.SeekBarDado);
		fichaSeekBar = (SeekBar) findViewById(R.id.seekBarFich);

		dadoSeekBar.setEnabled(!GameState.controlsLocked);
		fichaSeekBar.setEnabled(!GameState.controlsLocked);

		((CheckBox) findViewById(R.id.checkBoxEq))
				.setChecked(GameState.equalizerOn);

		((CheckBox) findViewById(R.id.checkBoxEqShow))
				.setChecked(GameState.equalizerShow);

		ToggleButton tbt3 = (ToggleButton) findViewById(R.id.toggleButton3);
		ToggleButton tbt4 = (ToggleButton) findViewById(R.id.toggleButton4);
		ToggleButton tbt5 = (ToggleButton) findViewById(R.id.toggleButton5);
		ToggleButton tbt6 = (ToggleButton) findViewById(R.id.toggleButton6);
		tbt3.setTypeface(GameState.typeface, Typeface.BOLD);
		tbt4.setTypeface(GameState.typeface, Typeface.BOLD);
		tbt5.setTypeface(GameState.typeface, Typeface.BOLD);
		tbt6.setTypeface(GameState.typeface, Typeface.BOLD);

		if (GameState.autoSelect) {
			if (GameState.playerCount == 3) {
				tbt3.performClick();
			}
			if (GameState.playerCount == 4) {
				tbt4.performClick();
			}
			if (GameState.playerCount == 5) {
				tbt5.performClick();
			}
			if (GameState.playerCount == 6) {
				tbt6.performClick();
			}
		} else {
			if (GameState.playerCount == 3) {
				bt = (Button) findViewById(R.id.Button04);
				bt.setVisibility(View.INVISIBLE);

				bt = (Button) findViewById(R.id.Button05);
				bt.setVisibility(View.GONE);
				bt = (Button) findViewById(R.id.Button06);
				bt.setVisibility(View.GONE);
			}
			if (GameState.playerCount == 4) {
				bt = (Button) findViewById(R.id.Button05);
				bt.setVisibility(View.GONE);
				bt = (Button) findViewById(R.id.Button06);
				bt.setVisibility(View.GONE);
			}
			if (GameState.playerCount == 5) {
				bt = (Button) findViewById(R.id.Button06);
				bt.setVisibility(View.INVISIBLE);
			}
		}

	}

	@Override
	public void b(a_2 arg0) {
		
	}

	public void logMemory(String who) {
		// Mostramos info a nivel de aplicaci√≥n
		if (GameState.debugLog) {
			long total = Debug.getNativeHeapAllocatedSize();
			Log.i("info", "[MEM]= " + total + " " + who);
		}

	}

	public void buyPro(View v) {
		Intent mi = new Intent(Intent.ACTION_VIEW, Uri
				.parse("market://search?q=pub:Example+Studio"));
		startActivity(mi);
	}

	public void resetGame() {
		clearBoardImage();
		GameState.boardDirty = false;

		GameState.gamePaused = true;
		GameState.gameState = 2;
		closeOptionsMenu();
		setContentView(R.layout.menuop);
		initAdAndSeekBars();

		GameState.gameBack = false;
		GameState.resumePending = false;
		GameState.gamePaused = false;
		GameState.creditsVisible = false;
		GameState.selectedPiece = -1; // no hay
		GameState.menuVisible = false;

		if (GameState.playerCount == 3) {
			GameState.player4Name = "none";
			GameState.player5Name = "none";
			GameState.player6Name = "none";
		}
		if (GameState.playerCount == 4) {
			GameState.player5Name = "none";
			GameState.player6Name = "none";

		}
		if (GameState.playerCount == 5) {
			GameState.player6Name = "none";

		}
		for (int i = 0; i <= 6; i++) {
			GameState.pieceScores[i] = 0;
			GameState.pieceMoves[i] = 0;
			GameState.pieceCaptures[i] = 0;
			GameState.pieceHome[i] = 0;
			GameState.pieceStart[i] = 0;
			GameState.pieceFinish[i] = 0;
			GameState.pieceBlock[i] = 0;
			GameState.pieceBonus[i] = 0;
		}
		GameState.turnCount = 0;
		GameState.rollCount = 0;
		GameState.sixCount = 0;
		GameState.hasWinner = false;
		GameState.animating = false;
		GameState.soundOn = true;
		GameState.gameState = 3;
		closeOptionsMenu();

		GameState.showHints = true;
		GameState.autoSelect = false;
		GameState.hasSaved = false;
		for (int i = 1; i <= 6; i++) {
			GameState.teamScores[i] = 0;
			GameState.teamBonus[i] = 0;
		}
		GameState.dialogOpen = false;
		GameState.promptVisible = false;

		for (int i = 1; i <= 5; i++) {
			GameState.playerDone[i] = false;
		}

		for (int player = 1; player <= 6; player++) {
			for (int piece = 1; piece <= 6; piece++) {
				GameState.moveCounts[player][piece] = 0;
				GameState.moveWeights[player][piece] = 0;
			}
		}

		GameState.playerTurns[1] = 0;
		GameState.playerTurns[2] = 0;
		GameState.playerTurns[3] = 0;
		GameState.playerTurns[4] = 0;
		GameState.playerTurns[5] = 0;
		GameState.playerTurns[6] = 0;

		GameState.gameOver = false;
		GameUtils.persistState();
		reloadTexts();
		GameState.playerActive[1] = true;
		GameState.playerActive[2] = true;
		GameState.playerActive[3] = true;
		GameState.playerActive[4] = true;
		GameState.playerActive[5] = true;
		GameState.playerActive[6] = true;
		if (GameState.noActivePlayers == true) {
			GameState.playerActive[1] = false;
			GameState.playerActive[2] = false;
			GameState.playerActive[3] = false;
			GameState.playerActive[4] = false;
			GameState.playerActive[5] = false;
			GameState.playerActive[6] = false;
		}

		if (GameState.keepScreenOn) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		} else {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}

		// count the seats that are taken
		int activePlayers;
		if (!GameState.player1Name.equals("none")) {
			activePlayers = 1;
		} else {
			activePlayers = 0;
		}
		if (!GameState.player2Name.equals("none"))
			activePlayers++;
		if (!GameState.player3Name.equals("none"))
			activePlayers++;
		if (!GameState.player4Name.equals("none"))
			activePlayers++;
		if (!GameState.player5Name.equals("none"))
			activePlayers++;
		if (!GameState.player6Name.equals("none"))
			activePlayers++;

		GameState.statsValues.clear();
		GameState.turnPlayer = 1;
		for (int i = 1; i <= activePlayers; i++) {
			GameState.statsValues.addElement(0.0);
		}
		GameState.turnRound = 0;
		for (int i = 1; i <= 10; i++) {
			GameState.rollHistory[i] = 0;
			GameState.moveHistory[i] = 0;
			GameState.captureHistory[i] = 0;
			GameState.homeHistory[i] = 0;
			GameState.bonusHistory[i] = 0;
			GameState.blockHistory[i] = 0;
		}
		GameState.pausedTime = 0L;
		GameState.startTime = System.currentTimeMillis();
		for (int i = 1; i <= 6; i++) {
			GameState.playerRolls[i] = 0;
		}
	}

	@Override
	public void c(a_2 arg0) {
		
	}

	protected void saveGame(String s) {
		GameState.gamePaused = true;
		// wait until the game loop has paused
		if (GameState.gameState == 3) {
			while (GameState.gamePaused == true) {

			}
		}
		GameUtils.saveGame(s);
		GameState.resumePending = false;
		if (GameState.multiSlot == true) {
			// Debemos preparar slot
			switch (GameState.playerCount) {
			case 3:
				if (GameState.slotToggle == true) {
					GameState.player3Inactive = false;
				} else {
					GameState.player3Inactive = true;
				}
				break;

			case 4:
				if (GameState.slotToggle == true) {
					GameState.player4Inactive = false;
				} else {
					GameState.player4Inactive = true;
				}
				break;
			case 5:
				if (GameState.slotToggle == true) {
					GameState.player5Inactive = false;
				} else {
					GameState.player5Inactive = true;
				}
				break;
			case 6:
				if (GameState.slotToggle == true) {
					GameState.player6Inactive = false;
				} else {
					GameState.player6Inactive = true;
				}
				break;

			default:
				break;
			}
			GameState.savePending = true;
			GameUtils.saveState();// Saving
		} else {
			// Saving
			switch (GameState.playerCount) {
			case 3:
				GameState.player3Inactive = false;
				break;
			case 4:
				GameState.player4Inactive = false;
				break;
			case 5:
				GameState.player5Inactive = false;
				break;
			case 6:
				GameState.player6Inactive = false;
				break;

			default:
				break;
			}
			GameState.savePending = true;
			GameUtils.saveState();// Saving
		}
		GameState.loadingSave = false;

		
		message = GameUtils.getString(R.array.mGameSaved);
		
		showMessage(message, true);
	}

}
