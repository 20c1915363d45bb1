package com.BelveTro.Parchis;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.Shader;
import android.view.SurfaceView;
import android.view.ViewManager;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class BoardView extends SurfaceView implements ViewManager{

	private static final int MENUFONT = 16;

	private DecimalFormat percentFormat = new DecimalFormat("0.00");

	private float scale,textY,barEnd;

	Paint paint = new Paint();

    public String statusText;
    public String label;

    List sprites = new ArrayList<>();

	/*
	 * ======================================================================
	 */
	private void drawElapsedTime(Canvas canvas,float xi, float yi) {
		Rect rct = new Rect();
		float auxScale;

		auxScale = (GameState.screenWidth/480.f);

		if (GameState.showProgress == true) {

		if (GameState.teamGame==true) {
			paint.setTextAlign(Paint.Align.LEFT);
			paint.setTypeface( GameState.typeface );
			paint.setAntiAlias( true );
			paint.setColor( Color.WHITE );
			paint.setTextSize( 16* auxScale);

			// Barra de porcentaje
			textY = (float)GameState.screenWidth*35/480.f+yi;

			canvas.drawText(GameUtils.getString(R.array.mGVTmProg), 10*auxScale+xi,textY, paint);
			paint.setTextSize( 15*auxScale);
			}

		// players per team
		int playerCount[] = new int[GameState.playerCount];
		int realPC;
		int i;

		if (GameState.player1Name.equals("none") != true) playerCount[(GameState.playerTeam[1])]++;
		if (GameState.player2Name.equals("none") != true) playerCount[GameState.playerTeam[2]]++;
		if (GameState.player3Name.equals("none") != true) playerCount[GameState.playerTeam[3]]++;
		if (GameState.player4Name.equals("none") != true) playerCount[GameState.playerTeam[4]]++;
		if (GameState.player5Name.equals("none") != true) playerCount[GameState.playerTeam[5]]++;
		if (GameState.player6Name.equals("none") != true) playerCount[GameState.playerTeam[6]]++;

		paint.setTypeface( GameState.typeface );
		paint.setTextSize( 15*auxScale);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setAntiAlias( true );

		realPC=0;
		for (i=1;i<GameState.playerCount;i++)
		{
			if (playerCount[i]>0) realPC++;
		}

		int sepArry = (180 - (realPC)*17) / 2;
		int aci=0;

		for (i=1;i<GameState.playerCount;i++)
		{
			if (playerCount[i]>0) {
				aci++;
				float barTop = yi+((aci-1)*17 +sepArry) * auxScale;

				try {


					paint.setColor( Color.WHITE );
					Shader shader = new LinearGradient(0, barTop, 0, 15*auxScale+barTop, Color.WHITE,
			                                                   Color.GRAY, Shader.TileMode.CLAMP);
					paint.setShader(shader);
					canvas.drawRect( xi,barTop,GameState.rightEdge, barTop+15*auxScale,paint);
					paint.setShader(null);

				} catch (Exception e)
				{
					e.printStackTrace();
				}

				float circleY = (17*auxScale)/2.f + barTop - 1;

				double ePct = 0;

				if (GameState.player1Name.equals("none") != true) if (GameState.playerTeam[1] == i) {
					ePct+=GameState.playerProgress[1];
				}
				if (GameState.player2Name.equals("none") != true) if (GameState.playerTeam[2] == i) ePct+=GameState.playerProgress[2];
				if (GameState.player3Name.equals("none") != true) if (GameState.playerTeam[3] == i) ePct+=GameState.playerProgress[3];
				if (GameState.player4Name.equals("none") != true) if (GameState.playerTeam[4] == i) ePct+=GameState.playerProgress[4];
				if (GameState.player5Name.equals("none") != true) if (GameState.playerTeam[5] == i) ePct+=GameState.playerProgress[5];
				if (GameState.player6Name.equals("none") != true) if (GameState.playerTeam[6] == i) ePct+=GameState.playerProgress[6];

				ePct/=playerCount[i];

				barEnd = (float)((GameState.rightEdge-xi)*ePct/100);
				barEnd += xi;
				textY = ((aci-1)*17 + 15 - 1 + sepArry) * auxScale + yi;
				float barStart = ((aci-1)*17 + 1 + sepArry) * auxScale + yi;
				// Fondo de la barra
				Shader shader = new LinearGradient(0, barStart, 0, textY,
		            	  Color.argb(255,54,165,193), Color.argb(255,1,95,147),
		            	  Shader.TileMode.CLAMP);
				paint.setShader(shader);
				rct.set((int)xi,(int)barStart-1,(int)barEnd,(int)textY+1);
				canvas.drawRect( xi,barStart,barEnd, textY,paint);
				paint.setShader(null);
				int otc=0;
				if (GameState.player1Name.equals("none") != true) if (GameState.playerTeam[1] == i) {
					paint.setColor( Color.DKGRAY );
					canvas.drawCircle( GameState.rightEdge - 10 * auxScale, circleY ,(7 * auxScale), paint);
					paint.setColor( Color.argb(255,255,255,38) );
					canvas.drawCircle( GameState.rightEdge - 10 * auxScale, circleY ,(6 * auxScale), paint);
					otc++;
					}
				if (GameState.player2Name.equals("none") != true) if (GameState.playerTeam[2] == i) {
					paint.setColor( Color.DKGRAY );
					canvas.drawCircle( GameState.rightEdge - (10+(otc*18)) * auxScale, circleY ,(7 * auxScale), paint);
					paint.setColor( Color.argb(255,77,137,255) );
					canvas.drawCircle( GameState.rightEdge - (10+(otc*18)) * auxScale, circleY ,(6 * auxScale), paint);
					otc++;
					}
				if (GameState.player3Name.equals("none") != true) if (GameState.playerTeam[3] == i) {
					paint.setColor( Color.DKGRAY );
					canvas.drawCircle( GameState.rightEdge - (10+(otc*18)) * auxScale, circleY ,(7 * auxScale), paint);
					paint.setColor( Color.argb(255,211,23,54) );
					canvas.drawCircle( GameState.rightEdge - (10+(otc*18)) * auxScale, circleY ,(6 * auxScale), paint);
					otc++;
					}
				if (GameState.player4Name.equals("none") != true) if (GameState.playerTeam[4] == i) {
					paint.setColor( Color.DKGRAY );
					canvas.drawCircle( GameState.rightEdge - (10+(otc*18)) * auxScale, circleY ,(7 * auxScale), paint);
					paint.setColor( Color.argb(255,0,116,75) );
					canvas.drawCircle( GameState.rightEdge - (10+(otc*18)) * auxScale, circleY ,(6 * auxScale), paint);
					otc++;
					}
				if (GameState.player5Name.equals("none") != true) if (GameState.playerTeam[5] == i) {
					paint.setColor( Color.DKGRAY );
					canvas.drawCircle( GameState.rightEdge - (10+(otc*18)) * auxScale, circleY ,(7 * auxScale), paint);
					paint.setColor( Color.argb(255,255,120,79) );
					canvas.drawCircle( GameState.rightEdge - (10+(otc*18)) * auxScale, circleY ,(6 * auxScale), paint);
					otc++;
					}
				if (GameState.player6Name.equals("none") != true) if (GameState.playerTeam[6] == i) {
					paint.setColor( Color.DKGRAY );
					canvas.drawCircle( GameState.rightEdge - (10+(otc*18)) * auxScale, circleY ,(7 * auxScale), paint);
					paint.setColor( Color.argb(255,224,79,255) );
					canvas.drawCircle( GameState.rightEdge - (10+(otc*18)) * auxScale, circleY ,(6 * auxScale), paint);
					otc++;
					}

				paint.setTextAlign(Paint.Align.CENTER);

				paint.setColor( Color.BLACK );
				textY = textY - 1*auxScale;

				canvas.drawText(percentFormat.format(ePct)+" %",(GameState.rightEdge-xi)/2+xi, textY, paint);
				paint.setTextAlign(Paint.Align.RIGHT);
				canvas.drawText(String.valueOf(GameUtils.getString(R.array.mThTeam))+"  "+i, 80*auxScale+xi, textY, paint);

				// redraw the texts in white over the filled part of the bar
				Rect oldc = canvas.getClipBounds();
				canvas.clipRect(rct, Region.Op.REPLACE);

				paint.setTextAlign(Paint.Align.CENTER);
				paint.setColor( Color.WHITE );

				canvas.drawText(percentFormat.format(ePct)+" %",(GameState.rightEdge-xi)/2+xi, textY, paint);
				paint.setTextAlign(Paint.Align.RIGHT);
				canvas.drawText(String.valueOf(GameUtils.getString(R.array.mThTeam))+"  "+i, 80*auxScale+xi, textY, paint);

				canvas.clipRect(oldc, Region.Op.REPLACE);
				paint.setColor( Color.BLACK );
			}
		}



		}

	}


	/*
	 * ======================================================================
	 */
	private void drawPawnSet(Canvas canvas,int pQ,int x, int y,int tc) {
		boolean bRegular = true;

		if (sprites.size()!=244) {
			LoadSprites();
		} else {
			// die background for the player's colour
			switch (tc) {
				case 1:
					((BitmapSprite)sprites.get(96)).drawUnscaled(canvas, x,y);
					bRegular = true;
					break;
				case 2:
					((BitmapSprite)sprites.get(97)).drawUnscaled(canvas, x,y);
					bRegular = false;
					break;
				case 3:
					((BitmapSprite)sprites.get(98)).drawUnscaled(canvas, x,y);
					bRegular = false;
					break;
				case 4:
					((BitmapSprite)sprites.get(99)).drawUnscaled(canvas, x,y);
					bRegular = false;
					break;
				case 5:
					((BitmapSprite)sprites.get(100)).drawUnscaled(canvas, x,y);
					bRegular = true;
					break;
				case 6:
					((BitmapSprite)sprites.get(101)).drawUnscaled(canvas, x,y);
				default:
					bRegular = true;
					break;
			}
	
			switch (pQ) {
				case 0:
					if (bRegular == true)
						((BitmapSprite)sprites.get(108)).drawUnscaled(canvas, x,y);
					else
						((BitmapSprite)sprites.get(115)).drawUnscaled(canvas, x,y);
					break;
				case 1:
					if (bRegular == true)
						((BitmapSprite)sprites.get(102)).drawUnscaled(canvas, x,y);
					else
						((BitmapSprite)sprites.get(109)).drawUnscaled(canvas, x,y);
					break;
				case 2:
					if (bRegular == true)
						((BitmapSprite)sprites.get(103)).drawUnscaled(canvas, x,y);
					else
						((BitmapSprite)sprites.get(110)).drawUnscaled(canvas, x,y);
					break;
				case 3:
					if (bRegular == true)
						((BitmapSprite)sprites.get(104)).drawUnscaled(canvas, x,y);
					else
						((BitmapSprite)sprites.get(111)).drawUnscaled(canvas, x,y);
					break;
				case 4:
					if (bRegular == true)
						((BitmapSprite)sprites.get(105)).drawUnscaled(canvas, x,y);
					else
						((BitmapSprite)sprites.get(112)).drawUnscaled(canvas, x,y);
					break;
				case 5:
					if (bRegular == true)
						((BitmapSprite)sprites.get(106)).drawUnscaled(canvas, x,y);
					else
						((BitmapSprite)sprites.get(113)).drawUnscaled(canvas, x,y);
					break;
				case 6:
					if (bRegular == true)
						((BitmapSprite)sprites.get(107)).drawUnscaled(canvas, x,y);
					else
						((BitmapSprite)sprites.get(114)).drawUnscaled(canvas, x,y);
					break;
			}
		}
	}

	/*
	 * ======================================================================
	 */
	private void drawActionButton(Canvas canvas,int xi, int yi, boolean draw) {
		float sx;
		int i;
		float auxScale;
		float stPlusX, x, y;

		auxScale = (GameState.screenWidth/480.f);

		String eMyName = GameUtils.getMyName();

		sx = 92.f*GameState.screenWidth/960.f;

		stPlusX = sx*GameState.diceShiftFactor;

		paint.setTextAlign(Paint.Align.LEFT);
		paint.setTypeface( GameState.typeface );
		paint.setAntiAlias( true );
		paint.setColor( Color.WHITE );
		paint.setTextSize( GameState.screenWidth/480.f*MENUFONT);

		int sepArry = (int)(((180.f*GameState.screenWidth/480.f) - (368.f*GameState.screenWidth/960.f)) / 2.f);

		// ACTION BUTTON
		textY = yi+(sepArry+12)*auxScale;
		canvas.drawText(GameUtils.getString(R.array.mGVNextDice), xi+10.f*auxScale,textY+10.f*auxScale, paint);
		paint.setTextSize( 15*auxScale);

		yi += (int)((38+sepArry)*auxScale);

		float sSize = 16.f*auxScale;

		float sSizeTPlusX;

    	if (GameState.player3Name.equals("none") != true) {
    		if (((GameState.player3Name.equals(eMyName) == false) || (GameState.teamGame==true && (GameState.showPartnerDice==true || GameState.showRivalDice==true || GameState.showAllDice==true) && (GameState.teamFinished[GameState.playerTeam[3]]==false))))
    		{
    			if ((GameState.turnInProgress == false || (!(GameState.currentPlayer==3 || GameState.rollingPlayer==3)) || (GameState.currentPlayer==3 || GameState.rollingPlayer==3) && (GameState.rollingPlayer!=3) && (GameState.diceUsed == true || GameState.turnPassed==true)) && !GameState.simultaneousTurns || (GameState.player3Ready==false && GameState.simultaneousTurns))
    			{
			    			sSizeTPlusX = xi + 10.f*auxScale;
			    			for (i=1;i<6;i++) {
									drawPawnSet(canvas,GameState.player3Dice[i],(int)sSizeTPlusX,(int)yi,3);
									sSizeTPlusX += GameState.screenWidth*92.f/960.f;
				    		}
    					}
    				else
    				{
    					if (GameState.rollingPlayer == 0 && GameState.currentPlayer==3 || (GameState.simultaneousTurns && GameState.pendingRolls[3] > 0) || GameState.rollingPlayer == 3)
    		    		{
    						sSizeTPlusX = xi + 10.f*auxScale + GameState.screenWidth*92.f/960.f;
    						sSizeTPlusX -= stPlusX;
    		    			for (i=2;i<6;i++) {
    								drawPawnSet(canvas,GameState.player3Dice[i],(int)sSizeTPlusX,(int)yi,3);
    								sSizeTPlusX += GameState.screenWidth*92.f/960.f;
    			    		}
    		    		}
    		    	}
    			}
    		}

    		x = xi;

    	if (GameState.player2Name.equals("none") != true) {
	    	if (((GameState.player2Name.equals(eMyName) == false) || (GameState.teamGame==true && (GameState.showPartnerDice==true || GameState.showRivalDice==true || GameState.showAllDice==true) && (GameState.teamFinished[GameState.playerTeam[2]]==false))))
	    	{
	    		if ((GameState.turnInProgress == false || (!(GameState.currentPlayer==2 || GameState.rollingPlayer==2)) || (GameState.currentPlayer==2 || GameState.rollingPlayer==2) && (GameState.rollingPlayer!=2) && (GameState.diceUsed == true || GameState.turnPassed==true)) && !GameState.simultaneousTurns || (GameState.player2Ready==false && GameState.simultaneousTurns))
	    		{
		    			sSizeTPlusX = x;
		    			sSizeTPlusX += GameState.screenWidth/2.f;
		    			for (i=1;i<6;i++) {
							drawPawnSet(canvas,GameState.player2Dice[i],(int)sSizeTPlusX,(int)yi,2);
							sSizeTPlusX += GameState.screenWidth*92.f/960.f;
		    			}
	    			}
	    	else
	    		{
	    			if (GameState.rollingPlayer == 0 && GameState.currentPlayer==2 || (GameState.simultaneousTurns && GameState.pendingRolls[2] > 0) || GameState.rollingPlayer == 2)
	    		    {
	    				sSizeTPlusX = x + GameState.screenWidth/2.f + GameState.screenWidth*92.f/960.f;
	    		    	sSizeTPlusX -= stPlusX;
	    		    	for (i=2;i<6;i++) {
								drawPawnSet(canvas,GameState.player2Dice[i],(int)sSizeTPlusX,(int)yi,2);
								sSizeTPlusX += GameState.screenWidth*92.f/960.f;
	    			    }
	    		     }
	    		 }
    		}
    	}

	    y = yi;
	    y += GameState.screenWidth*92.f/960.f;


	    	if (GameState.player4Name.equals("none") != true)
	    	{
	    		if ((GameState.player4Name.equals(eMyName) == false) || (GameState.teamGame==true && (GameState.showPartnerDice==true || GameState.showRivalDice==true || GameState.showAllDice==true) && (GameState.teamFinished[GameState.playerTeam[4]]==false)))
	    		{
	    			if ((GameState.turnInProgress == false || (!(GameState.currentPlayer==4 || GameState.rollingPlayer==4)) || (GameState.currentPlayer==4 || GameState.rollingPlayer==4) && (GameState.rollingPlayer!=4) && (GameState.diceUsed == true || GameState.turnPassed==true)) && !GameState.simultaneousTurns || (GameState.player4Ready==false && GameState.simultaneousTurns))
	    			{
					    	sSizeTPlusX = xi + 10.f*auxScale;
							for (i=1;i<6;i++) {
								drawPawnSet(canvas,GameState.player4Dice[i],(int)sSizeTPlusX,(int)y,4);
								sSizeTPlusX += GameState.screenWidth*92.f/960.f;
					    	}
	    			}
	    		else
	    		{
	    			if (GameState.rollingPlayer == 0 && GameState.currentPlayer==4 || (GameState.simultaneousTurns && GameState.pendingRolls[4] > 0) || GameState.rollingPlayer == 4)
		    		{
	    				sSizeTPlusX = xi + 10.f*auxScale + GameState.screenWidth*92.f/960.f;
	    				sSizeTPlusX -= stPlusX;
	    				for (i=2;i<6;i++) {
		    				drawPawnSet(canvas,GameState.player4Dice[i],(int)sSizeTPlusX,(int)y,4);
		    				sSizeTPlusX += GameState.screenWidth*92.f/960.f;
		    		    }
		    		}
		    	  }
	    		}
	    	}

	    x = xi;

	    if ( GameState.player1Name.equals("none") != true) {
    		if ((GameState.player1Name.equals(eMyName) == false) || (GameState.teamGame==true && (GameState.showPartnerDice==true || GameState.showRivalDice==true || GameState.showAllDice==true) && (GameState.teamFinished[GameState.playerTeam[1]]==false)))
    		{
    			if ((GameState.turnInProgress == false || (!(GameState.currentPlayer==1 || GameState.rollingPlayer==1)) || (GameState.currentPlayer==1 || GameState.rollingPlayer==1) && (GameState.rollingPlayer!=1) && (GameState.diceUsed == true || GameState.turnPassed==true)) && !GameState.simultaneousTurns || (GameState.player1Ready==false && GameState.simultaneousTurns))
    			{
					sSizeTPlusX = x;
					sSizeTPlusX += GameState.screenWidth/2.f;
					for (i=1;i<6;i++) {
						drawPawnSet(canvas,GameState.player1Dice[i],(int)sSizeTPlusX,(int)y,1);
						sSizeTPlusX += GameState.screenWidth*92.f/960.f;
				    	}
    				}
    			else
    			{
    				if (GameState.rollingPlayer == 0 && GameState.currentPlayer==1 || (GameState.simultaneousTurns && GameState.pendingRolls[1] > 0)|| GameState.rollingPlayer == 1)
		    		{
    					sSizeTPlusX = x + GameState.screenWidth/2.f + GameState.screenWidth*92.f/960.f;
		    			sSizeTPlusX -= stPlusX;
		    			for (i=2;i<6;i++) {
		    				drawPawnSet(canvas,GameState.player1Dice[i],(int)sSizeTPlusX,(int)y,1);
		    				sSizeTPlusX += GameState.screenWidth*92.f/960.f;
			    		}
							
				    	}
	    		        }
	    		    }
	    		}





	    y += GameState.screenWidth*92.f/960.f;

    	if ( GameState.player5Name.equals("none") != true) {
    		if ((GameState.player5Name.equals(eMyName) == false) || (GameState.teamGame==true && (GameState.showPartnerDice==true || GameState.showRivalDice==true || GameState.showAllDice==true) && (GameState.teamFinished[GameState.playerTeam[5]]==false)))
    		{
    			if ((GameState.turnInProgress == false || (!(GameState.currentPlayer==5 || GameState.rollingPlayer==5)) || (GameState.currentPlayer==5 || GameState.rollingPlayer==5) && (GameState.rollingPlayer!=5) && (GameState.diceUsed == true || GameState.turnPassed==true)) && !GameState.simultaneousTurns || (GameState.player5Ready==false && GameState.simultaneousTurns))
    			{
    					sSizeTPlusX = xi + 10.f*auxScale;
			    		for (i=1;i<6;i++) {
							drawPawnSet(canvas,GameState.player5Dice[i],(int)sSizeTPlusX,(int)y,5);
							sSizeTPlusX += GameState.screenWidth*92.f/960.f;
					    }
    					}
    			else
    			{
    				if (GameState.rollingPlayer == 0 && GameState.currentPlayer==5 || (GameState.simultaneousTurns && GameState.pendingRolls[5] > 0) || GameState.rollingPlayer == 5)
		    		{
    					sSizeTPlusX = xi + 10.f*auxScale + GameState.screenWidth*92.f/960.f;
    					sSizeTPlusX -= stPlusX;
    					for (i=2;i<6;i++) {
		    		    	drawPawnSet(canvas,GameState.player5Dice[i],(int)sSizeTPlusX,(int)y,5);
		    		    	sSizeTPlusX += GameState.screenWidth*92.f/960.f;
			    	    }		
		    		}
		    	   }
    			}
    		}

	    	x = xi;

	    	 if (GameState.player6Name.equals("none") != true) {
		    	if ((GameState.player6Name.equals(eMyName) == false) || (GameState.teamGame==true && (GameState.showPartnerDice==true || GameState.showRivalDice==true || GameState.showAllDice==true) && (GameState.teamFinished[GameState.playerTeam[6]]==false)))
			    {
			    	if ((GameState.turnInProgress == false || (!(GameState.currentPlayer==6 || GameState.rollingPlayer==6)) || (GameState.currentPlayer==6 || GameState.rollingPlayer==6) && (GameState.rollingPlayer!=6) && (GameState.diceUsed == true || GameState.turnPassed==true)) && !GameState.simultaneousTurns || (GameState.player6Ready==false && GameState.simultaneousTurns))
					{
						sSizeTPlusX = x;
						sSizeTPlusX += GameState.screenWidth/2.f;
						for (i=1;i<6;i++) {
							drawPawnSet(canvas,GameState.player6Dice[i],(int)sSizeTPlusX,(int)y,6);
							sSizeTPlusX += GameState.screenWidth*92.f/960.f;
						}
	    			}
			    	else
			    	{
			    		if (GameState.rollingPlayer == 0 && GameState.currentPlayer==6 || (GameState.simultaneousTurns && GameState.pendingRolls[6] > 0) || GameState.rollingPlayer == 6)
		    			{
				    		sSizeTPlusX = x + GameState.screenWidth/2.f + GameState.screenWidth*92.f/960.f;
				    		sSizeTPlusX -= stPlusX;
			    			for (i=2;i<6;i++) {
			    		    	drawPawnSet(canvas,GameState.player6Dice[i],(int)sSizeTPlusX,(int)y,6);
			    		    	sSizeTPlusX += GameState.screenWidth*92.f/960.f;
			    		    }
			    		}
		    		}
		    	}
	    	}

		    y += GameState.screenWidth*92.f/960.f;

	}



}
