package com.BelveTro.Parchis;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LightingColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.Shader;
import android.os.Build;
import android.os.Debug;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.FloatMath;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.view.WindowManager;
import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/** Se dibuja dentro de un SurfaceView */
public class BoardView extends SurfaceView implements ViewManager {


    private DecimalFormat DF2;
    public int labelNumber;
    public String firstColor;
    public String firstCode;
    public String secondCode;

    private int gridX;

    private int pieceOffsetY;
    private SurfaceHolder holder;
    private float cellSize;

    private int offscreenWidth;

    private int offscreenHeight;

    private float textY;

    private float barEnd;
    private float barTop;
    private float barLeft;

    List<BitmapSprite> pieceSprites = new ArrayList<>();
    private Canvas offscreenCanvas;

    private RadialGradient glowGradient;

    private float downY;
    private float lastY;
    private float dragDistance;
    private float deltaX;
    private int gridY;
    private long pointerStartDuration;
    private long holdDelay;
    private long moveDuration;
    private int pieceOffsetX;
    private float lastX;

    private Matrix drawMatrix;
    private Rect srcRect;
    private Rect dstRect;
    private Path path;

    private Paint bitmapPaint;
    private Bitmap connectionIcon;
    private int[] playerColors;
    private Paint paint;
    private Paint trailPaint;
    private Paint fillPaint;
    private int[] pieceCounts;
    Random random;
    private Rect boundsRect;
    private String emptyText;
    private List animations;
    public String label;
    TurnThread gameThread;
    private float scale;
    public int firstNumber;
	private DecimalFormat percentFormat = new DecimalFormat("0.00");


    Random r = new Random();

	private static final int MENUFONT = 16;
    private DecimalFormat df=new DecimalFormat("0.00");
    public String subtitleText;
    public String messageText;
	// player ordinals of the seats that are in play, starting at index 1
	private int[] playerSlots = new int[7];
    private float downX;
	public String label2;
	public String text;
	public int secondNumber;
    public String infoText;
    public String extraText;
    private float startX;
    private float startY;
    private String message = "";
	private float lastTouchX;
	private float lastTouchY;
	private float deltaY;
	private float panStartX;
	private float panStartY;
	private int selectedPiece;
	private int savedX;
	private int savedY;
	private long dragTimeout = 1000L;
	private long tapCooldown = 500L;
	private long holdTime = 500L;
	private String lastLog = "";


    public BoardView(Context context) {
        super(context);
        srcRect = new Rect();
        dstRect = new Rect();
        bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        pointerStartDuration = 1000L;
        moveDuration = 500L;
        holdDelay = 500L;
        drawMatrix = new Matrix();
        playerColors = new int[13];
        paint = new Paint();
        trailPaint = new Paint();
        fillPaint = new Paint();
        DF2 = new DecimalFormat("0.00");
        pieceCounts = new int[7];
        random = new Random();
        boundsRect = new Rect();
        emptyText = "";
        pieceSprites = new ArrayList();
        animations = new ArrayList();
        gameThread = new TurnThread(this);
        GameState.initialized = false;   // cada tablero nuevo carga en su primer dibujo la imagen de su número de jugadores
        holder = getHolder();
        holder.setFormat(PixelFormat.RGBA_8888);
        holder.addCallback(new GameSurfaceCallback(this));
    }

    private BitmapSprite createSprite(int i, Bitmap bitmap) {
        return new BitmapSprite(this, bitmap, i);
    }

