/*
 * Callback for a two-button dialog; the confirm path also receives a boolean.
 */
package com.galdator.workshift.utils;

public interface AdsTwoButtonDialogListener {
    void onOk(boolean isAdsShow);
    void onCancel();
}
