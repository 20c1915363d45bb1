/*
 * Runs the options screen and the game board inside one activity, switching between them by
 * replacing the content view. The menuop layout holds the seat, team, board and rule settings, and
 * showGameView swaps in a BoardView instead. Nearly all state lives in static GameState fields:
 * gameState 2 means the options screen, 3 means the board, and gameEnded separates a finished or
 * unstarted game from one in progress. The menu builder, the menu handler, onBackPressed and the
 * lifecycle methods all read and write those same fields. Settings come from the line-ordered file
 * ParchisDefault2.txt, and games are saved to ParchisDataN.txt or to five slot files
 * ParchisDataN-1..5.txt, where N is the player count. onPause and onResume write and reload
 * backup.txt so an interrupted game can be picked up again.
 */
package com.BelveTro.Parchis;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Environment;
import android.widget.RelativeLayout;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.Arrays;
import java.util.Random;
import android.app.AlertDialog;
import android.view.WindowManager;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;
import com.google.ads.Ad;
import com.google.ads.AdRequest;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Debug;
import android.util.Log;
import android.widget.LinearLayout;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.MenuItem;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;

import com.google.ads.AdView;
import com.google.ads.AdListener;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;

/**
 * Implements the ad listener so that banner callbacks can swap the banner with the in-app
 * iBParchis button. The class holds little instance state of its own: dialogs, the sensor and
 * audio managers, and the message buffer. Everything else it reads or changes is in GameState, so
 * any method here can change what another one sees next.
 */
public class MenuOp extends Activity implements AdListener {

	/**
	 * The static seek bars are reassigned in initAdAndSeekBars, and again in refreshViews and
	 * clickc16. Each setContentView(R.layout.menuop) creates new bar views, and references held
	 * from an earlier layout would point at views no longer on screen.
	 */
	static SeekBar diceSeekBar;
	/**
	 * Pawn speed bar. GameState.pieceDelay is derived from it as the bar maximum minus its
	 * progress, so moving it right shortens the delay.
	 */
	static SeekBar pieceSeekBar;
	/**
	 * CPU percentage bar for the cheat2 option. Its progress is copied into GameState.cpuLevel
	 * when a game starts or continues.
	 */
	static SeekBar cpuSeekBar;

	/**
	 * Used to register the accelerometer listener in onCreate and onResume and to unregister it in
	 * onStop. That keeps shake detection active only while the activity is visible.
	 */
	private SensorManager sensorManager;
	/**
	 * Receives accelerometer events. A shake is forwarded to the ShakeRollListener that onCreate
	 * attaches.
	 */
	private ShakeDetector shakeDetector;
	/**
	 * Set to this in the constructor. Toasts and returnToMain use it; it stays valid for the life
	 * of the activity instance.
	 */
	Context context;
	/**
	 * Obtained in onCreate and used by onKeyDown to raise or lower the music stream when the
	 * volume keys are pressed.
	 */
	private AudioManager audioManager;

	/**
	 * Bound in initAdAndSeekBars each time the options layout is loaded. onDestroy tears it down
	 * when it is not null.
	 */
	private AdView adView;

	/**
	 * Holds the most recent slot dialog (save or load). loadGame and saveGame dismiss it after a
	 * slot operation, so those paths expect it to have been created by showSlotSaveDialog or
	 * showSlotLoadDialog.
	 */
	Dialog slotDialog;
	/**
	 * Holds the exit or restart confirmation dialog created by onBackPressed, menu item 4 or menu
	 * item 13. saveGame's actions 1 and 2 dismiss it, so those actions expect one of those dialogs
	 * to be open.
	 */
	Dialog alertDialog;

	/**
	 * Reused as the text for showMessage toasts after loading, saving or a refused save.
	 */
	String message = "";
	String statusText = "";

	public MenuOp() {
		// An Activity is itself a Context, so storing this before onCreate gives later code a
		// non-null context reference.
		context = this;
	}

	/**
	 * Leaves the game and brings Main to the front. It is static so it can be called with any
	 * context, including from the listener classes that receive this activity.
	 */
	public static void returnToMain(Context context) {

		// The current game object is dropped first, so Main never sees a stale game.
		GameState.currentGame = null;

		Intent intent = new Intent(context, Main.class);
		// CLEAR_TOP removes any activities stacked above an existing Main instance. NEW_TASK lets
		// the call work even when the context passed in is not an activity.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
				| Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	/**
	 * Rebuilds the options menu from nothing according to the screen state. The item ids map
	 * straight to onOptionsItemSelected: 1 play/continue, 2 load, 3 save, 4 exit, 6 preferences, 7
	 * zoom in, 8 zoom out, 9 lock orientation, 10 unlock, 11 stats, 12 delete save, 13 restart.
	 * All items are added with order 0, so their order on screen follows the order of the add
	 * calls.
	 */
	private void buildOptionsMenu(Menu menu) {
		menu.clear();
		// Board state. The three blocks below test disjoint combinations of gameState and
		// gameEnded, and each one clears the menu first, so at most one of them ends up defining
		// the menu.
		if (GameState.gameState == 3) {
			menu.clear();

			// Item 6 returns from the board to the options screen.
			menu.add(0, 6, 0,
					GameUtils.getString(R.array.mPreferences)).setIcon(
					R.drawable.ic_menu_preferences);

			// lockedFlag is the slots option (checkbox 17, "MnVarSlots" in the settings file).
			// Without slots, Load appears only if the single file ParchisDataN.txt opens; with
			// slots, it appears if any of the five slot files opens.
			if (!GameState.lockedFlag) {
				if (checkSaveFileExists()) {
					menu.add(0, 2, 0,
							GameUtils.getString(R.array.mLoad)).setIcon(
							R.drawable.ic_menu_archive).setEnabled(true);
				}
			} else {
				if (anySaveSlotExists()) {
					menu.add(0, 2, 0,
							GameUtils.getString(R.array.mLoad)).setIcon(
							R.drawable.ic_menu_archive).setEnabled(true);
				}
			}

			// Saving is offered on the board only while the game is still running.
			if (!GameState.gameEnded) {
				menu.add(0, 3, 0, GameUtils.getString(R.array.mSave))
						.setIcon(R.drawable.ic_menu_save);
			}
			// Both zoom items share a label. The id (7 to zoom in, 8 to zoom out) and the icon
			// depend on whether the board is currently zoomed.
			if (!GameState.zoomed) {
				menu.add(0, 7, 0,
						GameUtils.getString(R.array.mZoom)).setIcon(
						R.drawable.ic_menu_zoom_more);
			} else {
				menu.add(0, 8, 0,
						GameUtils.getString(R.array.mZoom)).setIcon(
						R.drawable.ic_menu_zoom_less);
			}

			// Stats entry, id 11, which toggles statsRequested. When stats have not been
			// requested, the entry is left out if the stats panel already shows in orientation 1
			// without zoom. When they have been requested, the entry offers to hide them.
			if (GameState.statsEnabled) {
				if (!GameState.statsRequested) {
					if (!(GameState.statsPanelShown && GameState.orientation == 1
							&& !GameState.zoomed))
						menu.add(0, 11, 0,
								GameUtils.getString(R.array.mShowStats)).setIcon(
								R.drawable.ic_menu_stats);

				} else
					menu.add(0, 11, 0,
							GameUtils.getString(R.array.mHideStats)).setIcon(
							R.drawable.ic_menu_stats);

			}

			// restartFirst only swaps the order of the orientation item and Restart. Both branches
			// add the same items.
			if (!GameState.restartFirst) {

				if (GameState.orientationLocked)
					menu.add(0, 10, 0,
							GameUtils.getString(R.array.mUnlock)).setIcon(
							R.drawable.ic_menu_unlock_landscape_portrait);
				else
					menu.add(0, 9, 0,
							GameUtils.getString(R.array.mLock)).setIcon(
							R.drawable.ic_menu_lock_landscape_portrait);

				menu.add(0, 13, 0,
						GameUtils.getString(R.array.mRestart)).setIcon(
						R.drawable.ic_menu_otravez);

			} else {

				menu.add(0, 13, 0,
						GameUtils.getString(R.array.mRestart)).setIcon(
						R.drawable.ic_menu_otravez);

				if (GameState.orientationLocked)
					menu.add(0, 10, 0,
							GameUtils.getString(R.array.mUnlock)).setIcon(
							R.drawable.ic_menu_unlock_landscape_portrait);
				else
					menu.add(0, 9, 0,
							GameUtils.getString(R.array.mLock)).setIcon(
							R.drawable.ic_menu_lock_landscape_portrait);
			}

			// Exit (id 4) is added last in the board menu, after the orientation and restart
			// items.
			menu.add(0, 4, 0, GameUtils.getString(R.array.mExit))
					.setIcon(R.drawable.ic_menu_home);

			// Online, spectator and demo games keep Save and Zoom+ in the menu but hide them.
			// findItem can return null here because item 3 is missing once the game has ended.
			if (GameState.onlineGame || GameState.spectatorMode || GameState.demoMode) {
				if (menu.findItem(3) != null) {
					menu.findItem(3).setVisible(false);
				}

				if (menu.findItem(7) != null) {
					menu.findItem(7).setVisible(false);
				}
			}
		}

		// Options screen after a game has ended or before one starts: Play, Load, Delete,
		// orientation lock and Exit.
		if (GameState.gameEnded && GameState.gameState == 2) {
			menu.clear();
			menu.add(0, 1, 0,
					GameUtils.getString(R.array.mPlay)).setIcon(
					R.drawable.ic_menu_play_clip);

			menu.add(0, 2, 0, GameUtils.getString(R.array.mLoad))
					.setIcon(R.drawable.ic_menu_archive);

			menu.add(0, 12, 0,
					GameUtils.getString(R.array.mDeleteGame)).setIcon(
					R.drawable.ic_menu_archive_erase);

			if (GameState.orientationLocked)
				menu.add(0, 10, 0,
						GameUtils.getString(R.array.mUnlock)).setIcon(
						R.drawable.ic_menu_unlock_landscape_portrait);
			else
				menu.add(0, 9, 0, GameUtils.getString(R.array.mLock))
						.setIcon(R.drawable.ic_menu_lock_landscape_portrait);

			menu.add(0, 4, 0, GameUtils.getString(R.array.mExit))
					.setIcon(R.drawable.ic_menu_home);

			// Single-file mode hides both Load and Delete when ParchisDataN.txt does not exist.
			if (!GameState.lockedFlag) {
				if (!checkSaveFileExists()) {
					if (menu.findItem(2) != null) {
						menu.findItem(2).setVisible(false);
					}
					if (menu.findItem(12) != null) {
						menu.findItem(12).setVisible(
								false);
					}
				}
			} else {
				// Slot mode hides Load only when none of the five slots exists. Delete is always
				// hidden in slot mode, because each slot has its own delete button in the slot
				// dialog.
				if (!anySaveSlotExists()) {
					if (menu.findItem(2) != null) {
						menu.findItem(2).setVisible(false);
					}
				}
				if (menu.findItem(12) != null) {
					menu.findItem(12).setVisible(false);
				}
			}

		}
		// Options screen with a game paused in progress: Continue replaces Play, and Save is
		// added.
		if (!GameState.gameEnded && GameState.gameState == 2) {
			menu.clear();

			menu.add(0, 1, 0,
					GameUtils.getString(R.array.mContinue)).setIcon(
					R.drawable.ic_menu_play_clip);

			menu.add(0, 2, 0, GameUtils.getString(R.array.mLoad))
					.setIcon(R.drawable.ic_menu_archive);

			menu.add(0, 12, 0,
					GameUtils.getString(R.array.mDeleteGame)).setIcon(
					R.drawable.ic_menu_archive_erase);

			menu.add(0, 3, 0, GameUtils.getString(R.array.mSave))
					.setIcon(R.drawable.ic_menu_save);

			// Same ordering rule as on the board: restartFirst puts Restart before the orientation
			// item.
			if (!GameState.restartFirst) {

				if (GameState.orientationLocked)
					menu.add(0, 10, 0,
							GameUtils.getString(R.array.mUnlock)).setIcon(
							R.drawable.ic_menu_unlock_landscape_portrait);
				else
					menu.add(0, 9, 0,
							GameUtils.getString(R.array.mLock)).setIcon(
							R.drawable.ic_menu_lock_landscape_portrait);

				menu.add(0, 13, 0,
						GameUtils.getString(R.array.mRestart)).setIcon(
						R.drawable.ic_menu_otravez);

			} else {

				menu.add(0, 13, 0,
						GameUtils.getString(R.array.mRestart)).setIcon(
						R.drawable.ic_menu_otravez);

				if (GameState.orientationLocked)
					menu.add(0, 10, 0,
							GameUtils.getString(R.array.mUnlock)).setIcon(
							R.drawable.ic_menu_unlock_landscape_portrait);
				else
					menu.add(0, 9, 0,
							GameUtils.getString(R.array.mLock)).setIcon(
							R.drawable.ic_menu_lock_landscape_portrait);
			}

			menu.add(0, 4, 0, GameUtils.getString(R.array.mExit))
					.setIcon(R.drawable.ic_menu_home);

			// Load and Delete follow the same visibility rules as in the finished-game block
			// above.
			if (!GameState.lockedFlag) {
				if (!checkSaveFileExists()) {
					if (menu.findItem(2) != null) {
						menu.findItem(2).setVisible(false);
					}
					if (menu.findItem(12) != null) {
						menu.findItem(12).setVisible(
								false);
					}
				}
			} else {
				if (!anySaveSlotExists()) {
					if (menu.findItem(2) != null) {
						menu.findItem(2).setVisible(false);
					}
				}
				if (menu.findItem(12) != null) {
					menu.findItem(12).setVisible(false);
				}
			}

		}
	}

	/**
	 * Copies the input to the output in chunks of up to 1024 bytes until read returns -1. It
	 * neither flushes nor closes either stream; the caller in processCommand does both.
	 */
	private void copyStream(InputStream input, OutputStream output)
			throws IOException {
		byte[] buffer = new byte[1024];

		int bytesRead;
		// A read may fill only part of the buffer, so exactly bytesRead bytes are written each
		// time, for example 1024, 1024, then 300 for a 2348-byte file.
		while ((bytesRead = input.read(buffer)) != -1) {
			output.write(buffer, 0, bytesRead);
		}
	}

	/**
	 * Shows the five-slot save dialog. The action value passes unchanged through
	 * SaveSlotClickListener1..5 to saveGame(slot, action), where 0 means plain save, 1 means save
	 * then leave, and 2 means save then restart.
	 */
	void showSlotSaveDialog(final int action) {

		slotDialog = new Dialog(this, R.style.FullHeightDialog);
		slotDialog.setContentView(R.layout.toast_slots);
		// Cancelable and dismissed on an outside touch, so the user can back out without choosing
		// a slot.
		slotDialog.setCancelable(true);

		slotDialog.setCanceledOnTouchOutside(true);
		slotDialog.show();

		TextView text = (TextView) slotDialog.findViewById(R.id.txAVISOtitulo);
		text.setText(GameUtils.getString(R.array.Slot_save_title));
		text.setTypeface(GameState.typeface);

		TextView text1 = (TextView) slotDialog.findViewById(R.id.BCancelar);
		text1.setText(GameUtils.getString(R.array.mCancel));
		text1.setTypeface(GameState.typeface);

		ImageView imaMenuSave = (ImageView) slotDialog
				.findViewById(R.id.ivIcon);
		imaMenuSave.setImageResource(R.drawable.ic_menu_save);

		// These references are kept only to attach the click listeners after the loop. The loop
		// looks the same views up again for each slot.
		Button boton1 = (Button) slotDialog.findViewById(R.id.Slot1);
		Button boton2 = (Button) slotDialog.findViewById(R.id.Slot2);
		Button boton3 = (Button) slotDialog.findViewById(R.id.Slot3);
		Button boton4 = (Button) slotDialog.findViewById(R.id.Slot4);
		Button boton5 = (Button) slotDialog.findViewById(R.id.Slot5);

		ImageButton bt1 = (ImageButton) slotDialog.findViewById(R.id.SLBorrar1);
		ImageButton bt2 = (ImageButton) slotDialog.findViewById(R.id.SLBorrar2);
		ImageButton bt3 = (ImageButton) slotDialog.findViewById(R.id.SLBorrar3);
		ImageButton bt4 = (ImageButton) slotDialog.findViewById(R.id.SLBorrar4);
		ImageButton bt5 = (ImageButton) slotDialog.findViewById(R.id.SLBorrar5);

		Button boton = null;
		ImageView imageView = null;
		ImageButton delete = null;
		TextView textV1 = null;
		TextView textV2 = null;

		// Slots are numbered 1 to 5, and every per-slot array below is indexed that way, so index
		// 0 is never used here.
		for (int i = 1; i <= 5; i++) {
			switch (i) {
			case 1:
				boton = (Button) slotDialog.findViewById(R.id.Slot1);
				imageView = (ImageView) slotDialog.findViewById(R.id.Stats1);
				delete = (ImageButton) slotDialog.findViewById(R.id.SLBorrar1);
				textV1 = (TextView) slotDialog.findViewById(R.id.SLFecha1);
				textV2 = (TextView) slotDialog.findViewById(R.id.SLHora1);
				break;
			case 2:
				boton = (Button) slotDialog.findViewById(R.id.Slot2);
				imageView = (ImageView) slotDialog.findViewById(R.id.Stats2);
				delete = (ImageButton) slotDialog.findViewById(R.id.SLBorrar2);
				textV1 = (TextView) slotDialog.findViewById(R.id.SLFecha2);
				textV2 = (TextView) slotDialog.findViewById(R.id.SLHora2);
				break;
			case 3:
				boton = (Button) slotDialog.findViewById(R.id.Slot3);
				imageView = (ImageView) slotDialog.findViewById(R.id.Stats3);
				delete = (ImageButton) slotDialog.findViewById(R.id.SLBorrar3);
				textV1 = (TextView) slotDialog.findViewById(R.id.SLFecha3);
				textV2 = (TextView) slotDialog.findViewById(R.id.SLHora3);
				break;
			case 4:
				boton = (Button) slotDialog.findViewById(R.id.Slot4);
				imageView = (ImageView) slotDialog.findViewById(R.id.Stats4);
				delete = (ImageButton) slotDialog.findViewById(R.id.SLBorrar4);
				textV1 = (TextView) slotDialog.findViewById(R.id.SLFecha4);
				textV2 = (TextView) slotDialog.findViewById(R.id.SLHora4);
				break;
			case 5:
				boton = (Button) slotDialog.findViewById(R.id.Slot5);
				imageView = (ImageView) slotDialog.findViewById(R.id.Stats5);
				delete = (ImageButton) slotDialog.findViewById(R.id.SLBorrar5);
				textV1 = (TextView) slotDialog.findViewById(R.id.SLFecha5);
				textV2 = (TextView) slotDialog.findViewById(R.id.SLHora5);
				break;
			default:
				break;
			}

			String slotText = GameUtils.getString(R.array.Slot_slot);

			boton.setText(slotText + " " + i);
			boton.setTypeface(GameState.typeface);

			// A slot marked in slotUsed gets green text, whether or not its file exists.
			if (GameState.slotUsed[i])
				boton.setTextColor(Color.GREEN);

			// getSlotInfo reads the slot's file time and existence, plus whether the slot is free
			// for the current player count.
			SlotInfo slot = this.getSlotInfo(i);

			// A slot whose file exists shows a green icon when SlotInfo reports it valid and a red
			// one otherwise, and exposes its delete button. Missing slots hide the delete button,
			// date, time and icon, but the save button itself stays enabled so an empty slot can
			// be written to.
			if (slot.exists()) {
				if (slot.isValid())
					imageView
							.setImageResource(R.drawable.ic_menu_stats_global_green);
				else
					imageView
							.setImageResource(R.drawable.ic_menu_stats_global_red);

				delete.setVisibility(View.VISIBLE);

			} else {
				delete.setVisibility(View.GONE);
				textV1.setVisibility(View.GONE);
				textV2.setVisibility(View.GONE);
				imageView.setVisibility(View.GONE);
			}

			// Date and time are set even for hidden labels. For a missing file, lastModified is 0,
			// so those hidden labels hold the epoch time.
			textV1.setText(slot.getDate());
			textV1.setTypeface(GameState.typeface);

			textV2.setText(slot.getTime());
			textV2.setTypeface(GameState.typeface);

			// Whether this slot holds a game for the current number of players
			boolean forPlayerCount = false;

			// Picks the flag array for the current player count. Any count other than 3 to 6
			// leaves forPlayerCount false.
			switch (GameState.playerCount) {
			case 3:
				forPlayerCount = GameState.slotFor3Players[i];
				break;
			case 4:
				forPlayerCount = GameState.slotFor4Players[i];
				break;
			case 5:
				forPlayerCount = GameState.slotFor5Players[i];
				break;
			case 6:
				forPlayerCount = GameState.slotFor6Players[i];
				break;
			default:
				break;
			}

			// A used slot that does not belong to this player count turns red when a current slot
			// is set and markForeignSlots is on.
			if (!forPlayerCount && GameState.slotUsed[i] && GameState.currentSlot != 0 && GameState.markForeignSlots)
				imageView.setImageResource(R.drawable.ic_menu_stats_global_red);

			// A slot belonging to this player count, other than the current one, also turns red
			// while a current slot is set.
			if (forPlayerCount && GameState.currentSlot != 0 && GameState.currentSlot != i)
				imageView.setImageResource(R.drawable.ic_menu_stats_global_red);

		}

		// Tapping the title opens an info dialog, and tapping the cancel text closes the slot
		// dialog.
		text.setOnClickListener(new ShowInfoDialogListener(this));
		text1.setOnClickListener(new DismissSaveSlotsListener(this));
		// Each slot has its own listener class with the slot number built in. The action is passed
		// along so the listener can call saveGame(slot, action).
		boton1.setOnClickListener(new SaveSlotClickListener1(this, action));
		boton2.setOnClickListener(new SaveSlotClickListener2(this, action));
		boton3.setOnClickListener(new SaveSlotClickListener3(this, action));
		boton4.setOnClickListener(new SaveSlotClickListener4(this, action));
		boton5.setOnClickListener(new SaveSlotClickListener5(this, action));
		// Delete buttons also have one listener class per slot.
		bt1.setOnClickListener(new SaveSlotDeleteListener1(this));
		bt2.setOnClickListener(new SaveSlotDeleteListener2(this));
		bt3.setOnClickListener(new SaveSlotDeleteListener3(this));
		bt4.setOnClickListener(new SaveSlotDeleteListener4(this));
		bt5.setOnClickListener(new SaveSlotDeleteListener5(this));

	}

	/**
	 * Unlocks the settings when no game is in progress. It is the counterpart of disableControls:
	 * seat buttons get back their colour drawables and text colours, and the player-count toggles,
	 * team controls and the slot and challenge boxes become enabled again.
	 */
	private void enableControls() {
		Button b1 = (Button) findViewById(R.id.Button01);
		b1.setEnabled(true);
		b1.setTextColor(Color.BLACK);
		b1.setBackgroundResource(R.drawable.yellow);

		Button b2 = (Button) findViewById(R.id.Button02);
		b2.setEnabled(true);
		b2.setTextColor(Color.BLACK);
		b2.setBackgroundResource(R.drawable.cyan);

		Button b3 = (Button) findViewById(R.id.Button03);
		b3.setEnabled(true);
		b3.setTextColor(Color.WHITE);
		b3.setBackgroundResource(R.drawable.red);

		Button b4 = (Button) findViewById(R.id.Button04);
		b4.setEnabled(true);
		b4.setTextColor(Color.WHITE);
		b4.setBackgroundResource(R.drawable.green);

		Button b5 = (Button) findViewById(R.id.Button05);
		b5.setEnabled(true);
		b5.setTextColor(Color.BLACK);
		b5.setBackgroundResource(R.drawable.nar);

		Button b6 = (Button) findViewById(R.id.Button06);
		b6.setEnabled(true);
		b6.setTextColor(Color.BLACK);
		b6.setBackgroundResource(R.drawable.lila);

		// Options
		CheckBox cb1 = (CheckBox) findViewById(R.id.checkBox2d);
		// Auto-dice box, toggles 3 to 6 (the player-count selectors) and the team-play box are
		// re-enabled together.
		cb1.setEnabled(true);

		ToggleButton tb1 = (ToggleButton) findViewById(R.id.toggleButton3);
		tb1.setEnabled(true);

		ToggleButton tb2 = (ToggleButton) findViewById(R.id.toggleButton4);
		tb2.setEnabled(true);

		ToggleButton tb3 = (ToggleButton) findViewById(R.id.toggleButton5);
		tb3.setEnabled(true);

		ToggleButton tb4 = (ToggleButton) findViewById(R.id.toggleButton6);
		tb4.setEnabled(true);

		CheckBox cb2 = (CheckBox) findViewById(R.id.checkBoxEq);
		cb2.setEnabled(true);

		// The six team buttons become enabled again with black text. Their visibility is left to
		// updateEqButtons and the toggle handlers.
		Button bt1 = (Button) findViewById(R.id.bEq1);
		Button bt2 = (Button) findViewById(R.id.bEq2);
		Button bt3 = (Button) findViewById(R.id.bEq3);
		Button bt4 = (Button) findViewById(R.id.bEq4);
		Button bt5 = (Button) findViewById(R.id.bEq5);
		Button bt6 = (Button) findViewById(R.id.bEq6);

		bt1.setEnabled(true);
		bt2.setEnabled(true);
		bt3.setEnabled(true);
		bt4.setEnabled(true);
		bt5.setEnabled(true);
		bt6.setEnabled(true);

		bt1.setTextColor(Color.BLACK);
		bt2.setTextColor(Color.BLACK);
		bt3.setTextColor(Color.BLACK);
		bt4.setTextColor(Color.BLACK);
		bt5.setTextColor(Color.BLACK);
		bt6.setTextColor(Color.BLACK);

		// CheckBox17 (slots) and CheckBox18 (challenge 3) can be changed again.
		CheckBox cb3 = (CheckBox) findViewById(R.id.CheckBox17);
		cb3.setEnabled(true);

		CheckBox cb4 = (CheckBox) findViewById(R.id.CheckBox18);
		cb4.setEnabled(true);

	}

	/**
	 * Asks before deleting a save. slotNum 0 means the single file, and menu item 12 passes 0. The
	 * dialog cannot be cancelled, so the user has to pick Yes or No.
	 */
	void showDeleteConfirmDialog(final int slotNum) {
		final Dialog dialog1 = new Dialog(this, R.style.FullHeightDialog);
		dialog1.setContentView(R.layout.toast_layout);
		dialog1.setCancelable(false);
		dialog1.show();

		TextView text = (TextView) dialog1.findViewById(R.id.txAVISOtitulo);
		TextView text2 = (TextView) dialog1.findViewById(R.id.txINFO);
		Button b1 = (Button) dialog1.findViewById(R.id.B1);
		Button b3 = (Button) dialog1.findViewById(R.id.B3);

		text.setText(GameUtils.getString(R.array.mWarning));
		// Every "###" in the message becomes the player count, so with four players the text names
		// 4. replaceAll takes a regex, but # has no special meaning there, so the replacement is
		// literal.
		String msg = GameUtils.getString(R.array.mDeletedSaved).replaceAll("###",
				GameState.playerCount + "")
				+ "\n" + GameUtils.getString(R.array.mContinueExit);
		text2.setText(msg);
		b1.setText(GameUtils.getString(R.array.mYes));
		b3.setText(GameUtils.getString(R.array.mNo));

		text.setTypeface(GameState.typeface);
		text2.setTypeface(GameState.typeface);
		b1.setTypeface(GameState.typeface);
		b3.setTypeface(GameState.typeface);

		// Yes hands the slot and the dialog to DeleteSaveListener, and No closes it through
		// CancelDeleteDialogListener.
		b1.setOnClickListener(new DeleteSaveListener(this, slotNum, dialog1));
		b3.setOnClickListener(new CancelDeleteDialogListener(this, dialog1));
	}

	/**
	 * Puts a new name at the front of GameState.recentNames, used as a most-recent-first list.
	 * Nothing changes when the name is already among entries 0 to length-2.
	 */
	void addRecentName(String newName) {
		boolean exists = false;

		// Compares newName with entry i-1 for i from the last index down to 1, which covers
		// entries 0 through length-2.
		for (int i = GameState.recentNames.length - 1; i >= 1; i--) {
			if (GameState.recentNames[i - 1] != null
					&& GameState.recentNames[i - 1].equals(newName))
				exists = true;
		}

		if (!exists) {
			// Shifts each non-null entry one place towards the end, starting from the end, so the
			// last entry is dropped and entry 0 becomes free. A null entry leaves the entry after
			// it as it was.
			for (int i = GameState.recentNames.length - 1; i >= 1; i--) {
				if (GameState.recentNames[i - 1] != null)
					GameState.recentNames[i] = GameState.recentNames[i - 1];
			}

			GameState.recentNames[0] = newName;

			// Find the highest position holding a user-entered name
			int index = 0;
			// index ends as one past the highest position holding a user-typed name. The tokens
			// #player and #none and the three CPU levels are not counted as user names.
			for (int i = GameState.recentNames.length - 1; i >= 1; i--) {
				if (GameState.recentNames[i - 1] != null
						&& !GameState.recentNames[i - 1].equals("#player")
						&& !GameState.recentNames[i - 1].equals("#none")
						&& !GameState.recentNames[i - 1].equals("CPU *")
						&& !GameState.recentNames[i - 1].equals("CPU **")
						&& !GameState.recentNames[i - 1].equals("CPU ***")

				) {
					if (index < i)
						index = i;
				}
			}

			// When user names reach the last five positions, those five are overwritten with the
			// fixed choices. With length 10, a user name at position 4 or later gives index 5 or
			// more, so positions 5 to 9 become #player, CPU *, CPU **, CPU *** and #none, and any
			// user names there are lost.
			if (index >= GameState.recentNames.length - 5) {

				GameState.recentNames[GameState.recentNames.length - 5] = "#player";
				GameState.recentNames[GameState.recentNames.length - 4] = "CPU *";
				GameState.recentNames[GameState.recentNames.length - 3] = "CPU **";
				GameState.recentNames[GameState.recentNames.length - 2] = "CPU ***";
				GameState.recentNames[GameState.recentNames.length - 1] = "#none";
			}

		}
	}

        /**
         * Makes six dice series, one per seat (index 0 unused), each a string of 300 digits from 1
         * to 6. It regenerates them only when Series.txt is missing from the app's files directory
         * or GameUtils.isSeriesStale reports stale data. It is called on a new game, on restart
         * and when challenge 3 is switched on.
         */
        final void initSeriesDice() {	Random[] Aleat =new Random[7];
		    // Each generator is seeded from nanoTime plus a different offset in steps of
		    // 10,000,000 ns. Six generators created in the same instant still get different seeds
		    // and so produce different series.
		    Aleat[1] = new Random(System.nanoTime());
		    Aleat[2] = new Random(System.nanoTime()+10000000);
		    Aleat[3] = new Random(System.nanoTime()+20000000);
		    Aleat[4] = new Random(System.nanoTime()+30000000);
		    Aleat[5] = new Random(System.nanoTime()+40000000);
		    Aleat[6] = new Random(System.nanoTime()+50000000);
		    
			File file = new File(getFilesDir().toString() + "/" + "Series.txt");
			boolean fv = file.exists();
			boolean olddata = false;
			if (fv) {
			  olddata = GameUtils.isSeriesStale();
			}
			// Series.txt existing and not stale keeps the stored series untouched.
			if (!fv || olddata) { 
			  for (int i=1; i<=6; i++) {
				GameState.diceSeries[i] = "";
				for (int j=1; j<=300; j++) {
					// nextInt(6) returns 0 to 5, so adding 1 gives a die face from 1 to 6. Each
					// face is appended as one character, so series i grows to exactly 300
					// characters.
					int random = 1 + Aleat[i].nextInt(6); 
					GameState.diceSeries[i] = GameState.diceSeries[i] + random;
				}
			}
			// The new series are written out only in the branch that regenerated them.
			GameUtils.saveSeries();
			} 
			return;
		}
        
    
 

  /**
   * Drops the board preview bitmap before the options layout is left. Any exception is ignored,
   * including the one thrown when the board view is showing and imageTAB cannot be found.
   */
  final void clearBoardImage() {
      try {
       ImageView img = (ImageView) findViewById(R.id.imageTAB);
       img.setImageBitmap(null);
      } catch (Exception ignored) {}
  }
  

  // Locks the option controls so that the settings can no longer be changed
  private void disableControls() {
      Button button01 = (Button) findViewById(R.id.Button01);
      button01.setEnabled(false);
      button01.setTextColor(Color.BLACK);
      button01.setBackgroundResource(R.drawable.grey);
      Button button02 = (Button) findViewById(R.id.Button02);
      button02.setEnabled(false);
      button02.setTextColor(Color.BLACK);
      button02.setBackgroundResource(R.drawable.grey);
      Button button03 = (Button) findViewById(R.id.Button03);
      button03.setEnabled(false);
      button03.setTextColor(Color.BLACK);
      button03.setBackgroundResource(R.drawable.grey);
      Button button04 = (Button) findViewById(R.id.Button04);
      button04.setEnabled(false);
      button04.setTextColor(Color.BLACK);
      button04.setBackgroundResource(R.drawable.grey);
      Button button05 = (Button) findViewById(R.id.Button05);
      button05.setEnabled(false);
      button05.setTextColor(Color.BLACK);
      button05.setBackgroundResource(R.drawable.grey);
      Button button06 = (Button) findViewById(R.id.Button06);
      button06.setEnabled(false);
      button06.setTextColor(Color.BLACK);
      button06.setBackgroundResource(R.drawable.grey);
      ((ToggleButton) findViewById(R.id.toggleButton3)).setEnabled(false);
      ((ToggleButton) findViewById(R.id.toggleButton4)).setEnabled(false);
      ((ToggleButton) findViewById(R.id.toggleButton5)).setEnabled(false);
      ((ToggleButton) findViewById(R.id.toggleButton6)).setEnabled(false);
      // The team-play box is locked. The show box depends on eqUnlocked.
      CheckBox eqBox = (CheckBox) findViewById(R.id.checkBoxEq);
      CheckBox eqShow = (CheckBox) findViewById(R.id.checkBoxEqShow);
      eqBox.setEnabled(false);
      // With teams locked, the show box is disabled, unchecked, and equalizerShown is cleared to
      // match it.
      if (!GameState.eqUnlocked) {
          eqShow.setEnabled(false);
          GameState.equalizerShown = false;
          eqShow.setChecked(false);
      }
      // With teams unlocked, the show box is forced on, and its enabled state is not changed.
      if (GameState.eqUnlocked) {
          eqShow.setChecked(true);
      }
      // Team buttons are disabled but not hidden; updateEqButtons decides their visibility.
      Button ficha1 = (Button) findViewById(R.id.bEq1);
      Button ficha2 = (Button) findViewById(R.id.bEq2);
      Button ficha3 = (Button) findViewById(R.id.bEq3);
      Button ficha4 = (Button) findViewById(R.id.bEq4);
      Button ficha5 = (Button) findViewById(R.id.bEq5);
      Button ficha6 = (Button) findViewById(R.id.bEq6);
      ficha1.setEnabled(false);
      ficha1.setTextColor(Color.BLACK);
      ficha2.setEnabled(false);
      ficha2.setTextColor(Color.BLACK);
      ficha3.setEnabled(false);
      ficha3.setTextColor(Color.BLACK);
      ficha4.setEnabled(false);
      ficha4.setTextColor(Color.BLACK);
      ficha5.setEnabled(false);
      ficha5.setTextColor(Color.BLACK);
      ficha6.setEnabled(false);
      ficha6.setTextColor(Color.BLACK);
      ((CheckBox) findViewById(R.id.CheckBox17)).setEnabled(false);
      ((CheckBox) findViewById(R.id.CheckBox18)).setEnabled(false);
  }

  // Shows the selected board: a valid 400x400 image from the "Tableros" folder, or the built-in one
  private void loadBoardImage() {
      // The preview hides both arrows at first. They reappear only when at least one valid custom
      // board exists for the current player count.
      ImageView boardImage = (ImageView) findViewById(R.id.imageTAB);
      TextView boardName = (TextView) findViewById(R.id.textViewSelTabName);
      boardName.setText(" ");
      Bitmap bitmap = null;
      ImageView leftImage = (ImageView) findViewById(R.id.imageView1);
      ImageView rightImage = (ImageView) findViewById(R.id.imageView2);
      leftImage.setVisibility(View.INVISIBLE);
      rightImage.setVisibility(View.INVISIBLE);
      // inSampleSize 2 decodes at half width and height. The 400x400 check below is therefore made
      // on the halved bitmap, so a file of 800x800 pixels passes.
      BitmapFactory.Options options = new BitmapFactory.Options();
      options.inJustDecodeBounds = false;
      options.inPreferredConfig = Bitmap.Config.ARGB_8888;
      options.inSampleSize = 2;
      // "mounted" is the value of Environment.MEDIA_MOUNTED. Without mounted external storage, the
      // classic board is used.
      if ("mounted".equals(Environment.getExternalStorageState())) {
          String dirPath = Environment.getExternalStorageDirectory().toString() + "/Tableros";
          // listFiles returns null when the folder is missing or unreadable, which falls through
          // to the classic board.
          File[] files = new File(dirPath).listFiles();
          if (files != null) {
              // Sorting with FileNameComparator gives a stable order, so the same boardIndex picks
              // the same file each time.
              Arrays.sort(files, new FileNameComparator(this));
              int validCount = 0;
              String selectedPath = "";
              int firstValid = 0;
              int lastIndex = 0;
              int selectedIndex = 0;
              // Only names starting with the player count and a dot are candidates, for example
              // "4.Wood.png" for four players. Every candidate is decoded once just to test its
              // size.
              for (int n = 0; n < files.length; n++) {
                  if (files[n].getName().startsWith(GameState.playerCount + ".")) {
                      boolean valid = false;
                      bitmap = BitmapFactory.decodeFile(files[n].toString(), options);
                      if (bitmap != null && bitmap.getWidth() == 400 && bitmap.getHeight() == 400) {
                          valid = true;
                      }
                      // boardIndex is a 1-based position among the valid boards, and 0 means the
                      // built-in classic board. lastIndex tracks the file index of the last valid
                      // board seen.
                      if (valid) {
                          validCount++;
                          if (firstValid == 0) {
                              firstValid = n;
                          }
                          // The valid board whose running count equals boardIndex becomes the
                          // selected file.
                          if (validCount == GameState.boardIndex) {
                              selectedPath = files[n].toString();
                              selectedIndex = n;
                              lastIndex = n;
                          } else {
                              lastIndex = n;
                          }
                      }
                  }
              }
              // A negative index (left arrow pressed on the classic board) wraps to the last valid
              // board. Example: with 3 valid boards, index 0 becomes -1, which shows the third
              // board and stores boardIndex 3.
              if (GameState.boardIndex < 0) {
                  selectedPath = files[lastIndex].toString();
                  GameState.boardIndex = validCount;
              } else {
                  // For a non-negative index, lastIndex is pointed at the selected file so the
                  // name label below shows the right file.
                  lastIndex = selectedIndex;
              }
              // Going past the last valid board wraps to classic. Example: with 3 valid boards on
              // the third, the right arrow gives 4, which becomes 0.
              if (GameState.boardIndex > validCount) {
                  GameState.boardIndex = 0;
              }
              // The label drops the two-character "N." prefix and the extension, so "4.Wood.png"
              // shows "Wood". "4.png" has its last dot at position 1, so it shows "NO NAME".
              if (GameState.boardIndex > 0) {
                  String name = files[lastIndex].getName();
                  boardName.setText(name.lastIndexOf(".") < 2 ? "NO NAME" : name.substring(2, name.lastIndexOf(".")));
              }
              if (validCount > 0) {
                  leftImage.setVisibility(View.VISIBLE);
                  rightImage.setVisibility(View.VISIBLE);
              }
              // The selected board is decoded again at full setting. Any out-of-range index falls
              // back to classic.
              if (GameState.boardIndex > 0 && GameState.boardIndex <= validCount) {
                  bitmap = BitmapFactory.decodeFile(selectedPath, options);
                  if (GameState.boardIndex > 0) {
                      leftImage.setVisibility(View.VISIBLE);
                      rightImage.setVisibility(View.VISIBLE);
                  }
              } else {
                  GameState.boardIndex = 0;
              }
          } else {
              GameState.boardIndex = 0;
              bitmap = null;
          }
      } else {
          GameState.boardIndex = 0;
          bitmap = null;
      }
      // If the chosen file failed to decode, the classic board is used instead of an empty
      // preview.
      if (bitmap == null && GameState.boardIndex > 0) {
          GameState.boardIndex = 0;
      }
      // Each player count keeps its own board index (boardIndex3..6), which clickTB3..6 restore
      // when the count changes. Index 0 loads that count's built-in classic drawable.
      if (GameState.playerCount == 3) {
          GameState.boardIndex3 = GameState.boardIndex;
          if (GameState.boardIndex == 0) {
              bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.base3hd01, options);
              boardName.setText("CLASSIC");
          }
      }
      if (GameState.playerCount == 4) {
          GameState.boardIndex4 = GameState.boardIndex;
          if (GameState.boardIndex == 0) {
              bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.basehd01, options);
              boardName.setText("CLASSIC");
          }
      }
      if (GameState.playerCount == 5) {
          GameState.boardIndex5 = GameState.boardIndex;
          if (GameState.boardIndex == 0) {
              bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.base5hd01, options);
              boardName.setText("CLASSIC");
          }
      }
      if (GameState.playerCount == 6) {
          GameState.boardIndex6 = GameState.boardIndex;
          if (GameState.boardIndex == 0) {
              bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.base6hd01, options);
              boardName.setText("CLASSIC");
          }
      }
      // "CLASSIC" is only a placeholder, replaced by the localized board name.
      if (boardName.getText().equals("CLASSIC")) {
          boardName.setText(GameUtils.getString(R.array.mClasico));
      }
      boardName.setTextColor(Color.CYAN);
      Matrix matrix = new Matrix();
      // boardRotation runs from 1 to 4 (cycled by clickGiroTab) and maps to 0, 90, 180 and 270
      // degrees. Any other value leaves the matrix unrotated.
      switch (GameState.boardRotation) {
          case 1:
              matrix.postRotate(0.0F);
              break;
          case 2:
              matrix.postRotate(90.0F);
              break;
          case 3:
              matrix.postRotate(180.0F);
              break;
          case 4:
              matrix.postRotate(270.0F);
              break;
          default:
              break;
      }
      if (bitmap != null) {
          // createBitmap with the matrix makes a rotated copy of the decoded board, with filtering
          // on, for the preview.
          boardImage.setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
      }
  }

  /**
   * Replaces the options screen with a RelativeLayout holding a new BoardView. After this,
   * findViewById no longer finds any of the menuop views.
   */
  final void showGameView() {
      RelativeLayout layout = new RelativeLayout(this);
      layout.addView(new BoardView(this));
      // When surfaceState is "CREADO2", the layout and BoardView are built but not set as the
      // content.
      if (!GameState.surfaceState.equals("CREADO2")) {
          setContentView(layout);
      }
  }

  // Checks whether the save file for the current number of players exists
  private boolean checkSaveFileExists() {
      boolean found = false;
      try {
          // substring(0, 11) is "ParchisData", so counts 3 to 6 give ParchisData3.txt to
          // ParchisData6.txt. Any other count keeps ParchisData.txt.
          String fileName = "ParchisData.txt";
          if (GameState.playerCount == 3) {
              fileName = fileName.substring(0, 11) + "3.txt";
          }
          if (GameState.playerCount == 4) {
              fileName = fileName.substring(0, 11) + "4.txt";
          }
          if (GameState.playerCount == 5) {
              fileName = fileName.substring(0, 11) + "5.txt";
          }
          if (GameState.playerCount == 6) {
              fileName = fileName.substring(0, 11) + "6.txt";
          }
          // Existence is tested by opening the file. FileNotFoundException means it is absent, and
          // found stays false.
          InputStream stream = openFileInput(fileName);
          try {
              stream.close();
              found = true;
          } catch (IOException e1) {
              e1.printStackTrace();
          }
      } catch (FileNotFoundException e1) {}
      return found;
  }

  // Checks whether any of the five save slots for the current number of players exists
  private boolean anySaveSlotExists() {
      // Builds ParchisDataN, to which "-1.txt" through "-5.txt" are appended in the loop.
      String baseName = "ParchisData.txt";
      if (GameState.playerCount == 3) {
          baseName = baseName.substring(0, 11) + "3";
      }
      if (GameState.playerCount == 4) {
          baseName = baseName.substring(0, 11) + "4";
      }
      if (GameState.playerCount == 5) {
          baseName = baseName.substring(0, 11) + "5";
      }
      if (GameState.playerCount == 6) {
          baseName = baseName.substring(0, 11) + "6";
      }
      int count = 0;
      // Counts the slots that open. One open slot is enough for a true result.
      for (int slot = 1; slot <= 5; slot++) {
          try {
              InputStream stream = openFileInput(baseName + "-" + slot + ".txt");
              try {
                  stream.close();
                  count++;
              } catch (IOException e1) {}
          } catch (FileNotFoundException e1) {}
      }
      return count > 0;
  }

  /**
   * Reports whether every visible team button carries the same value in GameState.eqValues; the
   * new-game check uses this to refuse a game where everybody is on one team. The reference value
   * is the first visible non-zero value, scanning seats 1 to 6. Example: visible values 2,2,2 give
   * true, and 1,1,2 give false. A leading 0 such as 0,1,1 takes 1 as the reference, and the 0 then
   * mismatches, so the result is false. With no visible buttons, the result is true.
   */
  private boolean allEqValuesMatch() {
   boolean v = false;
   Button ficha1=(Button)findViewById(R.id.bEq1);
   Button ficha2=(Button)findViewById(R.id.bEq2);
   Button ficha3=(Button)findViewById(R.id.bEq3);
   Button ficha4=(Button)findViewById(R.id.bEq4);
   Button ficha5=(Button)findViewById(R.id.bEq5);
   Button ficha6=(Button)findViewById(R.id.bEq6);
   int igual = 0;
   if (ficha1.getVisibility() == View.VISIBLE) {
	   igual = GameState.eqValues[1];
   }
   if (ficha2.getVisibility() == View.VISIBLE && igual == 0) {
	   igual = GameState.eqValues[2];
   }
   if (ficha3.getVisibility() == View.VISIBLE && igual == 0) {
	   igual = GameState.eqValues[3];
   }
   if (ficha4.getVisibility() == View.VISIBLE && igual == 0) {
	   igual = GameState.eqValues[4];
   }
   if (ficha5.getVisibility() == View.VISIBLE && igual == 0) {
	   igual = GameState.eqValues[5];
   }
   if (ficha6.getVisibility() == View.VISIBLE && igual == 0) {
	   igual = GameState.eqValues[6];
   }
   // Any visible button whose value differs from the reference makes the result false, so v stays
   // false.
   if ((ficha1.getVisibility() == View.VISIBLE && GameState.eqValues[1] != igual)   || 
	   (ficha2.getVisibility() == View.VISIBLE && GameState.eqValues[2] != igual)   || 
       (ficha3.getVisibility() == View.VISIBLE && GameState.eqValues[3] != igual)   ||
	   (ficha4.getVisibility() == View.VISIBLE && GameState.eqValues[4] != igual)   ||
	   (ficha5.getVisibility() == View.VISIBLE && GameState.eqValues[5] != igual)   ||
       (ficha6.getVisibility() == View.VISIBLE && GameState.eqValues[6] != igual)) {
         // no hace nada
   } else {
	   v = true;
   }
   return v;
}
/**
 * Writes eqValues into the six team buttons and sets their visibility for the current player
 * count. Buttons beyond the count are GONE. Seats set to "none" are INVISIBLE, which keeps their
 * place in the row. The method never makes a button VISIBLE, so earlier visibility carries over
 * for active seats.
 */
