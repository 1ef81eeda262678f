// Stand-in for the QuadFlask colour picker's ColorWheelRenderer: draws the wheel's colour dots.
package com.flask.colorpicker.renderer;

import android.graphics.Canvas;

public interface ColorWheelRenderer {
    void draw(Canvas canvas, float centerX, float centerY, float radius, int density);
}
