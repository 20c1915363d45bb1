/*
 * Shows the game's rule variations as a page of checkboxes, a piece-count seek bar and option
 * menu, all mirroring static fields of GameState. onCreate inflates the layout, sets the localized
 * texts, locks or unlocks controls and attaches the seek bar and ad listeners. onResume may reload
 * a backup and copies every flag and the shared typeface onto the controls. Each click handler
 * writes its box back to GameState and clears boxes of the same group. onPause saves to
 * backup.txt, can post a reminder notification, and finishes the screen, while ad callbacks swap
 * between the ad view and a fallback image button.
 */
package com.BelveTro.Parchis;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.ads.AdView;
import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;

/**
 * The activity keeps no copy of the rules: every checkbox reads from and writes to a static
 * GameState field, so each click changes the shared rules at once, before any save.
 */
public class variaciones extends Activity implements AdListener  {
	
    /**
     * Found in onCreate with this activity as its listener, and released in onDestroy.
     */
    private AdView adView;
   	/**
   	 * Set to true only when the user leaves through the back key or the Back menu item; onPause
   	 * reads it to skip the reminder, and onKeyDown resets it to false on any other key.
   	 */
   	private boolean leaving=false;
   	/**
   	 * Fetched in onCreate; onKeyDown needs it to send the volume keys to the music stream.
   	 */
   	private AudioManager audioManager;
   	
   	/**
   	 * Gives every heading and checkbox its localized text through GameUtils.getString with an
   	 * array resource id; it runs after setContentView in onCreate, because findViewById finds
   	 * nothing before the layout is inflated.
   	 */
   	private void setLabels() {
   		TextView tv=(TextView)findViewById(R.id.textView1);
   		tv.setText(GameUtils.getString(R.array.mVarVariations));
   		CheckBox cb=(CheckBox)findViewById(R.id.checkBoxV1);
   		cb.setText(GameUtils.getString(R.array.mVarStart1pawn)); 
   		((CheckBox)findViewById(R.id.checkBoxV2)).setText(GameUtils.getString(R.array.mVarCounter));
   		((TextView)findViewById(R.id.TextViewSacar5)).setText(GameUtils.getString(R.array.mVarRoll5));
   		((CheckBox)findViewById(R.id.checkBoxV3)).setText(GameUtils.getString(R.array.mVarRoll5send));
   		((CheckBox)findViewById(R.id.checkBoxV4)).setText(GameUtils.getString(R.array.mVarRoll5Count20));
   		((CheckBox)findViewById(R.id.checkBoxV5)).setText(GameUtils.getString(R.array.mVarRoll5Release2first));
   		((CheckBox)findViewById(R.id.checkBoxV6)).setText(GameUtils.getString(R.array.mVarRoll5Release2if4));
   		((CheckBox)findViewById(R.id.checkBoxV8b)).setText(GameUtils.getString(R.array.mVarRoll5Release2always));
   		((CheckBox)findViewById(R.id.checkBoxV7)).setText(GameUtils.getString(R.array.mVarJumpBlock));
   		((CheckBox)findViewById(R.id.checkBoxV8)).setText(GameUtils.getString(R.array.mVar5noforce)); 		
   		((TextView)findViewById(R.id.textViewContar)).setText(GameUtils.getString(R.array.mVarRoll6));
   		((CheckBox)findViewById(R.id.checkBoxV9a)).setText(GameUtils.getString(R.array.mVarRoll6Count6));
   		((CheckBox)findViewById(R.id.checkBoxV9b)).setText(GameUtils.getString(R.array.mVarRoll6Count7));
   		((CheckBox)findViewById(R.id.checkBoxV9c)).setText(GameUtils.getString(R.array.mVarRoll6Count12));
   		((TextView)findViewById(R.id.textViewNumFichas)).setText(GameUtils.getString(R.array.mVarNumFichas));
   		TextView tvNF=((TextView)findViewById(R.id.textViewNumFichasN));
   		
   		// Singular word for exactly one piece, plural for more, so 3 pieces shows "3 " plus the
   		// plural word; at zero or below neither branch runs and the layout text stays.
   		if(GameState.pieceCount==1)
   			tvNF.setText("1 "+GameUtils.getString(R.array.mVarFichaSing));
   		if(GameState.pieceCount>1)
   			tvNF.setText(GameState.pieceCount+" "+GameUtils.getString(R.array.mVarFichaPlural));
   		
   		((CheckBox)findViewById(R.id.checkBoxV10)).setText(GameUtils.getString(R.array.mVarBeforeEnter));
   		((CheckBox)findViewById(R.id.checkBoxV11)).setText(GameUtils.getString(R.array.mVarBlockDiff));
   		((CheckBox)findViewById(R.id.checkBoxV12)).setText(GameUtils.getString(R.array.mVarBlockSame));
   		((TextView)findViewById(R.id.textViewMoverAmigas)).setText(GameUtils.getString(R.array.mVarMoveT));
   		((CheckBox)findViewById(R.id.checkBoxV13)).setText(GameUtils.getString(R.array.mVarMoveTfinish));
   		((CheckBox)findViewById(R.id.checkBoxV14)).setText(GameUtils.getString(R.array.mVarMoveTcant));
   		((CheckBox)findViewById(R.id.checkBoxV15)).setText(GameUtils.getString(R.array.mVarMoveTAlways));
   		((TextView)findViewById(R.id.textView3Seis)).setText(GameUtils.getString(R.array.mVarRoll3Six)); 
   		((CheckBox)findViewById(R.id.checkBoxV15a)).setText(GameUtils.getString(R.array.mVarRoll3SixLastUsed6)); 
   		((CheckBox)findViewById(R.id.checkBoxV15b)).setText(GameUtils.getString(R.array.mVarRoll3SixTurn)); 
   		((CheckBox)findViewById(R.id.checkBoxV15c)).setText(GameUtils.getString(R.array.mVarRoll3SixKeep)); 
   		((CheckBox)findViewById(R.id.checkBoxV15d)).setText(GameUtils.getString(R.array.mVarConsiderLast)); 
   		((CheckBox)findViewById(R.id.checkBoxV15e)).setText(GameUtils.getString(R.array.mVarRoll3SixLastMoved)); 
   	}
   	