private void updateEqButtons() {
      final Button ficha1=(Button)findViewById(R.id.bEq1);
      final Button ficha2=(Button)findViewById(R.id.bEq2);
      final Button ficha3=(Button)findViewById(R.id.bEq3);
      final Button ficha4=(Button)findViewById(R.id.bEq4);
      final Button ficha5=(Button)findViewById(R.id.bEq5);
      final Button ficha6=(Button)findViewById(R.id.bEq6);
      ficha1.setText(""+GameState.eqValues[1]);
      ficha2.setText(""+GameState.eqValues[2]);
      ficha3.setText(""+GameState.eqValues[3]);
      ficha4.setText(""+GameState.eqValues[4]);
      ficha5.setText(""+GameState.eqValues[5]);
      ficha6.setText(""+GameState.eqValues[6]);
  		CheckBox eqShow = (CheckBox) findViewById(R.id.checkBoxEqShow);
  		// With team play locked, all team buttons and the show box disappear.
  		if (GameState.eqUnlocked == false) {
  		  eqShow.setVisibility(View.INVISIBLE);
  		  ficha1.setVisibility(View.GONE);
  		  ficha2.setVisibility(View.GONE);
  		  ficha3.setVisibility(View.GONE);
  		  ficha4.setVisibility(View.GONE);
  		  ficha5.setVisibility(View.GONE);
  		  ficha6.setVisibility(View.GONE);
  		} else {
  		  // With team play unlocked, the show box is visible, and each player count hides the
  		  // buttons it does not use.
  		  eqShow.setVisibility(View.VISIBLE);
    	  // Three players: buttons 4 to 6 are GONE, and empty seats 1 to 3 become INVISIBLE.
    	  if (GameState.playerCount == 3) {
    		ficha4.setVisibility(View.GONE);
    		ficha5.setVisibility(View.GONE);
    		ficha6.setVisibility(View.GONE);  
			if (GameState.player1Name.equals("none")) {
   				ficha1.setVisibility(View.INVISIBLE);	   
   			}
			if (GameState.player2Name.equals("none")) {
   				ficha2.setVisibility(View.INVISIBLE);	   
   			}
			if (GameState.player3Name.equals("none")) {
   				ficha3.setVisibility(View.INVISIBLE);	   
   			}
    	  } 	
    	  if (GameState.playerCount == 4) {
    		ficha5.setVisibility(View.GONE);
    		ficha6.setVisibility(View.GONE);  
			if (GameState.player1Name.equals("none")) {
   				ficha1.setVisibility(View.INVISIBLE);	   
   			}
			if (GameState.player2Name.equals("none")) {
   				ficha2.setVisibility(View.INVISIBLE);	   
   			}
			if (GameState.player3Name.equals("none")) {
   				ficha3.setVisibility(View.INVISIBLE);	   
   			}
			if (GameState.player4Name.equals("none")) {
   				ficha4.setVisibility(View.INVISIBLE);	   
   			}
        	  } 	
    	  if (GameState.playerCount == 5) {
    		ficha6.setVisibility(View.GONE);  
			if (GameState.player1Name.equals("none")) {
   				ficha1.setVisibility(View.INVISIBLE);	   
   			}
			if (GameState.player2Name.equals("none")) {
   				ficha2.setVisibility(View.INVISIBLE);	   
   			}
			if (GameState.player3Name.equals("none")) {
   				ficha3.setVisibility(View.INVISIBLE);	   
   			}
			if (GameState.player4Name.equals("none")) {
   				ficha4.setVisibility(View.INVISIBLE);	   
   			}
			if (GameState.player5Name.equals("none")) {
   				ficha5.setVisibility(View.INVISIBLE);	   
   			}
    	  } 	
    	  if (GameState.playerCount == 6) {
    		if (GameState.player1Name.equals("none")) {
   				ficha1.setVisibility(View.INVISIBLE);	   
   			}
			if (GameState.player2Name.equals("none")) {
   				ficha2.setVisibility(View.INVISIBLE);	   
   			}
			if (GameState.player3Name.equals("none")) {
   				ficha3.setVisibility(View.INVISIBLE);	   
   			}
			if (GameState.player4Name.equals("none")) {
   				ficha4.setVisibility(View.INVISIBLE);	   
   			}
			if (GameState.player5Name.equals("none")) {
   				ficha5.setVisibility(View.INVISIBLE);	   
   			}
			if (GameState.player6Name.equals("none")) {
   				ficha6.setVisibility(View.INVISIBLE);	   
   			}
    	  } 

  		}
}

   /**
    * Moves a loaded or resumed game onto the board when GameState.gameActive is set. First it
    * flags a pending CPU turn when seat 0 is to play and either the CPU starts or the checked seat
    * holds a CPU level. Then it switches state: from 3 it keeps the board and only resumes, and
    * from 2 it moves to 3 and builds the board view. In both cases the time spent paused is added
    * to pausedTotal, so a pause from 10,000 to 13,500 ms adds 3,500.
    */
   final void handleGameState() {
       if (GameState.gameActive) {
  	  if ((GameState.currentSeat == 0 && GameState.cpuStarts == true) ||
  	      (GameState.currentSeat == 0 && !GameState.cpuStarts &&
  	        ((GameState.checkedSeat == 1 && (GameState.player1Name.equals("CPU *") || GameState.player1Name.equals("CPU **")  || GameState.player1Name.equals("CPU ***") )) ||
  	    	 (GameState.checkedSeat == 2 && (GameState.player2Name.equals("CPU *") || GameState.player2Name.equals("CPU **")  || GameState.player2Name.equals("CPU ***") )) ||
  	    	 (GameState.checkedSeat == 3 && (GameState.player3Name.equals("CPU *") || GameState.player3Name.equals("CPU **")  || GameState.player3Name.equals("CPU ***") )) ||
  	    	 (GameState.checkedSeat == 4 && (GameState.player4Name.equals("CPU *") || GameState.player4Name.equals("CPU **")  || GameState.player4Name.equals("CPU ***") )) ||
  	    	 (GameState.checkedSeat == 5 && (GameState.player5Name.equals("CPU *") || GameState.player5Name.equals("CPU **")  || GameState.player5Name.equals("CPU ***") )) ||
  	    	 (GameState.checkedSeat == 6 && (GameState.player6Name.equals("CPU *") || GameState.player6Name.equals("CPU **")  || GameState.player6Name.equals("CPU ***") )) ))) {
  	      // Seat names equal to "CPU *", "CPU **" or "CPU ***" count as CPU seats. Any other name
  	      // counts as human.
  	      GameState.cpuTurnPending  = true;
  	  }//final de if para True de cpuTurnPending
	  // This check runs before the check for state 2. The state 2 branch sets gameState to 3, so
	  // in the reverse order both branches would run for one call.
	  if (GameState.gameState == 3) {
		  GameState.gameState = 3;
		  closeOptionsMenu();
		  GameState.restoring = false;
		  GameState.dicePending = false;
		  // Already on the board: restoring is off and the board is locked.
		  GameState.boardLocked = true;
		  GameState.animating = false;
		  GameState.running = true;
		  // pausedAt of 0 means no pause was recorded, so nothing is added.
		  if (GameState.pausedAt > 0) {
		    GameState.pausedTotal += (System.currentTimeMillis() - GameState.pausedAt);
		  }
		  GameState.pausedAt = 0;
	  }
	  if (GameState.gameState == 2) {
		  // From the options screen: the board is restoring and unlocked, and the board view is
		  // then created.
		  GameState.gameState = 3;
		  closeOptionsMenu();
		  GameState.restoring = true;
		  GameState.dicePending = false;
		  GameState.boardLocked = false;
		  GameState.animating = false;
		  GameState.running = false;
		  GameState.running = true;
		  if (GameState.pausedAt > 0) {
		    GameState.pausedTotal += (System.currentTimeMillis() - GameState.pausedAt);
		  }
		  GameState.pausedAt = 0;
		  
		  //cargar el juego
		  if (GameState.debugLog) logMemory("Inicio CARGAR");
	      // Replaces the options layout with the board. Later findViewById calls for menuop ids
	      // return null.
	      showGameView();

		  if (GameState.debugLog) logMemory("Final CARGAR");
	  }
  }
   }

/**
 * Counts seats that are taken, either by a human label (P1..P6) or a CPU level, stores the count
 * in GameState.activePlayers, and reports whether at least two take part. Seats 1 and 2 always
 * count. Seats 3 to 6 count only when playerCount reaches them. A "none" seat, or any other name,
 * does not count. Example: four players with P1, CPU **, none and none give 2, so the result is
 * true.
 */
