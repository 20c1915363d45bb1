package com.BelveTro.Parchis;
import android.app.Activity;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;
import com.google.ads.c_2;

//This class shows the Options Screen (3 to 6 Players).
//Click handlers for the tabs and buttons of the options screen.
public class MenuOp extends Activity implements c_2 {

	private SensorManager sensorManager;
	
	static SeekBar cpuSeekBar;
	
	//Tab selection handlers.
	//Tabs determine the board appearance.
	public void clickGiroTab(View v) 
	//This is used to rotate tab board image.
	{
		GameState.boardRotation ++;//GameState.boardRotation takes the values 1,2,3,4.
		if(GameState.boardRotation>4){GameState.boardRotation=1;}//Wrap back to the first rotation.
		loadBoardImage();
		SoundManager.getInstance().playSound(3, 1f); //click sound
	}
	
	public void clickTB3(View v) 
	//Toggle button. GameState.numPlayers holds the number of players involved.
	{
		ToggleButton tb3 = (ToggleButton) findViewById(R.id.toggleButton3);
		ToggleButton tb4 = (ToggleButton) findViewById(R.id.toggleButton4);
		ToggleButton tb5 = (ToggleButton) findViewById(R.id.toggleButton5);
		ToggleButton tb6 = (ToggleButton) findViewById(R.id.toggleButton6);
		Button bEq1 = (Button) findViewById(R.id.bEq1);
		Button bEq2 = (Button) findViewById(R.id.bEq2);
		Button bEq3 = (Button) findViewById(R.id.bEq3);
		Button bEq4 = (Button) findViewById(R.id.bEq4);
		Button bEq5 = (Button) findViewById(R.id.bEq5);
		Button bEq6 = (Button) findViewById(R.id.bEq6);
			if (tb3.isChecked()){
				tb4.setChecked(false);
				tb5.setChecked(false);
				tb6.setChecked(false);
				Button b4 = (Button) findViewById(R.id.Button04);
				Button b5 = (Button) findViewById(R.id.Button05);
				Button b6 = (Button) findViewById(R.id.Button06);
				
				b4.setVisibility(View.INVISIBLE);//Hide b4
				b5.setVisibility(View.GONE);//Hide b5
				b6.setVisibility(View.GONE);//Hide b6
				
				bEq4.setVisibility(View.GONE);
		        bEq5.setVisibility(View.GONE);
		        bEq6.setVisibility(View.GONE);

				if(GameState.playerTeam[1]>2){bEq1.setText("-");GameState.playerTeam[1]=0;}//Reset if needed.
				if(GameState.playerTeam[2]>2){bEq2.setText("-");GameState.playerTeam[2]=0;}//Reset if needed.
				if(GameState.playerTeam[3]>2){bEq3.setText("-");GameState.playerTeam[3]=0;}//Reset if needed.
				
			}else{
				tb3.setChecked(true); //keep toggle button checked
			} 
			GameState.numPlayers = 3;
			if (v.isShown()){SoundManager.getInstance().playSound(11, 1f);} //click sound
			final TextView tabTitle = (TextView) findViewById(R.id.textViewSelTabName);//tab top title
        	tabTitle.setText(" ");
        	GameState.boardIndex = 0; //Reset the tab index.
        	GameState.boardIndex = GameState.boardIndex3; //Use the tab kept for 3 players.
			loadBoardImage(); //Reload the board image with updated tab.
	}

	
	public void clickTB4(View v)
	//4 Players
	{
	ToggleButton tb3 = (ToggleButton) findViewById(R.id.toggleButton3);
	ToggleButton tb4 = (ToggleButton) findViewById(R.id.toggleButton4);
	ToggleButton tb5 = (ToggleButton) findViewById(R.id.toggleButton5);
	ToggleButton tb6 = (ToggleButton) findViewById(R.id.toggleButton6);
	Button bEq1 = (Button) findViewById(R.id.bEq1);
	Button bEq2 = (Button) findViewById(R.id.bEq2);
	Button bEq3 = (Button) findViewById(R.id.bEq3);
	Button bEq4 = (Button) findViewById(R.id.bEq4);
	Button bEq5 = (Button) findViewById(R.id.bEq5);
	Button bEq6 = (Button) findViewById(R.id.bEq6);
		if (tb4.isChecked()){
			tb3.setChecked(false);
			tb5.setChecked(false);
			tb6.setChecked(false);
			Button b4 = (Button) findViewById(R.id.Button04);
			Button b5 = (Button) findViewById(R.id.Button05);
			Button b6 = (Button) findViewById(R.id.Button06);
			b5.setVisibility(View.GONE);//Hide b5
			b6.setVisibility(View.GONE);//Hide b6
			bEq5.setVisibility(View.GONE);
	        bEq6.setVisibility(View.GONE);
			b4.setVisibility(View.VISIBLE);
			if(GameState.teamMode == true && GameState.teamSelectEnabled==true){
				if(GameState.player4Name.equals("none")!=true){bEq4.setVisibility(View.VISIBLE);}
				else{bEq4.setVisibility(View.INVISIBLE);}
			}
			
			if(GameState.playerTeam[1]>3){bEq1.setText("-");GameState.playerTeam[1]=0;}
			if(GameState.playerTeam[2]>3){bEq2.setText("-");GameState.playerTeam[2]=0;}
			if(GameState.playerTeam[3]>3){bEq3.setText("-");GameState.playerTeam[3]=0;}
			if(GameState.playerTeam[4]>3){bEq4.setText("-");GameState.playerTeam[4]=0;}
		}else{
			tb4.setChecked(true); //keep toggle button checked
		}
		GameState.numPlayers = 4;
		if (v.isShown()){SoundManager.getInstance().playSound(11, 1f);} //click sound
		final TextView tabTitle = (TextView) findViewById(R.id.textViewSelTabName);//tab top title
    	tabTitle.setText(" ");
    	GameState.boardIndex = 0;
       	GameState.boardIndex = GameState.boardIndex4;
		loadBoardImage(); //Reload the board image with updated tab.
	}

	
	public void clickTB5(View v)
	//5 Players
	{
	ToggleButton tb3 = (ToggleButton) findViewById(R.id.toggleButton3);
	ToggleButton tb4 = (ToggleButton) findViewById(R.id.toggleButton4);
	ToggleButton tb5 = (ToggleButton) findViewById(R.id.toggleButton5);
	ToggleButton tb6 = (ToggleButton) findViewById(R.id.toggleButton6);
	Button bEq1 = (Button) findViewById(R.id.bEq1);
	Button bEq2 = (Button) findViewById(R.id.bEq2);
	Button bEq3 = (Button) findViewById(R.id.bEq3);
	Button bEq4 = (Button) findViewById(R.id.bEq4);
	Button bEq5 = (Button) findViewById(R.id.bEq5);
	Button bEq6 = (Button) findViewById(R.id.bEq6);
		if (tb5.isChecked()){
			tb3.setChecked(false);
			tb4.setChecked(false);
			tb6.setChecked(false);
			Button b4 = (Button) findViewById(R.id.Button04);
			Button b5 = (Button) findViewById(R.id.Button05);
			Button b6 = (Button) findViewById(R.id.Button06);
			b6.setVisibility(View.INVISIBLE);//hide b6
			bEq6.setVisibility(View.GONE);//hide eq button
			b4.setVisibility(View.VISIBLE);
			b5.setVisibility(View.VISIBLE);
			if(GameState.teamMode == true && GameState.teamSelectEnabled==true){
				if(GameState.player4Name.equals("none")!=true){bEq4.setVisibility(View.VISIBLE);}
				else{bEq4.setVisibility(View.INVISIBLE);}
				
				if(GameState.player5Name.equals("none")!=true){bEq5.setVisibility(View.VISIBLE);}
				else{bEq5.setVisibility(View.INVISIBLE);}
			}
			if(GameState.playerTeam[1]>4){bEq1.setText("-");GameState.playerTeam[1]=0;}
			if(GameState.playerTeam[2]>4){bEq2.setText("-");GameState.playerTeam[2]=0;}
			if(GameState.playerTeam[3]>4){bEq3.setText("-");GameState.playerTeam[3]=0;}
			if(GameState.playerTeam[4]>4){bEq4.setText("-");GameState.playerTeam[4]=0;}
			if(GameState.playerTeam[5]>4){bEq5.setText("-");GameState.playerTeam[5]=0;}
		}else{
			tb5.setChecked(true); //keep toggle button checked
		}
		GameState.numPlayers = 5;
		if (v.isShown()){SoundManager.getInstance().playSound(11, 1f);} //click sound
		final TextView tabTitle = (TextView) findViewById(R.id.textViewSelTabName);//tab top title
    	tabTitle.setText(" ");
        GameState.boardIndex = 0;
       	GameState.boardIndex = GameState.boardIndex5;
		loadBoardImage(); //Reload the board image with updated tab.
	}

	
	public void clickTB6(View v)
	//6 Players
	{
	ToggleButton tb3 = (ToggleButton) findViewById(R.id.toggleButton3);
	ToggleButton tb4 = (ToggleButton) findViewById(R.id.toggleButton4);
	ToggleButton tb5 = (ToggleButton) findViewById(R.id.toggleButton5);
	ToggleButton tb6 = (ToggleButton) findViewById(R.id.toggleButton6);
	Button bEq4 = (Button) findViewById(R.id.bEq4);
	Button bEq5 = (Button) findViewById(R.id.bEq5);
	Button bEq6 = (Button) findViewById(R.id.bEq6);
		if (tb6.isChecked()){
			tb3.setChecked(false);
			tb4.setChecked(false);
			tb5.setChecked(false);
			Button b4 = (Button) findViewById(R.id.Button04);
			Button b5 = (Button) findViewById(R.id.Button05);
			Button b6 = (Button) findViewById(R.id.Button06);
			b4.setVisibility(View.VISIBLE);
			b5.setVisibility(View.VISIBLE);
			b6.setVisibility(View.VISIBLE);
			if(GameState.teamMode == true && GameState.teamSelectEnabled==true){
				if(GameState.player4Name.equals("none")!=true){bEq4.setVisibility(View.VISIBLE);}
				else{bEq4.setVisibility(View.INVISIBLE);}
				
				if(GameState.player5Name.equals("none")!=true){bEq5.setVisibility(View.VISIBLE);}
				else{bEq5.setVisibility(View.INVISIBLE);}
				
				if(GameState.player6Name.equals("none")!=true){bEq6.setVisibility(View.VISIBLE);}
				else{bEq6.setVisibility(View.INVISIBLE);}
			}
		}else{
			tb6.setChecked(true); //keep toggle button checked
		}
		GameState.numPlayers = 6;
		if (v.isShown()){SoundManager.getInstance().playSound(11, 1f);} //click sound
		final TextView tabTitle = (TextView) findViewById(R.id.textViewSelTabName);//tab top title
    	tabTitle.setText(" ");
    	GameState.boardIndex = 0;
       	GameState.boardIndex = GameState.boardIndex6;
		loadBoardImage(); //Reload the board image with updated tab.
	}

	
	//Arrows for changing tabs
	public void clickTabL(View v){
		GameState.boardIndex --;
		SoundManager.getInstance().playSound(9, 1f);
		loadBoardImage();
	}
	
