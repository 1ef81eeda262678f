/*
 * Robolectric tests for the mirror editor with native graphics. open writes a JPEG whose left half
 * is red and right half blue, then starts the activity with that file's path and a MAX_SIZE extra.
 * Helpers send clicks straight to the activity's clickHandler and idle the looper after each
 * action. drawn renders mirrorView offscreen, and saveNow runs the save task's background step on
 * the test thread. The static MainActivity.mirrorEffectIndex is shared with other screens, so it
 * is reset before each test.
 */
package minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.flask.colorpicker.ColorPickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashSet;

import app.gallery.CropGeometry;
import gallery.EditorFragment;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.MyApp;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R;
import text.TextItem;
import textoverlay.TextOverlayView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActivityEditMirrorTest {
    /**
     * Kept so a test can save instance state and rebuild the activity from it.
     */
    private ActivityController<ActivityEditMirror> controller;
    private ActivityEditMirror activity;

    /** Other screens' tests may leave a mirror preset behind. */
    @Before
    public void noPreset() {
        MainActivity.mirrorEffectIndex = 0;
    }

    /** Opens the editor on a JPEG whose left half is red and right half blue. */
    private void open(int w, int h, int maxSize) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        Canvas canvas = new Canvas(bitmap);
        // Clipping to the left half before drawColor paints red only over x in [0, w/2); the rest
        // stays blue.
        canvas.clipRect(0, 0, w / 2, h);
        canvas.drawColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityEditMirror.class)
                .putExtra("selectedImagePath", file.getAbsolutePath()).putExtra("MAX_SIZE", maxSize);
        controller = Robolectric.buildActivity(ActivityEditMirror.class, intent).setup();
        activity = controller.get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        // Hands the view to the activity's handler instead of performClick, so no view listener is
        // involved.
        activity.clickHandler(activity.findViewById(id));
        idle();
    }

    private void back() {
        activity.onBackPressed();
        idle();
    }

    private void touch(View view, int action, float x, float y) {
        // Down time 0 and event time now. The event is recycled right after dispatch because
        // nothing keeps it.
        MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        idle();
    }

    /**
     * Hue 90 at full saturation and value: the colour the wheel gives when touched at its bottom
     * middle.
     */
    private static final int GREEN = Color.HSVToColor(new float[]{90, 1, 1});
    /**
     * Collects results of findViewsWithText. It is never cleared, so only the first search's
     * results are reliable.
     */
    private final ArrayList<View> found = new ArrayList<>();

    /**
     * Depth-first search for the first ColorPickerView in the tree; returns null if there is none.
     */
    private static View wheel(View view) {
        if (view instanceof ColorPickerView) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View inner = wheel(((ViewGroup) view).getChildAt(i));
            if (inner != null) return inner;
        }
        return null;
    }

    private void tap(View view, RectF target) {
        // Draws once into a scratch bitmap before the touches, so anything the view prepares while
        // drawing is ready. target is read after this draw because only its reference is passed
        // in.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
        touch(view, MotionEvent.ACTION_DOWN, target.centerX(), target.centerY());
        touch(view, MotionEvent.ACTION_UP, target.centerX(), target.centerY());
    }

    private Bitmap drawn() {
        // Renders at screen size, the coordinate space the pixel checks use.
        Bitmap bitmap = Bitmap.createBitmap(activity.screenWidth, activity.screenHeight, Bitmap.Config.ARGB_8888);
        activity.mirrorView.draw(new Canvas(bitmap));
        return bitmap;
    }

    private Bitmap saveNow() {
        ActivityEditMirror.SaveImageTask task = activity.new SaveImageTask();
        // Runs the save synchronously on the test thread and decodes the file at the path the task
        // records.
        task.doInBackground();
        return BitmapFactory.decodeFile(task.savedPath);
    }

    private static void assertNear(int expected, int actual) {
        // Each channel must differ by less than 40; the failure message shows the actual colour in
        // hex.
        assertTrue(Integer.toHexString(actual), Math.abs(Color.red(expected) - Color.red(actual)) < 40
                && Math.abs(Color.green(expected) - Color.green(actual)) < 40
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 40);
    }

    private static int count(Bitmap bitmap, int color) {
        int n = 0;
        // Samples every second pixel in each direction, about a quarter of the image. A pixel
        // counts if its summed channel difference is below 60.
        for (int y = 0; y < bitmap.getHeight(); y += 2) {
            for (int x = 0; x < bitmap.getWidth(); x += 2) {
                int p = bitmap.getPixel(x, y);
                if (Math.abs(Color.red(color) - Color.red(p)) + Math.abs(Color.green(color) - Color.green(p))
                        + Math.abs(Color.blue(color) - Color.blue(p)) < 60) n++;
            }
        }
        return n;
    }

    @Test
    public void opensThePickedPhotoDecodedToFitWithTheHomeScreensPresetAndNoAdRow() throws Exception {
        // Preset 3 from the home screen must select mirror index 10 and be consumed (reset to 0).
        // An 800x600 photo with MAX_SIZE 200 decodes to 400x300, halved rather than brought under
        // 200.
        MainActivity.mirrorEffectIndex = 3;
        open(800, 600, 200);
        assertEquals(400, activity.sourceBitmap.getWidth());
        assertEquals(300, activity.sourceBitmap.getHeight());
        assertEquals(10, activity.mirrorView.selectedIndex);
        assertEquals(0, MainActivity.mirrorEffectIndex);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("MY_EFFECT_FRAGMENT"));
        assertEquals(View.GONE, activity.findViewById(R.id.native_ll).getVisibility());
        // No ad row is shown, and the corner at (5,5) is drawn white.
        assertEquals(Color.WHITE, drawn().getPixel(5, 5));
    }

    @Test
    public void layoutThreeDAndRatioControlsSetTheGeometryTheyName() throws Exception {
        open(400, 300, 1000);
        int pink = activity.getColor(R.color.pink_color);
        int[] mirrors = {R.id.button_m1, R.id.button_m2, R.id.button_m3, R.id.button_m4, R.id.button_m5, R.id.button_m6,
                R.id.button_m7, R.id.button_m8, R.id.button_m9, R.id.button_m10, R.id.button_m11, R.id.button_m12,
                R.id.button_m13, R.id.button_m14, R.id.button_m15};
        HashSet<CropGeometry> pieces = new HashSet<>();
        // Each of the 15 mirror buttons selects its own index, hides the overlay and turns pink.
        // The set check relies on CropGeometry equality to show that all 15 pieces differ.
        for (int i = 0; i < mirrors.length; i++) {
            click(mirrors[i]);
            assertEquals(i, activity.mirrorView.selectedIndex);
            assertFalse(activity.mirrorView.showOverlay);
            assertEquals(pink, ((ColorDrawable) activity.mirrorButtons[i].getBackground()).getColor());
            pieces.add(activity.mirrorView.pieces[i]);
        }
        assertEquals(15, pieces.size());

        // Expected index for each 3D mode: the first 16 alternate between 0 and 1, and the last 8
        // cycle through 16 to 19. Each mode shows the overlay with a mirror bitmap.
        int[] slots = {0, 1, 0, 1, 0, 1, 0, 1, 0, 1, 0, 1, 0, 1, 0, 1, 16, 17, 18, 19, 16, 17, 18, 19};
        for (int i = 0; i < 24; i++) {
            activity.applyMirror3d(i);
            assertEquals(slots[i], activity.mirrorView.selectedIndex);
            assertTrue(activity.mirrorView.showOverlay);
            assertNotNull(activity.mirrorView.mirrorBitmap);
            assertEquals(pink, ((ColorDrawable) activity.mirror3dButtons[i].getBackground()).getColor());
        }

        int[] ratios = {R.id.button11, R.id.button21, R.id.button12, R.id.button32, R.id.button23, R.id.button43,
                R.id.button34, R.id.button45, R.id.button57, R.id.button169, R.id.button916};
        // Ratios are checked on piece 0 after choosing mirror 1. Its bounds must have the chosen
        // width-to-height ratio within 0.02, and the chosen label turns red.
        click(R.id.button_m1);
        for (int i = 0; i < ratios.length; i++) {
            click(ratios[i]);
            RectF bounds = activity.mirrorView.pieces[0].bounds;
            assertEquals(activity.ratioX / activity.ratioY, bounds.width() / bounds.height(), 0.02f);
            assertEquals(activity.getColor(R.color.red), activity.ratioLabels[i].getCurrentTextColor());
        }
        click(R.id.button43);
        assertEquals(4f / 3f, activity.ratioX / activity.ratioY, 0.001f);
    }

    @Test
    public void draggingMovesTheSourceWithinItsBounds() throws Exception {
        open(400, 300, 1000);
        View screen = activity.getWindow().getDecorView();
        CropGeometry piece = activity.mirrorView.pieces[0];
        float left = piece.source.left;
        float width = piece.source.width();
        // Touches go through the decor view. Moving the finger from x 250 to 230 must move the
        // source left edge by -20, and sourceRect must hold the rounded value.
        touch(screen, MotionEvent.ACTION_DOWN, 250, 200);
        touch(screen, MotionEvent.ACTION_MOVE, 230, 200);
        assertEquals(left - 20, piece.source.left, 0.01f);
        assertEquals(Math.round(piece.source.left), piece.sourceRect.left);
        // Overshooting clamps the source to the 400 px wide photo: left stops at 0 and right at
        // 400, with the width unchanged.
        touch(screen, MotionEvent.ACTION_MOVE, -2000, 200);
        assertEquals(0, piece.source.left, 0.01f);
        touch(screen, MotionEvent.ACTION_MOVE, 2000, 200);
        assertEquals(400, piece.source.right, 0.01f);
        assertEquals(width, piece.source.width(), 0.01f);
    }

    @Test
    public void anEffectsResultAndAFrameReachTheDrawnPicture() throws Exception {
        open(400, 300, 1000);
        // At 1/16 of the width and mid height, the sample lies in the red left half of the first
        // copy.
        int x = activity.screenWidth / 16, y = activity.screenHeight / 2;
        assertNear(Color.RED, drawn().getPixel(x, y));
        click(R.id.button_mirror_effect);
        activity.effectFragment.filterAdapter.selectedPosition = 1;
        activity.effectFragment.applyFilter();
        // Polls until the filter result is set, for up to about 5 seconds.
        for (int i = 0; i < 500 && activity.filteredBitmap == null; i++) {
            idle();
            Thread.sleep(10);
        }
        int grey = drawn().getPixel(x, y);
        // The effect greys the image: red and green must match within 8. The pixel mirrored across
        // the vertical centre must be identical.
        assertEquals(Color.red(grey), Color.green(grey), 8);
        Bitmap shown = drawn();
        assertEquals(grey, shown.getPixel(activity.screenWidth - 1 - x, y));
        click(R.id.button_mirror_frame);
        click(R.id.button_filter_frames);
        ((RecyclerView) activity.findViewById(R.id.filter_frame_list)).getChildAt(2).performClick();
        assertNotNull(activity.mirrorView.overlayBitmap);
        assertFalse(drawn().sameAs(shown));
        click(R.id.buttonOk);
        assertEquals(4, activity.viewFlipper.getDisplayedChild());
    }

    @Test
    public void textIsTypedAppliedIntoTheSavedPictureEditedAgainCancelledAndKeptOverRecreation() throws Exception {
        open(400, 300, 1000);
        // Before any text is added, the saved picture has no green.
        assertEquals(0, count(saveNow(), GREEN));
        click(R.id.button_mirror_text);
        TextOverlayView overlay = activity.textOverlayView;
        EditorFragment editor = activity.fontFragment;
        assertTrue(editor.isVisible());
        editor.editText.setText("Hi");
        // Child 4 of the editor is the font grid; picking position 0 must give the oblique DejaVu
        // Sans Mono font asserted below.
        GridView fonts = (GridView) ((ViewGroup) editor.getView()).getChildAt(4);
        fonts.performItemClick(null, 0, 0);
        ((ViewGroup) editor.getView()).findViewsWithText(found, "Color", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        idle();
        AlertDialog colors = (AlertDialog) ShadowDialog.getLatestDialog();
        View wheel = wheel(colors.getWindow().getDecorView());
        touch(wheel, MotionEvent.ACTION_UP, wheel.getWidth() / 2f, wheel.getHeight());
        colors.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        editor.done();
        idle();
        assertFalse(editor.isVisible());
        TextItem item = overlay.items.get(0);
        assertEquals("Hi", item.text);
        assertEquals(GREEN, item.paint.getColor());
        assertEquals("fonts/DejaVuSansMono-Oblique.ttf", item.fontName);
        assertNotNull(item.paint.getTypeface());

        // The item's bounds are in item space and are mapped through its matrix to overlay
        // coordinates. Tapping their centre reopens the editor on "Hi", and done replaces the text
        // instead of adding an item.
        RectF box = overlay.getItemBounds(item);
        item.matrix.mapRect(box);
        touch(overlay, MotionEvent.ACTION_DOWN, box.centerX(), box.centerY());
        touch(overlay, MotionEvent.ACTION_UP, box.centerX(), box.centerY());
        EditorFragment again = activity.fontFragment;
        assertEquals("Hi", again.editText.getText().toString());
        again.editText.setText("Hey");
        again.done();
        idle();
        assertEquals(1, overlay.items.size());
        assertEquals("Hey", overlay.items.get(0).text);

        // Tapping the apply area detaches the overlay and moves its items into activity.textItems.
        // After that, a save contains over 100 sampled green pixels.
        tap(overlay, overlay.applyRect);
        assertNull(overlay.getParent());
        assertEquals("Hey", activity.textItems.get(0).text);
        assertTrue(count(saveNow(), GREEN) > 100);

        // New text that is cancelled must leave textItems at one entry and the drawing unchanged.
        Bitmap shown = drawn();
        click(R.id.button_mirror_text);
        activity.fontFragment.editText.setText("No");
        activity.fontFragment.done();
        tap(activity.textOverlayView, activity.textOverlayView.cancelRect);
        assertEquals(1, activity.textItems.size());
        assertTrue(shown.sameAs(drawn()));

        // Marshals the saved state through a Parcel and rebuilds the activity from it, so the text
        // items and showText must survive that round trip.
        Bundle state = new Bundle();
        controller.saveInstanceState(state);
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        activity = Robolectric.buildActivity(ActivityEditMirror.class, activity.getIntent())
                .setup(parcel.readBundle(getClass().getClassLoader())).get();
        assertTrue(activity.showText);
        assertEquals("Hey", activity.textItems.get(0).text);
    }

    @Test
    public void backClosesOneLayerAtATimeThenTheSaveDialogCancelsOrLeaves() throws Exception {
        open(400, 300, 1000);
        // Each back closes one layer: first the editor, then the overlay, restoring the header;
        // then the effect panel (flipper child 3) and the 3D panel both return to child 4.
        click(R.id.button_mirror_text);
        back();
        assertFalse(activity.fontFragment.isVisible());
        back();
        assertNull(activity.textOverlayView);
        assertTrue(activity.showText);
        assertEquals(View.VISIBLE, activity.headerLayout.getVisibility());
        click(R.id.button_mirror_effect);
        assertEquals(3, activity.viewFlipper.getDisplayedChild());
        back();
        assertEquals(4, activity.viewFlipper.getDisplayedChild());
        click(R.id.button_mirror_3d);
        back();
        assertEquals(4, activity.viewFlipper.getDisplayedChild());

        // With every layer closed, back opens a dialog. Negative dismisses it and keeps the
        // activity; neutral finishes it without starting another screen.
        back();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        back();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }

    @Test
    public void saveWritesTheMirroredPictureAtExportSizeAndOpensThePaywallThatGoesBackToIt() throws Exception {
        open(400, 300, 1000);
        // With clickCountInter at 0, a confirmed save leads to the paywall with the image path.
        MyApp.clickCountInter = 0;
        click(R.id.closeScreen);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent next = awaitNextScreen();
        assertEquals(InappActivity.class.getName(), next.getComponent().getClassName());
        Bitmap saved = BitmapFactory.decodeFile(next.getStringExtra("imagePath"));
        // The export is 1080 square whatever the 400x300 source. The quarters read red, blue,
        // blue, red, showing the left half mirrored about the centre.
        assertEquals(1080, saved.getWidth());
        assertEquals(1080, saved.getHeight());
        int w = saved.getWidth(), y = saved.getHeight() / 2;
        assertNear(Color.RED, saved.getPixel(w / 8, y));
        assertNear(Color.BLUE, saved.getPixel(3 * w / 8, y));
        assertNear(Color.BLUE, saved.getPixel(5 * w / 8, y));
        assertNear(Color.RED, saved.getPixel(7 * w / 8, y));
        // Backing out of the paywall must go on to ActivityResult with the same image path.
        InappActivity paywall = Robolectric.buildActivity(InappActivity.class, next).setup().get();
        paywall.onBackPressed();
        Intent back = shadowOf(paywall).getNextStartedActivity();
        assertEquals(ActivityResult.class.getName(), back.getComponent().getClassName());
        assertEquals(next.getStringExtra("imagePath"), back.getStringExtra("imagePath"));

        // With clickCountInter at 3, save goes straight to ActivityResult with CLEAR_TOP, and the
        // written file is not empty.
        MyApp.clickCountInter = 3;
        click(R.id.button_save_mirror_image);
        Intent result = awaitNextScreen();
        assertEquals(ActivityResult.class.getName(), result.getComponent().getClassName());
        assertTrue((result.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(new File(result.getStringExtra("imagePath")).length() > 0);

        // A save that cannot write its file opens no next screen.
        File folder = new File(Environment.getExternalStorageDirectory() + activity.getString(R.string.directory));
        // Moves the real folder aside to "kept" and creates an empty file at its path, so the save
        // has no folder to write into.
        assertTrue(folder.renameTo(new File(folder.getParent(), "kept")) && folder.createNewFile());
        click(R.id.button_save_mirror_image);
        assertNull(awaitNextScreen());
    }

    private Intent awaitNextScreen() throws InterruptedException {
        Intent next = null;
        // getNextStartedActivity removes the intent it returns, so each call sees only newer
        // starts. Returns null if nothing starts within about 5 seconds.
        for (int i = 0; i < 500 && (next = shadowOf(activity).getNextStartedActivity()) == null; i++) {
            idle();
            Thread.sleep(10);
        }
        return next;
    }
}
