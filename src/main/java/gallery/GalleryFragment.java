/*
 * Shows the device's images grouped by media bucket in a grid, lets the user pick images into a
 * strip of thumbnails, and passes the picked ids and orientations to an editor activity.
 * onViewCreated queries MediaStore and builds an Album per bucket plus a final album-list entry.
 * It installs a GridImageAdapter whose items list is swapped between that album list and one
 * album's images. A click on an image adds its id to selectedIds and its orientation to
 * selectedOrientations, appends a thumbnail footer to the strip and raises the item's
 * selectedCount; every removal path undoes these together, using findSelectedPosition to find the
 * grid item. The next button checks the pick count against selectLimit, may show an interstitial,
 * then calls goToEditor.
 */
package gallery;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

import app.nativeads.AdConfig;
import app.nativeads.NativeAdManager;
import app.nativeads.PrefsHelper;
import app.analytics.FirebaseEventHelper;
import app.gallery.ConnectionUtils;
import app.gallery.FragmentCallbacks;
import app.gallery.Album;
import app.gallery.GalleryItem;
import app.gallery.ThumbnailHelper;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.MyApp;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.ActivityCollage;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.ActivityEditMirror;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.MainActivity;
import ui.collage.GridImageAdapter;
import app.viewmodel.GalleryViewModel;

public class GalleryFragment extends androidx.fragment.app.Fragment implements AdapterView.OnItemClickListener{
    /**
     * Gates showInterstitialAd: an interstitial is requested only while this is true, and
     * proceedAfterAd sets it back to false. Static, so every instance shares it.
     */
    public static Boolean interstitialReady = false;
    /**
     * When true, onResume and onHiddenChanged hide the native ad row without checking anything
     * else.
     */
    public static boolean adsDisabled = false;
    /**
     * Static flag that makes showNativeAd return at once after its first run; goToEditor sets it
     * false when the fragment removes itself.
     */
    public static Boolean adLoaded = false;
    public Animation slideInAnimation;
    public GridView gridView;
    public GridImageAdapter adapter;
    public TextView headerText;
    public ImageView backButton,nextButton;
    /**
     * Index into folders of the album whose images are on screen while inAlbumList is false;
     * onItemClick uses it to turn a grid position into an image id and orientation.
     */
    public int currentFolderIndex;
    /**
     * Holds one Album per media bucket, in first-seen order, followed by one final entry
     * whose items list the albums. Code that walks albums therefore stops at size() - 1.
     */
    public ArrayList folders;
    public Context context;
    /**
     * Snapshot of the grid's scroll state, taken in onViewCreated right after the first adapter is
     * set.
     */
    public Parcelable gridState;
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    public LinearLayout selectedImagesLayout;
    public LinearLayout nativeAdLayout;
    public TextView maxText;
    public FrameLayout nativeAdContainer;
    /**
     * Declares no methods; goToEditor casts a non-null callback to FragmentCallbacks, so anything
     * stored in callback must be that type or the cast throws.
     */
    public interface SelectionCallback {}
    /** The fragment and activity an interstitial was loaded for, so its dismissal can continue the flow. */
    public static final class AdLoadCallback {
        public final GalleryFragment gallery;
        public final Activity activity;

        public AdLoadCallback(GalleryFragment gallery, Activity activity) {
            this.gallery = gallery;
            this.activity = activity;
        }
    }
    /**
     * When non-null, goToEditor launches ActivityCollage from the callback's host; when null, the
     * fragment removes itself from the activity's fragment manager instead.
     */
    public SelectionCallback callback;
    public Dialog loadingDialog;
    public TextView countText, deleteAllText;
    /**
     * isScrapBook and isShape are only passed on as extras to ActivityCollage;
     * updateSelectionState sets isScrapBook.
     */
    public boolean isScrapBook = false;
    public boolean isShape = false;
    /**
     * Set by resetSelection(true); the next successful pick in onItemClick calls goToEditor right
     * away and clears it.
     */
    public boolean launchPending = false;
    /**
     * Read from the "SelectCollage" preference, default 1. A value of 9 lets the user continue
     * with 1 to 9 images; any other value n caps picks at n while the next button demands at least
     * n, so exactly n are needed.
     */
    public int selectLimit;

    /**
     * updateSelectionState resets this to 9 and clears the selection when more than that many
     * images are picked.
     */
    public int maxSelection = 9;
    public GalleryViewModel viewModel;
    /**
     * True while the grid lists albums, false while it lists one album's images; onItemClick
     * branches on it.
     */
    public boolean inAlbumList = true;
    /**
     * selectedIds and selectedOrientations are parallel: entry i of each belongs to the i-th
     * footer view in selectedImagesLayout. Every add and remove must touch all three at the same
     * index, because the delete button maps a footer's index back into these lists.
     */
    public final ArrayList<Long> selectedIds = new ArrayList<>();
    public final ArrayList<Integer> selectedOrientations = new ArrayList<>();
    public androidx.fragment.app.FragmentActivity host;

    public GalleryFragment() {
        new Handler(Looper.getMainLooper());
        interstitialAd = null;
    }

