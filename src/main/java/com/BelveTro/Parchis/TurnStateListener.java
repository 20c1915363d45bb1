package com.BelveTro.Parchis;

class TurnStateListener implements ShakeListener {
    final MenuOp menu;

    TurnStateListener(MenuOp menu) {
        this.menu = menu;
    }

    @Override
    public void onShake() {
        if (!GameState.isOver && GameState.canShake && !GameState.movePending) {
            GameState.canShake = false;
            GameState.shakeRequested = true;
        }
    }
}
