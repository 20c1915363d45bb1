package com.BelveTro.Parchis;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;
import com.google.ads.c_2;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Random;

public class MenuOp extends Activity implements c_2 {
        final void initSeriesDice() {	Random[] Aleat =new Random[7];
		    Aleat[1] = new Random(System.nanoTime());
		    Aleat[2] = new Random(System.nanoTime()+10000000);
		    Aleat[3] = new Random(System.nanoTime()+20000000);
		    Aleat[4] = new Random(System.nanoTime()+30000000);
		    Aleat[5] = new Random(System.nanoTime()+40000000);
		    Aleat[6] = new Random(System.nanoTime()+50000000);
		    
			File file = new File(getFilesDir().toString() + "/" + "Series.txt");
			boolean fv = file.exists();
			boolean olddata = false;
			if (fv) {
			  olddata = GameUtils.isSeriesStale();
			}
			if (!fv || olddata) { 
			  for (int i=1; i<=6; i++) {
				GameState.diceSeries[i] = "";
				for (int j=1; j<=300; j++) {
					int random = 1 + Aleat[i].nextInt(6); 
					GameState.diceSeries[i] = GameState.diceSeries[i] + random;
				}
			}
			GameUtils.saveSeries();
			} 
			return;
		}
        
    
 
  static SeekBar pieceSeekBar;
  static SeekBar cpuSeekBar;
  private SensorManager sensorManager;
  private MenuSensorListener sensorListener;
  Dialog firstDialog;
  Dialog secondDialog;
  String menuText = "";
  Context context = this;

  final void clearBoardImage() {
      try {
       ImageView img = (ImageView) findViewById(R.id.imageTAB);
       img.setImageBitmap(null);
      } catch (Exception ignored) {}
  }
  
  private AudioManager mAudioManager;

  // Locks the option controls so that the settings can no longer be changed
  private void disableOptionControls() {
      Button button01 = (Button) findViewById(R.id.Button01);
      button01.setEnabled(false);
      button01.setTextColor(Color.BLACK);
      button01.setBackgroundResource(R.drawable.grey);
      Button button02 = (Button) findViewById(R.id.Button02);
      button02.setEnabled(false);
      button02.setTextColor(Color.BLACK);
      button02.setBackgroundResource(R.drawable.grey);
      Button button03 = (Button) findViewById(R.id.Button03);
      button03.setEnabled(false);
      button03.setTextColor(Color.BLACK);
      button03.setBackgroundResource(R.drawable.grey);
      Button button04 = (Button) findViewById(R.id.Button04);
      button04.setEnabled(false);
      button04.setTextColor(Color.BLACK);
      button04.setBackgroundResource(R.drawable.grey);
      Button button05 = (Button) findViewById(R.id.Button05);
      button05.setEnabled(false);
      button05.setTextColor(Color.BLACK);
      button05.setBackgroundResource(R.drawable.grey);
      Button button06 = (Button) findViewById(R.id.Button06);
      button06.setEnabled(false);
      button06.setTextColor(Color.BLACK);
      button06.setBackgroundResource(R.drawable.grey);
      ((ToggleButton) findViewById(R.id.toggleButton3)).setEnabled(false);
      ((ToggleButton) findViewById(R.id.toggleButton4)).setEnabled(false);
      ((ToggleButton) findViewById(R.id.toggleButton5)).setEnabled(false);
      ((ToggleButton) findViewById(R.id.toggleButton6)).setEnabled(false);
      CheckBox eqBox = (CheckBox) findViewById(R.id.checkBoxEq);
      CheckBox eqShow = (CheckBox) findViewById(R.id.checkBoxEqShow);
      eqBox.setEnabled(false);
      if (!GameState.eqUnlocked) {
          eqShow.setEnabled(false);
          GameState.eqShown = false;
          eqShow.setChecked(false);
      }
      if (GameState.eqUnlocked) {
          eqShow.setChecked(true);
      }
      Button ficha1 = (Button) findViewById(R.id.bEq1);
      Button ficha2 = (Button) findViewById(R.id.bEq2);
      Button ficha3 = (Button) findViewById(R.id.bEq3);
      Button ficha4 = (Button) findViewById(R.id.bEq4);
      Button ficha5 = (Button) findViewById(R.id.bEq5);
      Button ficha6 = (Button) findViewById(R.id.bEq6);
      ficha1.setEnabled(false);
      ficha1.setTextColor(Color.BLACK);
      ficha2.setEnabled(false);
      ficha2.setTextColor(Color.BLACK);
      ficha3.setEnabled(false);
      ficha3.setTextColor(Color.BLACK);
      ficha4.setEnabled(false);
      ficha4.setTextColor(Color.BLACK);
      ficha5.setEnabled(false);
      ficha5.setTextColor(Color.BLACK);
      ficha6.setEnabled(false);
      ficha6.setTextColor(Color.BLACK);
      ((CheckBox) findViewById(R.id.CheckBox17)).setEnabled(false);
      ((CheckBox) findViewById(R.id.CheckBox18)).setEnabled(false);
  }