    /**
     * Static twin of proceedToNext that also clears interstitialReady. It resets the shared click
     * counters and ad timestamp, dismisses the loading dialog unless it is null or the activity is
     * finishing, drops the interstitial, then applies the selection rule before opening the
     * editor.
     */
    public static void proceedAfterAd(GalleryFragment fragment, Activity activity) {
        MyApp.isAdOpenerEnabled = true;
        interstitialReady = false;
        if (fragment.loadingDialog != null && !activity.isFinishing()) {
            fragment.loadingDialog.dismiss();
        }
        MyApp.clickCount = 0;
        MyApp.clickCountAppOpen = 0;
        MyApp.adShowIntervalMs = System.currentTimeMillis();
        fragment.interstitialAd = null;

        // With a limit of 9 any pick set goes on to goToEditor; with a limit of 4, three picks
        // give the "please select" toast and four reach goToEditor.
        if (fragment.selectLimit == 9)
            fragment.goToEditor();
        else {
            if (fragment.selectedIds.size() < fragment.selectLimit) {
                Toast.makeText(fragment.getContext(),
                        String.format(
                                fragment.getString(minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.string.please_select_d_images),
                                fragment.selectLimit),
                        Toast.LENGTH_LONG).show();
            } else fragment.goToEditor();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This context is reused later for the ContentResolver query, Glide loads, preferences and
        // toasts.
        this.context = context;
        // Cached so GalleryItem objects built later can be given the same host.
        host = getActivity();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to requireActivity(), so it is shared with other fragments of the same
        // owner. Other screens can change the max count or request a clear through it.
        viewModel = new ViewModelProvider(requireActivity()).get(GalleryViewModel.class);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i("FragGallery", "onCreateView: ");
        FirebaseEventHelper.logEvent(context, "ImageSelection_OnCreate");
        View rootView = inflater.inflate(minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.layout.fragment_select_image, container, false);

        selectedImagesLayout = rootView.findViewById(minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.id.selected_image_linear);
        headerText = rootView.findViewById(minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.id.textView_header);
        backButton = rootView.findViewById(minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.id.imageBack);
        nextButton = rootView.findViewById(minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.id.gallery_next);
        countText = rootView.findViewById(minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.id.gallery_delete_all);
        deleteAllText = rootView.findViewById(minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.id.gallery_remove_all);
        slideInAnimation = AnimationUtils.loadAnimation(context, minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.anim.slide_in_left);
        // The strip was just inflated and has no children, so this shows "(0)".
        countText.setText("(" + selectedImagesLayout.getChildCount() + ")");
        nativeAdContainer = rootView.findViewById(minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.id.nativeAdView);
        nativeAdLayout = rootView.findViewById(minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.id.native_ll);
        maxText = rootView.findViewById(minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.id.gallery_max);
        // Also re-read on every grid click, so a preference change takes effect on the next pick.
        selectLimit = PrefsHelper.create(context).prefs.getInt("SelectCollage", 1);

        // Full-screen, white and non-cancelable; the next button shows it before asking for an
        // interstitial, and proceedToNext, proceedAfterAd or a loaded ad dismiss it.
        loadingDialog = new Dialog(context);
        loadingDialog.setContentView(minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.layout.progress_loading_dialog);
        Window dialogWindow = loadingDialog.getWindow();
        // Offline, the dialog shows its title2 view in place of title1.
        if (!ConnectionUtils.isNetworkAvailable(context)) {
            TextView title1 = loadingDialog.findViewById(minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.id.title1);
            TextView title2 = loadingDialog.findViewById(minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.id.title2);
            title1.setVisibility(View.GONE);
            title2.setVisibility(View.VISIBLE);
        }
        if (dialogWindow != null) {
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }
        loadingDialog.setCancelable(false);

        // Both observers are bound to the view's lifecycle, so they stop at onDestroyView and each
        // new view registers its own pair without old ones piling up.
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        if (lifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        // The lambda's selectLimit is the view model value and shadows the field. It only sets the
        // label text: 9 uses the please_select_1 prefix, any other number please_select, and a
        // null value leaves the label as it is. The count rules keep using the field read from
        // preferences.
        viewModel.maxSelectionCount.observe(lifecycleOwner, selectLimit -> {
            TextView maxTextView = rootView.findViewById(minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.id.gallery_max);
            maxText = maxTextView;
            if(selectLimit!=null) {
                if(selectLimit==9)
                    maxTextView.setText(getString(minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.string.please_select_1) + selectLimit + getString(minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.string.images));
                else
                    maxTextView.setText(getString(minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.string.please_select) + selectLimit + getString(minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.string.images));
            }
        });

        lifecycleOwner = getViewLifecycleOwner();
        if (lifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        // Only a true value triggers clearSelection; false is ignored.
        viewModel.clearSelectionRequest.observe(lifecycleOwner, aBoolean -> {
            if (aBoolean) clearSelection();
        });

        return rootView;
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        Log.i("FragGallery", "onHiddenChanged: hidden = " + hidden);
        // Only becoming visible matters; hiding changes nothing. The checks match onResume: no
        // adsDisabled flag, no "purchase" flag in the "prefs" file, network up, and the
        // SELECT_IMAGE_NATIVE switch on.
        if (!hidden) {
            if(!adsDisabled && !requireActivity().getSharedPreferences("prefs", 0).getBoolean("purchase", false) && ConnectionUtils.isNetworkAvailable(requireContext())) {
                if (AdConfig.isNativeAdEnabled(MyApp.nativeAdSwitch, AdConfig.NativeAdType.SELECT_IMAGE_NATIVE)) {
                    nativeAdLayout.setVisibility(View.VISIBLE);
                    // showNativeAd returns at once if an ad was already placed, so repeated
                    // showings keep the ad view already in the container.
                    showNativeAd();
                } else {
                    nativeAdLayout.setVisibility(View.GONE);
                }
            } else nativeAdLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Log.i("FragGallery", "onResume: ");
        // The native ad row stays hidden unless every condition holds; only then is showNativeAd
        // asked to fill it.
        if(!adsDisabled && !requireActivity().getSharedPreferences("prefs", 0).getBoolean("purchase", false) && ConnectionUtils.isNetworkAvailable(requireContext())) {
            if (AdConfig.isNativeAdEnabled(MyApp.nativeAdSwitch, AdConfig.NativeAdType.SELECT_IMAGE_NATIVE)) {
                nativeAdLayout.setVisibility(View.VISIBLE);
                showNativeAd();
            } else nativeAdLayout.setVisibility(View.GONE);
        } else nativeAdLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Log.i("FragGallery", "onViewCreated: ");
        Log.d("GalleryData", "logGalleryFolders: ");
        // Rebuilt from scratch on every view creation; bucketIds is local and lives only for this
        // scan.
        folders = new ArrayList<>();
        ArrayList<Integer> bucketIds = new ArrayList<>();

        ContentResolver cr = context.getContentResolver();

        final String[] projection = {
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.ImageColumns._ID,
                MediaStore.Images.ImageColumns.ORIENTATION
        };
        // Newest modified first.
        String orderBy = MediaStore.Images.Media.DATE_MODIFIED + " DESC";

        // The cursor closes when the block ends; any exception in the scan or while building items
        // falls to the catch below.
        try (Cursor cur = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, orderBy)) {
            // A null cursor or zero rows leaves folders empty, and the steps below still append
            // the album-list entry with an empty list.
            if (cur != null && cur.moveToFirst()) {
                int bucketName = cur.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME);
                int bucketId = cur.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_ID);
                int mediaId = cur.getColumnIndex(MediaStore.Images.Media._ID);
                int orientationCol = cur.getColumnIndex(MediaStore.Images.ImageColumns.ORIENTATION);

                // Example: rows from buckets A, B, A give folders [A with 2 ids, B with 1 id];
                // appending the album-list entry then makes its size 3.
                do {
                    Album album = new Album();
                    // bucketIds mirrors folders index for index, so indexOf maps a bucket id to its
                    // album.
                    album.bucketId = cur.getInt(bucketId);
                    if (bucketIds.contains(album.bucketId)) {
                        Album existing = (Album) folders.get(bucketIds.indexOf(album.bucketId));
                        // imageIds collects the album's media ids and orientations collects each
                        // image's orientation. Both grow together and stay aligned.
                        existing.imageIds.add(cur.getLong(mediaId));
                        existing.orientations.add(cur.getInt(orientationCol));
                    } else {
                        album.name = cur.getString(bucketName);
                        bucketIds.add(album.bucketId);
                        // coverId keeps the first media id seen for the bucket, which is the
                        // album cover because of the DESC order.
                        album.coverId = cur.getLong(mediaId);
                        album.imageIds.add(album.coverId);
                        folders.add(album);
                        album.orientations.add(cur.getInt(orientationCol));
                    }
                } while (cur.moveToNext());
            }

            // The last entry lists one item per album
            ArrayList<GalleryItem> albumItems = new ArrayList<>();
            // Runs before the album-list entry is appended, so it covers real albums only; album i
            // becomes list item i, which lets onItemClick index folders with the clicked position.
            for (int i = 0; i < folders.size(); i++) {
                // The second argument is the album's photo count as text. The cover's orientation
                // is orientations.get(0), which always exists because every album starts with one
                // image.
                albumItems.add(new GalleryItem(host, ((Album) folders.get(i)).name,
                        "" + ((Album) folders.get(i)).imageIds.size(),
                        ((Album) folders.get(i)).coverId,
                        (int) ((Album) folders.get(i)).orientations.get(0)));
            }

            Album albumList = new Album();
            folders.add(albumList);
            ((Album) folders.get(folders.size() - 1)).items = albumItems;

            // Each album's grid items are built from its id and orientation lists; the bound stops
            // before the album-list entry.
            for (int i = 0; i < folders.size() - 1; i++) {
                ((Album) folders.get(i)).items = loadGridItems(i);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // As with no images, folders holds only the album-list entry, and that list is empty.
            folders.clear();
            folders.add(new Album());
            ((Album) folders.get(0)).items = new ArrayList<>();
        }

        // Must come before clearSelection, which reads adapter and gridView.
        setGridAdapter();
        if (gridView != null) {
            try {
                // A failure here is only logged.
                gridState = gridView.onSaveInstanceState();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // selectedIds is a field, so when a new view is built on the same instance it may still
        // hold earlier picks; each id still found raises its item's counter.
        if (selectedIds != null && !selectedIds.isEmpty()) {
            for (int j = 0; j < selectedIds.size(); j++) {
                Point point = findSelectedPosition(selectedIds.get(j));
                if (point != null) {
                    ((GalleryItem) ((Album) folders.get(point.x)).items.get(point.y)).selectedCount++;
                }
            }
        }
        // Drops any selection from earlier, once its ids have raised the freshly built counters,
        // so the counters come back to zero with the empty strip.
        clearSelection();
        // A second adapter is built so the grid reflects the counters set just above.
        setGridAdapter();

        // Returns to the album that was open before, if its index is still valid in the rebuilt
        // folders.
        if (!inAlbumList && folders != null && currentFolderIndex >= 0 && currentFolderIndex < folders.size()) {
            adapter.items = ((Album) folders.get(currentFolderIndex)).items;
            if (gridView != null) {
                // Posting defers the restorer until after this callback has returned.
                gridView.post(new ListStateRestorer(this));
            }
        }

        adapter.notifyDataSetChanged();

        // Every button shares clickListener, which dispatches on the view id.
        backButton.setOnClickListener(clickListener);
        view.findViewById(minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.id.gallery_tool_next).setOnClickListener(clickListener);
        nextButton.setOnClickListener(clickListener);
        countText.setOnClickListener(clickListener);
        deleteAllText.setOnClickListener(clickListener);
    }

    @SuppressLint("SetTextI18n")
    public final void clearSelection() {
        // Null until onCreateView runs; in that case nothing changes and selectedIds keeps its
        // entries.
        if (selectedImagesLayout != null) {
            selectedImagesLayout.removeAllViews();
            // Each selected id lowers its item's counter once, so an image picked twice drops by 2
            // over the loop.
            if (selectedIds != null && selectedIds.size() > 0) {
                for (int j = 0; j < selectedIds.size(); j++) {
                    Point point = findSelectedPosition(selectedIds.get(j));
                    if (point != null) {
                        ((GalleryItem) ((Album) folders.get(point.x)).items.get(point.y)).selectedCount--;
                        final int count = ((GalleryItem) ((Album) folders.get(point.x)).items.get(point.y)).selectedCount;
                        // The adapter shows this album only when its items list is the very same
                        // object, so only then can the cell be on screen.
                        if (((Album) folders.get(point.x)).items == adapter.items) {
                            // getChildAt takes the index among the visible cells.
                            if (gridView.getFirstVisiblePosition() <= point.y && point.y <= gridView.getLastVisiblePosition()) {
                                // Example: with the first visible position at 8 and point.y at 10,
                                // the cell is child 2.
                                View cell = gridView.getChildAt(point.y - gridView.getFirstVisiblePosition());
                                if (cell != null) {
                                    TextView view = cell.findViewById(minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.id.textViewSelectedItemCount);
                                    RelativeLayout relativeLayout = cell.findViewById(minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.id.grid_item_main);
                                    view.setText("" + count);
                                    // Once the count reaches 0 the badge is hidden and the cell's
                                    // background goes back to text_white; cells off screen or in
                                    // another album only have their counter changed.
                                    if (count <= 0 && view.getVisibility() == View.VISIBLE) {
                                        view.setVisibility(View.INVISIBLE);
                                    }
                                    if (count <= 0) {
                                        relativeLayout.setBackgroundColor(getResources().getColor(minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.color.text_white));
                                    }
                                }
                            }
                        }
                    }
                }
            }

            if (selectedIds != null) {
                selectedIds.clear();
            }
            selectedOrientations.clear();
            // The strip was emptied above, so this reads "(0)".
            countText.setText("(" + selectedImagesLayout.getChildCount() + ")");
            // Restores the header row: remove-all hidden, max label and count shown.
            requireView().findViewById(minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.id.gallery_remove_all).setVisibility(View.INVISIBLE);
            requireView().findViewById(minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.id.gallery_max).setVisibility(View.VISIBLE);
            countText.setVisibility(View.VISIBLE);
        }
    }

    public final void backToAlbums() {
        // When already at the album list, a discard confirmation is shown and its buttons decide
        // what happens next. The switch below runs in both cases.
        if (inAlbumList) {
            new AlertDialog.Builder(requireActivity())
                    .setTitle("Discard Changes?")
                    .setMessage("Are you sure you want to discard?")
                    .setPositiveButton("Yes", new DismissClickListener(this))
                    .setNegativeButton("No", new DismissOnlyListener())
                    .setCancelable(false)
                    .show();
        }

        // Albums use 3 columns; onItemClick sets 4 when an album is opened.
        gridView.setNumColumns(3);
        // The last folders entry holds the album-list items.
        adapter.items = ((Album) folders.get(folders.size() - 1)).items;
        adapter.notifyDataSetChanged();
        gridView.smoothScrollToPosition(0);
        inAlbumList = true;
        headerText.setText(getString(minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.string.gallery_select_an_album));
    }

    /**
     * Builds one GalleryItem per image of the album at position, with empty title and subtitle.
     * Item i pairs imageIds[i] with orientations[i], so grid positions line up with both lists.
     * Callers pass album indices only, not the album-list entry.
     */
    public final ArrayList loadGridItems(int position) {
        Log.d("GalleryData", "createGridItemsOnClick: ");
        ArrayList<GalleryItem> list = new ArrayList<>();
        Album album = (Album) folders.get(position);
        ArrayList imageIds = album.imageIds;
        ArrayList orientations = album.orientations;
        for (int i = 0; i < imageIds.size(); i++)
            list.add(new GalleryItem(host, "", "", (long) imageIds.get(i),(int) orientations.get(i)));
        return list;
    }

    public final void showNativeAd() {
        // adLoaded is static, so after one instance places an ad, every instance skips this until
        // goToEditor clears it.
        if (adLoaded) {
            return;
        }

        Log.i("FragGallery", "createNativeAdLoader: ");

        // The two preloaded native ads are shown in turn
        if (NativeAdManager.adSlot == 1) {
            if (NativeAdManager.firstNativeAd != null) {
                LayoutInflater inflater = getLayoutInflater();
                NativeAdView nativeAdView = (NativeAdView) inflater.inflate(minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.layout.native_ad_layout, null);
                NativeAdManager.populateNativeAdView(NativeAdManager.firstNativeAd, nativeAdView);
                // Clearing first keeps at most one ad view in the container.
                nativeAdContainer.removeAllViews();
                nativeAdContainer.addView(nativeAdView);
                NativeAdManager.adSlot = 2;
                NativeAdManager.loadNativeAd(requireActivity());
            }
        } else {
            if (NativeAdManager.secondNativeAd != null) {
                LayoutInflater inflater = getLayoutInflater();
                NativeAdView nativeAdView = (NativeAdView) inflater.inflate(minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.layout.native_ad_layout, null);
                NativeAdManager.populateNativeAdView(NativeAdManager.secondNativeAd, nativeAdView);
                nativeAdContainer.removeAllViews();
                nativeAdContainer.addView(nativeAdView);
                NativeAdManager.adSlot = 1;
                NativeAdManager.loadNativeAd(requireActivity());
            }
        }

        // Reached on every path past the early return.
        GalleryFragment.adLoaded = true;
    }

    /**
     * Scans every album except the album-list entry and returns (album index, item index) of the
     * first item with this id, or null if none. Example: an id at position 5 of album 2 gives
     * Point(2, 5). Cost grows with the total number of images, and clearSelection and
     * resetSelection call it once per selected id.
     */
    public final Point findSelectedPosition(long imageId) {
        for (int i = 0; i < folders.size() - 1; i++) {
            ArrayList items = ((Album) folders.get(i)).items;
            for (int j = 0; j < items.size(); j++)
                if (((GalleryItem) items.get(j)).imageId == imageId)
                    return new Point(i, j);
        }
        return null;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View selected, int position, long id) {
        // Re-read on each click so the cap below uses the current preference.
        selectLimit = PrefsHelper.create(context).prefs.getInt("SelectCollage", 1);

        // Album list: position indexes folders directly, because list item i was built from album
        // i.
        if (inAlbumList) {
            Log.d("ClickImage", "onItemClick: 11111");
            gridView.setNumColumns(4);
            adapter.items = ((Album) folders.get(position)).items;
            adapter.notifyDataSetChanged();
            gridView.smoothScrollToPosition(0);
            inAlbumList = false;
            currentFolderIndex = position;
            headerText.setText(((Album) folders.get(position)).name);
        } else if (selectedImagesLayout.getChildCount() >= selectLimit) {
            Log.d("ClickImage", "onItemClick: 2222");
            Toast toast = Toast.makeText(context, String.format(
                    getString(minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.string.selected_images_limit_is_d), selectLimit),
                    Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } else {
            Log.d("ClickImage", "onItemClick: 33333");
            LayoutInflater inflater = LayoutInflater.from(context);
            // One footer per pick; its delete button goes to clickListener, which finds the
            // footer's index in the strip.
            View footerView = inflater.inflate(minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.layout.footer_item, null);
            footerView.findViewById(minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.id.imageView_delete).setOnClickListener(clickListener);
            ImageView imageView = footerView.findViewById(minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.id.imageView);

            // Grid positions map into imageIds because loadGridItems built the items in the same
            // order.
            if (currentFolderIndex >= 0 && currentFolderIndex < folders.size() &&
                    position >= 0 && position < ((Album) folders.get(currentFolderIndex)).imageIds.size()) {
                Log.d("ClickImage", "onItemClick: 44444");
                long imageId = (long) ((Album) folders.get(currentFolderIndex)).imageIds.get(position);
                selectedIds.add(imageId);
                selectedOrientations.add((int) ((Album) folders.get(currentFolderIndex)).orientations.get(position));

                // Loads a rotated thumbnail for this id and orientation at 100 by 100 into the
                // footer's ImageView.
                com.bumptech.glide.RequestBuilder<Bitmap> requestBuilder = com.bumptech.glide.Glide.with(context)
                        .asBitmap().load(ThumbnailHelper.loadRotatedThumbnail(
                                context, imageId, (Integer) ((Album) folders.get(currentFolderIndex)).orientations.get(position)))
                        .apply(new com.bumptech.glide.request.RequestOptions()
                                .override(100, 100));

                requestBuilder.into(new BitmapTarget(imageView));

                selectedImagesLayout.addView(footerView);
                countText.setText("(" + selectedImagesLayout.getChildCount() + ")");

                // adapter.items is the open album's list, so position names the same image.
                // Tapping one image twice gives a count of 2 and two footers.
                adapter.items.get(position).selectedCount++;
                TextView view = selected.findViewById(minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.id.textViewSelectedItemCount);
                RelativeLayout relativeLayout = selected.findViewById(minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.id.grid_item_main);
                view.setText("" + adapter.items.get(position).selectedCount);

                // Only the first pick of an image shows the badge and turns the cell basic_blue;
                // later picks just update the number.
                if (view.getVisibility() == View.INVISIBLE) {
                    view.setVisibility(View.VISIBLE);
                    relativeLayout.setBackgroundColor(getResources().getColor(minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.color.basic_blue));
                }
                // After resetSelection(true) this pick is the only one, so the editor opens with a
                // single image.
                if (launchPending) {
                    goToEditor();
                    launchPending = false;
                }
            }
        }
    }

    public final void showInterstitialAd(Activity activity) {
        // An interstitial is loaded only when interstitialReady and the SELECT_IMAGE_INTER switch
        // both hold; otherwise the flow goes straight to proceedToNext.
        if (interstitialReady && AdConfig.isInterAdEnabled(MyApp.interstitialAdSwitch, AdConfig.InterAdType.SELECT_IMAGE_INTER)) {
            String adId = MyApp.interstitialNextGalleryAdId;

            com.google.android.gms.ads.AdRequest.Builder requestBuilder = new com.google.android.gms.ads.AdRequest.Builder();

            com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, adId, requestBuilder.build(), new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {

                @Override
                public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError adError) {
                    // A failed load continues as if no ad had been wanted.
                    proceedToNext(activity);
                }

                @Override
                public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                    // isAdOpenerEnabled stays false while the interstitial is up; proceedAfterAd
                    // and proceedToNext set it back to true.
                    MyApp.isAdOpenerEnabled = false;
                    if (loadingDialog != null && !activity.isFinishing()) {
                        loadingDialog.dismiss();
                    }

                    interstitialAd = ad;
                    ad.show(activity);

                    // AdLoadCallback carries this fragment and the activity to the full-screen
                    // callback.
                    interstitialAd.setFullScreenContentCallback(new NestedFragmentCallback(new AdLoadCallback(GalleryFragment.this, activity)));

                }
            });
        } else {
            proceedToNext(activity);
        }

    }
    /**
     * Same steps as proceedAfterAd on this instance, except interstitialReady is left as it is.
     */
    public final void proceedToNext(Activity activity){
        MyApp.isAdOpenerEnabled = true;
        MyApp.clickCount = 0;
        MyApp.clickCountAppOpen = 0;
        MyApp.adShowIntervalMs = System.currentTimeMillis();
        if (loadingDialog != null && !activity.isFinishing()) {
            loadingDialog.dismiss();
        }
        interstitialAd = null;

        // A limit of 9 goes on with any picks; another limit n needs at least n picks, otherwise a
        // toast is shown.
        if (selectLimit == 9)
            goToEditor();
        else {
            if (selectedIds.size() < selectLimit) {
                Toast.makeText(getContext(),
                        String.format(
                                getString(minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.string.please_select_d_images),
                                selectLimit),
                        Toast.LENGTH_LONG).show();
            } else goToEditor();
        }
    }

    /**
     * Opens either the mirror editor or the collage editor with the current picks.
     */
    public final void goToEditor() {
        final ArrayList selectedIds = this.selectedIds;
        final int ids_count = selectedIds.size();

        // With nothing picked it shows a toast and returns without launching anything.
        if (ids_count <= 0) {
            Toast toast = Toast.makeText(context,
                    String.format(getString(minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.string.gallery_select_one), 1),
                    Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, toast.getXOffset() / 2, toast.getYOffset() / 2);
            toast.show();
            return;
        }

        // The first pick's file path from the DATA column is needed only for the mirror editor; a
        // failed or empty query leaves it null, and null is still passed on.
        long firstId = (long) selectedIds.get(0);
        Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, firstId);

        String[] projection = {MediaStore.Images.Media.DATA};
        String firstImagePath = null;

        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                firstImagePath = cursor.getString(columnIndex);
            }
        } catch (Exception e) {
            Log.e("ImagePathError", "Failed to get real path from URI", e);
        }

