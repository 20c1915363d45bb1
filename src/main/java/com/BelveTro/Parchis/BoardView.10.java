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
import java.util.Random;

public class BoardView extends SurfaceView implements ViewManager {

      /**
       *  Paint y formato usados para mostrar las estadisticas.
       */
      private Paint paint = new Paint();
      private DecimalFormat percentFormat = new DecimalFormat("0.00");
      Random random = new Random();
      private float barEnd;
      private float textY;
      private float scale;

      public    int    boardStyle;
      public    String titleText,
                       label;


      /**
       * Dibuja el cuadro lateral con el progreso de cada equipo.
       */
       private void drawSideMessage (Canvas canvas, float deltaX, float deltaY) {
            float factor = GameState.sideStatsFinalWidth / 480.0F;

            Rect clipRect = new Rect();
            paint.setStyle(Paint.Style.FILL);


            if (!GameState.gbBan && GameState.bShowStats && GameState.iTurnState == 0 && GameState.cntTurnState == 1
                        || GameState.gbBan && GameState.bShowStats && GameState.cntBanTurn == 0) {
                  paint.setFakeBoldText(true);

                  // titulo.
                        if (GameState.gbBan && GameState.bHasStarted) {

                                    paint.setTextAlign(Paint.Align.LEFT);
                                    paint.setTypeface(GameState.typeface);
                                    paint.setAntiAlias(true);
                                    paint.setColor(Color.WHITE);

                                    paint.setTextSize(16.0F * factor);
                                    textY = 35 * factor + deltaY;

                                    canvas.drawText(GameUtils.getString(R.array.mGVTmProg), 10.0F * factor + deltaX, textY, paint);
                                    paint.setTextSize(15.0F * factor);
                        }


                        int [] teamsOnChair = new int[GameState.cAmountTeams];

                        //Recuento equipos en mesa para su posicionamiento en el cuadro de estadísticas
                        if (!GameState.player1Name.equals("none"))
                                    teamsOnChair[GameState.chairTeam[1]]++;
                        if (!GameState.player2Name.equals("none"))
                                    teamsOnChair[GameState.chairTeam[2]]++;
                        if (!GameState.player3Name.equals("none"))
                                    teamsOnChair[GameState.chairTeam[3]]++;
                        if (!GameState.player4Name.equals("none"))
                                    teamsOnChair[GameState.chairTeam[4]]++;
                        if (!GameState.player5Name.equals("none"))
                                    teamsOnChair[GameState.chairTeam[5]]++;
                        if (!GameState.player6Name.equals("none"))
                                    teamsOnChair[GameState.chairTeam[6]]++;

                        paint.setTypeface(GameState.typeface);
                        paint.setTextSize(15.0F * factor);
                        paint.setTextAlign(Paint.Align.CENTER);
                        paint.setAntiAlias(true);


                        //# de equipos
                        int amountOfPlayers = 0;

                        for(int i=1;i<GameState.cAmountTeams;i++) {
                                    if(teamsOnChair[i]>0)
                                                amountOfPlayers++;
                        }

                        // contando el margen de arriba y abajo.
                        int topMarg = (180 - amountOfPlayers * 17) / 2;



                        // itera buscando y evaluando cada bloque de estadisticas.
                        int teamCount = 0,
                            auxSeats;

                        for (int i = 1; i < GameState.cAmountTeams; i++) {
                                    if (teamsOnChair[i] > 0) {
                                                teamCount++;

                                                // estadisticas de este equipo.
                                                double percentageMedian  = 0;
                                                float  actualTop 	= deltaY + ((teamCount - 1) * 17 + topMarg) * factor;


                        	    // fondo de la barra.
                        	    try {
                        	      paint.setColor(Color.WHITE);
                        	      LinearGradient gradient = new LinearGradient(0.0F, actualTop, 0.0F, 15.0F * factor + actualTop,
                        	          Color.WHITE, Color.GRAY, Shader.TileMode.CLAMP);
                        	      paint.setShader(gradient);
                        	      canvas.drawRect(deltaX, actualTop, deltaX + GameState.sideStatsFinalWidth, actualTop + 15.0F * factor, paint);
                        	      paint.setShader(null);
                        	    }
                        	    catch (Exception e1) {
                        	      e1.printStackTrace();
                        	    }


                                                // altura para el centro de los círculos de determinación de pieza.
                                                float    fHeight = 17.0F * factor / 2.0F + actualTop - 1.0F;
                                                auxSeats = 0;


                                                if (!GameState.player1Name.equals("none"))
                                                            if (GameState.chairTeam[1] == i) {
                                                                        percentageMedian += GameState.playerWeight[1];
                                                            }

                                                if (!GameState.player2Name.equals("none"))
                                                            if (GameState.chairTeam[2] == i)
                                                                        percentageMedian += GameState.playerWeight[2];

                                                if (!GameState.player3Name.equals("none"))
                                                            if (GameState.chairTeam[3] == i)
                                                                        percentageMedian += GameState.playerWeight[3];

                                                if (!GameState.player4Name.equals("none"))
                                                            if (GameState.chairTeam[4] == i)
                                                                        percentageMedian += GameState.playerWeight[4];

                                                if (!GameState.player5Name.equals("none"))
                                                            if (GameState.chairTeam[5] == i)
                                                                        percentageMedian += GameState.playerWeight[5];

                                                if (!GameState.player6Name.equals("none"))
                                                            if (GameState.chairTeam[6] == i) {
                                                                        percentageMedian += GameState.playerWeight[6];
                                                            }

                                                percentageMedian = percentageMedian / teamsOnChair[i];


                                                // barra con el porcentaje.
                                                barEnd = (float) ((GameState.sideStatsFinalWidth * percentageMedian) / 100.0) + deltaX;

                                                textY = ((teamCount - 1) * 17 + 15 - 1 + topMarg) * factor + deltaY;

                                                float barTop = ((teamCount - 1) * 17 + 1 + topMarg) * factor + deltaY;
                                                LinearGradient barGradient = new LinearGradient(0.0F, barTop, 0.0F, textY,
                                                            Color.argb(255, 54, 165, 193), Color.argb(255, 1, 95, 147), Shader.TileMode.CLAMP);
                                                paint.setShader(barGradient);
                                                canvas.drawRect(deltaX, barTop, barEnd, textY, paint);
                                                clipRect.set((int) deltaX, (int) barTop - 1, (int) barEnd, (int) textY + 1);
                                                paint.setShader(null);


                                                //Determinación pieza
                                                if (!GameState.player1Name.equals("none"))
                                                            if (GameState.chairTeam[1] == i) {
                                                                        auxSeats++;
                                                                        paint.setColor(Color.DKGRAY);
                                                                        canvas.drawCircle(deltaX + 460 * factor, fHeight, 7 * factor, paint);

                                                                     paint.setColor(Color.argb(255, 255, 255, 38));
                                                                     canvas.drawCircle(deltaX + 460 * factor, fHeight, 6 * factor, paint);

                                                            }



                                                //Determinación pieza
                                                if (!GameState.player2Name.equals("none"))
                                                            if (GameState.chairTeam[2] == i) {
                                                                        auxSeats++;
                                                                        paint.setColor(Color.DKGRAY);
                                                                        canvas.drawCircle((deltaX + (460 - ((auxSeats - 1) * 20)) * factor), fHeight, 7 * factor, paint);

                                                             paint.setColor(Color.argb(255, 77, 137, 255));
                                                             canvas.drawCircle((float) (deltaX + (460 - ((auxSeats - 1) * 20))  * factor), fHeight, 6 * factor, paint);
                                                            }



                                                //Determinación pieza
                                                if (!GameState.player3Name.equals("none"))
                                                            if (GameState.chairTeam[3] == i) {
                                                                        auxSeats++;
                                                                        paint.setColor(Color.DKGRAY);
                                                                        canvas.drawCircle((float) (deltaX + (460 - ((auxSeats - 1) * 20))* factor), fHeight, 7 * factor, paint);

                                                              paint.setColor(Color.argb(255, 211, 23, 54));
                                                              canvas.drawCircle((float) (deltaX + (460 - ((auxSeats - 1) * 20)) * factor), fHeight, 6 * factor, paint);

                                                            }



                                                //Determinación pieza
                                                if (!GameState.player4Name.equals("none"))
                                                            if (GameState.chairTeam[4] == i) {
                                                                        auxSeats++;
                                                                        paint.setColor(Color.DKGRAY);
                                                                        canvas.drawCircle((float) (deltaX + (460 - ((auxSeats - 1) * 20))* factor), fHeight, 7 * factor, paint);

                                                            paint.setColor(Color.argb(255, 0, 116, 75));
                                                            canvas.drawCircle((float) (deltaX + (460 - ((auxSeats - 1) * 20)) * factor), fHeight, 6 * factor, paint);
                                                            }



                                                //Determinación pieza
                                                if (!GameState.player5Name.equals("none"))
                                                            if (GameState.chairTeam[5] == i) {
                                                                        auxSeats++;
                                                                        paint.setColor(Color.DKGRAY);
                                                                        canvas.drawCircle((float) (deltaX + (460 - ((auxSeats - 1) * 20)) * factor), fHeight, 7 * factor, paint);

                                                               paint.setColor(Color.argb(255, 255, 120, 79));
                                                               canvas.drawCircle((float) (deltaX + (460 - ((auxSeats - 1) * 20)) * factor), fHeight, 6 * factor, paint);

                                                            }



                                                //Determinación pieza
                                                if (!GameState.player6Name.equals("none"))
                                                            if (GameState.chairTeam[6] == i) {
                                                                        auxSeats++;
                                                                        paint.setColor(Color.DKGRAY);
                                                                        canvas.drawCircle((float) (deltaX + (460 - ((auxSeats - 1) * 20)) * factor), fHeight, 7 * factor,paint );

                                                              paint.setColor(Color.argb(255, 224, 79, 255));
                                                              canvas.drawCircle((float) (deltaX + (460 - ((auxSeats - 1) * 20)) * factor), fHeight, 6 * factor, paint);

                                                            }

                                                // porcentaje actual adentro.
                                                paint.setTextAlign(Paint.Align.CENTER);
                                                paint.setColor(Color.BLACK);

                                                textY = textY - (1f * factor);
                                                canvas.drawText(percentFormat.format(percentageMedian) + " %", (GameState.sideStatsFinalWidth / 2) + deltaX, textY,paint);

                                                // nombre del equipo.
					        paint.setTextAlign(Paint.Align.RIGHT);
                                              canvas.drawText(GameUtils.getString(R.array.mThTeam) + "  " + i, (80 * factor) + deltaX, textY,paint);


                                                // el mismo texto en blanco sobre la parte rellena de la barra.
                                                Rect clipA = canvas.getClipBounds();

                                                canvas.clipRect(clipRect, Region.Op.REPLACE);
                                                paint.setTextAlign(Paint.Align.CENTER);
                                                paint.setColor(Color.WHITE);
                                                canvas.drawText(percentFormat.format(percentageMedian) + " %", (GameState.sideStatsFinalWidth / 2) + deltaX, textY,paint);
                                                paint.setTextAlign(Paint.Align.RIGHT);
                                            canvas.drawText(GameUtils.getString(R.array.mThTeam) + "  " + i, (80 * factor) + deltaX, textY,paint);
                                                canvas.clipRect(clipA, Region.Op.REPLACE);


                                                paint.setColor(Color.BLACK);
                                    }
                        }

            }
     }




