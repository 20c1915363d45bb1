package com.BelveTro.Parchis;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.SurfaceView;
import android.view.ViewManager;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BoardView extends SurfaceView implements ViewManager {

	public String label;
	public String label2;
	public String text;
	public int fromRow;
	public int drawingTo;
	private Rect srcRect = new Rect();
	Random random = new Random();
	List pieceSprites = new ArrayList<>();
	private List animations = new ArrayList<>();

	// ***************************************
	//Board animations.
	// ***************************************
	public void drawBoard(Canvas canvas) {

		int a = 0;
		if (GameState.playerCount == 3)
			a = 55;
		if (GameState.playerCount == 4)
			a = 72;
		if (GameState.playerCount == 5)
			a = 89;
		if (GameState.playerCount == 6)
			a = 106;

		// **************************************************
		// Timed animation of the currently playing piece.
		// **************************************************
		if (!GameState.paused) {
			if (GameState.pieceMoved == true && GameState.animationFinished == false)
				GameState.animating = true;
			if (System.currentTimeMillis() - GameState.animationStartTime > 500 || GameState.animationActive == false) { // stops animation after 500 ms.
				GameState.animating = false;
				GameState.animationFinished = true;
				GameState.animationFrame = 0; // resets animation loop.
			}

			// Sets the next frame animation to be drawn.
			if (GameState.animating) {
				GameState.animationFrame++;
				if (GameState.animationFrame >= 2) {
					GameState.animationFrame = 0;
				}
			}
		} else { // if Paused
			GameState.animationFrame = 0;
		}

		
		// ********************************************************************
		// Drawing the animations.
		// ********************************************************************
		if (pieceSprites.size() == 244) { // if we have finished initializing
											// pieceSprites (our arrayList).

			for (int player = 1; player <= GameState.piecesPerColor; player++) {

				// Draw arrived Yellow pieces.
				if (!GameState.player1Name.equals("none")) {
					int cellArrived = GameState.piecePositions[1][player];
					if (cellArrived > 0 && cellArrived < a) {
						label = GameState.yellowCellLabels[cellArrived].substring(0, 2);
						label2 = GameState.yellowCellLabels[cellArrived].substring(2, 4);

						if (label.equals("A" + player))
							drawPiece(canvas, GameState.yellowSquares[cellArrived][1],
									GameState.yellowSquares[cellArrived][2], 1, player);

						if (label2.equals("A" + player))
							drawPiece(canvas, GameState.yellowSquares[cellArrived][3],
									GameState.yellowSquares[cellArrived][4], 1, player);

					}

					if (GameState.yellowTargetPieces.contains("" + player)) {
						GameUtils.computeTargetPosition(1, player);
						int x = GameState.targetX;
						int y = GameState.targetY;
						if (!GameState.scaledGraphics) {
							((BitmapSprite) pieceSprites.get(242)).drawAt(
									canvas, x, y);
						}
						if (GameState.scaledGraphics) {
							((BitmapSprite) pieceSprites.get(243)).drawInRect(
									canvas, x, y, srcRect);
						}
					}
				}

				// Draw arrived Blue pieces.
				if (!GameState.player2Name.equals("none")) {
					int cellArrived = GameState.piecePositions[2][player];
					if (cellArrived > 0 && cellArrived < a) {
						label = GameState.blueCellLabels[cellArrived].substring(0, 2);
						label2 = GameState.blueCellLabels[cellArrived].substring(2, 4);

						if (label.equals("Z" + player))
							drawPiece(canvas, GameState.blueSquares[cellArrived][1],
									GameState.blueSquares[cellArrived][2], 2, player);

						if (label2.equals("Z" + player))
							drawPiece(canvas, GameState.blueSquares[cellArrived][3],
									GameState.blueSquares[cellArrived][4], 2, player);
					}

					if (GameState.blueTargetPieces.contains("" + player)) {
						GameUtils.computeTargetPosition(2, player);
						int x = GameState.targetX;
						int y = GameState.targetY;
						if (!GameState.scaledGraphics) {
							((BitmapSprite) pieceSprites.get(242)).drawAt(
									canvas, x, y);
						}
						if (GameState.scaledGraphics) {
							((BitmapSprite) pieceSprites.get(243)).drawInRect(
									canvas, x, y, srcRect);
						}
					}
				}

				// Draw arrived Red Pieces.
				if (!GameState.player3Name.equals("none")) {
					int cellArrived = GameState.piecePositions[3][player];
					if (cellArrived > 0 && cellArrived < a) {
						label = GameState.redCellLabels[cellArrived].substring(0, 2);
						label2 = GameState.redCellLabels[cellArrived].substring(2, 4);

						if (label.equals("R" + player))
							drawPiece(canvas, GameState.redSquares[cellArrived][1],
									GameState.redSquares[cellArrived][2], 3, player);

						if (label2.equals("R" + player))
							drawPiece(canvas, GameState.redSquares[cellArrived][3],
									GameState.redSquares[cellArrived][4], 3, player);

					}
					if (GameState.redTargetPieces.contains("" + player)) {
						GameUtils.computeTargetPosition(3, player);
						int x = GameState.targetX;
						int y = GameState.targetY;
						if (!GameState.scaledGraphics) {
							((BitmapSprite) pieceSprites.get(242)).drawAt(
									canvas, x, y);
						}
						if (GameState.scaledGraphics) {
							((BitmapSprite) pieceSprites.get(243)).drawInRect(
									canvas, x, y, srcRect);
						}
					}
				}

				// Draw arrived Green Pieces.
				if (!GameState.player4Name.equals("none")) {
					int cellArrived = GameState.piecePositions[4][player];
					if (cellArrived > 0 && cellArrived < a) {
						label = GameState.greenCellLabels[cellArrived].substring(0, 2);
						label2 = GameState.greenCellLabels[cellArrived].substring(2, 4);

						if (label.equals("V" + player))
							drawPiece(canvas, GameState.greenSquares[cellArrived][1],
									GameState.greenSquares[cellArrived][2], 4, player);

						if (label2.equals("V" + player))
							drawPiece(canvas, GameState.greenSquares[cellArrived][3],
									GameState.greenSquares[cellArrived][4], 4, player);
					}
					if (GameState.greenTargetPieces.contains("" + player)) {
						GameUtils.computeTargetPosition(4, player);
						int x = GameState.targetX;
						int y = GameState.targetY;
						if (!GameState.scaledGraphics) {
							((BitmapSprite) pieceSprites.get(242)).drawAt(
									canvas, x, y);
						}
						if (GameState.scaledGraphics) {
							((BitmapSprite) pieceSprites.get(243)).drawInRect(
									canvas, x, y, srcRect);
						}
					}
				}

				// Draw arrived Aqua Pieces.
				if (!GameState.player5Name.equals("none")) {
					int cellArrived = GameState.piecePositions[5][player];
					if (cellArrived > 0 && cellArrived < a) {
						label = GameState.aquaCellLabels[cellArrived].substring(0, 2);
						label2 = GameState.aquaCellLabels[cellArrived].substring(2, 4);

						if (label.equals("N" + player))
							drawPiece(canvas, GameState.orangeSquares[cellArrived][1],
									GameState.orangeSquares[cellArrived][2], 5, player);

						if (label2.equals("N" + player))
							drawPiece(canvas, GameState.orangeSquares[cellArrived][3],
									GameState.orangeSquares[cellArrived][4], 5, player);
					}
					if (GameState.aquaTargetPieces.contains("" + player)) {
						GameUtils.computeTargetPosition(5, player);
						int x = GameState.targetX;
						int y = GameState.targetY;
						if (!GameState.scaledGraphics) {
							((BitmapSprite) pieceSprites.get(242)).drawAt(
									canvas, x, y);
						}
						if (GameState.scaledGraphics) {
							((BitmapSprite) pieceSprites.get(243)).drawInRect(
									canvas, x, y, srcRect);
						}
					}
				}

				// Draw arrived Purple Pieces.
				if (!GameState.player6Name.equals("none")) {
					int cellArrived = GameState.piecePositions[6][player];
					if (cellArrived > 0 && cellArrived < a) {
						label = GameState.purpleCellLabels[cellArrived].substring(0, 2);
						label2 = GameState.purpleCellLabels[cellArrived].substring(2, 4);

						if (label.equals("L" + player))
							drawPiece(canvas, GameState.purpleSquares[cellArrived][1],
									GameState.purpleSquares[cellArrived][2], 6, player);

						if (label2.equals("L" + player))
							drawPiece(canvas, GameState.purpleSquares[cellArrived][3],
									GameState.purpleSquares[cellArrived][4], 6, player);

					}
					if (GameState.purpleTargetPieces.contains("" + player)) {
						GameUtils.computeTargetPosition(6, player);
						int x = GameState.targetX;
						int y = GameState.targetY;
						if (!GameState.scaledGraphics) {
							((BitmapSprite) pieceSprites.get(242)).drawAt(
									canvas, x, y);
						}
						if (GameState.scaledGraphics) {
							((BitmapSprite) pieceSprites.get(243)).drawInRect(
									canvas, x, y, srcRect);
						}
					}
				}
			}

			// Draw animations.
			for (int player = 1; player <= GameState.piecesPerColor; player++) {

				// *****************
				// Yellow pieces.

				if (!GameState.player1Name.equals("none")) {
					int cellArrived = GameState.piecePositions[1][player];

					if (cellArrived > 0 && cellArrived < a) {
						label = GameState.yellowCellLabels[cellArrived].substring(0, 2);
						label2 = GameState.yellowCellLabels[cellArrived].substring(2, 4);

						if (label.equals("A" + player)) {
							fromRow = Integer.valueOf(label.substring(1, 2)
									.toString());

							int x = GameState.yellowSquares[cellArrived][1];
							int y = GameState.yellowSquares[cellArrived][2];

							if ((GameState.highlightedPieces[1][player] && GameState.currentColor == 1)
									|| (GameState.highlightedPieces[1][player]
											&& GameState.teamsEnabled
											&& (GameState.pairsMode || GameState.triosMode || GameState.customTeamsMode) &&

									GameState.teamOfColor[GameState.activePlayer] == GameState.teamOfColor[1])) { // fill peons with fill bitmap.
								if (!GameState.scaledGraphics && GameState.draggedPiece != fromRow - 1) {
									((BitmapSprite) pieceSprites.get(fromRow
											- 1 + (GameState.animationFrame * (8 * 6)))).drawBitmapAt(
											((BitmapHolder) animations
													.get(0 + (GameState.animationFrame * 1)))
													.getBitmap(), canvas, x, y);
								}
								if (GameState.scaledGraphics && GameState.draggedPiece != fromRow - 1) {
									((BitmapSprite) pieceSprites.get(fromRow
											- 1 + (GameState.animationFrame * (8 * 6)) + 121))
											.drawBitmapInRect(
													((BitmapHolder) animations
															.get(2 + (GameState.animationFrame * 1)))
															.getBitmap(),
													canvas, x, y, srcRect);
								}
							} else {
								if (!GameState.scaledGraphics && GameState.draggedPiece != fromRow - 1) {
									((BitmapSprite) pieceSprites.get(fromRow - 1))
											.drawBitmapAt(
													((BitmapHolder) animations
															.get(0))
															.getBitmap(),
													canvas, x, y);
								}
								if (GameState.scaledGraphics && GameState.draggedPiece != fromRow - 1) {
									((BitmapSprite) pieceSprites.get(fromRow
											- 1 + 121)).drawBitmapInRect(
											((BitmapHolder) animations.get(2))
													.getBitmap(), canvas, x, y,
											srcRect);
								}
							}
						}
						if (label2.equals("A" + player)) {
							drawingTo = Integer.valueOf(label2.substring(1, 2)
									.toString());

							int x = GameState.yellowSquares[cellArrived][3];
							int y = GameState.yellowSquares[cellArrived][4];

							if ((GameState.highlightedPieces[1][player] && GameState.currentColor == 1)
									|| (GameState.highlightedPieces[1][player]
											&& GameState.teamsEnabled
											&& (GameState.pairsMode || GameState.triosMode || GameState.customTeamsMode) &&

									GameState.teamOfColor[GameState.activePlayer] == GameState.teamOfColor[1])) {
								if (!GameState.scaledGraphics && GameState.draggedPiece != drawingTo - 1) { // fill peons with fill bitmap.
									((BitmapSprite) pieceSprites.get(drawingTo
											- 1 + (GameState.animationFrame * (8 * 6)))).drawBitmapAt(
											((BitmapHolder) animations
													.get(0 + (GameState.animationFrame * 1)))
													.getBitmap(), canvas, x, y);
								}
								if (GameState.scaledGraphics && GameState.draggedPiece != drawingTo - 1) {
									((BitmapSprite) pieceSprites.get(drawingTo
											- 1 + (GameState.animationFrame * (8 * 6))
											+ 121))
											.drawBitmapInRect(
													((BitmapHolder) animations
															.get(2 + (GameState.animationFrame * 1)))
															.getBitmap(),
													canvas, x, y, srcRect);
								}
							} else {
								if (!GameState.scaledGraphics && GameState.draggedPiece != drawingTo - 1) {
									((BitmapSprite) pieceSprites.get(drawingTo
											- 1)).drawBitmapAt(
											((BitmapHolder) animations.get(0))
													.getBitmap(), canvas, x, y);
								}
								if (GameState.scaledGraphics && GameState.draggedPiece != drawingTo - 1) {
									((BitmapSprite) pieceSprites.get(drawingTo
											- 1 + 121)).drawBitmapInRect(
											((BitmapHolder) animations.get(2))
													.getBitmap(), canvas, x, y,
											srcRect);
								}
							}
						}
					}
				}

				// *****************
				// Blue pieces.

				if (!GameState.player2Name.equals("none")) {
					int cellArrived = GameState.piecePositions[2][player];

					if (cellArrived > 0 && cellArrived < a) {
						label = GameState.blueCellLabels[cellArrived].substring(0, 2);
						label2 = GameState.blueCellLabels[cellArrived].substring(2, 4);

						if (label.equals("Z" + player)) {
							fromRow = Integer.valueOf(label.substring(1, 2)
									.toString());

							int x = GameState.blueSquares[cellArrived][1];
							int y = GameState.blueSquares[cellArrived][2];
							if ((GameState.highlightedPieces[2][player] && GameState.currentColor == 2)
									|| (GameState.highlightedPieces[2][player]
											&& GameState.teamsEnabled
											&& (GameState.pairsMode || GameState.triosMode || GameState.customTeamsMode) &&

									GameState.teamOfColor[GameState.activePlayer] == GameState.teamOfColor[2])) { // fill peons with fill bitmap.
								if (!GameState.scaledGraphics
										&& GameState.draggedPiece != fromRow + 3 + 4) {
									((BitmapSprite) pieceSprites.get(fromRow
											+ 3 + 4 + (GameState.animationFrame * (8 * 6)))).drawBitmapAt(
											((BitmapHolder) animations
													.get(4 + (GameState.animationFrame * 1)))
													.getBitmap(), canvas, x, y);
								}
								if (GameState.scaledGraphics
										&& GameState.draggedPiece != fromRow + 3 + 4) {
									((BitmapSprite) pieceSprites.get(fromRow
											+ 3 + 4 + (GameState.animationFrame * (8 * 6))
											+ 121))
											.drawBitmapInRect(
													((BitmapHolder) animations
															.get(6 + (GameState.animationFrame * 1)))
															.getBitmap(),
													canvas, x, y, srcRect);
								}
							} else {
								if (!GameState.scaledGraphics
										&& GameState.draggedPiece != fromRow + 3 + 4) {
									((BitmapSprite) pieceSprites.get(fromRow
											+ 3 + 4)).drawBitmapAt(
											((BitmapHolder) animations.get(4))
													.getBitmap(), canvas, x, y);
								}
								if (GameState.scaledGraphics
										&& GameState.draggedPiece != fromRow + 3 + 4) {
									((BitmapSprite) pieceSprites.get(fromRow
											+ 3 + 4 + 121)).drawBitmapInRect(
											((BitmapHolder) animations.get(6))
													.getBitmap(), canvas, x, y,
											srcRect);
								}
							}
						}
						if (label2.equals("Z" + player)) {
							drawingTo = Integer.valueOf(label2.substring(1, 2)
									.toString());

							int x = GameState.blueSquares[cellArrived][3];
							int y = GameState.blueSquares[cellArrived][4];
							if ((GameState.highlightedPieces[2][player] && GameState.currentColor == 2)
									|| (GameState.highlightedPieces[2][player]
											&& GameState.teamsEnabled
											&& (GameState.pairsMode || GameState.triosMode || GameState.customTeamsMode) &&

									GameState.teamOfColor[GameState.activePlayer] == GameState.teamOfColor[2])) { // fill peons with fill bitmap.
								if (!GameState.scaledGraphics
										&& GameState.draggedPiece != drawingTo + 3 + 4) { 
									((BitmapSprite) pieceSprites.get(drawingTo
											+ 3 + 4 + (GameState.animationFrame * (8 * 6)))).drawBitmapAt(
											((BitmapHolder) animations
													.get(4 + (GameState.animationFrame * 1)))
													.getBitmap(), canvas, x, y);
								}
								if (GameState.scaledGraphics
										&& GameState.draggedPiece != drawingTo + 3 + 4) {
									((BitmapSprite) pieceSprites.get(drawingTo
											+ 3 + 4 + (GameState.animationFrame * (8 * 6))
											+ 121))
											.drawBitmapInRect(
													((BitmapHolder) animations
															.get(6 + (GameState.animationFrame * 1)))
															.getBitmap(),
													canvas, x, y, srcRect);
								}
							} else {
								if (!GameState.scaledGraphics
										&& GameState.draggedPiece != drawingTo + 3 + 4) {
									((BitmapSprite) pieceSprites
											.get(drawingTo + 3 + 4))
											.drawBitmapAt(
													((BitmapHolder) animations
															.get(4))
															.getBitmap(),
													canvas, x, y);
								}
								if (GameState.scaledGraphics
										&& GameState.draggedPiece != drawingTo + 3 + 4) {
									((BitmapSprite) pieceSprites
											.get(drawingTo + 3 + 4 + 121))
											.drawBitmapInRect(
													((BitmapHolder) animations
															.get(6))
															.getBitmap(),
													canvas, x, y, srcRect);
								}
							}
						}
					}
				}

				// *****************
				// Red pieces.

				if (!GameState.player3Name.equals("none")) {
					int cellArrived = GameState.piecePositions[3][player];

					if (cellArrived > 0 && cellArrived < a) {
						label = GameState.redCellLabels[cellArrived].substring(0, 2);
						label2 = GameState.redCellLabels[cellArrived].substring(2, 4);

						if (label.equals("R" + player)) {

							fromRow = Integer.valueOf(label.substring(1, 2)
									.toString());

							int x = GameState.redSquares[cellArrived][1];
							int y = GameState.redSquares[cellArrived][2];
							if ((GameState.highlightedPieces[3][player] && GameState.currentColor == 3)
									|| (GameState.highlightedPieces[3][player]
											&& GameState.teamsEnabled
											&& (GameState.pairsMode || GameState.triosMode || GameState.customTeamsMode) &&

									GameState.teamOfColor[GameState.activePlayer] == GameState.teamOfColor[3])) { // fill peons with fill bitmap.
								if (!GameState.scaledGraphics
										&& GameState.draggedPiece != fromRow + 7 + 8) {
									((BitmapSprite) pieceSprites.get(fromRow
											+ 7 + 8 + (GameState.animationFrame * (8 * 6)))).drawBitmapAt(
											((BitmapHolder) animations
													.get(8 + (GameState.animationFrame * 1)))
													.getBitmap(), canvas, x, y);
								}
								if (GameState.scaledGraphics
										&& GameState.draggedPiece != fromRow + 7 + 8) {
									((BitmapSprite) pieceSprites.get(fromRow
											+ 7 + 8 + (GameState.animationFrame * (8 * 6))
											+ 121))
											.drawBitmapInRect(
													((BitmapHolder) animations
															.get(10 + (GameState.animationFrame * 1)))
															.getBitmap(),
													canvas, x, y, srcRect);
								}
							} else {
								if (!GameState.scaledGraphics
										&& GameState.draggedPiece != fromRow + 7 + 8) {
									((BitmapSprite) pieceSprites.get(fromRow
											+ 7 + 8)).drawBitmapAt(
											((BitmapHolder) animations.get(8))
													.getBitmap(), canvas, x, y);
								}
								if (GameState.scaledGraphics
										&& GameState.draggedPiece != fromRow + 7 + 8) {
									((BitmapSprite) pieceSprites.get(fromRow
											+ 7 + 8 + 121)).drawBitmapInRect(
											((BitmapHolder) animations.get(10))
													.getBitmap(), canvas, x, y,
											srcRect);
								}
							}
						}
						if (label2.equals("R" + player)) {
							drawingTo = Integer.valueOf(label2.substring(1, 2)
									.toString());

							int x = GameState.redSquares[cellArrived][3];
							int y = GameState.redSquares[cellArrived][4];
							if ((GameState.highlightedPieces[3][player] && GameState.currentColor == 3)
									|| (GameState.highlightedPieces[3][player]
											&& GameState.teamsEnabled
											&& (GameState.pairsMode || GameState.triosMode || GameState.customTeamsMode) &&

									GameState.teamOfColor[GameState.activePlayer] == GameState.teamOfColor[3])) { // fill peons with fill bitmap.
								if (!GameState.scaledGraphics
										&& GameState.draggedPiece != drawingTo + 7 + 8) {
									((BitmapSprite) pieceSprites.get(drawingTo
											+ 7 + 8 + (GameState.animationFrame * (8 * 6)))).drawBitmapAt(
											((BitmapHolder) animations
													.get(8 + (GameState.animationFrame * 1)))
													.getBitmap(), canvas, x, y);
								}
								if (GameState.scaledGraphics
										&& GameState.draggedPiece != drawingTo + 7 + 8) {
									((BitmapSprite) pieceSprites.get(drawingTo
											+ 7 + 8 + (GameState.animationFrame * (8 * 6))
											+ 121))
											.drawBitmapInRect(
													((BitmapHolder) animations
															.get(10 + (GameState.animationFrame * 1)))
															.getBitmap(),
													canvas, x, y, srcRect);
								}
							} else {
								if (!GameState.scaledGraphics
										&& GameState.draggedPiece != drawingTo + 7 + 8) {
									((BitmapSprite) pieceSprites
											.get(drawingTo + 7 + 8))
											.drawBitmapAt(
													((BitmapHolder) animations
															.get(8))
															.getBitmap(),
													canvas, x, y);
								}
								if (GameState.scaledGraphics
										&& GameState.draggedPiece != drawingTo + 7 + 8) {
									((BitmapSprite) pieceSprites
											.get(drawingTo + 7 + 8 + 121))
											.drawBitmapInRect(
													((BitmapHolder) animations
															.get(10))
															.getBitmap(),
													canvas, x, y, srcRect);
								}
							}
						}
					}
				}

				// *****************
				// Green pieces.

				if (!GameState.player4Name.equals("none")) {
					int cellArrived = GameState.piecePositions[4][player];

					if (cellArrived > 0 && cellArrived < a) {
						label = GameState.greenCellLabels[cellArrived].substring(0, 2);
						label2 = GameState.greenCellLabels[cellArrived].substring(2, 4);

						if (label.equals("V" + player)) {

							fromRow = Integer.valueOf(label.substring(1, 2)
									.toString());

							int x = GameState.greenSquares[cellArrived][1];
							int y = GameState.greenSquares[cellArrived][2];
							if ((GameState.highlightedPieces[4][player] && GameState.currentColor == 4)
									|| (GameState.highlightedPieces[4][player]
											&& GameState.teamsEnabled
											&& (GameState.pairsMode || GameState.triosMode || GameState.customTeamsMode) &&

									GameState.teamOfColor[GameState.activePlayer] == GameState.teamOfColor[4])) { // fill peons with fill bitmap.
								if (!GameState.scaledGraphics
										&& GameState.draggedPiece != fromRow + 11 + 12) {
									((BitmapSprite) pieceSprites.get(fromRow
											+ 11 + 12 + (GameState.animationFrame * (8 * 6)))).drawBitmapAt(
											((BitmapHolder) animations
													.get(12 + (GameState.animationFrame * 1)))
													.getBitmap(), canvas, x, y);
								}
								if (GameState.scaledGraphics
										&& GameState.draggedPiece != fromRow + 11 + 12) {
									((BitmapSprite) pieceSprites.get(fromRow
											+ 11 + 12 + (GameState.animationFrame * (8 * 6))
											+ 121))
											.drawBitmapInRect(
													((BitmapHolder) animations
															.get(14 + (GameState.animationFrame * 1)))
															.getBitmap(),
													canvas, x, y, srcRect);
								}
							} else {
								if (!GameState.scaledGraphics
										&& GameState.draggedPiece != fromRow + 11 + 12) {
									((BitmapSprite) pieceSprites.get(fromRow
											+ 11 + 12)).drawBitmapAt(
											((BitmapHolder) animations.get(12))
													.getBitmap(), canvas, x, y);
								}
								if (GameState.scaledGraphics
										&& GameState.draggedPiece != fromRow + 11 + 12) {
									((BitmapSprite) pieceSprites.get(fromRow
											+ 11 + 12 + 121)).drawBitmapInRect(
											((BitmapHolder) animations.get(14))
													.getBitmap(), canvas, x, y,
											srcRect);
								}
							}
						}
						if (label2.equals("V" + player)) {
							drawingTo = Integer.valueOf(label2.substring(1, 2)
									.toString());

							int x = GameState.greenSquares[cellArrived][3];
							int y = GameState.greenSquares[cellArrived][4];
							if ((GameState.highlightedPieces[4][player] && GameState.currentColor == 4)
									|| (GameState.highlightedPieces[4][player]
											&& GameState.teamsEnabled
											&& (GameState.pairsMode || GameState.triosMode || GameState.customTeamsMode) &&

									GameState.teamOfColor[GameState.activePlayer] == GameState.teamOfColor[4])) { // fill peons with fill bitmap.
								if (!GameState.scaledGraphics
										&& GameState.draggedPiece != drawingTo + 11 + 12) {
									((BitmapSprite) pieceSprites.get(drawingTo
											+ 11 + 12 + (GameState.animationFrame * (8 * 6)))).drawBitmapAt(
											((BitmapHolder) animations
													.get(12 + (GameState.animationFrame * 1)))
													.getBitmap(), canvas, x, y);
								}
								if (GameState.scaledGraphics
										&& GameState.draggedPiece != drawingTo + 11 + 12) {
									((BitmapSprite) pieceSprites.get(drawingTo
											+ 11 + 12 + (GameState.animationFrame * (8 * 6))
											+ 121))
											.drawBitmapInRect(
													((BitmapHolder) animations
															.get(14 + (GameState.animationFrame * 1)))
															.getBitmap(),
													canvas, x, y, srcRect);
								}
							} else {
								if (!GameState.scaledGraphics
										&& GameState.draggedPiece != drawingTo + 11 + 12) {
									((BitmapSprite) pieceSprites
											.get(drawingTo + 11 + 12))
											.drawBitmapAt(
													((BitmapHolder) animations
															.get(12))
															.getBitmap(),
													canvas, x, y);
								}
								if (GameState.scaledGraphics
										&& GameState.draggedPiece != drawingTo + 11 + 12) {
									((BitmapSprite) pieceSprites
											.get(drawingTo + 11 + 12 + 121))
											.drawBitmapInRect(
													((BitmapHolder) animations
															.get(14))
															.getBitmap(),
													canvas, x, y, srcRect);
								}
							}
						}
					}
				}

				// *****************
				// Aqua pieces.

				if (!GameState.player5Name.equals("none")) {
					int cellArrived = GameState.piecePositions[5][player];

					if (cellArrived > 0 && cellArrived < a) {
						label = GameState.aquaCellLabels[cellArrived].substring(0, 2);
						label2 = GameState.aquaCellLabels[cellArrived].substring(2, 4);

						if (label.equals("N" + player)) {

							fromRow = Integer.valueOf(label.substring(1, 2)
									.toString());

							int x = GameState.orangeSquares[cellArrived][1];
							int y = GameState.orangeSquares[cellArrived][2];
							if ((GameState.highlightedPieces[5][player] && GameState.currentColor == 5)
									|| (GameState.highlightedPieces[5][player]
											&& GameState.teamsEnabled
											&& (GameState.pairsMode || GameState.triosMode || GameState.customTeamsMode) &&

									GameState.teamOfColor[GameState.activePlayer] == GameState.teamOfColor[5])) { // fill peons with fill bitmap.
								if (!GameState.scaledGraphics
										&& GameState.draggedPiece != fromRow + 15 + 16) {
									((BitmapSprite) pieceSprites.get(fromRow
											+ 15 + 16 + (GameState.animationFrame * (8 * 6)))).drawBitmapAt(
											((BitmapHolder) animations
													.get(16 + (GameState.animationFrame * 1)))
													.getBitmap(), canvas, x, y);
								}
								if (GameState.scaledGraphics
										&& GameState.draggedPiece != fromRow + 15 + 16) {
									((BitmapSprite) pieceSprites.get(fromRow
											+ 15 + 16 + (GameState.animationFrame * (8 * 6))
											+ 121))
											.drawBitmapInRect(
													((BitmapHolder) animations
															.get(18 + (GameState.animationFrame * 1)))
															.getBitmap(),
													canvas, x, y, srcRect);
								}
							} else {
								if (!GameState.scaledGraphics
										&& GameState.draggedPiece != fromRow + 15 + 16) {
									((BitmapSprite) pieceSprites.get(fromRow
											+ 15 + 16)).drawBitmapAt(
											((BitmapHolder) animations.get(16))
													.getBitmap(), canvas, x, y);
								}
								if (GameState.scaledGraphics
										&& GameState.draggedPiece != fromRow + 15 + 16) {
									((BitmapSprite) pieceSprites.get(fromRow
											+ 15 + 16 + 121)).drawBitmapInRect(
											((BitmapHolder) animations.get(18))
													.getBitmap(), canvas, x, y,
											srcRect);
								}
							}
						}
						if (label2.equals("N" + player)) {

							drawingTo = Integer.valueOf(label2.substring(1, 2)
									.toString());

							int x = GameState.orangeSquares[cellArrived][3];
							int y = GameState.orangeSquares[cellArrived][4];
							if ((GameState.highlightedPieces[5][player] && GameState.currentColor == 5)
									|| (GameState.highlightedPieces[5][player]
											&& GameState.teamsEnabled
											&& (GameState.pairsMode || GameState.triosMode || GameState.customTeamsMode) &&

									GameState.teamOfColor[GameState.activePlayer] == GameState.teamOfColor[5])) { // fill peons with fill bitmap.
								if (!GameState.scaledGraphics
										&& GameState.draggedPiece != drawingTo + 15 + 16) {
									((BitmapSprite) pieceSprites.get(drawingTo
											+ 15 + 16 + (GameState.animationFrame * (8 * 6)))).drawBitmapAt(
											((BitmapHolder) animations
													.get(16 + (GameState.animationFrame * 1)))
													.getBitmap(), canvas, x, y);
								}
								if (GameState.scaledGraphics
										&& GameState.draggedPiece != drawingTo + 15 + 16) {
									((BitmapSprite) pieceSprites.get(drawingTo
											+ 15 + 16 + (GameState.animationFrame * (8 * 6))
											+ 121))
											.drawBitmapInRect(
													((BitmapHolder) animations
															.get(18 + (GameState.animationFrame * 1)))
															.getBitmap(),
													canvas, x, y, srcRect);
								}
							} else {
								if (!GameState.scaledGraphics
										&& GameState.draggedPiece != drawingTo + 15 + 16) {
									((BitmapSprite) pieceSprites.get(drawingTo
											+ 15 + 16)).drawBitmapAt(
											((BitmapHolder) animations.get(16))
													.getBitmap(), canvas, x, y);
								}
								if (GameState.scaledGraphics
										&& GameState.draggedPiece != drawingTo + 15 + 16) {
									((BitmapSprite) pieceSprites
											.get(drawingTo + 15 + 16 + 121))
											.drawBitmapInRect(
													((BitmapHolder) animations
															.get(18))
															.getBitmap(),
													canvas, x, y, srcRect);
								}
							}
						}
					}
				}

				// *****************
				// Purple pieces.

				if (!GameState.player6Name.equals("none")) {
					int cellArrived = GameState.piecePositions[6][player];

					if (cellArrived > 0 && cellArrived < a) {
						label = GameState.purpleCellLabels[cellArrived].substring(0, 2);
						label2 = GameState.purpleCellLabels[cellArrived].substring(2, 4);

						if (label.equals("L" + player)) {

							fromRow = Integer.valueOf(label.substring(1, 2)
									.toString());

							int x = GameState.purpleSquares[cellArrived][1];
							int y = GameState.purpleSquares[cellArrived][2];
							if ((GameState.highlightedPieces[6][player] && GameState.currentColor == 6)
									|| (GameState.highlightedPieces[6][player]
											&& GameState.teamsEnabled
											&& (GameState.pairsMode || GameState.triosMode || GameState.customTeamsMode) &&

									GameState.teamOfColor[GameState.activePlayer] == GameState.teamOfColor[6])) { // fill peons with fill bitmap.
								if (!GameState.scaledGraphics
										&& GameState.draggedPiece != fromRow + 19 + 20) {
									((BitmapSprite) pieceSprites.get(fromRow
											+ 19 + 20 + (GameState.animationFrame * (8 * 6)))).drawBitmapAt(
											((BitmapHolder) animations
													.get(20 + (GameState.animationFrame * 1)))
													.getBitmap(), canvas, x, y);
								}
								if (GameState.scaledGraphics
										&& GameState.draggedPiece != fromRow + 19 + 20) {
									((BitmapSprite) pieceSprites.get(fromRow
											+ 19 + 20 + (GameState.animationFrame * (8 * 6))
											+ 121))
											.drawBitmapInRect(
													((BitmapHolder) animations
															.get(22 + (GameState.animationFrame * 1)))
															.getBitmap(),
													canvas, x, y, srcRect);
								}
							} else {
								if (!GameState.scaledGraphics
										&& GameState.draggedPiece != fromRow + 19 + 20) {
									((BitmapSprite) pieceSprites.get(fromRow
											+ 19 + 20)).drawBitmapAt(
											((BitmapHolder) animations.get(20))
													.getBitmap(), canvas, x, y);
								}
								if (GameState.scaledGraphics
										&& GameState.draggedPiece != fromRow + 19 + 20) {
									((BitmapSprite) pieceSprites.get(fromRow
											+ 19 + 20 + 121)).drawBitmapInRect(
											((BitmapHolder) animations.get(22))
													.getBitmap(), canvas, x, y,
											srcRect);
								}
							}
						}
						if (label2.equals("L" + player)) {

							drawingTo = Integer.valueOf(label2.substring(1, 2)
									.toString());

							int x = GameState.purpleSquares[cellArrived][3];
							int y = GameState.purpleSquares[cellArrived][4];
							if ((GameState.highlightedPieces[6][player] && GameState.currentColor == 6)
									|| (GameState.highlightedPieces[6][player]
											&& GameState.teamsEnabled
											&& (GameState.pairsMode || GameState.triosMode || GameState.customTeamsMode) &&
									GameState.teamOfColor[GameState.activePlayer] == GameState.teamOfColor[6])) { // fill peons with fill bitmap.
								if (!GameState.scaledGraphics
										&& GameState.draggedPiece != drawingTo + 19 + 20) {
									((BitmapSprite) pieceSprites.get(drawingTo
											+ 19 + 20 + (GameState.animationFrame * (8 * 6)))).drawBitmapAt(
											((BitmapHolder) animations
													.get(20 + (GameState.animationFrame * 1)))
													.getBitmap(), canvas, x, y);
								}
								if (GameState.scaledGraphics
										&& GameState.draggedPiece != drawingTo + 19 + 20) {
									((BitmapSprite) pieceSprites.get(drawingTo
											+ 19 + 20 + (GameState.animationFrame * (8 * 6))
											+ 121))
											.drawBitmapInRect(
													((BitmapHolder) animations
															.get(22 + (GameState.animationFrame * 1)))
															.getBitmap(),
													canvas, x, y, srcRect);
								}
							} else {
								if (!GameState.scaledGraphics
										&& GameState.draggedPiece != drawingTo + 19 + 20) {
									((BitmapSprite) pieceSprites
											.get(drawingTo + 19 + 20))
											.drawBitmapAt(
													((BitmapHolder) animations
															.get(20))
															.getBitmap(),
													canvas, x, y);
								}
								if (GameState.scaledGraphics
										&& GameState.draggedPiece != drawingTo + 19 + 20) {
									((BitmapSprite) pieceSprites
											.get(drawingTo + 19 + 20 + 121))
											.drawBitmapInRect(
													((BitmapHolder) animations
															.get(22))
															.getBitmap(),
													canvas, x, y, srcRect);
								}
							}
						}
					}
				}
			}

			//*****************************************************
			// Drawing possible moves with cursor sprite.
			//*****************************************************

			if (!GameState.player1Name.equals("none")) { // Yellow.
				for (int player = 1; player <= GameState.piecesPerColor; player++) { 
					if (GameState.yellowMovingPieces.contains("" + player)) {
						GameUtils.computeTargetPosition(1, player);
						int x = GameState.targetX;
						int y = GameState.targetY;
						drawPiece(canvas, x, y, 1, player);
						if ((GameState.highlightedPieces[1][player] && GameState.currentColor == 1)
								|| (GameState.highlightedPieces[1][player] && GameState.teamsEnabled
										&& (GameState.pairsMode || GameState.triosMode || GameState.customTeamsMode) &&

								GameState.teamOfColor[GameState.activePlayer] == GameState.teamOfColor[1])) { 
							if (!GameState.scaledGraphics && GameState.draggedPiece != player - 1) {
								((BitmapSprite) pieceSprites.get(player - 1 + (GameState.animationFrame * (8 * 6)))).drawBitmapAt((((BitmapHolder) animations.get(0 + (GameState.animationFrame * 1))).getBitmap()), canvas, x, y);
							}
							if (GameState.scaledGraphics && GameState.draggedPiece != player - 1) {
								((BitmapSprite) pieceSprites.get(player - 1 + (GameState.animationFrame * (8 * 6)) + 121)).drawBitmapInRect((((BitmapHolder) animations.get(2 + (GameState.animationFrame * 1))).getBitmap()), canvas, x, y, srcRect);
							}
						} else {
							if (!GameState.scaledGraphics && GameState.draggedPiece != player - 1) {
								((BitmapSprite) pieceSprites.get(player - 1)).drawBitmapAt(((BitmapHolder) animations.get(0)).getBitmap(), canvas, x, y);
							}
							if (GameState.scaledGraphics && GameState.draggedPiece != player - 1) {
								((BitmapSprite) pieceSprites.get(player - 1 + 121)).drawBitmapInRect(((BitmapHolder) animations.get(2)).getBitmap(), canvas, x, y, srcRect);
							}
						}
					}
				}
			}
			
			if (!GameState.player2Name.equals("none")) { // Blue.
				for (int player = 1; player <= GameState.piecesPerColor; player++) { 
					if (GameState.blueMovingPieces.contains("" + player)) {
						GameUtils.computeTargetPosition(2, player);
						int x = GameState.targetX;
						int y = GameState.targetY;
						drawPiece(canvas, x, y, 2, player);
						if ((GameState.highlightedPieces[2][player] && GameState.currentColor == 2)
								|| (GameState.highlightedPieces[2][player] && GameState.teamsEnabled
										&& (GameState.pairsMode || GameState.triosMode || GameState.customTeamsMode) &&

								GameState.teamOfColor[GameState.activePlayer] == GameState.teamOfColor[2])) { 
							if (!GameState.scaledGraphics && GameState.draggedPiece != player + 8 - 1) {
								((BitmapSprite) pieceSprites.get(player + 8 - 1 + (GameState.animationFrame * (8 * 6)))).drawBitmapAt((((BitmapHolder) animations.get(4 + (GameState.animationFrame * 1))).getBitmap()), canvas, x, y);
							}
							if (GameState.scaledGraphics && GameState.draggedPiece != player + 8 - 1) {
								((BitmapSprite) pieceSprites.get(player + 8 - 1 + (GameState.animationFrame * (8 * 6)) + 121)).drawBitmapInRect((((BitmapHolder) animations.get(6 + (GameState.animationFrame * 1))).getBitmap()), canvas, x, y, srcRect);
							}
						} else {
							if (!GameState.scaledGraphics && GameState.draggedPiece != player + 8 - 1) {
								((BitmapSprite) pieceSprites.get(player + 8 - 1)).drawBitmapAt(((BitmapHolder) animations.get(4)).getBitmap(), canvas, x, y);
							}
							if (GameState.scaledGraphics && GameState.draggedPiece != player + 8 - 1) {
								((BitmapSprite) pieceSprites.get(player + 8 - 1 + 121)).drawBitmapInRect(((BitmapHolder) animations.get(6)).getBitmap(), canvas, x, y, srcRect);
							}
						}
					}
				}
			}
			
			if (!GameState.player3Name.equals("none")) { // Red.
				for (int player = 1; player <= GameState.piecesPerColor; player++) { 
					if (GameState.redMovingPieces.contains("" + player)) {
						GameUtils.computeTargetPosition(3, player);
						int x = GameState.targetX;
						int y = GameState.targetY;
						drawPiece(canvas, x, y, 3, player);
						if ((GameState.highlightedPieces[3][player] && GameState.currentColor == 3)
								|| (GameState.highlightedPieces[3][player] && GameState.teamsEnabled
										&& (GameState.pairsMode || GameState.triosMode || GameState.customTeamsMode) &&

								GameState.teamOfColor[GameState.activePlayer] == GameState.teamOfColor[3])) {
							if (!GameState.scaledGraphics && GameState.draggedPiece != player + 16 - 1) {
								((BitmapSprite) pieceSprites.get(player + 16 - 1 + (GameState.animationFrame * (8 * 6)))).drawBitmapAt((((BitmapHolder) animations.get(8 + (GameState.animationFrame * 1))).getBitmap()), canvas, x, y);
							}
							if (GameState.scaledGraphics && GameState.draggedPiece != player + 16 - 1) {
								((BitmapSprite) pieceSprites.get(player + 16 - 1 + (GameState.animationFrame * (8 * 6)) + 121)).drawBitmapInRect((((BitmapHolder) animations.get(10 + (GameState.animationFrame * 1))).getBitmap()), canvas, x, y, srcRect);
							}
						} else {
							if (!GameState.scaledGraphics && GameState.draggedPiece != player + 16 - 1) {
								((BitmapSprite) pieceSprites.get(player + 16 - 1)).drawBitmapAt(((BitmapHolder) animations.get(8)).getBitmap(), canvas, x, y);
							}
							if (GameState.scaledGraphics && GameState.draggedPiece != player + 16 - 1) {
								((BitmapSprite) pieceSprites.get(player + 16 - 1 + 121)).drawBitmapInRect(((BitmapHolder) animations.get(10)).getBitmap(), canvas, x, y, srcRect);
							}
						}
					}
				}
			}
			
			if (!GameState.player4Name.equals("none")) { // Green.
				for (int player = 1; player <= GameState.piecesPerColor; player++) { 
					if (GameState.greenMovingPieces.contains("" + player)) {
						GameUtils.computeTargetPosition(4, player);
						int x = GameState.targetX;
						int y = GameState.targetY;
						drawPiece(canvas, x, y, 4, player);
						if ((GameState.highlightedPieces[4][player] && GameState.currentColor == 4)
								|| (GameState.highlightedPieces[4][player] && GameState.teamsEnabled
										&& (GameState.pairsMode || GameState.triosMode || GameState.customTeamsMode) &&

								GameState.teamOfColor[GameState.activePlayer] == GameState.teamOfColor[4])) { 
							if (!GameState.scaledGraphics && GameState.draggedPiece != player + 24 - 1) {
								((BitmapSprite) pieceSprites.get(player + 24 - 1 + (GameState.animationFrame * (8 * 6)))).drawBitmapAt((((BitmapHolder) animations.get(12 + (GameState.animationFrame * 1))).getBitmap()), canvas, x, y);
							}
							if (GameState.scaledGraphics && GameState.draggedPiece != player + 24 - 1) {
								((BitmapSprite) pieceSprites.get(player + 24 - 1 + (GameState.animationFrame * (8 * 6)) + 121)).drawBitmapInRect((((BitmapHolder) animations.get(14 + (GameState.animationFrame * 1))).getBitmap()), canvas, x, y, srcRect);
							}
						} else {
							if (!GameState.scaledGraphics && GameState.draggedPiece != player + 24 - 1) {
								((BitmapSprite) pieceSprites.get(player + 24 - 1)).drawBitmapAt(((BitmapHolder) animations.get(12)).getBitmap(), canvas, x, y);
							}
							if (GameState.scaledGraphics && GameState.draggedPiece != player + 24 - 1) {
								((BitmapSprite) pieceSprites.get(player + 24 - 1 + 121)).drawBitmapInRect(((BitmapHolder) animations.get(14)).getBitmap(), canvas, x, y, srcRect);
							}
						}
					}
				}
			}
			
			if (!GameState.player5Name.equals("none")) { // Aqua.
				for (int player = 1; player <= GameState.piecesPerColor; player++) { 
					if (GameState.aquaMovingPieces.contains("" + player)) {
						GameUtils.computeTargetPosition(5, player);
						int x = GameState.targetX;
						int y = GameState.targetY;
						drawPiece(canvas, x, y, 5, player);
						if ((GameState.highlightedPieces[5][player] && GameState.currentColor == 5)
								|| (GameState.highlightedPieces[5][player] && GameState.teamsEnabled
										&& (GameState.pairsMode || GameState.triosMode || GameState.customTeamsMode) &&

								GameState.teamOfColor[GameState.activePlayer] == GameState.teamOfColor[5])) { 
							if (!GameState.scaledGraphics && GameState.draggedPiece != player + 32 - 1) {
								((BitmapSprite) pieceSprites.get(player + 32 - 1 + (GameState.animationFrame * (8 * 6)))).drawBitmapAt((((BitmapHolder) animations.get(16 + (GameState.animationFrame * 1))).getBitmap()), canvas, x, y);
							}
							if (GameState.scaledGraphics && GameState.draggedPiece != player + 32 - 1) {
								((BitmapSprite) pieceSprites.get(player + 32 - 1 + (GameState.animationFrame * (8 * 6)) + 121)).drawBitmapInRect((((BitmapHolder) animations.get(18 + (GameState.animationFrame * 1))).getBitmap()), canvas, x, y, srcRect);
							}
						} else {
							if (!GameState.scaledGraphics && GameState.draggedPiece != player + 32 - 1) {
								((BitmapSprite) pieceSprites.get(player + 32 - 1)).drawBitmapAt(((BitmapHolder) animations.get(16)).getBitmap(), canvas, x, y);
							}
							if (GameState.scaledGraphics && GameState.draggedPiece != player + 32 - 1) {
								((BitmapSprite) pieceSprites.get(player + 32 - 1 + 121)).drawBitmapInRect(((BitmapHolder) animations.get(18)).getBitmap(), canvas, x, y, srcRect);
							}
						}
					}
				}
			}
			
			if (!GameState.player6Name.equals("none")) { // Purple.
				for (int player = 1; player <= GameState.piecesPerColor; player++) { 
					if (GameState.purpleMovingPieces.contains("" + player)) {
						GameUtils.computeTargetPosition(6, player);
						int x = GameState.targetX;
						int y = GameState.targetY;
						drawPiece(canvas, x, y, 6, player);
						if ((GameState.highlightedPieces[6][player] && GameState.currentColor == 6)
								|| (GameState.highlightedPieces[6][player] && GameState.teamsEnabled
										&& (GameState.pairsMode || GameState.triosMode || GameState.customTeamsMode) &&

								GameState.teamOfColor[GameState.activePlayer] == GameState.teamOfColor[6])) { 
							if (!GameState.scaledGraphics && GameState.draggedPiece != player + 40 - 1) {
								((BitmapSprite) pieceSprites.get(player + 40 - 1 + (GameState.animationFrame * (8 * 6)))).drawBitmapAt((((BitmapHolder) animations.get(20 + (GameState.animationFrame * 1))).getBitmap()), canvas, x, y);
							}
							if (GameState.scaledGraphics && GameState.draggedPiece != player + 40 - 1) {
								((BitmapSprite) pieceSprites.get(player + 40 - 1 + (GameState.animationFrame * (8 * 6)) + 121)).drawBitmapInRect((((BitmapHolder) animations.get(22 + (GameState.animationFrame * 1))).getBitmap()), canvas, x, y, srcRect);
							}
						} else {
							if (!GameState.scaledGraphics && GameState.draggedPiece != player + 40 - 1) {
								((BitmapSprite) pieceSprites.get(player + 40 - 1)).drawBitmapAt(((BitmapHolder) animations.get(20)).getBitmap(), canvas, x, y);
							}
							if (GameState.scaledGraphics && GameState.draggedPiece != player + 40 - 1) {
								((BitmapSprite) pieceSprites.get(player + 40 - 1 + 121)).drawBitmapInRect(((BitmapHolder) animations.get(22)).getBitmap(), canvas, x, y, srcRect);
							}
						}
					}
				}
			}
			
			// *****************************************************
			// Drawing possible moves sprite.
			// *****************************************************
			
			if (!GameState.player1Name.equals("none")) { // Yellow.
				for (int player = 1; player <= GameState.piecesPerColor; player++) {
					
					if (GameState.yellowTargetPieces.contains("" + player)) {
						GameUtils.computeTargetPosition(1, player);
						int x = GameState.targetX;
						int y = GameState.targetY;
						if (!GameState.scaledGraphics) {
							((BitmapSprite) pieceSprites.get(player + 0 - 1)).drawBitmapAt((((BitmapHolder) animations.get(0)).getBitmap()), canvas, x, y);
						}
						if (GameState.scaledGraphics) {
							((BitmapSprite) pieceSprites.get(player + 0 - 1 + 121)).drawBitmapInRect((((BitmapHolder) animations.get(2)).getBitmap()), canvas, x, y, srcRect);
						}
					}
				}
			}
			
			if (!GameState.player2Name.equals("none")) { // Blue.
				for (int player = 1; player <= GameState.piecesPerColor; player++) {
					
					if (GameState.blueTargetPieces.contains("" + player)) {
						GameUtils.computeTargetPosition(2, player);
						int x = GameState.targetX;
						int y = GameState.targetY;
						if (!GameState.scaledGraphics) {
							((BitmapSprite) pieceSprites.get(player + 8 - 1)).drawBitmapAt((((BitmapHolder) animations.get(4)).getBitmap()), canvas, x, y);
						}
						if (GameState.scaledGraphics) {
							((BitmapSprite) pieceSprites.get(player + 8 - 1 + 121)).drawBitmapInRect((((BitmapHolder) animations.get(6)).getBitmap()), canvas, x, y, srcRect);
						}
					}
				}
			}
			
			if (!GameState.player3Name.equals("none")) { // Red.
				for (int player = 1; player <= GameState.piecesPerColor; player++) {
					
					if (GameState.redTargetPieces.contains("" + player)) {
						GameUtils.computeTargetPosition(3, player);
						int x = GameState.targetX;
						int y = GameState.targetY;
						if (!GameState.scaledGraphics) {
							((BitmapSprite) pieceSprites.get(player + 16 - 1)).drawBitmapAt((((BitmapHolder) animations.get(8)).getBitmap()), canvas, x, y);
						}
						if (GameState.scaledGraphics) {
							((BitmapSprite) pieceSprites.get(player + 16 - 1 + 121)).drawBitmapInRect((((BitmapHolder) animations.get(10)).getBitmap()), canvas, x, y, srcRect);
						}
					}
				}
			}
			
			if (!GameState.player4Name.equals("none")) { // Green.
				for (int player = 1; player <= GameState.piecesPerColor; player++) {
					
					if (GameState.greenTargetPieces.contains("" + player)) {
						GameUtils.computeTargetPosition(4, player);
						int x = GameState.targetX;
						int y = GameState.targetY;
						if (!GameState.scaledGraphics) {
							((BitmapSprite) pieceSprites.get(player + 24 - 1)).drawBitmapAt((((BitmapHolder) animations.get(12)).getBitmap()), canvas, x, y);
						}
						if (GameState.scaledGraphics) {
							((BitmapSprite) pieceSprites.get(player + 24 - 1 + 121)).drawBitmapInRect((((BitmapHolder) animations.get(14)).getBitmap()), canvas, x, y, srcRect);
						}
					}
				}
			}
			
			if (!GameState.player5Name.equals("none")) { // Aqua.
				for (int player = 1; player <= GameState.piecesPerColor; player++) {
					
					if (GameState.aquaTargetPieces.contains("" + player)) {
						GameUtils.computeTargetPosition(5, player);
						int x = GameState.targetX;
						int y = GameState.targetY;
						if (!GameState.scaledGraphics) {
							((BitmapSprite) pieceSprites.get(player + 32 - 1)).drawBitmapAt((((BitmapHolder) animations.get(16)).getBitmap()), canvas, x, y);
						}
						if (GameState.scaledGraphics) {
							((BitmapSprite) pieceSprites.get(player + 32 - 1 + 121)).drawBitmapInRect((((BitmapHolder) animations.get(18)).getBitmap()), canvas, x, y, srcRect);
						}
					}
				}
			}
			
			if (!GameState.player6Name.equals("none")) { // Purple.
				for (int player = 1; player <= GameState.piecesPerColor; player++) {
					
					if (GameState.purpleTargetPieces.contains("" + player)) {
						GameUtils.computeTargetPosition(6, player);
						int x = GameState.targetX;
						int y = GameState.targetY;
						if (!GameState.scaledGraphics) {
							((BitmapSprite) pieceSprites.get(player + 40 - 1)).drawBitmapAt((((BitmapHolder) animations.get(20)).getBitmap()), canvas, x, y);
						}
						if (GameState.scaledGraphics) {
							((BitmapSprite) pieceSprites.get(player + 40 - 1 + 121)).drawBitmapInRect((((BitmapHolder) animations.get(22)).getBitmap()), canvas, x, y, srcRect);
						}
					}
				}
			}

			// Dragged piece with its shadow.
			if (GameState.dragging) {

				if ((GameState.draggedPiece >= 0) && (GameState.draggedPiece <= 47)) {
					
					if (!GameState.scaledGraphics) {
						((BitmapSprite) pieceSprites.get(242)).drawAt(canvas, GameState.dragX + ((int) GameState.dragShadowOffset), GameState.dragY + ((int) GameState.dragShadowOffset));
						((BitmapSprite) pieceSprites.get(GameState.draggedPiece)).drawBitmapAt((((BitmapHolder) animations.get((GameState.draggedPiece / 8) * 4)).getBitmap()), canvas, GameState.dragX, GameState.dragY);
					}
					if (GameState.scaledGraphics) {
						((BitmapSprite) pieceSprites.get(243)).drawInRect(canvas, GameState.dragX + ((int) (GameState.dragShadowOffset * GameState.scale)), GameState.dragY + ((int) (GameState.dragShadowOffset * GameState.scale)), srcRect);
						((BitmapSprite) pieceSprites.get(GameState.draggedPiece + 121)).drawBitmapInRect((((BitmapHolder) animations.get((((GameState.draggedPiece) / 8) * 4) + 2)).getBitmap()), canvas, GameState.dragX, GameState.dragY, srcRect);
					}
					GameState.dragShadowOffset = 0;
				}
			}

		} else { // sprites not loaded yet.
			loadPieceSprites();
		}
	}
}
