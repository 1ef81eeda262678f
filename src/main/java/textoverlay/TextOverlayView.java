/*
 * Edits copied text items; each is drawn through its own matrix followed by baseMatrix, and hit
 * testing inverts that same product, so drawing and touching agree. Touch handling keeps
 * per-gesture state: ACTION_DOWN picks the topmost item under the finger, one finger translates
 * it, two fingers scale and rotate it about their midpoint. A lift without movement presses the
 * apply or cancel glyph drawn in onDraw, or opens an already selected item through editListener.
 * addTextItem then adds a new item or replaces the one recorded in editingIndex.
 */
package textoverlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;

import listeners.ItemsListener;
import text.TextItem;
import textedit.TextEditListener;

/**
 * Shows text items over the picture for editing: one finger moves the touched item, two fingers
 * scale and turn it, a tap on the selected item opens it in the editor. Works on copies, so Cancel
 * leaves the caller's items as they were; Apply hands the edited copies on.
 */
public class TextOverlayView extends View {
    /**
     * Filled with copies in the constructor; apply hands this list itself, not a copy, to the
     * listener.
     */
    public final ArrayList<TextItem> items = new ArrayList<>();
    public final Matrix baseMatrix;
    public final TextEditListener editListener;
    public ItemsListener applyListener;
    /**
     * Index into items of the framed item, or -1 for none; move, pinch and edit act only on it.
     */
    public int selectedIndex = -1;
    /**
     * Set when a tap sends an item to the editor, so the next addTextItem replaces that item
     * instead of adding one; -1 when no edit is pending.
     */
    public int editingIndex = -1;
    /**
     * Recomputed in every onDraw; before the first draw they are empty, and an empty RectF
     * contains no point, so taps cannot press them then.
     */
    public final RectF applyRect = new RectF();
    public final RectF cancelRect = new RectF();

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint buttonPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Scratch matrix returned by itemMatrix; its value holds only until the next call.
     */
    private final Matrix drawMatrix = new Matrix();
    private final Matrix inverse = new Matrix();
    /**
     * Scratch point for mapping a touch into item coordinates, reused so no array is made per
     * event.
     */
    private final float[] point = new float[2];
    /**
     * Pixels a finger may drift from the down point before a one-finger gesture counts as a move
     * rather than a tap.
     */
    private final int touchSlop;
    /**
     * Last finger position, so each move becomes a delta from the previous event.
     */
    private float lastX;
    private float lastY;
    /**
     * Where the gesture began, for the slop test.
     */
    private float downX;
    private float downY;
    /**
     * Finger spacing and angle at the previous two-finger event; each move scales and rotates by
     * the change since then.
     */
    private float startDistance;
    private float startAngle;
    /**
     * Once set, the lift ending this gesture is not treated as a tap.
     */
    private boolean moved;
    /**
     * Whether ACTION_DOWN hit the item that was already selected; only then does a tap open the
     * editor, so a first tap selects and a second tap edits.
     */
    private boolean wasSelected;

