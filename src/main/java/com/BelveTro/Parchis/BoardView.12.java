package com.BelveTro.Parchis;
import android.view.SurfaceView;
import android.view.ViewManager;

public class BoardView extends SurfaceView implements ViewManager {

    public String statusText;
    public String captionText;
    public String titleText;
    public String label;
    public int fromRow;
    public int boardStyle;
    private float downX;
    private float downY;
    private int animStep;
    private int gridX;
    private int frameCount;

    private void advanceTurn() {
		GameState.phaseChangeTime = System.currentTimeMillis();
		
		// Count the occupied player slots
		int CP = 0;
		if (!GameState.player1Name.equals("none"))
			CP = CP + 1;
		if (!GameState.player2Name.equals("none"))
			CP = CP + 1;		
		if (!GameState.player3Name.equals("none"))
			CP = CP + 1;		
		if (!GameState.player4Name.equals("none"))
			CP = CP + 1;		
		if (!GameState.player5Name.equals("none"))
			CP = CP + 1;	
		if (!GameState.player6Name.equals("none"))
			CP = CP + 1;
		
		if (!GameState.playerCountDrawn) {
			if (GameState.turnPhase == 0 && GameState.tieBreakFlag == 0) {GameState.turnPhase = GameState.turnPhase - 1;}
			if (GameState.turnPhase == 0 && GameState.tieBreakFlag == 1) GameState.tieBreakFlag=0;
			if (GameState.turnPhase == 1) {
				if (GameState.extraRoundFlag == 1) {
	      			GameState.extraRoundFlag = 0;
		        } else {
		        	if (GameState.multiPlayerMode)
		        		{
						GameState.tieBreakFlag=1;
						GameState.turnPhase = GameState.turnPhase - 1;
		        		} else {
		              GameState.turnPhase = GameState.turnPhase - 1;
		              GameState.tieBreakFlag=0;
		        		}
		        }
			}
			if (GameState.turnPhase == 2) {
				if (CP > 4) {
				    GameState.extraRoundFlag = 1;
		        	GameState.turnPhase = GameState.turnPhase - 1;
				} else {
					GameState.turnPhase = GameState.turnPhase - 1;
					GameState.extraRoundFlag = 0;
				}
			}
			if (GameState.turnPhase <= -1) {
				if (GameState.independentMode) {
					GameState.turnPhase = 6;
				} else {
					GameState.turnPhase = 5;
				}
			} else if (GameState.turnPhase > 2) {
				GameState.turnPhase = GameState.turnPhase - 1;
			}
			if (!GameState.multiPlayerMode) {
				if (GameState.turnPhase==3) {
					GameState.turnPhase = GameState.turnPhase - 1;
				}
			}
			toPhase();
		} else {
			GameState.setupStep = GameState.setupStep - 1;
			if (GameState.setupStep <= -1) {
				if (!GameState.independentMode) {
					GameState.setupStep = 4;					
				} else {
					GameState.setupStep = 5;
				}
			}
			if (!GameState.multiPlayerMode) {
				if (GameState.setupStep==2) {
					GameState.setupStep = GameState.setupStep - 1;
				}
			}
			toState();
		}
		
		SoundManager.getInstance().playSound(9, 1.0F);
		GameState.lastActionTime = System.currentTimeMillis();
	}

	private void toPhase() {
		switch (GameState.turnPhase) {
			case 0:
				GameState.setupStep = 0;	    				
				break;
			case 1:
				GameState.setupStep = 1;
				break;
			case 2:
				GameState.setupStep = 2;
				break;
			case 3:
				GameState.setupStep = 2;
				break;
			case 4:
				GameState.setupStep = 3;
				break;
			case 5:
				GameState.setupStep = 4;
				break;
			case 6:
				GameState.setupStep = 5;
				break;
		}
	}
	
	private void toState() {
		switch (GameState.setupStep) {
			case 0:
				GameState.turnPhase = 0;
				break;
			case 1:
				GameState.turnPhase = 1;
				break;
			case 2:
				GameState.turnPhase = 2;
				break;
			case 3:
				GameState.turnPhase = 2;
				break;
			case 4:
				GameState.turnPhase = 5;
				break;
			case 5:
				GameState.turnPhase = 6;
				break;
		}
	}

