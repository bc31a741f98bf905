// Stand-in for the data-binding adapters library (androidx.databinding:databinding-adapters),
// class adapters.Converters: the conversions the generated bindings call.
package androidx.databinding.adapters;

import android.content.res.ColorStateList;

/**
 * Turns a colour int into the ColorStateList that a tint attribute takes.
 */
public class Converters {
    public static ColorStateList convertColorToColorStateList(int color) {
        return ColorStateList.valueOf(color);
    }
}
