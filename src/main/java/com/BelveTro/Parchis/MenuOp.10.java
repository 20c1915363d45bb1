package com.BelveTro.Parchis;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;
import com.google.ads.c_2;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;

public class MenuOp extends Activity implements c_2 {	
	
	private AccelerometerListener		helper;
	private AudioManager				audioManager;
	Dialog								alertDialog, slotDialog;
	String								message 						= "";
	String								statusText 						= "";
	static SeekBar						pieceSeekBar, diceSeekBar, cpuSeekBar;
	Context 							context							= this;
	SimpleDateFormat					dateFormat;

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Button										bEq1, bEq2, bEq3, bEq4, bEq5, 
													  bEq6;
		CheckBox									checkBoxEq;
		int											gap02, gap04;

		if (item.getItemId() != 7 && item.getItemId() != 8) {
			SoundManager.getInstance().playSound(14, 1.0F);
		}

		bEq1 = (Button) findViewById(R.id.bEq1);
        bEq2 = (Button) findViewById(R.id.bEq2);
		bEq3 = (Button) findViewById(R.id.bEq3);
        bEq4 = (Button) findViewById(R.id.bEq4);
		bEq5 = (Button) findViewById(R.id.bEq5);
        bEq6 = (Button) findViewById(R.id.bEq6);

		checkBoxEq = (CheckBox) findViewById(R.id.checkBoxEq);
		
