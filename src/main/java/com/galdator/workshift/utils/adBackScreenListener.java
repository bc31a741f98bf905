package com.galdator.workshift.utils;

/**
 * Called once the interstitial shown on leaving a screen is closed, or at once when no ad is
 * shown, so the caller can go on with its back or refresh action.
 */
public interface adBackScreenListener {
    void BackScreen();
}