  // Shows the selected board: a valid 400x400 image from the "Tableros" folder, or the built-in one
  private void loadBoardImage() {
      ImageView boardImage = (ImageView) findViewById(R.id.imageTAB);
      TextView boardName = (TextView) findViewById(R.id.textViewSelTabName);
      boardName.setText(" ");
      Bitmap bitmap = null;
      ImageView leftImage = (ImageView) findViewById(R.id.imageView1);
      ImageView rightImage = (ImageView) findViewById(R.id.imageView2);
      leftImage.setVisibility(View.INVISIBLE);
      rightImage.setVisibility(View.INVISIBLE);
      BitmapFactory.Options options = new BitmapFactory.Options();
      options.inJustDecodeBounds = false;
      options.inPreferredConfig = Bitmap.Config.ARGB_8888;
      options.inSampleSize = 2;
      if ("mounted".equals(Environment.getExternalStorageState())) {
          String dirPath = Environment.getExternalStorageDirectory().toString() + "/Tableros";
          File[] files = new File(dirPath).listFiles();
          if (files != null) {
              Arrays.sort(files, new BoardFileComparator(this));
              int validCount = 0;
              String selectedPath = "";
              int firstValid = 0;
              int lastIndex = 0;
              int selectedIndex = 0;
              for (int n = 0; n < files.length; n++) {
                  if (files[n].getName().startsWith(GameState.playerCount + ".")) {
                      boolean valid = false;
                      bitmap = BitmapFactory.decodeFile(files[n].toString(), options);
                      if (bitmap != null && bitmap.getWidth() == 400 && bitmap.getHeight() == 400) {
                          valid = true;
                      }
                      if (valid) {
                          validCount++;
                          if (firstValid == 0) {
                              firstValid = n;
                          }
                          if (validCount == GameState.boardIndex) {
                              selectedPath = files[n].toString();
                              selectedIndex = n;
                              lastIndex = n;
                          } else {
                              lastIndex = n;
                          }
                      }
                  }
              }
              if (GameState.boardIndex < 0) {
                  selectedPath = files[lastIndex].toString();
                  GameState.boardIndex = validCount;
              } else {
                  lastIndex = selectedIndex;
              }
              if (GameState.boardIndex > validCount) {
                  GameState.boardIndex = 0;
              }
              if (GameState.boardIndex > 0) {
                  String name = files[lastIndex].getName();
                  boardName.setText(name.lastIndexOf(".") < 2 ? "NO NAME" : name.substring(2, name.lastIndexOf(".")));
              }
              if (validCount > 0) {
                  leftImage.setVisibility(View.VISIBLE);
                  rightImage.setVisibility(View.VISIBLE);
              }
              if (GameState.boardIndex > 0 && GameState.boardIndex <= validCount) {
                  bitmap = BitmapFactory.decodeFile(selectedPath, options);
                  if (GameState.boardIndex > 0) {
                      leftImage.setVisibility(View.VISIBLE);
                      rightImage.setVisibility(View.VISIBLE);
                  }
              } else {
                  GameState.boardIndex = 0;
              }
          } else {
              GameState.boardIndex = 0;
              bitmap = null;
          }
      } else {
          GameState.boardIndex = 0;
          bitmap = null;
      }
      if (bitmap == null && GameState.boardIndex > 0) {
          GameState.boardIndex = 0;
      }
      if (GameState.playerCount == 3) {
          GameState.boardIndex3 = GameState.boardIndex;
          if (GameState.boardIndex == 0) {
              bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.base3hd01, options);
              boardName.setText("CLASSIC");
          }
      }
      if (GameState.playerCount == 4) {
          GameState.boardIndex4 = GameState.boardIndex;
          if (GameState.boardIndex == 0) {
              bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.basehd01, options);
              boardName.setText("CLASSIC");
          }
      }
      if (GameState.playerCount == 5) {
          GameState.boardIndex5 = GameState.boardIndex;
          if (GameState.boardIndex == 0) {
              bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.base5hd01, options);
              boardName.setText("CLASSIC");
          }
      }
      if (GameState.playerCount == 6) {
          GameState.boardIndex6 = GameState.boardIndex;
          if (GameState.boardIndex == 0) {
              bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.base6hd01, options);
              boardName.setText("CLASSIC");
          }
      }
      if (boardName.getText().equals("CL\u00c1SICO")) {
          boardName.setText(GameUtils.getString(R.array.mClasico));
      }
      boardName.setTextColor(Color.CYAN);
      Matrix matrix = new Matrix();
      switch (GameState.boardRotation) {
          case 1:
              matrix.postRotate(0.0F);
              break;
          case 2:
              matrix.postRotate(90.0F);
              break;
          case 3:
              matrix.postRotate(180.0F);
              break;
          case 4:
              matrix.postRotate(270.0F);
              break;
          default:
              break;
      }
      if (bitmap != null) {
          boardImage.setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
      }
  }

  final void showGameView() {
      RelativeLayout layout = new RelativeLayout(this);
      layout.addView(new GameView(this));
      if (!GameState.gameViewState.equals("CREADO2")) {
          setContentView(layout);
      }
  }

  // Checks whether the save file for the current number of players exists
  private boolean hasSavedGame() {
      boolean found = false;
      try {
          String fileName = "ParchisData.txt";
          if (GameState.playerCount == 3) {
              fileName = fileName.substring(0, 11) + "3.txt";
          }
          if (GameState.playerCount == 4) {
              fileName = fileName.substring(0, 11) + "4.txt";
          }
          if (GameState.playerCount == 5) {
              fileName = fileName.substring(0, 11) + "5.txt";
          }
          if (GameState.playerCount == 6) {
              fileName = fileName.substring(0, 11) + "6.txt";
          }
          InputStream stream = openFileInput(fileName);
          try {
              stream.close();
              found = true;
          } catch (IOException e1) {
              e1.printStackTrace();
          }
      } catch (FileNotFoundException e1) {}
      return found;
  }

  // Checks whether any of the five save slots for the current number of players exists
  private boolean hasSavedSlots() {
      String baseName = "ParchisData.txt";
      if (GameState.playerCount == 3) {
          baseName = baseName.substring(0, 11) + "3";
      }
      if (GameState.playerCount == 4) {
          baseName = baseName.substring(0, 11) + "4";
      }
      if (GameState.playerCount == 5) {
          baseName = baseName.substring(0, 11) + "5";
      }
      if (GameState.playerCount == 6) {
          baseName = baseName.substring(0, 11) + "6";
      }
      int count = 0;
      for (int slot = 1; slot <= 5; slot++) {
          try {
              InputStream stream = openFileInput(baseName + "-" + slot + ".txt");
              try {
                  stream.close();
                  count++;
              } catch (IOException e1) {}
          } catch (FileNotFoundException e1) {}
      }
      return count > 0;
  }

  private boolean allEqValuesMatch() {
   boolean v = false;
   Button ficha1=(Button)findViewById(R.id.bEq1);
   Button ficha2=(Button)findViewById(R.id.bEq2);
   Button ficha3=(Button)findViewById(R.id.bEq3);
   Button ficha4=(Button)findViewById(R.id.bEq4);
   Button ficha5=(Button)findViewById(R.id.bEq5);
   Button ficha6=(Button)findViewById(R.id.bEq6);
   int igual = 0;
   if (ficha1.getVisibility() == View.VISIBLE) {
	   igual = GameState.eqValues[1];
   }
   if (ficha2.getVisibility() == View.VISIBLE && igual == 0) {
	   igual = GameState.eqValues[2];
   }
   if (ficha3.getVisibility() == View.VISIBLE && igual == 0) {
	   igual = GameState.eqValues[3];
   }
   if (ficha4.getVisibility() == View.VISIBLE && igual == 0) {
	   igual = GameState.eqValues[4];
   }
   if (ficha5.getVisibility() == View.VISIBLE && igual == 0) {
	   igual = GameState.eqValues[5];
   }
   if (ficha6.getVisibility() == View.VISIBLE && igual == 0) {
	   igual = GameState.eqValues[6];
   }
   if ((ficha1.getVisibility() == View.VISIBLE && GameState.eqValues[1] != igual)   || 
	   (ficha2.getVisibility() == View.VISIBLE && GameState.eqValues[2] != igual)   || 
       (ficha3.getVisibility() == View.VISIBLE && GameState.eqValues[3] != igual)   ||
	   (ficha4.getVisibility() == View.VISIBLE && GameState.eqValues[4] != igual)   ||
	   (ficha5.getVisibility() == View.VISIBLE && GameState.eqValues[5] != igual)   ||
       (ficha6.getVisibility() == View.VISIBLE && GameState.eqValues[6] != igual)) {
         // no hace nada
   } else {
	   v = true;
   }
   return v;
}
private void updateEqButtons() {
      final Button ficha1=(Button)findViewById(R.id.bEq1);
      final Button ficha2=(Button)findViewById(R.id.bEq2);
      final Button ficha3=(Button)findViewById(R.id.bEq3);
      final Button ficha4=(Button)findViewById(R.id.bEq4);
      final Button ficha5=(Button)findViewById(R.id.bEq5);
      final Button ficha6=(Button)findViewById(R.id.bEq6);
      ficha1.setText(""+GameState.eqValues[1]);
      ficha2.setText(""+GameState.eqValues[2]);
      ficha3.setText(""+GameState.eqValues[3]);
      ficha4.setText(""+GameState.eqValues[4]);
      ficha5.setText(""+GameState.eqValues[5]);
      ficha6.setText(""+GameState.eqValues[6]);
  		CheckBox eqShow = (CheckBox) findViewById(R.id.checkBoxEqShow);
  		if (GameState.eqUnlocked == false) {
  		  eqShow.setVisibility(View.INVISIBLE);
  		  ficha1.setVisibility(View.GONE);
  		  ficha2.setVisibility(View.GONE);
  		  ficha3.setVisibility(View.GONE);
  		  ficha4.setVisibility(View.GONE);
  		  ficha5.setVisibility(View.GONE);
  		  ficha6.setVisibility(View.GONE);
  		} else {
  		  eqShow.setVisibility(View.VISIBLE);
    	  if (GameState.playerCount == 3) {
    		ficha4.setVisibility(View.GONE);
    		ficha5.setVisibility(View.GONE);
    		ficha6.setVisibility(View.GONE);  
			if (GameState.player1Name.equals("none")) {
   				ficha1.setVisibility(View.INVISIBLE);	   
   			}
			if (GameState.player2Name.equals("none")) {
   				ficha2.setVisibility(View.INVISIBLE);	   
   			}
			if (GameState.player3Name.equals("none")) {
   				ficha3.setVisibility(View.INVISIBLE);	   
   			}
    	  } 	
    	  if (GameState.playerCount == 4) {
    		ficha5.setVisibility(View.GONE);
    		ficha6.setVisibility(View.GONE);  
			if (GameState.player1Name.equals("none")) {
   				ficha1.setVisibility(View.INVISIBLE);	   
   			}
			if (GameState.player2Name.equals("none")) {
   				ficha2.setVisibility(View.INVISIBLE);	   
   			}
			if (GameState.player3Name.equals("none")) {
   				ficha3.setVisibility(View.INVISIBLE);	   
   			}
			if (GameState.player4Name.equals("none")) {
   				ficha4.setVisibility(View.INVISIBLE);	   
   			}
        	  } 	
    	  if (GameState.playerCount == 5) {
    		ficha6.setVisibility(View.GONE);  
			if (GameState.player1Name.equals("none")) {
   				ficha1.setVisibility(View.INVISIBLE);	   
   			}
			if (GameState.player2Name.equals("none")) {
   				ficha2.setVisibility(View.INVISIBLE);	   
   			}
			if (GameState.player3Name.equals("none")) {
   				ficha3.setVisibility(View.INVISIBLE);	   
   			}
			if (GameState.player4Name.equals("none")) {
   				ficha4.setVisibility(View.INVISIBLE);	   
   			}
			if (GameState.player5Name.equals("none")) {
   				ficha5.setVisibility(View.INVISIBLE);	   
   			}
    	  } 	
    	  if (GameState.playerCount == 6) {
    		if (GameState.player1Name.equals("none")) {
   				ficha1.setVisibility(View.INVISIBLE);	   
   			}
			if (GameState.player2Name.equals("none")) {
   				ficha2.setVisibility(View.INVISIBLE);	   
   			}
			if (GameState.player3Name.equals("none")) {
   				ficha3.setVisibility(View.INVISIBLE);	   
   			}
			if (GameState.player4Name.equals("none")) {
   				ficha4.setVisibility(View.INVISIBLE);	   
   			}
			if (GameState.player5Name.equals("none")) {
   				ficha5.setVisibility(View.INVISIBLE);	   
   			}
			if (GameState.player6Name.equals("none")) {
   				ficha6.setVisibility(View.INVISIBLE);	   
   			}
    	  } 

  		}
}

   final void handleGameState() {
       if (GameState.gameActive) {
  	  if ((GameState.currentSeat == 0 && GameState.cpuStarts == true) ||
  	      (GameState.currentSeat == 0 && !GameState.cpuStarts &&
  	        ((GameState.checkedSeat == 1 && (GameState.player1Name.equals("CPU *") || GameState.player1Name.equals("CPU **")  || GameState.player1Name.equals("CPU ***") )) ||
  	    	 (GameState.checkedSeat == 2 && (GameState.player2Name.equals("CPU *") || GameState.player2Name.equals("CPU **")  || GameState.player2Name.equals("CPU ***") )) ||
  	    	 (GameState.checkedSeat == 3 && (GameState.player3Name.equals("CPU *") || GameState.player3Name.equals("CPU **")  || GameState.player3Name.equals("CPU ***") )) ||
  	    	 (GameState.checkedSeat == 4 && (GameState.player4Name.equals("CPU *") || GameState.player4Name.equals("CPU **")  || GameState.player4Name.equals("CPU ***") )) ||
  	    	 (GameState.checkedSeat == 5 && (GameState.player5Name.equals("CPU *") || GameState.player5Name.equals("CPU **")  || GameState.player5Name.equals("CPU ***") )) ||
  	    	 (GameState.checkedSeat == 6 && (GameState.player6Name.equals("CPU *") || GameState.player6Name.equals("CPU **")  || GameState.player6Name.equals("CPU ***") )) ))) {
  	      GameState.cpuTurnPending  = true;
  	  }//final de if para True de cpuTurnPending
	  if (GameState.gameState == 3) {
		  GameState.gameState = 3;
		  closeOptionsMenu();
		  GameState.restoring = false;
		  GameState.dicePending = false;
		  GameState.boardLocked = true;
		  GameState.animating = false;
		  GameState.running = true;
		  if (GameState.pausedAt > 0) {
		    GameState.pausedTotal += (System.currentTimeMillis() - GameState.pausedAt);
		  }
		  GameState.pausedAt = 0;
	  }
	  if (GameState.gameState == 2) {
		  GameState.gameState = 3;
		  closeOptionsMenu();
		  GameState.restoring = true;
		  GameState.dicePending = false;
		  GameState.boardLocked = false;
		  GameState.animating = false;
		  GameState.running = false;
		  GameState.running = true;
		  if (GameState.pausedAt > 0) {
		    GameState.pausedTotal += (System.currentTimeMillis() - GameState.pausedAt);
		  }
		  GameState.pausedAt = 0;
		  
		  //cargar el juego
		  if (GameState.debugLog) logMemory("Inicio CARGAR");
	      showGameView();

		  if (GameState.debugLog) logMemory("Final CARGAR");
	  }
  }
   }

