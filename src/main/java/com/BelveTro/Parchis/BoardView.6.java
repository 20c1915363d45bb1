package com.BelveTro.Parchis;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.SurfaceView;
import android.view.ViewManager;
import java.util.Random;

public class BoardView extends SurfaceView implements ViewManager {
    private Path path;
    private Paint textPaint = new Paint();
    Random random = new Random();
    private Rect boundsRect = new Rect();
    private int[] playerColors = new int[13];

    private Rect srcRect = new Rect();
    public String label;


    private void drawTrail(Canvas canvas, boolean trueCanvas)
    {
        float mm = (float)GameState.screenWidth / 480.0F;
        // Scroll offset of the zoomed board, applied only when drawing on the zoomed canvas
        int offsetX = (int)(srcRect.left * GameState.useableScreenWidth * (GameState.screenWidth / 800.0F));
        int offsetY = (int)(srcRect.top * GameState.useableScreenWidth * (GameState.screenWidth / 800.0F));
        String myPlayer = GameUtils.getMyName();
        if ((GameState.selectedPiece > 0) && (!GameState.pieceMoving) && (!GameState.gamePaused) && (!GameState.gameFinished) && (!GameState.menuOpen) && (GameState.trailEnabled) && (GameState.diceValue > 0))
        {
            playerColors[1] = Color.argb(255, 231, 207, 90);
            playerColors[2] = Color.argb(255, 74, 158, 206);
            playerColors[3] = Color.argb(255, 198, 20, 49);
            playerColors[4] = Color.argb(255, 16, 101, 57);
            playerColors[5] = Color.argb(255, 255, 120, 79);
            playerColors[6]= Color.argb(255, 224, 79, 255);
            if ((GameState.diceValue == 7) && (GameState.sixCountsAsSeven)) {
                GameState.diceValue = 6;
            }
            if ((GameState.diceValue == 12) && (GameState.sixCountsAsTwelve)) {
                GameState.diceValue = 6;
            }
            // A six may count as more for the local player, depending on the rule variant
            if (GameState.diceValue == 6)
            {
                int mult = 0;
                if (GameState.sixCountsAsSeven) {mult = 1;}
                if (GameState.sixCountsAsTwelve) {mult = 6;}
                if ((GameState.currentPlayer == 1) && (GameState.yellowPlayerName.equals(myPlayer))) {GameState.diceValue = GameState.diceValue + mult;}
                if ((GameState.currentPlayer == 2) && (GameState.bluePlayerName.equals(myPlayer))) {GameState.diceValue = GameState.diceValue + mult;}
                if ((GameState.currentPlayer == 3) && (GameState.redPlayerName.equals(myPlayer))) {GameState.diceValue = GameState.diceValue + mult;}
                if ((GameState.currentPlayer == 4) && (GameState.greenPlayerName.equals(myPlayer))) {GameState.diceValue = GameState.diceValue + mult;}
                if ((GameState.currentPlayer == 5) && (GameState.orangePlayerName.equals(myPlayer))) {GameState.diceValue = GameState.diceValue + mult;}
                if ((GameState.currentPlayer == 6) && (GameState.purplePlayerName.equals(myPlayer))) {GameState.diceValue = GameState.diceValue + mult;}
            }
            if ((!GameState.trailOnSix) && ((GameState.diceValue == 6) || (GameState.diceValue == 7))) { return; }
            GameState.drawingTrail = true;
            int totalBoardTraceLocations = 0;
            if (GameState.playerCount == 3) {totalBoardTraceLocations = 56;}
            if (GameState.playerCount == 4) {totalBoardTraceLocations = 73;}
            if (GameState.playerCount == 5) {totalBoardTraceLocations = 90;}
            if (GameState.playerCount == 6) {totalBoardTraceLocations = 107;}
            path = new Path();
            float boardScale;
            float dotRadius;
            if (trueCanvas)
            {
                textPaint.setStrokeWidth(4.00f * mm * GameState.useableScreenWidth);
                textPaint.setShadowLayer(3.00f * mm * GameState.useableScreenWidth, 0, 0, Color.BLACK);
                boardScale = GameState.screenWidth * GameState.useableScreenWidth / 2080.0F;
                dotRadius = mm * 5.0F * GameState.useableScreenWidth;
            }
            else
            {
                textPaint.setStrokeWidth(4.00f * mm);
                textPaint.setShadowLayer(3.00f * mm, 0, 0, Color.BLACK);
                boardScale = GameState.screenWidth / 2080.0F;
                dotRadius = mm * 5.0F;
            }
            textPaint.setAntiAlias(true);
            textPaint.setStrokeCap(Paint.Cap.ROUND);
            textPaint.setStrokeJoin(Paint.Join.ROUND);
            textPaint.setStyle(Paint.Style.STROKE);
            if (GameState.currentPlayer == 1)
            {
                textPaint.setColor(Color.YELLOW);
                int iTrailPos =  GameState.piecePositions[1][GameState.selectedPiece];
                if ((GameState.diceValue + iTrailPos) < totalBoardTraceLocations) {
                    if ((GameState.diceValue == 5) && (GameState.piecePositions[1][GameState.selectedPiece] == 0)) {
                        GameUtils.computeTargetPosition(1, GameState.selectedPiece);
                        boundsRect.left = (int) (GameState.targetX * boardScale);
                        boundsRect.top = (int) (GameState.targetY * boardScale);
                        boundsRect.right = (int) ((GameState.yellowSquares[(iTrailPos + 1)][3] + GameState.yellowSquares[(iTrailPos + 1)][1]) * boardScale / 2);
                        boundsRect.bottom = (int) ((GameState.yellowSquares[(iTrailPos + 1)][4] + GameState.yellowSquares[(iTrailPos + 1)][2]) * boardScale / 2);
                        if (trueCanvas) {boundsRect.left = boundsRect.left - offsetX;boundsRect.right = boundsRect.right - offsetX;}
                        if (trueCanvas) {boundsRect.top = boundsRect.top - offsetY;boundsRect.bottom = boundsRect.bottom - offsetY;}
                        path.moveTo(boundsRect.left, boundsRect.top);
                        path.lineTo(boundsRect.right, boundsRect.bottom);
                    } else {
                        if (GameState.yellowCellLabels[(iTrailPos)].indexOf("A"+GameState.selectedPiece) == 0) { boundsRect.left = (int) (GameState.yellowSquares[(iTrailPos)][1] * boardScale); boundsRect.top = (int) (GameState.yellowSquares[(iTrailPos)][2] * boardScale); } else { boundsRect.left = (int) (GameState.yellowSquares[(iTrailPos)][3] * boardScale); boundsRect.top = (int) (GameState.yellowSquares[(iTrailPos)][4] * boardScale); }
                        if (trueCanvas) {boundsRect.left = boundsRect.left - offsetX;}
                        if (trueCanvas) {boundsRect.top = boundsRect.top - offsetY;}
                        path.moveTo(boundsRect.left, boundsRect.top);
                        for (int X = 0; X < GameState.diceValue; X++) {
                            boundsRect.right = (int) ((GameState.yellowSquares[(iTrailPos + X + 1)][3] + GameState.yellowSquares[(iTrailPos + X + 1)][1]) * boardScale / 2);
                            boundsRect.bottom = (int) ((GameState.yellowSquares[(iTrailPos + X + 1)][4] + GameState.yellowSquares[(iTrailPos + X + 1)][2]) * boardScale / 2);
                            if (trueCanvas) {boundsRect.right = boundsRect.right - offsetX;}
                            if (trueCanvas) {boundsRect.bottom = boundsRect.bottom - offsetY;}
                            path.lineTo(boundsRect.right, boundsRect.bottom);
                        }
                    }
                    canvas.drawPath(path, textPaint);
                    textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    canvas.drawCircle(boundsRect.right,boundsRect.bottom, dotRadius,textPaint);
                }
            }
            if (GameState.currentPlayer == 2)
            {
                textPaint.setColor(Color.CYAN);
                int iTrailPos = GameState.piecePositions[2][GameState.selectedPiece];
                if ((GameState.diceValue + iTrailPos) < totalBoardTraceLocations) {
                    if ((GameState.diceValue == 5) && (GameState.piecePositions[2][GameState.selectedPiece] == 0)) {
                        GameUtils.computeTargetPosition(2, GameState.selectedPiece);
                        boundsRect.left = (int) (GameState.targetX * boardScale);
                        boundsRect.top = (int) (GameState.targetY * boardScale);
                        boundsRect.right = (int) ((GameState.blueSquares[(iTrailPos + 1)][3] + GameState.blueSquares[(iTrailPos + 1)][1]) * boardScale / 2);
                        boundsRect.bottom = (int) ((GameState.blueSquares[(iTrailPos + 1)][4] + GameState.blueSquares[(iTrailPos + 1)][2]) * boardScale / 2);
                        if (trueCanvas) {boundsRect.left = boundsRect.left - offsetX;boundsRect.right = boundsRect.right - offsetX;}
                        if (trueCanvas) {boundsRect.top = boundsRect.top - offsetY;boundsRect.bottom = boundsRect.bottom - offsetY;}
                        path.moveTo(boundsRect.left, boundsRect.top);
                        path.lineTo(boundsRect.right, boundsRect.bottom);
                    } else {
                        if (GameState.blueCellLabels[(iTrailPos)].indexOf("Z" + GameState.selectedPiece) == 0) { boundsRect.left = (int) (GameState.blueSquares[(iTrailPos)][1] * boardScale); boundsRect.top = (int) (GameState.blueSquares[(iTrailPos)][2] * boardScale); } else { boundsRect.left = (int) (GameState.blueSquares[(iTrailPos)][3] * boardScale); boundsRect.top = (int) (GameState.blueSquares[(iTrailPos)][4] * boardScale); }
                        if (trueCanvas) {boundsRect.left = boundsRect.left - offsetX;}
                        if (trueCanvas) {boundsRect.top = boundsRect.top - offsetY;}
                        path.moveTo(boundsRect.left, boundsRect.top);
                        for (int X = 0; X < GameState.diceValue; X++) {
                            boundsRect.right = (int) ((GameState.blueSquares[(iTrailPos + X + 1)][3] + GameState.blueSquares[(iTrailPos + X + 1)][1]) * boardScale / 2);
                            boundsRect.bottom = (int) ((GameState.blueSquares[(iTrailPos + X + 1)][4] + GameState.blueSquares[(iTrailPos + X + 1)][2]) * boardScale / 2);
                            if (trueCanvas) {boundsRect.right = boundsRect.right - offsetX;}
                            if (trueCanvas) {boundsRect.bottom = boundsRect.bottom - offsetY;}
                            path.lineTo(boundsRect.right, boundsRect.bottom);
                        }
                    }
                    canvas.drawPath(path, textPaint);
                    textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    canvas.drawCircle(boundsRect.right,boundsRect.bottom, dotRadius,textPaint);
                }
            }
            if (GameState.currentPlayer == 3)
            {
                textPaint.setColor(Color.RED);
                int iTrailPos = GameState.piecePositions[3][GameState.selectedPiece];
                if ((GameState.diceValue + iTrailPos) < totalBoardTraceLocations) {
                    if ((GameState.diceValue == 5) && (GameState.piecePositions[3][GameState.selectedPiece] == 0)) {
                        GameUtils.computeTargetPosition(3, GameState.selectedPiece);
                        boundsRect.left = (int) (GameState.targetX * boardScale);
                        boundsRect.top = (int) (GameState.targetY * boardScale);
                        boundsRect.right = (int) ((GameState.redSquares[(iTrailPos + 1)][3] + GameState.redSquares[(iTrailPos + 1)][1]) * boardScale / 2);
                        boundsRect.bottom = (int) ((GameState.redSquares[(iTrailPos + 1)][4] + GameState.redSquares[(iTrailPos + 1)][2]) * boardScale / 2);
                        if (trueCanvas) {boundsRect.left = boundsRect.left - offsetX;boundsRect.right = boundsRect.right - offsetX;}
                        if (trueCanvas) {boundsRect.top = boundsRect.top - offsetY;boundsRect.bottom = boundsRect.bottom - offsetY;}
                        path.moveTo(boundsRect.left, boundsRect.top);
                        path.lineTo(boundsRect.right, boundsRect.bottom);
                    } else {
                        if (GameState.redCellLabels[(iTrailPos)].indexOf("R" + GameState.selectedPiece) == 0) { boundsRect.left = (int) (GameState.redSquares[(iTrailPos)][1] * boardScale); boundsRect.top = (int) (GameState.redSquares[(iTrailPos)][2] * boardScale); } else { boundsRect.left = (int) (GameState.redSquares[(iTrailPos)][3] * boardScale); boundsRect.top = (int) (GameState.redSquares[(iTrailPos)][4] * boardScale); }
                        if (trueCanvas) {boundsRect.left = boundsRect.left - offsetX;}
                        if (trueCanvas) {boundsRect.top = boundsRect.top - offsetY;}
                        path.moveTo(boundsRect.left, boundsRect.top);
                        for (int X = 0; X < GameState.diceValue; X++) {
                            boundsRect.right = (int) ((GameState.redSquares[(iTrailPos + X + 1)][3] + GameState.redSquares[(iTrailPos + X + 1)][1]) * boardScale / 2);
                            boundsRect.bottom = (int) ((GameState.redSquares[(iTrailPos + X + 1)][4] + GameState.redSquares[(iTrailPos + X + 1)][2]) * boardScale / 2);
                            if (trueCanvas) {boundsRect.right = boundsRect.right - offsetX;}
                            if (trueCanvas) {boundsRect.bottom = boundsRect.bottom - offsetY;}
                            path.lineTo(boundsRect.right, boundsRect.bottom);
                        }
                    }
                    canvas.drawPath(path, textPaint);
                    textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    canvas.drawCircle(boundsRect.right,boundsRect.bottom, dotRadius,textPaint);
                }
            }
            if (GameState.currentPlayer == 4)
            {
                textPaint.setColor(Color.GREEN);
                int iTrailPos = GameState.piecePositions[4][GameState.selectedPiece];
                if ((GameState.diceValue + iTrailPos) < totalBoardTraceLocations) {
                    if ((GameState.diceValue == 5) && (GameState.piecePositions[4][GameState.selectedPiece] == 0)) {
                        GameUtils.computeTargetPosition(4, GameState.selectedPiece);
                        boundsRect.left = (int) (GameState.targetX * boardScale);
                        boundsRect.top = (int) (GameState.targetY * boardScale);
                        boundsRect.right = (int) ((GameState.greenSquares[(iTrailPos + 1)][3] + GameState.greenSquares[(iTrailPos + 1)][1]) * boardScale / 2);
                        boundsRect.bottom = (int) ((GameState.greenSquares[(iTrailPos + 1)][4] + GameState.greenSquares[(iTrailPos + 1)][2]) * boardScale / 2);
                        if (trueCanvas) {boundsRect.left = boundsRect.left - offsetX;boundsRect.right = boundsRect.right - offsetX;}
                        if (trueCanvas) {boundsRect.top = boundsRect.top - offsetY;boundsRect.bottom = boundsRect.bottom - offsetY;}
                        path.moveTo(boundsRect.left, boundsRect.top);
                        path.lineTo(boundsRect.right, boundsRect.bottom);
                    } else {
                        if (GameState.greenCellLabels[(iTrailPos)].indexOf("V" + GameState.selectedPiece) == 0) { boundsRect.left = (int) (GameState.greenSquares[(iTrailPos)][1] * boardScale); boundsRect.top = (int) (GameState.greenSquares[(iTrailPos)][2] * boardScale); } else { boundsRect.left = (int) (GameState.greenSquares[(iTrailPos)][3] * boardScale); boundsRect.top = (int) (GameState.greenSquares[(iTrailPos)][4] * boardScale); }
                        if (trueCanvas) {boundsRect.left = boundsRect.left - offsetX;}
                        if (trueCanvas) {boundsRect.top = boundsRect.top - offsetY;}
                        path.moveTo(boundsRect.left, boundsRect.top);
                        for (int X = 0; X < GameState.diceValue; X++) {
                            boundsRect.right = (int) ((GameState.greenSquares[(iTrailPos + X + 1)][3] + GameState.greenSquares[(iTrailPos + X + 1)][1]) * boardScale / 2);
                            boundsRect.bottom = (int) ((GameState.greenSquares[(iTrailPos + X + 1)][4] + GameState.greenSquares[(iTrailPos + X + 1)][2]) * boardScale / 2);
                            if (trueCanvas) {boundsRect.right = boundsRect.right - offsetX;}
                            if (trueCanvas) {boundsRect.bottom = boundsRect.bottom - offsetY;}
                            path.lineTo(boundsRect.right, boundsRect.bottom);
                        }
                    }
                    canvas.drawPath(path, textPaint);
                    textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    canvas.drawCircle(boundsRect.right,boundsRect.bottom, dotRadius,textPaint);
                }
            }
            if (GameState.currentPlayer == 5)
            {
                textPaint.setColor(playerColors[5]);
                int iTrailPos = GameState.piecePositions[5][GameState.selectedPiece];
                if ((GameState.diceValue + iTrailPos) < totalBoardTraceLocations) {
                    if ((GameState.diceValue == 5) && (GameState.piecePositions[5][GameState.selectedPiece] == 0)) {
                        GameUtils.computeTargetPosition(5, GameState.selectedPiece);
                        boundsRect.left = (int) (GameState.targetX * boardScale);
                        boundsRect.top = (int) (GameState.targetY * boardScale);
                        boundsRect.right = (int) ((GameState.orangeSquares[(iTrailPos + 1)][3] + GameState.orangeSquares[(iTrailPos + 1)][1]) * boardScale / 2);
                        boundsRect.bottom = (int) ((GameState.orangeSquares[(iTrailPos + 1)][4] + GameState.orangeSquares[(iTrailPos + 1)][2]) * boardScale / 2);
                        if (trueCanvas) {boundsRect.left = boundsRect.left - offsetX;boundsRect.right = boundsRect.right - offsetX;}
                        if (trueCanvas) {boundsRect.top = boundsRect.top - offsetY;boundsRect.bottom = boundsRect.bottom - offsetY;}
                        path.moveTo(boundsRect.left, boundsRect.top);
                        path.lineTo(boundsRect.right, boundsRect.bottom);
                    } else {
                        if (GameState.aquaCellLabels[(iTrailPos)].indexOf("N" + GameState.selectedPiece) == 0) { boundsRect.left = (int) (GameState.orangeSquares[(iTrailPos)][1] * boardScale); boundsRect.top = (int) (GameState.orangeSquares[(iTrailPos)][2] * boardScale); } else { boundsRect.left = (int) (GameState.orangeSquares[(iTrailPos)][3] * boardScale); boundsRect.top = (int) (GameState.orangeSquares[(iTrailPos)][4] * boardScale); }
                        if (trueCanvas) {boundsRect.left = boundsRect.left - offsetX;}
                        if (trueCanvas) {boundsRect.top = boundsRect.top - offsetY;}
                        path.moveTo(boundsRect.left, boundsRect.top);
                        for (int X = 0; X < GameState.diceValue; X++) {
                            boundsRect.right = (int) ((GameState.orangeSquares[(iTrailPos + X + 1)][3] + GameState.orangeSquares[(iTrailPos + X + 1)][1]) * boardScale / 2);
                            boundsRect.bottom = (int) ((GameState.orangeSquares[(iTrailPos + X + 1)][4] + GameState.orangeSquares[(iTrailPos + X + 1)][2]) * boardScale / 2);
                            if (trueCanvas) {boundsRect.right = boundsRect.right - offsetX;}
                            if (trueCanvas) {boundsRect.bottom = boundsRect.bottom - offsetY;}
                            path.lineTo(boundsRect.right, boundsRect.bottom);
                        }
                    }
                    canvas.drawPath(path, textPaint);
                    textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    canvas.drawCircle(boundsRect.right,boundsRect.bottom, dotRadius,textPaint);
                }
            }
            if (GameState.currentPlayer == 6)
            {
                textPaint.setColor(playerColors[6]);
                int iTrailPos = GameState.piecePositions[6][GameState.selectedPiece];
                if ((GameState.diceValue + iTrailPos) < totalBoardTraceLocations) {
                    if ((GameState.diceValue == 5) && (GameState.piecePositions[6][GameState.selectedPiece] == 0)) {
                        GameUtils.computeTargetPosition(6, GameState.selectedPiece);
                        boundsRect.left = (int) (GameState.targetX * boardScale);
                        boundsRect.top = (int) (GameState.targetY * boardScale);
                        boundsRect.right = (int) ((GameState.purpleSquares[(iTrailPos + 1)][3] + GameState.purpleSquares[(iTrailPos + 1)][1]) * boardScale / 2);
                        boundsRect.bottom = (int) ((GameState.purpleSquares[(iTrailPos + 1)][4] + GameState.purpleSquares[(iTrailPos + 1)][2]) * boardScale / 2);
                        if (trueCanvas) {boundsRect.left = boundsRect.left - offsetX;boundsRect.right = boundsRect.right - offsetX;}
                        if (trueCanvas) {boundsRect.top = boundsRect.top - offsetY;boundsRect.bottom = boundsRect.bottom - offsetY;}
                        path.moveTo(boundsRect.left, boundsRect.top);
                        path.lineTo(boundsRect.right, boundsRect.bottom);
                    } else {
                        if (GameState.purpleCellLabels[(iTrailPos)].indexOf("L" + GameState.selectedPiece) == 0) { boundsRect.left = (int) (GameState.purpleSquares[(iTrailPos)][1] * boardScale); boundsRect.top = (int) (GameState.purpleSquares[(iTrailPos)][2] * boardScale); } else { boundsRect.left = (int) (GameState.purpleSquares[(iTrailPos)][3] * boardScale); boundsRect.top = (int) (GameState.purpleSquares[(iTrailPos)][4] * boardScale); }
                        if (trueCanvas) {boundsRect.left = boundsRect.left - offsetX;}
                        if (trueCanvas) {boundsRect.top = boundsRect.top - offsetY;}
                        path.moveTo(boundsRect.left, boundsRect.top);
                        for (int X = 0; X < GameState.diceValue; X++) {
                            boundsRect.right = (int) ((GameState.purpleSquares[(iTrailPos + X + 1)][3] + GameState.purpleSquares[(iTrailPos + X + 1)][1]) * boardScale / 2);
                            boundsRect.bottom = (int) ((GameState.purpleSquares[(iTrailPos + X + 1)][4] + GameState.purpleSquares[(iTrailPos + X + 1)][2]) * boardScale / 2);
                            if (trueCanvas) {boundsRect.right = boundsRect.right - offsetX;}
                            if (trueCanvas) {boundsRect.bottom = boundsRect.bottom - offsetY;}
                            path.lineTo(boundsRect.right, boundsRect.bottom);
                        }
                    }
                    canvas.drawPath(path, textPaint);
                    textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    canvas.drawCircle(boundsRect.right,boundsRect.bottom, dotRadius,textPaint);
                }
            }
        }
        GameState.drawingTrail = false;
    }
}