   	/**
   	 * Locks or unlocks every option control from GameState.gameEnded, re-checks the roll-six
   	 * group, the three-sixes group and the team-move boxes, shows or hides the equalizer-only
   	 * rows, and moves the seek bar to the piece count; onCreate calls it, and onResume calls it
   	 * last.
   	 */
   	public void refreshOptions(){

    	CheckBox cb=(CheckBox)findViewById(R.id.checkBoxV1);
    	CheckBox cbV2=(CheckBox)findViewById(R.id.checkBoxV2);
    	CheckBox cbV3=(CheckBox)findViewById(R.id.checkBoxV3);
    	CheckBox cbV4=(CheckBox)findViewById(R.id.checkBoxV4);
    	CheckBox cbV5=(CheckBox)findViewById(R.id.checkBoxV5);
    	CheckBox cbV6=(CheckBox)findViewById(R.id.checkBoxV6);
    	CheckBox cbV7=(CheckBox)findViewById(R.id.checkBoxV7);
    	CheckBox cbV8=(CheckBox)findViewById(R.id.checkBoxV8);
    	CheckBox cbV8b=(CheckBox)findViewById(R.id.checkBoxV8b);
    	CheckBox cbV9a=(CheckBox)findViewById(R.id.checkBoxV9a);
    	CheckBox cbV9b=(CheckBox)findViewById(R.id.checkBoxV9b);
    	CheckBox cbV9c=(CheckBox)findViewById(R.id.checkBoxV9c);
    	SeekBar sb=(SeekBar)findViewById(R.id.SeekNUMFICHAS);
    	CheckBox cbV10=(CheckBox)findViewById(R.id.checkBoxV10);
    	CheckBox cbV11=(CheckBox)findViewById(R.id.checkBoxV11);
    	CheckBox cbV12=(CheckBox)findViewById(R.id.checkBoxV12);
    	CheckBox cbV13=(CheckBox)findViewById(R.id.checkBoxV13);
    	CheckBox cbV14=(CheckBox)findViewById(R.id.checkBoxV14);
    	CheckBox cbV15=(CheckBox)findViewById(R.id.checkBoxV15);
    	CheckBox cbV15a=(CheckBox)findViewById(R.id.checkBoxV15a);
    	CheckBox cbV15b=(CheckBox)findViewById(R.id.checkBoxV15b);
    	CheckBox cbV15c=(CheckBox)findViewById(R.id.checkBoxV15c);
    	CheckBox cbV15d=(CheckBox)findViewById(R.id.checkBoxV15d);
    	CheckBox cbV15e=(CheckBox)findViewById(R.id.checkBoxV15e);


    	// Heading of the team-move group, hidden and shown together with its boxes below.
    	TextView tv1=(TextView)findViewById(R.id.textViewMoverAmigas);


    	// While a game is still running, every rule control is disabled so the rules can't change
    	// mid-game; only the headings stay as they are.
    	if(!GameState.gameEnded){
    		cb.setEnabled(false);
    		cbV2.setEnabled(false);
    		cbV3.setEnabled(false);
    		cbV4.setEnabled(false);
    		cbV5.setEnabled(false);
    		cbV6.setEnabled(false);
    		cbV7.setEnabled(false);
    		cbV8.setEnabled(false);
    		cbV8b.setEnabled(false);
    		cbV9a.setEnabled(false);
    		cbV9b.setEnabled(false);
    		cbV9c.setEnabled(false);
    		sb.setEnabled(false);
    		cbV10.setEnabled(false);
    		cbV11.setEnabled(false);
    		cbV12.setEnabled(false);
    		cbV13.setEnabled(false);
    		cbV14.setEnabled(false);
    		cbV15.setEnabled(false);
    		cbV15a.setEnabled(false);
    		cbV15b.setEnabled(false);
    		cbV15c.setEnabled(false);
    		cbV15d.setEnabled(false);
    		cbV15e.setEnabled(false);
    	}
    	else {
    		cb.setEnabled(true);
    		cbV2.setEnabled(true);
    		cbV3.setEnabled(true);
    		cbV4.setEnabled(true);
    		cbV5.setEnabled(true);
    		cbV6.setEnabled(true);
    		cbV7.setEnabled(true);
    		cbV8.setEnabled(true);
    		cbV8b.setEnabled(true);
    		cbV9a.setEnabled(true);
    		cbV9b.setEnabled(true);
    		cbV9c.setEnabled(true);
    		sb.setEnabled(true);
    		cbV10.setEnabled(true);
    		cbV11.setEnabled(true);
    		cbV12.setEnabled(true);
    		cbV13.setEnabled(true);
    		cbV14.setEnabled(true);
    		cbV15.setEnabled(true);
    		cbV15a.setEnabled(true);
    		cbV15b.setEnabled(true);
    		cbV15c.setEnabled(true);
    		cbV15d.setEnabled(true);
    		cbV15e.setEnabled(true);

    	}

    	//9
    	cbV9a.setChecked(GameState.roll6Count6);
    	cbV9b.setChecked(GameState.roll6Count7);
    	cbV9c.setChecked(GameState.roll6Count12);
    	//15
    	cbV15a.setChecked(GameState.roll3SixLastUsed6);
    	cbV15b.setChecked(GameState.roll3SixTurn);
    	cbV15c.setChecked(GameState.roll3SixKeep);
    	cbV15d.setChecked(GameState.considerLast);
    	cbV15e.setChecked(GameState.roll3SixLastMoved);

    	// Team-move boxes are synced here too, since their visibility changes right below.
    	cbV13.setChecked(GameState.moveTeamFinish);
    	cbV14.setChecked(GameState.moveTeamCant);
    	cbV15.setChecked(GameState.moveTeamAlways);
    	//show it depending on the preference setting
    	if(GameState.equalizerEnabled){

    		// With equalizerEnabled the block-same box, the team heading and the three team boxes
    		// appear; GONE takes them out of the layout so no empty gap remains.
    		cbV12.setVisibility(View.VISIBLE);
    		tv1.setVisibility(View.VISIBLE);
    		cbV13.setVisibility(View.VISIBLE);
    		cbV14.setVisibility(View.VISIBLE);
    		cbV15.setVisibility(View.VISIBLE);

    	}
    	else{
    		cbV12.setVisibility(View.GONE);
    	    tv1.setVisibility(View.GONE);
    	    cbV13.setVisibility(View.GONE);
    	    cbV14.setVisibility(View.GONE);
    	    cbV15.setVisibility(View.GONE);
    	}

    	// The seek bar is zero based: progress equals pieceCount minus one, so 4 pieces puts it at
    	// 3.
    	sb.setProgress(GameState.pieceCount-1);
    }
    
    
    /**
     * Checking start-with-one-pawn also clears release-two-first; unchecking it leaves that box
     * alone.
     */
    public void clickV1(View v){
        	SoundManager.getInstance().playSound(11, 1);
        	
        	GameState.start1Pawn=((CheckBox)findViewById(R.id.checkBoxV1)).isChecked();
        	
        	CheckBox cb5=(CheckBox)findViewById(R.id.checkBoxV5);

        	// Calling setChecked from code doesn't run the other box's click handler, so its
        	// GameState flag is cleared by hand on the line above.
        	if(GameState.start1Pawn){
        		GameState.roll5Release2First=false;
        		cb5.setChecked(false);
        	}
        	

        }
    
