package com.BelveTro.Parchis;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Debug;
import android.view.SurfaceView;
import android.view.ViewManager;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BoardView extends SurfaceView implements ViewManager {
    private int pieceOffsetX;
    private int diceValue;
    private RadialGradient glowGradient;
    private Canvas canvas;
    private int offscreenWidth;
    private int height;
    private float barEnd;
    private float textY;
    private float barLeft;
    private float barTop;
    public String titleText;
    public String subtitleText;
    public String infoText;
    public String extraText;
    public int fromRow;
    private float cellSize;
    private float startX;
    private float startY;
    private float lastX;
    private float lastY;
    private Bitmap boardBitmap;
    private int animStep;
    private int gridX;
    private int frameCount;
    private Rect srcRect = new Rect();
    private Rect dstRect = new Rect();
    private Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private long doubleTapDelay = 1000L;
    private Matrix drawMatrix = new Matrix();
    private int[] playerColors = new int[13];
    private Paint paint = new Paint();
    private Paint fillPaint = new Paint();
    Random random = new Random();
    private String message = "";
    List pieceSprites = new ArrayList<>();

    @Override
    protected void onDraw(Canvas canvas) {
        if ((System.currentTimeMillis() > (GameState.startTime + 1000L)) && !GameState.initialized) {
            getScreenOrientation();
            loadBitmaps();
            GameState.initialized = true;
            loadPieceSprites();
        }
        if ((System.currentTimeMillis() > (GameState.startTime + 1000L)) || GameState.initialized) {
            playerColors[1] = Color.argb(255, 231, 207, 90);
            playerColors[2] = Color.argb(255, 74, 158, 206);
            playerColors[3] = Color.argb(255, 198, 20, 49);
            playerColors[4] = Color.argb(255, 16, 101, 57);
            playerColors[5] = Color.argb(255, 255, 120, 79);
            playerColors[6] = Color.argb(255, 224, 79, 255);
            playerColors[7] = Color.argb(255, 255, 255, 146);
            playerColors[8] = Color.argb(255, 124, 208, 255);
            playerColors[9] = Color.argb(255, 248, 70, 99);
            playerColors[10] = Color.argb(255, 66, 151, 107);
            playerColors[11] = Color.argb(255, 255, 170, 129);
            playerColors[12] = Color.argb(255, 255, 129, 255);
            if (GameState.zoomToggleRequested) {
                GameState.zoomed = !GameState.zoomed;
                GameState.zoomToggleRequested = false;
                getCanvasXY();
                getScreenOrientation();
                if (GameState.zoomed) {
                    GameState.pointerVisible = false;
                    GameState.pointerStartTime = System.currentTimeMillis();
                    GameState.pointerShowTime = System.currentTimeMillis() + 500L;
                }
            }
            if (pieceSprites.size() != 244) {
                loadPieceSprites();
            } else {
                if (GameState.panPending) {
                    GameState.viewCenterX += GameState.panDeltaX;
                    GameState.viewCenterY += GameState.panDeltaY;
                    lastX += GameState.panDeltaX;
                    lastY += GameState.panDeltaY;
                    clampViewOffset();
                    GameState.panPending = false;
                }
                if (GameState.reloadRequested) {
                    if (!GameState.reloadBlocked) {
                        getCanvasXY();
                        getScreenOrientation();
                        loadBitmaps();
                        loadPieceSprites();
                    }
                    GameState.reloadRequested = false;
                }
                if (GameState.resetRequested) {
                    getCanvasXY();
                    getScreenOrientation();
                    loadBitmaps();
                    loadPieceSprites();
                    GameState.resetRequested = false;
                    GameState.resetPending = false;
                }
                try {
                    canvas.drawColor(-16777216);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                int boardLayout = 0;
                GameState.drawingBoard = true;
                if (!GameState.zoomed) {
                    try {
                        boardLayout = 1;
                        bitmapPaint.setAntiAlias(true);
                        bitmapPaint.setFilterBitmap(true);
                        bitmapPaint.setDither(false);
                        srcRect.left = 0;
                        srcRect.top = 0;
                        srcRect.right = 800;
                        srcRect.bottom = 800;
                        dstRect.left = 0;
                        dstRect.top = 0;
                        dstRect.right = GameState.boardSize;
                        dstRect.bottom = GameState.boardSize;
                        canvas.drawBitmap(GameState.boardImage, srcRect, dstRect, bitmapPaint);
                    } catch (Exception localException1) {
                        return;
                    }
                } else {
                    try {
                        boardLayout = 2;
                        // Portrait
                        if (getScreenOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                            //bitmap square is 800px. round down extra space below board and get valid pixels
                            int bottomExtra = (int) (GameState.screenHeight - (GameState.boardSize / 480f * 30f));
                            srcRect.left = (int) (((GameState.viewCenterX - (int) (GameState.screenWidth / 2f / GameState.zoomFactor)) * (800f / GameState.boardSize)) + 0f);
                            srcRect.top = (int) (((GameState.viewCenterY - bottomExtra / 2f / GameState.zoomFactor) * (800f / GameState.boardSize)) + 0f);
                            srcRect.right = (int) (((GameState.viewCenterX + (int) (GameState.screenWidth / 2f / GameState.zoomFactor)) * (800f / GameState.boardSize)) + 0.5f);
                            srcRect.bottom = (int) (((GameState.viewCenterY + bottomExtra / 2f / GameState.zoomFactor) * (800f / GameState.boardSize)) + 0.5f);
                            //bitmap square is 800px. stretch it to view size
                            dstRect.left = 0;
                            dstRect.top = 0;
                            dstRect.right = GameState.screenWidth;
                            dstRect.bottom = (int) (GameState.screenHeight - (GameState.boardSize / 480f * 30f));
                            // Scroll offsets of the zoomed view, used when drawing the pieces
                            GameState.scrollX = (int) ((((srcRect.left * GameState.zoomFactor)) * (GameState.boardSize / 800f)) + 0f);
                            GameState.scrollY = (int) ((((srcRect.top * GameState.zoomFactor)) * (GameState.boardSize / 800f)) + 0f);
                        } else {
                            // Landscape
                            srcRect.left = (int) (((GameState.viewCenterX - GameState.screenWidth / 2f / GameState.zoomFactor) * (800f / GameState.boardSize)) + 0f);
                            srcRect.top = (int) ((((GameState.viewCenterY - (int) ((GameState.screenHeight - (GameState.boardSize / 480f * 30f))) / 2 / GameState.zoomFactor))) * (800f / GameState.boardSize) + 0f);
                            srcRect.right = (int) (((GameState.viewCenterX + GameState.screenWidth / 2f / GameState.zoomFactor) * (800f / GameState.boardSize)) + 0.5f);
                            srcRect.bottom = (int) (((GameState.viewCenterY + (GameState.screenHeight - (GameState.boardSize / 480f * 30f)) / 2f / GameState.zoomFactor)) * (800f / GameState.boardSize) + 0.5f);
                            dstRect.left = 0;
                            dstRect.top = 0;
                            dstRect.right = GameState.screenWidth;
                            dstRect.bottom = (int) (GameState.screenHeight - (GameState.boardSize / 480f * 30f));
                            GameState.scrollX = (int) (((srcRect.left * GameState.zoomFactor) * (GameState.boardSize / 800f)) + 0f);
                            GameState.scrollY = (int) (((srcRect.top * GameState.zoomFactor) * (GameState.boardSize / 800f)) + 0f);
                        }
                        bitmapPaint.setAntiAlias(true);
                        bitmapPaint.setFilterBitmap(true);
                        bitmapPaint.setDither(false);
                        canvas.drawBitmap(GameState.boardImage, srcRect, dstRect, bitmapPaint);
                    } catch (Exception localException2) {
                        return;
                    }
                }
                GameState.drawingBoard = false;
                drawBoard(canvas);
                if (((GameState.highlightIndex < 0) || (GameState.highlightIndex > ((GameState.playerCount * 8) - 1))) && GameState.highlightActive) {
                    GameState.highlightActive = false;
                }
                if (GameState.pointerVisible && !GameState.zoomed) {
                    GameState.drawingOverlay = true;
                    findDestination();
                    if (gridX > 0) {
                        gridX = (int) ((float) gridX * GameState.boardSize / 2080.0F);
                        frameCount = (int) ((float) frameCount * GameState.boardSize / 2080.0F);
                        double dx = gridX - GameState.boardSize / 2.0;
                        double dy = frameCount - GameState.boardSize / 2.0;
                        double angle = Math.atan2(dy, dx);
                        double angleOffset = Math.toRadians(-225.0D);
                        double rotation = angle + angleOffset;
                        drawMatrix.postRotate((float) Math.toDegrees(rotation));
                        if ((System.currentTimeMillis() - GameState.pointerStartTime) < doubleTapDelay) {
                            GameState.pointerRotated = Bitmap
                                    .createBitmap(GameState.pointerImageStart, 0, 0, GameState.pointerImageStart.getWidth(), GameState.pointerImageStart.getHeight(), drawMatrix, true);
                        } else {
                            GameState.pointerRotated = Bitmap
                                    .createBitmap(GameState.pointerImage, 0, 0, GameState.pointerImage.getWidth(), GameState.pointerImage.getHeight(), drawMatrix, true);
                        }
                        pieceOffsetX = (int) (-GameState.pointerRotated.getWidth() / 2.0F);
                        diceValue = (int) (-GameState.pointerRotated.getHeight() / 2.0F);
                        drawMatrix.reset();
                        long diceIndex = (System.currentTimeMillis() - GameState.pointerStartTime) / 15L % 60L;
                        if (diceIndex > 30L) {
                            diceIndex = 60L - diceIndex;
                        }
                        float punch = GameState.boardSize / 480.0F;
                        pieceOffsetX = (int) (pieceOffsetX - ((float) ((70L - diceIndex) * punch) * Math
                                .cos(angle)));
                        diceValue = (int) (diceValue - ((float) ((70L - diceIndex) * punch) * Math
                                .sin(angle)));
                        GameState.trailStep = 0;
                        if (GameState.trailAlways || (GameState.trailOnBonus && ((GameState.rolledValue == 10) || (GameState.rolledValue == 20) || (GameState.rolledValue == 12) || (GameState.rolledValue == 6) || (GameState.rolledValue == 7)))) {
                            GameState.trailStep = animStep;
                            if (!GameState.pointerVisible) {
                                GameState.trailStep = 0;
                            } else {
                                if (!GameState.zoomed && (boardLayout == 1) && (System.currentTimeMillis() - GameState.pointerShowTime) > 200L) {
                                    drawTrail(canvas, false);
                                }
                                if (GameState.zoomed && (boardLayout == 2) && (System.currentTimeMillis() - GameState.pointerShowTime) > 200L) {
                                    drawTrail(canvas, true);
                                }
                            }
                        }
                        GameState.drawingOverlay = false;
                    } else {
                        GameState.drawingOverlay = false;
                        GameState.trailStep = 0;
                    }
                }
                if (GameState.testMode) {
                    paint.setColor(-16777216);
                    paint.setAntiAlias(true);
                    paint.setTextSize(12f);
                    paint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText("TESTING...", 5, 15, paint);
                }
                if (!GameState.debugText.equals(" ") && GameState.debugMode) {
                    paint.setColor(-16777216);
                    paint.setAntiAlias(true);
                    paint.setTextSize(13f);
                    paint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText(GameState.debugText, 5, 30, paint);
                }
                if (GameState.debugMode) {
                    paint.setColor(-16777216);
                    paint.setAntiAlias(true);
                    paint.setTextSize(50f);
                    paint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText(GameState.debugCounter + "", 5, 70, paint);
                }
                if (GameState.showMemory) {
                    paint.setColor(-16777216);
                    paint.setAntiAlias(true);
                    paint.setTextSize(13f);
                    paint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText("MEM : NatHeapAllo :" + (Debug.getNativeHeapAllocatedSize() / 1024L), 5, 60, paint);
                    canvas.drawText("MEM : NatHeapFree :" + (Debug.getNativeHeapFreeSize() / 1024L), 5, 75, paint);
                }
                if (!GameState.pointerVisible || GameState.zoomed) {
                    if (!GameState.zoomed && (boardLayout == 1)) {
                        drawTrail(canvas, false);
                    }
                    if (GameState.zoomed && (boardLayout == 2)) {
                        drawTrail(canvas, true);
                    }
                }
                if (!GameState.teamMode) {
                    for (int playerNumber = 1; playerNumber <= 3; playerNumber++) {
                        drawPieceCount(GameState.ranking[playerNumber]);
                        int pieceX = GameState.markerX;
                        int pieceY = GameState.markerY;
                        if (GameState.ranking[playerNumber] > 0) {
                            if (playerNumber == 1) {
                                if (!GameState.zoomed && (boardLayout == 1)) {
                                    ((BitmapSprite) pieceSprites.get(116)).drawUnscaled(canvas, pieceX, pieceY);
                                }
                                if (GameState.zoomed && (boardLayout == 2)) {
                                    ((BitmapSprite) pieceSprites.get(237)).drawUnscaled(canvas, (int) ((pieceX
                                            * GameState.zoomFactor) - GameState.scrollX), (int) ((pieceY * GameState.zoomFactor) - GameState.scrollY));
                                }
                            }
                            if (playerNumber == 2) {
                                if (!GameState.zoomed && (boardLayout == 1)) {
                                    ((BitmapSprite) pieceSprites.get(117)).drawUnscaled(canvas, pieceX, pieceY);
                                }
                                if (GameState.zoomed && (boardLayout == 2)) {
                                    ((BitmapSprite) pieceSprites.get(238)).drawUnscaled(canvas, (int) ((pieceX
                                            * GameState.zoomFactor) - GameState.scrollX), (int) ((pieceY * GameState.zoomFactor) - GameState.scrollY));
                                }
                            }
                            if (playerNumber == 3) {
                                if (!GameState.zoomed && (boardLayout == 1)) {
                                    ((BitmapSprite) pieceSprites.get(118)).drawUnscaled(canvas, pieceX, pieceY);
                                }
                                if (GameState.zoomed && (boardLayout == 2)) {
                                    ((BitmapSprite) pieceSprites.get(239)).drawUnscaled(canvas, (int) ((pieceX
                                            * GameState.zoomFactor) - GameState.scrollX), (int) ((pieceY * GameState.zoomFactor) - GameState.scrollY));
                                }
                            }
                        }
                    }
                } else {
                    // Number of active players in each team, and how many of them have finished
                    int[] teamMembers = new int[GameState.playerCount];
                    int[] teamFinished = new int[GameState.playerCount];
                    if (!GameState.player1Name.equals("none")) {
                        teamMembers[GameState.teamOf[1]]++;
                    }
                    if (!GameState.player2Name.equals("none")) {
                        teamMembers[GameState.teamOf[2]]++;
                    }
                    if (!GameState.player3Name.equals("none")) {
                        teamMembers[GameState.teamOf[3]]++;
                    }
                    if (!GameState.player4Name.equals("none")) {
                        teamMembers[GameState.teamOf[4]]++;
                    }
                    if (!GameState.player5Name.equals("none")) {
                        teamMembers[GameState.teamOf[5]]++;
                    }
                    if (!GameState.player6Name.equals("none")) {
                        teamMembers[GameState.teamOf[6]]++;
                    }
                    int teamRank = 0;
                    for (int rank = 1; rank <= 6; rank++) {
                        if (GameState.ranking[rank] > 0) {
                            int team = GameState.teamOf[GameState.ranking[rank]];
                            teamFinished[team]++;
                            if (teamFinished[team] == teamMembers[team]) {
                                teamRank++;
                                for (int i = 1; i <= 6; i++) {
                                    if (GameState.teamOf[i] == team) {
                                        drawPieceCount(i);
                                        int pieceX = GameState.markerX;
                                        int pieceY = GameState.markerY;
                                        if (teamRank == 1) {
                                            if (!GameState.zoomed && (boardLayout == 1)) {
                                                ((BitmapSprite) pieceSprites.get(116)).drawUnscaled(canvas, pieceX,
                                                        pieceY);
                                            }
                                            if (GameState.zoomed && (boardLayout == 2)) {
                                                ((BitmapSprite) pieceSprites.get(237)).drawUnscaled(canvas,
                                                        (int) ((pieceX * GameState.zoomFactor) - GameState.scrollX), (int) ((pieceY * GameState.zoomFactor)
                                                                - GameState.scrollY));
                                            }
                                        }
                                        if (teamRank == 2) {
                                            if (!GameState.zoomed && (boardLayout == 1)) {
                                                ((BitmapSprite) pieceSprites.get(117)).drawUnscaled(canvas, pieceX,
                                                        pieceY);
                                            }
                                            if (GameState.zoomed && (boardLayout == 2)) {
                                                ((BitmapSprite) pieceSprites.get(238)).drawUnscaled(canvas,
                                                        (int) ((pieceX * GameState.zoomFactor) - GameState.scrollX), (int) ((pieceY * GameState.zoomFactor)
                                                                - GameState.scrollY));
                                            }
                                        }
                                        if (teamRank == 3) {
                                            if (!GameState.zoomed && (boardLayout == 1)) {
                                                ((BitmapSprite) pieceSprites.get(118)).drawUnscaled(canvas, pieceX,
                                                        pieceY);
                                            }
                                            if (GameState.zoomed && (boardLayout == 2)) {
                                                ((BitmapSprite) pieceSprites.get(239)).drawUnscaled(canvas,
                                                        (int) ((pieceX * GameState.zoomFactor) - GameState.scrollX), (int) ((pieceY * GameState.zoomFactor)
                                                                - GameState.scrollY));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                int scaleAdjust = (GameState.boardSize * 240 / 480) - ((GameState.boardSize * 46 / 480) / 2);
                int newPieceBounds = (int) (scaleAdjust * GameState.zoomFactor);
                float oldPieceBounds = GameState.boardSize * 46f / 480f / 2f * GameState.zoomFactor;
                if ((GameState.currentPlayer > 0) && (GameState.rolledValue == 0) && GameState.diceShown) {
                    if (!GameState.zoomed) {
                        if (boardLayout == 1) {
                            if (GameState.teamMode && (GameState.teamTurn1 || GameState.teamTurn2 || GameState.teamTurn3) && (GameState.teamPlayer > 0)) {
                                drawPawnSet(canvas, GameState.rolledValue, scaleAdjust, scaleAdjust, GameState.teamPlayer);
                            } else {
                                drawPawnSet(canvas, GameState.rolledValue, scaleAdjust, scaleAdjust, GameState.currentPlayer);
                            }
                        }
                    } else if (boardLayout == 2) {
                        if (GameState.teamMode && (GameState.teamTurn1 || GameState.teamTurn2 || GameState.teamTurn3) && (GameState.teamPlayer > 0)) {
                            drawPieceAtScaled(canvas, GameState.rolledValue, (int) ((scaleAdjust * GameState.zoomFactor) - GameState.scrollX), (int) ((scaleAdjust * GameState.zoomFactor)
                                    - GameState.scrollY), GameState.teamPlayer);
                        } else {
                            drawPieceAtScaled(canvas, GameState.rolledValue, (int) ((scaleAdjust * GameState.zoomFactor) - GameState.scrollX), (int) ((scaleAdjust * GameState.zoomFactor)
                                    - GameState.scrollY), GameState.currentPlayer);
                        }
                    }
                }
                // Rolled value in the middle of the board, with a glow when enabled
                if (((GameState.currentPlayer > 0) && (GameState.rolledValue > 0)) || ((GameState.currentPlayer == 0) && (GameState.teamPlayer > 0) && (GameState.rolledValue > 0))) {
                    if ((GameState.rolledValue == 7) || (GameState.rolledValue == 12)) {
                        GameState.lastRolledValue = 6;
                    }
                    if (GameState.rolledValue < 7) {
                        if (GameState.glowEnabled) {
                            if (this.canvas != null) {
                                if (!GameState.zoomed) {
                                    if (GameState.teamMode && (GameState.teamTurn1 || GameState.teamTurn2 || GameState.teamTurn3) && (GameState.teamPlayer > 0)) {
                                        drawPawnSet(this.canvas, GameState.rolledValue, scaleAdjust, scaleAdjust, GameState.teamPlayer);
                                    } else {
                                        drawPawnSet(this.canvas, GameState.rolledValue, scaleAdjust, scaleAdjust, GameState.currentPlayer);
                                    }
                                    glowGradient = new RadialGradient(offscreenWidth / 2.0F, height / 2.0F,
                                            GameState.glowRadius, -16777216, 0, Shader.TileMode.CLAMP);
                                } else {
                                    if (GameState.teamMode && (GameState.teamTurn1 || GameState.teamTurn2 || GameState.teamTurn3) && (GameState.teamPlayer > 0)) {
                                        drawPieceAtScaled(this.canvas, GameState.rolledValue, newPieceBounds - GameState.scrollX, newPieceBounds
                                                - GameState.scrollY, GameState.teamPlayer);
                                    } else {
                                        drawPieceAtScaled(this.canvas, GameState.rolledValue, newPieceBounds - GameState.scrollX, newPieceBounds
                                                - GameState.scrollY, GameState.currentPlayer);
                                    }
                                    glowGradient = new RadialGradient(newPieceBounds - GameState.scrollX + oldPieceBounds,
                                            newPieceBounds - GameState.scrollY + oldPieceBounds, GameState.zoomedGlowRadius, -16777216, 0,
                                            Shader.TileMode.CLAMP);
                                }
                                fillPaint.setDither(true);
                                fillPaint.setShader(glowGradient);
                                glowGradient = null;
                                fillPaint.setColor(-16777216);
                                fillPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                                if (!GameState.zoomed) {
                                    this.canvas.drawRect(0, 0, offscreenWidth, height, fillPaint);
                                    canvas.drawBitmap(GameState.glowLayer, 0, 0, null);
                                } else {
                                    this.canvas.drawRect(0, 0, offscreenWidth, height, fillPaint);
                                    canvas.drawBitmap(GameState.glowLayer, 0, 0, null);
                                }
                            }
                        } else {
                            if (!GameState.zoomed) {
                                if (GameState.teamMode && (GameState.teamTurn1 || GameState.teamTurn2 || GameState.teamTurn3) && (GameState.teamPlayer > 0)) {
                                    drawPawnSet(canvas, GameState.rolledValue, scaleAdjust, scaleAdjust, GameState.teamPlayer);
                                } else {
                                    drawPawnSet(canvas, GameState.rolledValue, scaleAdjust, scaleAdjust, GameState.currentPlayer);
                                }
                            } else if (boardLayout == 2) {
                                if (GameState.teamMode && (GameState.teamTurn1 || GameState.teamTurn2 || GameState.teamTurn3) && (GameState.teamPlayer > 0)) {
                                    drawPieceAtScaled(canvas, GameState.rolledValue, (int) ((scaleAdjust * GameState.zoomFactor) - GameState.scrollX), (int) ((scaleAdjust * GameState.zoomFactor)
                                            - GameState.scrollY), GameState.teamPlayer);
                                } else {
                                    drawPieceAtScaled(canvas, GameState.rolledValue, (int) ((scaleAdjust * GameState.zoomFactor) - GameState.scrollX), (int) ((scaleAdjust * GameState.zoomFactor)
                                            - GameState.scrollY), GameState.currentPlayer);
                                }
                            }
                        }
                        GameState.lastRolledValue = GameState.rolledValue;
                    } else if (GameState.glowEnabled) {
                        if (this.canvas != null) {
                            if (!GameState.zoomed) {
                                if (GameState.teamMode && (GameState.teamTurn1 || GameState.teamTurn2 || GameState.teamTurn3) && (GameState.teamPlayer > 0)) {
                                    drawPawnSet(this.canvas, GameState.lastRolledValue, scaleAdjust, scaleAdjust, GameState.teamPlayer);
                                } else {
                                    drawPawnSet(this.canvas, GameState.lastRolledValue, scaleAdjust, scaleAdjust, GameState.currentPlayer);
                                }
                                glowGradient = new RadialGradient(offscreenWidth / 2.0F, height / 2.0F,
                                        GameState.glowRadius, -16777216, 0, Shader.TileMode.CLAMP);
                            } else {
                                if (GameState.teamMode && (GameState.teamTurn1 || GameState.teamTurn2 || GameState.teamTurn3) && (GameState.teamPlayer > 0)) {
                                    drawPieceAtScaled(this.canvas, GameState.lastRolledValue, newPieceBounds - GameState.scrollX, newPieceBounds
                                            - GameState.scrollY, GameState.teamPlayer);
                                } else {
                                    drawPieceAtScaled(this.canvas, GameState.lastRolledValue, newPieceBounds - GameState.scrollX, newPieceBounds
                                            - GameState.scrollY, GameState.currentPlayer);
                                }
                                glowGradient = new RadialGradient(newPieceBounds - GameState.scrollX + oldPieceBounds,
                                        newPieceBounds - GameState.scrollY + oldPieceBounds, GameState.zoomedGlowRadius, -16777216, 0,
                                        Shader.TileMode.CLAMP);
                            }
                            fillPaint.setDither(true);
                            fillPaint.setShader(glowGradient);
                            glowGradient = null;
                            fillPaint.setColor(-16777216);
                            fillPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                            if (!GameState.zoomed) {
                                this.canvas.drawRect(0, 0, offscreenWidth, height, fillPaint);
                                canvas.drawBitmap(GameState.glowLayer, 0, 0, null);
                            } else {
                                this.canvas.drawRect(0, 0, offscreenWidth, height, fillPaint);
                                canvas.drawBitmap(GameState.glowLayer, 0, 0, null);
                            }
                        }
                    } else {
                        if (!GameState.zoomed) {
                            if (GameState.teamMode && (GameState.teamTurn1 || GameState.teamTurn2 || GameState.teamTurn3) && (GameState.teamPlayer > 0)) {
                                drawPawnSet(canvas, GameState.lastRolledValue, scaleAdjust, scaleAdjust, GameState.teamPlayer);
                            } else {
                                drawPawnSet(canvas, GameState.lastRolledValue, scaleAdjust, scaleAdjust, GameState.currentPlayer);
                            }
                        } else if (GameState.teamMode && (GameState.teamTurn1 || GameState.teamTurn2 || GameState.teamTurn3) && (GameState.teamPlayer > 0)) {
                            drawPieceAtScaled(canvas, GameState.lastRolledValue, (int) ((scaleAdjust * GameState.zoomFactor) - GameState.scrollX), (int) ((scaleAdjust * GameState.zoomFactor)
                                    - GameState.scrollY), GameState.teamPlayer);
                        } else {
                            drawPieceAtScaled(canvas, GameState.lastRolledValue, (int) ((scaleAdjust * GameState.zoomFactor) - GameState.scrollX), (int) ((scaleAdjust * GameState.zoomFactor)
                                    - GameState.scrollY), GameState.currentPlayer);
                        }
                    }
                }
                if (GameState.showAllDice) {
                    if (GameState.playerCount == 3) {
                        if (GameState.playerDice[1] > 0) {
                            float[] position = GameUtils.rotatePoint(0x6ED, 0x5BA);
                            int outlineX = (int) (position[0]);
                            int outlineY = (int) (position[1]);
                            int diceX = (int) (((float) outlineX * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            int diceY = (int) (((float) outlineY * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            drawPawnSet(canvas, GameState.playerDice[1], diceX, diceY, 1);
                        }
                        if (GameState.playerDice[2] > 0) {
                            float[] position = GameUtils.rotatePoint(0x412, 0xC0);
                            int outlineX = (int) (position[0]);
                            int outlineY = (int) (position[1]);
                            int diceX = (int) (((float) outlineX * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            int diceY = (int) (((float) outlineY * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            drawPawnSet(canvas, GameState.playerDice[2], diceX, diceY, 2);
                        }
                        if (GameState.playerDice[3] > 0) {
                            float[] position = GameUtils.rotatePoint(0x130, 0x5B5);
                            int outlineX = (int) (position[0]);
                            int outlineY = (int) (position[1]);
                            int diceX = (int) (((float) outlineX * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            int diceY = (int) (((float) outlineY * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            drawPawnSet(canvas, GameState.playerDice[3], diceX, diceY, 3);
                        }
                    }
                    if (GameState.playerCount == 4) {
                        if (GameState.playerDice[1] > 0) {
                            float[] position = GameUtils.rotatePoint(0x6BD, 0x6BD);
                            int outlineX = (int) (position[0]);
                            int outlineY = (int) (position[1]);
                            int diceX = (int) (((float) outlineX * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            int diceY = (int) (((float) outlineY * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            drawPawnSet(canvas, GameState.playerDice[1], diceX, diceY, 1);
                        }
                        if (GameState.playerDice[2] > 0) {
                            float[] position = GameUtils.rotatePoint(0x6BD, 0x163);
                            int outlineX = (int) (position[0]);
                            int outlineY = (int) (position[1]);
                            int diceX = (int) (((float) outlineX * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            int diceY = (int) (((float) outlineY * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            drawPawnSet(canvas, GameState.playerDice[2], diceX, diceY, 2);
                        }
                        if (GameState.playerDice[3] > 0) {
                            float[] position = GameUtils.rotatePoint(0x163, 0x163);
                            int outlineX = (int) (position[0]);
                            int outlineY = (int) (position[1]);
                            int diceX = (int) (((float) outlineX * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            int diceY = (int) (((float) outlineY * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            drawPawnSet(canvas, GameState.playerDice[3], diceX, diceY, 3);
                        }
                        if (GameState.playerDice[4] > 0) {
                            float[] position = GameUtils.rotatePoint(0x163, 0x6BD);
                            int outlineX = (int) (position[0]);
                            int outlineY = (int) (position[1]);
                            int diceX = (int) (((float) outlineX * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            int diceY = (int) (((float) outlineY * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            drawPawnSet(canvas, GameState.playerDice[4], diceX, diceY, 4);
                        }
                    }
                    if (GameState.playerCount == 5) {
                        if (GameState.playerDice[1] > 0) {
                            float[] position = GameUtils.rotatePoint((int) (370 * 1.3 + 1040.0), (int) (582 * 1.3 + 1032.0));
                            int outlineX = (int) (position[0]);
                            int outlineY = (int) (position[1]);
                            int diceX = (int) (((float) outlineX * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            int diceY = (int) (((float) outlineY * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            drawPawnSet(canvas, GameState.playerDice[1], diceX, diceY, 1);
                        }
                        if (GameState.playerDice[2] > 0) {
                            float[] position = GameUtils.rotatePoint((int) (667 * 1.3 + 1040.0), (int) (-173 * 1.3 + 1032.0));
                            int outlineX = (int) (position[0]);
                            int outlineY = (int) (position[1]);
                            int diceX = (int) (((float) outlineX * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            int diceY = (int) (((float) outlineY * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            drawPawnSet(canvas, GameState.playerDice[2], diceX, diceY, 2);
                        }
                        if (GameState.playerDice[3] > 0) {
                            float[] position = GameUtils.rotatePoint((int) (42 * 1.3 + 1040.0), (int) (-689 * 1.3 + 1032.0));
                            int outlineX = (int) (position[0]);
                            int outlineY = (int) (position[1]);
                            int diceX = (int) (((float) outlineX * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            int diceY = (int) (((float) outlineY * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            drawPawnSet(canvas, GameState.playerDice[3], diceX, diceY, 3);
                        }
                        if (GameState.playerDice[4] > 0) {
                            float[] position = GameUtils.rotatePoint((int) (-642 * 1.3 + 1040.0), (int) (-254 * 1.3 + 1032.0));
                            int outlineX = (int) (position[0]);
                            int outlineY = (int) (position[1]);
                            int diceX = (int) (((float) outlineX * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            int diceY = (int) (((float) outlineY * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            drawPawnSet(canvas, GameState.playerDice[4], diceX, diceY, 4);
                        }
                        if (GameState.playerDice[5] > 0) {
                            float[] position = GameUtils.rotatePoint((int) (-440 * 1.3 + 1040.0), (int) (531 * 1.3 + 1032.0));
                            int outlineX = (int) (position[0]);
                            int outlineY = (int) (position[1]);
                            int diceX = (int) (((float) outlineX * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            int diceY = (int) (((float) outlineY * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            drawPawnSet(canvas, GameState.playerDice[5], diceX, diceY, 5);
                        }
                    }
                    if (GameState.playerCount == 6) {
                        if (GameState.playerDice[1] > 0) {
                            float[] position = GameUtils.rotatePoint(0x5CD, 0x716);
                            int outlineX = (int) (position[0]);
                            int outlineY = (int) (position[1]);
                            int diceX = (int) (((float) outlineX * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            int diceY = (int) (((float) outlineY * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            drawPawnSet(canvas, GameState.playerDice[1], diceX, diceY, 1);
                        }
                        if (GameState.playerDice[2] > 0) {
                            float[] position = GameUtils.rotatePoint(0x78C, 0x411);
                            int outlineX = (int) (position[0]);
                            int outlineY = (int) (position[1]);
                            int diceX = (int) (((float) outlineX * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            int diceY = (int) (((float) outlineY * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            drawPawnSet(canvas, GameState.playerDice[2], diceX, diceY, 2);
                        }
                        if (GameState.playerDice[3] > 0) {
                            float[] position = GameUtils.rotatePoint(0x5CF, 0x10B);
                            int outlineX = (int) (position[0]);
                            int outlineY = (int) (position[1]);
                            int diceX = (int) (((float) outlineX * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            int diceY = (int) (((float) outlineY * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            drawPawnSet(canvas, GameState.playerDice[3], diceX, diceY, 3);
                        }
                        if (GameState.playerDice[4] > 0) {
                            float[] position = GameUtils.rotatePoint(0x253, 0x10A);
                            int outlineX = (int) (position[0]);
                            int outlineY = (int) (position[1]);
                            int diceX = (int) (((float) outlineX * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            int diceY = (int) (((float) outlineY * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            drawPawnSet(canvas, GameState.playerDice[4], diceX, diceY, 4);
                        }
                        if (GameState.playerDice[5] > 0) {
                            float[] position = GameUtils.rotatePoint(0x93, 0x40E);
                            int outlineX = (int) (position[0]);
                            int outlineY = (int) (position[1]);
                            int diceX = (int) (((float) outlineX * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            int diceY = (int) (((float) outlineY * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            drawPawnSet(canvas, GameState.playerDice[5], diceX, diceY, 5);
                        }
                        if (GameState.playerDice[6] > 0) {
                            float[] position = GameUtils.rotatePoint(0x250, 0x714);
                            int outlineX = (int) (position[0]);
                            int outlineY = (int) (position[1]);
                            int diceX = (int) (((float) outlineX * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            int diceY = (int) (((float) outlineY * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            drawPawnSet(canvas, GameState.playerDice[6], diceX, diceY, 6);
                        }
                    }
                }
                if (GameState.draggingDice) {
                    drawPawnSet(canvas, GameState.playerDice[GameState.currentPlayer], GameState.dragX, GameState.dragY, GameState.currentPlayer);
                }
                if (GameState.flashing && (this.canvas != null)) {
                    fillPaint.setDither(true);
                    fillPaint.setColor(-16777216);
                    GameState.glowRadius = GameState.boardSize / 5;
                    GameState.zoomedGlowRadius = (GameState.glowRadius * GameState.zoomFactor);
                    for (int i = 1; i <= 4; i+=1) {
                        if (GameState.flashColor == 1) {
                            this.canvas.drawARGB(255, 255, 255, 33);
                        }
                        if (GameState.flashColor == 2) {
                            this.canvas.drawARGB(255, 33, 142, 255);
                        }
                        if (GameState.flashColor == 3) {
                            this.canvas.drawARGB(255, 255, 36, 33);
                        }
                        if (GameState.flashColor == 4) {
                            this.canvas.drawARGB(255, 33, 146, 33);
                        }
                        if (GameState.flashColor == 5) {
                            this.canvas.drawARGB(255, 255, 120, 79);
                        }
                        if (GameState.flashColor == 6) {
                            this.canvas.drawARGB(255, 224, 79, 255);
                        }
                        if (!GameState.zoomed) {
                            glowGradient = new RadialGradient(GameState.flashX[i], GameState.flashY[i], GameState.glowRadius * random.nextFloat(),
                                    -16777216, 0, Shader.TileMode.CLAMP);
                        }
                        if (GameState.zoomed) {
                            glowGradient = new RadialGradient(GameState.flashX[i], GameState.flashY[i], GameState.zoomedGlowRadius * random.nextFloat(),
                                    -16777216, 0, Shader.TileMode.CLAMP);
                        }
                        fillPaint.setShader(glowGradient);
                        glowGradient = null;
                        fillPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                        this.canvas.drawRect(0, 0, offscreenWidth, height, fillPaint);
                        canvas.drawBitmap(GameState.glowLayer, 0, 0, null);
                    }
                }
                if (GameState.pointerVisible && (GameState.pointerRotated != null)) {
                    if ((gridX > 0) && ((System.currentTimeMillis() - GameState.pointerShowTime) > 200L)) {
                        canvas.drawBitmap(GameState.pointerRotated, gridX + pieceOffsetX, frameCount + diceValue, null);
                    }
                }
                if (GameState.zoomed) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(-16777216);
                    if (GameState.orientation == 1) {
                        canvas.drawRect(0, (int) ((GameState.screenHeight - (GameState.screenWidth / 480f * 30f)) + 0.5f), GameState.screenWidth, GameState.screenHeight, paint);
                    } else {
                        canvas.drawRect(0, (int) ((GameState.screenHeight - (GameState.screenHeight / 480f * 30f)) + 0.5f), GameState.screenWidth, GameState.screenHeight, paint);
                    }
                }
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                paint.setTypeface(GameState.typeface);
                paint.setFakeBoldText(true);
                paint.setAntiAlias(true);
                if (GameState.waitingForTap) {
                    message = GameUtils.getString(R.array.mGVTap);
                    paint.setColor(-1);
                    paint.setTextSize(GameState.boardSize / 480f * 20f);
                    paint.setTextAlign(Paint.Align.CENTER);
                    if (!GameState.zoomed) {
                        canvas.drawText(message, GameState.boardSize / 2f, GameState.boardSize + ((GameState.boardSize / 480f) * 21f), paint);
                    } else {
                        canvas.drawText(message, GameState.screenWidth / 2f, GameState.screenHeight - ((GameState.boardSize / 480f) * 9f), paint);
                    }
                } else {
                    if (GameState.statusText.length() > 0) {
                        paint.setColor(-1);
                        paint.setTextSize(GameState.boardSize / 480f * 20f);
                        paint.setTextAlign(Paint.Align.CENTER);
                        message = GameState.statusText;
                        if (message.length() > 4) {
                            if (!GameState.teamMode) {
                                if ((GameState.ranking[1] == 1)
                                        && (message.equals(GameUtils.getString(R.array.mThYeWin)) || message
                                        .endsWith(GameUtils.getString(R.array.mThHasWon)))) {
                                    paint.setColor(playerColors[1]);
                                }
                                if ((GameState.ranking[1] == 2)
                                        && (message.equals(GameUtils.getString(R.array.mThBlWin)) || message
                                        .endsWith(GameUtils.getString(R.array.mThHasWon)))) {
                                    paint.setColor(playerColors[2]);
                                }
                                if ((GameState.ranking[1] == 3)
                                        && (message.equals(GameUtils.getString(R.array.mThReWin)) || message
                                        .endsWith(GameUtils.getString(R.array.mThHasWon)))) {
                                    paint.setColor(Color.argb(255, 236, 66, 94));
                                }
                                if ((GameState.ranking[1] == 4)
                                        && (message.equals(GameUtils.getString(R.array.mThGrWin)) || message
                                        .endsWith(GameUtils.getString(R.array.mThHasWon)))) {
                                    paint.setColor(Color.argb(255, 34, 200, 116));
                                }
                                if ((GameState.ranking[1] == 5)
                                        && (message.equals(GameUtils.getString(R.array.mThOrWin)) || message
                                        .endsWith(GameUtils.getString(R.array.mThHasWon)))) {
                                    paint.setColor(playerColors[5]);
                                }
                                if ((GameState.ranking[1] == 6)
                                        && (message.equals(GameUtils.getString(R.array.mThPrWin)) || message
                                        .endsWith(GameUtils.getString(R.array.mThHasWon)))) {
                                    paint.setColor(playerColors[6]);
                                }
                            }
                        }
                        if (message.length() > 4) {
                            if (message.endsWith(GameUtils.getString(R.array.mThItsTurn))
                                    || message.endsWith(GameUtils.getString(R.array.mThRollDice))
                                    || message.endsWith(GameUtils.getString(R.array.mThAdvance7))
                                    || message.endsWith(GameUtils.getString(R.array.mThAdvance12))
                                    || message.endsWith(GameUtils.getString(R.array.mTh3SixRolled))
                                    || message.endsWith(GameUtils.getString(R.array.mThMovesTeam))) {
                                int turnIndex = getPlayerColor();
                                paint.setColor(turnIndex);
                            }
                            if (message.endsWith(GameUtils.getString(R.array.mThAdvance20))
                                    || message.endsWith(GameUtils.getString(R.array.mThAdvance10))) {
                                int newPlayer = 0;
                                if (GameState.currentPlayer == 1) {
                                    newPlayer = playerColors[1];
                                }
                                if (GameState.currentPlayer == 2) {
                                    newPlayer = playerColors[2];
                                }
                                if (GameState.currentPlayer == 3) {
                                    newPlayer = Color.argb(255, 236, 66, 94);
                                }
                                if (GameState.currentPlayer == 4) {
                                    newPlayer = Color.argb(255, 34, 200, 116);
                                }
                                if (GameState.currentPlayer == 5) {
                                    newPlayer = playerColors[5];
                                }
                                if (GameState.currentPlayer == 6) {
                                    newPlayer = playerColors[6];
                                }
                                paint.setColor(newPlayer);
                            }
                            if (GameState.showAllDice) {
                                if (message.endsWith(GameUtils.getString(R.array.mThHasThrown))
                                        || message.endsWith(GameUtils.getString(R.array.mThGoes1))) {
                                    int turnIndex = getPlayerColor();
                                    paint.setColor(turnIndex);
                                }
                            } else {
                                if (message.endsWith(GameUtils.getString(R.array.mThGoes1))) {
                                    int turnIndex = getPlayerColor();
                                    paint.setColor(turnIndex);
                                }
                            }
                        }
                        if (!GameState.zoomed) {
                            canvas.drawText(message, GameState.boardSize / 2f, GameState.boardSize + ((GameState.boardSize / 480f) * 21f), paint);
                        } else {
                            canvas.drawText(message, GameState.screenWidth / 2f, GameState.screenHeight - ((GameState.boardSize / 480f) * 9f), paint);
                        }
                        paint.setColor(-1);
                    }
                }
                if (boardBitmap == null) {
                    boardBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),
                            R.drawable.ic_menu_stats_global), (int) (GameState.boardSize / 480f * 26f), (int) (GameState.boardSize / 480f * 26f), true);
                }
                if (GameState.connected) {
                    LightingColorFilter lightColourGreenFilter = new LightingColorFilter(Color.GREEN, 1);
                    paint.setColorFilter(lightColourGreenFilter);
                } else {
                    LightingColorFilter lightColourRedFilter = new LightingColorFilter(Color.RED, 1);
                    paint.setColorFilter(lightColourRedFilter);
                }
                if (!GameState.zoomed) {
                    if (GameState.orientation == 1) {
                        canvas.drawBitmap(boardBitmap, ((GameState.boardSize / 480f) * 2f), GameState.boardSize + ((GameState.boardSize / 480f) * 2f), paint);
                    } else {
                        canvas.drawBitmap(boardBitmap,
                                GameState.boardSize + ((GameState.boardSize / 480f) * 10f), ((GameState.boardSize / 480f) * 2f), paint);
                    }
                } else {
                    if (GameState.orientation == 1) {
                        canvas.drawBitmap(boardBitmap, ((GameState.boardSize / 480f) * 2f), (GameState.screenHeight - ((GameState.boardSize / 480f) * 28f)), paint);
                    } else {
                        canvas.drawBitmap(boardBitmap,
                                ((GameState.boardSize / 480f) * 2f), (GameState.boardSize - ((GameState.boardSize / 480f) * 28f)), paint);
                    }
                }
                paint.setColorFilter(null);
                if (GameState.gameOver) {
                    if (GameState.statsRequested) {
                        GameState.waitingForTap = true;
                        if ((GameState.orientation == 1) && !GameState.zoomed && (GameState.screenHeight >= (GameState.boardSize + GameState.boardSize * 207f / 480f))) {
                            GameState.statsPanelShown = true;
                            GameState.statsRequested = false;
                        }
                        paint.setStyle(Paint.Style.FILL);
                        paint.setColor(-1);
                        paint.setAlpha(50);
                        canvas.drawRect(0, 0, GameState.screenWidth, GameState.screenHeight, paint);
                        GameState.statsPopupShown = true;
                        GameState.statsScrollX = 0;
                        GameState.statsScrollY = 0;
                        paint.setColor(-16777216);
                        paint.setAlpha(200);
                        barLeft = ((GameState.screenWidth - GameState.boardSize) / 2);
                        barTop = (GameState.screenHeight - 360f * GameState.boardSize / 480f) / 2f;
                        barEnd = barLeft + GameState.boardSize;
                        textY = barTop + 360f * GameState.boardSize / 480f;
                        float boxOffset = 30f * GameState.boardSize / 480f;
                        float replayIconXOffset = 50f * GameState.boardSize / 480f;
                        canvas.drawRect(barLeft - boxOffset, barTop - boxOffset, barEnd + boxOffset, textY + boxOffset, paint);
                        GameState.drawingOverlay = true;
                        float diceOffsetX = 0.0f;
                        if (GameState.showExtraRow1 || GameState.showExtraRow2) {
                            diceOffsetX = GameState.boardSize / 480f * 19f / 2f;
                        }
                        switch (GameState.statsPage) {
                            case 0:
                                if (GameState.teamMode) {
                                    drawResultBars(canvas, (int) barLeft, (int) barTop + (GameState.boardSize / 480f) * 35f);
                                    drawSideMessage(canvas, (int) barLeft, (int) (barTop + 180f * GameState.boardSize / 480f));
                                } else {
                                    drawResultBars(canvas, (int) barLeft, (int) barTop + (GameState.boardSize / 480f) * 35f);
                                }
                                break;
                            case 1:
                                drawDiceStatistics(canvas, (int) barLeft, (int) (barTop + 70f * GameState.boardSize / 480f));
                                break;
                            case 2:
                                drawHighlight(canvas, (int) barLeft, (int) (barTop - diceOffsetX));
                                drawKillStats(canvas, (int) barLeft, (int) (diceOffsetX + (barTop + 180f * GameState.boardSize / 480f)), 2);
                                break;
                            case 3:
                                drawHighlight(canvas, (int) barLeft, (int) (barTop - diceOffsetX));
                                drawKillStats(canvas, (int) barLeft, (int) (diceOffsetX + (barTop + 180f * GameState.boardSize / 480f)), 1);
                                break;
                            case 4:
                                drawStatsOverlay(canvas, (int) barLeft, (int) (barTop + ((GameState.boardSize / 480f) * 50f)), true);
                                break;
                            case 5:
                                if (GameState.actionAvailable) {
                                    drawActionButton(canvas, (int) barLeft, (int) (barTop + (GameState.boardSize / 480f) * 50f), true);
                                }
                                break;
                            default:
                                break;
                        }
                        canvas.drawBitmap(GameState.closeIcon,
                                ((((GameState.screenWidth - GameState.boardSize) / 2) + GameState.boardSize) - replayIconXOffset),
                                (((GameState.screenHeight - 360f * GameState.boardSize / 480f) / 2f) - boxOffset), null);
                    } else {
                        if ((GameState.orientation == 1) && !GameState.zoomed) {
                            if (GameState.screenHeight >= (GameState.boardSize + GameState.boardSize * 207f / 480f)) {
                                GameState.statsPanelShown = true;
                                GameState.statsRequested = false;
                                GameState.drawingOverlay = true;
                                GameState.statsPopupShown = false;
                                int mid = (int) ((GameState.screenHeight - GameState.boardSize - GameState.boardSize * 207f / 480f) / 2f);
                                int resultBarTop = (int) (mid + GameState.boardSize + GameState.boardSize * 27f / 480f);
                                float diceOffsetX = 0;
                                if (GameState.showExtraRow1 || GameState.showExtraRow2) {
                                    diceOffsetX = GameState.boardSize / 480f * 19f / 2f;
                                }
                                switch (GameState.panelPage) {
                                    case 0:
                                        drawResultBars(canvas, 0.0f, resultBarTop);
                                        drawSideMessage(canvas, 0.0f, resultBarTop);
                                        break;
                                    case 1:
                                        drawDiceStatistics(canvas, 0.0f, resultBarTop);
                                        break;
                                    case 2:
                                        drawHighlight(canvas, 0, (int) (resultBarTop - diceOffsetX));
                                        break;
                                    case 3:
                                        drawKillStats(canvas, 0, resultBarTop, 2);
                                        break;
                                    case 4:
                                        drawKillStats(canvas, 0, resultBarTop, 1);
                                        break;
                                    case 5:
                                        drawStatsOverlay(canvas, 0, resultBarTop, false);
                                        break;
                                    case 6:
                                        if (GameState.actionAvailable) {
                                            drawActionButton(canvas, 0, resultBarTop, false);
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            } else {
                                GameState.statsPanelShown = false;
                            }
                        }
                        if ((GameState.orientation == 2) && !GameState.zoomed) {
                            if (GameState.screenWidth >= (GameState.boardSize + GameState.boardSize * 207f / 480f)) {
                                GameState.statsPanelShown = true;
                                GameState.statsRequested = false;
                                GameState.drawingOverlay = true;
                                int resultBarTop = (int) ((GameState.screenHeight - GameState.boardSize * 360f / 480f) / 2f);
                                drawCenterLabel(canvas, GameState.boardSize + GameState.boardSize * 10f / 480f, resultBarTop);
                                if (GameState.teamMode) {
                                    drawElapsedTime(canvas, GameState.boardSize + GameState.boardSize * 10f / 480f,
                                            resultBarTop + GameState.boardSize * 180f / 480f);
                                }
                                bitmapPaint.setTextAlign(Paint.Align.LEFT);
                                bitmapPaint.setTextSize((GameState.boardSize / 480f) * 16f);
                                bitmapPaint.setFakeBoldText(false);
                                if (!GameState.waitingForTap) {
                                    bitmapPaint.setColor(-1);
                                } else {
                                    bitmapPaint.setColor(Color.YELLOW);
                                }
                                if (GameState.paused) {
                                    bitmapPaint.setColor(Color.YELLOW);
                                }
                                bitmapPaint.setTypeface(GameState.typeface);
                                bitmapPaint.setStrokeWidth(0.0f);
                                String clockText = "";
                                long matchDuration;
                                if ((GameState.clockStart > 0) && (!GameState.paused || !GameState.waitingForTap)) {
                                    matchDuration = GameState.clockElapsed + System.currentTimeMillis() - GameState.clockStart;
                                } else {
                                    matchDuration = GameState.clockElapsed;
                                }
                                int hours = (int) (matchDuration / 1000 / 3600);
                                int minutes = (int) (matchDuration / 1000 / 60 % 60);
                                int seconds = (int) (matchDuration / 1000 % 60);
                                String secondsString = matchDuration < 60000 ? ("0" + seconds).substring((("0" + seconds).length()) - 2)
                                        : clockText;
                                String minutesString = "";
                                if (matchDuration < 3600000) {
                                    minutesString = ("0" + minutes).substring((("0" + minutes).length()) - 2)
                                            + ":" + ("0" + seconds).substring((("0" + seconds).length())
                                            - 2);
                                } else {
                                    minutesString = secondsString;
                                }
                                if (matchDuration >= 3600000) {
                                    clockText = hours + ":" + ("0" + minutes).substring((("0" + minutes).length()) - 2)
                                            + ":" + ("0" + seconds).substring((("0" + seconds).length()) - 2);
                                } else {
                                    clockText = minutesString;
                                }
                                canvas.drawText(GameUtils.getString(R.array.mGVElapsed) + "  " + clockText, GameState.boardSize
                                        + GameState.boardSize * 20f / 480f, GameState.boardSize * 450f / 480f, bitmapPaint);
                            } else {
                                GameState.statsPanelShown = false;
                            }
                        }
                    }
                }
                if (GameState.actionAvailable) {
                    if (!GameState.gameOver && (GameState.orientation == 1) && !GameState.zoomed
                            && (GameState.screenHeight >= (GameState.boardSize + GameState.boardSize * 207f / 480f))) {
                        GameState.statsPanelShown = true;
                        GameState.statsRequested = false;
                        GameState.drawingOverlay = true;
                        GameState.statsPopupShown = false;
                        int mid = (int) ((GameState.screenHeight - GameState.boardSize - GameState.boardSize * 207f / 480f) / 2f);
                        int buttonTop = (int) (mid + GameState.boardSize + GameState.boardSize * 27f / 480f);
                        drawActionButton(canvas, 0, buttonTop, false);
                    }
                    if (!GameState.gameOver && GameState.statsRequested) {
                        GameState.waitingForTap = true;
                        if ((GameState.orientation == 1) && !GameState.zoomed && (GameState.screenHeight >= (GameState.boardSize + GameState.boardSize * 207f / 480f))) {
                            GameState.statsPanelShown = true;
                            GameState.statsRequested = false;
                        }
                        paint.setColor(-1);
                        paint.setAlpha(50);
                        canvas.drawRect(0, 0, GameState.screenWidth, GameState.screenHeight, paint);
                        GameState.statsPopupShown = true;
                        GameState.statsScrollX = 0;
                        GameState.statsScrollY = 0;
                        paint.setColor(-16777216);
                        paint.setAlpha(200);
                        barLeft = ((GameState.screenWidth - GameState.boardSize) / 2);
                        barTop = (GameState.screenHeight - 360f * GameState.boardSize / 480f) / 2f;
                        barEnd = barLeft + GameState.boardSize;
                        textY = barTop + 360f * GameState.boardSize / 480f;
                        float boxOffset = 30f * GameState.boardSize / 480f;
                        float replayIconXOffset = 50f * GameState.boardSize / 480f;
                        canvas.drawRect(barLeft - boxOffset, barTop - boxOffset, barEnd + boxOffset, textY + boxOffset, paint);
                        GameState.drawingOverlay = true;
                        drawActionButton(canvas, (int) barLeft, (int) (barTop + (GameState.boardSize / 480f) * 50f), true);
                        canvas.drawBitmap(GameState.closeIcon,
                                ((((GameState.screenWidth - GameState.boardSize) / 2) + GameState.boardSize) - replayIconXOffset),
                                (((GameState.screenHeight - 360f * GameState.boardSize / 480f) / 2f) - boxOffset), null);
                    }
                }
                GameState.drawingOverlay = false;
                if ((GameState.gameOver && !GameState.statsRequested && (GameState.zoomed || !GameState.statsPanelShown || GameState.orientation != 1))
                        || (!GameState.gameOver && GameState.actionAvailable && (GameState.zoomed || !GameState.statsPanelShown || GameState.orientation != 1))) {
                    canvas.drawBitmap(GameState.frameOverlay, 0, 0, null);
                }
            }
        }
    }
}