		switch (item.getItemId()) {
						
		case 1: // Continuar o empezar partida nueva
			
			if (!GameState.lockedFlag && GameState.gameState == 2) {
				clearBoardImage();
				GameState.gameState = 3;
				closeOptionsMenu();
				GameState.newGameStarted = false;
				GameState.continuing = true;
				GameState.resumed = true;
				if (GameState.playStartTime > 0L) GameState.elapsedPlayTime = GameState.elapsedPlayTime + System.currentTimeMillis() - GameState.playStartTime;
				GameState.playStartTime = 0L;
				SeekBar sb = (SeekBar) findViewById(R.id.seekBarFich);
				GameState.pieceDelay = (sb.getMax() - sb.getProgress());
				GameState.pieceSpeed = sb.getProgress();
				sb = (SeekBar) findViewById(R.id.SeekBarDado);
				GameState.diceDelay = (sb.getMax() - sb.getProgress());
				GameState.diceSpeed = sb.getProgress();
				sb = (SeekBar) findViewById(R.id.SeekCPU);
				GameState.cpuLevel = sb.getProgress();
				GameState.interrupted = false;
				GameUtils.persistState();
				reloadTexts();
				if (GameState.debug) logMemory("Inicio CONTINUAR");
				if (GameState.keepScreenOn) getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
				else getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
				GameState.menuPending = false;
				showGameView();
			} else if (GameState.lockedFlag && GameState.gameState == 2) {
				GameState.pendingAction = false;
				GameState.resumeFlag = false;
				GameState.pauseRequested = false;
				GameState.zoomed = false;
				GameState.selectedPiece = -1;
				if (!hasMultiplePlayers()) {
					Dialog dialog = new Dialog(this, R.style.FullHeightDialog);
					dialog.setContentView(R.layout.toast_layout_ok);
					dialog.setCancelable(false);
					dialog.show();
					TextView txAVISOtitulo = (TextView) dialog.findViewById(R.id.txAVISOtitulo);
					TextView txINFO = (TextView) dialog.findViewById(R.id.txINFO);
					Button B1 = (Button) dialog.findViewById(R.id.B1);
					txAVISOtitulo.setText(GameUtils.getString(R.array.mWarning));
					txINFO.setText(GameUtils.getString(R.array.mAtLeast2));
					B1.setText("Ok");
					txAVISOtitulo.setTypeface(GameState.typeface);
					txINFO.setTypeface(GameState.typeface);
					B1.setTypeface(GameState.typeface);
					B1.setOnClickListener(new DismissPopupListener(this, dialog));
				} else if (GameState.teamsMode && !hasTeamSlotsOpen()) {
					Dialog dialog = new Dialog(this, R.style.FullHeightDialog);
					dialog.setContentView(R.layout.toast_layout_ok);
					dialog.setCancelable(false);
					dialog.show();
					TextView txAVISOtitulo = (TextView) dialog.findViewById(R.id.txAVISOtitulo);
					TextView txINFO = (TextView) dialog.findViewById(R.id.txINFO);
					Button B1 = (Button) dialog.findViewById(R.id.B1);
					txAVISOtitulo.setText(GameUtils.getString(R.array.mWarning));
					txINFO.setText(GameUtils.getString(R.array.mSetTeams));
					B1.setText("Ok");
					txAVISOtitulo.setTypeface(GameState.typeface);
					txINFO.setTypeface(GameState.typeface);
					B1.setTypeface(GameState.typeface);
					B1.setOnClickListener(new DismissHintListener(this, dialog));
				} else if (GameState.teamsMode && allEqValuesMatch()) {
					Dialog dialog = new Dialog(this, R.style.FullHeightDialog);
					dialog.setContentView(R.layout.toast_layout_ok);
					dialog.setCancelable(false);
					dialog.show();

					TextView txAVISOtitulo = (TextView) dialog.findViewById(R.id.txAVISOtitulo);
					TextView txINFO = (TextView) dialog.findViewById(R.id.txINFO);
					Button B1 = (Button) dialog.findViewById(R.id.B1);
					txAVISOtitulo.setText(GameUtils.getString(R.array.mWarning));
					txINFO.setText(GameUtils.getString(R.array.mNoSameTeam));
					B1.setText("Ok");
					txAVISOtitulo.setTypeface(GameState.typeface);
					txINFO.setTypeface(GameState.typeface);
					B1.setTypeface(GameState.typeface);

					B1.setOnClickListener(new DismissOptionsListener(this, dialog));
				} else {
					if (!GameState.teamsMode) {
						gap02 = GameState.teamLayout;
						if (gap02 == 4) {
							GameState.teamLayout = 3;
							GameState.teamPairing = 2;
						}
						gap04 = GameState.teamPairing;
						if (gap04 == 3) {
							GameState.teamLayout = 3;
							GameState.teamPairing = 2;
						}
					}
					if (noPlayersAssigned()) {
						Dialog dialog = new Dialog(this, R.style.FullHeightDialog);
						dialog.setContentView(R.layout.toast_layout);
						dialog.setCancelable(false);
						dialog.show();
						TextView txAVISOtitulo = (TextView) dialog.findViewById(R.id.txAVISOtitulo);
						TextView txINFO = (TextView) dialog.findViewById(R.id.txINFO);
						Button B1 = (Button) dialog.findViewById(R.id.B1);
						Button B3 = (Button) dialog.findViewById(R.id.B3);
						txAVISOtitulo.setText(GameUtils.getString(R.array.mWarning));
						txINFO.setText(GameUtils.getString(R.array.mOnlyCPU) + "\n" + GameUtils.getString(R.array.mContinueExit));
						B1.setText(GameUtils.getString(R.array.mYes));
						B3.setText(GameUtils.getString(R.array.mNo));
						txAVISOtitulo.setTypeface(GameState.typeface);
						txINFO.setTypeface(GameState.typeface);
						B1.setTypeface(GameState.typeface);
						B3.setTypeface(GameState.typeface);
						B1.setOnClickListener(new StartGameListener(this, dialog));
						B3.setOnClickListener(new DismissConfirmListener(this, dialog));
					} else {
						clearBoardImage();
						GameState.gameLoaded = false;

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

						for (int i2 = 0; i2 <= 6; i2++) {
							GameState.statCaptures[i2] = 0;
							GameState.statCaptured[i2] = 0;
							GameState.statHome[i2] = 0;
							GameState.statSixes[i2] = 0;
							GameState.statBridges[i2] = 0;
							GameState.statTurns[i2] = 0;
							GameState.statMoves[i2] = 0;
							GameState.statPasses[i2] = 0;
						}
						GameState.moveCount = 0;

						GameState.bonusSteps = 0;
						GameState.pendingSteps = 0;
						GameState.showLog = false;
						GameState.gameOver = false;
						GameState.firstTurn = true;
						GameState.gameState = 3;
						closeOptionsMenu();

						GameState.newGameStarted = true;
						GameState.lockedFlag = false;
						GameState.continuing = false;
						for (int i1 = 1; i1 <= 6; i1++) {
							GameState.finishOrder[i1] = 0;
							GameState.finishedPieces[i1] = 0;
						}

						GameState.interrupted = false;
						GameState.resumed = false;
						for (int i2 = 1; i2 <= 5; i2++) {
							GameState.timerFlags[i2] = false;
						}

						SeekBar sb = (SeekBar) findViewById(R.id.seekBarFich);
						GameState.pieceDelay = (sb.getMax() - sb.getProgress());
						GameState.pieceSpeed = sb.getProgress();
						sb = (SeekBar) findViewById(R.id.SeekBarDado);
						GameState.diceDelay = (sb.getMax() - sb.getProgress());
						GameState.diceSpeed = sb.getProgress();
						sb = (SeekBar) findViewById(R.id.SeekCPU);
						GameState.cpuLevel = sb.getProgress();
						for (int i2 = 1; i2 <= 6; i2++) {
							GameState.points[i2] = 0;
							for (int i3 = 1; i3 <= 6; i3++) {
								GameState.moveCounts[i2][i3] = 0;
								GameState.matrixC[i2][i3] = 0.0;
							}
						}
						GameState.winnerShown = false;
						GameUtils.persistState();
						reloadTexts();
						
						for (int i2 = 1; i2 <= 6; i2++) {
							GameState.playerActive[i2] = true;
						}
						if (GameState.demoMode) {
							for (int i2 = 1; i2 <= 6; i2++) {
								GameState.playerActive[i2] = false;
							}
						}

						if (GameState.keepScreenOn) getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
						else getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

						int numPlayers = 0;
						if (!GameState.player1Name.equals("none")) numPlayers += 1;
						if (!GameState.player2Name.equals("none")) numPlayers += 1;
						if (!GameState.player3Name.equals("none")) numPlayers += 1;
						if (!GameState.player4Name.equals("none")) numPlayers += 1;
						if (!GameState.player5Name.equals("none")) numPlayers += 1;
						if (!GameState.player6Name.equals("none")) numPlayers += 1;

						GameState.statsValues.clear();
						GameState.roundNumber = 1;
						for (int i2 = 1; i2 <= numPlayers; i2++) {
							GameState.statsValues.addElement(0.0);
						}
						GameState.historyIndex = 0;
						for (int i2 = 1; i2 <= 10; i2++) {
							GameState.rollStats1[i2] = 0;
							GameState.rollStats2[i2] = 0;
							GameState.rollStats3[i2] = 0;
							GameState.rollStats4[i2] = 0;
							GameState.rollStats5[i2] = 0;
							GameState.rollStats6[i2] = 0;
						}
						GameState.elapsedPlayTime = 0L;
						GameState.playStartTime = System.currentTimeMillis();
						GameState.saveAllowed = true;
						GameState.watchingReplay = false;
						GameState.sequenceStep = 0;
						for (int i2 = 1; i2 <= 5; i2++) {
							GameState.sequenceFlags[i2] = false;
						}
						GameState.sequenceFinished = false;
						GameUtils.saveState();
						initSeriesDice();
						for (int i2 = 1; i2 <= 6; i2++) {
							GameState.playerPhase[i2] = 1;
						}
						for (int i2 = 1; i2 <= 6; i2++) {
							GameState.bonusCounts[i2] = 0;
						}
						showGameView();
					}
				}
			}
			break;

		case 2: // Cargar Partida
			
			if (GameState.slotMode) {
				showSlotLoadDialog();
			} else if (GameState.watchingReplay || GameState.showingTutorial) {
				if (GameState.sequenceFinished) loadGame(0);
			} else {
				loadGame(0);
			}			
			message = "";
			GameState.menuPending = false;
			break;

		case 3: // Salvar Partida
			
			if (GameState.gameNotStarted || GameState.gameFinished) {
				message = GameUtils.getString(R.array.mGameNotStarted) + "\n";
				message += GameUtils.getString(R.array.mNoGameSaved);
				showMessage(message, true);
			} else {
				message = "";

				if (!GameState.slotMode) {
					String file = "ParchisData.txt";
					if (GameState.playerCount == 3) file = file.substring(0, 11) + "3.txt";
					if (GameState.playerCount == 4) file = file.substring(0, 11) + "4.txt";
					if (GameState.playerCount == 5) file = file.substring(0, 11) + "5.txt";
					if (GameState.playerCount == 6) file = file.substring(0, 11) + "6.txt";
					try {
						InputStream in = openFileInput(file);
						try {
							in.close();
							Dialog dialog = new Dialog(this, R.style.FullHeightDialog);
							dialog.setContentView(R.layout.toast_layout);
							dialog.setCancelable(false);
							dialog.show();
							TextView txAVISOtitulo = (TextView) dialog.findViewById(R.id.txAVISOtitulo);
							TextView txINFO = (TextView) dialog.findViewById(R.id.txINFO);
							Button B1 = (Button) dialog.findViewById(R.id.B1);
							Button B3 = (Button) dialog.findViewById(R.id.B3);
							txAVISOtitulo.setText(GameUtils.getString(R.array.mWarning));
							txINFO.setText(GameUtils.getString(R.array.mOverWrite));
							B1.setText(GameUtils.getString(R.array.mYes));
							B3.setText(GameUtils.getString(R.array.mNo));
							txAVISOtitulo.setTypeface(GameState.typeface);
							txINFO.setTypeface(GameState.typeface);
							B1.setTypeface(GameState.typeface);
							B3.setTypeface(GameState.typeface);
							B1.setOnClickListener(new SelectOptionListener(this, file, dialog));
							B3.setOnClickListener(new DismissPromptListener(this, dialog));
						} catch (IOException e) {
							e.printStackTrace();
						}
					} catch (FileNotFoundException fileexc) {
						// No hay partida guardada: se graba sin preguntar
						saveGame(file);
					}
				} else {
					showSlotSaveDialog(0);
				}
			}
			break;

		case 4: // Salir
			
			GameState.optionsOpen = false;

			if (GameState.gameState > 1) {
				if (!GameState.lockedFlag) {
					slotDialog = new Dialog(this, R.style.FullHeightDialog);
					slotDialog.setContentView(R.layout.toast_layout_ygrabar);
					slotDialog.setCancelable(false);
					slotDialog.show();
					TextView txAVISOtitulo = (TextView) slotDialog.findViewById(R.id.txAVISOtitulo);
					TextView txINFO = (TextView) slotDialog.findViewById(R.id.txINFO);
					Button B1 = (Button) slotDialog.findViewById(R.id.B1);
					Button B3 = (Button) slotDialog.findViewById(R.id.B3);
					txAVISOtitulo.setText(GameUtils.getString(R.array.mWarning));
					txINFO.setText(GameUtils.getString(R.array.mConfirmExit1) + "\n" + GameUtils.getString(R.array.mConfirmExit2));
					B1.setText(GameUtils.getString(R.array.mYes));
					B3.setText(GameUtils.getString(R.array.mNo));
					txAVISOtitulo.setTypeface(GameState.typeface);
					txINFO.setTypeface(GameState.typeface);
					B1.setTypeface(GameState.typeface);
					B3.setTypeface(GameState.typeface);
					Button Bgrabar = (Button) slotDialog.findViewById(R.id.Bgrabar);
					Bgrabar.setText(GameUtils.getString(R.array.mGrabarySalir));
					Bgrabar.setTypeface(GameState.typeface);
					if (!GameState.slotMode && !GameState.saveAllowed) Bgrabar.setVisibility(View.GONE);
					if (GameState.slotMode && !GameState.saveAllowed) Bgrabar.setVisibility(View.GONE);

					Bgrabar.setOnClickListener(new ConfirmExitListener(this));
					B1.setOnClickListener(new SaveAndExitListener(this));
					B3.setOnClickListener(new CloseSecondaryDialogListener(this));
				} else {
					GameUtils.persistState();
					reloadTexts();
					Parchis.getContext().deleteFile("backupload.txt");
					setResult(Activity.RESULT_OK, new Intent());
					finish();
				}
			}
			break;

		case 6: // Volver a la pantalla de opciones
			
			GameState.optionsOpen = false;
			GameState.pauseRequested = true;
			GameState.gameState = 2;
			closeOptionsMenu();
			setContentView(R.layout.menuop);
			initAdAndSeekBars();
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			loadBoardImage();
			refreshViews();
			if (!GameState.lockedFlag) {
				enableControls();
				updateEqButtons();
			} else {
				disableControls();
                updateEqButtons();
			}
			applyLocalizedLabels();

			bEq1 = (Button) findViewById(R.id.bEq1);
			bEq2 = (Button) findViewById(R.id.bEq2);
			bEq3 = (Button) findViewById(R.id.bEq3);
			bEq4 = (Button) findViewById(R.id.bEq4);
			bEq5 = (Button) findViewById(R.id.bEq5);
			bEq6 = (Button) findViewById(R.id.bEq6);

			bEq1.setText("" + GameState.teamOf[1]);
			bEq2.setText("" + GameState.teamOf[2]);
			bEq3.setText("" + GameState.teamOf[3]);
			bEq4.setText("" + GameState.teamOf[4]);
			bEq5.setText("" + GameState.teamOf[5]);
			bEq6.setText("" + GameState.teamOf[6]);
			applyLocalizedLabels();
			break;

		case 7: // Zoom+
			
			if (getOrientation() == 1) {
				if (GameState.zoomCenterX == 0) GameState.zoomCenterX = (int) (GameState.boardSize / 2f);
				if (GameState.zoomCenterY == 0) GameState.zoomCenterY = (int) (GameState.boardSize / 2f);
			} else {
				if (GameState.zoomCenterX == 0) GameState.zoomCenterX = (int) (GameState.boardSize / 2f);
				if (GameState.zoomCenterY == 0) GameState.zoomCenterY = (int) (GameState.boardSize / 2f);
			}
			if (!GameState.zoomLocked) GameState.redrawRequested = true;
			SoundManager.getInstance().playSound(15, 1.0F);
			GameState.menuPending = false;
			break;

		case 8: // Zoom-
			
			if (GameState.zoomed) {
				if (GameState.zoomCenterX == 0) GameState.zoomCenterX = (int) (GameState.zoomedBoardSize / 2f);
				if (GameState.zoomCenterY == 0) GameState.zoomCenterY = (int) (GameState.zoomedBoardSize / 2f);
				SoundManager.getInstance().playSound(16, 1.0F);
				GameState.redrawRequested = true;
			} else {
				if (getOrientation() == 1) {
					if (GameState.zoomCenterX == 0) GameState.zoomCenterX = (int) (GameState.boardSize / 2f);
					if (GameState.zoomCenterY == 0) GameState.zoomCenterY = (int) (GameState.boardSize / 2f);
				} else {
					if (GameState.zoomCenterX == 0) GameState.zoomCenterX = (int) (GameState.boardSize / 2f);
					if (GameState.zoomCenterY == 0) GameState.zoomCenterY = (int) (GameState.boardSize / 2f);
				}
				if (!GameState.zoomLocked) GameState.redrawRequested = true;
				SoundManager.getInstance().playSound(15, 1.0F);
				GameState.menuPending = false;
			}
			break;

		case 9: // Bloquear orientación
			
			GameState.orientationLocked = true;
			if (GameState.orientationMode == 2) {
				int orientation = getOrientation();
				if (orientation == 1) GameState.lockedOrientation = 1;
				if (orientation == 2) GameState.lockedOrientation = 2;
			}

			if (GameState.orientationLocked) {
				if (GameState.lockedOrientation == 1) {
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				} else {
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				}
			} else {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
			}
			break;

		case 10: // Liberar orientación
			
			GameState.orientationLocked = false;

			if (GameState.orientationLocked) {
				if (GameState.lockedOrientation == 1) {
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		        } else {
		        	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		        }
			} else {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
			}

			break;

		case 11:
			
			GameState.showLog = !GameState.showLog;
			break;

		case 12:
			
			showConfirmDialog(0);
			break;

		case 13: // Reiniciar

			if (!GameState.lockedFlag) {
				Dialog dialog = new Dialog(this, R.style.FullHeightDialog);
				dialog.setContentView(R.layout.toast_layout_ygrabar);
				dialog.setCancelable(false);
				dialog.show();
				TextView txAVISOtitulo = (TextView) dialog.findViewById(R.id.txAVISOtitulo);
				TextView txINFO = (TextView) dialog.findViewById(R.id.txINFO);
				Button B1 = (Button) dialog.findViewById(R.id.B1);
				Button B3 = (Button) dialog.findViewById(R.id.B3);
				txAVISOtitulo.setText(GameUtils.getString(R.array.mWarning));
				txINFO.setText(GameUtils.getString(R.array.mCurrentLost) + "\n" + GameUtils.getString(R.array.mContinueExit));
				B1.setText(GameUtils.getString(R.array.mYes));
				B3.setText(GameUtils.getString(R.array.mNo));
				txAVISOtitulo.setTypeface(GameState.typeface);
				txINFO.setTypeface(GameState.typeface);
				B1.setTypeface(GameState.typeface);
				B3.setTypeface(GameState.typeface);
				Button Bgrabar = (Button) dialog.findViewById(R.id.Bgrabar);
				Bgrabar.setText(GameUtils.getString(R.array.mGrabarySalir));
				Bgrabar.setTypeface(GameState.typeface);
				Bgrabar.setText(GameUtils.getString(R.array.mGrabaryreiniciar));
				if (!GameState.slotMode && ((!GameState.watchingReplay || !GameState.saveAllowed) && !GameState.showingTutorial || !GameState.sequenceFinished)) Bgrabar.setVisibility(View.GONE);
				if (GameState.slotMode) Bgrabar.setVisibility(View.GONE);
				Bgrabar.setOnClickListener(new ResumeClickListener(this, dialog));
				B1.setOnClickListener(new NewGameConfirmListener(this, dialog));
				B3.setOnClickListener(new DismissMenuListener(this, dialog));
			} else {
				resetGame();
				GameState.saveAllowed = true;
				GameState.watchingReplay = false;
				GameState.showingTutorial = false;
				GameState.sequenceStep = 0;
				for (int i2 = 1; i2 <= 5; i2++) {
					GameState.sequenceFlags[i2] = false;
				}
				GameState.sequenceFinished = false;
				GameUtils.saveState();
				initSeriesDice();
				for (int i2 = 1; i2 <= 6; i2++) {
					GameState.playerPhase[i2] = 1;
				}
				showGameView();
			}
			break;

		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}

}
