/*
 * Glide target that runs the filter pipeline on the owning FilterFragment's workingBitmap once the
 * source image arrives. onResourceReady draws the loaded image into workingBitmap, then redraws it
 * through one of 22 effect paints chosen by editState.tint. It next starts a Glide load of the
 * light-leak overlay at editState.warmth; a RotatedBitmapTarget receives it and calls
 * finishPipeline, which draws that overlay, blends the texture at editState.contrast and applies
 * saturation. Every step edits workingBitmap in place, so the holder's owner and its bitmap are
 * state shared by both targets.
 */
package gallery;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.Log;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.EffectDrawables;

public final class FilterPipelineTarget extends com.bumptech.glide.request.target.CustomTarget<Bitmap> {
    /**
     * Gives access to the owning fragment (holder.owner) and to holder.task, which is cancelled if
     * the fragment is no longer added.
     */
    public final FilterFragment.PipelineHolder holder;

    public FilterPipelineTarget(FilterFragment.PipelineHolder holder) {
        this.holder = holder;
    }


    @Override
    public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
        try {
            // Copies the loaded image onto workingBitmap at the origin; any exception, such as a
            // null working bitmap, is swallowed and the checks below decide whether to go on.
            Canvas tempCanvas = new Canvas(holder.owner.workingBitmap);
            Paint tempPaint = new Paint();
            tempCanvas.drawBitmap(resource, 0, 0, tempPaint);
        } catch (Exception e) {

        }

        // If the fragment is no longer added the pipeline task is cancelled and no step runs.
        if (!holder.owner.isAdded()) {
            holder.task.cancel(true);
            return;
        }

        Bitmap workingBitmap = holder.owner.workingBitmap;
        // A null or recycled working bitmap ends the pipeline here, before the overlay load, so
        // finishPipeline does not run on this path.
        if (workingBitmap == null || workingBitmap.isRecycled()) {
            Log.e("Pipeline", "Input bitmap is null or recycled");
            return;
        }