	private void clampViewport() {
		int left; 
		int top; 
		int right; 
		int bottom; 
		if (getScreenOrientation() == 1) {
        	left = (int) (((float)GameState.screenWidth / 2f )/GameState.zoomFactor+.5f);
        	top = (int) (((GameState.screenHeight-((float)GameState.screenWidth/480.0F*30.0F))/2f )/GameState.zoomFactor+.5f);
        	right = (int) (((float) GameState.screenWidth-left+.5f));
        	bottom = (int) (((float) GameState.screenWidth-top+.5f));
		} else {
	        left = (int) (((float)GameState.screenWidth / 2f )/GameState.zoomFactor+.5f);
        	top = (int) (((GameState.screenHeight-((float)GameState.screenHeight/480.0F*30.0F))/2f )/GameState.zoomFactor+.5f);
			right = (int) (((float) GameState.screenHeight-left+.5f));
			bottom = (int) (((float) GameState.screenHeight-top+.5f));
		}			
		
		if (GameState.viewCenterX < left) 
			GameState.viewCenterX = left;
		if (GameState.viewCenterX > right) 
			GameState.viewCenterX = right;
		
		if (GameState.viewCenterY < top) 
			GameState.viewCenterY = top;
        if (GameState.viewCenterY > bottom) 
        	GameState.viewCenterY = bottom;
	}
	
