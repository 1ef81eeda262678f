/*
 * Builds the collage screen from its intent. Photos come either from one file path or from
 * MediaStore ids with orientations; decodePhoto decodes each near the canvas width, and any
 * failure ends the screen. CollageLayout supplies one group of polygons per layout, and each group
 * becomes a CellSet in CollageView. CollageView draws the chosen set over overlayBitmap and under
 * frameBitmap, both kept on the activity and read at draw time. The buttons switch between four
 * panels or open stickers, text, the filter for the selected photo, delete and save. CollageTask
 * renders everything again for the saved file.
 */
package minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities;

import android.app.ProgressDialog;
import android.content.ContentUris;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.EffectDrawables;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

import app.base.BaseActivity;
import app.collage.layout.CollageLayout;
import app.collage.layout.CellMask;
import app.collage.layout.PolygonGroup;
import app.collage.ui.ImageItemView;
import app.gallery.CellSet;
import app.gallery.CollageCell;
import app.gallery.EditState;
import app.listeners.CollageDeleteListener;
import app.listeners.CollageExecuteListener;
import app.listeners.CollageFinishListener;
import app.listeners.CollageNoopDialogListener;
import app.listeners.CollageScrollRunnable;
import app.listeners.ListSelectionListener;
import app.listeners.ScrollToEndRunnable;
import app.listeners.ScrollToStartRunnable;
import app.ui.CollageCallbacks;
import gallery.EditorFragment;
import gallery.EffectFragment;
import host.ListHost;
import listeners.ItemsListener;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.MyApp;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R;
import text.TextItem;
import textoverlay.TextOverlayView;
import ui.collage.CollageIconAdapter;

/**
 * Collage editor: the picked photos in the layouts of their count, with backgrounds, frames,
 * size and space, stickers, text and per-photo filters, saved as one JPEG.
 */
public class ActivityCollage extends BaseActivity implements ListHost, View.OnClickListener {
    public static int debugFlag;
    private static final String MY_EFFECT_FRAGMENT_TAG = "MY_EFFECT_FRAGMENT";
    /**
     * Index 0 is the no-pattern icon, which setSelectedIcon turns into no background.
     */
    public static final int[] BACKGROUNDS = {R.drawable.no_pattern, R.drawable.pattern_1, R.drawable.pattern_2,
            R.drawable.pattern_3};
    public CollageView collageView;
    /**
     * Screen width in pixels; the canvas, the sticker layer, the text overlay and the saved image
     * are all this size and square.
     */
    public int canvasSize;
    /**
     * Kept by slot alongside editStates; the filter panel is always given the unfiltered photo
     * from here.
     */
    public Bitmap[] cellBitmaps;
    /**
     * Starts as one null entry per photo; showEffectFragment hands the selected slot's entry to
     * the filter panel.
     */
    public EditState[] editStates;
    /**
     * Set from the is_scrap_book extra; freeform cells skip the initial size margin and take their
     * size from cellWidth.
     */
    public boolean isFreeform;
    /**
     * The chosen background pattern and frame, shared by every cell.
     */
    public Bitmap overlayBitmap;
    public Bitmap frameBitmap;
    public float cellWidth;
    public CollageIconAdapter iconAdapter;
    /**
     * Saved position of the layout list, read in onCreate before CollageScrollRunnable is posted.
     */
    public int scrollPosition;
    public RecyclerView backgroundList;
    public EditorFragment fontFragment;
    public EffectFragment effectFragment;
    public float stickerX;
    public float stickerY;
    public ViewGroup stickerContainer;
    public ImageItemView currentSticker;
    /**
     * Stickers drawn into the saved image in list order, each at its view position.
     */
    public final ArrayList<ImageItemView> stickerViews = new ArrayList<>();
    /**
     * The applied text items; while the overlay is open, its own list is drawn and saved instead.
     */
    public ArrayList<TextItem> textItems = new ArrayList<>();
    public TextOverlayView textOverlayView;
    public FrameLayout collageLayout;
    public View deleteButton;
    /**
     * The order matches the layout, background, frame and size buttons in onClick; showPanel shows
     * one of them and hides the rest.
     */
    public View[] panels;
    public final EditorFragment.FontSelectListener textListener = new EditorFragment.FontSelectListener() {
        @Override
        public final void onTextSelected(TextItem textItem) {
            // The overlay exists at this point, because the text button creates it before opening
            // the editor.
            textOverlayView.addTextItem(textItem);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // The editor is hidden rather than removed; onBackPressed checks its visibility.
            fragmentTransaction.hide(fontFragment);
            fragmentTransaction.commit();
        }
    };
    public final ItemsListener textApplyListener = new ItemsListener() {
        @Override
        public void onItems(ArrayList<TextItem> items) {
            // Copies the list, so later overlay edits do not change the applied items until the
            // next apply.
            textItems = new ArrayList<>(items);
            onCancel();
        }

        @Override
        public void onCancel() {
            // Drops the overlay while textItems keeps whatever was last applied; invalidate lets
            // CollageView draw the text itself again.
            collageLayout.removeView(textOverlayView);
            textOverlayView = null;
            collageView.invalidate();
        }
    };

