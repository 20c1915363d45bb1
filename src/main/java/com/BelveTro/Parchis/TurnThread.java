package com.BelveTro.Parchis;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/** Bucle del juego: dibuja el tablero en cada pasada (los turnos van en este mismo hilo). */
class TurnThread extends Thread {
    private final BoardView view;
    private volatile boolean running;

    TurnThread(BoardView view) {
        this.view = view;
    }

    void setRunning(boolean running) {
        this.running = running;
    }

    @Override
    public void run() {
        SurfaceHolder holder = view.getHolder();
        while (running) {
            // the menus wait until the game loop has paused
            GameState.pauseRequested = false;
            GameState.loading = false;
            GameState.gamePaused = false;
            Canvas canvas = holder.lockCanvas();
            if (canvas == null) continue;
            try {
                synchronized (holder) {
                    view.onDraw(canvas);
                }
            } finally {
                holder.unlockCanvasAndPost(canvas);
            }
        }
    }
}
