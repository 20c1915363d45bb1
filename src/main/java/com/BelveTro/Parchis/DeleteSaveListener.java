/*
 * Deletes a saved game when its confirm button is pressed, for the main save (slot 0) or a
 * numbered slot, then updates the matching flags and the slot list. The file name is built from
 * GameState.playerCount and the slot. The flags are cleared and written through
 * GameUtils.saveState whether or not the deletion succeeded. Only a successful deletion hides that
 * slot's entries in the menu's slot dialog, and a result message is shown in every case.
 */
package com.BelveTro.Parchis;

import android.app.Dialog;
import android.view.View;

class DeleteSaveListener implements View.OnClickListener {
    final MenuOp menu;
    /**
     * 0 names the main save and 1 to 5 a numbered slot; a numbered value also indexes the slots3
     * to slots6 arrays.
     */
    private final int slot;
    private final Dialog dialog;

    DeleteSaveListener(MenuOp menu, int slot, Dialog dialog) {
        this.menu = menu;
        this.slot = slot;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // substring(0, 11) keeps ParchisData. With 4 players, slot 0 gives ParchisData4.txt and
        // slot 2 gives ParchisData4-2.txt; a player count outside 3 to 6 leaves ParchisData.txt.
        String delFile = "ParchisData.txt";
        if (this.slot == 0) {
            if (GameState.playerCount == 3) {
                delFile = "ParchisData.txt".substring(0, 11) + "3.txt";
            }
            if (GameState.playerCount == 4) {
                delFile = delFile.substring(0, 11) + "4.txt";
            }
            if (GameState.playerCount == 5) {
                delFile = delFile.substring(0, 11) + "5.txt";
            }
            if (GameState.playerCount == 6) {
                delFile = delFile.substring(0, 11) + "6.txt";
            }
        } else {
            if (GameState.playerCount == 3) {
                delFile = "ParchisData.txt".substring(0, 11) + "3-" + this.slot + ".txt";
            }
            if (GameState.playerCount == 4) {
                delFile = delFile.substring(0, 11) + "4-" + this.slot + ".txt";
            }
            if (GameState.playerCount == 5) {
                delFile = delFile.substring(0, 11) + "5-" + this.slot + ".txt";
            }
            if (GameState.playerCount == 6) {
                delFile = delFile.substring(0, 11) + "6-" + this.slot + ".txt";
            }
        }
        // Context.deleteFile reports whether the file was removed, and a false result selects the
        // Error! message below.
        boolean deleted = this.menu.deleteFile(delFile);
        // The flags are cleared even if the delete failed. Slot 0 clears the inactive flag for
        // this player count, and a numbered slot clears its entry in the matching slotsN array.
        if (this.slot == 0) {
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
        } else {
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
        }
        // Marks the state as unchanged before saveState persists the new flags.
        GameState.dirty = false;

        GameUtils.saveState();
        this.dialog.dismiss();
        // Hides the stats, delete button, date and time views of the deleted slot.
        // LoadSlotClickListener checks the delete button's visibility, so after this the slot no
        // longer loads. Slot 0 hides nothing.
        if (deleted) {
            this.menu.message = GameUtils.getString(R.array.mGameDeleted);
            switch (this.slot) {
                case 1:
                    this.menu.slotDialog.findViewById(R.id.Stats1).setVisibility(View.GONE);
                    this.menu.slotDialog.findViewById(R.id.SLBorrar1).setVisibility(View.GONE);
                    this.menu.slotDialog.findViewById(R.id.SLFecha1).setVisibility(View.GONE);
                    this.menu.slotDialog.findViewById(R.id.SLHora1).setVisibility(View.GONE);
                    break;
                case 2:
                    this.menu.slotDialog.findViewById(R.id.Stats2).setVisibility(View.GONE);
                    this.menu.slotDialog.findViewById(R.id.SLBorrar2).setVisibility(View.GONE);
                    this.menu.slotDialog.findViewById(R.id.SLFecha2).setVisibility(View.GONE);
                    this.menu.slotDialog.findViewById(R.id.SLHora2).setVisibility(View.GONE);
                    break;
                case 3:
                    this.menu.slotDialog.findViewById(R.id.Stats3).setVisibility(View.GONE);
                    this.menu.slotDialog.findViewById(R.id.SLBorrar3).setVisibility(View.GONE);
                    this.menu.slotDialog.findViewById(R.id.SLFecha3).setVisibility(View.GONE);
                    this.menu.slotDialog.findViewById(R.id.SLHora3).setVisibility(View.GONE);
                    break;
                case 4:
                    this.menu.slotDialog.findViewById(R.id.Stats4).setVisibility(View.GONE);
                    this.menu.slotDialog.findViewById(R.id.SLBorrar4).setVisibility(View.GONE);
                    this.menu.slotDialog.findViewById(R.id.SLFecha4).setVisibility(View.GONE);
                    this.menu.slotDialog.findViewById(R.id.SLHora4).setVisibility(View.GONE);
                    break;
                case 5:
                    this.menu.slotDialog.findViewById(R.id.Stats5).setVisibility(View.GONE);
                    this.menu.slotDialog.findViewById(R.id.SLBorrar5).setVisibility(View.GONE);
                    this.menu.slotDialog.findViewById(R.id.SLFecha5).setVisibility(View.GONE);
                    this.menu.slotDialog.findViewById(R.id.SLHora5).setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        } else {
            this.menu.message = "Error!";
        }
        this.menu.showMessage(this.menu.message, true);
    }
}
