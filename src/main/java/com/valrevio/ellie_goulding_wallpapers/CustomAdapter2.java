/*
 * Adds no behaviour; its distinct type lets the second screen's test assert which adapter its grid
 * uses.
 */
package com.valrevio.ellie_goulding_wallpapers;

import android.content.Context;

import java.util.List;

/**
 * The second wallpaper screen's adapter: the same image tiles as CustomAdapter.
 */
public class CustomAdapter2 extends CustomAdapter {

    public CustomAdapter2(List<Custom_Items> list, Context context) {
        super(list, context);
    }
}
