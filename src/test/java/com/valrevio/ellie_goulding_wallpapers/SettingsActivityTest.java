/*
 * Robolectric tests of the colour picker: a picked swatch must recolour the settings toolbar and
 * any wallpaper screen built afterwards, and an unknown colour must reset the theme.
 */
package com.valrevio.ellie_goulding_wallpapers;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.LinearLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * Constant's fields are static and outlive a test, so without this one test's pick would
     * colour the next.
     */
    @After
    public void tearDown() {
        Constant.color = 0;
        Constant.theme = R.style.AppTheme;
    }

    /**
     * Assumes the toolbar background is a plain ColorDrawable; any other drawable type throws
     * ClassCastException.
     */
    private static int toolbarColor(Activity activity) {
        return ((ColorDrawable) activity.findViewById(R.id.toolbar).getBackground()).getColor();
    }

    @Test
    public void pickingTealRecoloursSettingsAndLaterWallpaperScreens() {
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        LinearLayout colors = settings.get().findViewById(R.id.colors);
        // One swatch per entry of theme_colors, so this count follows that array.
        assertEquals(20, colors.getChildCount());
        // Index 1 is the swatch these assertions expect to be teal.
        colors.getChildAt(1).performClick();
        // Drains the main looper so the work queued by the click has run before the toolbar is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0xFF009688, toolbarColor(settings.get()));
        // Screens built after the pick read Constant.theme in onCreate, so they take the new
        // colour without any other step.
        assertEquals(0xFF009688, toolbarColor(Robolectric.buildActivity(MainActivity.class).setup().get()));
        assertEquals(0xFF009688, toolbarColor(Robolectric.buildActivity(MainActivity2.class).setup().get()));
    }

    @Test
    public void unknownColourFallsBackToTheBaseTheme() {
        Constant.color = 0xFF123456;
        // Starts from a non-base theme so the assertion proves a reset and not an untouched
        // default.
        Constant.theme = R.style.AppTheme_teal;
        new Methods().setColorTheme();
        assertEquals(R.style.AppTheme, Constant.theme);
    }
}