    /**
     * Plain toggles like this one only copy the box state into GameState; they touch no other box.
     */
    public void clickV2(View v){
    	SoundManager.getInstance().playSound(11, 1);
    	
    	GameState.useCounter=((CheckBox)findViewById(R.id.checkBoxV2)).isChecked();
    }
    
    public void clickV3(View v){
    	SoundManager.getInstance().playSound(11, 1);
    	
    	
    	GameState.roll5Send=((CheckBox)findViewById(R.id.checkBoxV3)).isChecked();
    }
    
        
        public void clickV4(View v){
        	
        	SoundManager.getInstance().playSound(11, 1);
        	
        	GameState.roll5Count20=((CheckBox)findViewById(R.id.checkBoxV4)).isChecked();
        	

        }
       
        
        
        
        
        
        /**
         * Release-two-first excludes release-two-if-four, release-two-always and
         * start-with-one-pawn; turning it on clears all three boxes and flags.
         */
        public void clickV5(View v){
        	
        	SoundManager.getInstance().playSound(11, 1);

        	CheckBox cb1=(CheckBox)findViewById(R.id.checkBoxV1);
        	CheckBox cb5=(CheckBox)findViewById(R.id.checkBoxV5);
        	CheckBox cb6=(CheckBox)findViewById(R.id.checkBoxV6);
        	CheckBox cb8b=(CheckBox)findViewById(R.id.checkBoxV8b);

        	GameState.roll5Release2First=cb5.isChecked();

        	// Only turning a box on clears the others, so in this group all options may be off at
        	// once.
        	if(GameState.roll5Release2First){
        		GameState.roll5Release2If4=false;
        		cb6.setChecked(false);
        		GameState.roll5Release2Always=false;
        		cb8b.setChecked(false);
        		GameState.start1Pawn=false;
        		cb1.setChecked(false);
        	}
        	

        }
    
    
  /**
   * Release-two-if-four excludes release-two-first and release-two-always, but unlike clickV5 it
   * leaves start-with-one-pawn as it is.
   */
  public void clickV6(View v){
      	
    	SoundManager.getInstance().playSound(11, 1);

      	CheckBox cb5=(CheckBox)findViewById(R.id.checkBoxV5);
      	CheckBox cb6=(CheckBox)findViewById(R.id.checkBoxV6);
      	CheckBox cb8b=(CheckBox)findViewById(R.id.checkBoxV8b);

    	GameState.roll5Release2If4=cb6.isChecked();

    	if(GameState.roll5Release2If4){
    		GameState.roll5Release2First=false;
    		cb5.setChecked(false);
    		GameState.roll5Release2Always=false;
    		cb8b.setChecked(false);
    		
    	}
    	

    }
  
  
  public void clickV7(View v){
  	
  	SoundManager.getInstance().playSound(11, 1);
  	
  	GameState.jumpBlock=((CheckBox)findViewById(R.id.checkBoxV7)).isChecked();
  }
  
