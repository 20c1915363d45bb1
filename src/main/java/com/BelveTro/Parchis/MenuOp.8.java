package com.BelveTro.Parchis;

import android.app.Activity;
import android.hardware.SensorManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.google.ads.AdView;
import com.google.ads.a_2;
import com.google.ads.c_2;

// ========== PANTALLA DE OPCIONES ==========
// Configuracion de jugadores, opciones, ecualizador y publicidad (AdMob).

public class MenuOp extends Activity implements c_2{

	static SeekBar diceSeekBar, pieceSeekBar;
	//Sensor para temblar

	private SensorManager sensorManager;

	private ShakeDetector helper;

	@Override
	public void d(a_2 ad) {
		// Anuncio recibido: ocultar el boton propio y mostrar el banner
		ImageButton iB = (ImageButton)findViewById(R.id.iBParchis);
		try {
			iB.setVisibility(ImageButton.GONE);
		}
		catch(Exception e){}

		com.google.ads.AdView adV = (com.google.ads.AdView)findViewById(R.id.adView);
		try {
			adV.setVisibility(AdView.VISIBLE);
			adV.setEnabled(true);
		}
		catch(Exception e){}
		GameState.isAdLoading=false;
	}


	public void clickb6(View v){
		// cb6 - Click boton Jugador 6 - Cambia el tipo de jugador a la siguiente opcion disponible
		SoundManager.getInstance().playSound(11,1.0F);

		Button bJug=(Button)findViewById(R.id.Button06);
		String playerT = GameState.playerTypes[6];
		for(int i=0;i<GameState.playerTypeOptions.length;i++){
			if(GameState.playerTypeOptions[i]!=null && GameState.playerTypeOptions[i].equals(playerT)){

				if(i==GameState.playerTypeOptions.length-1){
					// Ultima opcion disponible, roto y coloco la primera
					if(GameState.playerTypeOptions[0].equals("#player"))
						bJug.setText(GameUtils.getString(R.array.mPLAYER));
					else
						if(GameState.playerTypeOptions[0].equals("#none"))
							bJug.setText(GameUtils.getString(R.array.mNONE));
						else
							bJug.setText(GameState.playerTypeOptions[0]);

					GameState.playerTypes[6]=GameState.playerTypeOptions[0];
				}
				else{
					if(GameState.playerTypeOptions[i+1]!=null){
						// Pongo el siguiente hueco en el que haya algo
						if(GameState.playerTypeOptions[i+1].equals("#player"))
							bJug.setText(GameUtils.getString(R.array.mPLAYER));
						else
							if(GameState.playerTypeOptions[i+1].equals("#none"))
								bJug.setText(GameUtils.getString(R.array.mNONE));
							else
								bJug.setText(GameState.playerTypeOptions[i+1]);

						GameState.playerTypes[6]=GameState.playerTypeOptions[i+1];
					}
					else{
						// Roto y coloco el primero
						if(GameState.playerTypeOptions[0].equals("#player"))
							bJug.setText(GameUtils.getString(R.array.mPLAYER));
						else
							if(GameState.playerTypeOptions[0].equals("#none"))
								bJug.setText(GameUtils.getString(R.array.mNONE));
							else
								bJug.setText(GameState.playerTypeOptions[0]);

						GameState.playerTypes[6]=GameState.playerTypeOptions[0];
					}

				}
			}
		}

		GameState.playerLabel="P6"; // Etiqueta del jugador

		Button bEq1 = (Button)findViewById(R.id.bEq6);
		if(GameState.playerTypes[6].equals("#none")){
			GameState.playerLabel="none"; // Convertido en nulo el tipo de jugador
			if(GameState.equalizerEnabled)
				bEq1.setVisibility(Button.INVISIBLE);
		}
		else{
			// Si el ecualizador esta activado y visible -> Muestro su boton
			if(GameState.equalizerEnabled && GameState.equalizerShown){
				bEq1.setVisibility(Button.VISIBLE);
				// Si ecualizador == 0
				if(GameState.equalizerValues[6]==0)
					bEq1.setText("-");
			}
		}
		if(GameState.playerTypes[6].equals("CPU *"))
			GameState.playerLabel="CPU *"; // Convertido en ordenador blandengue
		if(GameState.playerTypes[6].equals("CPU **"))
			GameState.playerLabel="CPU **"; // Convertido en ordenador normal
		if(GameState.playerTypes[6].equals("CPU ***"))
			GameState.playerLabel="CPU ***"; // Convertido en ordenador badass
	}


