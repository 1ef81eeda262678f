// Stand-in for the QuadFlask colour picker's ColorWheelRendererBuilder: the renderer for a wheel type
// (FLOWER: dots growing outwards; CIRCLE: dots of one size).
package com.flask.colorpicker.builder;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.renderer.ColorWheelRenderer;

/**
 * Ring k holds 6k dots with hue by angle and saturation by distance; density 10 gives eleven
 * rings.
 */
public final class ColorWheelRendererBuilder {
    public static ColorWheelRenderer getRenderer(ColorPickerView.WHEEL_TYPE wheelType) {
        boolean flower = wheelType == ColorPickerView.WHEEL_TYPE.FLOWER;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        return (canvas, cx, cy, radius, density) -> {
            float step = radius / density;
            for (int ring = 0; ring <= density; ring++) {
                float r = step * ring;
                int dots = ring == 0 ? 1 : ring * 6;
                float dotRadius = flower ? step * (0.3f + 0.2f * ring / density) : step * 0.4f;
                for (int i = 0; i < dots; i++) {
                    double angle = 2 * Math.PI * i / dots;
                    float hue = (float) Math.toDegrees(angle);
                    paint.setColor(Color.HSVToColor(new float[]{hue, r / radius, 1f}));
                    canvas.drawCircle(cx + (float) (r * Math.cos(angle)), cy + (float) (r * Math.sin(angle)), dotRadius, paint);
                }
            }
        };
    }
}
