package com.BelveTro.Parchis;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.ads.AdListener;
import com.google.ads.AdView;

public class MenuOp extends Activity implements AdListener {

	String message = "";
	String statusText = "";
	Dialog slotDialog;
	private SensorManager sensorManager;
	static SeekBar diceSeekBar;
	static SeekBar pieceSeekBar;
	static SeekBar cpuSeekBar;
	private AdView adView;

	private boolean noPlayersAssigned() {
		int cnt = 0;
		if (GameState.player1Name.equals("P1"))
			cnt++;
		if (GameState.player2Name.equals("P2"))
			cnt++;
		if (GameState.player3Name.equals("P3"))
			cnt++;
		if ((GameState.player4Name.equals("P4")) && (GameState.numPlayers >= 4))
			cnt++;
		if ((GameState.player5Name.equals("P5")) && (GameState.numPlayers >= 5))
			cnt++;
		if ((GameState.player6Name.equals("P6")) && (GameState.numPlayers >= 6))
			cnt++;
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
		boolean noSlotsOpen = true;
		if ((b1.getVisibility() == View.VISIBLE) && (GameState.playerTeam[1] == 0))
			noSlotsOpen = false;
		if ((b2.getVisibility() == View.VISIBLE) && (GameState.playerTeam[2] == 0))
			noSlotsOpen = false;
		if ((b3.getVisibility() == View.VISIBLE) && (GameState.playerTeam[3] == 0))
			noSlotsOpen = false;
		if ((b4.getVisibility() == View.VISIBLE) && (GameState.playerTeam[4] == 0))
			noSlotsOpen = false;
		if ((b5.getVisibility() == View.VISIBLE) && (GameState.playerTeam[5] == 0))
			noSlotsOpen = false;
		if ((b6.getVisibility() == View.VISIBLE) && (GameState.playerTeam[6] == 0))
			noSlotsOpen = false;
		return noSlotsOpen;
	}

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

