/*
 * Holds one photo's edit state and renders its preview through an asynchronous pipeline.
 * setSourceBitmap must come first. Each refreshPreview cancels the running PipelineTask, makes a
 * mutable working copy off the main thread, then loads the source with Glide into
 * FilterPipelineTarget, which reaches this fragment through its PipelineHolder. The effect, frame,
 * warmth and texture lists show editState's tint, saturation, warmth and contrast. savedState is
 * the snapshot that Ok stores and Cancel restores. Tab and list updates touch the inflated views,
 * so they need onCreateView to have run.
 */
package gallery;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.EffectDrawables;

import app.collage.layout.CollageLayout;
import app.gallery.EditState;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R;
import ui.collage.FilterAdapter;

/**
 * Effects panel of both editors: an effect paint, a light-leak overlay (warmth), a texture
 * (contrast) and a frame (saturation) in its border colour are applied to the source by
 * FilterPipelineTarget; each result goes to previewListener (collage) or bitmapUpdateListener
 * (mirror).
 */
public class FilterFragment extends Fragment {
    public static int requestCode;
    public static int initMarker;

    /**
     * Effect n is a saturation, then a scale of red, green and blue, then an offset added to each.
     */
    private static final float[][] EFFECTS = {
            {0f, 1f, 1f, 1f, 0f}, {0f, 1.07f, 0.93f, 0.72f, 0f}, {1f, -1f, -1f, -1f, 255f},
            {1.8f, 1f, 1f, 1f, 0f}, {0.5f, 1f, 1f, 1f, 0f}, {1f, 1.2f, 1f, 0.8f, 0f},
            {1f, 0.8f, 1f, 1.2f, 0f}, {1f, 1f, 1f, 1f, 40f}, {1f, 0.7f, 0.7f, 0.7f, 0f},
            {1f, 1.5f, 1.5f, 1.5f, -64f}, {1f, 0.6f, 0.6f, 0.6f, 51f}, {1f, 1.3f, 0.8f, 0.8f, 0f},
            {1f, 0.8f, 1.3f, 0.8f, 0f}, {1f, 0.8f, 0.8f, 1.3f, 0f}, {0f, 1.5f, 1.5f, 1.5f, -64f},
            {0f, 1.1f, 1f, 0.8f, 30f}, {0.6f, 1.1f, 1f, 0.9f, 20f}, {1.4f, 1.1f, 1f, 0.9f, -10f},
            {0.3f, 0.9f, 1f, 1.1f, 15f}, {1f, 1.2f, 1.1f, 0.7f, 10f}, {0.7f, 0.9f, 1.1f, 1f, 25f},
            {1.2f, 1f, 0.9f, 1.2f, 0f}};

    /**
     * Collage receiver of previews; when it is set, applyToBitmap sends results through a Glide
     * PreviewBitmapTarget and skips bitmapUpdateListener.
     */
    public interface PreviewListener {
        void onBitmapReady(Bitmap bitmap);
    }

    /**
     * Gets the result directly from applyToBitmap, but only while previewListener is null.
     */
    public interface BitmapCallback {
        void onBitmapUpdated(Bitmap bitmap);
    }

    /**
     * One holder per refreshPreview call; it links a run back to its fragment and keeps that run's
     * task so the next refresh can cancel it.
     */
    public static final class PipelineHolder {
        public final FilterFragment owner;
        public AsyncTask<Void, Void, Bitmap> task;

        public PipelineHolder(FilterFragment owner) {
            this.owner = owner;
        }
    }

    /** Makes the mutable working copy off the main thread, then loads the source into the pipeline. */
    static final class PipelineTask extends AsyncTask<Void, Void, Bitmap> {
        final PipelineHolder holder;
        final Bitmap source;

        PipelineTask(PipelineHolder holder, Bitmap source) {
            this.holder = holder;
            this.source = source;
        }

