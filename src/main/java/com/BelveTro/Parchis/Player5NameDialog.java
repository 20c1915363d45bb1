/*
 * Handles the two buttons of the dialog that sets or removes the name in player slot 5, using the
 * tag of the clicked view to pick the action. Setting a name reads the text field, normalises it,
 * and stores it in GameState.playerNames[5] and on the slot-5 button. Removing a name deletes the
 * slot's current name from the shared GameState.savedNames list, and every slot that held it moves
 * onto a neighbouring saved name. Both paths change static GameState arrays and all six player
 * buttons. The dialog closes after any click unless the typed text was taken as a command.
 */
package com.BelveTro.Parchis;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

class Player5NameDialog extends PlayerNamesDialog {

	/**
	 * Listener that opened this dialog; its menuOp supplies the command handling, the recent-name
	 * list, the toast context and the bEq5 button.
	 */
	final Player5LongClickListener owner;

	/**
	 * Toast text shown when the current slot-5 name cannot be removed.
	 */
	private final String emptyMessage;

	/**
	 * Appended after the removed name in the toast that confirms a removal.
	 */
	private final String suffix;

	private final Button p6Button;

	private final Button p4Button;

	private final Button p1Button;

	private final Button p3Button;

	private final Button p2Button;

	private final Button p5Button;

	/**
	 * Buttons arrive in the order 5, 2, 3, 1, 4, 6, not by number, so callers must pass them in
	 * exactly this order.
	 */
	Player5NameDialog(Player5LongClickListener owner, Context context, Button p5Button,
			Button p2Button, Button p3Button, Button p1Button, Button p4Button, Button p6Button,
			String suffix, String emptyMessage) {
		super(context);
		this.owner = owner;
		this.p5Button = p5Button;
		this.p2Button = p2Button;
		this.p3Button = p3Button;
		this.p1Button = p1Button;
		this.p4Button = p4Button;
		this.p6Button = p6Button;
		this.suffix = suffix;
		this.emptyMessage = emptyMessage;
	}

