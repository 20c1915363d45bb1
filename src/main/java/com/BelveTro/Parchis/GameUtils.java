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
            "statusText");

    public static boolean appClosing = false;

    // ---- Textos ----

    /** El texto de un R.array en el idioma elegido (0 inglés, 1 español, 2 català, 3 galego, 4 português). */
    public static String getString(int arrayId) {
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
        return new PrintWriter(new OutputStreamWriter(Parchis.getContext().openFileOutput(name, Context.MODE_PRIVATE), "UTF-8"));
    }

    private static BufferedReader openReader(String name) throws IOException {
        return new BufferedReader(new InputStreamReader(Parchis.getContext().openFileInput(name), "UTF-8"));
    }

    private static boolean isSaved(Field f) {
        int m = f.getModifiers();
        if (!Modifier.isStatic(m) || Modifier.isFinal(m)) return false;
        Class<?> t = f.getType();
        while (t.isArray()) t = t.getComponentType();
        return t.isPrimitive() || t == String.class;
    }

    private static void writeValue(PrintWriter out, String name, Object value) {
        if (value == null) return;
        if (value.getClass().isArray()) {
            for (int i = 0; i < Array.getLength(value); i++) writeValue(out, name + "[" + i + "]", Array.get(value, i));
        } else {
            out.println(name + "=" + value);
        }
    }

    /** Escribe los campos de GameState nombrados, uno por línea: nombre[índices]=valor. */
    private static void writeFields(String file, List<String> names, boolean exclude) throws IOException {
        PrintWriter out = openWriter(file);
        for (Field f : GameState.class.getDeclaredFields()) {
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
                String[] key = line.substring(0, eq).split("\\[");
                try {
                    Field f = GameState.class.getDeclaredField(key[0]);
                    if (!isSaved(f)) continue;
                    f.setAccessible(true);
                    Class<?> t = f.getType();
                    if (key.length == 1) {
                        f.set(null, parse(t, line.substring(eq + 1)));
                        continue;
                    }
                    Object array = f.get(null);
                    for (int i = 1; i < key.length - 1; i++) array = Array.get(array, Integer.parseInt(key[i].replace("]", "")));
                    int last = Integer.parseInt(key[key.length - 1].replace("]", ""));
                    if (array != null && last < Array.getLength(array))
                        Array.set(array, last, parse(array.getClass().getComponentType(), line.substring(eq + 1)));
                } catch (NoSuchFieldException e) {
                    // campo de otra versión
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
            in.close();
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    /** Guarda idioma, opciones del menú principal y las marcas de partidas y slots en Main.txt. */
    public static void saveState() {
        try {
            writeFields("Main.txt", Arrays.asList(MAIN_FIELDS), false);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void loadSettings() {
        readFields("Main.txt");
    }

    /** Guarda la partida entera en el fichero dado (ParchisData*.txt, backup.txt). */
    public static void saveGame(String file) {
        try {
            writeFields(file, NOT_IN_GAME, true);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Carga una partida. Devuelve true si no se ha podido cargar. */
    public static boolean loadGame(String file) {
        if (!fileExists(file)) return true;
        return readFields(file);
    }

    public static boolean hasBackup() {
        return fileExists("backup.txt");
    }

    // ---- Opciones (ParchisDefault2.txt, en el orden en que las lee MenuOp.loadSettings) ----

    private static String flag(String key, boolean on) {
        return key + (on ? " 1" : " 0");
    }

    public static void persistState() {
        try {
            PrintWriter out = openWriter("ParchisDefault2.txt");
            out.println("351");
            out.println(GameState.player1Name);
            out.println(GameState.player2Name);
            out.println(GameState.player3Name);
            out.println(GameState.player4Name);
            out.println(GameState.player5Name);
            out.println(GameState.player6Name);
            out.println(flag("Son", GameState.soundEnabled));
            out.println(flag("Auto", GameState.autoEnabled));
            out.println(flag("Ficha Fuera", GameState.pieceOutEnabled));
            out.println(flag("Anti", GameState.antiEnabled));
            out.println(flag("Cont", GameState.contEnabled));
            out.println(GameState.fichSeek);
            out.println(GameState.diceSeek);
            out.println(flag("Stats", GameState.statsEnabled));
            out.println(flag("Taskbar", GameState.taskbarEnabled));
            out.println(flag("DestinoTodas", GameState.destinoTodas));
            out.println(flag("Destino1020", GameState.destino1020));
            for (int i = 1; i <= 6; i++) out.println(GameState.playerTypes[i]);
            for (int i = 0; i < GameState.playerTypeOptions.length; i++) out.println(GameState.playerTypeOptions[i]);
            out.println(GameState.limitA);
            out.println(flag("DadoAuto", GameState.diceAuto));
            out.println(flag("SeleccionAlt", GameState.seleccionAlt));
            out.println(flag("EnviarUltima", GameState.enviarUltima));
            out.println(flag("Contar20SacarFicha", GameState.contar20SacarFicha));
            out.println(flag("Sacar2Fichas", GameState.sacar2Fichas));
            out.println(flag("BarreraSoloSeguro", GameState.barreraSoloSeguro));
            out.println(flag("Sacar2FichasCon4", GameState.sacar2FichasCon4));
            out.println(flag("NoSacarCon5", GameState.noSacarCon5));
            out.println("Tab para " + GameState.playerCount);
            out.println(GameState.limitB);
            out.println(GameState.limitC);
            out.println(GameState.limitD);
            out.println(GameState.limitE);
            out.println(flag("Contar12", GameState.contar12));
            out.println(flag("SeguroPrimero", GameState.seguroPrimero));
            out.println(flag("Equipos", GameState.equipos));
            out.println(flag("EquiposShow", GameState.equiposShow));
            for (int i = 1; i <= 6; i++) out.println(GameState.equipoIndex[i]);
            out.println(flag("ContEquipo", GameState.contEquipo));
            out.println(flag("MnMantenerPantallaON", GameState.mantenerPantalla));
            out.println(flag("Contar6", GameState.contar6));
            out.println(flag("Contar7", GameState.contar7));
            out.println(flag("MnBarrerasDistJug", GameState.barrerasDistJug));
            out.println(flag("MnBarrerasMismoEquipo", GameState.barrerasMismoEquipo));
            out.println(flag("MnMostrarNotBar", GameState.mostrarNotBar));
            out.println(flag("bMantenerOrientacion", GameState.mantenerOrientacion));
            out.println(GameState.orientationMode);
            out.println(flag("MnCheats", GameState.cheats));
            out.println(flag("MnMoverAmigas", GameState.moverAmigas));
            out.println(flag("MnMoverAmigasNoPuedoMover", GameState.moverAmigasNoPuedo));
            out.println(flag("Mn3SeisEliminar", GameState.mn3SeisEliminar));
            out.println(flag("Mn3SeisSaltarTurno", GameState.mn3SeisSaltarTurno));
            out.println(flag("Mn3SeisSeguir", GameState.mn3SeisSeguir));
            out.println(flag("Mn3SeisSeguroEsZonaSegura", GameState.mn3SeisSeguroZona));
            out.println(flag("MnParpadear", GameState.parpadear));
            out.println(flag("MnMoverAmigasSiempre", GameState.moverAmigasSiempre));
            out.println(GameState.modeValue);
            out.println(flag("MnVarSacar2FichasSiempre", GameState.sacar2FichasSiempre));
            out.println(flag("MnCheat2", GameState.cheat2));
            out.println(GameState.cheat2Percent);
            out.println(flag("MnTurbo", GameState.turbo));
            out.println(flag("FinQueda1", GameState.finQueda1));
            out.println(flag("Mn3SeisEliminarUltimaMov", GameState.eliminarUltimaMov));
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
        return players == 4 ? "Records.txt" : "Records" + players + ".txt";
    }

    /** Carga las puntuaciones de un modo (todas o sólo las de humanos); "0" si no hay fichero. */
    public static void loadRecords(int players, Context context, boolean all) {
        String[][] table = (all ? GameState.allScores : GameState.humanScores)[players - 3];
        for (String[] row : table) Arrays.fill(row, "0");
        try {
            BufferedReader in = openReader(recordsFile(players));
            String line;
            while ((line = in.readLine()) != null) {
                String[] cells = line.split("\t", -1);
                if (cells.length != 8 || cells[0].equals("A") != all) continue;
                int rank = Integer.parseInt(cells[1]);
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
                if (series[i] == null || !series[i].matches("[1-6]{300}")) {
                    in.close();
                    return true;
                }
            }
            in.close();
        } catch (IOException e) {
            return true;
        }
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

    // ---- Tablero ----

    /** Gira un punto del tablero (2080 unidades) según boardRotation: 1..4 = 0, 90, 180, 270 grados. */
    public static float[] rotatePoint(int x, int y) {
        switch (GameState.boardRotation) {
            case 2: return new float[] { 2080 - y, x };
            case 3: return new float[] { 2080 - x, 2080 - y };
            case 4: return new float[] { y, 2080 - x };
            default: return new float[] { x, y };
        }
    }

    // ---- Main ----

    /** Partida nueva desde el menú principal, antes de abrir MenuOp: sin terminar y sin ficha elegida. */
    public static void initGame() {
        GameState.gameEnded = false;
        GameState.selectedPiece = -1;
    }
}
