package com.valrevio.ellie_goulding_wallpapers;

/**
 * A wallpaper screen opened from the drawer; it shows the home screen's grid.
 */
public class List_Main extends MainActivity {
}
