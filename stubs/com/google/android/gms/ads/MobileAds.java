package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stand-in for Google's mobile ads SDK (see README): it shows no ad and reaches no network.
 */
public final class MobileAds {

    private MobileAds() {
    }

    /** Nothing to set up: the listener is told at once that initialisation is complete. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Unlike the SDK, which completes later, the listener runs before initialize returns.
        listener.onInitializationComplete(new InitializationStatus());
    }
}
