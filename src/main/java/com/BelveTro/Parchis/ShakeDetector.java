/*
 * Turns three-axis sensor readings into shake events. A reading counts as a movement when its axis
 * sum differs by more than 10 from the last counted reading's sum. Four movements, each under 200
 * ms after the previous one and all under 400 ms after the first, call the listener, which must be
 * set beforehand. A movement arriving 200 ms or more late resets everything without being counted.
 */
package com.BelveTro.Parchis;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public class ShakeDetector implements SensorEventListener {
    private float lastX = 0.0f;
    private float lastY = 0.0f;
    private float lastZ = 0.0f;
    private long lastShakeTime;
    private ShakeListener listener;
    private long firstShakeTime = 0;
    private int shakeCount = 0;

    private void reset(){
        firstShakeTime = 0;
        shakeCount = 0;
        lastShakeTime = 0;
        lastX = 0.0f;
        lastY = 0.0f;
        lastZ = 0.0f;
    }

    public void setListener(ShakeListener listener){
        this.listener = listener;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {}

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x, y, z;
        x = event.values[0];
        y = event.values[1];
        z = event.values[2];
        // Comparing only axis sums lets opposite changes on two axes cancel.
        float delta = Math.abs(x + y + z - lastX - lastY - lastZ);

        if (delta > 10) {
            long now = System.currentTimeMillis();
            if (firstShakeTime==0) {
                firstShakeTime = now;
                lastShakeTime = now;
            }
            // Movements must follow each other closely to count as one shake
            if (now - lastShakeTime < 200){
                lastShakeTime = now;
                shakeCount++;
                lastX = x;
                lastY = y;
                lastZ = z;
            }else{
                reset();
                return;
            }
            // For example, movements at 0, 100, 200 and 300 ms fire. At 0, 150, 300 and 450 ms the
            // fourth is too late, and only a pause resets the count.
            if (shakeCount>=4 && now - firstShakeTime <400 ){
                listener.onShake();
                reset();
                return;
            }
        }
    }

}
