// Stand-in for the QuadFlask colour picker (com.flask.colorpicker): only the wheel type the app
// names. The stand-in dialog (ColorPickerDialogBuilder) shows colour swatches instead of a wheel.
package com.flask.colorpicker;

public class ColorPickerView {

    public enum WHEEL_TYPE {
        FLOWER
    }
}
