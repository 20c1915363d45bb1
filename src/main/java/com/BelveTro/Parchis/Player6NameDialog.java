/*
 * Handles the two buttons of the player-6 name dialog, which read from and write to the shared
 * GameState arrays. Tag 1 cleans the typed name and either hands it to host.menu as a command or
 * stores it as player 6's name. Tag 2 deletes player 6's name from the recent-name list. It then
 * moves every player slot that held that name onto a neighbouring entry and relabels all six
 * buttons. The dialog closes afterwards unless the typed text was a handled command.
 */
package com.BelveTro.Parchis;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

class Player6NameDialog extends PlayerNamesDialog {
	private final Button p6Button;
	/**
	 * host.menu supplies command handling, recent-name storage, the Toast context and the bEq6
	 * lookup.
	 */
	final Player6LongClickListener host;
	private final Button p1Button;
	private final Button p5Button;
	private final Button p4Button;
	/**
	 * suffix follows the removed name in the success toast, and removeErrorMessage is the toast
	 * shown when removal is refused.
	 */
	private final String suffix;
	private final String removeErrorMessage;
	private final Button p2Button;
	private final Button p3Button;

	/**
	 * The buttons arrive in the order 6, 2, 3, 1, 5, 4, and each is stored in the field matching
	 * its number.
	 */
	Player6NameDialog(Player6LongClickListener sh, Context context, Button sb6, Button sb2, Button sb3, Button sb1, Button sb5, Button sb4, String suf, String rem)
	{
		super(context);
		host = sh;
		p6Button = sb6;
		p2Button = sb2;
		p3Button = sb3;
		p1Button = sb1;
		p5Button = sb5;
		p4Button = sb4;
		suffix = suf;
		removeErrorMessage = rem;
	}

