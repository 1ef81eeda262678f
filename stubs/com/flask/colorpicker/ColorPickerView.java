// Stand-in for the QuadFlask colour picker's ColorPickerView: a colour wheel; touching it selects the colour
// under the finger (angle = hue, distance = saturation) and tells the colour-changed listeners.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.flask.colorpicker.renderer.ColorWheelRenderer;

import java.util.ArrayList;

/**
 * A colour wheel whose touch point picks the colour; value is always 1.
 */
public class ColorPickerView extends View {
    public enum WHEEL_TYPE {
        FLOWER, CIRCLE
    }

    private final ArrayList<OnColorChangedListener> colorChangedListeners = new ArrayList<>();
    private final Paint selectionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ColorWheelRenderer renderer;
    private int density = 10;
    private int selectedColor = Color.WHITE;
    private float selectedX = -1;
    private float selectedY = -1;

    public ColorPickerView(Context context) {
        super(context);
        selectionPaint.setStyle(Paint.Style.STROKE);
        selectionPaint.setStrokeWidth(4f);
        selectionPaint.setColor(Color.BLACK);
    }

    public void setRenderer(ColorWheelRenderer renderer) {
        this.renderer = renderer;
        invalidate();
    }

    public void setDensity(int density) {
        this.density = density;
        invalidate();
    }

    public void addOnColorChangedListener(OnColorChangedListener listener) {
        colorChangedListeners.add(listener);
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    /**
     * Always square at the offered width, ignoring the height spec, unlike the QuadFlask view,
     * which takes the smaller side.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, width);
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f * 0.9f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (renderer != null) {
            renderer.draw(canvas, getWidth() / 2f, getHeight() / 2f, radius(), density);
        }
        if (selectedX >= 0) {
            canvas.drawCircle(selectedX, selectedY, radius() / density * 0.6f, selectionPaint);
        }
    }

    /**
     * The colour comes straight from the touch point, not from the nearest drawn dot as in the
     * QuadFlask view; e.g. a touch right of centre at half the radius gives hue 0, saturation 0.5,
     * a pale red.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float dx = event.getX() - getWidth() / 2f;
            float dy = event.getY() - getHeight() / 2f;
            float hue = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360);
            float saturation = Math.min(1f, (float) Math.hypot(dx, dy) / radius());
            selectedColor = Color.HSVToColor(new float[]{hue, saturation, 1f});
            selectedX = event.getX();
            selectedY = event.getY();
            invalidate();
            for (OnColorChangedListener listener : colorChangedListeners) {
                listener.onColorChanged(selectedColor);
            }
            if (action == MotionEvent.ACTION_UP) {
                performClick();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
