// Stand-in for the QuadFlask colour picker (com.flask.colorpicker 0.0.x, not served): a small
// working replacement. build() gives an AlertDialog of `density` colour swatches, hues around the
// wheel starting from the initial colour (the first swatch is the initial colour itself).
// Touching a swatch selects it and reports it to the changed and selected listeners; the positive
// button hands the selected colour to its listener. The wheel type is not used.
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.GridLayout;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorChangedListener;
import com.flask.colorpicker.OnColorSelectedListener;

/**
 * Each build() draws the swatchColors() result four to a row and resets selectedColor to the
 * initial colour. A click stores the touched colour and redraws every swatch, so only that one has
 * a stroke. The positive button then reads selectedColor.
 */
public class ColorPickerDialogBuilder {
    private static final int COLUMNS = 4;

    private final Context context;
    private int initialColor = Color.WHITE;
    private int density = 8;
    private int selectedColor;
    private OnColorChangedListener onColorChangedListener;
    private OnColorSelectedListener onColorSelectedListener;
    private CharSequence positiveText;
    private ColorPickerClickListener positiveListener;

    private ColorPickerDialogBuilder(Context context) {
        this.context = context;
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder initialColor(int initialColor) {
        this.initialColor = initialColor;
        return this;
    }

    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType) {
        return this;
    }

    public ColorPickerDialogBuilder density(int density) {
        this.density = density;
        return this;
    }

    public ColorPickerDialogBuilder setOnColorChangedListener(OnColorChangedListener onColorChangedListener) {
        this.onColorChangedListener = onColorChangedListener;
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener onColorSelectedListener) {
        this.onColorSelectedListener = onColorSelectedListener;
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(CharSequence text, ColorPickerClickListener onClickListener) {
        this.positiveText = text;
        this.positiveListener = onClickListener;
        return this;
    }

    /**
     * Swatch i has the initial colour's hue turned by i/density of the wheel. A grey or dark
     * initial colour gets some saturation and brightness, so the swatches differ.
     */
    private int[] swatchColors() {
        float[] hsv = new float[3];
        Color.colorToHSV(initialColor, hsv);
        float saturation = Math.max(hsv[1], 0.5f);
        float value = Math.max(hsv[2], 0.6f);
        // A density of 0 gives an empty array, so colors[0] throws; a density of 1 gives only the
        // initial colour.
        int[] colors = new int[density];
        colors[0] = initialColor;
        for (int i = 1; i < density; i++) {
            // With an initial hue of 30 and density 8, swatch 3 gets hue (30 + 135) % 360 = 165.
            float hue = (hsv[0] + 360f * i / density) % 360f;
            colors[i] = Color.HSVToColor(new float[]{hue, saturation, value});
        }
        return colors;
    }

    private static GradientDrawable swatch(int color, boolean selected, float dp) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        if (selected) {
            drawable.setStroke((int) (3 * dp), Color.DKGRAY);
        }
        return drawable;
    }

    public AlertDialog build() {
        float dp = context.getResources().getDisplayMetrics().density;
        int size = (int) (48 * dp);
        int margin = (int) (6 * dp);
        int[] colors = swatchColors();
        selectedColor = initialColor;

        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(COLUMNS);
        grid.setPadding(margin * 2, margin * 2, margin * 2, margin * 2);
        View[] swatches = new View[colors.length];
        for (int i = 0; i < colors.length; i++) {
            final int color = colors[i];
            View view = new View(context);
            view.setBackground(swatch(color, i == 0, dp));
            view.setOnClickListener(v -> {
                selectedColor = color;
                for (int j = 0; j < swatches.length; j++) {
                    swatches[j].setBackground(swatch(colors[j], swatches[j] == v, dp));
                }
                if (onColorChangedListener != null) {
                    onColorChangedListener.onColorChanged(color);
                }
                if (onColorSelectedListener != null) {
                    onColorSelectedListener.onColorSelected(color);
                }
            });
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(margin, margin, margin, margin);
            grid.addView(view, params);
            swatches[i] = view;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(grid);
        if (positiveListener != null) {
            builder.setPositiveButton(positiveText, (dialog, which) ->
                    positiveListener.onClick(dialog, selectedColor, new Integer[]{selectedColor}));
        }
        return builder.create();
    }
}
