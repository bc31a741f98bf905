package com.galdator.workshift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.workshift.R;
import com.galdator.workshift.utils.TouchImageView;

/**
 * Holds final references to the three id'd views of R.layout.activity_note_image. imgNote is the
 * app's own TouchImageView.
 */
public abstract class ActivityNoteImageBinding extends ViewDataBinding {
  @NonNull
  public final TouchImageView imgNote;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Parameters follow the field order: imgNote, rlTop, toolBar. Subclasses must pass views in this
   * order.
   */
  protected ActivityNoteImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TouchImageView imgNote, RelativeLayout rlTop, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNote = imgNote;
    this.rlTop = rlTop;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityNoteImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link DataBindingUtil#setDefaultComponent} or make sure that it is an instance of
   * androidx.databinding.DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static ActivityNoteImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component must be null or a DataBindingComponent.
    return ViewDataBinding.<ActivityNoteImageBinding>inflateInternal(inflater, R.layout.activity_note_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoteImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link DataBindingUtil#setDefaultComponent} or make sure that it is an instance of
   * androidx.databinding.DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static ActivityNoteImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root view is returned detached.
    return ViewDataBinding.<ActivityNoteImageBinding>inflateInternal(inflater, R.layout.activity_note_image, null, false, component);
  }

  @NonNull
  public static ActivityNoteImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link DataBindingUtil#setDefaultComponent} or make sure that it is an instance of
   * androidx.databinding.DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static ActivityNoteImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the top view of an activity_note_image layout for the cast to hold.
    return (ActivityNoteImageBinding)bind(component, view, R.layout.activity_note_image);
  }
}