        @Override
        protected Bitmap doInBackground(Void... voids) {
            // Produces a mutable ARGB_8888 copy the pipeline can draw into; the copy is made off
            // the main thread, where copying a full-size bitmap could hold up drawing.
            return source.copy(Bitmap.Config.ARGB_8888, true);
        }

        @Override
        protected void onPostExecute(Bitmap copy) {
            FilterFragment owner = holder.owner;
            // The fragment may have been removed while the copy ran. A cancelled task never
            // reaches this method, because AsyncTask calls onCancelled instead, so only the newest
            // run goes on to load.
            if (!owner.isAdded()) return;
            owner.workingBitmap = copy;
            Glide.with(owner.activity).asBitmap().load(source).into(new FilterPipelineTarget(holder));
        }
    }

    public EditState editState = new EditState();
    /**
     * Starts as a copy of editState, which relies on editState being initialised first in
     * declaration order.
     */
    public EditState savedState = new EditState(editState);
    public Bitmap sourceBitmap;
    public Bitmap workingBitmap;
    public Bitmap renderedBitmap;
    /**
     * 0 means no recolouring; any other value tints the frame in applyToBitmap.
     */
    public int borderColor;
    public int previewWidth;
    public int previewHeight;
    public FragmentActivity activity;
    /**
     * 0 effects, 1 frames, 2 adjust; kept so onCreateView and refreshEditor can restore the tab.
     */
    public int selectedTab;
    public BitmapCallback bitmapUpdateListener;
    /**
     * Set in the mirror; when non-null it receives frame picks, and applyToBitmap then draws no
     * frame.
     */
    public FilterAdapter.OnFilterSelectedListener resourceBitmapListener;
    public PreviewListener previewListener;
    /**
     * The latest pipeline run; null until the first refreshPreview.
     */
    public PipelineHolder pipeline;

    public ViewAnimator buttonFlipper;
    public ViewAnimator panelFlipper;
    public FilterAdapter filterAdapter;
    public FilterAdapter frameAdapter;
    public FilterAdapter warmthAdapter;
    public FilterAdapter textureAdapter;

    public Paint effectPaint0 = effectPaint(0);
    public Paint effectPaint1 = effectPaint(1);
    public Paint effectPaint2 = effectPaint(2);
    public Paint effectPaint3 = effectPaint(3);
    public Paint effectPaint4 = effectPaint(4);
    public Paint effectPaint5 = effectPaint(5);
    public Paint effectPaint6 = effectPaint(6);
    public Paint effectPaint7 = effectPaint(7);
    public Paint effectPaint8 = effectPaint(8);
    public Paint effectPaint9 = effectPaint(9);
    public Paint effectPaint10 = effectPaint(10);
    public Paint effectPaint11 = effectPaint(11);
    public Paint effectPaint12 = effectPaint(12);
    public Paint effectPaint13 = effectPaint(13);
    public Paint effectPaint14 = effectPaint(14);
    public Paint effectPaint15 = effectPaint(15);
    public Paint effectPaint16 = effectPaint(16);
    public Paint effectPaint17 = effectPaint(17);
    public Paint effectPaint18 = effectPaint(18);
    public Paint effectPaint19 = effectPaint(19);
    public Paint effectPaint20 = effectPaint(20);
    public Paint effectPaint21 = effectPaint(21);

    /**
     * Applies saturation first, then postConcat applies the per-channel scale and offset to that
     * result, leaving alpha unchanged. For example, row 2, {1, -1, -1, -1, 255}, keeps saturation
     * and maps each of red, green and blue from c to 255 - c, while row 7 adds 40 to each channel.
     * An index of 22 or more throws.
     */
    static Paint effectPaint(int index) {
        float[] e = EFFECTS[index];
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(e[0]);
        matrix.postConcat(new ColorMatrix(new float[]{
                e[1], 0, 0, 0, e[4],
                0, e[2], 0, 0, e[4],
                0, 0, e[3], 0, e[4],
                0, 0, 0, 1, 0}));
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        return paint;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Cached for the Glide loads and the list layout managers.
        activity = requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filter, container, false);
        panelFlipper = view.findViewById(R.id.filter_panel_flipper);
        buttonFlipper = view.findViewById(R.id.filter_button_flipper);

