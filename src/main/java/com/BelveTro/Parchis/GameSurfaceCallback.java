/*
 * Ties the drawing surface's lifecycle to the game's TurnThread through shared GameState flags. A
 * surface change records the time and asks for a reset. Creation starts a fresh TurnThread when
 * the old one has ended or the surface was last destroyed, and otherwise starts the existing one.
 * Destruction stops and joins the thread, clears the piece sprites, and sets surfaceState to
 * "DESTRUIDO", which the next creation checks.
 */
package com.BelveTro.Parchis;

import android.view.SurfaceHolder;

class GameSurfaceCallback implements SurfaceHolder.Callback
{
    final BoardView surface;

	GameSurfaceCallback(BoardView view)
	{
		surface=view;
	}
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height)
	{
		GameState.surfaceChangedTime=System.currentTimeMillis();
		GameState.surfaceChangeHandled=false;
		GameState.resetRequested=true;   // el tablero vuelve a medir la pantalla (girada) y a cargar sus imágenes
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder)
	{
        if (surface.gameThread.getState()==Thread.State.TERMINATED)
        {
          GameState.newThreadCreated=true;
  	   		GameState.surfaceState="CREADO";
	        surface.gameThread = new TurnThread(surface);
	        surface.gameThread.setRunning(true);
	        surface.gameThread.start();
	        GameState.debugMessage="SURFACE CREATED - new thread";
        }
        else
        {
        	// This branch calls start on the existing thread, which Java allows only once per
        	// Thread. It therefore relies on that thread never having been started.
        	if (!GameState.surfaceState.equals("DESTRUIDO"))
            {
            	GameState.newThreadCreated=false;
	        	surface.gameThread.setRunning(true);
	        	surface.gameThread.start();
	        	GameState.surfaceState="SIGUE THREAD";
	        	GameState.debugMessage="SURFACE CREATED - old thread";
            }
	        else
	        {
	            GameState.newThreadCreated=true;
	    	   	   		
	        	surface.gameThread = new TurnThread(surface);
	        	surface.gameThread.setRunning(true);
	        	surface.gameThread.start();
	        	
	        	
	        	GameState.surfaceState="CREADO2";
	        	GameState.debugMessage="SURFACE CREATED - new thread2";
	        }
         }
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder)
	{
		boolean retry = true;
		if (!GameUtils.appClosing && GameState.skipResume==false)
			GameState.resumeFlag=true;
		 surface.gameThread.setRunning(false);
		// The join is retried until it returns without interruption. Only then are the sprites
		// cleared, and an exception from clear is printed, not thrown.
		while (retry)
         {
	         try
	         {
	        	  surface.gameThread.join();
	              retry = false;
	              GameState.surfaceState="DESTRUIDOJOIN";
	              GameState.debugMessage="SURFACE DESTROYED Join Ok";
	              try
	                {
	            		surface.pieceSprites.clear();
	                }
	              catch (Exception e)
	                {
	            	  e.printStackTrace();
	                }
	         }
	         catch (InterruptedException e)
	         {
	        	 GameState.debugMessage="SURFACE DESTROYED Join Ko";
	         }
          }
		GameState.surfaceState="DESTRUIDO";
	}
}
