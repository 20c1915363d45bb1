/*
 * Base class for a custom dialog with no title that can be cancelled. It inflates
 * toast_layout_nombres, fills the title, the message and three buttons with text from
 * GameUtils.getString, and applies the static GameState.typeface to every text view and to the
 * edit field. The buttons are tagged 1, 2 and 3 and all report to this dialog as their click
 * listener, so a concrete subclass must supply onClick and tell the buttons apart by tag.
 */
package com.BelveTro.Parchis;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public abstract class PlayerNamesDialog extends Dialog implements
android.view.View.OnClickListener
{
	public PlayerNamesDialog(Context context)
	{
	        super(context);
	        // This must run before setContentView, because Android refuses window features once
	        // content has been added.
	        requestWindowFeature(Window.FEATURE_NO_TITLE);
	        setContentView(R.layout.toast_layout_nombres);
	    	setCancelable(true);
	    	
	    	
	    	TextView txVTit     = (TextView)findViewById(R.id.txAVISOtitulo);
			TextView txVMensaje = (TextView)findViewById(R.id.txINFO);

			Button botonPOK       = (Button)findViewById(R.id.B1);
		    Button botonPBorrar = (Button)findViewById(R.id.B2);
		    Button botonPCancelar = (Button)findViewById(R.id.B3);
			
		    EditText etE = (EditText)findViewById(R.id.etNOMBRE);
			
        	txVTit.setText(GameUtils.getString(R.array.mPlayerNames));
			txVMensaje.setText(GameUtils.getString(R.array.mAddDelete));
			
			botonPOK.setText(GameUtils.getString(R.array.mAdd));
			botonPBorrar.setText(GameUtils.getString(R.array.mDelete));
			botonPCancelar.setText(GameUtils.getString(R.array.mCancel));

			txVTit.setTypeface(GameState.typeface);
			txVMensaje.setTypeface(GameState.typeface);
			botonPOK.setTypeface(GameState.typeface);
			botonPBorrar.setTypeface(GameState.typeface);
			botonPCancelar.setTypeface(GameState.typeface);
			etE.setTypeface(GameState.typeface);
			
			botonPOK.setTag(Integer.valueOf(1));
			botonPBorrar.setTag(Integer.valueOf(2));
			botonPCancelar.setTag(Integer.valueOf(3));

			botonPOK.setOnClickListener(this);
			botonPBorrar.setOnClickListener(this);
			botonPCancelar.setOnClickListener(this);
	}
		

}