	public void clickTabR(View v){
		GameState.boardIndex ++;
		SoundManager.getInstance().playSound(9, 1f);
		loadBoardImage();
	}
	
	//Handlers for players selection
	public void clickb1(View v){ //Cycles Player1 type through the options list
		SoundManager.getInstance().playSound(11, 1f);
		final Button b1 = (Button) findViewById(R.id.Button01);
		String pText= GameState.playerTypes[1];
		int index=0;
		for(int ii=0;ii<GameState.playerTypeOptions.length;ii++){
			if(GameState.playerTypeOptions[ii] != null && GameState.playerTypeOptions[ii].equals(pText)){index=ii;
				if(index == GameState.playerTypeOptions.length - 1){
					if(GameState.playerTypeOptions[0].equals("#player")){b1.setText(GameUtils.getString(R.array.mPLAYER));}
					else if(GameState.playerTypeOptions[0].equals("#none")){b1.setText(GameUtils.getString(R.array.mNONE));}
					else{b1.setText(GameState.playerTypeOptions[0]);}
					GameState.playerTypes[1] = GameState.playerTypeOptions[0];
				}else if(GameState.playerTypeOptions[index+1] != null){
					if(GameState.playerTypeOptions[index+1].equals("#player")){b1.setText(GameUtils.getString(R.array.mPLAYER));}
					else if(GameState.playerTypeOptions[index+1].equals("#none")){b1.setText(GameUtils.getString(R.array.mNONE));}
					else{b1.setText(GameState.playerTypeOptions[index+1]);}
					GameState.playerTypes[1] = GameState.playerTypeOptions[index+1];
				}else{
					if(GameState.playerTypeOptions[0].equals("#player")){b1.setText(GameUtils.getString(R.array.mPLAYER));}
					else if(GameState.playerTypeOptions[0].equals("#none")){b1.setText(GameUtils.getString(R.array.mNONE));}
					else{b1.setText(GameState.playerTypeOptions[0]);}
					GameState.playerTypes[1] = GameState.playerTypeOptions[0];
				}
			}
		}
		//Show/Hide team buttons depending on the player type:
		GameState.player1Name = "P1";
		final Button bEq1 = (Button) findViewById(R.id.bEq1);
		if(GameState.playerTypes[1].equals("#none")){GameState.player1Name = "none";
			if(GameState.teamMode == true){
				bEq1.setVisibility(View.INVISIBLE);
			}
		}else{
			if(GameState.teamMode == true && GameState.teamSelectEnabled==true){
				bEq1.setVisibility(View.VISIBLE);
				if(GameState.playerTeam[1] == 0){bEq1.setText("-");}//Reset if needed.
			}
		}
		if(GameState.playerTypes[1].equals("CPU *")){GameState.player1Name = "CPU *";}
		if(GameState.playerTypes[1].equals("CPU **")){GameState.player1Name = "CPU **";}
		if(GameState.playerTypes[1].equals("CPU ***")){GameState.player1Name = "CPU ***";}
    }
	
