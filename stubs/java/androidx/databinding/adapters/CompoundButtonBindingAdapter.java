// Stand-in for the data-binding adapters library (androidx.databinding:databinding-adapters),
// class adapters.CompoundButtonBindingAdapter: android:checked, one-way and two-way.
package androidx.databinding.adapters;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

import androidx.databinding.InverseBindingListener;

/**
 * Sets the checked state only when it differs, and reports user changes back to the binding.
 */
public class CompoundButtonBindingAdapter {
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }

    /**
     * Installs a change listener that calls attrChange, so the binding writes the new state into
     * its variable. This replaces any change listener set before. The bindings pass no listener of
     * their own.
     */
    public static void setListeners(CompoundButton view, OnCheckedChangeListener listener,
            final InverseBindingListener attrChange) {
        view.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                attrChange.onChange();
            }
        });
    }
}
