/*
 * Plays the game's sound effects through one SoundPool held by an eagerly created singleton. init
 * must run first to create the pool and fetch the AudioManager. loadSounds then maps keys 1 to 16
 * to pool sound IDs, and playSound plays a key at the music stream's current volume when GameState
 * allows sound. pauseSounds and resumeSounds pause and resume active streams.
 */
package com.BelveTro.Parchis;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

public class SoundManager {
	private static final SoundManager instance;
    private AudioManager audioManager;

    private SoundPool soundPool;
    private HashMap soundIds;

	private Context context;

	static {
        instance = new SoundManager();
    }

    private SoundManager() { 
    	
    }

    public static SoundManager getInstance() {
        return instance;
    }

    /**
     * resourceId is a key from loadSounds (1 to 16), not a raw resource ID. For an unknown key,
     * unboxing the null lookup fails and the catch below absorbs it.
     */
    public void playSound(int resourceId, float volumeMultiplier){
		int ringerMode;
		// Before init the AudioManager is null, so this throws and the method returns silently.
		try {
			ringerMode = audioManager.getRingerMode();
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
        if(GameState.soundEnabled==true && ringerMode!=AudioManager.RINGER_MODE_SILENT && GameState.pauseRequested == false && GameState.gameOver== false && GameState.surfaceState.equals("DESTRUIDO") == false) { 
        	try {
	        	int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
	            int streamVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC); 	        
		        // Both channels get the current-to-maximum stream volume ratio, e.g. 6 of 15 gives
		        // 0.4; the sound plays at priority 1, without looping, at normal rate.
		        float volume = (float)currentVolume / streamVolume;
		        soundPool.play((Integer) soundIds.get(resourceId),
		                                volume, volume, 1, 0, 1f);
        	}
            catch(Exception e){
        		e.printStackTrace();
            }
        }
	}

    public void init(Context context){
		this.context = context;
		// At most four sounds play at the same time.
		soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
	    soundIds = new HashMap();
	    audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
	}

	public void loadSounds() {
		soundIds.put(1, soundPool.load(context, R.raw.tiradado1, 1));  			
		soundIds.put(2, soundPool.load(context, R.raw.mueveficha, 1));
		soundIds.put(3, soundPool.load(context, R.raw.pasaturno, 1));
		soundIds.put(4, soundPool.load(context, R.raw.jugmataficha, 1));
		soundIds.put(5, soundPool.load(context, R.raw.juglematan, 1));	
		soundIds.put(6, soundPool.load(context, R.raw.juggoal, 1));			
		soundIds.put(7, soundPool.load(context, R.raw.juggana, 1));
		soundIds.put(8, soundPool.load(context, R.raw.errsound, 1));
		soundIds.put(9, soundPool.load(context, R.raw.luz, 1));
		soundIds.put(10, soundPool.load(context, R.raw.pageflip, 1));
		soundIds.put(11, soundPool.load(context, R.raw.button, 1));
		soundIds.put(12, soundPool.load(context, R.raw.button1, 1));
		soundIds.put(13, soundPool.load(context, R.raw.button2, 1));
        soundIds.put(14, soundPool.load(context, R.raw.buttonmenus, 1));
		soundIds.put(15, soundPool.load(context, R.raw.max, 1));
		soundIds.put(16, soundPool.load(context, R.raw.min, 1));
	}

	// MenuOp: onPause / onResume
	public void pauseSounds() {
		// soundPool is null until init, so these calls do nothing before then.
		if (soundPool != null) soundPool.autoPause();
	}

	public void resumeSounds() {
		if (soundPool != null) soundPool.autoResume();
	}
}