  public void clickV8(View v){
    	
  	SoundManager.getInstance().playSound(11, 1);
  	
 
  	GameState.roll5NoForce=((CheckBox)findViewById(R.id.checkBoxV8)).isChecked();
  }
  
  
  
  
  
  /**
   * Third member of the release-two trio. For example, checking V5 and then V8b leaves V5
   * unchecked, roll5Release2First false and roll5Release2Always true.
   */
  public void clickV8b(View v){
    	
	SoundManager.getInstance().playSound(11, 1);
  	
	CheckBox cb5=(CheckBox)findViewById(R.id.checkBoxV5);
  	CheckBox cb6=(CheckBox)findViewById(R.id.checkBoxV6);
  	
	GameState.roll5Release2Always=((CheckBox)findViewById(R.id.checkBoxV8b)).isChecked();
	
	if(GameState.roll5Release2Always){
		GameState.roll5Release2First=false;
		cb5.setChecked(false);
		GameState.roll5Release2If4=false;
		cb6.setChecked(false);
	}

}
  
  
  
  /**
   * The three roll-six counts behave like radio buttons: exactly one flag stays true. Clicking an
   * already checked V9a toggles it off, and the next line checks it again, so the user can't clear
   * the whole group.
   */
  public void clickV9a(View v){
  	
	SoundManager.getInstance().playSound(11, 1);
	
	CheckBox cb1=(CheckBox)findViewById(R.id.checkBoxV9a);
	CheckBox cb2=(CheckBox)findViewById(R.id.checkBoxV9b);
	CheckBox cb3=(CheckBox)findViewById(R.id.checkBoxV9c);
	
	cb1.setChecked(true);
	cb2.setChecked(false);
	cb3.setChecked(false);
	GameState.roll6Count6=true;
	GameState.roll6Count7=false;
	GameState.roll6Count12=false;
}


/**
 * Same radio pattern as clickV9a, choosing the second count.
 */
public void clickV9b(View v){
  	
	SoundManager.getInstance().playSound(11, 1);
	
	CheckBox cb1=(CheckBox)findViewById(R.id.checkBoxV9a);
	CheckBox cb2=(CheckBox)findViewById(R.id.checkBoxV9b);
	CheckBox cb3=(CheckBox)findViewById(R.id.checkBoxV9c);
	
	cb1.setChecked(false);
	cb2.setChecked(true);
	cb3.setChecked(false);
	GameState.roll6Count6=false;
	GameState.roll6Count7=true;
	GameState.roll6Count12=false;
}

/**
 * Same radio pattern as clickV9a, choosing the third count.
 */
public void clickV9c(View v){
    	
	SoundManager.getInstance().playSound(11, 1);
	
	CheckBox cb1=(CheckBox)findViewById(R.id.checkBoxV9a);
	CheckBox cb2=(CheckBox)findViewById(R.id.checkBoxV9b);
	CheckBox cb3=(CheckBox)findViewById(R.id.checkBoxV9c);
	
	cb1.setChecked(false);
	cb2.setChecked(false);
	cb3.setChecked(true);
	GameState.roll6Count6=false;
	GameState.roll6Count7=false;
	GameState.roll6Count12=true;
}

/**
 * Independent toggle; it has no partner box to clear.
 */
public void clickV10(View v){
	
	SoundManager.getInstance().playSound(11, 1);
	
	GameState.beforeEnter=((CheckBox)findViewById(R.id.checkBoxV10)).isChecked();
}

public void clickV11(View v){

	SoundManager.getInstance().playSound(11, 1);
	
	GameState.blockDiff=((CheckBox)findViewById(R.id.checkBoxV11)).isChecked();

}

public void clickV12(View v){
	
	SoundManager.getInstance().playSound(11, 1);
	
	GameState.blockSame=((CheckBox)findViewById(R.id.checkBoxV12)).isChecked();
}
    
