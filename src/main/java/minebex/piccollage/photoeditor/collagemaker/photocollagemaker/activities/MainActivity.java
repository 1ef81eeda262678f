/*
 * Runs the app's home screen. It wires the feature tiles, sample carousels, navigation drawer,
 * native ad slot and exit dialog. Each tile click first stores the chosen mode in PrefsHelper and
 * in the GalleryViewModel, then checks media permissions, then calls openGallery. If a permission
 * is missing, the request code carries the flow into onRequestPermissionsResult, which resumes the
 * same openGallery call once the grant arrives. openGallery may show an interstitial first, or
 * hand off to ad callbacks, before the gallery fragment is installed. Camera and pick results come
 * back through onActivityResult, where the static editorRequested flag decides between the mirror
 * editor and the collage screen.
 */
package minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdDialogHolder;
import app.ads.AdLoadCallback;
import app.base.BaseActivity;
import app.ads.AdTimeoutTimer;
import app.analytics.FirebaseEventHelper;
import app.nativeads.AdConfig;
import app.nativeads.AdClickListener;
import app.nativeads.PrefsHelper;
import app.gallery.ConnectionUtils;
import app.gallery.GalleryFragmentInstaller;
import app.image.ImageHandler;
import app.listeners.BitmapUpdateListener;
import app.listeners.DialogDismissListener;
import app.listeners.DrawerToggleClickListener;
import app.listeners.ExitAppClickListener;
import app.listeners.MainDismissListener;
import app.listeners.MainScreenClickListener;
import app.listeners.NativeAdBinder;
import app.listeners.NavigateCallback;
import app.listeners.OpenInAppClickListener;
import app.listeners.OpenStoreClickListener;
import app.listeners.RateAppClickListener;
import app.listeners.ResourceBitmapListener;
import app.listeners.SettingsCallback;
import app.permissions.PermissionRequester;
import app.rating.ExitRatingChangeListener;
import kotlin.jvm.internal.Ref;
import app.ui.CollageCallbacks;
import app.viewmodel.GalleryViewModel;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.an;
import com.google.android.gms.internal.ads.w30;
import com.google.android.material.navigation.NavigationView;
import com.willy.ratingbar.ScaleRatingBar;

import gallery.GalleryFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import ui.collage.EffectsAdapter;
import ui.collage.TryItAdapter;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.MyApp;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R;

