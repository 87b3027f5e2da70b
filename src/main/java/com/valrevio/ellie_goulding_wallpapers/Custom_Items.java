/*
 * Immutable: the URL is fixed at construction and read by CustomAdapter when a tile is bound.
 */
package com.valrevio.ellie_goulding_wallpapers;

/**
 * One wallpaper of a grid: the URL its tile loads the image from.
 */
public class Custom_Items {

    private final String url;

    public Custom_Items(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