	public void clickbEq1(View v){
		// cbEq1 - Click boton cambio de modo del ecualizador
		SoundManager.getInstance().playSound(11,1.0F);

		Button bEq=(Button)findViewById(R.id.bEq1);
		int total = GameState.playerCount-1;

		GameState.equalizerValues[1]++;
		if(GameState.equalizerValues[1]>total)
			GameState.equalizerValues[1]=1;

		bEq.setText(""+GameState.equalizerValues[1]);
	}


	public void clickbEq2(View v){
		// cbEq2 - Click boton cambio de modo del ecualizador
		SoundManager.getInstance().playSound(11,1.0F);

		Button bEq=(Button)findViewById(R.id.bEq2);

		// Calculo cuantos modos tengo en funcion del numero de jugadores
		int total = GameState.playerCount-1;

		GameState.equalizerValues[2]++;
		// Display siguiente numero
		if(GameState.equalizerValues[2]>total)
			GameState.equalizerValues[2]=1;

		bEq.setText(""+GameState.equalizerValues[2]);
	}


	public void clickbEq3(View v){
		// cbEq3 - Click boton cambio de modo del ecualizador
		SoundManager.getInstance().playSound(11,1.0F);

		Button bEq=(Button)findViewById(R.id.bEq3);
		int total = GameState.playerCount-1;

		GameState.equalizerValues[3]++;
		if(GameState.equalizerValues[3]>total)
			GameState.equalizerValues[3]=1;

		bEq.setText(""+GameState.equalizerValues[3]);
	}


	public void clickbEq4(View v){
		// cbEq4 - Click boton cambio de modo del ecualizador
		SoundManager.getInstance().playSound(11,1.0F);

		Button bEq=(Button)findViewById(R.id.bEq4);
		int total = GameState.playerCount-1;

		GameState.equalizerValues[4]++;
		if(GameState.equalizerValues[4]>total)
			GameState.equalizerValues[4]=1;


		bEq.setText(""+GameState.equalizerValues[4]);
	}


	public void clickbEq5(View v){
		// cbEq5 - Click boton cambio de modo del ecualizador
		SoundManager.getInstance().playSound(11,1.0F);

		Button bEq=(Button)findViewById(R.id.bEq5);
		int total = GameState.playerCount-1;

		GameState.equalizerValues[5]++;
		if(GameState.equalizerValues[5]>total)
			GameState.equalizerValues[5]=1;

		bEq.setText(""+GameState.equalizerValues[5]);
	}


	public void clickbEq6(View v){
		// cbEq6 - Click boton cambio de modo del ecualizador
		SoundManager.getInstance().playSound(11,1.0F);

		Button bEq=(Button)findViewById(R.id.bEq6);
		int total = GameState.playerCount-1;

		GameState.equalizerValues[6]++;
		if(GameState.equalizerValues[6]>total)
			GameState.equalizerValues[6]=1;

		bEq.setText("" + GameState.equalizerValues[6]);
	}


	public void clickc1(View v){
		// cc1 - Click checkbox 1
		CheckBox check=(CheckBox)findViewById(R.id.checkBox1);
		GameState.soundEnabled=check.isChecked();
		SoundManager.getInstance().playSound(11,1.0F);
	}


