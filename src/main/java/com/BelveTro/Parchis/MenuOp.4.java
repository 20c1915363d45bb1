package com.BelveTro.Parchis;
import android.app.Activity;
import android.app.AlertDialog;
import android.hardware.SensorManager;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;
import com.google.ads.c_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class MenuOp extends Activity implements c_2 {

    private SensorManager senSensorManager;
	
	private void loadSettings(){

		try {

            InputStream inputStream = Parchis.getContext().openFileInput("ParchisDefault2.txt");
			
			if ( inputStream != null ) {
				InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
				BufferedReader reader = new BufferedReader(inputStreamReader);
			
				String line;
				
				// check format
				try {
					line = reader.readLine();
				} catch (IOException e1) {
					line = null;
					e1.printStackTrace();
				}
				if ( line != null ){
					
					int i = 0;
					try {
						i=Integer.valueOf(line);
					} catch( NumberFormatException e) {
						e.printStackTrace();
					}
					if ( i != 351 ){

						try {
				        	reader.close();
				        	inputStream.close();
						} catch (IOException e2) {

							e2.printStackTrace();

						}
						
						if ( Parchis.getContext().deleteFile("ParchisDefault2.txt")) {
				        	AlertDialog alertDialog = new AlertDialog.Builder(this).create();
					   		alertDialog.setTitle( GameUtils.getString(R.array.mNotice1) );
					   		String aux = GameUtils.getString(R.array.mNotice2);
					   		aux = aux + "\n";
					   		aux = aux + GameUtils.getString(R.array.mNotice3);
					   		alertDialog.setMessage(aux);
				    		alertDialog.setButton("OK", new EmptyDialogListener(MenuOp.this));
				    		alertDialog.setIcon(R.drawable.icon);
				    		alertDialog.show();
				    
				        }
						return;
					}
				}
				
				// player Names
				try {
					line = reader.readLine();
				} catch (IOException e10) {
					line = null;
					e10.printStackTrace();
				}
				if ( line != null){
					GameState.player1Name = line;
				}
				try {
					line = reader.readLine();
				} catch (IOException e9) {
					line = null;
					e9.printStackTrace();
				}
				if ( line != null){
					GameState.player2Name = line;
				}
				try {
					line = reader.readLine();
				} catch (IOException e8) {
					line = null;
					e8.printStackTrace();
				}
				if ( line != null){
					GameState.player3Name = line;
				}
				try {
					line = reader.readLine();
				} catch (IOException e7) {
					line = null;
					e7.printStackTrace();
				}
				if ( line != null){
					GameState.player4Name = line;
				}
				try {
					line = reader.readLine();
				} catch (IOException e6) {
					line = null;
					e6.printStackTrace();
				}
				if ( line != null){
					GameState.player5Name = line;
				}
				try {
					line = reader.readLine();
				} catch (IOException e5) {
					line = null;
					e5.printStackTrace();
				}
				if ( line != null){
					GameState.player6Name = line;
				}
				
				// Son 
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("Son 1"))
						GameState.soundEnabled = true;
                    else
                        GameState.soundEnabled = false;
				}
				
				// Auto
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("Auto 1"))
						GameState.autoEnabled = true;
                    else
                        GameState.autoEnabled = false;
				}
				
				// Ficha Fuera
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("Ficha Fuera 1"))
						GameState.pieceOutEnabled = true;
                    else
                        GameState.pieceOutEnabled = false;
				}
				
				// Anti
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("Anti 1"))
						GameState.antiEnabled = true;
                    else
                        GameState.antiEnabled = false;
				}
				
				// Cont
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("Cont 1"))
						GameState.contEnabled = true;
                    else
                        GameState.contEnabled = false;
				}
				
				// fichSeek
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					GameState.fichSeek = Integer.valueOf(line);
				}
		        
				try {
			        SeekBar sFich = ((SeekBar) findViewById(R.id.seekBarFich));
			        sFich.setProgress( GameState.fichSeek );
				} catch( Exception e ) {
					e.printStackTrace();
				}
		        
		        
				GameState.fichDelay = 2660 - GameState.fichSeek;

				// diceSeek
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					GameState.diceSeek = Integer.valueOf(line);
				}
				try {
			        SeekBar sFich = ((SeekBar) findViewById(R.id.SeekBarDado));
			        sFich.setProgress( GameState.diceSeek );
				} catch( Exception e ) {
					e.printStackTrace();
				}
		        
				GameState.diceDelay = 1320 - GameState.diceSeek;

				// stats
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("Stats 1"))
						GameState.statsEnabled = true;
                    else
                        GameState.statsEnabled = false;
				}
				
				// taskbar
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("Taskbar 1"))
						GameState.taskbarEnabled = true;
                    else
                        GameState.taskbarEnabled = false;
				}
				
				// DestinoTodas
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("DestinoTodas 1"))
						GameState.destinoTodas = true;
                    else
                        GameState.destinoTodas = false;
				}
				
				// Destino1020
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("Destino1020 1"))
						GameState.destino1020 = true;
                    else
                        GameState.destino1020 = false;
				}
				
				// cargar playerType's para comprobar compatibilidad
				for (int i=1;i<=6; i++){
					try {
						line = reader.readLine();
					} catch (IOException e) {
						// se mantiene la linea anterior
					}

					if ( line != null){
						if (line.equals("null")){
							if (i==1) { GameState.player1Name = "P1"; }
							if (i==2) { GameState.player2Name = "CPU **"; }
							if (i==3) { GameState.player3Name = "CPU **"; }
							if (i==4) { GameState.player4Name = "CPU **"; }
							if (i==5) { GameState.player5Name = "CPU **"; }
							if (i==6) { GameState.player6Name = "CPU **"; }
						}
						
						GameState.playerTypes[i] = line; 
						
					}
				}
				
				// cargar player options con el controlador de fallo
				for (int i=0;i<=GameState.playerTypeOptions.length-1; i++){
					try {
						line = reader.readLine();
					}
					catch (IOException e) {
						System.err.println("Error: " + e.getMessage());

						GameState.playerTypeOptions[0] = "#player";
						GameState.playerTypeOptions[1] = "CPU *";
						GameState.playerTypeOptions[2] = "CPU **";
						GameState.playerTypeOptions[3] = "CPU ***";
						GameState.playerTypeOptions[4] = "#none";
					}
					
					if ( line != null){
						if (! line.equals("null")){
							if ( line.equals("NONE") || line.equals("NINGUNO") || line.equals("CAP") || line.equals("NINGÚN") )
								line = "#none";
                            if ( line.equals("PLAYER") || line.equals("JUGADOR") || line.equals("JUGADOR") || line.equals("XOGADOR") )
                                line = "#player";
							GameState.playerTypeOptions[i] = line;
							if ( line.equals("null"))
								GameState.playerTypeOptions[i] = null;
						}
					}
				}
				
				// comprobar que no hay 2 iguales
				boolean mismo = false;
				for ( int i=0; i<=GameState.playerTypeOptions.length-1; i++ ){

					String aux = GameState.playerTypeOptions[i];
					for ( int j=0; j<=GameState.playerTypeOptions.length-1; j++ ){
						if ( j != i && aux != null )
							if ( aux.equals( GameState.playerTypeOptions[j]))
								mismo = true;
					}
				}
				
				boolean cargarDef = mismo;
				
				// comprobar que hay el número correcto de playerOptions
				int contador = 0;
				for ( int i=0; i<=GameState.playerTypeOptions.length-1; i++ ){
					if ( GameState.playerTypeOptions[i] != null ){
                        if ( GameState.playerTypeOptions[i].equals("#player") ) contador++;
                        if ( GameState.playerTypeOptions[i].equals("CPU *") ) contador++;
                        if ( GameState.playerTypeOptions[i].equals("CPU **") ) contador++;
                        if ( GameState.playerTypeOptions[i].equals("CPU ***") ) contador++;
                        if ( GameState.playerTypeOptions[i].equals("#none") ) contador++;
					}
				}
				
				boolean cargarTipos = false;
				if ( contador != 5 ) { cargarTipos = true; cargarDef = true; }
				
				if ( cargarDef){
					
					// borrar todas las opciones
					for ( int i=0; i<=GameState.playerTypeOptions.length-1; i++ ){
						GameState.playerTypeOptions[i] = null;
					}
					
					int p=0;
					// si faltan opciones, los nombres propios de playerTypes se cargan al principio
					if ( cargarTipos ){
						
						
						p = 0;
						
		            	for ( int i=1; i <= (GameState.playerTypes.length-1); i++ ) {
		            		
                            if ( ! GameState.playerTypes[i].equals("#none") &&

                                    ! GameState.playerTypes[i].equals("#player") &&
                                    ! GameState.playerTypes[i].equals("PLAYER") &&

                                    ! GameState.playerTypes[i].equals("NONE") &&
                                    ! GameState.playerTypes[i].equals("JUGADOR") &&

                                    ! GameState.playerTypes[i].equals("NINGUNO") &&
                                    ! GameState.playerTypes[i].equals("JUGADOR") &&

                                    ! GameState.playerTypes[i].equals("CAP") &&
                                    ! GameState.playerTypes[i].equals("XOGADOR") &&

                                    ! GameState.playerTypes[i].equals("NINGÚN") &&

                                    ! GameState.playerTypes[i].equals("CPU *") &&
		            				! GameState.playerTypes[i].equals("CPU **") &&
		            				! GameState.playerTypes[i].equals("CPU ***") ) {

                                GameState.playerTypeOptions[p] = GameState.playerTypes[i];
                                p++;
                            }

                            if ( GameState.playerTypes[i].equals("PLAYER") || GameState.playerTypes[i].equals("JUGADOR") || GameState.playerTypes[i].equals("XOGADOR"))
                                GameState.playerTypes[i] = "#player";

                            if ( GameState.playerTypes[i].equals("NONE") || GameState.playerTypes[i].equals("NINGUNO") || GameState.playerTypes[i].equals("CAP") || GameState.playerTypes[i].equals("NINGÚN"))
                                GameState.playerTypes[i] = "#none";
						}
		            	
					}
						
		            	// cargar nuevas opciones
                        GameState.playerTypeOptions[p] = "#player";
                        p++;
                        GameState.playerTypeOptions[p] = "CPU *";
                        p++;
                        GameState.playerTypeOptions[p] = "CPU **";
                        p++;
                        GameState.playerTypeOptions[p] = "CPU ***";
                        p++;
                        GameState.playerTypeOptions[p] = "#none";



		            	// actualizar los nombres en pantalla
						Button b = (Button) findViewById(R.id.Button01);
                        if ( GameState.playerTypes[1].equals("#player") )
                            b.setText( GameUtils.getString(R.array.mPLAYER));
                        else if ( GameState.playerTypes[1].equals("#none") )
                            b.setText( GameUtils.getString(R.array.mNONE));
                        else
                            b.setText( GameState.playerTypes[1] );

						Button b2 = (Button) findViewById(R.id.Button02);
                        if ( GameState.playerTypes[2].equals("#player") )
                            b2.setText( GameUtils.getString(R.array.mPLAYER));
                        else if ( GameState.playerTypes[2].equals("#none") )
                            b2.setText( GameUtils.getString(R.array.mNONE));
                        else
                            b2.setText( GameState.playerTypes[2] );

						
						Button b3 = (Button) findViewById(R.id.Button03);
                        if ( GameState.playerTypes[3].equals("#player") )
                            b3.setText( GameUtils.getString(R.array.mPLAYER));
                        else if ( GameState.playerTypes[3].equals("#none") )
                            b3.setText( GameUtils.getString(R.array.mNONE));
                        else
                            b3.setText( GameState.playerTypes[3] );
						
						Button b4 = (Button) findViewById(R.id.Button04);
                        if ( GameState.playerTypes[4].equals("#player") )
                            b4.setText( GameUtils.getString(R.array.mPLAYER));
                        else if ( GameState.playerTypes[4].equals("#none") )
                            b4.setText( GameUtils.getString(R.array.mNONE));
                        else
                            b4.setText( GameState.playerTypes[4] );

						
						Button b5 = (Button) findViewById(R.id.Button05);
                        if ( GameState.playerTypes[5].equals("#player") )
                            b5.setText( GameUtils.getString(R.array.mPLAYER));
                        else if ( GameState.playerTypes[5].equals("#none") )
                            b5.setText( GameUtils.getString(R.array.mNONE));
                        else
                            b5.setText( GameState.playerTypes[5] );
						
						Button b6 = (Button) findViewById(R.id.Button06);
                        if ( GameState.playerTypes[6].equals("#player") )
                            b6.setText( GameUtils.getString(R.array.mPLAYER));
                        else if ( GameState.playerTypes[6].equals("#none") )
                            b6.setText( GameUtils.getString(R.array.mNONE));
                        else
                            b6.setText( GameState.playerTypes[6] );
		            	
				}
				
				
					
				// convertir el antiguo tipo "CPU"
                if ( GameState.player1Name.equals("CPU")){
                    GameState.player1Name = "CPU **";
                    GameState.playerTypes[1] = "CPU **";
                }
                if ( GameState.player2Name.equals("CPU")){
                    GameState.player2Name = "CPU **";
                    GameState.playerTypes[2] = "CPU **";
                }
                if ( GameState.player3Name.equals("CPU")){
                    GameState.player3Name = "CPU **";
                    GameState.playerTypes[3] = "CPU **";
                }
                if ( GameState.player4Name.equals("CPU")){
                    GameState.player4Name = "CPU **";
                    GameState.playerTypes[4] = "CPU **";
                }
                if ( GameState.player5Name.equals("CPU")){
                    GameState.player5Name = "CPU **";
                    GameState.playerTypes[5] = "CPU **";
                }
                if ( GameState.player6Name.equals("CPU")){
                    GameState.player6Name = "CPU **";
                    GameState.playerTypes[6] = "CPU **";
                }
				// igualar playerTypes con los nombres de CPU y ninguno
                if ( GameState.player1Name.equals("CPU *") && ! GameState.playerTypes[1].equals("CPU *") ){ GameState.playerTypes[1] = "CPU *"; }
                if ( GameState.player2Name.equals("CPU *") && ! GameState.playerTypes[2].equals("CPU *") ){ GameState.playerTypes[2] = "CPU *"; }
                if ( GameState.player3Name.equals("CPU *") && ! GameState.playerTypes[3].equals("CPU *") ){ GameState.playerTypes[3] = "CPU *"; }
                if ( GameState.player4Name.equals("CPU *") && ! GameState.playerTypes[4].equals("CPU *") ){ GameState.playerTypes[4] = "CPU *"; }
                if ( GameState.player5Name.equals("CPU *") && ! GameState.playerTypes[5].equals("CPU *") ){ GameState.playerTypes[5] = "CPU *"; }
                if ( GameState.player6Name.equals("CPU *") && ! GameState.playerTypes[6].equals("CPU *") ){ GameState.playerTypes[6] = "CPU *"; }

                if ( GameState.player1Name.equals("CPU **") && ! GameState.playerTypes[1].equals("CPU **") ){ GameState.playerTypes[1] = "CPU **"; }
                if ( GameState.player2Name.equals("CPU **") && ! GameState.playerTypes[2].equals("CPU **") ){ GameState.playerTypes[2] = "CPU **"; }
                if ( GameState.player3Name.equals("CPU **") && ! GameState.playerTypes[3].equals("CPU **") ){ GameState.playerTypes[3] = "CPU **"; }
                if ( GameState.player4Name.equals("CPU **") && ! GameState.playerTypes[4].equals("CPU **") ){ GameState.playerTypes[4] = "CPU **"; }
                if ( GameState.player5Name.equals("CPU **") && ! GameState.playerTypes[5].equals("CPU **") ){ GameState.playerTypes[5] = "CPU **"; }
                if ( GameState.player6Name.equals("CPU **") && ! GameState.playerTypes[6].equals("CPU **") ){ GameState.playerTypes[6] = "CPU **"; }

                if ( GameState.player1Name.equals("CPU ***") && ! GameState.playerTypes[1].equals("CPU ***") ){ GameState.playerTypes[1] = "CPU ***"; }
                if ( GameState.player2Name.equals("CPU ***") && ! GameState.playerTypes[2].equals("CPU ***") ){ GameState.playerTypes[2] = "CPU ***"; }
                if ( GameState.player3Name.equals("CPU ***") && ! GameState.playerTypes[3].equals("CPU ***") ){ GameState.playerTypes[3] = "CPU ***"; }
                if ( GameState.player4Name.equals("CPU ***") && ! GameState.playerTypes[4].equals("CPU ***") ){ GameState.playerTypes[4] = "CPU ***"; }
                if ( GameState.player5Name.equals("CPU ***") && ! GameState.playerTypes[5].equals("CPU ***") ){ GameState.playerTypes[5] = "CPU ***"; }
                if ( GameState.player6Name.equals("CPU ***") && ! GameState.playerTypes[6].equals("CPU ***") ){ GameState.playerTypes[6] = "CPU ***"; }

                if ( GameState.player1Name.equals("none") && ! GameState.playerTypes[1].equals("#none")){ GameState.playerTypes[1] = "#none"; }
                if ( GameState.player2Name.equals("none") && ! GameState.playerTypes[2].equals("#none")){ GameState.playerTypes[2] = "#none"; }
                if ( GameState.player3Name.equals("none") && ! GameState.playerTypes[3].equals("#none")){ GameState.playerTypes[3] = "#none"; }
                if ( GameState.player4Name.equals("none") && ! GameState.playerTypes[4].equals("#none")){ GameState.playerTypes[4] = "#none"; }
                if ( GameState.player5Name.equals("none") && ! GameState.playerTypes[5].equals("#none")){ GameState.playerTypes[5] = "#none"; }
                if ( GameState.player6Name.equals("none") && ! GameState.playerTypes[6].equals("#none")){ GameState.playerTypes[6] = "#none"; }


				// playerTypes que no estan en las opciones pasan a CPU **
				for (int i = 1; i<=6; i++){
					boolean si = false;
					for ( int j=0; j<GameState.playerTypeOptions.length; j++ ){
						if (  GameState.playerTypes[i] != null && GameState.playerTypeOptions[j] != null && GameState.playerTypes[i].equals(GameState.playerTypeOptions[j]) )
							si = true;
					}
					
					if ( si == false ) {
						GameState.playerTypes[i] = "CPU **";
						
						if (i==1){ GameState.player1Name = "CPU **"; }
						if (i==2){ GameState.player2Name = "CPU **"; }
						if (i==3){ GameState.player3Name = "CPU **"; }
						if (i==4){ GameState.player4Name = "CPU **"; }
						if (i==5){ GameState.player5Name = "CPU **"; }
						if (i==6){ GameState.player6Name = "CPU **"; }
					}
				}

				
				// limit
				try {
					
					line = reader.readLine();
				} catch (IOException e3) {
					line = null;
					e3.printStackTrace();
				}
				if ( line != null){
					try {
						GameState.limitA = Integer.valueOf(line);
					} catch( NumberFormatException e) {
						e.printStackTrace();
						GameState.limitA = 0;
					}
				} else
					GameState.limitA = 0;
				
				// diceAuto
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("DadoAuto 1"))
						GameState.diceAuto = true;
                    else
                        GameState.diceAuto = false;
				}
				
				// seleccionAlt
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					
						if ( line.equals("SeleccionAlt 1"))
							GameState.seleccionAlt = true;
						else
							GameState.seleccionAlt = false;
				}
				
				// enviarUltima
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("EnviarUltima 1"))
						GameState.enviarUltima = true;
                    else
                        GameState.enviarUltima = false;
				}
				
				// contar20
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("Contar20SacarFicha 1"))
						GameState.contar20SacarFicha = true;
                    else
                        GameState.contar20SacarFicha = false;
				}
				
				// sacar2Fichas
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("Sacar2Fichas 1"))
						GameState.sacar2Fichas = true;
                    else
                        GameState.sacar2Fichas = false;
				}
				// barreraSoloSeguro
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("BarreraSoloSeguro 1")) {
						GameState.barreraSoloSeguro = true;
					} else
						GameState.barreraSoloSeguro = false;
				} else {
					GameState.barreraSoloSeguro = false;
				}
				// sacar2FichasCon4
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("Sacar2FichasCon4 1")) {
						GameState.sacar2FichasCon4 = true;
					} else
						GameState.sacar2FichasCon4 = false;
				} else {
					GameState.sacar2FichasCon4 = false;
				}
				
				
				// noSacarCon5
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("NoSacarCon5 1")) {
						GameState.noSacarCon5 = true;
					} else
						GameState.noSacarCon5 = false;
				} else {
					GameState.noSacarCon5 = false;
				}

				// playerCount
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("Tab para 3") )
						GameState.playerCount = 3;
					if ( line.equals("Tab para 4") )
						GameState.playerCount = 4;
					if ( line.equals("Tab para 5") )
						GameState.playerCount = 5;
					if ( line.equals("Tab para 6") )
						GameState.playerCount = 6;
				}
		        ToggleButton tab3 = (ToggleButton) findViewById(R.id.toggleButton3);
		        ToggleButton tab4 = (ToggleButton) findViewById(R.id.toggleButton4);
		        ToggleButton tab5 = (ToggleButton) findViewById(R.id.toggleButton5);
		        ToggleButton tab6 = (ToggleButton) findViewById(R.id.toggleButton6);
				if ( GameState.playerCount == 3 ) tab3.performClick();
		        if ( GameState.playerCount == 4 ) tab4.performClick();
				if ( GameState.playerCount == 5 ) tab5.performClick();
				if ( GameState.playerCount == 6 ) tab6.performClick();
				
				
				// limit
				try {
					line = reader.readLine();
				} catch (IOException e) {
					line = null;
					e.printStackTrace();
				}
				if ( line != null){
					try {
						GameState.limitB = Integer.valueOf(line);
					} catch( NumberFormatException e) {
						e.printStackTrace();
						GameState.limitB = 0;
					}
				}
				
				// limit
				try {
					line = reader.readLine();
				} catch (IOException e) {
					line = null;
					e.printStackTrace();
				}
				if ( line != null){
					try {
						GameState.limitC = Integer.valueOf(line);
					} catch( NumberFormatException e) {
						e.printStackTrace();
						GameState.limitC = 0;
					}
				}
				
				// limit
				try {
					line = reader.readLine();
				} catch (IOException e) {
					line = null;
					e.printStackTrace();
				}
				if ( line != null){
					try {
						GameState.limitD = Integer.valueOf(line);
					} catch( NumberFormatException e) {
						e.printStackTrace();
						GameState.limitD = 0;
					}
				}
				
				// limit
				try {
					line = reader.readLine();
				} catch (IOException e) {
					line = null;
					e.printStackTrace();
				}
				if ( line != null){
					try {
						GameState.limitE = Integer.valueOf(line);
					} catch( NumberFormatException e) {
						e.printStackTrace();
						GameState.limitE = 0;
					}
				}
				
				// contar12
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("Contar12 1")) {
						GameState.contar12 = true;
					} else
						GameState.contar12 = false;
				} else
					GameState.contar12 = false;
				
				// seguroPrimero
				try {
					line = reader.readLine();
				} catch (IOException e) {
					line = null;
					e.printStackTrace();
				}
				if ( line!=null ) {
					if ( line.equals("SeguroPrimero 1") )
						GameState.seguroPrimero = true;
					else
						GameState.seguroPrimero = false;
				} else
					GameState.seguroPrimero = false;
				
				// equipos
				try {
					line = reader.readLine();
				} catch (IOException e) {
					line = null;
					e.printStackTrace();
				}
				if ( line!=null ) {
					if ( line.equals("Equipos 1") )
						GameState.equipos = true;
					else
						GameState.equipos = false;
				} else
					GameState.equipos = false;
				
				// equiposShow
				try {
					line = reader.readLine();
				} catch (IOException e) {
					line = null;
					e.printStackTrace();
				}
				if ( line!=null ) {
					if ( line.equals("EquiposShow 1") )
						GameState.equiposShow = true;
					else
						GameState.equiposShow = false;
				} else
					GameState.equiposShow = false;
				

				// equiposValues
				for ( int i=1; i<=6; i++ ){
					try {
						line = reader.readLine();
					} catch (IOException e) {
						line = null;
						e.printStackTrace();
					}
					if ( line!=null ) {
						GameState.equipoIndex[i] = Integer.valueOf(line);
					} else
						GameState.equipoIndex[i] = 0;
				}
				
				// contar equipos
				try {
					line = reader.readLine();
				} catch (IOException e) {
					line = null;
					e.printStackTrace();
				}
				if ( line!=null ) {
					if ( line.equals("ContEquipo 1") )
						GameState.contEquipo = true;
					else
						GameState.contEquipo = false;
				}
				
				// cont y contEquipo no pueden estar activos a la vez
				if ( GameState.contEnabled ){
					if ( GameState.contEquipo ){
						GameState.contEnabled  = false;
						GameState.contEquipo = false;
					}
				}
				
				// mantener pantalla
				try {
					line = reader.readLine();
				} catch (IOException e) {
					line = null;
					e.printStackTrace();
				}
				if ( line!=null ) {
					if ( line.equals("MnMantenerPantallaON 1") )
						GameState.mantenerPantalla = true;
					else
						GameState.mantenerPantalla = false;
				}
				
				// contar6
				try {
					line = reader.readLine();
				} catch (IOException e) {
					line = null;
					e.printStackTrace();
				}
				if ( line!=null ) {
					if ( line.equals("Contar6 1") )
						GameState.contar6 = true;
					else
						GameState.contar6 = false;
				} else
					GameState.contar6 = false;
				// contar7
				try {
					line = reader.readLine();
				} catch (IOException e) {
					line = null;
					e.printStackTrace();
				}
				if ( line!=null ) {
					if ( line.equals("Contar7 1") )
						GameState.contar7 = true;
					else
						GameState.contar7 = false;
				} else
					GameState.contar7 = false;
				
				// Comprobacion de validez sobre contar6 contar7 y contar12
				if ( GameState.contar6 == false ){
					if ( GameState.contar7 == false ){
						if ( GameState.contar12 == false ){
							GameState.contar7 = true;
						}
					}
				}
				
				// barreras de distintos jugadores
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("MnBarrerasDistJug 1"))
						GameState.barrerasDistJug = true;
                    else
                        GameState.barrerasDistJug = false;
				} else
					GameState.barrerasDistJug = false;
				
				
				// barreras del mismo equipo
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("MnBarrerasMismoEquipo 1"))
						GameState.barrerasMismoEquipo = true;
                    else
                        GameState.barrerasMismoEquipo = false;
				} else
					GameState.barrerasMismoEquipo = false;

				
				
				// barra de notificaciones
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("MnMostrarNotBar 1"))
						GameState.mostrarNotBar = true;
                    else
                        GameState.mostrarNotBar = false;
				}
				
				if ( GameState.mostrarNotBar ) {
					getWindow().clearFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN );
				} else {
					getWindow().addFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN );
				}
				
				
				// mantener orientacion activada?
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("bMantenerOrientacion 1"))
						GameState.mantenerOrientacion = true;
                    else
                        GameState.mantenerOrientacion = false;
				}
				
				
				// orientacion actual
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					try {
						GameState.orientationMode = Integer.valueOf(line);
					} catch( NumberFormatException e) {
						e.printStackTrace();
						GameState.orientationMode = 1;
					}
				}
				
				// Cheats
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("MnCheats 1"))
						GameState.cheats = true;
                    else
                        GameState.cheats = false;
				} else
					GameState.cheats = false;
				
				// Mover todas las amigas
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("MnMoverAmigas 1"))
						GameState.moverAmigas = true;
                    else
                        GameState.moverAmigas = false;
				} else
					GameState.moverAmigas = false;
				
				// Mover amigas no puedo
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("MnMoverAmigasNoPuedoMover 1"))
						GameState.moverAmigasNoPuedo = true;
                    else
                        GameState.moverAmigasNoPuedo = false;
				} else
					GameState.moverAmigasNoPuedo = false;
				
				// eliminar seises
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("Mn3SeisEliminar 1"))
						GameState.mn3SeisEliminar = true;
                    else
                        GameState.mn3SeisEliminar = false;
				} else
					GameState.mn3SeisEliminar = true;
				
				// saltar turno 3 seises
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("Mn3SeisSaltarTurno 1"))
						GameState.mn3SeisSaltarTurno = true;
                    else
                        GameState.mn3SeisSaltarTurno = false;
				} else
					GameState.mn3SeisSaltarTurno = false;
				
				// seguir moviendo 
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("Mn3SeisSeguir 1"))
						GameState.mn3SeisSeguir = true;
                    else
                        GameState.mn3SeisSeguir = false;
				} else
					GameState.mn3SeisSeguir = false;
				
				// Seguro es zona segura
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("Mn3SeisSeguroEsZonaSegura 1"))
						GameState.mn3SeisSeguroZona = true;
                    else
                        GameState.mn3SeisSeguroZona = false;
				} else
					GameState.mn3SeisSeguroZona = false;
				
				
				// parpadear
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("MnParpadear 1"))
						GameState.parpadear = true;
                    else
                        GameState.parpadear = false;
				} else
					GameState.parpadear= true;
				
				// MnMoverAmigas Siempre
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("MnMoverAmigasSiempre 1"))
						GameState.moverAmigasSiempre = true;
                    else
                        GameState.moverAmigasSiempre = false;
				} else
					GameState.moverAmigasSiempre = false;
				
				// modeValue
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					try{
						GameState.modeValue = Integer.valueOf(line);
					} catch ( NumberFormatException e){
						e.printStackTrace();
						GameState.modeValue = 1;
					}
				}
				
				// MnVar Sacar 2 Fichas Siempre
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("MnVarSacar2FichasSiempre 1"))
						GameState.sacar2FichasSiempre = true;
                    else
                        GameState.sacar2FichasSiempre = false;
				} else
					GameState.sacar2FichasSiempre = false;
				
				// MnCheat2
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("MnCheat2 1"))
						GameState.cheat2 = true;
                    else
                        GameState.cheat2 = false;
				} else
					GameState.cheat2 = false;
				
				
				// porcentaje de cheat2
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					GameState.cheat2Percent = Integer.valueOf(line);
				} else
					GameState.cheat2Percent = 50;
		        
				try {
			        SeekBar sFich = ((SeekBar) findViewById(R.id.SeekCPU));
			        sFich.setProgress( GameState.cheat2Percent );
				} catch( Exception e ) {
					e.printStackTrace();
				}
		        
				try {
					TextView t = (TextView) findViewById(R.id.txCheat2tpp);
					String s = String.valueOf( GameState.cheat2Percent );
					s += "%";
					t.setText( s );
				} catch ( Exception e ) {
					e.printStackTrace();
				}
				
				// turbo
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("MnTurbo 1"))
						GameState.turbo = true;
                    else
                        GameState.turbo = false;
				} else
					GameState.turbo = false;
				
				// finQueda1
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("FinQueda1 1"))
						GameState.finQueda1 = true;
                    else
                        GameState.finQueda1 = false;
				} else
					GameState.finQueda1 = false;
				
				// eliminar ultima movida con 3 seises
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("Mn3SeisEliminarUltimaMov 1"))
						GameState.eliminarUltimaMov = true;
                    else
                        GameState.eliminarUltimaMov = false;
				} else
					GameState.eliminarUltimaMov = false;
				
				if ( GameState.eliminarUltimaMov == true && GameState.mn3SeisEliminar == true )
					GameState.eliminarUltimaMov = false;
				
				
				// numFichas
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("NumFichas 1"))
						GameState.pieceCount = 1;
					if ( line.equals("NumFichas 2"))
						GameState.pieceCount = 2;
					if ( line.equals("NumFichas 3"))
						GameState.pieceCount = 3;
					if ( line.equals("NumFichas 4"))
						GameState.pieceCount = 4;
					if ( line.equals("NumFichas 5"))
						GameState.pieceCount = 5;
					if ( line.equals("NumFichas 6"))
						GameState.pieceCount = 6;
					if ( line.equals("NumFichas 7"))
						GameState.pieceCount = 7;
					if ( line.equals("NumFichas 8"))
						GameState.pieceCount = 8;
				} else
					GameState.pieceCount = 4;
				
				// MnVarSlots
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("MnVarSlots 1"))
						GameState.lockedFlag = true;
					else
						GameState.lockedFlag = false;
				} else
					GameState.lockedFlag = false;
				
				// MnCheat3
				try {
					line = reader.readLine();
				} catch (IOException e4) {
					line = null;
					e4.printStackTrace();
				}
				if ( line != null){
					if ( line.equals("MnCheat3 1"))
						GameState.cheat3 = true;
					else
						GameState.cheat3 = false;
				} else
					GameState.cheat3 = false;
	            
	    	} // si existe ParchisDefault2
			
			try {
				inputStream.close();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			
		} catch (IOException e) {
			
			ToggleButton tab3 = (ToggleButton) findViewById(R.id.toggleButton3);
	        ToggleButton tab4 = (ToggleButton) findViewById(R.id.toggleButton4);
	        ToggleButton tab5 = (ToggleButton) findViewById(R.id.toggleButton5);
	        ToggleButton tab6 = (ToggleButton) findViewById(R.id.toggleButton6);
				
			if ( GameState.playerCount == 3 ) tab3.performClick();
			if ( GameState.playerCount == 4 ) tab4.performClick();
			if ( GameState.playerCount == 5 ) tab5.performClick();
			if ( GameState.playerCount == 6 ) tab6.performClick();
			
		}
	
		// Check CPU types error
		
		if ( GameState.player1Name.equals("none") && ! GameState.playerTypes[1].equals("#none")){ GameState.playerTypes[1] = "#none"; }
		if ( GameState.player2Name.equals("none") && ! GameState.playerTypes[2].equals("#none")){ GameState.playerTypes[2] = "#none"; }
		if ( GameState.player3Name.equals("none") && ! GameState.playerTypes[3].equals("#none")){ GameState.playerTypes[3] = "#none"; }
		if ( GameState.player4Name.equals("none") && ! GameState.playerTypes[4].equals("#none")){ GameState.playerTypes[4] = "#none"; }
		if ( GameState.player5Name.equals("none") && ! GameState.playerTypes[5].equals("#none")){ GameState.playerTypes[5] = "#none"; }
		if ( GameState.player6Name.equals("none") && ! GameState.playerTypes[6].equals("#none")){ GameState.playerTypes[6] = "#none"; }
		
		if ( GameState.player1Name.equals("CPU *") && ! GameState.playerTypes[1].equals("CPU *") ){ GameState.playerTypes[1] = "CPU *"; }
		if ( GameState.player2Name.equals("CPU *") && ! GameState.playerTypes[2].equals("CPU *") ){ GameState.playerTypes[2] = "CPU *"; }
		if ( GameState.player3Name.equals("CPU *") && ! GameState.playerTypes[3].equals("CPU *") ){ GameState.playerTypes[3] = "CPU *"; }
		if ( GameState.player4Name.equals("CPU *") && ! GameState.playerTypes[4].equals("CPU *") ){ GameState.playerTypes[4] = "CPU *"; }
		if ( GameState.player5Name.equals("CPU *") && ! GameState.playerTypes[5].equals("CPU *") ){ GameState.playerTypes[5] = "CPU *"; }
		if ( GameState.player6Name.equals("CPU *") && ! GameState.playerTypes[6].equals("CPU *") ){ GameState.playerTypes[6] = "CPU *"; }
		
		if ( GameState.player1Name.equals("CPU **") && ! GameState.playerTypes[1].equals("CPU **") ){ GameState.playerTypes[1] = "CPU **"; }
		if ( GameState.player2Name.equals("CPU **") && ! GameState.playerTypes[2].equals("CPU **") ){ GameState.playerTypes[2] = "CPU **"; }
		if ( GameState.player3Name.equals("CPU **") && ! GameState.playerTypes[3].equals("CPU **") ){ GameState.playerTypes[3] = "CPU **"; }
		if ( GameState.player4Name.equals("CPU **") && ! GameState.playerTypes[4].equals("CPU **") ){ GameState.playerTypes[4] = "CPU **"; }
		if ( GameState.player5Name.equals("CPU **") && ! GameState.playerTypes[5].equals("CPU **") ){ GameState.playerTypes[5] = "CPU **"; }
		if ( GameState.player6Name.equals("CPU **") && ! GameState.playerTypes[6].equals("CPU **") ){ GameState.playerTypes[6] = "CPU **"; }
		
		if ( GameState.player1Name.equals("CPU ***") && ! GameState.playerTypes[1].equals("CPU ***") ){ GameState.playerTypes[1] = "CPU ***"; }
		if ( GameState.player2Name.equals("CPU ***") && ! GameState.playerTypes[2].equals("CPU ***") ){ GameState.playerTypes[2] = "CPU ***"; }
		if ( GameState.player3Name.equals("CPU ***") && ! GameState.playerTypes[3].equals("CPU ***") ){ GameState.playerTypes[3] = "CPU ***"; }
		if ( GameState.player4Name.equals("CPU ***") && ! GameState.playerTypes[4].equals("CPU ***") ){ GameState.playerTypes[4] = "CPU ***"; }
		if ( GameState.player5Name.equals("CPU ***") && ! GameState.playerTypes[5].equals("CPU ***") ){ GameState.playerTypes[5] = "CPU ***"; }
		if ( GameState.player6Name.equals("CPU ***") && ! GameState.playerTypes[6].equals("CPU ***") ){ GameState.playerTypes[6] = "CPU ***"; }
		
	}
}
