/*
 * Callback taking an item position for two separate actions: a plain click and an edit.
 */
package com.galdator.workshift.Interface;

public interface ClickListener {

    public void onClick(int position);


    void onEdit(int position);
}
