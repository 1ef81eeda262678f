// Stand-in for the QuadFlask colour picker's ColorWheelRendererBuilder.getRenderer, which R8 merged into
// com.google.android.gms.internal.ads.l2_2: f(1) = FLOWER, any other type = CIRCLE.
package com.google.android.gms.internal.ads;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import n3.a_2;

public final class l2_2 {
    public static a_2 f(int wheelType) {
        boolean flower = wheelType == 1;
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