    public void clickb2(View v){ //Cycles Player2 type through the options list
    	SoundManager.getInstance().playSound(11, 1f);
    	final Button b2 = (Button) findViewById(R.id.Button02);
		String pText= GameState.playerTypes[2];
		int index=0;
		for(int ii=0;ii<GameState.playerTypeOptions.length;ii++){
			if(GameState.playerTypeOptions[ii] != null && GameState.playerTypeOptions[ii].equals(pText)){index=ii;
				if(index == GameState.playerTypeOptions.length - 1){
					if(GameState.playerTypeOptions[0].equals("#player")){b2.setText(GameUtils.getString(R.array.mPLAYER));}
					else if(GameState.playerTypeOptions[0].equals("#none")){b2.setText(GameUtils.getString(R.array.mNONE));}
					else{b2.setText(GameState.playerTypeOptions[0]);}
					GameState.playerTypes[2] = GameState.playerTypeOptions[0];
				}else if(GameState.playerTypeOptions[index+1] != null){
					if(GameState.playerTypeOptions[index+1].equals("#player")){b2.setText(GameUtils.getString(R.array.mPLAYER));}
					else if(GameState.playerTypeOptions[index+1].equals("#none")){b2.setText(GameUtils.getString(R.array.mNONE));}
					else{b2.setText(GameState.playerTypeOptions[index+1]);}
					GameState.playerTypes[2] = GameState.playerTypeOptions[index+1];
				}else{
					if(GameState.playerTypeOptions[0].equals("#player")){b2.setText(GameUtils.getString(R.array.mPLAYER));}
					else if(GameState.playerTypeOptions[0].equals("#none")){b2.setText(GameUtils.getString(R.array.mNONE));}
					else{b2.setText(GameState.playerTypeOptions[0]);}
					GameState.playerTypes[2] = GameState.playerTypeOptions[0];
				}
			}
		}
		GameState.player2Name = "P2";
		final Button bEq2 = (Button) findViewById(R.id.bEq2);
		if(GameState.playerTypes[2].equals("#none")){GameState.player2Name = "none";
		if(GameState.teamMode == true){
			bEq2.setVisibility(View.INVISIBLE);
			}
		}else{
			if(GameState.teamMode == true && GameState.teamSelectEnabled==true){
				bEq2.setVisibility(View.VISIBLE);
				if(GameState.playerTeam[2] == 0){bEq2.setText("-");}//Reset if needed.
			}
		}
		if(GameState.playerTypes[2].equals("CPU *")){GameState.player2Name = "CPU *";}
		if(GameState.playerTypes[2].equals("CPU **")){GameState.player2Name = "CPU **";}
		if(GameState.playerTypes[2].equals("CPU ***")){GameState.player2Name = "CPU ***";}
	}
	
