package com.BelveTro.Parchis;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.Vector;

/**
 * GameState - Estado global del juego Parchis
 * Contiene todas las variables estáticas compartidas entre clases
 */
public class GameState {
    
    public static String testMessage = "Testing...";
    
    public static boolean showTrail = false;
    public static boolean showGrid = false;
    public static boolean soundOn = false;
    public static boolean musicOn = false;
    public static boolean vibrateOn = false;
    
    public static boolean autoRoll = true;
    public static boolean autoMove = true;
    public static boolean shortGame = true;
    public static boolean playerHelp = true;
    public static boolean zoomEnabled = true;
    public static boolean boardRotate = true;
    public static boolean cpuTurns = true;
    public static boolean showNames = true;
    public static boolean showDice = true;
    public static boolean pieceHints = true;
    public static boolean safeSquares = true;
    public static boolean doubleTurn = true;
    public static boolean captureBonus = true;
    public static boolean blockade = true;
    public static boolean extraDice = true;
    public static boolean sixStart = true;
    public static boolean exitPrompt = true;
    public static boolean animate = true;
    public static boolean sounds = true;
    public static boolean keepScore = true;
    public static boolean fastMode = true;
    public static boolean debugMode = true;
    public static boolean tutorial = true;
    public static boolean hardMode = true;
    public static boolean quickSave = true;
    public static boolean autoSave = true;
    public static boolean resumeLocked = false;
    
    public static int[] playerScores = new int[7];
    public static String[] playerLabels = new String[7];
    
    public static boolean lockedFlag = false;
    public static boolean boardReady = true;
    public static boolean dirty = false;
    public static boolean useTildeTitle = false;
    public static boolean menuOpen = false;
    public static boolean dialogOpen = false;
    public static boolean busy = false;
    
    public static boolean player2Inactive = false;
    public static boolean player3Inactive = false;
    public static boolean player4Inactive = false;
    public static boolean player5Inactive = false;
    public static boolean player6Inactive = false;
    
    public static boolean[] seatHuman = new boolean[6];
    public static boolean[] seatCpu = new boolean[6];
    public static boolean[] seatActive = new boolean[6];
    public static boolean[] seatTeam = new boolean[6];
    public static boolean[] seatOut = new boolean[6];
    
    public static int pendingCount = 0;
    public static boolean animating = false;
    public static boolean moveDone = false;
    public static boolean turnOver = false;
    public static boolean winnerFound = false;
    public static boolean replayMode = false;
    public static boolean pauseRequested = false;
    public static boolean resumeFlag = false;
    public static boolean loadingSave = false;
    public static boolean soundLoaded = false;
    
    public static int currentPlayer = 1;
    public static int selectedPiece = 0;
    
    public static Vector messageLog = new Vector();
    
    static ArrayList pathA = new ArrayList();
    static ArrayList pathB = new ArrayList();
    static ArrayList pathC = new ArrayList();
    static ArrayList pathD = new ArrayList();
    static ArrayList pathE = new ArrayList();
    static ArrayList pathF = new ArrayList();
    
    public static Bitmap bufferBitmap;
    public static Canvas bufferCanvas;
    
    public static boolean connected = false;
    public static boolean pendingSave = false;
    public static boolean finished = false;
    public static boolean netReady = false;
    
    public static boolean visibleOnly = true;
    public static int canvasWidth;
    public static int canvasHeight;
    public static int speedLevel = 1;
    public static boolean autoAdvance = true;
    
    public static int tallyA = 0;
    public static int tallyB = 0;
    public static int tallyC = 0;
    
    public static boolean optionA = false;
    public static boolean optionB = true;
    public static boolean optionC = false;
    public static boolean optionD = false;
    public static boolean optionE = false;
    
    public static int selectedSlot = 0;
    public static int[] slotCounts = new int[7];
    
    public static int maxPlayers = 4;
    public static boolean dirtyBoard = false;
    public static int cellX = 0;
    public static int cellY = 0;
    public static boolean mirrored = false;
    public static int rotation = 0;
    public static boolean pieceMoved = false;
    public static boolean pieceCaptured = false;
    public static boolean pieceFinished = false;
    public static boolean pieceLocked = false;
    public static int lastDice = 0;
    public static boolean[] seatFlags = new boolean[6];
    public static boolean inGame = false;
    public static boolean inMenu = false;
    public static int maxTurns = 50;
    public static int maxRounds = 10;
    public static int[] roundScoresA = new int[maxRounds + 1];
    public static int[] roundScoresB = new int[maxRounds + 1];
    public static int[] roundScoresC = new int[maxRounds + 1];
    public static int[] roundScoresD = new int[maxRounds + 1];
    public static int[] roundScoresE = new int[maxRounds + 1];
    public static int[] roundScoresF = new int[maxRounds + 1];
    public static float scaleFactor = 0;
    public static boolean hasWinner = false;
    public static boolean isRunning = false;
    public static boolean isPaused = false;
    public static boolean needsRedraw = false;
    public static boolean hasError = false;
    public static boolean saveRequested = false;
    public static boolean loadRequested = false;
    public static long timerStart = 0;
    public static long timerEnd = 0;
    public static double ratio = 0;
    public static boolean hasSounds = false;
    public static boolean hasMusic = false;
    public static boolean showIntro = true;
    public static Bitmap bitmapA;
    public static Bitmap bitmapB;
    public static boolean showTimer = false;
    public static long timeMark;
    public static boolean showStats = false;
    public static int lastSlot = -1;
    
