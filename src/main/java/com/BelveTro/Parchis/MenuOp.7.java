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
		GameSettings.boardRotation ++;//GameSettings.boardRotation takes the values 1,2,3,4.
		if(GameSettings.boardRotation>4){GameSettings.boardRotation=1;}//Wrap back to the first rotation.
		loadBoardImage();
		SoundPlayer.getInstance().play(3, 1f); //click sound
	}
	
	public void clickTB3(View v) 
	//Toggle button. GameSettings.numPlayers holds the number of players involved.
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

				if(GameSettings.playerTeam[1]>2){bEq1.setText("-");GameSettings.playerTeam[1]=0;}//Reset if needed.
				if(GameSettings.playerTeam[2]>2){bEq2.setText("-");GameSettings.playerTeam[2]=0;}//Reset if needed.
				if(GameSettings.playerTeam[3]>2){bEq3.setText("-");GameSettings.playerTeam[3]=0;}//Reset if needed.
				
			}else{
				tb3.setChecked(true); //keep toggle button checked
			} 
			GameSettings.numPlayers = 3;
			if (v.isShown()){SoundPlayer.getInstance().play(11, 1f);} //click sound
			final TextView tabTitle = (TextView) findViewById(R.id.textViewSelTabName);//tab top title
        	tabTitle.setText(" ");
        	GameSettings.tabIndex = 0; //Reset the tab index.
        	GameSettings.tabIndex = GameSettings.tab3Players; //Use the tab kept for 3 players.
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
			if(GameSettings.teamMode == true && GameSettings.teamSelectEnabled==true){
				if(GameSettings.player4Label.equals("none")!=true){bEq4.setVisibility(View.VISIBLE);}
				else{bEq4.setVisibility(View.INVISIBLE);}
			}
			
			if(GameSettings.playerTeam[1]>3){bEq1.setText("-");GameSettings.playerTeam[1]=0;}
			if(GameSettings.playerTeam[2]>3){bEq2.setText("-");GameSettings.playerTeam[2]=0;}
			if(GameSettings.playerTeam[3]>3){bEq3.setText("-");GameSettings.playerTeam[3]=0;}
			if(GameSettings.playerTeam[4]>3){bEq4.setText("-");GameSettings.playerTeam[4]=0;}
		}else{
			tb4.setChecked(true); //keep toggle button checked
		}
		GameSettings.numPlayers = 4;
		if (v.isShown()){SoundPlayer.getInstance().play(11, 1f);} //click sound
		final TextView tabTitle = (TextView) findViewById(R.id.textViewSelTabName);//tab top title
    	tabTitle.setText(" ");
    	GameSettings.tabIndex = 0;
       	GameSettings.tabIndex = GameSettings.tab4Players;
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
			if(GameSettings.teamMode == true && GameSettings.teamSelectEnabled==true){
				if(GameSettings.player4Label.equals("none")!=true){bEq4.setVisibility(View.VISIBLE);}
				else{bEq4.setVisibility(View.INVISIBLE);}
				
				if(GameSettings.player5Label.equals("none")!=true){bEq5.setVisibility(View.VISIBLE);}
				else{bEq5.setVisibility(View.INVISIBLE);}
			}
			if(GameSettings.playerTeam[1]>4){bEq1.setText("-");GameSettings.playerTeam[1]=0;}
			if(GameSettings.playerTeam[2]>4){bEq2.setText("-");GameSettings.playerTeam[2]=0;}
			if(GameSettings.playerTeam[3]>4){bEq3.setText("-");GameSettings.playerTeam[3]=0;}
			if(GameSettings.playerTeam[4]>4){bEq4.setText("-");GameSettings.playerTeam[4]=0;}
			if(GameSettings.playerTeam[5]>4){bEq5.setText("-");GameSettings.playerTeam[5]=0;}
		}else{
			tb5.setChecked(true); //keep toggle button checked
		}
		GameSettings.numPlayers = 5;
		if (v.isShown()){SoundPlayer.getInstance().play(11, 1f);} //click sound
		final TextView tabTitle = (TextView) findViewById(R.id.textViewSelTabName);//tab top title
    	tabTitle.setText(" ");
        GameSettings.tabIndex = 0;
       	GameSettings.tabIndex = GameSettings.tab5Players;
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
			if(GameSettings.teamMode == true && GameSettings.teamSelectEnabled==true){
				if(GameSettings.player4Label.equals("none")!=true){bEq4.setVisibility(View.VISIBLE);}
				else{bEq4.setVisibility(View.INVISIBLE);}
				
				if(GameSettings.player5Label.equals("none")!=true){bEq5.setVisibility(View.VISIBLE);}
				else{bEq5.setVisibility(View.INVISIBLE);}
				
				if(GameSettings.player6Label.equals("none")!=true){bEq6.setVisibility(View.VISIBLE);}
				else{bEq6.setVisibility(View.INVISIBLE);}
			}
		}else{
			tb6.setChecked(true); //keep toggle button checked
		}
		GameSettings.numPlayers = 6;
		if (v.isShown()){SoundPlayer.getInstance().play(11, 1f);} //click sound
		final TextView tabTitle = (TextView) findViewById(R.id.textViewSelTabName);//tab top title
    	tabTitle.setText(" ");
    	GameSettings.tabIndex = 0;
       	GameSettings.tabIndex = GameSettings.tab6Players;
		loadBoardImage(); //Reload the board image with updated tab.
	}

	
	//Arrows for changing tabs
	public void clickTabL(View v){
		GameSettings.tabIndex --;
		SoundPlayer.getInstance().play(9, 1f);
		loadBoardImage();
	}
	
	public void clickTabR(View v){
		GameSettings.tabIndex ++;
		SoundPlayer.getInstance().play(9, 1f);
		loadBoardImage();
	}
	
	//Handlers for players selection
	public void clickb1(View v){ //Cycles Player1 type through the options list
		SoundPlayer.getInstance().play(11, 1f);
		final Button b1 = (Button) findViewById(R.id.Button01);
		String pText= GameSettings.playerTypes[1];
		int index=0;
		for(int ii=0;ii<GameSettings.playerTypeOptions.length;ii++){
			if(GameSettings.playerTypeOptions[ii] != null && GameSettings.playerTypeOptions[ii].equals(pText)){index=ii;
				if(index == GameSettings.playerTypeOptions.length - 1){
					if(GameSettings.playerTypeOptions[0].equals("#player")){b1.setText(TextResources.get(R.array.mPLAYER));}
					else if(GameSettings.playerTypeOptions[0].equals("#none")){b1.setText(TextResources.get(R.array.mNONE));}
					else{b1.setText(GameSettings.playerTypeOptions[0]);}
					GameSettings.playerTypes[1] = GameSettings.playerTypeOptions[0];
				}else if(GameSettings.playerTypeOptions[index+1] != null){
					if(GameSettings.playerTypeOptions[index+1].equals("#player")){b1.setText(TextResources.get(R.array.mPLAYER));}
					else if(GameSettings.playerTypeOptions[index+1].equals("#none")){b1.setText(TextResources.get(R.array.mNONE));}
					else{b1.setText(GameSettings.playerTypeOptions[index+1]);}
					GameSettings.playerTypes[1] = GameSettings.playerTypeOptions[index+1];
				}else{
					if(GameSettings.playerTypeOptions[0].equals("#player")){b1.setText(TextResources.get(R.array.mPLAYER));}
					else if(GameSettings.playerTypeOptions[0].equals("#none")){b1.setText(TextResources.get(R.array.mNONE));}
					else{b1.setText(GameSettings.playerTypeOptions[0]);}
					GameSettings.playerTypes[1] = GameSettings.playerTypeOptions[0];
				}
			}
		}
		//Show/Hide team buttons depending on the player type:
		GameSettings.player1Label = "P1";
		final Button bEq1 = (Button) findViewById(R.id.bEq1);
		if(GameSettings.playerTypes[1].equals("#none")){GameSettings.player1Label = "none";
			if(GameSettings.teamMode == true){
				bEq1.setVisibility(View.INVISIBLE);
			}
		}else{
			if(GameSettings.teamMode == true && GameSettings.teamSelectEnabled==true){
				bEq1.setVisibility(View.VISIBLE);
				if(GameSettings.playerTeam[1] == 0){bEq1.setText("-");}//Reset if needed.
			}
		}
		if(GameSettings.playerTypes[1].equals("CPU *")){GameSettings.player1Label = "CPU *";}
		if(GameSettings.playerTypes[1].equals("CPU **")){GameSettings.player1Label = "CPU **";}
		if(GameSettings.playerTypes[1].equals("CPU ***")){GameSettings.player1Label = "CPU ***";}
    }
	
    public void clickb2(View v){ //Cycles Player2 type through the options list
    	SoundPlayer.getInstance().play(11, 1f);
    	final Button b2 = (Button) findViewById(R.id.Button02);
		String pText= GameSettings.playerTypes[2];
		int index=0;
		for(int ii=0;ii<GameSettings.playerTypeOptions.length;ii++){
			if(GameSettings.playerTypeOptions[ii] != null && GameSettings.playerTypeOptions[ii].equals(pText)){index=ii;
				if(index == GameSettings.playerTypeOptions.length - 1){
					if(GameSettings.playerTypeOptions[0].equals("#player")){b2.setText(TextResources.get(R.array.mPLAYER));}
					else if(GameSettings.playerTypeOptions[0].equals("#none")){b2.setText(TextResources.get(R.array.mNONE));}
					else{b2.setText(GameSettings.playerTypeOptions[0]);}
					GameSettings.playerTypes[2] = GameSettings.playerTypeOptions[0];
				}else if(GameSettings.playerTypeOptions[index+1] != null){
					if(GameSettings.playerTypeOptions[index+1].equals("#player")){b2.setText(TextResources.get(R.array.mPLAYER));}
					else if(GameSettings.playerTypeOptions[index+1].equals("#none")){b2.setText(TextResources.get(R.array.mNONE));}
					else{b2.setText(GameSettings.playerTypeOptions[index+1]);}
					GameSettings.playerTypes[2] = GameSettings.playerTypeOptions[index+1];
				}else{
					if(GameSettings.playerTypeOptions[0].equals("#player")){b2.setText(TextResources.get(R.array.mPLAYER));}
					else if(GameSettings.playerTypeOptions[0].equals("#none")){b2.setText(TextResources.get(R.array.mNONE));}
					else{b2.setText(GameSettings.playerTypeOptions[0]);}
					GameSettings.playerTypes[2] = GameSettings.playerTypeOptions[0];
				}
			}
		}
		GameSettings.player2Label = "P2";
		final Button bEq2 = (Button) findViewById(R.id.bEq2);
		if(GameSettings.playerTypes[2].equals("#none")){GameSettings.player2Label = "none";
		if(GameSettings.teamMode == true){
			bEq2.setVisibility(View.INVISIBLE);
			}
		}else{
			if(GameSettings.teamMode == true && GameSettings.teamSelectEnabled==true){
				bEq2.setVisibility(View.VISIBLE);
				if(GameSettings.playerTeam[2] == 0){bEq2.setText("-");}//Reset if needed.
			}
		}
		if(GameSettings.playerTypes[2].equals("CPU *")){GameSettings.player2Label = "CPU *";}
		if(GameSettings.playerTypes[2].equals("CPU **")){GameSettings.player2Label = "CPU **";}
		if(GameSettings.playerTypes[2].equals("CPU ***")){GameSettings.player2Label = "CPU ***";}
	}
	
	public void clickb3(View v){ //Cycles Player3 type through the options list
		SoundPlayer.getInstance().play(11, 1f);
		final Button b3 = (Button) findViewById(R.id.Button03);
		String pText= GameSettings.playerTypes[3];
		int index=0;
		for(int ii=0;ii<GameSettings.playerTypeOptions.length;ii++){
			if(GameSettings.playerTypeOptions[ii] != null && GameSettings.playerTypeOptions[ii].equals(pText)){index=ii;
				if(index == GameSettings.playerTypeOptions.length - 1){
					if(GameSettings.playerTypeOptions[0].equals("#player")){b3.setText(TextResources.get(R.array.mPLAYER));}
					else if(GameSettings.playerTypeOptions[0].equals("#none")){b3.setText(TextResources.get(R.array.mNONE));}
					else{b3.setText(GameSettings.playerTypeOptions[0]);}
					GameSettings.playerTypes[3] = GameSettings.playerTypeOptions[0];
				}else if(GameSettings.playerTypeOptions[index+1] != null){
					if(GameSettings.playerTypeOptions[index+1].equals("#player")){b3.setText(TextResources.get(R.array.mPLAYER));}
					else if(GameSettings.playerTypeOptions[index+1].equals("#none")){b3.setText(TextResources.get(R.array.mNONE));}
					else{b3.setText(GameSettings.playerTypeOptions[index+1]);}
					GameSettings.playerTypes[3] = GameSettings.playerTypeOptions[index+1];
				}else{
					if(GameSettings.playerTypeOptions[0].equals("#player")){b3.setText(TextResources.get(R.array.mPLAYER));}
					else if(GameSettings.playerTypeOptions[0].equals("#none")){b3.setText(TextResources.get(R.array.mNONE));}
					else{b3.setText(GameSettings.playerTypeOptions[0]);}
					GameSettings.playerTypes[3] = GameSettings.playerTypeOptions[0];
				}
			}
		}
		GameSettings.player3Label = "P3";
		final Button bEq3 = (Button) findViewById(R.id.bEq3);
		if(GameSettings.playerTypes[3].equals("#none")){GameSettings.player3Label = "none";
			if(GameSettings.teamMode == true){
				bEq3.setVisibility(View.INVISIBLE);
				}
		}else{
			if(GameSettings.teamMode == true && GameSettings.teamSelectEnabled==true){
				bEq3.setVisibility(View.VISIBLE);
				if(GameSettings.playerTeam[3] == 0){bEq3.setText("-");}//Reset if needed.
			}
		}
		if(GameSettings.playerTypes[3].equals("CPU *")){GameSettings.player3Label = "CPU *";}
		if(GameSettings.playerTypes[3].equals("CPU **")){GameSettings.player3Label = "CPU **";}
		if(GameSettings.playerTypes[3].equals("CPU ***")){GameSettings.player3Label = "CPU ***";}
	}
	
	public void clickb4(View v){ //Cycles Player4 type through the options list
		SoundPlayer.getInstance().play(11, 1f);
		final Button b4 = (Button) findViewById(R.id.Button04);
		String pText= GameSettings.playerTypes[4];
		int index=0;
		for(int ii=0;ii<GameSettings.playerTypeOptions.length;ii++){
			if(GameSettings.playerTypeOptions[ii] != null && GameSettings.playerTypeOptions[ii].equals(pText)){index=ii;
				if(index == GameSettings.playerTypeOptions.length - 1){
					if(GameSettings.playerTypeOptions[0].equals("#player")){b4.setText(TextResources.get(R.array.mPLAYER));}
					else if(GameSettings.playerTypeOptions[0].equals("#none")){b4.setText(TextResources.get(R.array.mNONE));}
					else{b4.setText(GameSettings.playerTypeOptions[0]);}
					GameSettings.playerTypes[4] = GameSettings.playerTypeOptions[0];
				}else if(GameSettings.playerTypeOptions[index+1] != null){
					if(GameSettings.playerTypeOptions[index+1].equals("#player")){b4.setText(TextResources.get(R.array.mPLAYER));}
					else if(GameSettings.playerTypeOptions[index+1].equals("#none")){b4.setText(TextResources.get(R.array.mNONE));}
					else{b4.setText(GameSettings.playerTypeOptions[index+1]);}
					GameSettings.playerTypes[4] = GameSettings.playerTypeOptions[index+1];
				}else{
					if(GameSettings.playerTypeOptions[0].equals("#player")){b4.setText(TextResources.get(R.array.mPLAYER));}
					else if(GameSettings.playerTypeOptions[0].equals("#none")){b4.setText(TextResources.get(R.array.mNONE));}
					else{b4.setText(GameSettings.playerTypeOptions[0]);}
					GameSettings.playerTypes[4] = GameSettings.playerTypeOptions[0];
				}
			}
		}
		GameSettings.player4Label = "P4";
		final Button bEq4 = (Button) findViewById(R.id.bEq4);
		if(GameSettings.playerTypes[4].equals("#none")){GameSettings.player4Label = "none";
			if(GameSettings.teamMode == true){
				bEq4.setVisibility(View.INVISIBLE);
				}
		}else{
			if(GameSettings.teamMode == true && GameSettings.teamSelectEnabled==true){
				bEq4.setVisibility(View.VISIBLE);
				if(GameSettings.playerTeam[4] == 0){bEq4.setText("-");}//Reset if needed.
			}
		}
		if(GameSettings.playerTypes[4].equals("CPU *")){GameSettings.player4Label = "CPU *";}
		if(GameSettings.playerTypes[4].equals("CPU **")){GameSettings.player4Label = "CPU **";}
		if(GameSettings.playerTypes[4].equals("CPU ***")){GameSettings.player4Label = "CPU ***";}
	}
	
	public void clickb5(View v){ //Cycles Player5 type through the options list
		SoundPlayer.getInstance().play(11, 1f);
		final Button b5 = (Button) findViewById(R.id.Button05);
		String pText= GameSettings.playerTypes[5];
		int index=0;
		for(int ii=0;ii<GameSettings.playerTypeOptions.length;ii++){
			if(GameSettings.playerTypeOptions[ii] != null && GameSettings.playerTypeOptions[ii].equals(pText)){index=ii;
				if(index == GameSettings.playerTypeOptions.length - 1){
					if(GameSettings.playerTypeOptions[0].equals("#player")){b5.setText(TextResources.get(R.array.mPLAYER));}
					else if(GameSettings.playerTypeOptions[0].equals("#none")){b5.setText(TextResources.get(R.array.mNONE));}
					else{b5.setText(GameSettings.playerTypeOptions[0]);}
					GameSettings.playerTypes[5] = GameSettings.playerTypeOptions[0];
				}else if(GameSettings.playerTypeOptions[index+1] != null){
					if(GameSettings.playerTypeOptions[index+1].equals("#player")){b5.setText(TextResources.get(R.array.mPLAYER));}
					else if(GameSettings.playerTypeOptions[index+1].equals("#none")){b5.setText(TextResources.get(R.array.mNONE));}
					else{b5.setText(GameSettings.playerTypeOptions[index+1]);}
					GameSettings.playerTypes[5] = GameSettings.playerTypeOptions[index+1];
				}else{
					if(GameSettings.playerTypeOptions[0].equals("#player")){b5.setText(TextResources.get(R.array.mPLAYER));}
					else if(GameSettings.playerTypeOptions[0].equals("#none")){b5.setText(TextResources.get(R.array.mNONE));}
					else{b5.setText(GameSettings.playerTypeOptions[0]);}
					GameSettings.playerTypes[5] = GameSettings.playerTypeOptions[0];
				}
			}
		}
		GameSettings.player5Label = "P5";
		final Button bEq5 = (Button) findViewById(R.id.bEq5);
		if(GameSettings.playerTypes[5].equals("#none")){GameSettings.player5Label = "none";
			if(GameSettings.teamMode == true){
				bEq5.setVisibility(View.INVISIBLE);
				}
		}else{
			if(GameSettings.teamMode == true && GameSettings.teamSelectEnabled==true){
				bEq5.setVisibility(View.VISIBLE);
				if(GameSettings.playerTeam[5] == 0){bEq5.setText("-");}//Reset if needed.
			}
		}
		if(GameSettings.playerTypes[5].equals("CPU *")){GameSettings.player5Label = "CPU *";}
		if(GameSettings.playerTypes[5].equals("CPU **")){GameSettings.player5Label = "CPU **";}
		if(GameSettings.playerTypes[5].equals("CPU ***")){GameSettings.player5Label = "CPU ***";}
	}

}