		CheckBox cbch3 = (CheckBox) findViewById(R.id.CheckBox18);
		cbch3.setText(GameUtils.getString(R.array.Ch3_option));
		Button bt_ch3 = (Button) findViewById(R.id.bch3);
		if (GameState.challenge3Generate) {
			bt_ch3.setText(GameUtils.getString(R.array.Ch3_generate));
		} else {
			bt_ch3.setText(GameUtils.getString(R.array.mOpShow));
		}
	}

	final void reloadTexts() {
		GameUtils.reloadTexts();
	}

	private void initAdAndSeekBars() {
		adView = ((AdView) findViewById(R.id.adView));
		adView.setAdListener(this);
		diceSeekBar = ((SeekBar) findViewById(R.id.SeekBarDado));
		diceSeekBar
				.setOnSeekBarChangeListener(new DiceSeekListener(this));
		pieceSeekBar = ((SeekBar) findViewById(R.id.seekBarFich));
		pieceSeekBar
				.setOnSeekBarChangeListener(new PawnSpeedSeekListener(this));
		cpuSeekBar = ((SeekBar) findViewById(R.id.SeekCPU));
		cpuSeekBar
				.setOnSeekBarChangeListener(new CpuSeekListener(this));
	}

	private void refreshOptionsView() {
		try {
			((SeekBar) findViewById(R.id.seekBarFich))
					.setProgress(GameState.pawnSpeed);
		} catch (Exception localException1) {
			localException1.printStackTrace();
		}
		try {
			((SeekBar) findViewById(R.id.SeekBarDado))
					.setProgress(GameState.diceSpeed);
		} catch (Exception localException2) {
			localException2.printStackTrace();
		}
		Button Bjuga1;
		
		Button bjugador1 = (Button) findViewById(R.id.Button01);
		if (GameState.playerNames[1].equals("#player")){
			bjugador1.setText(GameUtils.getString(R.array.mPLAYER));
		} else if (GameState.playerNames[1].equals("#none")){
			bjugador1.setText(GameUtils.getString(R.array.mNONE));
		} else {
			bjugador1.setText(GameState.playerNames[1]);
		}
		
		Bjuga1 = (Button) findViewById(R.id.Button02);
		if (GameState.playerNames[2].equals("#player")){
			Bjuga1.setText(GameUtils.getString(R.array.mPLAYER));
		} else if (GameState.playerNames[2].equals("#none")){
			Bjuga1.setText(GameUtils.getString(R.array.mNONE));
		} else {
			Bjuga1.setText(GameState.playerNames[2]);
		}
		
		Bjuga1 = (Button) findViewById(R.id.Button03);
		if (GameState.playerNames[3].equals("#player")){
			Bjuga1.setText(GameUtils.getString(R.array.mPLAYER));
		} else if (GameState.playerNames[3].equals("#none")){
			Bjuga1.setText(GameUtils.getString(R.array.mNONE));
		} else {
			Bjuga1.setText(GameState.playerNames[3]);
		}
		
		Bjuga1 = (Button) findViewById(R.id.Button04);
		if (GameState.playerNames[4].equals("#player")){
			Bjuga1.setText(GameUtils.getString(R.array.mPLAYER));
		} else if (GameState.playerNames[4].equals("#none")){
			Bjuga1.setText(GameUtils.getString(R.array.mNONE));
		} else {
			Bjuga1.setText(GameState.playerNames[4]);
		}
		
		Bjuga1 = (Button) findViewById(R.id.Button05);
		if (GameState.playerNames[5].equals("#player")){
			Bjuga1.setText(GameUtils.getString(R.array.mPLAYER));
		} else if (GameState.playerNames[5].equals("#none")){
			Bjuga1.setText(GameUtils.getString(R.array.mNONE));
		} else {
			Bjuga1.setText(GameState.playerNames[5]);
		}
		
		Bjuga1 = (Button) findViewById(R.id.Button06);
		if (GameState.playerNames[6].equals("#player")){
			Bjuga1.setText(GameUtils.getString(R.array.mPLAYER));
		} else if (GameState.playerNames[6].equals("#none")){
			Bjuga1.setText(GameUtils.getString(R.array.mNONE));
		} else {
			Bjuga1.setText(GameState.playerNames[6]);
		}
		
		
		ToggleButton Bcan1 = (ToggleButton) findViewById(R.id.toggleButton3);
		ToggleButton Bcan2 = (ToggleButton) findViewById(R.id.toggleButton4);
		ToggleButton Bcan3 = (ToggleButton) findViewById(R.id.toggleButton5);
		ToggleButton Bcan4 = (ToggleButton) findViewById(R.id.toggleButton6);
		if ((GameState.numPlayers == 3) && (Bcan1 != null))
			Bcan1.performClick();
		if ((GameState.numPlayers == 4) && (Bcan2 != null))
			Bcan2.performClick();
		if ((GameState.numPlayers == 5) && (Bcan3 != null))
			Bcan3.performClick();
		if ((GameState.numPlayers == 6) && (Bcan4 != null))
			Bcan4.performClick();
		if (GameState.showStatusBar)
			getWindow().clearFlags(1024);
		else
			getWindow().addFlags(1024);
		try {
			((SeekBar) findViewById(R.id.SeekCPU)).setProgress(GameState.cpuCheatPercent);
		} catch (Exception localException3) {
			localException3.printStackTrace();
		}
		try {
			TextView elTx = (TextView) findViewById(R.id.txCheat2tpp);
			elTx.setText(String.valueOf(GameState.cpuCheatPercent) + "%");
		} catch (Exception localException4) {
			localException4.printStackTrace();
		}
		if (!GameState.lockOrientation)
			setRequestedOrientation(4);
		else if (GameState.lockedOrientation == 1)
			setRequestedOrientation(1);
		else
			setRequestedOrientation(0);
	}

	private void showSlotLoadDialog() {
		slotDialog = new Dialog(this, R.style.FullHeightDialog);
		slotDialog.setContentView(R.layout.toast_slots);
		slotDialog.setCancelable(true);
		slotDialog.setCanceledOnTouchOutside(true);
		slotDialog.show();
		TextView localTextView = (TextView) slotDialog
				.findViewById(R.id.txAVISOtitulo);
		localTextView.setText(GameUtils.getString(R.array.Slot_load_title));
		localTextView.setTypeface(GameState.typeface);
		TextView localTextView2 = (TextView) slotDialog
				.findViewById(R.id.BCancelar);
		localTextView2.setText(GameUtils.getString(R.array.mCancel));
		localTextView2.setTypeface(GameState.typeface);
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
		ImageButton ibSaveButton = null;
		TextView tvSlotFecha = null;
		TextView tvSlotHora = null;
		for (int i = 1; i <= 5; i++) {
			switch (i) {
			case 1:
				slotb = (Button) slotDialog.findViewById(R.id.Slot1);
				ivSlotIcon = (ImageView) slotDialog.findViewById(R.id.Stats1);
				ibSaveButton = (ImageButton) slotDialog.findViewById(R.id.SLBorrar1);
				tvSlotFecha = (TextView) slotDialog.findViewById(R.id.SLFecha1);
				tvSlotHora = (TextView) slotDialog.findViewById(R.id.SLHora1);
				break;
			case 2:
				slotb = (Button) slotDialog.findViewById(R.id.Slot2);
				ivSlotIcon = (ImageView) slotDialog.findViewById(R.id.Stats2);
				ibSaveButton = (ImageButton) slotDialog.findViewById(R.id.SLBorrar2);
				tvSlotFecha = (TextView) slotDialog.findViewById(R.id.SLFecha2);
				tvSlotHora = (TextView) slotDialog.findViewById(R.id.SLHora2);
				break;
			case 3:
				slotb = (Button) slotDialog.findViewById(R.id.Slot3);
				ivSlotIcon = (ImageView) slotDialog.findViewById(R.id.Stats3);
				ibSaveButton = (ImageButton) slotDialog.findViewById(R.id.SLBorrar3);
				tvSlotFecha = (TextView) slotDialog.findViewById(R.id.SLFecha3);
				tvSlotHora = (TextView) slotDialog.findViewById(R.id.SLHora3);				
				break;
			case 4:
				slotb = (Button) slotDialog.findViewById(R.id.Slot4);
				ivSlotIcon = (ImageView) slotDialog.findViewById(R.id.Stats4);
				ibSaveButton = (ImageButton) slotDialog.findViewById(R.id.SLBorrar4);
				tvSlotFecha = (TextView) slotDialog.findViewById(R.id.SLFecha4);
				tvSlotHora = (TextView) slotDialog.findViewById(R.id.SLHora4);				
				break;
			case 5:
				slotb = (Button) slotDialog.findViewById(R.id.Slot5);
				ivSlotIcon = (ImageView) slotDialog.findViewById(R.id.Stats5);
				ibSaveButton = (ImageButton) slotDialog.findViewById(R.id.SLBorrar5);
				tvSlotFecha = (TextView) slotDialog.findViewById(R.id.SLFecha5);
				tvSlotHora = (TextView) slotDialog.findViewById(R.id.SLHora5);
				break;
			}
			slotb.setText(GameUtils.getString(R.array.Slot_slot) + " " + i);
			slotb.setTypeface(GameState.typeface);
			if (GameState.slotHighlighted[i])
				slotb.setTextColor(Color.GREEN);
			
			SlotInfo slotInfo = getSlotInfo(i);
			if (slotInfo.isUsed()) {
				if (slotInfo.isValid()) {
					ivSlotIcon.setImageResource(R.drawable.ic_menu_stats_global_green);
				} else {
					ivSlotIcon.setImageResource(R.drawable.ic_menu_stats_global_red);
				}
				ibSaveButton.setVisibility(View.VISIBLE);
			} else {
				ibSaveButton.setVisibility(View.GONE);
				tvSlotFecha.setVisibility(View.GONE);
				tvSlotHora.setVisibility(View.GONE);
				ivSlotIcon.setVisibility(View.GONE);
				slotb.setEnabled(false);
			}
			tvSlotFecha.setText(slotInfo.getDate());
			tvSlotFecha.setTypeface(GameState.typeface);
			tvSlotHora.setText(slotInfo.getTime());
			tvSlotHora.setTypeface(GameState.typeface);
			boolean teamplaygame = false;
			switch (GameState.numPlayers) {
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
			if (!teamplaygame) {
				if (GameState.slotHighlighted[i]) {
					if ((GameState.activeSlot != 0) && (GameState.activeSlotEnabled)) {
						ivSlotIcon.setImageResource(R.drawable.ic_menu_stats_global_red);
					}
				}
			}
			if (teamplaygame) {
				if (GameState.activeSlot != 0) {
					if (GameState.activeSlot != i) {
						ivSlotIcon.setImageResource(R.drawable.ic_menu_stats_global_red);
					}
				}
			}
		}
		localTextView.setOnClickListener(new InfoDialogListener(this));
		 localTextView2.setOnClickListener(new DismissMenuListener2(this));
		 b1.setOnClickListener(new SlotClickListener1(this));
		 b2.setOnClickListener(new SlotClickListener2(this));
		 b3.setOnClickListener(new SlotClickListener3(this));
		 b4.setOnClickListener(new SlotClickListener4(this));
		 b5.setOnClickListener(new SlotClickListener5(this));
		 ibsb1.setOnClickListener(new MenuOpSaveListener1(this));
		 ibsb2.setOnClickListener(new MenuOpSaveListener2(this));
		 ibsb3.setOnClickListener(new MenuOpSaveListener3(this));
		 ibsb4.setOnClickListener(new MenuOpSaveListener4(this));
		 ibsb5.setOnClickListener(new MenuOpSaveListener5(this));
	}

}
