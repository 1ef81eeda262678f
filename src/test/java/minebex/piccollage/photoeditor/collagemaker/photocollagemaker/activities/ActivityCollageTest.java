/*
 * Robolectric tests that drive the collage editor through its real views, with native graphics so
 * rendered pixels can be checked. open imitates the picker: it stores the layout choice in default
 * preferences, serves solid-colour JPEGs from the shadow content resolver under MediaStore ids,
 * starts the activity and idles the main looper. The helpers select a cell by mapping its centre
 * through the view's matrix, and they render the collage offscreen with drawCollage to read back
 * pixels. Work that finishes later (filters, saving) is polled with looper idles and 10 ms sleeps,
 * up to 500 rounds. The tests cover layout choice, deletion, stickers, filters, frames, text and
 * saving.
 */
package minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentUris;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import app.collage.layout.CollageLayout;
import app.collage.ui.ImageItemView;
import app.gallery.EditState;
import app.gallery.CollageCell;
import gallery.EditorFragment;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R;
import text.TextItem;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActivityCollageTest {
    /**
     * One distinct colour per photo, so a sampled pixel shows which photo fills a cell. open
     * indexes this array by photo number, so at most nine photos can be opened.
     */
    static final int[] COLOURS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN, Color.MAGENTA, Color.BLACK, Color.GRAY, Color.DKGRAY};

    /**
     * Solid 200x100 image at JPEG quality 95. Compression shifts channels slightly, which is why
     * pixel checks go through assertColour's tolerance rather than exact equality.
     */
    static byte[] jpeg(int colour) {
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        return out.toByteArray();
    }

    /**
     * setClass retargets whatever intent is passed to ActivityCollage, and setup runs it to
     * resumed. The idle then runs work posted to the main looper during startup, so the cells are
     * populated before the caller inspects them.
     */
    static ActivityCollage start(Intent intent) {
        ActivityCollage activity = Robolectric.buildActivity(ActivityCollage.class, intent.setClass(RuntimeEnvironment.getApplication(), ActivityCollage.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Opens the editor as the picker does, photo i a 200x100 JPEG of COLOURS[i] served under MediaStore id i, the last one turned. */
    public static ActivityCollage open(int count, int layout) {
        return open(count, layout, false);
    }

    /**
     * count must be 1 to 9: zero makes orientations[count - 1] throw, and more than nine overruns
     * COLOURS. The layout preference is committed before start so the activity can read it on
     * creation. Each supplier returns a fresh stream over the same bytes, so the photo can be read
     * more than once.
     */
    static ActivityCollage open(int count, int layout, boolean scrapbook) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("collageSelectedPosition", layout).commit();
        long[] ids = new long[count];
        for (int i = 0; i < count; i++) {
            byte[] photo = jpeg(COLOURS[i]);
            ids[i] = i;
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(
                    ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, i), () -> new ByteArrayInputStream(photo));
        }
        int[] orientations = new int[count];
        // Only the last photo is marked as rotated 90 degrees. A 200x100 photo turned this way
        // becomes 100x200, which the opening test checks through cellBitmaps widths and heights.
        orientations[count - 1] = 90;
        return start(new Intent().putExtra("photo_id_list", ids).putExtra("photo_orientation_list", orientations).putExtra("is_scrap_book", scrapbook));
    }

    @Test
    public void openingPicksTheClassOfTheCountAndTheChosenLayout() throws IOException {
        // Expected layout class for each photo count, at index count - 1.
        Class<?>[] classes = {app.collage.layout.BasicMaskLayout.class, app.collage.layout.ExtendedMaskLayout.class,
                app.collage.layout.ThreeCellLayout.class, app.collage.layout.FourCellLayout.class, app.collage.layout.FiveCellLayout.class,
                app.collage.layout.SixCellLayout.class, app.collage.layout.PolygonTileSet.class,
                app.collage.layout.MosaicLayout.class, app.collage.layout.PolygonGrid.class};
        for (int count = 1; count <= 9; count++) {
            ActivityCollage activity = open(count, 2);
            ActivityCollage.CollageView view = activity.collageView;
            assertEquals(classes[count - 1], CollageLayout.create(count, 100, 100, false).getClass());
            // The number of cell sets the view builds must match the group count of a freshly
            // created layout for the same photo count.
            assertEquals(CollageLayout.create(count, 100, 100, false).groups.size(), view.cellSets.size());
            // Layout 2 was stored in the preference by open, so group 2 is the one shown and it
            // holds one cell per photo.
            assertEquals(count, view.cellSets.get(2).cells.length);
            assertEquals(2, view.selectedGroup);
            assertEquals(2, activity.iconAdapter.selectedPosition);
            assertEquals(CollageLayout.ICONS[count - 1].length, activity.iconAdapter.getItemCount());
            // Worked case for the rotation: the last photo is turned, so 200x100 becomes 100 wide.
            // With one photo, cell 0 is that same turned photo and is 200 high; with more photos,
            // cell 0 is unturned and stays 100 high.
            assertEquals(100, activity.cellBitmaps[count - 1].getWidth());
            assertEquals(count == 1 ? 200 : 100, activity.cellBitmaps[0].getHeight());
        }
        // Scrapbook mode builds a single cell set even though the stored layout is 0. Photo i
        // still lands in cell i.
        ActivityCollage scrapbook = open(3, 0, true);
        assertEquals(1, scrapbook.collageView.cellSets.size());
        for (int i = 0; i < 3; i++) {
            assertColour(COLOURS[i], pixelOf(scrapbook, i));
        }
        // The camera route passes a file path instead of MediaStore ids and yields a one-photo
        // collage showing that file.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "camera.jpg");
        Files.write(photo.toPath(), jpeg(Color.BLUE));
        ActivityCollage camera = start(new Intent().putExtra("selected_image_path", photo.getPath()));
        assertEquals(1, camera.collageView.cellSets.get(2).cells.length);
        assertColour(Color.BLUE, pixelOf(camera, 0));
    }

    /**
     * Single-pointer event with both timestamps set to now and meta state 0. Events are not
     * recycled by the callers.
     */
    static MotionEvent touch(int action, float x, float y) {
        return MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0);
    }

    /** Touches the middle of cell i of the shown layout. */
    public static void select(ActivityCollage activity, int i) {
        ActivityCollage.CollageView view = activity.collageView;
        CollageCell cell = view.cellSets.get(view.selectedGroup).cells[i];
        float[] p = {cell.bounds.centerX(), cell.bounds.centerY()};
        view.matrix.mapPoints(p);
        view.onTouchEvent(touch(MotionEvent.ACTION_DOWN, p[0], p[1]));
        assertEquals(i, view.selectedSlot);
    }

    /**
     * Renders the whole collage into a canvasSize square and reads it at cell i's mapped centre in
     * the shown group. This assumes the matrix maps into that square.
     */
    static int pixelOf(ActivityCollage activity, int i) {
        ActivityCollage.CollageView view = activity.collageView;
        CollageCell cell = view.cellSets.get(view.selectedGroup).cells[i];
        float[] p = {cell.bounds.centerX(), cell.bounds.centerY()};
        view.matrix.mapPoints(p);
        Bitmap bitmap = Bitmap.createBitmap(activity.canvasSize, activity.canvasSize, Bitmap.Config.ARGB_8888);
        view.drawCollage(new Canvas(bitmap), true);
        return bitmap.getPixel((int) p[0], (int) p[1]);
    }

    /**
     * The cast requires an androidx AlertDialog. The idle lets any work posted by the button
     * handler finish before the caller checks results.
     */
    static void click(Dialog dialog, int which) {
        ((AlertDialog) dialog).getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void choosingALayoutInTheStripShowsIt() {
        ActivityCollage activity = open(3, 0);
        RecyclerView strip = activity.findViewById(R.id.collage_layout_list);
        // findViewHolderForAdapterPosition returns a holder only for a laid-out item, so icon 1
        // must be on screen in the strip.
        strip.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(1, activity.collageView.selectedGroup);
        assertEquals(1, activity.iconAdapter.selectedPosition);
        // After switching layout, each photo must still sit in its own cell, checked by selecting
        // it and sampling its colour.
        for (int i = 0; i < 3; i++) {
            select(activity, i);
            assertColour(COLOURS[i], pixelOf(activity, i));
        }
    }

    @Test
    public void deletingTheSelectedPhotoRebuildsForOneFewer() {
        ActivityCollage activity = open(3, 0);
        // The chained assignment plants a marker state on photo 2 and keeps a reference, so the
        // test can follow where it moves after the deletion.
        EditState third = activity.editStates[2] = new EditState();
        select(activity, 1);
        activity.findViewById(R.id.button_collage_delete).performClick();
        click(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        ActivityCollage.CollageView view = activity.collageView;
        // Deleting one of three photos rebuilds for two. The new group count must match a
        // two-photo layout, and group 5 must hold two cells.
        assertEquals(CollageLayout.create(2, 10, 10, false).groups.size(), view.cellSets.size());
        assertEquals(2, view.cellSets.get(5).cells.length);
        assertEquals(CollageLayout.ICONS[1].length, activity.iconAdapter.getItemCount());
        // Photos 0 and 2 now fill cells 0 and 1, and editStates shrinks in step: photo 1's entry
        // is dropped and the marker moves to index 1.
        assertColour(COLOURS[0], pixelOf(activity, 0));
        assertColour(COLOURS[2], pixelOf(activity, 1));
        assertArrayEquals(new EditState[]{null, third}, activity.editStates);
        select(activity, 1);
        activity.findViewById(R.id.button_collage_delete).performClick();
        click(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        // With one photo left, the delete button is hidden and the single cell set shows one cell.
        assertEquals(View.GONE, activity.findViewById(R.id.button_collage_delete).getVisibility());
        assertEquals(1, view.cellSets.get(0).cells.length);
    }

    /**
     * The sticker dialog's content holds a GridView as its first child, and position 0 is clicked.
     * The method returns the first sticker view, so it assumes no sticker was added before.
     */
    static ImageItemView addSticker(ActivityCollage activity) {
        activity.findViewById(R.id.button_collage_sticker).performClick();
        ((GridView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0)).performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.stickerViews.get(0);
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void aStickerAddedAndDraggedStaysInsideTheCanvas() {
        ActivityCollage activity = open(2, 0);
        ImageItemView sticker = addSticker(activity);
        assertEquals(1, activity.stickerViews.size());
        assertTrue(sticker.getWidth() > 0);
        assertTrue(sticker.getY() + sticker.getHeight() <= activity.canvasSize);
        // Dragging far past both edges checks the clamp. Moving to 5000 must leave x at canvasSize
        // - width and y at canvasSize - height; moving to -5000 must leave both at 0, within half
        // a pixel.
        for (float to : new float[]{5000, -5000}) {
            sticker.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 1, 1));
            sticker.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, to, to));
            float edge = to > 0 ? activity.canvasSize - sticker.getWidth() : 0;
            assertEquals(edge, sticker.getX(), 0.5f);
            assertEquals(to > 0 ? activity.canvasSize - sticker.getHeight() : 0, sticker.getY(), 0.5f);
        }
    }

    /** Opens the filter panel on photo i, chooses the first effect and waits for its result. */
    static void chooseEffect(ActivityCollage activity, int i) throws InterruptedException {
        openFilter(activity, i);
        gallery.FilterFragment filter = activity.effectFragment.filterFragment;
        // The effect is chosen by setting the adapter position directly instead of tapping, then
        // applied.
        filter.filterAdapter.selectedPosition = 1;
        filter.applyFilter();
        awaitResult(activity);
    }

    static void awaitResult(ActivityCollage activity) throws InterruptedException {
        // Stops as soon as filteredBitmap is set, or after 500 rounds of about 10 ms. It returns
        // quietly on timeout, so a slow filter shows up as a failing assertion afterwards.
        for (int n = 0; n < 500 && activity.effectFragment.filteredBitmap == null; n++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    static void openFilter(ActivityCollage activity, int i) {
        select(activity, i);
        activity.findViewById(R.id.button_collage_filter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void clickInPanel(ActivityCollage activity, int id) {
        // Looks the id up inside the effect fragment's view, so the panel must already be open.
        activity.effectFragment.requireView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theFilterReachesTheSelectedPhotoOnly() throws InterruptedException {
        ActivityCollage activity = open(2, 0);
        chooseEffect(activity, 1);
        clickInPanel(activity, R.id.button_apply_filter);
        assertColour(COLOURS[0], pixelOf(activity, 0));
        // Photo 1 is pure green. After effect 1 its red and blue match within 2 and green falls
        // below 200, so it reads as grey; photo 0 keeps its colour. The tint recorded in its
        // EditState is 1.
        int grey = pixelOf(activity, 1);
        assertEquals(Color.red(grey), Color.blue(grey), 2);
        assertTrue(Color.green(grey) < 200);
        assertEquals(1, activity.editStates[1].tint);
    }

    @Test
    public void aFilterPanelCancelledOnOnePhotoAppliesNothingOfItToTheNext() throws InterruptedException {
        // The effect is chosen on photo 0 and the panel cancelled; applying the panel on photo 1
        // with no new choice must leave photo 1 green.
        ActivityCollage activity = open(2, 0);
        chooseEffect(activity, 0);
        clickInPanel(activity, R.id.button_cancel_filter);
        openFilter(activity, 1);
        clickInPanel(activity, R.id.button_apply_filter);
        assertColour(COLOURS[1], pixelOf(activity, 1));
    }

    @Test
    public void theBorderColourPickedForAFrameReachesThePreview() throws InterruptedException {
        ActivityCollage activity = open(1, 0);
        openFilter(activity, 0);
        clickInPanel(activity, R.id.button_filter_frames);
        ((RecyclerView) activity.findViewById(R.id.filter_frame_list)).findViewHolderForAdapterPosition(1).itemView.performClick();
        awaitResult(activity);
        pickBelowTheCentre(ShadowDialog.getLatestDialog());
        Bitmap shown = ((BitmapDrawable) activity.effectFragment.imageView.getDrawable()).getBitmap();
        assertEquals(Color.HSVToColor(new float[]{90, 1, 1}), shown.getPixel(1, 1));
    }

    /** Types the text, picks the first font and, on the colour wheel, the colour straight below its centre. */
    static EditorFragment typeText(ActivityCollage activity, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        EditorFragment editor = activity.fontFragment;
        editor.editText.setText(text);
        // Relies on the editor's child order: child 4 is the font grid and the first child of
        // child 3 opens the colour dialog. Reordering the editor layout breaks these casts.
        ViewGroup root = (ViewGroup) editor.requireView();
        ((GridView) root.getChildAt(4)).performItemClick(null, 0, 0);
        ((ViewGroup) root.getChildAt(3)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        pickBelowTheCentre(ShadowDialog.getLatestDialog());
        editor.done();
        return editor;
    }

    /** On the colour dialog's wheel, picks the colour straight below its centre (lime) and taps OK. */
    static void pickBelowTheCentre(Dialog dialog) {
        View wheel = ((ViewGroup) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).getChildAt(0);
        // An ACTION_UP at the bottom middle of the wheel picks hue 90 at full saturation and
        // value, which the tests call lime.
        wheel.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, wheel.getWidth() / 2f, wheel.getHeight()));
        click(dialog, DialogInterface.BUTTON_POSITIVE);
    }

    /** Renders the picture as save does and counts pixels of the colour. */
    static int count(ActivityCollage activity, int colour) {
        Bitmap bitmap = Bitmap.createBitmap(activity.canvasSize, activity.canvasSize, Bitmap.Config.ARGB_8888);
        activity.collageView.drawCollage(new Canvas(bitmap), true);
        int n = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                n += bitmap.getPixel(x, y) == colour ? 1 : 0;
            }
        }
        return n;
    }

    @Test
    public void textIsAddedEditedAppliedIntoThePictureOrCancelled() {
        ActivityCollage activity = open(1, 0);
        int lime = Color.HSVToColor(new float[]{90, 1, 1});
        activity.findViewById(R.id.button_collage_text).performClick();
        EditorFragment editor = typeText(activity, "Hello");
        TextItem item = activity.textOverlayView.items.get(0);
        assertEquals("Hello", item.text);
        assertEquals(lime, item.paint.getColor());
        assertEquals(editor.fontNames[0], item.fontName);
        // A point 5 px right of and above the text anchor lies inside the glyphs. It is mapped
        // through the item's matrix into overlay coordinates.
        float[] p = {item.x + 5, item.y - 5};
        item.matrix.mapPoints(p);
        // After two taps on the item, the editor's arguments must carry the tapped item under
        // "text_data".
        for (int i = 0; i < 2; i++) {
            activity.textOverlayView.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, p[0], p[1]));
            activity.textOverlayView.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, p[0], p[1]));
        }
        assertEquals("Hello", ((TextItem) activity.fontFragment.getArguments().getSerializable("text_data")).text);
        // Editing an existing item must replace its text rather than add a second item.
        typeText(activity, "Hello there");
        assertEquals(1, activity.textOverlayView.items.size());
        assertEquals("Hello there", activity.textOverlayView.items.get(0).text);
        // After cancel, the rendered picture must contain no lime pixels; after apply, it must
        // contain more than 20.
        activity.textOverlayView.cancel();
        assertEquals(0, count(activity, lime));
        activity.findViewById(R.id.button_collage_text).performClick();
        typeText(activity, "Hi");
        activity.textOverlayView.apply();
        assertTrue(count(activity, lime) > 20);
    }

    @Test
    public void saveWritesTheCanvasAsJpegAndOpensThePaywallWithItsPath() throws InterruptedException {
        ActivityCollage activity = open(2, 0);
        ImageItemView sticker = addSticker(activity);
        activity.findViewById(R.id.button_collage_save).performClick();
        // Confirms the save dialog, then polls until the next screen is started, for up to about 5
        // seconds.
        click(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        Intent next = null;
        for (int i = 0; i < 500 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
            Thread.sleep(10);
        }
        assertEquals(InappActivity.class.getName(), next.getComponent().getClassName());
        Bitmap saved = BitmapFactory.decodeFile(next.getStringExtra("imagePath"));
        assertEquals(activity.canvasSize, saved.getWidth());
        assertEquals(activity.canvasSize, saved.getHeight());
        // Layout 0 is shown, so cell 1 of group 0 must hold photo 1's green at its mapped centre.
        // The sticker's centre pixel must match the centre of sticker_0's artwork.
        CollageCell cell = activity.collageView.cellSets.get(0).cells[1];
        float[] p = {cell.bounds.centerX(), cell.bounds.centerY()};
        activity.collageView.matrix.mapPoints(p);
        assertColour(COLOURS[1], saved.getPixel((int) p[0], (int) p[1]));
        Bitmap art = BitmapFactory.decodeResource(activity.getResources(), R.drawable.sticker_0);
        assertColour(art.getPixel(art.getWidth() / 2, art.getHeight() / 2),
                saved.getPixel((int) (sticker.getX() + sticker.getWidth() / 2), (int) (sticker.getY() + sticker.getHeight() / 2)));
    }

    /**
     * Each channel must be within 12 of the expected value; alpha is not compared.
     */
    static void assertColour(int expected, int actual) {
        assertEquals(Color.red(expected), Color.red(actual), 12);
        assertEquals(Color.green(expected), Color.green(actual), 12);
        assertEquals(Color.blue(expected), Color.blue(actual), 12);
    }
}
