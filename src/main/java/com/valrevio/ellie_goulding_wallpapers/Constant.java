/*
 * Static state shared by every screen: color starts at 0 and theme at the base AppTheme until a
 * swatch is picked.
 */
package com.valrevio.ellie_goulding_wallpapers;

/**
 * The theme colour chosen in SettingsActivity, and the style that Methods maps it to. The screens
 * apply theme when they are created.
 */
class Constant {

    static int color;
    static int theme = R.style.AppTheme;
}
