package com.BelveTro.Parchis;

import android.app.Activity;
import android.util.FloatMath;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.view.WindowManager;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class GameEngine extends SurfaceView implements ViewManager {

	public String label;
	public String titleText;
	public String captionText;
	public String statusText;
	public int fromRow;
	private float lastTouchX;
	private float lastTouchY;
	private float deltaX;
	private float deltaY;
	private float panStartX;
	private float panStartY;
	private float dragDistance;
	private int selectedPiece;
	private int savedX;
	private int savedY;
	private long dragTimeout = 1000L;
	private long tapCooldown = 500L;
	private long holdTime = 500L;
	Random random = new Random();
	private String lastLog = "";
	List pieceSprites = new ArrayList<>();

	@Override
	public boolean onTouchEvent(MotionEvent tEvent) {
		boolean handled;
		if (GameState.inputBlocked) {
			handled = false;
		} else {
			GameState.consumed = true;

			GameState.selectedColumn = 0;
			GameState.selectedRow = 0;

			float x1 = tEvent.getX();
			float y1 = tEvent.getY();

			double rb = GameState.boardSize * 46.0F / 480.0F / 2.0F;
			int ta = tEvent.getAction();
			float margin = 30.0F * GameState.boardSize / 480.0F;
			// si el touch es para cerrar la ventana superior
			float xTL = (GameState.screenWidth - GameState.boardSize) / 2 + GameState.boardSize - 50.0F * GameState.boardSize / 480.0F;
			float xBR = (GameState.screenWidth - GameState.boardSize) / 2 + GameState.boardSize;
			float yTL = (GameState.screenHeight - 360.0F * GameState.boardSize / 480.0F) / 2.0F - margin;
			float yBR = (GameState.screenHeight - 360.0F * GameState.boardSize / 480.0F) / 2.0F - margin
					+ 50.0F * GameState.boardSize / 480.0F;
			if (GameState.overlayOpen && x1 > xTL && x1 < xBR && y1 > yTL && y1 < yBR) {
				GameState.overlayOpen = false;
				SoundManager.getInstance().playSound(10, 1);
				GameState.consumed = false;
				handled = false;
			}
			// y otro para abrirla desde la esquina superior izquierda
			else if (!GameState.overlayOpen && !GameState.dragging
					&& (GameState.zoomed || !GameState.boardVisible || GameState.phase != 1)
					&& x1 < 50.0F * GameState.boardSize / 480.0F
					&& y1 < 50.0F * GameState.boardSize / 480.0F) {
				GameState.overlayOpen = true;
				SoundManager.getInstance().playSound(10, 1);
				((Activity) this.getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
				GameState.consumed = false;
				handled = false;
			}
			else if (!GameState.zoomed && y1 > GameState.boardSize + GameState.boardSize / 480.0F * 30.0F
					&& !GameState.dragging) {
				if (System.currentTimeMillis() - GameState.lastTapTime > 50L && GameState.tapEnabled
						&& GameState.phase == 1) {
					if (x1 > GameState.boardSize / 2)
						advanceState();
					if (x1 < GameState.boardSize / 2)
						advanceTurn();
					GameState.lastTapTime = System.currentTimeMillis();
				}
				GameState.consumed = false;
				handled = false;
			}
			else if (GameState.overlayOpen && GameState.tapEnabled) {
				if (System.currentTimeMillis() - GameState.lastTapTime > 50L) {
					if (x1 > GameState.screenWidth / 2)
						advanceState();
					if (x1 < GameState.screenWidth / 2)
						advanceTurn();
				}
				GameState.consumed = false;
				handled = false;
			}
			else if (GameState.overlayOpen && !GameState.tapEnabled && GameState.exiting) {
				GameState.consumed = false;
				handled = false;
			}
			else {
				String codAct = GameUtils.getLocalCode();  // Cogemos nuestro código local (el que debemos usar para accionar las fichas).

				if (!GameState.zoomed) {
					if (System.currentTimeMillis() - GameState.lastActionTime < tapCooldown) {
						GameState.consumed = false;
						return false;
					}
					GameState.lastActionTime = 0L;
					if (GameState.animating) {
						GameState.consumed = false;
						return false;
					}
					if (GameState.busy) {
						GameState.consumed = false;
						return false;
					}
					//LEVANTAMOS EL DEDO
					if (ta == MotionEvent.ACTION_UP && !handleTouch(x1, y1)) {
						lastTouchX = x1;
						lastTouchY = y1;
						x1 = savedX;
						y1 = savedY;
						if (System.currentTimeMillis() - GameState.lastTouchTime < dragTimeout && GameState.dragging) {
							GameState.dragging = false;
							GameState.pendingPiece = 0;
							GameState.consumed = false;
							return false;
						}
						GameState.dragging = false;
					}
					if (GameState.frozenA || GameState.frozenB) {
						GameState.consumed = false;
						return false;
					}
					if (GameState.pendingDialog >= 0) {
						GameState.consumed = false;
						return false;
					}
					if (GameState.showingDialog) {
						GameState.consumed = false;
						return false;
					}
					if (GameState.menuRequested) {
						GameState.menuRequested = false;
						GameState.menuVisible = true;
						GameState.menuOpenedAt = System.currentTimeMillis();
						if (GameState.keepScreenOn) {
							((Activity) this.getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
						} else {
							((Activity) this.getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
						}
						GameState.consumed = false;
						return false;
					}
					if (GameState.gameOver) {
						GameState.consumed = false;
						return false;
					}
					if (GameState.waitingInput) {
						GameState.consumed = false;
						return false;
					}
					if (!GameState.multiplayer || !GameState.hostSeat && !GameState.guestSeat && !GameState.observerSeat) {
						if (GameState.currentTurn == 1 && !GameState.player1Name.equals("P1")) {
							GameState.consumed = false;
							return false;
						}
						if (GameState.currentTurn == 2 && !GameState.player2Name.equals("P2")) {
							GameState.consumed = false;
							return false;
						}
						if (GameState.currentTurn == 3 && !GameState.player3Name.equals("P3")) {
							GameState.consumed = false;
							return false;
						}
						if (GameState.currentTurn == 4 && !GameState.player4Name.equals("P4")) {
							GameState.consumed = false;
							return false;
						}
						if (GameState.currentTurn == 5 && !GameState.player5Name.equals("P5")) {
							GameState.consumed = false;
							return false;
						}
						if (GameState.currentTurn == 6 && !GameState.player6Name.equals("P6")) {
							GameState.consumed = false;
							return false;
						}
					}
					if (GameState.selectedSeat == 0 && GameState.forceMove && GameState.movableCount == 1) {
						GameState.consumed = false;
						return false;
					}
					if (GameState.movableCount == 0 && !GameState.showingRules
							&& (!GameState.multiplayer || !GameState.hostSeat && !GameState.guestSeat && !GameState.observerSeat)) {
						GameState.consumed = false;
						return false;
					}
					if (GameState.waiting) {
						GameState.consumed = false;
						return false;
					}
				}
				else { // ESTAMOS HACIENDO ZOOM
					if (System.currentTimeMillis() - GameState.lastActionTime < tapCooldown) {
						GameState.consumed = false;
						return false;
					}
					GameState.lastActionTime = 0L;
					if (GameState.animating) {
						GameState.consumed = false;
						return false;
					}
					if (GameState.busy) {
						GameState.consumed = false;
						return false;
					}
					GameState.dragging = false;
					if (GameState.pendingDialog >= 0) {
						GameState.consumed = false;
						return false;
					}
					if (GameState.showingDialog) {
						GameState.consumed = false;
						return false;
					}
					if (GameState.menuRequested) {
						GameState.menuRequested = false;
						GameState.menuVisible = true;
						GameState.menuOpenedAt = System.currentTimeMillis();
						GameState.consumed = false;
						return false;
					}
					if (GameState.gameOver) {
						GameState.consumed = false;
						return false;
					}
					if (GameState.waitingInput) {
						GameState.consumed = false;
						return false;
					}
					if (!GameState.multiplayer || !GameState.hostSeat && !GameState.guestSeat && !GameState.observerSeat) {
						if (GameState.currentTurn == 1 && !GameState.player1Name.equals("P1")) {
							GameState.consumed = false;
							return false;
						}
						if (GameState.currentTurn == 2 && !GameState.player2Name.equals("P2")) {
							GameState.consumed = false;
							return false;
						}
						if (GameState.currentTurn == 3 && !GameState.player3Name.equals("P3")) {
							GameState.consumed = false;
							return false;
						}
						if (GameState.currentTurn == 4 && !GameState.player4Name.equals("P4")) {
							GameState.consumed = false;
							return false;
						}
						if (GameState.currentTurn == 5 && !GameState.player5Name.equals("P5")) {
							GameState.consumed = false;
							return false;
						}
						if (GameState.currentTurn == 6 && !GameState.player6Name.equals("P6")) {
							GameState.consumed = false;
							return false;
						}
					}
					if (GameState.selectedSeat == 0 && GameState.forceMove && GameState.movableCount == 1) {
						GameState.consumed = false;
						return false;
					}
					if (GameState.movableCount == 0 && !GameState.showingRules && !GameState.waitingBoard
							&& (!GameState.multiplayer || !GameState.hostSeat && !GameState.guestSeat && !GameState.observerSeat)) {
						GameState.consumed = false;
						return false;
					}
				}

				// arrastre del tablero con ZOOM
				if (ta == MotionEvent.ACTION_MOVE && GameState.zoomed
						&& !GameState.gameOver && !GameState.animating
						&& !GameState.doubleClick) {
					deltaX = -(x1 - panStartX);
					deltaY = -(y1 - panStartY);
					panStartX = x1;
					panStartY = y1;
					GameState.debugText = "ACTION_MOVE x2,y2=" + x1 + ","
							+ y1;
					int px11 = (int) (GameState.panX + deltaX / GameState.zoomFactor + 0.5F);
					int py11 = (int) (GameState.panY + deltaY / GameState.zoomFactor + 0.5F);
					int limIzq, limDer, limUp, limDown;
					if (this.getScreenOrientation() == 1) { // portrait
						limIzq = (int) (GameState.screenWidth / 2.0F / GameState.zoomFactor + 0.5F);
						limUp = (int) ((GameState.screenHeight - GameState.screenWidth / 480.0F * 30.0F) / 2.0F / GameState.zoomFactor + 0.5F);
						limDer = (int) ((float) GameState.screenWidth - limIzq + 0.5F);
						limDown = (int) ((float) GameState.screenWidth - limUp + 0.5F);
					} else { // landscape
						limIzq = (int) (GameState.screenWidth / 2.0F / GameState.zoomFactor + 0.5F);
						limUp = (int) ((GameState.screenHeight - GameState.screenHeight / 480.0F * 30.0F) / 2.0F / GameState.zoomFactor + 0.5F);
						limDer = (int) ((float) GameState.screenHeight - limIzq + 0.5F);
						limDown = (int) ((float) GameState.screenHeight - limUp + 0.5F);
					}
					if (px11 < limIzq) {
						px11 = limIzq;
					}
					if (px11 > limDer) {
						px11 = limDer;
					}
					if (py11 < limUp) {
						py11 = limUp;
					}
					if (py11 > limDown) {
						py11 = limDown;
					}
					GameState.panX = px11;
					GameState.panY = py11;
					GameState.consumed = false;
					GameState.panned = true;
					return false;
				}
				else {
					GameState.panned = false;
					if (GameState.variant == 0) {
						for (int cs = 1; cs <= 6; cs++)
							for (int mm = 1; mm <= GameState.pieceCount; mm++)
								GameState.legal[cs][mm] = false;
					}

					if (GameState.animating) {
						GameState.consumed = false;
						handled = false;
					}
					else {
						if (!GameState.zoomed && !GameState.doubleClick) {
							if (handleTouch(x1, y1) && !GameState.dragging
									|| y1 > GameState.boardSize + GameState.boardSize / 480.0F * 30.0F && !GameState.dragging
									|| !GameState.boardReady
									|| x1 > GameState.boardSize / 2.0F - rb && x1 < GameState.boardSize / 2.0F + rb
									&& y1 > GameState.boardSize / 2.0F - rb && y1 < GameState.boardSize / 2.0F + rb
									&& !GameState.dragging) {
								GameState.dragging = false;
							} else {
								if (ta == MotionEvent.ACTION_DOWN && GameState.dragging
										&& y1 < GameState.boardSize + GameState.boardSize / 480.0F * 30.0F) {
									GameState.dragging = false;
									GameState.lastTouchTime = System.currentTimeMillis();
									GameState.lastPressTime = System.currentTimeMillis();
								}
								if (!GameState.multiplayer || !GameState.hostSeat && !GameState.guestSeat && !GameState.observerSeat
										|| GameState.selectedSeat == 0) {
									if (ta == MotionEvent.ACTION_DOWN && !GameState.dragging
											&& y1 < GameState.boardSize + GameState.boardSize / 480.0F * 30.0F) {
										// EMPEZAMOS A PULSAR
										dragDistance = 0.0F;
										selectedPiece = 1;
										lastTouchX = x1;
										lastTouchY = y1;
										GameState.lastTouchTime = System.currentTimeMillis();
										GameState.lastPressTime = System.currentTimeMillis();
										// Busca la primera ficha que se puede mover
										for (int mm = GameState.pieceCount; mm >= 1; mm--) {
											if (GameState.legal[GameState.currentTurn][mm]) {
												selectedPiece = mm;
											}
										}
									}
									if (ta == MotionEvent.ACTION_MOVE && GameState.holdReady && !GameState.noDrag) {
										GameState.dragging = true;
										deltaX = x1 - lastTouchX;
										deltaY = y1 - lastTouchY;
										dragDistance += (float) Math.hypot(deltaX, deltaY);
										if (dragDistance > GameState.boardSize / 4) { // cada cierta distancia pasamos a la siguiente ficha
											dragDistance = 0.0F;
											selectedPiece++;
											if (selectedPiece > GameState.pieceCount) {
												// no hay más fichas adelante, volvemos a la primera
												selectedPiece = 1;
												for (int mm = GameState.pieceCount; mm >= 1; mm--) {
													if (GameState.legal[GameState.currentTurn][mm]) {
														selectedPiece = mm;
													}
												}
											} else {
												// buscamos la siguiente ficha movible; si no la hay, la primera
												int antiguan = selectedPiece;
												selectedPiece = 0;
												for (int mm = GameState.pieceCount; mm >= antiguan; mm--) {
													if (GameState.legal[GameState.currentTurn][mm]) {
														selectedPiece = mm;
													}
												}
												if (selectedPiece == 0) {
													for (; antiguan >= 1; antiguan--) {
														if (GameState.legal[GameState.currentTurn][antiguan]) {
															selectedPiece = antiguan;
														}
													}
												}
											}
											SoundManager.getInstance().playSound(14, 1);
											GameState.lastTouchTime = System.currentTimeMillis();
											GameState.pressStartTime = System.currentTimeMillis();
										}
										lastTouchX = x1;
										lastTouchY = y1;
										GameState.consumed = false;
										return false;
									}
								}
								if (GameState.multiplayer && (GameState.hostSeat || GameState.guestSeat || GameState.observerSeat)
										&& GameState.selectedSeat > 0) {
									boolean currentTurnIsMine;

									String codAdmin = GameUtils.getLocalCode();

									switch (GameState.selectedSeat) {
										case 1:
											currentTurnIsMine = GameState.seatCode1.equals(codAdmin);
											break;
										case 2:
											currentTurnIsMine = GameState.seatCode2.equals(codAdmin);
											break;
										case 3:
											currentTurnIsMine = GameState.seatCode3.equals(codAdmin);
											break;
										case 4:
											currentTurnIsMine = GameState.seatCode4.equals(codAdmin);
											break;
										case 5:
											currentTurnIsMine = GameState.seatCode5.equals(codAdmin);
											break;
										case 6:
											currentTurnIsMine = GameState.seatCode6.equals(codAdmin);
											break;
										default:
											currentTurnIsMine = false;
											break;
									}

									if (ta == MotionEvent.ACTION_DOWN && !GameState.dragging
											&& y1 < GameState.boardSize + GameState.boardSize / 480.0F * 30.0F) {
										dragDistance = 0.0F;
										selectedPiece = 1;
										lastTouchX = x1;
										lastTouchY = y1;
										GameState.pressStartTime = System.currentTimeMillis();
										GameState.lastTouchTime = System.currentTimeMillis();
										GameState.lastPressTime = System.currentTimeMillis();
										if (GameState.hostSeat && currentTurnIsMine
												|| GameState.observerSeat
												|| GameState.guestSeat && GameState.movableCount == 0) {
											if (!GameState.autoTurn) {
												// pasamos al siguiente asiento del mismo equipo
												boolean nextSelectedSeatSet = false;
												int nextSelectedSeat = GameState.currentTurn;
												do {
													nextSelectedSeat++;
													if (nextSelectedSeat > GameState.playerCount)
														nextSelectedSeat = 1;
													if (GameState.teamOf[nextSelectedSeat] == GameState.teamOf[GameState.selectedSeat]
															&& (nextSelectedSeat != GameState.selectedSeat || GameState.observerSeat))
														nextSelectedSeatSet = true;
												} while (!nextSelectedSeatSet);
												GameState.currentTurn = nextSelectedSeat;
											} else if (GameState.autoTurnTarget > 0) {
												GameState.currentTurn = GameState.autoTurnTarget;
											}
										}
										for (int mm = GameState.pieceCount; mm >= 1; mm--) {
											if (GameState.legal[GameState.currentTurn][mm]) {
												selectedPiece = mm;
											}
										}
									}
									if (ta == MotionEvent.ACTION_MOVE && GameState.holdReady && !GameState.noDrag) {
										GameState.dragging = true;
										deltaX = x1 - lastTouchX;
										deltaY = y1 - lastTouchY;
										dragDistance += (float) Math.hypot(deltaX, deltaY);
										if (dragDistance > GameState.boardSize / 4.0F) {
											dragDistance = 0.0F;
											selectedPiece++;
											SoundManager.getInstance().playSound(14, 1);
											if (GameState.hostSeat && currentTurnIsMine
													|| GameState.observerSeat
													|| GameState.guestSeat && GameState.movableCount == 0) {
												if (!GameState.autoTurn) {
													if (selectedPiece > GameState.pieceCount) {
														selectedPiece = 1;
														boolean nextSelectedSeatSet = false;
														int nextSelectedSeat = GameState.currentTurn;
														do {
															nextSelectedSeat++;
															if (nextSelectedSeat > GameState.playerCount)
																nextSelectedSeat = 1;
															if (GameState.teamOf[nextSelectedSeat] == GameState.teamOf[GameState.selectedSeat]
																	&& (nextSelectedSeat != GameState.selectedSeat || GameState.observerSeat))
																nextSelectedSeatSet = true;
														} while (!nextSelectedSeatSet);
														GameState.currentTurn = nextSelectedSeat;
														for (int mm = GameState.pieceCount; mm >= 1; mm--) {
															if (GameState.legal[GameState.currentTurn][mm]) {
																selectedPiece = mm;
															}
														}
													}
												} else {
													if (GameState.autoTurnTarget > 0) {
														GameState.currentTurn = GameState.autoTurnTarget;
													}
													if (selectedPiece > GameState.pieceCount) {
														selectedPiece = 1;
														for (int mm = GameState.pieceCount; mm >= 1; mm--) {
															if (GameState.legal[GameState.currentTurn][mm]) {
																selectedPiece = mm;
															}
														}
													}
												}
											} else if (selectedPiece <= GameState.pieceCount) {
												int antiguan = selectedPiece;
												selectedPiece = 0;
												for (int mm = GameState.pieceCount; mm >= antiguan; mm--) {
													if (GameState.legal[GameState.currentTurn][mm]) {
														selectedPiece = mm;
													}
												}
												if (selectedPiece == 0) {
													for (; antiguan >= 1; antiguan--) {
														if (GameState.legal[GameState.currentTurn][antiguan]) {
															selectedPiece = antiguan;
														}
													}
												}
											} else {
												selectedPiece = 1;
												for (int mm = GameState.pieceCount; mm >= 1; mm--) {
													if (GameState.legal[GameState.currentTurn][mm]) {
														selectedPiece = mm;
													}
												}
											}
											GameState.lastTouchTime = System.currentTimeMillis();
											GameState.pressStartTime = System.currentTimeMillis();
										}
										lastTouchX = x1;
										lastTouchY = y1;
										GameState.consumed = false;
										return false;
									}
								}
								if (ta == MotionEvent.ACTION_UP) {
									lastTouchX = x1;
									lastTouchY = y1;
									x1 = savedX;
									y1 = savedY;
									if (System.currentTimeMillis() - GameState.lastTouchTime < dragTimeout && GameState.dragging) {
										GameState.dragging = false;
										GameState.pendingPiece = 0;
										GameState.consumed = false;
										return false;
									}
									GameState.dragging = false;
								}
								if (GameState.dragging) {
									GameState.consumed = false;
									return false;
								}
							}
						}

						if (GameState.animating) {
							GameState.consumed = false;
							handled = false;
						}
						else {
							if (!GameState.zoomed && !GameState.doubleClick) {
								// toque sobre el centro del tablero
								if (x1 > GameState.boardSize / 2.0F - rb && x1 < GameState.boardSize / 2.0F + rb
										&& y1 > GameState.boardSize / 2.0F - rb
										&& y1 < GameState.boardSize / 2.0F + rb) {
									if (GameState.holdReady && !GameState.showingRules) {
										GameState.showingDialog = true;
										GameState.dialogShown = false;
										GameState.dialogTime = System.currentTimeMillis();

										if (GameState.variant == 7 && GameState.codeTable[1].equals(codAct) && GameState.advance7Enabled) {
											GameState.message = GameUtils.getString(R.array.mThAdvance7);
										}
										if (GameState.variant == 12 && GameState.codeTable[1].equals(codAct) && GameState.advance12Enabled) {
											GameState.message = GameUtils.getString(R.array.mThAdvance12);
										}
										GameState.consumed = false;
										return false;
									}
									if (!GameState.rulesEnabled && GameState.showingRules) {
										GameState.showingRules = false;
										GameState.rulesDismissed = true;
										GameState.consumed = false;
										return false;
									}
									if (GameState.rulesEnabled && GameState.showingRules) {
										GameState.showingRules = false;
										GameState.rulesDismissed = true;
										GameState.consumed = false;
										return false;
									}
								}

								float fLimDist = GameState.boardSize / 480.0F * 50.0F;
								int posActual = 0;

								if (GameState.currentTurn < 1 || GameState.currentTurn > GameState.playerCount) {
									if (GameState.debugLog) {
										logMessage("Error en OnTouch: Turno <1 || >NTAB !!!!!!!!!!!!!!!!");
									}
									GameState.consumed = false;
									return false;
								}

								if (this.pieceSprites.size() != 244) {
									loadPieceSprites();
									GameState.consumed = false;
									return false;
								}

								int turno = 0;
								GameState.selectedColumn = 0;
								GameState.selectedRow = 0;
								float fActDist;

								if (GameState.multiplayer && (GameState.hostSeat || GameState.guestSeat || GameState.observerSeat)
										&& GameState.selectedSeat != 0) {
									if (GameState.selectedSeat > 0 && !GameState.zoomed) {
										if (!GameState.autoTurn) {
											// buscamos la ficha más cercana entre todos los asientos
											fActDist = 1E07F;
											posActual = 0;
											turno = 0;
											for (int seat = 1; seat <= GameState.playerCount; seat++) {
												for (int nn = (seat - 1) * 8 + 1; nn <= (seat - 1) * 8 + GameState.pieceCount; nn++) {
													BitmapSprite sprite = (BitmapSprite) this.pieceSprites.get(nn - 1);
													float fTmpDist = (float) Math.pow((float) sprite.lastX * GameState.boardSize / 2080.0F - x1, 2.0);
													float fDist = FloatMath.sqrt((float) Math.pow((float) sprite.lastY * GameState.boardSize
															/ 2080.0F - y1, 2.0) + fTmpDist);
													if (fDist < fActDist) {
														posActual = nn - 1;
														turno = seat;
														fActDist = fDist;
													}
												}
											}
										} else {
											if (GameState.currentTurn == 0) {
												Log.i("info", "ERROR Turno=0 361 B");
												GameState.consumed = false;
												return false;
											}
											fActDist = 1E07F;
											posActual = 0;
											for (int nn = (GameState.currentTurn - 1) * 8 + 1; nn <= (GameState.currentTurn - 1) * 8 + GameState.pieceCount; nn++) {
												BitmapSprite sprite = (BitmapSprite) this.pieceSprites.get(nn - 1);
												float fTmpDist = (float) Math.pow((float) sprite.lastX * GameState.boardSize / 2080.0F - x1, 2.0);
												float fDist = FloatMath.sqrt((float) Math.pow((float) sprite.lastY * GameState.boardSize
														/ 2080.0F - y1, 2.0) + fTmpDist);
												if (fDist < fActDist) {
													posActual = nn - 1;
													turno = GameState.currentTurn;
													fActDist = fDist;
												}
											}
										}
									} else {
										fActDist = 1E07F;
										turno = 0;
									}
								}
								else if (!GameState.zoomed) {
									if (GameState.currentTurn == 0) {
										Log.i("info", "ERROR Turno=0 361 A");
										GameState.consumed = false;
										return false;
									}
									fActDist = 1E07F;
									posActual = 0;
									for (int nn = (GameState.currentTurn - 1) * 8 + 1; nn <= (GameState.currentTurn - 1) * 8 + GameState.pieceCount; nn++) {
										BitmapSprite sprite = (BitmapSprite) this.pieceSprites.get(nn - 1);
										float fTmpDist = (float) Math.pow((float) sprite.lastX * GameState.boardSize / 2080.0F - x1, 2.0);
										float fDist = FloatMath.sqrt((float) Math.pow((float) sprite.lastY * GameState.boardSize / 2080.0F - y1,
												2.0) + fTmpDist);
										if (fDist < fActDist) {
											posActual = nn - 1;
											fActDist = fDist;
										}
									}
									turno = 0;
								}
								else {
									fActDist = 1E07F;
									turno = 0;
								}

								if (fActDist > fLimDist) { // no hemos pulsado una ficha
									GameState.pendingPiece = 0;
									if (ta == MotionEvent.ACTION_DOWN) {
										GameState.debugText = "ACTION_DOWN";
										if (GameState.firstClickTime > 0L
												&& System.currentTimeMillis() - GameState.firstClickTime < 300L) {
											GameState.debugText = "2\u00ba CLICK";
											// doble click: activamos el ZOOM
											GameState.doubleClick = true;
											GameState.firstClickTime = 0L;
											GameState.dragging = false;
											GameState.panX = (int) x1;
											GameState.panY = (int) y1;
											clampViewport();
											panStartX = x1;
											panStartY = y1;
											GameState.consumed = false;
											SoundManager.getInstance().playSound(15, 1);
											return true;
										}
										if (GameState.firstClickTime > 0L
												&& System.currentTimeMillis() - GameState.firstClickTime > 300L) {
											GameState.firstClickTime = System.currentTimeMillis();
											GameState.debugText = "1er CLICK - otra vez";
										}
										if (GameState.firstClickTime == 0L) {
											GameState.firstClickTime = System.currentTimeMillis();
											GameState.debugText = "1er CLICK";
										}
									}
								}
								else { // hemos tocado una ficha
									if (!GameState.rulesDismissed && GameState.showingRules) {
										SoundManager.getInstance().playSound(8, 1);
										GameState.lastActionTime = System.currentTimeMillis();
										GameState.consumed = false;
										return false;
									}

									// número de la ficha a partir de su posición en el vector de sprites
									int n = (posActual + 1) % 8;
									if (n == 0)
										n = 8;

									GameState.selectedMove = "00";
									String codLocal = GameUtils.getLocalCode();
									boolean bControl = false;

									if (GameState.selectedSeat == 0) {
										turno = GameState.currentTurn;
										if (turno == 1 && GameState.legal[1][n]) {
											GameState.selectedMove = "A" + n;
											if (GameState.codeA.equals(codLocal))
												bControl = true;
										}
										if (turno == 2 && GameState.legal[2][n]) {
											GameState.selectedMove = "Z" + n;
											if (GameState.codeZ.equals(codLocal))
												bControl = true;
										}
										if (turno == 3 && GameState.legal[3][n]) {
											GameState.selectedMove = "R" + n;
											if (GameState.codeR.equals(codLocal))
												bControl = true;
										}
										if (turno == 4 && GameState.legal[4][n]) {
											GameState.selectedMove = "V" + n;
											if (GameState.codeV.equals(codLocal))
												bControl = true;
										}
										if (turno == 5 && GameState.legal[5][n]) {
											GameState.selectedMove = "N" + n;
											if (GameState.codeN.equals(codLocal))
												bControl = true;
										}
										if (turno == 6 && GameState.legal[6][n]) {
											GameState.selectedMove = "L" + n;
											if (GameState.codeL.equals(codLocal))
												bControl = true;
										}
									}
									else if (GameState.teamOf[GameState.selectedSeat] == GameState.teamOf[turno]) {
										// la ficha pulsada es de mi equipo
										GameState.selectedColumn = n;
										GameState.selectedRow = turno;
										if (turno == 1 && GameState.legal[1][n]) {
											GameState.selectedMove = "A" + n;
											GameState.currentTurn = turno;
											if (GameState.codeA.equals(codLocal))
												bControl = true;
										}
										if (turno == 2 && GameState.legal[2][n]) {
											GameState.selectedMove = "Z" + n;
											GameState.currentTurn = turno;
											if (GameState.codeZ.equals(codLocal))
												bControl = true;
										}
										if (turno == 3 && GameState.legal[3][n]) {
											GameState.selectedMove = "R" + n;
											GameState.currentTurn = turno;
											if (GameState.codeR.equals(codLocal))
												bControl = true;
										}
										if (turno == 4 && GameState.legal[4][n]) {
											GameState.selectedMove = "V" + n;
											GameState.currentTurn = turno;
											if (GameState.codeV.equals(codLocal))
												bControl = true;
										}
										if (turno == 5 && GameState.legal[5][n]) {
											GameState.selectedMove = "N" + n;
											GameState.currentTurn = turno;
											if (GameState.codeN.equals(codLocal))
												bControl = true;
										}
										if (turno == 6 && GameState.legal[6][n]) {
											GameState.selectedMove = "L" + n;
											GameState.currentTurn = turno;
											if (GameState.codeL.equals(codLocal))
												bControl = true;
										}
									}
									else {
										turno = 0;
									}

									if (!GameState.selectedMove.equals("00")) { // la ficha se puede mover
										panStartX = x1;
										panStartY = y1;
										GameState.movableCount = 0;
										for (int mm = 1; mm <= GameState.pieceCount; mm++) {
											if (GameState.legal[turno][mm]) {
												GameState.movableCount++;
											}
										}
										int dentroPlazo = bControl && (GameState.variant == 6 || GameState.variant == 12)
												&& GameState.advance12Enabled ? 12 : 0;
										if (!GameState.allowAllMoves && (!GameState.strictMode
												|| GameState.variant != 10 && GameState.variant != 20 && dentroPlazo != 12
												|| GameState.stopped || GameState.waiting || GameState.busy)) {
											GameState.holdReady = false;
										} else {
											if (GameState.pendingPiece != n) {
												// primer toque sobre esta ficha: la dejamos pendiente para el siguiente toque
												GameState.selectedMove = "00";
												GameState.pendingPiece = n;
												GameState.pressStartTime = System.currentTimeMillis();
												GameState.consumed = false;
												return false;
											}
											if (System.currentTimeMillis() - GameState.pressStartTime < holdTime) {
												GameState.selectedMove = "00";
												GameState.holdReady = true;
												GameState.consumed = false;
												return false;
											}
											GameState.secondMove = "00";
											GameState.secondCount = 0;
											if (GameState.allowSecondMove && GameState.moveCounts[turno][n] == 0) {
												GameState.secondMove = "00";
												GameState.secondCount = 1;
												if (GameState.movableCount >= 2) {
													GameState.secondCount = 2;
													if (GameState.currentTurn == 1 && !GameState.tailsA[1].contains("A")) {
														for (int mm = GameState.pieceCount; mm >= 1; mm--) {
															if (GameState.legal[1][mm] && !GameState.selectedMove.endsWith(("" + mm).trim()))
																GameState.secondMove = "A" + mm;
														}
													}
													if (GameState.currentTurn == 2 && !GameState.tailsZ[1].contains("Z")) {
														for (int mm = GameState.pieceCount; mm >= 1; mm--) {
															if (GameState.legal[2][mm] && !GameState.selectedMove.endsWith(("" + mm).trim()))
																GameState.secondMove = "Z" + mm;
														}
													}
													if (GameState.currentTurn == 3 && !GameState.tailsR[1].contains("R")) {
														for (int mm = GameState.pieceCount; mm >= 1; mm--) {
															if (GameState.legal[3][mm] && !GameState.selectedMove.endsWith(("" + mm).trim()))
																GameState.secondMove = "R" + mm;
														}
													}
													if (GameState.currentTurn == 4 && !GameState.tailsV[1].contains("V")) {
														for (int mm = GameState.pieceCount; mm >= 1; mm--) {
															if (GameState.legal[4][mm] && !GameState.selectedMove.endsWith(("" + mm).trim()))
																GameState.secondMove = "V" + mm;
														}
													}
													if (GameState.currentTurn == 5 && !GameState.tailsN[1].contains("N")) {
														for (int mm = GameState.pieceCount; mm >= 1; mm--) {
															if (GameState.legal[5][mm] && !GameState.selectedMove.endsWith(("" + mm).trim()))
																GameState.secondMove = "N" + mm;
														}
													}
													if (GameState.currentTurn == 6 && !GameState.tailsL[1].contains("L")) {
														for (int mm = GameState.pieceCount; mm >= 1; mm--) {
															if (GameState.legal[6][mm] && !GameState.selectedMove.endsWith(("" + mm).trim()))
																GameState.secondMove = "L" + mm;
														}
													}
													if (GameState.debugLog) {
														logMessage("Sacamos: " + GameState.selectedMove + " y de segunda:"
																+ GameState.secondMove + " CuantasSaco:"
																+ GameState.secondCount);
													}
												}
											}
											GameState.holdReady = false;
										}
									}
									else {
										// la ficha pulsada no se puede mover
										GameState.selectedMove = "00";
										SoundManager.getInstance().playSound(8, 1);
										GameState.lastActionTime = System.currentTimeMillis();
										if (GameState.debugLog) {
											logMessage("OnTouch: Ficha seleccionada: " + n + "  (NO se puede mover)");
										}
										GameState.dialogShown = false;
										GameState.dialogTime = System.currentTimeMillis();
										GameState.pendingPiece = 0;
									}
								}
							}
							//SI ESTAMOS EN ZOOM
							else if (GameState.zoomed && !GameState.doubleClick) {
								if (GameState.gameOver) {
									GameState.consumed = false;
									return false;
								}
								double rbZoom = GameState.boardSize * 46.0F / 480.0F / 2.0F * GameState.zoomFactor;
								int px = (int) (GameState.panX * GameState.zoomFactor - GameState.screenWidth / 2.0F);
								int py = (int) (GameState.panY * GameState.zoomFactor - GameState.screenHeight / 2.0F);
								if (px + x1 > GameState.boardSize * GameState.zoomFactor / 2.0F - rbZoom
										&& px + x1 < GameState.boardSize * GameState.zoomFactor / 2.0F + rbZoom
										&& py + y1 > GameState.boardSize * GameState.zoomFactor / 2.0F - rbZoom
										&& py + y1 < rbZoom + GameState.boardSize * GameState.zoomFactor / 2.0F) {
									if (GameState.holdReady && !GameState.showingRules) {
										GameState.showingDialog = true;
										GameState.dialogShown = false;
										GameState.dialogTime = System.currentTimeMillis();
										GameState.consumed = false;
										return false;
									}
									if (!GameState.rulesEnabled && GameState.showingRules) {
										GameState.showingRules = false;
										GameState.rulesDismissed = true;
										GameState.consumed = false;
										return false;
									}
									if (GameState.rulesEnabled && GameState.showingRules) {
										GameState.showingRules = false;
										GameState.rulesDismissed = true;
										GameState.consumed = false;
										return false;
									}
								}

								float fLimDist = GameState.boardSize / 480.0F * 50.0F;
								int posActual = 0;

								if (GameState.currentTurn < 1 || GameState.currentTurn > GameState.playerCount) {
									if (GameState.debugLog) {
										logMessage("Error en OnTouch: Turno <1 || >NTAB !!!!!!!!!!!!!!!!");
									}
									GameState.consumed = false;
									return false;
								}
								if (this.pieceSprites.size() != 244) {
									loadPieceSprites();
									GameState.consumed = false;
									return false;
								}

								int turno = 0;
								GameState.selectedColumn = 0;
								GameState.selectedRow = 0;
								float fActDist;

								// los sprites del tablero ampliado empiezan en la posición 121
								if (!GameState.multiplayer || !GameState.hostSeat && !GameState.guestSeat && !GameState.observerSeat
										|| GameState.selectedSeat == 0) {
									if (GameState.currentTurn == 0) {
										Log.i("info", "ERROR Turno=0 361 C");
										GameState.consumed = false;
										return false;
									}
									fActDist = 1E07F;
									posActual = 0;
									for (int nn = (GameState.currentTurn - 1) * 8 + 1 + 121; nn <= (GameState.currentTurn - 1) * 8 + GameState.pieceCount + 121; nn++) {
										BitmapSprite sprite = (BitmapSprite) this.pieceSprites.get(nn - 1);
										int offX = (int) (GameState.panX * GameState.zoomFactor - GameState.screenWidth / 2.0F);
										int offY = (int) (GameState.panY * GameState.zoomFactor - GameState.screenHeight / 2.0F);
										float fTmpDist = (float) Math.pow((float) sprite.lastX * GameState.boardSize / 2080.0F * GameState.zoomFactor - offX - x1, 2.0);
										float fDist = FloatMath.sqrt((float) Math.pow((float) sprite.lastY * GameState.boardSize / 2080.0F
												* GameState.zoomFactor - offY - y1, 2.0) + fTmpDist);
										if (fDist < fActDist) {
											posActual = nn - 1;
											fActDist = fDist;
										}
									}
									turno = 0;
								}
								else if (GameState.selectedSeat > 0) {
									if (!GameState.autoTurn) {
										fActDist = 1E07F;
										posActual = 0;
										turno = 0;
										for (int seat = 1; seat <= GameState.playerCount; seat++) {
											for (int nn = (seat - 1) * 8 + 1 + 121; nn <= (seat - 1) * 8 + GameState.pieceCount + 121; nn++) {
												BitmapSprite sprite = (BitmapSprite) this.pieceSprites.get(nn - 1);
												int offX = (int) (GameState.panX * GameState.zoomFactor - GameState.screenWidth / 2.0F);
												int offY = (int) (GameState.panY * GameState.zoomFactor - GameState.screenHeight / 2.0F);
												float fTmpDist = (float) Math.pow((float) sprite.lastX * GameState.boardSize / 2080.0F * GameState.zoomFactor - offX
														- x1, 2.0);
												float fDist = FloatMath.sqrt((float) Math.pow((float) sprite.lastY * GameState.boardSize
														/ 2080.0F * GameState.zoomFactor - offY - y1, 2.0) + fTmpDist);
												if (fDist < fActDist) {
													posActual = nn - 1;
													turno = seat;
													fActDist = fDist;
												}
											}
										}
									} else {
										if (GameState.currentTurn == 0) {
											Log.i("info", "ERROR Turno=0 361 D");
											GameState.consumed = false;
											return false;
										}
										fActDist = 1E07F;
										posActual = 0;
										for (int nn = (GameState.currentTurn - 1) * 8 + 1 + 121; nn <= (GameState.currentTurn - 1) * 8 + GameState.pieceCount + 121; nn++) {
											BitmapSprite sprite = (BitmapSprite) this.pieceSprites.get(nn - 1);
											int offX = (int) (GameState.panX * GameState.zoomFactor - GameState.screenWidth / 2.0F);
											int offY = (int) (GameState.panY * GameState.zoomFactor - GameState.screenHeight / 2.0F);
											float fTmpDist = (float) Math.pow((float) sprite.lastX * GameState.boardSize / 2080.0F * GameState.zoomFactor - offX - x1,
													2.0);
											float fDist = FloatMath.sqrt((float) Math.pow((float) sprite.lastY * GameState.boardSize / 2080.0F
													* GameState.zoomFactor - offY - y1, 2.0) + fTmpDist);
											if (fDist < fActDist) {
												posActual = nn - 1;
												turno = GameState.currentTurn;
												fActDist = fDist;
											}
										}
									}
								}
								else {
									fActDist = 1E07F;
									turno = 0;
								}

								if (fActDist > fLimDist) { // no hemos pulsado una ficha
									if (ta == MotionEvent.ACTION_DOWN) {
										GameState.debugText = "ACTION_DOWN";
										if (GameState.firstClickTime > 0L
												&& System.currentTimeMillis() - GameState.firstClickTime < 300L) {
											GameState.debugText = "2\u00ba CLICK";
											GameState.doubleClick = true;
											GameState.firstClickTime = 0L;
											GameState.dragging = false;
											GameState.lastTouchTime = System.currentTimeMillis();
											GameState.lastPressTime = System.currentTimeMillis() + 500L;
											SoundManager.getInstance().playSound(16, 1);
											GameState.lastTapTime = System.currentTimeMillis();
										}
										if (GameState.firstClickTime > 0L
												&& System.currentTimeMillis() - GameState.firstClickTime > 300L) {
											GameState.firstClickTime = System.currentTimeMillis();
											GameState.debugText = "1er CLICK - otra vez";
											panStartX = x1;
											panStartY = y1;
										}
										if (GameState.firstClickTime == 0L) {
											GameState.firstClickTime = System.currentTimeMillis();
											GameState.debugText = "1er CLICK";
											panStartX = x1;
											panStartY = y1;
										}
									}
								} else {
									if (!GameState.rulesDismissed && GameState.showingRules) {
										SoundManager.getInstance().playSound(8, 1);
										GameState.lastActionTime = System.currentTimeMillis();
										GameState.consumed = false;
										return false;
									}

									// número de la ficha a partir de su posición en el vector de sprites
									int n = (posActual + 1 - 121) % 8;
									if (n == 0) n = 8;

									GameState.selectedMove = "00";
									String codLocal = GameUtils.getLocalCode();
									boolean bControl = false;

									if (GameState.selectedSeat == 0) { // MODO NORMAL
										turno = GameState.currentTurn;
										if (turno == 1 && GameState.legal[1][n]) {
											GameState.selectedMove = "A" + n;
											if (GameState.codeA.equals(codLocal))
												bControl = true;
										}
										if (turno == 2 && GameState.legal[2][n]) {
											GameState.selectedMove = "Z" + n;
											if (GameState.codeZ.equals(codLocal))
												bControl = true;
										}
										if (turno == 3 && GameState.legal[3][n]) {
											GameState.selectedMove = "R" + n;
											if (GameState.codeR.equals(codLocal))
												bControl = true;
										}
										if (turno == 4 && GameState.legal[4][n]) {
											GameState.selectedMove = "V" + n;
											if (GameState.codeV.equals(codLocal))
												bControl = true;
										}
										if (turno == 5 && GameState.legal[5][n]) {
											GameState.selectedMove = "N" + n;
											if (GameState.codeN.equals(codLocal))
												bControl = true;
										}
										if (turno == 6 && GameState.legal[6][n]) {
											GameState.selectedMove = "L" + n;
											if (GameState.codeL.equals(codLocal))
												bControl = true;
										}
									}
									else if (GameState.teamOf[GameState.selectedSeat] == GameState.teamOf[turno]) {
										// la ficha pulsada es de mi equipo
										GameState.selectedColumn = n;
										GameState.selectedRow = turno;
										if (turno == 1 && GameState.legal[1][n]) {
											GameState.selectedMove = "A" + n;
											GameState.currentTurn = turno;
											if (GameState.codeA.equals(codLocal))
												bControl = true;
										}
										if (turno == 2 && GameState.legal[2][n]) {
											GameState.selectedMove = "Z" + n;
											GameState.currentTurn = turno;
											if (GameState.codeZ.equals(codLocal))
												bControl = true;
										}
										if (turno == 3 && GameState.legal[3][n]) {
											GameState.selectedMove = "R" + n;
											GameState.currentTurn = turno;
											if (GameState.codeR.equals(codLocal))
												bControl = true;
										}
										if (turno == 4 && GameState.legal[4][n]) {
											GameState.selectedMove = "V" + n;
											GameState.currentTurn = turno;
											if (GameState.codeV.equals(codLocal))
												bControl = true;
										}
										if (turno == 5 && GameState.legal[5][n]) {
											GameState.selectedMove = "N" + n;
											GameState.currentTurn = turno;
											if (GameState.codeN.equals(codLocal))
												bControl = true;
										}
										if (turno == 6 && GameState.legal[6][n]) {
											GameState.selectedMove = "L" + n;
											GameState.currentTurn = turno;
											if (GameState.codeL.equals(codLocal))
												bControl = true;
										}
									}
									else {
										turno = 0;
									}

									if (!GameState.selectedMove.equals("00")) {
										panStartX = x1;
										panStartY = y1;
										if (GameState.debugLog) {
											logMessage("OnTouch: ZOOM Ficha seleccionada: " + GameState.selectedMove + "  (se puede mover)");
										}
										GameState.movableCount = 0;
										for (int mm = 1; mm <= GameState.pieceCount; mm++) {
											if (GameState.legal[turno][mm]) {
												GameState.movableCount++;
											}
										}
										int parche = bControl && (GameState.variant == 6 || GameState.variant == 12)
												&& GameState.advance12Enabled ? 12 : 0;
										if (!GameState.allowAllMoves && (!GameState.strictMode
												|| GameState.variant != 10 && GameState.variant != 20 && parche != 12
												|| GameState.stopped || GameState.waiting || GameState.busy)) {
											GameState.holdReady = false;
										} else {
											if (GameState.pendingPiece != n) {
												// primer toque sobre esta ficha: la dejamos pendiente para el siguiente toque
												GameState.selectedMove = "00";
												GameState.pendingPiece = n;
												GameState.pressStartTime = System.currentTimeMillis();
												GameState.consumed = false;
												return false;
											}
											if (System.currentTimeMillis() - GameState.pressStartTime < holdTime) {
												GameState.selectedMove = "00";
												GameState.holdReady = true;
												GameState.consumed = false;
												return false;
											}
											GameState.secondMove = "00";
											GameState.secondCount = 0;
											if (GameState.allowSecondMove && GameState.moveCounts[turno][n] == 0) {
												GameState.secondMove = "00";
												GameState.secondCount = 1;
												if (GameState.movableCount >= 2) {
													GameState.secondCount = 2;
													if (GameState.currentTurn == 1 && !GameState.tailsA[1].contains("A")) {
														for (int mm = GameState.pieceCount; mm >= 1; mm--) {
															if (GameState.legal[1][mm] && !GameState.selectedMove.endsWith(("" + mm).trim()))
																GameState.secondMove = "A" + mm;
														}
													}
													if (GameState.currentTurn == 2 && !GameState.tailsZ[1].contains("Z")) {
														for (int mm = GameState.pieceCount; mm >= 1; mm--) {
															if (GameState.legal[2][mm] && !GameState.selectedMove.endsWith(("" + mm).trim()))
																GameState.secondMove = "Z" + mm;
														}
													}
													if (GameState.currentTurn == 3 && !GameState.tailsR[1].contains("R")) {
														for (int mm = GameState.pieceCount; mm >= 1; mm--) {
															if (GameState.legal[3][mm] && !GameState.selectedMove.endsWith(("" + mm).trim()))
																GameState.secondMove = "R" + mm;
														}
													}
													if (GameState.currentTurn == 4 && !GameState.tailsV[1].contains("V")) {
														for (int mm = GameState.pieceCount; mm >= 1; mm--) {
															if (GameState.legal[4][mm] && !GameState.selectedMove.endsWith(("" + mm).trim()))
																GameState.secondMove = "V" + mm;
														}
													}
													if (GameState.currentTurn == 5 && !GameState.tailsN[1].contains("N")) {
														for (int mm = GameState.pieceCount; mm >= 1; mm--) {
															if (GameState.legal[5][mm] && !GameState.selectedMove.endsWith(("" + mm).trim()))
																GameState.secondMove = "N" + mm;
														}
													}
													if (GameState.currentTurn == 6 && !GameState.tailsL[1].contains("L")) {
														for (int mm = GameState.pieceCount; mm >= 1; mm--) {
															if (GameState.legal[6][mm] && !GameState.selectedMove.endsWith(("" + mm).trim()))
																GameState.secondMove = "L" + mm;
														}
													}
													if (GameState.debugLog) {
														logMessage("Sacamos: " + GameState.selectedMove + " y de segunda:"
																+ GameState.secondMove + " CuantasSaco:"
																+ GameState.secondCount);
													}
												}
											}
											GameState.holdReady = false;
										}
									}
									else {
										// la ficha pulsada no se puede mover
										GameState.selectedMove = "00";
										SoundManager.getInstance().playSound(8, 1);
										GameState.lastActionTime = System.currentTimeMillis();
										if (GameState.debugLog) {
											logMessage("OnTouch ZOOM : Ficha seleccionada: " + n + "  (NO se puede mover)");
										}
										GameState.dialogShown = false;
										GameState.dialogTime = System.currentTimeMillis();
										GameState.pendingPiece = 0;
									}
								}
							}

							GameState.consumed = false;
							handled = true;
						}
					}
				}
			}
		}
		return handled;
	}

	@Override
	public void removeView(View view) {

	}

	@Override
	public void updateViewLayout(View view, ViewGroup.LayoutParams layoutparams) {

	}
}
