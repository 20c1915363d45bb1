/*
 * Callback that ShakeDetector invokes once a complete shake is detected.
 */
package com.BelveTro.Parchis;

public interface ShakeListener {
    public void onShake();
}