private boolean hasMultiplePlayers() {
	boolean retorno = false;
	GameState.activePlayers = 0;
	if (GameState.player1Name.equals("P1") ||GameState.player1Name.equals("CPU *") || GameState.player1Name.equals("CPU **")  || GameState.player1Name.equals("CPU ***")) {
        GameState.activePlayers++;
    }	

	if (GameState.player2Name.equals("P2") ||GameState.player2Name.equals("CPU *") || GameState.player2Name.equals("CPU **")  || GameState.player2Name.equals("CPU ***")) {
        GameState.activePlayers++;
    }	

	if ((GameState.player3Name.equals("P3") ||GameState.player3Name.equals("CPU *") || GameState.player3Name.equals("CPU **")  || GameState.player3Name.equals("CPU ***")) && GameState.playerCount >= 3) {
        GameState.activePlayers++;
    }	
	if ((GameState.player4Name.equals("P4") ||GameState.player4Name.equals("CPU *") || GameState.player4Name.equals("CPU **")  || GameState.player4Name.equals("CPU ***")) && GameState.playerCount >= 4) {
        GameState.activePlayers++;
    }	
	if ((GameState.player5Name.equals("P5") ||GameState.player5Name.equals("CPU *") || GameState.player5Name.equals("CPU **")  || GameState.player5Name.equals("CPU ***")) && GameState.playerCount >= 5) {
        GameState.activePlayers++;
    }	
	if ((GameState.player6Name.equals("P6") ||GameState.player6Name.equals("CPU *") || GameState.player6Name.equals("CPU **")  || GameState.player6Name.equals("CPU ***")) && GameState.playerCount == 6) {
        GameState.activePlayers++;
    }	
	
	// Menu item 1 shows the "at least 2" warning when this is false.
	if (GameState.activePlayers >= 2) {
		retorno = true;
	}
	return retorno;
}

	



	/**
	 * True when no seat within the player count carries its human label P1..P6, meaning every seat
	 * is a CPU or empty. Menu item 1 then asks whether to start a CPU-only game. Seat 3 is checked
	 * without a count test because the count is at least 3.
	 */
	private boolean noPlayersAssigned() {
		int cnt = 0;
		if (GameState.player1Name.equals("P1"))
			cnt++;
		if (GameState.player2Name.equals("P2"))
			cnt++;
		if (GameState.player3Name.equals("P3"))
			cnt++;
		if ((GameState.player4Name.equals("P4")) && (GameState.playerCount >= 4))
			cnt++;
		if ((GameState.player5Name.equals("P5")) && (GameState.playerCount >= 5))
			cnt++;
		if ((GameState.player6Name.equals("P6")) && (GameState.playerCount >= 6))
			cnt++;
		// Example: CPU *, CPU **, none with three players gives cnt 0, so the result is true.
		if (cnt == 0)
			return true;
		else
			return false;
	}

	// True when no visible team button is left without a team
	private boolean allTeamSlotsAssigned() {
		Button b1 = (Button) findViewById(R.id.bEq1);
		Button b2 = (Button) findViewById(R.id.bEq2);
		Button b3 = (Button) findViewById(R.id.bEq3);
		Button b4 = (Button) findViewById(R.id.bEq4);
		Button b5 = (Button) findViewById(R.id.bEq5);
		Button b6 = (Button) findViewById(R.id.bEq6);
		// An equalizerValues entry of 0 means no team has been picked, shown as "-". Buttons that
		// are not VISIBLE are ignored, so empty or unused seats never block the start.
		boolean noSlotsOpen = true;
		if ((b1.getVisibility() == View.VISIBLE) && (GameState.equalizerValues[1] == 0))
			noSlotsOpen = false;
		if ((b2.getVisibility() == View.VISIBLE) && (GameState.equalizerValues[2] == 0))
			noSlotsOpen = false;
		if ((b3.getVisibility() == View.VISIBLE) && (GameState.equalizerValues[3] == 0))
			noSlotsOpen = false;
		if ((b4.getVisibility() == View.VISIBLE) && (GameState.equalizerValues[4] == 0))
			noSlotsOpen = false;
		if ((b5.getVisibility() == View.VISIBLE) && (GameState.equalizerValues[5] == 0))
			noSlotsOpen = false;
		if ((b6.getVisibility() == View.VISIBLE) && (GameState.equalizerValues[6] == 0))
			noSlotsOpen = false;
		return noSlotsOpen;
	}

	/**
	 * Fills the localized text of the options screen from the GameUtils string arrays. It must run
	 * after each setContentView(R.layout.menuop), because the fresh views hold only the layout's
	 * default text.
	 */
	private void applyLocalizedLabels() {
		TextView tv3 = (TextView) findViewById(R.id.textView3);
		tv3.setText(GameUtils.getString(R.array.mOpPref));
		TextView tv1 = (TextView) findViewById(R.id.textView1);
		tv1.setText(GameUtils.getString(R.array.mOpSetPlayers));
		TextView tv4 = (TextView) findViewById(R.id.textView4);
		tv4.setText(GameUtils.getString(R.array.mOpGBfor));
		CheckBox cb1 = (CheckBox) findViewById(R.id.checkBox1);
		cb1.setText(GameUtils.getString(R.array.mOpSounds));
		CheckBox cb2 = (CheckBox) findViewById(R.id.checkBox2);
		cb2.setText(GameUtils.getString(R.array.mOpAutoPawns));
		CheckBox cb2d = (CheckBox) findViewById(R.id.checkBox2d);
		cb2d.setText(GameUtils.getString(R.array.mOpAutoDice));
		CheckBox cb5 = (CheckBox) findViewById(R.id.checkBox5);
		cb5.setText(GameUtils.getString(R.array.mOpEndPlayer));
		CheckBox cb5b = (CheckBox) findViewById(R.id.checkBox5b);
		cb5b.setText(GameUtils.getString(R.array.mOpEndTeam));
		CheckBox cb5c = (CheckBox) findViewById(R.id.checkBox5c);
		cb5c.setText(GameUtils.getString(R.array.mOpEndQueda1Jug));
		TextView speeds = (TextView) findViewById(R.id.textView01);
		speeds.setText(GameUtils.getString(R.array.mOpPawnSpeed));
		TextView diceSpeed = (TextView) findViewById(R.id.TextView02);
		diceSpeed.setText(GameUtils.getString(R.array.mOpDiceSpeed));
		CheckBox cb6 = (CheckBox) findViewById(R.id.CheckBox6);
		cb6.setText(GameUtils.getString(R.array.mOpShowStats));
		CheckBox cb7 = (CheckBox) findViewById(R.id.CheckBox7);
		cb7.setText(GameUtils.getString(R.array.mOpShowIcon));
		CheckBox cb8 = (CheckBox) findViewById(R.id.CheckBox8);
		cb8.setText(GameUtils.getString(R.array.mOpShowDest));
		CheckBox cb9 = (CheckBox) findViewById(R.id.CheckBox9);
		cb9.setText(GameUtils.getString(R.array.mOpShowDestOnly));
		CheckBox cb10 = (CheckBox) findViewById(R.id.CheckBox10);
		cb10.setText(GameUtils.getString(R.array.mOpAlternative));
		CheckBox cb11 = (CheckBox) findViewById(R.id.CheckBox11);
		cb11.setText(GameUtils.getString(R.array.mOpSuspend));
		CheckBox cb12 = (CheckBox) findViewById(R.id.CheckBox12);
		cb12.setText(GameUtils.getString(R.array.mOpShowBar));
		CheckBox cb17 = (CheckBox) findViewById(R.id.CheckBox17);
		cb17.setText(GameUtils.getString(R.array.mOpShowSlots));
		CheckBox cb13 = (CheckBox) findViewById(R.id.CheckBox13);
		cb13.setText(GameUtils.getString(R.array.mOpCheat1));
		CheckBox cb14 = (CheckBox) findViewById(R.id.CheckBox14);
		cb14.setText(GameUtils.getString(R.array.mOpHighlight));
		CheckBox cb15 = (CheckBox) findViewById(R.id.CheckBox15);
		cb15.setText(GameUtils.getString(R.array.mOpCheat2));
		CheckBox cb16 = (CheckBox) findViewById(R.id.CheckBox16);
		cb16.setText(GameUtils.getString(R.array.mOpTurbo));
		Button var = (Button) findViewById(R.id.button1);
		var.setText(GameUtils.getString(R.array.mOpVAR));
		CheckBox cbeq = (CheckBox) findViewById(R.id.checkBoxEq);
		cbeq.setText(GameUtils.getString(R.array.mOpTeamPlay));
		CheckBox cbeqs = (CheckBox) findViewById(R.id.checkBoxEqShow);
		cbeqs.setText(GameUtils.getString(R.array.mOpShow));

		// CheckBox18 and its bch3 button belong to challenge 3.
		CheckBox cbch3 = (CheckBox) findViewById(R.id.CheckBox18);
		cbch3.setText(GameUtils.getString(R.array.Ch3_option));
		Button bt_ch3 = (Button) findViewById(R.id.bch3);
		// The bch3 button reads as "generate" while challenge3Generate is set, and as "show"
		// otherwise.
		if (GameState.challenge3Generate) {
			bt_ch3.setText(GameUtils.getString(R.array.Ch3_generate));
		} else {
			bt_ch3.setText(GameUtils.getString(R.array.mOpShow));
		}
	}

	/**
	 * Delegates to GameUtils.reloadTexts. Callers use it after persistState when leaving or
	 * starting a game.
	 */
	final void reloadTexts() {
		GameUtils.reloadTexts();
	}

	/**
	 * Re-binds the ad view and the three seek bars after the menuop layout has been set again.
	 * Without it, the new bars would have no change listeners and the static bar fields would
	 * point at old views.
	 */
	private void initAdAndSeekBars() {
		adView = ((AdView) findViewById(R.id.adView));
		adView.setAdListener(this);
		diceSeekBar = ((SeekBar) findViewById(R.id.SeekBarDado));
		diceSeekBar
				.setOnSeekBarChangeListener(new DiceSeekListener(this));
		pieceSeekBar = ((SeekBar) findViewById(R.id.seekBarFich));
		pieceSeekBar
				.setOnSeekBarChangeListener(new PieceSeekListener(this));
		cpuSeekBar = ((SeekBar) findViewById(R.id.SeekCPU));
		cpuSeekBar
				.setOnSeekBarChangeListener(new CpuSeekListener(this));
	}

	/**
	 * Pushes stored GameState values into the options widgets after settings are restored from a
	 * backup. Each seek bar update is wrapped so that a missing view only prints a trace.
	 */
	private void refreshOptionsView() {
		try {
			((SeekBar) findViewById(R.id.seekBarFich))
					.setProgress(GameState.fichSeek);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			((SeekBar) findViewById(R.id.SeekBarDado))
					.setProgress(GameState.diceSeek);
		} catch (Exception e) {
			e.printStackTrace();
		}
		Button bJugador;
		
		// playerNames holds either a token or a custom name. "#player" and "#none" become
		// localized labels, and any other text, such as a typed name, is shown as it is.
		Button bjugador1 = (Button) findViewById(R.id.Button01);
		if (GameState.playerNames[1].equals("#player")){
			bjugador1.setText(GameUtils.getString(R.array.mPLAYER));
		} else if (GameState.playerNames[1].equals("#none")){
			bjugador1.setText(GameUtils.getString(R.array.mNONE));
		} else {
			bjugador1.setText(GameState.playerNames[1]);
		}
		
		bJugador = (Button) findViewById(R.id.Button02);
		if (GameState.playerNames[2].equals("#player")){
			bJugador.setText(GameUtils.getString(R.array.mPLAYER));
		} else if (GameState.playerNames[2].equals("#none")){
			bJugador.setText(GameUtils.getString(R.array.mNONE));
		} else {
			bJugador.setText(GameState.playerNames[2]);
		}
		
		bJugador = (Button) findViewById(R.id.Button03);
		if (GameState.playerNames[3].equals("#player")){
			bJugador.setText(GameUtils.getString(R.array.mPLAYER));
		} else if (GameState.playerNames[3].equals("#none")){
			bJugador.setText(GameUtils.getString(R.array.mNONE));
		} else {
			bJugador.setText(GameState.playerNames[3]);
		}
		
		bJugador = (Button) findViewById(R.id.Button04);
		if (GameState.playerNames[4].equals("#player")){
			bJugador.setText(GameUtils.getString(R.array.mPLAYER));
		} else if (GameState.playerNames[4].equals("#none")){
			bJugador.setText(GameUtils.getString(R.array.mNONE));
		} else {
			bJugador.setText(GameState.playerNames[4]);
		}
		
		bJugador = (Button) findViewById(R.id.Button05);
		if (GameState.playerNames[5].equals("#player")){
			bJugador.setText(GameUtils.getString(R.array.mPLAYER));
		} else if (GameState.playerNames[5].equals("#none")){
			bJugador.setText(GameUtils.getString(R.array.mNONE));
		} else {
			bJugador.setText(GameState.playerNames[5]);
		}
		
		bJugador = (Button) findViewById(R.id.Button06);
		if (GameState.playerNames[6].equals("#player")){
			bJugador.setText(GameUtils.getString(R.array.mPLAYER));
		} else if (GameState.playerNames[6].equals("#none")){
			bJugador.setText(GameUtils.getString(R.array.mNONE));
		} else {
			bJugador.setText(GameState.playerNames[6]);
		}
		
		
		ToggleButton tab3 = (ToggleButton) findViewById(R.id.toggleButton3);
		ToggleButton tab4 = (ToggleButton) findViewById(R.id.toggleButton4);
		ToggleButton tab5 = (ToggleButton) findViewById(R.id.toggleButton5);
		ToggleButton tab6 = (ToggleButton) findViewById(R.id.toggleButton6);
		// performClick on the toggle for the current count runs its click handler. That hides
		// unused seats, resets out-of-range team values and reloads the board preview.
		if ((GameState.playerCount == 3) && (tab3 != null))
			tab3.performClick();
		if ((GameState.playerCount == 4) && (tab4 != null))
			tab4.performClick();
		if ((GameState.playerCount == 5) && (tab5 != null))
			tab5.performClick();
		if ((GameState.playerCount == 6) && (tab6 != null))
			tab6.performClick();
		// The status-bar option clears or sets FLAG_FULLSCREEN at once.
		if (GameState.showStatusBar)
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		else
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// The CPU bar and its percentage label take cpuCheatPercent, so 30 shows "30%".
		try {
			((SeekBar) findViewById(R.id.SeekCPU)).setProgress(GameState.cpuCheatPercent);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			TextView elTx = (TextView) findViewById(R.id.txCheat2tpp);
			elTx.setText(String.valueOf(GameState.cpuCheatPercent) + "%");
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Unlocked means follow the sensor. When locked, lockedOrientation 1 gives portrait and
		// any other value gives landscape.
		if (!GameState.orientationLocked)
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
		else if (GameState.lockedOrientation == 1)
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		else
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	}

	/**
	 * Shows the five-slot load dialog. It matches the save dialog except that empty slots disable
	 * their buttons, and the red marking uses slotHighlighted, teamGameSlotsN and activeSlot.
	 */
	private void showSlotLoadDialog() {
		slotDialog = new Dialog(this, R.style.FullHeightDialog);
		slotDialog.setContentView(R.layout.toast_slots);
		slotDialog.setCancelable(true);
		slotDialog.setCanceledOnTouchOutside(true);
		slotDialog.show();
		TextView titleText = (TextView) slotDialog
				.findViewById(R.id.txAVISOtitulo);
		titleText.setText(GameUtils.getString(R.array.Slot_load_title));
		titleText.setTypeface(GameState.typeface);
		TextView cancelText = (TextView) slotDialog
				.findViewById(R.id.BCancelar);
		cancelText.setText(GameUtils.getString(R.array.mCancel));
		cancelText.setTypeface(GameState.typeface);
		ImageView ivIcon = (ImageView) slotDialog.findViewById(R.id.ivIcon);
		ivIcon.setImageResource(R.drawable.ic_menu_archive);
		Button b1 = (Button) slotDialog.findViewById(R.id.Slot1);
		Button b2 = (Button) slotDialog.findViewById(R.id.Slot2);
		Button b3 = (Button) slotDialog.findViewById(R.id.Slot3);
		Button b4 = (Button) slotDialog.findViewById(R.id.Slot4);
		Button b5 = (Button) slotDialog.findViewById(R.id.Slot5);
		ImageButton ibsb1 = (ImageButton) slotDialog
				.findViewById(R.id.SLBorrar1);
		ImageButton ibsb2 = (ImageButton) slotDialog
				.findViewById(R.id.SLBorrar2);
		ImageButton ibsb3 = (ImageButton) slotDialog
				.findViewById(R.id.SLBorrar3);
		ImageButton ibsb4 = (ImageButton) slotDialog
				.findViewById(R.id.SLBorrar4);
		ImageButton ibsb5 = (ImageButton) slotDialog
				.findViewById(R.id.SLBorrar5);
		Button slotb = null;
		ImageView ivSlotIcon = null;
		ImageButton ibDeleteButton = null;
		TextView tvSlotFecha = null;
		TextView tvSlotHora = null;
		// Same per-slot view lookup as the save dialog, for slots 1 to 5.
		for (int i = 1; i <= 5; i++) {
			switch (i) {
			case 1:
				slotb = (Button) slotDialog.findViewById(R.id.Slot1);
				ivSlotIcon = (ImageView) slotDialog.findViewById(R.id.Stats1);
				ibDeleteButton = (ImageButton) slotDialog.findViewById(R.id.SLBorrar1);
				tvSlotFecha = (TextView) slotDialog.findViewById(R.id.SLFecha1);
				tvSlotHora = (TextView) slotDialog.findViewById(R.id.SLHora1);
				break;
			case 2:
				slotb = (Button) slotDialog.findViewById(R.id.Slot2);
				ivSlotIcon = (ImageView) slotDialog.findViewById(R.id.Stats2);
				ibDeleteButton = (ImageButton) slotDialog.findViewById(R.id.SLBorrar2);
				tvSlotFecha = (TextView) slotDialog.findViewById(R.id.SLFecha2);
				tvSlotHora = (TextView) slotDialog.findViewById(R.id.SLHora2);
				break;
			case 3:
				slotb = (Button) slotDialog.findViewById(R.id.Slot3);
				ivSlotIcon = (ImageView) slotDialog.findViewById(R.id.Stats3);
				ibDeleteButton = (ImageButton) slotDialog.findViewById(R.id.SLBorrar3);
				tvSlotFecha = (TextView) slotDialog.findViewById(R.id.SLFecha3);
				tvSlotHora = (TextView) slotDialog.findViewById(R.id.SLHora3);				
				break;
			case 4:
				slotb = (Button) slotDialog.findViewById(R.id.Slot4);
				ivSlotIcon = (ImageView) slotDialog.findViewById(R.id.Stats4);
				ibDeleteButton = (ImageButton) slotDialog.findViewById(R.id.SLBorrar4);
				tvSlotFecha = (TextView) slotDialog.findViewById(R.id.SLFecha4);
				tvSlotHora = (TextView) slotDialog.findViewById(R.id.SLHora4);				
				break;
			case 5:
				slotb = (Button) slotDialog.findViewById(R.id.Slot5);
				ivSlotIcon = (ImageView) slotDialog.findViewById(R.id.Stats5);
				ibDeleteButton = (ImageButton) slotDialog.findViewById(R.id.SLBorrar5);
				tvSlotFecha = (TextView) slotDialog.findViewById(R.id.SLFecha5);
				tvSlotHora = (TextView) slotDialog.findViewById(R.id.SLHora5);
				break;
			}
			slotb.setText(GameUtils.getString(R.array.Slot_slot) + " " + i);
			slotb.setTypeface(GameState.typeface);
			// Highlighted slots get green text.
			if (GameState.slotHighlighted[i])
				slotb.setTextColor(Color.GREEN);
			
			SlotInfo slotInfo = getSlotInfo(i);
			// Here the test is slotInfo.isUsed(), not the exists() test that the save dialog uses.
			if (slotInfo.isUsed()) {
				if (slotInfo.isValid()) {
					ivSlotIcon.setImageResource(R.drawable.ic_menu_stats_global_green);
				} else {
					ivSlotIcon.setImageResource(R.drawable.ic_menu_stats_global_red);
				}
				ibDeleteButton.setVisibility(View.VISIBLE);
			} else {
				ibDeleteButton.setVisibility(View.GONE);
				tvSlotFecha.setVisibility(View.GONE);
				tvSlotHora.setVisibility(View.GONE);
				ivSlotIcon.setVisibility(View.GONE);
				// An empty slot's button is disabled, so there is nothing to load from it.
				slotb.setEnabled(false);
			}
			tvSlotFecha.setText(slotInfo.getDate());
			tvSlotFecha.setTypeface(GameState.typeface);
			tvSlotHora.setText(slotInfo.getTime());
			tvSlotHora.setTypeface(GameState.typeface);
			boolean teamplaygame = false;
			// teamplaygame reads the team-game flag for this slot under the current player count.
			// Any other count leaves it false.
			switch (GameState.playerCount) {
			case 3:
				if (GameState.teamGameSlots3[i])
					teamplaygame = true;
				break;
			case 4:
				if (GameState.teamGameSlots4[i])
					teamplaygame = true;
				break;
			case 5:
				if (GameState.teamGameSlots5[i])
					teamplaygame = true;
				break;
			case 6:
				if (GameState.teamGameSlots6[i])
					teamplaygame = true;
				break;
			}
			// A highlighted non-team slot is marked red while an active slot is set and
			// activeSlotEnabled is on.
			if (!teamplaygame) {
				if (GameState.slotHighlighted[i]) {
					if ((GameState.activeSlot != 0) && (GameState.activeSlotEnabled)) {
						ivSlotIcon.setImageResource(R.drawable.ic_menu_stats_global_red);
					}
				}
			}
			// A team-game slot other than the active one is marked red while an active slot is
			// set.
			if (teamplaygame) {
				if (GameState.activeSlot != 0) {
					if (GameState.activeSlot != i) {
						ivSlotIcon.setImageResource(R.drawable.ic_menu_stats_global_red);
					}
				}
			}
		}
		// Title and cancel text get the load-dialog listeners. Each slot and delete button gets
		// its own listener class carrying the slot number.
		titleText.setOnClickListener(new InfoDialogListener(this));
		 cancelText.setOnClickListener(new DismissLoadSlotsListener(this));
		 b1.setOnClickListener(new LoadSlotClickListener1(this));
		 b2.setOnClickListener(new LoadSlotClickListener2(this));
		 b3.setOnClickListener(new LoadSlotClickListener3(this));
		 b4.setOnClickListener(new LoadSlotClickListener4(this));
		 b5.setOnClickListener(new LoadSlotClickListener5(this));
		 ibsb1.setOnClickListener(new LoadSlotDeleteListener1(this));
		 ibsb2.setOnClickListener(new LoadSlotDeleteListener2(this));
		 ibsb3.setOnClickListener(new LoadSlotDeleteListener3(this));
		 ibsb4.setOnClickListener(new LoadSlotDeleteListener4(this));
		 ibsb5.setOnClickListener(new LoadSlotDeleteListener5(this));
	}


	
	/**
	 * Reads ParchisDefault2.txt one line at a time in a fixed order. Each field is matched by its
	 * position, so the file's line order and this method's read order must stay the same, and new
	 * fields have to be added at the end. Most flag lines count as set only on an exact "Key 1"
	 * text, and any other text clears the flag. What a missing line (readLine returns null) does
	 * varies by field: some keep their current value and others take a default, as noted below.
	 */
	private void loadSettings(){

		try {

            // openFileInput throws FileNotFoundException, an IOException, for a missing file. The
            // outer catch at the end then only re-applies the player-count toggle.
            InputStream inputStream = Parchis.getContext().openFileInput("ParchisDefault2.txt");
			
			if ( inputStream != null ) {
				InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
				BufferedReader reader = new BufferedReader(inputStreamReader);
			
				String line;
				
				// check format
				try {
					// The first line is a format header.
					line = reader.readLine();
				} catch (IOException e1) {
					line = null;
					e1.printStackTrace();
				}
				if ( line != null ){
					
					int i = 0;
					try {
						// A header that is not a number prints a trace and leaves i at 0, which
						// then fails the 351 test.
						i=Integer.valueOf(line);
					} catch( NumberFormatException e) {
						e.printStackTrace();
					}
					// Any header other than 351 closes the file, deletes it and shows a notice
					// when the delete succeeds. The return skips all remaining settings and the
					// CPU-type sync at the end of the method.
					if ( i != 351 ){

						try {
				        	reader.close();
				        	inputStream.close();
						} catch (IOException e2) {

							e2.printStackTrace();

						}
						
						if ( Parchis.getContext().deleteFile("ParchisDefault2.txt")) {
				        	AlertDialog alertDialog = new AlertDialog.Builder(this).create();
					   		alertDialog.setTitle( GameUtils.getString(R.array.mNotice1) );
					   		String aux = GameUtils.getString(R.array.mNotice2);
					   		aux = aux + "\n";
					   		aux = aux + GameUtils.getString(R.array.mNotice3);
					   		alertDialog.setMessage(aux);
				    		alertDialog.setButton("OK", new EmptyDialogListener(MenuOp.this));
				    		alertDialog.setIcon(R.drawable.icon);
				    		alertDialog.show();
				    
				        }
						return;
					}
				}
				
				// player Names
				try {
					line = reader.readLine();
				} catch (IOException e10) {
					line = null;
					e10.printStackTrace();
				}
				if ( line != null){
					GameState.player1Name = line;
				}
				try {
					line = reader.readLine();
				} catch (IOException e9) {
					line = null;
					e9.printStackTrace();
				}
				if ( line != null){
					GameState.player2Name = line;
				}
				try {
					line = reader.readLine();
				} catch (IOException e8) {
					line = null;
					e8.printStackTrace();
				}
				if ( line != null){
					GameState.player3Name = line;
				}
				try {
					line = reader.readLine();
				} catch (IOException e7) {
					line = null;
					e7.printStackTrace();
				}
				if ( line != null){
					GameState.player4Name = line;
				}
				try {
					line = reader.readLine();
				} catch (IOException e6) {
					line = null;
					e6.printStackTrace();
				}
				if ( line != null){
					GameState.player5Name = line;
				}
				try {
					line = reader.readLine();
				} catch (IOException e5) {
					line = null;
					e5.printStackTrace();
				}
				if ( line != null){
					GameState.player6Name = line;
				}
				
				// Son 
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				// Sound: only the exact text "Son 1" turns it on, any other text turns it off, and
				// a missing line leaves it as it was.
				if ( line != null){
					if ( line.equals("Son 1"))
						GameState.soundEnabled = true;
                    else
                        GameState.soundEnabled = false;
				}
				
				// Auto
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("Auto 1"))
						GameState.option2 = true;
                    else
                        GameState.option2 = false;
				}
				
				// Ficha Fuera
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("Ficha Fuera 1"))
						GameState.start1Pawn = true;
                    else
                        GameState.start1Pawn = false;
				}
				
				// Anti
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("Anti 1"))
						GameState.antiEnabled = true;
                    else
                        GameState.antiEnabled = false;
				}
				
				// Cont
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("Cont 1"))
						GameState.option5 = true;
                    else
                        GameState.option5 = false;
				}
				
				// fichSeek
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					// The pawn speed bar position is read as a plain integer, and the bar is moved
					// to match it.
					GameState.fichSeek = Integer.valueOf(line);
				}
		        
				try {
			        SeekBar sFich = ((SeekBar) findViewById(R.id.seekBarFich));
			        sFich.setProgress( GameState.fichSeek );
				} catch( Exception e ) {
					e.printStackTrace();
				}
		        
		        
				// Example: fichSeek 660 gives a pieceDelay of 2660 - 660 = 2000, so a higher bar
				// value means a shorter delay.
				GameState.pieceDelay = 2660 - GameState.fichSeek;

				// diceSeek
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					GameState.diceSeek = Integer.valueOf(line);
				}
				try {
			        SeekBar sDado = ((SeekBar) findViewById(R.id.SeekBarDado));
			        sDado.setProgress( GameState.diceSeek );
				} catch( Exception e ) {
					e.printStackTrace();
				}
		        
				// Example: diceSeek 320 gives a diceDelay of 1320 - 320 = 1000.
				GameState.diceDelay = 1320 - GameState.diceSeek;

				// stats
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("Stats 1"))
						GameState.statsEnabled = true;
                    else
                        GameState.statsEnabled = false;
				}
				
				// taskbar
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("Taskbar 1"))
						GameState.notificationsEnabled = true;
                    else
                        GameState.notificationsEnabled = false;
				}
				
				// DestinoTodas
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("DestinoTodas 1"))
						GameState.option8 = true;
                    else
                        GameState.option8 = false;
				}
				
				// Destino1020
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("Destino1020 1"))
						GameState.option9 = true;
                    else
                        GameState.option9 = false;
				}
				
				// cargar playerType's para comprobar compatibilidad
				for (int i=1;i<=6; i++){
					// Six seat-type lines follow. The literal text "null" resets the seat's name,
					// to P1 for seat 1 and to CPU ** for the others, and that text itself is still
					// stored in playerTypes.
					try {
						line = reader.readLine();
					} catch (IOException e) {
						// se mantiene la linea anterior
					}

					if ( line != null){
						if (line.equals("null")){
							if (i==1) { GameState.player1Name = "P1"; }
							if (i==2) { GameState.player2Name = "CPU **"; }
							if (i==3) { GameState.player3Name = "CPU **"; }
							if (i==4) { GameState.player4Name = "CPU **"; }
							if (i==5) { GameState.player5Name = "CPU **"; }
							if (i==6) { GameState.player6Name = "CPU **"; }
						}
						
						GameState.playerTypes[i] = line; 
						
					}
				}
				
				// cargar player options con el controlador de fallo
				for (int i=0;i<=GameState.playerTypeOptions.length-1; i++){
					// Each line fills one entry of the type-option list that the seat buttons
					// cycle through. On a read error, the first five entries are filled with the
					// built-in defaults.
					try {
						line = reader.readLine();
					}
					catch (IOException e) {
						System.err.println("Error: " + e.getMessage());

						GameState.playerTypeOptions[0] = "#player";
						GameState.playerTypeOptions[1] = "CPU *";
						GameState.playerTypeOptions[2] = "CPU **";
						GameState.playerTypeOptions[3] = "CPU ***";
						GameState.playerTypeOptions[4] = "#none";
					}
					
					if ( line != null){
						// Localized labels from older files (NONE, NINGUNO, CAP, NINGÚN, and
						// PLAYER, JUGADOR, XOGADOR) are turned into the #none and #player tokens.
						// A "null" line leaves that entry unchanged.
						if (! line.equals("null")){
							if ( line.equals("NONE") || line.equals("NINGUNO") || line.equals("CAP") || line.equals("NINGÚN") )
								line = "#none";
                            if ( line.equals("PLAYER") || line.equals("JUGADOR") || line.equals("JUGADOR") || line.equals("XOGADOR") )
                                line = "#player";
							GameState.playerTypeOptions[i] = line;
							if ( line.equals("null"))
								GameState.playerTypeOptions[i] = null;
						}
					}
				}
				
				// comprobar que no hay 2 iguales
				boolean mismo = false;
				// Any two equal non-null options mark the list as broken, because the seat buttons
				// expect each option to appear only once when they step to the next.
				for ( int i=0; i<=GameState.playerTypeOptions.length-1; i++ ){

					String aux = GameState.playerTypeOptions[i];
					for ( int j=0; j<=GameState.playerTypeOptions.length-1; j++ ){
						if ( j != i && aux != null )
							if ( aux.equals( GameState.playerTypeOptions[j]))
								mismo = true;
					}
				}
				
				boolean cargarDef = mismo;
				
				// comprobar que hay el número correcto de playerOptions
				int contador = 0;
				// The five built-ins must each appear exactly once. Example: [Ana, #player, CPU *,
				// CPU **, CPU ***, #none] counts 5 and passes, while a list missing #none counts 4
				// and is rebuilt.
				for ( int i=0; i<=GameState.playerTypeOptions.length-1; i++ ){
					if ( GameState.playerTypeOptions[i] != null ){
                        if ( GameState.playerTypeOptions[i].equals("#player") ) contador++;
                        if ( GameState.playerTypeOptions[i].equals("CPU *") ) contador++;
                        if ( GameState.playerTypeOptions[i].equals("CPU **") ) contador++;
                        if ( GameState.playerTypeOptions[i].equals("CPU ***") ) contador++;
                        if ( GameState.playerTypeOptions[i].equals("#none") ) contador++;
					}
				}
				
				boolean cargarTipos = false;
				// A wrong count rebuilds the list and also gathers custom names from the seats.
				// Duplicates alone only rebuild it with the built-ins.
				if ( contador != 5 ) { cargarTipos = true; cargarDef = true; }
				
				// The option list is cleared and refilled: custom seat names first when
				// cargarTipos is set, then the five built-ins.
				if ( cargarDef){
					
					// borrar todas las opciones
					for ( int i=0; i<=GameState.playerTypeOptions.length-1; i++ ){
						GameState.playerTypeOptions[i] = null;
					}
					
					int p=0;
					// si faltan opciones, los nombres propios de playerTypes se cargan al principio
					if ( cargarTipos ){
						
						
						p = 0;
						
		            	for ( int i=1; i <= (GameState.playerTypes.length-1); i++ ) {
		            		
                            // A seat type that is neither a token, a localized label nor a CPU
                            // level is a custom name. Example: seat 2 set to "Ana" makes the list
                            // [Ana, #player, CPU *, CPU **, CPU ***, #none].
                            if ( ! GameState.playerTypes[i].equals("#none") &&

                                    ! GameState.playerTypes[i].equals("#player") &&
                                    ! GameState.playerTypes[i].equals("PLAYER") &&

                                    ! GameState.playerTypes[i].equals("NONE") &&
                                    ! GameState.playerTypes[i].equals("JUGADOR") &&

                                    ! GameState.playerTypes[i].equals("NINGUNO") &&
                                    ! GameState.playerTypes[i].equals("JUGADOR") &&

                                    ! GameState.playerTypes[i].equals("CAP") &&
                                    ! GameState.playerTypes[i].equals("XOGADOR") &&

                                    ! GameState.playerTypes[i].equals("NINGÚN") &&

                                    ! GameState.playerTypes[i].equals("CPU *") &&
		            				! GameState.playerTypes[i].equals("CPU **") &&
		            				! GameState.playerTypes[i].equals("CPU ***") ) {

                                GameState.playerTypeOptions[p] = GameState.playerTypes[i];
                                p++;
                            }

                            // Localized labels stored in seat types are rewritten to the tokens,
                            // so later comparisons with "#player" and "#none" match.
                            if ( GameState.playerTypes[i].equals("PLAYER") || GameState.playerTypes[i].equals("JUGADOR") || GameState.playerTypes[i].equals("XOGADOR"))
                                GameState.playerTypes[i] = "#player";

                            if ( GameState.playerTypes[i].equals("NONE") || GameState.playerTypes[i].equals("NINGUNO") || GameState.playerTypes[i].equals("CAP") || GameState.playerTypes[i].equals("NINGÚN"))
                                GameState.playerTypes[i] = "#none";
						}
		            	
					}
						
		            	// cargar nuevas opciones
                        GameState.playerTypeOptions[p] = "#player";
                        p++;
                        GameState.playerTypeOptions[p] = "CPU *";
                        p++;
                        GameState.playerTypeOptions[p] = "CPU **";
                        p++;
                        GameState.playerTypeOptions[p] = "CPU ***";
                        p++;
                        // With k custom names, the built-ins fill positions k to k+4, so the
                        // option array must hold at least k+5 entries.
                        GameState.playerTypeOptions[p] = "#none";



		            	// actualizar los nombres en pantalla
						Button b = (Button) findViewById(R.id.Button01);
                        // After a rebuild, the seat buttons are relabeled from the seat types.
                        // Tokens get localized text, and custom names are shown as they are.
                        if ( GameState.playerTypes[1].equals("#player") )
                            b.setText( GameUtils.getString(R.array.mPLAYER));
                        else if ( GameState.playerTypes[1].equals("#none") )
                            b.setText( GameUtils.getString(R.array.mNONE));
                        else
                            b.setText( GameState.playerTypes[1] );

						Button b2 = (Button) findViewById(R.id.Button02);
                        if ( GameState.playerTypes[2].equals("#player") )
                            b2.setText( GameUtils.getString(R.array.mPLAYER));
                        else if ( GameState.playerTypes[2].equals("#none") )
                            b2.setText( GameUtils.getString(R.array.mNONE));
                        else
                            b2.setText( GameState.playerTypes[2] );

						
						Button b3 = (Button) findViewById(R.id.Button03);
                        if ( GameState.playerTypes[3].equals("#player") )
                            b3.setText( GameUtils.getString(R.array.mPLAYER));
                        else if ( GameState.playerTypes[3].equals("#none") )
                            b3.setText( GameUtils.getString(R.array.mNONE));
                        else
                            b3.setText( GameState.playerTypes[3] );
						
						Button b4 = (Button) findViewById(R.id.Button04);
                        if ( GameState.playerTypes[4].equals("#player") )
                            b4.setText( GameUtils.getString(R.array.mPLAYER));
                        else if ( GameState.playerTypes[4].equals("#none") )
                            b4.setText( GameUtils.getString(R.array.mNONE));
                        else
                            b4.setText( GameState.playerTypes[4] );

						
						Button b5 = (Button) findViewById(R.id.Button05);
                        if ( GameState.playerTypes[5].equals("#player") )
                            b5.setText( GameUtils.getString(R.array.mPLAYER));
                        else if ( GameState.playerTypes[5].equals("#none") )
                            b5.setText( GameUtils.getString(R.array.mNONE));
                        else
                            b5.setText( GameState.playerTypes[5] );
						
						Button b6 = (Button) findViewById(R.id.Button06);
                        if ( GameState.playerTypes[6].equals("#player") )
                            b6.setText( GameUtils.getString(R.array.mPLAYER));
                        else if ( GameState.playerTypes[6].equals("#none") )
                            b6.setText( GameUtils.getString(R.array.mNONE));
                        else
                            b6.setText( GameState.playerTypes[6] );
		            	
				}
				
				
					
				// convertir el antiguo tipo "CPU"
                if ( GameState.player1Name.equals("CPU")){
                    // The old plain "CPU" seat name becomes the middle level, CPU **, in both name
                    // and type.
                    GameState.player1Name = "CPU **";
                    GameState.playerTypes[1] = "CPU **";
                }
                if ( GameState.player2Name.equals("CPU")){
                    GameState.player2Name = "CPU **";
                    GameState.playerTypes[2] = "CPU **";
                }
                if ( GameState.player3Name.equals("CPU")){
                    GameState.player3Name = "CPU **";
                    GameState.playerTypes[3] = "CPU **";
                }
                if ( GameState.player4Name.equals("CPU")){
                    GameState.player4Name = "CPU **";
                    GameState.playerTypes[4] = "CPU **";
                }
                if ( GameState.player5Name.equals("CPU")){
                    GameState.player5Name = "CPU **";
                    GameState.playerTypes[5] = "CPU **";
                }
                if ( GameState.player6Name.equals("CPU")){
                    GameState.player6Name = "CPU **";
                    GameState.playerTypes[6] = "CPU **";
                }
				// igualar playerTypes con los nombres de CPU y ninguno
                if ( GameState.player1Name.equals("CPU *") && ! GameState.playerTypes[1].equals("CPU *") ){ GameState.playerTypes[1] = "CPU *"; }
                // This runs before the option check below, so a CPU or empty seat already carries
                // the token that the option list contains.
                if ( GameState.player2Name.equals("CPU *") && ! GameState.playerTypes[2].equals("CPU *") ){ GameState.playerTypes[2] = "CPU *"; }
                if ( GameState.player3Name.equals("CPU *") && ! GameState.playerTypes[3].equals("CPU *") ){ GameState.playerTypes[3] = "CPU *"; }
                if ( GameState.player4Name.equals("CPU *") && ! GameState.playerTypes[4].equals("CPU *") ){ GameState.playerTypes[4] = "CPU *"; }
                if ( GameState.player5Name.equals("CPU *") && ! GameState.playerTypes[5].equals("CPU *") ){ GameState.playerTypes[5] = "CPU *"; }
                if ( GameState.player6Name.equals("CPU *") && ! GameState.playerTypes[6].equals("CPU *") ){ GameState.playerTypes[6] = "CPU *"; }

                if ( GameState.player1Name.equals("CPU **") && ! GameState.playerTypes[1].equals("CPU **") ){ GameState.playerTypes[1] = "CPU **"; }
                if ( GameState.player2Name.equals("CPU **") && ! GameState.playerTypes[2].equals("CPU **") ){ GameState.playerTypes[2] = "CPU **"; }
                if ( GameState.player3Name.equals("CPU **") && ! GameState.playerTypes[3].equals("CPU **") ){ GameState.playerTypes[3] = "CPU **"; }
                if ( GameState.player4Name.equals("CPU **") && ! GameState.playerTypes[4].equals("CPU **") ){ GameState.playerTypes[4] = "CPU **"; }
                if ( GameState.player5Name.equals("CPU **") && ! GameState.playerTypes[5].equals("CPU **") ){ GameState.playerTypes[5] = "CPU **"; }
                if ( GameState.player6Name.equals("CPU **") && ! GameState.playerTypes[6].equals("CPU **") ){ GameState.playerTypes[6] = "CPU **"; }

                if ( GameState.player1Name.equals("CPU ***") && ! GameState.playerTypes[1].equals("CPU ***") ){ GameState.playerTypes[1] = "CPU ***"; }
                if ( GameState.player2Name.equals("CPU ***") && ! GameState.playerTypes[2].equals("CPU ***") ){ GameState.playerTypes[2] = "CPU ***"; }
                if ( GameState.player3Name.equals("CPU ***") && ! GameState.playerTypes[3].equals("CPU ***") ){ GameState.playerTypes[3] = "CPU ***"; }
                if ( GameState.player4Name.equals("CPU ***") && ! GameState.playerTypes[4].equals("CPU ***") ){ GameState.playerTypes[4] = "CPU ***"; }
                if ( GameState.player5Name.equals("CPU ***") && ! GameState.playerTypes[5].equals("CPU ***") ){ GameState.playerTypes[5] = "CPU ***"; }
                if ( GameState.player6Name.equals("CPU ***") && ! GameState.playerTypes[6].equals("CPU ***") ){ GameState.playerTypes[6] = "CPU ***"; }

                if ( GameState.player1Name.equals("none") && ! GameState.playerTypes[1].equals("#none")){ GameState.playerTypes[1] = "#none"; }
                if ( GameState.player2Name.equals("none") && ! GameState.playerTypes[2].equals("#none")){ GameState.playerTypes[2] = "#none"; }
                if ( GameState.player3Name.equals("none") && ! GameState.playerTypes[3].equals("#none")){ GameState.playerTypes[3] = "#none"; }
                if ( GameState.player4Name.equals("none") && ! GameState.playerTypes[4].equals("#none")){ GameState.playerTypes[4] = "#none"; }
                if ( GameState.player5Name.equals("none") && ! GameState.playerTypes[5].equals("#none")){ GameState.playerTypes[5] = "#none"; }
                if ( GameState.player6Name.equals("none") && ! GameState.playerTypes[6].equals("#none")){ GameState.playerTypes[6] = "#none"; }


				// playerTypes que no estan en las opciones pasan a CPU **
				for (int i = 1; i<=6; i++){
					// A seat type missing from the option list becomes CPU ** in both type and
					// name. Example: a custom name that was dropped from the options turns its
					// seat into CPU **.
					boolean si = false;
					for ( int j=0; j<GameState.playerTypeOptions.length; j++ ){
						if (  GameState.playerTypes[i] != null && GameState.playerTypeOptions[j] != null && GameState.playerTypes[i].equals(GameState.playerTypeOptions[j]) )
							si = true;
					}
					
					if ( si == false ) {
						GameState.playerTypes[i] = "CPU **";
						
						if (i==1){ GameState.player1Name = "CPU **"; }
						if (i==2){ GameState.player2Name = "CPU **"; }
						if (i==3){ GameState.player3Name = "CPU **"; }
						if (i==4){ GameState.player4Name = "CPU **"; }
						if (i==5){ GameState.player5Name = "CPU **"; }
						if (i==6){ GameState.player6Name = "CPU **"; }
					}
				}

				
				// limit
				try {
					
					line = reader.readLine();
				} catch (IOException e3) {
					line = null;
					e3.printStackTrace();
				}
				// limitA falls back to 0 both when the line is missing and when it is not a
				// number.
				if ( line != null){
					try {
						GameState.limitA = Integer.valueOf(line);
					} catch( NumberFormatException e) {
						e.printStackTrace();
						GameState.limitA = 0;
					}
				} else
					GameState.limitA = 0;
				
				// diceAuto
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("DadoAuto 1"))
						GameState.option2d = true;
                    else
                        GameState.option2d = false;
				}
				
				// seleccionAlt
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					
						if ( line.equals("SeleccionAlt 1"))
							GameState.option10 = true;
						else
							GameState.option10 = false;
				}
				
				// enviarUltima
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("EnviarUltima 1"))
						GameState.enviarUltima = true;
                    else
                        GameState.enviarUltima = false;
				}
				
				// contar20
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("Contar20SacarFicha 1"))
						GameState.roll5Count20 = true;
                    else
                        GameState.roll5Count20 = false;
				}
				
				// sacar2Fichas
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("Sacar2Fichas 1"))
						GameState.roll5Release2First = true;
                    else
                        GameState.roll5Release2First = false;
				}
				// barreraSoloSeguro
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("BarreraSoloSeguro 1")) {
						GameState.barreraSoloSeguro = true;
					} else
						GameState.barreraSoloSeguro = false;
				} else {
					GameState.barreraSoloSeguro = false;
				}
				// sacar2FichasCon4
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("Sacar2FichasCon4 1")) {
						GameState.roll5Release2If4 = true;
					} else
						GameState.roll5Release2If4 = false;
				} else {
					GameState.roll5Release2If4 = false;
				}
				
				
				// noSacarCon5
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("NoSacarCon5 1")) {
						GameState.roll5NoForce = true;
					} else
						GameState.roll5NoForce = false;
				} else {
					GameState.roll5NoForce = false;
				}

				// playerCount
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				// Player count from "Tab para 3" to "Tab para 6". Other text keeps the current
				// count.
				if ( line != null){
					if ( line.equals("Tab para 3") )
						GameState.playerCount = 3;
					if ( line.equals("Tab para 4") )
						GameState.playerCount = 4;
					if ( line.equals("Tab para 5") )
						GameState.playerCount = 5;
					if ( line.equals("Tab para 6") )
						GameState.playerCount = 6;
				}
		        ToggleButton tab3 = (ToggleButton) findViewById(R.id.toggleButton3);
		        ToggleButton tab4 = (ToggleButton) findViewById(R.id.toggleButton4);
		        ToggleButton tab5 = (ToggleButton) findViewById(R.id.toggleButton5);
		        ToggleButton tab6 = (ToggleButton) findViewById(R.id.toggleButton6);
				// The toggle click applies the seat layout, the team resets and the board preview
				// for the count, even when the line was missing.
				if ( GameState.playerCount == 3 ) tab3.performClick();
		        if ( GameState.playerCount == 4 ) tab4.performClick();
				if ( GameState.playerCount == 5 ) tab5.performClick();
				if ( GameState.playerCount == 6 ) tab6.performClick();
				
				
				// limit
				try {
					line = reader.readLine();
				} catch (IOException e) {
					line = null;
					e.printStackTrace();
				}
				// limitB to limitE keep their current values when the line is missing, and become
				// 0 only when the line is not a number.
				if ( line != null){
					try {
						GameState.limitB = Integer.valueOf(line);
					} catch( NumberFormatException e) {
						e.printStackTrace();
						GameState.limitB = 0;
					}
				}
				
				// limit
				try {
					line = reader.readLine();
				} catch (IOException e) {
					line = null;
					e.printStackTrace();
				}
				if ( line != null){
					try {
						GameState.limitC = Integer.valueOf(line);
					} catch( NumberFormatException e) {
						e.printStackTrace();
						GameState.limitC = 0;
					}
				}
				
				// limit
				try {
					line = reader.readLine();
				} catch (IOException e) {
					line = null;
					e.printStackTrace();
				}
				if ( line != null){
					try {
						GameState.limitD = Integer.valueOf(line);
					} catch( NumberFormatException e) {
						e.printStackTrace();
						GameState.limitD = 0;
					}
				}
				
				// limit
				try {
					line = reader.readLine();
				} catch (IOException e) {
					line = null;
					e.printStackTrace();
				}
				if ( line != null){
					try {
						GameState.limitE = Integer.valueOf(line);
					} catch( NumberFormatException e) {
						e.printStackTrace();
						GameState.limitE = 0;
					}
				}
				
				// contar12
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("Contar12 1")) {
						GameState.roll6Count12 = true;
					} else
						GameState.roll6Count12 = false;
				} else
					GameState.roll6Count12 = false;
				
				// seguroPrimero
				try {
					line = reader.readLine();
				} catch (IOException e) {
					line = null;
					e.printStackTrace();
				}
				if ( line!=null ) {
					if ( line.equals("SeguroPrimero 1") )
						GameState.seguroPrimero = true;
					else
						GameState.seguroPrimero = false;
				} else
					GameState.seguroPrimero = false;
				
				// equipos
				try {
					line = reader.readLine();
				} catch (IOException e) {
					line = null;
					e.printStackTrace();
				}
				if ( line!=null ) {
					if ( line.equals("Equipos 1") )
						GameState.equalizerEnabled = true;
					else
						GameState.equalizerEnabled = false;
				} else
					GameState.equalizerEnabled = false;
				
				// equiposShow
				try {
					line = reader.readLine();
				} catch (IOException e) {
					line = null;
					e.printStackTrace();
				}
				if ( line!=null ) {
					if ( line.equals("EquiposShow 1") )
						GameState.equalizerShown = true;
					else
						GameState.equalizerShown = false;
				} else
					GameState.equalizerShown = false;
				

				// equiposValues
				for ( int i=1; i<=6; i++ ){
					// Six team values, one per seat. A missing line sets that seat's team to 0,
					// meaning no team.
					try {
						line = reader.readLine();
					} catch (IOException e) {
						line = null;
						e.printStackTrace();
					}
					if ( line!=null ) {
						GameState.equalizerValues[i] = Integer.valueOf(line);
					} else
						GameState.equalizerValues[i] = 0;
				}
				
				// contar equipos
				try {
					line = reader.readLine();
				} catch (IOException e) {
					line = null;
					e.printStackTrace();
				}
				if ( line!=null ) {
					if ( line.equals("ContEquipo 1") )
						GameState.option5b = true;
					else
						GameState.option5b = false;
				}
				
				// cont y contEquipo no pueden estar activos a la vez
				if ( GameState.option5 ){
					// The two ending options cannot both be on. If the file has both, both are
					// cleared.
					if ( GameState.option5b ){
						GameState.option5  = false;
						GameState.option5b = false;
					}
				}
				
				// mantener pantalla
				try {
					line = reader.readLine();
				} catch (IOException e) {
					line = null;
					e.printStackTrace();
				}
				if ( line!=null ) {
					if ( line.equals("MnMantenerPantallaON 1") )
						GameState.keepScreenOn = true;
					else
						GameState.keepScreenOn = false;
				}
				
				// contar6
				try {
					line = reader.readLine();
				} catch (IOException e) {
					line = null;
					e.printStackTrace();
				}
				if ( line!=null ) {
					if ( line.equals("Contar6 1") )
						GameState.roll6Count6 = true;
					else
						GameState.roll6Count6 = false;
				} else
					GameState.roll6Count6 = false;
				// contar7
				try {
					line = reader.readLine();
				} catch (IOException e) {
					line = null;
					e.printStackTrace();
				}
				if ( line!=null ) {
					if ( line.equals("Contar7 1") )
						GameState.roll6Count7 = true;
					else
						GameState.roll6Count7 = false;
				} else
					GameState.roll6Count7 = false;
				
				// Comprobacion de validez sobre contar6 contar7 y contar12
				if ( GameState.roll6Count6 == false ){
					// At least one of the count-6, count-7 and count-12 options must be on. When
					// all three are off, count-7 is switched on.
					if ( GameState.roll6Count7 == false ){
						if ( GameState.roll6Count12 == false ){
							GameState.roll6Count7 = true;
						}
					}
				}
				
				// barreras de distintos jugadores
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("MnBarrerasDistJug 1"))
						GameState.blockDiff = true;
                    else
                        GameState.blockDiff = false;
				} else
					GameState.blockDiff = false;
				
				
				// barreras del mismo equipo
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("MnBarrerasMismoEquipo 1"))
						GameState.blockSame = true;
                    else
                        GameState.blockSame = false;
				} else
					GameState.blockSame = false;

				
				
				// barra de notificaciones
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("MnMostrarNotBar 1"))
						GameState.option12 = true;
                    else
                        GameState.option12 = false;
				}
				
				// The status-bar choice is applied to the window straight away.
				if ( GameState.option12 ) {
					getWindow().clearFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN );
				} else {
					getWindow().addFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN );
				}
				
				
				// mantener orientacion activada?
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("bMantenerOrientacion 1"))
						GameState.mantenerOrientacion = true;
                    else
                        GameState.mantenerOrientacion = false;
					// The orientation lock follows the saved value only when the line exists.
					GameState.orientationLocked = GameState.mantenerOrientacion;
				}
				
				
				// orientacion actual
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					try {
						// A non-numeric orientation mode becomes 1. Either way, it is copied into
						// lockedOrientation for the orientation lock.
						GameState.orientationMode = Integer.valueOf(line);
					} catch( NumberFormatException e) {
						e.printStackTrace();
						GameState.orientationMode = 1;
					}
					GameState.lockedOrientation = GameState.orientationMode;
				}
				
				// Cheats
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("MnCheats 1"))
						GameState.option13 = true;
                    else
                        GameState.option13 = false;
				} else
					GameState.option13 = false;
				
				// Mover todas las amigas
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("MnMoverAmigas 1"))
						GameState.moveTeamFinish = true;
                    else
                        GameState.moveTeamFinish = false;
				} else
					GameState.moveTeamFinish = false;
				
				// Mover amigas no puedo
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("MnMoverAmigasNoPuedoMover 1"))
						GameState.moveTeamCant = true;
                    else
                        GameState.moveTeamCant = false;
				} else
					GameState.moveTeamCant = false;
				
				// eliminar seises
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				// Unlike most flags, roll3SixLastUsed6 defaults to true when the line is missing.
				if ( line != null){
					if ( line.equals("Mn3SeisEliminar 1"))
						GameState.roll3SixLastUsed6 = true;
                    else
                        GameState.roll3SixLastUsed6 = false;
				} else
					GameState.roll3SixLastUsed6 = true;
				
				// saltar turno 3 seises
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("Mn3SeisSaltarTurno 1"))
						GameState.roll3SixTurn = true;
                    else
                        GameState.roll3SixTurn = false;
				} else
					GameState.roll3SixTurn = false;
				
				// seguir moviendo 
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("Mn3SeisSeguir 1"))
						GameState.roll3SixKeep = true;
                    else
                        GameState.roll3SixKeep = false;
				} else
					GameState.roll3SixKeep = false;
				
				// Seguro es zona segura
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("Mn3SeisSeguroEsZonaSegura 1"))
						GameState.considerLast = true;
                    else
                        GameState.considerLast = false;
				} else
					GameState.considerLast = false;
				
				
				// parpadear
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				// option14 also defaults to true for a missing line.
				if ( line != null){
					if ( line.equals("MnParpadear 1"))
						GameState.option14 = true;
                    else
                        GameState.option14 = false;
				} else
					GameState.option14= true;
				
				// MnMoverAmigas Siempre
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("MnMoverAmigasSiempre 1"))
						GameState.moveTeamAlways = true;
                    else
                        GameState.moveTeamAlways = false;
				} else
					GameState.moveTeamAlways = false;
				
				// modeValue
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					try{
						// A non-numeric modeValue becomes 1. A missing line keeps the current
						// value.
						GameState.modeValue = Integer.valueOf(line);
					} catch ( NumberFormatException e){
						e.printStackTrace();
						GameState.modeValue = 1;
					}
				}
				
				// MnVar Sacar 2 Fichas Siempre
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("MnVarSacar2FichasSiempre 1"))
						GameState.roll5Release2Always = true;
                    else
                        GameState.roll5Release2Always = false;
				} else
					GameState.roll5Release2Always = false;
				
				// MnCheat2
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("MnCheat2 1"))
						GameState.cheat2 = true;
                    else
                        GameState.cheat2 = false;
				} else
					GameState.cheat2 = false;
				
				
				// porcentaje de cheat2
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					// A missing percentage becomes 50. The CPU bar and its label then show the
					// value, so 50 reads "50%".
					GameState.cheat2Percent = Integer.valueOf(line);
				} else
					GameState.cheat2Percent = 50;
		        
				try {
			        SeekBar sCpu = ((SeekBar) findViewById(R.id.SeekCPU));
			        sCpu.setProgress( GameState.cheat2Percent );
				} catch( Exception e ) {
					e.printStackTrace();
				}
		        
				try {
					TextView t = (TextView) findViewById(R.id.txCheat2tpp);
					String s = String.valueOf( GameState.cheat2Percent );
					s += "%";
					t.setText( s );
				} catch ( Exception e ) {
					e.printStackTrace();
				}
				
				// turbo
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("MnTurbo 1"))
						GameState.turbo = true;
                    else
                        GameState.turbo = false;
				} else
					GameState.turbo = false;
				
				// finQueda1
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("FinQueda1 1"))
						GameState.option5c = true;
                    else
                        GameState.option5c = false;
				} else
					GameState.option5c = false;
				
				// eliminar ultima movida con 3 seises
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("Mn3SeisEliminarUltimaMov 1"))
						GameState.roll3SixLastMoved = true;
                    else
                        GameState.roll3SixLastMoved = false;
				} else
					GameState.roll3SixLastMoved = false;
				
				// The two three-sixes rules cannot both be on. If both are, roll3SixLastUsed6 is
				// kept and roll3SixLastMoved is cleared.
				if ( GameState.roll3SixLastMoved == true && GameState.roll3SixLastUsed6 == true )
					GameState.roll3SixLastMoved = false;
				
				
				// numFichas
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					// "NumFichas 1" to "NumFichas 8" set the pieces per player. Other text keeps
					// the current count, and a missing line sets 4.
					if ( line.equals("NumFichas 1"))
						GameState.pieceCount = 1;
					if ( line.equals("NumFichas 2"))
						GameState.pieceCount = 2;
					if ( line.equals("NumFichas 3"))
						GameState.pieceCount = 3;
					if ( line.equals("NumFichas 4"))
						GameState.pieceCount = 4;
					if ( line.equals("NumFichas 5"))
						GameState.pieceCount = 5;
					if ( line.equals("NumFichas 6"))
						GameState.pieceCount = 6;
					if ( line.equals("NumFichas 7"))
						GameState.pieceCount = 7;
					if ( line.equals("NumFichas 8"))
						GameState.pieceCount = 8;
				} else
					GameState.pieceCount = 4;
				
				// MnVarSlots
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				// The slots option, lockedFlag, decides between single-file and five-slot saving
				// in the menus.
				if ( line != null){
					if ( line.equals("MnVarSlots 1"))
						GameState.lockedFlag = true;
					else
						GameState.lockedFlag = false;
				} else
					GameState.lockedFlag = false;
				
				// MnCheat3
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("MnCheat3 1"))
						GameState.cheat3 = true;
					else
						GameState.cheat3 = false;
				} else
					GameState.cheat3 = false;
	            
	    	} // si existe ParchisDefault2
			
			// The stream is closed once every field has been read.
			try {
				inputStream.close();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			
		} catch (IOException e) {
			
			// Without a readable settings file, only the current player count is re-applied
			// through its toggle.
			ToggleButton tab3 = (ToggleButton) findViewById(R.id.toggleButton3);
	        ToggleButton tab4 = (ToggleButton) findViewById(R.id.toggleButton4);
	        ToggleButton tab5 = (ToggleButton) findViewById(R.id.toggleButton5);
	        ToggleButton tab6 = (ToggleButton) findViewById(R.id.toggleButton6);
				
			if ( GameState.playerCount == 3 ) tab3.performClick();
			if ( GameState.playerCount == 4 ) tab4.performClick();
			if ( GameState.playerCount == 5 ) tab5.performClick();
			if ( GameState.playerCount == 6 ) tab6.performClick();
			
		}
	
		// Check CPU types error
		
		if ( GameState.player1Name.equals("none") && ! GameState.playerTypes[1].equals("#none")){ GameState.playerTypes[1] = "#none"; }
		// Runs after both the success path and the missing-file path: each seat's type is brought
		// in line with its name, "none" becoming #none and each CPU level its own token.
		if ( GameState.player2Name.equals("none") && ! GameState.playerTypes[2].equals("#none")){ GameState.playerTypes[2] = "#none"; }
		if ( GameState.player3Name.equals("none") && ! GameState.playerTypes[3].equals("#none")){ GameState.playerTypes[3] = "#none"; }
		if ( GameState.player4Name.equals("none") && ! GameState.playerTypes[4].equals("#none")){ GameState.playerTypes[4] = "#none"; }
		if ( GameState.player5Name.equals("none") && ! GameState.playerTypes[5].equals("#none")){ GameState.playerTypes[5] = "#none"; }
		if ( GameState.player6Name.equals("none") && ! GameState.playerTypes[6].equals("#none")){ GameState.playerTypes[6] = "#none"; }
		
		if ( GameState.player1Name.equals("CPU *") && ! GameState.playerTypes[1].equals("CPU *") ){ GameState.playerTypes[1] = "CPU *"; }
		if ( GameState.player2Name.equals("CPU *") && ! GameState.playerTypes[2].equals("CPU *") ){ GameState.playerTypes[2] = "CPU *"; }
		if ( GameState.player3Name.equals("CPU *") && ! GameState.playerTypes[3].equals("CPU *") ){ GameState.playerTypes[3] = "CPU *"; }
		if ( GameState.player4Name.equals("CPU *") && ! GameState.playerTypes[4].equals("CPU *") ){ GameState.playerTypes[4] = "CPU *"; }
		if ( GameState.player5Name.equals("CPU *") && ! GameState.playerTypes[5].equals("CPU *") ){ GameState.playerTypes[5] = "CPU *"; }
		if ( GameState.player6Name.equals("CPU *") && ! GameState.playerTypes[6].equals("CPU *") ){ GameState.playerTypes[6] = "CPU *"; }
		
		if ( GameState.player1Name.equals("CPU **") && ! GameState.playerTypes[1].equals("CPU **") ){ GameState.playerTypes[1] = "CPU **"; }
		if ( GameState.player2Name.equals("CPU **") && ! GameState.playerTypes[2].equals("CPU **") ){ GameState.playerTypes[2] = "CPU **"; }
		if ( GameState.player3Name.equals("CPU **") && ! GameState.playerTypes[3].equals("CPU **") ){ GameState.playerTypes[3] = "CPU **"; }
		if ( GameState.player4Name.equals("CPU **") && ! GameState.playerTypes[4].equals("CPU **") ){ GameState.playerTypes[4] = "CPU **"; }
		if ( GameState.player5Name.equals("CPU **") && ! GameState.playerTypes[5].equals("CPU **") ){ GameState.playerTypes[5] = "CPU **"; }
		if ( GameState.player6Name.equals("CPU **") && ! GameState.playerTypes[6].equals("CPU **") ){ GameState.playerTypes[6] = "CPU **"; }
		
		if ( GameState.player1Name.equals("CPU ***") && ! GameState.playerTypes[1].equals("CPU ***") ){ GameState.playerTypes[1] = "CPU ***"; }
		if ( GameState.player2Name.equals("CPU ***") && ! GameState.playerTypes[2].equals("CPU ***") ){ GameState.playerTypes[2] = "CPU ***"; }
		if ( GameState.player3Name.equals("CPU ***") && ! GameState.playerTypes[3].equals("CPU ***") ){ GameState.playerTypes[3] = "CPU ***"; }
		if ( GameState.player4Name.equals("CPU ***") && ! GameState.playerTypes[4].equals("CPU ***") ){ GameState.playerTypes[4] = "CPU ***"; }
		if ( GameState.player5Name.equals("CPU ***") && ! GameState.playerTypes[5].equals("CPU ***") ){ GameState.playerTypes[5] = "CPU ***"; }
		if ( GameState.player6Name.equals("CPU ***") && ! GameState.playerTypes[6].equals("CPU ***") ){ GameState.playerTypes[6] = "CPU ***"; }
		
	}


	