	private void findDestination() {
		int animStepCopy = animStep;
		int colMove = GameState.activeColor;
		this.gridX = 0;
		this.frameCount = 0;
		if (((GameState.multiPlayerMode && (GameState.extraMoveFlag1 || GameState.extraMoveFlag2 || GameState.extraMoveFlag3)) && GameState.extraMoveSteps != 0) || (animStepCopy != GameState.piecesPerPlayer+1)) {
			// Upper bound of the square index for the current player count
			int CtaP = 0;
			if(GameState.playerCount	== 3) {CtaP = 55;}
			if(GameState.playerCount	== 4) {CtaP = 72;}
			if(GameState.playerCount	== 5) {CtaP = 89;}
			if(GameState.playerCount	== 6) {CtaP = 106;}
			int CtCas;
	    	try  
	        { 
				CtCas = GameState.pieceSquares[colMove][animStepCopy];
	        } catch (Exception e) 
	        {
	        	if(GameState.debug) logMessage("++++ error ++++ Col,NumF: " + colMove +","+ animStepCopy);
	            e.printStackTrace(); 
	            CtCas=0;
	        } 					
	    	if (colMove == 1) {
					if (CtCas > 0 && CtCas < CtaP) {
						statusText = GameState.yellowCellLabels[CtCas].substring(0, 2);
						captionText = GameState.yellowCellLabels[CtCas].substring(2, 4); 
						titleText = statusText.substring(0, 1);
						label = captionText.substring(0, 1); 
						fromRow = Integer.valueOf(statusText.substring(1, 2).toString());
						boardStyle = Integer.valueOf(captionText.substring(1, 2).toString());   		    	    		 
						if (titleText.equals("A") && fromRow == animStepCopy) {
							int local_gridX = GameState.yellowSquares[CtCas][1];
							int local_gridY = GameState.yellowSquares[CtCas][2];
							if (GameState.pieceSecured[1][animStepCopy] == true) {
								this.gridX = local_gridX;
								this.frameCount = local_gridY;
								return;
							}
						}
						if (label.equals("A") && boardStyle == animStepCopy) {
							int local_gridX = GameState.yellowSquares[CtCas][3];
							int local_gridY = GameState.yellowSquares[CtCas][4];
							if (GameState.pieceSecured[1][animStepCopy] == true) {
								this.gridX = local_gridX;
								this.frameCount = local_gridY;
								return;
							}
						}		    	    		
					} 
				    for (int i=1; i <= GameState.piecesPerPlayer; i++) {
						if (GameState.pieceListColor1.contains(String.valueOf(i).toString())) {
							if (animStepCopy == i){
								if (GameState.pieceSecured[1][i] == true) {
									GameUtils.computeTargetPosition(1, i);
									this.gridX = GameState.targetX;
									this.frameCount = GameState.targetY;
									return;
								}
							}
						}
					}
	    	}
	    	if (colMove == 2) {
					if (CtCas > 0 && CtCas < CtaP) {
						statusText = GameState.blueCellLabels[CtCas].substring(0, 2);
						captionText = GameState.blueCellLabels[CtCas].substring(2, 4); 
						titleText = statusText.substring(0, 1);
						label = captionText.substring(0, 1); 
						fromRow = Integer.valueOf(statusText.substring(1, 2).toString());
						boardStyle = Integer.valueOf(captionText.substring(1, 2).toString());
						if (titleText.equals("Z") && fromRow == animStepCopy) {
							fromRow = Integer.valueOf(statusText.substring(1, 2).toString());
							int local_gridX = GameState.blueSquares[CtCas][1];
							int local_gridY = GameState.blueSquares[CtCas][2];
							if (GameState.pieceSecured[2][animStepCopy] == true) {
								this.gridX = local_gridX;
								this.frameCount = local_gridY;
								return;
							}
						}
						if (label.equals("Z") && boardStyle == animStepCopy) {
			    			boardStyle = Integer.valueOf(captionText.substring(1, 2).toString());   		    	    		 
							int local_gridX = GameState.blueSquares[CtCas][3];
							int local_gridY = GameState.blueSquares[CtCas][4];
							if (GameState.pieceSecured[2][animStepCopy] == true) {
								this.gridX = local_gridX;
								this.frameCount = local_gridY;
								return;
							}
						}		    	    		
					} 
				    for (int i=1; i <= GameState.piecesPerPlayer; i++) {
						if (GameState.pieceListColor2.contains(String.valueOf(i).toString())) {
							if (animStepCopy == i){
								if (GameState.pieceSecured[2][i] == true) {
									GameUtils.computeTargetPosition(2, i);
									this.gridX = GameState.targetX;
									this.frameCount = GameState.targetY;
									return;
								}
							}
						}
					}
	    	}
	    	if (colMove == 3) {
					if (CtCas > 0 && CtCas < CtaP) {
						statusText = GameState.redCellLabels[CtCas].substring(0, 2);
						captionText = GameState.redCellLabels[CtCas].substring(2, 4); 
						titleText = statusText.substring(0, 1);
						label = captionText.substring(0, 1); 
						fromRow = Integer.valueOf(statusText.substring(1, 2).toString());
						boardStyle = Integer.valueOf(captionText.substring(1, 2).toString());
						if (titleText.equals("R") && fromRow == animStepCopy) {
							fromRow = Integer.valueOf(statusText.substring(1, 2).toString());
							int local_gridX = GameState.redSquares[CtCas][1];
							int local_gridY = GameState.redSquares[CtCas][2];
							if (GameState.pieceSecured[3][animStepCopy] == true) {
								this.gridX = local_gridX;
								this.frameCount = local_gridY;
								return;
							}
						}
						if (label.equals("R") && boardStyle == animStepCopy) {
			    			boardStyle = Integer.valueOf(captionText.substring(1, 2).toString());   		    	    		 
							int local_gridX = GameState.redSquares[CtCas][3];
							int local_gridY = GameState.redSquares[CtCas][4];
							if (GameState.pieceSecured[3][animStepCopy] == true) {
								this.gridX = local_gridX;
								this.frameCount = local_gridY;
								return;
							}
						}		    	    		
					} 
				    for (int i=1; i <= GameState.piecesPerPlayer; i++) {
						if (GameState.pieceListColor3.contains(String.valueOf(i).toString())) {
							if (animStepCopy == i){
								if (GameState.pieceSecured[3][i] == true) {
									GameUtils.computeTargetPosition(3, i);
									this.gridX = GameState.targetX;
									this.frameCount = GameState.targetY;
									return;
								}
							}
						}
					}
	    	}
	    	if (colMove == 4) {
					if (CtCas > 0 && CtCas < CtaP) {
						statusText = GameState.greenCellLabels[CtCas].substring(0, 2);
						captionText = GameState.greenCellLabels[CtCas].substring(2, 4); 
						titleText = statusText.substring(0, 1);
						label = captionText.substring(0, 1); 
						fromRow = Integer.valueOf(statusText.substring(1, 2).toString());
						boardStyle = Integer.valueOf(captionText.substring(1, 2).toString());
						if (titleText.equals("V") && fromRow == animStepCopy) {
							fromRow = Integer.valueOf(statusText.substring(1, 2).toString());
							int local_gridX = GameState.greenSquares[CtCas][1];
							int local_gridY = GameState.greenSquares[CtCas][2];
							if (GameState.pieceSecured[4][animStepCopy] == true) {
								this.gridX = local_gridX;
								this.frameCount = local_gridY;
								return;
							}
						}
						if (label.equals("V") && boardStyle == animStepCopy) {
			    			boardStyle = Integer.valueOf(captionText.substring(1, 2).toString());   		    	    		 
							int local_gridX = GameState.greenSquares[CtCas][3];
							int local_gridY = GameState.greenSquares[CtCas][4];
							if (GameState.pieceSecured[4][animStepCopy] == true) {
								this.gridX = local_gridX;
								this.frameCount = local_gridY;
								return;
							}
						}		    	    		
					} 
				    for (int i=1; i <= GameState.piecesPerPlayer; i++) {
						if (GameState.pieceListColor4.contains(String.valueOf(i).toString())) {
							if (animStepCopy == i){
								if (GameState.pieceSecured[4][i] == true) {
									GameUtils.computeTargetPosition(4, i);
									this.gridX = GameState.targetX;
									this.frameCount = GameState.targetY;
									return;
								}
							}
						}
					}
	    	}
	    	if (colMove == 5) {
					if (CtCas > 0 && CtCas < CtaP) {
						statusText = GameState.aquaCellLabels[CtCas].substring(0, 2);
						captionText = GameState.aquaCellLabels[CtCas].substring(2, 4); 
						titleText = statusText.substring(0, 1);
						label = captionText.substring(0, 1); 
						fromRow = Integer.valueOf(statusText.substring(1, 2).toString());
						boardStyle = Integer.valueOf(captionText.substring(1, 2).toString());
						if (titleText.equals("N") && fromRow == animStepCopy) {
							fromRow = Integer.valueOf(statusText.substring(1, 2).toString());
							int local_gridX = GameState.orangeSquares[CtCas][1];
							int local_gridY = GameState.orangeSquares[CtCas][2];
							if (GameState.pieceSecured[5][animStepCopy] == true) {
								this.gridX = local_gridX;
								this.frameCount = local_gridY;
								return;
							}
						}
						if (label.equals("N") && boardStyle == animStepCopy) {
			    			boardStyle = Integer.valueOf(captionText.substring(1, 2).toString());   		    	    		 
							int local_gridX = GameState.orangeSquares[CtCas][3];
							int local_gridY = GameState.orangeSquares[CtCas][4];
							if (GameState.pieceSecured[5][animStepCopy] == true) {
								this.gridX = local_gridX;
								this.frameCount = local_gridY;
								return;
							}
						}		    	    		
					} 
				    for (int i=1; i <= GameState.piecesPerPlayer; i++) {
						if (GameState.pieceListColor5.contains(String.valueOf(i).toString())) {
							if (animStepCopy == i){
								if (GameState.pieceSecured[5][i] == true) {
									GameUtils.computeTargetPosition(5, i);
									this.gridX = GameState.targetX;
									this.frameCount = GameState.targetY;
									return;
								}
							}
						}
					}
	    	}
	    	if (colMove == 6) {
					if (CtCas > 0 && CtCas < CtaP) {
						statusText = GameState.purpleCellLabels[CtCas].substring(0, 2);
						captionText = GameState.purpleCellLabels[CtCas].substring(2, 4); 
						titleText = statusText.substring(0, 1);
						label = captionText.substring(0, 1); 
						fromRow = Integer.valueOf(statusText.substring(1, 2).toString());
						boardStyle = Integer.valueOf(captionText.substring(1, 2).toString());
						if (titleText.equals("L") && fromRow == animStepCopy) {
							fromRow = Integer.valueOf(statusText.substring(1, 2).toString());
							int local_gridX = GameState.purpleSquares[CtCas][1];
							int local_gridY = GameState.purpleSquares[CtCas][2];
							if (GameState.pieceSecured[6][animStepCopy] == true) {
								this.gridX = local_gridX;
								this.frameCount = local_gridY;
								return;
							}
						}
						if (label.equals("L") && boardStyle == animStepCopy) {
			    			boardStyle = Integer.valueOf(captionText.substring(1, 2).toString());   		    	    		 
							int local_gridX = GameState.purpleSquares[CtCas][3];
							int local_gridY = GameState.purpleSquares[CtCas][4];
							if (GameState.pieceSecured[6][animStepCopy] == true) {
								this.gridX = local_gridX;
								this.frameCount = local_gridY;
								return;
							}
						}		    	    		
					} 
				    for (int i=1; i <= GameState.piecesPerPlayer; i++) {
						if (GameState.pieceListColor6.contains(String.valueOf(i).toString())) {
							if (animStepCopy == i){
								if (GameState.pieceSecured[6][i] == true) {
									GameUtils.computeTargetPosition(6, i);
									this.gridX = GameState.targetX;
									this.frameCount = GameState.targetY;
									return;
								}
							}
						}
					}
	    	}
		} else {
			this.gridX = -1;
		}
	}

}
