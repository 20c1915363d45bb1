/*
 * Turns a device shake into a roll request by setting GameState.shakeRequested.
 */
package com.BelveTro.Parchis;

class ShakeRollListener implements ShakeListener {
    final MenuOp menu;

    ShakeRollListener(MenuOp menu) {
        this.menu = menu;
    }

    @Override
    public void onShake() {
        // Acts only when the game isn't over, shaking is allowed and no move is pending; clearing
        // canShake makes further shakes do nothing.
        if (!GameState.isOver && GameState.canShake && !GameState.movePending) {
            GameState.canShake = false;
            GameState.shakeRequested = true;
        }
    }
}
