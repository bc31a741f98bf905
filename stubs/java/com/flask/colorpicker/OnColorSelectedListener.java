// Stand-in for the QuadFlask colour picker: told of the colour the user selects.
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