        /** Step 1: Apply effect paint selected by tint (1-based, 0 means none) **/
        int tintIndex = holder.owner.editState.tint;
        // tint is 1-based: tint 0 gives effectIndex -1 and skips this step, tint 5 selects
        // effectPaint4, tints 1 to 22 map to paints 0 to 21, and tints above 22 skip the step;
        // negative tints fall to default.
        if (tintIndex <= 22) {
            int effectIndex = tintIndex - 1;

            if (effectIndex != -1) {
                try {
                    switch (effectIndex) {
                        case 0:
                            // Each case draws workingBitmap onto itself through one paint, so the
                            // look depends entirely on how that paint was configured in the
                            // fragment.
                            Canvas canvas0 = new Canvas(workingBitmap);
                            canvas0.drawBitmap(workingBitmap, 0f, 0f, holder.owner.effectPaint0);
                            break;
                        case 1:
                            Canvas canvas1 = new Canvas(workingBitmap);
                            canvas1.drawBitmap(workingBitmap, 0f, 0f, holder.owner.effectPaint1);
                            break;
                        case 2:
                            Canvas canvas2 = new Canvas(workingBitmap);
                            canvas2.drawBitmap(workingBitmap, 0f, 0f, holder.owner.effectPaint2);
                            break;
                        case 3:
                            Canvas canvas3 = new Canvas(workingBitmap);
                            canvas3.drawBitmap(workingBitmap, 0f, 0f, holder.owner.effectPaint3);
                            break;
                        case 4:
                            Canvas canvas4 = new Canvas(workingBitmap);
                            canvas4.drawBitmap(workingBitmap, 0f, 0f, holder.owner.effectPaint4);
                            break;
                        case 5:
                            Canvas canvas5 = new Canvas(workingBitmap);
                            canvas5.drawBitmap(workingBitmap, 0f, 0f, holder.owner.effectPaint5);
                            break;
                        case 6:
                            Canvas canvas6 = new Canvas(workingBitmap);
                            canvas6.drawBitmap(workingBitmap, 0f, 0f, holder.owner.effectPaint6);
                            break;
                        case 7:
                            Canvas canvas7 = new Canvas(workingBitmap);
                            canvas7.drawBitmap(workingBitmap, 0f, 0f, holder.owner.effectPaint7);
                            break;
                        case 8:
                            Canvas canvas8 = new Canvas(workingBitmap);
                            canvas8.drawBitmap(workingBitmap, 0f, 0f, holder.owner.effectPaint8);
                            break;
                        case 9:
                            Canvas canvas9 = new Canvas(workingBitmap);
                            canvas9.drawBitmap(workingBitmap, 0f, 0f, holder.owner.effectPaint9);
                            break;
                        case 10:
                            Canvas canvas10 = new Canvas(workingBitmap);
                            canvas10.drawBitmap(workingBitmap, 0f, 0f, holder.owner.effectPaint10);
                            break;
                        case 11:
                            Canvas canvas11 = new Canvas(workingBitmap);
                            canvas11.drawBitmap(workingBitmap, 0f, 0f, holder.owner.effectPaint11);
                            break;
                        case 12:
                            Canvas canvas12 = new Canvas(workingBitmap);
                            canvas12.drawBitmap(workingBitmap, 0f, 0f, holder.owner.effectPaint12);

                            break;
                        case 13:
                            Canvas canvas13 = new Canvas(workingBitmap);
                            canvas13.drawBitmap(workingBitmap, 0f, 0f, holder.owner.effectPaint13);
                            break;
                        case 14:
                            Canvas canvas14 = new Canvas(workingBitmap);
                            canvas14.drawBitmap(workingBitmap, 0f, 0f, holder.owner.effectPaint14);
                            break;
                        case 15:
                            Canvas canvas15 = new Canvas(workingBitmap);
                            canvas15.drawBitmap(workingBitmap, 0f, 0f, holder.owner.effectPaint15);

                            break;
                        case 16:
                            Canvas canvas16 = new Canvas(workingBitmap);
                            canvas16.drawBitmap(workingBitmap, 0f, 0f, holder.owner.effectPaint16);

                            break;
                        case 17:
                            Canvas canvas17 = new Canvas(workingBitmap);
                            canvas17.drawBitmap(workingBitmap, 0f, 0f, holder.owner.effectPaint17);

                            break;
                        case 18:
                            Canvas canvas18 = new Canvas(workingBitmap);
                            canvas18.drawBitmap(workingBitmap, 0f, 0f, holder.owner.effectPaint18);

                            break;
                        case 19:
                            Canvas canvas19 = new Canvas(workingBitmap);
                            canvas19.drawBitmap(workingBitmap, 0f, 0f, holder.owner.effectPaint19);

                            break;
                        case 20:
                            Canvas canvas20 = new Canvas(workingBitmap);
                            canvas20.drawBitmap(workingBitmap, 0f, 0f, holder.owner.effectPaint20);
                            break;
                        case 21:
                            Canvas canvas21 = new Canvas(workingBitmap);
                            canvas21.drawBitmap(workingBitmap, 0f, 0f, holder.owner.effectPaint21);
                            break;

                        default:
                            break;
                    }
                } catch (Exception e) {

                }
            }

        }
        // Step 2: Overlay the bitmap loaded for the warmth index

        final int warmthIndex = holder.owner.editState.warmth;
        // One-element array so the asynchronous overlay target can hand its bitmap back to
        // finishPipeline.
        final Bitmap[] bitmaps = new Bitmap[1];
        bitmaps[0] = null;