    public static boolean inputLocked = false;
    public static boolean inputReady = false;
    public static boolean inputDone = false;
    public static boolean inputBusy = false;
    public static int stepA = 0;
    public static int stepB = 0;
    public static int stepC = 0;
    public static int stepD = 0;
    public static int stepE = 0;
    public static boolean confirmPending = false;
    public static String startLabel = "INICIO";
    public static int tableSize = 50;
    public static String[][][] labelTable = new String[4][tableSize + 1][7];
    public static String[][][] labelTable2 = new String[4][tableSize + 1][7];
    public static boolean savePending = false;
    public static int[] slotRows = new int[7];
    public static int[] slotCols = new int[7];
    public static int[] rowMap = new int[7];
    public static int[] colMap = new int[7];
    public static int[] rankMap = new int[7];
    public static int[] stackMap = new int[7];
    public static int[] scoreMap = new int[7];
    public static int[] tempMap = new int[7];
    public static int playerCount = 4;
    
    public static float zoom = 1;
    public static Bitmap bitmapC;
    public static long lastTapTime = 0;
    public static String statusText;
    public static boolean paintDirty = false;
    public static float textScale = 1.7f;
    public static int hitX = 0;
    public static int hitY = 0;
    public static boolean menuVisible = false;
    public static boolean settingsVisible = false;
    public static boolean statsVisible = false;
    public static boolean recordsVisible = false;
    
    public static long startedAt = 0;
    public static Bitmap bitmapD;
    public static boolean drawFlag;
    public static long drawTime;
    public static Bitmap bitmapE;
    public static Bitmap bitmapF;
    public static long pausedAt = 0;
    
    public static String labelText = "";
    public static String hintText = "";
    public static String nameText = "";
    public static String messageText = "";
    public static String footerText = "";
    
    public static int[] pieceCounts = new int[7];
    public static String[] pieceNames = new String[7];
    public static String[] boardNames = new String[23];
    public static boolean hasSave = false;
    public static boolean hasBackup = false;
    public static boolean hasTurn = false;
    public static boolean hasDice = true;
    public static int diceRolls = 0;
    public static long elapsed = 0;
    
    public static int[][] matrixA = new int[7][7];
    public static int matrixIndex = 0;
    public static boolean matrixReady = true;
    public static int cellIndexA;
    public static int cellIndexB;
    public static boolean matrixBusy = false;
    public static long moveTime;
    public static boolean matrixDone = true;
    public static boolean matrixValid = true;
    public static int offsetX = 0;
    public static int offsetY = 0;
    public static int viewW = 0;
    public static int viewH = 0;
    public static int[][] matrixB = new int[7][7];
    public static double[][] matrixC = new double[7][7];
    public static Typeface typeface;
    
    public static String separator = " ";
    public static boolean drawn = false;
    public static int drawCount = 0;
    
    public static int[] moveA = new int[7];
    public static int[] moveB = new int[7];
    public static int[] moveC = new int[7];
    public static int[] moveD = new int[7];
    public static float[] speedA = new float[7];
    public static float[] speedB = new float[7];
    
    public static boolean jitterLocked = false;
    public static float jitterX = 0;
    public static float jitterY = 0;
    public static boolean jitterOn = false;
    public static int jitterCount;
    
    public static int[] diceFaces = new int[9];
    public static boolean[] doFlags = new boolean[9];
    public static boolean[] doneFlags = new boolean[9];
    public static int[] pipCounts = new int[9];
    public static int[] pipTotals = new int[9];
    public static int[] pipMax = new int[9];
    public static int[] pipMin = new int[9];
    
