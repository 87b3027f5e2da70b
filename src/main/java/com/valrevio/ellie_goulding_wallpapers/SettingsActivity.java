/*
 * Swatches are built in code from the theme_colors array, not declared in the layout; each click
 * handler writes the shared Constant fields, then recreate() reruns onCreate so the new style
 * takes effect.
 */
package com.valrevio.ellie_goulding_wallpapers;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Theme colour picker: one swatch per colour that Methods knows. Tapping one stores it in
 * Constant.color, maps it to Constant.theme and recreates this screen in the new theme; the
 * wallpaper screens take it when they are next created.
 */
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate and setContentView, or the views inflate with the
        // previous style.
        setTheme(Constant.theme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        LinearLayout colors = findViewById(R.id.colors);
        // 48dp in pixels: at density 2.0 that is 96 px, and the bottom margin below is 12 px.
        int height = (int) (48 * getResources().getDisplayMetrics().density);
        for (final int color : getResources().getIntArray(R.array.theme_colors)) {
            View swatch = new View(this);
            swatch.setBackgroundColor(color);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            params.setMargins(0, 0, 0, height / 8);
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each listener captures its own final loop copy, so every swatch keeps its
                    // own colour.
                    Constant.color = color;
                    // Maps the stored colour to a style; per the tests, an unknown colour falls
                    // back to AppTheme.
                    new Methods().setColorTheme();
                    recreate();
                }
            });
            colors.addView(swatch, params);
        }
    }
}