/**
 * Opens the rule variations screen. skipPauseSave makes the coming onPause skip the backup save
 * and then reset the flag.
 */
public void ClickVariaciones(View v) {
    GameState.skipPauseSave = true;
    SoundManager.getInstance().playSound(10, 1.0f);
	Intent i = new Intent(this, variaciones.class);
	// Request code 0. No result handling appears in this class.
	startActivityForResult(i, 0);
}


/**
 * Opens the dice series screen, using the same skipPauseSave handling so no backup is written when
 * this activity pauses.
 */
public void ClickVerSeries(View v) {
    GameState.skipPauseSave = true;
    SoundManager.getInstance().playSound(10, 1.0f);
	Intent i = new Intent(this, series_dados.class);
	startActivityForResult(i, 0);
} 	




@Override
public void a(Ad ad) {
}
/**
 * When no ad arrives, the in-app iBParchis button takes the banner's place and the banner is
 * hidden. Each view step is wrapped because these views are missing while the board view is the
 * content.
 */
@Override
public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error) { 
	ImageButton botoniBParchis = (ImageButton) findViewById(R.id.iBParchis);
	try{
		botoniBParchis.setVisibility(View.VISIBLE);
		botoniBParchis.setEnabled(true);
	} catch (Exception e) {}

	
	AdView mAdView = (AdView) findViewById(R.id.adView);
	try{
		mAdView.setVisibility(View.GONE);
		mAdView.setEnabled(true);
	} catch (Exception e) {}
	
	// The failure is reported to GameUtils.handleAdFailure only when the device is connected.
	if(GameUtils.isConnected(GameUtils.getAppContext()))
		GameUtils.handleAdFailure();
	
	// adFailed records that the banner could not be filled.
	GameState.adFailed = true;
	
}




/**
 * Works out the orientation from the display's width and height. Equal sides give
 * ORIENTATION_SQUARE (3), taller than wide gives portrait (1), and otherwise landscape (2). Menu
 * item 9 relies on the values 1 and 2.
 */
public int getOrientation() {
    Display getOrient = getWindowManager().getDefaultDisplay();
    if (getOrient.getWidth() == getOrient.getHeight()) {
        return Configuration.ORIENTATION_SQUARE;
	}
    return getOrient.getWidth() < getOrient.getHeight() ? Configuration.ORIENTATION_PORTRAIT
            : Configuration.ORIENTATION_LANDSCAPE;
}



/**
 * Shows text in the custom toast_solo layout, centred, using the shared typeface.
 */
public void showMessage(String text, boolean shortToast) {
	
    LayoutInflater inflater = getLayoutInflater();  // Aplicar el texto al Toast
    View layout = inflater.inflate(R.layout.toast_solo, null);
    TextView texttoast = (TextView) layout.findViewById(R.id.txINFO);
    texttoast.setText(text);
    texttoast.setTypeface(GameState.typeface);
    
    Toast toast = new Toast(Parchis.getContext());
	toast.setGravity(Gravity.CENTER, 0, 0);
	// shortToast picks LENGTH_SHORT, and false picks LENGTH_LONG.
	if (shortToast)
		toast.setDuration(Toast.LENGTH_SHORT);
    else
		toast.setDuration(Toast.LENGTH_LONG);

 
	toast.setView(layout);
	toast.show();

}





/**
 * Loads a saved game: slot 0 is ParchisDataN.txt and slots 1 to 5 are ParchisDataN-slot.txt. With
 * a game in progress, it first asks for confirmation and passes the slot to LoadGameListener.
 * Otherwise it loads directly, rebuilds the board, moves to the board state, and updates the flags
 * that track which save the game came from.
 */