    /**
     * With one photo left there is nothing to delete.
     */
    public static void hideDeleteButton(ActivityCollage activity) {
        activity.deleteButton.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collage);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        Bundle extras = getIntent().getExtras();
        canvasSize = getResources().getDisplayMetrics().widthPixels;
        // Reading these values requires the intent to carry extras.
        isFreeform = extras.getBoolean("is_scrap_book", false);
        String imagePath = extras.getString("selected_image_path");
        // A single file path takes precedence over the id list, and no orientation is applied to
        // it.
        if (imagePath != null) {
            cellBitmaps = new Bitmap[]{decodePhoto(Uri.fromFile(new File(imagePath)), 0)};
        } else {
            long[] ids = extras.getLongArray("photo_id_list");
            int[] orientations = extras.getIntArray("photo_orientation_list");
            // Ids and orientations are read in step, so the orientation list must be at least as
            // long as the id list.
            cellBitmaps = new Bitmap[ids.length];
            for (int i = 0; i < ids.length; i++) {
                cellBitmaps[i] = decodePhoto(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ids[i]), orientations[i]);
            }
        }
        // Any photo that fails to decode ends the screen before the views are built, so later code
        // can assume every cell has a bitmap.
        for (Bitmap bitmap : cellBitmaps) {
            if (bitmap == null) {
                Toast.makeText(this, R.string.error_img_not_found, Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
        }
        int count = cellBitmaps.length;
        editStates = new EditState[count];
        collageView = new CollageView(this, canvasSize);
        collageLayout = findViewById(R.id.collage_frame_layout);
        // Index 0 puts the canvas beneath the frame layout's other children, such as the text
        // overlay added later.
        collageLayout.addView(collageView, 0, new FrameLayout.LayoutParams(canvasSize, canvasSize));
        stickerContainer = findViewById(R.id.collage_sticker_container);
        // The same square as the canvas, so sticker view coordinates equal canvas coordinates when
        // saving.
        stickerContainer.setLayoutParams(new FrameLayout.LayoutParams(canvasSize, canvasSize));
        // One group per layout choice for this photo count.
        CollageLayout layout = CollageLayout.create(count, canvasSize, canvasSize, isFreeform);
        for (PolygonGroup group : layout.groups) {
            CollageCell[] cells = new CollageCell[count];
            for (int i = 0; i < count; i++) {
                Bitmap mask = null;
                // Scans every entry; if several name the same cell, the last one's mask is kept,
                // and a cell with no entry gets no mask.
                for (Object item : group.entries) {
                    CellMask entry = (CellMask) item;
                    if (entry.cellIndex == i) {
                        // maskFor caches its results, so cells that use the same mask share one
                        // Bitmap.
                        mask = collageView.maskFor(entry.maskRes);
                    }
                }
                // The overlay and frame passed here are whatever is set at this point, which on
                // first build is nothing.
                cells[i] = new CollageCell((PointF[]) group.shapes.get(i), cellBitmaps[i], collageView.cellWidth, collageView.cellHeight, mask, isFreeform, i, overlayBitmap, frameBitmap, collageView.cellSpacing);
                if (isFreeform) {
                    cells[i].size = cellWidth;
                }
            }
            CellSet cellSet = new CellSet(cells);
            // A negative value keeps the CellSet's own default index.
            if (group.selected >= 0) {
                cellSet.selectedIndex = group.selected;
            }
            collageView.cellSets.add(cellSet);
            // scores stays parallel to cellSets, with one ratio per layout.
            collageView.scores.add(CollageView.computeScore(cells));
        }
        if (!isFreeform) {
            // Grid collages start inset by the default size value, so the size bar and the canvas
            // margin agree from the start.
            collageView.fitToSize(canvasSize);
            collageView.baseOffset = getResources().getInteger(R.integer.default_ssize_value);
            collageView.applyScale(collageView.baseOffset, collageView.matrix);
        }
        int defaultColor = Color.TRANSPARENT;
        int selectedColor = getResources().getColor(R.color.pink_color, null);
        // ICONS is indexed by the photo count minus one, so at least one photo is required.
        iconAdapter = new CollageIconAdapter(CollageLayout.ICONS[count - 1], new ListSelectionListener(this), defaultColor, selectedColor, false, true, 0);
        RecyclerView layoutList = findViewById(R.id.collage_layout_list);
        layoutList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        layoutList.setAdapter(iconAdapter);
        backgroundList = findViewById(R.id.collage_background_list);
        backgroundList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        backgroundList.setAdapter(new CollageIconAdapter(BACKGROUNDS, new CollageCallbacks(this), defaultColor, selectedColor, true, true, 0));
        RecyclerView frameList = findViewById(R.id.collage_frame_list);
        frameList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        frameList.setAdapter(new CollageIconAdapter(EffectDrawables.FRAME_OVERLAYS, new CollageIconAdapter.OnIconSelectedListener() {
            @Override
            public void onIconSelected(int position) {
                // A frame pick goes straight to CollageView, which decodes the frame into
                // frameBitmap.
                collageView.applyFrame(position);
            }
        }, defaultColor, selectedColor, false, true, 0));
        panels = new View[]{layoutList, backgroundList, frameList, findViewById(R.id.collage_size_panel)};
        SeekBar sizeBar = findViewById(R.id.collage_size_seekbar);
        // Starts at baseOffset: the default inset for grid collages, and 0 in freeform.
        sizeBar.setProgress(collageView.baseOffset);
        sizeBar.setOnSeekBarChangeListener(new SizeChangeListener());
        ((SeekBar) findViewById(R.id.collage_space_seekbar)).setOnSeekBarChangeListener(new SizeChangeListener());
        int[] buttons = {R.id.button_collage_layout, R.id.button_collage_background, R.id.button_collage_frame,
                R.id.button_collage_size, R.id.button_collage_sticker, R.id.button_collage_text,
                R.id.button_collage_filter, R.id.button_collage_delete, R.id.button_collage_save};
        for (int id : buttons) {
            findViewById(id).setOnClickListener(this);
        }
        deleteButton = findViewById(R.id.button_collage_delete);
        if (count == 1) {
            hideDeleteButton(this);
        }
        scrollPosition = prefs.getInt("collageSelectedPosition", 0);
        layoutList.post(new CollageScrollRunnable(this));
        HorizontalScrollView buttonScroll = findViewById(R.id.collage_button_scroll);
        buttonScroll.post(new ScrollToEndRunnable(buttonScroll));
        buttonScroll.postDelayed(new ScrollToStartRunnable(buttonScroll), 600);
        // Preference flags can open the frame panel or the sticker chooser straight away.
        if (prefs.getBoolean("frame", false)) {
            showPanel(frameList);
        }
        if ("stickersLayout".equals(prefs.getString("CollagePick", ""))) {
            new StickerChooser(this, prefs.getInt("stickerPosition", 0)).show();
        }
    }

    /**
     * Decodes at the largest power-of-two reduction whose longer side still covers the canvas,
     * then turns it by the MediaStore orientation.
     */
    public Bitmap decodePhoto(Uri uri, int orientation) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the size and consumes the stream, so a second stream is
            // opened for the real decode.
            options.inJustDecodeBounds = true;
            InputStream in = getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            options.inSampleSize = 1;
            // Doubles the sample size while one more halving still keeps the longer side at or
            // above canvasSize. For a 4000 by 3000 photo on a 1080 canvas, 4000/2 = 2000 passes
            // and 4000/4 = 1000 fails, so a sample size of 2 decodes a 2000 by 1500 bitmap. A
            // photo smaller than the canvas stays at 1.
            while (Math.max(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= canvasSize) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            in = getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            // The orientation is in degrees; 0 skips the extra copy, and a null decode is returned
            // as it is.
            if (bitmap != null && orientation != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(orientation);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            return bitmap;
        } catch (IOException | RuntimeException e) {
            // Errors, including a null stream from the resolver, become a null result, which
            // onCreate reports as image not found.
            Log.e("CollageMainActivity", "decode " + uri + ": " + e);
            return null;
        }
    }

    public final void showPanel(View panel) {
        for (View view : panels) {
            view.setVisibility(view == panel ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.button_collage_layout) {
            showPanel(panels[0]);
        } else if (id == R.id.button_collage_background) {
            showPanel(panels[1]);
        } else if (id == R.id.button_collage_frame) {
            showPanel(panels[2]);
        } else if (id == R.id.button_collage_size) {
            showPanel(panels[3]);
        } else if (id == R.id.button_collage_sticker) {
            new StickerChooser(this, PreferenceManager.getDefaultSharedPreferences(this).getInt("stickerPosition", 0)).show();
        } else if (id == R.id.button_collage_text) {
            // The overlay is created once and kept until it is applied or cancelled; invalidate
            // makes the canvas stop drawing text while the overlay shows it.
            if (textOverlayView == null) {
                textOverlayView = new TextOverlayView(this, textItems, new Matrix(), new CollageCallbacks(this));
                textOverlayView.setApplyTextListener(textApplyListener);
                collageLayout.addView(textOverlayView, new FrameLayout.LayoutParams(canvasSize, canvasSize));
                collageView.invalidate();
            }
            // Passing null opens the editor for a new item.
            new CollageCallbacks(this).showFontFragment(null);
        } else if (id == R.id.button_collage_filter) {
            // Filter and delete act only on a selected photo; otherwise the tap does nothing.
            if (collageView.selectedSlot >= 0) {
                showEffectFragment(true);
            }
        } else if (id == R.id.button_collage_delete) {
            if (collageView.selectedSlot >= 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Do you want to delete the selected image?");
                builder.setPositiveButton("Yes", new CollageDeleteListener(this));
                builder.setNegativeButton("Cancel", new CollageNoopDialogListener());
                builder.create().show();
            }
        } else if (id == R.id.button_collage_save) {
            showSaveDialog();
        }
    }

    /**
     * Opens the filter panel on the selected photo's original, with its saved edits, or hides it.
     */
    public final void showEffectFragment(boolean show) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (show) {
            // A fragment that has been removed is replaced rather than shown again.
            if (effectFragment == null || !effectFragment.isAdded()) {
                effectFragment = new EffectFragment();
                effectFragment.collageHost = new CollageHolder(this);
                fragmentTransaction.add(R.id.collage_effect_fragment_container, effectFragment, MY_EFFECT_FRAGMENT_TAG);
            } else {
                fragmentTransaction.show(effectFragment);
            }
            // commitNow attaches the fragment immediately, so it exists before
            // setBitmapAndResetBlur is called on it.
            fragmentTransaction.commitNow();
            int slot = collageView.selectedSlot;
            // Any result from an earlier photo is dropped before the new photo and its edits are
            // set.
            effectFragment.filteredBitmap = null;
            effectFragment.setBitmapAndResetBlur(cellBitmaps[slot], editStates[slot]);
        } else if (effectFragment != null) {
            fragmentTransaction.hide(effectFragment);
            fragmentTransaction.commit();
        }
    }

    public void clickHandler(View view) {
        // Needs effectFragment, which exists only after showEffectFragment has run.
        effectFragment.clickHandler(view);
    }

    public final void showSaveDialog() {
        // A dialog cannot be shown on a finishing or destroyed activity, so the request is
        // dropped.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setMessage("Do you want to save the image?");
        dialogBuilder.setCancelable(true);
        dialogBuilder.setPositiveButton("Yes", new CollageExecuteListener(this));
        dialogBuilder.setNegativeButton("Cancel", new CollageNoopDialogListener());
        dialogBuilder.setNeutralButton("No", new CollageFinishListener(this));
        dialogBuilder.create().show();
    }

    /**
     * Back closes one layer per press: the text editor, the filter panel, the text overlay, then
     * asks to save.
     */
    @Override
    public void onBackPressed() {
        if (fontFragment != null && fontFragment.isVisible()) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.hide(fontFragment);
            fragmentTransaction.commit();
        } else if (effectFragment != null && effectFragment.isVisible()) {
            showEffectFragment(false);
        } else if (textOverlayView != null) {
            // Back while text is open applies the overlay's current items rather than discarding
            // them.
            textApplyListener.onItems(textOverlayView.items);
        } else {
            showSaveDialog();
        }
    }

    public final class SizeChangeListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // The size bar's progress becomes the margin; on a 1080 canvas, a value of 54 gives a
            // scale of (1080 - 108) / 1080 = 0.9.
            if (seekBar.getId() == R.id.collage_size_seekbar) {
                collageView.baseOffset = progress;
                collageView.applyScale(progress, collageView.matrix);
            } else {
                // The space bar sets a width in layout pixels, which drawCollage turns into white
                // strokes scaled along with the collage.
                collageView.cellSpacing = progress;
                collageView.invalidate();
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    /**
     * Renders the collage with its stickers and text at canvas size, writes it as JPEG quality
     * 90, has it scanned, then opens the next screen.
     */
    public final class CollageTask extends AsyncTask<Object, Object, Object> {
        public ProgressDialog progressDialog;
        public String savedPath = null;

        @Override
        public final void onPreExecute() {
            progressDialog = new ProgressDialog(ActivityCollage.this);
            progressDialog.setMessage("Saving image ...");
            progressDialog.show();
        }

        @Override
        public final Object doInBackground(Object... params) {
            // Rendered afresh at canvas size rather than copied from the screen, so the selection
            // outline is left out and text comes from the open overlay if there is one.
            Bitmap resultBitmap = Bitmap.createBitmap(canvasSize, canvasSize, Bitmap.Config.ARGB_8888);
            Canvas resultCanvas = new Canvas(resultBitmap);
            collageView.drawCollage(resultCanvas, true);
            for (ImageItemView sticker : stickerViews) {
                resultCanvas.save();
                // The sticker container matches the canvas, so each sticker's view position is
                // also its canvas position.
                resultCanvas.translate(sticker.getX(), sticker.getY());
                sticker.draw(resultCanvas);
                resultCanvas.restore();
            }
            // The file is named by the current time in milliseconds and placed under the app's
            // folder on external storage; mkdirs creates that folder if it is missing.
            String path = Environment.getExternalStorageDirectory().toString()
                    + getString(R.string.directory) + System.currentTimeMillis() + ".jpg";
            new File(path).getParentFile().mkdirs();
            try {
                FileOutputStream out = new FileOutputStream(path);
                resultBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.flush();
                out.close();
                // Set only after a complete write, so a failed write leaves it null and
                // onPostExecute only dismisses the progress dialog.
                savedPath = path;
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Only the file is kept, so the rendered bitmap is released here.
            resultBitmap.recycle();
            return null;
        }

        @Override
        public final void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.cancel();
            }
            if (savedPath == null) {
                return;
            }
            // Scanning adds the file to the media store so that galleries can find it.
            MediaScannerConnection.scanFile(getApplicationContext(), new String[]{savedPath}, null, null);
            ActivityResult.openAfterSave(ActivityCollage.this, savedPath);
        }
    }

    /**
     * The collage canvas: the selected layout's cells, each photo clipped to its polygon and mask,
     * inside the size margin and with the spacing, over the background and under the frame.
     */
    public static final class CollageView extends View {
        public final ActivityCollage activity;
        public final int size;
        /**
         * One CellSet per layout group, in CollageLayout order; selectedGroup indexes this list.
         */
        public final ArrayList<CellSet> cellSets = new ArrayList<>();
        /**
         * Ratio of smallest to largest cell area for each CellSet, parallel to cellSets.
         */
        public final ArrayList<Float> scores = new ArrayList<>();
        /**
         * Every mask drawable the layouts name; maskBitmaps caches them by index.
         */
        public final int[] maskIds = {R.drawable.mask_butterfly, R.drawable.mask_cloud, R.drawable.mask_clover,
                R.drawable.mask_leaf, R.drawable.mask_left_foot, R.drawable.mask_diamond, R.drawable.mask_hexagon,
                R.drawable.mask_hexagon2, R.drawable.mask_heart, R.drawable.mask_paw, R.drawable.mask_circle,
                R.drawable.mask_twitter, R.drawable.s_shape2, R.drawable.pentagon, R.drawable.heart1,
                R.drawable.circle, R.drawable.star, R.drawable.lette_l2, R.drawable.letter_v2, R.drawable.letter_e2};
        /**
         * Created on the first maskFor call; entries load on demand and are cleared by
         * releaseMemory.
         */
        public Bitmap[] maskBitmaps;
        public int selectedGroup;
        /**
         * -1 means no photo is selected; filter and delete need a value of 0 or more.
         */
        public int selectedSlot = -1;
        public float cellWidth;
        public float cellHeight;
        public float cellSpacing;
        /**
         * The current size scale from applyScale; 1 means no margin.
         */
        public float scale = 1.0f;
        /**
         * Maps layout coordinates to view coordinates; touches are mapped back through its
         * inverse.
         */
        public final Matrix matrix = new Matrix();
        public int frameIndex;
        public float scrollOffset;
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        public final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        public final Paint spacingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final Paint selectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * These counters are reset by updateSelection before MatrixAnimationRunner is posted.
         */
        public long startTime;
        public int frameDuration = 16;
        public int frameDelay = 16;
        public int step;
        public int totalSteps = 10;
        public int midStep = 5;
        public int baseOffset;
        /**
         * A copy of matrix taken when a layout is chosen.
         */
        public final Matrix finalMatrix = new Matrix();
        public final Rect dirtyRect = new Rect();

        public CollageView(ActivityCollage activity, int size) {
            super(activity);
            this.activity = activity;
            this.size = size;
            // DST_IN keeps photo pixels only where the mask is opaque, scaling them by the mask's
            // alpha.
            maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            spacingPaint.setStyle(Paint.Style.STROKE);
            spacingPaint.setColor(Color.WHITE);
            selectPaint.setStyle(Paint.Style.STROKE);
            // The 4 px width applies before the collage matrix, so the outline shrinks with the
            // size scale.
            selectPaint.setStrokeWidth(4);
            selectPaint.setColor(getResources().getColor(R.color.pink_color, null));
        }

        public ActivityCollage getActivity() {
            return activity;
        }

        /**
         * Ratio of the smallest cell to the largest; 1 for a layout of equal cells.
         */
        public static float computeScore(CollageCell[] cells) {
            // Areas of 100 and 400 give 0.25; an empty array or all-zero areas give 0.
            float min = Float.MAX_VALUE;
            float max = 0;
            for (CollageCell cell : cells) {
                float area = cell.bounds.width() * cell.bounds.height();
                min = Math.min(min, area);
                max = Math.max(max, area);
            }
            return max > 0 ? min / max : 0;
        }

        public Bitmap loadMask(int resId) {
            return BitmapFactory.decodeResource(getResources(), resId);
        }

        public Bitmap maskFor(int resId) {
            // A linear search of maskIds; an id that is not listed returns null, and that cell is
            // drawn without a mask.
            for (int i = 0; i < maskIds.length; i++) {
                if (maskIds[i] == resId) {
                    if (maskBitmaps == null) {
                        maskBitmaps = new Bitmap[maskIds.length];
                    }
                    if (maskBitmaps[i] == null) {
                        maskBitmaps[i] = loadMask(resId);
                    }
                    // The same Bitmap is shared by every cell that uses this mask.
                    return maskBitmaps[i];
                }
            }
            return null;
        }

        /**
         * Shrinks the collage about the canvas centre, leaving a margin of value pixels each side.
         */
        public void applyScale(int value, Matrix m) {
            // With size 1080 and value 54, the scale is (1080 - 108) / 1080 = 0.9, and value 0
            // gives 1. setScale replaces the whole matrix, so each call overrides the previous
            // scale.
            scale = (size - 2f * value) / size;
            m.setScale(scale, scale, size / 2f, size / 2f);
            invalidate();
        }

        public void applyFrame(int index) {
            frameIndex = index;
            // Index 0 or an out-of-range index clears the frame; each pick decodes a new bitmap at
            // resource size, which is stretched to the canvas when drawn.
            activity.frameBitmap = index > 0 && index < EffectDrawables.FRAME_OVERLAYS.length ? BitmapFactory.decodeResource(getResources(), EffectDrawables.FRAME_OVERLAYS[index]) : null;
            invalidate();
        }

        public void setSelectedIcon(int resId) {
            activity.overlayBitmap = resId == R.drawable.no_pattern ? null : BitmapFactory.decodeResource(getResources(), resId);
            invalidate();
        }

        /**
         * Shows layout group and plays a short size pulse (MatrixAnimationRunner).
         */
        public void updateSelection(int group, float offset) {
            selectedGroup = group;
            scrollOffset = offset;
            // A snapshot of the current matrix, taken before the animation starts.
            finalMatrix.set(matrix);
            step = 0;
            startTime = System.nanoTime();
            // post runs the runner on the UI thread after this call returns.
            post(new MatrixAnimationRunner(this));
            invalidate();
        }

        public void fitToSize(int size) {
            ViewGroup.LayoutParams params = getLayoutParams();
            // Does nothing until the view has layout params, so it must follow addView.
            if (params != null) {
                params.width = size;
                params.height = size;
                setLayoutParams(params);
            }
        }

        /**
         * After a delete: the deleted photo's edits leave with it.
         */
        public void onLayoutChanged() {
            ArrayList<EditState> states = new ArrayList<>(Arrays.asList(activity.editStates));
            // Needs a selected slot, because remove with index -1 throws.
            states.remove(selectedSlot);
            activity.editStates = states.toArray(new EditState[0]);
            // The selection is cleared because slot numbers shift after the removal.
            selectedSlot = -1;
        }

        public void releaseMemory() {
            // Recycles the cached masks and drops the cache, so the next maskFor call decodes
            // again.
            if (maskBitmaps != null) {
                for (Bitmap bitmap : maskBitmaps) {
                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                }
                maskBitmaps = null;
            }
            System.gc();
            Log.e("CollageMainActivity", "out of memory");
        }

        public void drawCollage(Canvas canvas, boolean withText) {
            RectF canvasRect = new RectF(0, 0, size, size);
            // Paint order is white, then the background stretched to the canvas, the scaled cells,
            // the frame stretched to the canvas, and finally text, so the frame and the text
            // ignore the size scale.
            canvas.drawColor(Color.WHITE);
            if (activity.overlayBitmap != null) {
                canvas.drawBitmap(activity.overlayBitmap, null, canvasRect, paint);
            }
            // A selectedGroup past the end draws no cells instead of throwing.
            if (selectedGroup < cellSets.size()) {
                canvas.save();
                canvas.concat(matrix);
                for (CollageCell cell : cellSets.get(selectedGroup).cells) {
                    // Each cell gets its own layer so the DST_IN mask cuts only this cell's photo;
                    // without the layer it would also cut the background already drawn.
                    int layer = canvas.saveLayer(cell.bounds, null);
                    canvas.clipPath(cell.path);
                    canvas.drawBitmap(cell.bitmap, cell.photoMatrix, paint);
                    if (cell.mask != null) {
                        canvas.drawBitmap(cell.mask, null, cell.bounds, maskPaint);
                    }
                    canvas.restoreToCount(layer);
                    // Masked cells get no spacing stroke. An unmasked cell gets a stroke of width
                    // 2 × spacing, centred on its outline and so covering spacing pixels inside
                    // it, drawn after the layer so it lies over the photo.
                    if (cell.mask == null && cellSpacing > 0) {
                        spacingPaint.setStrokeWidth(cellSpacing * 2);
                        canvas.drawPath(cell.path, spacingPaint);
                    }
                }
                canvas.restore();
            }
            if (activity.frameBitmap != null) {
                canvas.drawBitmap(activity.frameBitmap, null, canvasRect, paint);
            }
            if (withText) {
                // While the overlay is open its live list is used, so a save made during text
                // editing includes the unapplied text.
                ArrayList<TextItem> items = activity.textOverlayView != null ? activity.textOverlayView.items : activity.textItems;
                for (TextItem item : items) {
                    canvas.save();
                    canvas.concat(item.matrix);
                    canvas.drawText(item.text, item.x, item.y, item.paint);
                    canvas.restore();
                }
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // With the overlay open, the text is left to the overlay so it is not drawn twice.
            drawCollage(canvas, activity.textOverlayView == null);
            // The outline uses the same matrix as the cells so it lines up with the scaled
            // polygon.
            if (selectedSlot >= 0 && selectedGroup < cellSets.size()) {
                canvas.save();
                canvas.concat(matrix);
                canvas.drawPath(cellSets.get(selectedGroup).cells[selectedSlot].path, selectPaint);
                canvas.restore();
            }
        }

        /**
         * A touch selects the topmost cell under it; touching the selected cell again clears the
         * selection.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Only the initial touch changes the selection; every other event goes to the default
            // handling.
            if (event.getAction() != MotionEvent.ACTION_DOWN || selectedGroup >= cellSets.size()) {
                return super.onTouchEvent(event);
            }
            float[] point = {event.getX(), event.getY()};
            Matrix inverse = new Matrix();
            // With a scale of 0.9 about the centre of a 1080 canvas, a touch at (54, 54) maps to
            // (0, 0) in cell coordinates.
            matrix.invert(inverse);
            inverse.mapPoints(point);
            CollageCell[] cells = cellSets.get(selectedGroup).cells;
            int found = -1;
            // Searches from the last cell, which is drawn on top, and stops at the first hit.
            for (int i = cells.length - 1; i >= 0 && found < 0; i--) {
                Rect bounds = new Rect();
                cells[i].bounds.roundOut(bounds);
                Region region = new Region();
                // The clip region is the cell's bounds rounded outward, so the path is tested at
                // whole pixels.
                region.setPath(cells[i].path, new Region(bounds));
                if (region.contains((int) point[0], (int) point[1])) {
                    found = i;
                }
            }
            // Tapping the selected cell or empty space leaves -1, and tapping any other cell
            // selects it; for example, with slot 2 selected, a tap on empty space finds -1, and
            // since -1 differs from 2 the result is -1.
            selectedSlot = found == selectedSlot ? -1 : found;
            invalidate();
            // Consuming the down event makes this view receive the rest of the gesture.
            return true;
        }
    }

    /**
     * Does nothing; the dialog closes on its own, as AlertDialog buttons do after their listener
     * runs.
     */
    public static final class NoOpClickListener implements DialogInterface.OnClickListener
    {
        @Override
        public final void onClick(DialogInterface
                                          dialog, int whichButton)
        {}
    }
}
