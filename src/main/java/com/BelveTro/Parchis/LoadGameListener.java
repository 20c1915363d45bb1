/*
 * Loads a saved game from the main file (slot 0) or a numbered slot when its button is pressed,
 * then rebuilds the board and the slot bookkeeping. It first raises busy flags and, if a game is
 * running, waits for the pause flag to clear. It then reads the file named by
 * GameState.playerCount and the slot, sets up the board for that count, fixes orientation and team
 * buttons, and closes the dialogs. Last, it recomputes the revert, inactive and slot-selection
 * flags, records currentSlot, saves state and clears the busy flags. All shared state is in static
 * GameState fields, so the order of these steps matters.
 */
package com.BelveTro.Parchis;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

class LoadGameListener implements View.OnClickListener {
    final MenuOp menu;
    /**
     * 0 means the main save ParchisDataN.txt; 1 to 5 name ParchisDataN-slot.txt and also index
     * slotSelected and the slotsN arrays.
     */
    private final int slot;
    private final Dialog dialog;

    LoadGameListener(MenuOp menu, int slot, Dialog dialog) {
        this.menu = menu;
        this.slot = slot;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // These flags stay raised until the end of onClick or the early-exit branch, and both
        // paths clear threadBusy, busy and pauseRequested.
        GameState.threadBusy = true;
        GameState.busy = true;   // el tablero no atiende toques mientras se carga la partida
        GameState.pauseRequested = true;
        // Only when gameState is 3 does the handler spin while pauseRequested stays true, so the
        // load waits until that flag is cleared. In any other state it continues at once.
        if (GameState.gameState == 3) {
            while (GameState.pauseRequested) {
            }
        }
        // Set to 2 before the window is cleared; the failure path below resets it to 1.
        GameState.gameState = 2;
        this.menu.closeOptionsMenu();
        this.menu.clearBoardImage();
        // Keep-screen-on is dropped before loading, and nothing later in this method sets it
        // again.
        this.menu.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The name comes from playerCount and slot: 4 players with slot 2 give ParchisData4-2.txt,
        // and with slot 0 give ParchisData4.txt. canResume holds the negation of loadGame's
        // result, so a true return from loadGame leads to the early exit.
        boolean canResume = this.slot == 0 ? !GameUtils.loadGame("ParchisData" + GameState.playerCount + ".txt") : !GameUtils.loadGame("ParchisData" + GameState.playerCount + "-" + this.slot + ".txt");
        // On this path every flag raised above is cleared and gameEnded is set before the activity
        // finishes, so no board setup or slot bookkeeping runs.
        if (!canResume) {
            this.dialog.dismiss();
            Toast toast = Toast.makeText(this.menu.context, "¡Partida grabada errónea!\nLa partida no se reanudará.", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            GameState.exitCode = 0;
            GameState.gameEnded = true;
            GameState.loading = false;
            GameState.pauseRequested = false;
            GameState.resumeFlag = false;
            GameState.gameState = 1;
            GameState.threadBusy = false;
            GameState.busy = false;
            this.menu.finish();
            return;
        }
        // Exactly one board setup runs for counts 3 to 6; any other count gets none.
        if (GameState.playerCount == 3) {
            GameUtils.setupBoard3();
        }
        if (GameState.playerCount == 4) {
            GameUtils.setupBoard4();
        }
        if (GameState.playerCount == 5) {
            GameUtils.setupBoard5();
        }
        if (GameState.playerCount == 6) {
            GameUtils.setupBoard6();
        }
        // When locked, orientation 1 gives portrait and any other value landscape; when unlocked,
        // the choice is left to the system.
        if (GameState.orientationLocked) {
            if (GameState.orientation == 1) {
                this.menu.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                this.menu.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        } else {
            this.menu.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        // Restores the saved start and value to their defaults and clears the seed flag and the
        // piece selection (-1) before handleGameState runs.
        GameState.savedStart = GameState.defaultStart;
        GameState.savedValue = GameState.defaultValue;
        GameState.seedSet = false;
        GameState.selectedPiece = -1;
        this.menu.handleGameState();
        GameUtils.persistState();
        GameState.inGame = false;
        // Copies the loaded turnState into the per-count field that matches playerCount.
        if (GameState.playerCount == 3) {
            GameState.turnState3 = GameState.turnState;
        }
        if (GameState.playerCount == 4) {
            GameState.turnState4 = GameState.turnState;
        }
        if (GameState.playerCount == 5) {
            GameState.turnState5 = GameState.turnState;
        }
        if (GameState.playerCount == 6) {
            GameState.turnState6 = GameState.turnState;
        }
        // Any named player (name other than none) whose team entry is 0 hides all six team
        // buttons; otherwise each button shows its player's team number. playerTeams is read at
        // indices 1 to 6.
        boolean hideTeamButtons = (!GameState.player1Name.equals("none") && GameState.playerTeams[1] == 0);
        if (!GameState.player2Name.equals("none") && GameState.playerTeams[2] == 0) {
            hideTeamButtons = true;
        }
        if (!GameState.player3Name.equals("none") && GameState.playerTeams[3] == 0) {
            hideTeamButtons = true;
        }
        if (!GameState.player4Name.equals("none") && GameState.playerTeams[4] == 0) {
            hideTeamButtons = true;
        }
        if (!GameState.player5Name.equals("none") && GameState.playerTeams[5] == 0) {
            hideTeamButtons = true;
        }
        if (!GameState.player6Name.equals("none") && GameState.playerTeams[6] == 0) {
            hideTeamButtons = true;
        }
        if (hideTeamButtons) {
            // An exception, for example from a missing view, is swallowed and leaves the remaining
            // buttons of that block unchanged.
            try {
                this.menu.findViewById(R.id.bEq1).setVisibility(View.GONE);
                this.menu.findViewById(R.id.bEq2).setVisibility(View.GONE);
                this.menu.findViewById(R.id.bEq3).setVisibility(View.GONE);
                this.menu.findViewById(R.id.bEq4).setVisibility(View.GONE);
                this.menu.findViewById(R.id.bEq5).setVisibility(View.GONE);
                this.menu.findViewById(R.id.bEq6).setVisibility(View.GONE);
            } catch (Exception e) {
            }
        } else {
            try {
                ((Button) this.menu.findViewById(R.id.bEq1)).setText(GameState.playerTeams[1] + "");
                ((Button) this.menu.findViewById(R.id.bEq2)).setText(GameState.playerTeams[2] + "");
                ((Button) this.menu.findViewById(R.id.bEq3)).setText(GameState.playerTeams[3] + "");
                ((Button) this.menu.findViewById(R.id.bEq4)).setText(GameState.playerTeams[4] + "");
                ((Button) this.menu.findViewById(R.id.bEq5)).setText(GameState.playerTeams[5] + "");
                ((Button) this.menu.findViewById(R.id.bEq6)).setText(GameState.playerTeams[6] + "");
            } catch (Exception e2) {
            }
        }
        // The slot list dialog is closed only for numbered slots; a slot 0 load leaves it open.
        this.dialog.dismiss();
        if (this.slot > 0) {
            this.menu.slotDialog.dismiss();
        }
        // This uses the revert value left from before this load, because the flag is recomputed
        // only further down.
        if (GameState.revert) {
            GameUtils.updateStats(0);
        }
        GameUtils.restoreBoard();
        // For slot 0 with backupLoaded already true, this count's inactive flag is set and revert
        // cleared. Otherwise revert becomes the opposite of that inactive flag and backupLoaded is
        // set. Example: 4 players, backupLoaded false and player4Inactive false give revert true
        // and backupLoaded true.
        if (this.slot == 0) {
            if (GameState.backupLoaded) {
                switch (GameState.playerCount) {
                    case 3:
                        GameState.player3Inactive = true;
                        break;
                    case 4:
                        GameState.player4Inactive = true;
                        break;
                    case 5:
                        GameState.player5Inactive = true;
                        break;
                    case 6:
                        GameState.player6Inactive = true;
                        break;
                    default:
                        break;
                }
                GameState.revert = false;
            } else {
                switch (GameState.playerCount) {
                    case 3:
                        if (GameState.player3Inactive) {
                            GameState.revert = false;
                        } else {
                            GameState.revert = true;
                        }
                        GameState.backupLoaded = true;
                        break;
                    case 4:
                        if (GameState.player4Inactive) {
                            GameState.revert = false;
                        } else {
                            GameState.revert = true;
                        }
                        GameState.backupLoaded = true;
                        break;
                    case 5:
                        if (GameState.player5Inactive) {
                            GameState.revert = false;
                        } else {
                            GameState.revert = true;
                        }
                        GameState.backupLoaded = true;
                        break;
                    case 6:
                        if (GameState.player6Inactive) {
                            GameState.revert = false;
                        } else {
                            GameState.revert = true;
                        }
                        GameState.backupLoaded = true;
                        break;
                    default:
                        break;
                }
            }
        } else {
            // For a numbered slot, revert becomes the opposite of that slot's entry in this
            // count's slotsN array, whether or not the slot was already selected. Only an
            // unselected slot also becomes the selected one. Example: 5 players, slot 3 and
            // slots5[3] true give revert false.
            if (GameState.slotSelected[this.slot]) {
                switch (GameState.playerCount) {
                    case 3:
                        if (!GameState.slots3[this.slot]) {
                            GameState.revert = true;
                            break;
                        } else {
                            GameState.revert = false;
                            break;
                        }
                    case 4:
                        if (!GameState.slots4[this.slot]) {
                            GameState.revert = true;
                            break;
                        } else {
                            GameState.revert = false;
                            break;
                        }
                    case 5:
                        if (!GameState.slots5[this.slot]) {
                            GameState.revert = true;
                            break;
                        } else {
                            GameState.revert = false;
                            break;
                        }
                    case 6:
                        if (!GameState.slots6[this.slot]) {
                            GameState.revert = true;
                            break;
                        } else {
                            GameState.revert = false;
                            break;
                        }
                    default:
                        break;
                }
            } else {
                switch (GameState.playerCount) {
                    case 3:
                        if (GameState.slots3[this.slot]) {
                            GameState.revert = false;
                        } else {
                            GameState.revert = true;
                        }
                        GameState.slotSelected[this.slot] = true;
                        // Clears every other selection so that exactly one slot in 1 to 5 stays
                        // marked.
                        for (int j = 1; j <= 5; j++) {
                            if (j != this.slot) {
                                GameState.slotSelected[j] = false;
                            }
                        }
                        break;
                    case 4:
                        if (GameState.slots4[this.slot]) {
                            GameState.revert = false;
                        } else {
                            GameState.revert = true;
                        }
                        GameState.slotSelected[this.slot] = true;
                        for (int j2 = 1; j2 <= 5; j2++) {
                            if (j2 != this.slot) {
                                GameState.slotSelected[j2] = false;
                            }
                        }
                        break;
                    case 5:
                        if (GameState.slots5[this.slot]) {
                            GameState.revert = false;
                        } else {
                            GameState.revert = true;
                        }
                        GameState.slotSelected[this.slot] = true;
                        for (int j3 = 1; j3 <= 5; j3++) {
                            if (j3 != this.slot) {
                                GameState.slotSelected[j3] = false;
                            }
                        }
                        break;
                    case 6:
                        if (GameState.slots6[this.slot]) {
                            GameState.revert = false;
                        } else {
                            GameState.revert = true;
                        }
                        GameState.slotSelected[this.slot] = true;
                        for (int j4 = 1; j4 <= 5; j4++) {
                            if (j4 != this.slot) {
                                GameState.slotSelected[j4] = false;
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        // Records the loaded slot and marks the state as unchanged before saveState writes it.
        GameState.currentSlot = this.slot;
        GameState.dirty = false;
        GameState.slotModified = false;
        GameUtils.saveState();
        this.menu.message = GameUtils.getString(R.array.mGameLoaded);
        this.menu.showMessage(this.menu.message, true);
        // Clears the flags raised at the start and the timer flag; lastLoadTime stamps the end of
        // this load in milliseconds since the epoch.
        GameState.loading = false;
        GameState.pauseRequested = false;
        GameState.resumeFlag = false;
        GameState.threadBusy = false;
        GameState.busy = false;
        GameState.timerRunning = false;
        GameState.lastLoadTime = System.currentTimeMillis();
    }
}