	public void clickb3(View v){ //Cycles Player3 type through the options list
		SoundManager.getInstance().playSound(11, 1f);
		final Button b3 = (Button) findViewById(R.id.Button03);
		String pText= GameState.playerTypes[3];
		int index=0;
		for(int ii=0;ii<GameState.playerTypeOptions.length;ii++){
			if(GameState.playerTypeOptions[ii] != null && GameState.playerTypeOptions[ii].equals(pText)){index=ii;
				if(index == GameState.playerTypeOptions.length - 1){
					if(GameState.playerTypeOptions[0].equals("#player")){b3.setText(GameUtils.getString(R.array.mPLAYER));}
					else if(GameState.playerTypeOptions[0].equals("#none")){b3.setText(GameUtils.getString(R.array.mNONE));}
					else{b3.setText(GameState.playerTypeOptions[0]);}
					GameState.playerTypes[3] = GameState.playerTypeOptions[0];
				}else if(GameState.playerTypeOptions[index+1] != null){
					if(GameState.playerTypeOptions[index+1].equals("#player")){b3.setText(GameUtils.getString(R.array.mPLAYER));}
					else if(GameState.playerTypeOptions[index+1].equals("#none")){b3.setText(GameUtils.getString(R.array.mNONE));}
					else{b3.setText(GameState.playerTypeOptions[index+1]);}
					GameState.playerTypes[3] = GameState.playerTypeOptions[index+1];
				}else{
					if(GameState.playerTypeOptions[0].equals("#player")){b3.setText(GameUtils.getString(R.array.mPLAYER));}
					else if(GameState.playerTypeOptions[0].equals("#none")){b3.setText(GameUtils.getString(R.array.mNONE));}
					else{b3.setText(GameState.playerTypeOptions[0]);}
					GameState.playerTypes[3] = GameState.playerTypeOptions[0];
				}
			}
		}
		GameState.player3Name = "P3";
		final Button bEq3 = (Button) findViewById(R.id.bEq3);
		if(GameState.playerTypes[3].equals("#none")){GameState.player3Name = "none";
			if(GameState.teamMode == true){
				bEq3.setVisibility(View.INVISIBLE);
				}
		}else{
			if(GameState.teamMode == true && GameState.teamSelectEnabled==true){
				bEq3.setVisibility(View.VISIBLE);
				if(GameState.playerTeam[3] == 0){bEq3.setText("-");}//Reset if needed.
			}
		}
		if(GameState.playerTypes[3].equals("CPU *")){GameState.player3Name = "CPU *";}
		if(GameState.playerTypes[3].equals("CPU **")){GameState.player3Name = "CPU **";}
		if(GameState.playerTypes[3].equals("CPU ***")){GameState.player3Name = "CPU ***";}
	}
	
