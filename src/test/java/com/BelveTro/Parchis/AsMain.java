/*
 * Prepares GameState as Main would before MenuOp opens, for tests. startsMenuOp writes the static
 * fields directly and loads sounds. newGameOnAFreshInstall loads a second copy of GameState to get
 * its freshly initialised static values, copies them into the real class, then starts Main under
 * Robolectric, picks menu item 1, and builds MenuOp from the activity Main started.
 */
package com.BelveTro.Parchis;

import static org.robolectric.Shadows.shadowOf;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import android.os.Environment;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

// Lo que Main deja listo antes de abrir MenuOp: sonidos, jugadores por defecto y su opción "Jugar"
final class AsMain {
    /**
     * These are static values, so they stay set for any later test in the same process until
     * something changes them.
     */
    static void startsMenuOp() {
        GameState.difficulty = 1;
        GameState.playerCount = 4;
        GameState.player1Name = "P1";
        GameState.player2Name = "CPU **";
        GameState.player3Name = "CPU **";
        GameState.player4Name = "CPU **";
        GameState.player5Name = "CPU **";
        GameState.player6Name = "CPU **";
        GameState.playerTypes[1] = "#player";
        for (int i = 2; i <= 6; i++) GameState.playerTypes[i] = "CPU **";
        String[] kinds = { "#player", "CPU *", "CPU **", "CPU ***", "#none" };
        // The first five options come from kinds and any further slots are set to null, whatever
        // the length of playerTypeOptions.
        for (int i = 0; i < GameState.playerTypeOptions.length; i++) GameState.playerTypeOptions[i] = i < 5 ? kinds[i] : null;
        GameState.gameState = 2;
        GameState.gameActive = true;
        GameState.gameEnded = true;
        GameState.resumedGameState = 0;          // no game paused in the middle
        GameState.needsReset = false;
        GameState.refreshMenu = true;
        GameState.equalizerEnabled = false;
        GameState.equalizerShown = false;
        GameState.lockedFlag = false;
        GameState.currentSlot = 0;
        java.util.Arrays.fill(GameState.equalizerValues, 0);
        // init must come before loadSounds, which uses the initialised manager.
        SoundManager.getInstance().init(Parchis.getContext());
        SoundManager.getInstance().loadSounds();
    }

    /** A fresh install (GameState as a new process has it, no files yet): Main's "New game" opens MenuOp. */
    static MenuOp newGameOnAFreshInstall() throws Exception {
        ClassLoader sandbox = GameState.class.getClassLoader();
        // Only GameState is defined again from its own class bytes; every other name is delegated
        // to the sandbox loader, so the new copy shares all other classes.
        ClassLoader process = new ClassLoader(sandbox) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                if (!name.equals(GameState.class.getName())) return super.loadClass(name, resolve);
                try (InputStream in = sandbox.getResourceAsStream(name.replace('.', '/') + ".class")) {
                    byte[] b = in.readAllBytes();
                    return defineClass(name, b, 0, b.length);
                } catch (IOException e) {
                    throw new ClassNotFoundException(name, e);
                }
            }
        };
        // Reading a static field initialises the fresh class, so f.get returns the value its
        // static initialisers give.
        for (Field f : process.loadClass(GameState.class.getName()).getDeclaredFields()) {
            // Instance fields and final statics are skipped; a final static cannot be set through
            // reflection.
            if (!Modifier.isStatic(f.getModifiers()) || Modifier.isFinal(f.getModifiers())) continue;
            f.setAccessible(true);
            Field g = GameState.class.getDeclaredField(f.getName());
            g.setAccessible(true);
            g.set(null, f.get(null));
        }
        // External storage is reported as mounted before Main is created.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        shadowOf(main).clickMenuItem(1);
        // The intent from Main's menu click is what builds MenuOp.
        return Robolectric.buildActivity(MenuOp.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }
}
