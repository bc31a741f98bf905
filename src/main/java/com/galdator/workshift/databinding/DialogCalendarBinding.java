/*
 * Holds the one list view of the calendar chooser dialog as a public final field, set once by the
 * subclass constructor from the view it found in the layout.
 */
package com.galdator.workshift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed reference to the list of the calendar chooser dialog.
 */
public abstract class DialogCalendarBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCalendar;

  protected DialogCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCalendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCalendar = rvCalendar;
  }
}
