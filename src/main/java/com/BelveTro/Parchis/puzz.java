/*
 * Declares an empty Activity subclass with no behaviour of its own.
 */
package com.BelveTro.Parchis;

import android.app.Activity;

public class puzz extends Activity {
}