	@Override
	public void onClick(View v) {
		// The tag must parse as a number: 1 applies the typed name and 2 removes the current name;
		// any other value just closes the dialog.
		switch (Integer.parseInt(v.getTag().toString())) {
			case 1:
				// Nombre Jugador 5
				EditText textMessage = (EditText) findViewById(R.id.etNOMBRE);

				// Line breaks are stripped and the text is trimmed, then cut to at most 10
				// characters, e.g. "  Alexandrina\n" becomes "Alexandrina" (11 characters) and
				// then "Alexandrin".
				String buffer = textMessage.getText().toString().replaceAll("\n", "")
						.replaceAll("\r", "").trim();

				if (buffer.length() > 10) {
					buffer = buffer.substring(0, 10);
				}

				// When the text is taken as a command, the method returns before dismiss(), so the
				// dialog stays open.
				if (owner.menuOp.processCommand(buffer)) {
					return;
				}

				if (buffer.length() > 0) {
					// The CPU levels and the #player and #none markers are reserved values, so
					// typing one is ignored; an empty or reserved entry still closes the dialog
					// with nothing changed.
					if (!buffer.equals("CPU *") && !buffer.equals("CPU **")
							&& !buffer.equals("CPU ***") && !buffer.equals("#player")
							&& !buffer.equals("#none")) {

						// La vamos añadiendo a la lista
						owner.menuOp.addRecentName(buffer);

						GameState.player5Name = "P5";
						p5Button.setText(buffer);
						GameState.playerNames[5] = buffer;
						// The bEq5 button is made visible only when GameState.equalizerShown is
						// set; it is never hidden here.
						Button boton = (Button) owner.menuOp.findViewById(R.id.bEq5);
						if (GameState.equalizerShown) {
							boton.setVisibility(View.VISIBLE);
						}
					}
				}
				break;
			case 2:
				String removedName = GameState.playerNames[5];
				int indice = 0;
				// Scanning from the end and overwriting indice on each match leaves the lowest
				// index that holds the name. With no match, indice stays 0, and the check below
				// then refuses because savedNames[0] differs from the name.
				for (int i = GameState.savedNames.length - 1; i >= 0; --i) {
					String x = GameState.savedNames[i];
					if (x != null) {
						if (GameState.savedNames[i].equals(GameState.playerNames[5])) {
							indice = i;
						}
					}
				}
				String entry = GameState.savedNames[indice];
				// Removal is refused when the name is not in the list, when it is the only saved
				// entry (index 0 with nothing after it, so no neighbour exists to fall back on),
				// or when it is a reserved marker or CPU level.
				if (!removedName.equals(entry) || (indice == 0 && GameState.savedNames[1] == null) || entry.equals("#player") || entry.equals("#none") || entry.equals("CPU *")
						|| entry.equals("CPU **") || entry.equals("CPU ***")) {
					Toast text = Toast.makeText(owner.menuOp.context, emptyMessage,
							Toast.LENGTH_LONG);
					text.setGravity(Gravity.CENTER, 0, 0);
					text.show();
				} else {
					// Entries after indice shift one place left and the last slot is cleared, e.g.
					// removing B at index 1 turns [A, B, C, null] into [A, C, null, null].
					for (int i = indice; i <= GameState.savedNames.length - 2; ++i) {
						GameState.savedNames[i] = GameState.savedNames[i + 1];
					}
					GameState.savedNames[GameState.savedNames.length - 1] = null;

					// The slot takes the entry that slid into indice. If indice is now empty, the
					// removed name was last in the list and the previous entry is used instead,
					// e.g. removing C from [A, B, C] gives B. Every other slot holding the removed
					// name gets the same replacement and button text.
					if (GameState.savedNames[indice] != null) {
						GameState.playerNames[5] = GameState.savedNames[indice];
						if (GameState.playerNames[2].equals(removedName)) {
							GameState.playerNames[2] = GameState.savedNames[indice];
							p2Button.setText(GameState.playerNames[2]);
						}
						if (GameState.playerNames[3].equals(removedName)) {
							GameState.playerNames[3] = GameState.savedNames[indice];
							p3Button.setText(GameState.playerNames[3]);
						}
						if (GameState.playerNames[1].equals(removedName)) {
							GameState.playerNames[1] = GameState.savedNames[indice];
							p1Button.setText(GameState.playerNames[1]);
						}
						if (GameState.playerNames[4].equals(removedName)) {
							GameState.playerNames[4] = GameState.savedNames[indice];
							p4Button.setText(GameState.playerNames[4]);
						}
						if (GameState.playerNames[6].equals(removedName)) {
							GameState.playerNames[6] = GameState.savedNames[indice];
							p6Button.setText(GameState.playerNames[6]);
						}
					} else {
						GameState.playerNames[5] = GameState.savedNames[indice - 1];
						if (GameState.playerNames[2].equals(removedName)) {
							GameState.playerNames[2] = GameState.savedNames[indice - 1];
							p2Button.setText(GameState.playerNames[2]);
						}
						if (GameState.playerNames[3].equals(removedName)) {
							GameState.playerNames[3] = GameState.savedNames[indice - 1];
							p3Button.setText(GameState.playerNames[3]);
						}
						if (GameState.playerNames[1].equals(removedName)) {
							GameState.playerNames[1] = GameState.savedNames[indice - 1];
							p1Button.setText(GameState.playerNames[1]);
						}
						if (GameState.playerNames[4].equals(removedName)) {
							GameState.playerNames[4] = GameState.savedNames[indice - 1];
							p4Button.setText(GameState.playerNames[4]);
						}
						if (GameState.playerNames[6].equals(removedName)) {
							GameState.playerNames[6] = GameState.savedNames[indice - 1];
							p6Button.setText(GameState.playerNames[6]);
						}
					}

					// This can show a raw #player or #none marker; the block below replaces such
					// markers on all six buttons with localised labels.
					p5Button.setText(GameState.playerNames[5]);
					Toast text = Toast.makeText(owner.menuOp.context, removedName + " " + suffix,
							Toast.LENGTH_LONG);
					text.setGravity(Gravity.CENTER, 0, 0);
					text.show();
				}
				{
					if (GameState.playerNames[1].equals("#player")) {
						p1Button.setText(GameUtils.getString(R.array.mPLAYER));
					}
					if (GameState.playerNames[2].equals("#player")) {
						p2Button.setText(GameUtils.getString(R.array.mPLAYER));
					}
					if (GameState.playerNames[3].equals("#player")) {
						p3Button.setText(GameUtils.getString(R.array.mPLAYER));
					}
					if (GameState.playerNames[4].equals("#player")) {
						p4Button.setText(GameUtils.getString(R.array.mPLAYER));
					}
					if (GameState.playerNames[5].equals("#player")) {
						p5Button.setText(GameUtils.getString(R.array.mPLAYER));
					}
					if (GameState.playerNames[6].equals("#player")) {
						p6Button.setText(GameUtils.getString(R.array.mPLAYER));
					}
					if (GameState.playerNames[1].equals("#none")) {
						p1Button.setText(GameUtils.getString(R.array.mNONE));
					}
					if (GameState.playerNames[2].equals("#none")) {
						p2Button.setText(GameUtils.getString(R.array.mNONE));
					}
					if (GameState.playerNames[3].equals("#none")) {
						p3Button.setText(GameUtils.getString(R.array.mNONE));
					}
					if (GameState.playerNames[4].equals("#none")) {
						p4Button.setText(GameUtils.getString(R.array.mNONE));
					}
					if (GameState.playerNames[5].equals("#none")) {
						p5Button.setText(GameUtils.getString(R.array.mNONE));
					}
					if (GameState.playerNames[6].equals("#none")) {
						p6Button.setText(GameUtils.getString(R.array.mNONE));
					}

				}
				break;
		}
		// Reached after both actions and after unknown tags; only the command path above skips it.
		dismiss();
	}
}