/**
 * Acts as the click listener for every home tile and as the item listener for both sample
 * carousels, so one instance handles all home-screen taps.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener, EffectsAdapter.EffectClickListener, TryItAdapter.TryItClickListener {


    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public ConstraintLayout collageLayout, freestyleLayout, cameraLayout, amazingStickersLayout, effectsLayout, frameAndFilterLayout,mirrorEffectsLayout;
    public ImageView nextAmazingStickers, nextPlayCollage, nextPlayTry, stickerEndG1, stickerEndG2, stickerEndG3, stickerEndG4, mirrorEffectG1, mirrorEffectG2, mirrorEffectG3,nextMirrorEffect;
    public RecyclerView horizontalCollageRecycler, tryItRecycler;
    /**
     * The request codes tell apart the flows that share onActivityResult and
     * onRequestPermissionsResult. Each permission code maps to one openGallery call when the grant
     * comes back, and cameraRequestCode marks the camera capture result.
     */
    public final int cameraRequestCode = 100;
    public final String folderName = "Photo Collage";
    public final int pickRequestCode = 3;
    public final int collageRequestCode = 11;
    public final int frameRequestCode = 22;
    public final int scrapbookRequestCode = 33;
    public final int cameraPermissionRequestCode = 44;
    public final int mirrorRequestCode = 55;
    public GalleryFragment galleryFragment;
    /**
     * Set just before the camera intent starts, so that onActivityResult can pass the same
     * absolute file path on to the editor or the collage screen.
     */
    public String cameraImagePath;
    public ImageHandler imageHandler;
    public GalleryViewModel galleryViewModel;
    public ImageView removeAdButton;
    /**
     * Static, so the mirror variant chosen on the home screen (1, 2, 3, or 0 for the plain entry)
     * stays readable after this activity hands off to the gallery and editor.
     */
    public static int mirrorEffectIndex = 0;
    /**
     * Static flag set to 1 by every mirror entry point. In onActivityResult, a value of 1 sends a
     * captured photo to ActivityEditMirror, and any other value sends it to ActivityCollage.
     */
    public static int editorRequested = 0;

    /**
     * Returns true only when no request is needed. When it returns false, a system request under
     * collageRequestCode is already in flight and the caller must not open the gallery itself;
     * onRequestPermissionsResult will do so after a grant.
     */
    public final boolean checkStoragePermissions() {
        int readImagePermissionStatus = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES);
        int writePermissionStatus = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readPermissionStatus = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);

        List<String> listPermissionsNeeded = new ArrayList<>();
        List<String> listCompatibilityPermissionNeeded = new ArrayList<>();

        // The legacy pair is queued only when write and read are both denied. For example, on API
        // 30 with read granted and write denied, this list stays empty and the method returns
        // true.
        if (writePermissionStatus != PackageManager.PERMISSION_GRANTED && readPermissionStatus != PackageManager.PERMISSION_GRANTED) {
            listCompatibilityPermissionNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            listCompatibilityPermissionNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        // READ_MEDIA_IMAGES is always checked, but the list it fills is only used on API 33 and
        // above. Below that, the legacy list decides.
        if (readImagePermissionStatus != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_MEDIA_IMAGES);
        }

        // Only one list is ever requested, chosen by API level, so a device never gets a prompt
        // for permissions that do not apply to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!listPermissionsNeeded.isEmpty()) {
                String[] arr = new String[listPermissionsNeeded.size()];
                PermissionRequester.requestPermissions(collageRequestCode, this, listPermissionsNeeded.toArray(arr));
                return false;
            }
        } else {
            if (!listCompatibilityPermissionNeeded.isEmpty()) {
                String[] arr = new String[listCompatibilityPermissionNeeded.size()];
                PermissionRequester.requestPermissions(collageRequestCode, this, listCompatibilityPermissionNeeded.toArray(arr));
                return false;
            }
        }
        // Reached when the list for this API level is empty, meaning the needed access is already
        // granted.
        return true;
    }

    /**
     * Same checks as checkStoragePermissions, but any request uses mirrorRequestCode. Its result
     * handler then also sets editorRequested so that the mirror flow continues.
     */
    public final boolean checkMirrorPermissions() {

        int readImagePermissionStatus = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES);
        int writePermissionStatus = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readPermissionStatus = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        List<String> listPermissionsNeeded = new ArrayList<>();
        List<String> listCompatibilityPermissionNeeded = new ArrayList<>();

        if (writePermissionStatus != PackageManager.PERMISSION_GRANTED && readPermissionStatus != PackageManager.PERMISSION_GRANTED) {
            listCompatibilityPermissionNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            listCompatibilityPermissionNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (readImagePermissionStatus != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_MEDIA_IMAGES);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!listPermissionsNeeded.isEmpty()) {
                String[] arr = new String[listPermissionsNeeded.size()];
                PermissionRequester.requestPermissions(mirrorRequestCode, this, listPermissionsNeeded.toArray(arr));
                return false;
            }
        } else {
            if (!listCompatibilityPermissionNeeded.isEmpty()) {
                String[] arr = new String[listCompatibilityPermissionNeeded.size()];
                PermissionRequester.requestPermissions(mirrorRequestCode, this, listCompatibilityPermissionNeeded.toArray(arr));
                return false;
            }
        }
        return true;
    }

    /**
     * Builds the exit confirmation from a rounded dialog layout. The saved "Rating" preference
     * decides whether the user is asked for a rating or just asked to confirm leaving.
     */
    @SuppressLint("SetTextI18n")
    public final void showExitDialog() {
        final Dialog dialog = new Dialog(this, R.style.Style_Dialog_Rounded_Corner);
        dialog.setContentView(R.layout.exit_from_app_dialog);


        ScaleRatingBar ratingBar = dialog.findViewById(R.id.simpleRatingBar);
        TextView yesBtn = dialog.findViewById(R.id.yes);
        TextView secondMsg = dialog.findViewById(R.id.text);
        FrameLayout nativeAdView = dialog.findViewById(R.id.nativeAdView);
        // The dialog layout has a native ad slot, which is always hidden here.
        nativeAdView.setVisibility(View.GONE);


        // The "Rating" flag defaults to true, so a user with no stored value sees the rating bar
        // and the rate message.
        if (PrefsHelper.create(MainActivity.this).prefs.getBoolean("Rating", true)) {
            ratingBar.setVisibility(View.VISIBLE);
            secondMsg.setText(getResources().getString(R.string.please_rate_5_star_to_support_us_nthank_you));
        } else {
            secondMsg.setText(getString(R.string.do_you_want_exit));
            // Converts 30dp into pixels for the current screen. At density 2.0 this gives 60px,
            // which indents the message when the rating bar is hidden.
            int marginPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics());
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) secondMsg.getLayoutParams();
            layoutParams.leftMargin = marginPx;
            secondMsg.setLayoutParams(layoutParams);
            ratingBar.setVisibility(View.GONE);
        }
        // The rating listener receives the Yes button and the dialog, so a rating change can act
        // on both. Yes and No get their own listeners just below.
        ratingBar.setOnRatingChangeListener(new ExitRatingChangeListener(this, yesBtn, dialog));
        TextView noBtn = dialog.findViewById(R.id.no);
        noBtn.setOnClickListener(new DialogDismissListener(dialog));
        yesBtn.setOnClickListener(new ExitAppClickListener(this, dialog));

        dialog.show();
    }

    /**
     * Looks up the view first and does nothing when the id is not in the current layout, so an
     * icon can be dropped from the layout without crashing here.
     */
    public final void loadIcon(String assetPath, int id) {
        ImageView imageView = findViewById(id);
        if (imageView != null) {
            try {
                String assetUrl = "file:///android_asset/" + assetPath;
                Glide.with(this)
                        .load(assetUrl)
                        .into(imageView);


            } catch (Exception e) {
                // Only exceptions thrown while the load is set up are caught here. The load itself
                // finishes asynchronously inside Glide.
                e.printStackTrace();
            }
        }
    }

    /**
     * pickFragment goes to resetSelection, and updateSelectionState goes to updateSelectionState.
     * When updateSelectionState is false, the selection limit is forced to 9. Frame mode passes
     * (true,false), scrapbook passes (false,true), and collage, stickers and mirror pass
     * (false,false).
     */
    public final void openGallery(boolean pickFragment, boolean updateSelectionState) {
        // Set to true before any branch, so every path through openGallery leaves this flag
        // enabled. The permission handlers clear it before they call back in.
        MyApp.isAdOpenerEnabled = true;
        // Purchased users, users with no network, and users for whom the home interstitial is
        // switched off all skip every ad step and go straight to the gallery fragment.
        if (!getSharedPreferences("prefs", 0).getBoolean("purchase", false)) {
            if (ConnectionUtils.isNetworkAvailable(MainActivity.this)) {
                if (AdConfig.isInterAdEnabled(MyApp.interstitialAdSwitch, AdConfig.InterAdType.HOME_MODULE_INTER)) {
                    // An interstitial left from the splash screen takes priority. NavigateCallback
                    // receives the same two flags, and the early return leaves the rest of the
                    // flow to that callback once the ad is shown.
                    InterstitialAd splashAd = Splash.interstitialAd;
                    if (splashAd != null) {
                        // The full-screen callback must be attached before show(), so that it is
                        // in place when the ad's content events fire.
                        splashAd.setFullScreenContentCallback(new NavigateCallback(this, pickFragment, updateSelectionState));
                        splashAd.show(this);
                        return;
                    }

                    // cb is the single continuation for the loaded-ad path and the skipped-ad
                    // path. It is either passed to AdLoadCallback or invoked directly with FALSE
                    // below.
                    SettingsCallback cb = new SettingsCallback(this, pickFragment, updateSelectionState);
                    Ref.BooleanRef state = new Ref.BooleanRef();

                    // The elapsed time is measured against MyApp.adShowIntervalMs, and both click
                    // counters go up on every call that reaches here. If clickCount was 2 before
                    // the tap, it becomes 3 and the count part of the check passes.
                    long now = System.currentTimeMillis();
                    long lastTime = MyApp.adShowIntervalMs;
                    MyApp.clickCount = MyApp.clickCount + 1;
                    MyApp.clickCountAppOpen = MyApp.clickCountAppOpen + 1;

                    // Show an interstitial only once the interval has passed and after several clicks
                    if (now - lastTime >= MyApp.adShowInterval && MyApp.clickCount >= 3) {

                        // A preloaded app-level interstitial is shown at once and cleared, so the
                        // same ad object is never shown twice. This path returns without calling
                        // cb.
                        if (MyApp.interstitialAd != null) {
                            MyApp.interstitialAd.show(this);
                            MyApp.interstitialAd = null;
                            return;
                        }
                        // With no preloaded ad, a full-screen, non-cancelable progress dialog is
                        // kept in a static holder while a fresh interstitial loads. This lets code
                        // outside this activity reach and dismiss it.
                        AdDialogHolder.progressDialog = new ProgressDialog(MainActivity.this);
                        AdDialogHolder.progressDialog.show();

                        // setContentView is called after show(), because a dialog's window content
                        // is replaced only once the dialog exists on screen.
                        if (AdDialogHolder.progressDialog != null) {
                            AdDialogHolder.progressDialog.setContentView(R.layout.progress_loading_dialog);
                        }
                        if (AdDialogHolder.progressDialog != null) {
                            AdDialogHolder.progressDialog.setCancelable(false);
                        }
                        // Makes the loading window fill the screen with a transparent background,
                        // so only the custom loading layout is visible.
                        Window window = AdDialogHolder.progressDialog != null ? AdDialogHolder.progressDialog.getWindow() : null;

                        if (window != null) {
                            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        }

                        // The request is the shared AdRequest from AdDialogHolder, not a new one
                        // built here.
                        String adId = MyApp.interstitialMainAdId;
                        AdRequest adRequest = AdDialogHolder.sdkConfig;

                        // The load callback and the timeout timer below get the same BooleanRef,
                        // so both work on one shared flag for this single load attempt.
                        InterstitialAd.load(
                                this,
                                adId,
                                adRequest,
                                new AdLoadCallback(state, MainActivity.this, cb)
                        );

                        // Started right after the load call, so that a timeout is running
                        // alongside the network load.
                        AdTimeoutTimer timer = new AdTimeoutTimer(state, MainActivity.this);
                        timer.start();
                    } else {
                        // Reached when the interval has not passed or fewer than 3 clicks are
                        // counted. FALSE is passed on to the continuation without showing an ad.
                        cb.invoke(Boolean.FALSE);
                    }
                } else {
                    // Interstitials are switched off for the home module, so the gallery opens
                    // directly with the same setup as in the other no-ad paths.
                    galleryFragment = GalleryFragmentInstaller.installGalleryFragment(MainActivity.this);
                    galleryFragment.resetSelection(pickFragment);
                    galleryFragment.updateSelectionState(updateSelectionState);
                    galleryFragment.isShape = false;
                    if (!updateSelectionState) {
                        galleryFragment.maxSelection = 9;
                    }

                }
            } else {
                // No network connection, so no ad is attempted.
                galleryFragment = GalleryFragmentInstaller.installGalleryFragment(MainActivity.this);
                galleryFragment.resetSelection(pickFragment);
                galleryFragment.updateSelectionState(updateSelectionState);
                galleryFragment.isShape = false;
                if (!updateSelectionState) {
                    galleryFragment.maxSelection = 9;
                }

            }
        } else {
            // Purchased users always reach the gallery without ads.
            galleryFragment = GalleryFragmentInstaller.installGalleryFragment(MainActivity.this);
            galleryFragment.resetSelection(pickFragment);
            galleryFragment.updateSelectionState(updateSelectionState);
            galleryFragment.isShape = false;
            if (!updateSelectionState) {
                galleryFragment.maxSelection = 9;
            }
        }
    }


    /**
     * The memory warning dialog has a single Close button wired to MainDismissListener.
     */
    public final void showMemoryWarning() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Memory Warning");
        builder.setMessage("Low memory detected. Please free up some space or restart the app.");
        builder.setPositiveButton("Close", new MainDismissListener());
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Starts the mirror editor for the path held by imageHandler.selectedImagePath, so that path
     * must be set before this call.
     */
    public final void openEditor() {
        // The size limit comes from ConnectionUtils and is passed to the editor as the MAX_SIZE
        // extra.
        int MAX_SIZE = ConnectionUtils.getMaxImageSize(1);

        Intent intent = new Intent(getApplicationContext(), ActivityEditMirror.class);
        intent.putExtra("selectedImagePath", imageHandler.selectedImagePath);
        intent.putExtra("isSession", false);
        intent.putExtra("MAX_SIZE", MAX_SIZE);
        // prepareForEditor runs before startActivity, so any state it sets up is ready before the
        // editor starts.
        ConnectionUtils.prepareForEditor();

       startActivity(intent);

    }

    /**
     * The camera result is handled for any result code. Other request codes are handled only on
     * RESULT_OK, and then only pickRequestCode has a case.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The outer try only catches NullPointerException, for example from a null cameraImagePath
        // or a missing imageHandler. Other exceptions still propagate.
        try {
            if (requestCode == cameraRequestCode) {
                if (resultCode == RESULT_OK) {
                    // Mirror entry points set editorRequested to 1, so the captured photo goes to
                    // ActivityEditMirror with the same extras that openEditor uses.
                    if (editorRequested == 1) {
                        int MAX_SIZE = ConnectionUtils.getMaxImageSize(1);

                        Intent intent = new Intent(getApplicationContext(), ActivityEditMirror.class);
                        intent.putExtra("selectedImagePath", cameraImagePath);
                        intent.putExtra("isSession", false);
                        intent.putExtra("MAX_SIZE", MAX_SIZE);
                        ConnectionUtils.prepareForEditor();
                        startActivity(intent);

                    } else {
                        // Non-mirror captures go to the collage screen, which reads the path under
                        // the "selected_image_path" key.
                        Intent intent = new Intent(this, ActivityCollage.class);

                        System.out.println("CAMERA IMAGE PATH" + cameraImagePath);
                        intent.putExtra("selected_image_path", cameraImagePath);
                        startActivity(intent);
                    }
                } else if (resultCode == RESULT_CANCELED) {
                    // A cancelled capture and a failed capture get separate toasts.
                    Toast.makeText(getApplicationContext(), "User cancelled image capture", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), "Sorry! Failed to capture image", Toast.LENGTH_SHORT).show();
                }

            } else if (resultCode == RESULT_OK) {
                // Every request code other than pickRequestCode falls through with nothing done.
                switch (requestCode) {
                    case pickRequestCode:
                        try {
                            // The flag is cleared before the result is handled, so returning from
                            // the picker does not leave it enabled.
                            MyApp.isAdOpenerEnabled = false;
                            imageHandler.handleResult(data);
                        } catch (Exception ex) {
                            // A failure in handleResult, such as null data, shows an error toast.
                            // The inner catch guards against a NullPointerException while the
                            // message is built.
                            try {
                                ex.printStackTrace();
                                Toast.makeText(this, "" + getString(R.string.error_img_not_found), Toast.LENGTH_SHORT).show();
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Back is consumed in a fixed order. First the visible gallery fragment goes back to its album
     * list, then an open drawer is closed, and only after that is the exit dialog shown.
     */
    @Override
    public final void onBackPressed() {
        // Looks up the gallery by the "myFragmentTag" tag. The cast assumes that any fragment
        // under this tag is a GalleryFragment.
        GalleryFragment fragmentByTag = (GalleryFragment) getSupportFragmentManager().findFragmentByTag("myFragmentTag");
        if (fragmentByTag != null && fragmentByTag.isVisible()) {
            fragmentByTag.backToAlbums();
        } else if (drawerLayout.isDrawerOpen(navigationView)) {
            drawerLayout.closeDrawer(navigationView);
        } else {
            showExitDialog();
        }
    }

    /**
     * Uses a chain of separate ifs, not else-if, but the compared views are distinct fields, so a
     * tap on one view runs only the group that contains that view.
     */
    @Override
    public void onClick(View view) {

        // Three views share the collage flow and differ only in the analytics event they log.
        if (collageLayout == view || nextPlayCollage == view || nextPlayTry == view) {
            if (collageLayout == view) {
                FirebaseEventHelper.logEvent(MainActivity.this, "Collage_button");
            }
            if (nextPlayTry == view) {
                FirebaseEventHelper.logEvent(MainActivity.this, "Try_it");
            }
            if (nextPlayCollage == view) {
                FirebaseEventHelper.logEvent(MainActivity.this, "Layout_of_collage");
            }

            // Resets the collage position to 0, allows 9 images, clears any earlier selection and
            // stores "linearCollage" with frame off, all before the permission check. A later
            // grant therefore opens the gallery with this state already set.
            PrefsHelper.create(this).saveInt("collageSelectedPosition", 0); PrefsHelper.create(MainActivity.this).saveInt("SelectCollage", 9);
            galleryViewModel.setSelectionCount(9);
            galleryViewModel.clearSelection();
            PrefsHelper.create(this).saveCollagePick("linearCollage");
            PrefsHelper.create(this).saveBoolean("frame", false);
            if (checkStoragePermissions()) {
                openGallery(false, false);
            }
        }
        // Frame mode selects a single image and sets the frame flag. It repeats the storage check
        // inline so that any request goes under frameRequestCode, and the matching result handler
        // then calls openGallery(true, false).
        if (frameAndFilterLayout == view) {
            FirebaseEventHelper.logEvent(MainActivity.this, "Photo_frame");
            PrefsHelper.create(this).saveCollagePick("framesFilters");
            galleryViewModel.setSelectionCount(1);
            galleryViewModel.clearSelection();
            PrefsHelper.create(this).saveInt("collageSelectedPosition", 0);
            PrefsHelper.create(this).saveInt("SelectCollage", 1);
            PrefsHelper.create(this).saveBoolean("frame", true);
            // These permission checks follow the same rules as checkStoragePermissions. On API 33+
            // only READ_MEDIA_IMAGES counts; below that, the legacy pair is requested only if both
            // are denied.
            int readImagePermissionStatus = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES);
            int writePermissionStatus = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int readPermissionStatus = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            List<String> listPermissionsNeeded = new ArrayList<>();
            List<String> listCompatibilityPermissionNeeded = new ArrayList<>();
            boolean status = true;

            if (writePermissionStatus != PackageManager.PERMISSION_GRANTED && readPermissionStatus != PackageManager.PERMISSION_GRANTED) {
                listCompatibilityPermissionNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                listCompatibilityPermissionNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (readImagePermissionStatus != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.READ_MEDIA_IMAGES);
            }
            // status stays true when nothing is requested. When a request is sent, opening the
            // gallery is left to onRequestPermissionsResult.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (listPermissionsNeeded.isEmpty()) {
                    status = true;
                } else {
                    String[] arr = new String[listPermissionsNeeded.size()];
                    PermissionRequester.requestPermissions(frameRequestCode, this, listPermissionsNeeded.toArray(arr));
                    status = false;
                }

            } else {
                if (listCompatibilityPermissionNeeded.isEmpty()) {
                    status = true;
                } else {
                    String[] arr = new String[listCompatibilityPermissionNeeded.size()];
                    PermissionRequester.requestPermissions(frameRequestCode, this, listCompatibilityPermissionNeeded.toArray(arr));
                    status = false;
                }
            }

            // Passing true as pickFragment tells resetSelection to use the frame-pick setup.
            if (status) {
                openGallery(true, false);
            }
        }

        // Freestyle and the collage-frame tile share the scrapbook flow. It allows up to 9 images
        // and uses scrapbookRequestCode for any permission request.
        if (effectsLayout == view || freestyleLayout == view) {
            if (freestyleLayout == view) {
                FirebaseEventHelper.logEvent(MainActivity.this, "Freestyle_button");
            }
            if (effectsLayout == view) {
                FirebaseEventHelper.logEvent(MainActivity.this, "Collage_frame");
            }
            PrefsHelper.create(this).saveInt("collageSelectedPosition", 0); PrefsHelper.create(MainActivity.this).saveInt("SelectCollage", 9);
            galleryViewModel.setSelectionCount(9);
            galleryViewModel.clearSelection();
            // Unlike the collage and sticker flows, this branch does not write the "frame" flag,
            // so that flag keeps whatever value it had before.
            PrefsHelper.create(this).saveCollagePick("linearScrapbook");
            int readImagePermissionStatus = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES);
            int writePermissionStatus = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int readPermissionStatus = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            List<String> listPermissionsNeeded = new ArrayList<>();
            List<String> listCompatibilityPermissionNeeded = new ArrayList<>();
            boolean status = true;

            if (writePermissionStatus != PackageManager.PERMISSION_GRANTED && readPermissionStatus != PackageManager.PERMISSION_GRANTED) {
                listCompatibilityPermissionNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                listCompatibilityPermissionNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (readImagePermissionStatus != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.READ_MEDIA_IMAGES);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (listPermissionsNeeded.isEmpty()) {
                    status = true;
                } else {
                    String[] arr = new String[listPermissionsNeeded.size()];
                    PermissionRequester.requestPermissions(scrapbookRequestCode, this, listPermissionsNeeded.toArray(arr));
                    status = false;
                }

            } else {
                if (listCompatibilityPermissionNeeded.isEmpty()) {
                    status = true;
                } else {
                    String[] arr = new String[listCompatibilityPermissionNeeded.size()];
                    PermissionRequester.requestPermissions(scrapbookRequestCode, this, listCompatibilityPermissionNeeded.toArray(arr));
                    status = false;
                }
            }

            // updateSelectionState is true here, so openGallery's fallback paths do not force
            // maxSelection to 9.
            if (status) {
                openGallery(false, true);
            }
        }

        // Each mirror tile differs only in the mirrorEffectIndex it stores before the shared
        // single-image "linearMirror" setup.
        if (mirrorEffectG1 == view) {
            FirebaseEventHelper.logEvent(MainActivity.this, "Mirror_effect");
            mirrorEffectIndex = 1;
            galleryViewModel.setSelectionCount(1);
            galleryViewModel.clearSelection();
            PrefsHelper.create(this).saveInt("collageSelectedPosition", 0);
            PrefsHelper.create(this).saveInt("SelectCollage", 1);
            PrefsHelper.create(this).saveCollagePick("linearMirror");
            if (checkMirrorPermissions()) {
                openGallery(false, false);
                // editorRequested is set only after openGallery returns, and only when permission
                // is already granted. After a permission request, the mirror result handler sets
                // it instead.
                editorRequested = 1;
            }
        }

        if (mirrorEffectG2 == view) {
            FirebaseEventHelper.logEvent(MainActivity.this, "Mirror_effect");
            mirrorEffectIndex = 2;
            galleryViewModel.setSelectionCount(1);
            galleryViewModel.clearSelection();
            PrefsHelper.create(this).saveInt("collageSelectedPosition", 0);
            PrefsHelper.create(this).saveInt("SelectCollage", 1);
            PrefsHelper.create(this).saveCollagePick("linearMirror");
            if (checkMirrorPermissions()) {
                openGallery(false, false);
                editorRequested = 1;
            }
        }


        if (mirrorEffectG3 == view) {
            FirebaseEventHelper.logEvent(MainActivity.this, "Mirror_effect");
            mirrorEffectIndex = 3;
            galleryViewModel.setSelectionCount(1);
            galleryViewModel.clearSelection();
            PrefsHelper.create(this).saveInt("collageSelectedPosition", 0);
            PrefsHelper.create(this).saveInt("SelectCollage", 1);
            PrefsHelper.create(this).saveCollagePick("linearMirror");
            if (checkMirrorPermissions()) {
                openGallery(false, false);
                editorRequested = 1;
            }
        }

        // The "next" arrow for mirror effects stores index 0, unlike the numbered tiles.
        if (nextMirrorEffect == view) {
            FirebaseEventHelper.logEvent(MainActivity.this, "Mirror_effect");
            mirrorEffectIndex = 0;
            galleryViewModel.setSelectionCount(1);
            galleryViewModel.clearSelection();
            PrefsHelper.create(this).saveInt("collageSelectedPosition", 0);
            PrefsHelper.create(this).saveInt("SelectCollage", 1);
            PrefsHelper.create(this).saveCollagePick("linearMirror");
            if (checkMirrorPermissions()) {
                openGallery(false, false);
                editorRequested = 1;
            }
        }

        // The camera tile uses the same single-image mirror setup as the numbered mirror tiles,
        // but leaves mirrorEffectIndex unchanged.
        if (cameraLayout == view || mirrorEffectsLayout==view) {
            if (cameraLayout == view) {
                FirebaseEventHelper.logEvent(MainActivity.this, "Mirror_button");
            }
            if(mirrorEffectsLayout==view){
                FirebaseEventHelper.logEvent(MainActivity.this, "Mirror_effect");
            }

            galleryViewModel.setSelectionCount(1);
            galleryViewModel.clearSelection();
            PrefsHelper.create(this).saveInt("collageSelectedPosition", 0);
            PrefsHelper.create(this).saveInt("SelectCollage", 1);
            PrefsHelper.create(this).saveCollagePick("linearMirror");
            if (checkMirrorPermissions()) {
                openGallery(false, false);
                editorRequested = 1;
            }
        }


        // The sticker entries pick one image, turn the frame flag off and store "stickersLayout".
        // They differ only in the stickerPosition each writes and in the event name.
        if (amazingStickersLayout == view || nextAmazingStickers == view) {
            if (nextAmazingStickers == view) {
                FirebaseEventHelper.logEvent(MainActivity.this, "Amazing_stickers");
            }
            if (amazingStickersLayout == view) {
                FirebaseEventHelper.logEvent(MainActivity.this, "Lots_of_stickers");
            }
            galleryViewModel.setSelectionCount(1);
            galleryViewModel.clearSelection();
            PrefsHelper.create(this).saveInt("collageSelectedPosition", 0);
            PrefsHelper.create(this).saveInt("SelectCollage", 1);
            // Stored before the permission check, so the sticker position survives a permission
            // prompt and the later openGallery call from collageRequestCode.
            PrefsHelper.create(this).saveInt("stickerPosition", 3);
            PrefsHelper.create(this).saveCollagePick("stickersLayout");
            PrefsHelper.create(this).saveBoolean("frame", false);
            if (checkStoragePermissions()) {
                openGallery(false, false);
            }
        }

        // These sticker tiles write their own stickerPosition values and otherwise repeat the
        // setup above.
        if (stickerEndG1 == view) {
            FirebaseEventHelper.logEvent(MainActivity.this, "Amazing_stickers");
            galleryViewModel.setSelectionCount(1);
            galleryViewModel.clearSelection();
            PrefsHelper.create(this).saveInt("collageSelectedPosition", 0);
            PrefsHelper.create(this).saveInt("SelectCollage", 1);
            PrefsHelper.create(this).saveInt("stickerPosition", 1);
            PrefsHelper.create(this).saveCollagePick("stickersLayout");
            PrefsHelper.create(this).saveBoolean("frame", false);
            if (checkStoragePermissions()) {
                openGallery(false, false);
            }
        }


        if (stickerEndG2 == view) {
            FirebaseEventHelper.logEvent(MainActivity.this, "Amazing_stickers");
            galleryViewModel.setSelectionCount(1);
            galleryViewModel.clearSelection();
            PrefsHelper.create(this).saveInt("collageSelectedPosition", 0);
            PrefsHelper.create(this).saveInt("SelectCollage", 1);
            PrefsHelper.create(this).saveInt("stickerPosition", 0);
            PrefsHelper.create(this).saveCollagePick("stickersLayout");
            PrefsHelper.create(this).saveBoolean("frame", false);
            if (checkStoragePermissions()) {
                openGallery(false, false);
            }
        }

        if (stickerEndG3 == view) {
            FirebaseEventHelper.logEvent(MainActivity.this, "Amazing_stickers");
            galleryViewModel.setSelectionCount(1);
            galleryViewModel.clearSelection();
            PrefsHelper.create(this).saveInt("collageSelectedPosition", 0);
            PrefsHelper.create(this).saveInt("SelectCollage", 1);
            PrefsHelper.create(this).saveInt("stickerPosition", 8);
            PrefsHelper.create(this).saveCollagePick("stickersLayout");
            PrefsHelper.create(this).saveBoolean("frame", false);
            if (checkStoragePermissions()) {
                openGallery(false, false);
            }
        }

        if (stickerEndG4 == view) {
            FirebaseEventHelper.logEvent(MainActivity.this, "Amazing_stickers");
            galleryViewModel.setSelectionCount(1);
            galleryViewModel.clearSelection();
            PrefsHelper.create(this).saveInt("collageSelectedPosition", 0);
            PrefsHelper.create(this).saveInt("SelectCollage", 1);
            PrefsHelper.create(this).saveInt("stickerPosition", 2);
            PrefsHelper.create(this).saveCollagePick("stickersLayout");
            PrefsHelper.create(this).saveBoolean("frame", false);
            if (checkStoragePermissions()) {
                openGallery(false, false);
            }
        }


    }


    /**
     * Finds every view, attaches listeners, fills the two carousels, loads asset icons, logs a
     * first-run event, requests the home native ad when allowed, builds the drawer, and finally
     * creates imageHandler and galleryViewModel. Click handlers rely on those last two being set.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_screen_activity);

        // Every view is looked up before any listener is attached. A missing id in
        // home_screen_activity would throw a NullPointerException at the matching
        // setOnClickListener call.
        frameAndFilterLayout = findViewById(R.id.frameAndFilter_layout);
        effectsLayout = findViewById(R.id.effects_layout);
        freestyleLayout = findViewById(R.id.freeStyle_layout2);
        cameraLayout = findViewById(R.id.camera_layout3);
        collageLayout = findViewById(R.id.collage_layout1);
        nextPlayCollage = findViewById(R.id.nextPlayCollage);
        nextPlayTry = findViewById(R.id.nextPlayTry);
        amazingStickersLayout = findViewById(R.id.amazing_stickers_layout);
        nextAmazingStickers = findViewById(R.id.nextAmazing_stickers);
        stickerEndG1 = findViewById(R.id.sticker_end_G1);
        stickerEndG2 = findViewById(R.id.sticker_end_G2);
        stickerEndG3 = findViewById(R.id.sticker_end_G3);
        stickerEndG4 = findViewById(R.id.sticker_end_G4);
        mirrorEffectsLayout=findViewById(R.id.mirror_effects_layout);
        mirrorEffectG1 = findViewById(R.id.mirrorEffect_G1);
        mirrorEffectG2 = findViewById(R.id.mirrorEffect_G2);
        mirrorEffectG3 = findViewById(R.id.mirrorEffect_G3);
        nextMirrorEffect=findViewById(R.id.nextMirrorEffect);
        horizontalCollageRecycler = findViewById(R.id.recyclerView_layouts_collage_horizontal);
        tryItRecycler = findViewById(R.id.recyclerView_layouts_collage_try_it);
        // Each tile and arrow uses this activity as its listener, so all taps go to onClick.
        freestyleLayout.setOnClickListener(this);
        collageLayout.setOnClickListener(this);
        nextPlayCollage.setOnClickListener(this);
        nextPlayTry.setOnClickListener(this);
        cameraLayout.setOnClickListener(this);
        effectsLayout.setOnClickListener(this);
        frameAndFilterLayout.setOnClickListener(this);
        amazingStickersLayout.setOnClickListener(this);
        nextAmazingStickers.setOnClickListener(this);
        stickerEndG1.setOnClickListener(this);
        stickerEndG2.setOnClickListener(this);
        stickerEndG3.setOnClickListener(this);
        stickerEndG4.setOnClickListener(this);
        mirrorEffectG1.setOnClickListener(this);
        mirrorEffectG2.setOnClickListener(this);
        mirrorEffectG3.setOnClickListener(this);
        nextMirrorEffect.setOnClickListener(this);
        // Reads the color through getResources().getColor, which resolves against the app theme's
        // resources.
        getWindow().setStatusBarColor(getResources().getColor(R.color.home_icon_color));


        // isPremium is set to true while this screen exists and back to false in onDestroy.
        MyApp.isPremium = true;
        MyApp.isAdOpenerEnabled = true;
        // Each carousel gets its own horizontal, non-reversed layout manager, because one
        // LayoutManager cannot serve two RecyclerViews.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        horizontalCollageRecycler.setLayoutManager(layoutManager);
        List<Integer> horizontalCollageResourceList = Arrays.asList(
                R.drawable.horizontal_collage_sample7,
                R.drawable.horizontal_collage_sample2,
                R.drawable.horizontal_collage_sample3,
                R.drawable.horizontal_collage_sample4,
                R.drawable.horizontal_collage_sample5,
                R.drawable.horizontal_collage_sample6,
                R.drawable.horizental_collage_7_new,
                R.drawable.horizontal_collage_sample8,
                R.drawable.horizontal_collage_sample9,
                R.drawable.horizontal_collage_sample10,
                R.drawable.horizontal_collage_sample11,
                R.drawable.horizontal_collage_sample12,
                R.drawable.horizontal_collage_sample13,
                R.drawable.horizontal_collage_sample14,
                R.drawable.horizontal_collage_sample15

        );
        // The adapter gets the 15 drawable ids in this exact order, plus this activity as its item
        // click listener.
        EffectsAdapter effectsAdapter = new EffectsAdapter(horizontalCollageResourceList, this);
        horizontalCollageRecycler.setAdapter(effectsAdapter);


        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        tryItRecycler.setLayoutManager(layoutManager1);
        List<Integer> tryItResourceList = Arrays.asList(
                R.drawable.collage_layout_try_it1,
                R.drawable.collage_layout_try_it2,
                R.drawable.collage_layout_try_it3,
                R.drawable.collage_layout_try_it4,
                R.drawable.collage_layout_try_it5,
                R.drawable.collage_layout_try_it6,
                R.drawable.collage_layout_try_it7,
                R.drawable.collage_layout_try_it8,
                R.drawable.collage_layout_try_it9,
                R.drawable.collage_layout_try_it10

        );
        // The try-it carousel holds 10 drawables and reports taps to this activity.
        TryItAdapter tryItAdapter = new TryItAdapter(tryItResourceList, this);
        tryItRecycler.setAdapter(tryItAdapter);


        // isSubscribed is set to false every time the home screen is created.
        MyApp.isSubscribed = false;
        // Each call loads one asset image into one view. Ids that are not in the layout are
        // skipped silently by loadIcon.
        loadIcon("new_icons/photos_heart_icon.png", R.id.textView);
        loadIcon("new_icons/crown_icon_new.png", R.id.remove_ad_btn);
        loadIcon("new_icons/home_collage_icon_new.webp", R.id.home_collage_icon_new);
        loadIcon("new_icons/mirror.webp", R.id.home_camera_icon1);
        loadIcon("new_icons/free_style_icon.webp", R.id.home_editor_icon1);
        loadIcon("new_icons/valentines_main_image.webp", R.id.valentines_main_image);
        loadIcon("new_icons/collage_frame_Image.webp", R.id.collage_frame_Image);
        loadIcon("new_icons/photo_frame1.webp", R.id.FrameFilter_G1);
        loadIcon("new_icons/photo_frame2.webp", R.id.FrameFilter_G2);
        loadIcon("new_icons/photo_frame3.webp", R.id.FrameFilter_G3);
        loadIcon("new_icons/photo_frame4.webp", R.id.FrameFilter_G4);
        loadIcon("new_icons/mirrorEffect_G1.webp", R.id.mirrorEffect_G1);
        loadIcon("new_icons/mirrorEffect_G2.webp", R.id.mirrorEffect_G2);
        loadIcon("new_icons/mirrorEffect_G3.webp", R.id.mirrorEffect_G3);
        loadIcon("new_icons/list_stickers_new.webp", R.id.amazingStickers_sub1);
        loadIcon("new_icons/birthday_g2.webp", R.id.sticker_end_G1);
        loadIcon("new_icons/emoji_g1.webp", R.id.sticker_end_G2);
        loadIcon("new_icons/sports_g3.webp", R.id.sticker_end_G3);
        loadIcon("new_icons/trending_g4.webp", R.id.sticker_end_G4);
        // The "Main_OnCreate" flag in the "PREFERENCE" file defaults to true, so the analytics
        // event is sent only on the first creation ever; after that, the stored false skips it.
        SharedPreferences prefs = getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        // Check if it's the first OnCreate
        if (prefs.getBoolean("Main_OnCreate", true)) {
            // Set the flag to false after the first OnCreate
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("Main_OnCreate", false);
            editor.apply();

            // Send analytics event
            Bundle bundle = new Bundle();
            bundle.putString("Main_OnCreate", "Main_OnCreate");
            MyApp.analytics.logEvent("Main_OnCreate", bundle);
            Log.d("112233", "Main_OnCreate");
        }
        // The native ad is requested only for non-purchased users with network access when the
        // home native switch is on. Every other case hides native_ll, so the slot never shows
        // empty.
        if (!getSharedPreferences("prefs", 0).getBoolean("purchase", false)) {
            if (ConnectionUtils.isNetworkAvailable(MainActivity.this)) {
                if (AdConfig.isNativeAdEnabled(MyApp.nativeAdSwitch, AdConfig.NativeAdType.HOME_NATIVE)) {
                    // The native container is made visible before the load starts, and the binder
                    // keeps a reference to it for filling in later.
                    final View inflatedNativeLayout = findViewById(R.id.native_ll);
                    inflatedNativeLayout.setVisibility(View.VISIBLE);
                    NativeAdBinder binder = new NativeAdBinder(MainActivity.this, inflatedNativeLayout);

                    // The loader uses MyApp.bannerAdUnitId as its ad unit. Loaded ads go through
                    // CollageCallbacks, and ad events go to AdClickListener; both share the same
                    // binder.
                    AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(MainActivity.this, MyApp.bannerAdUnitId);

                    adLoaderBuilder.forNativeAd(new CollageCallbacks(binder));
                    adLoaderBuilder.withAdListener(new AdClickListener(MainActivity.this, binder));
                    // A RemoteException from the options call is caught, so the loader is still
                    // built and the request still sent.
                    try {
                        adLoaderBuilder.b.G0(new an(4, false, -1, false, 1, null, false, 0, 0, false));
                    } catch (RemoteException e) {
                        w30.h("Failed to specify native ad options", e);
                    }
                    // build() comes after every option is set, because the builder's settings are
                    // read when the loader is created.
                    AdLoader nativeAdLoader = adLoaderBuilder.build();
                    Log.i("NativeLoader", "home native requested current homeNative  = << " + null + " >>");

                    // The native request uses a fresh default AdRequest, not the shared one in
                    // AdDialogHolder.
                    AdRequest.Builder b = new AdRequest.Builder();
                    AdRequest adReq = b.build();
                    nativeAdLoader.loadAd(adReq);
                } else {
                    // Hides the slot when the home native switch is off.
                    final View inflatedNativeLayout = findViewById(R.id.native_ll);
                    inflatedNativeLayout.setVisibility(View.GONE);
                }
            } else {
                final View inflatedNativeLayout = findViewById(R.id.native_ll);
                inflatedNativeLayout.setVisibility(View.GONE);

            }
        } else {
            // Purchased user: hide native ad
            final View inflatedNativeLayout = findViewById(R.id.native_ll);
            inflatedNativeLayout.setVisibility(View.GONE);
        }

        // The drawer and navigation view are needed by onBackPressed and by the close button
        // lambda below.
        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);

        // The remove-ads button, the drawer's pro row and the two menu items all read the same
        // "purchase" flag from the "prefs" file, so purchased users see manage-subscription in
        // place of the ad-removal entries.
        removeAdButton = findViewById(R.id.remove_ad_btn);
        if (!getSharedPreferences("prefs", 0).getBoolean("purchase", false)) {
            removeAdButton.setVisibility(View.VISIBLE);
        } else {
            removeAdButton.setVisibility(View.GONE);
        }
        removeAdButton.setOnClickListener((View view) -> {
            FirebaseEventHelper.logEvent(MainActivity.this, "In_App_screen(Main_screen)");
            startActivity(new Intent(MainActivity.this, InappActivity.class));
        });

        // The header is the first one of the navigation view. Each of its icons gets a listener
        // that holds this activity.
        View navHeader = navigationView.getHeaderView(0);
        navHeader.findViewById(R.id.iv_wamr).setOnClickListener(new RateAppClickListener(MainActivity.this));
        navHeader.findViewById(R.id.iv_collage).setOnClickListener(new MainScreenClickListener(MainActivity.this));
        navHeader.findViewById(R.id.iv_compass).setOnClickListener(new OpenStoreClickListener(MainActivity.this));
        findViewById(R.id.back_btn).setOnClickListener(new DrawerToggleClickListener(MainActivity.this));
        ImageView cross = navHeader.findViewById(R.id.crossNavigation);

        // The cross icon only closes the drawer, while back_btn uses DrawerToggleClickListener.
        cross.setOnClickListener((View v) -> drawerLayout.closeDrawer(navigationView));

        LinearLayout proLayout2 = navHeader.findViewById(R.id.pro_drawer);
        if (!getSharedPreferences("prefs", 0).getBoolean("purchase", false)) {
            proLayout2.setVisibility(View.VISIBLE);
        } else {
            proLayout2.setVisibility(View.GONE);
        }
        proLayout2.setOnClickListener(new OpenInAppClickListener(MainActivity.this));

        // findItem assumes that both menu ids exist in the navigation menu; a missing id would
        // cause a NullPointerException on setVisible.
        Menu menuNav = navigationView.getMenu();

        if (!getSharedPreferences("prefs", 0).getBoolean("purchase", false)) {
            menuNav.findItem(R.id.nav_manageSubscription).setVisible(false);
            menuNav.findItem(R.id.nav_removeAd).setVisible(true);
        } else {
            menuNav.findItem(R.id.nav_manageSubscription).setVisible(true);
            menuNav.findItem(R.id.nav_removeAd).setVisible(false);
        }

        // Every drawer menu selection is handled by BitmapUpdateListener.
        navigationView.setNavigationItemSelectedListener(new BitmapUpdateListener(MainActivity.this));


        // imageHandler must exist before a pick result arrives, because onActivityResult calls
        // handleResult on it.
        imageHandler = new ImageHandler(this);
        imageHandler.listener = new ResourceBitmapListener(MainActivity.this);
        // ViewModelProvider scopes the model to this activity, so the selection count and the
        // selection itself survive configuration changes.
        galleryViewModel = new ViewModelProvider(this).get(GalleryViewModel.class);


    }

    /**
     * Resets the premium flag that onCreate set, after the framework teardown.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        MyApp.isPremium = false;
    }

    /**
     * Each branch re-checks the last requested permission and clears isAdOpenerEnabled on every
     * outcome. On a grant it resumes the flow that asked, with the same openGallery arguments that
     * flow uses when the grant already exists.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // checkStoragePermissions uses collageRequestCode for both the collage and the sticker
        // flows, so both resume with openGallery(false, false).
        if (requestCode == collageRequestCode) {
            if (permissions.length > 0) {
                // The last permission asked is checked: READ_EXTERNAL_STORAGE of the legacy pair on
                // older API levels, where write may stay denied, as the storage checks allow.
                if (ContextCompat.checkSelfPermission(this, permissions[permissions.length - 1]) == PackageManager.PERMISSION_GRANTED) {
                    MyApp.isAdOpenerEnabled = false;
                    openGallery(false, false);
                    Toast.makeText(this, "Permission granted", Toast.LENGTH_SHORT).show();
                } else {
                    MyApp.isAdOpenerEnabled = false;
                    Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show();
                }
            } else {
                MyApp.isAdOpenerEnabled = false;
                Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == frameRequestCode) {
            // Resumes frame mode with pickFragment set to true.
            if (permissions.length > 0) {
                if (ContextCompat.checkSelfPermission(this, permissions[permissions.length - 1]) == PackageManager.PERMISSION_GRANTED) {
                    MyApp.isAdOpenerEnabled = false;
                    openGallery(true, false);
                    Toast.makeText(this, "Permission granted", Toast.LENGTH_SHORT).show();
                } else {
                    MyApp.isAdOpenerEnabled = false;
                    Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show();
                }
            } else {
                MyApp.isAdOpenerEnabled = false;
                Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == scrapbookRequestCode) {
            // Resumes the scrapbook flow with updateSelectionState set to true.
            if (permissions.length > 0) {
                if (ContextCompat.checkSelfPermission(this, permissions[permissions.length - 1]) == PackageManager.PERMISSION_GRANTED) {
                    MyApp.isAdOpenerEnabled = false;
                    openGallery(false, true);
                    Toast.makeText(this, "Permission granted", Toast.LENGTH_SHORT).show();
                } else {
                    MyApp.isAdOpenerEnabled = false;
                    Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show();
                }
            } else {
                MyApp.isAdOpenerEnabled = false;
                Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == cameraPermissionRequestCode) {
            // A camera grant builds the output file and starts the capture, which onActivityResult
            // receives under cameraRequestCode.
            if (permissions.length > 0) {
                if (ContextCompat.checkSelfPermission(this, permissions[permissions.length - 1]) == PackageManager.PERMISSION_GRANTED) {
                    MyApp.isAdOpenerEnabled = false;
                    // The capture intent is created first and given its output Uri before
                    // startActivityForResult.
                    Intent takeImageIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // mkdir creates only the last folder, which works here because the parent is
                    // the external storage root.
                    String storageDirectory = Environment.getExternalStorageDirectory() + "/" + folderName;
                    File directory = new File(storageDirectory);
                    if (!directory.exists()) {
                        directory.mkdir();
                    }
                    // The name is "IMG_" followed by the current time in milliseconds and ".jpg",
                    // so two captures get different names unless they start in the same
                    // millisecond.
                    String filename = "IMG_" + new Date().getTime() + ".jpg";
                    File imageFile = new File(Environment.getExternalStorageDirectory() + "/" + folderName, filename);
                    // FileProvider turns the file into a content Uri under the authority from the
                    // file_provider_authority string. That string must match the provider declared
                    // for the app.
                    Uri photoUri = FileProvider.getUriForFile(this, getString(R.string.file_provider_authority), imageFile);
                    cameraImagePath = imageFile.getAbsolutePath();
                    // The camera writes the full image to photoUri, and cameraImagePath holds the
                    // matching file path for onActivityResult.
                    takeImageIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                    startActivityForResult(takeImageIntent, cameraRequestCode);
                    Toast.makeText(this, "Permission granted", Toast.LENGTH_SHORT).show();
                } else {
                    MyApp.isAdOpenerEnabled = false;
                    Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show();
                }
            } else {
                MyApp.isAdOpenerEnabled = false;
                Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == mirrorRequestCode) {
            // Mirror grants reopen the gallery and then set editorRequested, in the same order as
            // the direct mirror path in onClick.
            if (permissions.length > 0) {
                if (ContextCompat.checkSelfPermission(this, permissions[permissions.length - 1]) == PackageManager.PERMISSION_GRANTED) {
                    MyApp.isAdOpenerEnabled = false;
                    openGallery(false, false);
                    // Without this, a photo captured after a permission prompt would go to
                    // ActivityCollage instead of the mirror editor.
                    editorRequested = 1;

                    Toast.makeText(this, "Permission granted", Toast.LENGTH_SHORT).show();
                } else {
                    MyApp.isAdOpenerEnabled = false;
                    Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show();
                }
            } else {
                MyApp.isAdOpenerEnabled = false;
                Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