	public void clickb4(View v){ //Cycles Player4 type through the options list
		SoundManager.getInstance().playSound(11, 1f);
		final Button b4 = (Button) findViewById(R.id.Button04);
		String pText= GameState.playerTypes[4];
		int index=0;
		for(int ii=0;ii<GameState.playerTypeOptions.length;ii++){
			if(GameState.playerTypeOptions[ii] != null && GameState.playerTypeOptions[ii].equals(pText)){index=ii;
				if(index == GameState.playerTypeOptions.length - 1){
					if(GameState.playerTypeOptions[0].equals("#player")){b4.setText(GameUtils.getString(R.array.mPLAYER));}
					else if(GameState.playerTypeOptions[0].equals("#none")){b4.setText(GameUtils.getString(R.array.mNONE));}
					else{b4.setText(GameState.playerTypeOptions[0]);}
					GameState.playerTypes[4] = GameState.playerTypeOptions[0];
				}else if(GameState.playerTypeOptions[index+1] != null){
					if(GameState.playerTypeOptions[index+1].equals("#player")){b4.setText(GameUtils.getString(R.array.mPLAYER));}
					else if(GameState.playerTypeOptions[index+1].equals("#none")){b4.setText(GameUtils.getString(R.array.mNONE));}
					else{b4.setText(GameState.playerTypeOptions[index+1]);}
					GameState.playerTypes[4] = GameState.playerTypeOptions[index+1];
				}else{
					if(GameState.playerTypeOptions[0].equals("#player")){b4.setText(GameUtils.getString(R.array.mPLAYER));}
					else if(GameState.playerTypeOptions[0].equals("#none")){b4.setText(GameUtils.getString(R.array.mNONE));}
					else{b4.setText(GameState.playerTypeOptions[0]);}
					GameState.playerTypes[4] = GameState.playerTypeOptions[0];
				}
			}
		}
		GameState.player4Name = "P4";
		final Button bEq4 = (Button) findViewById(R.id.bEq4);
		if(GameState.playerTypes[4].equals("#none")){GameState.player4Name = "none";
			if(GameState.teamMode == true){
				bEq4.setVisibility(View.INVISIBLE);
				}
		}else{
			if(GameState.teamMode == true && GameState.teamSelectEnabled==true){
				bEq4.setVisibility(View.VISIBLE);
				if(GameState.playerTeam[4] == 0){bEq4.setText("-");}//Reset if needed.
			}
		}
		if(GameState.playerTypes[4].equals("CPU *")){GameState.player4Name = "CPU *";}
		if(GameState.playerTypes[4].equals("CPU **")){GameState.player4Name = "CPU **";}
		if(GameState.playerTypes[4].equals("CPU ***")){GameState.player4Name = "CPU ***";}
	}
	
