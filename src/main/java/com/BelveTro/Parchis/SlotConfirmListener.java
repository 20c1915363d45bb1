/*
 * Writes the current game to the chosen slot file when the overwrite is confirmed, updates the
 * slot flags, then takes one of three follow-up actions. saveGame runs first. Next, the slot flags
 * for GameState.playerCount are adjusted, and this slot becomes the only selected one and the
 * currentSlot. Both dialogs are then closed. Action 0 only saves state, 1 ends the game and
 * returns to the main screen, and 2 saves state and starts a fresh game in view.
 */
package com.BelveTro.Parchis;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

class SlotConfirmListener implements View.OnClickListener {
    final MenuOp menu;
    private final String fileName;
    private final int slot;
    private final Dialog dialog;
    /**
     * 0, 1 or 2 select the follow-up; any other value stops after the slot bookkeeping and
     * dismissals.
     */
    private final int action;

    SlotConfirmListener(MenuOp menu, String fileName, int slot, Dialog dialog, int action) {
        this.menu = menu;
        this.fileName = fileName;
        this.slot = slot;
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        this.menu.saveGame(this.fileName);
        // Runs only when switching from a different numbered slot: the previous slot's flag is
        // set, and with revert the new slot's flag is cleared and the slot selected. Example: 4
        // players, currentSlot 1 and slot 3 set slots4[1] true.
        if (!(this.slot == GameState.currentSlot || GameState.currentSlot == 0)) {
            switch (GameState.playerCount) {
                case 3:
                    GameState.slots3[GameState.currentSlot] = true;
                    if (GameState.revert) {
                        GameState.slots3[this.slot] = false;
                        GameState.slotSelected[this.slot] = true;
                        break;
                    }
                    break;
                case 4:
                    GameState.slots4[GameState.currentSlot] = true;
                    if (GameState.revert) {
                        GameState.slots4[this.slot] = false;
                        GameState.slotSelected[this.slot] = true;
                        break;
                    }
                    break;
                case 5:
                    GameState.slots5[GameState.currentSlot] = true;
                    if (GameState.revert) {
                        GameState.slots5[this.slot] = false;
                        GameState.slotSelected[this.slot] = true;
                        break;
                    }
                    break;
                case 6:
                    GameState.slots6[GameState.currentSlot] = true;
                    if (GameState.revert) {
                        GameState.slots6[this.slot] = false;
                        GameState.slotSelected[this.slot] = true;
                        break;
                    }
                    break;
                default:
                    break;
            }
        }
        // The new slot's flag is the opposite of revert; with 4 players and slot 3, revert false
        // sets slots4[3] true.
        switch (GameState.playerCount) {
            case 3:
                if (GameState.revert) {
                    GameState.slots3[this.slot] = false;
                    break;
                } else {
                    GameState.slots3[this.slot] = true;
                    break;
                }
            case 4:
                if (GameState.revert) {
                    GameState.slots4[this.slot] = false;
                    break;
                } else {
                    GameState.slots4[this.slot] = true;
                    break;
                }
            case 5:
                if (GameState.revert) {
                    GameState.slots5[this.slot] = false;
                    break;
                } else {
                    GameState.slots5[this.slot] = true;
                    break;
                }
            case 6:
                if (GameState.revert) {
                    GameState.slots6[this.slot] = false;
                    break;
                } else {
                    GameState.slots6[this.slot] = true;
                    break;
                }
            default:
                break;
        }
        GameState.slotSelected[this.slot] = true;
        // Clears every other selection in 1 to 5 so that this slot is the only one selected.
        for (int i = 1; i <= 5; i++) {
            if (i != this.slot) {
                GameState.slotSelected[i] = false;
            }
        }
        GameState.slotModified = false;
        GameState.currentSlot = this.slot;
        this.dialog.dismiss();
        this.menu.slotDialog.dismiss();
        // Action 0 only persists the updated flags.
        if (this.action == 0) {
            GameUtils.saveState();
        }
        // Action 1 ends the game: it persists state, reloads texts, removes backupload.txt and
        // saves state, then returns to the main screen and closes this activity.
        if (this.action == 1) {
            GameState.gameState = 1;
            GameState.gameEnded = true;
            GameState.savePending = true;
            GameUtils.persistState();
            this.menu.reloadTexts();
            Parchis.getContext().deleteFile("backupload.txt");
            this.menu.alertDialog.dismiss();
            GameUtils.saveState();
            this.menu.alertDialog.dismiss();
            this.menu.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            MenuOp.returnToMain(this.menu.context);
            this.menu.finish();
        }
        // Action 2 resets for a new game. It saves revert true, backupLoaded false and a cleared
        // flag for this slot before resetGame. It then sets every series position from 1 to 6 to 1
        // and shows the game view.
        if (this.action == 2) {
            GameState.resumeFlag = false;
            this.menu.alertDialog.dismiss();
            this.menu.initSeriesDice();
            GameState.revert = true;
            GameState.backupLoaded = false;
            switch (GameState.playerCount) {
                case 3:
                    GameState.slots3[this.slot] = false;
                    break;
                case 4:
                    GameState.slots4[this.slot] = false;
                    break;
                case 5:
                    GameState.slots5[this.slot] = false;
                    break;
                case 6:
                    GameState.slots6[this.slot] = false;
                    break;
                default:
                    break;
            }
            GameState.dirty = false;
            GameState.slotModified = false;
            GameUtils.saveState();
            this.menu.resetGame();
            for (int i = 1; i <= 6; i++) {
                GameState.seriesPosition[i] = 1;
            }
            this.menu.showGameView();
        }
    }
}
