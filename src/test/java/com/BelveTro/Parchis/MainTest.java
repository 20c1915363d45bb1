/*
 * Drives the Main start screen under Robolectric: its title, version digits and options menu, the
 * items that open other screens or dialogs, the information list, the language choice kept in
 * Main.txt, exiting, and the hidden route to puzz. Menus are read back through the shadow after
 * openOptionsMenu. Started activities are popped from the shadow one at a time, so each check sees
 * only the intent the last click produced.
 */
package com.BelveTro.Parchis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.TextView;

import java.nio.file.Files;
import java.security.Permission;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    /**
     * Every test starts with no language chosen, no Play item and mounted external storage,
     * because New game refuses to start without storage.
     */
    @Before
    public void setUp() {
        GameState.difficulty = -1;
        GameState.showPlayOption = false;
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    private Main start() {
        return Robolectric.buildActivity(Main.class).setup().get();
    }

    /**
     * Each title is followed by a bar, so contains("|Play|") matches Play as a whole item that is
     * not first, and startsWith checks the first item.
     */
    private static String menuTitles(Main main) {
        main.openOptionsMenu();
        Menu menu = shadowOf(main).getOptionsMenu();
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < menu.size(); i++) s.append(menu.getItem(i).getTitle()).append('|');
        return s.toString();
    }

    /**
     * Gives the drawable resource the digit image was created from, so the version digits can be
     * compared as resource ids.
     */
    private static int digit(Main main, int id) {
        ImageView v = (ImageView) main.findViewById(id);
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so a second call after a single click
     * gives null. The short name is relative to the package, as in .MenuOp.
     */
    private static String nextStarted(Main main) {
        Intent i = shadowOf(main).getNextStartedActivity();
        return i == null ? null : i.getComponent().getShortClassName();
    }

    @Test
    public void startShowsTitleVersionAndMenu() {
        Main main = start();
        assertEquals("Parchis", ((TextView) main.findViewById(R.id.TextView01)).getText().toString());
        assertEquals("Version ", ((TextView) main.findViewById(R.id.textViewVer)).getText().toString());
        // The three digit images ver3, ver6 and ver1 spell the same 3.6.1 that ends the mail
        // subject in infoListOpensEachItem.
        assertEquals(R.drawable.ver3, digit(main, R.id.v1));
        assertEquals(R.drawable.ver6, digit(main, R.id.v2));
        assertEquals(R.drawable.ver1, digit(main, R.id.v3));
        assertEquals("New game|Best scores|Global statistics|Information|Language|Exit|", menuTitles(main));
    }

    @Test
    public void backupOffersContinueGame() throws Exception {
        Main main = start();
        // An empty backup.txt is enough. The menu is read again after the file appears, so the
        // menu is built at each opening.
        Files.write(main.getFileStreamPath("backup.txt").toPath(), new byte[0]);
        assertTrue(menuTitles(main).startsWith("Continue game|"));
    }

    @Test
    public void newGameAndPlayOpenMenuOp() {
        Main main = start();
        GameState.showPlayOption = true;
        GameState.arrivedFlags[6] = true;            // player six finished the last six-player game
        assertTrue(menuTitles(main).contains("|Play|"));

        // Menu item ids used here: 1 New game, 2 Play, 3 Information, 4 Best scores, 5 Language, 6
        // Exit, 7 Global statistics. Items 1 and 2 both open MenuOp and clear seat six's finish
        // flag; New game leaves quickPlay off and Play turns it on.
        shadowOf(main).clickMenuItem(1);
        assertEquals(".MenuOp", nextStarted(main));
        assertEquals(2, GameState.gameState);
        assertFalse(GameState.quickPlay);
        assertFalse(GameState.arrivedFlags[6]);
        GameState.arrivedFlags[6] = true;

        shadowOf(main).clickMenuItem(2);
        assertEquals(".MenuOp", nextStarted(main));
        assertTrue(GameState.quickPlay);
        assertFalse(GameState.arrivedFlags[6]);
    }

    @Test
    public void newGameWithoutStorageWarnsInsteadOfStarting() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        Main main = start();
        // Without mounted storage, New game starts nothing and shows the warning dialog, in
        // Spanish because no language was chosen.
        shadowOf(main).clickMenuItem(1);
        assertNull(nextStarted(main));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Permisos deshabilitados", ((TextView) dialog.findViewById(R.id.txINFO)).getText().toString());
    }

    @Test
    public void bestScoresAndGlobalStatsOpenTheirScreens() {
        Main main = start();
        shadowOf(main).clickMenuItem(4);
        assertEquals(".records", nextStarted(main));
        shadowOf(main).clickMenuItem(7);
        assertEquals(".globalstats", nextStarted(main));
    }

    @Test
    public void infoListOpensEachItem() {
        Main main = start();
        shadowOf(main).clickMenuItem(3);
        AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(5, list.getListView().getAdapter().getCount());
        assertEquals("Rules", list.getListView().getAdapter().getItem(0).toString());

        String[] screens = { ".reglas", ".ayuda", ".Changelog" };
        for (int i = 0; i < 3; i++) {
            shadowOf(list).clickOnItem(i);
            assertEquals(screens[i], nextStarted(main));
        }

        // The fourth entry wraps a send intent in a chooser, so the mail itself is the chooser's
        // EXTRA_INTENT.
        shadowOf(list).clickOnItem(3);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).endsWith("v3.6.1"));

        shadowOf(list).clickOnItem(4);
        Intent market = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertTrue(market.getDataString().startsWith("market://search"));

        // checkActivities(true) makes startActivity throw ActivityNotFoundException when nothing
        // handles the intent; the store entry and buyPro must then leave Main running.
        shadowOf(main.getApplication()).checkActivities(true);   // a device without an app store
        shadowOf(list).clickOnItem(4);
        main.buyPro(null);
        assertFalse(main.isFinishing());
    }

    @Test
    public void languageChangesTheMenuAndSurvivesARestart() throws Exception {
        Main main = start();
        shadowOf(main).clickMenuItem(5);
        AlertDialog flags = ShadowAlertDialog.getLatestAlertDialog();
        // The third flag sets difficulty 2. The menu and the version label switch at once, and
        // Main.txt records the choice, which a new Main reads back after the index in memory is
        // reset to -1.
        shadowOf(flags).clickOnItem(2);

        assertTrue(menuTitles(main).startsWith("Nova partida|"));
        assertEquals("Versió ", ((TextView) main.findViewById(R.id.textViewVer)).getText().toString());
        assertTrue(new String(Files.readAllBytes(main.getFileStreamPath("Main.txt").toPath())).contains("difficulty=2"));

        GameState.difficulty = -1;
        Main again = start();
        assertTrue(menuTitles(again).startsWith("Nova partida|"));
    }

    @Test
    public void exitSavesTheSettings() {
        Main main = start();
        // Main.txt is removed first, so its presence afterwards shows that Exit wrote it.
        main.deleteFile("Main.txt");
        GameState.difficulty = 3;
        SecurityManager old = System.getSecurityManager();
        // checkExit throws instead of letting System.exit end the test JVM, and it carries the
        // status to the catch below. The empty checkPermission lets every other check pass, and
        // the finally restores the previous manager.
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
            @Override public void checkPermission(Permission perm) { }
        });
        try {
            shadowOf(main).clickMenuItem(6);
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(old);
        }
        assertTrue(main.isFinishing());
        assertTrue(main.getFileStreamPath("Main.txt").exists());
    }

    @Test
    public void tenTapsOnTheLogoOpenPuzzFewerOpenTheMenu() {
        Main main = start();
        ImageView logo = (ImageView) main.findViewById(R.id.imaParchistxt);
        // No options menu exists before the taps. The first nine taps open it without starting any
        // activity, and the tenth starts puzz.
        assertNull(shadowOf(main).getOptionsMenu());
        for (int i = 0; i < 9; i++) logo.performClick();
        assertNull(nextStarted(main));
        assertNotNull(shadowOf(main).getOptionsMenu());
        logo.performClick();
        assertEquals(".puzz", nextStarted(main));
    }

    @Test
    public void puzzOpensAndGoesBack() {
        puzz p = Robolectric.buildActivity(puzz.class).setup().get();
        p.onBackPressed();
        assertTrue(p.isFinishing());
    }
}
