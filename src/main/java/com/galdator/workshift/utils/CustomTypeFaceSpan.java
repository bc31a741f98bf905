/*
 * Draws span text with a given Typeface object and colour. The typeface is applied both when
 * measuring and when drawing, so measured widths match the drawn glyphs. The colour is set only
 * when drawing.
 */
package com.galdator.workshift.utils;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * A TypefaceSpan that draws with a given Typeface object and text colour, used for menu titles.
 */
public class CustomTypeFaceSpan extends TypefaceSpan {

    private final Typeface newType;
    private final int textColor;

    public CustomTypeFaceSpan(String family, Typeface type, int textColor) {
        // The family reaches TypefaceSpan, but both overrides set newType on the paint instead.
        super(family);
        this.newType = type;
        this.textColor = textColor;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyCustomTypeFace(ds, newType);
        ds.setColor(textColor);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyCustomTypeFace(paint, newType);
    }

    private static void applyCustomTypeFace(Paint paint, Typeface tf) {
        int oldStyle;
        Typeface old = paint.getTypeface();
        // A paint with no typeface counts as normal style, 0.
        if (old == null) {
            oldStyle = 0;
        } else {
            oldStyle = old.getStyle();
        }

        // Styles the font lacks are faked, as TypefaceSpan does.
        int fake = oldStyle & ~tf.getStyle();
        // Example: the old style is BOLD_ITALIC (3) and the new font is plain (0), so fake is 3.
        // The paint then gets fake bold and a skew.
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((fake & Typeface.ITALIC) != 0) {
            // A negative skew slants the glyphs to the right, imitating italic.
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(tf);
    }
}
