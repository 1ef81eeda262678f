/*
 * Lets the user drag a sticker view inside the activity's sticker container. It reaches the
 * activity through the select listener's chooser. Touch-down records the offset between the view
 * and the finger's raw position. Each move reapplies that offset, clamps the position to the
 * container and stores it in stickerX and stickerY before moving the view.
 */
package minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities;

import android.view.MotionEvent;
import android.view.View;

public final class StickerDragListener implements View.OnTouchListener {

    public final StickerSelectListener selectListener;
    public float dragOffsetX;
    public float dragOffsetY;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // With the view at x=100 and the finger at raw x=130, the offset is -30, so the
                // grab point stays under the finger as it moves.
                this.dragOffsetX = view.getX() - event.getRawX();
                this.dragOffsetY = view.getY() - event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                ActivityCollage activity = this.selectListener.chooser.getActivity();
                activity.stickerX = event.getRawX() + this.dragOffsetX;
                activity = this.selectListener.chooser.getActivity();
                activity.stickerY = event.getRawY() + this.dragOffsetY;
                activity = this.selectListener.chooser.getActivity();
                // The allowed range is 0 to container width minus view width, for example 0 to 800
                // for a 200 px view in a 1000 px container. Math.max runs last, so an oversized
                // view is pinned at 0.
                activity.stickerX = Math.max(0f, Math.min(activity.stickerX, (float) (activity.stickerContainer.getWidth() - view.getWidth())));

                activity = this.selectListener.chooser.getActivity();
                activity.stickerY = Math.max(0f, Math.min(activity.stickerY, (float) (activity.stickerContainer.getHeight() - view.getHeight())));

                activity = this.selectListener.chooser.getActivity();
                // The view is moved to the clamped values held by the activity, so those fields
                // always match where the view is drawn.
                view.setX(activity.stickerX);
                activity = this.selectListener.chooser.getActivity();
                view.setY(activity.stickerY);
                break;
            default:
                // Only ACTION_DOWN and ACTION_MOVE are consumed. Returning true on down is what
                // keeps later move events coming to this listener.
                return false;
        }

        return true;
    }

    public StickerDragListener(StickerSelectListener listener) {
        this.selectListener = listener;
    }
}
