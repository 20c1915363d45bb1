/*
 * Boots Main under Robolectric, reads its main text view and three digit images, opens its options
 * menu and prints what it finds. Nothing is asserted: the output is for reading.
 */
package com.BelveTro.Parchis;

import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Arranque del programa: Robolectric crea la aplicación y Main, abre su menú y muestra lo que se ve.
 * mvn -B -q test -Dtest=StartMain -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartMain {

    @Test
    public void start() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        // Runs the work posted to the main looper during setup, so the views hold their final
        // contents before they are read.
        ShadowLooper.idleMainLooper();

        System.out.println("Main: " + ((TextView) main.findViewById(R.id.TextView01)).getText());
        System.out.println(((TextView) main.findViewById(R.id.textViewVer)).getText()
                + digit(main, R.id.v1) + "." + digit(main, R.id.v2) + "." + digit(main, R.id.v3));

        main.openOptionsMenu();
        // The shadow returns the menu that openOptionsMenu built, so its items can be listed.
        Menu menu = shadowOf(main).getOptionsMenu();
        System.out.println("Menu:");
        for (int i = 0; i < menu.size(); i++) System.out.println("  " + menu.getItem(i).getTitle());
    }

    private static String digit(Main main, int id) {
        ImageView v = (ImageView) main.findViewById(id);
        // A hidden image, or one with no drawable, counts as the digit 0.
        if (v.getVisibility() != android.view.View.VISIBLE || v.getDrawable() == null) return "0";
        // Looks up the resource entry name of the drawable the view was loaded from, then keeps
        // only the name from its fourth character on.
        String name = main.getResources().getResourceEntryName(shadowOf(v.getDrawable()).getCreatedFromResId());
        return name.substring(3);
    }
}
