package com.BelveTro.Parchis;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

/** Borra la base de datos de estadisticas
y cierra el activity para que se vuelva a leer vacía */
class DeleteStatsClickListener implements View.OnClickListener
{
    final globalstats stats;

	private final Dialog dialog;
    

	DeleteStatsClickListener(globalstats statsActivity, Dialog dialog)
	{
		  stats=statsActivity;
		  this.dialog=dialog;
	}

	@Override
	public void onClick(View v)
	{
		// Removes the whole Stats.db file, so statistics for every player count go, not just the
		// selected tab's.
		Parchis.getContext().deleteDatabase("Stats.db");
        
        stats.showToast(GameUtils.getString(R.array.mSTDeleteStats));
        dialog.dismiss();
        
        Intent i = new Intent();
	    stats.setResult(stats.RESULT_OK, i);
	    stats.finish();
	}
}
