/*
 * Drags a view around inside the activity's sticker container. On touch-down it records how far
 * the view sits from the finger's raw screen position. On each move it reapplies that offset,
 * clamps the result so the view stays inside the container, stores it in the activity's stickerX
 * and stickerY, and moves the view there. Every other action is left unconsumed.
 */
package minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities;

import android.view.MotionEvent;
import android.view.View;

public final class CollageDragListener implements View.OnTouchListener {

    public float dragOffsetX;
    public float dragOffsetY;
    public final DragTarget target;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // The offset keeps the grab point under the finger. A view at x=100 touched at raw
                // x=130 gives -30, so a later move to raw 180 places the view at 150.
                this.dragOffsetX = view.getX() - event.getRawX();
                this.dragOffsetY = view.getY() - event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                ActivityCollage activity = this.target.getActivity();
                activity.stickerX = event.getRawX() + this.dragOffsetX;
                activity = this.target.getActivity();
                activity.stickerY = event.getRawY() + this.dragOffsetY;
                activity = this.target.getActivity();
                // This clamps to the range 0 to container width minus view width. Math.max is
                // applied last, so a view wider than its container ends up at 0.
                activity.stickerX = Math.max(0f, Math.min(activity.stickerX, (float) (activity.stickerContainer.getWidth() - view.getWidth())));
                activity = this.target.getActivity();
                activity.stickerY = Math.max(0f, Math.min(activity.stickerY, (float) (activity.stickerContainer.getHeight() - view.getHeight())));
                activity = this.target.getActivity();
                view.setX(activity.stickerX);
                activity = this.target.getActivity();
                view.setY(activity.stickerY);
                break;
            default:
                // Returning true for ACTION_DOWN is what delivers the following move events to
                // this listener. Up, cancel and all other actions return false.
                return false;
        }

        return true;
    }

    public CollageDragListener(DragTarget target) {
        this.target = target;
    }

}