    /**
     * The three team-move options exclude each other only when one is turned on; unchecking leaves
     * all three false, unlike the radio groups.
     */
    public void clickV13(View v){
	
		SoundManager.getInstance().playSound(11, 1);

		CheckBox cb1=(CheckBox)findViewById(R.id.checkBoxV14);
		CheckBox cb2=(CheckBox)findViewById(R.id.checkBoxV15);

		GameState.moveTeamFinish=((CheckBox)findViewById(R.id.checkBoxV13)).isChecked();

		if(GameState.moveTeamFinish){
			cb1.setChecked(false);
			GameState.moveTeamCant=false;
			cb2.setChecked(false);
			GameState.moveTeamAlways=false;
		}
	
}

/**
 * Second team-move option; clears the finish and always options when checked.
 */
public void clickV14(View v){

	SoundManager.getInstance().playSound(11, 1);

	CheckBox cb1=(CheckBox)findViewById(R.id.checkBoxV13);
	CheckBox cb2=(CheckBox)findViewById(R.id.checkBoxV15);

	GameState.moveTeamCant=((CheckBox)findViewById(R.id.checkBoxV14)).isChecked();

	if(GameState.moveTeamCant){
		cb1.setChecked(false);
		GameState.moveTeamFinish=false;
		cb2.setChecked(false);
		GameState.moveTeamAlways=false;
	}

}

/**
 * Third team-move option; clears the finish and cant options when checked.
 */
public void clickV15(View v){

	SoundManager.getInstance().playSound(11, 1);

	CheckBox cb1=(CheckBox)findViewById(R.id.checkBoxV13);
	CheckBox cb2=(CheckBox)findViewById(R.id.checkBoxV14);

	GameState.moveTeamAlways=((CheckBox)findViewById(R.id.checkBoxV15)).isChecked();

	if(GameState.moveTeamAlways){
		cb1.setChecked(false);
		GameState.moveTeamFinish=false;
		cb2.setChecked(false);
		GameState.moveTeamCant=false;
	}

}

/**
 * The three-sixes options 15a, 15b, 15c and 15e form a radio group in which the clicked box is
 * forced checked and the other three are cleared; 15d stays outside the group.
 */
public void clickV15a(View v){
	
	
	
	SoundManager.getInstance().playSound(11, 1);
    
	((CheckBox)findViewById(R.id.checkBoxV15a)).setChecked(true);
	GameState.roll3SixLastUsed6=true;
	CheckBox   cb2=(CheckBox)findViewById(R.id.checkBoxV15b);
    CheckBox   cb3=(CheckBox)findViewById(R.id.checkBoxV15c);
    CheckBox   cb4=(CheckBox)findViewById(R.id.checkBoxV15e);
    cb2.setChecked(false);
    GameState.roll3SixTurn=false;
    cb3.setChecked(false);
    GameState.roll3SixKeep=false;
    cb4.setChecked(false);
    GameState.roll3SixLastMoved=false;

    }


  /**
   * Same radio pattern as clickV15a for the turn option.
   */
  public void clickV15b(View v){
	  
	  SoundManager.getInstance().playSound(11, 1);
	  
	  ((CheckBox)findViewById(R.id.checkBoxV15b)).setChecked(true);
	  GameState.roll3SixTurn=true;
	  CheckBox   cb1=(CheckBox)findViewById(R.id.checkBoxV15a);
	  CheckBox   cb3=(CheckBox)findViewById(R.id.checkBoxV15c);
	  CheckBox   cb4=(CheckBox)findViewById(R.id.checkBoxV15e);
	  cb1.setChecked(false);
	  GameState.roll3SixLastUsed6=false;
	  cb3.setChecked(false);
	  GameState.roll3SixKeep=false;
	  cb4.setChecked(false);
	  GameState.roll3SixLastMoved=false;

  }



  /**
   * Same radio pattern as clickV15a for the keep option.
   */
  public void clickV15c(View v){

	  SoundManager.getInstance().playSound(11, 1);
	  ((CheckBox)findViewById(R.id.checkBoxV15c)).setChecked(true);
	  GameState.roll3SixKeep=true;
	  CheckBox   cb1=(CheckBox)findViewById(R.id.checkBoxV15a);
	  CheckBox   cb2=(CheckBox)findViewById(R.id.checkBoxV15b);
	  CheckBox   cb4=(CheckBox)findViewById(R.id.checkBoxV15e);
	  cb1.setChecked(false);
	  GameState.roll3SixLastUsed6=false;
	  cb2.setChecked(false);
	  GameState.roll3SixTurn=false;
	  cb4.setChecked(false);
	  GameState.roll3SixLastMoved=false;

  }

  /**
   * considerLast is an independent toggle and doesn't affect the three-sixes radio group.
   */
  public void clickV15d(View v){

	  SoundManager.getInstance().playSound(11, 1);

	  GameState.considerLast=((CheckBox)findViewById(R.id.checkBoxV15d)).isChecked();

  }



