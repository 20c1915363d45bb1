/*
 * Handles the clicks of player 3's name dialog. Tag 1 stores typed text as slot 3's name, and tag
 * 2 drops slot 3's name from the recent-names list and moves the slot to a neighbouring entry.
 * Every change goes to static GameState data (playerNames slots 1 to 6, recentNames, player3Name),
 * and the six name buttons are relabelled to stay in step. The dialog closes afterwards unless
 * processCommand returns true.
 */
package com.BelveTro.Parchis;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

class Player3NameDialog extends PlayerNamesDialog {
    /**
     * Listener that opened the dialog; its menu field supplies commands, recent names, the bEq3
     * button and the toast context.
     */
    final Player3LongClickListener owner;
    /**
     * Own slot's button. The other five change only when they shared the removed name or hold a
     * placeholder token.
     */
    private final Button nameButton3;
    private final Button nameButton2;
    private final Button nameButton1;
    private final Button nameButton4;
    private final Button nameButton5;
    private final Button nameButton6;
    /**
     * Appended to the removed name in the success toast.
     */
    private final String suffix;
    /**
     * Toast text when removal is refused.
     */
    private final String message;

    /**
     * Buttons arrive own slot first (3, 2, 1, 4, 5, 6), the order Player3LongClickListener passes
     * them.
     */
    Player3NameDialog(Player3LongClickListener owner, Context context, Button button3, Button button2, Button button1, Button button4, Button button5, Button button6, String suffix, String message) {
        super(context);
        this.owner = owner;
        this.nameButton3 = button3;
        this.nameButton2 = button2;
        this.nameButton1 = button1;
        this.nameButton4 = button4;
        this.nameButton5 = button5;
        this.nameButton6 = button6;
        this.suffix = suffix;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        String newName;
        // 1 saves the typed text, 2 removes the current name, and other numbers only dismiss. A
        // tag that is not a number throws NumberFormatException.
        switch (Integer.parseInt(v.getTag().toString())) {
            case 1:
                // Line breaks vanish without a space ('Ana\nMar' gives 'AnaMar'), then the text is
                // trimmed and cut to 10 characters ('Alexandrina' gives 'Alexandrin').
                newName = ((EditText) findViewById(R.id.etNOMBRE)).getText().toString().replaceAll("\n", "");
                newName = newName.replaceAll("\r", "").trim();
                if (newName.length() > 10) {
                    newName = newName.substring(0, 10);
                }
                // A recognised command keeps the dialog open
                if (!this.owner.menu.processCommand(newName)) {
                    // processCommand returned false here. Blank text and the five reserved tokens
                    // are ignored, but the dialog still closes.
                    if (newName.length() > 0) {
                        if (!(newName.equals("CPU *") || newName.equals("CPU **") || newName.equals("CPU ***") || newName.equals("#player") || newName.equals("#none"))) {
                            this.owner.menu.addRecentName(newName);
                            // player3Name is always set to "P3"; the typed name is kept in
                            // playerNames[3].
                            GameState.player3Name = "P3";
                            this.nameButton3.setText(newName);
                            GameState.playerNames[3] = newName;
                            // bEq3 is only made visible here, and only when equalizerShown is set;
                            // nothing here hides it.
                            Button button = (Button) this.owner.menu.findViewById(R.id.bEq3);
                            if (GameState.equalizerShown) {
                                button.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    break;
                }
                return;
            case 2:
                // Remove the current name from the recent names and take the next one in its place
                String remName = GameState.playerNames[3];
                int start = 0;
                // The downward walk overwrites start at each match, so it ends on the lowest one,
                // e.g. B in [A, B, B] gives 1. No match leaves start at 0.
                for (int i = GameState.recentNames.length - 1; i >= 0; i--) {
                    String recentName = GameState.recentNames[i];
                    if (recentName != null && recentName.equals(GameState.playerNames[3])) {
                        start = i;
                    }
                }
                newName = GameState.recentNames[start];
                // Proceeds only if the name sits at start, another entry can replace it (start
                // above 0, or index 1 filled when start is 0), and it is not a reserved token.
                // Otherwise the message toast appears.
                if (remName.equals(newName) && (start > 0 || GameState.recentNames[1] != null) && !(newName.equals("#player") || newName.equals("#none") || newName.equals("CPU *") || newName.equals("CPU **") || newName.equals("CPU ***"))) {
                    int x = start;
                    // Each later entry moves down one place and the last cell is cleared, so
                    // removing index 1 from [A, B, C, null] gives [A, C, null, null].
                    while (x <= GameState.recentNames.length - 2) {
                        GameState.recentNames[x] = GameState.recentNames[x + 1];
                        x++;
                    }
                    GameState.recentNames[GameState.recentNames.length - 1] = null;
                    // Normally the entry now at start replaces the name. If the removed one was
                    // last, its predecessor is used, e.g. removing C from [A, B, C] leaves [A, B,
                    // null] and slot 3 takes B.
                    if (GameState.recentNames[start] != null) {
                        GameState.playerNames[3] = GameState.recentNames[start];
                        // Any other slot with the removed name gets the same replacement. Slots 1
                        // to 6 must all be non-null for these equals calls.
                        if (GameState.playerNames[2].equals(remName)) {
                            GameState.playerNames[2] = GameState.recentNames[start];
                            this.nameButton2.setText(GameState.playerNames[2]);
                        }
                        if (GameState.playerNames[1].equals(remName)) {
                            GameState.playerNames[1] = GameState.recentNames[start];
                            this.nameButton1.setText(GameState.playerNames[1]);
                        }
                        if (GameState.playerNames[4].equals(remName)) {
                            GameState.playerNames[4] = GameState.recentNames[start];
                            this.nameButton4.setText(GameState.playerNames[4]);
                        }
                        if (GameState.playerNames[5].equals(remName)) {
                            GameState.playerNames[5] = GameState.recentNames[start];
                            this.nameButton5.setText(GameState.playerNames[5]);
                        }
                        if (GameState.playerNames[6].equals(remName)) {
                            GameState.playerNames[6] = GameState.recentNames[start];
                            this.nameButton6.setText(GameState.playerNames[6]);
                        }
                    } else {
                        // Reached only with start above 0: start 0 passed the guard only if
                        // recentNames[1] existed, and the shift put it at index 0.
                        GameState.playerNames[3] = GameState.recentNames[start - 1];
                        if (GameState.playerNames[2].equals(remName)) {
                            GameState.playerNames[2] = GameState.recentNames[start - 1];
                            this.nameButton2.setText(GameState.playerNames[2]);
                        }
                        if (GameState.playerNames[1].equals(remName)) {
                            GameState.playerNames[1] = GameState.recentNames[start - 1];
                            this.nameButton1.setText(GameState.playerNames[1]);
                        }
                        if (GameState.playerNames[4].equals(remName)) {
                            GameState.playerNames[4] = GameState.recentNames[start - 1];
                            this.nameButton4.setText(GameState.playerNames[4]);
                        }
                        if (GameState.playerNames[5].equals(remName)) {
                            GameState.playerNames[5] = GameState.recentNames[start - 1];
                            this.nameButton5.setText(GameState.playerNames[5]);
                        }
                        if (GameState.playerNames[6].equals(remName)) {
                            GameState.playerNames[6] = GameState.recentNames[start - 1];
                            this.nameButton6.setText(GameState.playerNames[6]);
                        }
                    }
                    this.nameButton3.setText(GameState.playerNames[3]);
                    // Centred toast with the removed name and suffix.
                    Toast toast = Toast.makeText(this.owner.menu.context, String.valueOf(remName) + " " + this.suffix, Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    Toast toast3 = Toast.makeText(this.owner.menu.context, this.message, Toast.LENGTH_LONG);
                    toast3.setGravity(Gravity.CENTER, 0, 0);
                    toast3.show();
                }
                // Applies after either outcome: slots holding #player or #none display the mPLAYER
                // or mNONE text from GameUtils.getString rather than the token itself.
                if (GameState.playerNames[1].equals("#player")) {
                    this.nameButton1.setText(GameUtils.getString(R.array.mPLAYER));
                }
                if (GameState.playerNames[2].equals("#player")) {
                    this.nameButton2.setText(GameUtils.getString(R.array.mPLAYER));
                }
                if (GameState.playerNames[3].equals("#player")) {
                    this.nameButton3.setText(GameUtils.getString(R.array.mPLAYER));
                }
                if (GameState.playerNames[4].equals("#player")) {
                    this.nameButton4.setText(GameUtils.getString(R.array.mPLAYER));
                }
                if (GameState.playerNames[5].equals("#player")) {
                    this.nameButton5.setText(GameUtils.getString(R.array.mPLAYER));
                }
                if (GameState.playerNames[6].equals("#player")) {
                    this.nameButton6.setText(GameUtils.getString(R.array.mPLAYER));
                }
                if (GameState.playerNames[1].equals("#none")) {
                    this.nameButton1.setText(GameUtils.getString(R.array.mNONE));
                }
                if (GameState.playerNames[2].equals("#none")) {
                    this.nameButton2.setText(GameUtils.getString(R.array.mNONE));
                }
                if (GameState.playerNames[3].equals("#none")) {
                    this.nameButton3.setText(GameUtils.getString(R.array.mNONE));
                }
                if (GameState.playerNames[4].equals("#none")) {
                    this.nameButton4.setText(GameUtils.getString(R.array.mNONE));
                }
                if (GameState.playerNames[5].equals("#none")) {
                    this.nameButton5.setText(GameUtils.getString(R.array.mNONE));
                }
                if (GameState.playerNames[6].equals("#none")) {
                    this.nameButton6.setText(GameUtils.getString(R.array.mNONE));
                }
                break;
            default:
                break;
        }
        dismiss();
    }
}
