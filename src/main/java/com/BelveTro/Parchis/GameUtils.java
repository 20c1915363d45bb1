package com.BelveTro.Parchis;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;

/**
 * GameUtils - Funciones comunes: textos traducidos, ficheros de ajustes,
 * partidas, puntuaciones y series de dados, geometría del tablero.
 */
public class GameUtils {

    // Ajustes que se guardan en Main.txt
    private static final String[] MAIN_FIELDS = { "difficulty", "showPlayOption", "showRestartOption",
            "soundEnabled", "player2Inactive", "player3Inactive", "player4Inactive", "player5Inactive",
            "player6Inactive", "slots3", "slots4", "slots5", "slots6", "slotSelected", "currentSlot",
            "gameModified", "resumeSaved", "showAllScores" };

    // Valores de la pantalla y de los otros ficheros, que una partida guardada no cambia
    private static final List<String> NOT_IN_GAME = Arrays.asList("difficulty", "showPlayOption",
            "showRestartOption", "soundEnabled", "gameState", "surfaceState", "pauseRequested", "loading",
            "gamePaused", "allScores", "humanScores", "maxRecords", "screenWidth", "screenHeight", "boardSize",
            "zoomFactor", "zoomed", "spriteScale", "screenScale", "scaledGraphics", "debugText", "debugMessage",
            "statusText", "player2Inactive", "player3Inactive", "player4Inactive", "player5Inactive",
            "player6Inactive", "slots3", "slots4", "slots5", "slots6", "slotSelected", "currentSlot",
            "gameModified", "resumeSaved", "showAllScores", "slotFor3Players", "slotFor4Players", "slotFor5Players",
            "slotFor6Players", "slotUsed3", "slotUsed4", "slotUsed5", "slotUsed6", "slotHighlighted", "slotUsed");

    public static boolean appClosing = false;

    // ---- Textos ----

    /** El texto de un R.array en el idioma elegido (0 inglés, 1 español, 2 català, 3 galego, 4 português). */
    public static String getString(int arrayId) {
        // GameState.difficulty is the language index. A value outside the array falls back to
        // entry 1.
        String[] texts = Parchis.getContext().getResources().getStringArray(arrayId);
        int language = GameState.difficulty;
        if (language < 0 || language >= texts.length) language = 1;
        return texts[language];
    }

    // ---- Ficheros ----

    public static boolean fileExists(String name) {
        return Parchis.getContext().getFileStreamPath(name).exists();
    }

    private static PrintWriter openWriter(String name) throws IOException {
        // MODE_PRIVATE replaces any existing file, so every writer here rewrites the whole file.
        return new PrintWriter(new OutputStreamWriter(Parchis.getContext().openFileOutput(name, Context.MODE_PRIVATE), "UTF-8"));
    }

    private static BufferedReader openReader(String name) throws IOException {
        return new BufferedReader(new InputStreamReader(Parchis.getContext().openFileInput(name), "UTF-8"));
    }

    private static boolean isSaved(Field f) {
        // Writer and reader both use this test. Only static non-final fields whose element type is
        // a primitive or String are stored; anything else is skipped both ways.
        int m = f.getModifiers();
        if (!Modifier.isStatic(m) || Modifier.isFinal(m)) return false;
        Class<?> t = f.getType();
        while (t.isArray()) t = t.getComponentType();
        return t.isPrimitive() || t == String.class;
    }

    private static void writeValue(PrintWriter out, String name, Object value) {
        // A null value or null element writes no line, so on reading the field keeps whatever
        // value it already has.
        if (value == null) return;
        if (value.getClass().isArray()) {
            // Arrays flatten recursively: an int[2][2] field "kills" gives kills[0][0]=.. through
            // kills[1][1]=..
            for (int i = 0; i < Array.getLength(value); i++) writeValue(out, name + "[" + i + "]", Array.get(value, i));
        } else {
            out.println(name + "=" + value);
        }
    }