    private BitmapHolder createHolder(Bitmap bitmap) {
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
    private void placeMarker(int player) {
        switch (player) {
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
        // onDraw draws the medal at the marker
        GameState.markerX = GameState.buttonX;
        GameState.markerY = GameState.buttonY;
    }
	
	
	
	

	/** Dibuja el panel con las barras de progreso y estadisticas de cada jugador. */
	private void drawSidePlayerBars(Canvas canvas, float padding, float centerPad) {
		float scale = GameState.panelWidth / 480f;
		Rect r = new Rect();
		
		if (GameState.showProgress) {
			// Dibujar Texto
			textY = centerPad + (26 * scale);
			paint.setTextAlign(Paint.Align.LEFT);
			paint.setTypeface(GameState.typeface);
			paint.setAntiAlias(true);
			paint.setColor(Color.WHITE);
			paint.setTextSize(16 * scale);
			paint.setStyle(Paint.Style.FILL);
			
			canvas.drawText(GameUtils.getString(R.array.mGVPlProg), padding + (10 * scale), textY, paint);
			
			paint.setTextSize(15 * scale);
			
			// numero de jugadores
			int lines = 0;
			
			if (!GameState.player1Name.equals("none"))
				lines++;
			if (!GameState.player2Name.equals("none"))
				lines++;
			if (!GameState.player3Name.equals("none"))
				lines++;
			if (!GameState.player4Name.equals("none"))
				lines++;
			
			if (!GameState.player5Name.equals("none"))
				lines++;
			
			if (!GameState.player6Name.equals("none"))
				lines++;
			
				
			int topPad = (180 - (lines * 17)) / 2;  // Centra verticalmente las barras en un espacio de 180
			
			
			// Dibujar Barras degradadas
			for (int i = 1; i <= lines; i++) {
				try {	
					paint.setColor(Color.WHITE);
					LinearGradient lgBars = new LinearGradient (0, centerPad + (((i - 1) * 17) + topPad) * scale, 0, centerPad + (((i - 1) * 17) + topPad) * scale + (15 * scale), Color.WHITE, Color.GRAY, Shader.TileMode.CLAMP);
					paint.setShader(lgBars);
					canvas.drawRect(padding, centerPad + (((i - 1) * 17) + topPad) * scale, padding + GameState.panelWidth, centerPad + (((i - 1) * 17) + topPad) * scale + (15 * scale), paint);
					paint.setShader(null);
					
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
			paint.setTypeface(GameState.typeface);
			paint.setTextSize(15 * scale);
			paint.setTextAlign(Paint.Align.CENTER);
			paint.setAntiAlias(true);
			
			int counter = 1;
			
			int i = 1;
			
			if (!GameState.player1Name.equals("none")) {
				
				barEnd = (float) (GameState.progress[i] * (GameState.panelRight - padding) / 100.0 + padding);	
				textY = centerPad + (topPad + 14) * scale;
				
				LinearGradient lgBars = new LinearGradient (0, centerPad + (topPad + 1) * scale, 0, textY, playerColors[i + 6], playerColors[i], Shader.TileMode.CLAMP);
				paint.setShader(lgBars);
				canvas.drawRect(padding, centerPad + (topPad + 1) * scale, barEnd, textY, paint);
				paint.setShader(null);
				
				paint.setColor(Color.BLACK);
		
				textY-= 1 * scale;
				
				canvas.drawText(percentFormat.format(GameState.progress[i]) + " %", (GameState.panelRight - padding) / 2f  + padding, textY, paint); // Porcentaje al centro
				paint.setTextAlign(Paint.Align.RIGHT);
						
					canvas.drawText(GameState.points[i] + " pts", (80 * scale) + padding, textY, paint);
					
					if (GameState.showExtraStat)
						canvas.drawText("" + GameState.extraStat[i], GameState.panelRight - (10 * scale), textY, paint);
				counter++;
			}
			
			i++;
			
			if (!GameState.player2Name.equals("none")) {
				
				barEnd = (float) (GameState.progress[i] * (GameState.panelRight - padding) / 100.0 + padding);	
				textY = centerPad + ((counter - 1) * 17 + 15 - 1 + topPad) * scale;
				
				LinearGradient lgBars = new LinearGradient (0, centerPad + ((counter - 1) * 17 + 1 + topPad) * scale, 0, textY, playerColors[i + 6], playerColors[i], Shader.TileMode.CLAMP);
				paint.setShader(lgBars);
				canvas.drawRect(padding, centerPad + ((counter - 1) * 17 + 1 + topPad) * scale, barEnd, textY, paint);
				paint.setShader(null);
				
				paint.setTextAlign(Paint.Align.CENTER);
				
				paint.setColor(Color.BLACK);
				
				
				textY -= 1 * scale;
				
				canvas.drawText(percentFormat.format(GameState.progress[i]) + " %", (GameState.panelRight - padding) / 2f  + padding, textY, paint); // Porcentaje al centro
				paint.setTextAlign(Paint.Align.RIGHT);
						
					canvas.drawText(GameState.points[i] + " pts", (80 * scale) + padding, textY, paint);
					
					if (GameState.showExtraStat)
						canvas.drawText("" + GameState.extraStat[i], GameState.panelRight - (10 * scale), textY, paint);
	
				
				
				counter++;
			}
			
			i++;
			
			if (!GameState.player3Name.equals("none")) {
	
				/** INICIO  n barra */
				barEnd = (float) (GameState.progress[i] * (GameState.panelRight - padding) / 100.0 + padding);	
				textY = centerPad + ((counter - 1) * 17 + 15 - 1 + topPad) * scale;
				
				LinearGradient lgBars = new LinearGradient (0, centerPad + ((counter - 1) * 17 + 1 + topPad) * scale, 0, textY, playerColors[i + 6], playerColors[i], Shader.TileMode.CLAMP);
				paint.setShader(lgBars);
				r.set((int) padding , (int) (centerPad + ((counter - 1) * 17 + 1 + topPad) * scale) - 1 , (int) barEnd, (int) textY + 1);
				canvas.drawRect(padding, centerPad + ((counter - 1) * 17 + 1 + topPad) * scale, barEnd, textY, paint);
				paint.setShader(null);
				
				paint.setTextAlign(Paint.Align.CENTER);
				
				paint.setColor(Color.BLACK);
				
				
				textY-= 1 * scale;
				
				canvas.drawText(percentFormat.format(GameState.progress[i]) + " %", (GameState.panelRight - padding) / 2f  + padding, textY, paint); // Porcentaje al centro
				paint.setTextAlign(Paint.Align.RIGHT);
						
					canvas.drawText(GameState.points[i] + " pts", (80 * scale) + padding, textY, paint);
	
					if (GameState.showExtraStat)
						canvas.drawText("" + GameState.extraStat[i], GameState.panelRight - (10 * scale), textY, paint);
	
					counter++;
					
					Rect originalClip = canvas.getClipBounds();
				
					canvas.clipRect(r, Region.Op.REPLACE);
					
					paint.setTextAlign(Paint.Align.CENTER);
					
					paint.setColor(Color.WHITE);
					canvas.drawText(percentFormat.format(GameState.progress[i]) + " %", (GameState.panelRight - padding) / 2f  + padding, textY, paint); // Porcentaje al centro
					paint.setTextAlign(Paint.Align.RIGHT);
					canvas.drawText(GameState.points[i] + " pts", (80 * scale) + padding, textY, paint);
					if (GameState.showExtraStat)
						canvas.drawText("" + GameState.extraStat[i], GameState.panelRight - (10 * scale), textY, paint);
					
					canvas.clipRect(originalClip, Region.Op.REPLACE);
					
					
					/** FIN n barra */
					paint.setColor(Color.BLACK);
					
			}
			
			i++;
			
			if (!GameState.player4Name.equals("none")) {
	
				/** INICIO  n barra */
				barEnd = (float) (GameState.progress[i] * (GameState.panelRight - padding) / 100.0 + padding);	
				textY = centerPad + ((counter - 1) * 17 + 15 - 1 + topPad) * scale;
				
				LinearGradient lgBars = new LinearGradient (0, centerPad + ((counter - 1) * 17 + 1 + topPad) * scale, 0, textY, playerColors[i + 6], playerColors[i], Shader.TileMode.CLAMP);
				paint.setShader(lgBars);
				r.set((int) padding , (int) (centerPad + ((counter - 1) * 17 + 1 + topPad) * scale) - 1 , (int) barEnd, (int) textY + 1);
				canvas.drawRect(padding, centerPad + ((counter - 1) * 17 + 1 + topPad) * scale, barEnd, textY, paint);
				paint.setShader(null);
				
				paint.setTextAlign(Paint.Align.CENTER);
				
				paint.setColor(Color.BLACK);
				
				
				
				
				textY-= 1 * scale;
				
				
				
				canvas.drawText(percentFormat.format(GameState.progress[i]) + " %", (GameState.panelRight - padding) / 2f  + padding, textY, paint); // Porcentaje al centro
				paint.setTextAlign(Paint.Align.RIGHT);
						
					canvas.drawText(GameState.points[i] + " pts", (80 * scale) + padding, textY, paint);
					
					if (GameState.showExtraStat)
						canvas.drawText("" + GameState.extraStat[i], GameState.panelRight - (10 * scale), textY, paint);
	
					
					counter++;
					
					Rect originalClip = canvas.getClipBounds();
				
					canvas.clipRect(r, Region.Op.REPLACE);
					
					paint.setTextAlign(Paint.Align.CENTER);
					
					paint.setColor(Color.WHITE);
				
					canvas.drawText(percentFormat.format(GameState.progress[i]) + " %", (GameState.panelRight - padding) / 2f  + padding, textY, paint); // Porcentaje al centro
					paint.setTextAlign(Paint.Align.RIGHT);
					canvas.drawText(GameState.points[i] + " pts", (80 * scale) + padding, textY, paint);
					
					if (GameState.showExtraStat)
						canvas.drawText("" + GameState.extraStat[i], GameState.panelRight - (10 * scale), textY, paint);
					
					
					canvas.clipRect(originalClip, Region.Op.REPLACE);
					
					/** FIN n barra */
					paint.setColor(Color.BLACK);
			}
			
			i++;
			
			if (!GameState.player5Name.equals("none")) {
	
				barEnd = (float) (GameState.progress[i] * (GameState.panelRight - padding) / 100.0 + padding);	
				textY = centerPad + ((counter - 1) * 17 + 15 - 1 + topPad) * scale;
				
				LinearGradient lgBars = new LinearGradient (0, centerPad + ((counter - 1) * 17 + 1 + topPad) * scale, 0, textY, playerColors[i + 6], playerColors[i], Shader.TileMode.CLAMP);
				paint.setShader(lgBars);
				canvas.drawRect(padding, centerPad + ((counter - 1) * 17 + 1 + topPad) * scale, barEnd, textY, paint);
				paint.setShader(null);
				
				paint.setTextAlign(Paint.Align.CENTER);
				
				paint.setColor(Color.BLACK);
				
				
				textY-= 1 * scale;
				
				canvas.drawText(percentFormat.format(GameState.progress[i]) + " %", (GameState.panelRight - padding) / 2f  + padding, textY, paint); // Porcentaje al centro
				paint.setTextAlign(Paint.Align.RIGHT);
						
					canvas.drawText(GameState.points[i] + " pts", (80 * scale) + padding, textY, paint);
					
					if (GameState.showExtraStat)
						canvas.drawText("" + GameState.extraStat[i], GameState.panelRight - (10 * scale), textY, paint);
	
					
					counter++;
			}
			
			i++;
			
			if (!GameState.player6Name.equals("none")) {
	
				barEnd = (float) (GameState.progress[i] * (GameState.panelRight - padding) / 100.0 + padding);	
				textY = centerPad + ((counter - 1) * 17 + 15 - 1 + topPad) * scale;
				
				LinearGradient lgBars = new LinearGradient (0, centerPad + ((counter - 1) * 17 + 1 + topPad) * scale, 0, textY, playerColors[i + 6], playerColors[i], Shader.TileMode.CLAMP);
				paint.setShader(lgBars);
				canvas.drawRect(padding, centerPad + ((counter - 1) * 17 + 1 + topPad) * scale, barEnd, textY, paint);
				paint.setShader(null);
				
				paint.setTextAlign(Paint.Align.CENTER);
				
				paint.setColor(Color.BLACK);
				
				
				textY-= 1 * scale;
				
				canvas.drawText(percentFormat.format(GameState.progress[i]) + " %", (GameState.panelRight - padding) / 2f  + padding, textY, paint); // Porcentaje al centro
				paint.setTextAlign(Paint.Align.RIGHT);
						
					canvas.drawText(GameState.points[i] + " pts", (80 * scale) + padding, textY, paint);
					
					if (GameState.showExtraStat)
						canvas.drawText("" + GameState.extraStat[i], GameState.panelRight - (10 * scale), textY, paint);
	
					
					counter++;
			}
				
			
			
		} // / -> if (showProgress)
	}

	private void drawCaptureTable(Canvas c, int left, int top) {
		// Scale multiplier for drawing text/icons into the statistics box.
		final float scale = GameState.screenWidth / 480f;
		// Only drawn while the statistics page with the kill table is shown
		if ((!GameState.teamGame && GameState.statsShown && GameState.statsPage == 2)
				|| (GameState.teamGame && GameState.statsShown && (GameState.teamStatsPage == 2 || GameState.teamStatsPage == 3))) {
			// Write out total kill information
			paint.setTextAlign(Paint.Align.LEFT);
			paint.setTypeface(GameState.typeface);
			paint.setAntiAlias(true);
			paint.setColor(Color.WHITE);
			paint.setTextSize(16.0f * scale);
			paint.setFakeBoldText(true);
			int y = 0;
			int increment = 19;

			// Count the lines to display: the title plus one per player taking part
			for (int i=0; i<7; i++)
			{
				if ((i==0) || (i==1 && !GameState.player1Name.equals("none")) || (i==2 && !GameState.player2Name.equals("none")) || (i==3 && !GameState.player3Name.equals("none")) || (i==4 && !GameState.player4Name.equals("none")) || (i==5 && !GameState.player5Name.equals("none")) || (i==6 && !GameState.player6Name.equals("none")))
				{
					y++;
				}
			}	
			// Centre the lines vertically in a 180 unit high box
			final int unusedY = 180 - (y*increment);
			y = (int)((unusedY / 2) + 12f);
			textY = top+y*scale;
			c.drawText(GameUtils.getString(R.array.mGVKilled),
					left + 10f * scale, textY, paint);

			float rowY = (int) ((unusedY / 2 + 30) * scale) + top;
			paint.setTextSize(15.0f * scale);
			float x;
			final float actualIncrement = 16f * scale;
			paint.setFakeBoldText(false);
			if (!GameState.player1Name.equals("none"))
			{
				c.drawBitmap(GameState.player1Icon, left + 10f * scale, rowY, paint);
				paint.setTextAlign(Paint.Align.LEFT);
				c.drawText(GameUtils.getString(R.array.mGVHasKilled), left + 40f * scale,
						rowY + actualIncrement, paint);
				x = left + 160f * scale;
				paint.setTextAlign(Paint.Align.RIGHT);
				if (!GameState.player2Name.equals("none"))
				{
					c.drawText(Integer.toString(GameState.kills[1][2]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player2Icon, x, rowY, paint);
					x = x + 45f * scale;
				}
				if (!GameState.player3Name.equals("none"))
				{
					c.drawText(Integer.toString(GameState.kills[1][3]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player3Icon, x, rowY, paint);
					x = x + 45f * scale;
				}
				if (!GameState.player4Name.equals("none"))
				{
					c.drawText(Integer.toString(GameState.kills[1][4]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player4Icon, x, rowY, paint);
					x = x + 45f * scale;
				}
				if (!GameState.player5Name.equals("none"))
				{
					c.drawText(Integer.toString(GameState.kills[1][5]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player5Icon, x, rowY, paint);
					x = x + 45f * scale;
				}
				if (!GameState.player6Name.equals("none"))
				{
					c.drawText(Integer.toString(GameState.kills[1][6]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player6Icon, x, rowY, paint);
					x = x + 45f * scale;
				}
				// Count up the amount of pieces killed and amount of times
				// killed by any colour
				int totalKilled = 0;
				int totalKilledBy = 0;
				for (int t = 1; t <= 6; t++) {
					totalKilled = totalKilled + GameState.kills[1][t];
					totalKilledBy = totalKilledBy + GameState.kills[t][1];
				}
				// Print out the totals (green for number killed, red for number killed by)
				paint.setFakeBoldText(true);
				paint.setColor(Color.GREEN);
				c.drawText(Integer.toString(totalKilled), x + 10f * scale,
						rowY + actualIncrement, paint);
				paint.setColor(Color.RED);
				c.drawText(Integer.toString(totalKilledBy), x + 40f * scale,
						rowY + actualIncrement, paint);
				paint.setFakeBoldText(false);
				paint.setColor(Color.WHITE);
				rowY = rowY + increment * scale;
			}

			if (!GameState.player2Name.equals("none"))
			{
				c.drawBitmap(GameState.player2Icon, left + 10f * scale, rowY, paint);
				paint.setTextAlign(Paint.Align.LEFT);
				c.drawText(GameUtils.getString(R.array.mGVHasKilled), left + 40f * scale,
						rowY + actualIncrement, paint);
				x = left + 160f * scale;
				paint.setTextAlign(Paint.Align.RIGHT);
				if (!GameState.player3Name.equals("none"))
				{
					c.drawText(Integer.toString(GameState.kills[2][3]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player3Icon, x, rowY, paint);
					x = x + 45f * scale;
				}
				if (!GameState.player4Name.equals("none"))
				{
					c.drawText(Integer.toString(GameState.kills[2][4]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player4Icon, x, rowY, paint);
					x = x + 45f * scale;
				}
				if (!GameState.player5Name.equals("none"))
				{
					c.drawText(Integer.toString(GameState.kills[2][5]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player5Icon, x, rowY, paint);
					x = x + 45f * scale;
				}
				if (!GameState.player6Name.equals("none"))
				{
					c.drawText(Integer.toString(GameState.kills[2][6]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player6Icon, x, rowY, paint);
					x = x + 45f * scale;
				}
				if (!GameState.player1Name.equals("none"))
				{
					c.drawText(Integer.toString(GameState.kills[2][1]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player1Icon, x, rowY, paint);
					x = x + 45f * scale;
				}
				// Count up the amount of pieces killed and amount of times
				// killed by any colour
				int totalKilled = 0;
				int totalKilledBy = 0;
				for (int t = 1; t <= 6; t++) {
					totalKilled = totalKilled + GameState.kills[2][t];
					totalKilledBy = totalKilledBy + GameState.kills[t][2];
				}
				// Print out the totals (green for number killed, red for number killed by)
				paint.setFakeBoldText(true);
				paint.setColor(Color.GREEN);
				c.drawText(Integer.toString(totalKilled), x + 10f * scale,
						rowY + actualIncrement, paint);
				paint.setColor(Color.RED);
				c.drawText(Integer.toString(totalKilledBy), x + 40f * scale,
						rowY + actualIncrement, paint);
				paint.setFakeBoldText(false);
				paint.setColor(Color.WHITE);
				rowY = rowY + increment * scale;
			}

			if (!GameState.player3Name.equals("none"))
			{
				c.drawBitmap(GameState.player3Icon, left + 10f * scale, rowY, paint);
				paint.setTextAlign(Paint.Align.LEFT);
				c.drawText(GameUtils.getString(R.array.mGVHasKilled), left + 40f * scale,
						rowY + actualIncrement, paint);
				x = left + 160f * scale;
				paint.setTextAlign(Paint.Align.RIGHT);
				if (!GameState.player4Name.equals("none"))
				{
					c.drawText(Integer.toString(GameState.kills[3][4]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player4Icon, x, rowY, paint);
					x = x + 45f * scale;
				}
				if (!GameState.player5Name.equals("none"))
				{
					c.drawText(Integer.toString(GameState.kills[3][5]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player5Icon, x, rowY, paint);
					x = x + 45f * scale;
				}
				if (!GameState.player6Name.equals("none"))
				{
					c.drawText(Integer.toString(GameState.kills[3][6]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player6Icon, x, rowY, paint);
					x = x + 45f * scale;
				}
				if (!GameState.player1Name.equals("none"))
				{
					c.drawText(Integer.toString(GameState.kills[3][1]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player1Icon, x, rowY, paint);
					x = x + 45f * scale;
				}
				if (!GameState.player2Name.equals("none"))
				{
					c.drawText(Integer.toString(GameState.kills[3][2]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player2Icon, x, rowY, paint);
					x = x + 45f * scale;
				}
				// Count up the amount of pieces killed and amount of times
				// killed by any colour
				int totalKilled = 0;
				int totalKilledBy = 0;
				for (int t = 1; t <= 6; t++) {
					totalKilled = totalKilled + GameState.kills[3][t];
					totalKilledBy = totalKilledBy + GameState.kills[t][3];
				}
				// Print out the totals (green for number killed, red for number
				// killed by)
				paint.setFakeBoldText(true);
				paint.setColor(Color.GREEN);
				c.drawText(Integer.toString(totalKilled), x + 10f * scale,
						rowY + actualIncrement, paint);
				paint.setColor(Color.RED);
				c.drawText(Integer.toString(totalKilledBy), x + 40f * scale,
						rowY + actualIncrement, paint);
				paint.setFakeBoldText(false);
				paint.setColor(Color.WHITE);
				rowY = rowY + increment * scale;
			}
			if (!GameState.player4Name.equals("none"))
			{
				c.drawBitmap(GameState.player4Icon, left + 10f * scale, rowY, paint);
				paint.setTextAlign(Paint.Align.LEFT);
				c.drawText(GameUtils.getString(R.array.mGVHasKilled), left + 40f * scale,
						rowY + actualIncrement, paint);
				x = left + 160f * scale;
				paint.setTextAlign(Paint.Align.RIGHT);
				if (!GameState.player5Name.equals("none"))
				{
					c.drawText(Integer.toString(GameState.kills[4][5]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player5Icon, x, rowY, paint);
					x = x + 45f * scale;
				}
				if (!GameState.player6Name.equals("none"))
				{
					c.drawText(Integer.toString(GameState.kills[4][6]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player6Icon, x, rowY, paint);
					x = x + 45f * scale;
				}
				if (!GameState.player1Name.equals("none"))
				{
					c.drawText(Integer.toString(GameState.kills[4][1]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player1Icon, x, rowY, paint);
					x = x + 45f * scale;
				}
				if (!GameState.player2Name.equals("none"))
				{
					c.drawText(Integer.toString(GameState.kills[4][2]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player2Icon, x, rowY, paint);
					x = x + 45f * scale;
				}
				if (!GameState.player3Name.equals("none"))
				{
					c.drawText(Integer.toString(GameState.kills[4][3]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player3Icon, x, rowY, paint);
					x = x + 45f * scale;
				}
				// Count up the amount of pieces killed and amount of times
				// killed by any colour
				int totalKilled = 0;
				int totalKilledBy = 0;
				for (int t = 1; t <= 6; t++) {
					totalKilled = totalKilled + GameState.kills[4][t];
					totalKilledBy = totalKilledBy + GameState.kills[t][4];
				}
				// Print out the totals (green for number killed, red for number
				// killed by)
				paint.setFakeBoldText(true);
				paint.setColor(Color.GREEN);
				c.drawText(Integer.toString(totalKilled), x + 10f * scale,
						rowY + actualIncrement, paint);
				paint.setColor(Color.RED);
				c.drawText(Integer.toString(totalKilledBy), x + 40f * scale,
						rowY + actualIncrement, paint);
				paint.setFakeBoldText(false);
				paint.setColor(Color.WHITE);
				rowY = rowY + increment * scale;
			}

			if (!GameState.player5Name.equals("none"))
			{
				c.drawBitmap(GameState.player5Icon, left + 10f * scale, rowY, paint);
				paint.setTextAlign(Paint.Align.LEFT);
				c.drawText(GameUtils.getString(R.array.mGVHasKilled), left + 40f * scale,
						rowY + actualIncrement, paint);
				x = left + 160f * scale;
				paint.setTextAlign(Paint.Align.RIGHT);
				if (!GameState.player6Name.equals("none"))
				{
					c.drawText(Integer.toString(GameState.kills[5][6]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player6Icon, x, rowY, paint);
					x = x + 45f * scale;
				}
				if (!GameState.player1Name.equals("none"))
				{
					c.drawText(Integer.toString(GameState.kills[5][1]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player1Icon, x, rowY, paint);
					x = x + 45f * scale;
				}
				if (!GameState.player2Name.equals("none"))
				{
					c.drawText(Integer.toString(GameState.kills[5][2]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player2Icon, x, rowY, paint);
					x = x + 45f * scale;
				}
				if (!GameState.player3Name.equals("none"))
				{
					c.drawText(Integer.toString(GameState.kills[5][3]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player3Icon, x, rowY, paint);
					x = x + 45f * scale;
				}
				if (!GameState.player4Name.equals("none"))
				{
					c.drawText(Integer.toString(GameState.kills[5][4]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player4Icon, x, rowY, paint);
					x = x + 45f * scale;
				}
				// Count up the amount of pieces killed and amount of times
				// killed by any colour
				int totalKilled = 0;
				int totalKilledBy = 0;
				for (int t = 1; t <= 6; t++) {
					totalKilled = totalKilled + GameState.kills[5][t];
					totalKilledBy = totalKilledBy + GameState.kills[t][5];
				}
				// Print out the totals (green for number killed, red for number
				// killed by)
				paint.setFakeBoldText(true);
				paint.setColor(Color.GREEN);
				c.drawText(Integer.toString(totalKilled), x + 10f * scale,
						rowY + actualIncrement, paint);
				paint.setColor(Color.RED);
				c.drawText(Integer.toString(totalKilledBy), x + 40f * scale,
						rowY + actualIncrement, paint);
				paint.setFakeBoldText(false);
				paint.setColor(Color.WHITE);
				rowY = rowY + increment * scale;
			}

			if (!GameState.player6Name.equals("none"))
			{
				c.drawBitmap(GameState.player6Icon, left + 10f * scale, rowY, paint);
				paint.setTextAlign(Paint.Align.LEFT);
				c.drawText(GameUtils.getString(R.array.mGVHasKilled), left + 40f * scale,
						rowY + actualIncrement, paint);
				x = left + 160f * scale;
				paint.setTextAlign(Paint.Align.RIGHT);
				if (!GameState.player1Name.equals("none"))
				{
					c.drawText(Integer.toString(GameState.kills[6][1]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player1Icon, x, rowY, paint);
					x = x + 45f * scale;
				}
				if (!GameState.player2Name.equals("none"))
				{
					c.drawText(Integer.toString(GameState.kills[6][2]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player2Icon, x, rowY, paint);
					x = x + 45f * scale;
				}
				if (!GameState.player3Name.equals("none"))
				{
					c.drawText(Integer.toString(GameState.kills[6][3]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player3Icon, x, rowY, paint);
					x = x + 45f * scale;
				}
				if (!GameState.player4Name.equals("none"))
				{
					c.drawText(Integer.toString(GameState.kills[6][4]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player4Icon, x, rowY, paint);
					x = x + 45f * scale;
				}
				if (!GameState.player5Name.equals("none"))
				{
					c.drawText(Integer.toString(GameState.kills[6][5]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player5Icon, x, rowY, paint);
					x = x + 45f * scale;
				}
				// Count up the amount of pieces killed and amount of times
				// killed by any colour
				int totalKilled = 0;
				int totalKilledBy = 0;
				for (int t = 1; t <= 6; t++) {
					totalKilled = totalKilled + GameState.kills[6][t];
					totalKilledBy = totalKilledBy + GameState.kills[t][6];
				}
				// Print out the totals (green for number killed, red for number
				// killed by)
				paint.setFakeBoldText(true);
				paint.setColor(Color.GREEN);
				c.drawText(Integer.toString(totalKilled), x + 10f * scale,
						rowY + actualIncrement, paint);
				paint.setColor(Color.RED);
				c.drawText(Integer.toString(totalKilledBy), x + 40f * scale,
						rowY + actualIncrement, paint);
				paint.setFakeBoldText(false);
				paint.setColor(Color.WHITE);
			}

			// Line with the number of three sixes rolled by each player
			if (GameState.threeSixesRule || GameState.threeSixesRuleExtra) {
				rowY = rowY + increment * scale * 2f;
				x = left + 10f * scale;
				paint.setTextAlign(Paint.Align.LEFT);
				paint.setFakeBoldText(true);
				paint.setTextSize(16.0f * scale);
				c.drawText(GameUtils.getString(R.array.mGV3Sixes),
						x, rowY + actualIncrement, paint);
				x = left + 160f * scale;
				paint.setTextAlign(Paint.Align.RIGHT);
				paint.setFakeBoldText(false);
				paint.setTextSize(15.0f * scale);
				if (!GameState.player1Name.equals("none")) {
					c.drawText(Integer.toString(GameState.threeSixesCount[1]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player1Icon, x, rowY, paint);
					x = x + 45f * scale;
				}

				if (!GameState.player2Name.equals("none")) {
					c.drawText(Integer.toString(GameState.threeSixesCount[2]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player2Icon, x, rowY, paint);
					x = x + 45f * scale;
				}

				if (!GameState.player3Name.equals("none")) {
					c.drawText(Integer.toString(GameState.threeSixesCount[3]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player3Icon, x, rowY, paint);
					x = x + 45f * scale;
				}

				if (!GameState.player4Name.equals("none")) {
					c.drawText(Integer.toString(GameState.threeSixesCount[4]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player4Icon, x, rowY, paint);
					x = x + 45f * scale;
				}

				if (!GameState.player5Name.equals("none")) {
					c.drawText(Integer.toString(GameState.threeSixesCount[5]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player5Icon, x, rowY, paint);
					x = x + 45f * scale;
				}

				if (!GameState.player6Name.equals("none")) {
					c.drawText(Integer.toString(GameState.threeSixesCount[6]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player6Icon, x, rowY, paint);
				}

			}

		}
	}
	
	private void drawCaptureRate(Canvas c, int transX, int transY, int side) {
		final float ratio = GameState.screenWidth/480.0f;
		if ((!GameState.secondaryMode && GameState.showStats && (GameState.menuState==3 || GameState.menuState==4)) || (GameState.secondaryMode && GameState.showStats && (GameState.altMenuState==2 || GameState.altMenuState==3))) {
			int mKill[] = null, thKills[] = null; 
			int mTot[] = null, thTot[] = null;

			if (GameState.splitStats) {
				if (side==2) { 
					mKill=GameState.playerKills; thKills=GameState.rivalKills;
					mTot=GameState.playerKillChances; thTot=GameState.rivalKillChances;
				}
				if (side==1) { 
					mKill=GameState.enemyKills; thKills=GameState.enemyRivalKills;
					mTot=GameState.enemyKillChances; thTot=GameState.enemyRivalKillChances;
				}
			}
			else {
				mKill=GameState.playerKills; thKills=GameState.rivalKills;
				mTot=GameState.playerKillChances; thTot=GameState.rivalKillChances;
			}	
			// Text
			paint.setTextAlign(Paint.Align.LEFT);
			paint.setTypeface(GameState.typeface);
			paint.setAntiAlias(true);
			paint.setColor(Color.WHITE);
			paint.setTextSize(16*ratio);
			paint.setFakeBoldText(true);
			int players = 0; 
			if (!GameState.player1Name.equals("none")) players++;
			if (!GameState.player2Name.equals("none")) players++;
			if (!GameState.player3Name.equals("none")) players++;
			if (!GameState.player4Name.equals("none")) players++;
			if (!GameState.player5Name.equals("none")) players++;
			if (!GameState.player6Name.equals("none")) players++;
			players++; // title line
			// Centre the lines (19 units each) vertically in a 180-unit box
			int textInit = (180 - players * 19) / 2, initialOffset = 0;
			textY=transY+((textInit+12)*ratio);
			if (side==2)
				c.drawText(GameUtils.getString(R.array.mGVKillProb), transX + (10*ratio), textY, paint);
			if (side==1)
				c.drawText(GameUtils.getString(R.array.mGVKillProbEne), transX + (10*ratio), textY, paint);		
			textInit+=30;
			paint.setTextSize(15*ratio);
			initialOffset = textInit;
			float rowY = (int)((initialOffset)*ratio) + transY;
			float nextLine = 16*ratio;
			paint.setFakeBoldText(false);
			if (!GameState.player1Name.equals("none")) {
				c.drawBitmap(GameState.slot1Icon, transX + (10 * ratio), rowY, paint);
				paint.setTextAlign(Paint.Align.LEFT);
				c.drawText(GameUtils.getString(R.array.mGVKillProb2), transX + (40 * ratio), rowY + nextLine, paint);
				
				float x1Offset = transX + 255 * ratio;
				paint.setTextAlign(Paint.Align.RIGHT);
				if (mTot[1] > 0)
					c.drawText(mKill[1] + "/" + mTot[1] + "=" + percentFormat.format((double) mKill[1] / mTot[1] * 100) + "%", x1Offset, rowY + nextLine, paint);
				else
					c.drawText(mKill[1] + "/" + mTot[1] + "=" + "0.00" + "%", x1Offset, rowY + nextLine, paint);
				
				x1Offset = transX + 285 * ratio;
				paint.setTextAlign(Paint.Align.LEFT);
				if (GameState.player1Name.equals("P1"))
					c.drawText(" P1 "+GameUtils.getString(R.array.mGVKills), x1Offset, rowY + nextLine, paint);
				else
					c.drawText("CPU "+GameUtils.getString(R.array.mGVKills), x1Offset, rowY + nextLine, paint);
				
				x1Offset = transX + 470 * ratio;
				paint.setTextAlign(Paint.Align.RIGHT);
				if (thTot[1] > 0)
					c.drawText(thKills[1] + "/" + thTot[1] + "=" + percentFormat.format((double) thKills[1] / thTot[1] * 100) + "%", x1Offset, rowY + nextLine, paint);
				else
					c.drawText(thKills[1] + "/" + thTot[1] + "=" + "0.00" + "%", x1Offset, rowY + nextLine, paint);
				rowY+=19*ratio;
			}
			if (!GameState.player2Name.equals("none")) {
				c.drawBitmap(GameState.slot2Icon, transX + (10 * ratio), rowY, paint);
				paint.setTextAlign(Paint.Align.LEFT);
				c.drawText(GameUtils.getString(R.array.mGVKillProb2), transX + (40 * ratio), rowY + nextLine, paint);
				
				float x1Offset = transX + 255 * ratio;
				paint.setTextAlign(Paint.Align.RIGHT);
				if (mTot[2] > 0)
					c.drawText(mKill[2] + "/" + mTot[2] + "=" + percentFormat.format((double) mKill[2] / mTot[2] * 100) + "%", x1Offset, rowY + nextLine, paint);
				else
					c.drawText(mKill[2] + "/" + mTot[2] + "=" + "0.00" + "%", x1Offset, rowY + nextLine, paint);
				
				x1Offset = transX + 285 * ratio;
				paint.setTextAlign(Paint.Align.LEFT);
				if (GameState.player2Name.equals("P2"))
					c.drawText(" P2 "+GameUtils.getString(R.array.mGVKills), x1Offset, rowY + nextLine, paint);
				else
					c.drawText("CPU "+GameUtils.getString(R.array.mGVKills), x1Offset, rowY + nextLine, paint);
				
				x1Offset = transX + 470 * ratio;
				paint.setTextAlign(Paint.Align.RIGHT);
				if (thTot[2] > 0)
					c.drawText(thKills[2] + "/" + thTot[2] + "=" + percentFormat.format((double) thKills[2] / thTot[2] * 100) + "%", x1Offset, rowY + nextLine, paint);
				else
					c.drawText(thKills[2] + "/" + thTot[2] + "=" + "0.00" + "%", x1Offset, rowY + nextLine, paint);
				rowY+=19*ratio;
			}
			if (!GameState.player3Name.equals("none")) {
				c.drawBitmap(GameState.slot3Icon, transX + (10 * ratio), rowY, paint);
				paint.setTextAlign(Paint.Align.LEFT);
				c.drawText(GameUtils.getString(R.array.mGVKillProb2), transX + (40 * ratio), rowY + nextLine, paint);
				
				float x1Offset = transX + 255 * ratio;
				paint.setTextAlign(Paint.Align.RIGHT);
				if (mTot[3] > 0)
					c.drawText(mKill[3] + "/" + mTot[3] + "=" + percentFormat.format((double) mKill[3] / mTot[3] * 100) + "%", x1Offset, rowY + nextLine, paint);
				else
					c.drawText(mKill[3] + "/" + mTot[3] + "=" + "0.00" + "%", x1Offset, rowY + nextLine, paint);
				
				x1Offset = transX + 285 * ratio;
				paint.setTextAlign(Paint.Align.LEFT);
				if (GameState.player3Name.equals("P3"))
					c.drawText(" P3 "+GameUtils.getString(R.array.mGVKills), x1Offset, rowY + nextLine, paint);
				else
					c.drawText("CPU "+GameUtils.getString(R.array.mGVKills), x1Offset, rowY + nextLine, paint);
				
				x1Offset = transX + 470 * ratio;
				paint.setTextAlign(Paint.Align.RIGHT);
				if (thTot[3] > 0)
					c.drawText(thKills[3] + "/" + thTot[3] + "=" + percentFormat.format((double) thKills[3] / thTot[3] * 100) + "%", x1Offset, rowY + nextLine, paint);
				else
					c.drawText(thKills[3] + "/" + thTot[3] + "=" + "0.00" + "%", x1Offset, rowY + nextLine, paint);
				rowY+=19*ratio;
			}
			if (!GameState.player4Name.equals("none")) {
				c.drawBitmap(GameState.slot4Icon, transX + (10 * ratio), rowY, paint);
				paint.setTextAlign(Paint.Align.LEFT);
				c.drawText(GameUtils.getString(R.array.mGVKillProb2), transX + (40 * ratio), rowY + nextLine, paint);
				
				float x1Offset = transX + 255 * ratio;
				paint.setTextAlign(Paint.Align.RIGHT);
				if (mTot[4] > 0)
					c.drawText(mKill[4] + "/" + mTot[4] + "=" + percentFormat.format((double) mKill[4] / mTot[4] * 100) + "%", x1Offset, rowY + nextLine, paint);
				else
					c.drawText(mKill[4] + "/" + mTot[4] + "=" + "0.00" + "%", x1Offset, rowY + nextLine, paint);
				
				x1Offset = transX + 285 * ratio;
				paint.setTextAlign(Paint.Align.LEFT);
				if (GameState.player4Name.equals("P4"))
					c.drawText(" P4 "+GameUtils.getString(R.array.mGVKills), x1Offset, rowY + nextLine, paint);
				else
					c.drawText("CPU "+GameUtils.getString(R.array.mGVKills), x1Offset, rowY + nextLine, paint);
				
				x1Offset = transX + 470 * ratio;
				paint.setTextAlign(Paint.Align.RIGHT);
				if (thTot[4] > 0)
					c.drawText(thKills[4] + "/" + thTot[4] + "=" + percentFormat.format((double) thKills[4] / thTot[4] * 100) + "%", x1Offset, rowY + nextLine, paint);
				else
					c.drawText(thKills[4] + "/" + thTot[4] + "=" + "0.00" + "%", x1Offset, rowY + nextLine, paint);
				rowY+=19*ratio;
			}
			if (!GameState.player5Name.equals("none")) {
				c.drawBitmap(GameState.slot5Icon, transX + (10 * ratio), rowY, paint);
				paint.setTextAlign(Paint.Align.LEFT);
				c.drawText(GameUtils.getString(R.array.mGVKillProb2), transX + (40 * ratio), rowY + nextLine, paint);
				
				float x1Offset = transX + 255 * ratio;
				paint.setTextAlign(Paint.Align.RIGHT);
				if (mTot[5] > 0)
					c.drawText(mKill[5] + "/" + mTot[5] + "=" + percentFormat.format((double) mKill[5] / mTot[5] * 100) + "%", x1Offset, rowY + nextLine, paint);
				else
					c.drawText(mKill[5] + "/" + mTot[5] + "=" + "0.00" + "%", x1Offset, rowY + nextLine, paint);
				
				x1Offset = transX + 285 * ratio;
				paint.setTextAlign(Paint.Align.LEFT);
				if (GameState.player5Name.equals("P5"))
					c.drawText(" P5 "+GameUtils.getString(R.array.mGVKills), x1Offset, rowY + nextLine, paint);
				else
					c.drawText("CPU "+GameUtils.getString(R.array.mGVKills), x1Offset, rowY + nextLine, paint);
				
				x1Offset = transX + 470 * ratio;
				paint.setTextAlign(Paint.Align.RIGHT);
				if (thTot[5] > 0)
					c.drawText(thKills[5] + "/" + thTot[5] + "=" + percentFormat.format((double) thKills[5] / thTot[5] * 100) + "%", x1Offset, rowY + nextLine, paint);
				else
					c.drawText(thKills[5] + "/" + thTot[5] + "=" + "0.00" + "%", x1Offset, rowY + nextLine, paint);
				rowY+=19*ratio;
			}
			if (!GameState.player6Name.equals("none")) {
				c.drawBitmap(GameState.slot6Icon, transX + (10 * ratio), rowY, paint);
				paint.setTextAlign(Paint.Align.LEFT);
				c.drawText(GameUtils.getString(R.array.mGVKillProb2), transX + (40 * ratio), rowY + nextLine, paint);
				
				float x1Offset = transX + 255 * ratio;
				paint.setTextAlign(Paint.Align.RIGHT);
				if (mTot[6] > 0)
					c.drawText(mKill[6] + "/" + mTot[6] + "=" + percentFormat.format((double) mKill[6] / mTot[6] * 100) + "%", x1Offset, rowY + nextLine, paint);
				else
					c.drawText(mKill[6] + "/" + mTot[6] + "=" + "0.00" + "%", x1Offset, rowY + nextLine, paint);
				
				x1Offset = transX + 285 * ratio;
				paint.setTextAlign(Paint.Align.LEFT);
				if (GameState.player6Name.equals("P6"))
					c.drawText(" P6 "+GameUtils.getString(R.array.mGVKills), x1Offset, rowY + nextLine, paint);
				else
					c.drawText("CPU "+GameUtils.getString(R.array.mGVKills), x1Offset, rowY + nextLine, paint);
				
				x1Offset = transX + 470 * ratio;
				paint.setTextAlign(Paint.Align.RIGHT);
				if (thTot[6] > 0)
					c.drawText(thKills[6] + "/" + thTot[6] + "=" + percentFormat.format((double) thKills[6] / thTot[6] * 100) + "%", x1Offset, rowY + nextLine, paint);
				else
					c.drawText(thKills[6] + "/" + thTot[6] + "=" + "0.00" + "%", x1Offset, rowY + nextLine, paint);
				rowY+=19*ratio;
			}
		}
	}
	
	private void drawProgressGraph(Canvas canvas, int offsetX, 
    		int offsetY, boolean expanded) {
		
		float factorFloat = GameState.screenWidth / 480.0f;
		
		//if normal mode and stats enabled or team mode and stats enabled
		if ( (!GameState.teamMode && GameState.statsEnabled && 
				GameState.fixedPlayers == 5) ||
			(GameState.teamMode && GameState.statsEnabled && 
				GameState.fixedTeams == 4) ) {

			//number of active players
			int activePlayers = 0;
			
			if (!GameState.player1Name.equals("none"))
				activePlayers++;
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
			
			bitmapPaint.setColor(Color.GRAY);
			bitmapPaint.setTextAlign(Paint.Align.CENTER);		
			bitmapPaint.setTypeface(GameState.typeface);
			bitmapPaint.setTextSize(12*factorFloat);		
			bitmapPaint.setStrokeWidth(0);
				
			float gridOriginX = 20.0f * factorFloat;
			float leftMargin = 25.0f * factorFloat;
			float gridOriginY = 180 * factorFloat + offsetY;
			
			if(GameState.compactLayout && !expanded)
				gridOriginY = 164 * factorFloat + offsetY;
			
			if (expanded) {
				gridOriginY += 100 * factorFloat;
			}
			
			Paint linePaint = new Paint();
			linePaint.setStyle(Paint.Style.STROKE);
			
			DashPathEffect dashPathEffect = new DashPathEffect(
					new float[]{3 , 3}, 0);
			linePaint.setPathEffect(dashPathEffect);
			linePaint.setColor(Color.GRAY);
			linePaint.setStrokeWidth(0);
			
			canvas.drawLine(offsetX + gridOriginX, gridOriginY, 
					GameState.screenWidth + offsetX, gridOriginY, bitmapPaint);
			
			float maxHeight = 180 * factorFloat;
			
			if(GameState.compactLayout && !expanded)
				maxHeight = 164 * factorFloat;		
			
			
			//draw actual grid
			for (int i = 25; i <= 100; i+= 25) {
				
				int tmpHeight = (int) ((maxHeight / 100.0f) * i);
				
				if (expanded)
					tmpHeight = (int) ((280*factorFloat / 100.0f) * i);					
				
				canvas.drawLine(offsetX + gridOriginX, gridOriginY - tmpHeight, 
					GameState.screenWidth + offsetX, gridOriginY - tmpHeight, linePaint);
				canvas.drawText("" + i, offsetX + 10 * factorFloat , 
					gridOriginY - tmpHeight, bitmapPaint);
			}
			
			//y axis line
			canvas.drawLine(offsetX + leftMargin, gridOriginY, 
					offsetX + leftMargin, offsetY, bitmapPaint);
				
			
			bitmapPaint.setTextAlign(Paint.Align.LEFT);
			bitmapPaint.setTextSize(16 * factorFloat);
			bitmapPaint.setFakeBoldText(false);
			if (!GameState.timerPaused)
				bitmapPaint.setColor(Color.WHITE);
			else
				bitmapPaint.setColor(Color.YELLOW);
			
			if (GameState.gameOver)
				bitmapPaint.setColor(Color.YELLOW);
			
			bitmapPaint.setTypeface(GameState.typeface);
			bitmapPaint.setStyle(Paint.Style.FILL_AND_STROKE);
			
			long millis = 0;
			if (GameState.timerStart > 0 && (!GameState.gameOver || !GameState.timerPaused))
				millis = GameState.elapsedMillis + System.currentTimeMillis() - GameState.timerStart;
			else
				millis = GameState.elapsedMillis;
			
			int hours = (int) (millis / 1000 / 3600);
	        int mins = (int) ((millis / 1000 / 60) % 60);
	        int secs = (int) ((millis / 1000) % 60);
	        
	        String time = "";

	        if (millis < 60 * 1000) {
	            time = ("0" + secs).substring(("0" + secs).length() - 2);
	        }
	        
	        if (millis < 60 * 60 * 1000) {
	        	time = (("0" + mins).substring(("0" + mins).length() - 2)) + ":" +  	        			
	        			(("0" + secs).substring(("0" + secs).length() - 2));
			
	        }
	        	
	        if (millis >= 60 * 60 * 1000) {
	            time = hours + ":" + (("0" + mins).substring(("0" + mins).length() - 2)) + ":" +  
	        			(("0" + secs).substring(("0" + secs).length() - 2));
	        }

			canvas.drawText(GameUtils.getString(R.array.mGVElapsed) + "  " + time, 
						offsetX + 30 * factorFloat, 
						15 * factorFloat + gridOriginY, bitmapPaint);				
							
			bitmapPaint.setTextAlign(Paint.Align.RIGHT);
			bitmapPaint.setTextSize(16 * factorFloat);
			bitmapPaint.setFakeBoldText(false);
			bitmapPaint.setColor(Color.WHITE);
			
			bitmapPaint.setTypeface(GameState.typeface);
				 
			canvas.drawText(GameUtils.getString(R.array.mGVRound) + " " + GameState.roundCount, 
						(float) offsetX + GameState.screenWidth - (10 * factorFloat), 
						15 * factorFloat + gridOriginY, bitmapPaint);
			
			if (GameState.statsValues.size() != 0 && GameState.statsMode != 0) {
				
				//player colors
				int[] pathColors = new int[7];
				int[] graphColors = new int[7];
				
				pathColors[1] = Color.argb(0xff, 0xe7, 0xcf, 0x5a);
				pathColors[2] = Color.argb(0xff, 0x4a, 0x9e, 0xce);
				pathColors[3] = Color.argb(0xff, 0xc6, 0x14, 0x31);
				pathColors[4] = Color.argb(0xff, 0x10, 0x65, 0x39);
				pathColors[5] = playerColors[5];
				pathColors[6] = playerColors[6];
							
				int index = 1;
				
				switch (GameState.statsMode) {
				
				case 1:
					graphColors[1] = pathColors[1];
	
					index = 2;
					if (!GameState.player2Name.equals("none")) {
						graphColors[2] = pathColors[2];
						index++;
					}
					
					if (!GameState.player3Name.equals("none")) {
						graphColors[index] = pathColors[3];
						index++;
					}
					
					if (!GameState.player4Name.equals("none")) {
						graphColors[index] = pathColors[4];
						index++;
					}
					
					if (!GameState.player5Name.equals("none")) {
						graphColors[index] = pathColors[5];
						index++;
					}	
	
					if (!GameState.player6Name.equals("none")) {
						graphColors[index] = pathColors[6];
						index++;
					}				
					break;
				case 2:
					graphColors[1] = pathColors[2];
					
					index = 2;
					if (!GameState.player3Name.equals("none")) {
						graphColors[index] = pathColors[3];
						index++;
					}
					
					if (!GameState.player4Name.equals("none")) {
						graphColors[index] = pathColors[4];
						index++;
					}
					
					if (!GameState.player5Name.equals("none")) {
						graphColors[index] = pathColors[5];
						index++;
					}	
	
					if (!GameState.player6Name.equals("none")) {
						graphColors[index] = pathColors[6];
						index++;
					}
					
					if (!GameState.player1Name.equals("none")) {
						graphColors[index] = pathColors[1];
						index++;
					}	
					break;
					
				case 3:
					graphColors[1] = pathColors[3];
					
					index = 2;
					if (!GameState.player4Name.equals("none")) {
						graphColors[index] = pathColors[4];
						index++;
					}
					
					if (!GameState.player5Name.equals("none")) {
						graphColors[index] = pathColors[5];
						index++;
					}	
	
					if (!GameState.player6Name.equals("none")) {
						graphColors[index] = pathColors[6];
						index++;
					}
					
					if (!GameState.player1Name.equals("none")) {
						graphColors[index] = pathColors[1];
						index++;
					}	
					
					if (!GameState.player2Name.equals("none")) {
						graphColors[index] = pathColors[2];
						index++;
					}								
					break;	
					
				case 4:
					graphColors[1] = pathColors[4];
					
					index = 2;
					if (!GameState.player5Name.equals("none")) {
						graphColors[index] = pathColors[5];
						index++;
					}	
	
					if (!GameState.player6Name.equals("none")) {
						graphColors[index] = pathColors[6];
						index++;
					}
					
					if (!GameState.player1Name.equals("none")) {
						graphColors[index] = pathColors[1];
						index++;
					}	
					
					if (!GameState.player2Name.equals("none")) {
						graphColors[index] = pathColors[2];
						index++;
					}	
					
					if (!GameState.player3Name.equals("none")) {
						graphColors[index] = pathColors[3];
						index++;
					}
					break;
				case 5:
					graphColors[1] = pathColors[5];
					
					index = 2;
					if (!GameState.player6Name.equals("none")) {
						graphColors[index] = pathColors[6];
						index++;
					}
					
					if (!GameState.player1Name.equals("none")) {
						graphColors[index] = pathColors[1];
						index++;
					}	
					
					if (!GameState.player2Name.equals("none")) {
						graphColors[index] = pathColors[2];
						index++;
					}	
					
					if (!GameState.player3Name.equals("none")) {
						graphColors[index] = pathColors[3];
						index++;
					}
					
					if (!GameState.player4Name.equals("none")) {
						graphColors[index] = pathColors[4];
						index++;
					}
					break;
				case 6:
					graphColors[1] = pathColors[6];
					
					index = 2;	
					
					if (!GameState.player1Name.equals("none")) {
						graphColors[index] = pathColors[1];
						index++;
					}	
					
					if (!GameState.player2Name.equals("none")) {
						graphColors[index] = pathColors[2];
						index++;
					}	
					
					if (!GameState.player3Name.equals("none")) {
						graphColors[index] = pathColors[3];
						index++;
					}
					
					if (!GameState.player4Name.equals("none")) {
						graphColors[index] = pathColors[4];
						index++;
					}
					
					if (!GameState.player5Name.equals("none")) {
						graphColors[index] = pathColors[5];
						index++;
					}
					break;
				default:
					break;
				
				}
				
				bitmapPaint.setAntiAlias(true);
				bitmapPaint.setStrokeWidth(2 * factorFloat);
				
				bitmapPaint.setPathEffect(null);
		        bitmapPaint.setStyle(Paint.Style.STROKE);
				bitmapPaint.setStrokeWidth(2 * factorFloat);
				
				if (expanded) {
					
				//draw actual stats within grid
				for (int player = 1; player <= activePlayers; player++) {
									
					//activate color for this player
					bitmapPaint.setColor(graphColors[player]);
								
					float xMultiplier = 
							(GameState.screenWidth - leftMargin)/ (GameState.roundCount + 1);
					
					boolean reachedFirst = false;
					float px = 0, py = 0;
					
					for (int round = 1; round <= GameState.roundCount; round++) {
						
						//get player values
						if ( (round - 1) * activePlayers + player - 1 < 
								GameState.statsValues.size()) {
							double val = (Double) GameState.statsValues.get(
									(round - 1) * activePlayers + player - 1);
							
							double height = 180 * factorFloat / 100.0f * val;
							
							if (expanded)
								height = 280 * factorFloat / 100.0f * val;
							
							if (!reachedFirst)
								canvas.drawLine(px + (offsetX + leftMargin), gridOriginY - py, 
										offsetX + leftMargin + round * xMultiplier, gridOriginY - (float) height, bitmapPaint);											

							if (val == 100 && !reachedFirst) {
								//mark the first point that reaches 100
								reachedFirst = true;
								bitmapPaint.setStyle(Paint.Style.FILL_AND_STROKE);
								canvas.drawCircle(offsetX + leftMargin + round * xMultiplier, gridOriginY - (float) height, 
										5 * factorFloat, bitmapPaint);
								bitmapPaint.setStyle(Paint.Style.STROKE);
							}									

							px = xMultiplier * round;
							py = (float) height;
						}
					}
				}
				
				} //end if expanded
				
				float shiftY = factorFloat * 5;
	
				if (!expanded && GameState.statsBitmap == null) {
					
					GameState.statsBitmap = 
						Bitmap.createBitmap((int) (GameState.screenWidth - leftMargin), 
							(int) (gridOriginY - offsetY + shiftY),
		                    Bitmap.Config.ARGB_8888);
					
					GameState.statsCanvas = null;
					GameState.statsCanvas = new Canvas(GameState.statsBitmap);
					
					
					bitmapPaint.setAntiAlias(true);
					bitmapPaint.setStrokeWidth(2 * factorFloat);
					
					bitmapPaint.setPathEffect(null);
			        bitmapPaint.setStyle(Paint.Style.STROKE);	
					
					ArrayList<Path> tmpPaths;
					
					for (int playerIndex = 1; playerIndex <= activePlayers; playerIndex++) {
						
						bitmapPaint.setColor(graphColors[playerIndex]); 
						
						// each case falls through, so the paths of all later players are drawn too
						switch (playerIndex) {
						case 1:
							tmpPaths = (ArrayList<Path>) GameState.pathsOne;
							for (Path path : tmpPaths) {
								GameState.statsCanvas.drawPath(path, bitmapPaint);
							}
						case 2:
							tmpPaths = (ArrayList<Path>) GameState.pathsTwo;
							for (Path path : tmpPaths) {
								GameState.statsCanvas.drawPath(path, bitmapPaint);
							}
						case 3:
							tmpPaths = (ArrayList<Path>) GameState.pathsThree;
							for (Path path : tmpPaths) {
								GameState.statsCanvas.drawPath(path, bitmapPaint);
							}
						case 4:
							tmpPaths = (ArrayList<Path>) GameState.pathsFour;
							for (Path path : tmpPaths) {
								GameState.statsCanvas.drawPath(path, bitmapPaint);
							}
						case 5:
							tmpPaths = (ArrayList<Path>) GameState.pathsFive;
							for (Path path : tmpPaths) {
								GameState.statsCanvas.drawPath(path, bitmapPaint);
							}	
						case 6:
							tmpPaths = (ArrayList<Path>) GameState.pathsSix;
							for (Path path : tmpPaths) {
								GameState.statsCanvas.drawPath(path, bitmapPaint);
							}
							
						}	
						
					}
					
					bitmapPaint.setStrokeWidth(0);
					
				}
				
				if (!expanded && GameState.statsBitmap != null) {
					
					bitmapPaint.setPathEffect(null);
			        bitmapPaint.setStyle(Paint.Style.STROKE);
					
					bitmapPaint.setStrokeWidth(2 * factorFloat);
					GameState.statsCanvas.drawRect(leftMargin, offsetY - shiftY, 
							(int) (GameState.screenWidth - leftMargin), (int) gridOriginY, 
									bitmapPaint);
					
					//draw the paths
					canvas.drawBitmap(GameState.statsBitmap, leftMargin, offsetY - shiftY, 
							 null);
					
					bitmapPaint.setStrokeWidth(0);
				}
			}
		}
	}


    private void drawTrail(Canvas canvas, boolean zoomedCanvas)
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
            if (zoomedCanvas)
            {
                trailPaint.setStrokeWidth(4.00f * mm * GameState.useableScreenWidth);
                trailPaint.setShadowLayer(3.00f * mm * GameState.useableScreenWidth, 0, 0, Color.BLACK);
                boardScale = GameState.screenWidth * GameState.useableScreenWidth / 2080.0F;
                dotRadius = mm * 5.0F * GameState.useableScreenWidth;
            }
            else
            {
                trailPaint.setStrokeWidth(4.00f * mm);
                trailPaint.setShadowLayer(3.00f * mm, 0, 0, Color.BLACK);
                boardScale = GameState.screenWidth / 2080.0F;
                dotRadius = mm * 5.0F;
            }
            trailPaint.setAntiAlias(true);
            trailPaint.setStrokeCap(Paint.Cap.ROUND);
            trailPaint.setStrokeJoin(Paint.Join.ROUND);
            trailPaint.setStyle(Paint.Style.STROKE);
            if (GameState.currentPlayer == 1)
            {
                trailPaint.setColor(Color.YELLOW);
                int iTrailPos =  GameState.piecePositions[1][GameState.selectedPiece];
                if ((GameState.diceValue + iTrailPos) < totalBoardTraceLocations) {
                    if ((GameState.diceValue == 5) && (GameState.piecePositions[1][GameState.selectedPiece] == 0)) {
                        GameUtils.computeHomeExit(1, GameState.selectedPiece);
                        boundsRect.left = (int) (GameState.homeExitX * boardScale);
                        boundsRect.top = (int) (GameState.homeExitY * boardScale);
                        boundsRect.right = (int) ((GameState.yellowSquares[(iTrailPos + 1)][3] + GameState.yellowSquares[(iTrailPos + 1)][1]) * boardScale / 2);
                        boundsRect.bottom = (int) ((GameState.yellowSquares[(iTrailPos + 1)][4] + GameState.yellowSquares[(iTrailPos + 1)][2]) * boardScale / 2);
                        if (zoomedCanvas) {boundsRect.left = boundsRect.left - offsetX;boundsRect.right = boundsRect.right - offsetX;}
                        if (zoomedCanvas) {boundsRect.top = boundsRect.top - offsetY;boundsRect.bottom = boundsRect.bottom - offsetY;}
                        path.moveTo(boundsRect.left, boundsRect.top);
                        path.lineTo(boundsRect.right, boundsRect.bottom);
                    } else {
                        if (GameState.yellowCellLabels[(iTrailPos)].indexOf("A"+GameState.selectedPiece) == 0) { boundsRect.left = (int) (GameState.yellowSquares[(iTrailPos)][1] * boardScale); boundsRect.top = (int) (GameState.yellowSquares[(iTrailPos)][2] * boardScale); } else { boundsRect.left = (int) (GameState.yellowSquares[(iTrailPos)][3] * boardScale); boundsRect.top = (int) (GameState.yellowSquares[(iTrailPos)][4] * boardScale); }
                        if (zoomedCanvas) {boundsRect.left = boundsRect.left - offsetX;}
                        if (zoomedCanvas) {boundsRect.top = boundsRect.top - offsetY;}
                        path.moveTo(boundsRect.left, boundsRect.top);
                        for (int X = 0; X < GameState.diceValue; X++) {
                            boundsRect.right = (int) ((GameState.yellowSquares[(iTrailPos + X + 1)][3] + GameState.yellowSquares[(iTrailPos + X + 1)][1]) * boardScale / 2);
                            boundsRect.bottom = (int) ((GameState.yellowSquares[(iTrailPos + X + 1)][4] + GameState.yellowSquares[(iTrailPos + X + 1)][2]) * boardScale / 2);
                            if (zoomedCanvas) {boundsRect.right = boundsRect.right - offsetX;}
                            if (zoomedCanvas) {boundsRect.bottom = boundsRect.bottom - offsetY;}
                            path.lineTo(boundsRect.right, boundsRect.bottom);
                        }
                    }
                    canvas.drawPath(path, trailPaint);
                    trailPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    canvas.drawCircle(boundsRect.right,boundsRect.bottom, dotRadius,trailPaint);
                }
            }
            if (GameState.currentPlayer == 2)
            {
                trailPaint.setColor(Color.CYAN);
                int iTrailPos = GameState.piecePositions[2][GameState.selectedPiece];
                if ((GameState.diceValue + iTrailPos) < totalBoardTraceLocations) {
                    if ((GameState.diceValue == 5) && (GameState.piecePositions[2][GameState.selectedPiece] == 0)) {
                        GameUtils.computeHomeExit(2, GameState.selectedPiece);
                        boundsRect.left = (int) (GameState.homeExitX * boardScale);
                        boundsRect.top = (int) (GameState.homeExitY * boardScale);
                        boundsRect.right = (int) ((GameState.blueSquares[(iTrailPos + 1)][3] + GameState.blueSquares[(iTrailPos + 1)][1]) * boardScale / 2);
                        boundsRect.bottom = (int) ((GameState.blueSquares[(iTrailPos + 1)][4] + GameState.blueSquares[(iTrailPos + 1)][2]) * boardScale / 2);
                        if (zoomedCanvas) {boundsRect.left = boundsRect.left - offsetX;boundsRect.right = boundsRect.right - offsetX;}
                        if (zoomedCanvas) {boundsRect.top = boundsRect.top - offsetY;boundsRect.bottom = boundsRect.bottom - offsetY;}
                        path.moveTo(boundsRect.left, boundsRect.top);
                        path.lineTo(boundsRect.right, boundsRect.bottom);
                    } else {
                        if (GameState.blueCellLabels[(iTrailPos)].indexOf("Z" + GameState.selectedPiece) == 0) { boundsRect.left = (int) (GameState.blueSquares[(iTrailPos)][1] * boardScale); boundsRect.top = (int) (GameState.blueSquares[(iTrailPos)][2] * boardScale); } else { boundsRect.left = (int) (GameState.blueSquares[(iTrailPos)][3] * boardScale); boundsRect.top = (int) (GameState.blueSquares[(iTrailPos)][4] * boardScale); }
                        if (zoomedCanvas) {boundsRect.left = boundsRect.left - offsetX;}
                        if (zoomedCanvas) {boundsRect.top = boundsRect.top - offsetY;}
                        path.moveTo(boundsRect.left, boundsRect.top);
                        for (int X = 0; X < GameState.diceValue; X++) {
                            boundsRect.right = (int) ((GameState.blueSquares[(iTrailPos + X + 1)][3] + GameState.blueSquares[(iTrailPos + X + 1)][1]) * boardScale / 2);
                            boundsRect.bottom = (int) ((GameState.blueSquares[(iTrailPos + X + 1)][4] + GameState.blueSquares[(iTrailPos + X + 1)][2]) * boardScale / 2);
                            if (zoomedCanvas) {boundsRect.right = boundsRect.right - offsetX;}
                            if (zoomedCanvas) {boundsRect.bottom = boundsRect.bottom - offsetY;}
                            path.lineTo(boundsRect.right, boundsRect.bottom);
                        }
                    }
                    canvas.drawPath(path, trailPaint);
                    trailPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    canvas.drawCircle(boundsRect.right,boundsRect.bottom, dotRadius,trailPaint);
                }
            }
            if (GameState.currentPlayer == 3)
            {
                trailPaint.setColor(Color.RED);
                int iTrailPos = GameState.piecePositions[3][GameState.selectedPiece];
                if ((GameState.diceValue + iTrailPos) < totalBoardTraceLocations) {
                    if ((GameState.diceValue == 5) && (GameState.piecePositions[3][GameState.selectedPiece] == 0)) {
                        GameUtils.computeHomeExit(3, GameState.selectedPiece);
                        boundsRect.left = (int) (GameState.homeExitX * boardScale);
                        boundsRect.top = (int) (GameState.homeExitY * boardScale);
                        boundsRect.right = (int) ((GameState.redSquares[(iTrailPos + 1)][3] + GameState.redSquares[(iTrailPos + 1)][1]) * boardScale / 2);
                        boundsRect.bottom = (int) ((GameState.redSquares[(iTrailPos + 1)][4] + GameState.redSquares[(iTrailPos + 1)][2]) * boardScale / 2);
                        if (zoomedCanvas) {boundsRect.left = boundsRect.left - offsetX;boundsRect.right = boundsRect.right - offsetX;}
                        if (zoomedCanvas) {boundsRect.top = boundsRect.top - offsetY;boundsRect.bottom = boundsRect.bottom - offsetY;}
                        path.moveTo(boundsRect.left, boundsRect.top);
                        path.lineTo(boundsRect.right, boundsRect.bottom);
                    } else {
                        if (GameState.redCellLabels[(iTrailPos)].indexOf("R" + GameState.selectedPiece) == 0) { boundsRect.left = (int) (GameState.redSquares[(iTrailPos)][1] * boardScale); boundsRect.top = (int) (GameState.redSquares[(iTrailPos)][2] * boardScale); } else { boundsRect.left = (int) (GameState.redSquares[(iTrailPos)][3] * boardScale); boundsRect.top = (int) (GameState.redSquares[(iTrailPos)][4] * boardScale); }
                        if (zoomedCanvas) {boundsRect.left = boundsRect.left - offsetX;}
                        if (zoomedCanvas) {boundsRect.top = boundsRect.top - offsetY;}
                        path.moveTo(boundsRect.left, boundsRect.top);
                        for (int X = 0; X < GameState.diceValue; X++) {
                            boundsRect.right = (int) ((GameState.redSquares[(iTrailPos + X + 1)][3] + GameState.redSquares[(iTrailPos + X + 1)][1]) * boardScale / 2);
                            boundsRect.bottom = (int) ((GameState.redSquares[(iTrailPos + X + 1)][4] + GameState.redSquares[(iTrailPos + X + 1)][2]) * boardScale / 2);
                            if (zoomedCanvas) {boundsRect.right = boundsRect.right - offsetX;}
                            if (zoomedCanvas) {boundsRect.bottom = boundsRect.bottom - offsetY;}
                            path.lineTo(boundsRect.right, boundsRect.bottom);
                        }
                    }
                    canvas.drawPath(path, trailPaint);
                    trailPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    canvas.drawCircle(boundsRect.right,boundsRect.bottom, dotRadius,trailPaint);
                }
            }
            if (GameState.currentPlayer == 4)
            {
                trailPaint.setColor(Color.GREEN);
                int iTrailPos = GameState.piecePositions[4][GameState.selectedPiece];
                if ((GameState.diceValue + iTrailPos) < totalBoardTraceLocations) {
                    if ((GameState.diceValue == 5) && (GameState.piecePositions[4][GameState.selectedPiece] == 0)) {
                        GameUtils.computeHomeExit(4, GameState.selectedPiece);
                        boundsRect.left = (int) (GameState.homeExitX * boardScale);
                        boundsRect.top = (int) (GameState.homeExitY * boardScale);
                        boundsRect.right = (int) ((GameState.greenSquares[(iTrailPos + 1)][3] + GameState.greenSquares[(iTrailPos + 1)][1]) * boardScale / 2);
                        boundsRect.bottom = (int) ((GameState.greenSquares[(iTrailPos + 1)][4] + GameState.greenSquares[(iTrailPos + 1)][2]) * boardScale / 2);
                        if (zoomedCanvas) {boundsRect.left = boundsRect.left - offsetX;boundsRect.right = boundsRect.right - offsetX;}
                        if (zoomedCanvas) {boundsRect.top = boundsRect.top - offsetY;boundsRect.bottom = boundsRect.bottom - offsetY;}
                        path.moveTo(boundsRect.left, boundsRect.top);
                        path.lineTo(boundsRect.right, boundsRect.bottom);
                    } else {
                        if (GameState.greenCellLabels[(iTrailPos)].indexOf("V" + GameState.selectedPiece) == 0) { boundsRect.left = (int) (GameState.greenSquares[(iTrailPos)][1] * boardScale); boundsRect.top = (int) (GameState.greenSquares[(iTrailPos)][2] * boardScale); } else { boundsRect.left = (int) (GameState.greenSquares[(iTrailPos)][3] * boardScale); boundsRect.top = (int) (GameState.greenSquares[(iTrailPos)][4] * boardScale); }
                        if (zoomedCanvas) {boundsRect.left = boundsRect.left - offsetX;}
                        if (zoomedCanvas) {boundsRect.top = boundsRect.top - offsetY;}
                        path.moveTo(boundsRect.left, boundsRect.top);
                        for (int X = 0; X < GameState.diceValue; X++) {
                            boundsRect.right = (int) ((GameState.greenSquares[(iTrailPos + X + 1)][3] + GameState.greenSquares[(iTrailPos + X + 1)][1]) * boardScale / 2);
                            boundsRect.bottom = (int) ((GameState.greenSquares[(iTrailPos + X + 1)][4] + GameState.greenSquares[(iTrailPos + X + 1)][2]) * boardScale / 2);
                            if (zoomedCanvas) {boundsRect.right = boundsRect.right - offsetX;}
                            if (zoomedCanvas) {boundsRect.bottom = boundsRect.bottom - offsetY;}
                            path.lineTo(boundsRect.right, boundsRect.bottom);
                        }
                    }
                    canvas.drawPath(path, trailPaint);
                    trailPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    canvas.drawCircle(boundsRect.right,boundsRect.bottom, dotRadius,trailPaint);
                }
            }
            if (GameState.currentPlayer == 5)
            {
                trailPaint.setColor(playerColors[5]);
                int iTrailPos = GameState.piecePositions[5][GameState.selectedPiece];
                if ((GameState.diceValue + iTrailPos) < totalBoardTraceLocations) {
                    if ((GameState.diceValue == 5) && (GameState.piecePositions[5][GameState.selectedPiece] == 0)) {
                        GameUtils.computeHomeExit(5, GameState.selectedPiece);
                        boundsRect.left = (int) (GameState.homeExitX * boardScale);
                        boundsRect.top = (int) (GameState.homeExitY * boardScale);
                        boundsRect.right = (int) ((GameState.orangeSquares[(iTrailPos + 1)][3] + GameState.orangeSquares[(iTrailPos + 1)][1]) * boardScale / 2);
                        boundsRect.bottom = (int) ((GameState.orangeSquares[(iTrailPos + 1)][4] + GameState.orangeSquares[(iTrailPos + 1)][2]) * boardScale / 2);
                        if (zoomedCanvas) {boundsRect.left = boundsRect.left - offsetX;boundsRect.right = boundsRect.right - offsetX;}
                        if (zoomedCanvas) {boundsRect.top = boundsRect.top - offsetY;boundsRect.bottom = boundsRect.bottom - offsetY;}
                        path.moveTo(boundsRect.left, boundsRect.top);
                        path.lineTo(boundsRect.right, boundsRect.bottom);
                    } else {
                        if (GameState.aquaCellLabels[(iTrailPos)].indexOf("N" + GameState.selectedPiece) == 0) { boundsRect.left = (int) (GameState.orangeSquares[(iTrailPos)][1] * boardScale); boundsRect.top = (int) (GameState.orangeSquares[(iTrailPos)][2] * boardScale); } else { boundsRect.left = (int) (GameState.orangeSquares[(iTrailPos)][3] * boardScale); boundsRect.top = (int) (GameState.orangeSquares[(iTrailPos)][4] * boardScale); }
                        if (zoomedCanvas) {boundsRect.left = boundsRect.left - offsetX;}
                        if (zoomedCanvas) {boundsRect.top = boundsRect.top - offsetY;}
                        path.moveTo(boundsRect.left, boundsRect.top);
                        for (int X = 0; X < GameState.diceValue; X++) {
                            boundsRect.right = (int) ((GameState.orangeSquares[(iTrailPos + X + 1)][3] + GameState.orangeSquares[(iTrailPos + X + 1)][1]) * boardScale / 2);
                            boundsRect.bottom = (int) ((GameState.orangeSquares[(iTrailPos + X + 1)][4] + GameState.orangeSquares[(iTrailPos + X + 1)][2]) * boardScale / 2);
                            if (zoomedCanvas) {boundsRect.right = boundsRect.right - offsetX;}
                            if (zoomedCanvas) {boundsRect.bottom = boundsRect.bottom - offsetY;}
                            path.lineTo(boundsRect.right, boundsRect.bottom);
                        }
                    }
                    canvas.drawPath(path, trailPaint);
                    trailPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    canvas.drawCircle(boundsRect.right,boundsRect.bottom, dotRadius,trailPaint);
                }
            }
            if (GameState.currentPlayer == 6)
            {
                trailPaint.setColor(playerColors[6]);
                int iTrailPos = GameState.piecePositions[6][GameState.selectedPiece];
                if ((GameState.diceValue + iTrailPos) < totalBoardTraceLocations) {
                    if ((GameState.diceValue == 5) && (GameState.piecePositions[6][GameState.selectedPiece] == 0)) {
                        GameUtils.computeHomeExit(6, GameState.selectedPiece);
                        boundsRect.left = (int) (GameState.homeExitX * boardScale);
                        boundsRect.top = (int) (GameState.homeExitY * boardScale);
                        boundsRect.right = (int) ((GameState.purpleSquares[(iTrailPos + 1)][3] + GameState.purpleSquares[(iTrailPos + 1)][1]) * boardScale / 2);
                        boundsRect.bottom = (int) ((GameState.purpleSquares[(iTrailPos + 1)][4] + GameState.purpleSquares[(iTrailPos + 1)][2]) * boardScale / 2);
                        if (zoomedCanvas) {boundsRect.left = boundsRect.left - offsetX;boundsRect.right = boundsRect.right - offsetX;}
                        if (zoomedCanvas) {boundsRect.top = boundsRect.top - offsetY;boundsRect.bottom = boundsRect.bottom - offsetY;}
                        path.moveTo(boundsRect.left, boundsRect.top);
                        path.lineTo(boundsRect.right, boundsRect.bottom);
                    } else {
                        if (GameState.purpleCellLabels[(iTrailPos)].indexOf("L" + GameState.selectedPiece) == 0) { boundsRect.left = (int) (GameState.purpleSquares[(iTrailPos)][1] * boardScale); boundsRect.top = (int) (GameState.purpleSquares[(iTrailPos)][2] * boardScale); } else { boundsRect.left = (int) (GameState.purpleSquares[(iTrailPos)][3] * boardScale); boundsRect.top = (int) (GameState.purpleSquares[(iTrailPos)][4] * boardScale); }
                        if (zoomedCanvas) {boundsRect.left = boundsRect.left - offsetX;}
                        if (zoomedCanvas) {boundsRect.top = boundsRect.top - offsetY;}
                        path.moveTo(boundsRect.left, boundsRect.top);
                        for (int X = 0; X < GameState.diceValue; X++) {
                            boundsRect.right = (int) ((GameState.purpleSquares[(iTrailPos + X + 1)][3] + GameState.purpleSquares[(iTrailPos + X + 1)][1]) * boardScale / 2);
                            boundsRect.bottom = (int) ((GameState.purpleSquares[(iTrailPos + X + 1)][4] + GameState.purpleSquares[(iTrailPos + X + 1)][2]) * boardScale / 2);
                            if (zoomedCanvas) {boundsRect.right = boundsRect.right - offsetX;}
                            if (zoomedCanvas) {boundsRect.bottom = boundsRect.bottom - offsetY;}
                            path.lineTo(boundsRect.right, boundsRect.bottom);
                        }
                    }
                    canvas.drawPath(path, trailPaint);
                    trailPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    canvas.drawCircle(boundsRect.right,boundsRect.bottom, dotRadius,trailPaint);
                }
            }
        }
        GameState.drawingTrail = false;
    }

	private void loadPieceSprites() {
		measureScreen();												
		if(GameState.yellowPieceBitmap==null) GameState.yellowPieceBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.fichaam), GameState.boardSize*22/480, GameState.boardSize*22/480, true); 		//yellow piece
		if(GameState.bluePieceBitmap==null) GameState.bluePieceBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.fichaaz), GameState.boardSize*22/480, GameState.boardSize*22/480, true);           //blue piece
		if(GameState.redPieceBitmap==null) GameState.redPieceBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.ficharo), GameState.boardSize*22/480, GameState.boardSize*22/480, true);           //red piece
		if(GameState.greenPieceBitmap==null) GameState.greenPieceBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.fichave), GameState.boardSize*22/480, GameState.boardSize*22/480, true);			//green piece
		if(GameState.orangePieceBitmap==null) GameState.orangePieceBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.fichana), GameState.boardSize*22/480, GameState.boardSize*22/480, true);           //orange piece
		if(GameState.purplePieceBitmap==null) GameState.purplePieceBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.fichali), GameState.boardSize*22/480, GameState.boardSize*22/480, true);           //purple piece
		// the same small pieces stand for each player in the statistics pages
		GameState.player1Icon = GameState.slot1Icon = GameState.yellowPieceBitmap;
		GameState.player2Icon = GameState.slot2Icon = GameState.bluePieceBitmap;
		GameState.player3Icon = GameState.slot3Icon = GameState.redPieceBitmap;
		GameState.player4Icon = GameState.slot4Icon = GameState.greenPieceBitmap;
		GameState.player5Icon = GameState.slot5Icon = GameState.orangePieceBitmap;
		GameState.player6Icon = GameState.slot6Icon = GameState.purplePieceBitmap;
		
		
		try{ pieceSprites.clear(); } catch(Exception e){e.printStackTrace();}
		animations.clear();
		
		
		for(int j=1;j<=8;j++) pieceSprites.add(createSprite(j-1,null));              				//0-7
		for(int j=1;j<=8;j++) pieceSprites.add(createSprite(j-1+8,null));            				//8-15
		for(int j=1;j<=8;j++) pieceSprites.add(createSprite(j-1+16,null));           				//16-23
		for(int j=1;j<=8;j++) pieceSprites.add(createSprite(j-1+24,null));							//24-31		
	    for(int j=1;j<=8;j++) pieceSprites.add(createSprite(j-1+32,null));							//32-39
		for(int j=1;j<=8;j++) pieceSprites.add(createSprite(j-1+40,null));							//40-47
		for(int j=1;j<=8;j++) pieceSprites.add(createSprite(j-1+48,null));							//48-55
		for(int j=1;j<=8;j++) pieceSprites.add(createSprite(j-1+56,null));							//56-63
		for(int j=1;j<=8;j++) pieceSprites.add(createSprite(j-1+64,null));						//64-71
		for(int j=1;j<=8;j++) pieceSprites.add(createSprite(j-1+72,null));							//72-79
		for(int j=1;j<=8;j++) pieceSprites.add(createSprite(j-1+80,null));							//80-87
		for(int j=1;j<=8;j++) pieceSprites.add(createSprite(j-1+88,null));							//88-95
		
		
		//**************normal view sprites********************//
		pieceSprites.add(createSprite(96,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.dadoam), (int)(GameState.boardSize*108/960f), (int)(GameState.boardSize*108/960f), true)));	//yellow die
		pieceSprites.add(createSprite(97,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.dadoaz), (int)(GameState.boardSize*108/960f), (int)(GameState.boardSize*108/960f), true)));	//blue die
		pieceSprites.add(createSprite(98,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.dadoro), (int)(GameState.boardSize*108/960f), (int)(GameState.boardSize*108/960f), true)));	//red die
		pieceSprites.add(createSprite(99,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.dadove), (int)(GameState.boardSize*108/960f), (int)(GameState.boardSize*108/960f), true)));	//green die
		pieceSprites.add(createSprite(100,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.dadona), (int)(GameState.boardSize*108/960f), (int)(GameState.boardSize*108/960f), true)));   //orange die
		pieceSprites.add(createSprite(101,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.dadoli), (int)(GameState.boardSize*108/960f), (int)(GameState.boardSize*108/960f), true)));   //purple die
		pieceSprites.add(createSprite(102,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.n1), (int)(GameState.boardSize*108/960f), (int)(GameState.boardSize*108/960f), true)));
		pieceSprites.add(createSprite(103,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.n2), (int)(GameState.boardSize*108/960f), (int)(GameState.boardSize*108/960f), true)));
		pieceSprites.add(createSprite(104,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.n3), (int)(GameState.boardSize*108/960f), (int)(GameState.boardSize*108/960f), true)));
		pieceSprites.add(createSprite(105,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.n4), (int)(GameState.boardSize*108/960f), (int)(GameState.boardSize*108/960f), true)));
		pieceSprites.add(createSprite(106,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.n5), (int)(GameState.boardSize*108/960f), (int)(GameState.boardSize*108/960f), true)));
		pieceSprites.add(createSprite(107,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.n6), (int)(GameState.boardSize*108/960f), (int)(GameState.boardSize*108/960f), true)));
		pieceSprites.add(createSprite(108,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.n7), (int)(GameState.boardSize*108/960f), (int)(GameState.boardSize*108/960f), true)));
		pieceSprites.add(createSprite(109,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.b1), (int)(GameState.boardSize*108/960f), (int)(GameState.boardSize*108/960f), true)));
		pieceSprites.add(createSprite(110,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.b2), (int)(GameState.boardSize*108/960f), (int)(GameState.boardSize*108/960f), true)));
		pieceSprites.add(createSprite(111,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.b3), (int)(GameState.boardSize*108/960f), (int)(GameState.boardSize*108/960f), true)));
		pieceSprites.add(createSprite(112,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.b4), (int)(GameState.boardSize*108/960f), (int)(GameState.boardSize*108/960f), true)));
		pieceSprites.add(createSprite(113,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.b5), (int)(GameState.boardSize*108/960f), (int)(GameState.boardSize*108/960f), true)));
		pieceSprites.add(createSprite(114,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.b6), (int)(GameState.boardSize*108/960f), (int)(GameState.boardSize*108/960f), true)));
		pieceSprites.add(createSprite(115,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.b7), (int)(GameState.boardSize*108/960f), (int)(GameState.boardSize*108/960f), true)));
		pieceSprites.add(createSprite(116,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.medal1), (int)(GameState.boardSize*92*GameState.spriteScale/960f), (int)(GameState.boardSize*117 *GameState.spriteScale/960f), true)));
        pieceSprites.add(createSprite(117,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.medal2), (int)(GameState.boardSize*92*GameState.spriteScale/960f), (int)(GameState.boardSize*117*GameState.spriteScale /960f), true)));
        pieceSprites.add(createSprite(118,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.medal3), (int)(GameState.boardSize*92*GameState.spriteScale/960f), (int)(GameState.boardSize*117*GameState.spriteScale /960f), true)));
        pieceSprites.add(createSprite(119,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.flecha), (int)(GameState.boardSize*53 *GameState.spriteScale/480f), (int)(GameState.boardSize*53*GameState.spriteScale/480f), true)));		//arrow
        pieceSprites.add(createSprite(120,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.flechav), (int)(GameState.boardSize*53 *GameState.spriteScale/480f), (int)(GameState.boardSize*53*GameState.spriteScale/480f), true)));       //arrow
        
        
        //******************************************************** zoomed view pieces  ************************************************//
        
        
        for(int j=1;j<=8;j++) pieceSprites.add(createSprite(j-1+121,null)); 	//121-128			 		
        for(int j=1;j<=8;j++) pieceSprites.add(createSprite(j-1+129,null));                               //129-136		
        for(int j=1;j<=8;j++) pieceSprites.add(createSprite(j-1+137,null));                              //137-144
        for(int j=1;j<=8;j++) pieceSprites.add(createSprite(j-1+145,null));         						//145-152
        for(int j=1;j<=8;j++) pieceSprites.add(createSprite(j-1+153,null));								//153-160
        for(int j=1;j<=8;j++) pieceSprites.add(createSprite(j-1+161,null));								//161-168
        for(int j=1;j<=8;j++) pieceSprites.add(createSprite(j-1+169,null));                              //169-176
        for(int j=1;j<=8;j++) pieceSprites.add(createSprite(j-1+177,null));								//177-184
        for(int j=1;j<=8;j++) pieceSprites.add(createSprite(j-1+185,null));			                    //185-192
        for(int j=1;j<=8;j++) pieceSprites.add(createSprite(j-1+193,null));								//193-200
        for(int j=1;j<=8;j++) pieceSprites.add(createSprite(j-1+201,null));                              //201-208
        for(int j=1;j<=8;j++) pieceSprites.add(createSprite(j-1+209,null));	                            //209-216
		//**************zoomed view sprites********************//	
        pieceSprites.add(createSprite(217,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.dadoam), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), true)));	      //yellow die
        pieceSprites.add(createSprite(218,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.dadoaz), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), true)));	      //blue die
        pieceSprites.add(createSprite(219,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.dadoro), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), true)));		  //red die
        pieceSprites.add(createSprite(220,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.dadove), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), true)));	      //green die
        pieceSprites.add(createSprite(221,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.dadona), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), true)));   //orange die
        pieceSprites.add(createSprite(222,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.dadoli), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), true)));   //purple die
        pieceSprites.add(createSprite(223,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.n1), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), true)));
        pieceSprites.add(createSprite(224,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.n2), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), true)));
        pieceSprites.add(createSprite(225,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.n3), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), true)));
        pieceSprites.add(createSprite(226,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.n4), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), true)));
        pieceSprites.add(createSprite(227,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.n5), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), true)));
        pieceSprites.add(createSprite(228,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.n6), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), true)));
        pieceSprites.add(createSprite(229,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.n7), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), true)));
        pieceSprites.add(createSprite(230,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.b1), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), true)));
        pieceSprites.add(createSprite(231,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.b2), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), true)));
        pieceSprites.add(createSprite(232,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.b3), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), true)));
        pieceSprites.add(createSprite(233,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.b4), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), true)));
        pieceSprites.add(createSprite(234,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.b5), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), true)));
        pieceSprites.add(createSprite(235,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.b6), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), true)));
        pieceSprites.add(createSprite(236,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.b7), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), true)));
        pieceSprites.add(createSprite(237,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.medal1), (int)(GameState.boardSize*92*GameState.spriteScale/960f*GameState.zoomFactor), (int)(GameState.boardSize*117 *GameState.spriteScale/960f*GameState.zoomFactor), true)));
        pieceSprites.add(createSprite(238,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.medal2), (int)(GameState.boardSize*92*GameState.spriteScale/960f*GameState.zoomFactor), (int)(GameState.boardSize*117*GameState.spriteScale/960f*GameState.zoomFactor), true)));
        pieceSprites.add(createSprite(239,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.medal3), (int)(GameState.boardSize*92*GameState.spriteScale/960f*GameState.zoomFactor), (int)(GameState.boardSize*117*GameState.spriteScale/960f*GameState.zoomFactor), true)));
        pieceSprites.add(createSprite(240,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.flecha), (int)(GameState.boardSize*53*GameState.spriteScale/480f*GameState.zoomFactor), (int)(GameState.boardSize*53*GameState.spriteScale/480f*GameState.zoomFactor), true)));   //arrow
        pieceSprites.add(createSprite(241,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.flechav), (int)(GameState.boardSize*53*GameState.spriteScale/480f*GameState.zoomFactor), (int)(GameState.boardSize*53*GameState.spriteScale/480f*GameState.zoomFactor), true)));   //arrow

        //piece shadow sprites
        pieceSprites.add(createSprite(242,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.sombrafichas), (int)(GameState.boardSize*44*GameState.spriteScale/960f) , (int)(GameState.boardSize*44*GameState.spriteScale/960f), true)));
        pieceSprites.add(createSprite(243,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.sombrafichas), (int)(GameState.boardSize*44*GameState.spriteScale/960f*GameState.zoomFactor) , (int)(GameState.boardSize*44*GameState.spriteScale/960f*GameState.zoomFactor), true)));
        
        //****** each piece colour at normal and zoomed size, with its "dis" variant
        
        
        animations.add(createHolder(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.fichaam), (int)(GameState.boardSize*44*GameState.spriteScale/960f) , (int)(GameState.boardSize*44*GameState.spriteScale/960f), true)));
        animations.add(createHolder(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.fichaamdis), (int)(GameState.boardSize*44*GameState.spriteScale/960f) , (int)(GameState.boardSize*44*GameState.spriteScale/960f), true)));
        animations.add(createHolder(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.fichaam), (int)(GameState.boardSize*44*GameState.spriteScale/960f*GameState.zoomFactor) , (int)(GameState.boardSize*44*GameState.spriteScale/960f*GameState.zoomFactor), true)));
        animations.add(createHolder(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.fichaamdis), (int)(GameState.boardSize*44*GameState.spriteScale/960f*GameState.zoomFactor) , (int)(GameState.boardSize*44*GameState.spriteScale/960f*GameState.zoomFactor), true)));
        
        animations.add(createHolder(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.fichaaz), (int)(GameState.boardSize*44*GameState.spriteScale/960f) , (int)(GameState.boardSize*44*GameState.spriteScale/960f), true)));
        animations.add(createHolder(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.fichaazdis), (int)(GameState.boardSize*44*GameState.spriteScale/960f) , (int)(GameState.boardSize*44*GameState.spriteScale/960f), true)));
        animations.add(createHolder(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.fichaaz), (int)(GameState.boardSize*44*GameState.spriteScale/960f*GameState.zoomFactor) , (int)(GameState.boardSize*44*GameState.spriteScale/960f*GameState.zoomFactor), true)));
        animations.add(createHolder(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.fichaazdis), (int)(GameState.boardSize*44*GameState.spriteScale/960f*GameState.zoomFactor) , (int)(GameState.boardSize*44*GameState.spriteScale/960f*GameState.zoomFactor), true)));
        
        animations.add(createHolder(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.ficharo), (int)(GameState.boardSize*44*GameState.spriteScale/960f) , (int)(GameState.boardSize*44*GameState.spriteScale/960f), true)));
        animations.add(createHolder(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.ficharodis),(int)(GameState.boardSize*44*GameState.spriteScale/960f) , (int)(GameState.boardSize*44*GameState.spriteScale/960f), true)));
        animations.add(createHolder(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.ficharo), (int)(GameState.boardSize*44*GameState.spriteScale/960f*GameState.zoomFactor) , (int)(GameState.boardSize*44*GameState.spriteScale/960f*GameState.zoomFactor), true)));
        animations.add(createHolder(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.ficharodis), (int)(GameState.boardSize*44*GameState.spriteScale/960f*GameState.zoomFactor) , (int)(GameState.boardSize*44*GameState.spriteScale/960f*GameState.zoomFactor), true)));
        
        animations.add(createHolder(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.fichave), (int)(GameState.boardSize*44*GameState.spriteScale/960f) , (int)(GameState.boardSize*44*GameState.spriteScale/960f), true)));
        animations.add(createHolder(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.fichavedis),(int)(GameState.boardSize*44*GameState.spriteScale/960f) , (int)(GameState.boardSize*44*GameState.spriteScale/960f), true)));
        animations.add(createHolder(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.fichave), (int)(GameState.boardSize*44*GameState.spriteScale/960f*GameState.zoomFactor) , (int)(GameState.boardSize*44*GameState.spriteScale/960f*GameState.zoomFactor), true)));
        animations.add(createHolder(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.fichavedis), (int)(GameState.boardSize*44*GameState.spriteScale/960f*GameState.zoomFactor) , (int)(GameState.boardSize*44*GameState.spriteScale/960f*GameState.zoomFactor), true)));
      
        animations.add(createHolder(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.fichana), (int)(GameState.boardSize*44*GameState.spriteScale/960f) , (int)(GameState.boardSize*44*GameState.spriteScale/960f), true)));
        animations.add(createHolder(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.fichanadis),(int)(GameState.boardSize*44*GameState.spriteScale/960f) , (int)(GameState.boardSize*44*GameState.spriteScale/960f), true)));
        animations.add(createHolder(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.fichana),(int)(GameState.boardSize*44*GameState.spriteScale/960f*GameState.zoomFactor) , (int)(GameState.boardSize*44*GameState.spriteScale/960f*GameState.zoomFactor), true)));
        animations.add(createHolder(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.fichanadis), (int)(GameState.boardSize*44*GameState.spriteScale/960f*GameState.zoomFactor) , (int)(GameState.boardSize*44*GameState.spriteScale/960f*GameState.zoomFactor), true)));
 
        animations.add(createHolder(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.fichali), (int)(GameState.boardSize*44*GameState.spriteScale/960f) , (int)(GameState.boardSize*44*GameState.spriteScale/960f), true)));
        animations.add(createHolder(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.fichalidis),(int)(GameState.boardSize*44*GameState.spriteScale/960f) , (int)(GameState.boardSize*44*GameState.spriteScale/960f), true)));
        animations.add(createHolder(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.fichali), (int)(GameState.boardSize*44*GameState.spriteScale/960f*GameState.zoomFactor) , (int)(GameState.boardSize*44*GameState.spriteScale/960f*GameState.zoomFactor), true)));
        animations.add(createHolder(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.fichalidis), (int)(GameState.boardSize*44*GameState.spriteScale/960f*GameState.zoomFactor) , (int)(GameState.boardSize*44*GameState.spriteScale/960f*GameState.zoomFactor), true)));

        if(GameState.boardBitmap==null)GameState.boardBitmap = Bitmap.createBitmap(GameState.boardSize,GameState.boardSize,Bitmap.Config.ARGB_8888);
        offscreenCanvas = new Canvas(GameState.boardBitmap);
        GameState.glowLayer = GameState.boardBitmap;   // la capa del brillo es la de este lienzo
        offscreenWidth = GameState.boardSize;
        offscreenHeight = GameState.boardSize;
}

	private void drawSideTeamBars(Canvas canvas,float xi, float yi) {
		Rect rct = new Rect();
		float auxScale;

		auxScale = ((GameState.rightEdge - xi)/480.f);   // beside the board, the panel's own width

		if (GameState.showProgress == true) {

		if (GameState.teamGame==true) {
			paint.setTextAlign(Paint.Align.LEFT);
			paint.setTypeface( GameState.typeface );
			paint.setAntiAlias( true );
			paint.setColor( Color.WHITE );
			paint.setTextSize( 16* auxScale);

			// Barra de porcentaje
			textY = 35*auxScale+yi;

			canvas.drawText(GameUtils.getString(R.array.mGVTmProg), 10*auxScale+xi,textY, paint);
			paint.setTextSize( 15*auxScale);
			}

		// players per team
		int playerCount[] = new int[GameState.playerCount];
		int realPC;
		int i;

		if (GameState.player1Name.equals("none") != true) playerCount[(GameState.playerTeam[1])]++;
		if (GameState.player2Name.equals("none") != true) playerCount[GameState.playerTeam[2]]++;
		if (GameState.player3Name.equals("none") != true) playerCount[GameState.playerTeam[3]]++;
		if (GameState.player4Name.equals("none") != true) playerCount[GameState.playerTeam[4]]++;
		if (GameState.player5Name.equals("none") != true) playerCount[GameState.playerTeam[5]]++;
		if (GameState.player6Name.equals("none") != true) playerCount[GameState.playerTeam[6]]++;

		paint.setTypeface( GameState.typeface );
		paint.setTextSize( 15*auxScale);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setAntiAlias( true );

		realPC=0;
		for (i=1;i<GameState.playerCount;i++)
		{
			if (playerCount[i]>0) realPC++;
		}

		int sepArry = (180 - (realPC)*17) / 2;
		int aci=0;

		for (i=1;i<GameState.playerCount;i++)
		{
			if (playerCount[i]>0) {
				aci++;
				float barTop = yi+((aci-1)*17 +sepArry) * auxScale;

				try {


					paint.setColor( Color.WHITE );
					Shader shader = new LinearGradient(0, barTop, 0, 15*auxScale+barTop, Color.WHITE,
			                                                   Color.GRAY, Shader.TileMode.CLAMP);
					paint.setShader(shader);
					canvas.drawRect( xi,barTop,GameState.rightEdge, barTop+15*auxScale,paint);
					paint.setShader(null);

				} catch (Exception e)
				{
					e.printStackTrace();
				}

				float circleY = (17*auxScale)/2.f + barTop - 1;

				double ePct = 0;

				if (GameState.player1Name.equals("none") != true) if (GameState.playerTeam[1] == i) {
					ePct+=GameState.playerProgress[1];
				}
				if (GameState.player2Name.equals("none") != true) if (GameState.playerTeam[2] == i) ePct+=GameState.playerProgress[2];
				if (GameState.player3Name.equals("none") != true) if (GameState.playerTeam[3] == i) ePct+=GameState.playerProgress[3];
				if (GameState.player4Name.equals("none") != true) if (GameState.playerTeam[4] == i) ePct+=GameState.playerProgress[4];
				if (GameState.player5Name.equals("none") != true) if (GameState.playerTeam[5] == i) ePct+=GameState.playerProgress[5];
				if (GameState.player6Name.equals("none") != true) if (GameState.playerTeam[6] == i) ePct+=GameState.playerProgress[6];

				ePct/=playerCount[i];

				barEnd = (float)((GameState.rightEdge-xi)*ePct/100);
				barEnd += xi;
				textY = ((aci-1)*17 + 15 - 1 + sepArry) * auxScale + yi;
				float barStart = ((aci-1)*17 + 1 + sepArry) * auxScale + yi;
				// Fondo de la barra
				Shader shader = new LinearGradient(0, barStart, 0, textY,
		            	  Color.argb(255,54,165,193), Color.argb(255,1,95,147),
		            	  Shader.TileMode.CLAMP);
				paint.setShader(shader);
				rct.set((int)xi,(int)barStart-1,(int)barEnd,(int)textY+1);
				canvas.drawRect( xi,barStart,barEnd, textY,paint);
				paint.setShader(null);
				int otc=0;
				if (GameState.player1Name.equals("none") != true) if (GameState.playerTeam[1] == i) {
					paint.setColor( Color.DKGRAY );
					canvas.drawCircle( GameState.rightEdge - 10 * auxScale, circleY ,(7 * auxScale), paint);
					paint.setColor( Color.argb(255,255,255,38) );
					canvas.drawCircle( GameState.rightEdge - 10 * auxScale, circleY ,(6 * auxScale), paint);
					otc++;
					}
				if (GameState.player2Name.equals("none") != true) if (GameState.playerTeam[2] == i) {
					paint.setColor( Color.DKGRAY );
					canvas.drawCircle( GameState.rightEdge - (10+(otc*18)) * auxScale, circleY ,(7 * auxScale), paint);
					paint.setColor( Color.argb(255,77,137,255) );
					canvas.drawCircle( GameState.rightEdge - (10+(otc*18)) * auxScale, circleY ,(6 * auxScale), paint);
					otc++;
					}
				if (GameState.player3Name.equals("none") != true) if (GameState.playerTeam[3] == i) {
					paint.setColor( Color.DKGRAY );
					canvas.drawCircle( GameState.rightEdge - (10+(otc*18)) * auxScale, circleY ,(7 * auxScale), paint);
					paint.setColor( Color.argb(255,211,23,54) );
					canvas.drawCircle( GameState.rightEdge - (10+(otc*18)) * auxScale, circleY ,(6 * auxScale), paint);
					otc++;
					}
				if (GameState.player4Name.equals("none") != true) if (GameState.playerTeam[4] == i) {
					paint.setColor( Color.DKGRAY );
					canvas.drawCircle( GameState.rightEdge - (10+(otc*18)) * auxScale, circleY ,(7 * auxScale), paint);
					paint.setColor( Color.argb(255,0,116,75) );
					canvas.drawCircle( GameState.rightEdge - (10+(otc*18)) * auxScale, circleY ,(6 * auxScale), paint);
					otc++;
					}
				if (GameState.player5Name.equals("none") != true) if (GameState.playerTeam[5] == i) {
					paint.setColor( Color.DKGRAY );
					canvas.drawCircle( GameState.rightEdge - (10+(otc*18)) * auxScale, circleY ,(7 * auxScale), paint);
					paint.setColor( Color.argb(255,255,120,79) );
					canvas.drawCircle( GameState.rightEdge - (10+(otc*18)) * auxScale, circleY ,(6 * auxScale), paint);
					otc++;
					}
				if (GameState.player6Name.equals("none") != true) if (GameState.playerTeam[6] == i) {
					paint.setColor( Color.DKGRAY );
					canvas.drawCircle( GameState.rightEdge - (10+(otc*18)) * auxScale, circleY ,(7 * auxScale), paint);
					paint.setColor( Color.argb(255,224,79,255) );
					canvas.drawCircle( GameState.rightEdge - (10+(otc*18)) * auxScale, circleY ,(6 * auxScale), paint);
					otc++;
					}

				paint.setTextAlign(Paint.Align.CENTER);

				paint.setColor( Color.BLACK );
				textY = textY - 1*auxScale;

				canvas.drawText(percentFormat.format(ePct)+" %",(GameState.rightEdge-xi)/2+xi, textY, paint);
				paint.setTextAlign(Paint.Align.RIGHT);
				canvas.drawText(String.valueOf(GameUtils.getString(R.array.mThTeam))+"  "+i, 80*auxScale+xi, textY, paint);

				// redraw the texts in white over the filled part of the bar
				Rect oldc = canvas.getClipBounds();
				canvas.clipRect(rct, Region.Op.REPLACE);

				paint.setTextAlign(Paint.Align.CENTER);
				paint.setColor( Color.WHITE );

				canvas.drawText(percentFormat.format(ePct)+" %",(GameState.rightEdge-xi)/2+xi, textY, paint);
				paint.setTextAlign(Paint.Align.RIGHT);
				canvas.drawText(String.valueOf(GameUtils.getString(R.array.mThTeam))+"  "+i, 80*auxScale+xi, textY, paint);

				canvas.clipRect(oldc, Region.Op.REPLACE);
				paint.setColor( Color.BLACK );
			}
		}



		}

	}


	private void drawDie(Canvas canvas,int value,int x, int y,int color) {
		boolean bRegular = true;

		if (pieceSprites.size()!=244) {
			loadPieceSprites();
		} else {
			// die background for the player's colour
			switch (color) {
				case 1:
					pieceSprites.get(96).drawUnscaled(canvas, x,y);
					bRegular = true;
					break;
				case 2:
					pieceSprites.get(97).drawUnscaled(canvas, x,y);
					bRegular = false;
					break;
				case 3:
					pieceSprites.get(98).drawUnscaled(canvas, x,y);
					bRegular = false;
					break;
				case 4:
					pieceSprites.get(99).drawUnscaled(canvas, x,y);
					bRegular = false;
					break;
				case 5:
					pieceSprites.get(100).drawUnscaled(canvas, x,y);
					bRegular = true;
					break;
				case 6:
					pieceSprites.get(101).drawUnscaled(canvas, x,y);
				default:
					bRegular = true;
					break;
			}
	
			switch (value) {
				case 0:
					if (bRegular == true)
						pieceSprites.get(108).drawUnscaled(canvas, x,y);
					else
						pieceSprites.get(115).drawUnscaled(canvas, x,y);
					break;
				case 1:
					if (bRegular == true)
						pieceSprites.get(102).drawUnscaled(canvas, x,y);
					else
						pieceSprites.get(109).drawUnscaled(canvas, x,y);
					break;
				case 2:
					if (bRegular == true)
						pieceSprites.get(103).drawUnscaled(canvas, x,y);
					else
						pieceSprites.get(110).drawUnscaled(canvas, x,y);
					break;
				case 3:
					if (bRegular == true)
						pieceSprites.get(104).drawUnscaled(canvas, x,y);
					else
						pieceSprites.get(111).drawUnscaled(canvas, x,y);
					break;
				case 4:
					if (bRegular == true)
						pieceSprites.get(105).drawUnscaled(canvas, x,y);
					else
						pieceSprites.get(112).drawUnscaled(canvas, x,y);
					break;
				case 5:
					if (bRegular == true)
						pieceSprites.get(106).drawUnscaled(canvas, x,y);
					else
						pieceSprites.get(113).drawUnscaled(canvas, x,y);
					break;
				case 6:
					if (bRegular == true)
						pieceSprites.get(107).drawUnscaled(canvas, x,y);
					else
						pieceSprites.get(114).drawUnscaled(canvas, x,y);
					break;
			}
		}
	}

	private void drawNextDice(Canvas canvas,int xi, int yi, boolean draw) {
		float sx;
		int i;
		float auxScale;
		float stPlusX, x, y;

		auxScale = (GameState.screenWidth/480.f);

		String eMyName = GameUtils.getMyName();

		sx = 92.f*GameState.screenWidth/960.f;

		stPlusX = sx*GameState.diceShiftFactor;

		paint.setTextAlign(Paint.Align.LEFT);
		paint.setTypeface( GameState.typeface );
		paint.setAntiAlias( true );
		paint.setColor( Color.WHITE );
		paint.setTextSize( GameState.screenWidth/480.f*MENUFONT);

		int sepArry = (int)(((180.f*GameState.screenWidth/480.f) - (368.f*GameState.screenWidth/960.f)) / 2.f);

		// NEXT DICE
		textY = yi+(sepArry+12)*auxScale;
		canvas.drawText(GameUtils.getString(R.array.mGVNextDice), xi+10.f*auxScale,textY+10.f*auxScale, paint);
		paint.setTextSize( 15*auxScale);

		yi += (int)((38+sepArry)*auxScale);

		float sSize = 16.f*auxScale;

		float sSizeTPlusX;

    	if (GameState.player3Name.equals("none") != true) {
    		if (((GameState.player3Name.equals(eMyName) == false) || (GameState.teamGame==true && (GameState.showPartnerDice==true || GameState.showRivalDice==true || GameState.showAllDice==true) && (GameState.teamFinished[GameState.playerTeam[3]]==false))))
    		{
    			if ((GameState.turnInProgress == false || (!(GameState.currentPlayer==3 || GameState.rollingPlayer==3)) || (GameState.currentPlayer==3 || GameState.rollingPlayer==3) && (GameState.rollingPlayer!=3) && (GameState.diceUsed == true || GameState.turnPassed==true)) && !GameState.simultaneousTurns || (GameState.player3Ready==false && GameState.simultaneousTurns))
    			{
			    			sSizeTPlusX = xi + 10.f*auxScale;
			    			for (i=1;i<6;i++) {
									drawDie(canvas,GameState.player3Dice[i],(int)sSizeTPlusX,yi,3);
									sSizeTPlusX += GameState.screenWidth*92.f/960.f;
				    		}
    					}
    				else
    				{
    					if (GameState.rollingPlayer == 0 && GameState.currentPlayer==3 || (GameState.simultaneousTurns && GameState.pendingRolls[3] > 0) || GameState.rollingPlayer == 3)
    		    		{
    						sSizeTPlusX = xi + 10.f*auxScale + GameState.screenWidth*92.f/960.f;
    						sSizeTPlusX -= stPlusX;
    		    			for (i=2;i<6;i++) {
    								drawDie(canvas,GameState.player3Dice[i],(int)sSizeTPlusX,yi,3);
    								sSizeTPlusX += GameState.screenWidth*92.f/960.f;
    			    		}
    		    		}
    		    	}
    			}
    		}

    		x = xi;

    	if (GameState.player2Name.equals("none") != true) {
	    	if (((GameState.player2Name.equals(eMyName) == false) || (GameState.teamGame==true && (GameState.showPartnerDice==true || GameState.showRivalDice==true || GameState.showAllDice==true) && (GameState.teamFinished[GameState.playerTeam[2]]==false))))
	    	{
	    		if ((GameState.turnInProgress == false || (!(GameState.currentPlayer==2 || GameState.rollingPlayer==2)) || (GameState.currentPlayer==2 || GameState.rollingPlayer==2) && (GameState.rollingPlayer!=2) && (GameState.diceUsed == true || GameState.turnPassed==true)) && !GameState.simultaneousTurns || (GameState.player2Ready==false && GameState.simultaneousTurns))
	    		{
		    			sSizeTPlusX = x;
		    			sSizeTPlusX += GameState.screenWidth/2.f;
		    			for (i=1;i<6;i++) {
							drawDie(canvas,GameState.player2Dice[i],(int)sSizeTPlusX,yi,2);
							sSizeTPlusX += GameState.screenWidth*92.f/960.f;
		    			}
	    			}
	    	else
	    		{
	    			if (GameState.rollingPlayer == 0 && GameState.currentPlayer==2 || (GameState.simultaneousTurns && GameState.pendingRolls[2] > 0) || GameState.rollingPlayer == 2)
	    		    {
	    				sSizeTPlusX = x + GameState.screenWidth/2.f + GameState.screenWidth*92.f/960.f;
	    		    	sSizeTPlusX -= stPlusX;
	    		    	for (i=2;i<6;i++) {
								drawDie(canvas,GameState.player2Dice[i],(int)sSizeTPlusX,yi,2);
								sSizeTPlusX += GameState.screenWidth*92.f/960.f;
	    			    }
	    		     }
	    		 }
    		}
    	}

	    y = yi;
	    y += GameState.screenWidth*92.f/960.f;


	    	if (GameState.player4Name.equals("none") != true)
	    	{
	    		if ((GameState.player4Name.equals(eMyName) == false) || (GameState.teamGame==true && (GameState.showPartnerDice==true || GameState.showRivalDice==true || GameState.showAllDice==true) && (GameState.teamFinished[GameState.playerTeam[4]]==false)))
	    		{
	    			if ((GameState.turnInProgress == false || (!(GameState.currentPlayer==4 || GameState.rollingPlayer==4)) || (GameState.currentPlayer==4 || GameState.rollingPlayer==4) && (GameState.rollingPlayer!=4) && (GameState.diceUsed == true || GameState.turnPassed==true)) && !GameState.simultaneousTurns || (GameState.player4Ready==false && GameState.simultaneousTurns))
	    			{
					    	sSizeTPlusX = xi + 10.f*auxScale;
							for (i=1;i<6;i++) {
								drawDie(canvas,GameState.player4Dice[i],(int)sSizeTPlusX,(int)y,4);
								sSizeTPlusX += GameState.screenWidth*92.f/960.f;
					    	}
	    			}
	    		else
	    		{
	    			if (GameState.rollingPlayer == 0 && GameState.currentPlayer==4 || (GameState.simultaneousTurns && GameState.pendingRolls[4] > 0) || GameState.rollingPlayer == 4)
		    		{
	    				sSizeTPlusX = xi + 10.f*auxScale + GameState.screenWidth*92.f/960.f;
	    				sSizeTPlusX -= stPlusX;
	    				for (i=2;i<6;i++) {
		    				drawDie(canvas,GameState.player4Dice[i],(int)sSizeTPlusX,(int)y,4);
		    				sSizeTPlusX += GameState.screenWidth*92.f/960.f;
		    		    }
		    		}
		    	  }
	    		}
	    	}

	    x = xi;

	    if ( GameState.player1Name.equals("none") != true) {
    		if ((GameState.player1Name.equals(eMyName) == false) || (GameState.teamGame==true && (GameState.showPartnerDice==true || GameState.showRivalDice==true || GameState.showAllDice==true) && (GameState.teamFinished[GameState.playerTeam[1]]==false)))
    		{
    			if ((GameState.turnInProgress == false || (!(GameState.currentPlayer==1 || GameState.rollingPlayer==1)) || (GameState.currentPlayer==1 || GameState.rollingPlayer==1) && (GameState.rollingPlayer!=1) && (GameState.diceUsed == true || GameState.turnPassed==true)) && !GameState.simultaneousTurns || (GameState.player1Ready==false && GameState.simultaneousTurns))
    			{
					sSizeTPlusX = x;
					sSizeTPlusX += GameState.screenWidth/2.f;
					for (i=1;i<6;i++) {
						drawDie(canvas,GameState.player1Dice[i],(int)sSizeTPlusX,(int)y,1);
						sSizeTPlusX += GameState.screenWidth*92.f/960.f;
				    	}
    				}
    			else
    			{
    				if (GameState.rollingPlayer == 0 && GameState.currentPlayer==1 || (GameState.simultaneousTurns && GameState.pendingRolls[1] > 0)|| GameState.rollingPlayer == 1)
		    		{
    					sSizeTPlusX = x + GameState.screenWidth/2.f + GameState.screenWidth*92.f/960.f;
		    			sSizeTPlusX -= stPlusX;
		    			for (i=2;i<6;i++) {
		    				drawDie(canvas,GameState.player1Dice[i],(int)sSizeTPlusX,(int)y,1);
		    				sSizeTPlusX += GameState.screenWidth*92.f/960.f;
			    		}
							
				    	}
	    		        }
	    		    }
	    		}





	    y += GameState.screenWidth*92.f/960.f;

    	if ( GameState.player5Name.equals("none") != true) {
    		if ((GameState.player5Name.equals(eMyName) == false) || (GameState.teamGame==true && (GameState.showPartnerDice==true || GameState.showRivalDice==true || GameState.showAllDice==true) && (GameState.teamFinished[GameState.playerTeam[5]]==false)))
    		{
    			if ((GameState.turnInProgress == false || (!(GameState.currentPlayer==5 || GameState.rollingPlayer==5)) || (GameState.currentPlayer==5 || GameState.rollingPlayer==5) && (GameState.rollingPlayer!=5) && (GameState.diceUsed == true || GameState.turnPassed==true)) && !GameState.simultaneousTurns || (GameState.player5Ready==false && GameState.simultaneousTurns))
    			{
    					sSizeTPlusX = xi + 10.f*auxScale;
			    		for (i=1;i<6;i++) {
							drawDie(canvas,GameState.player5Dice[i],(int)sSizeTPlusX,(int)y,5);
							sSizeTPlusX += GameState.screenWidth*92.f/960.f;
					    }
    					}
    			else
    			{
    				if (GameState.rollingPlayer == 0 && GameState.currentPlayer==5 || (GameState.simultaneousTurns && GameState.pendingRolls[5] > 0) || GameState.rollingPlayer == 5)
		    		{
    					sSizeTPlusX = xi + 10.f*auxScale + GameState.screenWidth*92.f/960.f;
    					sSizeTPlusX -= stPlusX;
    					for (i=2;i<6;i++) {
		    		    	drawDie(canvas,GameState.player5Dice[i],(int)sSizeTPlusX,(int)y,5);
		    		    	sSizeTPlusX += GameState.screenWidth*92.f/960.f;
			    	    }		
		    		}
		    	   }
    			}
    		}

	    	x = xi;

	    	 if (GameState.player6Name.equals("none") != true) {
		    	if ((GameState.player6Name.equals(eMyName) == false) || (GameState.teamGame==true && (GameState.showPartnerDice==true || GameState.showRivalDice==true || GameState.showAllDice==true) && (GameState.teamFinished[GameState.playerTeam[6]]==false)))
			    {
			    	if ((GameState.turnInProgress == false || (!(GameState.currentPlayer==6 || GameState.rollingPlayer==6)) || (GameState.currentPlayer==6 || GameState.rollingPlayer==6) && (GameState.rollingPlayer!=6) && (GameState.diceUsed == true || GameState.turnPassed==true)) && !GameState.simultaneousTurns || (GameState.player6Ready==false && GameState.simultaneousTurns))
					{
						sSizeTPlusX = x;
						sSizeTPlusX += GameState.screenWidth/2.f;
						for (i=1;i<6;i++) {
							drawDie(canvas,GameState.player6Dice[i],(int)sSizeTPlusX,(int)y,6);
							sSizeTPlusX += GameState.screenWidth*92.f/960.f;
						}
	    			}
			    	else
			    	{
			    		if (GameState.rollingPlayer == 0 && GameState.currentPlayer==6 || (GameState.simultaneousTurns && GameState.pendingRolls[6] > 0) || GameState.rollingPlayer == 6)
		    			{
				    		sSizeTPlusX = x + GameState.screenWidth/2.f + GameState.screenWidth*92.f/960.f;
				    		sSizeTPlusX -= stPlusX;
			    			for (i=2;i<6;i++) {
			    		    	drawDie(canvas,GameState.player6Dice[i],(int)sSizeTPlusX,(int)y,6);
			    		    	sSizeTPlusX += GameState.screenWidth*92.f/960.f;
			    		    }
			    		}
		    		}
		    	}
	    	}

		    y += GameState.screenWidth*92.f/960.f;

	}

    private int getPlayerColor(){
        if((GameState.teamsMode && GameState.awaitingMove && GameState.selectedPlayer>0) || (GameState.teamsMode && GameState.awaitingCapture && GameState.selectedPlayer>0) || (GameState.teamsMode && GameState.awaitingBonus && GameState.selectedPlayer>0)){
            if(GameState.selectedPlayer==1) return playerColors[1];
            else if(GameState.selectedPlayer==2) return playerColors[2];
            else if(GameState.selectedPlayer==3) return Color.argb(255,236,66,94);
            else if(GameState.selectedPlayer==4) return Color.argb(255,34,200,116);
            else if(GameState.selectedPlayer==5) return playerColors[5];
            else if(GameState.selectedPlayer==6) return playerColors[6];
        }
        else{
            if(GameState.currentTurn==1) return playerColors[1];
            else if(GameState.currentTurn==2) return playerColors[2];
            else if(GameState.currentTurn==3) return Color.argb(255,236,66,94);
            else if(GameState.currentTurn==4) return Color.argb(255,34,200,116);
            else if(GameState.currentTurn==5) return playerColors[5];
            else if(GameState.currentTurn==6) return playerColors[6];
        }
        return 0;
    }

    private void drawResultBars(Canvas canvas, float x, float y) {
        float scale = (float) GameState.panelWidth / 480;
        Rect rect = new Rect();
        paint.setStyle(Paint.Style.FILL);
        if ((!GameState.progressMode && GameState.resultsVisible && GameState.animationCounter == 0 && GameState.moveCounter == 0) ||
                (GameState.progressMode && GameState.resultsVisible && GameState.waitCounter == 0)) {
            paint.setFakeBoldText(true);
            if (GameState.progressMode) {
                textY=y+26*scale;
                paint.setTextAlign(Paint.Align.LEFT);
                paint.setTypeface(GameState.typeface);
                paint.setAntiAlias(true);
                paint.setColor(Color.WHITE);
                paint.setTextSize(16*scale);
                canvas.drawText(GameUtils.getString(R.array.mGVPlProg), x+10*scale, textY, paint);
                paint.setTextSize(15*scale);
            }
            int playersCount = 0;
            if (!GameState.player1Name.equals("none")) playersCount++;
            if (!GameState.player2Name.equals("none")) playersCount++;
            if (!GameState.player3Name.equals("none")) playersCount++;
            if (!GameState.player4Name.equals("none")) playersCount++;
            if (!GameState.player5Name.equals("none")) playersCount++;
            if (!GameState.player6Name.equals("none")) playersCount++;
            int inicio = (180 - playersCount * 17) / 2;
            for (int i = 1; i <= playersCount; i++) {
                try {
                    paint.setColor(Color.WHITE);
                    Shader gradient = new LinearGradient(0, y + ((i - 1) * 17 + inicio) * scale,
                            0, y + ((i - 1) * 17 + inicio) * scale + 15 * scale,
                            Color.WHITE,
                            Color.GRAY, Shader.TileMode.CLAMP);
                    paint.setShader(gradient);
                    canvas.drawRect(x, y + ((i - 1) * 17 + inicio) * scale,
                            x + GameState.panelWidth,
                            y + ((i - 1) * 17 + inicio) * scale + 15 * scale, paint);
                    paint.setShader(null);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            paint.setTypeface(GameState.typeface);
            paint.setTextSize(15*scale);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setAntiAlias(true);
            int nextIndex=1;
            if (!GameState.player1Name.equals("none")) {
                barEnd = (float) (x+GameState.progressPercent[1] * GameState.panelWidth / 100.0);
                textY = y + (inicio + 14) * scale;
                Shader gradient = new LinearGradient(0, y + (inicio + 1) * scale,
                        0, textY,
                        playerColors[7],
                        playerColors[1], Shader.TileMode.CLAMP);
                paint.setShader(gradient);
                canvas.drawRect(x, y + (inicio + 1) * scale, barEnd, textY, paint);
                paint.setShader(null);
                paint.setColor(Color.BLACK);
                textY-=1*scale;
                canvas.drawText(df.format(GameState.progressPercent[1]) + " %", x+GameState.panelWidth/2, textY, paint);
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(GameState.playerPoints[1] + " pts", x+80*scale, textY, paint);
                if (GameState.teamsMode)
                    canvas.drawText(GameState.teamNumbers[1] + "", x+460*scale, textY, paint);
                nextIndex++;
            }
            if (!GameState.player2Name.equals("none")) {
                barEnd = (float) (x+GameState.progressPercent[2] * GameState.panelWidth / 100.0);
                textY = y + ((nextIndex-1) * 17 + 14 + inicio) * scale;
                Shader gradient = new LinearGradient(0, y + (nextIndex-1) * 17 * scale + 1 * scale + inicio * scale,
                        0, textY,
                        playerColors[8], playerColors[2], Shader.TileMode.CLAMP);
                paint.setShader(gradient);
                canvas.drawRect(x, y + ((nextIndex-1) * 17 * scale + 1 * scale + inicio * scale), barEnd, textY, paint);
                paint.setShader(null);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setColor(Color.BLACK);
                textY-=1*scale;
                canvas.drawText(df.format(GameState.progressPercent[2]) + " %", x+GameState.panelWidth/2, textY, paint);
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(GameState.playerPoints[2] + " pts", x+80*scale, textY, paint);
                if (GameState.teamsMode)
                    canvas.drawText(GameState.teamNumbers[2] + "", x+460*scale, textY, paint);
                nextIndex++;
            }
            if (!GameState.player3Name.equals("none")) {
                barEnd = (float) (x+GameState.progressPercent[3] * GameState.panelWidth / 100.0);
                textY = y + ((nextIndex-1) * 17 + 14 + inicio) * scale;
                Shader gradient = new LinearGradient(0, y + ((nextIndex-1) * 17 + 1 + inicio) * scale,
                        0, textY,
                        playerColors[9], playerColors[3], Shader.TileMode.CLAMP);
                paint.setShader(gradient);
                rect.set((int)x, (int)(y + ((nextIndex-1) * 17 + 1 + inicio) * scale)-1, (int)barEnd, (int)textY+1);
                canvas.drawRect(x, y + ((nextIndex-1) * 17 + 1 + inicio) * scale, barEnd, textY, paint);
                paint.setShader(null);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setColor(Color.BLACK);
                textY-=1*scale;
                canvas.drawText(df.format(GameState.progressPercent[3]) + " %", x+GameState.panelWidth/2, textY, paint);
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(GameState.playerPoints[3] + " pts", x+80*scale, textY, paint);
                if (GameState.teamsMode)
                    canvas.drawText(GameState.teamNumbers[3] + "", x+460*scale, textY, paint);
                nextIndex++;
                Rect clipBounds = canvas.getClipBounds();
                canvas.clipRect(rect, Region.Op.REPLACE);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setColor(Color.WHITE);
                canvas.drawText(df.format(GameState.progressPercent[3]) + " %", x+GameState.panelWidth/2, textY, paint);
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(GameState.playerPoints[3] + " pts", x+80*scale, textY, paint);
                if (GameState.teamsMode)
                    canvas.drawText(GameState.teamNumbers[3] + "", x+460*scale, textY, paint);
                canvas.clipRect(clipBounds, Region.Op.REPLACE);
                paint.setColor(Color.BLACK);
            }
            if (!GameState.player4Name.equals("none")) {
                barEnd = (float) (x+GameState.progressPercent[4] * GameState.panelWidth / 100.0);
                textY = y + ((nextIndex-1) * 17 + 14 + inicio) * scale;
                Shader gradient = new LinearGradient(0, y + ((nextIndex-1) * 17 + 1 + inicio) * scale,
                        0, textY,
                        playerColors[10], playerColors[4], Shader.TileMode.CLAMP);
                paint.setShader(gradient);
                rect.set((int)x, (int)(y + ((nextIndex-1) * 17 + 1 + inicio) * scale)-1, (int)barEnd, (int)textY+1);
                canvas.drawRect(x, y + ((nextIndex-1) * 17 + 1 + inicio) * scale, barEnd, textY, paint);
                paint.setShader(null);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setColor(Color.BLACK);
                textY-=1*scale;
                canvas.drawText(df.format(GameState.progressPercent[4]) + " %", x+GameState.panelWidth/2, textY, paint);
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(GameState.playerPoints[4] + " pts", x+80*scale, textY, paint);
                if (GameState.teamsMode)
                    canvas.drawText(GameState.teamNumbers[4] + "", x+460*scale, textY, paint);
                nextIndex++;
                Rect clipBounds = canvas.getClipBounds();
                canvas.clipRect(rect, Region.Op.REPLACE);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setColor(Color.WHITE);
                canvas.drawText(df.format(GameState.progressPercent[4]) + " %", x+GameState.panelWidth/2, textY, paint);
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(GameState.playerPoints[4] + " pts", x+80*scale, textY, paint);
                if (GameState.teamsMode)
                    canvas.drawText(GameState.teamNumbers[4] + "", x+460*scale, textY, paint);
                canvas.clipRect(clipBounds, Region.Op.REPLACE);
                paint.setColor(Color.BLACK);
            }
            if (!GameState.player5Name.equals("none")) {
                barEnd = (float) (x+GameState.progressPercent[5] * GameState.panelWidth / 100.0);
                textY = y + ((nextIndex-1) * 17 + 14 + inicio) * scale;
                Shader gradient = new LinearGradient(0, y + (nextIndex-1) * 17 * scale + 1 * scale + inicio * scale,
                        0, textY,
                        playerColors[11], playerColors[5], Shader.TileMode.CLAMP);
                paint.setShader(gradient);
                canvas.drawRect(x, y + ((nextIndex-1) * 17 * scale + 1 * scale + inicio * scale), barEnd, textY, paint);
                paint.setShader(null);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setColor(Color.BLACK);
                textY-=1*scale;
                canvas.drawText(df.format(GameState.progressPercent[5]) + " %", x+GameState.panelWidth/2, textY, paint);
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(GameState.playerPoints[5] + " pts", x+80*scale, textY, paint);
                if (GameState.teamsMode)
                    canvas.drawText(GameState.teamNumbers[5] + "", x+460*scale, textY, paint);
                nextIndex++;
            }
            if (!GameState.player6Name.equals("none")) {
                barEnd = (float) (x+GameState.progressPercent[6] * GameState.panelWidth / 100.0);
                textY = y + ((nextIndex-1) * 17 + 14 + inicio) * scale;
                Shader gradient = new LinearGradient(0, y + (nextIndex-1) * 17 * scale + 1 * scale + inicio * scale,
                        0, textY,
                        playerColors[12], playerColors[6], Shader.TileMode.CLAMP);
                paint.setShader(gradient);
                canvas.drawRect(x, y + ((nextIndex-1) * 17 * scale + 1 * scale + inicio * scale), barEnd, textY, paint);
                paint.setShader(null);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setColor(Color.BLACK);
                textY-=1*scale;
                canvas.drawText(df.format(GameState.progressPercent[6]) + " %", x+GameState.panelWidth/2, textY, paint);
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(GameState.playerPoints[6] + " pts", x+80*scale, textY, paint);
                if (GameState.teamsMode)
                    canvas.drawText(GameState.teamNumbers[6] + "", x+460*scale, textY, paint);
                nextIndex++;
            }
        }
    }

    private void drawZoomedDie(Canvas canvas, int value, int x, int y, int color) {
        boolean darkDie = false;
        if (pieceSprites.size() != 244) loadPieceSprites();
        else {
            switch (color) {
                case 0:
                    break;
                case 1:
                    pieceSprites.get(217).drawUnscaled(canvas, x, y);
                    break;
                case 2:
                    pieceSprites.get(218).drawUnscaled(canvas, x, y);
                    darkDie = true;
                    break;
                case 3:
                    pieceSprites.get(219).drawUnscaled(canvas, x, y);
                    darkDie = true;
                    break;
                case 4:
                    pieceSprites.get(220).drawUnscaled(canvas, x, y);
                    darkDie = true;
                    break;
                case 5:
                    pieceSprites.get(221).drawUnscaled(canvas, x, y);
                    break;
                case 6:
                    pieceSprites.get(222).drawUnscaled(canvas, x, y);
                    break;
                default:
                    break;
            }
            switch (value) {
                case 0:
                    if (darkDie)
                        pieceSprites.get(236).drawUnscaled(canvas, x, y);
                    else
                        pieceSprites.get(229).drawUnscaled(canvas, x, y);
                    break;
                case 1:
                    if (darkDie)
                        pieceSprites.get(230).drawUnscaled(canvas, x, y);
                    else
                        pieceSprites.get(223).drawUnscaled(canvas, x, y);
                    break;
                case 2:
                    if (darkDie)
                        pieceSprites.get(231).drawUnscaled(canvas, x, y);
                    else
                        pieceSprites.get(224).drawUnscaled(canvas, x, y);
                    break;
                case 3:
                    if (darkDie)
                        pieceSprites.get(232).drawUnscaled(canvas, x, y);
                    else
                        pieceSprites.get(225).drawUnscaled(canvas, x, y);
                    break;
                case 4:
                    if (darkDie)
                        pieceSprites.get(233).drawUnscaled(canvas, x, y);
                    else
                        pieceSprites.get(226).drawUnscaled(canvas, x, y);
                    break;
                case 5:
                    if (darkDie)
                        pieceSprites.get(234).drawUnscaled(canvas, x, y);
                    else
                        pieceSprites.get(227).drawUnscaled(canvas, x, y);
                    break;
                case 6:
                    if (darkDie)
                        pieceSprites.get(235).drawUnscaled(canvas, x, y);
                    else
                        pieceSprites.get(228).drawUnscaled(canvas, x, y);
                    break;
                default:
                    break;
            }
        }
    }


      /**
       * Dibuja el cuadro lateral con el progreso de cada equipo.
       */
       private void drawTeamBars (Canvas canvas, float deltaX, float deltaY) {
            float factor = GameState.sideStatsFinalWidth / 480.0F;

            Rect clipRect = new Rect();
            paint.setStyle(Paint.Style.FILL);


            if (!GameState.gbBan && GameState.bShowStats && GameState.iTurnState == 0 && GameState.cntTurnState == 1
                        || GameState.gbBan && GameState.bShowStats && GameState.cntBanTurn == 0) {
                  paint.setFakeBoldText(true);

                  // titulo.
                        if (GameState.gbBan && GameState.bHasStarted) {

                                    paint.setTextAlign(Paint.Align.LEFT);
                                    paint.setTypeface(GameState.typeface);
                                    paint.setAntiAlias(true);
                                    paint.setColor(Color.WHITE);

                                    paint.setTextSize(16.0F * factor);
                                    textY = 35 * factor + deltaY;

                                    canvas.drawText(GameUtils.getString(R.array.mGVTmProg), 10.0F * factor + deltaX, textY, paint);
                                    paint.setTextSize(15.0F * factor);
                        }


                        int [] teamsOnChair = new int[GameState.cAmountTeams];

                        //Recuento equipos en mesa para su posicionamiento en el cuadro de estadísticas
                        if (!GameState.player1Name.equals("none"))
                                    teamsOnChair[GameState.chairTeam[1]]++;
                        if (!GameState.player2Name.equals("none"))
                                    teamsOnChair[GameState.chairTeam[2]]++;
                        if (!GameState.player3Name.equals("none"))
                                    teamsOnChair[GameState.chairTeam[3]]++;
                        if (!GameState.player4Name.equals("none"))
                                    teamsOnChair[GameState.chairTeam[4]]++;
                        if (!GameState.player5Name.equals("none"))
                                    teamsOnChair[GameState.chairTeam[5]]++;
                        if (!GameState.player6Name.equals("none"))
                                    teamsOnChair[GameState.chairTeam[6]]++;

                        paint.setTypeface(GameState.typeface);
                        paint.setTextSize(15.0F * factor);
                        paint.setTextAlign(Paint.Align.CENTER);
                        paint.setAntiAlias(true);


                        //# de equipos
                        int amountOfTeams = 0;

                        for(int i=1;i<GameState.cAmountTeams;i++) {
                                    if(teamsOnChair[i]>0)
                                                amountOfTeams++;
                        }

                        // contando el margen de arriba y abajo.
                        int topMarg = (180 - amountOfTeams * 17) / 2;



                        // itera buscando y evaluando cada bloque de estadisticas.
                        int teamCount = 0,
                            auxSeats;

                        for (int i = 1; i < GameState.cAmountTeams; i++) {
                                    if (teamsOnChair[i] > 0) {
                                                teamCount++;

                                                // estadisticas de este equipo.
                                                double percentageMedian  = 0;
                                                float  actualTop 	= deltaY + ((teamCount - 1) * 17 + topMarg) * factor;


                        	    // fondo de la barra.
                        	    try {
                        	      paint.setColor(Color.WHITE);
                        	      LinearGradient gradient = new LinearGradient(0.0F, actualTop, 0.0F, 15.0F * factor + actualTop,
                        	          Color.WHITE, Color.GRAY, Shader.TileMode.CLAMP);
                        	      paint.setShader(gradient);
                        	      canvas.drawRect(deltaX, actualTop, deltaX + GameState.sideStatsFinalWidth, actualTop + 15.0F * factor, paint);
                        	      paint.setShader(null);
                        	    }
                        	    catch (Exception e1) {
                        	      e1.printStackTrace();
                        	    }


                                                // altura para el centro de los círculos de determinación de pieza.
                                                float    fHeight = 17.0F * factor / 2.0F + actualTop - 1.0F;
                                                auxSeats = 0;


                                                if (!GameState.player1Name.equals("none"))
                                                            if (GameState.chairTeam[1] == i) {
                                                                        percentageMedian += GameState.playerWeight[1];
                                                            }

                                                if (!GameState.player2Name.equals("none"))
                                                            if (GameState.chairTeam[2] == i)
                                                                        percentageMedian += GameState.playerWeight[2];

                                                if (!GameState.player3Name.equals("none"))
                                                            if (GameState.chairTeam[3] == i)
                                                                        percentageMedian += GameState.playerWeight[3];

                                                if (!GameState.player4Name.equals("none"))
                                                            if (GameState.chairTeam[4] == i)
                                                                        percentageMedian += GameState.playerWeight[4];

                                                if (!GameState.player5Name.equals("none"))
                                                            if (GameState.chairTeam[5] == i)
                                                                        percentageMedian += GameState.playerWeight[5];

                                                if (!GameState.player6Name.equals("none"))
                                                            if (GameState.chairTeam[6] == i) {
                                                                        percentageMedian += GameState.playerWeight[6];
                                                            }

                                                percentageMedian = percentageMedian / teamsOnChair[i];


                                                // barra con el porcentaje.
                                                barEnd = (float) ((GameState.sideStatsFinalWidth * percentageMedian) / 100.0) + deltaX;

                                                textY = ((teamCount - 1) * 17 + 15 - 1 + topMarg) * factor + deltaY;

                                                float barTop = ((teamCount - 1) * 17 + 1 + topMarg) * factor + deltaY;
                                                LinearGradient barGradient = new LinearGradient(0.0F, barTop, 0.0F, textY,
                                                            Color.argb(255, 54, 165, 193), Color.argb(255, 1, 95, 147), Shader.TileMode.CLAMP);
                                                paint.setShader(barGradient);
                                                canvas.drawRect(deltaX, barTop, barEnd, textY, paint);
                                                clipRect.set((int) deltaX, (int) barTop - 1, (int) barEnd, (int) textY + 1);
                                                paint.setShader(null);


                                                //Determinación pieza
                                                if (!GameState.player1Name.equals("none"))
                                                            if (GameState.chairTeam[1] == i) {
                                                                        auxSeats++;
                                                                        paint.setColor(Color.DKGRAY);
                                                                        canvas.drawCircle(deltaX + 460 * factor, fHeight, 7 * factor, paint);

                                                                     paint.setColor(Color.argb(255, 255, 255, 38));
                                                                     canvas.drawCircle(deltaX + 460 * factor, fHeight, 6 * factor, paint);

                                                            }



                                                //Determinación pieza
                                                if (!GameState.player2Name.equals("none"))
                                                            if (GameState.chairTeam[2] == i) {
                                                                        auxSeats++;
                                                                        paint.setColor(Color.DKGRAY);
                                                                        canvas.drawCircle((deltaX + (460 - ((auxSeats - 1) * 20)) * factor), fHeight, 7 * factor, paint);

                                                             paint.setColor(Color.argb(255, 77, 137, 255));
                                                             canvas.drawCircle((deltaX + (460 - ((auxSeats - 1) * 20))  * factor), fHeight, 6 * factor, paint);
                                                            }



                                                //Determinación pieza
                                                if (!GameState.player3Name.equals("none"))
                                                            if (GameState.chairTeam[3] == i) {
                                                                        auxSeats++;
                                                                        paint.setColor(Color.DKGRAY);
                                                                        canvas.drawCircle((deltaX + (460 - ((auxSeats - 1) * 20))* factor), fHeight, 7 * factor, paint);

                                                              paint.setColor(Color.argb(255, 211, 23, 54));
                                                              canvas.drawCircle((deltaX + (460 - ((auxSeats - 1) * 20)) * factor), fHeight, 6 * factor, paint);

                                                            }



                                                //Determinación pieza
                                                if (!GameState.player4Name.equals("none"))
                                                            if (GameState.chairTeam[4] == i) {
                                                                        auxSeats++;
                                                                        paint.setColor(Color.DKGRAY);
                                                                        canvas.drawCircle((deltaX + (460 - ((auxSeats - 1) * 20))* factor), fHeight, 7 * factor, paint);

                                                            paint.setColor(Color.argb(255, 0, 116, 75));
                                                            canvas.drawCircle((deltaX + (460 - ((auxSeats - 1) * 20)) * factor), fHeight, 6 * factor, paint);
                                                            }



                                                //Determinación pieza
                                                if (!GameState.player5Name.equals("none"))
                                                            if (GameState.chairTeam[5] == i) {
                                                                        auxSeats++;
                                                                        paint.setColor(Color.DKGRAY);
                                                                        canvas.drawCircle((deltaX + (460 - ((auxSeats - 1) * 20)) * factor), fHeight, 7 * factor, paint);

                                                               paint.setColor(Color.argb(255, 255, 120, 79));
                                                               canvas.drawCircle((deltaX + (460 - ((auxSeats - 1) * 20)) * factor), fHeight, 6 * factor, paint);

                                                            }



                                                //Determinación pieza
                                                if (!GameState.player6Name.equals("none"))
                                                            if (GameState.chairTeam[6] == i) {
                                                                        auxSeats++;
                                                                        paint.setColor(Color.DKGRAY);
                                                                        canvas.drawCircle((deltaX + (460 - ((auxSeats - 1) * 20)) * factor), fHeight, 7 * factor,paint );

                                                              paint.setColor(Color.argb(255, 224, 79, 255));
                                                              canvas.drawCircle((deltaX + (460 - ((auxSeats - 1) * 20)) * factor), fHeight, 6 * factor, paint);

                                                            }

                                                // porcentaje actual adentro.
                                                paint.setTextAlign(Paint.Align.CENTER);
                                                paint.setColor(Color.BLACK);

                                                textY = textY - (1f * factor);
                                                canvas.drawText(percentFormat.format(percentageMedian) + " %", (GameState.sideStatsFinalWidth / 2) + deltaX, textY,paint);

                                                // nombre del equipo.
					        paint.setTextAlign(Paint.Align.RIGHT);
                                              canvas.drawText(GameUtils.getString(R.array.mThTeam) + "  " + i, (80 * factor) + deltaX, textY,paint);


                                                // el mismo texto en blanco sobre la parte rellena de la barra.
                                                Rect clipA = canvas.getClipBounds();

                                                canvas.clipRect(clipRect, Region.Op.REPLACE);
                                                paint.setTextAlign(Paint.Align.CENTER);
                                                paint.setColor(Color.WHITE);
                                                canvas.drawText(percentFormat.format(percentageMedian) + " %", (GameState.sideStatsFinalWidth / 2) + deltaX, textY,paint);
                                                paint.setTextAlign(Paint.Align.RIGHT);
                                            canvas.drawText(GameUtils.getString(R.array.mThTeam) + "  " + i, (80 * factor) + deltaX, textY,paint);
                                                canvas.clipRect(clipA, Region.Op.REPLACE);


                                                paint.setColor(Color.BLACK);
                                    }
                        }

            }
     }




      /**
       * Avanza a la siguiente pantalla de estado y reproduce el sonido de clic.
       */
      private void nextPage() {

            GameState.lastStateChange = System.currentTimeMillis();

            int seatsInPlay = 0;


            //Recuento equipos en la mesa
            if (!GameState.player1Name.equals("none"))
                  seatsInPlay++;

            if (!GameState.player2Name.equals("none"))
                  seatsInPlay++;

            if (!GameState.player3Name.equals("none"))
                  seatsInPlay++;

            if (!GameState.player4Name.equals("none"))
                  seatsInPlay++;

            if (!GameState.player5Name.equals("none"))
                  seatsInPlay++;

            if (!GameState.player6Name.equals("none"))
                  seatsInPlay++;

            if (!GameState.gbBan) {
                    if (GameState.iTurnState >= 2) {
                    	GameState.iTurnState += 1;
                    }

                    if (GameState.iTurnState == 1) {
                        if ( (GameState.iTurnSubPage == 0) && (seatsInPlay > 4) )
                                  GameState.iTurnSubPage = 1;
                        else {
                        	GameState.iTurnState += 1;
                            GameState.iTurnSubPage = 0;
                        }
                    }


                  if (GameState.iTurnState == 0) {
                        if ( (GameState.cntTurnState == 0) && (GameState.bHasStarted)) {
                              GameState.cntTurnState = 1;
                        } else {
                        	GameState.iTurnState += 1;
                              GameState.cntTurnState = 0;
                        }
                  }



                  if (GameState.iTurnState == 6)
                        if (!GameState.gbHumanGame)
                              GameState.iTurnState = 0;


                  if (GameState.iTurnState >= 7) {
                  	GameState.iTurnState = 0;
                  }


                  //sin mostrador.
                  if (!GameState.bHasStarted)
                        if (GameState.iTurnState == 3)
                        GameState.iTurnState += 1;

                  // la página (y subpágina) del panel, bajo los nombres de previousPage
                  GameState.turnPhase = GameState.iTurnState;
                  GameState.tieBreakFlag = GameState.cntTurnState;
                  GameState.extraRoundFlag = GameState.iTurnSubPage;
                  windowPageFromPanel();


            }


            else {
                //Para gbBan
                GameState.cntBanTurn++;


                if (GameState.cntBanTurn == 5)
                        if (!GameState.gbHumanGame)
                          GameState.cntBanTurn = 0;


                if (GameState.cntBanTurn >= 6)
                  GameState.cntBanTurn = 0;


                if (!GameState.bHasStarted)
                        if (GameState.cntBanTurn == 2)
                        GameState.cntBanTurn += 1;



                GameState.setupStep = GameState.cntBanTurn;
                panelPageFromWindow();


            }



            // agregar clik.
            SoundManager.getInstance().playSound(9, 1.0f);


            GameState.lastAdvanced = System.currentTimeMillis();
            GameState.lastTapTime = GameState.lastAdvanced;

      }
	
	private void drawDiceStatistics(final Canvas canvas, float sx, float sy) {
		float factor = (float) GameState.screenWidth / 480f; 
		
		Rect clip  = new Rect();
		Rect clip1 = canvas.getClipBounds();
		
		paint.setStyle(Paint.Style.FILL);
		
		// lo mismo que las otras páginas: estadísticas visibles, página del panel de abajo y de la ventana,
		// hoja de los jugadores 5 y 6, y si es la ventana (caben los seis jugadores y el título)
		GameState.diceStatsEnabled = GameState.bShowStats;
		GameState.diceStatsShown = GameState.panelPage;
		GameState.diceStatsExpanded = GameState.statsPage;
		GameState.diceStatsPage = GameState.iTurnSubPage;
		GameState.extendedLayout = GameState.statsPopupShown;
		
		if (GameState.diceStatsEnabled && (GameState.diceStatsShown == 1 || GameState.diceStatsExpanded == 1)) { 
			paint.setFakeBoldText(true);
			if (GameState.extendedLayout) {
				textY  = sy - 15*factor;
				paint.setTextAlign(Paint.Align.LEFT);
				paint.setTypeface(GameState.typeface);
				paint.setAntiAlias(true);
				paint.setColor(Color.WHITE);
				paint.setTextSize(16*factor);
				paint.setFakeBoldText(true);
				canvas.drawText(GameUtils.getString(R.array.mGVStatsDice), sx + 10*factor, textY, paint);
				paint.setTextSize(15*factor);
			}
			
			int numberOfPlayers = 0;
			
			if (!GameState.player1Name.equals("none"))
				playerSlots[++numberOfPlayers] = 1;
			if (!GameState.player2Name.equals("none"))
				playerSlots[++numberOfPlayers] = 2;
			if (!GameState.player3Name.equals("none"))
				playerSlots[++numberOfPlayers] = 3;
			if (!GameState.player4Name.equals("none"))
				playerSlots[++numberOfPlayers] = 4;
			if (!GameState.player5Name.equals("none"))
				playerSlots[++numberOfPlayers] = 5;
			if (!GameState.player6Name.equals("none"))
				playerSlots[++numberOfPlayers] = 6;			
			
			paint.setAntiAlias(true);
			
			//statistic graphics: bar backgrounds
			if (GameState.diceStatsPage == 0) {
				for (int i = 1; i <= 6; i++) {
  				    barLeft  = sx  + 10*factor;
					barEnd   = sx + ((float) GameState.screenWidth / 2f) - 10*factor;

					barTop  = sy + ((i-1) * 14 * factor);
					textY   = sy + ((i-1) * 14 + 12) * factor;
					
					try {
						paint.setColor(Color.WHITE);
						LinearGradient shader = new LinearGradient(0, barTop, 0, textY, Color.WHITE, Color.GRAY, Shader.TileMode.CLAMP);
						paint.setShader(shader);
						canvas.drawRect(barLeft, barTop, barEnd, textY, paint);
						paint.setShader(null);
					} catch (Exception ex) {
						ex.printStackTrace();
					}
					
					
					barLeft  = sx  + (float) GameState.screenWidth / 2f + 20*factor;
					barEnd   = sx  + (float) GameState.screenWidth;
					
					barTop  = sy + ((i-1) * 14 * factor);
					textY   = sy + ((i-1) * 14 + 12) * factor;

					try {
						paint.setColor(Color.WHITE);
						LinearGradient shader = new LinearGradient(0, barTop, 0, textY, Color.WHITE, Color.GRAY, Shader.TileMode.CLAMP);
						paint.setShader(shader);
						canvas.drawRect(barLeft, barTop, barEnd, textY, paint);
						paint.setShader(null);
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}
				
				if (numberOfPlayers > 2)
				for (int i = 8; i <= 13; i++) {
					barLeft  = sx  + 10*factor;
					barEnd   = sx + ((float) GameState.screenWidth / 2f) - 10*factor;

					barTop  = sy + ((i-1) * 14 * factor);
					textY   = sy + ((i-1) * 14 + 12) * factor;
					
					try {
						paint.setColor(Color.WHITE);
						LinearGradient shader = new LinearGradient(0, barTop, 0, textY, Color.WHITE, Color.GRAY, Shader.TileMode.CLAMP);
						paint.setShader(shader);
						canvas.drawRect(barLeft, barTop, barEnd, textY, paint);
						paint.setShader(null);
					} catch (Exception ex) {
						ex.printStackTrace();
					}
					
					
					if (numberOfPlayers > 3) {
						barLeft  = sx  + (float) GameState.screenWidth / 2f + 20*factor;
						barEnd   = sx  + (float) GameState.screenWidth;
						
						barTop  = sy + ((i-1) * 14 * factor);
						textY   = sy + ((i-1) * 14 + 12) * factor;

						try {
							paint.setColor(Color.WHITE);
							LinearGradient shader = new LinearGradient(0, barTop, 0, textY, Color.WHITE, Color.GRAY, Shader.TileMode.CLAMP);
							paint.setShader(shader);
							canvas.drawRect(barLeft, barTop, barEnd, textY, paint);
							paint.setShader(null);
						} catch (Exception ex) {
							ex.printStackTrace();
						}
					}
				}
				
			}
			
			if (GameState.diceStatsPage == 1 || (GameState.extendedLayout && GameState.diceStatsEnabled && GameState.diceStatsExpanded == 1)) {
				if (GameState.extendedLayout && GameState.diceStatsEnabled && GameState.diceStatsExpanded == 1)
					sy += 194*factor;
				
				if (numberOfPlayers > 4)
				for (int i = 1; i <= 6; i++) {
					barLeft  = sx  + 10*factor;
					barEnd   = sx + ((float) GameState.screenWidth / 2f) - 10*factor;

					barTop  = sy + ((i-1) * 14 * factor);
					textY   = sy + ((i-1) * 14 + 12) * factor;
					
					try {
						paint.setColor(Color.WHITE);
						LinearGradient shader = new LinearGradient(0, barTop, 0, textY, Color.WHITE, Color.GRAY, Shader.TileMode.CLAMP);
						paint.setShader(shader);
						canvas.drawRect(barLeft, barTop, barEnd, textY, paint);
						paint.setShader(null);
					} catch (Exception ex) {
						ex.printStackTrace();
					}
					
					if (numberOfPlayers == 6) {
						barLeft  = sx  + (float) GameState.screenWidth / 2f + 20*factor;
						barEnd   = sx  + (float) GameState.screenWidth;
						
						barTop  = sy + ((i-1) * 14 * factor);
						textY   = sy + ((i-1) * 14 + 12) * factor;

						try {
							paint.setColor(Color.WHITE);
							LinearGradient shader = new LinearGradient(0, barTop, 0, textY, Color.WHITE, Color.GRAY, Shader.TileMode.CLAMP);
							paint.setShader(shader);
							canvas.drawRect(barLeft, barTop, barEnd, textY, paint);
							paint.setShader(null);
						} catch (Exception ex) {
							ex.printStackTrace();
						}
					}
				}
				
			}
			
			if (GameState.extendedLayout && GameState.diceStatsEnabled && GameState.diceStatsExpanded == 1)
				sy -= 194*factor;
			
			if (GameState.diceStatsPage == 0) {
			
				//player colour stripes with the dice face numbers
				paint.setTypeface(GameState.typeface);
				paint.setAntiAlias(true);
				paint.setTextSize(12*factor);
				barLeft  = sx;
				barEnd   = sx  + 10*factor;
				barTop  = sy;
				textY   = sy  + 82*factor;
				
				paint.setColor(playerColors[playerSlots[1]]);
				canvas.drawRect(barLeft, barTop, barEnd, textY, paint);
				
				for (int i = 1; i <= 6; i++) {
					paint.setTextAlign(Paint.Align.CENTER);
					paint.setColor(Color.BLACK);
					if (playerSlots[1] == 3 || playerSlots[1] == 4)  paint.setColor(Color.WHITE);
					
					textY   = sy + ((i-1) * 14 + 12 - 2)*factor;
						
					canvas.drawText(new StringBuilder().append(i).toString(), sx + 5*factor, textY, paint);
				}
				
				barLeft  = sx  + (float) GameState.screenWidth / 2f + 10*factor;
				barEnd   = sx  + (float) GameState.screenWidth / 2f + 20*factor;
				barTop  = sy;
				textY   = sy  + 82*factor;
				
				paint.setColor(playerColors[playerSlots[2]]);
				canvas.drawRect(barLeft, barTop, barEnd, textY, paint);
		
				for (int i = 1; i <= 6; i++) {
					paint.setTextAlign(Paint.Align.CENTER);
					paint.setColor(Color.BLACK);
					if (playerSlots[2] == 3 || playerSlots[2] == 4)  paint.setColor(Color.WHITE);
					
					textY   = sy + ((i-1) * 14 + 12 - 2)*factor;
					canvas.drawText(new StringBuilder().append(i).toString(), sx  + (float) GameState.screenWidth / 2f + 15*factor, textY, paint);
				}
				
			
				if (numberOfPlayers > 2) {
					barLeft  = sx;
					barEnd   = sx  + 10*factor;
					barTop  = sy + 98 * factor;
					textY   = sy + 180 * factor;
					
					paint.setColor(playerColors[playerSlots[3]]);
					canvas.drawRect(barLeft, barTop, barEnd, textY, paint);

					for (int i = 8; i <= 13; i++) {
						paint.setTextAlign(Paint.Align.CENTER);
						paint.setColor(Color.BLACK);
						if (playerSlots[3] == 3 || playerSlots[3] == 4)  paint.setColor(Color.WHITE);
						
						textY   = sy + ((i-1) * 14 + 12 - 2)*factor;
						
						canvas.drawText(new StringBuilder().append(i - 7).toString(), sx + 5*factor, textY, paint);
					}
					
					if (numberOfPlayers > 3) {
						barLeft  = sx  + (float) GameState.screenWidth / 2f + 10*factor;
						barEnd   = sx  +  (float) GameState.screenWidth / 2f + 20*factor;
						barTop  = sy + 98 * factor;
						textY   = sy + 180 * factor;
						
						paint.setColor(playerColors[playerSlots[4]]);
						canvas.drawRect(barLeft, barTop, barEnd, textY, paint);

						for (int i = 8; i <= 13; i++) {
							paint.setTextAlign(Paint.Align.CENTER);
							paint.setColor(Color.BLACK);
							if (playerSlots[4] == 3 || playerSlots[4] == 4)  paint.setColor(Color.WHITE);
							
							textY   = sy + ((i-1) * 14 + 12 - 2)*factor;
							
							canvas.drawText(new StringBuilder().append(i - 7).toString(), sx  + (float) GameState.screenWidth / 2f + 15*factor, textY, paint);
						}
					}
					
				}
			
			}
			
			if (GameState.diceStatsPage == 1 || (GameState.extendedLayout && GameState.diceStatsEnabled && GameState.diceStatsExpanded == 1)) {
				if (GameState.extendedLayout && GameState.diceStatsEnabled && GameState.diceStatsExpanded == 1)
				sy += 194*factor;
				
				if (numberOfPlayers > 4) {
					paint.setTypeface(GameState.typeface);
					paint.setAntiAlias(true);
					paint.setTextSize(12*factor);
					barLeft  = sx;
					barEnd   = sx  + 10*factor;
					barTop  = sy;
					textY   = sy  + 82*factor;
					
					paint.setColor(playerColors[playerSlots[5]]);
					canvas.drawRect(barLeft, barTop, barEnd, textY, paint);
					
					for (int i = 1; i <= 6; i++) {
						paint.setTextAlign(Paint.Align.CENTER);
						paint.setColor(Color.BLACK);
						if (playerSlots[5] == 3 || playerSlots[5] == 4)  paint.setColor(Color.WHITE);
						
						textY   = sy + ((i-1) * 14 + 12 - 2)*factor;
							
						canvas.drawText(new StringBuilder().append(i).toString(), sx + 5*factor, textY, paint);
					}
					
					if (numberOfPlayers == 6) {
						barLeft  = sx  + (float) GameState.screenWidth / 2f + 10*factor;
						barEnd   = sx  + (float) GameState.screenWidth / 2f + 20*factor;
						barTop  = sy;
						textY   = sy  + 82*factor;
						
						paint.setColor(playerColors[playerSlots[6]]);
						canvas.drawRect(barLeft, barTop, barEnd, textY, paint);
				
						for (int i = 1; i <= 6; i++) {
							paint.setTextAlign(Paint.Align.CENTER);
							paint.setColor(Color.BLACK);
							if (playerSlots[6] == 3 || playerSlots[6] == 4)  paint.setColor(Color.WHITE);
							
							textY   = sy + ((i-1) * 14 + 12 - 2)*factor;
							canvas.drawText(new StringBuilder().append(i).toString(), sx  + (float) GameState.screenWidth / 2f + 15*factor, textY, paint);
						}
					}
					
				}
				
			}
			
			// turn each player's roll counts into shares of all their rolls
			for (int i = 1; i <= 6; i++) {
				
				double sum = 0;
				
				for (int j = 1; j <= 6; j++)
					sum += GameState.diceRollCounts[i][j];
				
				for (int j = 1; j <= 6; j++) {
					if (sum > 0)
						GameState.diceRollShares[i][j] = (double) GameState.diceRollCounts[i][j] / sum;
					else 
						GameState.diceRollShares[i][j] = 0;
				}
			}
			
			if (GameState.extendedLayout && GameState.diceStatsEnabled && GameState.diceStatsExpanded == 1)
				sy -= 194*factor;
			
			
			//Statistics bars
			
			if (GameState.diceStatsPage == 0) {
				paint.setTextSize(12*factor);
				
				paint.setTextAlign(Paint.Align.RIGHT);
				for (int i = 1; i <= 6; i++) {

					barLeft = 10*factor;
					barEnd   = (float) (barLeft + (((float) GameState.screenWidth / 2f) - 10*factor - (barLeft))*GameState.diceRollShares[playerSlots[1]][i]);
				 
					barLeft += sx;
					barEnd  += sx;

					barTop  = sy + ((i-1) * 14 + 1) * factor;
					textY   = sy + ((i-1) * 14 + 12 - 1) * factor;
					
					paint.setColor(playerColors[playerSlots[1]]);

					LinearGradient shader = new LinearGradient(0, barTop, 0, textY, playerColors[playerSlots[1] + 6], playerColors[playerSlots[1]], Shader.TileMode.CLAMP);
					paint.setShader(shader);
					canvas.drawRect(barLeft, barTop, barEnd, textY, paint);
					paint.setShader(null);
				 
					paint.setTextAlign(Paint.Align.RIGHT);
					paint.setColor(Color.BLACK);
					
					textY -= 1 * factor;

					canvas.drawText(new StringBuilder().append(percentFormat.format(GameState.diceRollShares[playerSlots[1]][i] * 100) + " %").toString(), sx + (float) GameState.screenWidth / 2f - 10*factor, textY, paint);
					paint.setTextAlign(Paint.Align.LEFT);
					canvas.drawText(new StringBuilder().append(GameState.diceRollCounts[playerSlots[1]][i]).toString(), sx + 20*factor, textY, paint);
					if (playerSlots[1] == 3 || playerSlots[1] == 4) {
						clip.set((int) barLeft, (int) barTop-1, (int) barEnd, (int) textY + 1);
						canvas.clipRect(clip, Region.Op.REPLACE);
						paint.setTextAlign(Paint.Align.RIGHT);
						paint.setColor(Color.WHITE);

						canvas.drawText(new StringBuilder().append(percentFormat.format(GameState.diceRollShares[playerSlots[1]][i] * 100) + " %").toString(), sx + (float) GameState.screenWidth / 2f - 10*factor, textY, paint);
						paint.setTextAlign(Paint.Align.LEFT);
						canvas.drawText(new StringBuilder().append(GameState.diceRollCounts[playerSlots[1]][i]).toString(), sx + 20*factor, textY, paint);
						canvas.clipRect(clip1, Region.Op.REPLACE);
						paint.setColor(Color.BLACK);
						
					}
					
					// marker at one sixth of the bar
					barTop  = sy + ((i-1) * 14 + 1) * factor;
					textY   = sy + ((i-1) * 14 + 12 - 1) * factor;
					barLeft = 10*factor;
					barEnd  = (((float) GameState.screenWidth / 2f) - 10*factor - (barLeft))*(1f) / 6f + barLeft;
					barLeft += sx;
					barEnd  += sx;
					canvas.drawLine(barEnd, barTop, barEnd, textY, paint);
					if (playerSlots[1] == 3 || playerSlots[1] == 4) {
						canvas.clipRect(clip, Region.Op.REPLACE);
						paint.setColor(Color.WHITE);
						canvas.drawLine(barEnd, barTop, barEnd, textY, paint);
						canvas.clipRect(clip1, Region.Op.REPLACE);
						paint.setColor(Color.BLACK);
					}
					
					barLeft = (float) GameState.screenWidth / 2f + 20*factor;
					barEnd = (float) (((float) GameState.screenWidth - barLeft)*GameState.diceRollShares[playerSlots[2]][i] + barLeft);
					barLeft += sx;
					barEnd  += sx;
			
					barTop  = sy + ((i-1) * 14 + 1) * factor;
					textY  = sy +  ((i-1) * 14 +  12 - 1) * factor;
					 paint.setColor(playerColors[playerSlots[2]]);
					 shader = new LinearGradient(0, barTop, 0, textY, playerColors[playerSlots[2] + 6], playerColors[playerSlots[2]], Shader.TileMode.CLAMP);
					 paint.setShader(shader);
					 
					 canvas.drawRect(barLeft, barTop, barEnd,  textY, paint);
					 paint.setShader(null);
					 paint.setTextAlign(Paint.Align.RIGHT);
					 
					 paint.setColor(Color.BLACK);
					 
					 textY  -= 1 * factor;

					 canvas.drawText(new StringBuilder().append(percentFormat.format(GameState.diceRollShares[playerSlots[2]][i] * 100) + " %").toString(), sx + GameState.screenWidth, textY, paint);
					 paint.setTextAlign(Paint.Align.LEFT);
					 canvas.drawText(new StringBuilder().append(GameState.diceRollCounts[playerSlots[2]][i]).toString(), sx + (float) GameState.screenWidth / 2f + 30*factor, textY, paint);
				
					
					if (playerSlots[2] == 3 || playerSlots[2] == 4) {
						clip.set((int) barLeft, (int) barTop-1, (int) barEnd, (int) textY + 1);
						canvas.clipRect(clip, Region.Op.REPLACE);
						paint.setTextAlign(Paint.Align.RIGHT);
						paint.setColor(Color.WHITE);

						canvas.drawText(new StringBuilder().append(percentFormat.format(GameState.diceRollShares[playerSlots[2]][i] * 100) + " %").toString(), sx + GameState.screenWidth, textY, paint);
						paint.setTextAlign(Paint.Align.LEFT);
						canvas.drawText(new StringBuilder().append(GameState.diceRollCounts[playerSlots[2]][i]).toString(), sx + (float) GameState.screenWidth / 2f + 30*factor, textY, paint);
						canvas.clipRect(clip1, Region.Op.REPLACE);
						paint.setColor(Color.BLACK);
						
					}
					
					
					barTop  = sy + ((i-1) * 14 + 1) * factor;
					textY   = sy + ((i-1) * 14 + 12 - 1) * factor;
					barLeft = (float) GameState.screenWidth / 2f + 20*factor;
					barEnd  = ((float) GameState.screenWidth - (barLeft))*(1f) / 6f + barLeft;
					barLeft += sx;
					barEnd  += sx;
					canvas.drawLine(barEnd, barTop, barEnd, textY, paint);
					if (playerSlots[2] == 3 || playerSlots[2] == 4) {
						canvas.clipRect(clip, Region.Op.REPLACE);
						paint.setColor(Color.WHITE);
						canvas.drawLine(barEnd, barTop, barEnd, textY, paint);
						canvas.clipRect(clip1, Region.Op.REPLACE);
						paint.setColor(Color.BLACK);
					}
				}
				
				if (numberOfPlayers > 2)
				for (int i = 8; i <= 13; i++) {

					barLeft = 10*factor;
					barEnd   = (float) (barLeft + (((float) GameState.screenWidth / 2f) - 10*factor - (barLeft))*GameState.diceRollShares[playerSlots[3]][i - 7]);
					 
					barLeft += sx;
					barEnd  += sx;

					barTop  = sy + ((i-1) * 14 + 1) * factor;
					textY   = sy + ((i-1) * 14 + 12 - 1) * factor;
					
					paint.setColor(playerColors[playerSlots[3]]);
					LinearGradient shader = new LinearGradient(0, barTop, 0, textY, playerColors[playerSlots[3] + 6], playerColors[playerSlots[3]], Shader.TileMode.CLAMP);
					paint.setShader(shader);
					canvas.drawRect(barLeft, barTop, barEnd, textY, paint);
					paint.setShader(null);
					
					paint.setTextAlign(Paint.Align.RIGHT);
					paint.setColor(Color.BLACK);
					textY -= 1*factor;

					canvas.drawText(new StringBuilder().append(percentFormat.format(GameState.diceRollShares[playerSlots[3]][i-7] * 100) + " %").toString(), sx + (float) GameState.screenWidth / 2f - 10*factor, textY, paint);
					paint.setTextAlign(Paint.Align.LEFT);
					canvas.drawText(new StringBuilder().append(GameState.diceRollCounts[playerSlots[3]][i-7]).toString(), sx + 20*factor, textY, paint);
					if (playerSlots[3] == 3 || playerSlots[3] == 4) {
						clip.set((int) barLeft, (int) barTop-1, (int) barEnd, (int) textY + 1);
						canvas.clipRect(clip, Region.Op.REPLACE);
						paint.setTextAlign(Paint.Align.RIGHT);
						paint.setColor(Color.WHITE);

						canvas.drawText(new StringBuilder().append(percentFormat.format(GameState.diceRollShares[playerSlots[3]][i - 7] * 100) + " %").toString(), sx + (float) GameState.screenWidth / 2f - 10*factor, textY, paint);
						paint.setTextAlign(Paint.Align.LEFT);
						canvas.drawText(new StringBuilder().append(GameState.diceRollCounts[playerSlots[3]][i - 7]).toString(), sx + 20*factor, textY, paint);
						canvas.clipRect(clip1, Region.Op.REPLACE);
						paint.setColor(Color.BLACK);
						
					}
					
					barLeft = 10*factor;
					barEnd  = (((float) GameState.screenWidth / 2f) - 10*factor - (barLeft))*(1f) / 6f + barLeft;
					barLeft += sx;
					barEnd  += sx;
					

					barTop  = sy + ((i-1) * 14 + 1) * factor;
					textY   = sy + ((i-1) * 14 + 12 - 1) * factor;
					canvas.drawLine(barEnd, barTop, barEnd, textY, paint);
					if (playerSlots[3] == 3 || playerSlots[3] == 4) {
						canvas.clipRect(clip, Region.Op.REPLACE);
						paint.setColor(Color.WHITE);
						canvas.drawLine(barEnd, barTop, barEnd, textY, paint);
						canvas.clipRect(clip1, Region.Op.REPLACE);
						paint.setColor(Color.BLACK);
					}
					
					if (numberOfPlayers > 3) {
						barLeft = (float) GameState.screenWidth / 2f + 20*factor;
						barEnd = (float) (((float) GameState.screenWidth - barLeft)*GameState.diceRollShares[playerSlots[4]][i - 7] + barLeft);
						barLeft += sx;
						barEnd  += sx;
						barTop  = sy + ((i-1) * 14 + 1) * factor;
						textY  = sy +  ((i-1) * 14 +  12 - 1) * factor;
						 paint.setColor(playerColors[playerSlots[4]]);
						 shader = new LinearGradient(0, barTop, 0, textY, playerColors[playerSlots[4] + 6], playerColors[playerSlots[4]], Shader.TileMode.CLAMP);
						 paint.setShader(shader);
						 canvas.drawRect(barLeft, barTop, barEnd,  textY, paint);
						 paint.setShader(null);
						 
						 paint.setTextAlign(Paint.Align.RIGHT);
						 paint.setColor(Color.BLACK);
						 
						 textY  -= 1*factor;
						 canvas.drawText(new StringBuilder().append(percentFormat.format(GameState.diceRollShares[playerSlots[4]][i - 7] * 100) + " %").toString(), sx + GameState.screenWidth, textY, paint);
						 paint.setTextAlign(Paint.Align.LEFT);
						 canvas.drawText(new StringBuilder().append(GameState.diceRollCounts[playerSlots[4]][i - 7]).toString(), sx + (float) GameState.screenWidth / 2f + 30*factor, textY, paint);
					
						 if (playerSlots[4] == 3 || playerSlots[4] == 4) {
								clip.set((int) barLeft, (int) barTop-1, (int) barEnd, (int) textY + 1);
								canvas.clipRect(clip, Region.Op.REPLACE);
								paint.setTextAlign(Paint.Align.RIGHT);
								paint.setColor(Color.WHITE);
									canvas.drawText(new StringBuilder().append(percentFormat.format(GameState.diceRollShares[playerSlots[4]][i - 7] * 100) + " %").toString(), sx + GameState.screenWidth, textY, paint);
								paint.setTextAlign(Paint.Align.LEFT);
								canvas.drawText(new StringBuilder().append(GameState.diceRollCounts[playerSlots[4]][i - 7]).toString(), sx + (float) GameState.screenWidth / 2f + 30*factor, textY, paint);
								canvas.clipRect(clip1, Region.Op.REPLACE);
								paint.setColor(Color.BLACK);
								
						}
						 
						 
						barLeft = (float) GameState.screenWidth / 2f + 20*factor;
						barEnd = ((float) GameState.screenWidth - (barLeft))*(1f) / 6f + barLeft;
						barLeft += sx;
						barEnd  += sx;
						
						barTop  = sy + ((i-1) * 14 + 1) * factor;
						textY   = sy + ((i-1) * 14 + 12 - 1) * factor;
						canvas.drawLine(barEnd, barTop, barEnd, textY, paint);
						if (playerSlots[4] == 3 || playerSlots[4] == 4) {
							canvas.clipRect(clip, Region.Op.REPLACE);
							paint.setColor(Color.WHITE);
							canvas.drawLine(barEnd, barTop, barEnd, textY, paint);
							canvas.clipRect(clip1, Region.Op.REPLACE);
							paint.setColor(Color.BLACK);
						}
						
					}
					
				}
				
			
			}
			
			if (GameState.diceStatsPage == 1 || (GameState.extendedLayout && GameState.diceStatsEnabled && GameState.diceStatsExpanded == 1)) {
				if (GameState.extendedLayout && GameState.diceStatsEnabled && GameState.diceStatsExpanded == 1)
				sy += 194*factor;
				
				if (numberOfPlayers > 4) {
					paint.setTextSize(12*factor);
					
					paint.setTextAlign(Paint.Align.RIGHT);
					for (int i = 1; i <= 6; i++) {

						barLeft = 10*factor;
						barEnd   = (float) (barLeft + (((float) GameState.screenWidth / 2f) - 10*factor - (barLeft))*GameState.diceRollShares[playerSlots[5]][i]);
					 
						barLeft += sx;
						barEnd  += sx;

						barTop  = sy + ((i-1) * 14 + 1) * factor;
						textY   = sy + ((i-1) * 14 + 12 - 1) * factor;
						
						paint.setColor(playerColors[playerSlots[5]]);
						LinearGradient shader = new LinearGradient(0, barTop, 0, textY, playerColors[playerSlots[5] + 6], playerColors[playerSlots[5]], Shader.TileMode.CLAMP);
						paint.setShader(shader);
						canvas.drawRect(barLeft, barTop, barEnd, textY, paint);
						paint.setShader(null);
						
						paint.setTextAlign(Paint.Align.RIGHT);
						paint.setColor(Color.BLACK);
						textY -= 1 * factor;

						canvas.drawText(new StringBuilder().append(percentFormat.format(GameState.diceRollShares[playerSlots[5]][i] * 100) + " %").toString(), sx + (float) GameState.screenWidth / 2f - 10*factor, textY, paint);
						paint.setTextAlign(Paint.Align.LEFT);
						canvas.drawText(new StringBuilder().append(GameState.diceRollCounts[playerSlots[5]][i]).toString(), sx + 20*factor, textY, paint);
				
							
						barTop  = sy + ((i-1) * 14 + 1) * factor;
						textY   = sy + ((i-1) * 14 + 12 - 1) * factor;
						barLeft = 10*factor;
						barEnd  = (((float) GameState.screenWidth / 2f) - 10*factor - (barLeft))*(1f) / 6f + barLeft;
						barLeft += sx;
						barEnd  += sx;
						canvas.drawLine(barEnd, barTop, barEnd, textY, paint);
						
						if (numberOfPlayers == 6) {
							barLeft = (float) GameState.screenWidth / 2f + 20*factor;
							barEnd = (float) (((float) GameState.screenWidth - barLeft)*GameState.diceRollShares[playerSlots[6]][i] + barLeft);
							barLeft += sx;
							barEnd  += sx;
					
							barTop  = sy + ((i-1) * 14 + 1) * factor;
							textY  = sy + ((i-1) * 14 +  12 - 1) * factor;
							paint.setColor(playerColors[playerSlots[6]]);
							shader = new LinearGradient(0, barTop, 0, textY, playerColors[playerSlots[6] + 6], playerColors[playerSlots[6]], Shader.TileMode.CLAMP);
							paint.setShader(shader);
							canvas.drawRect(barLeft, barTop, barEnd,  textY, paint);
							paint.setShader(null);
							 
							 paint.setTextAlign(Paint.Align.RIGHT);
							 paint.setColor(Color.BLACK);
							 textY  -= 1 * factor;

							 canvas.drawText(new StringBuilder().append(percentFormat.format(GameState.diceRollShares[playerSlots[6]][i] * 100) + " %").toString(), sx + GameState.screenWidth, textY, paint);
							 paint.setTextAlign(Paint.Align.LEFT);
							 canvas.drawText(new StringBuilder().append(GameState.diceRollCounts[playerSlots[6]][i]).toString(), sx + (float) GameState.screenWidth / 2f + 30*factor, textY, paint);
						
							 barTop  = sy + ((i-1) * 14 + 1) * factor;
							 textY   = sy + ((i-1) * 14 + 12 - 1) * factor;
							 barLeft = (float) GameState.screenWidth / 2f + 20*factor;
							 barEnd  = ((float) GameState.screenWidth - (barLeft))*(1f) / 6f + barLeft;
							 barLeft += sx;
							 barEnd  += sx;
							 canvas.drawLine(barEnd, barTop, barEnd, textY, paint);
						}
					}
					
				}
				
			}

		}
	}

    private void previousPage() {
		GameState.phaseChangeTime = System.currentTimeMillis();
		GameState.lastTapTime = GameState.phaseChangeTime;        // también en la ventana, 50 ms entre toques
		GameState.playerCountDrawn = GameState.statsPopupShown;   // las 6 páginas de la ventana, o las 7 del panel de abajo
		GameState.independentMode = GameState.actionAvailable;    // la última, la de los próximos dados, si los hay
		GameState.tieBreakFlag = GameState.cntTurnState;          // hojas de la página 0 (con equipos) y de la 1 (más de 4 jugadores),
		GameState.extraRoundFlag = GameState.iTurnSubPage;        // las mismas que pasa nextPage
		
		// Count the occupied player slots
		int CP = 0;
		if (!GameState.player1Name.equals("none"))
			CP = CP + 1;
		if (!GameState.player2Name.equals("none"))
			CP = CP + 1;		
		if (!GameState.player3Name.equals("none"))
			CP = CP + 1;		
		if (!GameState.player4Name.equals("none"))
			CP = CP + 1;		
		if (!GameState.player5Name.equals("none"))
			CP = CP + 1;	
		if (!GameState.player6Name.equals("none"))
			CP = CP + 1;
		
		if (!GameState.playerCountDrawn) {
			if (GameState.turnPhase == 0 && GameState.tieBreakFlag == 0) {GameState.turnPhase = GameState.turnPhase - 1;}
			if (GameState.turnPhase == 0 && GameState.tieBreakFlag == 1) GameState.tieBreakFlag=0;
			if (GameState.turnPhase == 1) {
				if (GameState.extraRoundFlag == 1) {
	      			GameState.extraRoundFlag = 0;
		        } else {
		        	if (GameState.multiPlayerMode)
		        		{
						GameState.tieBreakFlag=1;
						GameState.turnPhase = GameState.turnPhase - 1;
		        		} else {
		              GameState.turnPhase = GameState.turnPhase - 1;
		              GameState.tieBreakFlag=0;
		        		}
		        }
			}
			if (GameState.turnPhase == 2) {
				if (CP > 4) {
				    GameState.extraRoundFlag = 1;
		        	GameState.turnPhase = GameState.turnPhase - 1;
				} else {
					GameState.turnPhase = GameState.turnPhase - 1;
					GameState.extraRoundFlag = 0;
				}
			}
			if (GameState.turnPhase <= -1) {
				if (GameState.independentMode) {
					GameState.turnPhase = 6;
				} else {
					GameState.turnPhase = 5;
				}
			} else if (GameState.turnPhase > 2) {
				GameState.turnPhase = GameState.turnPhase - 1;
			}
			if (!GameState.multiPlayerMode) {
				if (GameState.turnPhase==3) {
					GameState.turnPhase = GameState.turnPhase - 1;
				}
			}
			windowPageFromPanel();
		} else {
			GameState.setupStep = GameState.setupStep - 1;
			if (GameState.setupStep <= -1) {
				if (!GameState.independentMode) {
					GameState.setupStep = 4;					
				} else {
					GameState.setupStep = 5;
				}
			}
			if (!GameState.multiPlayerMode) {
				if (GameState.setupStep==2) {
					GameState.setupStep = GameState.setupStep - 1;
				}
			}
			panelPageFromWindow();
		}
		
		SoundManager.getInstance().playSound(9, 1.0F);
		GameState.lastActionTime = System.currentTimeMillis();
	}

	private void windowPageFromPanel() {
		switch (GameState.turnPhase) {
			case 0:
				GameState.setupStep = 0;	    				
				break;
			case 1:
				GameState.setupStep = 1;
				break;
			case 2:
				GameState.setupStep = 2;
				break;
			case 3:
				GameState.setupStep = 2;
				break;
			case 4:
				GameState.setupStep = 3;
				break;
			case 5:
				GameState.setupStep = 4;
				break;
			case 6:
				GameState.setupStep = 5;
				break;
		}
		showPages();
	}
	
	private void panelPageFromWindow() {
		switch (GameState.setupStep) {
			case 0:
				GameState.turnPhase = 0;
				break;
			case 1:
				GameState.turnPhase = 1;
				break;
			case 2:
				GameState.turnPhase = 2;
				break;
			case 3:
				GameState.turnPhase = 2;
				break;
			case 4:
				GameState.turnPhase = 5;
				break;
			case 5:
				GameState.turnPhase = 6;
				break;
		}
		showPages();
	}

	// Las páginas del panel (turnPhase) y de la ventana (setupStep), bajo los nombres que leen nextPage y el dibujo
	private void showPages() {
		GameState.panelPage = GameState.iTurnState = GameState.animationCounter = GameState.turnPhase;
		GameState.cntTurnState = GameState.moveCounter = GameState.tieBreakFlag;
		GameState.iTurnSubPage = GameState.extraRoundFlag;
		GameState.statsPage = GameState.teamStatsPage = GameState.cntBanTurn = GameState.waitCounter = GameState.setupStep;
	}

	private void clampViewport() {
		int left; 
		int top; 
		int right; 
		int bottom; 
		if (getScreenOrientation() == 1) {
        	left = (int) (((float)GameState.screenWidth / 2f )/GameState.zoomFactor+.5f);
        	top = (int) (((GameState.screenHeight-((float)GameState.screenWidth/480.0F*30.0F))/2f )/GameState.zoomFactor+.5f);
        	right = (int) (((float) GameState.screenWidth-left+.5f));
        	bottom = (int) (((float) GameState.screenWidth-top+.5f));
		} else {
	        left = (int) (((float)GameState.screenWidth / 2f )/GameState.zoomFactor+.5f);
        	top = (int) (((GameState.screenHeight-((float)GameState.screenHeight/480.0F*30.0F))/2f )/GameState.zoomFactor+.5f);
			right = (int) (((float) GameState.screenHeight-left+.5f));
			bottom = (int) (((float) GameState.screenHeight-top+.5f));
		}			
		
		if (GameState.viewCenterX < left) 
			GameState.viewCenterX = left;
		if (GameState.viewCenterX > right) 
			GameState.viewCenterX = right;
		
		if (GameState.viewCenterY < top) 
			GameState.viewCenterY = top;
        if (GameState.viewCenterY > bottom) 
        	GameState.viewCenterY = bottom;
	}
	
	private void findDestination() {
		int piece = GameState.selectedPiece;
		int colMove = GameState.activeColor;
		this.gridX = 0;
		this.gridY = 0;
		if (((GameState.multiPlayerMode && (GameState.extraMoveFlag1 || GameState.extraMoveFlag2 || GameState.extraMoveFlag3)) && GameState.extraMoveSteps != 0) || (piece != GameState.pieceCount+1)) {
			// Upper bound of the square index for the current player count
			int CtaP = 0;
			if(GameState.playerCount	== 3) {CtaP = 55;}
			if(GameState.playerCount	== 4) {CtaP = 72;}
			if(GameState.playerCount	== 5) {CtaP = 89;}
			if(GameState.playerCount	== 6) {CtaP = 106;}
			int CtCas;
	    	try  
	        { 
				CtCas = GameState.pieceSquares[colMove][piece];
	        } catch (Exception e) 
	        {
	        	if(GameState.debug) logMessage("++++ error ++++ Col,NumF: " + colMove +","+ piece);
	            e.printStackTrace(); 
	            CtCas=0;
	        } 					
	    	if (colMove == 1) {
					if (CtCas > 0 && CtCas < CtaP) {
						firstCode = GameState.yellowCellLabels[CtCas].substring(0, 2);
						secondCode = GameState.yellowCellLabels[CtCas].substring(2, 4); 
						firstColor = firstCode.substring(0, 1);
						label = secondCode.substring(0, 1); 
						firstNumber = Integer.valueOf(firstCode.substring(1, 2).toString());
						labelNumber = Integer.valueOf(secondCode.substring(1, 2).toString());   		    	    		 
						if (firstColor.equals("A") && firstNumber == piece) {
							int local_gridX = GameState.yellowSquares[CtCas][1];
							int local_gridY = GameState.yellowSquares[CtCas][2];
							if (GameState.pieceSecured[1][piece] == true) {
								this.gridX = local_gridX;
								this.gridY = local_gridY;
								return;
							}
						}
						if (label.equals("A") && labelNumber == piece) {
							int local_gridX = GameState.yellowSquares[CtCas][3];
							int local_gridY = GameState.yellowSquares[CtCas][4];
							if (GameState.pieceSecured[1][piece] == true) {
								this.gridX = local_gridX;
								this.gridY = local_gridY;
								return;
							}
						}		    	    		
					} 
				    for (int i=1; i <= GameState.pieceCount; i++) {
						if (GameState.pieceListColor1.contains(String.valueOf(i).toString())) {
							if (piece == i){
								if (GameState.pieceSecured[1][i] == true) {
									GameUtils.computeSafeSquarePosition(1, i);
									this.gridX = GameState.safeSquareX;
									this.gridY = GameState.safeSquareY;
									return;
								}
							}
						}
					}
	    	}
	    	if (colMove == 2) {
					if (CtCas > 0 && CtCas < CtaP) {
						firstCode = GameState.blueCellLabels[CtCas].substring(0, 2);
						secondCode = GameState.blueCellLabels[CtCas].substring(2, 4); 
						firstColor = firstCode.substring(0, 1);
						label = secondCode.substring(0, 1); 
						firstNumber = Integer.valueOf(firstCode.substring(1, 2).toString());
						labelNumber = Integer.valueOf(secondCode.substring(1, 2).toString());
						if (firstColor.equals("Z") && firstNumber == piece) {
							firstNumber = Integer.valueOf(firstCode.substring(1, 2).toString());
							int local_gridX = GameState.blueSquares[CtCas][1];
							int local_gridY = GameState.blueSquares[CtCas][2];
							if (GameState.pieceSecured[2][piece] == true) {
								this.gridX = local_gridX;
								this.gridY = local_gridY;
								return;
							}
						}
						if (label.equals("Z") && labelNumber == piece) {
			    			labelNumber = Integer.valueOf(secondCode.substring(1, 2).toString());   		    	    		 
							int local_gridX = GameState.blueSquares[CtCas][3];
							int local_gridY = GameState.blueSquares[CtCas][4];
							if (GameState.pieceSecured[2][piece] == true) {
								this.gridX = local_gridX;
								this.gridY = local_gridY;
								return;
							}
						}		    	    		
					} 
				    for (int i=1; i <= GameState.pieceCount; i++) {
						if (GameState.pieceListColor2.contains(String.valueOf(i).toString())) {
							if (piece == i){
								if (GameState.pieceSecured[2][i] == true) {
									GameUtils.computeSafeSquarePosition(2, i);
									this.gridX = GameState.safeSquareX;
									this.gridY = GameState.safeSquareY;
									return;
								}
							}
						}
					}
	    	}
	    	if (colMove == 3) {
					if (CtCas > 0 && CtCas < CtaP) {
						firstCode = GameState.redCellLabels[CtCas].substring(0, 2);
						secondCode = GameState.redCellLabels[CtCas].substring(2, 4); 
						firstColor = firstCode.substring(0, 1);
						label = secondCode.substring(0, 1); 
						firstNumber = Integer.valueOf(firstCode.substring(1, 2).toString());
						labelNumber = Integer.valueOf(secondCode.substring(1, 2).toString());
						if (firstColor.equals("R") && firstNumber == piece) {
							firstNumber = Integer.valueOf(firstCode.substring(1, 2).toString());
							int local_gridX = GameState.redSquares[CtCas][1];
							int local_gridY = GameState.redSquares[CtCas][2];
							if (GameState.pieceSecured[3][piece] == true) {
								this.gridX = local_gridX;
								this.gridY = local_gridY;
								return;
							}
						}
						if (label.equals("R") && labelNumber == piece) {
			    			labelNumber = Integer.valueOf(secondCode.substring(1, 2).toString());   		    	    		 
							int local_gridX = GameState.redSquares[CtCas][3];
							int local_gridY = GameState.redSquares[CtCas][4];
							if (GameState.pieceSecured[3][piece] == true) {
								this.gridX = local_gridX;
								this.gridY = local_gridY;
								return;
							}
						}		    	    		
					} 
				    for (int i=1; i <= GameState.pieceCount; i++) {
						if (GameState.pieceListColor3.contains(String.valueOf(i).toString())) {
							if (piece == i){
								if (GameState.pieceSecured[3][i] == true) {
									GameUtils.computeSafeSquarePosition(3, i);
									this.gridX = GameState.safeSquareX;
									this.gridY = GameState.safeSquareY;
									return;
								}
							}
						}
					}
	    	}
	    	if (colMove == 4) {
					if (CtCas > 0 && CtCas < CtaP) {
						firstCode = GameState.greenCellLabels[CtCas].substring(0, 2);
						secondCode = GameState.greenCellLabels[CtCas].substring(2, 4); 
						firstColor = firstCode.substring(0, 1);
						label = secondCode.substring(0, 1); 
						firstNumber = Integer.valueOf(firstCode.substring(1, 2).toString());
						labelNumber = Integer.valueOf(secondCode.substring(1, 2).toString());
						if (firstColor.equals("V") && firstNumber == piece) {
							firstNumber = Integer.valueOf(firstCode.substring(1, 2).toString());
							int local_gridX = GameState.greenSquares[CtCas][1];
							int local_gridY = GameState.greenSquares[CtCas][2];
							if (GameState.pieceSecured[4][piece] == true) {
								this.gridX = local_gridX;
								this.gridY = local_gridY;
								return;
							}
						}
						if (label.equals("V") && labelNumber == piece) {
			    			labelNumber = Integer.valueOf(secondCode.substring(1, 2).toString());   		    	    		 
							int local_gridX = GameState.greenSquares[CtCas][3];
							int local_gridY = GameState.greenSquares[CtCas][4];
							if (GameState.pieceSecured[4][piece] == true) {
								this.gridX = local_gridX;
								this.gridY = local_gridY;
								return;
							}
						}		    	    		
					} 
				    for (int i=1; i <= GameState.pieceCount; i++) {
						if (GameState.pieceListColor4.contains(String.valueOf(i).toString())) {
							if (piece == i){
								if (GameState.pieceSecured[4][i] == true) {
									GameUtils.computeSafeSquarePosition(4, i);
									this.gridX = GameState.safeSquareX;
									this.gridY = GameState.safeSquareY;
									return;
								}
							}
						}
					}
	    	}
	    	if (colMove == 5) {
					if (CtCas > 0 && CtCas < CtaP) {
						firstCode = GameState.aquaCellLabels[CtCas].substring(0, 2);
						secondCode = GameState.aquaCellLabels[CtCas].substring(2, 4); 
						firstColor = firstCode.substring(0, 1);
						label = secondCode.substring(0, 1); 
						firstNumber = Integer.valueOf(firstCode.substring(1, 2).toString());
						labelNumber = Integer.valueOf(secondCode.substring(1, 2).toString());
						if (firstColor.equals("N") && firstNumber == piece) {
							firstNumber = Integer.valueOf(firstCode.substring(1, 2).toString());
							int local_gridX = GameState.orangeSquares[CtCas][1];
							int local_gridY = GameState.orangeSquares[CtCas][2];
							if (GameState.pieceSecured[5][piece] == true) {
								this.gridX = local_gridX;
								this.gridY = local_gridY;
								return;
							}
						}
						if (label.equals("N") && labelNumber == piece) {
			    			labelNumber = Integer.valueOf(secondCode.substring(1, 2).toString());   		    	    		 
							int local_gridX = GameState.orangeSquares[CtCas][3];
							int local_gridY = GameState.orangeSquares[CtCas][4];
							if (GameState.pieceSecured[5][piece] == true) {
								this.gridX = local_gridX;
								this.gridY = local_gridY;
								return;
							}
						}		    	    		
					} 
				    for (int i=1; i <= GameState.pieceCount; i++) {
						if (GameState.pieceListColor5.contains(String.valueOf(i).toString())) {
							if (piece == i){
								if (GameState.pieceSecured[5][i] == true) {
									GameUtils.computeSafeSquarePosition(5, i);
									this.gridX = GameState.safeSquareX;
									this.gridY = GameState.safeSquareY;
									return;
								}
							}
						}
					}
	    	}
	    	if (colMove == 6) {
					if (CtCas > 0 && CtCas < CtaP) {
						firstCode = GameState.purpleCellLabels[CtCas].substring(0, 2);
						secondCode = GameState.purpleCellLabels[CtCas].substring(2, 4); 
						firstColor = firstCode.substring(0, 1);
						label = secondCode.substring(0, 1); 
						firstNumber = Integer.valueOf(firstCode.substring(1, 2).toString());
						labelNumber = Integer.valueOf(secondCode.substring(1, 2).toString());
						if (firstColor.equals("L") && firstNumber == piece) {
							firstNumber = Integer.valueOf(firstCode.substring(1, 2).toString());
							int local_gridX = GameState.purpleSquares[CtCas][1];
							int local_gridY = GameState.purpleSquares[CtCas][2];
							if (GameState.pieceSecured[6][piece] == true) {
								this.gridX = local_gridX;
								this.gridY = local_gridY;
								return;
							}
						}
						if (label.equals("L") && labelNumber == piece) {
			    			labelNumber = Integer.valueOf(secondCode.substring(1, 2).toString());   		    	    		 
							int local_gridX = GameState.purpleSquares[CtCas][3];
							int local_gridY = GameState.purpleSquares[CtCas][4];
							if (GameState.pieceSecured[6][piece] == true) {
								this.gridX = local_gridX;
								this.gridY = local_gridY;
								return;
							}
						}		    	    		
					} 
				    for (int i=1; i <= GameState.pieceCount; i++) {
						if (GameState.pieceListColor6.contains(String.valueOf(i).toString())) {
							if (piece == i){
								if (GameState.pieceSecured[6][i] == true) {
									GameUtils.computeSafeSquarePosition(6, i);
									this.gridX = GameState.safeSquareX;
									this.gridY = GameState.safeSquareY;
									return;
								}
							}
						}
					}
	    	}
		} else {
			this.gridX = -1;
		}
	}

	// ***************************************
	//Board animations.
	// ***************************************
	public void drawBoard(Canvas canvas) {

		int cellLimit = 0;
		if (GameState.playerCount == 3)
			cellLimit = 55;
		if (GameState.playerCount == 4)
			cellLimit = 72;
		if (GameState.playerCount == 5)
			cellLimit = 89;
		if (GameState.playerCount == 6)
			cellLimit = 106;
		cellLimit += 5;   // y las 4 filas tras la meta: las casillas antes de la salida de la ficha que sigue la vuelta (GameUtils)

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
			GameState.animating &= System.currentTimeMillis() - GameState.animationStartTime <= 500;   // el parpadeo acaba igual a los 500 ms
		}

		
		// ********************************************************************
		// Drawing the animations.
		// ********************************************************************
		if (pieceSprites.size() == 244) { // if we have finished initializing
											// pieceSprites (our arrayList).

			for (int piece = 1; piece <= GameState.pieceCount; piece++) {

				// Draw arrived Yellow pieces.
				if (!GameState.player1Name.equals("none")) {
					int cellArrived = GameState.piecePositions[1][piece];
					if (cellArrived > 0 && cellArrived < cellLimit) {
						label = GameState.yellowCellLabels[cellArrived].substring(0, 2);
						label2 = GameState.yellowCellLabels[cellArrived].substring(2, 4);

						if (label.equals("A" + piece))
							drawPieceShadow(canvas, GameState.yellowSquares[cellArrived][1],
									GameState.yellowSquares[cellArrived][2], 1, piece);

						if (label2.equals("A" + piece))
							drawPieceShadow(canvas, GameState.yellowSquares[cellArrived][3],
									GameState.yellowSquares[cellArrived][4], 1, piece);

					}

					if (GameState.yellowTargetPieces.contains("" + piece)) {
						GameUtils.computeTargetPosition(1, piece);
						int x = GameState.targetX;
						int y = GameState.targetY;
						if (!GameState.scaledGraphics) {
							pieceSprites.get(242).drawAt(
									canvas, x, y);
						}
						if (GameState.scaledGraphics) {
							pieceSprites.get(243).drawInRect(
									canvas, x, y, srcRect);
						}
					}
				}

				// Draw arrived Blue pieces.
				if (!GameState.player2Name.equals("none")) {
					int cellArrived = GameState.piecePositions[2][piece];
					if (cellArrived > 0 && cellArrived < cellLimit) {
						label = GameState.blueCellLabels[cellArrived].substring(0, 2);
						label2 = GameState.blueCellLabels[cellArrived].substring(2, 4);

						if (label.equals("Z" + piece))
							drawPieceShadow(canvas, GameState.blueSquares[cellArrived][1],
									GameState.blueSquares[cellArrived][2], 2, piece);

						if (label2.equals("Z" + piece))
							drawPieceShadow(canvas, GameState.blueSquares[cellArrived][3],
									GameState.blueSquares[cellArrived][4], 2, piece);
					}

					if (GameState.blueTargetPieces.contains("" + piece)) {
						GameUtils.computeTargetPosition(2, piece);
						int x = GameState.targetX;
						int y = GameState.targetY;
						if (!GameState.scaledGraphics) {
							pieceSprites.get(242).drawAt(
									canvas, x, y);
						}
						if (GameState.scaledGraphics) {
							pieceSprites.get(243).drawInRect(
									canvas, x, y, srcRect);
						}
					}
				}

				// Draw arrived Red Pieces.
				if (!GameState.player3Name.equals("none")) {
					int cellArrived = GameState.piecePositions[3][piece];
					if (cellArrived > 0 && cellArrived < cellLimit) {
						label = GameState.redCellLabels[cellArrived].substring(0, 2);
						label2 = GameState.redCellLabels[cellArrived].substring(2, 4);

						if (label.equals("R" + piece))
							drawPieceShadow(canvas, GameState.redSquares[cellArrived][1],
									GameState.redSquares[cellArrived][2], 3, piece);

						if (label2.equals("R" + piece))
							drawPieceShadow(canvas, GameState.redSquares[cellArrived][3],
									GameState.redSquares[cellArrived][4], 3, piece);

					}
					if (GameState.redTargetPieces.contains("" + piece)) {
						GameUtils.computeTargetPosition(3, piece);
						int x = GameState.targetX;
						int y = GameState.targetY;
						if (!GameState.scaledGraphics) {
							pieceSprites.get(242).drawAt(
									canvas, x, y);
						}
						if (GameState.scaledGraphics) {
							pieceSprites.get(243).drawInRect(
									canvas, x, y, srcRect);
						}
					}
				}

				// Draw arrived Green Pieces.
				if (!GameState.player4Name.equals("none")) {
					int cellArrived = GameState.piecePositions[4][piece];
					if (cellArrived > 0 && cellArrived < cellLimit) {
						label = GameState.greenCellLabels[cellArrived].substring(0, 2);
						label2 = GameState.greenCellLabels[cellArrived].substring(2, 4);

						if (label.equals("V" + piece))
							drawPieceShadow(canvas, GameState.greenSquares[cellArrived][1],
									GameState.greenSquares[cellArrived][2], 4, piece);

						if (label2.equals("V" + piece))
							drawPieceShadow(canvas, GameState.greenSquares[cellArrived][3],
									GameState.greenSquares[cellArrived][4], 4, piece);
					}
					if (GameState.greenTargetPieces.contains("" + piece)) {
						GameUtils.computeTargetPosition(4, piece);
						int x = GameState.targetX;
						int y = GameState.targetY;
						if (!GameState.scaledGraphics) {
							pieceSprites.get(242).drawAt(
									canvas, x, y);
						}
						if (GameState.scaledGraphics) {
							pieceSprites.get(243).drawInRect(
									canvas, x, y, srcRect);
						}
					}
				}

				// Draw arrived Aqua Pieces.
				if (!GameState.player5Name.equals("none")) {
					int cellArrived = GameState.piecePositions[5][piece];
					if (cellArrived > 0 && cellArrived < cellLimit) {
						label = GameState.aquaCellLabels[cellArrived].substring(0, 2);
						label2 = GameState.aquaCellLabels[cellArrived].substring(2, 4);

						if (label.equals("N" + piece))
							drawPieceShadow(canvas, GameState.orangeSquares[cellArrived][1],
									GameState.orangeSquares[cellArrived][2], 5, piece);

						if (label2.equals("N" + piece))
							drawPieceShadow(canvas, GameState.orangeSquares[cellArrived][3],
									GameState.orangeSquares[cellArrived][4], 5, piece);
					}
					if (GameState.aquaTargetPieces.contains("" + piece)) {
						GameUtils.computeTargetPosition(5, piece);
						int x = GameState.targetX;
						int y = GameState.targetY;
						if (!GameState.scaledGraphics) {
							pieceSprites.get(242).drawAt(
									canvas, x, y);
						}
						if (GameState.scaledGraphics) {
							pieceSprites.get(243).drawInRect(
									canvas, x, y, srcRect);
						}
					}
				}

				// Draw arrived Purple Pieces.
				if (!GameState.player6Name.equals("none")) {
					int cellArrived = GameState.piecePositions[6][piece];
					if (cellArrived > 0 && cellArrived < cellLimit) {
						label = GameState.purpleCellLabels[cellArrived].substring(0, 2);
						label2 = GameState.purpleCellLabels[cellArrived].substring(2, 4);

						if (label.equals("L" + piece))
							drawPieceShadow(canvas, GameState.purpleSquares[cellArrived][1],
									GameState.purpleSquares[cellArrived][2], 6, piece);

						if (label2.equals("L" + piece))
							drawPieceShadow(canvas, GameState.purpleSquares[cellArrived][3],
									GameState.purpleSquares[cellArrived][4], 6, piece);

					}
					if (GameState.purpleTargetPieces.contains("" + piece)) {
						GameUtils.computeTargetPosition(6, piece);
						int x = GameState.targetX;
						int y = GameState.targetY;
						if (!GameState.scaledGraphics) {
							pieceSprites.get(242).drawAt(
									canvas, x, y);
						}
						if (GameState.scaledGraphics) {
							pieceSprites.get(243).drawInRect(
									canvas, x, y, srcRect);
						}
					}
				}
			}

			// Draw animations.
			for (int piece = 1; piece <= GameState.pieceCount; piece++) {

				// *****************
				// Yellow pieces.

				if (!GameState.player1Name.equals("none")) {
					int cellArrived = GameState.piecePositions[1][piece];

					if (cellArrived > 0 && cellArrived < cellLimit) {
						label = GameState.yellowCellLabels[cellArrived].substring(0, 2);
						label2 = GameState.yellowCellLabels[cellArrived].substring(2, 4);

						if (label.equals("A" + piece)) {
							firstNumber = Integer.valueOf(label.substring(1, 2)
									.toString());

							int x = GameState.yellowSquares[cellArrived][1];
							int y = GameState.yellowSquares[cellArrived][2];

							if ((GameState.highlightedPieces[1][piece] && GameState.currentColor == 1)
									|| (GameState.highlightedPieces[1][piece]
											&& GameState.teamsEnabled
											&& (GameState.pairsMode || GameState.triosMode || GameState.customTeamsMode) &&

									GameState.teamOfColor[GameState.activePlayer] == GameState.teamOfColor[1])) { // fill peons with fill bitmap.
								if (!GameState.scaledGraphics && GameState.draggedPiece != firstNumber - 1) {
									pieceSprites.get(firstNumber
											- 1 + (GameState.animationFrame * (8 * 6))).drawBitmapAt(
											((BitmapHolder) animations
													.get(0 + (GameState.animationFrame * 1)))
													.getBitmap(), canvas, x, y);
								}
								if (GameState.scaledGraphics && GameState.draggedPiece != firstNumber - 1) {
									pieceSprites.get(firstNumber
											- 1 + (GameState.animationFrame * (8 * 6)) + 121)
											.drawBitmapInRect(
													((BitmapHolder) animations
															.get(2 + (GameState.animationFrame * 1)))
															.getBitmap(),
													canvas, x, y, srcRect);
								}
							} else {
								if (!GameState.scaledGraphics && GameState.draggedPiece != firstNumber - 1) {
									pieceSprites.get(firstNumber - 1)
											.drawBitmapAt(
													((BitmapHolder) animations
															.get(0))
															.getBitmap(),
													canvas, x, y);
								}
								if (GameState.scaledGraphics && GameState.draggedPiece != firstNumber - 1) {
									pieceSprites.get(firstNumber
											- 1 + 121).drawBitmapInRect(
											((BitmapHolder) animations.get(2))
													.getBitmap(), canvas, x, y,
											srcRect);
								}
							}
						}
						if (label2.equals("A" + piece)) {
							secondNumber = Integer.valueOf(label2.substring(1, 2)
									.toString());

							int x = GameState.yellowSquares[cellArrived][3];
							int y = GameState.yellowSquares[cellArrived][4];

							if ((GameState.highlightedPieces[1][piece] && GameState.currentColor == 1)
									|| (GameState.highlightedPieces[1][piece]
											&& GameState.teamsEnabled
											&& (GameState.pairsMode || GameState.triosMode || GameState.customTeamsMode) &&

									GameState.teamOfColor[GameState.activePlayer] == GameState.teamOfColor[1])) {
								if (!GameState.scaledGraphics && GameState.draggedPiece != secondNumber - 1) { // fill peons with fill bitmap.
									pieceSprites.get(secondNumber
											- 1 + (GameState.animationFrame * (8 * 6))).drawBitmapAt(
											((BitmapHolder) animations
													.get(0 + (GameState.animationFrame * 1)))
													.getBitmap(), canvas, x, y);
								}
								if (GameState.scaledGraphics && GameState.draggedPiece != secondNumber - 1) {
									pieceSprites.get(secondNumber
											- 1 + (GameState.animationFrame * (8 * 6))
											+ 121)
											.drawBitmapInRect(
													((BitmapHolder) animations
															.get(2 + (GameState.animationFrame * 1)))
															.getBitmap(),
													canvas, x, y, srcRect);
								}
							} else {
								if (!GameState.scaledGraphics && GameState.draggedPiece != secondNumber - 1) {
									pieceSprites.get(secondNumber
											- 1).drawBitmapAt(
											((BitmapHolder) animations.get(0))
													.getBitmap(), canvas, x, y);
								}
								if (GameState.scaledGraphics && GameState.draggedPiece != secondNumber - 1) {
									pieceSprites.get(secondNumber
											- 1 + 121).drawBitmapInRect(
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
					int cellArrived = GameState.piecePositions[2][piece];

					if (cellArrived > 0 && cellArrived < cellLimit) {
						label = GameState.blueCellLabels[cellArrived].substring(0, 2);
						label2 = GameState.blueCellLabels[cellArrived].substring(2, 4);

						if (label.equals("Z" + piece)) {
							firstNumber = Integer.valueOf(label.substring(1, 2)
									.toString());

							int x = GameState.blueSquares[cellArrived][1];
							int y = GameState.blueSquares[cellArrived][2];
							if ((GameState.highlightedPieces[2][piece] && GameState.currentColor == 2)
									|| (GameState.highlightedPieces[2][piece]
											&& GameState.teamsEnabled
											&& (GameState.pairsMode || GameState.triosMode || GameState.customTeamsMode) &&

									GameState.teamOfColor[GameState.activePlayer] == GameState.teamOfColor[2])) { // fill peons with fill bitmap.
								if (!GameState.scaledGraphics
										&& GameState.draggedPiece != firstNumber + 3 + 4) {
									pieceSprites.get(firstNumber
											+ 3 + 4 + (GameState.animationFrame * (8 * 6))).drawBitmapAt(
											((BitmapHolder) animations
													.get(4 + (GameState.animationFrame * 1)))
													.getBitmap(), canvas, x, y);
								}
								if (GameState.scaledGraphics
										&& GameState.draggedPiece != firstNumber + 3 + 4) {
									pieceSprites.get(firstNumber
											+ 3 + 4 + (GameState.animationFrame * (8 * 6))
											+ 121)
											.drawBitmapInRect(
													((BitmapHolder) animations
															.get(6 + (GameState.animationFrame * 1)))
															.getBitmap(),
													canvas, x, y, srcRect);
								}
							} else {
								if (!GameState.scaledGraphics
										&& GameState.draggedPiece != firstNumber + 3 + 4) {
									pieceSprites.get(firstNumber
											+ 3 + 4).drawBitmapAt(
											((BitmapHolder) animations.get(4))
													.getBitmap(), canvas, x, y);
								}
								if (GameState.scaledGraphics
										&& GameState.draggedPiece != firstNumber + 3 + 4) {
									pieceSprites.get(firstNumber
											+ 3 + 4 + 121).drawBitmapInRect(
											((BitmapHolder) animations.get(6))
													.getBitmap(), canvas, x, y,
											srcRect);
								}
							}
						}
						if (label2.equals("Z" + piece)) {
							secondNumber = Integer.valueOf(label2.substring(1, 2)
									.toString());

							int x = GameState.blueSquares[cellArrived][3];
							int y = GameState.blueSquares[cellArrived][4];
							if ((GameState.highlightedPieces[2][piece] && GameState.currentColor == 2)
									|| (GameState.highlightedPieces[2][piece]
											&& GameState.teamsEnabled
											&& (GameState.pairsMode || GameState.triosMode || GameState.customTeamsMode) &&

									GameState.teamOfColor[GameState.activePlayer] == GameState.teamOfColor[2])) { // fill peons with fill bitmap.
								if (!GameState.scaledGraphics
										&& GameState.draggedPiece != secondNumber + 3 + 4) { 
									pieceSprites.get(secondNumber
											+ 3 + 4 + (GameState.animationFrame * (8 * 6))).drawBitmapAt(
											((BitmapHolder) animations
													.get(4 + (GameState.animationFrame * 1)))
													.getBitmap(), canvas, x, y);
								}
								if (GameState.scaledGraphics
										&& GameState.draggedPiece != secondNumber + 3 + 4) {
									pieceSprites.get(secondNumber
											+ 3 + 4 + (GameState.animationFrame * (8 * 6))
											+ 121)
											.drawBitmapInRect(
													((BitmapHolder) animations
															.get(6 + (GameState.animationFrame * 1)))
															.getBitmap(),
													canvas, x, y, srcRect);
								}
							} else {
								if (!GameState.scaledGraphics
										&& GameState.draggedPiece != secondNumber + 3 + 4) {
									pieceSprites
											.get(secondNumber + 3 + 4)
											.drawBitmapAt(
													((BitmapHolder) animations
															.get(4))
															.getBitmap(),
													canvas, x, y);
								}
								if (GameState.scaledGraphics
										&& GameState.draggedPiece != secondNumber + 3 + 4) {
									pieceSprites
											.get(secondNumber + 3 + 4 + 121)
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
					int cellArrived = GameState.piecePositions[3][piece];

					if (cellArrived > 0 && cellArrived < cellLimit) {
						label = GameState.redCellLabels[cellArrived].substring(0, 2);
						label2 = GameState.redCellLabels[cellArrived].substring(2, 4);

						if (label.equals("R" + piece)) {

							firstNumber = Integer.valueOf(label.substring(1, 2)
									.toString());

							int x = GameState.redSquares[cellArrived][1];
							int y = GameState.redSquares[cellArrived][2];
							if ((GameState.highlightedPieces[3][piece] && GameState.currentColor == 3)
									|| (GameState.highlightedPieces[3][piece]
											&& GameState.teamsEnabled
											&& (GameState.pairsMode || GameState.triosMode || GameState.customTeamsMode) &&

									GameState.teamOfColor[GameState.activePlayer] == GameState.teamOfColor[3])) { // fill peons with fill bitmap.
								if (!GameState.scaledGraphics
										&& GameState.draggedPiece != firstNumber + 7 + 8) {
									pieceSprites.get(firstNumber
											+ 7 + 8 + (GameState.animationFrame * (8 * 6))).drawBitmapAt(
											((BitmapHolder) animations
													.get(8 + (GameState.animationFrame * 1)))
													.getBitmap(), canvas, x, y);
								}
								if (GameState.scaledGraphics
										&& GameState.draggedPiece != firstNumber + 7 + 8) {
									pieceSprites.get(firstNumber
											+ 7 + 8 + (GameState.animationFrame * (8 * 6))
											+ 121)
											.drawBitmapInRect(
													((BitmapHolder) animations
															.get(10 + (GameState.animationFrame * 1)))
															.getBitmap(),
													canvas, x, y, srcRect);
								}
							} else {
								if (!GameState.scaledGraphics
										&& GameState.draggedPiece != firstNumber + 7 + 8) {
									pieceSprites.get(firstNumber
											+ 7 + 8).drawBitmapAt(
											((BitmapHolder) animations.get(8))
													.getBitmap(), canvas, x, y);
								}
								if (GameState.scaledGraphics
										&& GameState.draggedPiece != firstNumber + 7 + 8) {
									pieceSprites.get(firstNumber
											+ 7 + 8 + 121).drawBitmapInRect(
											((BitmapHolder) animations.get(10))
													.getBitmap(), canvas, x, y,
											srcRect);
								}
							}
						}
						if (label2.equals("R" + piece)) {
							secondNumber = Integer.valueOf(label2.substring(1, 2)
									.toString());

							int x = GameState.redSquares[cellArrived][3];
							int y = GameState.redSquares[cellArrived][4];
							if ((GameState.highlightedPieces[3][piece] && GameState.currentColor == 3)
									|| (GameState.highlightedPieces[3][piece]
											&& GameState.teamsEnabled
											&& (GameState.pairsMode || GameState.triosMode || GameState.customTeamsMode) &&

									GameState.teamOfColor[GameState.activePlayer] == GameState.teamOfColor[3])) { // fill peons with fill bitmap.
								if (!GameState.scaledGraphics
										&& GameState.draggedPiece != secondNumber + 7 + 8) {
									pieceSprites.get(secondNumber
											+ 7 + 8 + (GameState.animationFrame * (8 * 6))).drawBitmapAt(
											((BitmapHolder) animations
													.get(8 + (GameState.animationFrame * 1)))
													.getBitmap(), canvas, x, y);
								}
								if (GameState.scaledGraphics
										&& GameState.draggedPiece != secondNumber + 7 + 8) {
									pieceSprites.get(secondNumber
											+ 7 + 8 + (GameState.animationFrame * (8 * 6))
											+ 121)
											.drawBitmapInRect(
													((BitmapHolder) animations
															.get(10 + (GameState.animationFrame * 1)))
															.getBitmap(),
													canvas, x, y, srcRect);
								}
							} else {
								if (!GameState.scaledGraphics
										&& GameState.draggedPiece != secondNumber + 7 + 8) {
									pieceSprites
											.get(secondNumber + 7 + 8)
											.drawBitmapAt(
													((BitmapHolder) animations
															.get(8))
															.getBitmap(),
													canvas, x, y);
								}
								if (GameState.scaledGraphics
										&& GameState.draggedPiece != secondNumber + 7 + 8) {
									pieceSprites
											.get(secondNumber + 7 + 8 + 121)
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
					int cellArrived = GameState.piecePositions[4][piece];

					if (cellArrived > 0 && cellArrived < cellLimit) {
						label = GameState.greenCellLabels[cellArrived].substring(0, 2);
						label2 = GameState.greenCellLabels[cellArrived].substring(2, 4);

						if (label.equals("V" + piece)) {

							firstNumber = Integer.valueOf(label.substring(1, 2)
									.toString());

							int x = GameState.greenSquares[cellArrived][1];
							int y = GameState.greenSquares[cellArrived][2];
							if ((GameState.highlightedPieces[4][piece] && GameState.currentColor == 4)
									|| (GameState.highlightedPieces[4][piece]
											&& GameState.teamsEnabled
											&& (GameState.pairsMode || GameState.triosMode || GameState.customTeamsMode) &&

									GameState.teamOfColor[GameState.activePlayer] == GameState.teamOfColor[4])) { // fill peons with fill bitmap.
								if (!GameState.scaledGraphics
										&& GameState.draggedPiece != firstNumber + 11 + 12) {
									pieceSprites.get(firstNumber
											+ 11 + 12 + (GameState.animationFrame * (8 * 6))).drawBitmapAt(
											((BitmapHolder) animations
													.get(12 + (GameState.animationFrame * 1)))
													.getBitmap(), canvas, x, y);
								}
								if (GameState.scaledGraphics
										&& GameState.draggedPiece != firstNumber + 11 + 12) {
									pieceSprites.get(firstNumber
											+ 11 + 12 + (GameState.animationFrame * (8 * 6))
											+ 121)
											.drawBitmapInRect(
													((BitmapHolder) animations
															.get(14 + (GameState.animationFrame * 1)))
															.getBitmap(),
													canvas, x, y, srcRect);
								}
							} else {
								if (!GameState.scaledGraphics
										&& GameState.draggedPiece != firstNumber + 11 + 12) {
									pieceSprites.get(firstNumber
											+ 11 + 12).drawBitmapAt(
											((BitmapHolder) animations.get(12))
													.getBitmap(), canvas, x, y);
								}
								if (GameState.scaledGraphics
										&& GameState.draggedPiece != firstNumber + 11 + 12) {
									pieceSprites.get(firstNumber
											+ 11 + 12 + 121).drawBitmapInRect(
											((BitmapHolder) animations.get(14))
													.getBitmap(), canvas, x, y,
											srcRect);
								}
							}
						}
						if (label2.equals("V" + piece)) {
							secondNumber = Integer.valueOf(label2.substring(1, 2)
									.toString());

							int x = GameState.greenSquares[cellArrived][3];
							int y = GameState.greenSquares[cellArrived][4];
							if ((GameState.highlightedPieces[4][piece] && GameState.currentColor == 4)
									|| (GameState.highlightedPieces[4][piece]
											&& GameState.teamsEnabled
											&& (GameState.pairsMode || GameState.triosMode || GameState.customTeamsMode) &&

									GameState.teamOfColor[GameState.activePlayer] == GameState.teamOfColor[4])) { // fill peons with fill bitmap.
								if (!GameState.scaledGraphics
										&& GameState.draggedPiece != secondNumber + 11 + 12) {
									pieceSprites.get(secondNumber
											+ 11 + 12 + (GameState.animationFrame * (8 * 6))).drawBitmapAt(
											((BitmapHolder) animations
													.get(12 + (GameState.animationFrame * 1)))
													.getBitmap(), canvas, x, y);
								}
								if (GameState.scaledGraphics
										&& GameState.draggedPiece != secondNumber + 11 + 12) {
									pieceSprites.get(secondNumber
											+ 11 + 12 + (GameState.animationFrame * (8 * 6))
											+ 121)
											.drawBitmapInRect(
													((BitmapHolder) animations
															.get(14 + (GameState.animationFrame * 1)))
															.getBitmap(),
													canvas, x, y, srcRect);
								}
							} else {
								if (!GameState.scaledGraphics
										&& GameState.draggedPiece != secondNumber + 11 + 12) {
									pieceSprites
											.get(secondNumber + 11 + 12)
											.drawBitmapAt(
													((BitmapHolder) animations
															.get(12))
															.getBitmap(),
													canvas, x, y);
								}
								if (GameState.scaledGraphics
										&& GameState.draggedPiece != secondNumber + 11 + 12) {
									pieceSprites
											.get(secondNumber + 11 + 12 + 121)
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
					int cellArrived = GameState.piecePositions[5][piece];

					if (cellArrived > 0 && cellArrived < cellLimit) {
						label = GameState.aquaCellLabels[cellArrived].substring(0, 2);
						label2 = GameState.aquaCellLabels[cellArrived].substring(2, 4);

						if (label.equals("N" + piece)) {

							firstNumber = Integer.valueOf(label.substring(1, 2)
									.toString());

							int x = GameState.orangeSquares[cellArrived][1];
							int y = GameState.orangeSquares[cellArrived][2];
							if ((GameState.highlightedPieces[5][piece] && GameState.currentColor == 5)
									|| (GameState.highlightedPieces[5][piece]
											&& GameState.teamsEnabled
											&& (GameState.pairsMode || GameState.triosMode || GameState.customTeamsMode) &&

									GameState.teamOfColor[GameState.activePlayer] == GameState.teamOfColor[5])) { // fill peons with fill bitmap.
								if (!GameState.scaledGraphics
										&& GameState.draggedPiece != firstNumber + 15 + 16) {
									pieceSprites.get(firstNumber
											+ 15 + 16 + (GameState.animationFrame * (8 * 6))).drawBitmapAt(
											((BitmapHolder) animations
													.get(16 + (GameState.animationFrame * 1)))
													.getBitmap(), canvas, x, y);
								}
								if (GameState.scaledGraphics
										&& GameState.draggedPiece != firstNumber + 15 + 16) {
									pieceSprites.get(firstNumber
											+ 15 + 16 + (GameState.animationFrame * (8 * 6))
											+ 121)
											.drawBitmapInRect(
													((BitmapHolder) animations
															.get(18 + (GameState.animationFrame * 1)))
															.getBitmap(),
													canvas, x, y, srcRect);
								}
							} else {
								if (!GameState.scaledGraphics
										&& GameState.draggedPiece != firstNumber + 15 + 16) {
									pieceSprites.get(firstNumber
											+ 15 + 16).drawBitmapAt(
											((BitmapHolder) animations.get(16))
													.getBitmap(), canvas, x, y);
								}
								if (GameState.scaledGraphics
										&& GameState.draggedPiece != firstNumber + 15 + 16) {
									pieceSprites.get(firstNumber
											+ 15 + 16 + 121).drawBitmapInRect(
											((BitmapHolder) animations.get(18))
													.getBitmap(), canvas, x, y,
											srcRect);
								}
							}
						}
						if (label2.equals("N" + piece)) {

							secondNumber = Integer.valueOf(label2.substring(1, 2)
									.toString());

							int x = GameState.orangeSquares[cellArrived][3];
							int y = GameState.orangeSquares[cellArrived][4];
							if ((GameState.highlightedPieces[5][piece] && GameState.currentColor == 5)
									|| (GameState.highlightedPieces[5][piece]
											&& GameState.teamsEnabled
											&& (GameState.pairsMode || GameState.triosMode || GameState.customTeamsMode) &&

									GameState.teamOfColor[GameState.activePlayer] == GameState.teamOfColor[5])) { // fill peons with fill bitmap.
								if (!GameState.scaledGraphics
										&& GameState.draggedPiece != secondNumber + 15 + 16) {
									pieceSprites.get(secondNumber
											+ 15 + 16 + (GameState.animationFrame * (8 * 6))).drawBitmapAt(
											((BitmapHolder) animations
													.get(16 + (GameState.animationFrame * 1)))
													.getBitmap(), canvas, x, y);
								}
								if (GameState.scaledGraphics
										&& GameState.draggedPiece != secondNumber + 15 + 16) {
									pieceSprites.get(secondNumber
											+ 15 + 16 + (GameState.animationFrame * (8 * 6))
											+ 121)
											.drawBitmapInRect(
													((BitmapHolder) animations
															.get(18 + (GameState.animationFrame * 1)))
															.getBitmap(),
													canvas, x, y, srcRect);
								}
							} else {
								if (!GameState.scaledGraphics
										&& GameState.draggedPiece != secondNumber + 15 + 16) {
									pieceSprites.get(secondNumber
											+ 15 + 16).drawBitmapAt(
											((BitmapHolder) animations.get(16))
													.getBitmap(), canvas, x, y);
								}
								if (GameState.scaledGraphics
										&& GameState.draggedPiece != secondNumber + 15 + 16) {
									pieceSprites
											.get(secondNumber + 15 + 16 + 121)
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
					int cellArrived = GameState.piecePositions[6][piece];

					if (cellArrived > 0 && cellArrived < cellLimit) {
						label = GameState.purpleCellLabels[cellArrived].substring(0, 2);
						label2 = GameState.purpleCellLabels[cellArrived].substring(2, 4);

						if (label.equals("L" + piece)) {

							firstNumber = Integer.valueOf(label.substring(1, 2)
									.toString());

							int x = GameState.purpleSquares[cellArrived][1];
							int y = GameState.purpleSquares[cellArrived][2];
							if ((GameState.highlightedPieces[6][piece] && GameState.currentColor == 6)
									|| (GameState.highlightedPieces[6][piece]
											&& GameState.teamsEnabled
											&& (GameState.pairsMode || GameState.triosMode || GameState.customTeamsMode) &&

									GameState.teamOfColor[GameState.activePlayer] == GameState.teamOfColor[6])) { // fill peons with fill bitmap.
								if (!GameState.scaledGraphics
										&& GameState.draggedPiece != firstNumber + 19 + 20) {
									pieceSprites.get(firstNumber
											+ 19 + 20 + (GameState.animationFrame * (8 * 6))).drawBitmapAt(
											((BitmapHolder) animations
													.get(20 + (GameState.animationFrame * 1)))
													.getBitmap(), canvas, x, y);
								}
								if (GameState.scaledGraphics
										&& GameState.draggedPiece != firstNumber + 19 + 20) {
									pieceSprites.get(firstNumber
											+ 19 + 20 + (GameState.animationFrame * (8 * 6))
											+ 121)
											.drawBitmapInRect(
													((BitmapHolder) animations
															.get(22 + (GameState.animationFrame * 1)))
															.getBitmap(),
													canvas, x, y, srcRect);
								}
							} else {
								if (!GameState.scaledGraphics
										&& GameState.draggedPiece != firstNumber + 19 + 20) {
									pieceSprites.get(firstNumber
											+ 19 + 20).drawBitmapAt(
											((BitmapHolder) animations.get(20))
													.getBitmap(), canvas, x, y);
								}
								if (GameState.scaledGraphics
										&& GameState.draggedPiece != firstNumber + 19 + 20) {
									pieceSprites.get(firstNumber
											+ 19 + 20 + 121).drawBitmapInRect(
											((BitmapHolder) animations.get(22))
													.getBitmap(), canvas, x, y,
											srcRect);
								}
							}
						}
						if (label2.equals("L" + piece)) {

							secondNumber = Integer.valueOf(label2.substring(1, 2)
									.toString());

							int x = GameState.purpleSquares[cellArrived][3];
							int y = GameState.purpleSquares[cellArrived][4];
							if ((GameState.highlightedPieces[6][piece] && GameState.currentColor == 6)
									|| (GameState.highlightedPieces[6][piece]
											&& GameState.teamsEnabled
											&& (GameState.pairsMode || GameState.triosMode || GameState.customTeamsMode) &&
									GameState.teamOfColor[GameState.activePlayer] == GameState.teamOfColor[6])) { // fill peons with fill bitmap.
								if (!GameState.scaledGraphics
										&& GameState.draggedPiece != secondNumber + 19 + 20) {
									pieceSprites.get(secondNumber
											+ 19 + 20 + (GameState.animationFrame * (8 * 6))).drawBitmapAt(
											((BitmapHolder) animations
													.get(20 + (GameState.animationFrame * 1)))
													.getBitmap(), canvas, x, y);
								}
								if (GameState.scaledGraphics
										&& GameState.draggedPiece != secondNumber + 19 + 20) {
									pieceSprites.get(secondNumber
											+ 19 + 20 + (GameState.animationFrame * (8 * 6))
											+ 121)
											.drawBitmapInRect(
													((BitmapHolder) animations
															.get(22 + (GameState.animationFrame * 1)))
															.getBitmap(),
													canvas, x, y, srcRect);
								}
							} else {
								if (!GameState.scaledGraphics
										&& GameState.draggedPiece != secondNumber + 19 + 20) {
									pieceSprites
											.get(secondNumber + 19 + 20)
											.drawBitmapAt(
													((BitmapHolder) animations
															.get(20))
															.getBitmap(),
													canvas, x, y);
								}
								if (GameState.scaledGraphics
										&& GameState.draggedPiece != secondNumber + 19 + 20) {
									pieceSprites
											.get(secondNumber + 19 + 20 + 121)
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
				for (int piece = 1; piece <= GameState.pieceCount; piece++) { 
					if (GameState.yellowMovingPieces.contains("" + piece)) {
						GameUtils.computeCursorPosition(1, piece);
						int x = GameState.cursorX;
						int y = GameState.cursorY;
						drawPieceShadow(canvas, x, y, 1, piece);
						if ((GameState.highlightedPieces[1][piece] && GameState.currentColor == 1)
								|| (GameState.highlightedPieces[1][piece] && GameState.teamsEnabled
										&& (GameState.pairsMode || GameState.triosMode || GameState.customTeamsMode) &&

								GameState.teamOfColor[GameState.activePlayer] == GameState.teamOfColor[1])) { 
							if (!GameState.scaledGraphics && GameState.draggedPiece != piece - 1) {
								pieceSprites.get(piece - 1 + (GameState.animationFrame * (8 * 6))).drawBitmapAt((((BitmapHolder) animations.get(0 + (GameState.animationFrame * 1))).getBitmap()), canvas, x, y);
							}
							if (GameState.scaledGraphics && GameState.draggedPiece != piece - 1) {
								pieceSprites.get(piece - 1 + (GameState.animationFrame * (8 * 6)) + 121).drawBitmapInRect((((BitmapHolder) animations.get(2 + (GameState.animationFrame * 1))).getBitmap()), canvas, x, y, srcRect);
							}
						} else {
							if (!GameState.scaledGraphics && GameState.draggedPiece != piece - 1) {
								pieceSprites.get(piece - 1).drawBitmapAt(((BitmapHolder) animations.get(0)).getBitmap(), canvas, x, y);
							}
							if (GameState.scaledGraphics && GameState.draggedPiece != piece - 1) {
								pieceSprites.get(piece - 1 + 121).drawBitmapInRect(((BitmapHolder) animations.get(2)).getBitmap(), canvas, x, y, srcRect);
							}
						}
					}
				}
			}
			
			if (!GameState.player2Name.equals("none")) { // Blue.
				for (int piece = 1; piece <= GameState.pieceCount; piece++) { 
					if (GameState.blueMovingPieces.contains("" + piece)) {
						GameUtils.computeCursorPosition(2, piece);
						int x = GameState.cursorX;
						int y = GameState.cursorY;
						drawPieceShadow(canvas, x, y, 2, piece);
						if ((GameState.highlightedPieces[2][piece] && GameState.currentColor == 2)
								|| (GameState.highlightedPieces[2][piece] && GameState.teamsEnabled
										&& (GameState.pairsMode || GameState.triosMode || GameState.customTeamsMode) &&

								GameState.teamOfColor[GameState.activePlayer] == GameState.teamOfColor[2])) { 
							if (!GameState.scaledGraphics && GameState.draggedPiece != piece + 8 - 1) {
								pieceSprites.get(piece + 8 - 1 + (GameState.animationFrame * (8 * 6))).drawBitmapAt((((BitmapHolder) animations.get(4 + (GameState.animationFrame * 1))).getBitmap()), canvas, x, y);
							}
							if (GameState.scaledGraphics && GameState.draggedPiece != piece + 8 - 1) {
								pieceSprites.get(piece + 8 - 1 + (GameState.animationFrame * (8 * 6)) + 121).drawBitmapInRect((((BitmapHolder) animations.get(6 + (GameState.animationFrame * 1))).getBitmap()), canvas, x, y, srcRect);
							}
						} else {
							if (!GameState.scaledGraphics && GameState.draggedPiece != piece + 8 - 1) {
								pieceSprites.get(piece + 8 - 1).drawBitmapAt(((BitmapHolder) animations.get(4)).getBitmap(), canvas, x, y);
							}
							if (GameState.scaledGraphics && GameState.draggedPiece != piece + 8 - 1) {
								pieceSprites.get(piece + 8 - 1 + 121).drawBitmapInRect(((BitmapHolder) animations.get(6)).getBitmap(), canvas, x, y, srcRect);
							}
						}
					}
				}
			}
			
			if (!GameState.player3Name.equals("none")) { // Red.
				for (int piece = 1; piece <= GameState.pieceCount; piece++) { 
					if (GameState.redMovingPieces.contains("" + piece)) {
						GameUtils.computeCursorPosition(3, piece);
						int x = GameState.cursorX;
						int y = GameState.cursorY;
						drawPieceShadow(canvas, x, y, 3, piece);
						if ((GameState.highlightedPieces[3][piece] && GameState.currentColor == 3)
								|| (GameState.highlightedPieces[3][piece] && GameState.teamsEnabled
										&& (GameState.pairsMode || GameState.triosMode || GameState.customTeamsMode) &&

								GameState.teamOfColor[GameState.activePlayer] == GameState.teamOfColor[3])) {
							if (!GameState.scaledGraphics && GameState.draggedPiece != piece + 16 - 1) {
								pieceSprites.get(piece + 16 - 1 + (GameState.animationFrame * (8 * 6))).drawBitmapAt((((BitmapHolder) animations.get(8 + (GameState.animationFrame * 1))).getBitmap()), canvas, x, y);
							}
							if (GameState.scaledGraphics && GameState.draggedPiece != piece + 16 - 1) {
								pieceSprites.get(piece + 16 - 1 + (GameState.animationFrame * (8 * 6)) + 121).drawBitmapInRect((((BitmapHolder) animations.get(10 + (GameState.animationFrame * 1))).getBitmap()), canvas, x, y, srcRect);
							}
						} else {
							if (!GameState.scaledGraphics && GameState.draggedPiece != piece + 16 - 1) {
								pieceSprites.get(piece + 16 - 1).drawBitmapAt(((BitmapHolder) animations.get(8)).getBitmap(), canvas, x, y);
							}
							if (GameState.scaledGraphics && GameState.draggedPiece != piece + 16 - 1) {
								pieceSprites.get(piece + 16 - 1 + 121).drawBitmapInRect(((BitmapHolder) animations.get(10)).getBitmap(), canvas, x, y, srcRect);
							}
						}
					}
				}
			}
			
			if (!GameState.player4Name.equals("none")) { // Green.
				for (int piece = 1; piece <= GameState.pieceCount; piece++) { 
					if (GameState.greenMovingPieces.contains("" + piece)) {
						GameUtils.computeCursorPosition(4, piece);
						int x = GameState.cursorX;
						int y = GameState.cursorY;
						drawPieceShadow(canvas, x, y, 4, piece);
						if ((GameState.highlightedPieces[4][piece] && GameState.currentColor == 4)
								|| (GameState.highlightedPieces[4][piece] && GameState.teamsEnabled
										&& (GameState.pairsMode || GameState.triosMode || GameState.customTeamsMode) &&

								GameState.teamOfColor[GameState.activePlayer] == GameState.teamOfColor[4])) { 
							if (!GameState.scaledGraphics && GameState.draggedPiece != piece + 24 - 1) {
								pieceSprites.get(piece + 24 - 1 + (GameState.animationFrame * (8 * 6))).drawBitmapAt((((BitmapHolder) animations.get(12 + (GameState.animationFrame * 1))).getBitmap()), canvas, x, y);
							}
							if (GameState.scaledGraphics && GameState.draggedPiece != piece + 24 - 1) {
								pieceSprites.get(piece + 24 - 1 + (GameState.animationFrame * (8 * 6)) + 121).drawBitmapInRect((((BitmapHolder) animations.get(14 + (GameState.animationFrame * 1))).getBitmap()), canvas, x, y, srcRect);
							}
						} else {
							if (!GameState.scaledGraphics && GameState.draggedPiece != piece + 24 - 1) {
								pieceSprites.get(piece + 24 - 1).drawBitmapAt(((BitmapHolder) animations.get(12)).getBitmap(), canvas, x, y);
							}
							if (GameState.scaledGraphics && GameState.draggedPiece != piece + 24 - 1) {
								pieceSprites.get(piece + 24 - 1 + 121).drawBitmapInRect(((BitmapHolder) animations.get(14)).getBitmap(), canvas, x, y, srcRect);
							}
						}
					}
				}
			}
			
			if (!GameState.player5Name.equals("none")) { // Aqua.
				for (int piece = 1; piece <= GameState.pieceCount; piece++) { 
					if (GameState.aquaMovingPieces.contains("" + piece)) {
						GameUtils.computeCursorPosition(5, piece);
						int x = GameState.cursorX;
						int y = GameState.cursorY;
						drawPieceShadow(canvas, x, y, 5, piece);
						if ((GameState.highlightedPieces[5][piece] && GameState.currentColor == 5)
								|| (GameState.highlightedPieces[5][piece] && GameState.teamsEnabled
										&& (GameState.pairsMode || GameState.triosMode || GameState.customTeamsMode) &&

								GameState.teamOfColor[GameState.activePlayer] == GameState.teamOfColor[5])) { 
							if (!GameState.scaledGraphics && GameState.draggedPiece != piece + 32 - 1) {
								pieceSprites.get(piece + 32 - 1 + (GameState.animationFrame * (8 * 6))).drawBitmapAt((((BitmapHolder) animations.get(16 + (GameState.animationFrame * 1))).getBitmap()), canvas, x, y);
							}
							if (GameState.scaledGraphics && GameState.draggedPiece != piece + 32 - 1) {
								pieceSprites.get(piece + 32 - 1 + (GameState.animationFrame * (8 * 6)) + 121).drawBitmapInRect((((BitmapHolder) animations.get(18 + (GameState.animationFrame * 1))).getBitmap()), canvas, x, y, srcRect);
							}
						} else {
							if (!GameState.scaledGraphics && GameState.draggedPiece != piece + 32 - 1) {
								pieceSprites.get(piece + 32 - 1).drawBitmapAt(((BitmapHolder) animations.get(16)).getBitmap(), canvas, x, y);
							}
							if (GameState.scaledGraphics && GameState.draggedPiece != piece + 32 - 1) {
								pieceSprites.get(piece + 32 - 1 + 121).drawBitmapInRect(((BitmapHolder) animations.get(18)).getBitmap(), canvas, x, y, srcRect);
							}
						}
					}
				}
			}
			
			if (!GameState.player6Name.equals("none")) { // Purple.
				for (int piece = 1; piece <= GameState.pieceCount; piece++) { 
					if (GameState.purpleMovingPieces.contains("" + piece)) {
						GameUtils.computeCursorPosition(6, piece);
						int x = GameState.cursorX;
						int y = GameState.cursorY;
						drawPieceShadow(canvas, x, y, 6, piece);
						if ((GameState.highlightedPieces[6][piece] && GameState.currentColor == 6)
								|| (GameState.highlightedPieces[6][piece] && GameState.teamsEnabled
										&& (GameState.pairsMode || GameState.triosMode || GameState.customTeamsMode) &&

								GameState.teamOfColor[GameState.activePlayer] == GameState.teamOfColor[6])) { 
							if (!GameState.scaledGraphics && GameState.draggedPiece != piece + 40 - 1) {
								pieceSprites.get(piece + 40 - 1 + (GameState.animationFrame * (8 * 6))).drawBitmapAt((((BitmapHolder) animations.get(20 + (GameState.animationFrame * 1))).getBitmap()), canvas, x, y);
							}
							if (GameState.scaledGraphics && GameState.draggedPiece != piece + 40 - 1) {
								pieceSprites.get(piece + 40 - 1 + (GameState.animationFrame * (8 * 6)) + 121).drawBitmapInRect((((BitmapHolder) animations.get(22 + (GameState.animationFrame * 1))).getBitmap()), canvas, x, y, srcRect);
							}
						} else {
							if (!GameState.scaledGraphics && GameState.draggedPiece != piece + 40 - 1) {
								pieceSprites.get(piece + 40 - 1).drawBitmapAt(((BitmapHolder) animations.get(20)).getBitmap(), canvas, x, y);
							}
							if (GameState.scaledGraphics && GameState.draggedPiece != piece + 40 - 1) {
								pieceSprites.get(piece + 40 - 1 + 121).drawBitmapInRect(((BitmapHolder) animations.get(22)).getBitmap(), canvas, x, y, srcRect);
							}
						}
					}
				}
			}
			
			// *****************************************************
			// Drawing possible moves sprite.
			// *****************************************************
			
			if (!GameState.player1Name.equals("none")) { // Yellow.
				for (int piece = 1; piece <= GameState.pieceCount; piece++) {
					
					if (GameState.yellowTargetPieces.contains("" + piece)) {
						GameUtils.computeTargetPosition(1, piece);
						int x = GameState.targetX;
						int y = GameState.targetY;
						if (!GameState.scaledGraphics) {
							pieceSprites.get(piece + 0 - 1).drawBitmapAt((((BitmapHolder) animations.get(0)).getBitmap()), canvas, x, y);
						}
						if (GameState.scaledGraphics) {
							pieceSprites.get(piece + 0 - 1 + 121).drawBitmapInRect((((BitmapHolder) animations.get(2)).getBitmap()), canvas, x, y, srcRect);
						}
					}
				}
			}
			
			if (!GameState.player2Name.equals("none")) { // Blue.
				for (int piece = 1; piece <= GameState.pieceCount; piece++) {
					
					if (GameState.blueTargetPieces.contains("" + piece)) {
						GameUtils.computeTargetPosition(2, piece);
						int x = GameState.targetX;
						int y = GameState.targetY;
						if (!GameState.scaledGraphics) {
							pieceSprites.get(piece + 8 - 1).drawBitmapAt((((BitmapHolder) animations.get(4)).getBitmap()), canvas, x, y);
						}
						if (GameState.scaledGraphics) {
							pieceSprites.get(piece + 8 - 1 + 121).drawBitmapInRect((((BitmapHolder) animations.get(6)).getBitmap()), canvas, x, y, srcRect);
						}
					}
				}
			}
			
			if (!GameState.player3Name.equals("none")) { // Red.
				for (int piece = 1; piece <= GameState.pieceCount; piece++) {
					
					if (GameState.redTargetPieces.contains("" + piece)) {
						GameUtils.computeTargetPosition(3, piece);
						int x = GameState.targetX;
						int y = GameState.targetY;
						if (!GameState.scaledGraphics) {
							pieceSprites.get(piece + 16 - 1).drawBitmapAt((((BitmapHolder) animations.get(8)).getBitmap()), canvas, x, y);
						}
						if (GameState.scaledGraphics) {
							pieceSprites.get(piece + 16 - 1 + 121).drawBitmapInRect((((BitmapHolder) animations.get(10)).getBitmap()), canvas, x, y, srcRect);
						}
					}
				}
			}
			
			if (!GameState.player4Name.equals("none")) { // Green.
				for (int piece = 1; piece <= GameState.pieceCount; piece++) {
					
					if (GameState.greenTargetPieces.contains("" + piece)) {
						GameUtils.computeTargetPosition(4, piece);
						int x = GameState.targetX;
						int y = GameState.targetY;
						if (!GameState.scaledGraphics) {
							pieceSprites.get(piece + 24 - 1).drawBitmapAt((((BitmapHolder) animations.get(12)).getBitmap()), canvas, x, y);
						}
						if (GameState.scaledGraphics) {
							pieceSprites.get(piece + 24 - 1 + 121).drawBitmapInRect((((BitmapHolder) animations.get(14)).getBitmap()), canvas, x, y, srcRect);
						}
					}
				}
			}
			
			if (!GameState.player5Name.equals("none")) { // Aqua.
				for (int piece = 1; piece <= GameState.pieceCount; piece++) {
					
					if (GameState.aquaTargetPieces.contains("" + piece)) {
						GameUtils.computeTargetPosition(5, piece);
						int x = GameState.targetX;
						int y = GameState.targetY;
						if (!GameState.scaledGraphics) {
							pieceSprites.get(piece + 32 - 1).drawBitmapAt((((BitmapHolder) animations.get(16)).getBitmap()), canvas, x, y);
						}
						if (GameState.scaledGraphics) {
							pieceSprites.get(piece + 32 - 1 + 121).drawBitmapInRect((((BitmapHolder) animations.get(18)).getBitmap()), canvas, x, y, srcRect);
						}
					}
				}
			}
			
			if (!GameState.player6Name.equals("none")) { // Purple.
				for (int piece = 1; piece <= GameState.pieceCount; piece++) {
					
					if (GameState.purpleTargetPieces.contains("" + piece)) {
						GameUtils.computeTargetPosition(6, piece);
						int x = GameState.targetX;
						int y = GameState.targetY;
						if (!GameState.scaledGraphics) {
							pieceSprites.get(piece + 40 - 1).drawBitmapAt((((BitmapHolder) animations.get(20)).getBitmap()), canvas, x, y);
						}
						if (GameState.scaledGraphics) {
							pieceSprites.get(piece + 40 - 1 + 121).drawBitmapInRect((((BitmapHolder) animations.get(22)).getBitmap()), canvas, x, y, srcRect);
						}
					}
				}
			}

			// Dragged piece with its shadow.
			if (GameState.dragging) {

				if ((GameState.draggedPiece >= 0) && (GameState.draggedPiece <= 47)) {
					
					if (!GameState.scaledGraphics) {
						pieceSprites.get(242).drawAt(canvas, GameState.dragX + ((int) GameState.dragShadowOffset), GameState.dragY + ((int) GameState.dragShadowOffset));
						pieceSprites.get(GameState.draggedPiece).drawBitmapAt((((BitmapHolder) animations.get((GameState.draggedPiece / 8) * 4)).getBitmap()), canvas, GameState.dragX, GameState.dragY);
					}
					if (GameState.scaledGraphics) {
						pieceSprites.get(243).drawInRect(canvas, GameState.dragX + ((int) (GameState.dragShadowOffset * GameState.scale)), GameState.dragY + ((int) (GameState.dragShadowOffset * GameState.scale)), srcRect);
						pieceSprites.get(GameState.draggedPiece + 121).drawBitmapInRect((((BitmapHolder) animations.get((((GameState.draggedPiece) / 8) * 4) + 2)).getBitmap()), canvas, GameState.dragX, GameState.dragY, srcRect);
					}
					GameState.dragShadowOffset = 0;
				}
			}

		} else { // sprites not loaded yet.
			loadPieceSprites();
		}
	}

    public void drawPieceShadow(Canvas canvas,int mx,int my, int jugador, int ficha){
        int s=(jugador-1)*8+ficha-1;//Piezas
        if(s == GameState.highlightIndex) return; // Omitir pieza

        if(!GameState.altBoard) {
            BitmapSprite sprite = pieceSprites.get(242);//Piezas peque
            sprite.drawAt(canvas,mx,my);
        } else {
            BitmapSprite sprite = pieceSprites.get(243);//Piezas gigantes
            sprite.drawInRect(canvas,mx,my, srcRect);
        }

    }

    public void logMemory(String msg) {
        if(GameState.logEnabled) {
            android.util.Log.i("info", "[MEM]= " + Debug.getNativeHeapAllocatedSize() + " " + msg);
        }

    }


    public boolean touchesMovablePiece(float x, float y) {
        if(GameState.currentTurn<1 || GameState.currentTurn>GameState.playerCount) {//Error
            if(GameState.debugErrors) {
                logMessage("Error en OnTouch: Turno <1 || >NTAB !!!!!!!!!!!!!!!!");
            }
            return false;
        }


        if(pieceSprites.size()!=244) {
            loadPieceSprites();
            return false;
        }


        //******************* 1 Buscar la pieza mas cercana al toque **************
        float difMin=10000000;
        int key=0;
        float offset = GameState.boardSize / 480f * 50;

        //*************************************** TOCADO ****************************************
        if(GameState.touchMode == 0) {
            if(!GameState.altBoard) {
                int s;
                if(GameState.currentTurn==0) {
                    Log.i("info","ERROR Turno=0 361 E");
                    return false;
                }
                for(s=(GameState.currentTurn-1)*8+1;s<=(GameState.currentTurn-1)*8+GameState.pieceCount;s++) {
                    BitmapSprite pieza = pieceSprites.get(s-1);
                    float mx=(float) pieza.lastX*GameState.boardSize/2080f; //2080 es el ancho de BOARD
                    float my=(float) pieza.lastY*GameState.boardSize/2080f;

                    float dif = FloatMath.sqrt( (float) Math.pow(mx-x,2) + (float) Math.pow(my-y,2) );
                    if (dif < difMin) {
                        difMin=dif;key=s-1;
                    }
                }

                if(difMin > offset) return false;
                s=(key+1)%8;if(s==0) s=8;

                GameState.lastMoveCode = "00";

                if(GameState.currentTurn == 1) if(GameState.legal[1][s]) {
                    return true;
                }
                if(GameState.currentTurn == 2)	if(GameState.legal[2][s]) {
                    return true;
                }
                if(GameState.currentTurn == 3)	if(GameState.legal[3][s]) {
                    return true;
                }
                if(GameState.currentTurn == 4)	if(GameState.legal[4][s]) {
                    return true;
                }
                if(GameState.currentTurn == 5)	if(GameState.legal[5][s]) {
                    return true;
                }
                if(GameState.currentTurn == 6)	if(GameState.legal[6][s]) {
                    return true;
                }
            } else {
                int s;
                if (GameState.currentTurn == 0) {
                    Log.i("info", "ERROR Turno=0 361 F");
                    return false;
                }


                // The zoomed board sprites start at index 121
                for (s = (GameState.currentTurn - 1) * 8 + 1 + 121; s <= (GameState.currentTurn - 1) * 8 + GameState.pieceCount + 121; s++) {
                    BitmapSprite pieza = pieceSprites.get(s - 1);
                    int mx = (int) (GameState.viewCenterX * GameState.zoomFactor - GameState.screenWidth / 2f);
                    int my = (int) (GameState.viewCenterY * GameState.zoomFactor - GameState.screenHeight / 2f);
                    float px = (float) pieza.lastX * GameState.boardSize / 2080f * GameState.zoomFactor - mx;
                    float py = (float) pieza.lastY * GameState.boardSize / 2080f * GameState.zoomFactor - my;

                    float dif = FloatMath.sqrt((float) Math.pow(px - x, 2) + (float) Math.pow(py - y, 2));
                    if (dif < difMin) {
                        difMin = dif;
                        key = s - 1;
                    }
                }

                if (difMin > offset) return false;
                s = (key + 1 - 121) % 8;
                if (s == 0) s = 8;


                GameState.lastMoveCode = "00";

                if (GameState.currentTurn == 1) if (GameState.legal[1][s]) {
                    return true;
                }
                if (GameState.currentTurn == 2) if (GameState.legal[2][s]) {
                    return true;
                }
                if (GameState.currentTurn == 3)	if (GameState.legal[3][s]) {
                    return true;
                }
                if (GameState.currentTurn == 4)	if (GameState.legal[4][s]) {
                    return true;
                }
                if (GameState.currentTurn == 5)	if (GameState.legal[5][s]) {
                    return true;
                }
                if (GameState.currentTurn == 6)	if (GameState.legal[6][s]) {
                    return true;
                }
            }

        //********************************** HIGHLIGHT **********************************************
        }else {

            if(!GameState.altBoard) {
                int s, j = 0, turno;

                for(turno=1;turno<=GameState.playerCount;turno++)
                    for(s=(turno-1)*8+1;s<=(turno-1)*8+GameState.pieceCount;s++) {
                        BitmapSprite pieza = pieceSprites.get(s-1);

                        float dif = FloatMath.sqrt( (float) Math.pow(((float) pieza.lastX*GameState.boardSize/2080.0f)-x, 2) + (float) Math.pow(((float) pieza.lastY*GameState.boardSize/2080.0f)-y,2) );
                        if (dif < difMin) {
                            difMin=dif;
                            key=s-1;
                            j=turno;
                        }
                    }



                if (difMin>offset) { //no se toco ninguna ficha!!
                    GameState.selectedCell = 0; GameState.selectedPlayer = 0;
                    return false;
                }

                key++;s=key%8;if(s==0) s=8;


                GameState.lastMoveCode = "00";

                GameState.selectedCell = s; GameState.selectedPlayer = j;
                if(j == 1 && GameState.legal[1][s]) {
                    return true;
                }
                if(j == 2 && GameState.legal[2][s]) {
                    return true;
                }
                if(j == 3 && GameState.legal[3][s]) {
                    return true;
                }
                if(j == 4 && GameState.legal[4][s]) {
                    return true;
                }
                if(j == 5 && GameState.legal[5][s]) {
                    return true;
                }
                if(j == 6 && GameState.legal[6][s]) {
                    return true;
                }


            } else{
                int s, j = 0, turno;

                for(turno=1;turno<=GameState.playerCount;turno++)
                    for(s=(turno-1)*8+1+121;s<=(turno-1)*8+GameState.pieceCount+121;s++) {
                        BitmapSprite pieza = pieceSprites.get(s-1);
                        int mx = (int) (GameState.viewCenterX*GameState.zoomFactor-GameState.screenWidth/2.0f);
                        int my = (int) (GameState.viewCenterY*GameState.zoomFactor-GameState.screenHeight/2.0f);
                        float px = (float) pieza.lastX*GameState.boardSize/2080f*GameState.zoomFactor-mx;
                        float py = (float) pieza.lastY*GameState.boardSize/2080f*GameState.zoomFactor-my;

                        float dif = FloatMath.sqrt( (float) Math.pow(px-x, 2) + (float) Math.pow(py-y,2) );
                        if (dif < difMin) {
                            difMin=dif;
                            key=s-1;
                            j=turno;
                        }
                    }



                if (difMin>offset) { //no se toco ninguna ficha!!
                    GameState.selectedCell = 0; GameState.selectedPlayer = 0;
                    return false;
                }

                key++;s=(key-121)%8;if(s==0) s=8;


                GameState.lastMoveCode = "00";

                GameState.selectedCell = s; GameState.selectedPlayer = j;
                if(j == 1 && GameState.legal[1][s]) {
                    return true;
                }
                if(j == 2 && GameState.legal[2][s]) {
                    return true;
                }
                if(j == 3 && GameState.legal[3][s]) {
                    return true;
                }
                if(j == 4 && GameState.legal[4][s]) {
                    return true;
                }
                if(j == 5 && GameState.legal[5][s]) {
                    return true;
                }
                if(j == 6 && GameState.legal[6][s]) {
                    return true;
                }

            }
        }
        return false;




    }


    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
    }

    public void logMessage(String msg) {
        if(GameState.logEnabled) {
            Log.i("info", msg);
        }
    }

    public void measureScreen() {
        int sdkInt = Build.VERSION.SDK_INT;
        if (Integer.parseInt(Build.VERSION.SDK) >= 13) {
            DisplayMetrics metrics = new DisplayMetrics();
            ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(metrics);
            GameState.screenWidth = metrics.widthPixels;
            GameState.screenHeight = metrics.heightPixels;
        } else {
            GameState.screenWidth = getWidth();
            GameState.screenHeight = getHeight();
        }
        if (GameState.screenWidth > getWidth()) {
            GameState.screenWidth = getWidth();
        }
        if (GameState.screenHeight > getHeight()) {
            GameState.screenHeight = getHeight();
        }
        // The board uses the shorter side of the screen
        if (GameState.screenWidth < GameState.screenHeight) {
            GameState.boardSize = GameState.screenWidth;
        } else {
            GameState.boardSize = GameState.screenHeight;
        }
        // the info panel is as wide as the board above it; beside the board (landscape) it ends 10 units before the edge
        GameState.sideStatsFinalWidth = GameState.boardSize;
        GameState.panelRight = GameState.rightEdge = (int) (GameState.screenWidth - GameState.boardSize * 10f / 480f);
        //scale down sprites if we have more than 4 players
        if(GameState.playerCount==3) GameState.spriteScale = GameState.screenScale = GameState.pieceScale = 1.0f;
        if(GameState.playerCount==4) GameState.spriteScale = GameState.screenScale = GameState.pieceScale = 1.0f;
        if(GameState.playerCount==5) GameState.spriteScale = GameState.screenScale = GameState.pieceScale = 0.9f;
        if(GameState.playerCount==6) GameState.spriteScale = GameState.screenScale = GameState.pieceScale = 0.9f;
    }

    public int getScreenOrientation() {
        measureScreen();
        Display display = ((Activity) getContext()).getWindowManager().getDefaultDisplay();
        int orientation;
        // 1 = portrait, 2 = landscape, 3 = square
        if (display.getWidth() == display.getHeight()) {
            orientation = 3;
        } else if (display.getWidth() < display.getHeight()) {
            orientation = 1;
        } else {
            orientation = 2;
        }
        measureScreen();
        if (GameState.screenOrientation != orientation) {
            GameState.viewCenterX = GameState.boardSize / 2;
            GameState.viewCenterY = GameState.boardSize / 2;
        }
        GameState.orientation = GameState.screenOrientation = orientation;
        if (GameState.layoutCheckEnabled && GameState.wideLayout && GameState.screenOrientation == 1 && GameState.wideLayoutEnabled && !GameState.altBoard) {
            GameState.wideLayout = false;
        }
        return orientation == 99 ? GameState.screenOrientation : orientation;
    }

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
            if (GameState.doubleClick) {
                GameState.scaledGraphics = GameState.altBoard = GameState.zoomed = !GameState.zoomed;
                GameState.doubleClick = false;
                measureScreen();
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
                if (GameState.dpadMoved) {   // un paso de la cruceta (MenuOp.onKeyDown)
                    GameState.panDeltaX = GameState.dpadDx;
                    GameState.panDeltaY = GameState.dpadDy;
                    GameState.panPending = true;
                    GameState.dpadMoved = false;
                }
                if (GameState.panPending) {
                    GameState.viewCenterX += GameState.panDeltaX;
                    GameState.viewCenterY += GameState.panDeltaY;
                    lastX += GameState.panDeltaX;
                    lastY += GameState.panDeltaY;
                    clampViewport();
                    GameState.panPending = false;
                }
                if (GameState.reloadRequested) {
                    if (!GameState.reloadBlocked) {
                        measureScreen();
                        getScreenOrientation();
                        loadBitmaps();
                        loadPieceSprites();
                    }
                    GameState.reloadRequested = false;
                }
                if (GameState.resetRequested) {
                    measureScreen();
                    getScreenOrientation();
                    loadBitmaps();
                    loadPieceSprites();
                    GameState.resetRequested = false;
                    GameState.resetPending = false;
                }
                try {
                    canvas.drawColor(Color.BLACK);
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
                        gridY = (int) ((float) gridY * GameState.boardSize / 2080.0F);
                        double dx = gridX - GameState.boardSize / 2.0;
                        double dy = gridY - GameState.boardSize / 2.0;
                        double angle = Math.atan2(dy, dx);
                        double angleOffset = Math.toRadians(-225.0D);
                        double rotation = angle + angleOffset;
                        drawMatrix.postRotate((float) Math.toDegrees(rotation));
                        if ((System.currentTimeMillis() - GameState.pointerStartTime) < pointerStartDuration) {
                            GameState.pointerRotated = Bitmap
                                    .createBitmap(GameState.pointerImageStart, 0, 0, GameState.pointerImageStart.getWidth(), GameState.pointerImageStart.getHeight(), drawMatrix, true);
                        } else {
                            GameState.pointerRotated = Bitmap
                                    .createBitmap(GameState.pointerImage, 0, 0, GameState.pointerImage.getWidth(), GameState.pointerImage.getHeight(), drawMatrix, true);
                        }
                        pieceOffsetX = (int) (-GameState.pointerRotated.getWidth() / 2.0F);
                        pieceOffsetY = (int) (-GameState.pointerRotated.getHeight() / 2.0F);
                        drawMatrix.reset();
                        long pulse = (System.currentTimeMillis() - GameState.pointerStartTime) / 15L % 60L;
                        if (pulse > 30L) {
                            pulse = 60L - pulse;
                        }
                        float punch = GameState.boardSize / 480.0F;
                        pieceOffsetX = (int) (pieceOffsetX - (((70L - pulse) * punch) * Math
                                .cos(angle)));
                        pieceOffsetY = (int) (pieceOffsetY - (((70L - pulse) * punch) * Math
                                .sin(angle)));
                        GameState.trailStep = 0;
                        if (GameState.trailAlways || (GameState.trailOnBonus && ((GameState.rolledValue == 10) || (GameState.rolledValue == 20) || (GameState.rolledValue == 12) || (GameState.rolledValue == 6) || (GameState.rolledValue == 7)))) {
                            GameState.trailStep = GameState.selectedPiece;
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
                    paint.setColor(Color.BLACK);
                    paint.setAntiAlias(true);
                    paint.setTextSize(12f);
                    paint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText("TESTING...", 5, 15, paint);
                }
                if (!GameState.debugText.equals(" ") && GameState.debugMode) {
                    paint.setColor(Color.BLACK);
                    paint.setAntiAlias(true);
                    paint.setTextSize(13f);
                    paint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText(GameState.debugText, 5, 30, paint);
                }
                if (GameState.debugMode) {
                    paint.setColor(Color.BLACK);
                    paint.setAntiAlias(true);
                    paint.setTextSize(50f);
                    paint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText(GameState.debugCounter + "", 5, 70, paint);
                }
                if (GameState.showMemory) {
                    paint.setColor(Color.BLACK);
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
                    for (int place = 1; place <= 3; place++) {
                        placeMarker(GameState.ranking[place]);
                        int pieceX = GameState.markerX;
                        int pieceY = GameState.markerY;
                        if (GameState.ranking[place] > 0) {
                            if (place == 1) {
                                if (!GameState.zoomed && (boardLayout == 1)) {
                                    pieceSprites.get(116).drawUnscaled(canvas, pieceX, pieceY);
                                }
                                if (GameState.zoomed && (boardLayout == 2)) {
                                    pieceSprites.get(237).drawUnscaled(canvas, (int) ((pieceX
                                            * GameState.zoomFactor) - GameState.scrollX), (int) ((pieceY * GameState.zoomFactor) - GameState.scrollY));
                                }
                            }
                            if (place == 2) {
                                if (!GameState.zoomed && (boardLayout == 1)) {
                                    pieceSprites.get(117).drawUnscaled(canvas, pieceX, pieceY);
                                }
                                if (GameState.zoomed && (boardLayout == 2)) {
                                    pieceSprites.get(238).drawUnscaled(canvas, (int) ((pieceX
                                            * GameState.zoomFactor) - GameState.scrollX), (int) ((pieceY * GameState.zoomFactor) - GameState.scrollY));
                                }
                            }
                            if (place == 3) {
                                if (!GameState.zoomed && (boardLayout == 1)) {
                                    pieceSprites.get(118).drawUnscaled(canvas, pieceX, pieceY);
                                }
                                if (GameState.zoomed && (boardLayout == 2)) {
                                    pieceSprites.get(239).drawUnscaled(canvas, (int) ((pieceX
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
                                        placeMarker(i);
                                        int pieceX = GameState.markerX;
                                        int pieceY = GameState.markerY;
                                        if (teamRank == 1) {
                                            if (!GameState.zoomed && (boardLayout == 1)) {
                                                pieceSprites.get(116).drawUnscaled(canvas, pieceX,
                                                        pieceY);
                                            }
                                            if (GameState.zoomed && (boardLayout == 2)) {
                                                pieceSprites.get(237).drawUnscaled(canvas,
                                                        (int) ((pieceX * GameState.zoomFactor) - GameState.scrollX), (int) ((pieceY * GameState.zoomFactor)
                                                                - GameState.scrollY));
                                            }
                                        }
                                        if (teamRank == 2) {
                                            if (!GameState.zoomed && (boardLayout == 1)) {
                                                pieceSprites.get(117).drawUnscaled(canvas, pieceX,
                                                        pieceY);
                                            }
                                            if (GameState.zoomed && (boardLayout == 2)) {
                                                pieceSprites.get(238).drawUnscaled(canvas,
                                                        (int) ((pieceX * GameState.zoomFactor) - GameState.scrollX), (int) ((pieceY * GameState.zoomFactor)
                                                                - GameState.scrollY));
                                            }
                                        }
                                        if (teamRank == 3) {
                                            if (!GameState.zoomed && (boardLayout == 1)) {
                                                pieceSprites.get(118).drawUnscaled(canvas, pieceX,
                                                        pieceY);
                                            }
                                            if (GameState.zoomed && (boardLayout == 2)) {
                                                pieceSprites.get(239).drawUnscaled(canvas,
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
                int diePos = (GameState.boardSize * 240 / 480) - ((GameState.boardSize * 46 / 480) / 2);
                int zoomedDiePos = (int) (diePos * GameState.zoomFactor);
                float zoomedDieHalf = GameState.boardSize * 46f / 480f / 2f * GameState.zoomFactor;
                if ((GameState.currentPlayer > 0) && (GameState.rolledValue == 0) && GameState.diceShown) {
                    if (!GameState.zoomed) {
                        if (boardLayout == 1) {
                            if (GameState.teamMode && (GameState.teamTurn1 || GameState.teamTurn2 || GameState.teamTurn3) && (GameState.teamPlayer > 0)) {
                                drawDie(canvas, GameState.rolledValue, diePos, diePos, GameState.teamPlayer);
                            } else {
                                drawDie(canvas, GameState.rolledValue, diePos, diePos, GameState.currentPlayer);
                            }
                        }
                    } else if (boardLayout == 2) {
                        if (GameState.teamMode && (GameState.teamTurn1 || GameState.teamTurn2 || GameState.teamTurn3) && (GameState.teamPlayer > 0)) {
                            drawZoomedDie(canvas, GameState.rolledValue, (int) ((diePos * GameState.zoomFactor) - GameState.scrollX), (int) ((diePos * GameState.zoomFactor)
                                    - GameState.scrollY), GameState.teamPlayer);
                        } else {
                            drawZoomedDie(canvas, GameState.rolledValue, (int) ((diePos * GameState.zoomFactor) - GameState.scrollX), (int) ((diePos * GameState.zoomFactor)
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
                            if (this.offscreenCanvas != null) {
                                if (!GameState.zoomed) {
                                    if (GameState.teamMode && (GameState.teamTurn1 || GameState.teamTurn2 || GameState.teamTurn3) && (GameState.teamPlayer > 0)) {
                                        drawDie(this.offscreenCanvas, GameState.rolledValue, diePos, diePos, GameState.teamPlayer);
                                    } else {
                                        drawDie(this.offscreenCanvas, GameState.rolledValue, diePos, diePos, GameState.currentPlayer);
                                    }
                                    glowGradient = new RadialGradient(offscreenWidth / 2.0F, offscreenHeight / 2.0F,
                                            GameState.glowRadius, Color.BLACK, 0, Shader.TileMode.CLAMP);
                                } else {
                                    if (GameState.teamMode && (GameState.teamTurn1 || GameState.teamTurn2 || GameState.teamTurn3) && (GameState.teamPlayer > 0)) {
                                        drawZoomedDie(this.offscreenCanvas, GameState.rolledValue, zoomedDiePos - GameState.scrollX, zoomedDiePos
                                                - GameState.scrollY, GameState.teamPlayer);
                                    } else {
                                        drawZoomedDie(this.offscreenCanvas, GameState.rolledValue, zoomedDiePos - GameState.scrollX, zoomedDiePos
                                                - GameState.scrollY, GameState.currentPlayer);
                                    }
                                    glowGradient = new RadialGradient(zoomedDiePos - GameState.scrollX + zoomedDieHalf,
                                            zoomedDiePos - GameState.scrollY + zoomedDieHalf, GameState.zoomedGlowRadius, Color.BLACK, 0,
                                            Shader.TileMode.CLAMP);
                                }
                                fillPaint.setDither(true);
                                fillPaint.setShader(glowGradient);
                                glowGradient = null;
                                fillPaint.setColor(Color.BLACK);
                                fillPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                                if (!GameState.zoomed) {
                                    this.offscreenCanvas.drawRect(0, 0, offscreenWidth, offscreenHeight, fillPaint);
                                    canvas.drawBitmap(GameState.glowLayer, 0, 0, null);
                                } else {
                                    this.offscreenCanvas.drawRect(0, 0, offscreenWidth, offscreenHeight, fillPaint);
                                    canvas.drawBitmap(GameState.glowLayer, 0, 0, null);
                                }
                            }
                        } else {
                            if (!GameState.zoomed) {
                                if (GameState.teamMode && (GameState.teamTurn1 || GameState.teamTurn2 || GameState.teamTurn3) && (GameState.teamPlayer > 0)) {
                                    drawDie(canvas, GameState.rolledValue, diePos, diePos, GameState.teamPlayer);
                                } else {
                                    drawDie(canvas, GameState.rolledValue, diePos, diePos, GameState.currentPlayer);
                                }
                            } else if (boardLayout == 2) {
                                if (GameState.teamMode && (GameState.teamTurn1 || GameState.teamTurn2 || GameState.teamTurn3) && (GameState.teamPlayer > 0)) {
                                    drawZoomedDie(canvas, GameState.rolledValue, (int) ((diePos * GameState.zoomFactor) - GameState.scrollX), (int) ((diePos * GameState.zoomFactor)
                                            - GameState.scrollY), GameState.teamPlayer);
                                } else {
                                    drawZoomedDie(canvas, GameState.rolledValue, (int) ((diePos * GameState.zoomFactor) - GameState.scrollX), (int) ((diePos * GameState.zoomFactor)
                                            - GameState.scrollY), GameState.currentPlayer);
                                }
                            }
                        }
                        GameState.lastRolledValue = GameState.rolledValue;
                    } else if (GameState.glowEnabled) {
                        if (this.offscreenCanvas != null) {
                            if (!GameState.zoomed) {
                                if (GameState.teamMode && (GameState.teamTurn1 || GameState.teamTurn2 || GameState.teamTurn3) && (GameState.teamPlayer > 0)) {
                                    drawDie(this.offscreenCanvas, GameState.lastRolledValue, diePos, diePos, GameState.teamPlayer);
                                } else {
                                    drawDie(this.offscreenCanvas, GameState.lastRolledValue, diePos, diePos, GameState.currentPlayer);
                                }
                                glowGradient = new RadialGradient(offscreenWidth / 2.0F, offscreenHeight / 2.0F,
                                        GameState.glowRadius, Color.BLACK, 0, Shader.TileMode.CLAMP);
                            } else {
                                if (GameState.teamMode && (GameState.teamTurn1 || GameState.teamTurn2 || GameState.teamTurn3) && (GameState.teamPlayer > 0)) {
                                    drawZoomedDie(this.offscreenCanvas, GameState.lastRolledValue, zoomedDiePos - GameState.scrollX, zoomedDiePos
                                            - GameState.scrollY, GameState.teamPlayer);
                                } else {
                                    drawZoomedDie(this.offscreenCanvas, GameState.lastRolledValue, zoomedDiePos - GameState.scrollX, zoomedDiePos
                                            - GameState.scrollY, GameState.currentPlayer);
                                }
                                glowGradient = new RadialGradient(zoomedDiePos - GameState.scrollX + zoomedDieHalf,
                                        zoomedDiePos - GameState.scrollY + zoomedDieHalf, GameState.zoomedGlowRadius, Color.BLACK, 0,
                                        Shader.TileMode.CLAMP);
                            }
                            fillPaint.setDither(true);
                            fillPaint.setShader(glowGradient);
                            glowGradient = null;
                            fillPaint.setColor(Color.BLACK);
                            fillPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                            if (!GameState.zoomed) {
                                this.offscreenCanvas.drawRect(0, 0, offscreenWidth, offscreenHeight, fillPaint);
                                canvas.drawBitmap(GameState.glowLayer, 0, 0, null);
                            } else {
                                this.offscreenCanvas.drawRect(0, 0, offscreenWidth, offscreenHeight, fillPaint);
                                canvas.drawBitmap(GameState.glowLayer, 0, 0, null);
                            }
                        }
                    } else {
                        if (!GameState.zoomed) {
                            if (GameState.teamMode && (GameState.teamTurn1 || GameState.teamTurn2 || GameState.teamTurn3) && (GameState.teamPlayer > 0)) {
                                drawDie(canvas, GameState.lastRolledValue, diePos, diePos, GameState.teamPlayer);
                            } else {
                                drawDie(canvas, GameState.lastRolledValue, diePos, diePos, GameState.currentPlayer);
                            }
                        } else if (GameState.teamMode && (GameState.teamTurn1 || GameState.teamTurn2 || GameState.teamTurn3) && (GameState.teamPlayer > 0)) {
                            drawZoomedDie(canvas, GameState.lastRolledValue, (int) ((diePos * GameState.zoomFactor) - GameState.scrollX), (int) ((diePos * GameState.zoomFactor)
                                    - GameState.scrollY), GameState.teamPlayer);
                        } else {
                            drawZoomedDie(canvas, GameState.lastRolledValue, (int) ((diePos * GameState.zoomFactor) - GameState.scrollX), (int) ((diePos * GameState.zoomFactor)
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
                            drawDie(canvas, GameState.playerDice[1], diceX, diceY, 1);
                        }
                        if (GameState.playerDice[2] > 0) {
                            float[] position = GameUtils.rotatePoint(0x412, 0xC0);
                            int outlineX = (int) (position[0]);
                            int outlineY = (int) (position[1]);
                            int diceX = (int) (((float) outlineX * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            int diceY = (int) (((float) outlineY * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            drawDie(canvas, GameState.playerDice[2], diceX, diceY, 2);
                        }
                        if (GameState.playerDice[3] > 0) {
                            float[] position = GameUtils.rotatePoint(0x130, 0x5B5);
                            int outlineX = (int) (position[0]);
                            int outlineY = (int) (position[1]);
                            int diceX = (int) (((float) outlineX * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            int diceY = (int) (((float) outlineY * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            drawDie(canvas, GameState.playerDice[3], diceX, diceY, 3);
                        }
                    }
                    if (GameState.playerCount == 4) {
                        if (GameState.playerDice[1] > 0) {
                            float[] position = GameUtils.rotatePoint(0x6BD, 0x6BD);
                            int outlineX = (int) (position[0]);
                            int outlineY = (int) (position[1]);
                            int diceX = (int) (((float) outlineX * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            int diceY = (int) (((float) outlineY * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            drawDie(canvas, GameState.playerDice[1], diceX, diceY, 1);
                        }
                        if (GameState.playerDice[2] > 0) {
                            float[] position = GameUtils.rotatePoint(0x6BD, 0x163);
                            int outlineX = (int) (position[0]);
                            int outlineY = (int) (position[1]);
                            int diceX = (int) (((float) outlineX * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            int diceY = (int) (((float) outlineY * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            drawDie(canvas, GameState.playerDice[2], diceX, diceY, 2);
                        }
                        if (GameState.playerDice[3] > 0) {
                            float[] position = GameUtils.rotatePoint(0x163, 0x163);
                            int outlineX = (int) (position[0]);
                            int outlineY = (int) (position[1]);
                            int diceX = (int) (((float) outlineX * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            int diceY = (int) (((float) outlineY * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            drawDie(canvas, GameState.playerDice[3], diceX, diceY, 3);
                        }
                        if (GameState.playerDice[4] > 0) {
                            float[] position = GameUtils.rotatePoint(0x163, 0x6BD);
                            int outlineX = (int) (position[0]);
                            int outlineY = (int) (position[1]);
                            int diceX = (int) (((float) outlineX * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            int diceY = (int) (((float) outlineY * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            drawDie(canvas, GameState.playerDice[4], diceX, diceY, 4);
                        }
                    }
                    if (GameState.playerCount == 5) {
                        if (GameState.playerDice[1] > 0) {
                            float[] position = GameUtils.rotatePoint((int) (370 * 1.3 + 1040.0), (int) (582 * 1.3 + 1032.0));
                            int outlineX = (int) (position[0]);
                            int outlineY = (int) (position[1]);
                            int diceX = (int) (((float) outlineX * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            int diceY = (int) (((float) outlineY * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            drawDie(canvas, GameState.playerDice[1], diceX, diceY, 1);
                        }
                        if (GameState.playerDice[2] > 0) {
                            float[] position = GameUtils.rotatePoint((int) (667 * 1.3 + 1040.0), (int) (-173 * 1.3 + 1032.0));
                            int outlineX = (int) (position[0]);
                            int outlineY = (int) (position[1]);
                            int diceX = (int) (((float) outlineX * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            int diceY = (int) (((float) outlineY * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            drawDie(canvas, GameState.playerDice[2], diceX, diceY, 2);
                        }
                        if (GameState.playerDice[3] > 0) {
                            float[] position = GameUtils.rotatePoint((int) (42 * 1.3 + 1040.0), (int) (-689 * 1.3 + 1032.0));
                            int outlineX = (int) (position[0]);
                            int outlineY = (int) (position[1]);
                            int diceX = (int) (((float) outlineX * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            int diceY = (int) (((float) outlineY * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            drawDie(canvas, GameState.playerDice[3], diceX, diceY, 3);
                        }
                        if (GameState.playerDice[4] > 0) {
                            float[] position = GameUtils.rotatePoint((int) (-642 * 1.3 + 1040.0), (int) (-254 * 1.3 + 1032.0));
                            int outlineX = (int) (position[0]);
                            int outlineY = (int) (position[1]);
                            int diceX = (int) (((float) outlineX * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            int diceY = (int) (((float) outlineY * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            drawDie(canvas, GameState.playerDice[4], diceX, diceY, 4);
                        }
                        if (GameState.playerDice[5] > 0) {
                            float[] position = GameUtils.rotatePoint((int) (-440 * 1.3 + 1040.0), (int) (531 * 1.3 + 1032.0));
                            int outlineX = (int) (position[0]);
                            int outlineY = (int) (position[1]);
                            int diceX = (int) (((float) outlineX * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            int diceY = (int) (((float) outlineY * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            drawDie(canvas, GameState.playerDice[5], diceX, diceY, 5);
                        }
                    }
                    if (GameState.playerCount == 6) {
                        if (GameState.playerDice[1] > 0) {
                            float[] position = GameUtils.rotatePoint(0x5CD, 0x716);
                            int outlineX = (int) (position[0]);
                            int outlineY = (int) (position[1]);
                            int diceX = (int) (((float) outlineX * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            int diceY = (int) (((float) outlineY * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            drawDie(canvas, GameState.playerDice[1], diceX, diceY, 1);
                        }
                        if (GameState.playerDice[2] > 0) {
                            float[] position = GameUtils.rotatePoint(0x78C, 0x411);
                            int outlineX = (int) (position[0]);
                            int outlineY = (int) (position[1]);
                            int diceX = (int) (((float) outlineX * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            int diceY = (int) (((float) outlineY * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            drawDie(canvas, GameState.playerDice[2], diceX, diceY, 2);
                        }
                        if (GameState.playerDice[3] > 0) {
                            float[] position = GameUtils.rotatePoint(0x5CF, 0x10B);
                            int outlineX = (int) (position[0]);
                            int outlineY = (int) (position[1]);
                            int diceX = (int) (((float) outlineX * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            int diceY = (int) (((float) outlineY * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            drawDie(canvas, GameState.playerDice[3], diceX, diceY, 3);
                        }
                        if (GameState.playerDice[4] > 0) {
                            float[] position = GameUtils.rotatePoint(0x253, 0x10A);
                            int outlineX = (int) (position[0]);
                            int outlineY = (int) (position[1]);
                            int diceX = (int) (((float) outlineX * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            int diceY = (int) (((float) outlineY * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            drawDie(canvas, GameState.playerDice[4], diceX, diceY, 4);
                        }
                        if (GameState.playerDice[5] > 0) {
                            float[] position = GameUtils.rotatePoint(0x93, 0x40E);
                            int outlineX = (int) (position[0]);
                            int outlineY = (int) (position[1]);
                            int diceX = (int) (((float) outlineX * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            int diceY = (int) (((float) outlineY * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            drawDie(canvas, GameState.playerDice[5], diceX, diceY, 5);
                        }
                        if (GameState.playerDice[6] > 0) {
                            float[] position = GameUtils.rotatePoint(0x250, 0x714);
                            int outlineX = (int) (position[0]);
                            int outlineY = (int) (position[1]);
                            int diceX = (int) (((float) outlineX * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            int diceY = (int) (((float) outlineY * GameState.boardSize / 2080f) - ((GameState.boardSize * 46f) / 480f / 2f));
                            drawDie(canvas, GameState.playerDice[6], diceX, diceY, 6);
                        }
                    }
                }
                if (GameState.draggingDice) {
                    drawDie(canvas, GameState.playerDice[GameState.currentPlayer], GameState.dragX, GameState.dragY, GameState.currentPlayer);
                }
                if (GameState.flashing && (this.offscreenCanvas != null)) {
                    fillPaint.setDither(true);
                    fillPaint.setColor(Color.BLACK);
                    GameState.glowRadius = GameState.boardSize / 5;
                    GameState.zoomedGlowRadius = (GameState.glowRadius * GameState.zoomFactor);
                    for (int i = 1; i <= 4; i+=1) {
                        if (GameState.flashColor == 1) {
                            this.offscreenCanvas.drawARGB(255, 255, 255, 33);
                        }
                        if (GameState.flashColor == 2) {
                            this.offscreenCanvas.drawARGB(255, 33, 142, 255);
                        }
                        if (GameState.flashColor == 3) {
                            this.offscreenCanvas.drawARGB(255, 255, 36, 33);
                        }
                        if (GameState.flashColor == 4) {
                            this.offscreenCanvas.drawARGB(255, 33, 146, 33);
                        }
                        if (GameState.flashColor == 5) {
                            this.offscreenCanvas.drawARGB(255, 255, 120, 79);
                        }
                        if (GameState.flashColor == 6) {
                            this.offscreenCanvas.drawARGB(255, 224, 79, 255);
                        }
                        if (!GameState.zoomed) {
                            glowGradient = new RadialGradient(GameState.flashX[i], GameState.flashY[i], GameState.glowRadius * random.nextFloat(),
                                    Color.BLACK, 0, Shader.TileMode.CLAMP);
                        }
                        if (GameState.zoomed) {
                            glowGradient = new RadialGradient(GameState.flashX[i], GameState.flashY[i], GameState.zoomedGlowRadius * random.nextFloat(),
                                    Color.BLACK, 0, Shader.TileMode.CLAMP);
                        }
                        fillPaint.setShader(glowGradient);
                        glowGradient = null;
                        fillPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                        this.offscreenCanvas.drawRect(0, 0, offscreenWidth, offscreenHeight, fillPaint);
                        canvas.drawBitmap(GameState.glowLayer, 0, 0, null);
                    }
                }
                if (GameState.pointerVisible && (GameState.pointerRotated != null)) {
                    if ((gridX > 0) && ((System.currentTimeMillis() - GameState.pointerShowTime) > 200L)) {
                        canvas.drawBitmap(GameState.pointerRotated, gridX + pieceOffsetX, gridY + pieceOffsetY, null);
                    }
                }
                if (GameState.zoomed) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(Color.BLACK);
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
                    paint.setColor(Color.WHITE);
                    paint.setTextSize(GameState.boardSize / 480f * 20f);
                    paint.setTextAlign(Paint.Align.CENTER);
                    if (!GameState.zoomed) {
                        canvas.drawText(message, GameState.boardSize / 2f, GameState.boardSize + ((GameState.boardSize / 480f) * 21f), paint);
                    } else {
                        canvas.drawText(message, GameState.screenWidth / 2f, GameState.screenHeight - ((GameState.boardSize / 480f) * 9f), paint);
                    }
                } else {
                    if (GameState.statusText.length() > 0) {
                        paint.setColor(Color.WHITE);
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
                                int turnColor = getPlayerColor();
                                paint.setColor(turnColor);
                            }
                            if (message.endsWith(GameUtils.getString(R.array.mThAdvance20))
                                    || message.endsWith(GameUtils.getString(R.array.mThAdvance10))) {
                                int playerColor = 0;
                                if (GameState.currentPlayer == 1) {
                                    playerColor = playerColors[1];
                                }
                                if (GameState.currentPlayer == 2) {
                                    playerColor = playerColors[2];
                                }
                                if (GameState.currentPlayer == 3) {
                                    playerColor = Color.argb(255, 236, 66, 94);
                                }
                                if (GameState.currentPlayer == 4) {
                                    playerColor = Color.argb(255, 34, 200, 116);
                                }
                                if (GameState.currentPlayer == 5) {
                                    playerColor = playerColors[5];
                                }
                                if (GameState.currentPlayer == 6) {
                                    playerColor = playerColors[6];
                                }
                                paint.setColor(playerColor);
                            }
                            if (GameState.showAllDice) {
                                if (message.endsWith(GameUtils.getString(R.array.mThHasThrown))
                                        || message.endsWith(GameUtils.getString(R.array.mThGoes1))) {
                                    int turnColor = getPlayerColor();
                                    paint.setColor(turnColor);
                                }
                            } else {
                                if (message.endsWith(GameUtils.getString(R.array.mThGoes1))) {
                                    int turnColor = getPlayerColor();
                                    paint.setColor(turnColor);
                                }
                            }
                        }
                        if (!GameState.zoomed) {
                            canvas.drawText(message, GameState.boardSize / 2f, GameState.boardSize + ((GameState.boardSize / 480f) * 21f), paint);
                        } else {
                            canvas.drawText(message, GameState.screenWidth / 2f, GameState.screenHeight - ((GameState.boardSize / 480f) * 9f), paint);
                        }
                        paint.setColor(Color.WHITE);
                    }
                }
                if (connectionIcon == null) {
                    connectionIcon = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),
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
                        canvas.drawBitmap(connectionIcon, ((GameState.boardSize / 480f) * 2f), GameState.boardSize + ((GameState.boardSize / 480f) * 2f), paint);
                    } else {
                        canvas.drawBitmap(connectionIcon,
                                GameState.boardSize + ((GameState.boardSize / 480f) * 10f), ((GameState.boardSize / 480f) * 2f), paint);
                    }
                } else {
                    if (GameState.orientation == 1) {
                        canvas.drawBitmap(connectionIcon, ((GameState.boardSize / 480f) * 2f), (GameState.screenHeight - ((GameState.boardSize / 480f) * 28f)), paint);
                    } else {
                        canvas.drawBitmap(connectionIcon,
                                ((GameState.boardSize / 480f) * 2f), (GameState.boardSize - ((GameState.boardSize / 480f) * 28f)), paint);
                    }
                }
                paint.setColorFilter(null);
                GameState.progressMode = GameState.statsRequested;   // la ventana lleva el título de las barras
                if (GameState.gameOver || GameState.statsEnabled) {   // con "Mostrar estadísticas", también durante la partida
                    // the window or the panel, and the page of each, under the names their pages read
                    GameState.gbBan = GameState.secondaryMode = GameState.statsRequested;
                    GameState.menuState = GameState.fixedPlayers = GameState.panelPage;
                    GameState.altMenuState = GameState.fixedTeams = GameState.statsPage;
                    if (GameState.statsRequested) {
                        GameState.waitingForTap = true;
                        if ((GameState.orientation == 1) && !GameState.zoomed && (GameState.screenHeight >= (GameState.boardSize + GameState.boardSize * 207f / 480f))) {
                            GameState.statsPanelShown = true;
                            GameState.statsRequested = false;
                        }
                        paint.setStyle(Paint.Style.FILL);
                        paint.setColor(Color.WHITE);
                        paint.setAlpha(50);
                        canvas.drawRect(0, 0, GameState.screenWidth, GameState.screenHeight, paint);
                        GameState.statsPopupShown = true;
                        GameState.statsScrollX = 0;
                        GameState.statsScrollY = 0;
                        paint.setColor(Color.BLACK);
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
                                    drawTeamBars(canvas, (int) barLeft, (int) (barTop + 180f * GameState.boardSize / 480f));
                                } else {
                                    drawResultBars(canvas, (int) barLeft, (int) barTop + (GameState.boardSize / 480f) * 35f);
                                }
                                break;
                            case 1:
                                drawDiceStatistics(canvas, (int) barLeft, (int) (barTop + 70f * GameState.boardSize / 480f));
                                break;
                            case 2:
                                drawCaptureTable(canvas, (int) barLeft, (int) (barTop - diceOffsetX));
                                drawCaptureRate(canvas, (int) barLeft, (int) (diceOffsetX + (barTop + 180f * GameState.boardSize / 480f)), 2);
                                break;
                            case 3:
                                drawCaptureTable(canvas, (int) barLeft, (int) (barTop - diceOffsetX));
                                drawCaptureRate(canvas, (int) barLeft, (int) (diceOffsetX + (barTop + 180f * GameState.boardSize / 480f)), 1);
                                break;
                            case 4:
                                drawProgressGraph(canvas, (int) barLeft, (int) (barTop + ((GameState.boardSize / 480f) * 50f)), true);
                                break;
                            case 5:
                                if (GameState.actionAvailable) {
                                    drawNextDice(canvas, (int) barLeft, (int) (barTop + (GameState.boardSize / 480f) * 50f), true);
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
                                        drawTeamBars(canvas, 0.0f, resultBarTop);
                                        break;
                                    case 1:
                                        drawDiceStatistics(canvas, 0.0f, resultBarTop);
                                        break;
                                    case 2:
                                        drawCaptureTable(canvas, 0, (int) (resultBarTop - diceOffsetX));
                                        break;
                                    case 3:
                                        drawCaptureRate(canvas, 0, resultBarTop, 2);
                                        break;
                                    case 4:
                                        drawCaptureRate(canvas, 0, resultBarTop, 1);
                                        break;
                                    case 5:
                                        drawProgressGraph(canvas, 0, resultBarTop, false);
                                        break;
                                    case 6:
                                        if (GameState.actionAvailable) {
                                            drawNextDice(canvas, 0, resultBarTop, false);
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
                                drawSidePlayerBars(canvas, GameState.boardSize + GameState.boardSize * 10f / 480f, resultBarTop);
                                if (GameState.teamMode) {
                                    drawSideTeamBars(canvas, GameState.boardSize + GameState.boardSize * 10f / 480f,
                                            resultBarTop + GameState.boardSize * 180f / 480f);
                                }
                                bitmapPaint.setTextAlign(Paint.Align.LEFT);
                                bitmapPaint.setTextSize((GameState.boardSize / 480f) * 16f);
                                bitmapPaint.setFakeBoldText(false);
                                if (!GameState.waitingForTap) {
                                    bitmapPaint.setColor(Color.WHITE);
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
                if (GameState.actionAvailable && !GameState.statsEnabled) {   // si no, los próximos dados son una página más
                    if (!GameState.gameOver && (GameState.orientation == 1) && !GameState.zoomed
                            && (GameState.screenHeight >= (GameState.boardSize + GameState.boardSize * 207f / 480f))) {
                        GameState.statsPanelShown = true;
                        GameState.statsRequested = false;
                        GameState.drawingOverlay = true;
                        GameState.statsPopupShown = false;
                        int mid = (int) ((GameState.screenHeight - GameState.boardSize - GameState.boardSize * 207f / 480f) / 2f);
                        int buttonTop = (int) (mid + GameState.boardSize + GameState.boardSize * 27f / 480f);
                        drawNextDice(canvas, 0, buttonTop, false);
                    }
                    if (!GameState.gameOver && GameState.statsRequested) {
                        GameState.waitingForTap = true;
                        if ((GameState.orientation == 1) && !GameState.zoomed && (GameState.screenHeight >= (GameState.boardSize + GameState.boardSize * 207f / 480f))) {
                            GameState.statsPanelShown = true;
                            GameState.statsRequested = false;
                        }
                        paint.setColor(Color.WHITE);
                        paint.setAlpha(50);
                        canvas.drawRect(0, 0, GameState.screenWidth, GameState.screenHeight, paint);
                        GameState.statsPopupShown = true;
                        GameState.statsScrollX = 0;
                        GameState.statsScrollY = 0;
                        paint.setColor(Color.BLACK);
                        paint.setAlpha(200);
                        barLeft = ((GameState.screenWidth - GameState.boardSize) / 2);
                        barTop = (GameState.screenHeight - 360f * GameState.boardSize / 480f) / 2f;
                        barEnd = barLeft + GameState.boardSize;
                        textY = barTop + 360f * GameState.boardSize / 480f;
                        float boxOffset = 30f * GameState.boardSize / 480f;
                        float replayIconXOffset = 50f * GameState.boardSize / 480f;
                        canvas.drawRect(barLeft - boxOffset, barTop - boxOffset, barEnd + boxOffset, textY + boxOffset, paint);
                        GameState.drawingOverlay = true;
                        drawNextDice(canvas, (int) barLeft, (int) (barTop + (GameState.boardSize / 480f) * 50f), true);
                        canvas.drawBitmap(GameState.closeIcon,
                                ((((GameState.screenWidth - GameState.boardSize) / 2) + GameState.boardSize) - replayIconXOffset),
                                (((GameState.screenHeight - 360f * GameState.boardSize / 480f) / 2f) - boxOffset), null);
                    }
                }
                GameState.drawingOverlay = false;
                GameState.waitingForTap &= GameState.statsRequested;   // "Toca para continuar" mientras siga abierta la ventana
                if (((GameState.gameOver || GameState.statsEnabled) && !GameState.statsRequested && (GameState.zoomed || !GameState.statsPanelShown || GameState.orientation != 1))
                        || (!GameState.gameOver && GameState.actionAvailable && (GameState.zoomed || !GameState.statsPanelShown || GameState.orientation != 1))) {
                    canvas.drawBitmap(GameState.statsIcon, 0, 0, null);
                }
            }
        }
    }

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

			double dieRadius = GameState.boardSize * 46.0F / 480.0F / 2.0F;
			int action = tEvent.getAction();
			if (action == MotionEvent.ACTION_UP) GameState.holdReady = false;   // sólo mientras el dedo sigue en el tablero
			float margin = 30.0F * GameState.boardSize / 480.0F;
			// si el touch es para cerrar la ventana superior
			float xTL = (GameState.screenWidth - GameState.boardSize) / 2 + GameState.boardSize - 50.0F * GameState.boardSize / 480.0F;
			float xBR = (GameState.screenWidth - GameState.boardSize) / 2 + GameState.boardSize;
			float yTL = (GameState.screenHeight - 360.0F * GameState.boardSize / 480.0F) / 2.0F - margin;
			float yBR = (GameState.screenHeight - 360.0F * GameState.boardSize / 480.0F) / 2.0F - margin
					+ 50.0F * GameState.boardSize / 480.0F;
			if (GameState.statsRequested && x1 > xTL && x1 < xBR && y1 > yTL && y1 < yBR) {
				GameState.statsRequested = false;
				SoundManager.getInstance().playSound(10, 1);
				GameState.consumed = false;
				handled = false;
			}
			// y otro para abrirla desde la esquina superior izquierda
			else if (!GameState.statsRequested && !GameState.dragging
					&& (GameState.zoomed || !GameState.statsPanelShown || GameState.orientation != 1)
					&& x1 < 50.0F * GameState.boardSize / 480.0F
					&& y1 < 50.0F * GameState.boardSize / 480.0F) {
				GameState.statsRequested = true;
				SoundManager.getInstance().playSound(10, 1);
				((Activity) this.getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
				GameState.consumed = false;
				handled = false;
			}
			else if (!GameState.zoomed && y1 > GameState.boardSize + GameState.boardSize / 480.0F * 30.0F
					&& !GameState.dragging) {
				if (action == MotionEvent.ACTION_DOWN && System.currentTimeMillis() - GameState.lastTapTime > 50L && GameState.tapEnabled
						&& GameState.phase == 1) {
					if (x1 > GameState.boardSize / 2)
						nextPage();
					if (x1 < GameState.boardSize / 2)
						previousPage();
					GameState.lastTapTime = System.currentTimeMillis();
				}
				GameState.consumed = false;
				handled = false;
			}
			else if (GameState.statsRequested && GameState.tapEnabled) {
				if (action == MotionEvent.ACTION_DOWN && System.currentTimeMillis() - GameState.lastTapTime > 50L) {
					if (x1 > GameState.screenWidth / 2)
						nextPage();
					if (x1 < GameState.screenWidth / 2)
						previousPage();
				}
				GameState.consumed = false;
				handled = false;
			}
			else if (GameState.statsRequested && !GameState.tapEnabled && GameState.exiting) {
				GameState.consumed = false;
				handled = false;
			}
			else {
				String codAct = GameUtils.getLocalCode();  // Cogemos nuestro código local (el que debemos usar para accionar las fichas).
				if (System.currentTimeMillis() - GameState.dialogTime >= tapCooldown) GameState.showingDialog = false;   // su espera ha terminado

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
					if (action == MotionEvent.ACTION_UP && !touchesMovablePiece(x1, y1)) {
						lastTouchX = x1;
						lastTouchY = y1;
						x1 = savedX;
						y1 = savedY;
						GameState.draggedPiece = -1;
						GameState.holdReady = false;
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
					GameState.holdReady = false;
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
				if (action == MotionEvent.ACTION_MOVE && GameState.zoomed
						&& !GameState.gameOver && !GameState.animating
						&& !GameState.doubleClick) {
					deltaX = -(x1 - panStartX);
					deltaY = -(y1 - panStartY);
					panStartX = x1;
					panStartY = y1;
					GameState.debugText = "ACTION_MOVE x2,y2=" + x1 + ","
							+ y1;
					int centerX = (int) (GameState.viewCenterX + deltaX / GameState.zoomFactor + 0.5F);
					int centerY = (int) (GameState.viewCenterY + deltaY / GameState.zoomFactor + 0.5F);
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
					if (centerX < limIzq) {
						centerX = limIzq;
					}
					if (centerX > limDer) {
						centerX = limDer;
					}
					if (centerY < limUp) {
						centerY = limUp;
					}
					if (centerY > limDown) {
						centerY = limDown;
					}
					GameState.viewCenterX = centerX;
					GameState.viewCenterY = centerY;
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
							if (touchesMovablePiece(x1, y1) && !GameState.dragging
									|| y1 > GameState.boardSize + GameState.boardSize / 480.0F * 30.0F && !GameState.dragging
									|| !GameState.boardReady
									|| x1 > GameState.boardSize / 2.0F - dieRadius && x1 < GameState.boardSize / 2.0F + dieRadius
									&& y1 > GameState.boardSize / 2.0F - dieRadius && y1 < GameState.boardSize / 2.0F + dieRadius
									&& !GameState.dragging) {
								GameState.dragging = false;
							} else {
								if (action == MotionEvent.ACTION_DOWN && GameState.dragging
										&& y1 < GameState.boardSize + GameState.boardSize / 480.0F * 30.0F) {
									GameState.dragging = false;
									GameState.lastTouchTime = System.currentTimeMillis();
									GameState.lastPressTime = System.currentTimeMillis();
								}
								if (!GameState.multiplayer || !GameState.hostSeat && !GameState.guestSeat && !GameState.observerSeat
										|| GameState.selectedSeat == 0) {
									if (action == MotionEvent.ACTION_DOWN && !GameState.dragging
											&& y1 < GameState.boardSize + GameState.boardSize / 480.0F * 30.0F) {
										// EMPEZAMOS A PULSAR
										GameState.holdReady = true;   // mientras el dedo siga en el tablero, arrastrarlo pasa de ficha
										dragDistance = 0.0F;
										selectedPiece = 1;
										savedX = 0;
										savedY = 0;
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
									if (action == MotionEvent.ACTION_MOVE && GameState.holdReady && !GameState.noDrag) {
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
										liftSelectedPiece();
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

									if (action == MotionEvent.ACTION_DOWN && !GameState.dragging
											&& y1 < GameState.boardSize + GameState.boardSize / 480.0F * 30.0F) {
										dragDistance = 0.0F;
										selectedPiece = 1;
										savedX = 0;
										savedY = 0;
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
									if (action == MotionEvent.ACTION_MOVE && GameState.holdReady && !GameState.noDrag) {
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
										liftSelectedPiece();
										lastTouchX = x1;
										lastTouchY = y1;
										GameState.consumed = false;
										return false;
									}
								}
								if (action == MotionEvent.ACTION_UP) {
									lastTouchX = x1;
									lastTouchY = y1;
									x1 = savedX;
									y1 = savedY;
									GameState.draggedPiece = -1;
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
								if (x1 > GameState.boardSize / 2.0F - dieRadius && x1 < GameState.boardSize / 2.0F + dieRadius
										&& y1 > GameState.boardSize / 2.0F - dieRadius
										&& y1 < GameState.boardSize / 2.0F + dieRadius) {
									if (GameState.holdReady && !GameState.showingRules) {
										GameState.showingDialog = true;
										GameState.dialogShown = false;
										GameState.dialogTime = System.currentTimeMillis();

										if (GameState.variant == 7 && GameState.codeTable[1].equals(codAct) && GameState.advance7Enabled) {
											GameState.statusText = GameUtils.getString(R.array.mThAdvance7);
										}
										if (GameState.variant == 12 && GameState.codeTable[1].equals(codAct) && GameState.advance12Enabled) {
											GameState.statusText = GameUtils.getString(R.array.mThAdvance12);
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
													BitmapSprite sprite = this.pieceSprites.get(nn - 1);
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
												BitmapSprite sprite = this.pieceSprites.get(nn - 1);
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
										BitmapSprite sprite = this.pieceSprites.get(nn - 1);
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
									if (action == MotionEvent.ACTION_DOWN) {
										GameState.debugText = "ACTION_DOWN";
										if (GameState.firstClickTime > 0L
												&& System.currentTimeMillis() - GameState.firstClickTime < 300L) {
											GameState.debugText = "2\u00ba CLICK";
											// doble click: activamos el ZOOM
											GameState.doubleClick = true;
											GameState.firstClickTime = 0L;
											GameState.dragging = false;
											GameState.viewCenterX = (int) x1;
											GameState.viewCenterY = (int) y1;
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
								double dieRadiusZoom = GameState.boardSize * 46.0F / 480.0F / 2.0F * GameState.zoomFactor;
								int px = (int) (GameState.viewCenterX * GameState.zoomFactor - GameState.screenWidth / 2.0F);
								int py = (int) (GameState.viewCenterY * GameState.zoomFactor - GameState.screenHeight / 2.0F);
								if (px + x1 > GameState.boardSize * GameState.zoomFactor / 2.0F - dieRadiusZoom
										&& px + x1 < GameState.boardSize * GameState.zoomFactor / 2.0F + dieRadiusZoom
										&& py + y1 > GameState.boardSize * GameState.zoomFactor / 2.0F - dieRadiusZoom
										&& py + y1 < dieRadiusZoom + GameState.boardSize * GameState.zoomFactor / 2.0F) {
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
										BitmapSprite sprite = this.pieceSprites.get(nn - 1);
										int offX = (int) (GameState.viewCenterX * GameState.zoomFactor - GameState.screenWidth / 2.0F);
										int offY = (int) (GameState.viewCenterY * GameState.zoomFactor - GameState.screenHeight / 2.0F);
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
												BitmapSprite sprite = this.pieceSprites.get(nn - 1);
												int offX = (int) (GameState.viewCenterX * GameState.zoomFactor - GameState.screenWidth / 2.0F);
												int offY = (int) (GameState.viewCenterY * GameState.zoomFactor - GameState.screenHeight / 2.0F);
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
											BitmapSprite sprite = this.pieceSprites.get(nn - 1);
											int offX = (int) (GameState.viewCenterX * GameState.zoomFactor - GameState.screenWidth / 2.0F);
											int offY = (int) (GameState.viewCenterY * GameState.zoomFactor - GameState.screenHeight / 2.0F);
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
									if (action == MotionEvent.ACTION_DOWN) {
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

	// La ficha escogida al arrastrar: se dibuja levantada en su sitio y es la que selecciona el dedo al soltar
	private void liftSelectedPiece() {
		GameState.draggedPiece = (GameState.currentTurn - 1) * 8 + selectedPiece - 1;
		BitmapSprite sprite = pieceSprites.get(GameState.draggedPiece);
		GameState.dragX = sprite.lastX;
		GameState.dragY = sprite.lastY;
		savedX = (int) (sprite.lastX * GameState.boardSize / 2080.0F);
		savedY = (int) (sprite.lastY * GameState.boardSize / 2080.0F);
	}

	@Override
	public void removeView(View view) {

	}

	@Override
	public void updateViewLayout(View view, ViewGroup.LayoutParams layoutparams) {

	}
}