        // If the fragment is not added, no overlay is loaded and finishPipeline runs at once with
        // a null overlay, skipping step 2.
        if (holder.owner.isAdded()) {
            // Decodes at full size when available memory is above 10,240,000, otherwise at half size in
            // each dimension.
            int sampleSize = utils.MemoryUtils.getAvailableMemory() > 1.024E7
                    ? 1
                    : 2;

            // warmthIndex indexes LIGHT_LEAKS directly, including warmth 0, so it must lie within
            // that array's bounds.
            com.bumptech.glide.RequestBuilder<Bitmap> request = com.bumptech.glide.Glide.with(holder.owner.getContext()).asBitmap()
                    .load(EffectDrawables.LIGHT_LEAKS[warmthIndex]);
            com.bumptech.glide.RequestBuilder<Bitmap> configured = request.apply(new com.bumptech.glide.request.RequestOptions().override(sampleSize, sampleSize));
            // The target continues the pipeline once the overlay is in bitmaps[0].
            configured.into(new RotatedBitmapTarget(holder.owner, bitmaps, this));
            return;
        }
        finishPipeline(bitmaps);
    }

    /** Steps 2 to 4, run when the warmth overlay has loaded (or failed to). */
    void finishPipeline(Bitmap[] bitmaps) {
        FilterFragment.PipelineHolder holder = this.holder;
        Bitmap workingBitmap = holder.owner.workingBitmap;
        Bitmap finalOverlay;
        // Null when the load failed or was skipped; the overlay step is then bypassed and steps 3
        // and 4 still run.
        finalOverlay = bitmaps[0];
        if (finalOverlay != null && !finalOverlay.isRecycled()) {
            int blendType;
            // Warmth 2 selects type 2, which clears the transfer mode so the overlay is drawn with
            // the default source-over; every other warmth selects type 1, drawn with SCREEN.
            if (holder.owner.editState.warmth == 2) {
                blendType = 2;
            } else {
                blendType = 1;
            }

            // Bitmap filtering smooths the overlay while the matrix stretches it to the working
            // size.
            Paint overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            overlayPaint.setFilterBitmap(true);

            PorterDuff.Mode porterDuffMode = blendType == 0 ? PorterDuff.Mode.OVERLAY : PorterDuff.Mode.SCREEN;
            PorterDuffXfermode xfermode = new PorterDuffXfermode(porterDuffMode);
            overlayPaint.setXfermode(blendType != 2 ? xfermode : null);

            Matrix matrix = new Matrix();
            // The scale factors stretch the overlay to cover workingBitmap exactly, ignoring
            // aspect ratio: a 2x2 overlay on a 1000x800 bitmap gives scaleX 500 and scaleY 400.
            float scaleX = (float) workingBitmap.getWidth() / (float) finalOverlay.getWidth();
            float scaleY = (float) workingBitmap.getHeight() / (float) finalOverlay.getHeight();
            matrix.reset();

            Canvas canvas2 = new Canvas(workingBitmap);
            matrix.postScale(scaleX, scaleY);
            try {
                canvas2.drawBitmap(finalOverlay, matrix, overlayPaint);
            } catch (Exception e) {
            }
        }

        // Step 3: Blend the resource overlay for the contrast index
        int contrastIndex = holder.owner.editState.contrast;
        // Contrast 0 means no overlay; TEXTURE_BLEND_MODES picks the blend mode: 1 MULTIPLY, 2 OVERLAY, else
        // SCREEN.
        if (contrastIndex != 0 && holder.owner.isAdded()) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            PorterDuff.Mode porterDuffMode = PorterDuff.Mode.SCREEN;
            // TEXTURE_BLEND_MODES and TEXTURES are both indexed by contrastIndex, so both must
            // cover every contrast value the state can hold.
            int s = EffectDrawables.TEXTURE_BLEND_MODES[contrastIndex];
            if (s == 1) {
                porterDuffMode = PorterDuff.Mode.MULTIPLY;
            } else if (s == 2) {
                porterDuffMode = PorterDuff.Mode.OVERLAY;
            }
            paint.setXfermode(new PorterDuffXfermode(porterDuffMode));

            Matrix matrix = new Matrix();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With available memory of 10,240,000 or less, inSampleSize 2 decodes the texture at
            // half width and height; the scale matrix below stretches it back to the working size.
            options.inSampleSize = utils.MemoryUtils.getAvailableMemory() > 1.024E7
                    ? 1
                    : 2;

            Bitmap bitmap = BitmapFactory.decodeResource(
                    holder.owner.getResources(),
                    EffectDrawables.TEXTURES[contrastIndex],
                    options);

            float scaleX = (float) workingBitmap.getWidth() / (float) bitmap.getWidth();
            float scaleY = (float) workingBitmap.getHeight() / (float) bitmap.getHeight();
            matrix.reset();

            // Drawn in place on workingBitmap, so this blend stacks on top of the effect paint and
            // light-leak results.
            Canvas canvas2 = new Canvas(workingBitmap);
            matrix.postScale(scaleX, scaleY);
            try {
                canvas2.drawBitmap(bitmap, matrix, paint);
            } catch (Exception e) {
            }

            // The decoded texture serves only this draw and is recycled immediately; the identity
            // check keeps workingBitmap itself from being recycled.
            if (workingBitmap != bitmap) {
                bitmap.recycle();
            }
        }

        // Step 4: Apply saturation when nothing has been rendered yet
        if (holder.owner.renderedBitmap == null) {
            holder.owner.applyToBitmap(workingBitmap, holder.owner.editState.saturation);
        }

        // Final pass redraws workingBitmap onto itself with a plain paint when tint is below 22;
        // tint 22 and above skip it.
        Canvas internalC = new Canvas(workingBitmap);
        if (holder.owner.editState.tint < 22) {
            try {
                Paint internalP = new Paint();
                internalC.drawBitmap(workingBitmap, 0, 0, internalP);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {

    }
}