    public TextOverlayView(Context context, ArrayList<TextItem> textItems, Matrix baseMatrix, TextEditListener editListener) {
        super(context);
        // Each item is copied, so moving or replacing items here leaves the caller's list
        // unchanged.
        for (TextItem item : textItems) {
            items.add(new TextItem(item));
        }
        this.baseMatrix = baseMatrix;
        this.editListener = editListener;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3);
        framePaint.setColor(Color.WHITE);
        framePaint.setShadowLayer(2, 0, 0, Color.BLACK);
        buttonPaint.setColor(Color.WHITE);
        // 18 dp in pixels, for example 54 at density 3.0.
        buttonPaint.setTextSize(18 * getResources().getDisplayMetrics().density);
        buttonPaint.setShadowLayer(2, 0, 0, Color.BLACK);
    }

    public void setApplyTextListener(ItemsListener listener) {
        this.applyListener = listener;
    }

    /**
     * Adds a new item centred in the view, or replaces the item being edited, keeping its place.
     */
    public void addTextItem(TextItem item) {
        // An editingIndex outside the list counts as no pending edit, and the item is added
        // instead.
        if (editingIndex >= 0 && editingIndex < items.size()) {
            // The new item takes the old item's matrix, so the edited text stays where it was
            // moved, scaled and turned.
            item.matrix.set(items.get(editingIndex).matrix);
            items.set(editingIndex, item);
            selectedIndex = editingIndex;
            // Cleared so a later add creates a new item.
            editingIndex = -1;
        } else {
            float textWidth = item.paint.measureText(item.text);
            // Centres the text's measured width and puts its baseline at mid-height, offset by the
            // item's own x and y; for a 1000 by 800 view, a width of 200 and x = y = 0 this
            // translates by (400, 400).
            item.matrix.setTranslate((getWidth() - textWidth) / 2f - item.x, getHeight() / 2f - item.y);
            items.add(item);
            // The new item becomes selected, so it is framed and can be dragged at once.
            selectedIndex = items.size() - 1;
        }
        invalidate();
    }

    public void apply() {
        if (applyListener != null) {
            applyListener.onItems(items);
        }
    }

    public void cancel() {
        if (applyListener != null) {
            applyListener.onCancel();
        }
    }

    /**
     * Bounds in item coordinates: across from x to x plus the text width, and down from ascent to
     * descent around the baseline y. For x 10, y 50, width 80, ascent -20 and descent 5 this gives
     * (10, 30, 90, 55).
     */
    public RectF getItemBounds(TextItem item) {
        Paint.FontMetrics metrics = item.paint.getFontMetrics();
        return new RectF(item.x, item.y + metrics.ascent, item.x + item.paint.measureText(item.text), item.y + metrics.descent);
    }

    /**
     * postConcat applies baseMatrix after the item's own transform. The shared drawMatrix is
     * returned, so a caller must use the result before calling again.
     */
    private Matrix itemMatrix(TextItem item) {
        drawMatrix.set(item.matrix);
        drawMatrix.postConcat(baseMatrix);
        return drawMatrix;
    }

    /** Topmost item under the view point (px, py), or -1. */
    public int findItemAt(float px, float py) {
        // Walks from the end because later items are drawn on top, so the topmost hit wins.
        for (int i = items.size() - 1; i >= 0; i--) {
            TextItem item = items.get(i);
            // An item scaled to zero has no inverse and cannot be hit, so it is skipped.
            if (!itemMatrix(item).invert(inverse)) {
                continue;
            }
            point[0] = px;
            point[1] = py;
            // Maps the view point back into item coordinates, where the bounds are an unrotated
            // rectangle; this makes hit tests follow scaling and rotation.
            inverse.mapPoints(point);
            if (getItemBounds(item).contains(point[0], point[1])) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < items.size(); i++) {
            TextItem item = items.get(i);
            // save and restore keep each item's transform from carrying over to the next item and
            // to the buttons.
            canvas.save();
            canvas.concat(itemMatrix(item));
            canvas.drawText(item.text, item.x, item.y, item.paint);
            if (i == selectedIndex) {
                // The frame is drawn inside the item's transform, so it scales and turns with the
                // text.
                canvas.drawRect(getItemBounds(item), framePaint);
            }
            canvas.restore();
        }
        // Button sizes come from the text size: with 54, pad is 27, each box is 108 high and 108
        // wider than its glyph, and the glyph sits 54 in from the box's left with its baseline 27
        // above the bottom.
        float pad = buttonPaint.getTextSize() / 2;
        String cancelText = "\u2715";
        String applyText = "\u2713";
        // Cancel sits at the top left and apply at the top right; setting them here makes the
        // touch handler test against what was last drawn.
        cancelRect.set(0, 0, buttonPaint.measureText(cancelText) + 4 * pad, buttonPaint.getTextSize() + 2 * pad);
        applyRect.set(getWidth() - buttonPaint.measureText(applyText) - 4 * pad, 0, getWidth(), buttonPaint.getTextSize() + 2 * pad);
        canvas.drawText(cancelText, cancelRect.left + 2 * pad, cancelRect.bottom - pad, buttonPaint);
        canvas.drawText(applyText, applyRect.left + 2 * pad, applyRect.bottom - pad, buttonPaint);
    }

    private static float distance(MotionEvent event) {
        // Distance between the first two pointers.
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    private static float angle(MotionEvent event) {
        // Angle in degrees of the line from pointer 0 to pointer 1; y grows downward, so a rising
        // angle turns the item clockwise on screen.
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true on down is what lets this view receive the rest of the gesture.
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                moved = false;
                int hit = findItemAt(lastX, lastY);
                // A miss gives -1, which clears the selection and leaves wasSelected false.
                wasSelected = hit >= 0 && hit == selectedIndex;
                selectedIndex = hit;
                invalidate();
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the second finger starts a pinch; setting moved means a two-finger gesture
                // never ends as a tap.
                if (event.getPointerCount() == 2) {
                    startDistance = distance(event);
                    startAngle = angle(event);
                    moved = true;
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // With nothing selected the gesture is consumed but changes nothing.
                if (selectedIndex < 0) {
                    return true;
                }
                // The selected item's matrix is changed in place with post operations, so each
                // change applies after all earlier ones.
                Matrix matrix = items.get(selectedIndex).matrix;
                if (event.getPointerCount() >= 2) {
                    float newDistance = distance(event);
                    float newAngle = angle(event);
                    float midX = (event.getX(0) + event.getX(1)) / 2;
                    float midY = (event.getY(0) + event.getY(1)) / 2;
                    // Skipped when the previous spacing was zero, which would divide by zero.
                    if (startDistance > 0) {
                        // Scales by the ratio since the last event: spacing 100 then 120 scales by
                        // 1.2, then 120 to 150 by 1.25, 1.5 in total.
                        matrix.postScale(newDistance / startDistance, newDistance / startDistance, midX, midY);
                    }
                    matrix.postRotate(newAngle - startAngle, midX, midY);
                    // Stored on each move because both the ratio and the angle are taken step by
                    // step.
                    startDistance = newDistance;
                    startAngle = newAngle;
                } else {
                    float x = event.getX();
                    float y = event.getY();
                    // Drift within the slop still moves the item but lets the lift count as a tap;
                    // beyond it on either axis the gesture is a move.
                    if (Math.abs(x - downX) > touchSlop || Math.abs(y - downY) > touchSlop) {
                        moved = true;
                    }
                    matrix.postTranslate(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                // When pointer 0 lifts, tracking continues from pointer 1, otherwise from pointer
                // 0, so the next one-finger move starts from a finger still down instead of
                // jumping.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                return true;
            case MotionEvent.ACTION_UP:
                // Apply and cancel are tested before editing, so a tap on a glyph over an item
                // presses the button.
                if (!moved) {
                    if (applyRect.contains(event.getX(), event.getY())) {
                        apply();
                    } else if (cancelRect.contains(event.getX(), event.getY())) {
                        cancel();
                    } else if (wasSelected && editListener != null) {
                        // Recorded before opening the editor so the edited copy passed back to
                        // addTextItem replaces this item.
                        editingIndex = selectedIndex;
                        editListener.showFontFragment(items.get(selectedIndex));
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