	public void clickb5(View v){ //Cycles Player5 type through the options list
		SoundManager.getInstance().playSound(11, 1f);
		final Button b5 = (Button) findViewById(R.id.Button05);
		String pText= GameState.playerTypes[5];
		int index=0;
		for(int ii=0;ii<GameState.playerTypeOptions.length;ii++){
			if(GameState.playerTypeOptions[ii] != null && GameState.playerTypeOptions[ii].equals(pText)){index=ii;
				if(index == GameState.playerTypeOptions.length - 1){
					if(GameState.playerTypeOptions[0].equals("#player")){b5.setText(GameUtils.getString(R.array.mPLAYER));}
					else if(GameState.playerTypeOptions[0].equals("#none")){b5.setText(GameUtils.getString(R.array.mNONE));}
					else{b5.setText(GameState.playerTypeOptions[0]);}
					GameState.playerTypes[5] = GameState.playerTypeOptions[0];
				}else if(GameState.playerTypeOptions[index+1] != null){
					if(GameState.playerTypeOptions[index+1].equals("#player")){b5.setText(GameUtils.getString(R.array.mPLAYER));}
					else if(GameState.playerTypeOptions[index+1].equals("#none")){b5.setText(GameUtils.getString(R.array.mNONE));}
					else{b5.setText(GameState.playerTypeOptions[index+1]);}
					GameState.playerTypes[5] = GameState.playerTypeOptions[index+1];
				}else{
					if(GameState.playerTypeOptions[0].equals("#player")){b5.setText(GameUtils.getString(R.array.mPLAYER));}
					else if(GameState.playerTypeOptions[0].equals("#none")){b5.setText(GameUtils.getString(R.array.mNONE));}
					else{b5.setText(GameState.playerTypeOptions[0]);}
					GameState.playerTypes[5] = GameState.playerTypeOptions[0];
				}
			}
		}
		GameState.player5Name = "P5";
		final Button bEq5 = (Button) findViewById(R.id.bEq5);
		if(GameState.playerTypes[5].equals("#none")){GameState.player5Name = "none";
			if(GameState.teamMode == true){
				bEq5.setVisibility(View.INVISIBLE);
				}
		}else{
			if(GameState.teamMode == true && GameState.teamSelectEnabled==true){
				bEq5.setVisibility(View.VISIBLE);
				if(GameState.playerTeam[5] == 0){bEq5.setText("-");}//Reset if needed.
			}
		}
		if(GameState.playerTypes[5].equals("CPU *")){GameState.player5Name = "CPU *";}
		if(GameState.playerTypes[5].equals("CPU **")){GameState.player5Name = "CPU **";}
		if(GameState.playerTypes[5].equals("CPU ***")){GameState.player5Name = "CPU ***";}
	}

}