  /**
   * Same radio pattern as clickV15a for the last-moved option.
   */
  public void clickV15e(View v){

	  SoundManager.getInstance().playSound(11, 1);
	  
	  ((CheckBox)findViewById(R.id.checkBoxV15e)).setChecked(true);
	  GameState.roll3SixLastMoved=true;
	  CheckBox   cb2=(CheckBox)findViewById(R.id.checkBoxV15b);
	  CheckBox   cb3=(CheckBox)findViewById(R.id.checkBoxV15c);
	  CheckBox   cb1=(CheckBox)findViewById(R.id.checkBoxV15a);
	  cb2.setChecked(false);
	  GameState.roll3SixTurn=false;
	  cb3.setChecked(false);
	  GameState.roll3SixKeep=false;
	  cb1.setChecked(false);
	  GameState.roll3SixLastUsed6=false;

  }

/**
 * The menu is cleared first so repeated calls don't stack several Back items; id 1 is the one
 * onOptionsItemSelected handles.
 */
@Override
    public boolean onCreateOptionsMenu(Menu menu) {
		menu.clear();
        menu.add(0,1, 0,GameUtils.getString(R.array.mBack)).setIcon(R.drawable.ic_menu_back);
        return super.onCreateOptionsMenu(menu);   
    }
    
    
    /**
     * leaving is set before finish so that the onPause that follows doesn't post the reminder
     * notification.
     */
    @Override
    public void onBackPressed() {
    	SoundManager.getInstance().playSound(10, 1);
    	 
    	leaving=true;
		finish();
    	
    }
    
    
    /**
     * On platforms below API level 5 the framework never calls onBackPressed, so the first,
     * non-repeated back press calls it here; Build.VERSION.SDK is a string, hence the parse.
     */
    @TargetApi(5)
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
    	
        
        if(Integer.parseInt(Build.VERSION.SDK) < 5 && keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            // Take care of calling this method on earlier versions of 
            // the platform where it doesn't exist.
        	
           onBackPressed();
        }
        
        // Any other key shows the user is still on this screen, so an earlier leaving flag is
        // dropped.
        if(keyCode != KeyEvent.KEYCODE_BACK)
        	leaving=false;
        
