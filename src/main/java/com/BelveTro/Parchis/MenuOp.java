package com.BelveTro.Parchis;
import android.app.Activity;
import android.app.Dialog;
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

import com.google.ads.AdView;
import com.google.ads.c_2;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;

public class MenuOp extends Activity implements c_2 {

	SimpleDateFormat dateFormat;

	static SeekBar diceSeekBar;
	static SeekBar pieceSeekBar;
	static SeekBar cpuSeekBar;

	private SensorManager sensorManager;
	private ShakeDetector helper;
	Context context;
	private AudioManager audioManager;

	private AdView adView;

	Dialog slotDialog;
	Dialog alertDialog;

	String message = "";
	String statusText = "";

	public MenuOp() {
		context = this;
	}

	public static void returnToMain(Context context) {

		GameState.currentGame = null;

		Intent intent = new Intent(context, Main.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
				| Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	private void buildOptionsMenu(Menu menu) {
		menu.clear();
		if (GameState.gameState == 3) {
			menu.clear();

			menu.add(0, 6, 0,
					GameUtils.getString(R.array.mPreferences)).setIcon(
					R.drawable.ic_menu_preferences);

			if (!GameState.lockedFlag) {
				if (checkSaveFileExists()) {
					menu.add(0, 2, 0,
							GameUtils.getString(R.array.mLoad)).setIcon(
							R.drawable.ic_menu_archive).setEnabled(true);
				}
			} else {
				if (countSaveSlots()) {
					menu.add(0, 2, 0,
							GameUtils.getString(R.array.mLoad)).setIcon(
							R.drawable.ic_menu_archive).setEnabled(true);
				}
			}

			if (!GameState.gameOver) {
				menu.add(0, 3, 0, GameUtils.getString(R.array.mSave))
						.setIcon(R.drawable.ic_menu_save);
			}
			if (!GameState.zoomed) {
				menu.add(0, 7, 0,
						GameUtils.getString(R.array.mZoom)).setIcon(
						R.drawable.ic_menu_zoom_more);
			} else {
				menu.add(0, 8, 0,
						GameUtils.getString(R.array.mZoom)).setIcon(
						R.drawable.ic_menu_zoom_less);
			}

			if (GameState.statsEnabled) {
				if (!GameState.statsVisible) {
					if (!(GameState.statsOverlay && GameState.statsLayout == 1
							&& !GameState.zoomed))
						menu.add(0, 11, 0,
								GameUtils.getString(R.array.mShowStats)).setIcon(
								R.drawable.ic_menu_stats);

				} else
					menu.add(0, 11, 0,
							GameUtils.getString(R.array.mHideStats)).setIcon(
							R.drawable.ic_menu_stats);

			}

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

			if (GameState.onlineGame || GameState.spectatorMode || GameState.demoMode) {
				if (menu.findItem(3) != null) {
					menu.findItem(3).setVisible(false);
				}

				if (menu.findItem(7) != null) {
					menu.findItem(7).setVisible(false);
				}
			}
		}

		if (GameState.gameOver && GameState.gameState == 2) {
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
				if (!countSaveSlots()) {
					if (menu.findItem(2) != null) {
						menu.findItem(2).setVisible(false);
					}
				}
				if (menu.findItem(12) != null) {
					menu.findItem(12).setVisible(false);
				}
			}

		}
		if (!GameState.gameOver && GameState.gameState == 2) {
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
				if (!countSaveSlots()) {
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

	private void copyStream(InputStream input, OutputStream output)
			throws IOException {
		byte[] buffer = new byte[1024];

		int bytesRead;
		while ((bytesRead = input.read(buffer)) != -1) {
			output.write(buffer, 0, bytesRead);
		}
	}

	private void showSlotSaveDialog(final int slotNumber) {

		slotDialog = new Dialog(this, R.style.FullHeightDialog);
		slotDialog.setContentView(R.layout.toast_slots);
		slotDialog.setCancelable(true);

		slotDialog.setCanceledOnTouchOutside(true);
		slotDialog.show();

		TextView text = (TextView) slotDialog.findViewById(R.id.txAVISOtitulo);
		text.setText(GameUtils.getString(R.array.Slot_save_title));
		text.setTypeface(GameState.typeface);

		TextView text1 = (TextView) slotDialog.findViewById(R.id.BCancelar);
		text1.setText(GameUtils.getString(R.array.mCancel));
		text1.setTypeface(GameState.typeface);

		ImageView imaMenuLoad = (ImageView) slotDialog
				.findViewById(R.id.ivIcon);
		imaMenuLoad.setImageResource(R.drawable.ic_menu_save);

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

			if (GameState.slotUsed[i])
				boton.setTextColor(Color.GREEN);

			SlotInfo slot = this.getSlotInfo(i);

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

			textV1.setText(slot.getDate());
			textV1.setTypeface(GameState.typeface);

			textV2.setText(slot.getTime());
			textV2.setTypeface(GameState.typeface);

			// Whether this slot holds a game for the current number of players
			boolean test = false;

			switch (GameState.playerCount) {
			case 3:
				test = GameState.slotFor3Players[i];
				break;
			case 4:
				test = GameState.slotFor4Players[i];
				break;
			case 5:
				test = GameState.slotFor5Players[i];
				break;
			case 6:
				test = GameState.slotFor6Players[i];
				break;
			default:
				break;
			}

			if (!test && GameState.slotUsed[i] && GameState.currentSlot != 0 && GameState.markForeignSlots)
				imageView.setImageResource(R.drawable.ic_menu_stats_global_red);

			if (test && GameState.currentSlot != 0 && GameState.currentSlot != i)
				imageView.setImageResource(R.drawable.ic_menu_stats_global_red);

		}

		text.setOnClickListener(new ShowInfoDialogListener(this));
		text1.setOnClickListener(new DismissPanelListener(this));
		boton1.setOnClickListener(new SelectChoiceOneListener(this, slotNumber));
		boton2.setOnClickListener(new SelectChoiceTwoListener(this, slotNumber));
		boton3.setOnClickListener(new SelectChoiceThreeListener(this, slotNumber));
		boton4.setOnClickListener(new SelectChoiceFourListener(this, slotNumber));
		boton5.setOnClickListener(new SelectChoiceFiveListener(this, slotNumber));
		bt1.setOnClickListener(new MenuButton1Listener(this));
		bt2.setOnClickListener(new MenuButton2Listener(this));
		bt3.setOnClickListener(new MenuButton3Listener(this));
		bt4.setOnClickListener(new MenuOpLoadListener4(this));
		bt5.setOnClickListener(new MenuOpLoadListener5(this));

	}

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

		CheckBox cb3 = (CheckBox) findViewById(R.id.CheckBox17);
		cb3.setEnabled(true);

		CheckBox cb4 = (CheckBox) findViewById(R.id.CheckBox18);
		cb4.setEnabled(true);

	}

	private void showConfirmDialog(final int slotNum) {
		final Dialog dialog1 = new Dialog(this, R.style.FullHeightDialog);
		dialog1.setContentView(R.layout.toast_layout);
		dialog1.setCancelable(false);
		dialog1.show();

		TextView text = (TextView) dialog1.findViewById(R.id.txAVISOtitulo);
		TextView text2 = (TextView) dialog1.findViewById(R.id.txINFO);
		Button b1 = (Button) dialog1.findViewById(R.id.B1);
		Button b3 = (Button) dialog1.findViewById(R.id.B3);

		text.setText(GameUtils.getString(R.array.mWarning));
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

		b1.setOnClickListener(new DeleteSaveListener(this, slotNum, dialog1));
		b3.setOnClickListener(new CancelDeleteDialogListener(this, dialog1));
	}

	private void addRecentName(String newName) {
		boolean exists = false;

		for (int i = GameState.recentNames.length - 1; i >= 1; i--) {
			if (GameState.recentNames[i - 1] != null
					&& GameState.recentNames[i - 1].equals(newName))
				exists = true;
		}

		if (!exists) {
			for (int i = GameState.recentNames.length - 1; i >= 1; i--) {
				if (GameState.recentNames[i - 1] != null)
					GameState.recentNames[i] = GameState.recentNames[i - 1];
			}

			GameState.recentNames[0] = newName;

			// Find the highest position holding a user-entered name
			int index = 0;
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

			if (index >= GameState.recentNames.length - 5) {

				GameState.recentNames[GameState.recentNames.length - 5] = "#player";
				GameState.recentNames[GameState.recentNames.length - 4] = "CPU *";
				GameState.recentNames[GameState.recentNames.length - 3] = "CPU **";
				GameState.recentNames[GameState.recentNames.length - 2] = "CPU ***";
				GameState.recentNames[GameState.recentNames.length - 1] = "#none";
			}

		}
	}

}
