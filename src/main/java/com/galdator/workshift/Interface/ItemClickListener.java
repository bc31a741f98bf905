/*
 * Single-method callback that receives the position of a clicked item.
 */
package com.galdator.workshift.Interface;

public interface ItemClickListener {

    public void onClick(int position);
}