        switch (keyCode) 
        {     
        // Back is not consumed here and reaches super.onKeyDown below.
        case KeyEvent.KEYCODE_BACK:
        	
          
        	break;
            
            // Volume keys change the music stream with the system volume UI and return true, so
            // super never handles them.
            case KeyEvent.KEYCODE_VOLUME_DOWN    : 
            	//the volume keys are consumed here
            	audioManager.adjustStreamVolume (AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
            	
            	return true;
            case KeyEvent.KEYCODE_VOLUME_UP      : 
            	audioManager.adjustStreamVolume (AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
            	
            	return true;
           
        }
        
       return super.onKeyDown(keyCode, event);

    }
    
    
    
    /**
     * Menu item 1 acts like the back key: it marks leaving, returns RESULT_OK with an empty intent
     * and finishes.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) 
    { 
		SoundManager.getInstance().playSound(10, 1);
    	
        switch (item.getItemId()) 
            { 
        	case 1:
        		leaving=true;
        		setResult(RESULT_OK,new Intent());
        		finish();
            	break;
            } 
        return super.onOptionsItemSelected(item); 
    }
    
    /**
     * Button handler that opens the same options menu, giving touch access to the Back item.
     */
    public void onClickHoja(View v){
    	
    	openOptionsMenu();
    	
    }
    
    /**
     * Opens a market search page; if no installed app handles the market scheme,
     * ActivityNotFoundException is caught and the click does nothing.
     */
    public void buyPro(View v){
        	    	 
           try {
               startActivity( new Intent( Intent.ACTION_VIEW,  Uri.parse( "market://search?q=pub:Example+Developer")));
           } catch (ActivityNotFoundException e) {
           }
        
    }

    
    
    /**
     * The window features must be requested before setContentView, and the labels and control
     * states can only be set after it, so this order matters.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        //volume hw keys
        audioManager  = (AudioManager) getSystemService(AUDIO_SERVICE);
		
        // Android throws if requestWindowFeature comes after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.requestWindowFeature(-2);
        
        setContentView(R.layout.variaciones);
        
       setLabels();
        
        refreshOptions();
        
        
        SeekBar sb=(SeekBar)findViewById(R.id.SeekNUMFICHAS);
        // The piece-count listener receives this activity as its argument.
        sb.setOnSeekBarChangeListener(new PieceCountSeekListener(this));
        
     // Listen for ad events.
     
        adView = (AdView)findViewById(R.id.adView);
        // Ad load results come back to onReceiveAd and onFailedToReceiveAd below.
        adView.setAdListener(this);

        
    }
    
    /**
     * When resumedGameState is 0 and gameState is 1, the game is reloaded from backup.txt, the
     * file onPause writes; then every control takes its checked state and the shared typeface from
     * GameState.
     */
    @Override
	public void onResume() {
		
        super.onResume();
  		
		if(GameState.resumedGameState==0 && GameState.gameState==1){		
   			GameUtils.loadGame("backup.txt");		
		}
		
		TextView tv1=(TextView)findViewById(R.id.textView1);
		tv1.setTypeface(GameState.typeface);
		
		CheckBox cbV1=(CheckBox)findViewById(R.id.checkBoxV1);
		cbV1.setChecked(GameState.start1Pawn);
        cbV1.setTypeface(GameState.typeface);
        
        CheckBox cbV2=(CheckBox)findViewById(R.id.checkBoxV2);
        cbV2.setChecked(GameState.useCounter);
        cbV2.setTypeface(GameState.typeface);
        
        TextView tv2=(TextView)findViewById(R.id.TextViewSacar5);
        tv2.setTypeface(GameState.typeface);
        
        CheckBox cbV3=(CheckBox)findViewById(R.id.checkBoxV3);
        cbV3.setChecked(GameState.roll5Send);
        cbV3.setTypeface(GameState.typeface);
        
        CheckBox cbV4=(CheckBox)findViewById(R.id.checkBoxV4);
        cbV4.setChecked(GameState.roll5Count20);
        cbV4.setTypeface(GameState.typeface);
        
        CheckBox cbV5=(CheckBox)findViewById(R.id.checkBoxV5);
        cbV5.setChecked(GameState.roll5Release2First);
        cbV5.setTypeface(GameState.typeface);
        
        CheckBox cbV6=(CheckBox)findViewById(R.id.checkBoxV6);
        cbV6.setChecked(GameState.roll5Release2If4);
        cbV6.setTypeface(GameState.typeface);

        
        CheckBox cbV7=(CheckBox)findViewById(R.id.checkBoxV7);
        cbV7.setChecked(GameState.jumpBlock);
        cbV7.setTypeface(GameState.typeface);
        
        CheckBox cbV8=(CheckBox)findViewById(R.id.checkBoxV8);
        cbV8.setChecked(GameState.roll5NoForce);
        cbV8.setTypeface(GameState.typeface);
        
        CheckBox cbV8b=(CheckBox)findViewById(R.id.checkBoxV8b);
        cbV8b.setChecked(GameState.roll5Release2Always);
        cbV8b.setTypeface(GameState.typeface);
        
        TextView tv3=(TextView)findViewById(R.id.textViewContar);
        tv3.setTypeface(GameState.typeface);
        
        CheckBox cbV9a=(CheckBox)findViewById(R.id.checkBoxV9a);
        cbV9a.setChecked(GameState.roll6Count6);
        cbV9a.setTypeface(GameState.typeface);
        
        CheckBox cbV9b=(CheckBox)findViewById(R.id.checkBoxV9b);
        cbV9b.setChecked(GameState.roll6Count7);
        cbV9b.setTypeface(GameState.typeface);
        
        CheckBox cbV9c=(CheckBox)findViewById(R.id.checkBoxV9c);
        cbV9c.setChecked(GameState.roll6Count12);
        cbV9c.setTypeface(GameState.typeface);
        
        ((TextView)findViewById(R.id.textViewNumFichas)).setTypeface(GameState.typeface);
        
        ((TextView)findViewById(R.id.textViewNumFichasN)).setTypeface(GameState.typeface);
   		
   		// Same singular or plural rule as in setLabels, repeated so a changed piece count shows on
   		// return.
   		TextView tvNF1=((TextView)findViewById(R.id.textViewNumFichasN));
   		
   		if(GameState.pieceCount==1)
   			tvNF1.setText("1 "+GameUtils.getString(R.array.mVarFichaSing));
   		if(GameState.pieceCount>1)
   			tvNF1.setText(GameState.pieceCount+" "+GameUtils.getString(R.array.mVarFichaPlural));
   		
        SeekBar sb=(SeekBar)findViewById(R.id.SeekNUMFICHAS);
        sb.setProgress(GameState.pieceCount-1);
        
        cbV9a.setChecked(GameState.roll6Count6);
        cbV9a.setTypeface(GameState.typeface);
        
        CheckBox cb10=(CheckBox)findViewById(R.id.checkBoxV10);
        cb10.setChecked(GameState.beforeEnter);
        cb10.setTypeface(GameState.typeface);
        
        CheckBox cb11=(CheckBox)findViewById(R.id.checkBoxV11);
        cb11.setChecked(GameState.blockDiff);
        cb11.setTypeface(GameState.typeface);
        
        CheckBox cb12=(CheckBox)findViewById(R.id.checkBoxV12);
        cb12.setChecked(GameState.blockSame);
        cb12.setTypeface(GameState.typeface);
        
        
        TextView tv4=(TextView)findViewById(R.id.textViewMoverAmigas);
        tv4.setTypeface(GameState.typeface);
        
        
        CheckBox cb13=(CheckBox)findViewById(R.id.checkBoxV13);
        cb13.setChecked(GameState.moveTeamFinish);
        cb13.setTypeface(GameState.typeface);
        
        CheckBox cb14=(CheckBox)findViewById(R.id.checkBoxV14);
        cb14.setChecked(GameState.moveTeamCant);
        cb14.setTypeface(GameState.typeface);
        
        CheckBox cb15=(CheckBox)findViewById(R.id.checkBoxV15);
        cb15.setChecked(GameState.moveTeamAlways);
        cb15.setTypeface(GameState.typeface);
        
        TextView tv5=(TextView)findViewById(R.id.textView3Seis);
        tv5.setTypeface(GameState.typeface);
        
        CheckBox cb15a=(CheckBox)findViewById(R.id.checkBoxV15a);
        cb15a.setChecked(GameState.roll3SixLastUsed6);
        cb15a.setTypeface(GameState.typeface);
        
        CheckBox cb15b=(CheckBox)findViewById(R.id.checkBoxV15b);
        cb15b.setChecked(GameState.roll3SixTurn);
        cb15b.setTypeface(GameState.typeface);
        
        CheckBox cb15c=(CheckBox)findViewById(R.id.checkBoxV15c);
        cb15c.setChecked(GameState.roll3SixKeep);
        cb15c.setTypeface(GameState.typeface);
        
        CheckBox cb15d=(CheckBox)findViewById(R.id.checkBoxV15d);
        cb15d.setChecked(GameState.considerLast);
        cb15d.setTypeface(GameState.typeface);
        
        CheckBox cb15e=(CheckBox)findViewById(R.id.checkBoxV15e);
        cb15e.setChecked(GameState.roll3SixLastMoved);
        cb15e.setTypeface(GameState.typeface);
        
        // Runs last so the enabled state and visibility match any state just loaded from the
        // backup.
        refreshOptions();
        
        
        //annul the reminder notification if once here    
        String ns = Context.NOTIFICATION_SERVICE;
		NotificationManager mNotificationManager = (NotificationManager) getSystemService(ns);
		// Id 1 is the id onPause posts under, so coming back here removes the reminder.
		mNotificationManager.cancel(1);
    
    }
    
    
    
    /**
     * The ad view's children are removed and the view destroyed before the activity goes away.
     */
    @Override
	public void onDestroy(){
		if(adView!=null){
			adView.removeAllViews();
			adView.destroy();
		}
		super.onDestroy();
	}

   
	
    
    /**
     * Every pause marks the app as not in the foreground and writes both the backup file and the
     * state, whether or not a reminder follows.
     */
    @Override
	public void onPause(){

    	GameState.inForeground=false;
    	
		GameUtils.saveGame("backup.txt");
		GameUtils.saveState();
		
		//if the screen is left without going back and reminders are on, show the notification
    	if( !leaving && !GameState.gameEnded && GameState.notificationsEnabled){
             
    		// A reminder is built only when the user didn't leave by back or menu, the game hasn't
    		// ended and notifications are enabled.
    		String ns = Context.NOTIFICATION_SERVICE;
    		NotificationManager mNotificationManager = 
                (NotificationManager) getSystemService(ns);
    		String tickerText = GameUtils.getString(R.array.mMinim);
         
    		long when = System.currentTimeMillis();
    		Notification notification = 
                new Notification(R.drawable.diceicon, tickerText, when);
    		Context context = Parchis.getContext();
    		String contentTitle = context.getResources().getString(R.string.app_name);
    		String contentText = GameUtils.getString(R.array.mBeing);
    		// Tapping the reminder opens MenuOp; FLAG_ACTIVITY_SINGLE_TOP reuses it if it's
    		// already on top of its task.
    		Intent notificationIntent = new Intent(this, MenuOp.class);
    		
    		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    		
    		PendingIntent contentIntent = 
                PendingIntent.getActivity(this, 0, notificationIntent, 0);
    		
    		notification.setLatestEventInfo(Parchis.getContext(), contentTitle, 
                    contentText, contentIntent);
    		
    			
    		// Stores the game state at pause time. If gameState is 1, resumedGameState becomes 1,
    		// and the reload check in onResume stays false for as long as it holds that value.
    		GameState.resumedGameState=GameState.gameState;	//lastDay=today
    		mNotificationManager.notify(1, notification);
    		
    		}
    	
    	// The screen is finished on every pause, so coming back later builds a new instance
    	// through onCreate.
    	setResult(RESULT_OK,new Intent());
    	
        finish();
        super.onPause();
    }
    
    
    
    

	/**
	 * Empty body; this ad event needs no handling here.
	 */
	public void a(Ad ad) {
		
	}

	/**
	 * If no ad loads, the fallback image button is shown instead.
	 */
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
		
		ImageButton ibp=(ImageButton)this.findViewById(R.id.iBParchis);
		
		//show the image button when no ad could be loaded
		try{
			ibp.setVisibility(View.VISIBLE);
			ibp.setEnabled(true);
			}
		catch(Exception e){}
		
		// handleAdFailure runs only when the device reports a connection.
		if(GameUtils.isConnected(GameUtils.getAppContext()))
			GameUtils.handleAdFailure();
		
		// The shared flag records the failure for other code that reads GameState.adFailed.
		GameState.adFailed=true;
	}

	public void b(Ad ad) {
		
	}

	public void c(Ad ad) {
		
	}

	/**
	 * A received ad hides the fallback button, shows and enables the ad view, and clears the
	 * failure flag, reversing onFailedToReceiveAd.
	 */
	public void onReceiveAd(Ad ad) {
		
		//hide the image button once an ad is received
		ImageButton ibp=(ImageButton)this.findViewById(R.id.iBParchis);
		try{
			ibp.setVisibility(View.GONE);
			}
		catch(Exception  e){}
	    AdView adv=(AdView)findViewById(R.id.adView);
	    
	    //show the ad
	    try{
			adv.setVisibility(View.VISIBLE);	
			adv.setEnabled(true);
			}
		catch(Exception e){}
		
		GameState.adFailed=false;

	}

	
	
}
