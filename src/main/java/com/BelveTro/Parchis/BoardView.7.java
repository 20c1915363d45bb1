package com.BelveTro.Parchis;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.SurfaceView;
import android.view.ViewManager;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BoardView extends SurfaceView implements ViewManager {

	Random random = new Random();

    List pieceSprites = new ArrayList();
    private List animations = new ArrayList();
	public String statusText;
	public String label;
	
	private Canvas canvas;

	private int offscreenWidth;
	private int height;
	private float scale;

	private void loadPieceSprites() {
		getCanvasXY();												
		if(GameState.yellowPieceBitmap==null) GameState.yellowPieceBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.fichaam), GameState.boardSize*22/480, GameState.boardSize*22/480, true); 		//yellow piece
		if(GameState.bluePieceBitmap==null) GameState.bluePieceBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.fichaaz), GameState.boardSize*22/480, GameState.boardSize*22/480, true);           //blue piece
		if(GameState.redPieceBitmap==null) GameState.redPieceBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.ficharo), GameState.boardSize*22/480, GameState.boardSize*22/480, true);           //red piece
		if(GameState.greenPieceBitmap==null) GameState.greenPieceBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.fichave), GameState.boardSize*22/480, GameState.boardSize*22/480, true);			//green piece
		if(GameState.orangePieceBitmap==null) GameState.orangePieceBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.fichana), GameState.boardSize*22/480, GameState.boardSize*22/480, true);           //orange piece
		if(GameState.purplePieceBitmap==null) GameState.purplePieceBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.fichali), GameState.boardSize*22/480, GameState.boardSize*22/480, true);           //purple piece
		
		
		try{ pieceSprites.clear(); } catch(Exception e){e.printStackTrace();}
		
		//scale down sprites if we have more than 4 players
		if(GameState.playerCount==3) GameState.spriteScale = 1.0f;
		if(GameState.playerCount==4) GameState.spriteScale = 1.0f;
		if(GameState.playerCount==5) GameState.spriteScale = 0.9f;
		if(GameState.playerCount==6) GameState.spriteScale = 0.9f;
		
		for(int j=1;j<=8;j++) pieceSprites.add(createPiece(j-1,null));              				//0-7
		for(int j=1;j<=8;j++) pieceSprites.add(createPiece(j-1+8,null));            				//8-15
		for(int j=1;j<=8;j++) pieceSprites.add(createPiece(j-1+16,null));           				//16-23
		for(int j=1;j<=8;j++) pieceSprites.add(createPiece(j-1+24,null));							//24-31		
	    for(int j=1;j<=8;j++) pieceSprites.add(createPiece(j-1+32,null));							//32-39
		for(int j=1;j<=8;j++) pieceSprites.add(createPiece(j-1+40,null));							//40-47
		for(int j=1;j<=8;j++) pieceSprites.add(createPiece(j-1+48,null));							//48-55
		for(int j=1;j<=8;j++) pieceSprites.add(createPiece(j-1+56,null));							//56-63
		for(int j=1;j<=8;j++) pieceSprites.add(createPiece(j-1+64,null));						//64-71
		for(int j=1;j<=8;j++) pieceSprites.add(createPiece(j-1+72,null));							//72-79
		for(int j=1;j<=8;j++) pieceSprites.add(createPiece(j-1+80,null));							//80-87
		for(int j=1;j<=8;j++) pieceSprites.add(createPiece(j-1+88,null));							//88-95
		
		
		//**************normal view sprites********************//
		pieceSprites.add(createPiece(96,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.dadoam), (int)(GameState.boardSize*108/960f), (int)(GameState.boardSize*108/960f), true)));	//yellow die
		pieceSprites.add(createPiece(97,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.dadoaz), (int)(GameState.boardSize*108/960f), (int)(GameState.boardSize*108/960f), true)));	//blue die
		pieceSprites.add(createPiece(98,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.dadoro), (int)(GameState.boardSize*108/960f), (int)(GameState.boardSize*108/960f), true)));	//red die
		pieceSprites.add(createPiece(99,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.dadove), (int)(GameState.boardSize*108/960f), (int)(GameState.boardSize*108/960f), true)));	//green die
		pieceSprites.add(createPiece(100,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.dadona), (int)(GameState.boardSize*108/960f), (int)(GameState.boardSize*108/960f), true)));   //orange die
		pieceSprites.add(createPiece(101,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.dadoli), (int)(GameState.boardSize*108/960f), (int)(GameState.boardSize*108/960f), true)));   //purple die
		pieceSprites.add(createPiece(102,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.n1), (int)(GameState.boardSize*108/960f), (int)(GameState.boardSize*108/960f), true)));
		pieceSprites.add(createPiece(103,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.n2), (int)(GameState.boardSize*108/960f), (int)(GameState.boardSize*108/960f), true)));
		pieceSprites.add(createPiece(104,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.n3), (int)(GameState.boardSize*108/960f), (int)(GameState.boardSize*108/960f), true)));
		pieceSprites.add(createPiece(105,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.n4), (int)(GameState.boardSize*108/960f), (int)(GameState.boardSize*108/960f), true)));
		pieceSprites.add(createPiece(106,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.n5), (int)(GameState.boardSize*108/960f), (int)(GameState.boardSize*108/960f), true)));
		pieceSprites.add(createPiece(107,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.n6), (int)(GameState.boardSize*108/960f), (int)(GameState.boardSize*108/960f), true)));
		pieceSprites.add(createPiece(108,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.n7), (int)(GameState.boardSize*108/960f), (int)(GameState.boardSize*108/960f), true)));
		pieceSprites.add(createPiece(109,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.b1), (int)(GameState.boardSize*108/960f), (int)(GameState.boardSize*108/960f), true)));
		pieceSprites.add(createPiece(110,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.b2), (int)(GameState.boardSize*108/960f), (int)(GameState.boardSize*108/960f), true)));
		pieceSprites.add(createPiece(111,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.b3), (int)(GameState.boardSize*108/960f), (int)(GameState.boardSize*108/960f), true)));
		pieceSprites.add(createPiece(112,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.b4), (int)(GameState.boardSize*108/960f), (int)(GameState.boardSize*108/960f), true)));
		pieceSprites.add(createPiece(113,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.b5), (int)(GameState.boardSize*108/960f), (int)(GameState.boardSize*108/960f), true)));
		pieceSprites.add(createPiece(114,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.b6), (int)(GameState.boardSize*108/960f), (int)(GameState.boardSize*108/960f), true)));
		pieceSprites.add(createPiece(115,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.b7), (int)(GameState.boardSize*108/960f), (int)(GameState.boardSize*108/960f), true)));
		pieceSprites.add(createPiece(116,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.medal1), (int)(GameState.boardSize*92*GameState.spriteScale/960f), (int)(GameState.boardSize*117 *GameState.spriteScale/960f), true)));
        pieceSprites.add(createPiece(117,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.medal2), (int)(GameState.boardSize*92*GameState.spriteScale/960f), (int)(GameState.boardSize*117*GameState.spriteScale /960f), true)));
        pieceSprites.add(createPiece(118,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.medal3), (int)(GameState.boardSize*92*GameState.spriteScale/960f), (int)(GameState.boardSize*117*GameState.spriteScale /960f), true)));
        pieceSprites.add(createPiece(119,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.flecha), (int)(GameState.boardSize*53 *GameState.spriteScale/480f), (int)(GameState.boardSize*53*GameState.spriteScale/480f), true)));		//arrow
        pieceSprites.add(createPiece(120,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.flechav), (int)(GameState.boardSize*53 *GameState.spriteScale/480f), (int)(GameState.boardSize*53*GameState.spriteScale/480f), true)));       //arrow
        
        
        //******************************************************** zoomed view pieces  ************************************************//
        
        
        for(int j=1;j<=8;j++) pieceSprites.add(createPiece(j-1+121,null)); 	//121-128			 		
        for(int j=1;j<=8;j++) pieceSprites.add(createPiece(j-1+129,null));                               //129-136		
        for(int j=1;j<=8;j++) pieceSprites.add(createPiece(j-1+137,null));                              //137-144
        for(int j=1;j<=8;j++) pieceSprites.add(createPiece(j-1+145,null));         						//145-152
        for(int j=1;j<=8;j++) pieceSprites.add(createPiece(j-1+153,null));								//153-160
        for(int j=1;j<=8;j++) pieceSprites.add(createPiece(j-1+161,null));								//161-168
        for(int j=1;j<=8;j++) pieceSprites.add(createPiece(j-1+169,null));                              //169-176
        for(int j=1;j<=8;j++) pieceSprites.add(createPiece(j-1+177,null));								//177-184
        for(int j=1;j<=8;j++) pieceSprites.add(createPiece(j-1+185,null));			                    //185-192
        for(int j=1;j<=8;j++) pieceSprites.add(createPiece(j-1+193,null));								//193-200
        for(int j=1;j<=8;j++) pieceSprites.add(createPiece(j-1+201,null));                              //201-208
        for(int j=1;j<=8;j++) pieceSprites.add(createPiece(j-1+209,null));	                            //209-216
		//**************zoomed view sprites********************//	
        pieceSprites.add(createPiece(217,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.dadoam), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), true)));	      //yellow die
        pieceSprites.add(createPiece(218,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.dadoaz), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), true)));	      //blue die
        pieceSprites.add(createPiece(219,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.dadoro), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), true)));		  //red die
        pieceSprites.add(createPiece(220,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.dadove), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), true)));	      //green die
        pieceSprites.add(createPiece(221,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.dadona), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), true)));   //orange die
        pieceSprites.add(createPiece(222,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.dadoli), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), true)));   //purple die
        pieceSprites.add(createPiece(223,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.n1), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), true)));
        pieceSprites.add(createPiece(224,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.n2), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), true)));
        pieceSprites.add(createPiece(225,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.n3), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), true)));
        pieceSprites.add(createPiece(226,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.n4), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), true)));
        pieceSprites.add(createPiece(227,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.n5), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), true)));
        pieceSprites.add(createPiece(228,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.n6), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), true)));
        pieceSprites.add(createPiece(229,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.n7), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), true)));
        pieceSprites.add(createPiece(230,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.b1), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), true)));
        pieceSprites.add(createPiece(231,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.b2), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), true)));
        pieceSprites.add(createPiece(232,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.b3), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), true)));
        pieceSprites.add(createPiece(233,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.b4), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), true)));
        pieceSprites.add(createPiece(234,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.b5), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), true)));
        pieceSprites.add(createPiece(235,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.b6), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), true)));
        pieceSprites.add(createPiece(236,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.b7), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), (int)(GameState.boardSize*108/960f*GameState.zoomFactor), true)));
        pieceSprites.add(createPiece(237,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.medal1), (int)(GameState.boardSize*92*GameState.spriteScale/960f*GameState.zoomFactor), (int)(GameState.boardSize*117 *GameState.spriteScale/960f*GameState.zoomFactor), true)));
        pieceSprites.add(createPiece(238,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.medal2), (int)(GameState.boardSize*92*GameState.spriteScale/960f*GameState.zoomFactor), (int)(GameState.boardSize*117*GameState.spriteScale/960f*GameState.zoomFactor), true)));
        pieceSprites.add(createPiece(239,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.medal3), (int)(GameState.boardSize*92*GameState.spriteScale/960f*GameState.zoomFactor), (int)(GameState.boardSize*117*GameState.spriteScale/960f*GameState.zoomFactor), true)));
        pieceSprites.add(createPiece(240,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.flecha), (int)(GameState.boardSize*53*GameState.spriteScale/480f*GameState.zoomFactor), (int)(GameState.boardSize*53*GameState.spriteScale/480f*GameState.zoomFactor), true)));   //arrow
        pieceSprites.add(createPiece(241,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.flechav), (int)(GameState.boardSize*53*GameState.spriteScale/480f*GameState.zoomFactor), (int)(GameState.boardSize*53*GameState.spriteScale/480f*GameState.zoomFactor), true)));   //arrow

        //piece shadow sprites
        pieceSprites.add(createPiece(242,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.sombrafichas), (int)(GameState.boardSize*44*GameState.spriteScale/960f) , (int)(GameState.boardSize*44*GameState.spriteScale/960f), true)));
        pieceSprites.add(createPiece(243,Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.sombrafichas), (int)(GameState.boardSize*44*GameState.spriteScale/960f*GameState.zoomFactor) , (int)(GameState.boardSize*44*GameState.spriteScale/960f*GameState.zoomFactor), true)));
        
        //****** each piece colour at normal and zoomed size, with its "dis" variant
        
        
        animations.add(buildBitmapSprite(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.fichaam), (int)(GameState.boardSize*44*GameState.spriteScale/960f) , (int)(GameState.boardSize*44*GameState.spriteScale/960f), true)));
        animations.add(buildBitmapSprite(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.fichaamdis), (int)(GameState.boardSize*44*GameState.spriteScale/960f) , (int)(GameState.boardSize*44*GameState.spriteScale/960f), true)));
        animations.add(buildBitmapSprite(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.fichaam), (int)(GameState.boardSize*44*GameState.spriteScale/960f*GameState.zoomFactor) , (int)(GameState.boardSize*44*GameState.spriteScale/960f*GameState.zoomFactor), true)));
        animations.add(buildBitmapSprite(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.fichaamdis), (int)(GameState.boardSize*44*GameState.spriteScale/960f*GameState.zoomFactor) , (int)(GameState.boardSize*44*GameState.spriteScale/960f*GameState.zoomFactor), true)));
        
        animations.add(buildBitmapSprite(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.fichaaz), (int)(GameState.boardSize*44*GameState.spriteScale/960f) , (int)(GameState.boardSize*44*GameState.spriteScale/960f), true)));
        animations.add(buildBitmapSprite(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.fichaazdis), (int)(GameState.boardSize*44*GameState.spriteScale/960f) , (int)(GameState.boardSize*44*GameState.spriteScale/960f), true)));
        animations.add(buildBitmapSprite(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.fichaaz), (int)(GameState.boardSize*44*GameState.spriteScale/960f*GameState.zoomFactor) , (int)(GameState.boardSize*44*GameState.spriteScale/960f*GameState.zoomFactor), true)));
        animations.add(buildBitmapSprite(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.fichaazdis), (int)(GameState.boardSize*44*GameState.spriteScale/960f*GameState.zoomFactor) , (int)(GameState.boardSize*44*GameState.spriteScale/960f*GameState.zoomFactor), true)));
        
        animations.add(buildBitmapSprite(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.ficharo), (int)(GameState.boardSize*44*GameState.spriteScale/960f) , (int)(GameState.boardSize*44*GameState.spriteScale/960f), true)));
        animations.add(buildBitmapSprite(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.ficharodis),(int)(GameState.boardSize*44*GameState.spriteScale/960f) , (int)(GameState.boardSize*44*GameState.spriteScale/960f), true)));
        animations.add(buildBitmapSprite(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.ficharo), (int)(GameState.boardSize*44*GameState.spriteScale/960f*GameState.zoomFactor) , (int)(GameState.boardSize*44*GameState.spriteScale/960f*GameState.zoomFactor), true)));
        animations.add(buildBitmapSprite(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.ficharodis), (int)(GameState.boardSize*44*GameState.spriteScale/960f*GameState.zoomFactor) , (int)(GameState.boardSize*44*GameState.spriteScale/960f*GameState.zoomFactor), true)));
        
        animations.add(buildBitmapSprite(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.fichave), (int)(GameState.boardSize*44*GameState.spriteScale/960f) , (int)(GameState.boardSize*44*GameState.spriteScale/960f), true)));
        animations.add(buildBitmapSprite(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.fichavedis),(int)(GameState.boardSize*44*GameState.spriteScale/960f) , (int)(GameState.boardSize*44*GameState.spriteScale/960f), true)));
        animations.add(buildBitmapSprite(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.fichave), (int)(GameState.boardSize*44*GameState.spriteScale/960f*GameState.zoomFactor) , (int)(GameState.boardSize*44*GameState.spriteScale/960f*GameState.zoomFactor), true)));
        animations.add(buildBitmapSprite(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.fichavedis), (int)(GameState.boardSize*44*GameState.spriteScale/960f*GameState.zoomFactor) , (int)(GameState.boardSize*44*GameState.spriteScale/960f*GameState.zoomFactor), true)));
      
        animations.add(buildBitmapSprite(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.fichana), (int)(GameState.boardSize*44*GameState.spriteScale/960f) , (int)(GameState.boardSize*44*GameState.spriteScale/960f), true)));
        animations.add(buildBitmapSprite(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.fichanadis),(int)(GameState.boardSize*44*GameState.spriteScale/960f) , (int)(GameState.boardSize*44*GameState.spriteScale/960f), true)));
        animations.add(buildBitmapSprite(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.fichana),(int)(GameState.boardSize*44*GameState.spriteScale/960f*GameState.zoomFactor) , (int)(GameState.boardSize*44*GameState.spriteScale/960f*GameState.zoomFactor), true)));
        animations.add(buildBitmapSprite(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.fichanadis), (int)(GameState.boardSize*44*GameState.spriteScale/960f*GameState.zoomFactor) , (int)(GameState.boardSize*44*GameState.spriteScale/960f*GameState.zoomFactor), true)));
 
        animations.add(buildBitmapSprite(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.fichali), (int)(GameState.boardSize*44*GameState.spriteScale/960f) , (int)(GameState.boardSize*44*GameState.spriteScale/960f), true)));
        animations.add(buildBitmapSprite(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.fichalidis),(int)(GameState.boardSize*44*GameState.spriteScale/960f) , (int)(GameState.boardSize*44*GameState.spriteScale/960f), true)));
        animations.add(buildBitmapSprite(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.fichali), (int)(GameState.boardSize*44*GameState.spriteScale/960f*GameState.zoomFactor) , (int)(GameState.boardSize*44*GameState.spriteScale/960f*GameState.zoomFactor), true)));
        animations.add(buildBitmapSprite(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.fichalidis), (int)(GameState.boardSize*44*GameState.spriteScale/960f*GameState.zoomFactor) , (int)(GameState.boardSize*44*GameState.spriteScale/960f*GameState.zoomFactor), true)));

        if(GameState.boardBitmap==null)GameState.boardBitmap = Bitmap.createBitmap(GameState.boardSize,GameState.boardSize,Bitmap.Config.ARGB_8888);
        canvas = new Canvas(GameState.boardBitmap);
        offscreenWidth = GameState.boardSize;
        height = GameState.boardSize;
}


}