        // One icon per effect plus one more; the first slot is then shown as the no-pattern icon.
        int[] effectIcons = CollageLayout.icons(EFFECTS.length + 1);
        effectIcons[0] = R.drawable.no_pattern;
        // applyFilter reads filterAdapter.selectedPosition, which the selection listener on the
        // next line keeps up to date.
        filterAdapter = new FilterAdapter(effectIcons, position -> applyFilter());
        filterAdapter.selectionListener = position -> filterAdapter.selectedPosition = position;
        // In the mirror, a frame pick is handed on as a position; in the collage, the preview is
        // re-rendered.
        frameAdapter = new FilterAdapter(EffectDrawables.FRAME_OVERLAYS, position -> {
            if (resourceBitmapListener != null) {
                resourceBitmapListener.onFilterSelected(position);
            } else {
                refreshPreview();
            }
        });
        frameAdapter.selectionListener = new IndexChangeListener(this);
        warmthAdapter = new FilterAdapter(EffectDrawables.LIGHT_LEAKS, new WarmthRestartListener(this));
        // Selection writes straight into editState, so Cancel can undo it from savedState.
        warmthAdapter.selectionListener = position -> editState.warmth = position;
        textureAdapter = new FilterAdapter(EffectDrawables.TEXTURES, new TextureRestartListener(this));
        textureAdapter.selectionListener = position -> editState.contrast = position;

