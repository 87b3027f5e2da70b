package com.google.android.gms.ads;

/**
 * Stand-in for Google's mobile ads SDK (see README): it shows no ad and reaches no network.
 */
public final class LoadAdError {
}
