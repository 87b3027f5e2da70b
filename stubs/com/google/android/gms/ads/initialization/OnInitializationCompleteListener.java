package com.google.android.gms.ads.initialization;

/**
 * Stand-in for Google's mobile ads SDK (see README): it shows no ad and reaches no network.
 */
public interface OnInitializationCompleteListener {

    void onInitializationComplete(InitializationStatus initializationStatus);
}
