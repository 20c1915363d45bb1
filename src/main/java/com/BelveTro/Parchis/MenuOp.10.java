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
			
			if (!Globals.lockedFlag && Globals.gameState == 2) {
				clearBoardImage();
				Globals.gameState = 3;
				closeOptionsMenu();
				Globals.newGameStarted = false;
				Globals.continuing = true;
				Globals.resumed = true;
				if (Globals.playStartTime > 0L) Globals.elapsedPlayTime = Globals.elapsedPlayTime + System.currentTimeMillis() - Globals.playStartTime;
				Globals.playStartTime = 0L;
				SeekBar sb = (SeekBar) findViewById(R.id.seekBarFich);
				Globals.pieceDelay = (sb.getMax() - sb.getProgress());
				Globals.pieceSpeed = sb.getProgress();
				sb = (SeekBar) findViewById(R.id.SeekBarDado);
				Globals.diceDelay = (sb.getMax() - sb.getProgress());
				Globals.diceSpeed = sb.getProgress();
				sb = (SeekBar) findViewById(R.id.SeekCPU);
				Globals.cpuLevel = sb.getProgress();
				Globals.interrupted = false;
				GameHelper.applySettings();
				reloadTexts();
				if (Globals.debug) logMemory("Inicio CONTINUAR");
				if (Globals.keepScreenOn) getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
				else getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
				Globals.menuPending = false;
				showGameView();
			} else if (Globals.lockedFlag && Globals.gameState == 2) {
				Globals.pendingAction = false;
				Globals.resumeFlag = false;
				Globals.pauseRequested = false;
				Globals.zoomed = false;
				Globals.selectedPiece = -1;
				if (!hasMultiplePlayers()) {
					Dialog dialog = new Dialog(this, R.style.FullHeightDialog);
					dialog.setContentView(R.layout.toast_layout_ok);
					dialog.setCancelable(false);
					dialog.show();
					TextView txAVISOtitulo = (TextView) dialog.findViewById(R.id.txAVISOtitulo);
					TextView txINFO = (TextView) dialog.findViewById(R.id.txINFO);
					Button B1 = (Button) dialog.findViewById(R.id.B1);
					txAVISOtitulo.setText(GameHelper.localizedString(R.array.mWarning));
					txINFO.setText(GameHelper.localizedString(R.array.mAtLeast2));
					B1.setText("Ok");
					txAVISOtitulo.setTypeface(Globals.typeface);
					txINFO.setTypeface(Globals.typeface);
					B1.setTypeface(Globals.typeface);
					B1.setOnClickListener(new DismissPopupListener(this, dialog));
				} else if (Globals.teamsMode && !hasTeamSlotsOpen()) {
					Dialog dialog = new Dialog(this, R.style.FullHeightDialog);
					dialog.setContentView(R.layout.toast_layout_ok);
					dialog.setCancelable(false);
					dialog.show();
					TextView txAVISOtitulo = (TextView) dialog.findViewById(R.id.txAVISOtitulo);
					TextView txINFO = (TextView) dialog.findViewById(R.id.txINFO);
					Button B1 = (Button) dialog.findViewById(R.id.B1);
					txAVISOtitulo.setText(GameHelper.localizedString(R.array.mWarning));
					txINFO.setText(GameHelper.localizedString(R.array.mSetTeams));
					B1.setText("Ok");
					txAVISOtitulo.setTypeface(Globals.typeface);
					txINFO.setTypeface(Globals.typeface);
					B1.setTypeface(Globals.typeface);
					B1.setOnClickListener(new DismissHintListener(this, dialog));
				} else if (Globals.teamsMode && allEqValuesMatch()) {
					Dialog dialog = new Dialog(this, R.style.FullHeightDialog);
					dialog.setContentView(R.layout.toast_layout_ok);
					dialog.setCancelable(false);
					dialog.show();

					TextView txAVISOtitulo = (TextView) dialog.findViewById(R.id.txAVISOtitulo);
					TextView txINFO = (TextView) dialog.findViewById(R.id.txINFO);
					Button B1 = (Button) dialog.findViewById(R.id.B1);
					txAVISOtitulo.setText(GameHelper.localizedString(R.array.mWarning));
					txINFO.setText(GameHelper.localizedString(R.array.mNoSameTeam));
					B1.setText("Ok");
					txAVISOtitulo.setTypeface(Globals.typeface);
					txINFO.setTypeface(Globals.typeface);
					B1.setTypeface(Globals.typeface);

					B1.setOnClickListener(new DismissOptionsListener(this, dialog));
				} else {
					if (!Globals.teamsMode) {
						gap02 = Globals.teamLayout;
						if (gap02 == 4) {
							Globals.teamLayout = 3;
							Globals.teamPairing = 2;
						}
						gap04 = Globals.teamPairing;
						if (gap04 == 3) {
							Globals.teamLayout = 3;
							Globals.teamPairing = 2;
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
						txAVISOtitulo.setText(GameHelper.localizedString(R.array.mWarning));
						txINFO.setText(GameHelper.localizedString(R.array.mOnlyCPU) + "\n" + GameHelper.localizedString(R.array.mContinueExit));
						B1.setText(GameHelper.localizedString(R.array.mYes));
						B3.setText(GameHelper.localizedString(R.array.mNo));
						txAVISOtitulo.setTypeface(Globals.typeface);
						txINFO.setTypeface(Globals.typeface);
						B1.setTypeface(Globals.typeface);
						B3.setTypeface(Globals.typeface);
						B1.setOnClickListener(new StartGameListener(this, dialog));
						B3.setOnClickListener(new DismissConfirmListener(this, dialog));
					} else {
						clearBoardImage();
						Globals.gameLoaded = false;

						if (Globals.playerCount == 3) {
							Globals.player4Name = "none";
							Globals.player5Name = "none";
							Globals.player6Name = "none";
						}
						if (Globals.playerCount == 4) {
							Globals.player5Name = "none";
							Globals.player6Name = "none";
						}
						if (Globals.playerCount == 5) {
							Globals.player6Name = "none";
						}

						for (int i2 = 0; i2 <= 6; i2++) {
							Globals.statCaptures[i2] = 0;
							Globals.statCaptured[i2] = 0;
							Globals.statHome[i2] = 0;
							Globals.statSixes[i2] = 0;
							Globals.statBridges[i2] = 0;
							Globals.statTurns[i2] = 0;
							Globals.statMoves[i2] = 0;
							Globals.statPasses[i2] = 0;
						}
						Globals.moveCount = 0;

						Globals.bonusSteps = 0;
						Globals.pendingSteps = 0;
						Globals.showLog = false;
						Globals.gameOver = false;
						Globals.firstTurn = true;
						Globals.gameState = 3;
						closeOptionsMenu();

						Globals.newGameStarted = true;
						Globals.lockedFlag = false;
						Globals.continuing = false;
						for (int i1 = 1; i1 <= 6; i1++) {
							Globals.finishOrder[i1] = 0;
							Globals.finishedPieces[i1] = 0;
						}

						Globals.interrupted = false;
						Globals.resumed = false;
						for (int i2 = 1; i2 <= 5; i2++) {
							Globals.timerFlags[i2] = false;
						}

						SeekBar sb = (SeekBar) findViewById(R.id.seekBarFich);
						Globals.pieceDelay = (sb.getMax() - sb.getProgress());
						Globals.pieceSpeed = sb.getProgress();
						sb = (SeekBar) findViewById(R.id.SeekBarDado);
						Globals.diceDelay = (sb.getMax() - sb.getProgress());
						Globals.diceSpeed = sb.getProgress();
						sb = (SeekBar) findViewById(R.id.SeekCPU);
						Globals.cpuLevel = sb.getProgress();
						for (int i2 = 1; i2 <= 6; i2++) {
							Globals.playerScores[i2] = 0;
							for (int i3 = 1; i3 <= 6; i3++) {
								Globals.matchWins[i2][i3] = 0;
								Globals.matchRatios[i2][i3] = 0.0;
							}
						}
						Globals.winnerShown = false;
						GameHelper.applySettings();
						reloadTexts();
						
						for (int i2 = 1; i2 <= 6; i2++) {
							Globals.playerActive[i2] = true;
						}
						if (Globals.demoMode) {
							for (int i2 = 1; i2 <= 6; i2++) {
								Globals.playerActive[i2] = false;
							}
						}

						if (Globals.keepScreenOn) getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
						else getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

						int numPlayers = 0;
						if (!Globals.player1Name.equals("none")) numPlayers += 1;
						if (!Globals.player2Name.equals("none")) numPlayers += 1;
						if (!Globals.player3Name.equals("none")) numPlayers += 1;
						if (!Globals.player4Name.equals("none")) numPlayers += 1;
						if (!Globals.player5Name.equals("none")) numPlayers += 1;
						if (!Globals.player6Name.equals("none")) numPlayers += 1;

						Globals.scoreHistory.clear();
						Globals.roundNumber = 1;
						for (int i2 = 1; i2 <= numPlayers; i2++) {
							Globals.scoreHistory.addElement(0.0);
						}
						Globals.historyIndex = 0;
						for (int i2 = 1; i2 <= 10; i2++) {
							Globals.rollStats1[i2] = 0;
							Globals.rollStats2[i2] = 0;
							Globals.rollStats3[i2] = 0;
							Globals.rollStats4[i2] = 0;
							Globals.rollStats5[i2] = 0;
							Globals.rollStats6[i2] = 0;
						}
						Globals.elapsedPlayTime = 0L;
						Globals.playStartTime = System.currentTimeMillis();
						Globals.saveAllowed = true;
						Globals.watchingReplay = false;
						Globals.sequenceStep = 0;
						for (int i2 = 1; i2 <= 5; i2++) {
							Globals.sequenceFlags[i2] = false;
						}
						Globals.sequenceFinished = false;
						GameHelper.resetRoundState();
						initSeriesDice();
						for (int i2 = 1; i2 <= 6; i2++) {
							Globals.playerPhase[i2] = 1;
						}
						for (int i2 = 1; i2 <= 6; i2++) {
							Globals.bonusCounts[i2] = 0;
						}
						showGameView();
					}
				}
			}
			break;

		case 2: // Cargar Partida
			
			if (Globals.slotMode) {
				showSlotLoadDialog();
			} else if (Globals.watchingReplay || Globals.showingTutorial) {
				if (Globals.sequenceFinished) loadGame(0);
			} else {
				loadGame(0);
			}			
			message = "";
			Globals.menuPending = false;
			break;

		case 3: // Salvar Partida
			
			if (Globals.gameNotStarted || Globals.gameFinished) {
				message = GameHelper.localizedString(R.array.mGameNotStarted) + "\n";
				message += GameHelper.localizedString(R.array.mNoGameSaved);
				showMessage(message, true);
			} else {
				message = "";

				if (!Globals.slotMode) {
					String file = "ParchisData.txt";
					if (Globals.playerCount == 3) file = file.substring(0, 11) + "3.txt";
					if (Globals.playerCount == 4) file = file.substring(0, 11) + "4.txt";
					if (Globals.playerCount == 5) file = file.substring(0, 11) + "5.txt";
					if (Globals.playerCount == 6) file = file.substring(0, 11) + "6.txt";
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
							txAVISOtitulo.setText(GameHelper.localizedString(R.array.mWarning));
							txINFO.setText(GameHelper.localizedString(R.array.mOverWrite));
							B1.setText(GameHelper.localizedString(R.array.mYes));
							B3.setText(GameHelper.localizedString(R.array.mNo));
							txAVISOtitulo.setTypeface(Globals.typeface);
							txINFO.setTypeface(Globals.typeface);
							B1.setTypeface(Globals.typeface);
							B3.setTypeface(Globals.typeface);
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
			
			Globals.optionsOpen = false;

			if (Globals.gameState > 1) {
				if (!Globals.lockedFlag) {
					slotDialog = new Dialog(this, R.style.FullHeightDialog);
					slotDialog.setContentView(R.layout.toast_layout_ygrabar);
					slotDialog.setCancelable(false);
					slotDialog.show();
					TextView txAVISOtitulo = (TextView) slotDialog.findViewById(R.id.txAVISOtitulo);
					TextView txINFO = (TextView) slotDialog.findViewById(R.id.txINFO);
					Button B1 = (Button) slotDialog.findViewById(R.id.B1);
					Button B3 = (Button) slotDialog.findViewById(R.id.B3);
					txAVISOtitulo.setText(GameHelper.localizedString(R.array.mWarning));
					txINFO.setText(GameHelper.localizedString(R.array.mConfirmExit1) + "\n" + GameHelper.localizedString(R.array.mConfirmExit2));
					B1.setText(GameHelper.localizedString(R.array.mYes));
					B3.setText(GameHelper.localizedString(R.array.mNo));
					txAVISOtitulo.setTypeface(Globals.typeface);
					txINFO.setTypeface(Globals.typeface);
					B1.setTypeface(Globals.typeface);
					B3.setTypeface(Globals.typeface);
					Button Bgrabar = (Button) slotDialog.findViewById(R.id.Bgrabar);
					Bgrabar.setText(GameHelper.localizedString(R.array.mGrabarySalir));
					Bgrabar.setTypeface(Globals.typeface);
					if (!Globals.slotMode && !Globals.saveAllowed) Bgrabar.setVisibility(View.GONE);
					if (Globals.slotMode && !Globals.saveAllowed) Bgrabar.setVisibility(View.GONE);

					Bgrabar.setOnClickListener(new ConfirmExitListener(this));
					B1.setOnClickListener(new SaveAndExitListener(this));
					B3.setOnClickListener(new CloseSecondaryDialogListener(this));
				} else {
					GameHelper.applySettings();
					reloadTexts();
					Parchis.getContext().deleteFile("backupload.txt");
					setResult(Activity.RESULT_OK, new Intent());
					finish();
				}
			}
			break;

		case 6: // Volver a la pantalla de opciones
			
			Globals.optionsOpen = false;
			Globals.pauseRequested = true;
			Globals.gameState = 2;
			closeOptionsMenu();
			setContentView(R.layout.menuop);
			initAdAndSeekBars();
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			loadBoardImage();
			refreshViews();
			if (!Globals.lockedFlag) {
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

			bEq1.setText("" + Globals.teamOf[1]);
			bEq2.setText("" + Globals.teamOf[2]);
			bEq3.setText("" + Globals.teamOf[3]);
			bEq4.setText("" + Globals.teamOf[4]);
			bEq5.setText("" + Globals.teamOf[5]);
			bEq6.setText("" + Globals.teamOf[6]);
			applyLocalizedLabels();
			break;

		case 7: // Zoom+
			
			if (getOrientation() == 1) {
				if (Globals.zoomCenterX == 0) Globals.zoomCenterX = (int) (Globals.boardSize / 2f);
				if (Globals.zoomCenterY == 0) Globals.zoomCenterY = (int) (Globals.boardSize / 2f);
			} else {
				if (Globals.zoomCenterX == 0) Globals.zoomCenterX = (int) (Globals.boardSize / 2f);
				if (Globals.zoomCenterY == 0) Globals.zoomCenterY = (int) (Globals.boardSize / 2f);
			}
			if (!Globals.zoomLocked) Globals.redrawRequested = true;
			SoundManager.getInstance().playSound(15, 1.0F);
			Globals.menuPending = false;
			break;

		case 8: // Zoom-
			
			if (Globals.zoomed) {
				if (Globals.zoomCenterX == 0) Globals.zoomCenterX = (int) (Globals.zoomedBoardSize / 2f);
				if (Globals.zoomCenterY == 0) Globals.zoomCenterY = (int) (Globals.zoomedBoardSize / 2f);
				SoundManager.getInstance().playSound(16, 1.0F);
				Globals.redrawRequested = true;
			} else {
				if (getOrientation() == 1) {
					if (Globals.zoomCenterX == 0) Globals.zoomCenterX = (int) (Globals.boardSize / 2f);
					if (Globals.zoomCenterY == 0) Globals.zoomCenterY = (int) (Globals.boardSize / 2f);
				} else {
					if (Globals.zoomCenterX == 0) Globals.zoomCenterX = (int) (Globals.boardSize / 2f);
					if (Globals.zoomCenterY == 0) Globals.zoomCenterY = (int) (Globals.boardSize / 2f);
				}
				if (!Globals.zoomLocked) Globals.redrawRequested = true;
				SoundManager.getInstance().playSound(15, 1.0F);
				Globals.menuPending = false;
			}
			break;

		case 9: // Bloquear orientación
			
			Globals.orientationLocked = true;
			if (Globals.orientationMode == 2) {
				int orientation = getOrientation();
				if (orientation == 1) Globals.lockedOrientation = 1;
				if (orientation == 2) Globals.lockedOrientation = 2;
			}

			if (Globals.orientationLocked) {
				if (Globals.lockedOrientation == 1) {
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				} else {
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				}
			} else {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
			}
			break;

		case 10: // Liberar orientación
			
			Globals.orientationLocked = false;

			if (Globals.orientationLocked) {
				if (Globals.lockedOrientation == 1) {
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		        } else {
		        	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		        }
			} else {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
			}

			break;

		case 11:
			
			Globals.showLog = !Globals.showLog;
			break;

		case 12:
			
			showConfirmDialog(0);
			break;

		case 13: // Reiniciar

			if (!Globals.lockedFlag) {
				Dialog dialog = new Dialog(this, R.style.FullHeightDialog);
				dialog.setContentView(R.layout.toast_layout_ygrabar);
				dialog.setCancelable(false);
				dialog.show();
				TextView txAVISOtitulo = (TextView) dialog.findViewById(R.id.txAVISOtitulo);
				TextView txINFO = (TextView) dialog.findViewById(R.id.txINFO);
				Button B1 = (Button) dialog.findViewById(R.id.B1);
				Button B3 = (Button) dialog.findViewById(R.id.B3);
				txAVISOtitulo.setText(GameHelper.localizedString(R.array.mWarning));
				txINFO.setText(GameHelper.localizedString(R.array.mCurrentLost) + "\n" + GameHelper.localizedString(R.array.mContinueExit));
				B1.setText(GameHelper.localizedString(R.array.mYes));
				B3.setText(GameHelper.localizedString(R.array.mNo));
				txAVISOtitulo.setTypeface(Globals.typeface);
				txINFO.setTypeface(Globals.typeface);
				B1.setTypeface(Globals.typeface);
				B3.setTypeface(Globals.typeface);
				Button Bgrabar = (Button) dialog.findViewById(R.id.Bgrabar);
				Bgrabar.setText(GameHelper.localizedString(R.array.mGrabarySalir));
				Bgrabar.setTypeface(Globals.typeface);
				Bgrabar.setText(GameHelper.localizedString(R.array.mGrabaryreiniciar));
				if (!Globals.slotMode && ((!Globals.watchingReplay || !Globals.saveAllowed) && !Globals.showingTutorial || !Globals.sequenceFinished)) Bgrabar.setVisibility(View.GONE);
				if (Globals.slotMode) Bgrabar.setVisibility(View.GONE);
				Bgrabar.setOnClickListener(new ResumeClickListener(this, dialog));
				B1.setOnClickListener(new NewGameConfirmListener(this, dialog));
				B3.setOnClickListener(new DismissMenuListener(this, dialog));
			} else {
				resetGame();
				Globals.saveAllowed = true;
				Globals.watchingReplay = false;
				Globals.showingTutorial = false;
				Globals.sequenceStep = 0;
				for (int i2 = 1; i2 <= 5; i2++) {
					Globals.sequenceFlags[i2] = false;
				}
				Globals.sequenceFinished = false;
				GameHelper.resetRoundState();
				initSeriesDice();
				for (int i2 = 1; i2 <= 6; i2++) {
					Globals.playerPhase[i2] = 1;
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
