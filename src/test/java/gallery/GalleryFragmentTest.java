/*
 * Exercises the gallery picker opened from MainActivity's home tiles against a fake MediaStore
 * provider registered under the MediaStore authority. Setup writes three 40 by 30 JPEGs to the
 * cache directory, two in the Camera bucket and one in Downloads, grants image read permission and
 * starts the activity. Tests open a tile, tap grid cells and buttons, and flush the main looper
 * after each step. They then check the album list, per-photo pick counts, the nine-pick limit, the
 * discard dialog and the intents started for the collage, mirror and frame editors.
 */
package gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.ActivityCollage;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.ActivityEditMirror;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.MainActivity;
import ui.collage.GridImageAdapter;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryFragmentTest {
    /** MediaStore's images for the test: rows newest first, thumbnails opened from the JPEG files. */
    public static class Media extends ContentProvider {
        /**
         * Column order of every row; query finds each requested projection name here, so
         * projections may only name these columns.
         */
        static final List<String> COLUMNS = List.of("_id", "bucket_display_name", "bucket_id", "orientation", "_data");
        /**
         * Static so the test and the provider instance Robolectric creates see the same rows; ids
         * run 1, 2, 3 in insertion order, which openFile relies on.
         */
        static final List<Object[]> rows = new ArrayList<>();
        /**
         * When set, every query throws SecurityException, as a denied media permission would.
         */
        static boolean refused;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            if (refused) throw new SecurityException("no media permission");
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : rows) {
                // A URI ending in media returns every row; one ending in an id returns just the
                // row with that id.
                if (uri.getLastPathSegment().equals("media") || uri.getLastPathSegment().equals("" + row[0])) {
                    Object[] values = new Object[projection.length];
                    // Copies columns in the caller's projection order.
                    for (int i = 0; i < projection.length; i++) values[i] = row[COLUMNS.indexOf(projection[i])];
                    cursor.addRow(values);
                }
            }
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Ids start at 1, so id n reads the file path of row n - 1.
            File file = new File((String) rows.get((int) ContentUris.parseId(uri) - 1)[4]);
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public boolean onCreate() { return true; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity activity;

    private void addImage(String album, int bucket, int orientation) throws Exception {
        // Names the file by the next id, so img1.jpg belongs to id 1.
        File file = new File(app.getCacheDir(), "img" + (Media.rows.size() + 1) + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Id as a long, then album name, bucket id, orientation and absolute path, in COLUMNS
        // order.
        Media.rows.add(new Object[]{Media.rows.size() + 1L, album, bucket, orientation, file.getAbsolutePath()});
    }

    @Before
    public void openHome() throws Exception {
        // The rows and flag are static, so each test clears them before adding its own three
        // images.
        Media.rows.clear();
        Media.refused = false;
        addImage("Camera", 1, 0);
        addImage("Camera", 1, 90);
        addImage("Downloads", 2, 0);
        // Registers the fake provider before the activity starts so the gallery's queries reach
        // it.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private GalleryFragment open(int tile) {
        activity.findViewById(tile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Finds the gallery by the tag it is added under.
        return (GalleryFragment) activity.getSupportFragmentManager().findFragmentByTag("myFragmentTag");
    }

    private static void tap(GalleryFragment gallery, int position) {
        // Clicks through the grid's item listener with the cell view, passing the position as both
        // position and id.
        gallery.gridView.performItemClick(gallery.gridView.getChildAt(position), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View cell, int id) {
        return ((TextView) cell.findViewById(id)).getText().toString();
    }

    private Intent next() {
        activity.findViewById(R.id.gallery_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the intent of the activity Next started, or null when none was.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void albumsAreListedByBucketWithCountsAndCoversAndOneOpens() throws InterruptedException {
        GalleryFragment gallery = open(R.id.collage_layout1);
        // Two buckets give two album cells, Camera first with its count of 2.
        assertEquals(2, gallery.gridView.getChildCount());
        View camera = gallery.gridView.getChildAt(0);
        assertEquals("Camera", text(camera, R.id.textView_path));
        assertEquals("2", text(camera, R.id.textViewCount));
        assertEquals("Downloads", text(gallery.gridView.getChildAt(1), R.id.textView_path));
        assertEquals("1", text(gallery.gridView.getChildAt(1), R.id.textViewCount));
        ImageView cover = camera.findViewById(R.id.imageView);
        // Covers load off the main thread; polls up to 300 times at 10 ms until the AsyncDrawable
        // placeholder is replaced.
        for (int i = 0; i < 300 && cover.getDrawable() instanceof GridImageAdapter.AsyncDrawable; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(cover.getDrawable() instanceof GridImageAdapter.AsyncDrawable);

        // Opening an album switches the header to its name and the grid to four photo columns.
        tap(gallery, 0);
        assertEquals("Camera", gallery.headerText.getText().toString());
        assertEquals(4, gallery.gridView.getNumColumns());
        assertEquals(2, gallery.gridView.getChildCount());
        // Picks the first photo; its cell view is kept to check recycling below.
        tap(gallery, 0);
        View picked = gallery.gridView.getChildAt(0);
        // Back from the photo grid returns to the album list without a new dialog, so the latest
        // dialog stays the same object.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        activity.findViewById(R.id.imageBack).performClick();
        assertEquals(activity.getString(R.string.gallery_select_an_album), gallery.headerText.getText().toString());
        assertSame(before, ShadowAlertDialog.getLatestAlertDialog());
        // An album cell drawn in the recycled cell of the picked photo does not keep its blue.
        View album = gallery.adapter.getView(0, picked, gallery.gridView);
        assertEquals(Color.WHITE, ((ColorDrawable) album.findViewById(R.id.grid_item_main).getBackground()).getColor());
    }

    @Test
    public void aMediaStoreThatRefusesLeavesAnEmptyAlbumList() {
        Media.refused = true;
        assertEquals(0, open(R.id.collage_layout1).gridView.getCount());
    }

    @Test
    public void picksStopAtTheLimitAndComeOffOneOrAll() {
        GalleryFragment gallery = open(R.id.collage_layout1);
        tap(gallery, 0);
        // Alternates positions 0 and 1 nine times: five picks of id 1 and four of id 2, since one
        // photo may be picked more than once.
        for (int i = 0; i < 9; i++) tap(gallery, i % 2);
        assertEquals("(9)", gallery.countText.getText().toString());
        assertEquals("5", text(gallery.gridView.getChildAt(0), R.id.textViewSelectedItemCount));
        // A tenth pick is refused with the limit toast and adds no thumbnail.
        tap(gallery, 0);
        assertEquals(9, gallery.selectedImagesLayout.getChildCount());
        assertEquals(activity.getString(R.string.selected_images_limit_is_d, 9), ShadowToast.getTextOfLatestToast());

        // Deleting the second thumbnail drops only that pick of id 2 and keeps the rest in order;
        // that photo's badge falls from 4 to 3.
        gallery.selectedImagesLayout.getChildAt(1).findViewById(R.id.imageView_delete).performClick();
        assertEquals(Arrays.asList(1L, 1L, 2L, 1L, 2L, 1L, 2L, 1L), gallery.selectedIds);
        assertEquals("(8)", gallery.countText.getText().toString());
        assertEquals("3", text(gallery.gridView.getChildAt(1), R.id.textViewSelectedItemCount));

        // Delete-all followed by remove-all empties both parallel lists and hides the count
        // badges.
        activity.findViewById(R.id.gallery_delete_all).performClick();
        activity.findViewById(R.id.gallery_remove_all).performClick();
        assertEquals(0, gallery.selectedImagesLayout.getChildCount());
        assertTrue(gallery.selectedIds.isEmpty() && gallery.selectedOrientations.isEmpty());
        assertEquals(View.INVISIBLE, gallery.gridView.getChildAt(0).findViewById(R.id.textViewSelectedItemCount).getVisibility());
    }

    @Test
    public void discardAsksOnTheAlbumListAndYesClosesThePicker() {
        GalleryFragment gallery = open(R.id.collage_layout1);
        tap(gallery, 0);
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        // With a pick made and an album open, the first back only returns to the album list and
        // shows no dialog.
        activity.onBackPressed();
        assertSame(before, ShadowAlertDialog.getLatestAlertDialog());
        // The second back, now on the album list, asks whether to discard.
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Negative dismisses the dialog and leaves the picker open.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(gallery.isVisible());

        activity.onBackPressed();
        dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Positive closes the picker by hiding the fragment.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(gallery.isHidden());
    }

    @Test
    public void nextNeedsAPhotoThenOpensTheCollageEditorPastTheUnfilledAd() {
        GalleryFragment gallery = open(R.id.collage_layout1);
        // With nothing picked, Next starts nothing and shows a toast.
        assertNull(next());
        assertEquals(activity.getString(R.string.please_select_an_image), ShadowToast.getTextOfLatestToast());

        // Opens Camera, then picks id 2 at position 1 and id 1 at position 0; the intent keeps
        // that pick order with the matching orientations 90 and 0.
        tap(gallery, 0);
        tap(gallery, 1);
        tap(gallery, 0);
        Intent editor = next();
        assertEquals(ActivityCollage.class.getName(), editor.getComponent().getClassName());
        assertEquals("[2, 1]", Arrays.toString(editor.getLongArrayExtra("photo_id_list")));
        assertEquals("[90, 0]", Arrays.toString(editor.getIntArrayExtra("photo_orientation_list")));
        assertFalse(editor.getBooleanExtra("is_scrap_book", true));
        // The latest dialog is closed by the time the editor intent is sent.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void mirrorFlowHandsTheFilePathToTheMirrorEditor() {
        GalleryFragment gallery = open(R.id.mirrorEffect_G1);
        // Position 1 is the Downloads album, whose only photo is row 3.
        tap(gallery, 1);
        tap(gallery, 0);
        Intent editor = next();
        assertEquals(ActivityEditMirror.class.getName(), editor.getComponent().getClassName());
        assertEquals(Media.rows.get(2)[4], editor.getStringExtra("selectedImagePath"));
        assertFalse(editor.getBooleanExtra("isSession", true));
        assertTrue(editor.getIntExtra("MAX_SIZE", 0) > 0);
        // editorRequested is back at 0 once the mirror editor starts.
        assertEquals(0, MainActivity.editorRequested);
    }

    @Test
    public void frameFlowOpensTheEditorAtTheFirstPick() {
        GalleryFragment gallery = open(R.id.frameAndFilter_layout);
        tap(gallery, 1);
        tap(gallery, 0);
        // No Next press: the first pick starts the editor, with just id 3.
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityCollage.class.getName(), editor.getComponent().getClassName());
        assertEquals("[3]", Arrays.toString(editor.getLongArrayExtra("photo_id_list")));
    }

    @Test
    public void aStripLayoutAsksForItsCountAndClearsTheKeptPicks() {
        GalleryFragment gallery = open(R.id.collage_layout1);
        assertEquals("Please select up to 9 images", gallery.maxText.getText().toString());
        tap(gallery, 0);
        tap(gallery, 0);
        // Back to the album list, back again for the discard dialog, and confirming hides the
        // picker while leaving the one pick in place.
        activity.onBackPressed();
        activity.onBackPressed();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, gallery.selectedImagesLayout.getChildCount());
        RecyclerView strip = activity.findViewById(R.id.recyclerView_layouts_collage_horizontal);
        // The third layout in the strip reopens the picker for exactly four images and clears the
        // kept pick; idling five seconds runs any delayed opening.
        strip.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(gallery.isVisible());
        assertEquals("Please select 4 images", gallery.maxText.getText().toString());
        assertEquals(0, gallery.selectedImagesLayout.getChildCount());
    }
}
