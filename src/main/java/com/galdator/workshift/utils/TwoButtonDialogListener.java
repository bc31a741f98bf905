package com.galdator.workshift.utils;

/**
 * Callback for the two buttons of a dialog: onOk for the positive one, onCancel for the negative
 * one.
 */
public interface TwoButtonDialogListener {
    void onOk();

    void onCancel();
}
