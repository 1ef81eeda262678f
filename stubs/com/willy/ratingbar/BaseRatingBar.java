// Stand-in for SimpleRatingBar's BaseRatingBar: a row of stars; a touch sets the rating, which is reported
// to the OnRatingChangeListener.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class BaseRatingBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    /**
     * Fixed at five, and no srb_ attributes are read; SimpleRatingBar lets numStars come from XML
     * or setNumStars.
     */
    private final int numStars = 5;
    private float rating;
    private OnRatingChangeListener listener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Private here, with no getRating; SimpleRatingBar exposes both publicly.
     */
    private void setRating(float value, boolean fromUser) {
        rating = Math.max(0, Math.min(numStars, value));
        invalidate();
        if (listener != null) {
            listener.onRatingChange(this, rating, fromUser);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int starSize = (int) (40 * getResources().getDisplayMetrics().density);
        int width = resolveSize(starSize * numStars, widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(Math.min(starSize, width / numStars), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        // The rating is set only on ACTION_UP, rounded up to a whole star; SimpleRatingBar also
        // follows a drag while scrollable.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float starWidth = (float) getWidth() / numStars;
            setRating(starWidth <= 0 ? 0 : (float) Math.ceil(event.getX() / starWidth), true);
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min((float) getWidth() / numStars, getHeight());
        for (int i = 0; i < numStars; i++) {
            paint.setColor(i < rating ? Color.rgb(255, 193, 7) : Color.LTGRAY);
            drawStar(canvas, size * i + size / 2, getHeight() / 2f, size * 0.45f);
        }
    }

    private void drawStar(Canvas canvas, float cx, float cy, float r) {
        star.reset();
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float radius = k % 2 == 0 ? r : r * 0.45f;
            float x = cx + (float) (radius * Math.cos(angle));
            float y = cy + (float) (radius * Math.sin(angle));
            if (k == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
        canvas.drawPath(star, paint);
    }

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }
}
