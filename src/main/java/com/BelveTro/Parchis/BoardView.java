package com.BelveTro.Parchis;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.os.Environment;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewManager;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class BoardView extends SurfaceView implements ViewManager {

    private DecimalFormat DF2;
    public int boardStyle;
    public String titleText;
    public String statusText;
    public String captionText;

    private int gridX;

    private int diceValue;
    private SurfaceHolder holder;
    private float cellSize;

    private int offscreenWidth;

    private int height;

    private float textY;

    private float barEnd;
    private float barTop;
    private float barLeft;

    List pieceSprites;
    private Canvas canvas;

    private RadialGradient glowGradient;

    private float downY;
    private float lastY;
    private float dragDistance;
    private float deltaX;
    private int frameCount;
    private long doubleTapDelay;
    private long holdDelay;
    private long moveDuration;
    private int pieceOffsetX;
    private int animStep;
    private float lastX;

    private Matrix drawMatrix;
    private Rect srcRect;
    private Rect dstRect;
    private Path path;

    private Paint bitmapPaint;
    private Bitmap boardBitmap;
    private int[] playerColors;
    private Paint paint;
    private Paint textPaint;
    private Paint fillPaint;
    private int[] pieceCounts;
    Random random;
    private Rect boundsRect;
    private String emptyText;
    private List animations;
    public String label;
    TurnThread animator;
    private float scale;
    public int fromRow;

    public BoardView(Context context) {
        super(context);
        srcRect = new Rect();
        dstRect = new Rect();
        bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        doubleTapDelay = 1000L;
        moveDuration = 500L;
        holdDelay = 500L;
        drawMatrix = new Matrix();
        playerColors = new int[13];
        paint = new Paint();
        textPaint = new Paint();
        fillPaint = new Paint();
        DF2 = new DecimalFormat("0.00");
        pieceCounts = new int[7];
        random = new Random();
        boundsRect = new Rect();
        emptyText = "";
        pieceSprites = new ArrayList();
        animations = new ArrayList();
        animator = new TurnThread(this);
        holder = getHolder();
        holder.setFormat(1);
        holder.addCallback(new GameSurfaceCallback(this));
    }

    private BitmapSprite createPiece(int i, Bitmap bitmap) {
        return new BitmapSprite(this, bitmap, i);
    }

    private BitmapHolder buildBitmapSprite(Bitmap bitmap) {
        return new BitmapHolder(this, bitmap);
    }

    private void loadBitmaps() {
        if (GameState.debugLogging) logMemory("ANTES CARGA BMPs - Tablero");
        int boardSize = GameState.boardSize;
        int boardSize2 = GameState.boardSize;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inScaled = false;

        // A custom board is the n-th valid 800x800 image in /Tableros named after the player count
        if (GameState.boardIndex > 0) {
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                String dirPath = Environment.getExternalStorageDirectory().toString() + "/Tableros";
                File dir = new File(dirPath);
                File[] files = dir.listFiles();
                if (files != null) {
                    Arrays.sort(files, new FileNameComparator2(this));
                    String picturePath = "";
                    int firstValid = 0;
                    int validIndex = 0;
                    for (int i = 0; i < files.length; i++) {
                        if (files[i].getName().startsWith(GameState.playerCount + ".")) {
                            String filePath = files[i].toString().toString();
                            // load bitmap
                            GameState.boardImage = null;
                            GameState.boardImage = BitmapFactory.decodeFile(filePath, options);
                            boolean goodImage = GameState.boardImage == null ? false :
                                    GameState.boardImage.getWidth() == 800 &&
                                            GameState.boardImage.getHeight() == 800;
                            if (goodImage) {
                                validIndex++;
                                if (firstValid == 0) firstValid = i;
                                if (validIndex == GameState.boardIndex) {
                                    picturePath = files[i].toString();
                                }
                            }
                        }
                    }
                    if (GameState.boardIndex > validIndex) {
                        GameState.boardIndex = 0;
                    } else {
                        GameState.boardImage = BitmapFactory.decodeFile(picturePath.toString(), options);
                    }
                } else {
                    GameState.boardIndex = 0;
                }
            } else {
                GameState.boardIndex = 0;
            }
            if (GameState.boardImage == null && GameState.boardIndex > 0) {
                GameState.boardIndex = 0;
            }
        }

        if (GameState.playerCount == 3 && GameState.boardIndex == 0) {
            GameState.boardImage = BitmapFactory.decodeResource(getResources(), R.drawable.base3hd01, options);
        }
        if (GameState.playerCount == 4 && GameState.boardIndex == 0) {
            GameState.boardImage = BitmapFactory.decodeResource(getResources(), R.drawable.basehd01, options);
        }
        if (GameState.playerCount == 5 && GameState.boardIndex == 0) {
            GameState.boardImage = BitmapFactory.decodeResource(getResources(), R.drawable.base5hd01, options);
        }
        if (GameState.playerCount == 6 && GameState.boardIndex == 0) {
            GameState.boardImage = BitmapFactory.decodeResource(getResources(), R.drawable.base6hd01, options);
        }
        Matrix matrix = new Matrix();
        switch (GameState.boardRotation) {
            case 1:
                matrix.postRotate(0);
                break;
            case 2:
                matrix.postRotate(90);
                break;
            case 3:
                matrix.postRotate(180);
                break;
            case 4:
                matrix.postRotate(270);
                break;
        }


        GameState.boardImage = Bitmap.createBitmap(GameState.boardImage, 0, 0, GameState.boardImage.getWidth(), GameState.boardImage.getHeight(), matrix, true);

        if (GameState.debugLogging) logMemory("DESPUES CARGA BMPs - Tablero");

        GameState.arrowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.flecha, options);
        GameState.arrowBitmap = Bitmap.createScaledBitmap(GameState.arrowBitmap, (int) (GameState.boardSize * 53.0F * GameState.screenScale / 480.0F), (int) (GameState.boardSize * 53.0F * GameState.screenScale / 480.0F), true);

        GameState.arrowVBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.flechav, options);
        GameState.arrowVBitmap = Bitmap.createScaledBitmap(GameState.arrowVBitmap, (int) (GameState.boardSize * 53.0F * GameState.screenScale / 480.0F), (int) (GameState.boardSize * 53.0F * GameState.screenScale / 480.0F), true);

        GameState.closeIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_menu_close_clear_cancel, options);
        GameState.closeIcon = Bitmap.createScaledBitmap(GameState.closeIcon, (int) (GameState.boardSize * 50.0F * GameState.screenScale / 480.0F), (int) (GameState.boardSize * 50.0F * GameState.screenScale / 480.0F), true);

        GameState.statsIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_menu_stats, options);
        GameState.statsIcon = Bitmap.createScaledBitmap(GameState.statsIcon, (int) (GameState.boardSize * 50.0F * GameState.screenScale / 480.0F), (int) (GameState.boardSize * 50.0F * GameState.screenScale / 480.0F), true);

    }

    // Places the button at the given player's corner; board points are in 2080-unit coordinates
    private void drawPieceCount(int pc) {
        switch (pc) {
            case 1:
                if (GameState.playerCount == 3) {
                    float[] coords = GameUtils.rotatePoint(1773, 1466);
                    int x = (int) coords[0];
                    int y = (int) coords[1];
                    GameState.buttonX = (int) ((float) x * GameState.boardSize / 2080 - GameState.boardSize * 92.0F * GameState.screenScale / 960.0F / 2.0F);
                    GameState.buttonY = (int) ((float) y * GameState.boardSize / 2080 - GameState.boardSize * 70.0F * GameState.screenScale / 960.0F);
                }
                if (GameState.playerCount == 4) {
                    float[] coords = GameUtils.rotatePoint(1734, 1734);
                    int x = (int) coords[0];
                    int y = (int) coords[1];
                    GameState.buttonX = (int) ((float) x * GameState.boardSize / 2080 - GameState.boardSize * 92.0F * GameState.screenScale / 960.0F / 2.0F);
                    GameState.buttonY = (int) ((float) y * GameState.boardSize / 2080 - GameState.boardSize * 70.0F * GameState.screenScale / 960.0F);
                }
                if (GameState.playerCount == 5) {
                    float[] coords = GameUtils.rotatePoint(1528, 1749);
                    int x = (int) coords[0];
                    int y = (int) coords[1];
                    GameState.buttonX = (int) ((float) x * GameState.boardSize / 2080 - GameState.boardSize * 92.0F * GameState.screenScale / 960.0F / 2.0F);
                    GameState.buttonY = (int) ((float) y * GameState.boardSize / 2080 - GameState.boardSize * 70.0F * GameState.screenScale / 960.0F);
                }
                if (GameState.playerCount == 6) {
                    float[] coords = GameUtils.rotatePoint(1506, 1842);
                    int x = (int) coords[0];
                    int y = (int) coords[1];
                    GameState.buttonX = (int) ((float) x * GameState.boardSize / 2080 - GameState.boardSize * 92.0F * GameState.screenScale / 960.0F / 2.0F);
                    GameState.buttonY = (int) ((float) y * GameState.boardSize / 2080 - GameState.boardSize * 70.0F * GameState.screenScale / 960.0F);
                }
                break;
            case 2:
                if (GameState.playerCount == 3) {
                    float[] coords = GameUtils.rotatePoint(1042, 192);
                    int x = (int) coords[0];
                    int y = (int) coords[1];
                    GameState.buttonX = (int) ((float) x * GameState.boardSize / 2080 - GameState.boardSize * 92.0F * GameState.screenScale / 960.0F / 2.0F);
                    GameState.buttonY = (int) ((float) y * GameState.boardSize / 2080 - GameState.boardSize * 70.0F * GameState.screenScale / 960.0F);
                }
                if (GameState.playerCount == 4) {
                    float[] coords = GameUtils.rotatePoint(1734, 347);
                    int x = (int) coords[0];
                    int y = (int) coords[1];
                    GameState.buttonX = (int) ((float) x * GameState.boardSize / 2080 - GameState.boardSize * 92.0F * GameState.screenScale / 960.0F / 2.0F);
                    GameState.buttonY = (int) ((float) y * GameState.boardSize / 2080 - GameState.boardSize * 70.0F * GameState.screenScale / 960.0F);
                }
                if (GameState.playerCount == 5) {
                    float[] coords = GameUtils.rotatePoint(1872, 789);
                    int x = (int) coords[0];
                    int y = (int) coords[1];
                    GameState.buttonX = (int) ((float) x * GameState.boardSize / 2080 - GameState.boardSize * 92.0F * GameState.screenScale / 960.0F / 2.0F);
                    GameState.buttonY = (int) ((float) y * GameState.boardSize / 2080 - GameState.boardSize * 70.0F * GameState.screenScale / 960.0F);
                }
                if (GameState.playerCount == 6) {
                    float[] coords = GameUtils.rotatePoint(1966, 1037);
                    int x = (int) coords[0];
                    int y = (int) coords[1];
                    GameState.buttonX = (int) ((float) x * GameState.boardSize / 2080 - GameState.boardSize * 92.0F * GameState.screenScale / 960.0F / 2.0F);
                    GameState.buttonY = (int) ((float) y * GameState.boardSize / 2080 - GameState.boardSize * 70.0F * GameState.screenScale / 960.0F);
                }
                break;
            case 3:
                if (GameState.playerCount == 3) {
                    float[] coords = GameUtils.rotatePoint(304, 1461);
                    int x = (int) coords[0];
                    int y = (int) coords[1];
                    GameState.buttonX = (int) ((float) x * GameState.boardSize / 2080 - GameState.boardSize * 92.0F * GameState.screenScale / 960.0F / 2.0F);
                    GameState.buttonY = (int) ((float) y * GameState.boardSize / 2080 - GameState.boardSize * 70.0F * GameState.screenScale / 960.0F);
                }
                if (GameState.playerCount == 4) {
                    float[] coords = GameUtils.rotatePoint(347, 347);
                    int x = (int) coords[0];
                    int y = (int) coords[1];
                    GameState.buttonX = (int) ((float) x * GameState.boardSize / 2080 - GameState.boardSize * 92.0F * GameState.screenScale / 960.0F / 2.0F);
                    GameState.buttonY = (int) ((float) y * GameState.boardSize / 2080 - GameState.boardSize * 70.0F * GameState.screenScale / 960.0F);
                }
                if (GameState.playerCount == 5) {
                    float[] coords = GameUtils.rotatePoint(1066, 165);
                    int x = (int) coords[0];
                    int y = (int) coords[1];
                    GameState.buttonX = (int) ((float) x * GameState.boardSize / 2080 - GameState.boardSize * 92.0F * GameState.screenScale / 960.0F / 2.0F);
                    GameState.buttonY = (int) ((float) y * GameState.boardSize / 2080 - GameState.boardSize * 70.0F * GameState.screenScale / 960.0F);
                }
                if (GameState.playerCount == 6) {
                    float[] coords = GameUtils.rotatePoint(1501, 236);
                    int x = (int) coords[0];
                    int y = (int) coords[1];
                    GameState.buttonX = (int) ((float) x * GameState.boardSize / 2080 - GameState.boardSize * 92.0F * GameState.screenScale / 960.0F / 2.0F);
                    GameState.buttonY = (int) ((float) y * GameState.boardSize / 2080 - GameState.boardSize * 70.0F * GameState.screenScale / 960.0F);
                }
                break;
            case 4:
                if (GameState.playerCount == 4) {
                    float[] coords = GameUtils.rotatePoint(347, 1734);
                    int x = (int) coords[0];
                    int y = (int) coords[1];
                    GameState.buttonX = (int) ((float) x * GameState.boardSize / 2080 - GameState.boardSize * 92.0F * GameState.screenScale / 960.0F / 2.0F);
                    GameState.buttonY = (int) ((float) y * GameState.boardSize / 2080 - GameState.boardSize * 70.0F * GameState.screenScale / 960.0F);
                }
                if (GameState.playerCount == 5) {
                    float[] coords = GameUtils.rotatePoint(223, 738);
                    int x = (int) coords[0];
                    int y = (int) coords[1];
                    GameState.buttonX = (int) ((float) x * GameState.boardSize / 2080 - GameState.boardSize * 92.0F * GameState.screenScale / 960.0F / 2.0F);
                    GameState.buttonY = (int) ((float) y * GameState.boardSize / 2080 - GameState.boardSize * 70.0F * GameState.screenScale / 960.0F);
                }
                if (GameState.playerCount == 6) {
                    float[] coords = GameUtils.rotatePoint(575, 239);
                    int x = (int) coords[0];
                    int y = (int) coords[1];
                    GameState.buttonX = (int) ((float) x * GameState.boardSize / 2080 - GameState.boardSize * 92.0F * GameState.screenScale / 960.0F / 2.0F);
                    GameState.buttonY = (int) ((float) y * GameState.boardSize / 2080 - GameState.boardSize * 70.0F * GameState.screenScale / 960.0F);
                }
                break;
            case 5:
                if (GameState.playerCount == 5) {
                    float[] coords = GameUtils.rotatePoint(508, 1717);
                    int x = (int) coords[0];
                    int y = (int) coords[1];
                    GameState.buttonX = (int) ((float) x * GameState.boardSize / 2080 - GameState.boardSize * 92.0F * GameState.screenScale / 960.0F / 2.0F);
                    GameState.buttonY = (int) ((float) y * GameState.boardSize / 2080 - GameState.boardSize * 70.0F * GameState.screenScale / 960.0F);
                }
                if (GameState.playerCount == 6) {
                    float[] coords = GameUtils.rotatePoint(113, 1042);
                    int x = (int) coords[0];
                    int y = (int) coords[1];
                    GameState.buttonX = (int) ((float) x * GameState.boardSize / 2080 - GameState.boardSize * 92.0F * GameState.screenScale / 960.0F / 2.0F);
                    GameState.buttonY = (int) ((float) y * GameState.boardSize / 2080 - GameState.boardSize * 70.0F * GameState.screenScale / 960.0F);
                }
                break;
            case 6:
                if (GameState.playerCount == 6) {
                    float[] coords = GameUtils.rotatePoint(578, 1843);
                    int x = (int) coords[0];
                    int y = (int) coords[1];
                    GameState.buttonX = (int) ((float) x * GameState.boardSize / 2080 - GameState.boardSize * 92.0F * GameState.screenScale / 960.0F / 2.0F);
                    GameState.buttonY = (int) ((float) y * GameState.boardSize / 2080 - GameState.boardSize * 70.0F * GameState.screenScale / 960.0F);
                }
                break;
        }
    }
}
