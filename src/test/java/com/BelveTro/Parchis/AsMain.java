package com.BelveTro.Parchis;

// Lo que Main deja listo antes de abrir MenuOp: sonidos, jugadores por defecto y su opción "Jugar"
final class AsMain {
    static void startsMenuOp() {
        GameState.difficulty = 1;
        GameState.playerCount = 4;
        GameState.player1Name = "P1";
        GameState.player2Name = "CPU **";
        GameState.player3Name = "CPU **";
        GameState.player4Name = "CPU **";
        GameState.player5Name = "CPU **";
        GameState.player6Name = "CPU **";
        GameState.playerTypes[1] = "#player";
        for (int i = 2; i <= 6; i++) GameState.playerTypes[i] = "CPU **";
        String[] kinds = { "#player", "CPU *", "CPU **", "CPU ***", "#none" };
        for (int i = 0; i < GameState.playerTypeOptions.length; i++) GameState.playerTypeOptions[i] = i < 5 ? kinds[i] : null;
        GameState.gameState = 2;
        GameState.gameActive = true;
        GameState.gameEnded = true;
        GameState.resumedGameState = 0;          // no game paused in the middle
        GameState.needsReset = false;
        GameState.refreshMenu = true;
        GameState.equalizerEnabled = false;
        GameState.equalizerShown = false;
        GameState.lockedFlag = false;
        GameState.currentSlot = 0;
        java.util.Arrays.fill(GameState.equalizerValues, 0);
        SoundManager.getInstance().init(Parchis.getContext());
        SoundManager.getInstance().loadSounds();
    }
}