    public static double[] weightsA = new double[7];
    public static double[] weightsB = new double[7];
    public static boolean weighted = false;
    public static int difficulty = -1;
    public static int difficultyStep = 1;
    public static boolean difficultySet = false;
    public static long lastDiffTime = 0;
    public static boolean sawWin = false;
    public static boolean sawLoss = false;
    public static boolean sawDraw = false;
    public static boolean sawExit = false;
    public static int[] rankings = new int[7];
    public static boolean pendingRank = false;
    public static boolean pendingTurn = false;
    public static boolean pendingMove = false;
    public static boolean pendingCapture = false;
    public static boolean pendingSkip = false;
    public static int skipCount = 0;
    public static boolean skipped = false;
    public static int turnNumber = 0;
    public static int roundNumber = 0;
    public static boolean roundOpen = true;
    
    public static int[][] gridA = new int[7][9];
    public static int[][] gridB = new int[7][9];
    public static String[] nameA = new String[7];
    public static String[] nameB = new String[7];
    public static String[][] cellNames = new String[7][107];
    public static String[] colorNames = new String[7];
    public static double[] valueA = new double[7];
    public static double[] valueB = new double[7];
    public static boolean[] ready = new boolean[7];
    public static String[] tokens = new String[7];
    
    public static int codeCountA;
    public static int codeCountB;
    public static int codeCountC;
    public static String codeTextA;
    public static String codeTextB;
    public static String codeTextC;
    public static String codeTextD;
    public static String codeTextE;
    public static String codeTextF;
    public static String codeA = "0000";
    public static String codeB = "0000";
    public static String codeC = "0000";
    public static String codeD = "0000";
    public static String codeE = "0000";
    public static String codeF = "0000";
    public static String[] cellLabels = new String[107];
    public static String[] cellLabels2 = new String[107];
    public static String[] cellLabels3 = new String[107];
    public static String[] cellLabels4 = new String[107];
    public static String[] cellLabels5 = new String[107];
    public static String[] cellLabels6 = new String[107];
    public static int[][] rowsA = new int[107][5];
    public static int[][] rowsB = new int[107][5];
    public static int[][] rowsC = new int[107][5];
    public static int[][] rowsD = new int[107][5];
    public static int[][] rowsE = new int[107][5];
    public static int[][] rowsF = new int[107][5];
    public static String textA = "";
    public static String textB = "";
    public static String textC = "";
    public static String textD = "";
    public static String textE = "";
    public static String textF = "";
    
    public static boolean canUndo = true;
    public static boolean canRedo = false;
    public static boolean canSave = true;
    public static boolean canLoad = false;
    public static boolean canQuit = true;
    public static boolean canHelp = false;
    public static boolean canPause = false;
    public static boolean canResume = false;
    public static boolean canSkip = false;
    public static boolean canRoll = false;
    public static boolean canMove = false;
    public static boolean canBuy = false;
    public static boolean canSell = false;
    public static boolean canTrade = false;
    public static boolean canBid = false;
    public static boolean canPass = true;
    public static boolean canTalk = false;
    public static boolean canWatch = false;
    public static boolean canCancel = false;
    public static boolean canConfirm = false;
    public static boolean canReset = false;
    public static boolean canPrint = false;
    public static boolean canShare = false;
    
    public static int[] tableX = new int[7];
    public static int[] tableY = new int[7];
    public static String[] tableLabelA = new String[7];
    public static String[] tableLabelB = new String[7];
    public static int tableCount = 0;
    public static String tableTitle;
    public static boolean tableReady = false;
    public static boolean[] tableFlags = new boolean[7];
    
    public static int limitA;
    public static int limitB;
    public static int thresholdLow = 660;
    public static int thresholdHigh = 1330;
    public static boolean[][] gateA = new boolean[7][9];
    public static boolean[][] gateB = new boolean[7][9];
    public static String rankText;
    public static int rankStart = 0;
    public static int rankEnd = 0;
    public static boolean rankOpen = true;
    public static boolean rankClosed = false;
    public static int rankCount;
    public static boolean rankDone = false;
    public static int[] bonusPoints = new int[7];
    public static boolean bonusFlag;
    public static boolean bonusAwarded = false;
    public static int lapCount = 0;
    public static int lapIndex = 0;
    public static int lapLimit = -1;
    public static int[] lapTimes = new int[7];
    public static boolean lapActive = false;
    public static int penaltyA = 0;
    public static int penaltyB = 0;
    public static boolean resumeEnabled = true;
    public static int gameState = 1;
    public static boolean gameOver = false;
    public static int scoreCount;
    public static int scoreBase = 0;
    public static int[] scoreBonus = new int[7];
    public static Bitmap bitmapG;
    public static Bitmap bitmapH;
    public static Bitmap bitmapI;
    public static Bitmap bitmapJ;
    public static Bitmap bitmapK;
    public static Bitmap bitmapL;
    public static Bitmap bitmapM;
    public static int markerA;
    public static int markerB;
    public static int markerC;
    public static int markerD;
    public static int markerE;
    public static int markerF;
}