        bindList(view, R.id.filter_effect_list, filterAdapter);
        bindList(view, R.id.filter_frame_list, frameAdapter);
        bindList(view, R.id.filter_warmth_list, warmthAdapter);
        bindList(view, R.id.filter_texture_list, textureAdapter);
        // Called only after all four adapters exist, because applyEdits returns early while
        // filterAdapter is null.
        applyEdits();
        // Restores the last tab; this needs the flippers found above.
        selectTab(selectedTab);
        return view;
    }

    private void bindList(View root, int id, FilterAdapter adapter) {
        RecyclerView list = root.findViewById(id);
        list.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        list.setAdapter(adapter);
    }

    public void setSourceBitmap(Bitmap bitmap) {
        sourceBitmap = bitmap;
        // Makes the first working copy synchronously; each later refresh replaces it from
        // PipelineTask.
        workingBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        previewWidth = bitmap.getWidth();
        previewHeight = bitmap.getHeight();
    }

    /** 0 effects, 1 frames, 2 adjust (light leaks and textures). */
    public void selectTab(int tab) {
        selectedTab = tab;
        // The adjust tab leaves buttonFlipper as it was and shows the second panel after syncing
        // the warmth and texture lists.
        if (tab == 2) {
            prepareAdjustPanel();
            panelFlipper.setDisplayedChild(1);
        } else {
            buttonFlipper.setDisplayedChild(tab);
            panelFlipper.setDisplayedChild(0);
        }
    }

    public void prepareAdjustPanel() {
        // Brings the list selections back in line with editState, for example after Cancel or
        // Reset.
        warmthAdapter.selectedPosition = editState.warmth;
        textureAdapter.selectedPosition = editState.contrast;
        warmthAdapter.notifyDataSetChanged();
        textureAdapter.notifyDataSetChanged();
    }

    public void handleClick(int viewId) {
        if (viewId == R.id.buttonOk) {
            // Ok only takes a snapshot; the preview already shows these edits.
            saveEdits();
        } else if (viewId == R.id.buttonCancel) {
            // Cancel returns to the last Ok snapshot, or to the initial state if Ok was never
            // pressed, then resyncs the lists and re-renders.
            editState.copyFrom(savedState);
            applyEdits();
            refreshPreview();
        } else if (viewId == R.id.buttonReset) {
            // Reset clears the working edits but not savedState, so a later Cancel still returns
            // to the snapshot.
            editState.reset();
            applyEdits();
            refreshPreview();
        } else if (viewId == R.id.button_filter_effects) {
            selectTab(0);
        } else if (viewId == R.id.button_filter_frames) {
            selectTab(1);
        } else if (viewId == R.id.button_filter_adjust) {
            selectTab(2);
        }
    }

    public void saveEdits() {
        savedState.copyFrom(editState);
    }

    /** Shows the edit state's choices in the lists. */
    public void applyEdits() {
        // Before onCreateView the adapters do not exist; the lists pick up editState there
        // instead.
        if (filterAdapter == null) return;
        filterAdapter.selectedPosition = editState.tint;
        frameAdapter.selectedPosition = editState.saturation;
        filterAdapter.notifyDataSetChanged();
        frameAdapter.notifyDataSetChanged();
        prepareAdjustPanel();
    }

    public void refreshEditor() {
        // Switching tabs needs the views; refreshing the preview does not.
        if (getView() != null) {
            selectTab(selectedTab);
        }
        refreshPreview();
    }

    public void applyFilter() {
        editState.tint = filterAdapter.selectedPosition;
        refreshPreview();
    }

    public void refreshPreview() {
        // There is nothing to render before setSourceBitmap, and no Glide work is started once the
        // fragment is removed.
        if (sourceBitmap == null || !isAdded()) return;
        if (pipeline != null) {
            // Marks the previous run cancelled so its onPostExecute never runs, which stops an
            // older result from overwriting a newer one.
            pipeline.task.cancel(true);
        }
        pipeline = new PipelineHolder(this);
        // execute returns the task itself, which is kept so the next refresh can cancel it.
        pipeline.task = new PipelineTask(pipeline, sourceBitmap).execute();
    }

    /**
     * Draws frame borderIndex (0 none) over the bitmap, recoloured with borderColor when one is
     * chosen, and hands the bitmap on. In the mirror the frame is the mirror's own overlay instead.
     */
    public void applyToBitmap(Bitmap bitmap, int borderIndex) {
        // A frame is drawn only for indices 1 to length - 1, and only when no mirror listener is
        // set; index 0 or an index out of range leaves the bitmap untouched.
        if (borderIndex > 0 && borderIndex < EffectDrawables.FRAME_OVERLAYS.length && resourceBitmapListener == null) {
            Bitmap frame = BitmapFactory.decodeResource(getResources(), EffectDrawables.FRAME_OVERLAYS[borderIndex]);
            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            if (borderColor != 0) {
                // SRC_IN keeps the frame's alpha and replaces its colour, so the frame's shape is
                // painted solid in borderColor.
                paint.setColorFilter(new PorterDuffColorFilter(borderColor, PorterDuff.Mode.SRC_IN));
            }
            Matrix matrix = new Matrix();
            // Stretches the frame to the bitmap on each axis; a 540 by 540 frame on a 1080 by 810
            // bitmap, for example, scales by 2 and 1.5.
            matrix.postScale((float) bitmap.getWidth() / frame.getWidth(),
                    (float) bitmap.getHeight() / frame.getHeight());
            // Canvas needs a mutable bitmap here.
            new Canvas(bitmap).drawBitmap(frame, matrix, paint);
            // The decoded frame is needed only for this draw, so its memory is released at once.
            frame.recycle();
        }
        if (previewListener != null) {
            // Each delivery gets a new PipelineHolder, not the running pipeline's.
            Glide.with(activity).asBitmap().load(bitmap).into(new PreviewBitmapTarget(new PipelineHolder(this)));
        } else if (bitmapUpdateListener != null) {
            bitmapUpdateListener.onBitmapUpdated(bitmap);
        }
    }
}
