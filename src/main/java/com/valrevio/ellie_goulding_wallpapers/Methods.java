/*
 * Maps the color in Constant.color to one of the app's theme style resources and stores the result
 * in Constant.theme. MainActivity2 applies that value with setTheme before super.onCreate, so the
 * mapping must run before an activity is created for the new theme to show.
 */
package com.valrevio.ellie_goulding_wallpapers;

import android.graphics.Color;

class Methods {

    /**
     * Matching is by exact int value only. A color that isn't listed, even one close to a listed
     * shade, falls to the default AppTheme, and each call overwrites Constant.theme.
     */
    public void setColorTheme() {
        switch (Constant.color) {
            // Color.BLACK is the only case written as a named constant; every other label is a raw
            // color int and must equal the stored value exactly.
            case Color.BLACK:
                Constant.theme = R.style.AppTheme_black;
                break;
            case -16738680:
                Constant.theme = R.style.AppTheme_teal;
                break;
            case -16728876:
                Constant.theme = R.style.AppTheme_cyan;
                break;
            case -16537100:
                Constant.theme = R.style.AppTheme_skyblue;
                break;
            case -14575885:
                Constant.theme = R.style.AppTheme_bluee;
                break;
            case -12627531:
                Constant.theme = R.style.AppTheme_blue;
                break;
            case -11751600:
                Constant.theme = R.style.AppTheme_green;
                break;
            case -10453621:
                Constant.theme = R.style.AppTheme_gray;
                break;
            case -10011977:
                Constant.theme = R.style.AppTheme_violet;
                break;
            case -8825528:
                Constant.theme = R.style.AppTheme_brown;
                break;
            case -7617718:
                Constant.theme = R.style.AppTheme_lgreen;
                break;
            case -6543440:
                Constant.theme = R.style.AppTheme_darpink;
                break;
            case -6381922:
                Constant.theme = R.style.AppTheme_grey;
                break;
            case -3285959:
                Constant.theme = R.style.AppTheme_lime;
                break;
            case -1499549:
                Constant.theme = R.style.AppTheme_pink;
                break;
            case -769226:
                Constant.theme = R.style.AppTheme_red;
                break;
            case -43230:
                Constant.theme = R.style.AppTheme_dorange;
                break;
            case -26624:
                Constant.theme = R.style.AppTheme_orange;
                break;
            case -16121:
                Constant.theme = R.style.AppTheme_amber;
                break;
            case -5317:
                Constant.theme = R.style.AppTheme_yellow;
                break;
            // The default also covers an unset or zero Constant.color, so Constant.theme always
            // ends up holding a valid style after this call.
            default:
                Constant.theme = R.style.AppTheme;
                break;
        }

    }
}