	public void clickc10(View v){
		// cc10 - Click checkbox 10
		SoundManager.getInstance().playSound(11,1.0F);
		CheckBox check=(CheckBox)findViewById(R.id.CheckBox10);
		GameState.option10=check.isChecked();
	}


	public void clickc11(View v){
		// cc11 - Click checkbox 11
		SoundManager.getInstance().playSound(11,1.0F);
		CheckBox check=(CheckBox)findViewById(R.id.CheckBox11);
		GameState.option11=check.isChecked();
	}


	public void clickc12(View v){
		// cc12 - Click checkbox 12
		SoundManager.getInstance().playSound(11,1.0F);

		CheckBox cb12=(CheckBox)findViewById(R.id.CheckBox12);
		GameState.keepScreenOn=cb12.isChecked();

		// Pantalla completa segun la opcion
		if(GameState.keepScreenOn)
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);	
		else
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// Guardo el momento del cambio
		GameState.screenToggleTime=System.currentTimeMillis();
		GameState.screenToggleFlag=false;
		GameState.screenToggleState=null;
	}


	public void clickc13(View v){
		// cc13 - Click checkbox 13
		SoundManager.getInstance().playSound(11,1.0F);
		CheckBox check=(CheckBox)findViewById(R.id.CheckBox13);

		GameState.option13=check.isChecked();

		if(!GameState.option13){
			// Restaurar al valor normal porque se ha desmarcado
			if(GameState.skipCount==6){
				GameState.skipCount=0;
				GameState.skipState=0;
			}

			if(GameState.skipState==5){
				GameState.skipCount = 0;
				GameState.skipState = 0;
			}
		}
	}


	public void clickc14(View v){
		// cc14 - Click checkbox 14
		SoundManager.getInstance().playSound(11,1.0F);
		CheckBox check=(CheckBox)findViewById(R.id.CheckBox14);

		GameState.option14=check.isChecked();
	}

	
	public void clickc15(View v){
		// cc15 - Click checkbox 15
		SoundManager.getInstance().playSound(11,1.0F);
		CheckBox cBox=(CheckBox)findViewById(R.id.CheckBox15);
		GameState.cheatsVisible= cBox.isChecked();

		LinearLayout lLayout= (LinearLayout)findViewById(R.id.LLCheat2);
		if(GameState.cheatsVisible) lLayout.setVisibility(View.VISIBLE);
		else lLayout.setVisibility(View.GONE);

	}

	public void clickc16(View v){
		// cc16 - Click checkbox 16
		SoundManager.getInstance().playSound(11,1.0F);
		CheckBox cBox=(CheckBox)findViewById(R.id.CheckBox16);
		GameState.disableSliders=cBox.isChecked();
		
		diceSeekBar=(SeekBar)findViewById(R.id.SeekBarDado);
		pieceSeekBar=(SeekBar)findViewById(R.id.seekBarFich);
		diceSeekBar.setEnabled(!GameState.disableSliders);
		pieceSeekBar.setEnabled(!GameState.disableSliders);
	}

	public void clickc17(View v){
		// cc17 - Click checkbox 17
		SoundManager.getInstance().playSound(11,1.0F);
		CheckBox cBox=(CheckBox)findViewById(R.id.CheckBox17);
		GameState.lockedFlag =cBox.isChecked();
	}


	public void clickc18(View v){
		// cc18 - Click checkbox 18
		SoundManager.getInstance().playSound(11,1.0F);
		CheckBox cBox=(CheckBox)findViewById(R.id.CheckBox18);
		GameState.seriesDice =cBox.isChecked();
		
		Button bt3=(Button)findViewById(R.id.bch3);
		if(GameState.seriesDice){
			bt3.setVisibility(View.VISIBLE);
			initSeriesDice();
		}
		else
			bt3.setVisibility(View.GONE);
	}


	public void clickc2(View v){
		// cc2 - Click checkbox 2
		SoundManager.getInstance().playSound(11,1.0F);
		CheckBox check=(CheckBox)findViewById(R.id.checkBox2);

		GameState.option2=check.isChecked();

		if(GameState.option2) GameState.autoStart=false; // Si se activa, desactivar el inicio automatico
	}


	public void clickc2d(View v){
		// cc2d - Click checkbox 2d
		SoundManager.getInstance().playSound(11,1.0F);
		CheckBox check=(CheckBox)findViewById(R.id.checkBox2d);

		GameState.option2d=check.isChecked();
	}


	public void clickc5(View v){
		// cc5 - Click checkbox 5

		SoundManager.getInstance().playSound(11,1.0F);

		CheckBox check=(CheckBox)findViewById(R.id.checkBox5);

		GameState.option5=check.isChecked();

		CheckBox check2 = (CheckBox)findViewById(R.id.checkBox5b);
		CheckBox check3 = (CheckBox)findViewById(R.id.checkBox5c);
		if(GameState.option5){
			// Si esta activado, forzar a desactivar los otros modos
			check2.setChecked(false);
			GameState.option5b=false;

			check3.setChecked(false);
			GameState.option5c=false;
		}

	}


	public void clickc5b(View v){
		// cc5b - Click checkbox 5b

		SoundManager.getInstance().playSound(11,1.0F);

		CheckBox check=(CheckBox)findViewById(R.id.checkBox5b);

		GameState.option5b=check.isChecked();

		CheckBox check2 = (CheckBox)findViewById(R.id.checkBox5);
		CheckBox check3 = (CheckBox)findViewById(R.id.checkBox5c);
		if(GameState.option5b){
			// Si esta activado, forzar a desactivar los otros modos
			check2.setChecked(false);
			GameState.option5=false;

			check3.setChecked(false);
			GameState.option5c=false;
		}

	}


	public void clickc5c(View v){
		// cc5c - Click checkbox 5c

		SoundManager.getInstance().playSound(11,1.0F);

		CheckBox check=(CheckBox)findViewById(R.id.checkBox5c);

		GameState.option5c=check.isChecked();

		CheckBox check2 = (CheckBox)findViewById(R.id.checkBox5);
		CheckBox check3 = (CheckBox)findViewById(R.id.checkBox5b);
		if(GameState.option5c){
			// Si esta activado, forzar a desactivar los otros modos
			check2.setChecked(false);
			GameState.option5=false;

			check3.setChecked(false);
			GameState.option5b=false;
		}

	}


	public void clickc6(View v){
		// cc6 - Click checkbox 6

		SoundManager.getInstance().playSound(11,1.0F);

		CheckBox check=(CheckBox)findViewById(R.id.CheckBox6);

		GameState.option6=check.isChecked();

	}


	public void clickc7(View v){
		// cc7 - Click checkbox 7
		SoundManager.getInstance().playSound(11,1.0F);
		CheckBox check=(CheckBox)findViewById(R.id.CheckBox7);
		GameState.option7=check.isChecked();
	}


	public void clickc8(View v){
		// cc8 - Click checkbox 8

		SoundManager.getInstance().playSound(11,1.0F);

		CheckBox check=(CheckBox)findViewById(R.id.CheckBox8);

		GameState.option8=check.isChecked();

		if(check.isChecked()){
			// Desactivo el otro checkbox para solo usar uno
			GameState.option9=false;	
			check=(CheckBox)findViewById(R.id.CheckBox9);
			check.setChecked(false);
		}
	}


	public void clickc9(View v){
		// cc9 - Click checkbox 9

		SoundManager.getInstance().playSound(11,1.0F);

		CheckBox check=(CheckBox)findViewById(R.id.CheckBox9);

		GameState.option9=check.isChecked();

		if(check.isChecked()){
			// Desactivo el otro checkbox para solo usar uno
			GameState.option8=false;	
			check=(CheckBox)findViewById(R.id.CheckBox8);
			check.setChecked(false);
		}
	}


	public void clickcEq(View v){
		// cEq - Click checkbox Ecualizador
		SoundManager.getInstance().playSound(11,1.0F);

		CheckBox checkBEq=(CheckBox)findViewById(R.id.checkBoxEq);
		GameState.equalizerEnabled =checkBEq.isChecked();

		CheckBox checkSBE=(CheckBox)findViewById(R.id.checkBoxEqShow);

		Button bEq1 = (Button)findViewById(R.id.bEq1);
		Button bEq2 = (Button)findViewById(R.id.bEq2);
		Button bEq3 = (Button)findViewById(R.id.bEq3);
		Button bEq4 = (Button)findViewById(R.id.bEq4);
		Button bEq5 = (Button)findViewById(R.id.bEq5);
		Button bEq6 = (Button)findViewById(R.id.bEq6);
        
		CheckBox cBox5c=(CheckBox)findViewById(R.id.checkBox5b);
		if(!GameState.equalizerEnabled){
			// Inhabilito los botones y el mostrador del ecualizador, ya no hay ecualizador
			checkSBE.setVisibility(CheckBox.GONE);
			bEq1.setVisibility(Button.GONE);
			bEq2.setVisibility(Button.GONE);
			bEq3.setVisibility(Button.GONE);
			bEq4.setVisibility(Button.GONE);
			bEq5.setVisibility(Button.GONE);            
			bEq6.setVisibility(Button.GONE);
			cBox5c.setVisibility(CheckBox.GONE);
		}
		else{
			// Enseño el checkbox del ecualizador y 
			// Botones
			cBox5c.setVisibility(CheckBox.VISIBLE);
			checkSBE.setVisibility(CheckBox.VISIBLE);
			checkSBE.setChecked(true);
			GameState.equalizerShown=true;
        	
			if(!GameState.playerTypes[1].equals("#none"))
				bEq1.setVisibility(Button.VISIBLE);
			else
				bEq1.setVisibility(Button.INVISIBLE);

			if(!GameState.playerTypes[2].equals("#none"))
				bEq2.setVisibility(Button.VISIBLE);
			else
				bEq2.setVisibility(Button.INVISIBLE);

			if(!GameState.playerTypes[3].equals("#none"))
				bEq3.setVisibility(Button.VISIBLE);
			else
				bEq3.setVisibility(Button.INVISIBLE);

			if(!GameState.playerTypes[4].equals("#none"))
				bEq4.setVisibility(Button.VISIBLE);
			else
				bEq4.setVisibility(Button.INVISIBLE);

			if(!GameState.playerTypes[5].equals("#none"))
				bEq5.setVisibility(Button.VISIBLE);
			else
				bEq5.setVisibility(Button.INVISIBLE);
            
			if(!GameState.playerTypes[6].equals("#none"))
				bEq6.setVisibility(Button.VISIBLE);
			else
				bEq6.setVisibility(Button.INVISIBLE);
            
			if(GameState.playerCount==3 || GameState.playerCount==4){
				// Ocultar los botones 5 y 6
				bEq5.setVisibility(Button.GONE);
				bEq6.setVisibility(Button.GONE);
			}
			if(GameState.playerCount==5)
				// Ocultar el boton 6
				bEq6.setVisibility(Button.GONE);
            
		}
        
		// Actualizar valores
		if(GameState.equalizerValues[1]==0)
			bEq1.setText("-");
		else
			bEq1.setText(""+GameState.equalizerValues[1]);

		if(GameState.equalizerValues[2]==0)
			bEq2.setText("-");
		else
			bEq2.setText(""+GameState.equalizerValues[2]);

		if(GameState.equalizerValues[3]==0)
			bEq3.setText("-");
		else
			bEq3.setText(""+GameState.equalizerValues[3]);

		if(GameState.equalizerValues[4]==0)
			bEq4.setText("-");
		else
			bEq4.setText(""+GameState.equalizerValues[4]);

		if(GameState.equalizerValues[5]==0)
			bEq5.setText("-");
		else
			bEq5.setText(""+GameState.equalizerValues[5]);

		if(GameState.equalizerValues[6]==0)
			bEq6.setText("-");
		else
			bEq6.setText(""+GameState.equalizerValues[6]);

        
		if(GameState.playerCount==3){  // Ocultar los botones si se juega a 3 solo
			bEq4.setVisibility(Button.GONE);
			bEq5.setVisibility(Button.GONE);
			bEq6.setVisibility(Button.GONE);
		}
		if(GameState.playerCount==4){  // Ocultar los botones si se juega a 4 solo
			bEq5.setVisibility(Button.GONE);
			bEq6.setVisibility(Button.GONE);
		}
		if(GameState.playerCount==5){  // Ocultar los botones si se juega a 5 solo
			bEq6.setVisibility(Button.GONE);
		}
	}


	public void clickcEqShow(View v){
		// cEqShow - Click checkbox Mostrar Ecualizador
		SoundManager.getInstance().playSound(11,1.0F);

		CheckBox checkSBE=(CheckBox)findViewById(R.id.checkBoxEqShow);
		GameState.equalizerShown =checkSBE.isChecked();
		checkSBE.setText(GameUtils.getString(R.array.mShow));

		Button bEq1 = (Button)findViewById(R.id.bEq1);
		Button bEq2 = (Button)findViewById(R.id.bEq2);
		Button bEq3 = (Button)findViewById(R.id.bEq3);
		Button bEq4 = (Button)findViewById(R.id.bEq4);
		Button bEq5 = (Button)findViewById(R.id.bEq5);
		Button bEq6 = (Button)findViewById(R.id.bEq6);

		if(!GameState.equalizerShown){
			bEq1.setVisibility(Button.GONE);
			bEq2.setVisibility(Button.GONE);
			bEq3.setVisibility(Button.GONE);
			bEq4.setVisibility(Button.GONE);
			bEq5.setVisibility(Button.GONE);
			bEq6.setVisibility(Button.GONE);
		}
		else{
			if(GameState.playerCount==3){
				if(!GameState.playerTypes[1].equals("#none"))
					bEq1.setVisibility(Button.VISIBLE);
				else
					bEq1.setVisibility(Button.INVISIBLE);

				if(!GameState.playerTypes[2].equals("#none"))
					bEq2.setVisibility(Button.VISIBLE);
				else
					bEq2.setVisibility(Button.INVISIBLE);

				if(!GameState.playerTypes[3].equals("#none"))
					bEq3.setVisibility(Button.VISIBLE);
				else
					bEq3.setVisibility(Button.INVISIBLE);
                
				// Limitar los valores al numero de jugadores
				int total = GameState.playerCount-1;
                
				if(GameState.equalizerValues[1]>total){
					bEq1.setText("-");
					GameState.equalizerValues[1]=0;
				}
                
				if(GameState.equalizerValues[2]>total){
					bEq2.setText("-");
					GameState.equalizerValues[2]=0;
				}

				if(GameState.equalizerValues[3]>total){
					bEq3.setText("-");				
					GameState.equalizerValues[3]=0;
				}

                
			}
        	
			if(GameState.playerCount==4){
				if(!GameState.playerTypes[1].equals("#none"))
					bEq1.setVisibility(Button.VISIBLE);
				else
					bEq1.setVisibility(Button.INVISIBLE);

				if(!GameState.playerTypes[2].equals("#none"))
					bEq2.setVisibility(Button.VISIBLE);
				else
					bEq2.setVisibility(Button.INVISIBLE);

				if(!GameState.playerTypes[3].equals("#none"))
					bEq3.setVisibility(Button.VISIBLE);
				else
					bEq3.setVisibility(Button.INVISIBLE);
                
				if(!GameState.playerTypes[4].equals("#none"))
					bEq4.setVisibility(Button.VISIBLE);
				else
					bEq4.setVisibility(Button.INVISIBLE);
                
				// Limitar los valores al numero de jugadores
				int total = GameState.playerCount-1;
                
				if(GameState.equalizerValues[1]>total){
					bEq1.setText("-");
					GameState.equalizerValues[1]=0;
				}
                
				if(GameState.equalizerValues[2]>total){
					bEq2.setText("-");
					GameState.equalizerValues[2]=0;
				}

				if(GameState.equalizerValues[3]>total){
					bEq3.setText("-");					
					GameState.equalizerValues[3]=0;
				}

				if(GameState.equalizerValues[4]>total){
					bEq4.setText("-"); 
					GameState.equalizerValues[4]=0;
				}                
			}
        	
			if(GameState.playerCount==5){
				if(!GameState.playerTypes[1].equals("#none"))
					bEq1.setVisibility(Button.VISIBLE);
				else
					bEq1.setVisibility(Button.INVISIBLE);

				if(!GameState.playerTypes[2].equals("#none"))
					bEq2.setVisibility(Button.VISIBLE);
				else
					bEq2.setVisibility(Button.INVISIBLE);

				if(!GameState.playerTypes[3].equals("#none"))
					bEq3.setVisibility(Button.VISIBLE);
				else
					bEq3.setVisibility(Button.INVISIBLE);
                
				if(!GameState.playerTypes[4].equals("#none"))
					bEq4.setVisibility(Button.VISIBLE);
				else
					bEq4.setVisibility(Button.INVISIBLE);
                
				if(!GameState.playerTypes[5].equals("#none"))
					bEq5.setVisibility(Button.VISIBLE);
                
				else
					bEq5.setVisibility(Button.INVISIBLE);
                
				// Limitar los valores al numero de jugadores
				int total = GameState.playerCount-1;
                
				if(GameState.equalizerValues[1]>total){
					bEq1.setText("-");
					GameState.equalizerValues[1]=0;
				}
                
				if(GameState.equalizerValues[2]>total){
					bEq2.setText("-");
					GameState.equalizerValues[2]=0;
				}

				if(GameState.equalizerValues[3]>total){
					bEq3.setText("-");					
					GameState.equalizerValues[3]=0;
				}

				if(GameState.equalizerValues[4]>total){
					bEq4.setText("-"); 
					GameState.equalizerValues[4]=0;
				}
                
				if(GameState.equalizerValues[5]>total){
					bEq5.setText("-");
					GameState.equalizerValues[5]=0;
				}
			}        	
        	
			if(GameState.playerCount==6){
				if(!GameState.playerTypes[1].equals("#none"))
					bEq1.setVisibility(Button.VISIBLE);
				else
					bEq1.setVisibility(Button.INVISIBLE);

				if(!GameState.playerTypes[2].equals("#none"))
					bEq2.setVisibility(Button.VISIBLE);
				else
					bEq2.setVisibility(Button.INVISIBLE);

				if(!GameState.playerTypes[3].equals("#none"))
					bEq3.setVisibility(Button.VISIBLE);
				else
					bEq3.setVisibility(Button.INVISIBLE);
                
				if(!GameState.playerTypes[4].equals("#none"))
					bEq4.setVisibility(Button.VISIBLE);
				else
					bEq4.setVisibility(Button.INVISIBLE);
                
				if(!GameState.playerTypes[5].equals("#none"))
					bEq5.setVisibility(Button.VISIBLE);
				else
					bEq5.setVisibility(Button.INVISIBLE);
                
				if(!GameState.playerTypes[6].equals("#none"))
					bEq6.setVisibility(Button.VISIBLE);
				else
					bEq6.setVisibility(Button.INVISIBLE);
                
			}
        	
		}
        
	}
}