    /** Escribe los campos de GameState nombrados, uno por línea: nombre[índices]=valor. */
    private static void writeFields(String file, List<String> names, boolean exclude) throws IOException {
        PrintWriter out = openWriter(file);
        for (Field f : GameState.class.getDeclaredFields()) {
            // With exclude false only the listed fields are written; with exclude true every
            // stored field except the listed ones.
            if (!isSaved(f) || names.contains(f.getName()) == exclude) continue;
            try {
                f.setAccessible(true);
                writeValue(out, f.getName(), f.get(null));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        out.close();
    }

    private static Object parse(Class<?> t, String v) {
        // Any type not listed is read as Double. f.set then rejects it for a non-double field, and
        // the catch below drops that one line.
        if (t == String.class) return v;
        if (t == boolean.class) return Boolean.valueOf(v);
        if (t == int.class) return Integer.valueOf(v);
        if (t == long.class) return Long.valueOf(v);
        if (t == float.class) return Float.valueOf(v);
        return Double.valueOf(v);
    }

    /** Lee lo que escribió writeFields. Devuelve true si falla. */
    private static boolean readFields(String file) {
        try {
            BufferedReader in = openReader(file);
            String line;
            while ((line = in.readLine()) != null) {
                int eq = line.indexOf('=');
                if (eq < 0) continue;
                // "kills[2][3]" splits into "kills", "2]", "3]"; the closing brackets are stripped
                // when the indices are parsed.
                String[] key = line.substring(0, eq).split("\\[");
                try {
                    Field f = GameState.class.getDeclaredField(key[0]);
                    // A field that no longer passes isSaved is ignored even if the file still
                    // names it.
                    if (!isSaved(f)) continue;
                    f.setAccessible(true);
                    Class<?> t = f.getType();
                    if (key.length == 1) {
                        f.set(null, parse(t, line.substring(eq + 1)));
                        continue;
                    }
                    Object array = f.get(null);
                    // Outer indices are not range-checked here. A bad index or number throws a
                    // RuntimeException, and only that line is lost.
                    for (int i = 1; i < key.length - 1; i++) array = Array.get(array, Integer.parseInt(key[i].replace("]", "")));
                    int last = Integer.parseInt(key[key.length - 1].replace("]", ""));
                    // An index beyond the current array length is dropped silently, so a file
                    // written with larger arrays loads only the part that fits.
                    if (array != null && last < Array.getLength(array))
                        Array.set(array, last, parse(array.getClass().getComponentType(), line.substring(eq + 1)));
                } catch (NoSuchFieldException e) {
                    // campo de otra versión
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
            in.close();
            // Returns false even if some lines failed. True means the file could not be opened or
            // read at all.
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    /** Guarda idioma, opciones del menú principal y las marcas de partidas y slots en Main.txt. */
    public static void saveState() {
        try {
            // Main.txt holds only MAIN_FIELDS, so it never overwrites a game in progress.
            writeFields("Main.txt", Arrays.asList(MAIN_FIELDS), false);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void loadSettings() {
        // The result is ignored: with no Main.txt the current values stay.
        readFields("Main.txt");
    }

    /** Guarda la partida entera en el fichero dado (ParchisData*.txt, backup.txt). */
    public static void saveGame(String file) {
        try {
            // Everything except NOT_IN_GAME, so loading a game leaves settings, screen sizes,
            // score tables and slot marks as they are.
            writeFields(file, NOT_IN_GAME, true);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Carga una partida. Devuelve true si no se ha podido cargar. */
    public static boolean loadGame(String file) {
        // A missing file counts as a failure without trying to open it.
        if (!fileExists(file)) return true;
        return readFields(file);
    }

    public static boolean hasBackup() {
        return fileExists("backup.txt");
    }

    // ---- Opciones (ParchisDefault2.txt, en el orden en que las lee MenuOp.loadSettings) ----

    private static String flag(String key, boolean on) {
        // flag("Son", true) gives "Son 1".
        return key + (on ? " 1" : " 0");
    }

    public static void persistState() {
        try {
            // Values are read back by position, so a line added anywhere but at the end shifts
            // every later value. The first line is a fixed header.
            PrintWriter out = openWriter("ParchisDefault2.txt");
            out.println("351");
            out.println(GameState.player1Name);
            out.println(GameState.player2Name);
            out.println(GameState.player3Name);
            out.println(GameState.player4Name);
            out.println(GameState.player5Name);
            out.println(GameState.player6Name);
            out.println(flag("Son", GameState.soundEnabled));
            out.println(flag("Auto", GameState.option2));
            out.println(flag("Ficha Fuera", GameState.start1Pawn));
            out.println(flag("Anti", GameState.antiEnabled));
            out.println(flag("Cont", GameState.option5));
            out.println(GameState.fichSeek);
            out.println(GameState.diceSeek);
            out.println(flag("Stats", GameState.statsEnabled));
            out.println(flag("Taskbar", GameState.notificationsEnabled));
            out.println(flag("DestinoTodas", GameState.option8));
            out.println(flag("Destino1020", GameState.option9));
            // Seats 1..6 only; index 0 of playerTypes is not stored.
            for (int i = 1; i <= 6; i++) out.println(GameState.playerTypes[i]);
            // The line count follows playerTypeOptions.length, so resizing that array moves every
            // position after it.
            for (int i = 0; i < GameState.playerTypeOptions.length; i++) out.println(GameState.playerTypeOptions[i]);
            out.println(GameState.limitA);
            out.println(flag("DadoAuto", GameState.option2d));
            out.println(flag("SeleccionAlt", GameState.option10));
            out.println(flag("EnviarUltima", GameState.enviarUltima));
            out.println(flag("Contar20SacarFicha", GameState.roll5Count20));
            out.println(flag("Sacar2Fichas", GameState.roll5Release2First));
            out.println(flag("BarreraSoloSeguro", GameState.barreraSoloSeguro));
            out.println(flag("Sacar2FichasCon4", GameState.roll5Release2If4));
            out.println(flag("NoSacarCon5", GameState.roll5NoForce));
            out.println("Tab para " + GameState.playerCount);
            out.println(GameState.limitB);
            out.println(GameState.limitC);
            out.println(GameState.limitD);
            out.println(GameState.limitE);
            out.println(flag("Contar12", GameState.roll6Count12));
            out.println(flag("SeguroPrimero", GameState.seguroPrimero));
            out.println(flag("Equipos", GameState.equalizerEnabled));
            out.println(flag("EquiposShow", GameState.equalizerShown));
            for (int i = 1; i <= 6; i++) out.println(GameState.equalizerValues[i]);
            out.println(flag("ContEquipo", GameState.option5b));
            out.println(flag("MnMantenerPantallaON", GameState.keepScreenOn));
            out.println(flag("Contar6", GameState.roll6Count6));
            out.println(flag("Contar7", GameState.roll6Count7));
            out.println(flag("MnBarrerasDistJug", GameState.blockDiff));
            out.println(flag("MnBarrerasMismoEquipo", GameState.blockSame));
            out.println(flag("MnMostrarNotBar", GameState.option12));
            out.println(flag("bMantenerOrientacion", GameState.orientationLocked));
            out.println(GameState.lockedOrientation);
            out.println(flag("MnCheats", GameState.option13));
            out.println(flag("MnMoverAmigas", GameState.moveTeamFinish));
            out.println(flag("MnMoverAmigasNoPuedoMover", GameState.moveTeamCant));
            out.println(flag("Mn3SeisEliminar", GameState.roll3SixLastUsed6));
            out.println(flag("Mn3SeisSaltarTurno", GameState.roll3SixTurn));
            out.println(flag("Mn3SeisSeguir", GameState.roll3SixKeep));
            out.println(flag("Mn3SeisSeguroEsZonaSegura", GameState.considerLast));
            out.println(flag("MnParpadear", GameState.option14));
            out.println(flag("MnMoverAmigasSiempre", GameState.moveTeamAlways));
            out.println(GameState.modeValue);
            out.println(flag("MnVarSacar2FichasSiempre", GameState.roll5Release2Always));
            out.println(flag("MnCheat2", GameState.cheat2));
            out.println(GameState.cheat2Percent);
            out.println(flag("MnTurbo", GameState.turbo));
            out.println(flag("FinQueda1", GameState.option5c));
            out.println(flag("Mn3SeisEliminarUltimaMov", GameState.roll3SixLastMoved));
            out.println("NumFichas " + GameState.pieceCount);
            out.println(flag("MnVarSlots", GameState.lockedFlag));
            out.println(flag("MnCheat3", GameState.cheat3));
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // ---- Puntuaciones: Records3.txt, Records.txt (4 jugadores), Records5.txt, Records6.txt ----

    private static String recordsFile(int players) {
        // Four players use Records.txt with no number; 3, 5 and 6 use Records3/5/6.txt.
        return players == 4 ? "Records.txt" : "Records" + players + ".txt";
    }

    /** Carga las puntuaciones de un modo (todas o sólo las de humanos); "0" si no hay fichero. */
    public static void loadRecords(int players, Context context, boolean all) {
        // players must be 3..6 (index players-3). Every cell is reset to "0" first, so ranks
        // missing from the file read as "0".
        String[][] table = (all ? GameState.allScores : GameState.humanScores)[players - 3];
        for (String[] row : table) Arrays.fill(row, "0");
        try {
            BufferedReader in = openReader(recordsFile(players));
            String line;
            while ((line = in.readLine()) != null) {
                // The -1 limit keeps empty trailing cells, so a row with blank scores still has 8
                // cells: A or H, rank, six values.
                String[] cells = line.split("\t", -1);
                if (cells.length != 8 || cells[0].equals("A") != all) continue;
                int rank = Integer.parseInt(cells[1]);
                // Only ranks 1..maxRecords are kept. Cells 2..7 go to columns 1..6, and column 0
                // keeps the "0" fill.
                if (rank >= 1 && rank <= GameState.maxRecords) System.arraycopy(cells, 2, table[rank], 1, 6);
            }
            in.close();
        } catch (IOException e) {
            // sin fichero: tabla vacía
        }
    }

    public static void saveRecords(int players) {
        try {
            PrintWriter out = openWriter(recordsFile(players));
            // One file, two blocks: the "A" table, then the "H" table, maxRecords lines each;
            // maxRecords 10 gives 20 lines.
            for (int t = 0; t < 2; t++) {
                String[][] table = (t == 0 ? GameState.allScores : GameState.humanScores)[players - 3];
                for (int rank = 1; rank <= GameState.maxRecords; rank++) {
                    StringBuilder line = new StringBuilder(t == 0 ? "A" : "H").append('\t').append(rank);
                    for (int c = 1; c <= 6; c++) line.append('\t').append(table[rank][c]);
                    out.println(line);
                }
            }
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void initScores() {
        for (int players = 3; players <= 6; players++) {
            loadRecords(players, null, true);
            loadRecords(players, null, false);
        }
    }

    public static void reloadScores() {
        initScores();
    }

    // ---- Series de dados (Series.txt: 6 series de 300 tiradas) ----

    public static void saveSeries() {
        try {
            PrintWriter out = openWriter("Series.txt");
            for (int i = 1; i <= 6; i++) out.println(GameState.diceSeries[i]);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Lee Series.txt; devuelve true si falta o no vale, y hay que generar las series de nuevo. */
    public static boolean isSeriesStale() {
        String[] series = new String[7];
        try {
            BufferedReader in = openReader("Series.txt");
            for (int i = 1; i <= 6; i++) {
                series[i] = in.readLine();
                // Each of the six lines must be exactly 300 digits from 1 to 6. A short, missing
                // or bad line marks the whole file stale.
                if (series[i] == null || !series[i].matches("[1-6]{300}")) {
                    in.close();
                    return true;
                }
            }
            in.close();
        } catch (IOException e) {
            return true;
        }
        // Copied only after all six lines pass, so diceSeries is never half replaced.
        System.arraycopy(series, 1, GameState.diceSeries, 1, 6);
        return false;
    }

    // ---- Almacenamiento ----

    public static boolean isMediaMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean canWriteExternal() {
        File dir = Environment.getExternalStorageDirectory();
        return dir != null && (dir.canWrite() || dir.mkdirs());
    }

    public static boolean canWriteInternal() {
        return Parchis.getContext().getFilesDir().canWrite();
    }

    // ---- Anuncios ----

    public static Context getAppContext() {
        return Parchis.getContext();
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Con red pero sin anuncio: la pantalla ya muestra su propio botón; no queda nada más que hacer. */
    public static void handleAdFailure() {
        GameState.adFailed = true;
    }

    /** Gira un punto del tablero (2080 unidades) según boardRotation: 1..4 = 0, 90, 180, 270 grados. */
    public static float[] rotatePoint(int x, int y) {
        switch (GameState.boardRotation) {
            // With rotation 2, (100, 300) becomes (1780, 100). Any value outside 2..4 leaves the
            // point unchanged.
            case 2: return new float[] { 2080 - y, x };
            case 3: return new float[] { 2080 - x, 2080 - y };
            case 4: return new float[] { y, 2080 - x };
            default: return new float[] { x, y };
        }
    }

    // ---- Tablero: BoardView ----

    /** Sin red: el código local (el que acciona las fichas) es el de todos los asientos, codeA.. = "0000". */
    public static String getLocalCode() {
        return "0000";
    }

    /** Sin red: el jugador local es el del asiento 1, de tipo "P1" (Main). */
    public static String getMyName() {
        return "P1";
    }

    // ---- Geometría del tablero ----
    //
    // Todo en unidades de tablero: 2080 de lado, centro (1040,1040), y hacia abajo. BitmapSprite.drawAt/drawInRect
    // y drawTrail escalan después a píxeles, así que las tablas guardan unidades de tablero ya giradas (rotatePoint).
    //
    // Tablero en estrella, un brazo por color (n = 3..6 jugadores). El brazo k apunta a 90 - (k-1)*360/n grados
    // (el brazo 1 apunta hacia abajo) y tiene tres carriles de 8 casillas (i = 1 junto al centro .. 8 en la punta):
    // dos de recorrido y el central, que es el pasillo del color k (7 casillas) con la casilla de entrada en la punta.
    // La casa del color c queda en el hueco entre los brazos c y c+1, como los dados y medallas de BoardView.
    // Recorrido: 17 casillas por color, 17n en total (51, 68, 85, 102), antihorario en pantalla.
    // Casilla global g = 17(k-1)+j del tramo k:
    //   j = 1..8   brazo k,   carril +1, de la punta hacia el centro
    //   j = 9..16  brazo k+1, carril -1, del centro hacia la punta
    //   j = 17     brazo k+1, punta del carril central = entrada al pasillo del color k+1
    // Salida del color c = global 17(c-1)+5 (5, 22, 39, 56 ...); entrada a su pasillo = global 17(c-1) (0 = 17n).
    // Filas de las tablas de un color (Squares int[111][5], CellLabels String[111]):
    //   0 = casa (sin casilla: la casa la da computeCursorPosition)
    //   1 .. 17n-4      recorrido contado desde su salida (1 = salida, 17n-4 = entrada al pasillo)
    //   17n-3 .. 17n+3  pasillo (7 casillas)
    //   17n+4           meta (55, 72, 89, 106): drawBoard pone sus fichas en fila con computeTargetPosition, drawTrail termina en ella
    //   17n+5 .. 17n+8  las 4 casillas entre la entrada al pasillo y la salida, para la ficha que sigue la vuelta sin haber comido
    // [p][1],[p][2] = sitio 1 (x,y), [p][3],[p][4] = sitio 2 (dos fichas por casilla, lado a lado);
    // [p][0] = nº de casilla física (1..17n recorrido, 17n+7(c-1)+s pasillo, 17n+42+c meta): la misma casilla
    // compartida tiene el mismo número y las mismas coordenadas en las tablas de todos los colores.

    private static final int[] ARM_WIDTH = { 0, 0, 0, 220, 200, 170, 160 };   // ancho de carril, por nº de jugadores
    private static final int[] ARM_LENGTH = { 0, 0, 0, 985, 1020, 988, 1020 }; // del centro a la punta de los brazos
    private static final int[] NEST_DIST = { 0, 0, 0, 800, 969, 815, 853 };    // del centro al centro de cada casa
    private static final int[] NEST_RING = { 0, 0, 0, 170, 200, 150, 135 };    // radio del corro de fichas en casa
    private static final String PIECE_LETTERS = "AZRVNL";                     // amarillo, azul, rojo, verde, naranja, lila

    public static void setupBoard3() { setupBoard(3); }
    public static void setupBoard4() { setupBoard(4); }
    public static void setupBoard5() { setupBoard(5); }
    public static void setupBoard6() { setupBoard(6); }

    /** Casa (posición 0) de la ficha 'piece' del color 1..6, en unidades de tablero, en cursorX/cursorY. */
    public static void computeCursorPosition(int colour, int piece) {
        // Outside 3..6 the 4-player geometry is used. count is pieceCount capped at 8 (4 if
        // unset), raised to the piece number so every piece gets its own ring spot.
        int n = GameState.playerCount >= 3 && GameState.playerCount <= 6 ? GameState.playerCount : 4;
        int count = GameState.pieceCount > 0 ? Math.min(GameState.pieceCount, 8) : 4;
        count = Math.max(count, Math.min(piece, 8));
        // Angles grow downward on screen since y points down. For n=4, colour 1 the nest is at 45
        // degrees: about (1725, 1725) with NEST_DIST 969.
        double nest = Math.toRadians(90 - 180.0 / n - (colour - 1) * 360.0 / n);   // hueco entre brazos c y c+1
        double x = 1040 + NEST_DIST[n] * Math.cos(nest);
        double y = 1040 + NEST_DIST[n] * Math.sin(nest);
        if (count > 1) {                                   // fichas en corro alrededor del centro de la casa
            // The ring starts on the nest's own angle, with pieces 360/count degrees apart.
            double a = nest + 2 * Math.PI * (piece - 1) / count;
            x += NEST_RING[n] * Math.cos(a);
            y += NEST_RING[n] * Math.sin(a);
        }
        // The point is rounded in board units before rotating, so the rotated values stay whole.
        float[] r = rotatePoint((int) Math.round(x), (int) Math.round(y));
        GameState.cursorX = Math.round(r[0]);
        GameState.cursorY = Math.round(r[1]);
    }

    /** La casa, para el toque de una ficha que sale (safeSquareX/Y) y el inicio de su estela (homeExitX/Y). */
    public static void computeSafeSquarePosition(int colour, int piece) {
        // Also overwrites cursorX/cursorY.
        computeCursorPosition(colour, piece);
        GameState.safeSquareX = GameState.cursorX;
        GameState.safeSquareY = GameState.cursorY;
    }

    public static void computeHomeExit(int colour, int piece) {
        // Also overwrites cursorX/cursorY.
        computeCursorPosition(colour, piece);
        GameState.homeExitX = GameState.cursorX;
        GameState.homeExitY = GameState.cursorY;
    }

    /** Meta (posición 17n+4) de la ficha 'piece' del color 1..6: en fila a lo ancho de su brazo, junto al centro, en targetX/targetY. */
    public static void computeTargetPosition(int colour, int piece) {
        int n = GameState.playerCount >= 3 && GameState.playerCount <= 6 ? GameState.playerCount : 4;
        int count = GameState.pieceCount > 0 ? Math.min(GameState.pieceCount, 8) : 4;
        count = Math.max(count, Math.min(piece, 8));
        // Lane 0, square 0 is the goal spot, half a square inside where the arm begins. Its two
        // spots lie w/4 either side of the arm's centre line.
        float[] a = cellPoint(n, colour, 0, 0, -1), b = cellPoint(n, colour, 0, 0, 1);   // los dos sitios de la casilla de meta
        // With count 4, pieces 1..4 get t = -1.8, -0.6, 0.6, 1.8. Since b-a spans w/2, they sit
        // 0.9w either side of centre, inside the three lanes.
        double t = (piece - (count + 1) / 2.0) * 4.8 / count;                            // a lo ancho de los tres carriles
        GameState.targetX = (int) Math.round((a[0] + b[0]) / 2 + t * (b[0] - a[0]));
        GameState.targetY = (int) Math.round((a[1] + b[1]) / 2 + t * (b[1] - a[1]));
    }

    /** Rellena las tablas de casillas de los n colores y rehace las etiquetas de ocupación. */
    private static void setupBoard(int n) {
        // Rows 1..goal+4 of each active colour get coordinates. Row 0, rows past goal+4 and
        // colours above n stay all zero.
        int goal = 17 * n + 4;
        for (int c = 1; c <= 6; c++) {
            int[][] t = squaresOf(c);
            for (int p = 0; p < t.length; p++) {
                Arrays.fill(t[p], 0);
                if (c > n || p < 1 || p > goal + 4) continue;
                t[p][0] = squareId(n, c, p);
                int[] cell = cellOf(n, c, p);              // brazo, carril, casilla del brazo
                for (int s = 0; s < 2; s++) {
                    float[] pt = cellPoint(n, cell[0], cell[1], cell[2], s == 0 ? -1 : 1);
                    t[p][1 + 2 * s] = Math.round(pt[0]);
                    t[p][2 + 2 * s] = Math.round(pt[1]);
                }
            }
        }
        // Labels are looked up by squareId, so they are rebuilt after every new layout.
        rebuildLabels(n);
    }

    /** Brazo, carril (-1, 0, +1) y casilla del brazo (0 = meta, 1..8) de la fila p del color c. */
    private static int[] cellOf(int n, int c, int p) {
        // track (17n-4) is the corridor entry row, and track+8 is the goal. Rows track+1..track+7
        // map to corridor squares 7..1.
        int track = 17 * n - 4;
        if (p == track + 8) return new int[] { c, 0, 0 };            // meta, dentro del centro
        if (p > track && p < track + 8) return new int[] { c, 0, 8 - (p - track) };   // pasillo: 7..1, hacia el centro
        // Row 1 of colour c lands on global 17(c-1)+5, the exit. Rows goal+1..goal+4 go back to
        // globals 17(c-1)+1..+4, just before it. For n=4, c=2, p=1: g=22, arm 2, lane +1, square
        // 4.
        int g = (17 * (c - 1) + 3 + (p > track ? p - 8 : p)) % (17 * n) + 1;          // casilla global 1..17n
        // next wraps from arm n back to arm 1.
        int k = (g - 1) / 17 + 1, j = (g - 1) % 17 + 1, next = k % n + 1;
        if (j <= 8) return new int[] { k, 1, 9 - j };
        if (j <= 16) return new int[] { next, -1, j - 8 };
        return new int[] { next, 0, 8 };
    }

    /** Nº de casilla física de la fila p del color c (igual para todos los colores en las casillas comunes). */
    private static int squareId(int n, int c, int p) {
        int track = 17 * n - 4;
        // Goal ids run 17n+43..17n+48 and corridor ids 17n+1..17n+42, so the largest id is 17n+48
        // and the occupied array in rebuildLabels needs 17n+49 entries.
        if (p == track + 8) return 17 * n + 42 + c;
        if (p > track && p < track + 8) return 17 * n + 7 * (c - 1) + (p - track);
        return (17 * (c - 1) + 3 + (p > track ? p - 8 : p)) % (17 * n) + 1;
    }

    /** Punto (girado) del sitio 'side' (-1 / +1) de la casilla 'i' del carril 'lane' del brazo 'arm'. */
    private static float[] cellPoint(int n, int arm, int lane, int i, int side) {
        double w = ARM_WIDTH[n];
        // 1.5w is half the three-lane arm width. Dividing by tan(pi/n) starts each arm where it
        // meets its neighbours. For n=4, w=200: inner 300, and each square h = (1020-300)/8 = 90.
        double inner = 1.5 * w / Math.tan(Math.PI / n);              // del centro al arranque de los brazos
        double h = (ARM_LENGTH[n] - inner) / 8;                      // largo de cada casilla
        double th = Math.toRadians(90 - (arm - 1) * 360.0 / n);
        double ux = Math.cos(th), uy = Math.sin(th);                 // hacia la punta
        // v is u turned a quarter turn; lane +1 lies along +v.
        double vx = uy, vy = -ux;                                    // a través del brazo (carril +1)
        // Square i is centred (i-0.5) squares from the arm start; for n=4, i=8 gives 975.
        double d = inner + (i - 0.5) * h;
        // The two spots of a square are w/2 apart inside the lane.
        double off = lane * w + side * w / 4;
        return rotatePoint((int) Math.round(1040 + d * ux + off * vx), (int) Math.round(1040 + d * uy + off * vy));
    }

    /**
     * Etiquetas de ocupación: 4 caracteres, sitio 1 y sitio 2, cada uno letra de color + nº de ficha
     * ("A1Z3" = amarilla 1 en el sitio 1, azul 3 en el sitio 2); "00" = sitio libre. Se rehacen desde
     * piecePositions para que cada ficha en el tablero aparezca en las tablas de todos los colores que pasan
     * por su casilla. Filas sin casilla (casa, meta, fuera del tablero) = "0000".
     */
    private static void rebuildLabels(int n) {
        int goal = 17 * n + 4;
        // With pieceCount unset, up to 8 pieces per colour are scanned.
        int pieces = GameState.pieceCount > 0 ? Math.min(GameState.pieceCount, 8) : 8;
        String[] occupied = new String[17 * n + 49];
        for (int c = 1; c <= n; c++) {
            // A seat named "none" is empty, and its pieces are not labelled.
            if ("none".equals(seatOf(c))) continue;
            for (int f = 1; f <= pieces; f++) {
                int p = GameState.piecePositions[c][f];
                // Pieces at home (below 1) or in the goal get no label; goal pieces are placed by
                // computeTargetPosition.
                if (p < 1 || p == goal) continue;
                int id = squareId(n, c, p);
                String code = PIECE_LETTERS.charAt(c - 1) + "" + f;
                // The first piece takes spot 1 and the second spot 2. A code never ends in "00"
                // because piece numbers are 1..8.
                if (occupied[id] == null) occupied[id] = code + "00";
                else if (occupied[id].endsWith("00")) occupied[id] = occupied[id].substring(0, 2) + code;
                // una tercera ficha en la misma casilla no cabe en la etiqueta
            }
        }
        for (int c = 1; c <= 6; c++) {
            String[] labels = labelsOf(c);
            for (int p = 0; p < labels.length; p++) {
                // Lookup by physical id gives a shared square the same label in every colour's
                // table.
                String s = c <= n && p >= 1 && p != goal && p <= goal + 4 ? occupied[squareId(n, c, p)] : null;
                labels[p] = s != null ? s : "0000";
            }
        }
    }

    private static int[][] squaresOf(int c) {
        // Colours outside 1..5 all map to the purple table.
        switch (c) {
            case 1: return GameState.yellowSquares;
            case 2: return GameState.blueSquares;
            case 3: return GameState.redSquares;
            case 4: return GameState.greenSquares;
            case 5: return GameState.orangeSquares;
            default: return GameState.purpleSquares;
        }
    }

    private static String[] labelsOf(int c) {
        switch (c) {
            case 1: return GameState.yellowCellLabels;
            case 2: return GameState.blueCellLabels;
            case 3: return GameState.redCellLabels;
            case 4: return GameState.greenCellLabels;
            case 5: return GameState.aquaCellLabels;
            default: return GameState.purpleCellLabels;
        }
    }

    private static String seatOf(int c) {
        switch (c) {
            case 1: return GameState.player1Name;
            case 2: return GameState.player2Name;
            case 3: return GameState.player3Name;
            case 4: return GameState.player4Name;
            case 5: return GameState.player5Name;
            default: return GameState.player6Name;
        }
    }

    // ---- Turnos: TurnThread ----

    /** Rehace las casillas y sus etiquetas desde piecePositions (tras cargar una partida y tras cada jugada). */
    public static void restoreBoard() {
        // Any count other than 3, 5 or 6 builds the 4-player board.
        switch (GameState.playerCount) {
            case 3: setupBoard3(); break;
            case 5: setupBoard5(); break;
            case 6: setupBoard6(); break;
            default: setupBoard4();
        }
    }

    // ---- MenuOp ----

    /** Los textos se leen del R.array al usarlos (getString): no queda ninguno guardado que recargar. */
    public static void reloadTexts() {
    }

    /** Partida empezada que se abandona (salir, reiniciar, cargar otra): cuenta en Stats.db como no terminada. */
    public static void updateStats(int lugar) {
        try {
            StatsDatabase db = new StatsDatabase(Parchis.getContext());
            int n = GameState.playerCount;
            // kills[c][d] counts as kills by c and kills[d][c] as times c was killed; d runs to 6
            // whatever the player count.
            for (int c = 1; c <= n; c++) {
                // Empty seats get no row. Any exception ends the loop, so later players get no row
                // either.
                if (seatOf(c).equals("none")) continue;
                int mata = 0, matado = 0;
                for (int d = 1; d <= 6; d++) {
                    mata += GameState.kills[c][d];
                    matado += GameState.kills[d][c];
                }
                String nombre = GameState.playerNames[c] != null ? GameState.playerNames[c] : seatOf(c);
                db.recordUnfinishedPlayerStats(nombre, 1, 0, 1, n, 1, 0, 1, lugar, mata, matado, GameState.points[c]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Primera vez que se abre el juego: aún no hay Main.txt. */
    public static boolean isFreshInstall() {
        return !fileExists("Main.txt");
    }

    /** Las opciones antiguas (ParchisDefault.txt) pasan al fichero de opciones que lee MenuOp. */
    public static void restoreBackup() {
        try {
            // The reader is opened first. Without ParchisDefault.txt it throws before
            // ParchisDefault2.txt is opened, so the current options file is not truncated.
            BufferedReader in = openReader("ParchisDefault.txt");
            PrintWriter out = openWriter("ParchisDefault2.txt");
            String line;
            while ((line = in.readLine()) != null) out.println(line);
            in.close();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void stopSounds() {
        SoundManager.getInstance().pauseSounds();
    }

    public static void startSounds() {
        SoundManager.getInstance().resumeSounds();
    }

    // ---- Main ----

    /** Partida nueva desde el menú principal, antes de abrir MenuOp: ninguna partida en juego y sin ficha elegida. */
    public static void initGame() {
        // gameEnded true marks that no game is in play, and -1 means no piece is selected.
        GameState.gameEnded = true;
        GameState.selectedPiece = -1;
    }
}
