/*
 * Closes its dialog and has the activity reset, then rewrites the shared GameState turn, seat and
 * piece fields. It saves through GameUtils.saveState, reinitializes the dice series and shows the
 * game view.
 */
package com.BelveTro.Parchis;

import android.app.Dialog;
import android.view.View;

// Confirmation click: resets the game state and shows the game view
class NewGameConfirmListener implements View.OnClickListener
{
    final MenuOp activity;
    private final Dialog dialog;

    NewGameConfirmListener(MenuOp activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        dialog.dismiss();
        activity.resetGame();
        // needsReset is read before it is forced to true below, so the stats update with 0 runs
        // only when an earlier start left it set.
        if (GameState.needsReset) {
            GameUtils.updateStats(0);
        }
        GameState.needsReset = true;
        GameState.hasSavedGame = false;
        GameState.resumeSaved = false;
        GameState.currentTurn = 0;
        // Only seats 1 to 5 are cleared here.
        for (int seat = 1; seat <= 5; seat++) {
            GameState.seatDone[seat] = false;
        }
        GameState.diceRolled = false;
        // pieceState is written after this save call and after initSeriesDice.
        GameUtils.saveState();
        activity.initSeriesDice();
        for (int piece = 1; piece <= 6; piece++) {
            GameState.pieceState[piece] = 1;
        }
        activity.showGameView();
    }
}
