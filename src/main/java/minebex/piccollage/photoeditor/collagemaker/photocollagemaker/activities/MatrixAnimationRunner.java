/*
 * Runs one frame of a scale animation on the collage view. It turns the time since the last frame
 * into a whole number of frames, advances the step counter, and derives an offset that rises until
 * midStep and then falls. That offset is applied as a scale to the view's matrix, and the runner
 * reposts itself until totalSteps is reached. At that point the matrix is set to finalMatrix. Each
 * run invalidates only the bounds of the selected group's first cell, then resets startTime for
 * the next frame.
 */
package minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;


public final class MatrixAnimationRunner implements Runnable {

    public final ActivityCollage.CollageView collageView;

    @Override
    public final void run() {
        long now = System.nanoTime();
        ActivityCollage.CollageView state = this.collageView;
        // Number of frames elapsed since the last run, at least one
        int step = (int) ((float) (now - state.startTime) / 1000000.0F) / state.frameDuration;
        if (step <= 0) {
            step = 1;
        }
        ActivityCollage activity = state.getActivity();
        // The first run always advances by exactly one step, whatever time has passed.
        if (state.step == 0) {
            activity.collageView.step++;
        } else {
            activity.collageView.step += step;
        }

        Matrix matrix = state.matrix;
        int currentStep = state.step;
        int totalSteps = state.totalSteps;
        int offset;
        // The offset forms a triangle. With totalSteps 10 and midStep 5, step 3 gives offset 3 and
        // step 7 also gives 3.
        if (currentStep >= state.midStep) {
            offset = totalSteps - currentStep;
        } else {
            offset = currentStep;
        }

        // The offset is doubled and added to baseOffset. Offset 3 with baseOffset 10 passes 16.
        state.applyScale(
                Math.round((float) offset * 2.0F) + state.baseOffset,
                matrix);
        if (state.step < totalSteps) {
            state.postDelayed(this, (long) state.frameDelay);
        } else {
            // No repost happens here, which ends the loop. The matrix is then set to finalMatrix,
            // so the last frame does not depend on the rounded per-step scale.
            matrix.set(state.finalMatrix);
        }

        RectF screenRect = state.cellSets.get(state.selectedGroup).cells[0].bounds;
        Rect rect = state.dirtyRect;
        // roundOut expands the float bounds outward to whole pixels, so the invalidated area
        // covers the full cell.
        screenRect.roundOut(rect);
        state.invalidate(rect);

        // The timestamp is taken after this frame's work, so the next run counts frames from the
        // end of this one.
        state.startTime = System.nanoTime();
    }

    public MatrixAnimationRunner(ActivityCollage.CollageView state) {
        this.collageView = state;
    }


}