        if (firstImagePath == null) {
            Log.e("imagePath", "firstImagePath is null");
        }else {
            Log.e("imagePath", firstImagePath);
        }

        // Copies into primitive arrays for the intent extras; both have ids_count entries, so
        // selectedOrientations must be at least as long as selectedIds.
        final long[] photo_id_list = new long[ids_count];
        for (int i = 0; i < ids_count; i++) {
            photo_id_list[i] = (long) selectedIds.get(i);
        }
        final int[] photo_orientation_list = new int[ids_count];
        for (int i = 0; i < ids_count; i++)
            photo_orientation_list[i] = (int) selectedOrientations.get(i);

        // editorRequested is a one-shot flag. It is reset after launching so the next visit opens the
        // collage editor.
        if (MainActivity.editorRequested == 1){
            int MAX_SIZE= ConnectionUtils.getMaxImageSize(1);
            Intent intent = new Intent(requireActivity(), ActivityEditMirror.class);
            intent.putExtra("selectedImagePath", firstImagePath);
            intent.putExtra("isSession", false);
            intent.putExtra("MAX_SIZE", MAX_SIZE);
            ConnectionUtils.prepareForEditor();
            requireActivity().startActivity(intent);
            MainActivity.editorRequested = 0;
            return;

        }
        // Shows the callback's anchorView if hidden, then starts ActivityCollage from the
        // callback's host with ids, orientations and the two mode flags.
        if(callback != null) {
            FragmentCallbacks callbacks = (FragmentCallbacks) callback;
            View loadingView = callbacks.anchorView;
            if (loadingView != null && loadingView.getVisibility() != View.VISIBLE) {
                loadingView.setVisibility(View.VISIBLE);
            }
            Context hostContext = callbacks.host;
            Intent intent = new Intent(hostContext, ActivityCollage.class);
            intent.putExtra("photo_id_list", photo_id_list);
            intent.putExtra("photo_orientation_list", photo_orientation_list);
            intent.putExtra("is_scrap_book", isScrapBook);
            intent.putExtra("is_shape", isShape);
            hostContext.startActivity(intent);
        } else {
            try {
                // Without a callback the fragment removes itself from the manager of requireActivity().
                // adLoaded is cleared so the next picker can place a native ad.
                FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();

                transaction.remove(this);
                transaction.commit();
                GalleryFragment.adLoaded = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * With false it only clears launchPending and keeps the picks. With true it drops every pick
     * and arms launchPending, so the next tap opens the editor.
     */
    public final void resetSelection(boolean launch) {
        launchPending = launch;
        if (launch) {
            if(selectedIds!=null) {
                int size = selectedIds.size();
                // Walks from the end so each remove(size) takes the last entry: three ids are
                // removed at indices 2, 1, 0.
                while (--size >= 0) {
                    Point point = findSelectedPosition((long) selectedIds.remove(size));

                    // Counter and visible-cell updates follow the same rules as in clearSelection.
                    if (point != null) {
                        ((GalleryItem) ((Album) folders.get(point.x)).items.get(point.y)).selectedCount--;
                        final int count = ((GalleryItem) ((Album) folders.get(point.x)).items.get(point.y)).selectedCount;
                        if (((Album) folders.get(point.x)).items == adapter.items) {
                            if (gridView.getFirstVisiblePosition() <= point.y && point.y <= gridView.getLastVisiblePosition()) {
                                View cell = gridView.getChildAt(point.y - gridView.getFirstVisiblePosition());
                                if (cell != null) {
                                    TextView view = cell.findViewById(minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.id.textViewSelectedItemCount);
                                    RelativeLayout relativeLayout = cell.findViewById(minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.id.grid_item_main);
                                    view.setText("" + count);
                                    if (count <= 0 && view.getVisibility() == View.VISIBLE) {
                                        view.setVisibility(View.INVISIBLE);
                                    }
                                    if (count <= 0) {
                                        relativeLayout.setBackgroundColor(getResources().getColor(minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.color.text_white));
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if(selectedOrientations!=null) {
                selectedOrientations.clear();
            }
            // Null-checked because this may run before the view exists.
            if(selectedImagesLayout!=null) {
                selectedImagesLayout.removeAllViews();
            }
            if(countText!=null) {
                // The strip is now empty.
                countText.setText("(" + 0 + ")");
            }

        }
    }

    /**
     * Looks up the grid again and gives it a new adapter over the album-list items, so the grid
     * shows albums afterwards; inAlbumList is not changed here. This fragment becomes the item
     * click listener.
     */
    public final void setGridAdapter(){
        Log.d("GalleryData", "setGridAdapter: ");
        gridView = requireView().findViewById(minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.id.gridView);
        adapter = new GridImageAdapter(context, (ArrayList) ((Album) folders.get(folders.size() - 1)).items);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);
    }

    /**
     * Stores the scrapbook mode for ActivityCollage and resets maxSelection to 9. More than 9 ids
     * or footers clears the whole selection: 10 picks are cleared, 9 are kept.
     */
    public final void updateSelectionState(boolean scrapBook) {

        isScrapBook = scrapBook;
        maxSelection = 9;

        if (selectedIds != null && selectedIds.size() > maxSelection ){
            clearSelection();
        } else if (selectedImagesLayout != null && selectedImagesLayout.getChildCount() > maxSelection) {
            clearSelection();
        }
    }

    /**
     * Each branch tests the id on its own, so a given view runs only the branch for its id.
     */
    public final View.OnClickListener clickListener = new View.OnClickListener(){
        @Override
        @SuppressLint("SetTextI18n")
        public final void onClick(View view) {
            if (view.getId() == minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.id.imageBack) {
                backToAlbums();
            }

            if (view.getId() == minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.id.imageView_delete) {
                // The footer is the delete button's parent; a footer already out of the strip is
                // ignored.
                View footer = (View) view.getParent();
                if (footer == null || footer.getParent() == null)
                    return;
                ViewGroup viewGroup = (ViewGroup) footer.getParent();
                // Read before removeView, since removal shifts later children down.
                int footerIndex = viewGroup.indexOfChild(footer);
                selectedImagesLayout.removeView(footer);

                String imageCount = "(" + selectedImagesLayout.getChildCount() + ")";
                countText.setText(imageCount);
                // Example: strip [a, b, c], tapping b's delete gives index 1, so b's id and
                // orientation leave both lists.
                long imageId = (long) selectedIds.remove(footerIndex);
                selectedOrientations.remove(footerIndex);

                Point point = findSelectedPosition(imageId);

                // Lowers the counter by one; an image picked twice stays badged with 1.
                if (point != null) {
                    ((GalleryItem) ((Album) folders.get(point.x)).items.get(point.y)).selectedCount--;

                    final int count = ((GalleryItem) ((Album) folders.get(point.x)).items.get(point.y)).selectedCount;
                    if (((Album) folders.get(point.x)).items == adapter.items) {
                        if (gridView.getFirstVisiblePosition() <= point.y && point.y <= gridView.getLastVisiblePosition()) {
                            View cell = gridView.getChildAt(point.y - gridView.getFirstVisiblePosition());
                            if(cell!=null) {
                                TextView textViewSelectedItemCount = cell.findViewById(minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.id.textViewSelectedItemCount);
                                RelativeLayout relativeLayout = cell.findViewById(minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.id.grid_item_main);
                                textViewSelectedItemCount.setText("" + count);
                                if (count <= 0 && textViewSelectedItemCount.getVisibility() == View.VISIBLE) {
                                    textViewSelectedItemCount.setVisibility(View.INVISIBLE);
                                }
                                if(count<=0){
                                    relativeLayout.setBackgroundColor(getResources().getColor(minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.color.text_white));
                                }
                            }
                        }
                    }
                }

            }

            // Tapping the count with a non-empty strip swaps the max label and count for the
            // remove-all view with a slide-in; an empty strip does nothing.
            if(view.getId()==minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.id.gallery_delete_all) {
                if (selectedImagesLayout == null || selectedImagesLayout.getChildCount() == 0) {
                } else {
                    deleteAllText.setVisibility(View.VISIBLE);
                    maxText.setVisibility(View.INVISIBLE);
                    countText.setVisibility(View.INVISIBLE);
                    deleteAllText.startAnimation(slideInAnimation);
                }
            }
            if(view.getId()==minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.id.gallery_remove_all) {
                clearSelection();
            }

            // Limit 9: online with picks, show the loading dialog and take the interstitial path,
            // or proceedAfterAd when the "purchase" flag is set; offline, go to goToEditor. Any
            // other limit first needs at least that many picks, then takes the same online and
            // offline paths.
            if (view.getId() == minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.id.gallery_next) {
                FirebaseEventHelper.logEvent(context, "Image_selection_screen(Okay_button)");
                if (selectLimit == 9) {
                    if (ConnectionUtils.isNetworkAvailable(context)) {
                        if (selectedIds.size() != 0) {
                            if (loadingDialog != null) {
                                loadingDialog.show();
                            }
                            // The "purchase" flag skips the interstitial.
                            if(!requireActivity().getSharedPreferences("prefs", Context.MODE_PRIVATE).getBoolean("purchase", false))
                                showInterstitialAd((Activity) context);
                            else proceedAfterAd(GalleryFragment.this, (Activity) context);
                        } else {
                            Toast.makeText(getContext(),
                                    String.format(getString(minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.string.please_select_an_image)),
                                    Toast.LENGTH_LONG).show();
                        }
                    } else {
                        if(selectLimit == 9)
                            goToEditor();
                        else {
                            if (selectedIds.size() < selectLimit) {
                                Toast.makeText(getContext(),
                                        String.format(
                                                getString(minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.string.please_select_d_images),
                                                selectLimit),
                                        Toast.LENGTH_LONG).show();
                            } else goToEditor();
                        }
                    }
                } else {
                    if (selectedIds.size() < selectLimit) {
                        Toast.makeText(getContext(),
                                String.format(
                                        getString(minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.string.please_select_d_images),
                                        selectLimit),
                                Toast.LENGTH_LONG).show();
                    } else {
                        if (ConnectionUtils.isNetworkAvailable(context)) {
                            if (selectedIds.size() != 0) {
                                if (loadingDialog != null) {
                                    loadingDialog.show();
                                }
                                if(!requireActivity().getSharedPreferences("prefs", Context.MODE_PRIVATE).getBoolean("purchase", false))
                                    showInterstitialAd((Activity) context);
                                else proceedAfterAd(GalleryFragment.this, (Activity) context);
                            } else {
                                Toast.makeText(getContext(),
                                        String.format(getString(minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.string.please_select_d_images)),
                                        Toast.LENGTH_LONG).show();
                            }
                        } else {
                            if (selectLimit == 9)
                                goToEditor();
                            else {
                                if (selectedIds.size() < selectLimit) {
                                    Toast.makeText(getContext(),
                                            String.format(
                                                    getString(minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.string.please_select_d_images),
                                                    selectLimit),
                                            Toast.LENGTH_LONG).show();
                                } else goToEditor();
                            }
                        }
                    }
                }

            }

            // Reverses the gallery_delete_all swap: max label and count come back with a slide-in
            // and remove-all is gone.
            if(view.getId()==minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.id.gallery_tool_next){
                maxText.setVisibility(View.VISIBLE);
                countText.setVisibility(View.VISIBLE);
                deleteAllText.setVisibility(View.GONE);
                maxText.startAnimation(slideInAnimation);
                countText.startAnimation(slideInAnimation);
            }
        }
    };

}