private boolean hasMultiplePlayers() {
	boolean retorno = false;
	GameState.activePlayers = 0;
	if (GameState.player1Name.equals("P1") ||GameState.player1Name.equals("CPU *") || GameState.player1Name.equals("CPU **")  || GameState.player1Name.equals("CPU ***")) {
        GameState.activePlayers++;
    }	

	if (GameState.player2Name.equals("P2") ||GameState.player2Name.equals("CPU *") || GameState.player2Name.equals("CPU **")  || GameState.player2Name.equals("CPU ***")) {
        GameState.activePlayers++;
    }	

	if ((GameState.player3Name.equals("P3") ||GameState.player3Name.equals("CPU *") || GameState.player3Name.equals("CPU **")  || GameState.player3Name.equals("CPU ***")) && GameState.playerCount >= 3) {
        GameState.activePlayers++;
    }	
	if ((GameState.player4Name.equals("P4") ||GameState.player4Name.equals("CPU *") || GameState.player4Name.equals("CPU **")  || GameState.player4Name.equals("CPU ***")) && GameState.playerCount >= 4) {
        GameState.activePlayers++;
    }	
	if ((GameState.player5Name.equals("P5") ||GameState.player5Name.equals("CPU *") || GameState.player5Name.equals("CPU **")  || GameState.player5Name.equals("CPU ***")) && GameState.playerCount >= 5) {
        GameState.activePlayers++;
    }	
	if ((GameState.player6Name.equals("P6") ||GameState.player6Name.equals("CPU *") || GameState.player6Name.equals("CPU **")  || GameState.player6Name.equals("CPU ***")) && GameState.playerCount == 6) {
        GameState.activePlayers++;
    }	
	
	if (GameState.activePlayers >= 2) {
		retorno = true;
	}
	return retorno;
}

	

}