protected void loadGame(int slot) { // ParchisData.txt (0) y ParchisData*-*.txt (resto)
	
	if (!GameState.gameEnded) {

		final Dialog dialog1 = new Dialog(this, R.style.FullHeightDialog);
		dialog1.setContentView(R.layout.toast_layout);
		dialog1.setCancelable(false);
		dialog1.show();

		// Sustituir el texto

		TextView textoa = (TextView) dialog1.findViewById(R.id.txAVISOtitulo);
		TextView textob = (TextView) dialog1.findViewById(R.id.txINFO);
		final Button Bb1 = (Button) dialog1.findViewById(R.id.B1);
		final Button Bb3 = (Button) dialog1.findViewById(R.id.B3);

		textoa.setText(GameUtils.getString(R.array.mWarning));
		textob.setText(GameUtils.getString(R.array.mCurrentLost) + "\n"
				+ GameUtils.getString(R.array.mContinueExit));

		Bb1.setText(GameUtils.getString(R.array.mYes));
		Bb3.setText(GameUtils.getString(R.array.mNo));

		textoa.setTypeface(GameState.typeface);
		textob.setTypeface(GameState.typeface);
		Bb1.setTypeface(GameState.typeface);
		Bb3.setTypeface(GameState.typeface);

		// Yes hands the slot and dialog to LoadGameListener. No closes the dialog and leaves the
		// current game untouched.
		Bb1.setOnClickListener(new LoadGameListener(this, slot, dialog1));

		Bb3.setOnClickListener(new CancelLoadDialogListener(this, dialog1));
		
	} else {

		clearBoardImage();
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// GameUtils.loadGame returns true when loading failed, so false means success.
		boolean loadFailed;
		if (slot == 0) {
			loadFailed = GameUtils.loadGame("ParchisData" + GameState.playerCount + ".txt");
		} else {
			loadFailed = GameUtils.loadGame("ParchisData"
					+ GameState.playerCount + "-" + slot + ".txt");
		}
		if (!loadFailed) {
			GameState.restartFlag = false;
			GameState.pauseRequested = false;
			GameState.resumeFlag = false;
			// The board set-up method matches the player count of the loaded game.
			if (GameState.playerCount == 3)
				GameUtils.setupBoard3();
			if (GameState.playerCount == 4)
				GameUtils.setupBoard4();
			if (GameState.playerCount == 5)
				GameUtils.setupBoard5();
			if (GameState.playerCount == 6)
				GameUtils.setupBoard6();

			// The saved orientation lock is re-applied. When unlocked, this path asks for
			// UNSPECIFIED rather than the SENSOR used elsewhere.
			if (GameState.orientationLocked == true) {
				if (GameState.lockedOrientation == 1)
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				else
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			} else
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
			GameState.barAnimating = false;
			GameState.selectedPiece = -1;
			// Switches to the board, so later lookups of menuop views may return null. The try
			// blocks below cope with that.
			handleGameState();
			// The loaded game's mode is stored under its player count.
			if (GameState.playerCount == 3)
				GameState.mode3Players = GameState.currentMode;
			if (GameState.playerCount == 4)
				GameState.mode4Players = GameState.currentMode;
			if (GameState.playerCount == 5)
				GameState.mode5Players = GameState.currentMode;
			if (GameState.playerCount == 6)
				GameState.mode6Players = GameState.currentMode;
			GameUtils.persistState();

			GameState.turnInProgress = false;

			// Ocultar los botones de equipo si algún jugador no tiene equipo
			boolean Ocultarbotones = false;
			// Hiding is triggered when any seat that is not "none" has team 0. Otherwise the
			// buttons show each seat's team number.
			if (GameState.player1Name.equals("none") || GameState.playerTeams[1] != 0) {
			} else
				Ocultarbotones = true;
			if (GameState.player2Name.equals("none") || GameState.playerTeams[2] != 0) {
			} else
				Ocultarbotones = true;
			if (GameState.player3Name.equals("none") || GameState.playerTeams[3] != 0) {
			} else
				Ocultarbotones = true;
			if (GameState.player4Name.equals("none") || GameState.playerTeams[4] != 0) {
			} else
				Ocultarbotones = true;
			if (GameState.player5Name.equals("none") || GameState.playerTeams[5] != 0) {
			} else
				Ocultarbotones = true;
			if (GameState.player6Name.equals("none") || GameState.playerTeams[6] != 0) {
			} else
				Ocultarbotones = true;
			if (Ocultarbotones) {
				try {
					(findViewById(R.id.bEq1)).setVisibility(View.GONE);
					(findViewById(R.id.bEq2)).setVisibility(View.GONE);
					(findViewById(R.id.bEq3)).setVisibility(View.GONE);
					(findViewById(R.id.bEq4)).setVisibility(View.GONE);
					(findViewById(R.id.bEq5)).setVisibility(View.GONE);
					(findViewById(R.id.bEq6)).setVisibility(View.GONE);
				} catch (Exception e) {}
			} else {
				try {
					Button b1 = (Button) findViewById(R.id.bEq1);
					Button b2 = (Button) findViewById(R.id.bEq2);
					Button b3 = (Button) findViewById(R.id.bEq3);
					Button b4 = (Button) findViewById(R.id.bEq4);
					Button b5 = (Button) findViewById(R.id.bEq5);
					Button b6 = (Button) findViewById(R.id.bEq6);
					b1.setText("" + GameState.playerTeams[1]);
					b2.setText("" + GameState.playerTeams[2]);
					b3.setText("" + GameState.playerTeams[3]);
					b4.setText("" + GameState.playerTeams[4]);
					b5.setText("" + GameState.playerTeams[5]);
					b6.setText("" + GameState.playerTeams[6]);
				} catch (Exception e) {
				}
			}

			// Only slot loads came through the slot dialog, so only they close it.
			if (slot > 0)
				slotDialog.dismiss();

			// restoreBoard runs after the flags above are set.
			GameUtils.restoreBoard();
			if (slot == 0) { // Para ParchisData.txt
				// For the single file: when backupLoaded is already set, this count's inactive
				// flag is set and revert cleared. Otherwise revert is the opposite of the inactive
				// flag, and backupLoaded becomes true.
				if (GameState.backupLoaded) {
					if (GameState.playerCount == 3)
						GameState.player3Inactive = true;
					if (GameState.playerCount == 4)
						GameState.player4Inactive = true;
					if (GameState.playerCount == 5)
						GameState.player5Inactive = true;
					if (GameState.playerCount == 6)
						GameState.player6Inactive = true;
					GameState.revert = false;
				} 
				else {
					if (GameState.playerCount == 3) {
						if (GameState.player3Inactive)
							GameState.revert = false;
						else
							GameState.revert = true;
						GameState.backupLoaded = true;
					}
					if (GameState.playerCount == 4) {
						if (GameState.player4Inactive)
							GameState.revert = false;
						else
							GameState.revert = true;
						GameState.backupLoaded = true;
					}
					if (GameState.playerCount == 5) {
						if (GameState.player5Inactive)
							GameState.revert = false;
						else
							GameState.revert = true;
						GameState.backupLoaded = true;
					}
					if (GameState.playerCount == 6) {
						if (GameState.player6Inactive)
							GameState.revert = false;
						else
							GameState.revert = true;
						GameState.backupLoaded = true;
					}
				}
			} else { // Para ParchisData*-*.txt
				// For a slot: when the slot was already selected, its slotsN flag is set and
				// revert cleared. Otherwise revert is the opposite of slotsN[slot], and this slot
				// becomes the only selected one among slots 1 to 5.
				if (GameState.slotSelected[slot]) {
					if (GameState.playerCount == 3)
						GameState.slots3[slot] = true;
					if (GameState.playerCount == 4)
						GameState.slots4[slot] = true;
					if (GameState.playerCount == 5)
						GameState.slots5[slot] = true;
					if (GameState.playerCount == 6)
						GameState.slots6[slot] = true;
					GameState.revert = false;
				} 
				else {
					if (GameState.playerCount == 3) {
						if (GameState.slots3[slot])
							GameState.revert = false;
						else
							GameState.revert = true;
						GameState.slotSelected[slot] = true;
						for (int i = 1; i <= 5; i++) {
							if (i != slot)
								GameState.slotSelected[i] = false;
						}
					}
					if (GameState.playerCount == 4) {
						if(GameState.slots4[slot])
							GameState.revert = false;
						else
							GameState.revert = true;
						GameState.slotSelected[slot] = true;
						for (int i = 1; i <= 5; i++) {
							if (i != slot) {
								GameState.slotSelected[i] = false;
							}
						}
					}
					if (GameState.playerCount == 5) {
						if (GameState.slots5[slot])
							GameState.revert = false;
						else
							GameState.revert = true;
						GameState.slotSelected[slot] = true;
						for (int i = 1; i <= 5; i++) {
							if (i != slot)
								GameState.slotSelected[i] = false;
						}
					}
					if (GameState.playerCount == 6) {
						if (GameState.slots6[slot])
							GameState.revert = false;
						else
							GameState.revert = true;
						GameState.slotSelected[slot] = true;
						for (int i = 1; i <= 5; i++) {
							if (i != slot)
								GameState.slotSelected[i] = false;
						}
					}
				}

			}
			// currentSlot records where the game came from, and both save dialogs compare against
			// it. The modified flags are cleared, and saveState stores the result.
			GameState.currentSlot = slot;
			GameState.gameModified = false;
			GameState.slotModified = false;
			GameUtils.saveState();

			GameState.inactive = false;
			// A loaded game counts as fresh activity.
			GameState.lastActivityTime = System.currentTimeMillis();

			message = GameUtils.getString(R.array.mGameLoaded);

			showMessage(message, true);
		}
		else{
			// A failed load shows a fixed toast, marks the game ended, returns to state 1 and
			// closes this activity.
			Toast toast = Toast.makeText(context,"¡Partida grabada errónea!\nLa partida no se reanudará.",Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
			GameState.resumeStep = 0;
			GameState.gameEnded = true;
			
			GameState.restartFlag = false;
			GameState.pauseRequested = false;
			GameState.resumeFlag = false;
			GameState.gameState = 1; 
			finish();
		}
	}
}



/**
 * Saves into slot 1..5 as ParchisDataN-slot.txt and then carries out the action. An existing file
 * needs confirmation through SlotConfirmListener, which receives the file name, slot, dialog and
 * action. A new file is written at once, the slot flags are updated, and action 0 stays, 1 leaves
 * for Main, and 2 starts a new game.
 */
protected void saveGame(final int slot, final int action) { 
	// substring(0, 11) again gives "ParchisData", so four players and slot 2 give
	// ParchisData4-2.txt.
	String sData = "ParchisData.txt";				
	if (GameState.playerCount == 3)
	    sData = sData.substring(0, 11) + "3-" + slot + ".txt";
	if (GameState.playerCount == 4)
		sData = sData.substring(0, 11) + "4-" + slot +".txt";
	if (GameState.playerCount == 5)
		sData = sData.substring(0, 11) + "5-" + slot +".txt";
	if (GameState.playerCount == 6)
		sData = sData.substring(0, 11) + "6-" + slot +".txt";

	try {
		// Opening the file is the existence test. Reaching the next line means it exists and an
		// overwrite needs confirming.
		InputStream f1 = openFileInput(sData);
		try {
			f1.close();

			final Dialog dialog1 = new Dialog(this, R.style.FullHeightDialog);
			dialog1.setContentView(R.layout.toast_layout);
			dialog1.setCancelable(false);
			dialog1.show();

			// Sustituir el texto

			TextView textoa = (TextView) dialog1.findViewById(R.id.txAVISOtitulo);
			TextView textob = (TextView) dialog1.findViewById(R.id.txINFO);
			final Button Bb1 = (Button) dialog1.findViewById(R.id.B1);
			final Button Bb3 = (Button) dialog1.findViewById(R.id.B3);

			textoa.setText(GameUtils.getString(R.array.mWarning));
			textob.setText(GameUtils.getString(R.array.mOverWrite));

			Bb1.setText(GameUtils.getString(R.array.mYes));
			Bb3.setText(GameUtils.getString(R.array.mNo));

			textoa.setTypeface(GameState.typeface);
			textob.setTypeface(GameState.typeface);
			Bb1.setTypeface(GameState.typeface);
			Bb3.setTypeface(GameState.typeface);

			Bb1.setOnClickListener(new SlotConfirmListener(this, sData, slot, dialog1, action));
			
			Bb3.setOnClickListener(new CancelOverwriteDialogListener(this, dialog1));       
			             	

		} catch (IOException e) {
			e.printStackTrace();
		}
	} catch (FileNotFoundException e) { // Grabar la partida en (slot)
		// No file yet, so the game is written straight away through the saveGame(String) overload.
		saveGame(sData);		

		// Saving into a different slot than the current non-zero one marks the current slot's
		// flag. With revert set, the new slot's flag is cleared and the slot is selected.
		if(slot!=GameState.currentSlot)
			if(GameState.currentSlot!=0){				
			if (GameState.playerCount == 3) {
				GameState.slots3[GameState.currentSlot] = true;
				if(GameState.revert){
					GameState.slots3[slot] = false;
					GameState.slotSelected[slot] = true;
				}
			}
				if (GameState.playerCount == 4) {
					GameState.slots4[GameState.currentSlot] = true;
					if (GameState.revert) {
						GameState.slots4[slot] = false;
						GameState.slotSelected[slot] = true;
					}
				}
				if (GameState.playerCount == 5) {
					GameState.slots5[GameState.currentSlot] = true;
					if (GameState.revert) {
						GameState.slots5[slot] = false;
						GameState.slotSelected[slot] = true;
					}
				}
				if (GameState.playerCount == 6) {
					GameState.slots6[GameState.currentSlot] = true;
					if (GameState.revert) {
						GameState.slots6[slot] = false;
						GameState.slotSelected[slot] = true;
					}
				}
			}
		// The target slot's flag for this player count is the opposite of revert.
		if (GameState.playerCount == 3) {
			if (!GameState.revert)
				GameState.slots3[slot] = true;
			else
				GameState.slots3[slot] = false;
		}
		if (GameState.playerCount == 4) {
			if(!GameState.revert)
				GameState.slots4[slot] = true;
			else
				GameState.slots4[slot] = false;
		}
		if (GameState.playerCount == 5) {
			if (!GameState.revert)
				GameState.slots5[slot] = true;
			else
				GameState.slots5[slot] = false;
		}
		if (GameState.playerCount == 6) {
			if (!GameState.revert)
				GameState.slots6[slot] = true;
			else
				GameState.slots6[slot] = false;
		}
		// Only the slot just written stays selected.
		GameState.slotSelected[slot] = true;
		for (int it = 1; it <= 5; it++) {
			if (it != slot)
				GameState.slotSelected[it] = false;					
		}									
		
		GameState.slotModified = false;		
		GameState.currentSlot = slot;

		// The slot dialog created by showSlotSaveDialog is closed here.
		slotDialog.dismiss();
		
		// Action 0: stay in the game and store the state.
		if(action == 0) {
			GameUtils.saveState();			
		} 
		// Action 1: save and leave. The game is marked ended, backupload.txt is deleted, the exit
		// dialog stored in alertDialog is closed, and the app goes back to Main.
		if(action == 1) {
			
			
			GameState.gameState = 1;
			GameState.gameEnded = true;

			
			GameState.savePending = true;		
			 
			GameUtils.persistState();
			reloadTexts();
			
			Parchis.getContext().deleteFile("backupload.txt");

			alertDialog.dismiss();
			GameUtils.saveState();		
			
			alertDialog.dismiss();			
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			returnToMain(context);
			finish();
			
		}
		
		// Action 2: save and restart. resetGame sets up a fresh game on the options layout. Its
		// slot flag is cleared, new dice series are made if needed, every seat's status is set to
		// 1, and the board view is shown last.
		if(action == 2){
			
			GameState.resumeFlag = false;
			alertDialog.dismiss();
			resetGame();
			GameState.revert = true;
			GameState.backupLoaded = false;
			if (GameState.playerCount == 3) {
			  GameState.slots3[slot] = false;
			}
			if (GameState.playerCount == 4) {
			  GameState.slots4[slot] = false;
			}
			if (GameState.playerCount == 5) {
			  GameState.slots5[slot] = false;
			}
			if (GameState.playerCount == 6) {
			  GameState.slots6[slot] = false;
			}
			
			
			GameState.gameModified = false;
			GameState.slotModified = false;
			GameUtils.saveState();
			
			initSeriesDice();
			for (int t = 1; t <= 6; ++t) {
	            GameState.playerStatus[t] = 1;
	        }
			showGameView();
		}
	} 

}



/**
 * Handles typed developer commands, ignoring case through toUpperCase. ":MEM" toggles the memory
 * display, ":EXP" and ":IMP" copy the records file to or from external storage, and "MNPLAY" and
 * "MNRESTART" toggle menu options. The return value is false when the token matches none of these.
 */
@SuppressLint("WorldWriteableFiles") boolean processCommand(String token) {
	String archivo = null;
	boolean handled = true;


	// Each toggle reports its new state in a long, centred toast.
	if (token.toUpperCase().equals(":MEM")) {
		if (GameState.showMemory == false) {
			GameState.showMemory = true;
			Toast toast = Toast.makeText(context, "Mostrar MEM activado!",
					Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		} else {
			GameState.showMemory = false;
			Toast toast = Toast.makeText(context, "Mostrar MEM desactivado!",
					Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		}		
	
	} else if (token.toUpperCase().equals(":EXP")) {
		// The records file depends on the player count: four players use Records.txt with no
		// digit, and 3, 5 and 6 use Records3/5/6.txt.
		if (GameState.playerCount == 3)
			archivo = "Records3.txt";
		if (GameState.playerCount == 4)
			archivo = "Records.txt";
		if (GameState.playerCount == 5)
			archivo = "Records5.txt";
		if (GameState.playerCount == 6)
			archivo = "Records6.txt";
		String aviso = "Records exportados! ";
		InputStream in = null;
		OutputStream out = null;
		try {
			// Copiar los records a la tarjeta SD
			in = openFileInput(archivo);
			File sd = Environment.getExternalStorageDirectory();
			// Crear el directorio de copias en la tarjeta SD
			File backupDir = new File(sd.getAbsolutePath()
					+ "/_ParchisBackups");
			// mkdirs does nothing when _ParchisBackups already exists, so the export can be
			// repeated.
			backupDir.mkdirs();
			out = new FileOutputStream(sd.getAbsolutePath() + "/_ParchisBackups/" + archivo);

			// The whole file is copied, then both streams are closed and set to null so the
			// finally block does not close them again.
			copyStream(in, out);
			in.close();
			in = null;
			out.flush();
			out.close();
			out = null;
		} catch (FileNotFoundException fne) {
			fne.printStackTrace();
			// On failure, the toast message changes to the error text, followed by the file name.
			aviso = "Error al exportar records! ";
		} catch (IOException e) {
			e.printStackTrace();
			aviso = "Error al exportar records! ";
		} finally {
			try {
				if (in != null) in.close();
				if (out != null) out.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		Toast toast = Toast.makeText(context, aviso + archivo,
				Toast.LENGTH_LONG);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();	
	
	} else if (token.toUpperCase().equals(":IMP")) {
		// Import copies the same count's file from _ParchisBackups back into private storage,
		// replacing what is there.
		archivo = null;
		if (GameState.playerCount == 3)
			archivo = "Records3.txt";
		if (GameState.playerCount == 4)
			archivo = "Records.txt";
		if (GameState.playerCount == 5)
			archivo = "Records5.txt";
		if (GameState.playerCount == 6)
			archivo = "Records6.txt";

		try {

			// Copiar los records desde la tarjeta SD

			InputStream in = null;
			OutputStream out = null;
			File sd = Environment.getExternalStorageDirectory();
			in = new FileInputStream(sd.getAbsolutePath()
					+ "/_ParchisBackups/" + archivo);
			in.available();
			out = openFileOutput(archivo, Context.MODE_PRIVATE);

			copyStream(in, out);
			in.close();
			in = null;
			out.flush();
			out.close();
			out = null;
		} catch (FileNotFoundException fne) {
			fne.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// Every player count's records are reloaded, once with each boolean argument, so the
		// imported file takes effect.
		GameUtils.loadRecords(3, null, true);
		GameUtils.loadRecords(4, null, true);
		GameUtils.loadRecords(5, null, true);
		GameUtils.loadRecords(6, null, true);
		
		GameUtils.loadRecords(3, null, false);
		GameUtils.loadRecords(4, null, false);
		GameUtils.loadRecords(5, null, false);
		GameUtils.loadRecords(6, null, false);
		
		Toast toast = Toast.makeText(context, "Records importados! " + archivo,
				Toast.LENGTH_LONG);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();		

	} else if (token.toUpperCase().equals("MNPLAY")) {
		// Toggles whether Play appears directly from the title, and shows the new value.
		GameState.showPlayOption = !GameState.showPlayOption;
		Toast toast = Toast.makeText(context, "Jugar directamente desde Título ="
				+ GameState.showPlayOption, Toast.LENGTH_LONG);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();

	} else if(token.toUpperCase().equals("MNRESTART")) {
			// Toggles whether Restart comes before the orientation item in the menus.
			GameState.showRestartOption = !GameState.showRestartOption;
			Toast toast = Toast.makeText(context, "Opción Reiniciar antes que Orientación ="
					+ GameState.showRestartOption, Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
	
	} else
		handled = false;
	
	return handled;

}


	/**
	 * Date formatter reused by getSlotInfo. Each call replaces it twice, first for the date and
	 * then for the time.
	 */
	SimpleDateFormat sdf;


	/**
	 * Describes one slot for the dialogs. "Free" is read from slotUsedN for the current count, and
	 * the date (dd/MM/yyyy), time (HH:mm:ss, for example 14:05:09) and existence come from
	 * ParchisDataN-slot.txt in the files directory. For a missing file, lastModified is 0, so date
	 * and time show the epoch, and hasSave is false.
	 */
	public SlotInfo getSlotInfo(int slot) {

		boolean libre = false;
		// Counts other than 3 to 6 leave libre false.
		switch (GameState.playerCount) {
		case 3:
			libre = (GameState.slotUsed3[slot] == false);
			break;
		case 4:
			libre = (GameState.slotUsed4[slot] == false);
			break;
		case 5:
			libre = (GameState.slotUsed5[slot] == false);
			break;
		case 6:
			libre = (GameState.slotUsed6[slot] == false);
			break;
		default:
			break;

		}

		File f = new File(getFilesDir().toString() + "/" + "ParchisData"
				+ GameState.playerCount + "-" + slot + ".txt");

		sdf = new SimpleDateFormat("dd/MM/yyyy");
		String fecha = sdf.format(f.lastModified());
		sdf = new SimpleDateFormat("HH:mm:ss");
		String hora = sdf.format(f.lastModified());

		boolean hasSave = true;
		if (!f.exists())
			hasSave = false;

		return new SlotInfo(libre, fecha, hora, hasSave);
	}

	/**
	 * Applies the shared typeface and the stored settings to every options widget: seat labels,
	 * checkboxes, speed bars, cheat panels, team boxes and player-count layout. It also loads the
	 * typeface into GameState.typeface, which every dialog in this class uses afterwards.
	 */
	public void refreshViews() {
		GameState.typeface = Typeface.createFromAsset(getAssets(),
				"robotolight.ttf");
		TextView tv = (TextView) findViewById(R.id.textView3);
		tv.setTypeface(GameState.typeface);
		tv = (TextView) findViewById(R.id.textView1);
		tv.setTypeface(GameState.typeface);
		tv = (TextView) findViewById(R.id.textView4);
		tv.setTypeface(GameState.typeface);
		((Button) findViewById(R.id.Button01)).setTypeface(GameState.typeface, Typeface.BOLD);
		((Button) findViewById(R.id.Button02)).setTypeface(GameState.typeface, Typeface.BOLD);
		((Button) findViewById(R.id.Button03)).setTypeface(GameState.typeface, Typeface.BOLD);
		((Button) findViewById(R.id.Button04)).setTypeface(GameState.typeface, Typeface.BOLD);
		((Button) findViewById(R.id.Button05)).setTypeface(GameState.typeface, Typeface.BOLD);
		((Button) findViewById(R.id.Button06)).setTypeface(GameState.typeface, Typeface.BOLD);
		((CheckBox) findViewById(R.id.checkBox1)).setTypeface(GameState.typeface);
		((CheckBox) findViewById(R.id.checkBox2)).setTypeface(GameState.typeface);
		((CheckBox) findViewById(R.id.checkBox2d)).setTypeface(GameState.typeface);
		((CheckBox) findViewById(R.id.checkBox5)).setTypeface(GameState.typeface);
		((CheckBox) findViewById(R.id.checkBox5b)).setTypeface(GameState.typeface);
		((CheckBox) findViewById(R.id.checkBox5c)).setTypeface(GameState.typeface);
		((Button) findViewById(R.id.button1)).setTypeface(GameState.typeface);
		((TextView) findViewById(R.id.textView01)).setTypeface(GameState.typeface);
		((TextView) findViewById(R.id.TextView02)).setTypeface(GameState.typeface);
		((CheckBox) findViewById(R.id.CheckBox6)).setTypeface(GameState.typeface);
		((CheckBox) findViewById(R.id.CheckBox7)).setTypeface(GameState.typeface);
		((CheckBox) findViewById(R.id.CheckBox8)).setTypeface(GameState.typeface);
		((CheckBox) findViewById(R.id.CheckBox9)).setTypeface(GameState.typeface);
		((CheckBox) findViewById(R.id.CheckBox10)).setTypeface(GameState.typeface);
		((CheckBox) findViewById(R.id.CheckBox11)).setTypeface(GameState.typeface);
		((CheckBox) findViewById(R.id.CheckBox12)).setTypeface(GameState.typeface);
		((CheckBox) findViewById(R.id.CheckBox17)).setTypeface(GameState.typeface);
		((CheckBox) findViewById(R.id.CheckBox18)).setTypeface(GameState.typeface);
		((Button) findViewById(R.id.bch3)).setTypeface(GameState.typeface);
		((CheckBox) findViewById(R.id.CheckBox13)).setTypeface(GameState.typeface);
		((CheckBox) findViewById(R.id.CheckBox14)).setTypeface(GameState.typeface);
		((CheckBox) findViewById(R.id.CheckBox15)).setTypeface(GameState.typeface);
		((CheckBox) findViewById(R.id.CheckBox16)).setTypeface(GameState.typeface);

		((CheckBox) findViewById(R.id.checkBoxEq)).setTypeface(GameState.typeface);
		((CheckBox) findViewById(R.id.checkBoxEqShow)).setTypeface(GameState.typeface);

		tv = (TextView) findViewById(R.id.textViewSelTab);
		tv.setTypeface(GameState.typeface);
		String mSelGameB = GameUtils.getString(
				R.array.mSelGameB);
		tv.setText(mSelGameB);
		tv = (TextView) findViewById(R.id.textViewSelTabName);
		tv.setTypeface(GameState.typeface);

		tv = (TextView) findViewById(R.id.textViewRota);
		tv.setTypeface(GameState.typeface);
		tv.setText(GameUtils.getString(R.array.mTapRot));

		tv = (TextView) findViewById(R.id.TVsacamenu1);
		tv.setTypeface(GameState.typeface);
		TextView tvs = (TextView) findViewById(R.id.TVsacamenu2);
		tvs.setTypeface(GameState.typeface);
		tv.setTextColor(Color.argb(255, 16, 101, 57));
		tvs.setTextColor(Color.argb(255, 16, 101, 57));
		tv.setText(GameUtils.getString(R.array.mClickOnText1));
		tvs.setText(GameUtils.getString(R.array.mClickOnText2));
		Button bnw = (Button) findViewById(R.id.buttonAvisoTab);
		bnw.setTypeface(GameState.typeface);
		bnw.setText(GameUtils.getString(R.array.mWhere1));

		Button bt = (Button) findViewById(R.id.Button01);
		// A seat still labeled P1 shows either the localized PLAYER text or its custom name from
		// playerNames. CPU levels and "none" then override that.
		if (GameState.player1Name.equals("P1")) {
			if (GameState.playerNames[1].equals("#player")) {
				bt.setText(GameUtils.getString(R.array.mPLAYER));
			} else {

				bt.setText(GameState.playerNames[1]);
			}
		}
		if (GameState.player1Name.equals("CPU *"))
			bt.setText("CPU *");
		if (GameState.player1Name.equals("CPU **"))
			bt.setText("CPU **");
		if (GameState.player1Name.equals("CPU ***"))
			bt.setText("CPU ***");
		if (GameState.player1Name.equals("none"))
			bt.setText(GameUtils.getString(R.array.mNONE));

		bt = (Button) findViewById(R.id.Button02);
		if (GameState.player2Name.equals("P2")) {
			if (GameState.playerNames[2].equals("#player")) {
				bt.setText(GameUtils.getString(R.array.mPLAYER));
			} else {
				bt.setText(GameState.playerNames[2]);
			}
		}
		if (GameState.player2Name.equals("CPU *"))
			bt.setText("CPU *");
		if (GameState.player2Name.equals("CPU **"))
			bt.setText("CPU **");
		if (GameState.player2Name.equals("CPU ***"))
			bt.setText("CPU ***");
		if (GameState.player2Name.equals("none"))
			bt.setText(GameUtils.getString(R.array.mNONE));
		bt = (Button) findViewById(R.id.Button03);

		if (GameState.player3Name.equals("P3")) {
			if (GameState.playerNames[3].equals("#player")) {
				bt.setText(GameUtils.getString(R.array.mPLAYER));
			} else {
				bt.setText(GameState.playerNames[3]);
			}
		}
		if (GameState.player3Name.equals("CPU *"))
			bt.setText("CPU *");
		if (GameState.player3Name.equals("CPU **"))
			bt.setText("CPU **");
		if (GameState.player3Name.equals("CPU ***"))
			bt.setText("CPU ***");
		if (GameState.player3Name.equals("none"))
			bt.setText(GameUtils.getString(R.array.mNONE));
		bt = (Button) findViewById(R.id.Button04);

		if (GameState.player4Name.equals("P4")) {
			if (GameState.playerNames[4].equals("#player")) {
				bt.setText(GameUtils.getString(R.array.mPLAYER));
			} else {
				bt.setText(GameState.playerNames[4]);
			}
		}
		if (GameState.player4Name.equals("CPU *"))
			bt.setText("CPU *");
		if (GameState.player4Name.equals("CPU **"))
			bt.setText("CPU **");
		if (GameState.player4Name.equals("CPU ***"))
			bt.setText("CPU ***");
		if (GameState.player4Name.equals("none"))
			bt.setText(GameUtils.getString(R.array.mNONE));

		bt = (Button) findViewById(R.id.Button05);

		if (GameState.player5Name.equals("P5")) {
			if (GameState.playerNames[5].equals("#player")) {
				bt.setText(GameUtils.getString(R.array.mPLAYER));
			} else {
				bt.setText(GameState.playerNames[5]);
			}
		}
		if (GameState.player5Name.equals("CPU *"))
			bt.setText("CPU *");
		if (GameState.player5Name.equals("CPU **"))
			bt.setText("CPU **");
		if (GameState.player5Name.equals("CPU ***"))
			bt.setText("CPU ***");
		if (GameState.player5Name.equals("none"))
			bt.setText(GameUtils.getString(R.array.mNONE));

		bt = (Button) findViewById(R.id.Button06);
		if (GameState.player6Name.equals("P6")) {
			if (GameState.playerNames[6].equals("#player")) {
				bt.setText(GameUtils.getString(R.array.mPLAYER));
			} else {
				bt.setText(GameState.playerNames[6]);
			}
		}
		if (GameState.player6Name.equals("CPU *"))
			bt.setText("CPU *");
		if (GameState.player6Name.equals("CPU **"))
			bt.setText("CPU **");
		if (GameState.player6Name.equals("CPU ***"))
			bt.setText("CPU ***");
		if (GameState.player6Name.equals("none"))
			bt.setText(GameUtils.getString(R.array.mNONE));

		((CheckBox) findViewById(R.id.checkBox1))
				.setChecked(GameState.soundEnabled);
		((CheckBox) findViewById(R.id.checkBox2))
				.setChecked(GameState.option2);
		((CheckBox) findViewById(R.id.checkBox2d))
				.setChecked(GameState.option2d);
		((CheckBox) findViewById(R.id.checkBox5))
				.setChecked(GameState.option5);
		((CheckBox) findViewById(R.id.checkBox5b))
				.setChecked(GameState.option5b);
		((CheckBox) findViewById(R.id.checkBox5c))
				.setChecked(GameState.option5c);

		// speeds are stored inverted relative to the bar position
		SeekBar ssb = (SeekBar) findViewById(R.id.seekBarFich);
		// Delays are the bar maximum minus the bar position. With a maximum of 100, a bar at 30
		// gives 70, and a full bar gives 0.
		ssb.setProgress(GameState.fichSeek);
		GameState.pieceDelay = ssb.getMax() - ssb.getProgress();
		ssb = (SeekBar) findViewById(R.id.SeekBarDado);
		ssb.setProgress(GameState.diceSeek);
		GameState.diceDelay = ssb.getMax() - ssb.getProgress();

		ssb = (SeekBar) findViewById(R.id.SeekCPU);
		ssb.setProgress(GameState.cheat2Percent);

		// The CPU percentage panel is shown only while cheat2 is on.
		LinearLayout linl = (LinearLayout) findViewById(R.id.LLCheat2);

		if (GameState.cheat2) {
			linl.setVisibility(View.VISIBLE);
		} else {
			linl.setVisibility(View.GONE);
		}
		try {

			TextView tvVal2 = (TextView) findViewById(R.id.txCheat2tpp);
			tvVal2.setTypeface(GameState.typeface);
			tvVal2.setText(GameState.cheat2Percent + "%");
		} catch (Exception e) {
			e.printStackTrace();
		}

		((CheckBox) findViewById(R.id.CheckBox6))
				.setChecked(GameState.statsEnabled);
		((CheckBox) findViewById(R.id.CheckBox7))
				.setChecked(GameState.notificationsEnabled);
		((CheckBox) findViewById(R.id.CheckBox8))
				.setChecked(GameState.option8);
		((CheckBox) findViewById(R.id.CheckBox9))
				.setChecked(GameState.option9);
		((CheckBox) findViewById(R.id.CheckBox10))
				.setChecked(GameState.option10);
		((CheckBox) findViewById(R.id.CheckBox11))
				.setChecked(GameState.keepScreenOn);
		((CheckBox) findViewById(R.id.CheckBox12))
				.setChecked(GameState.option12);
		((CheckBox) findViewById(R.id.CheckBox17))
				.setChecked(GameState.lockedFlag);

		((CheckBox) findViewById(R.id.CheckBox18))
				.setChecked(GameState.cheat3);
		// The challenge 3 button is shown only while cheat3 is on.
		Button boch3 = (Button) findViewById(R.id.bch3);
		if (GameState.cheat3) {
			boch3.setVisibility(View.VISIBLE);
		} else {
			boch3.setVisibility(View.GONE);
		}
		((CheckBox) findViewById(R.id.CheckBox13))
				.setChecked(GameState.option13);
		((CheckBox) findViewById(R.id.CheckBox14))
				.setChecked(GameState.option14);
		((CheckBox) findViewById(R.id.CheckBox15))
				.setChecked(GameState.cheat2);
		((CheckBox) findViewById(R.id.CheckBox16))
				.setChecked(GameState.turbo);
		// Rebinds the static bars to this layout's views. Turbo disables both speed bars.
		diceSeekBar = (SeekBar) findViewById(R.id.SeekBarDado);
		pieceSeekBar = (SeekBar) findViewById(R.id.seekBarFich);

		diceSeekBar.setEnabled(!GameState.turbo);
		pieceSeekBar.setEnabled(!GameState.turbo);

		((CheckBox) findViewById(R.id.checkBoxEq))
				.setChecked(GameState.equalizerEnabled);

		((CheckBox) findViewById(R.id.checkBoxEqShow))
				.setChecked(GameState.equalizerShown);

		ToggleButton tbt3 = (ToggleButton) findViewById(R.id.toggleButton3);
		ToggleButton tbt4 = (ToggleButton) findViewById(R.id.toggleButton4);
		ToggleButton tbt5 = (ToggleButton) findViewById(R.id.toggleButton5);
		ToggleButton tbt6 = (ToggleButton) findViewById(R.id.toggleButton6);
		tbt3.setTypeface(GameState.typeface, Typeface.BOLD);
		tbt4.setTypeface(GameState.typeface, Typeface.BOLD);
		tbt5.setTypeface(GameState.typeface, Typeface.BOLD);
		tbt6.setTypeface(GameState.typeface, Typeface.BOLD);

		// With refreshMenu set, the count toggle is clicked, which also resets team values and
		// reloads the preview. Otherwise the unused seat buttons are just hidden.
		if (GameState.refreshMenu) {
			if (GameState.playerCount == 3) {
				tbt3.performClick();
			}
			if (GameState.playerCount == 4) {
				tbt4.performClick();
			}
			if (GameState.playerCount == 5) {
				tbt5.performClick();
			}
			if (GameState.playerCount == 6) {
				tbt6.performClick();
			}
		} else {
			// Three players: seat 4 is INVISIBLE, keeping its space, and seats 5 and 6 are GONE.
			if (GameState.playerCount == 3) {
				bt = (Button) findViewById(R.id.Button04);
				bt.setVisibility(View.INVISIBLE);

				bt = (Button) findViewById(R.id.Button05);
				bt.setVisibility(View.GONE);
				bt = (Button) findViewById(R.id.Button06);
				bt.setVisibility(View.GONE);
			}
			if (GameState.playerCount == 4) {
				bt = (Button) findViewById(R.id.Button05);
				bt.setVisibility(View.GONE);
				bt = (Button) findViewById(R.id.Button06);
				bt.setVisibility(View.GONE);
			}
			if (GameState.playerCount == 5) {
				bt = (Button) findViewById(R.id.Button06);
				bt.setVisibility(View.INVISIBLE);
			}
		}

	}

	@Override
	public void b(Ad arg0) {
		
	}

	/**
	 * Logs the native heap allocation in bytes under the tag "info", with the caller's label, when
	 * debugLog is on.
	 */
	public void logMemory(String who) {
		// Mostramos info a nivel de aplicaci√≥n
		if (GameState.debugLog) {
			long total = Debug.getNativeHeapAllocatedSize();
			Log.i("info", "[MEM]= " + total + " " + who);
		}

	}

	/**
	 * Opens a store search through an ACTION_VIEW intent with a market: URI.
	 * ActivityNotFoundException is ignored, so nothing happens when no app handles that scheme.
	 */
	public void buyPro(View v) {
		Intent mi = new Intent(Intent.ACTION_VIEW, Uri
				.parse("market://search?q=pub:Example+Studio"));
		try {
			startActivity(mi);
		} catch (ActivityNotFoundException e) {
		}
	}

	/**
	 * Sets up a fresh game. It returns to the menuop layout, rebinds ads and bars, clears every
	 * score, counter, history and timer, and leaves gameState at 3. It does not show the board
	 * itself: saveGame action 2, menu item 13 and onResume call showGameView after it.
	 */
	public void resetGame() {
		clearBoardImage();
		GameState.boardDirty = false;

		GameState.gamePaused = true;
		GameState.gameState = 2;
		closeOptionsMenu();
		// The options layout is set before the state is cleared. initAdAndSeekBars must follow, so
		// the static bars point at the new views.
		setContentView(R.layout.menuop);
		initAdAndSeekBars();

		GameState.gameBack = false;
		GameState.resumePending = false;
		GameState.gamePaused = false;
		GameState.creditsVisible = false;
		GameState.selectedPiece = -1; // no hay
		GameState.menuVisible = false;

		// Seats beyond the player count are set to "none", so they are left out of the seat count
		// below.
		if (GameState.playerCount == 3) {
			GameState.player4Name = "none";
			GameState.player5Name = "none";
			GameState.player6Name = "none";
		}
		if (GameState.playerCount == 4) {
			GameState.player5Name = "none";
			GameState.player6Name = "none";

		}
		if (GameState.playerCount == 5) {
			GameState.player6Name = "none";

		}
		// Per-seat stats use indexes 0 to 6, and both loops clear the whole range.
		for (int i = 0; i <= 6; i++) {
			GameState.pieceScores[i] = 0;
			GameState.pieceMoves[i] = 0;
			GameState.pieceCaptures[i] = 0;
			GameState.pieceHome[i] = 0;
			GameState.pieceStart[i] = 0;
			GameState.pieceFinish[i] = 0;
			GameState.pieceBlock[i] = 0;
			GameState.pieceBonus[i] = 0;
		}
		GameState.turnCount = 0;
		GameState.rollCount = 0;
		GameState.sixCount = 0;
		GameState.gameOver = false;
		GameState.animating = false;
		GameState.soundOn = true;
		GameState.gameState = 3;
		closeOptionsMenu();

		GameState.showHints = true;
		GameState.refreshMenu = false;
		GameState.hasSaved = false;
		for (int i = 1; i <= 6; i++) {
			GameState.teamScores[i] = 0;
			GameState.teamBonus[i] = 0;
		}
		GameState.dialogOpen = false;
		GameState.promptVisible = false;

		for (int i = 1; i <= 5; i++) {
			GameState.playerDone[i] = false;
		}

		// Per-seat, per-piece move counts and weights for seats and pieces 1 to 6.
		for (int player = 1; player <= 6; player++) {
			for (int piece = 1; piece <= 6; piece++) {
				GameState.moveCounts[player][piece] = 0;
				GameState.moveWeights[player][piece] = 0;
			}
		}

		GameState.playerTurns[1] = 0;
		GameState.playerTurns[2] = 0;
		GameState.playerTurns[3] = 0;
		GameState.playerTurns[4] = 0;
		GameState.playerTurns[5] = 0;
		GameState.playerTurns[6] = 0;

		GameState.gameOver = false;
		GameUtils.persistState();
		reloadTexts();
		GameState.playerActive[1] = true;
		GameState.playerActive[2] = true;
		GameState.playerActive[3] = true;
		GameState.playerActive[4] = true;
		GameState.playerActive[5] = true;
		GameState.playerActive[6] = true;
		// noActivePlayers overrides the line above and marks all six seats inactive.
		if (GameState.noActivePlayers == true) {
			GameState.playerActive[1] = false;
			GameState.playerActive[2] = false;
			GameState.playerActive[3] = false;
			GameState.playerActive[4] = false;
			GameState.playerActive[5] = false;
			GameState.playerActive[6] = false;
		}

		// The screen stays on during the game only when the option asks for it.
		if (GameState.keepScreenOn) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		} else {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}

		// count the seats that are taken
		int activePlayers;
		// Example: three players with seats 4 to 6 set to "none" give 3, so statsValues starts
		// with three zeros.
		if (!GameState.player1Name.equals("none")) {
			activePlayers = 1;
		} else {
			activePlayers = 0;
		}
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

		// statsValues is rebuilt with one 0.0 entry per taken seat, and currentPlayer goes back to
		// 1.
		GameState.statsValues.clear();
		GameState.currentPlayer = 1;
		for (int i = 1; i <= activePlayers; i++) {
			GameState.statsValues.addElement(0.0);
		}
		GameState.turnRound = 0;
		for (int i = 1; i <= 10; i++) {
			GameState.rollHistory[i] = 0;
			GameState.moveHistory[i] = 0;
			GameState.captureHistory[i] = 0;
			GameState.homeHistory[i] = 0;
			GameState.bonusHistory[i] = 0;
			GameState.blockHistory[i] = 0;
		}
		// Elapsed time restarts from now.
		GameState.elapsedMillis = 0L;
		GameState.startTime = System.currentTimeMillis();
		for (int i = 1; i <= 6; i++) {
			GameState.playerRolls[i] = 0;
		}
	}

	@Override
	public void c(Ad arg0) {
		
	}

	/**
	 * Writes the game to file s and shows the saved message. gamePaused is raised before writing.
	 * On the board (state 3), the method then waits in the loop below until the game loop clears
	 * the flag.
	 */
	protected void saveGame(String s) {
		GameState.gamePaused = true;
		// wait until the game loop has paused
		if (GameState.gameState == 3) {
			while (GameState.gamePaused == true) {

			}
		}
		// The file is written through GameUtils.saveGame once the loop has let go.
		GameUtils.saveGame(s);
		GameState.resumePending = false;
		// With multiSlot, slotToggle decides this count's inactive flag. Without it, the flag is
		// cleared. Both paths set savePending and store the state.
		if (GameState.multiSlot == true) {
			// Debemos preparar slot
			switch (GameState.playerCount) {
			case 3:
				if (GameState.slotToggle == true) {
					GameState.player3Inactive = false;
				} else {
					GameState.player3Inactive = true;
				}
				break;

			case 4:
				if (GameState.slotToggle == true) {
					GameState.player4Inactive = false;
				} else {
					GameState.player4Inactive = true;
				}
				break;
			case 5:
				if (GameState.slotToggle == true) {
					GameState.player5Inactive = false;
				} else {
					GameState.player5Inactive = true;
				}
				break;
			case 6:
				if (GameState.slotToggle == true) {
					GameState.player6Inactive = false;
				} else {
					GameState.player6Inactive = true;
				}
				break;

			default:
				break;
			}
			GameState.savePending = true;
			GameUtils.saveState();// Saving
		} else {
			// Saving
			switch (GameState.playerCount) {
			case 3:
				GameState.player3Inactive = false;
				break;
			case 4:
				GameState.player4Inactive = false;
				break;
			case 5:
				GameState.player5Inactive = false;
				break;
			case 6:
				GameState.player6Inactive = false;
				break;

			default:
				break;
			}
			GameState.savePending = true;
			GameUtils.saveState();// Saving
		}
		// loadingSave is cleared once the save and the state update are done.
		GameState.loadingSave = false;

		
		message = GameUtils.getString(R.array.mGameSaved);
		
		showMessage(message, true);
	}


	
	
	//Tab selection handlers.
	//Tabs determine the board appearance.
	public void clickGiroTab(View v) 
	//This is used to rotate tab board image.
	{
		GameState.boardRotation ++;//GameState.boardRotation takes the values 1,2,3,4.
		if(GameState.boardRotation>4){GameState.boardRotation=1;}//Wrap back to the first rotation.
		// The preview is decoded again and rotated with the new angle.
		loadBoardImage();
		SoundManager.getInstance().playSound(3, 1f); //click sound
	}
	
	/**
	 * Player-count toggle for three. The four toggles act as a radio group: the checked one clears
	 * the others, and tapping the toggle that is already on checks it again. It then hides seats
	 * and team buttons 4 to 6, clears team values above 2, sets the count and reloads this count's
	 * board.
	 */
	public void clickTB3(View v) 
	//Toggle button. GameState.playerCount holds the number of players involved.
	{
		ToggleButton tb3 = (ToggleButton) findViewById(R.id.toggleButton3);
		ToggleButton tb4 = (ToggleButton) findViewById(R.id.toggleButton4);
		ToggleButton tb5 = (ToggleButton) findViewById(R.id.toggleButton5);
		ToggleButton tb6 = (ToggleButton) findViewById(R.id.toggleButton6);
		Button bEq1 = (Button) findViewById(R.id.bEq1);
		Button bEq2 = (Button) findViewById(R.id.bEq2);
		Button bEq3 = (Button) findViewById(R.id.bEq3);
		Button bEq4 = (Button) findViewById(R.id.bEq4);
		Button bEq5 = (Button) findViewById(R.id.bEq5);
		Button bEq6 = (Button) findViewById(R.id.bEq6);
			if (tb3.isChecked()){
				tb4.setChecked(false);
				tb5.setChecked(false);
				tb6.setChecked(false);
				Button b4 = (Button) findViewById(R.id.Button04);
				Button b5 = (Button) findViewById(R.id.Button05);
				Button b6 = (Button) findViewById(R.id.Button06);
				
				b4.setVisibility(View.INVISIBLE);//Hide b4
				b5.setVisibility(View.GONE);//Hide b5
				b6.setVisibility(View.GONE);//Hide b6
				
				bEq4.setVisibility(View.GONE);
		        bEq5.setVisibility(View.GONE);
		        bEq6.setVisibility(View.GONE);

				// With three players, teams run from 1 to 2 (playerCount - 1). Example: seat 1 on
				// team 3 from a four-player set-up becomes 0 and shows "-".
				if(GameState.equalizerValues[1]>2){bEq1.setText("-");GameState.equalizerValues[1]=0;}//Reset if needed.
				if(GameState.equalizerValues[2]>2){bEq2.setText("-");GameState.equalizerValues[2]=0;}//Reset if needed.
				if(GameState.equalizerValues[3]>2){bEq3.setText("-");GameState.equalizerValues[3]=0;}//Reset if needed.
				
			}else{
				tb3.setChecked(true); //keep toggle button checked
			} 
			GameState.playerCount = 3;
			// The click sound plays only when the view is on screen.
			if (v.isShown()){SoundManager.getInstance().playSound(11, 1f);} //click sound
			final TextView tabTitle = (TextView) findViewById(R.id.textViewSelTabName);//tab top title
        	tabTitle.setText(" ");
        	GameState.boardIndex = 0; //Reset the tab index.
        	// Restores the board last picked for three players, which loadBoardImage may still
        	// wrap or reset.
        	GameState.boardIndex = GameState.boardIndex3; //Use the tab kept for 3 players.
			loadBoardImage(); //Reload the board image with updated tab.
	}

	
	/**
	 * Player-count toggle for four. Seat 4 is shown, seats 5 and 6 are hidden, team button 4
	 * follows its seat when teams are on and shown, and team values above 3 are cleared.
	 */
	public void clickTB4(View v)
	//4 Players
	{
	ToggleButton tb3 = (ToggleButton) findViewById(R.id.toggleButton3);
	ToggleButton tb4 = (ToggleButton) findViewById(R.id.toggleButton4);
	ToggleButton tb5 = (ToggleButton) findViewById(R.id.toggleButton5);
	ToggleButton tb6 = (ToggleButton) findViewById(R.id.toggleButton6);
	Button bEq1 = (Button) findViewById(R.id.bEq1);
	Button bEq2 = (Button) findViewById(R.id.bEq2);
	Button bEq3 = (Button) findViewById(R.id.bEq3);
	Button bEq4 = (Button) findViewById(R.id.bEq4);
	Button bEq5 = (Button) findViewById(R.id.bEq5);
	Button bEq6 = (Button) findViewById(R.id.bEq6);
		if (tb4.isChecked()){
			tb3.setChecked(false);
			tb5.setChecked(false);
			tb6.setChecked(false);
			Button b4 = (Button) findViewById(R.id.Button04);
			Button b5 = (Button) findViewById(R.id.Button05);
			Button b6 = (Button) findViewById(R.id.Button06);
			b5.setVisibility(View.GONE);//Hide b5
			b6.setVisibility(View.GONE);//Hide b6
			bEq5.setVisibility(View.GONE);
	        bEq6.setVisibility(View.GONE);
			b4.setVisibility(View.VISIBLE);
			// Team button 4 is VISIBLE for a taken seat and INVISIBLE for "none", and only while
			// team play is both on and shown.
			if(GameState.equalizerEnabled == true && GameState.equalizerShown==true){
				if(GameState.player4Name.equals("none")!=true){bEq4.setVisibility(View.VISIBLE);}
				else{bEq4.setVisibility(View.INVISIBLE);}
			}
			
			if(GameState.equalizerValues[1]>3){bEq1.setText("-");GameState.equalizerValues[1]=0;}
			if(GameState.equalizerValues[2]>3){bEq2.setText("-");GameState.equalizerValues[2]=0;}
			if(GameState.equalizerValues[3]>3){bEq3.setText("-");GameState.equalizerValues[3]=0;}
			if(GameState.equalizerValues[4]>3){bEq4.setText("-");GameState.equalizerValues[4]=0;}
		}else{
			tb4.setChecked(true); //keep toggle button checked
		}
		GameState.playerCount = 4;
		if (v.isShown()){SoundManager.getInstance().playSound(11, 1f);} //click sound
		final TextView tabTitle = (TextView) findViewById(R.id.textViewSelTabName);//tab top title
    	tabTitle.setText(" ");
    	GameState.boardIndex = 0;
       	GameState.boardIndex = GameState.boardIndex4;
		loadBoardImage(); //Reload the board image with updated tab.
	}

	
	/**
	 * Player-count toggle for five: seat 6 INVISIBLE, seats 4 and 5 shown, team values above 4
	 * cleared.
	 */
	public void clickTB5(View v)
	//5 Players
	{
	ToggleButton tb3 = (ToggleButton) findViewById(R.id.toggleButton3);
	ToggleButton tb4 = (ToggleButton) findViewById(R.id.toggleButton4);
	ToggleButton tb5 = (ToggleButton) findViewById(R.id.toggleButton5);
	ToggleButton tb6 = (ToggleButton) findViewById(R.id.toggleButton6);
	Button bEq1 = (Button) findViewById(R.id.bEq1);
	Button bEq2 = (Button) findViewById(R.id.bEq2);
	Button bEq3 = (Button) findViewById(R.id.bEq3);
	Button bEq4 = (Button) findViewById(R.id.bEq4);
	Button bEq5 = (Button) findViewById(R.id.bEq5);
	Button bEq6 = (Button) findViewById(R.id.bEq6);
		if (tb5.isChecked()){
			tb3.setChecked(false);
			tb4.setChecked(false);
			tb6.setChecked(false);
			Button b4 = (Button) findViewById(R.id.Button04);
			Button b5 = (Button) findViewById(R.id.Button05);
			Button b6 = (Button) findViewById(R.id.Button06);
			b6.setVisibility(View.INVISIBLE);//hide b6
			bEq6.setVisibility(View.GONE);//hide eq button
			b4.setVisibility(View.VISIBLE);
			b5.setVisibility(View.VISIBLE);
			if(GameState.equalizerEnabled == true && GameState.equalizerShown==true){
				if(GameState.player4Name.equals("none")!=true){bEq4.setVisibility(View.VISIBLE);}
				else{bEq4.setVisibility(View.INVISIBLE);}
				
				if(GameState.player5Name.equals("none")!=true){bEq5.setVisibility(View.VISIBLE);}
				else{bEq5.setVisibility(View.INVISIBLE);}
			}
			if(GameState.equalizerValues[1]>4){bEq1.setText("-");GameState.equalizerValues[1]=0;}
			if(GameState.equalizerValues[2]>4){bEq2.setText("-");GameState.equalizerValues[2]=0;}
			if(GameState.equalizerValues[3]>4){bEq3.setText("-");GameState.equalizerValues[3]=0;}
			if(GameState.equalizerValues[4]>4){bEq4.setText("-");GameState.equalizerValues[4]=0;}
			if(GameState.equalizerValues[5]>4){bEq5.setText("-");GameState.equalizerValues[5]=0;}
		}else{
			tb5.setChecked(true); //keep toggle button checked
		}
		GameState.playerCount = 5;
		if (v.isShown()){SoundManager.getInstance().playSound(11, 1f);} //click sound
		final TextView tabTitle = (TextView) findViewById(R.id.textViewSelTabName);//tab top title
    	tabTitle.setText(" ");
        GameState.boardIndex = 0;
       	GameState.boardIndex = GameState.boardIndex5;
		loadBoardImage(); //Reload the board image with updated tab.
	}

	
	/**
	 * Player-count toggle for six: all seats shown. No team value is cleared here, because six
	 * players allow teams up to 5, the highest value the team buttons can reach.
	 */
	public void clickTB6(View v)
	//6 Players
	{
	ToggleButton tb3 = (ToggleButton) findViewById(R.id.toggleButton3);
	ToggleButton tb4 = (ToggleButton) findViewById(R.id.toggleButton4);
	ToggleButton tb5 = (ToggleButton) findViewById(R.id.toggleButton5);
	ToggleButton tb6 = (ToggleButton) findViewById(R.id.toggleButton6);
	Button bEq4 = (Button) findViewById(R.id.bEq4);
	Button bEq5 = (Button) findViewById(R.id.bEq5);
	Button bEq6 = (Button) findViewById(R.id.bEq6);
		if (tb6.isChecked()){
			tb3.setChecked(false);
			tb4.setChecked(false);
			tb5.setChecked(false);
			Button b4 = (Button) findViewById(R.id.Button04);
			Button b5 = (Button) findViewById(R.id.Button05);
			Button b6 = (Button) findViewById(R.id.Button06);
			b4.setVisibility(View.VISIBLE);
			b5.setVisibility(View.VISIBLE);
			b6.setVisibility(View.VISIBLE);
			if(GameState.equalizerEnabled == true && GameState.equalizerShown==true){
				if(GameState.player4Name.equals("none")!=true){bEq4.setVisibility(View.VISIBLE);}
				else{bEq4.setVisibility(View.INVISIBLE);}
				
				if(GameState.player5Name.equals("none")!=true){bEq5.setVisibility(View.VISIBLE);}
				else{bEq5.setVisibility(View.INVISIBLE);}
				
				if(GameState.player6Name.equals("none")!=true){bEq6.setVisibility(View.VISIBLE);}
				else{bEq6.setVisibility(View.INVISIBLE);}
			}
		}else{
			tb6.setChecked(true); //keep toggle button checked
		}
		GameState.playerCount = 6;
		if (v.isShown()){SoundManager.getInstance().playSound(11, 1f);} //click sound
		final TextView tabTitle = (TextView) findViewById(R.id.textViewSelTabName);//tab top title
    	tabTitle.setText(" ");
    	GameState.boardIndex = 0;
       	GameState.boardIndex = GameState.boardIndex6;
		loadBoardImage(); //Reload the board image with updated tab.
	}

	
	//Arrows for changing tabs
	public void clickTabL(View v){
		// Left arrow: loadBoardImage turns -1 into the last valid board.
		GameState.boardIndex --;
		SoundManager.getInstance().playSound(9, 1f);
		loadBoardImage();
	}
	
	/**
	 * Right arrow: loadBoardImage turns a value past the last valid board into 0, the classic
	 * board.
	 */
	public void clickTabR(View v){
		GameState.boardIndex ++;
		SoundManager.getInstance().playSound(9, 1f);
		loadBoardImage();
	}
	
	//Handlers for players selection
	public void clickb1(View v){ //Cycles Player1 type through the options list
		// Moves seat 1 to the next entry in playerTypeOptions. After the last entry, or before a
		// null entry, it wraps to entry 0, so entry 0 must be non-null. Example: with [#player,
		// CPU *, CPU **, CPU ***, #none, null], a seat on #none goes back to #player. A seat type
		// not found in the list is left as it is.
		SoundManager.getInstance().playSound(11, 1f);
		final Button b1 = (Button) findViewById(R.id.Button01);
		String pText= GameState.playerTypes[1];
		int index=0;
		// pText keeps the old type. Because load rejects duplicate options, only one entry
		// matches, so one tap advances exactly one step.
		for(int ii=0;ii<GameState.playerTypeOptions.length;ii++){
			if(GameState.playerTypeOptions[ii] != null && GameState.playerTypeOptions[ii].equals(pText)){index=ii;
				if(index == GameState.playerTypeOptions.length - 1){
					if(GameState.playerTypeOptions[0].equals("#player")){b1.setText(GameUtils.getString(R.array.mPLAYER));}
					else if(GameState.playerTypeOptions[0].equals("#none")){b1.setText(GameUtils.getString(R.array.mNONE));}
					else{b1.setText(GameState.playerTypeOptions[0]);}
					GameState.playerTypes[1] = GameState.playerTypeOptions[0];
				}else if(GameState.playerTypeOptions[index+1] != null){
					if(GameState.playerTypeOptions[index+1].equals("#player")){b1.setText(GameUtils.getString(R.array.mPLAYER));}
					else if(GameState.playerTypeOptions[index+1].equals("#none")){b1.setText(GameUtils.getString(R.array.mNONE));}
					else{b1.setText(GameState.playerTypeOptions[index+1]);}
					GameState.playerTypes[1] = GameState.playerTypeOptions[index+1];
				}else{
					if(GameState.playerTypeOptions[0].equals("#player")){b1.setText(GameUtils.getString(R.array.mPLAYER));}
					else if(GameState.playerTypeOptions[0].equals("#none")){b1.setText(GameUtils.getString(R.array.mNONE));}
					else{b1.setText(GameState.playerTypeOptions[0]);}
					GameState.playerTypes[1] = GameState.playerTypeOptions[0];
				}
			}
		}
		//Show/Hide team buttons depending on the player type:
		GameState.player1Name = "P1";
		// The seat name is derived from the new type: "none" for #none, the CPU level for CPU
		// types, and P1 for #player or a custom name. The team button follows: INVISIBLE for an
		// empty seat, VISIBLE when teams are on and shown, with "-" when no team is picked yet.
		final Button bEq1 = (Button) findViewById(R.id.bEq1);
		if(GameState.playerTypes[1].equals("#none")){GameState.player1Name = "none";
			if(GameState.equalizerEnabled == true){
				bEq1.setVisibility(View.INVISIBLE);
			}
		}else{
			if(GameState.equalizerEnabled == true && GameState.equalizerShown==true){
				bEq1.setVisibility(View.VISIBLE);
				if(GameState.equalizerValues[1] == 0){bEq1.setText("-");}//Reset if needed.
			}
		}
		if(GameState.playerTypes[1].equals("CPU *")){GameState.player1Name = "CPU *";}
		if(GameState.playerTypes[1].equals("CPU **")){GameState.player1Name = "CPU **";}
		if(GameState.playerTypes[1].equals("CPU ***")){GameState.player1Name = "CPU ***";}
    }
	
    /**
     * Same cycling for seat 2, which ends with player2Name set to P2, "none" or a CPU level.
     */
    public void clickb2(View v){ //Cycles Player2 type through the options list
    	SoundManager.getInstance().playSound(11, 1f);
    	final Button b2 = (Button) findViewById(R.id.Button02);
		String pText= GameState.playerTypes[2];
		int index=0;
		for(int ii=0;ii<GameState.playerTypeOptions.length;ii++){
			if(GameState.playerTypeOptions[ii] != null && GameState.playerTypeOptions[ii].equals(pText)){index=ii;
				if(index == GameState.playerTypeOptions.length - 1){
					if(GameState.playerTypeOptions[0].equals("#player")){b2.setText(GameUtils.getString(R.array.mPLAYER));}
					else if(GameState.playerTypeOptions[0].equals("#none")){b2.setText(GameUtils.getString(R.array.mNONE));}
					else{b2.setText(GameState.playerTypeOptions[0]);}
					GameState.playerTypes[2] = GameState.playerTypeOptions[0];
				}else if(GameState.playerTypeOptions[index+1] != null){
					if(GameState.playerTypeOptions[index+1].equals("#player")){b2.setText(GameUtils.getString(R.array.mPLAYER));}
					else if(GameState.playerTypeOptions[index+1].equals("#none")){b2.setText(GameUtils.getString(R.array.mNONE));}
					else{b2.setText(GameState.playerTypeOptions[index+1]);}
					GameState.playerTypes[2] = GameState.playerTypeOptions[index+1];
				}else{
					if(GameState.playerTypeOptions[0].equals("#player")){b2.setText(GameUtils.getString(R.array.mPLAYER));}
					else if(GameState.playerTypeOptions[0].equals("#none")){b2.setText(GameUtils.getString(R.array.mNONE));}
					else{b2.setText(GameState.playerTypeOptions[0]);}
					GameState.playerTypes[2] = GameState.playerTypeOptions[0];
				}
			}
		}
		GameState.player2Name = "P2";
		final Button bEq2 = (Button) findViewById(R.id.bEq2);
		if(GameState.playerTypes[2].equals("#none")){GameState.player2Name = "none";
		if(GameState.equalizerEnabled == true){
			bEq2.setVisibility(View.INVISIBLE);
			}
		}else{
			if(GameState.equalizerEnabled == true && GameState.equalizerShown==true){
				bEq2.setVisibility(View.VISIBLE);
				if(GameState.equalizerValues[2] == 0){bEq2.setText("-");}//Reset if needed.
			}
		}
		if(GameState.playerTypes[2].equals("CPU *")){GameState.player2Name = "CPU *";}
		if(GameState.playerTypes[2].equals("CPU **")){GameState.player2Name = "CPU **";}
		if(GameState.playerTypes[2].equals("CPU ***")){GameState.player2Name = "CPU ***";}
	}
	
	/**
	 * Same cycling for seat 3.
	 */
	public void clickb3(View v){ //Cycles Player3 type through the options list
		SoundManager.getInstance().playSound(11, 1f);
		final Button b3 = (Button) findViewById(R.id.Button03);
		String pText= GameState.playerTypes[3];
		int index=0;
		for(int ii=0;ii<GameState.playerTypeOptions.length;ii++){
			if(GameState.playerTypeOptions[ii] != null && GameState.playerTypeOptions[ii].equals(pText)){index=ii;
				if(index == GameState.playerTypeOptions.length - 1){
					if(GameState.playerTypeOptions[0].equals("#player")){b3.setText(GameUtils.getString(R.array.mPLAYER));}
					else if(GameState.playerTypeOptions[0].equals("#none")){b3.setText(GameUtils.getString(R.array.mNONE));}
					else{b3.setText(GameState.playerTypeOptions[0]);}
					GameState.playerTypes[3] = GameState.playerTypeOptions[0];
				}else if(GameState.playerTypeOptions[index+1] != null){
					if(GameState.playerTypeOptions[index+1].equals("#player")){b3.setText(GameUtils.getString(R.array.mPLAYER));}
					else if(GameState.playerTypeOptions[index+1].equals("#none")){b3.setText(GameUtils.getString(R.array.mNONE));}
					else{b3.setText(GameState.playerTypeOptions[index+1]);}
					GameState.playerTypes[3] = GameState.playerTypeOptions[index+1];
				}else{
					if(GameState.playerTypeOptions[0].equals("#player")){b3.setText(GameUtils.getString(R.array.mPLAYER));}
					else if(GameState.playerTypeOptions[0].equals("#none")){b3.setText(GameUtils.getString(R.array.mNONE));}
					else{b3.setText(GameState.playerTypeOptions[0]);}
					GameState.playerTypes[3] = GameState.playerTypeOptions[0];
				}
			}
		}
		GameState.player3Name = "P3";
		final Button bEq3 = (Button) findViewById(R.id.bEq3);
		if(GameState.playerTypes[3].equals("#none")){GameState.player3Name = "none";
			if(GameState.equalizerEnabled == true){
				bEq3.setVisibility(View.INVISIBLE);
				}
		}else{
			if(GameState.equalizerEnabled == true && GameState.equalizerShown==true){
				bEq3.setVisibility(View.VISIBLE);
				if(GameState.equalizerValues[3] == 0){bEq3.setText("-");}//Reset if needed.
			}
		}
		if(GameState.playerTypes[3].equals("CPU *")){GameState.player3Name = "CPU *";}
		if(GameState.playerTypes[3].equals("CPU **")){GameState.player3Name = "CPU **";}
		if(GameState.playerTypes[3].equals("CPU ***")){GameState.player3Name = "CPU ***";}
	}
	
	/**
	 * Same cycling for seat 4. The button only appears when the count is 4 or more.
	 */
	public void clickb4(View v){ //Cycles Player4 type through the options list
		SoundManager.getInstance().playSound(11, 1f);
		final Button b4 = (Button) findViewById(R.id.Button04);
		String pText= GameState.playerTypes[4];
		int index=0;
		for(int ii=0;ii<GameState.playerTypeOptions.length;ii++){
			if(GameState.playerTypeOptions[ii] != null && GameState.playerTypeOptions[ii].equals(pText)){index=ii;
				if(index == GameState.playerTypeOptions.length - 1){
					if(GameState.playerTypeOptions[0].equals("#player")){b4.setText(GameUtils.getString(R.array.mPLAYER));}
					else if(GameState.playerTypeOptions[0].equals("#none")){b4.setText(GameUtils.getString(R.array.mNONE));}
					else{b4.setText(GameState.playerTypeOptions[0]);}
					GameState.playerTypes[4] = GameState.playerTypeOptions[0];
				}else if(GameState.playerTypeOptions[index+1] != null){
					if(GameState.playerTypeOptions[index+1].equals("#player")){b4.setText(GameUtils.getString(R.array.mPLAYER));}
					else if(GameState.playerTypeOptions[index+1].equals("#none")){b4.setText(GameUtils.getString(R.array.mNONE));}
					else{b4.setText(GameState.playerTypeOptions[index+1]);}
					GameState.playerTypes[4] = GameState.playerTypeOptions[index+1];
				}else{
					if(GameState.playerTypeOptions[0].equals("#player")){b4.setText(GameUtils.getString(R.array.mPLAYER));}
					else if(GameState.playerTypeOptions[0].equals("#none")){b4.setText(GameUtils.getString(R.array.mNONE));}
					else{b4.setText(GameState.playerTypeOptions[0]);}
					GameState.playerTypes[4] = GameState.playerTypeOptions[0];
				}
			}
		}
		GameState.player4Name = "P4";
		final Button bEq4 = (Button) findViewById(R.id.bEq4);
		if(GameState.playerTypes[4].equals("#none")){GameState.player4Name = "none";
			if(GameState.equalizerEnabled == true){
				bEq4.setVisibility(View.INVISIBLE);
				}
		}else{
			if(GameState.equalizerEnabled == true && GameState.equalizerShown==true){
				bEq4.setVisibility(View.VISIBLE);
				if(GameState.equalizerValues[4] == 0){bEq4.setText("-");}//Reset if needed.
			}
		}
		if(GameState.playerTypes[4].equals("CPU *")){GameState.player4Name = "CPU *";}
		if(GameState.playerTypes[4].equals("CPU **")){GameState.player4Name = "CPU **";}
		if(GameState.playerTypes[4].equals("CPU ***")){GameState.player4Name = "CPU ***";}
	}
	
	/**
	 * Same cycling for seat 5.
	 */
	public void clickb5(View v){ //Cycles Player5 type through the options list
		SoundManager.getInstance().playSound(11, 1f);
		final Button b5 = (Button) findViewById(R.id.Button05);
		String pText= GameState.playerTypes[5];
		int index=0;
		for(int ii=0;ii<GameState.playerTypeOptions.length;ii++){
			if(GameState.playerTypeOptions[ii] != null && GameState.playerTypeOptions[ii].equals(pText)){index=ii;
				if(index == GameState.playerTypeOptions.length - 1){
					if(GameState.playerTypeOptions[0].equals("#player")){b5.setText(GameUtils.getString(R.array.mPLAYER));}
					else if(GameState.playerTypeOptions[0].equals("#none")){b5.setText(GameUtils.getString(R.array.mNONE));}
					else{b5.setText(GameState.playerTypeOptions[0]);}
					GameState.playerTypes[5] = GameState.playerTypeOptions[0];
				}else if(GameState.playerTypeOptions[index+1] != null){
					if(GameState.playerTypeOptions[index+1].equals("#player")){b5.setText(GameUtils.getString(R.array.mPLAYER));}
					else if(GameState.playerTypeOptions[index+1].equals("#none")){b5.setText(GameUtils.getString(R.array.mNONE));}
					else{b5.setText(GameState.playerTypeOptions[index+1]);}
					GameState.playerTypes[5] = GameState.playerTypeOptions[index+1];
				}else{
					if(GameState.playerTypeOptions[0].equals("#player")){b5.setText(GameUtils.getString(R.array.mPLAYER));}
					else if(GameState.playerTypeOptions[0].equals("#none")){b5.setText(GameUtils.getString(R.array.mNONE));}
					else{b5.setText(GameState.playerTypeOptions[0]);}
					GameState.playerTypes[5] = GameState.playerTypeOptions[0];
				}
			}
		}
		GameState.player5Name = "P5";
		final Button bEq5 = (Button) findViewById(R.id.bEq5);
		if(GameState.playerTypes[5].equals("#none")){GameState.player5Name = "none";
			if(GameState.equalizerEnabled == true){
				bEq5.setVisibility(View.INVISIBLE);
				}
		}else{
			if(GameState.equalizerEnabled == true && GameState.equalizerShown==true){
				bEq5.setVisibility(View.VISIBLE);
				if(GameState.equalizerValues[5] == 0){bEq5.setText("-");}//Reset if needed.
			}
		}
		if(GameState.playerTypes[5].equals("CPU *")){GameState.player5Name = "CPU *";}
		if(GameState.playerTypes[5].equals("CPU **")){GameState.player5Name = "CPU **";}
		if(GameState.playerTypes[5].equals("CPU ***")){GameState.player5Name = "CPU ***";}
	}





	/**
	 * When an ad arrives, the in-app button is hidden and the banner shown. The try blocks cover
	 * views that are missing while the board is the content.
	 */
	@Override
	public void onReceiveAd(Ad ad) {
		// Anuncio recibido: ocultar el boton propio y mostrar el banner
		ImageButton iB = (ImageButton)findViewById(R.id.iBParchis);
		try {
			iB.setVisibility(ImageButton.GONE);
		}
		catch(Exception e){}

		com.google.ads.AdView adV = (com.google.ads.AdView)findViewById(R.id.adView);
		try {
			adV.setVisibility(AdView.VISIBLE);
			adV.setEnabled(true);
		}
		catch(Exception e){}
		// isAdLoading is cleared once the banner has been received.
		GameState.isAdLoading=false;
	}


	/**
	 * Same cycling for seat 6, used only with six players.
	 */
	public void clickb6(View v){
		// cb6 - Click boton Jugador 6 - Cambia el tipo de jugador a la siguiente opcion disponible
		SoundManager.getInstance().playSound(11,1.0F);

		Button bJug=(Button)findViewById(R.id.Button06);
		String playerT = GameState.playerTypes[6];
		for(int i=0;i<GameState.playerTypeOptions.length;i++){
			if(GameState.playerTypeOptions[i]!=null && GameState.playerTypeOptions[i].equals(playerT)){

				if(i==GameState.playerTypeOptions.length-1){
					// Ultima opcion disponible, roto y coloco la primera
					if(GameState.playerTypeOptions[0].equals("#player"))
						bJug.setText(GameUtils.getString(R.array.mPLAYER));
					else
						if(GameState.playerTypeOptions[0].equals("#none"))
							bJug.setText(GameUtils.getString(R.array.mNONE));
						else
							bJug.setText(GameState.playerTypeOptions[0]);

					GameState.playerTypes[6]=GameState.playerTypeOptions[0];
				}
				else{
					if(GameState.playerTypeOptions[i+1]!=null){
						// Pongo el siguiente hueco en el que haya algo
						if(GameState.playerTypeOptions[i+1].equals("#player"))
							bJug.setText(GameUtils.getString(R.array.mPLAYER));
						else
							if(GameState.playerTypeOptions[i+1].equals("#none"))
								bJug.setText(GameUtils.getString(R.array.mNONE));
							else
								bJug.setText(GameState.playerTypeOptions[i+1]);

						GameState.playerTypes[6]=GameState.playerTypeOptions[i+1];
					}
					else{
						// Roto y coloco el primero
						if(GameState.playerTypeOptions[0].equals("#player"))
							bJug.setText(GameUtils.getString(R.array.mPLAYER));
						else
							if(GameState.playerTypeOptions[0].equals("#none"))
								bJug.setText(GameUtils.getString(R.array.mNONE));
							else
								bJug.setText(GameState.playerTypeOptions[0]);

						GameState.playerTypes[6]=GameState.playerTypeOptions[0];
					}

				}
			}
		}

		GameState.player6Name="P6"; // Etiqueta del jugador

		Button bEq6 = (Button)findViewById(R.id.bEq6);
		if(GameState.playerTypes[6].equals("#none")){
			GameState.player6Name="none"; // Convertido en nulo el tipo de jugador
			if(GameState.equalizerEnabled)
				bEq6.setVisibility(Button.INVISIBLE);
		}
		else{
			// Si el ecualizador esta activado y visible -> Muestro su boton
			if(GameState.equalizerEnabled && GameState.equalizerShown){
				bEq6.setVisibility(Button.VISIBLE);
				// Si ecualizador == 0
				if(GameState.equalizerValues[6]==0)
					bEq6.setText("-");
			}
		}
		if(GameState.playerTypes[6].equals("CPU *"))
			GameState.player6Name="CPU *"; // Convertido en ordenador blandengue
		if(GameState.playerTypes[6].equals("CPU **"))
			GameState.player6Name="CPU **"; // Convertido en ordenador normal
		if(GameState.playerTypes[6].equals("CPU ***"))
			GameState.player6Name="CPU ***"; // Convertido en ordenador badass
	}


	/**
	 * Moves seat 1 to the next team, from 1 to playerCount - 1, and wraps back to 1. Example with
	 * four players: 0 goes to 1, then 2, then 3, then 1. Tapping never returns a seat to 0 ("-").
	 */
	public void clickbEq1(View v){
		// cbEq1 - Click boton cambio de modo del ecualizador
		SoundManager.getInstance().playSound(11,1.0F);

		Button bEq=(Button)findViewById(R.id.bEq1);
		int total = GameState.playerCount-1;

		GameState.equalizerValues[1]++;
		if(GameState.equalizerValues[1]>total)
			GameState.equalizerValues[1]=1;

		bEq.setText(""+GameState.equalizerValues[1]);
	}


	/**
	 * Same team cycling for seat 2.
	 */
	public void clickbEq2(View v){
		// cbEq2 - Click boton cambio de modo del ecualizador
		SoundManager.getInstance().playSound(11,1.0F);

		Button bEq=(Button)findViewById(R.id.bEq2);

		// Calculo cuantos modos tengo en funcion del numero de jugadores
		int total = GameState.playerCount-1;

		GameState.equalizerValues[2]++;
		// Display siguiente numero
		if(GameState.equalizerValues[2]>total)
			GameState.equalizerValues[2]=1;

		bEq.setText(""+GameState.equalizerValues[2]);
	}


	/**
	 * Same team cycling for seat 3.
	 */
	public void clickbEq3(View v){
		// cbEq3 - Click boton cambio de modo del ecualizador
		SoundManager.getInstance().playSound(11,1.0F);

		Button bEq=(Button)findViewById(R.id.bEq3);
		int total = GameState.playerCount-1;

		GameState.equalizerValues[3]++;
		if(GameState.equalizerValues[3]>total)
			GameState.equalizerValues[3]=1;

		bEq.setText(""+GameState.equalizerValues[3]);
	}


	/**
	 * Same team cycling for seat 4.
	 */
	public void clickbEq4(View v){
		// cbEq4 - Click boton cambio de modo del ecualizador
		SoundManager.getInstance().playSound(11,1.0F);

		Button bEq=(Button)findViewById(R.id.bEq4);
		int total = GameState.playerCount-1;

		GameState.equalizerValues[4]++;
		if(GameState.equalizerValues[4]>total)
			GameState.equalizerValues[4]=1;


		bEq.setText(""+GameState.equalizerValues[4]);
	}


	/**
	 * Same team cycling for seat 5.
	 */
	public void clickbEq5(View v){
		// cbEq5 - Click boton cambio de modo del ecualizador
		SoundManager.getInstance().playSound(11,1.0F);

		Button bEq=(Button)findViewById(R.id.bEq5);
		int total = GameState.playerCount-1;

		GameState.equalizerValues[5]++;
		if(GameState.equalizerValues[5]>total)
			GameState.equalizerValues[5]=1;

		bEq.setText(""+GameState.equalizerValues[5]);
	}


	/**
	 * Same team cycling for seat 6. With six players, the values run from 1 to 5.
	 */
	public void clickbEq6(View v){
		// cbEq6 - Click boton cambio de modo del ecualizador
		SoundManager.getInstance().playSound(11,1.0F);

		Button bEq=(Button)findViewById(R.id.bEq6);
		int total = GameState.playerCount-1;

		GameState.equalizerValues[6]++;
		if(GameState.equalizerValues[6]>total)
			GameState.equalizerValues[6]=1;

		bEq.setText("" + GameState.equalizerValues[6]);
	}


	/**
	 * Copies the sound checkbox into soundEnabled before the click sound plays.
	 */
	public void clickc1(View v){
		// cc1 - Click checkbox 1
		CheckBox check=(CheckBox)findViewById(R.id.checkBox1);
		GameState.soundEnabled=check.isChecked();
		SoundManager.getInstance().playSound(11,1.0F);
	}


	public void clickc10(View v){
		// cc10 - Click checkbox 10
		SoundManager.getInstance().playSound(11,1.0F);
		CheckBox check=(CheckBox)findViewById(R.id.CheckBox10);
		GameState.option10=check.isChecked();
	}


	/**
	 * The keep-screen-on choice takes effect when a game starts or continues, not here.
	 */
	public void clickc11(View v){
		// cc11 - Click checkbox 11
		SoundManager.getInstance().playSound(11,1.0F);
		CheckBox check=(CheckBox)findViewById(R.id.CheckBox11);
		GameState.keepScreenOn=check.isChecked();
	}


	/**
	 * Applies the status-bar choice to the window at once, records when it changed, and clears the
	 * related toggle flag and state.
	 */
	public void clickc12(View v){
		// cc12 - Click checkbox 12
		SoundManager.getInstance().playSound(11,1.0F);

		CheckBox cb12=(CheckBox)findViewById(R.id.CheckBox12);
		GameState.option12=cb12.isChecked();

		// Pantalla completa segun la opcion
		if(GameState.option12)
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);	
		else
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// Guardo el momento del cambio
		GameState.screenToggleTime=System.currentTimeMillis();
		GameState.screenToggleFlag=false;
		GameState.screenToggleState=null;
	}


	public void clickc13(View v){
		// cc13 - Click checkbox 13
		SoundManager.getInstance().playSound(11,1.0F);
		CheckBox check=(CheckBox)findViewById(R.id.CheckBox13);

		GameState.option13=check.isChecked();

		// Unchecking option13 sets skipCount and skipState back to 0 when skipCount is 6 or
		// skipState is 5.
		if(!GameState.option13){
			// Restaurar al valor normal porque se ha desmarcado
			if(GameState.skipCount==6){
				GameState.skipCount=0;
				GameState.skipState=0;
			}

			if(GameState.skipState==5){
				GameState.skipCount = 0;
				GameState.skipState = 0;
			}
		}
	}


	public void clickc14(View v){
		// cc14 - Click checkbox 14
		SoundManager.getInstance().playSound(11,1.0F);
		CheckBox check=(CheckBox)findViewById(R.id.CheckBox14);

		GameState.option14=check.isChecked();
	}

	
	/**
	 * cheat2 shows or hides the CPU percentage panel.
	 */
	public void clickc15(View v){
		// cc15 - Click checkbox 15
		SoundManager.getInstance().playSound(11,1.0F);
		CheckBox cBox=(CheckBox)findViewById(R.id.CheckBox15);
		GameState.cheat2= cBox.isChecked();

		LinearLayout lLayout= (LinearLayout)findViewById(R.id.LLCheat2);
		if(GameState.cheat2) lLayout.setVisibility(View.VISIBLE);
		else lLayout.setVisibility(View.GONE);

	}

	/**
	 * Turbo disables both speed bars while it is on.
	 */
	public void clickc16(View v){
		// cc16 - Click checkbox 16
		SoundManager.getInstance().playSound(11,1.0F);
		CheckBox cBox=(CheckBox)findViewById(R.id.CheckBox16);
		GameState.turbo=cBox.isChecked();
		
		diceSeekBar=(SeekBar)findViewById(R.id.SeekBarDado);
		pieceSeekBar=(SeekBar)findViewById(R.id.seekBarFich);
		diceSeekBar.setEnabled(!GameState.turbo);
		pieceSeekBar.setEnabled(!GameState.turbo);
	}

	/**
	 * The slots option changes which load and save items and dialogs the menus offer.
	 */
	public void clickc17(View v){
		// cc17 - Click checkbox 17
		SoundManager.getInstance().playSound(11,1.0F);
		CheckBox cBox=(CheckBox)findViewById(R.id.CheckBox17);
		GameState.lockedFlag =cBox.isChecked();
	}


	/**
	 * Enabling challenge 3 shows its button and makes sure dice series exist.
	 */
	public void clickc18(View v){
		// cc18 - Click checkbox 18
		SoundManager.getInstance().playSound(11,1.0F);
		CheckBox cBox=(CheckBox)findViewById(R.id.CheckBox18);
		GameState.cheat3 =cBox.isChecked();
		
		Button bt3=(Button)findViewById(R.id.bch3);
		if(GameState.cheat3){
			bt3.setVisibility(View.VISIBLE);
			initSeriesDice();
		}
		else
			bt3.setVisibility(View.GONE);
	}


	/**
	 * Turning option2 on also clears autoStart.
	 */
	public void clickc2(View v){
		// cc2 - Click checkbox 2
		SoundManager.getInstance().playSound(11,1.0F);
		CheckBox check=(CheckBox)findViewById(R.id.checkBox2);

		GameState.option2=check.isChecked();

		if(GameState.option2) GameState.autoStart=false; // Si se activa, desactivar el inicio automatico
	}


	public void clickc2d(View v){
		// cc2d - Click checkbox 2d
		SoundManager.getInstance().playSound(11,1.0F);
		CheckBox check=(CheckBox)findViewById(R.id.checkBox2d);

		GameState.option2d=check.isChecked();
	}


	/**
	 * The three ending options are exclusive: checking one clears the other two. Unchecking one
	 * leaves the others as they were.
	 */
	public void clickc5(View v){
		// cc5 - Click checkbox 5

		SoundManager.getInstance().playSound(11,1.0F);

		CheckBox check=(CheckBox)findViewById(R.id.checkBox5);

		GameState.option5=check.isChecked();

		CheckBox check2 = (CheckBox)findViewById(R.id.checkBox5b);
		CheckBox check3 = (CheckBox)findViewById(R.id.checkBox5c);
		if(GameState.option5){
			// Si esta activado, forzar a desactivar los otros modos
			check2.setChecked(false);
			GameState.option5b=false;

			check3.setChecked(false);
			GameState.option5c=false;
		}

	}


	/**
	 * Counterpart of clickc5 for option5b.
	 */
	public void clickc5b(View v){
		// cc5b - Click checkbox 5b

		SoundManager.getInstance().playSound(11,1.0F);

		CheckBox check=(CheckBox)findViewById(R.id.checkBox5b);

		GameState.option5b=check.isChecked();

		CheckBox check2 = (CheckBox)findViewById(R.id.checkBox5);
		CheckBox check3 = (CheckBox)findViewById(R.id.checkBox5c);
		if(GameState.option5b){
			// Si esta activado, forzar a desactivar los otros modos
			check2.setChecked(false);
			GameState.option5=false;

			check3.setChecked(false);
			GameState.option5c=false;
		}

	}


	/**
	 * Counterpart of clickc5 for option5c.
	 */
	public void clickc5c(View v){
		// cc5c - Click checkbox 5c

		SoundManager.getInstance().playSound(11,1.0F);

		CheckBox check=(CheckBox)findViewById(R.id.checkBox5c);

		GameState.option5c=check.isChecked();

		CheckBox check2 = (CheckBox)findViewById(R.id.checkBox5);
		CheckBox check3 = (CheckBox)findViewById(R.id.checkBox5b);
		if(GameState.option5c){
			// Si esta activado, forzar a desactivar los otros modos
			check2.setChecked(false);
			GameState.option5=false;

			check3.setChecked(false);
			GameState.option5b=false;
		}

	}


	public void clickc6(View v){
		// cc6 - Click checkbox 6

		SoundManager.getInstance().playSound(11,1.0F);

		CheckBox check=(CheckBox)findViewById(R.id.CheckBox6);

		GameState.statsEnabled=check.isChecked();

	}


	public void clickc7(View v){
		// cc7 - Click checkbox 7
		SoundManager.getInstance().playSound(11,1.0F);
		CheckBox check=(CheckBox)findViewById(R.id.CheckBox7);
		GameState.notificationsEnabled=check.isChecked();
	}


	/**
	 * Options 8 and 9 are exclusive: checking one clears the other.
	 */
	public void clickc8(View v){
		// cc8 - Click checkbox 8

		SoundManager.getInstance().playSound(11,1.0F);

		CheckBox check=(CheckBox)findViewById(R.id.CheckBox8);

		GameState.option8=check.isChecked();

		if(check.isChecked()){
			// Desactivo el otro checkbox para solo usar uno
			GameState.option9=false;	
			check=(CheckBox)findViewById(R.id.CheckBox9);
			check.setChecked(false);
		}
	}


	/**
	 * Counterpart of clickc8 for option 9.
	 */
	public void clickc9(View v){
		// cc9 - Click checkbox 9

		SoundManager.getInstance().playSound(11,1.0F);

		CheckBox check=(CheckBox)findViewById(R.id.CheckBox9);

		GameState.option9=check.isChecked();

		if(check.isChecked()){
			// Desactivo el otro checkbox para solo usar uno
			GameState.option8=false;	
			check=(CheckBox)findViewById(R.id.CheckBox8);
			check.setChecked(false);
		}
	}


	/**
	 * Turns team play on or off. Off hides the show box, all team buttons and the team-ending box.
	 * On forces the show box on, shows a team button for each taken seat, INVISIBLE for an empty
	 * seat, and removes buttons beyond the player count. Labels then show "-" for seats with no
	 * team.
	 */
	public void clickcEq(View v){
		// cEq - Click checkbox Ecualizador
		SoundManager.getInstance().playSound(11,1.0F);

		CheckBox checkBEq=(CheckBox)findViewById(R.id.checkBoxEq);
		GameState.equalizerEnabled =checkBEq.isChecked();

		CheckBox checkSBE=(CheckBox)findViewById(R.id.checkBoxEqShow);

		Button bEq1 = (Button)findViewById(R.id.bEq1);
		Button bEq2 = (Button)findViewById(R.id.bEq2);
		Button bEq3 = (Button)findViewById(R.id.bEq3);
		Button bEq4 = (Button)findViewById(R.id.bEq4);
		Button bEq5 = (Button)findViewById(R.id.bEq5);
		Button bEq6 = (Button)findViewById(R.id.bEq6);
        
		CheckBox cBox5b=(CheckBox)findViewById(R.id.checkBox5b);
		if(!GameState.equalizerEnabled){
			// Inhabilito los botones y el mostrador del ecualizador, ya no hay ecualizador
			checkSBE.setVisibility(CheckBox.GONE);
			bEq1.setVisibility(Button.GONE);
			bEq2.setVisibility(Button.GONE);
			bEq3.setVisibility(Button.GONE);
			bEq4.setVisibility(Button.GONE);
			bEq5.setVisibility(Button.GONE);            
			bEq6.setVisibility(Button.GONE);
			cBox5b.setVisibility(CheckBox.GONE);
		}
		else{
			// Enseño el checkbox del ecualizador y 
			// Botones
			cBox5b.setVisibility(CheckBox.VISIBLE);
			checkSBE.setVisibility(CheckBox.VISIBLE);
			checkSBE.setChecked(true);
			// Turning team play on also sets equalizerShown, which matches the show box being
			// checked here.
			GameState.equalizerShown=true;
        	
			if(!GameState.playerTypes[1].equals("#none"))
				bEq1.setVisibility(Button.VISIBLE);
			else
				bEq1.setVisibility(Button.INVISIBLE);

			if(!GameState.playerTypes[2].equals("#none"))
				bEq2.setVisibility(Button.VISIBLE);
			else
				bEq2.setVisibility(Button.INVISIBLE);

			if(!GameState.playerTypes[3].equals("#none"))
				bEq3.setVisibility(Button.VISIBLE);
			else
				bEq3.setVisibility(Button.INVISIBLE);

			if(!GameState.playerTypes[4].equals("#none"))
				bEq4.setVisibility(Button.VISIBLE);
			else
				bEq4.setVisibility(Button.INVISIBLE);

			if(!GameState.playerTypes[5].equals("#none"))
				bEq5.setVisibility(Button.VISIBLE);
			else
				bEq5.setVisibility(Button.INVISIBLE);
            
			if(!GameState.playerTypes[6].equals("#none"))
				bEq6.setVisibility(Button.VISIBLE);
			else
				bEq6.setVisibility(Button.INVISIBLE);
            
			// Buttons 5 and 6 are removed for three or four players, and button 6 for five.
			if(GameState.playerCount==3 || GameState.playerCount==4){
				// Ocultar los botones 5 y 6
				bEq5.setVisibility(Button.GONE);
				bEq6.setVisibility(Button.GONE);
			}
			if(GameState.playerCount==5)
				// Ocultar el boton 6
				bEq6.setVisibility(Button.GONE);
            
		}
        
		// Actualizar valores
		if(GameState.equalizerValues[1]==0)
			bEq1.setText("-");
		else
			bEq1.setText(""+GameState.equalizerValues[1]);

		// Labels are set for all six buttons, hidden ones included.
		if(GameState.equalizerValues[2]==0)
			bEq2.setText("-");
		else
			bEq2.setText(""+GameState.equalizerValues[2]);

		if(GameState.equalizerValues[3]==0)
			bEq3.setText("-");
		else
			bEq3.setText(""+GameState.equalizerValues[3]);

		if(GameState.equalizerValues[4]==0)
			bEq4.setText("-");
		else
			bEq4.setText(""+GameState.equalizerValues[4]);

		if(GameState.equalizerValues[5]==0)
			bEq5.setText("-");
		else
			bEq5.setText(""+GameState.equalizerValues[5]);

		if(GameState.equalizerValues[6]==0)
			bEq6.setText("-");
		else
			bEq6.setText(""+GameState.equalizerValues[6]);

        
		if(GameState.playerCount==3){  // Ocultar los botones si se juega a 3 solo
			bEq4.setVisibility(Button.GONE);
			bEq5.setVisibility(Button.GONE);
			bEq6.setVisibility(Button.GONE);
		}
		if(GameState.playerCount==4){  // Ocultar los botones si se juega a 4 solo
			bEq5.setVisibility(Button.GONE);
			bEq6.setVisibility(Button.GONE);
		}
		if(GameState.playerCount==5){  // Ocultar los botones si se juega a 5 solo
			bEq6.setVisibility(Button.GONE);
		}
	}


	/**
	 * Shows or hides the team buttons while team play stays on. When showing, each taken seat's
	 * button appears, and team values above playerCount - 1 are cleared to 0. Example with three
	 * players: team 3 becomes "-". Six players need no clearing, since the highest value there is
	 * 5.
	 */
	public void clickcEqShow(View v){
		// cEqShow - Click checkbox Mostrar Ecualizador
		SoundManager.getInstance().playSound(11,1.0F);

		CheckBox checkSBE=(CheckBox)findViewById(R.id.checkBoxEqShow);
		// The show box text is re-read from the string arrays on each click.
		GameState.equalizerShown =checkSBE.isChecked();
		checkSBE.setText(GameUtils.getString(R.array.mShow));

		Button bEq1 = (Button)findViewById(R.id.bEq1);
		Button bEq2 = (Button)findViewById(R.id.bEq2);
		Button bEq3 = (Button)findViewById(R.id.bEq3);
		Button bEq4 = (Button)findViewById(R.id.bEq4);
		Button bEq5 = (Button)findViewById(R.id.bEq5);
		Button bEq6 = (Button)findViewById(R.id.bEq6);

		if(!GameState.equalizerShown){
			bEq1.setVisibility(Button.GONE);
			bEq2.setVisibility(Button.GONE);
			bEq3.setVisibility(Button.GONE);
			bEq4.setVisibility(Button.GONE);
			bEq5.setVisibility(Button.GONE);
			bEq6.setVisibility(Button.GONE);
		}
		else{
			if(GameState.playerCount==3){
				if(!GameState.playerTypes[1].equals("#none"))
					bEq1.setVisibility(Button.VISIBLE);
				else
					bEq1.setVisibility(Button.INVISIBLE);

				if(!GameState.playerTypes[2].equals("#none"))
					bEq2.setVisibility(Button.VISIBLE);
				else
					bEq2.setVisibility(Button.INVISIBLE);

				if(!GameState.playerTypes[3].equals("#none"))
					bEq3.setVisibility(Button.VISIBLE);
				else
					bEq3.setVisibility(Button.INVISIBLE);
                
				// Limitar los valores al numero de jugadores
				int total = GameState.playerCount-1;
                
				if(GameState.equalizerValues[1]>total){
					bEq1.setText("-");
					GameState.equalizerValues[1]=0;
				}
                
				if(GameState.equalizerValues[2]>total){
					bEq2.setText("-");
					GameState.equalizerValues[2]=0;
				}

				if(GameState.equalizerValues[3]>total){
					bEq3.setText("-");				
					GameState.equalizerValues[3]=0;
				}

                
			}
        	
			if(GameState.playerCount==4){
				if(!GameState.playerTypes[1].equals("#none"))
					bEq1.setVisibility(Button.VISIBLE);
				else
					bEq1.setVisibility(Button.INVISIBLE);

				if(!GameState.playerTypes[2].equals("#none"))
					bEq2.setVisibility(Button.VISIBLE);
				else
					bEq2.setVisibility(Button.INVISIBLE);

				if(!GameState.playerTypes[3].equals("#none"))
					bEq3.setVisibility(Button.VISIBLE);
				else
					bEq3.setVisibility(Button.INVISIBLE);
                
				if(!GameState.playerTypes[4].equals("#none"))
					bEq4.setVisibility(Button.VISIBLE);
				else
					bEq4.setVisibility(Button.INVISIBLE);
                
				// Limitar los valores al numero de jugadores
				int total = GameState.playerCount-1;
                
				if(GameState.equalizerValues[1]>total){
					bEq1.setText("-");
					GameState.equalizerValues[1]=0;
				}
                
				if(GameState.equalizerValues[2]>total){
					bEq2.setText("-");
					GameState.equalizerValues[2]=0;
				}

				if(GameState.equalizerValues[3]>total){
					bEq3.setText("-");					
					GameState.equalizerValues[3]=0;
				}

				if(GameState.equalizerValues[4]>total){
					bEq4.setText("-"); 
					GameState.equalizerValues[4]=0;
				}                
			}
        	
			if(GameState.playerCount==5){
				if(!GameState.playerTypes[1].equals("#none"))
					bEq1.setVisibility(Button.VISIBLE);
				else
					bEq1.setVisibility(Button.INVISIBLE);

				if(!GameState.playerTypes[2].equals("#none"))
					bEq2.setVisibility(Button.VISIBLE);
				else
					bEq2.setVisibility(Button.INVISIBLE);

				if(!GameState.playerTypes[3].equals("#none"))
					bEq3.setVisibility(Button.VISIBLE);
				else
					bEq3.setVisibility(Button.INVISIBLE);
                
				if(!GameState.playerTypes[4].equals("#none"))
					bEq4.setVisibility(Button.VISIBLE);
				else
					bEq4.setVisibility(Button.INVISIBLE);
                
				if(!GameState.playerTypes[5].equals("#none"))
					bEq5.setVisibility(Button.VISIBLE);
                
				else
					bEq5.setVisibility(Button.INVISIBLE);
                
				// Limitar los valores al numero de jugadores
				int total = GameState.playerCount-1;
                
				if(GameState.equalizerValues[1]>total){
					bEq1.setText("-");
					GameState.equalizerValues[1]=0;
				}
                
				if(GameState.equalizerValues[2]>total){
					bEq2.setText("-");
					GameState.equalizerValues[2]=0;
				}

				if(GameState.equalizerValues[3]>total){
					bEq3.setText("-");					
					GameState.equalizerValues[3]=0;
				}

				if(GameState.equalizerValues[4]>total){
					bEq4.setText("-"); 
					GameState.equalizerValues[4]=0;
				}
                
				if(GameState.equalizerValues[5]>total){
					bEq5.setText("-");
					GameState.equalizerValues[5]=0;
				}
			}        	
        	
			if(GameState.playerCount==6){
				if(!GameState.playerTypes[1].equals("#none"))
					bEq1.setVisibility(Button.VISIBLE);
				else
					bEq1.setVisibility(Button.INVISIBLE);

				if(!GameState.playerTypes[2].equals("#none"))
					bEq2.setVisibility(Button.VISIBLE);
				else
					bEq2.setVisibility(Button.INVISIBLE);

				if(!GameState.playerTypes[3].equals("#none"))
					bEq3.setVisibility(Button.VISIBLE);
				else
					bEq3.setVisibility(Button.INVISIBLE);
                
				if(!GameState.playerTypes[4].equals("#none"))
					bEq4.setVisibility(Button.VISIBLE);
				else
					bEq4.setVisibility(Button.INVISIBLE);
                
				if(!GameState.playerTypes[5].equals("#none"))
					bEq5.setVisibility(Button.VISIBLE);
				else
					bEq5.setVisibility(Button.INVISIBLE);
                
				if(!GameState.playerTypes[6].equals("#none"))
					bEq6.setVisibility(Button.VISIBLE);
				else
					bEq6.setVisibility(Button.INVISIBLE);
                
			}
        	
		}
        
	}
	
	/**
	 * Back on the options screen with a game in progress asks for confirmation with Yes, No and a
	 * save-and-exit button. With the game finished, it leaves. On the board, it returns to the
	 * options screen and pauses the game.
	 */
	@Override
	public void onBackPressed(){
		// exitRequested is raised before either branch runs.
		GameState.exitRequested=true;
		if(GameState.gameState==2){//juego
			if(!GameState.gameEnded){		
				alertDialog = new Dialog(this,R.style.FullHeightDialog);
				alertDialog.setContentView(R.layout.toast_layout_ygrabar);
				alertDialog.setCancelable(false);
				alertDialog.show();
			    TextView textTitle=(TextView)alertDialog.findViewById(R.id.txAVISOtitulo);
			    TextView textInfo=(TextView)alertDialog.findViewById(R.id.txINFO);
			    Button B1=(Button)alertDialog.findViewById(R.id.B1);
			    Button B3=(Button)alertDialog.findViewById(R.id.B3);
				textTitle.setText(GameUtils.getString(R.array.mWarning));
			    textInfo.setText(GameUtils.getString(R.array.mConfirmExit1)+"\n" +
				 GameUtils.getString(R.array.mConfirmExit2));
				B1.setText(GameUtils.getString(R.array.mYes));
				B3.setText(GameUtils.getString(R.array.mNo));
			    textTitle.setTypeface(GameState.typeface);
				textInfo.setTypeface(GameState.typeface);
				B1.setTypeface(GameState.typeface);
				B3.setTypeface(GameState.typeface);
				Button bGrabar=(Button)alertDialog.findViewById(R.id.Bgrabar);
				bGrabar.setText(GameUtils.getString(R.array.mGrabarySalir));
				bGrabar.setTypeface(GameState.typeface);
				// Together these two tests hide the save-and-exit button whenever needsReset is
				// false, whatever lockedFlag is.
				if(!GameState.lockedFlag && !GameState.needsReset){
					bGrabar.setVisibility(View.GONE);
				}
				if(GameState.lockedFlag && !GameState.needsReset){
					bGrabar.setVisibility(View.GONE);
				}
				
				// The save-and-exit button goes to SaveAndExitListener, Yes to BackExitListener,
				// and No to CloseBackExitDialogListener.
				bGrabar.setOnClickListener(new SaveAndExitListener(this));
		        
			    
					B1.setOnClickListener(new BackExitListener(this));
				
					B3.setOnClickListener(new CloseBackExitDialogListener(this));
			}
			else{//tablero cargado
				// With the game finished, the backup marker file is deleted, the activity reports
				// RESULT_OK, the state goes back to 1 and the activity closes.
				Parchis.getContext().deleteFile("backupload.txt");
				this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
				setResult(RESULT_OK, new Intent());
				GameState.gameState=1;
				GameUtils.persistState();
				reloadTexts();
				GameState.exitConfirmed=true;
				finish();
			}
		}
		else if(GameState.gameState==3){
			// From the board: pause is requested and the options layout comes back. The ad view,
			// bars, preview and labels are rebuilt, because setContentView created new views.
			GameState.pauseRequested=true;
			GameState.gameState=2;
			closeOptionsMenu();
			this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			setContentView(R.layout.menuop);
			initAdAndSeekBars();
			loadBoardImage();
			refreshViews();
			// A running game keeps the settings locked, and a finished one unlocks them.
			if(!GameState.gameEnded){
				disableControls();
				updateEqButtons();
			}
			else{
				enableControls();
				updateEqButtons();
			}
			
			
			// The team-ending box is shown only while team play is on.
			CheckBox cbe=(CheckBox)findViewById(R.id.checkBox5b);
			if(!GameState.equalizerEnabled){
				cbe.setVisibility(View.GONE);
			}
			else{
				cbe.setVisibility(View.VISIBLE);
			}
			final Button buttone1=(Button)findViewById(R.id.bEq1);
			final Button buttone2=(Button)findViewById(R.id.bEq2);
			final Button buttone3=(Button)findViewById(R.id.bEq3);
			final Button buttone4=(Button)findViewById(R.id.bEq4);
			final Button buttone5=(Button)findViewById(R.id.bEq5);
			final Button buttone6=(Button)findViewById(R.id.bEq6);
			// The team buttons show diceValues here.
			buttone1.setText(""+GameState.diceValues[1]);
			buttone2.setText(""+GameState.diceValues[2]);
			buttone3.setText(""+GameState.diceValues[3]);
			buttone4.setText(""+GameState.diceValues[4]);
			buttone5.setText(""+GameState.diceValues[5]);
			buttone6.setText(""+GameState.diceValues[6]);
			applyLocalizedLabels();
		}
	}
	/**
	 * Shows the boards information dialog. Both link rows open the board website through
	 * WebsiteClickListener, and OK closes the dialog.
	 */
	public void onClickAvisoTableros(View layview){
		SoundManager sm=SoundManager.getInstance();
		sm.playSound(9,1.0f);
		Dialog d=new Dialog(this, R.style.FullHeightDialog);
	    d.setContentView(R.layout.aviso_tableros);
	    d.setCancelable(true);
	    Button bOK=(Button)d.findViewById(R.id.BOK);
	    bOK.setOnClickListener(new DismissClickListener(this,d));
	    LinearLayout llenlaceTab=(LinearLayout)d.findViewById(R.id.LLenlaceTab);
	    llenlaceTab.setOnClickListener(new WebsiteClickListener(this));
	    LinearLayout llenlace=(LinearLayout)d.findViewById(R.id.LLenlace);
	    llenlace.setOnClickListener(new WebsiteClickListener(this));
	    // The dialog is shown before its texts are set. The views already exist once the content
	    // view is in place.
	    d.show();
	    
	    TextView tv1=(TextView)d.findViewById(R.id.titulo);
	    tv1.setTypeface(GameState.typeface); 
	    TextView tv2=(TextView)d.findViewById(R.id.line01);
	    tv2.setTypeface(GameState.typeface);
	    TextView tv3=(TextView)d.findViewById(R.id.line02);
	    tv3.setTypeface(GameState.typeface);
	    TextView tv4=(TextView)d.findViewById(R.id.lineenlaceTab);
	    tv4.setTypeface(GameState.typeface);
	    TextView tv5=(TextView)d.findViewById(R.id.line03);
	    tv5.setTypeface(GameState.typeface);
	    TextView tv6=(TextView)d.findViewById(R.id.line04);
	    tv6.setTypeface(GameState.typeface);
	    TextView tv7=(TextView)d.findViewById(R.id.line05);
	    tv7.setTypeface(GameState.typeface);
	    TextView tv8=(TextView)d.findViewById(R.id.lineenlace);
	    tv8.setTypeface(GameState.typeface);
	    TextView tv9=(TextView)d.findViewById(R.id.line06);
	    tv9.setTypeface(GameState.typeface);
	    bOK.setTypeface(GameState.typeface);
	    // The two link lines are cyan and underlined, so they stand out as tappable.
	    tv4.setTextColor(Color.CYAN);
	    tv8.setTextColor(Color.CYAN);
	    tv1.setText(GameUtils.getString(R.array.mWhere1));

	    tv2.setText(GameUtils.getString(R.array.mWhere2));

		tv3.setText(GameUtils.getString(R.array.mWhere3));

	    tv4.setText(GameUtils.getString(R.array.mWhere4));
	    tv4.setPaintFlags(tv8.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

	    
	    
		tv5.setText(GameUtils.getString(R.array.mWhere5));
	    
	    tv6.setText(GameUtils.getString(R.array.mWhere6));

	    tv7.setText(GameUtils.getString(R.array.mWhere7));

	    tv8.setText(GameUtils.getString(R.array.mWhere8));
	    tv8.setPaintFlags(tv8.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

	    tv9.setText(GameUtils.getString(R.array.mWhere9));
	}
	/**
	 * Lets a tap on the menu area open the options menu.
	 */
	public void onClickHoja(View v){
		this.openOptionsMenu();
	}
	/**
	 * Closes the menu on a configuration change. Portrait, after a game, with key navigation off,
	 * clears resumeFlag. An orientation mode of 0 becomes 2, and the cached board image is
	 * dropped.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		this.closeOptionsMenu();
	    if(getOrientation()==Configuration.ORIENTATION_PORTRAIT && GameState.wasInGame && !GameState.keyNavEnabled){
	    	GameState.resumeFlag=false;
	    }
	    if(GameState.orientationMode==0){
	    	GameState.orientationMode=2;
	    }
	    GameState.cachedBoard=null;
	}
	/**
	 * Registers shake detection, sets the window features and layout, then loads settings. If the
	 * newer settings file exists, it is read. If only the older ParchisDefault.txt exists and the
	 * "JAm" preference is present, the backup is restored instead; without that preference, and
	 * when not a fresh install, a warning is shown. Then it applies orientation, labels, typeface
	 * and board preview, sets the team buttons for the current count, and attaches long-click
	 * handlers to the six seat buttons.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    shakeDetector=new ShakeDetector();	    
	    sensorManager = (SensorManager)getSystemService(Context.SENSOR_SERVICE);
	    // The accelerometer is sampled at the UI rate, and shakes are passed to ShakeRollListener.
	    sensorManager.registerListener(shakeDetector, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
	    shakeDetector.setListener(new ShakeRollListener(MenuOp.this));
	    audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
	    // Window features must be requested before setContentView, so these two calls come first.
	    this.requestWindowFeature(Window.FEATURE_NO_TITLE);
	    this.requestWindowFeature(-2);
	    setContentView(R.layout.menuop);
	    initAdAndSeekBars();
		ToggleButton tb3=(ToggleButton)findViewById(R.id.toggleButton3);
		ToggleButton tb4=(ToggleButton)findViewById(R.id.toggleButton4);
		ToggleButton tb5=(ToggleButton)findViewById(R.id.toggleButton5);
		ToggleButton tb6=(ToggleButton)findViewById(R.id.toggleButton6);
		tb3.setTypeface(GameState.typeface);
		tb4.setTypeface(GameState.typeface);
		tb5.setTypeface(GameState.typeface);
		tb6.setTypeface(GameState.typeface);
		SharedPreferences Prefs = Parchis.getContext().getSharedPreferences("Preferences",Context.MODE_PRIVATE);
	    File defaultFile=getBaseContext().getFileStreamPath("ParchisDefault.txt");	    
	    boolean hasDefault=defaultFile.exists();
	    File default2File=getBaseContext().getFileStreamPath("ParchisDefault2.txt");
		boolean hasDefault2=default2File.exists();
	    // The warning appears when the old file exists without the new one and the "JAm"
	    // preference is absent. It is skipped on a fresh install.
	    if(!Prefs.contains("JAm") && hasDefault && !hasDefault2 && !GameUtils.isFreshInstall()){
	    	Dialog dialog = new Dialog(this,R.style.FullHeightDialog);
	    	dialog.setContentView(R.layout.toast_layout_ok);
	    	dialog.setCancelable(false);
	    	dialog.show();
		    TextView textTitle=(TextView)dialog.findViewById(R.id.txAVISOtitulo);
		    TextView textInfo=(TextView)dialog.findViewById(R.id.txINFO);
		    Button B1=(Button)dialog.findViewById(R.id.B1);
			textTitle.setText(GameUtils.getString(R.array.mWarning));
		    textInfo.setText(GameUtils.getString(R.array.mDueProblems));
			B1.setText("Ok");
		    textTitle.setTypeface(GameState.typeface);
			textInfo.setTypeface(GameState.typeface);
			B1.setTypeface(GameState.typeface);
		    B1.setOnClickListener(new DismissNoticeListener(this,dialog));
	    }
	    // loadSettings runs only when the newer settings file exists.
	    if(hasDefault2){
	    	loadSettings();	    	
	    }
	    // With the preference and only the old file, settings come from the restored backup and
	    // are pushed into the widgets.
	    if(Prefs.contains("JAm")&&hasDefault&&!hasDefault2){
    		GameUtils.restoreBackup();
    		refreshOptionsView();
    		GameUtils.persistState();
	    }
	    // lockedOrientation is compared with ORIENTATION_PORTRAIT (1): a match locks portrait, and
	    // any other value locks landscape.
	    if(GameState.orientationLocked){
		   	if(GameState.lockedOrientation==Configuration.ORIENTATION_PORTRAIT){
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			}
		   	else{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		   	}
	    }
	    else{
	    	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
	    }
	    // Labels are set before refreshViews, which replaces some of them and sets the seat and
	    // checkbox states.
	    applyLocalizedLabels();
	    refreshViews();
	    loadBoardImage();
	    final Button buttone1=(Button)findViewById(R.id.bEq1);
	    final Button buttone2=(Button)findViewById(R.id.bEq2);
	    final Button buttone3=(Button)findViewById(R.id.bEq3);
	    final Button buttone4=(Button)findViewById(R.id.bEq4);
	    final Button buttone5=(Button)findViewById(R.id.bEq5);
	    final Button buttone6=(Button)findViewById(R.id.bEq6);
	    final CheckBox cbe=(CheckBox)findViewById(R.id.checkBoxEqShow);
	    // Team buttons and the show box start hidden, and are revealed below only when team play
	    // is on.
	    buttone1.setVisibility(View.GONE);
	    buttone2.setVisibility(View.GONE);
	    buttone3.setVisibility(View.GONE);
	    buttone4.setVisibility(View.GONE);
	    buttone5.setVisibility(View.GONE);
	    buttone6.setVisibility(View.GONE);
	    cbe.setVisibility(View.GONE);
	    final Button Button1=(Button)findViewById(R.id.Button01);
		final Button Button2=(Button)findViewById(R.id.Button02);
		final Button Button3=(Button)findViewById(R.id.Button03);
		final Button Button4=(Button)findViewById(R.id.Button04);
		final Button Button5=(Button)findViewById(R.id.Button05);
		final Button Button6=(Button)findViewById(R.id.Button06);
		final CheckBox cb5b=(CheckBox)findViewById(R.id.checkBox5b);
		if(!GameState.equalizerEnabled){
			buttone1.setVisibility(View.GONE);
			buttone2.setVisibility(View.GONE);
			buttone3.setVisibility(View.GONE);
			buttone4.setVisibility(View.GONE);
			buttone5.setVisibility(View.GONE);
			buttone6.setVisibility(View.GONE);
			cb5b.setVisibility(View.GONE);
		}
		
		else{
			cb5b.setVisibility(View.VISIBLE);
			cbe.setVisibility(View.VISIBLE);
			cbe.setChecked(true);
			GameState.equalizerShown=true;
			// maxTeam is the highest team allowed, for example 3 with four players. A stored value
			// above it is cleared to "-".
			int maxTeam=GameState.playerCount-1;
			if(GameState.playerCount==3){
				if(!GameState.playerCodes[1].equals("#none")){
					buttone1.setVisibility(View.VISIBLE);
				}
				else{
					buttone1.setVisibility(View.INVISIBLE);
				}
				if(!GameState.playerCodes[2].equals("#none")){
					buttone2.setVisibility(View.VISIBLE);
				}
				else{
					buttone2.setVisibility(View.INVISIBLE);
				}
				if(!GameState.playerCodes[3].equals("#none")){
					buttone3.setVisibility(View.VISIBLE);
				}
				else{
					buttone3.setVisibility(View.INVISIBLE);
				}
				if(GameState.diceValues[1]>maxTeam){
					buttone1.setText("-");
					GameState.equalizerValues[1]=0;
		    	}
				if(GameState.diceValues[2]>maxTeam){
					buttone2.setText("-");
					GameState.equalizerValues[2]=0;
		    	}
				if(GameState.diceValues[3]>maxTeam){
					buttone3.setText("-");
					GameState.equalizerValues[3]=0;
		    	}
			}
			if(GameState.playerCount==4){
				if(!GameState.playerCodes[1].equals("#none")){
					buttone1.setVisibility(View.VISIBLE);
				}
				else{
					buttone1.setVisibility(View.INVISIBLE);
				}
				if(!GameState.playerCodes[2].equals("#none")){
					buttone2.setVisibility(View.VISIBLE);
				}
				else{
					buttone2.setVisibility(View.INVISIBLE);
				}
				if(!GameState.playerCodes[3].equals("#none")){
					buttone3.setVisibility(View.VISIBLE);
				}
				else{
					buttone3.setVisibility(View.INVISIBLE);
				}
				if(!GameState.playerCodes[4].equals("#none")){
					buttone4.setVisibility(View.VISIBLE);
				}
				else{
					buttone4.setVisibility(View.INVISIBLE);
				}
				if(GameState.diceValues[1]>maxTeam){
					buttone1.setText("-");
					GameState.equalizerValues[1]=0;
		    	}
				if(GameState.diceValues[2]>maxTeam){
					buttone2.setText("-");
					GameState.equalizerValues[2]=0;
		    	}
				if(GameState.diceValues[3]>maxTeam){
					buttone3.setText("-");
					GameState.equalizerValues[3]=0;
		    	}
				if(GameState.diceValues[4]>maxTeam){
					buttone4.setText("-");
					GameState.equalizerValues[4]=0;
		    	}
			}
			if(GameState.playerCount==5){
				if(!GameState.playerCodes[1].equals("#none")){
					buttone1.setVisibility(View.VISIBLE);
				}
				else{
					buttone1.setVisibility(View.INVISIBLE);
				}
				if(!GameState.playerCodes[2].equals("#none")){
					buttone2.setVisibility(View.VISIBLE);
				}
				else{
					buttone2.setVisibility(View.INVISIBLE);
				}
				if(!GameState.playerCodes[3].equals("#none")){
					buttone3.setVisibility(View.VISIBLE);
				}
				else{
					buttone3.setVisibility(View.INVISIBLE);
				}
				if(!GameState.playerCodes[4].equals("#none")){
					buttone4.setVisibility(View.VISIBLE);
				}
				else{
					buttone4.setVisibility(View.INVISIBLE);
				}
				if(!GameState.playerCodes[5].equals("#none")){
					buttone5.setVisibility(View.VISIBLE);
				}
				else{
					buttone5.setVisibility(View.INVISIBLE);
				}
				if(GameState.diceValues[1]>maxTeam){
					buttone1.setText("-");
					GameState.equalizerValues[1]=0;
		    	}
				if(GameState.diceValues[2]>maxTeam){
					buttone2.setText("-");
					GameState.equalizerValues[2]=0;
		    	}
				if(GameState.diceValues[3]>maxTeam){
					buttone3.setText("-");
					GameState.equalizerValues[3]=0;
		    	}
				if(GameState.diceValues[4]>maxTeam){
					buttone4.setText("-");
					GameState.equalizerValues[4]=0;
		    	}
				if(GameState.diceValues[5]>maxTeam){
					buttone5.setText("-");
					GameState.equalizerValues[5]=0;
		    	}
			}
			if(GameState.playerCount==6){
				if(!GameState.playerCodes[1].equals("#none")){
					buttone1.setVisibility(View.VISIBLE);
				}
				else{
					buttone1.setVisibility(View.INVISIBLE);
				}
				if(!GameState.playerCodes[2].equals("#none")){
					buttone2.setVisibility(View.VISIBLE);
				}
				else{
					buttone2.setVisibility(View.INVISIBLE);
				}
				if(!GameState.playerCodes[3].equals("#none")){
					buttone3.setVisibility(View.VISIBLE);
				}
				else{
					buttone3.setVisibility(View.INVISIBLE);
				}
				if(!GameState.playerCodes[4].equals("#none")){
					buttone4.setVisibility(View.VISIBLE);
				}
				else{
					buttone4.setVisibility(View.INVISIBLE);
				}
				if(!GameState.playerCodes[5].equals("#none")){
					buttone5.setVisibility(View.VISIBLE);
				}
				else{
					buttone5.setVisibility(View.INVISIBLE);
				}
				if(!GameState.playerCodes[6].equals("#none")){
					buttone6.setVisibility(View.VISIBLE);
				}
				else{
					buttone6.setVisibility(View.INVISIBLE);
				}
			}
		}
		
		// Team button labels come from diceValues, and 0 shows as "-".
		if(GameState.diceValues[1]==0){
			buttone1.setText("-");}
		else{
			buttone1.setText(""+GameState.diceValues[1]);
		}
		if(GameState.diceValues[2]==0){
			buttone2.setText("-");}
		else{
		buttone2.setText(""+GameState.diceValues[2]);}
		if(GameState.diceValues[3]==0){
			buttone3.setText("-");}
		else{
		buttone3.setText(""+GameState.diceValues[3]);}
		if(GameState.diceValues[4]==0){
			buttone4.setText("-");}
		else{
		buttone4.setText(""+GameState.diceValues[4]);}
		if(GameState.diceValues[5]==0){
			buttone5.setText("-");}
		else{
		buttone5.setText(""+GameState.diceValues[5]);}
		if(GameState.diceValues[6]==0){
			buttone6.setText("-");}
		else{
		buttone6.setText(""+GameState.diceValues[6]);}
		String delTxt=GameUtils.getString(R.array.mNameDel);
		String noDelTxt=GameUtils.getString(R.array.mNameNoDel);
		// Each seat's long-click listener gets its own button first and then the other five,
		// together with the delete and keep texts for the name dialog.
		Button1.setOnLongClickListener(new Player1LongClickListener(this,Button1,Button2,Button3,Button4,Button5,Button6, delTxt, noDelTxt));
			
		
		Button2.setOnLongClickListener(new Player2LongClickListener(this,Button2,Button1,Button3,Button4,Button5,Button6, delTxt, noDelTxt));
		
		
		Button3.setOnLongClickListener(new Player3LongClickListener(this,Button3,Button2,Button1,Button4,Button5,Button6, delTxt, noDelTxt));
		

		Button4.setOnLongClickListener(new Player4LongClickListener(this,Button4,Button2,Button3,Button1,Button5,Button6, delTxt, noDelTxt));
		

		Button5.setOnLongClickListener(new Player5LongClickListener(this,Button5,Button2,Button3,Button1,Button4,Button6, delTxt, noDelTxt));
			
		Button6.setOnLongClickListener(new Player6LongClickListener(this,Button6,Button2,Button3,Button1,Button5,Button4, delTxt, noDelTxt));
			
	
	}
	
	/**
	 * On API 11 and above, the menu is filled here. On all versions, onPrepareOptionsMenu rebuilds
	 * it each time it opens.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu){
		menu.clear();
		if(Build.VERSION.SDK_INT>=11){
			buildOptionsMenu(menu);
		}
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * The ad view's children are removed and the view destroyed before the activity itself is
	 * destroyed.
	 */
	@Override
	public void onDestroy(){
		if(adView!=null){
			adView.removeAllViews();
			adView.destroy();
		}
		super.onDestroy();
	}

	/**
	 * Handles hardware keys. Below API 5, Back is routed to onBackPressed by hand. Volume keys
	 * change the music stream and show the volume UI. The d-pad pans the board by a step based on
	 * screen size when key navigation is on. Handled keys return true.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    if (Integer.parseInt(Build.VERSION.SDK) < 5
	            && keyCode == KeyEvent.KEYCODE_BACK
	            && event.getRepeatCount() == 0) {            	
	    		GameState.exitRequested=true;
	    		onBackPressed();
	        }
	    // d-pad scroll step, scaled to the screen size
	    int pixels=(int)(GameState.screenSize*100.0f/2080.0f);
	    // Any key other than Back clears exitConfirmed.
	    if(keyCode!=KeyEvent.KEYCODE_BACK){
	    	GameState.exitConfirmed=false;
		    switch(keyCode){
		    case KeyEvent.KEYCODE_VOLUME_UP:
		    	audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
		                AudioManager.ADJUST_RAISE,
		                AudioManager.FLAG_SHOW_UI);
		    	return true;
		    case KeyEvent.KEYCODE_VOLUME_DOWN:
		    	audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
		                AudioManager.ADJUST_LOWER,
		                AudioManager.FLAG_SHOW_UI);
		    	return true;
		    // The step is screenSize * 100 / 2080, so a screen size of 1040 moves 50 pixels. D-pad
		    // keys are consumed even when key navigation is off.
		    case KeyEvent.KEYCODE_DPAD_DOWN:
		    	if(GameState.keyNavEnabled){
		    	GameState.dpadMoved=true;
		    	GameState.dpadDy=pixels;}
		    	return true;
		    case KeyEvent.KEYCODE_DPAD_RIGHT:
		    	if(GameState.keyNavEnabled){
			    GameState.dpadMoved=true;
			    GameState.dpadDx=pixels;}
		    	return true;
		    case KeyEvent.KEYCODE_DPAD_UP:
		    	if(GameState.keyNavEnabled){
			    GameState.dpadMoved=true;
			    GameState.dpadDy=-pixels;}
		    	return true;
		    case KeyEvent.KEYCODE_DPAD_LEFT:
		    	if(GameState.keyNavEnabled){
			    GameState.dpadMoved=true;
			    GameState.dpadDx=-pixels;}
		    	return true;
		    case KeyEvent.KEYCODE_DPAD_CENTER:
		    	if(GameState.keyNavEnabled){
			    GameState.dpadMoved=true;
			    // Centre recentres the view: with a screen size of 1000 and centerX 700, dx is 500
			    // - 700 = -200.
			    GameState.dpadDx=(int)(GameState.screenSize/2.0f-GameState.centerX);
			    GameState.dpadDy=(int)(GameState.screenSize/2.0f-GameState.centerY);}
		    	return true;
		    }
	    }
	    return super.onKeyDown(keyCode, event);
	}

	

	/**
	 * Carries out the options menu choice by id, using the ids listed in buildOptionsMenu. Each
	 * case changes GameState and often the content view, so an item can leave the options layout
	 * or bring it back.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Button										bEq1, bEq2, bEq3, bEq4, bEq5, 
													  bEq6;
		CheckBox									checkBoxEq;

		// Zoom items 7 and 8 skip the general click sound because they play their own.
		if (item.getItemId() != 7 && item.getItemId() != 8) {
			SoundManager.getInstance().playSound(14, 1.0F);
		}

		bEq1 = (Button) findViewById(R.id.bEq1);
        bEq2 = (Button) findViewById(R.id.bEq2);
		bEq3 = (Button) findViewById(R.id.bEq3);
        bEq4 = (Button) findViewById(R.id.bEq4);
		bEq5 = (Button) findViewById(R.id.bEq5);
        bEq6 = (Button) findViewById(R.id.bEq6);

		checkBoxEq = (CheckBox) findViewById(R.id.checkBoxEq);
		
		switch (item.getItemId()) {
						
		case 1: // Continuar o empezar partida nueva
			
			// Continue: return to the board without resetting. Time since playStartTime is added
			// to elapsedPlayTime, and speeds and CPU level are read from the bars as they are now.
			if (!GameState.gameEnded && GameState.gameState == 2) {
				clearBoardImage();
				GameState.gameState = 3;
				closeOptionsMenu();
				GameState.newGameStarted = false;
				GameState.continuing = true;
				GameState.resumed = true;
				if (GameState.playStartTime > 0L) GameState.elapsedPlayTime = GameState.elapsedPlayTime + System.currentTimeMillis() - GameState.playStartTime;
				GameState.playStartTime = 0L;
				SeekBar sb = (SeekBar) findViewById(R.id.seekBarFich);
				// Example: a bar with a maximum of 100 at 30 gives a pieceDelay of 70 and a
				// pieceSpeed of 30.
				GameState.pieceDelay = (sb.getMax() - sb.getProgress());
				GameState.pieceSpeed = sb.getProgress();
				sb = (SeekBar) findViewById(R.id.SeekBarDado);
				GameState.diceDelay = (sb.getMax() - sb.getProgress());
				GameState.diceSpeed = sb.getProgress();
				sb = (SeekBar) findViewById(R.id.SeekCPU);
				GameState.cpuLevel = sb.getProgress();
				GameState.interrupted = false;
				GameUtils.persistState();
				reloadTexts();
				if (GameState.debug) logMemory("Inicio CONTINUAR");
				if (GameState.keepScreenOn) getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
				else getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
				GameState.menuPending = false;
				showGameView();
			} else if (GameState.gameEnded && GameState.gameState == 2) {
				// New game. The checks run in order: at least two seats, every visible team
				// picked, not all on one team, and a confirmation when no human plays. Each check
				// stops the start with a dialog.
				GameState.pendingAction = false;
				GameState.resumeFlag = false;
				GameState.pauseRequested = false;
				GameState.zoomed = false;
				GameState.selectedPiece = -1;
				if (!hasMultiplePlayers()) {
					Dialog dialog = new Dialog(this, R.style.FullHeightDialog);
					dialog.setContentView(R.layout.toast_layout_ok);
					dialog.setCancelable(false);
					dialog.show();
					TextView txAVISOtitulo = (TextView) dialog.findViewById(R.id.txAVISOtitulo);
					TextView txINFO = (TextView) dialog.findViewById(R.id.txINFO);
					Button B1 = (Button) dialog.findViewById(R.id.B1);
					txAVISOtitulo.setText(GameUtils.getString(R.array.mWarning));
					txINFO.setText(GameUtils.getString(R.array.mAtLeast2));
					B1.setText("Ok");
					txAVISOtitulo.setTypeface(GameState.typeface);
					txINFO.setTypeface(GameState.typeface);
					B1.setTypeface(GameState.typeface);
					B1.setOnClickListener(new DismissPopupListener(this, dialog));
				} else if (GameState.equalizerEnabled && !allTeamSlotsAssigned()) {
					Dialog dialog = new Dialog(this, R.style.FullHeightDialog);
					dialog.setContentView(R.layout.toast_layout_ok);
					dialog.setCancelable(false);
					dialog.show();
					TextView txAVISOtitulo = (TextView) dialog.findViewById(R.id.txAVISOtitulo);
					TextView txINFO = (TextView) dialog.findViewById(R.id.txINFO);
					Button B1 = (Button) dialog.findViewById(R.id.B1);
					txAVISOtitulo.setText(GameUtils.getString(R.array.mWarning));
					txINFO.setText(GameUtils.getString(R.array.mSetTeams));
					B1.setText("Ok");
					txAVISOtitulo.setTypeface(GameState.typeface);
					txINFO.setTypeface(GameState.typeface);
					B1.setTypeface(GameState.typeface);
					B1.setOnClickListener(new DismissHintListener(this, dialog));
				} else if (GameState.equalizerEnabled && allEqValuesMatch()) {
					Dialog dialog = new Dialog(this, R.style.FullHeightDialog);
					dialog.setContentView(R.layout.toast_layout_ok);
					dialog.setCancelable(false);
					dialog.show();

					TextView txAVISOtitulo = (TextView) dialog.findViewById(R.id.txAVISOtitulo);
					TextView txINFO = (TextView) dialog.findViewById(R.id.txINFO);
					Button B1 = (Button) dialog.findViewById(R.id.B1);
					txAVISOtitulo.setText(GameUtils.getString(R.array.mWarning));
					txINFO.setText(GameUtils.getString(R.array.mNoSameTeam));
					B1.setText("Ok");
					txAVISOtitulo.setTypeface(GameState.typeface);
					txINFO.setTypeface(GameState.typeface);
					B1.setTypeface(GameState.typeface);

					B1.setOnClickListener(new DismissOptionsListener(this, dialog));
				} else {
					// Without team play, teamLayout 4 or teamPairing 3 become 3 and 2.
					if (!GameState.equalizerEnabled) {
						if (GameState.teamLayout == 4) {
							GameState.teamLayout = 3;
							GameState.teamPairing = 2;
						}
						if (GameState.teamPairing == 3) {
							GameState.teamLayout = 3;
							GameState.teamPairing = 2;
						}
					}
					// A game with only CPUs or empty seats needs a Yes through StartGameListener.
					if (noPlayersAssigned()) {
						Dialog dialog = new Dialog(this, R.style.FullHeightDialog);
						dialog.setContentView(R.layout.toast_layout);
						dialog.setCancelable(false);
						dialog.show();
						TextView txAVISOtitulo = (TextView) dialog.findViewById(R.id.txAVISOtitulo);
						TextView txINFO = (TextView) dialog.findViewById(R.id.txINFO);
						Button B1 = (Button) dialog.findViewById(R.id.B1);
						Button B3 = (Button) dialog.findViewById(R.id.B3);
						txAVISOtitulo.setText(GameUtils.getString(R.array.mWarning));
						txINFO.setText(GameUtils.getString(R.array.mOnlyCPU) + "\n" + GameUtils.getString(R.array.mContinueExit));
						B1.setText(GameUtils.getString(R.array.mYes));
						B3.setText(GameUtils.getString(R.array.mNo));
						txAVISOtitulo.setTypeface(GameState.typeface);
						txINFO.setTypeface(GameState.typeface);
						B1.setTypeface(GameState.typeface);
						B3.setTypeface(GameState.typeface);
						B1.setOnClickListener(new StartGameListener(this, dialog));
						B3.setOnClickListener(new DismissConfirmListener(this, dialog));
					} else {
						clearBoardImage();
						GameState.gameLoaded = false;

						// Seats beyond the count are set to "none" before stats are sized.
						if (GameState.playerCount == 3) {
							GameState.player4Name = "none";
							GameState.player5Name = "none";
							GameState.player6Name = "none";
						}
						if (GameState.playerCount == 4) {
							GameState.player5Name = "none";
							GameState.player6Name = "none";
						}
						if (GameState.playerCount == 5) {
							GameState.player6Name = "none";
						}

						// Per-seat game statistics, indexes 0 to 6, are cleared.
						for (int i2 = 0; i2 <= 6; i2++) {
							GameState.statCaptures[i2] = 0;
							GameState.statCaptured[i2] = 0;
							GameState.statHome[i2] = 0;
							GameState.statSixes[i2] = 0;
							GameState.statBridges[i2] = 0;
							GameState.statTurns[i2] = 0;
							GameState.statMoves[i2] = 0;
							GameState.statPasses[i2] = 0;
						}
						GameState.moveCount = 0;

						GameState.bonusSteps = 0;
						GameState.pendingSteps = 0;
						GameState.gameOver = false;
						GameState.gameOver = false;
						GameState.firstTurn = true;
						GameState.gameState = 3;
						closeOptionsMenu();

						GameState.newGameStarted = true;
						GameState.gameEnded = false;
						GameState.continuing = false;
						for (int i1 = 1; i1 <= 6; i1++) {
							GameState.finishOrder[i1] = 0;
							GameState.finishedPieces[i1] = 0;
						}

						GameState.interrupted = false;
						GameState.resumed = false;
						for (int i2 = 1; i2 <= 5; i2++) {
							GameState.timerFlags[i2] = false;
						}

						SeekBar sb = (SeekBar) findViewById(R.id.seekBarFich);
						GameState.pieceDelay = (sb.getMax() - sb.getProgress());
						GameState.pieceSpeed = sb.getProgress();
						sb = (SeekBar) findViewById(R.id.SeekBarDado);
						GameState.diceDelay = (sb.getMax() - sb.getProgress());
						GameState.diceSpeed = sb.getProgress();
						sb = (SeekBar) findViewById(R.id.SeekCPU);
						GameState.cpuLevel = sb.getProgress();
						// Points, move counts and the matrixC values for seats and pieces 1 to 6
						// are cleared.
						for (int i2 = 1; i2 <= 6; i2++) {
							GameState.points[i2] = 0;
							for (int i3 = 1; i3 <= 6; i3++) {
								GameState.moveCounts[i2][i3] = 0;
								GameState.matrixC[i2][i3] = 0.0;
							}
						}
						GameState.winnerShown = false;
						GameUtils.persistState();
						reloadTexts();
						
						for (int i2 = 1; i2 <= 6; i2++) {
							GameState.playerActive[i2] = true;
						}
						// In demo mode, every seat is marked inactive.
						if (GameState.demoMode) {
							for (int i2 = 1; i2 <= 6; i2++) {
								GameState.playerActive[i2] = false;
							}
						}

						if (GameState.keepScreenOn) getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
						else getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

						// numPlayers counts taken seats. statsValues then gets one 0.0 per seat,
						// for example four entries for four taken seats.
						int numPlayers = 0;
						if (!GameState.player1Name.equals("none")) numPlayers += 1;
						if (!GameState.player2Name.equals("none")) numPlayers += 1;
						if (!GameState.player3Name.equals("none")) numPlayers += 1;
						if (!GameState.player4Name.equals("none")) numPlayers += 1;
						if (!GameState.player5Name.equals("none")) numPlayers += 1;
						if (!GameState.player6Name.equals("none")) numPlayers += 1;

						GameState.statsValues.clear();
						GameState.currentPlayer = 1;
						for (int i2 = 1; i2 <= numPlayers; i2++) {
							GameState.statsValues.addElement(0.0);
						}
						GameState.historyIndex = 0;
						for (int i2 = 1; i2 <= 10; i2++) {
							GameState.rollStats1[i2] = 0;
							GameState.rollStats2[i2] = 0;
							GameState.rollStats3[i2] = 0;
							GameState.rollStats4[i2] = 0;
							GameState.rollStats5[i2] = 0;
							GameState.rollStats6[i2] = 0;
						}
						GameState.elapsedMillis = 0L;
						GameState.playStartTime = System.currentTimeMillis();
						// needsReset set here is what makes the save-and-exit button visible in
						// the exit dialogs.
						GameState.needsReset = true;
						GameState.hasSavedGame = false;
						GameState.currentTurn = 0;
						for (int i2 = 1; i2 <= 5; i2++) {
							GameState.sequenceFlags[i2] = false;
						}
						GameState.diceRolled = false;
						GameUtils.saveState();
						// The state is stored before the dice series are checked, and the board is
						// shown last.
						initSeriesDice();
						for (int i2 = 1; i2 <= 6; i2++) {
							GameState.playerPhase[i2] = 1;
						}
						for (int i2 = 1; i2 <= 6; i2++) {
							GameState.bonusCounts[i2] = 0;
						}
						showGameView();
					}
				}
			}
			break;

		case 2: // Cargar Partida
			
			// Slot mode opens the load dialog. Otherwise, when a saved game or resume flag is set,
			// slot 0 loads only once diceRolled is set; with neither flag, slot 0 loads straight
			// away.
			if (GameState.lockedFlag) {
				showSlotLoadDialog();
			} else if (GameState.hasSavedGame || GameState.resumeSaved) {
				if (GameState.diceRolled) loadGame(0);
			} else {
				loadGame(0);
			}			
			message = "";
			GameState.menuPending = false;
			break;

		case 3: // Salvar Partida
			
			// A game not started or already finished cannot be saved, and a toast explains why.
			if (GameState.gameNotStarted || GameState.gameFinished) {
				message = GameUtils.getString(R.array.mGameNotStarted) + "\n";
				message += GameUtils.getString(R.array.mNoGameSaved);
				showMessage(message, true);
			} else {
				message = "";

				if (!GameState.lockedFlag) {
					// Single-file mode writes ParchisDataN.txt, for example ParchisData5.txt with
					// five players. An existing file must be confirmed through
					// OverwriteConfirmListener.
					String file = "ParchisData.txt";
					if (GameState.playerCount == 3) file = file.substring(0, 11) + "3.txt";
					if (GameState.playerCount == 4) file = file.substring(0, 11) + "4.txt";
					if (GameState.playerCount == 5) file = file.substring(0, 11) + "5.txt";
					if (GameState.playerCount == 6) file = file.substring(0, 11) + "6.txt";
					try {
						InputStream in = openFileInput(file);
						try {
							in.close();
							Dialog dialog = new Dialog(this, R.style.FullHeightDialog);
							dialog.setContentView(R.layout.toast_layout);
							dialog.setCancelable(false);
							dialog.show();
							TextView txAVISOtitulo = (TextView) dialog.findViewById(R.id.txAVISOtitulo);
							TextView txINFO = (TextView) dialog.findViewById(R.id.txINFO);
							Button B1 = (Button) dialog.findViewById(R.id.B1);
							Button B3 = (Button) dialog.findViewById(R.id.B3);
							txAVISOtitulo.setText(GameUtils.getString(R.array.mWarning));
							txINFO.setText(GameUtils.getString(R.array.mOverWrite));
							B1.setText(GameUtils.getString(R.array.mYes));
							B3.setText(GameUtils.getString(R.array.mNo));
							txAVISOtitulo.setTypeface(GameState.typeface);
							txINFO.setTypeface(GameState.typeface);
							B1.setTypeface(GameState.typeface);
							B3.setTypeface(GameState.typeface);
							B1.setOnClickListener(new OverwriteConfirmListener(this, file, dialog));
							B3.setOnClickListener(new DismissPromptListener(this, dialog));
						} catch (IOException e) {
							e.printStackTrace();
						}
					} catch (FileNotFoundException fileexc) {
						// No hay partida guardada: se graba sin preguntar
						saveGame(file);
					}
				} else {
					// Slot mode opens the save dialog with action 0, a plain save.
					showSlotSaveDialog(0);
				}
			}
			break;

		case 4: // Salir
			
			GameState.optionsOpen = false;

			// Exit is handled in states 2 and 3. A running game asks first, and a finished one
			// leaves at once.
			if (GameState.gameState > 1) {
				if (!GameState.gameEnded) {
					alertDialog = new Dialog(this, R.style.FullHeightDialog);
					alertDialog.setContentView(R.layout.toast_layout_ygrabar);
					alertDialog.setCancelable(false);
					alertDialog.show();
					TextView txAVISOtitulo = (TextView) alertDialog.findViewById(R.id.txAVISOtitulo);
					TextView txINFO = (TextView) alertDialog.findViewById(R.id.txINFO);
					Button B1 = (Button) alertDialog.findViewById(R.id.B1);
					Button B3 = (Button) alertDialog.findViewById(R.id.B3);
					txAVISOtitulo.setText(GameUtils.getString(R.array.mWarning));
					txINFO.setText(GameUtils.getString(R.array.mConfirmExit1) + "\n" + GameUtils.getString(R.array.mConfirmExit2));
					B1.setText(GameUtils.getString(R.array.mYes));
					B3.setText(GameUtils.getString(R.array.mNo));
					txAVISOtitulo.setTypeface(GameState.typeface);
					txINFO.setTypeface(GameState.typeface);
					B1.setTypeface(GameState.typeface);
					B3.setTypeface(GameState.typeface);
					Button Bgrabar = (Button) alertDialog.findViewById(R.id.Bgrabar);
					Bgrabar.setText(GameUtils.getString(R.array.mGrabarySalir));
					Bgrabar.setTypeface(GameState.typeface);
					// As in onBackPressed, the save-and-exit button stays only while needsReset is
					// true.
					if (!GameState.lockedFlag && !GameState.needsReset) Bgrabar.setVisibility(View.GONE);
					if (GameState.lockedFlag && !GameState.needsReset) Bgrabar.setVisibility(View.GONE);

					Bgrabar.setOnClickListener(new SaveAndExitListener(this));
					B1.setOnClickListener(new MenuExitListener(this));
					B3.setOnClickListener(new CloseMenuExitDialogListener(this));
				} else {
					// Finished game: state is persisted, texts reloaded, the backup marker
					// deleted, and the activity closes with RESULT_OK.
					GameUtils.persistState();
					reloadTexts();
					Parchis.getContext().deleteFile("backupload.txt");
					setResult(Activity.RESULT_OK, new Intent());
					finish();
				}
			}
			break;

		case 6: // Volver a la pantalla de opciones
			
			// Back to the options screen from the board. It mirrors onBackPressed on the board,
			// but team buttons show teamOf instead of diceValues.
			GameState.optionsOpen = false;
			GameState.pauseRequested = true;
			GameState.gameState = 2;
			closeOptionsMenu();
			setContentView(R.layout.menuop);
			initAdAndSeekBars();
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			loadBoardImage();
			refreshViews();
			if (GameState.gameEnded) {
				enableControls();
				updateEqButtons();
			} else {
				disableControls();
                updateEqButtons();
			}
			applyLocalizedLabels();

			bEq1 = (Button) findViewById(R.id.bEq1);
			bEq2 = (Button) findViewById(R.id.bEq2);
			bEq3 = (Button) findViewById(R.id.bEq3);
			bEq4 = (Button) findViewById(R.id.bEq4);
			bEq5 = (Button) findViewById(R.id.bEq5);
			bEq6 = (Button) findViewById(R.id.bEq6);

			bEq1.setText("" + GameState.teamOf[1]);
			bEq2.setText("" + GameState.teamOf[2]);
			bEq3.setText("" + GameState.teamOf[3]);
			bEq4.setText("" + GameState.teamOf[4]);
			bEq5.setText("" + GameState.teamOf[5]);
			bEq6.setText("" + GameState.teamOf[6]);
			applyLocalizedLabels();
			break;

		case 7: // Zoom+
			
			// Zoom in: the view centre defaults to half the board size when still 0, for example
			// 300 for a board size of 600. doubleClick is raised unless zoom is locked.
			if (getOrientation() == 1) {
				if (GameState.viewCenterX == 0) GameState.viewCenterX = (int) (GameState.boardSize / 2f);
				if (GameState.viewCenterY == 0) GameState.viewCenterY = (int) (GameState.boardSize / 2f);
			} else {
				if (GameState.viewCenterX == 0) GameState.viewCenterX = (int) (GameState.boardSize / 2f);
				if (GameState.viewCenterY == 0) GameState.viewCenterY = (int) (GameState.boardSize / 2f);
			}
			if (!GameState.zoomLocked) GameState.doubleClick = true;
			SoundManager.getInstance().playSound(15, 1.0F);
			GameState.menuPending = false;
			break;

		case 8: // Zoom-
			
			// Zoom out from a zoomed board uses the zoomed board size for the default centre and
			// always raises doubleClick.
			if (GameState.zoomed) {
				if (GameState.viewCenterX == 0) GameState.viewCenterX = (int) (GameState.zoomedBoardSize / 2f);
				if (GameState.viewCenterY == 0) GameState.viewCenterY = (int) (GameState.zoomedBoardSize / 2f);
				SoundManager.getInstance().playSound(16, 1.0F);
				GameState.doubleClick = true;
			} else {
				if (getOrientation() == 1) {
					if (GameState.viewCenterX == 0) GameState.viewCenterX = (int) (GameState.boardSize / 2f);
					if (GameState.viewCenterY == 0) GameState.viewCenterY = (int) (GameState.boardSize / 2f);
				} else {
					if (GameState.viewCenterX == 0) GameState.viewCenterX = (int) (GameState.boardSize / 2f);
					if (GameState.viewCenterY == 0) GameState.viewCenterY = (int) (GameState.boardSize / 2f);
				}
				if (!GameState.zoomLocked) GameState.doubleClick = true;
				SoundManager.getInstance().playSound(15, 1.0F);
				GameState.menuPending = false;
			}
			break;

		case 9: // Bloquear orientación
			
			// Locks the orientation the screen has now: 1 portrait, 2 landscape. A square display
			// (3) leaves lockedOrientation as it was.
			GameState.orientationLocked = true;
			int orientation = getOrientation();
			if (orientation == 1) GameState.lockedOrientation = 1;
			if (orientation == 2) GameState.lockedOrientation = 2;

			if (GameState.orientationLocked) {
				if (GameState.lockedOrientation == 1) {
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				} else {
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				}
			} else {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
			}
			break;

		case 10: // Liberar orientación
			
			// Unlocking hands orientation back to the sensor.
			GameState.orientationLocked = false;

			if (GameState.orientationLocked) {
				if (GameState.lockedOrientation == 1) {
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		        } else {
		        	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		        }
			} else {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
			}

			break;

		case 11:
			
			// Flips the stats request that buildOptionsMenu reads to choose between show and hide.
			GameState.statsRequested = !GameState.statsRequested;
			break;

		case 12:
			
			// Deletes the single-file save (slot 0) after confirmation.
			showDeleteConfirmDialog(0);
			break;

		case 13: // Reiniciar

			// Restart with a game running asks first. Yes goes to NewGameConfirmListener, and the
			// optional save-and-restart button goes to SaveAndRestartListener.
			if (!GameState.gameEnded) {
				Dialog dialog = alertDialog = new Dialog(this, R.style.FullHeightDialog);
				dialog.setContentView(R.layout.toast_layout_ygrabar);
				dialog.setCancelable(false);
				dialog.show();
				TextView txAVISOtitulo = (TextView) dialog.findViewById(R.id.txAVISOtitulo);
				TextView txINFO = (TextView) dialog.findViewById(R.id.txINFO);
				Button B1 = (Button) dialog.findViewById(R.id.B1);
				Button B3 = (Button) dialog.findViewById(R.id.B3);
				txAVISOtitulo.setText(GameUtils.getString(R.array.mWarning));
				txINFO.setText(GameUtils.getString(R.array.mCurrentLost) + "\n" + GameUtils.getString(R.array.mContinueExit));
				B1.setText(GameUtils.getString(R.array.mYes));
				B3.setText(GameUtils.getString(R.array.mNo));
				txAVISOtitulo.setTypeface(GameState.typeface);
				txINFO.setTypeface(GameState.typeface);
				B1.setTypeface(GameState.typeface);
				B3.setTypeface(GameState.typeface);
				Button Bgrabar = (Button) dialog.findViewById(R.id.Bgrabar);
				Bgrabar.setText(GameUtils.getString(R.array.mGrabarySalir));
				Bgrabar.setTypeface(GameState.typeface);
				// The save button's label is changed to save-and-restart.
				Bgrabar.setText(GameUtils.getString(R.array.mGrabaryreiniciar));
				// Outside slot mode, the button is hidden when dice have not been rolled, or when
				// there is no saved flag and no resume flag. Example: hasSavedGame, needsReset and
				// diceRolled all true keep it visible. Slot mode always hides it.
				if (!GameState.lockedFlag && ((!GameState.hasSavedGame || !GameState.needsReset) && !GameState.resumeSaved || !GameState.diceRolled)) Bgrabar.setVisibility(View.GONE);
				if (GameState.lockedFlag) Bgrabar.setVisibility(View.GONE);
				Bgrabar.setOnClickListener(new SaveAndRestartListener(this, dialog));
				B1.setOnClickListener(new NewGameConfirmListener(this, dialog));
				B3.setOnClickListener(new DismissMenuListener(this, dialog));
			} else {
				// Restart with no game running: reset at once, refresh dice series if needed, set
				// every seat's phase to 1, and show the board.
				resetGame();
				GameState.needsReset = true;
				GameState.hasSavedGame = false;
				GameState.resumeSaved = false;
				GameState.currentTurn = 0;
				for (int i2 = 1; i2 <= 5; i2++) {
					GameState.sequenceFlags[i2] = false;
				}
				GameState.diceRolled = false;
				GameUtils.saveState();
				initSeriesDice();
				for (int i2 = 1; i2 <= 6; i2++) {
					GameState.playerPhase[i2] = 1;
				}
				showGameView();
			}
			break;

		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}



	@Override
	protected void onStop() {
		// Shake detection stops while the activity is not visible, and onResume registers it
		// again.
		sensorManager.unregisterListener(shakeDetector);

		super.onStop();
	}

	/**
	 * Handles leaving the screen. Play time is added up, and either a backup is saved or the
	 * resume flag is set. A notification is posted when a running game is left with notifications
	 * on, and the state is recorded for onResume.
	 */
	@Override
	public void onPause() {

		GameState.paused = true;

		// Example: play started at 20,000 ms and pause at 50,000 adds 30,000 to playTimeTotal.
		if (GameState.playStartTime > 0)
			GameState.playTimeTotal += (System.currentTimeMillis() - GameState.playStartTime);
		GameState.playStartTime = 0;

		// skipPauseSave, set when opening the variations or dice screens, skips the backup and is
		// cleared in the else branch.
		if (!GameState.skipPauseSave) {
			GameUtils.stopSounds();
			reloadTexts();
			// paused was just set, so this reduces to gameEnded or not being on the board. A
			// running board game sets resumeFlag instead of writing backup.txt.
			if (GameState.gameEnded || (GameState.paused && GameState.gameState != 3)) {
				GameUtils.saveGame("backup.txt");
			} else {
				GameState.resumeFlag = true;
			}
			GameUtils.saveState();
		} else {
			GameState.resumeFlag = false;
			GameState.skipPauseSave = false;
		}

		if (!GameState.skipPauseSave && !GameState.gameEnded && GameState.notificationsEnabled
				&& !GameState.quitting && !GameState.restarting) {

			// Creamos la notificación que reabre esta actividad

			String ns = Context.NOTIFICATION_SERVICE;
			NotificationManager mNotificationManager = (NotificationManager) getSystemService(ns);

			// Cuando ocurra la notificación, se mostrará este texto en la barra
			// de estado, durante unos segundos.
			CharSequence tickerText = GameUtils.getString(R.array.mMinim);

			// La notificación tendrá también este icono pequeño, junto con el
			// texto.
			int dadoIcono = R.drawable.diceicon;

			// Cuál es la hora actual del sistema.
			long when = System.currentTimeMillis();

			// Creamos la instancia de Notification.

			Notification notification = new Notification(dadoIcono, tickerText, when);
			Context context = Parchis.getContext();
			CharSequence contentTitle = context.getResources().getString(R.string.app_name);
			CharSequence contentText = GameUtils.getString(R.array.mBeing);

			// Tapping the notification reopens this activity. SINGLE_TOP reuses the instance when
			// it is already on top.
			Intent notificationIntent = new Intent(this, MenuOp.class);
			notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			PendingIntent contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);
			notification.setLatestEventInfo(context, contentTitle, contentText, contentIntent);

			GameState.resumedGameState = GameState.gameState;

			final int HELLO_ID = 1;

			// Notification id 1 is the one onResume cancels.
			mNotificationManager.notify(HELLO_ID, notification);
		}
		// onResume uses the state recorded here to decide how to restore: 0, 2 or 3.
		GameState.resumedGameState = GameState.gameState;

		super.onPause();
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {

		// Rebuilt on every open so the items match the current state. While the menu is open, the
		// screen may sleep and the game is flagged as paused.
		buildOptionsMenu(menu);
		this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		GameState.paused = true;

		return super.onPrepareOptionsMenu(menu);
	}

	/**
	 * Restarts sounds and shake detection and reloads settings through GameUtils. A pending
	 * restart resets and shows a new game and returns early. Otherwise it restores by the state
	 * recorded in onPause: 0 goes back to Main when the options screen is empty, 2 reloads
	 * backup.txt onto the options screen, and 3 reloads it onto the board. The notification is
	 * cancelled at the end.
	 */
	@Override
	public void onResume() {

		super.onResume();

		// Register this class as a listener for the accelerometer sensor

		GameUtils.startSounds();

		sensorManager.registerListener(shakeDetector, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_UI);

		GameUtils.loadSettings();

		Boolean backupBad = false;

		// The pending-restart path clears its flag, cancels the notification, reloads records,
		// resets, shows the board and returns before the resume paths below.
		if (GameState.restartPending) {
			GameState.restartPending = false;

			NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
			mNotificationManager.cancel(1);

			GameState.gameState = 3;
			GameState.freshStart = true;
			GameState.recoveredFromCrash = false;
			GameState.paused = false;

			if (GameState.playStartTime > 0)
				GameState.playTimeTotal += (System.currentTimeMillis() - GameState.playStartTime);
			GameState.playStartTime = 0;

			GameState.diceRolling = false;

			GameUtils.loadRecords(3, null, true);
			GameUtils.loadRecords(4, null, true);
			GameUtils.loadRecords(5, null, true);
			GameUtils.loadRecords(6, null, true);

			GameUtils.loadRecords(3, null, false);
			GameUtils.loadRecords(4, null, false);
			GameUtils.loadRecords(5, null, false);
			GameUtils.loadRecords(6, null, false);

			GameState.selectedPiece = -1;

			if (GameState.keepScreenOn)
				this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			else
				this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

			resetGame();
			GameState.refreshBoard = true;
			GameState.boardPaused = false;
			// The board is told to reload its images unless it is paused.
			GameState.reloadRequested = GameState.refreshBoard;   // el tablero vuelve a cargar sus imágenes,
			GameState.reloadBlocked = GameState.boardPaused;      // salvo si está en pausa
			GameUtils.saveState();
			showGameView();
			this.closeOptionsMenu();

			return;

		}

		boolean fileExists = GameUtils.hasBackup();

		// State 0 means nothing was running, so the game counts as ended.
		if (GameState.resumedGameState == 0)
			GameState.gameEnded = true;

		if (GameState.resumedGameState == 0) {
			// An empty or missing board means there is nothing to resume.

			TextView t = (TextView) findViewById(R.id.textView3);
			// A missing or blank options title, or a first seat button reading "vacio", sends the
			// user back to Main and closes this activity.
			if (t == null) {
				this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
				returnToMain(context);
				finish();
			} else if (t.getText().equals("")) {
				this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
				returnToMain(context);
				finish();
			}

			Button b = null;

			try {
				b = (Button) this.findViewById(R.id.Button01);
			} catch (Exception e) {
				e.printStackTrace();
				this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
				returnToMain(context);
				finish();
			}

			if (b != null)
				if (b.getText().equals("vacio")) {
					this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
					returnToMain(context);
					finish();
				}

		}

		if (GameState.resumedGameState == 2) {

			if (fileExists) {
				// loadGame returns true for a bad file. Records for all player counts are then
				// reloaded either way.
				backupBad = GameUtils.loadGame("backup.txt");

				GameUtils.loadRecords(3, null, true);
				GameUtils.loadRecords(4, null, true);
				GameUtils.loadRecords(5, null, true);
				GameUtils.loadRecords(6, null, true);

				GameUtils.loadRecords(3, null, false);
				GameUtils.loadRecords(4, null, false);
				GameUtils.loadRecords(5, null, false);
				GameUtils.loadRecords(6, null, false);

				GameState.selectedPiece = -1;

				if (!backupBad) {
					if (!GameState.gameEnded) handleGameState();   // sin partida en juego sigue en la pantalla de opciones
				} else {
					// A bad backup shows a toast, marks the game ended, deletes the backup marker
					// and closes the activity.
					Toast toast = Toast.makeText(context, "¡Archivo backup erróneo!" + "\n" + "La partida no se reanudará.", Toast.LENGTH_LONG);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
					GameState.resumedGameState = 0;
					GameState.gameEnded = true;
					GameState.gameState = 1;
					Parchis.getContext().deleteFile("backupload.txt");
					Log.i("info", "MenuOp1: Borrado backupload.txt");
					this.finish();
				}

			}

		}

		if (GameState.resumedGameState == 3) {

			// Coming back to the board: the game restarts paused, flagged as recovered, and play
			// time is added up first.
			GameState.gameState = 3;
			GameState.freshStart = false;
			GameState.recoveredFromCrash = true;

			GameState.paused = true;

			if (GameState.playStartTime > 0)
				GameState.playTimeTotal += (System.currentTimeMillis() - GameState.playStartTime);
			GameState.playStartTime = 0;

			GameState.diceRolling = false;

			backupBad = GameUtils.loadGame("backup.txt");

			GameUtils.loadRecords(3, null, true);
			GameUtils.loadRecords(4, null, true);
			GameUtils.loadRecords(5, null, true);
			GameUtils.loadRecords(6, null, true);

			GameUtils.loadRecords(3, null, false);
			GameUtils.loadRecords(4, null, false);
			GameUtils.loadRecords(5, null, false);
			GameUtils.loadRecords(6, null, false);

			GameState.selectedPiece = -1;

			if (!backupBad) {
				if (!GameState.gameEnded) {
					handleGameState();
				} else {
					// A finished board game still goes through handleGameState before Back moves
					// it to the options screen, and the stored state becomes 2.
					handleGameState();
					GameState.gameEnded = true;
					onBackPressed();   // del tablero acabado a la pantalla de opciones (gameState 2), donde Jugar empieza otra
					GameState.resumedGameState = 2;
				}

				if (GameState.keepScreenOn)
					this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
				else
					this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

				// The board view is rebuilt only for a game still in progress.
				if (!GameState.gameEnded) showGameView();
				this.closeOptionsMenu();

			} else {
				Toast toast = Toast.makeText(context, "¡Archivo backup erróneo!" + "\n" + "La partida no se reanudará.", Toast.LENGTH_LONG);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
				GameState.resumedGameState = 0;
				GameState.gameEnded = true;
				GameState.gameState = 1;
				Parchis.getContext().deleteFile("backupload.txt");
				Log.i("info", "MenuOp2: Borrado backupload.txt");
				this.finish();
			}
		}

		// Any game notification is removed once the activity is back in front.
		NotificationManager mNotifyer = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		mNotifyer.cancel(1);
	}

}