	@Override
	public void onClick(View view)
	{
		// The view tag picks the action: 1 confirms a name and 2 removes one. Any other tag falls
		// through to dismiss.
		switch (Integer.parseInt(view.getTag().toString())) {
		case 1:
			String name = ((EditText) findViewById(R.id.etNOMBRE))
					.getText().toString();
			// Line breaks are stripped before trim, so a pasted multi-line name collapses into one
			// line.
			name = name.replaceAll("\n", "");
			name = name.replaceAll("\r", "");
			name = name.trim();

			// Names are capped at ten characters, so "ABCDEFGHIJKL" is stored as "ABCDEFGHIJ".
			if (name.length() > 10) {
				name = name.substring(0, 10);
			}

			if (!host.menu.processCommand(name)) {
				// Empty names and the reserved tokens are ignored, yet the dialog still closes
				// through the break below.
				if ((name.length() > 0) && (!name.equals("CPU *")) && (!name.equals("CPU **")) && (!name.equals("CPU ***")) && (!name.equals("#player")) && (!name.equals("#none")))
				{
					host.menu.addRecentName(name);
					GameState.player6Name = "P6";
					p6Button.setText(name);
					GameState.playerNames[6] = name;
					Button button = (Button) host.menu
							.findViewById(R.id.bEq6);
					// The bEq6 button is only ever shown here and is never hidden.
					if (GameState.showButtons) {
						button.setVisibility(View.VISIBLE);
					}
				}
				break;
			}
			// A handled command keeps the dialog open
			return;
		case 2:
			String removedName = GameState.playerNames[6];
			int index = 0;
			// The scan runs from the end down to 0, so with duplicates index ends on the lowest
			// match. If nothing matches, index stays 0.
			for (int j = -1 + GameState.recentNames.length; j >= 0; j--) {
				if (GameState.recentNames[j] != null
						&& GameState.recentNames[j].equals(GameState.playerNames[6])) {
					index = j;
				}
			}
			String entry = GameState.recentNames[index];
			// Removal is refused when the name was not found, when it is the only entry, or when
			// it is a reserved token. A null entry safely makes the first test true.
			if (!removedName.equals(entry) || (index == 0 && GameState.recentNames[1] == null) || (entry.equals("#player")) || (entry.equals("#none")) || (entry.equals("CPU *")) || (entry.equals("CPU **")) || (entry.equals("CPU ***")))
			{
				Toast errorToast = Toast.makeText(host.menu.context, removeErrorMessage, Toast.LENGTH_LONG);
				errorToast.setGravity(Gravity.CENTER, 0, 0);
				errorToast.show();
			} else {
				// Remove the entry by shifting the following names down
				for (int k = index; k <= -2 + GameState.recentNames.length; k++) {
					GameState.recentNames[k] = GameState.recentNames[(k + 1)];
				}
				GameState.recentNames[GameState.recentNames.length - 1] = null;
				// If a name slid into the gap it becomes the replacement, otherwise the last entry
				// was removed and the one before it is used. Example: ["A","B","C"] with "B"
				// removed gives "C"; with "C" removed it gives "B". index-1 is only reached when
				// index is at least 1, because index 0 with no second entry was refused above.
				if (GameState.recentNames[index] != null) {
					GameState.playerNames[6] = GameState.recentNames[index];
					// Other players who shared the removed name are moved to the same replacement,
					// and their buttons are updated.
					if (GameState.playerNames[2].equals(removedName)) {
						GameState.playerNames[2] = GameState.recentNames[index];
						p2Button
								.setText(GameState.playerNames[2]);
					}
					if (GameState.playerNames[3].equals(removedName)) {
						GameState.playerNames[3] = GameState.recentNames[index];
						p3Button
								.setText(GameState.playerNames[3]);
					}
					if (GameState.playerNames[1].equals(removedName)) {
						GameState.playerNames[1] = GameState.recentNames[index];
						p1Button
								.setText(GameState.playerNames[1]);
					}
					if (GameState.playerNames[5].equals(removedName)) {
						GameState.playerNames[5] = GameState.recentNames[index];
						p5Button
								.setText(GameState.playerNames[5]);
					}
					if (GameState.playerNames[4].equals(removedName)) {
						GameState.playerNames[4] = GameState.recentNames[index];
						p4Button
								.setText(GameState.playerNames[4]);
					}
				} else {
					GameState.playerNames[6] = GameState.recentNames[(index - 1)];
					if (GameState.playerNames[2].equals(removedName)) {
						GameState.playerNames[2] = GameState.recentNames[(index - 1)];
						p2Button
								.setText(GameState.playerNames[2]);
					}
					if (GameState.playerNames[3].equals(removedName)) {
						GameState.playerNames[3] = GameState.recentNames[(index - 1)];
						p3Button
								.setText(GameState.playerNames[3]);
					}
					if (GameState.playerNames[1].equals(removedName)) {
						GameState.playerNames[1] = GameState.recentNames[(index - 1)];
						p1Button
								.setText(GameState.playerNames[1]);
					}
					if (GameState.playerNames[5].equals(removedName)) {
						GameState.playerNames[5] = GameState.recentNames[(index - 1)];
						p5Button
								.setText(GameState.playerNames[5]);
					}
					if (GameState.playerNames[4].equals(removedName)) {
						GameState.playerNames[4] = GameState.recentNames[(index - 1)];
						p4Button
								.setText(GameState.playerNames[4]);
					}
				}
				// Button 6 is refreshed once here for both branches.
				p6Button.setText(GameState.playerNames[6]);
				Toast toast = Toast.makeText(host.menu.context, removedName + " " + suffix, Toast.LENGTH_LONG);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
			}

			// This runs after both success and refusal, and swaps the reserved tokens on every
			// button for their localized labels.
			if (GameState.playerNames[1].equals("#player"))
				p1Button
						.setText(GameUtils.getString(R.array.mPLAYER));
			if (GameState.playerNames[2].equals("#player"))
				p2Button
						.setText(GameUtils.getString(R.array.mPLAYER));
			if (GameState.playerNames[3].equals("#player"))
				p3Button
						.setText(GameUtils.getString(R.array.mPLAYER));
			if (GameState.playerNames[4].equals("#player"))
				p4Button
						.setText(GameUtils.getString(R.array.mPLAYER));
			if (GameState.playerNames[5].equals("#player"))
				p5Button
						.setText(GameUtils.getString(R.array.mPLAYER));
			if (GameState.playerNames[6].equals("#player"))
				p6Button
						.setText(GameUtils.getString(R.array.mPLAYER));
			if (GameState.playerNames[1].equals("#none"))
				p1Button.setText(GameUtils.getString(R.array.mNONE));
			if (GameState.playerNames[2].equals("#none"))
				p2Button.setText(GameUtils.getString(R.array.mNONE));
			if (GameState.playerNames[3].equals("#none"))
				p3Button.setText(GameUtils.getString(R.array.mNONE));
			if (GameState.playerNames[4].equals("#none"))
				p4Button.setText(GameUtils.getString(R.array.mNONE));
			if (GameState.playerNames[5].equals("#none"))
				p5Button.setText(GameUtils.getString(R.array.mNONE));
			if (GameState.playerNames[6].equals("#none"))
				p6Button.setText(GameUtils.getString(R.array.mNONE));
		}

		// Reached after a confirmed or ignored name, after any removal attempt, and after an
		// unknown tag.
		dismiss();
	}
}
