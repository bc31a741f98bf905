package com.galdator.workshift.utils;

/**
 * Callback for the two buttons of the restore dialog: onOk for the positive one, onCancel for the
 * negative one.
 */
public interface OnTwoButtonDialogClick {
    void onOk();

    void onCancel();
}