      /**
       * Avanza a la siguiente pantalla de estado y reproduce el sonido de clic.
       */
      private void advanceState() {

            GameState.lastStateChange = System.currentTimeMillis();

            int turnCountTeams = 0;


            //Recuento equipos en la mesa
            if (!GameState.player1Name.equals("none"))
                  turnCountTeams++;

            if (!GameState.player2Name.equals("none"))
                  turnCountTeams++;

            if (!GameState.player3Name.equals("none"))
                  turnCountTeams++;

            if (!GameState.player4Name.equals("none"))
                  turnCountTeams++;

            if (!GameState.player5Name.equals("none"))
                  turnCountTeams++;

            if (!GameState.player6Name.equals("none"))
                  turnCountTeams++;

            if (!GameState.gbBan) {
                    if (GameState.iTurnState >= 2) {
                    	GameState.iTurnState += 1;
                    }

                    if (GameState.iTurnState == 1) {
                        if ( (GameState.iTurnSubPage == 0) && (turnCountTeams > 4) )
                                  GameState.iTurnSubPage = 1;
                        else {
                        	GameState.iTurnState += 1;
                            GameState.iTurnSubPage = 0;
                        }
                    }


                  if (GameState.iTurnState == 0) {
                        if ( (GameState.cntTurnState == 0) && (GameState.bHasStarted)) {
                              GameState.cntTurnState = 1;
                        } else {
                        	GameState.iTurnState += 1;
                              GameState.cntTurnState = 0;
                        }
                  }



                  if (GameState.iTurnState == 6)
                        if (!GameState.gbHumanGame)
                              GameState.iTurnState = 0;


                  if (GameState.iTurnState >= 7) {
                  	GameState.iTurnState = 0;
                  }


                  //sin mostrador.
                  if (!GameState.bHasStarted)
                        if (GameState.iTurnState == 3)
                        GameState.iTurnState += 1;

                  toPhase();


            }


            else {
                //Para gbBan
                GameState.cntBanTurn++;


                if (GameState.cntBanTurn == 5)
                        if (!GameState.gbHumanGame)
                          GameState.cntBanTurn = 0;


                if (GameState.cntBanTurn >= 6)
                  GameState.cntBanTurn = 0;


                if (!GameState.bHasStarted)
                        if (GameState.cntBanTurn == 2)
                        GameState.cntBanTurn += 1;



                toState();


            }



            // agregar clik.
            SoundManager.getInstance().playSound(9, 1.0f);


            GameState.lastAdvanced = System.currentTimeMillis();

      }




}
