// Stand-in for the QuadFlask colour picker: told of each colour the user touches.
package com.flask.colorpicker;

public interface OnColorChangedListener {
    void onColorChanged(int selectedColor);
}
