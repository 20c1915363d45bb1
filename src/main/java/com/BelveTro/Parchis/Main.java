/*
 * Launcher activity: it loads sounds and stored settings, picks a language from the device locale
 * when none is stored, and seeds default player names and types in the shared static GameState. It
 * then loads the records and shows the animated logo, version digits and ad banner. Ad callbacks
 * swap the banner with an image button, and a touch anywhere opens the options menu. Menu items 1
 * and 2 reset the shared game fields, save them and start MenuOp; 4 and 7 open score screens; 3
 * and 5 open icon dialogs; 6 saves and ends the process. Many classes read and write the same
 * GameState fields, so the order of assignments before each save matters.
 */
package com.BelveTro.Parchis;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.Locale;

import com.google.ads.AdView;
import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;

public class Main extends Activity implements AdListener{

    /**
     * Set to this activity in onCreate before the record loads that take it as their context.
     */
    static Context appContext;

    /**
     * Read only by onPrepareOptionsMenu, where it enables or disables the first menu entry (id 1).
     */
    boolean continueEnabled = true;

    String lastText = "";

    private AudioManager audioManager;

    int tapCount = 0;
    long firstTapTime = 0;

    private AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState){

        // Window stuff
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        requestWindowFeature(-2);

        // Load sounds
        SoundManager.getInstance();
        // init must run before loadSounds so that the sound manager has a context to load from.
        SoundManager.getInstance().init(this);
        SoundManager.getInstance().loadSounds();

        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

        // Must come before getLanguage, which reads the stored value that loading restores.
        loadGameState();

        // 100 means no language is stored. The locale's display name is then searched, and a later
        // match overrides an earlier one, e.g. "español (España)" gives 1. If nothing matches, 1
        // is used. The values 0, 1, 2 and 4 are the positions of English, Spanish, Catalan and
        // Brazilian Portuguese in the language list built for item 5.
        if (getLanguage() == 100) {
            final Locale currentLocale = getResources().getConfiguration().locale;

            String systemLanguage = currentLocale.getDisplayName();
            if (GameState.difficulty == -1){
                if (systemLanguage.indexOf("English") > -1) GameState.difficulty = 0;
                if (systemLanguage.indexOf("español") > -1) GameState.difficulty = 1;
                if (systemLanguage.indexOf("català") > -1) GameState.difficulty = 2;
                if (systemLanguage.indexOf("Brasil") > -1) GameState.difficulty = 4;
            }
            if (GameState.difficulty == -1) GameState.difficulty = 1;

            // Persisting the detected value means later launches skip locale detection.
            GameUtils.saveState();
        }

        // Init the name & difficulty arrays
        GameState.playerCount = 4;

        GameState.player1Name = "P1";
        GameState.player2Name = "CPU **";
        GameState.player3Name = "CPU **";
        GameState.player4Name = "CPU **";
        GameState.player5Name = "CPU **";
        GameState.player6Name = "CPU **";

        // playerTypes is filled from index 1 to 6 and index 0 is not set here; playerTypeOptions
        // holds the five choices at 0–4.
        GameState.playerTypes[1] = "#player";
        GameState.playerTypes[2] = "CPU **";
        GameState.playerTypes[3] = "CPU **";
        GameState.playerTypes[4] = "CPU **";
        GameState.playerTypes[5] = "CPU **";
        GameState.playerTypes[6] = "CPU **";

        GameState.playerTypeOptions[0] = "#player";
        GameState.playerTypeOptions[1] = "CPU *";
        GameState.playerTypeOptions[2] = "CPU **";
        GameState.playerTypeOptions[3] = "CPU ***";
        GameState.playerTypeOptions[4] = "#none";

        setContentView(R.layout.main);

        GameState.gameState = 1;

        // Must be set before the loadRecords calls below, which receive it.
        appContext = this;

        // Records are loaded for each player count from 3 to 6, first with true and then with
        // false.
        GameUtils.loadRecords(3, appContext, true);
        GameUtils.loadRecords(4, appContext, true);
        GameUtils.loadRecords(5, appContext, true);
        GameUtils.loadRecords(6, appContext, true);

        GameUtils.loadRecords(3, appContext, false);
        GameUtils.loadRecords(4, appContext, false);
        GameUtils.loadRecords(5, appContext, false);
        GameUtils.loadRecords(6, appContext, false);

        // LOGO

        ImageView ImaParchistxt = (ImageView) findViewById(R.id.imaParchistxt);
        Animation fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fadein);
        ImaParchistxt.startAnimation(fadeInAnimation);

        // Set font of the TextViews

        GameState.typeface = Typeface.createFromAsset(getAssets(), "robotolight.ttf");
        ((TextView) findViewById(R.id.TextView01)).setTypeface(GameState.typeface);
        ((TextView) findViewById(R.id.textViewVer)).setTypeface(GameState.typeface);

        // Runs after setContentView because it looks up the version TextView and digit ImageViews.
        showVersion();

        ImaParchistxt.setOnClickListener(new SecretTapListener(this));

        // Registers this activity for the ad callbacks below.
        adView = (AdView)this.findViewById(R.id.adView);
        adView.setAdListener(this);


        // The superclass onCreate is called last, after all the setup above.
        super.onCreate(savedInstanceState);

    }

    @Override
    public void a(Ad ad){
    }

    /**
     * Shows the image button in place of the banner. Each view change is in its own try so that
     * one failure does not skip the rest. handleAdFailure is only called when there is a
     * connection, while adFailed is always set.
     */
    @Override
    public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error){

        ImageButton buttonNewGame = (ImageButton) findViewById(R.id.iBParchis);
        try {
            buttonNewGame.setVisibility(View.VISIBLE);
            buttonNewGame.setEnabled(true);
        }
        catch (Exception ignored) {}

        AdView gadBan = (AdView)this.findViewById(R.id.adView);
        try {
            gadBan.setVisibility(View.GONE);
            gadBan.setEnabled(true);
        }
        catch (Exception ignored) {}

        if (GameUtils.isConnected(GameUtils.getAppContext())) {
            GameUtils.handleAdFailure();
        }

        GameState.adFailed = true;

    }

    @Override
    public void b(Ad ad){
    }

    /**
     * If no installed app handles the market URI, the exception is swallowed and nothing happens.
     */
    public void buyPro(View v) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Sample+Studio"));
        try {
            startActivity(i);
        } catch (ActivityNotFoundException e) {
        }
    }

    @Override
    public void c(Ad ad){
    }


    /**
     * Inverse of the failure callback: hides the button, shows the banner and clears adFailed.
     */
    @Override
    public void onReceiveAd(Ad ad){

        ImageButton buttonNewGame = (ImageButton) findViewById(R.id.iBParchis);
        try {
            buttonNewGame.setVisibility(View.GONE);
        }
        catch (Exception ignored) {}

        AdView gadBan = (AdView)this.findViewById(R.id.adView);
        try {
            gadBan.setVisibility(View.VISIBLE);
            gadBan.setEnabled(true);
        }
        catch (Exception ignored) {}

        GameState.adFailed = false;
    }

    /**
     * Values above 4 are written back as -1 and then reported as 100. For example, 7 becomes -1
     * and returns 100, while 2 returns 2. The check has the side effect of changing GameState.
     */
    public int getLanguage() {

        if (GameState.difficulty > 4) {
            GameState.difficulty = -1;
        }

        if (GameState.difficulty == -1) {
            return 100;
        }
        else {
            return GameState.difficulty;
        }

    }

    /**
     * The dialog cannot be cancelled with back, so the button's ExitDialogListener is its only way
     * out. The child views are looked up after setContentView and show.
     */
    private void showMessageDialog(String theMessage) {

        Dialog dialog = new Dialog(this,R.style.FullHeightDialog);
        dialog.setContentView(R.layout.toast_layout_ok);
        dialog.setCancelable(false);
        dialog.show();

        TextView txtTitle = (TextView) dialog.findViewById(R.id.txAVISOtitulo);
        TextView txtInfo = (TextView) dialog.findViewById(R.id.txINFO);
        Button b1 = (Button) dialog.findViewById(R.id.B1);

        txtTitle.setText(GameUtils.getString(R.array.mWarning));
        txtInfo.setText(theMessage);
        b1.setText("Ok");

        txtTitle.setTypeface(GameState.typeface);
        txtInfo.setTypeface(GameState.typeface);

        b1.setTypeface(GameState.typeface);
        b1.setOnClickListener(new ExitDialogListener(this, dialog));

    }

    /**
     * Reads the characters at positions 0, 2 and 4 of versionName as single digits. For example,
     * "2.3.1" gives 2, 3 and 1; "2.3" is only 3 long, so v3 stays 0 and the third image is hidden.
     */
    final void showVersion() {

        // Version
        PackageInfo pinfo = null;
        try {
            pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        String strVersion = pinfo.versionName;
        TextView labelVer = (TextView) findViewById(R.id.textViewVer);
        labelVer.setText(GameUtils.getString(R.array.mVersion) + " " );

        ImageView iVer1 = (ImageView) findViewById(R.id.v1);
        ImageView iVer2 = (ImageView) findViewById(R.id.v2);
        ImageView iVer3 = (ImageView) findViewById(R.id.v3);

        int v1 = 0;
        int v2 = 0;
        int v3 = 0;

        if (strVersion.length() > 0) {
            v1 = Integer.valueOf( strVersion.substring(0, 1) );
        }

        if (strVersion.length() > 2) {
            v2 = Integer.valueOf( strVersion.substring(2, 3) );
        }

        if (strVersion.length() > 4) {
            v3 = Integer.valueOf( strVersion.substring(4, 5) );
        }

        // Digits 0–9 choose ver0–ver9. Any other value leaves the layout's image unchanged.
        if (v1 == 0) {
            iVer1.setImageResource(R.drawable.ver0);
        }
        if (v1 == 1) {
            iVer1.setImageResource(R.drawable.ver1);
        }
        if (v1 == 2) {
            iVer1.setImageResource(R.drawable.ver2);
        }
        if (v1 == 3) {
            iVer1.setImageResource(R.drawable.ver3);
        }
        if (v1 == 4) {
            iVer1.setImageResource(R.drawable.ver4);
        }
        if (v1 == 5) {
            iVer1.setImageResource(R.drawable.ver5);
        }
        if (v1 == 6) {
            iVer1.setImageResource(R.drawable.ver6);
        }
        if (v1 == 7) {
            iVer1.setImageResource(R.drawable.ver7);
        }
        if (v1 == 8) {
            iVer1.setImageResource(R.drawable.ver8);
        }
        if (v1 == 9) {
            iVer1.setImageResource(R.drawable.ver9);
        }
        if (v2 == 0) {
            iVer2.setImageResource(R.drawable.ver0);
        }
        if (v2 == 1) {
            iVer2.setImageResource(R.drawable.ver1);
        }
        if (v2 == 2) {
            iVer2.setImageResource(R.drawable.ver2);
        }
        if (v2 == 3) {
            iVer2.setImageResource(R.drawable.ver3);
        }
        if (v2 == 4) {
            iVer2.setImageResource(R.drawable.ver4);
        }
        if (v2 == 5) {
            iVer2.setImageResource(R.drawable.ver5);
        }
        if (v2 == 6) {
            iVer2.setImageResource(R.drawable.ver6);
        }
        if (v2 == 7) {
            iVer2.setImageResource(R.drawable.ver7);
        }
        if (v2 == 8) {
            iVer2.setImageResource(R.drawable.ver8);
        }
        if (v2 == 9) {
            iVer2.setImageResource(R.drawable.ver9);
        }

        // A third digit of 0 hides its view instead of showing ver0, so "1.2.0" shows as two
        // digits.
        if (v3 == 0) {
            iVer3.setVisibility(View.GONE);
        }
        if (v3 == 1) {
            iVer3.setImageResource(R.drawable.ver1);
        }
        if (v3 == 2) {
            iVer3.setImageResource(R.drawable.ver2);
        }
        if (v3 == 3) {
            iVer3.setImageResource(R.drawable.ver3);
        }
        if (v3 == 4) {
            iVer3.setImageResource(R.drawable.ver4);
        }
        if (v3 == 5) {
            iVer3.setImageResource(R.drawable.ver5);
        }
        if (v3 == 6) {
            iVer3.setImageResource(R.drawable.ver6);
        }
        if (v3 == 7) {
            iVer3.setImageResource(R.drawable.ver7);
        }
        if (v3 == 8) {
            iVer3.setImageResource(R.drawable.ver8);
        }
        if (v3 == 9) {
            iVer3.setImageResource(R.drawable.ver9);
        }

    }

    /**
     * Any touch on the activity opens the options menu. Returning false leaves the event
     * unconsumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        openOptionsMenu();
        return false;
    }

    /**
     * Rebuilt before each display. Item 1 reads "continue" when a backup exists and "new game"
     * otherwise; Play appears only when showPlayOption is set. Unlike onCreateOptionsMenu, the
     * language item (id 5) is included. getItem(0) is always the id 1 entry because it is added
     * first.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        boolean isBackup = GameUtils.hasBackup();

        menu.clear();

        if (isBackup) {
            menu.add(0, 1, 0, GameUtils.getString(R.array.mContinueGame)).setIcon(R.drawable.ic_menu_play_clip);
        }
        else {
            menu.add(0, 1, 0, GameUtils.getString(R.array.mNewGame)).setIcon(R.drawable.ic_menu_new);
        }

        if (GameState.showPlayOption) {
            menu.add(0, 2, 0, GameUtils.getString(R.array.mPlay)).setIcon(R.drawable.ic_menu_new);
        }

        menu.add(0, 4, 0, GameUtils.getString(R.array.mBestScores)).setIcon(R.drawable.ic_menu_star);
        menu.add(0, 7, 0, GameUtils.getString(R.array.mStatsGlobal)).setIcon(R.drawable.ic_menu_stats_global);
        menu.add(0, 3, 0, GameUtils.getString(R.array.mInfo)).setIcon(R.drawable.ic_menu_info);
        menu.add(0, 5, 0, GameUtils.getString(R.array.mLang)).setIcon(R.drawable.ic_menu_lang);
        menu.add(0, 6, 0, GameUtils.getString(R.array.mExit)).setIcon(R.drawable.ic_menu_exit);

        if (!continueEnabled) {
            menu.getItem(0).setEnabled(false);
        }
        else {
            menu.getItem(0).setEnabled(true);
        }

        return super.onPrepareOptionsMenu(menu);

    }

    /**
     * Fills any null score texts for players 1–6 with "00" before building the menu. This list
     * always includes Play and omits language, but onPrepareOptionsMenu clears and rebuilds it
     * before it is shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        if (GameState.scoreTexts[1] == null) {
            GameState.scoreTexts[1] = "00";
        }
        if (GameState.scoreTexts[2] == null) {
            GameState.scoreTexts[2] = "00";
        }
        if (GameState.scoreTexts[3] == null) {
            GameState.scoreTexts[3] = "00";
        }
        if (GameState.scoreTexts[4] == null) {
            GameState.scoreTexts[4] = "00";
        }
        if (GameState.scoreTexts[5] == null) {
            GameState.scoreTexts[5] = "00";
        }
        if (GameState.scoreTexts[6] == null) {
            GameState.scoreTexts[6] = "00";
        }

        boolean isBackup = GameUtils.hasBackup();

        menu.clear();

        if (isBackup) {
            menu.add(0, 1, 0, GameUtils.getString(R.array.mContinueGame)).setIcon(R.drawable.ic_menu_play_clip);
        }
        else {
            menu.add(0, 1, 0, GameUtils.getString(R.array.mNewGame)).setIcon(R.drawable.ic_menu_new);
        }

        menu.add(0, 2, 0, GameUtils.getString(R.array.mPlay)).setIcon(R.drawable.ic_menu_new);
        menu.add(0, 4, 0, GameUtils.getString(R.array.mBestScores)).setIcon(R.drawable.ic_menu_star);
        menu.add(0, 7, 0, GameUtils.getString(R.array.mStatsGlobal)).setIcon(R.drawable.ic_menu_stats_global);
        menu.add(0, 3, 0, GameUtils.getString(R.array.mInfo)).setIcon(R.drawable.ic_menu_info);
        menu.add(0, 6, 0, GameUtils.getString(R.array.mExit)).setIcon(R.drawable.ic_menu_exit);

        return super.onCreateOptionsMenu(menu);

    }

    /**
     * Before API level 5 the framework does not call onBackPressed, so a first back press calls it
     * here. Volume keys adjust the music stream with its UI and are consumed. Other keys go to the
     * superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent e) {

        boolean processed = false;

        if (Integer.parseInt(Build.VERSION.SDK) < 5 && keyCode == KeyEvent.KEYCODE_BACK && e.getRepeatCount() == 0) {
            onBackPressed();
            processed = super.onKeyDown(keyCode, e);
        }
        else {
            switch(keyCode) {
                case KeyEvent.KEYCODE_VOLUME_UP:
                    audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                    processed = true;
                    break;
                case KeyEvent.KEYCODE_VOLUME_DOWN:
                    audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                    processed = true;
                    break;
                default:
                    processed = super.onKeyDown(keyCode, e);
                    break;
            }
        }

        return processed;

    }

    /**
     * Saves first because System.exit ends the process at once.
     */
    @Override
    public void onBackPressed(){

            // Store user preferences
            GameUtils.saveState();

            // Quit application.
            this.finish();

            System.exit(0);

    }

    /**
     * Every item except exit (6) plays sound 10 at volume 1.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() != 6) {
            SoundManager.getInstance().playSound(10, 1f);
        }

        switch (item.getItemId()) {

            // New/continue starts only when media is mounted and both external and internal
            // storage are writable. Otherwise a warning is shown and true is returned without
            // calling the superclass.
            case 1:
                boolean mediaState = GameUtils.isMediaMounted();
                boolean externalStorageState = GameUtils.canWriteExternal();
                boolean internalStorageState = GameUtils.canWriteInternal();

                if (!mediaState || !externalStorageState || !internalStorageState) {
                    showMessageDialog("Permisos deshabilitados");
                    return true;
                }
                else {
                    // Flags are set before initGame, and the arrival tracking is reset after it.
                    // Everything is saved before MenuOp starts, so MenuOp reads the fresh state.
                    GameState.gamePaused = false;
                    GameState.firstRoll = true;
                    GameState.gameState = 2;

                    GameState.refreshMenu = true;
                    GameState.inMainMenu = false;
                    GameState.menuMode = 2;

                    GameUtils.initGame();

                    GameState.gameActive = true;
                    GameState.gameModified = false;
                    GameState.arrivedCount = 0;
                    // Clears arrival flags for players 1–6. Index 0 is not touched.
                    for (int player = 1; player <= 6; player++) GameState.arrivedFlags[player] = false;
                    GameUtils.saveState();

                    Intent intentMenuOp = new Intent(this, MenuOp.class);
                    // A negative request code makes startActivityForResult behave like
                    // startActivity, so no result comes back.
                    startActivityForResult(intentMenuOp, -1);
                }
                break;
            // Same start sequence as item 1 but with quickPlay set and no storage check.
            case 2:
                GameState.gamePaused = false;
                GameState.firstRoll = true;
                GameState.gameState = 2;

                GameState.refreshMenu = true;
                GameState.inMainMenu = false;
                GameState.menuMode = 2;
                GameState.quickPlay = true;

                GameUtils.initGame();

                GameState.gameActive = true;
                GameState.gameModified = false;
                GameState.arrivedCount = 0;
                for (int player = 1; player <= 6; player++) GameState.arrivedFlags[player] = false;
                GameUtils.saveState();

                Intent intentMenuOp = new Intent(this, MenuOp.class);
                startActivityForResult(intentMenuOp, -1);
                break;

            // Five help entries; HelpMenuListener receives the tapped position.
            case 3:

                final IconMenuItem[] menuHelp = new IconMenuItem[] {
                        new IconMenuItem(GameUtils.getString(R.array.mRules), R.drawable.ic_menu_info_reglas),
                        new IconMenuItem(GameUtils.getString(R.array.mHelp), R.drawable.ic_menu_info_ayuda),
                        new IconMenuItem(GameUtils.getString(R.array.mChangelog), R.drawable.ic_menu_info_changelog),
                        new IconMenuItem(GameUtils.getString(R.array.mContact), R.drawable.ic_menu_info_contactar),
                        new IconMenuItem(GameUtils.getString(R.array.mGoogle), R.drawable.ic_menu_info_googleplay)
                };

                ListAdapter adapterMenuHelp = new IconListAdapter(this, this, android.R.layout.select_dialog_item, android.R.id.text1, menuHelp, menuHelp) ;
                new AlertDialog.Builder(this).setAdapter(adapterMenuHelp, new HelpMenuListener(this)).show();
                break;

            // Request code 0 is used for both score screens.
            case 4:
                Intent intentBest = new Intent(this, records.class);
                startActivityForResult(intentBest, 0);
                break;

            case 7:
                Intent intentBestG = new Intent(this, globalstats.class);
                startActivityForResult(intentBestG, 0);
                break;

            // The list order gives the positions the language choice uses, from 0 for English to 4
            // for Brazilian Portuguese.
            case 5:
                final IconMenuItem[] menuItems = new IconMenuItem[] {
                        new IconMenuItem(GameUtils.getString(R.array.mEnglish), R.drawable.flag_eng),
                        new IconMenuItem(GameUtils.getString(R.array.mSpanish), R.drawable.flag_sp),
                        new IconMenuItem(GameUtils.getString(R.array.mCatalan), R.drawable.flag_cat),
                        new IconMenuItem(GameUtils.getString(R.array.mGalician), R.drawable.flag_gal),
                        new IconMenuItem(GameUtils.getString(R.array.mBPortuguese), R.drawable.flag_bra)
                };

                ListAdapter adapter = new IconListAdapter(this, this, android.R.layout.select_dialog_item, android.R.id.text1, menuItems, menuItems) ;
                new AlertDialog.Builder(this).setAdapter(adapter, new LanguageDialogListener(this)).show();
                break;

            // Same save-then-exit path as onBackPressed.
            case 6:
                // Store user preferences
                GameUtils.saveState();

                this.finish();
                System.exit(0);

                break;

            default:
                return super.onOptionsItemSelected(item);
        }

        // Handled items still pass to the superclass, whose result is returned.
        return super.onOptionsItemSelected(item);

    }

    /**
     * Replays the logo fade each time the activity returns to the foreground. On first start it
     * runs right after the one started in onCreate.
     */
    @Override
    public void onResume() {
        super.onResume();

        ImageView ImaParchistxt = (ImageView) findViewById(R.id.imaParchistxt);
        Animation fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fadein);
        ImaParchistxt.startAnimation(fadeInAnimation);

    }

    /**
     * Releases the ad view before the superclass teardown. The null check covers a destroy that
     * comes before onCreate reaches the lookup.
     */
    @Override
    public void onDestroy() {
        if(adView!=null){
            adView.removeAllViews();
            adView.destroy();
        }

        super.onDestroy();
    }

    /**
     * When Main.txt exists, settings come from it. On first run the SharedPreferences values are
     * loaded and saved so the file exists from then on.
     */
    private void loadGameState() {

        boolean ex = GameUtils.fileExists("Main.txt");
        if (ex) {
            GameUtils.loadSettings();
        }
        else {
            loadPreferences();
            GameUtils.saveState();
        }

    }

    /**
     * getPreferences reads this activity's private preferences. Missing strings default to "",
     * which turns the menu options off. A missing sound value defaults to 1, which turns sound on.
     */
    private void loadPreferences() {

        SharedPreferences settings = this.getPreferences(MODE_PRIVATE);
        String playOption = settings.getString("MNplay", "");
        String restartOption = settings.getString("MNreiniciar", "");
        int sounds = settings.getInt("sonidos", 1);
        if(playOption.equals("true")) {
            GameState.showPlayOption = true;
        }
        else {
            GameState.showPlayOption = false;
        }
        if(restartOption.equals("true")) {
            GameState.showRestartOption = true;
        }
        else {
            GameState.showRestartOption = false;
        }
        if(sounds == 0) {
            GameState.soundEnabled = false;
        }
        else {
            GameState.soundEnabled = true;
        }

    }

}
