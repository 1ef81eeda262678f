/*
 * Runs a mirror-photo editor. onCreate decodes the chosen image at a reduced size and builds an
 * inner MirrorView, which draws a cropped window of that image into one of twenty mirrored or
 * repeated layouts. It also hosts a filter fragment and a text editor fragment. Toolbar taps go
 * through clickHandler, which switches the bottom ViewFlipper panels or changes the ratio, layout
 * index or 3D frame and then relayouts the view. The activity fields sourceBitmap, filteredBitmap,
 * ratioX/ratioY, textItems and the flip matrices are shared state that MirrorView reads on every
 * layout and draw. SaveImageTask relayouts that same view at an export scale, renders it offscreen
 * to a JPEG, restores the screen layout and passes the file to the media scanner.
 */
package minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewAnimator;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.nativead.NativeAdView;

import app.nativeads.AdConfig;
import app.nativeads.NativeAdManager;

import app.base.BaseActivity;

import callbacks.TextEditCallback;

import gallery.EditorFragment;
import gallery.FilterFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import app.listeners.BitmapUpdateListener;
import app.listeners.EditMirrorDismissListener;
import app.listeners.FinishActivityDialogListener;
import app.listeners.NoOpEditMirrorListener;
import app.listeners.ResourceBitmapListener;
import app.listeners.StartTaskDialogListener;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.MyApp;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R;

import text.TextItem;
import textoverlay.TextOverlayView;

import app.listeners.ScrollToEndRunnable;

import app.gallery.ConnectionUtils;
import app.gallery.CropGeometry;
import utils.MemoryUtils;

/**
 * mirrorView is created in onCreate only after sourceBitmap is set, because its constructor reads
 * that field. After that, every geometry change goes through mirrorView.relayout with screenWidth
 * and screenHeight.
 */
public class ActivityEditMirror extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    private static final String MY_EFFECT_FRAGMENT_TAG = "MY_EFFECT_FRAGMENT";
    private static final String FONT_FRAGMENT_TAG = "FONT_FRAGMENT";
    /**
     * These counts size the lazily filled button and label arrays and bound their highlight loops.
     * Each must equal the number of ids looked up for its array, or a loop reads a null slot or
     * skips a button.
     */
    public final int COUNT_3D = 24;
    public final int COUNT_MIRROR = 15;
    public final int COUNT_RATIO = 11;
    /**
     * MirrorView.setupFlipMatrices rebuilds these flip matrices for the current size. flipXMatrix
     * maps x to width − x, flipYMatrix maps y to height − y, and flipXYMatrix does both.
     * identityMatrix is used as-is by the repeated layouts.
     */
    public final Matrix flipXMatrix = new Matrix();
    public final Matrix flipYMatrix = new Matrix();
    public final Matrix flipXYMatrix = new Matrix();
    public final Matrix identityMatrix = new Matrix();
    /**
     * Hidden while text is being edited, and shown again by onBackPressed when it removes the text
     * overlay.
     */
    public LinearLayout headerLayout;
    /**
     * Filled on the first highlightTab call and reused after that.
     */
    public TextView[] tabLabels;
    public TextView[] ratioLabels;
    /**
     * The tab last passed to highlightTab, where -1 means none. closeEditPanel acts only when this
     * is 3 or 4.
     */
    public int currentTab = -1;
    /**
     * Target aspect ratio of the mirrored canvas; 16:16 starts square. The rect math uses only the
     * quotient, so 4:3 and 8:6 lay out the same. SaveImageTask divides its scale by ratioY when
     * ratioY is the larger value, so the absolute numbers matter there.
     */
    public float ratioX = 16, ratioY = 16;
    /**
     * The downsampled input from onCreate. Its pixel size becomes MirrorView.sourceWidth and
     * sourceHeight, and onDestroy recycles it.
     */
    public Bitmap sourceBitmap;
    /**
     * Display size from onCreate, with a fallback to Display when the metrics report zero. Every
     * on-screen relayout and the save task start from these values.
     */
    public int screenWidth;
    public int screenHeight;
    /**
     * When not null, both onDraw and the save task draw this bitmap instead of sourceBitmap.
     * onDestroy recycles it.
     */
    public Bitmap filteredBitmap;
    /**
     * When true, MirrorView.onDraw paints textItems itself. It is set false while a
     * TextOverlayView shows the items, so they are not drawn twice.
     */
    public boolean showText = false;
    public MirrorView mirrorView;
    public TextOverlayView textOverlayView;
    /**
     * Text items given to the overlay, drawn by onDraw and the save task, and kept across
     * recreation through the instance state.
     */
    public ArrayList<TextItem> textItems = new ArrayList<>();

    /**
     * Frame drawable for each 3D button index from 0 to 23. applyMirror3d indexes this array
     * directly, so its length must stay equal to COUNT_3D.
     */
    public final int[] mirror3dDrawables = new int[]{
            R.drawable.mirror_3d_14, R.drawable.mirror_3d_14,
            R.drawable.mirror_3d_10, R.drawable.mirror_3d_10,
            R.drawable.mirror_3d_11, R.drawable.mirror_3d_11,
            R.drawable.mirror_3d_4, R.drawable.mirror_3d_4,
            R.drawable.mirror_3d_3, R.drawable.mirror_3d_3,
            R.drawable.mirror_3d_1, R.drawable.mirror_3d_1,
            R.drawable.mirror_3d_6, R.drawable.mirror_3d_6,
            R.drawable.mirror_3d_13, R.drawable.mirror_3d_13,
            R.drawable.mirror_3d_15, R.drawable.mirror_3d_15,
            R.drawable.mirror_3d_15, R.drawable.mirror_3d_15,
            R.drawable.mirror_3d_16, R.drawable.mirror_3d_16,
            R.drawable.mirror_3d_16, R.drawable.mirror_3d_16,};
    public ImageView[] mirror3dButtons;
    public ImageView[] mirrorButtons;
    /**
     * Container that holds MirrorView and, during text editing, the TextOverlayView on top of it.
     */
    public RelativeLayout mirrorLayout;
    /**
     * Slide animations that showPanel assigns to the flipper according to which child it moves
     * from.
     */
    public Animation slideInLeft;
    public Animation slideOutLeft;
    public Animation slideInRight;
    public Animation slideOutRight;
    /**
     * Found by tag or created in onCreate. showPanel sets its tab, and clickHandler forwards
     * unmatched ids to it.
     */
    public FilterFragment effectFragment;
    /**
     * showPanel uses children 0 to 3 for the mirror, 3D, ratio and fragment panels. hideEditPanel
     * shows child 4, with no tab highlighted.
     */
    public ViewFlipper viewFlipper;
    /**
     * A new instance is created each time the text button is pressed.
     */
    public EditorFragment fontFragment;
    public Dialog loadingDialog;
    /**
     * Receives a finished text item from the editor fragment and adds it to the overlay. The
     * fragment is hidden, not removed, so onBackPressed can still check fontFragment.isVisible().
     */
    public final EditorFragment.FontSelectListener fontListener =
            new EditorFragment.FontSelectListener() {
                @Override
                public final void onTextSelected(TextItem textItem) {
                    textOverlayView.addTextItem(textItem);
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction =
                            fragmentManager.beginTransaction();
                    fragmentTransaction.hide(fontFragment);
                    fragmentTransaction.commit();
                }
            };

    /**
     * Asks whether to save before leaving. The guard skips the dialog while the activity is
     * finishing or destroyed, because a dialog window cannot be attached to it then. Yes, Cancel
     * and No each go to their own listener. Because the dialog is cancelable, back or an outside
     * tap closes it with no action.
     */
    public final void showSaveDialog() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        AlertDialog.Builder dialogBuilder =
                new AlertDialog.Builder(this);
        dialogBuilder.setMessage("Do you want to save the image?");
        dialogBuilder.setCancelable(true);
        dialogBuilder.setPositiveButton("Yes", new StartTaskDialogListener(this));
        dialogBuilder.setNegativeButton("Cancel", new NoOpEditMirrorListener());
        dialogBuilder.setNeutralButton("No", new FinishActivityDialogListener(this));
        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Closes the panels only when tab 3 or 4 is current and the fragment's buttonFlipper shows
     * child 0 or 1. A null buttonFlipper gives -1, which matches neither, so nothing happens. It
     * runs after the fragment's OK or Cancel and on back.
     */
    public final void closeEditPanel() {
        int index;
        ViewAnimator buttonFlipper = effectFragment.buttonFlipper;
        if (buttonFlipper != null) {
            index = buttonFlipper.getDisplayedChild();
        } else {
            index = -1;
        }
        if (currentTab != 3 && currentTab != 4) return;
        if (index == 0 || index == 1) hideEditPanel();
    }

    /**
     * Clearing the animations makes the jump to child 4 instant; otherwise setDisplayedChild would
     * play whatever slide showPanel set last. highlightTab(-1) clears every label and sets
     * currentTab to -1, so closeEditPanel does nothing until a fragment tab is chosen again.
     */
    public final void hideEditPanel() {
        viewFlipper.setInAnimation(null);
        viewFlipper.setOutAnimation(null);
        viewFlipper.setDisplayedChild(4);
        highlightTab(-1);
    }

    /**
     * Applies a 3D frame. It picks the piece the frame sits on, relayouts without a redraw,
     * decodes the frame drawable into mirrorBitmap, posts one redraw and marks the chosen button
     * pink.
     */
    public final void applyMirror3d(int drawableIndex) {
        mirrorView.showOverlay = true;
        // Indexes 16 to 19 select the same piece index, 20 to 23 select pieces 16 to 19, and 0 to
        // 15 select piece 0 when even and piece 1 when odd. For example, 21 selects 17, 6 selects
        // 0 and 7 selects 1.
        if (drawableIndex > 15 && drawableIndex < 20) {
            mirrorView.selectedIndex = drawableIndex;
        } else if (drawableIndex > 19) {
            mirrorView.selectedIndex = drawableIndex - 4;
        } else if (drawableIndex % 2 == 0) {
            mirrorView.selectedIndex = 0;
        } else {
            mirrorView.selectedIndex = 1;
        }
        // The redraw is left to postInvalidate below, after the frame bitmap is ready. relayout
        // rebuilds every piece, so any dragged source window returns to its computed crop.
        mirrorView.relayout(screenWidth, screenHeight, false);
        int drawableId = mirror3dDrawables[drawableIndex];
        Log.e("MirrorEditActivity", "loadInBitmap");
        BitmapFactory.Options options = new BitmapFactory.Options();
        try {
            // On first use, or after a recycle, a bounds-only decode reads the drawable's size. An
            // empty ARGB_8888 bitmap of that size is then created to serve as the reuse target.
            if (mirrorView.mirrorBitmap == null || mirrorView.mirrorBitmap.isRecycled()) {
                options.inJustDecodeBounds = true;
                options.inMutable = true;
                BitmapFactory.decodeResource(getResources(), drawableId, options);
                mirrorView.mirrorBitmap = Bitmap.createBitmap(options.outWidth, options.outHeight, Bitmap.Config.ARGB_8888);
            }
            // The full decode writes into the existing mirrorBitmap through inBitmap, which avoids
            // a new allocation between frames when the sizes fit. inSampleSize 1 keeps full
            // resolution.
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            options.inBitmap = mirrorView.mirrorBitmap;
            mirrorView.mirrorBitmap = BitmapFactory.decodeResource(getResources(), drawableId, options);
        } catch (OutOfMemoryError e) {
            Log.e("MirrorEditActivity", "OutOfMemoryError: " + e.getMessage());
            if (mirrorView.mirrorBitmap != null && !mirrorView.mirrorBitmap.isRecycled()) {
                mirrorView.mirrorBitmap.recycle();
                mirrorView.mirrorBitmap = null;
            }
            System.gc(); // Request garbage collection
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Memory Error");
            builder.setMessage("Your device is running low on memory. Please try again after closing some apps.");
            builder.setPositiveButton("OK", new EditMirrorDismissListener());
            builder.setCancelable(false);
            AlertDialog alert = builder.create();
            alert.show();
        } catch (Exception e) {
            Log.e("MirrorEditActivity", e.toString());
        }
        mirrorView.postInvalidate();
        // The 24 buttons are looked up only on the first call.
        if (mirror3dButtons == null) {
            mirror3dButtons = new ImageView[COUNT_3D];
            mirror3dButtons[0] = findViewById(R.id.button_3d_1);
            mirror3dButtons[1] = findViewById(R.id.button_3d_2);
            mirror3dButtons[2] = findViewById(R.id.button_3d_3);
            mirror3dButtons[3] = findViewById(R.id.button_3d_4);
            mirror3dButtons[4] = findViewById(R.id.button_3d_5);
            mirror3dButtons[5] = findViewById(R.id.button_3d_6);
            mirror3dButtons[6] = findViewById(R.id.button_3d_7);
            mirror3dButtons[7] = findViewById(R.id.button_3d_8);
            mirror3dButtons[8] = findViewById(R.id.button_3d_9);
            mirror3dButtons[9] = findViewById(R.id.button_3d_10);
            mirror3dButtons[10] = findViewById(R.id.button_3d_11);
            mirror3dButtons[11] = findViewById(R.id.button_3d_12);
            mirror3dButtons[12] = findViewById(R.id.button_3d_13);
            mirror3dButtons[13] = findViewById(R.id.button_3d_14);
            mirror3dButtons[14] = findViewById(R.id.button_3d_15);
            mirror3dButtons[15] = findViewById(R.id.button_3d_16);
            mirror3dButtons[16] = findViewById(R.id.button_3d_17);
            mirror3dButtons[17] = findViewById(R.id.button_3d_18);
            mirror3dButtons[18] = findViewById(R.id.button_3d_19);
            mirror3dButtons[19] = findViewById(R.id.button_3d_20);
            mirror3dButtons[20] = findViewById(R.id.button_3d_21);
            mirror3dButtons[21] = findViewById(R.id.button_3d_22);
            mirror3dButtons[22] = findViewById(R.id.button_3d_23);
            mirror3dButtons[23] = findViewById(R.id.button_3d_24);
        }
        // Every button is reset to white before the selected one turns pink. drawableIndex must be
        // between 0 and 23, or the array access throws.
        for (int i = 0; i < COUNT_3D; i++) {
            mirror3dButtons[i]
                    .setBackgroundColor(
                            getResources()
                                    .getColor(R.color.text_white)
                    );
        }
        mirror3dButtons[drawableIndex]
                .setBackgroundColor(
                        getResources()
                                .getColor(R.color.pink_color)
                );
    }

    /**
     * index runs from 0 to 14 and matches the mirrorView.selectedIndex that clickHandler sets for
     * the same button. The arrays are filled on the first call.
     */
    public final void highlightMirrorButton(int index) {
        if (mirrorButtons == null) {
            mirrorButtons = new ImageView[COUNT_MIRROR];
            mirrorButtons[0] = findViewById(R.id.button_m1);
            mirrorButtons[1] = findViewById(R.id.button_m2);
            mirrorButtons[2] = findViewById(R.id.button_m3);
            mirrorButtons[3] = findViewById(R.id.button_m4);
            mirrorButtons[4] = findViewById(R.id.button_m5);
            mirrorButtons[5] = findViewById(R.id.button_m6);
            mirrorButtons[6] = findViewById(R.id.button_m7);
            mirrorButtons[7] = findViewById(R.id.button_m8);
            mirrorButtons[8] = findViewById(R.id.button_m9);
            mirrorButtons[9] = findViewById(R.id.button_m10);
            mirrorButtons[10] = findViewById(R.id.button_m11);
            mirrorButtons[11] = findViewById(R.id.button_m12);
            mirrorButtons[12] = findViewById(R.id.button_m13);
            mirrorButtons[13] = findViewById(R.id.button_m14);
            mirrorButtons[14] = findViewById(R.id.button_m15);
        }
        for (int i = 0; i < COUNT_MIRROR; i++) {
            mirrorButtons[i].setBackgroundResource(R.color.text_white);
        }
        mirrorButtons[index].setBackgroundResource(R.color.pink_color);
    }

    /**
     * index runs from 0 to 10, in the order clickHandler passes for the ratio buttons. The
     * selected label turns red and the rest light grey.
     */
    public final void highlightRatioButton(int index) {
        if (ratioLabels == null) {
            ratioLabels = new TextView[COUNT_RATIO];
            ratioLabels[0] = findViewById(R.id.button11_t);
            ratioLabels[1] = findViewById(R.id.button21_t);
            ratioLabels[2] = findViewById(R.id.button12_t);
            ratioLabels[3] = findViewById(R.id.button32_t);
            ratioLabels[4] = findViewById(R.id.button23_t);
            ratioLabels[5] = findViewById(R.id.button43_t);
            ratioLabels[6] = findViewById(R.id.button34_t);
            ratioLabels[7] = findViewById(R.id.button45_t);
            ratioLabels[8] = findViewById(R.id.button57_t);
            ratioLabels[9] = findViewById(R.id.button169_t);
            ratioLabels[10] = findViewById(R.id.button916_t);
        }
        for (int i = 0; i < COUNT_RATIO; i++) {
            ratioLabels[i]
                    .setTextColor(
                            getResources()
                                    .getColor(R.color.light_grey)
                    );
        }
        ratioLabels[index].setTextColor(getResources().getColor(R.color.red));
    }

    /**
     * Switches the bottom flipper to a tab's panel and highlights the tab. lastDisplayedChild is
     * read once before any change. Each branch returns early when its child is already showing,
     * and otherwise picks the slide direction from where the flipper was. Index 0 is mirror, 1 is
     * 3D, 2 is ratio, 3 and 4 both show child 3 with the fragment's effect or adjust tab, and 7
     * hides. Any other index only highlights tab 0.
     */
    public final void showPanel(int index) {
        // Default highlight. The branches for 1 to 4 replace it, and index 7 clears it.
        highlightTab(0);
        int lastDisplayedChild = viewFlipper.getDisplayedChild();
        if (index == 0) {
            if (lastDisplayedChild == 0) return;
            viewFlipper.setInAnimation(slideInLeft);
            viewFlipper.setOutAnimation(slideOutRight);
            viewFlipper.setDisplayedChild(0);
        }
        if (index == 1) {
            highlightTab(1);
            if (lastDisplayedChild == 1) return;
            if (lastDisplayedChild == 0) {
                viewFlipper.setInAnimation(slideInRight);
                viewFlipper.setOutAnimation(slideOutLeft);
            } else {
                viewFlipper.setInAnimation(slideInLeft);
                viewFlipper.setOutAnimation(slideOutRight);
            }
            viewFlipper.setDisplayedChild(1);
        }
        if (index == 2) {
            highlightTab(2);
            if (lastDisplayedChild == 2) return;
            if (lastDisplayedChild == 0) {
                viewFlipper.setInAnimation(slideInRight);
                viewFlipper.setOutAnimation(slideOutLeft);
            } else {
                viewFlipper.setInAnimation(slideInLeft);
                viewFlipper.setOutAnimation(slideOutRight);
            }
            viewFlipper.setDisplayedChild(2);
        }
        if (index == 3) {
            highlightTab(3);
            // selectedTab is always stored; selectTab is called only once the fragment has its view.
            effectFragment.selectedTab = 0;
            if (effectFragment.getView() != null) {
                effectFragment.selectTab(0);
            }
            // The fragment's tab is changed before this early return, so tapping effect while the
            // adjust tab shows switches tabs without a flipper animation.
            if (lastDisplayedChild == 3) return;
            if (lastDisplayedChild == 0 || lastDisplayedChild == 2) {
                viewFlipper.setInAnimation(slideInRight);
                viewFlipper.setOutAnimation(slideOutLeft);
            } else {
                viewFlipper.setInAnimation(slideInLeft);
                viewFlipper.setOutAnimation(slideOutRight);
            }
            viewFlipper.setDisplayedChild(3);
        }
        // Adjust shows the same flipper child as effect but selects fragment tab 1.
        if (index == 4) {
            highlightTab(4);
            effectFragment.selectedTab = 1;
            if (effectFragment.getView() != null) {
                effectFragment.selectTab(1);
            }
            if (lastDisplayedChild == 3) return;
            if (lastDisplayedChild == 4) {
                viewFlipper.setInAnimation(slideInLeft);
                viewFlipper.setOutAnimation(slideOutRight);
            } else {
                viewFlipper.setInAnimation(slideInRight);
                viewFlipper.setOutAnimation(slideOutLeft);
            }
            viewFlipper.setDisplayedChild(3);
        }
        // This block also runs for index 4, after the one above, and lastDisplayedChild still
        // holds the value read at the top. It calls prepareAdjustPanel and moves the fragment's
        // panelFlipper from child 0 to child 1 when that flipper still shows 0.
        if (index == 4) {
            highlightTab(4);
            if (effectFragment.panelFlipper.getDisplayedChild() == 0) {
                effectFragment.prepareAdjustPanel();
                effectFragment.panelFlipper.setDisplayedChild(1);
            }
            if (lastDisplayedChild == 3) return;
            viewFlipper.setInAnimation(slideInRight);
            viewFlipper.setOutAnimation(slideOutLeft);
            viewFlipper.setDisplayedChild(3);
        }
        // Index 7 moves to the empty child 4 with a right slide and clears every tab highlight.
        if (index == 7) {
            highlightTab(-1);
            if (lastDisplayedChild == 4) return;
            viewFlipper.setInAnimation(slideInRight);
            viewFlipper.setOutAnimation(slideOutLeft);
            viewFlipper.setDisplayedChild(4);
        }
    }

    /**
     * currentTab records the tab for closeEditPanel. A negative index leaves every label
     * uncoloured. Labels are looked up once and kept.
     */
    public final void highlightTab(int index) {
        currentTab = index;
        if (tabLabels == null) {
            tabLabels = new TextView[5];
            tabLabels[0] = findViewById(R.id.button_mirror_t);
            tabLabels[1] = findViewById(R.id.button_mirror_3d_t);
            tabLabels[2] = findViewById(R.id.button_mirror_ratio_t);
            tabLabels[3] = findViewById(R.id.button_mirror_text_t);
            tabLabels[4] = findViewById(R.id.button_mirror_adj_t);
        }
        // All five labels go back to black before one turns blue, so at most one is highlighted.
        for (int i = 0; i < 5; i++) {
            tabLabels[i]
                    .setTextColor(
                            getResources()
                                    .getColor(R.color.black)
                    );
        }
        if (index < 0) return;
        tabLabels[index]
                .setTextColor(
                        getResources()
                                .getColor(R.color.basic_blue)
                );
    }

    /**
     * Single onClick target for the layout's buttons, dispatched on view id. Layout and ratio
     * buttons change MirrorView state and relayout with a redraw. Ids not matched here go to the
     * effect fragment.
     */
    public void clickHandler(View view) {
        int vId = view.getId();
        if (vId == R.id.button_save_mirror_image) {
            // Both MyApp counters go up once per save tap, before the task starts.
            MyApp.clickCount = MyApp.clickCount + 1;
            MyApp.clickCountAppOpen = MyApp.clickCountAppOpen + 1;
            // A new task is created for each save, because an AsyncTask instance can execute only
            // once.
            new SaveImageTask().execute();
        } else if (vId == R.id.closeScreen) {
            showSaveDialog();
        } else if (vId == R.id.button_mirror) {
            showPanel(0);
        } else if (vId == R.id.button_mirror_frame) {
            // The frame button opens the same panel as adjust.
            showPanel(4);
        } else if (vId == R.id.button_mirror_ratio) {
            showPanel(2);
        } else if (vId == R.id.button_mirror_effect) {
            showPanel(3);
        } else if (vId == R.id.button_mirror_adj) {
            showPanel(4);
        } else if (vId == R.id.button_mirror_3d) {
            showPanel(1);
        } else if (vId == R.id.button_3d_1) {
            applyMirror3d(0);
        } else if (vId == R.id.button_3d_2) {
            applyMirror3d(1);
        } else if (vId == R.id.button_3d_3) {
            applyMirror3d(2);
        } else if (vId == R.id.button_3d_4) {
            applyMirror3d(3);
        } else if (vId == R.id.button_3d_5) {
            applyMirror3d(4);
        } else if (vId == R.id.button_3d_6) {
            applyMirror3d(5);
        } else if (vId == R.id.button_3d_7) {
            applyMirror3d(6);
        } else if (vId == R.id.button_3d_8) {
            applyMirror3d(7);
        } else if (vId == R.id.button_3d_9) {
            applyMirror3d(8);
        } else if (vId == R.id.button_3d_10) {
            applyMirror3d(9);
        } else if (vId == R.id.button_3d_11) {
            applyMirror3d(10);
        } else if (vId == R.id.button_3d_12) {
            applyMirror3d(11);
        } else if (vId == R.id.button_3d_13) {
            applyMirror3d(12);
        } else if (vId == R.id.button_3d_14) {
            applyMirror3d(13);
        } else if (vId == R.id.button_3d_15) {
            applyMirror3d(14);
        } else if (vId == R.id.button_3d_16) {
            applyMirror3d(15);
        } else if (vId == R.id.button_3d_17) {
            applyMirror3d(16);
        } else if (vId == R.id.button_3d_18) {
            applyMirror3d(17);
        } else if (vId == R.id.button_3d_19) {
            applyMirror3d(18);
        } else if (vId == R.id.button_3d_20) {
            applyMirror3d(19);
        } else if (vId == R.id.button_3d_21) {
            applyMirror3d(20);
        } else if (vId == R.id.button_3d_22) {
            applyMirror3d(21);
        } else if (vId == R.id.button_3d_23) {
            applyMirror3d(22);
        } else if (vId == R.id.button_3d_24) {
            applyMirror3d(23);
        } else if (vId == R.id.button11) {
            ratioX = 1;
            ratioY = 1;
            findViewById(R.id.native_ll).setVisibility(View.VISIBLE);
            mirrorView.relayout(screenWidth, screenHeight, true);
            highlightRatioButton(0);
        } else if (vId == R.id.button21) {
            ratioX = 2;
            ratioY = 1;
            findViewById(R.id.native_ll).setVisibility(View.VISIBLE);
            mirrorView.relayout(screenWidth, screenHeight, true);
            highlightRatioButton(1);
        } else if (vId == R.id.button12) {
            ratioX = 4;
            ratioY = 4.3f;
            // The ratio buttons whose ratioY is larger than ratioX hide the native ad strip, and
            // the rest show it.
            findViewById(R.id.native_ll).setVisibility(View.GONE);
            mirrorView.relayout(screenWidth, screenHeight, true);
            highlightRatioButton(2);
        } else if (vId == R.id.button32) {
            ratioX = 3;
            ratioY = 2;
            findViewById(R.id.native_ll).setVisibility(View.VISIBLE);
            mirrorView.relayout(screenWidth, screenHeight, true);
            highlightRatioButton(3);
        } else if (vId == R.id.button23) {
            ratioX = 2;
            ratioY = 2.5f;
            findViewById(R.id.native_ll).setVisibility(View.GONE);
            mirrorView.relayout(screenWidth, screenHeight, true);
            highlightRatioButton(4);
        } else if (vId == R.id.button43) {
            ratioX = 4;
            ratioY = 3;
            findViewById(R.id.native_ll).setVisibility(View.VISIBLE);
            mirrorView.relayout(screenWidth, screenHeight, true);
            highlightRatioButton(5);
        } else if (vId == R.id.button34) {
            ratioX = 3;
            ratioY = 4.5f;
            findViewById(R.id.native_ll).setVisibility(View.GONE);
            mirrorView.relayout(screenWidth, screenHeight, true);
            highlightRatioButton(6);
        } else if (vId == R.id.button45) {
            ratioX = 4;
            ratioY = 5.5f;
            findViewById(R.id.native_ll).setVisibility(View.GONE);
            mirrorView.relayout(screenWidth, screenHeight, true);
            highlightRatioButton(7);
        } else if (vId == R.id.button57) {
            ratioX = 4.5f;
            ratioY = 6;
            findViewById(R.id.native_ll).setVisibility(View.GONE);
            mirrorView.relayout(screenWidth, screenHeight, true);
            highlightRatioButton(8);
        } else if (vId == R.id.button169) {
            ratioX = 16;
            ratioY = 9;
            findViewById(R.id.native_ll).setVisibility(View.VISIBLE);
            mirrorView.relayout(screenWidth, screenHeight, true);
            highlightRatioButton(9);
        } else if (vId == R.id.button916) {
            ratioX = 5;
            ratioY = 7.3f;
            findViewById(R.id.native_ll).setVisibility(View.GONE);
            mirrorView.relayout(screenWidth, screenHeight, true);
            highlightRatioButton(10);
        } else if (vId == R.id.button_m1) {
            mirrorView.selectedIndex = 0;
            mirrorView.showOverlay = false;
            mirrorView.relayout(screenWidth, screenHeight, true);
            highlightMirrorButton(0);
        } else if (vId == R.id.button_m2) {
            mirrorView.selectedIndex = 1;
            mirrorView.showOverlay = false;
            mirrorView.relayout(screenWidth, screenHeight, true);
            highlightMirrorButton(1);
        } else if (vId == R.id.button_m3) {
            mirrorView.selectedIndex = 2;
            mirrorView.showOverlay = false;
            mirrorView.relayout(screenWidth, screenHeight, true);
            highlightMirrorButton(2);
        } else if (vId == R.id.button_m4) {
            mirrorView.selectedIndex = 3;
            mirrorView.showOverlay = false;
            mirrorView.relayout(screenWidth, screenHeight, true);
            highlightMirrorButton(3);
        } else if (vId == R.id.button_m5) {
            mirrorView.selectedIndex = 4;
            mirrorView.showOverlay = false;
            mirrorView.relayout(screenWidth, screenHeight, true);
            highlightMirrorButton(4);
        } else if (vId == R.id.button_m6) {
            mirrorView.selectedIndex = 5;
            mirrorView.showOverlay = false;
            mirrorView.relayout(screenWidth, screenHeight, true);
            highlightMirrorButton(5);
        } else if (vId == R.id.button_m7) {
            mirrorView.selectedIndex = 6;
            mirrorView.showOverlay = false;
            mirrorView.relayout(screenWidth, screenHeight, true);
            highlightMirrorButton(6);
        } else if (vId == R.id.button_m8) {
            mirrorView.selectedIndex = 7;
            mirrorView.showOverlay = false;
            mirrorView.relayout(screenWidth, screenHeight, true);
            highlightMirrorButton(7);
        } else if (vId == R.id.button_m9) {
            mirrorView.selectedIndex = 8;
            mirrorView.showOverlay = false;
            mirrorView.relayout(screenWidth, screenHeight, true);
            highlightMirrorButton(8);
        } else if (vId == R.id.button_m10) {
            mirrorView.selectedIndex = 9;
            mirrorView.showOverlay = false;
            mirrorView.relayout(screenWidth, screenHeight, true);
            highlightMirrorButton(9);
        } else if (vId == R.id.button_m11) {
            mirrorView.selectedIndex = 10;
            mirrorView.showOverlay = false;
            mirrorView.relayout(screenWidth, screenHeight, true);
            highlightMirrorButton(10);
        } else if (vId == R.id.button_m12) {
            mirrorView.selectedIndex = 11;
            mirrorView.showOverlay = false;
            mirrorView.relayout(screenWidth, screenHeight, true);
            highlightMirrorButton(11);
        } else if (vId == R.id.button_m13) {
            mirrorView.selectedIndex = 12;
            mirrorView.showOverlay = false;
            mirrorView.relayout(screenWidth, screenHeight, true);
            highlightMirrorButton(12);
        } else if (vId == R.id.button_m14) {
            mirrorView.selectedIndex = 13;
            mirrorView.showOverlay = false;
            mirrorView.relayout(screenWidth, screenHeight, true);
            highlightMirrorButton(13);
        } else if (vId == R.id.button_m15) {
            mirrorView.selectedIndex = 14;
            mirrorView.showOverlay = false;
            mirrorView.relayout(screenWidth, screenHeight, true);
            highlightMirrorButton(14);
        } else if (vId == R.id.button_mirror_text) {
            // A new overlay is created with textItems and positioned with mirrorView.baseMatrix.
            // showText goes false so MirrorView stops drawing the same items underneath while the
            // overlay shows them.
            textOverlayView = new TextOverlayView(this, textItems, mirrorView.baseMatrix, new TextEditCallback(this));
            textOverlayView.setApplyTextListener(new MirrorEditCallback(this));
            showText = false;
            mirrorView.invalidate();
            mirrorLayout.addView(textOverlayView);
            // The fragment container is brought to the front after the overlay is added, so the
            // editor sits above it.
            findViewById(R.id.text_view_fragment_container).bringToFront();
            // Each press adds a new editor fragment under FONT_FRAGMENT_TAG that slides in from
            // the top and out to the bottom. Setting the listener just after commit still comes
            // before the fragment runs, because commit only schedules the transaction.
            fontFragment = new EditorFragment();
            Bundle args = new Bundle();
            fontFragment.setArguments(args);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction =
                    fragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.slide_in_top,
                    R.anim.slide_out_bottom,
                    0,
                    0);
            fragmentTransaction.add(R.id.text_view_fragment_container, fontFragment, FONT_FRAGMENT_TAG);
            fragmentTransaction.commit();
            Log.e("MirrorEditActivity", "add fragment");
            fontFragment.fontSelectListener = fontListener;
            // The panels and header are hidden while text is edited. onBackPressed shows the
            // header again when it removes the overlay.
            hideEditPanel();
            headerLayout.setVisibility(View.GONE);
        } else {
            // Any other id belongs to the effect fragment's controls. The fragment's OK and Cancel
            // also close the panel through closeEditPanel.
            effectFragment.handleClick(vId);
            if (vId == R.id.buttonCancel || vId == R.id.buttonOk) {
                closeEditPanel();
                return;
            }
        }
    }

    @Override
    public final void onBackPressed() {
        if (fontFragment != null && fontFragment.isVisible()) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction =
                    fragmentManager.beginTransaction();
            fragmentTransaction.hide(fontFragment);
            fragmentTransaction.commit();
        } else if (viewFlipper.getDisplayedChild() == 3) {
            // closeEditPanel depends on the tab and fragment state, so hideEditPanel follows to
            // make sure child 3 is left.
            closeEditPanel();
            hideEditPanel();
        } else if (!showText && textOverlayView != null) {
            showText = true;
            mirrorLayout.removeView(textOverlayView);
            mirrorView.postInvalidate();
            textOverlayView = null;
            headerLayout.setVisibility(View.VISIBLE);
            Log.e("MirrorEditActivity", "replace fragment");
        } else if (viewFlipper.getDisplayedChild() != 4) {
            hideEditPanel();
        } else {
            showSaveDialog();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Full screen is requested before the content view is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The intent must carry extras; getExtras returns null for an intent without them, and the
        // next line would throw.
        Bundle extras = getIntent().getExtras();
        Log.e("qwqwasas", "onCreate: " + extras.getString("selectedImagePath"));
        String selectedImagePath = extras.getString("selectedImagePath");
        // getInt returns 0 when MAX_SIZE is absent, which makes the loop below halve until the
        // larger side is at most 1.
        int maxSize = extras.getInt("MAX_SIZE");
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(selectedImagePath, options);
        int imgWidth = options.outWidth;
        int imgHeight = options.outHeight;
        int scale = 1;
        // Doubles the sample size while half of the larger side still exceeds maxSize. For
        // example, a 4000×3000 image with maxSize 1000 stops at scale 2, decoding about 2000×1500,
        // because 2000 / 2 is not above 1000.
        while (Math.max(imgHeight, imgWidth) / 2 > maxSize) {
            imgHeight /= 2;
            imgWidth /= 2;
            scale *= 2;
        }
        // The real decode uses the power-of-two sample size from the loop.
        BitmapFactory.Options sampleOptions = new BitmapFactory.Options();
        sampleOptions.inSampleSize = scale;
        Bitmap sourceBitmap = BitmapFactory.decodeFile(selectedImagePath, sampleOptions);
        if (sourceBitmap != null) {
            Log.e("decoded file height", String.valueOf(sourceBitmap.getHeight()));
            Log.e("decoded file width", String.valueOf(sourceBitmap.getWidth()));
        }
        this.sourceBitmap = sourceBitmap;
        // Without a bitmap, the view cannot be built, so the activity shows a centred toast and
        // finishes before any layout is set.
        if (sourceBitmap == null) {
            Toast toast = Toast.makeText(this, "Could not load the photo, please use another GALLERY app!", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, toast.getXOffset() / 2, toast.getYOffset() / 2);
            toast.show();
            finish();
            return;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager()
                .getDefaultDisplay()
                .getMetrics(displayMetrics);

        int height = displayMetrics.heightPixels;
        screenHeight = height;
        int width = displayMetrics.widthPixels;
        screenWidth = width;
        Display display = getWindowManager().getDefaultDisplay();
        int defaultScreenWidth = display.getWidth();
        int defaultScreenHeight = display.getHeight();
        // Zero or negative metrics fall back to the Display size.
        if (width <= 0) {
            screenWidth = defaultScreenWidth;
        }
        if (height <= 0) {
            screenHeight = defaultScreenHeight;
        }
        MyApp.isAdOpenerEnabled = true;
        // Built full screen and non-cancelable here; this method does not show it.
        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(R.layout.progress_loading_dialog);
        Window dialogWindow = loadingDialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialogWindow.setGravity(Gravity.CENTER);
            // Opaque white, so the loading dialog fully covers the screen.
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }
        loadingDialog.setCancelable(false);
        // Must come after this.sourceBitmap is assigned, because the MirrorView constructor reads
        // it. The view is added first so the flipper, footer, ad strip and header brought to the
        // front afterwards draw above it.
        mirrorView = new MirrorView(this, screenWidth, screenHeight);
        setContentView(R.layout.mirror_image_activity);
        mirrorLayout = findViewById(R.id.layout_mirror_activity);
        mirrorLayout.addView(mirrorView);
        viewFlipper = findViewById(R.id.mirror_view_flipper);
        viewFlipper.bringToFront();
        findViewById(R.id.mirror_footer).bringToFront();
        findViewById(R.id.native_ll).bringToFront();
        slideInLeft = AnimationUtils.loadAnimation(this, R.anim.slide_in_left);
        slideOutLeft = AnimationUtils.loadAnimation(this, R.anim.slide_out_left);
        slideInRight = AnimationUtils.loadAnimation(this, R.anim.slide_in_right);
        slideOutRight = AnimationUtils.loadAnimation(this, R.anim.slide_out_right);
        headerLayout = findViewById(R.id.collage_header);
        findViewById(R.id.mirror_header).bringToFront();
        // After a configuration change, the fragment manager restores the fragment under
        // MY_EFFECT_FRAGMENT_TAG. It is then reused and given the new bitmap instead of a second
        // fragment being added.
        if (effectFragment == null) {
            effectFragment = (FilterFragment) getSupportFragmentManager().findFragmentByTag(MY_EFFECT_FRAGMENT_TAG);
            if (effectFragment == null) {
                effectFragment = new FilterFragment();
                Log.e("MirrorEditActivity", "FilterFragment == null");
                effectFragment.setSourceBitmap(sourceBitmap);
                effectFragment.setArguments(getIntent().getExtras());
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction =
                        fragmentManager.beginTransaction();
                fragmentTransaction.add(R.id.mirror_effect_fragment_container, effectFragment, MY_EFFECT_FRAGMENT_TAG);
                fragmentTransaction.commit();
            } else {
                effectFragment.setSourceBitmap(sourceBitmap);
                effectFragment.selectedTab = 0;
                if (effectFragment.getView() != null) {
                    effectFragment.selectTab(0);
                }
            }
            // The listeners are attached in both cases, so a restored fragment reports to this new
            // activity instance.
            effectFragment.bitmapUpdateListener =
                    new BitmapUpdateListener(this);
            effectFragment.resourceBitmapListener =
                    new ResourceBitmapListener(this);
        }
        // mirrorEffectIndex presets the starting layout and is reset to 0, so a later launch does not
        // apply it again.
        if (MainActivity.mirrorEffectIndex == 1) {
            MainActivity.mirrorEffectIndex = 0;
            mirrorView.selectedIndex = 7;
            mirrorView.showOverlay = false;
            mirrorView.relayout(screenWidth, screenHeight, true);
            highlightMirrorButton(7);
        } else if (MainActivity.mirrorEffectIndex == 2) {
            mirrorView.selectedIndex = 0;
            mirrorView.showOverlay = false;
            mirrorView.relayout(screenWidth, screenHeight, true);
            highlightMirrorButton(0);
            MainActivity.mirrorEffectIndex = 0;
        } else if (MainActivity.mirrorEffectIndex == 3) {
            MainActivity.mirrorEffectIndex = 0;
            mirrorView.selectedIndex = 10;
            mirrorView.showOverlay = false;
            mirrorView.relayout(screenWidth, screenHeight, true);
            highlightMirrorButton(10);
            // The scroll is posted so it runs on the UI thread after the current layout pass, once
            // the scroll view has measured its content.
            HorizontalScrollView scrollView = findViewById(R.id.horizontalScrollView2);
            scrollView.post(new ScrollToEndRunnable(scrollView));
        }
        // Starts on the mirror panel; showPanel(0) returns early when the flipper already shows
        // child 0.
        showPanel(0);
    }

    @Override
    public final void onDestroy() {
        // Both bitmaps are recycled after super. drawPiece skips recycled bitmaps, so a late draw
        // does not try to paint them.
        super.onDestroy();
        if (sourceBitmap != null) {
            sourceBitmap.recycle();
        }
        if (filteredBitmap != null) {
            filteredBitmap.recycle();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Saves showText and textItems under the keys that onRestoreInstanceState reads back.
        super.onSaveInstanceState(outState);
        outState.putBoolean("show_text", showText);
        outState.putSerializable("text_data", textItems);
    }

    @Override
    public final void onRestoreInstanceState(Bundle outState) {
        // Runs after onCreate on recreation. A missing text_data entry falls back to an empty
        // list, so onDraw and the save task can always iterate it.
        super.onRestoreInstanceState(outState);
        showText = outState.getBoolean("show_text");
        if ((textItems = (ArrayList<TextItem>)
                outState.getSerializable("text_data")) == null) {
            textItems = new ArrayList<>();
        }
    }

    @Override
    public final void onResume() {
        // A native ad is shown only when the purchase flag is off, the network is up and the
        // mirror-screen ad type is enabled. Two preloaded ads alternate: slot 1 shows the first ad
        // and moves to 2, any other slot shows the second and moves back to 1. Each swap calls
        // loadNativeAd to refill. If the slot's ad is not loaded, the container keeps its current
        // content.
        super.onResume();
        if (!(getSharedPreferences("prefs", Context.MODE_PRIVATE).getBoolean("purchase", false))
                && ConnectionUtils.isNetworkAvailable(this)
                && AdConfig.isNativeAdEnabled(MyApp.nativeAdSwitch, AdConfig.NativeAdType.MIRROR_IMAGE_NATIVE)) {
            if (NativeAdManager.adSlot == 1) {
                if (NativeAdManager.firstNativeAd != null) {
                    final NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.native_ad_layout, null);
                    NativeAdManager.populateNativeAdView(NativeAdManager.firstNativeAd, adView);
                    ((FrameLayout) findViewById(R.id.nativeAdView)).removeAllViews();
                    ((FrameLayout) findViewById(R.id.nativeAdView)).addView(adView);
                    NativeAdManager.adSlot = 2;
                    NativeAdManager.loadNativeAd(this);
                }
            } else {
                if (NativeAdManager.secondNativeAd != null) {
                    final NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.native_ad_layout, null);
                    NativeAdManager.populateNativeAdView(NativeAdManager.secondNativeAd, adView);
                    ((FrameLayout) findViewById(R.id.nativeAdView)).removeAllViews();
                    ((FrameLayout) findViewById(R.id.nativeAdView)).addView(adView);
                    NativeAdManager.adSlot = 1;
                    NativeAdManager.loadNativeAd(this);
                }
            }
        } else {
            findViewById(R.id.native_ll).setVisibility(View.GONE);
        }
        // Whatever happened above, an empty ad container hides the whole strip so it takes no
        // space.
        if (((FrameLayout) findViewById(R.id.nativeAdView)).getChildCount() == 0) {
            findViewById(R.id.native_ll).setVisibility(View.GONE);
        }
    }

    /**
     * Renders the current layout offscreen and writes it as a JPEG. onPreExecute shows a progress
     * dialog, and doInBackground draws, saves and sets savedPath, which is null if writing fails.
     * onPostExecute closes the dialog and opens the result screen.
     */
    public final class SaveImageTask
            extends AsyncTask<Object, Object, Object> {
        public ProgressDialog progressDialog;
        public String savedPath = null;

        @Override
        @SuppressLint("WrongThread")
        public final Object doInBackground(Object... params) {
            // Relayouts the shared MirrorView at the export size and restores it at the end, so
            // the saved image keeps the on-screen arrangement at a different scale.
            MirrorView mirrorView = ActivityEditMirror.this.mirrorView;
            int width = ActivityEditMirror.this.screenWidth;
            int height = ActivityEditMirror.this.screenHeight;
            // Output size is limited by available memory and capped at 1080 on the short side.
            float size = Math.min(width, height);
            float upperScale = Math.min((int) Math.sqrt(MemoryUtils.getAvailableMemory() / 40.0), 1080);
            // For example, a 1080×2340 screen with upperScale 1080 gives size 1080 and scale 1.0.
            float scale = upperScale / size;
            Log.e("MirrorEditActivity", "upperScale" + upperScale);
            Log.e("MirrorEditActivity", "scale" + scale);
            float finalScale = 1.0f;
            // When ratioY is the larger value, the scale is divided by it. For example, at 4:4.3 a
            // scale of 1.0 becomes 1/4.3, about 0.233.
            if (ActivityEditMirror.this.ratioY > ActivityEditMirror.this.ratioX) {
                scale = scale * 1.0f / ActivityEditMirror.this.ratioY;
            }
            // A scale of zero or less, such as when upperScale truncates to 0, leaves finalScale
            // at 1.
            if (!(scale <= 0.0f)) {
                finalScale = scale;
            }
            Log.e("MirrorEditActivity", "scale" + finalScale);
            int scaledWidth = Math.round(width * finalScale);
            int scaledHeight = Math.round(height * finalScale);
            // The dragged source window is copied before relayout, because relayout builds new
            // pieces from freshly computed crop rects and would lose the user's drag.
            RectF selectedRect = new RectF(mirrorView.pieces[mirrorView.selectedIndex].source);
            mirrorView.relayout(scaledWidth, scaledHeight, false);
            // The output is the selected piece's bounds at export size, trimmed to even
            // dimensions. For example, a width of 1080.6 rounds to 1081 and is trimmed to 1080.
            int bitmapWidth = Math.round(mirrorView.pieces[mirrorView.selectedIndex].bounds.width());
            int bitmapHeight = Math.round(mirrorView.pieces[mirrorView.selectedIndex].bounds.height());
            if (bitmapWidth % 2 == 1) {
                bitmapWidth--;
            }
            if (bitmapHeight % 2 == 1) {
                bitmapHeight--;
            }
            Bitmap resultBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
            Canvas resultCanvas = new Canvas(resultBitmap);
            Matrix matrix = new Matrix();
            Log.e("MirrorEditActivity", "btmWidth " + bitmapWidth);
            Log.e("MirrorEditActivity", "btmHeight " + bitmapHeight);
            // Shifts by half the size difference between the scaled screen and the output bitmap.
            // For example, scaledWidth 1080 and bitmapWidth 1000 give dx −40.
            float dx = -(scaledWidth - bitmapWidth) / 2f;
            float dy = -(scaledHeight - bitmapHeight) / 2f;
            matrix.postTranslate(dx, dy);
            // The new piece gets the saved window back, and sourceRect is rounded from it because
            // drawPiece samples that integer rect.
            CropGeometry piece = mirrorView.pieces[mirrorView.selectedIndex];
            piece.source.set(selectedRect);
            piece.source.round(piece.sourceRect);
            // The filtered bitmap is used when present, matching what onDraw shows.
            if (filteredBitmap == null) {
                mirrorView.drawPiece(resultCanvas, sourceBitmap, piece, matrix);
            } else {
                mirrorView.drawPiece(resultCanvas, filteredBitmap, piece, matrix);
            }
            // The 3D frame is drawn over the piece bounds with the same shift, but only when the
            // frame is active and its bitmap is usable.
            if (mirrorView.showOverlay && mirrorView.mirrorBitmap != null && !mirrorView.mirrorBitmap.isRecycled()) {
                resultCanvas.setMatrix(matrix);
                try {
                    resultCanvas.drawBitmap(mirrorView.mirrorBitmap, null, piece.bounds, mirrorView.bitmapPaint);
                } catch (RuntimeException e) {
                    Log.e("CanvasError", "Failed to draw bitmap: " + e.getMessage());
                }
            }
            // Each item's own matrix is scaled by finalScale and then shifted by dx and dy,
            // carrying its on-screen placement onto the output. Text is drawn here whether or not
            // showText is set.
            if (textItems != null) {
                for (int i = 0; i < textItems.size(); i++) {
                    Matrix textMatrix = new Matrix();
                    textMatrix.set(textItems.get(i).matrix);
                    textMatrix.postScale(finalScale, finalScale);
                    textMatrix.postTranslate(dx, dy);
                    resultCanvas.setMatrix(textMatrix);
                    resultCanvas.drawText(textItems.get(i).text, textItems.get(i).x, textItems.get(i).y, textItems.get(i).paint);
                }
            }
            // overlayBitmap is drawn last, above the text, in the same order as onDraw.
            if (mirrorView.overlayBitmap != null && !mirrorView.overlayBitmap.isRecycled()) {
                resultCanvas.setMatrix(matrix);
                resultCanvas.drawBitmap(mirrorView.overlayBitmap, null, piece.bounds, mirrorView.bitmapPaint);
            }
            // The file name is the current time in milliseconds. The path is built by plain
            // concatenation, so the directory string must supply the separators around it.
            String fileName = String.valueOf(System.currentTimeMillis());
            String path = Environment.getExternalStorageDirectory()
                    .toString()
                    + ActivityEditMirror.this.getString(R.string.directory)
                    + fileName
                    + ".jpg";
            // The mkdirs result is ignored; a missing folder surfaces as the IOException below.
            new File(path).getParentFile().mkdirs();
            // JPEG quality 90. try-with-resources closes the stream even when compress or flush
            // fails.
            try (FileOutputStream out = new FileOutputStream(path)) {
                resultBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.flush();
            } catch (IOException e) {
                e.printStackTrace();
                // Nothing was written, so no result screen opens for it.
                path = null;
            }
            resultBitmap.recycle();
            // Returns to the screen size with the saved drag restored, so the live view matches
            // what it showed before saving. No redraw is requested, because nothing visible
            // changes.
            mirrorView.relayout(width, height, false);
            CropGeometry restoredPiece = mirrorView.pieces[mirrorView.selectedIndex];
            restoredPiece.source.set(selectedRect);
            restoredPiece.source.round(restoredPiece.sourceRect);
            // Read by onPostExecute on the UI thread after this method returns.
            savedPath = path;
            return null;
        }

        @Override
        public final void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    progressDialog.cancel();
                }
            }
            if (savedPath != null) {
                ActivityResult.openAfterSave(ActivityEditMirror.this, savedPath);
                new MediaScanner(getApplicationContext(), new File(savedPath));
            }
        }

        @Override
        public final void onPreExecute() {
            progressDialog = new ProgressDialog(ActivityEditMirror.this);
            progressDialog.setMessage("Saving image ...");
            progressDialog.show();
        }
    }

    /**
     * Draws one CropGeometry piece, chosen by selectedIndex. Each piece names a source window and
     * target rects with transforms, and drawPiece paints the same window into each target. The
     * compute methods size the rects for the outer ratio, layoutPieces wraps them into pieces, and
     * touch drags move the selected piece's source window.
     */
    public final class MirrorView
            extends View {
        public static final int ZERO_INDEX = 0;
        public final int backgroundColor = getResources().getColor(R.color.text_white);
        /**
         * Indexes 0 to 14 belong to the mirror buttons, and 16 to 19 are reached only through
         * applyMirror3d. Slots 3 and 15 hold the same piece.
         */
        public final CropGeometry[] pieces = new CropGeometry[20];
        /**
         * Reset to identity by setupFlipMatrices. It is used for every on-screen draw and handed
         * to the text overlay.
         */
        public final Matrix baseMatrix = new Matrix();
        /**
         * Anti-aliasing, filtering and dithering are set in the constructor. The save task also
         * uses this paint.
         */
        public final Paint bitmapPaint = new Paint();
        /**
         * White paint for the masks that onDraw draws outside the piece bounds when text is shown.
         */
        public final Paint guidePaint;
        /**
         * Pixel size of the source bitmap, used as the crop limits and as the drag clamp limits.
         */
        public final int sourceHeight;
        public final int sourceWidth;
        /**
         * Index into pieces that onDraw, onTouchEvent and the save task all use.
         */
        public int selectedIndex = ZERO_INDEX;
        /**
         * The 3D frame decoded by applyMirror3d. It is drawn over the piece bounds only while
         * showOverlay is true.
         */
        public Bitmap mirrorBitmap;
        public boolean showOverlay = false;
        /**
         * Drawn last over the piece bounds whenever it is set and not recycled, independent of
         * showOverlay.
         */
        public Bitmap overlayBitmap;
        /**
         * Set on ACTION_DOWN from the touched screen half; they flip the drag direction for the
         * rest of the gesture.
         */
        public boolean flipHorizontal;
        public boolean flipVertical;
        /**
         * Pointer position from the last down or move, used to compute each move's delta.
         */
        public float previousX;
        public float previousY;
        /**
         * Crop modes chosen by computeColumnRects, computeRowRects and computeGridRects, which
         * layoutPieces passes into the pieces.
         */
        public int cropMode;
        public int layoutMode;
        public int orientation;
        public RectF halfRect;
        public CropGeometry topLeftMirroredFourWays;
        public CropGeometry topRightMirroredFourWays;
        public CropGeometry bottomMirroredToTop;
        public CropGeometry topRotatedToBottom;
        public RectF topRightRect;
        public RectF columnBounds;
        public RectF rowSource;
        public CropGeometry bottomRightMirroredFourWays;
        public CropGeometry bottomLeftMirroredFourWays;
        public RectF leftRect;
        public RectF rowBounds;
        public RectF rightRect;
        public RectF gridBounds;
        public RectF topRect;
        public CropGeometry topRepeatedToBottom;
        public RectF bottomLeftRect;
        public CropGeometry leftRepeatedToRight;
        public RectF topLeftRect;
        public CropGeometry topMirroredToBottom;
        public CropGeometry leftMirroredToRight;
        public CropGeometry rightMirroredToLeft;
        public CropGeometry quarterLayout2;
        public CropGeometry bottomLeftDiagonalMirrored;
        public CropGeometry quarterLayout3;
        public CropGeometry quarterLayout1;
        public RectF bottomRightRect;
        public CropGeometry topLeftDiagonalMirrored;
        public CropGeometry leftColumnMirroredToRight;
        public RectF columnSource;
        public RectF bottomRect;
        public CropGeometry leftRotatedToRight;
        public RectF quarterRect4;
        public RectF quarterRect3;
        public RectF quarterRect2;
        public RectF quarterRect1;
        public RectF gridSource;
        /**
         * Scratch matrices reused on every draw, so onDraw does not allocate.
         */
        public final Matrix textMatrix = new Matrix();
        public final Matrix pieceMatrix1 = new Matrix();
        public final Matrix pieceMatrix2 = new Matrix();
        public final Matrix pieceMatrix3 = new Matrix();

        /**
         * sourceWidth and sourceHeight are the source bitmap's pixel size, not the view's. The rects
         * must be computed before layoutPieces, which reads all of them and the three mode fields.
         */
        public MirrorView(Context context, int width, int height) {
            super(context);
            sourceWidth = sourceBitmap.getWidth();
            sourceHeight = sourceBitmap.getHeight();
            setupFlipMatrices(width, height);
            computeRowRects(width, height);
            computeColumnRects(width, height);
            computeGridRects(width, height);
            layoutPieces();
            bitmapPaint.setAntiAlias(true);
            bitmapPaint.setFilterBitmap(true);
            bitmapPaint.setDither(true);
            guidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            guidePaint.setColor(getResources().getColor(R.color.text_white));
        }

        /**
         * Each flip scales by −1 and then translates by the size, mapping a coordinate c to size −
         * c. For example, with width 1080, x 100 maps to 980. baseMatrix is also reset to identity
         * here.
         */
        public final void setupFlipMatrices(int width, int height) {
            baseMatrix.reset();
            flipXMatrix.reset();
            flipXMatrix.postScale(-1, 1);
            flipXMatrix.postTranslate(width, 0);
            flipYMatrix.reset();
            flipYMatrix.postScale(1, -1);
            flipYMatrix.postTranslate(0, height);
            flipXYMatrix.reset();
            flipXYMatrix.postScale(-1, -1);
            flipXYMatrix.postTranslate(width, height);
        }

        // Two cells side by side, plus four quarter-width cells over the same area.
        public final void computeRowRects(int width, int height) {
            float cellHeight;
            float cellWidth;
            float cellTop;
            float cellLeft = 0.0f;
            cellWidth = width / 2.0f;
            // ratio is the total row height at full width. For example, 1080×1920 at 1:1 gives
            // 1080, so cellTop is 420 and each cell is 540 wide.
            float ratio = (ratioY / ratioX) * width;
            cellTop = 0.0f;
            // When the row would be too tall, height becomes the limit, the cell width follows
            // from it and cellLeft centres the pair. For example, 1080×1000 at 1:1 gives cellWidth
            // 500 and cellLeft 40.
            if (ratio > height) {
                ratio = height;
                cellWidth = (ratioX / ratioY) * height / 2.0f;
                cellLeft = width / 2.0f - cellWidth;
            } else {
                cellTop = (height - ratio) / 2.0f;
            }
            cellHeight = ratio;
            leftRect = new RectF(cellLeft, cellTop, cellWidth + cellLeft, cellTop + cellHeight);
            rightRect = new RectF(cellWidth + cellLeft, cellTop, ((cellWidth + cellLeft) + cellWidth), cellTop + cellHeight);
            rowBounds = new RectF(cellLeft, cellTop, rightRect.right, cellTop + cellHeight);
            float cropLeft = 0, cropTop = 0.0f, cropRight = sourceWidth, cropBottom = sourceHeight;
            layoutMode = 1;
            // Source crop: rowSource gets the aspect of one cell, ratioX/2 : ratioY. Example: a
            // 2000×1500 source at 1:1 keeps 750×1500 from x = 625. Cropping the sides gives
            // layoutMode 1; cropping top and bottom gives layoutMode 4.
            if (sourceHeight * ratioX <= ratioY * 2 * sourceWidth) {
                cropLeft = (sourceWidth - ratioX / ratioY * sourceHeight / 2.0f) / 2.0f;
                cropRight = ratioX / ratioY * sourceHeight / 2.0f + cropLeft;
            } else {
                cropTop = ((sourceHeight - ((ratioY / ratioX) * (sourceWidth * 2))) / 2.0f);
                cropBottom = cropTop + ((ratioY / ratioX) * (sourceWidth * 2));
                layoutMode = 4;
            }
            rowSource = new RectF(cropLeft, cropTop, cropRight, cropBottom);
            // The left half of rowSource is the source for the quarter layouts. In the 2000×1500
            // example at 1:1, it spans x from 625 to 1000.
            halfRect = new RectF(cropLeft, cropTop, (cropLeft + ((cropRight - cropLeft) / 2)), cropBottom);
            // The four quarter cells are each half a cell wide and together span the row. For
            // example, 540-wide cells give 270-wide quarters.
            float quarterWidth = cellWidth / 2.0f;
            quarterRect1 = new RectF(cellLeft, cellTop, cellLeft + quarterWidth, cellTop + cellHeight);
            quarterRect2 = new RectF(quarterRect1.right, cellTop, quarterRect1.right + quarterWidth, cellTop + cellHeight);
            quarterRect3 = new RectF(quarterRect2.right, cellTop, quarterRect2.right + quarterWidth, cellTop + cellHeight);
            quarterRect4 = new RectF(quarterRect3.right, cellTop, quarterRect3.right + quarterWidth, cellTop + cellHeight);
        }

        // Two by two grid of cells.
        public final void computeGridRects(int width, int height) {
            float gridTop, lowerTop;
            float cellWidth, cellLeft = 0.0f;
            cellWidth = width / 2.0f;
            // One cell's height for half-width cells. For example, 1080×1920 at 1:1 gives 540,
            // gridTop 420 and a grid spanning y from 420 to 1500.
            float cellHeight = (ratioY / ratioX) * width / 2.0f;
            // Clamped only when a single cell is taller than the whole height; the cell width and
            // left edge then shrink as in computeRowRects.
            if (cellHeight > height) {
                cellHeight = height;
                cellWidth = (ratioX / ratioY) * height / 2.0f;
                cellLeft = width / 2.0f - cellWidth;
            }
            gridTop = (height - (cellHeight * 2.0f)) / 2.0f;
            lowerTop = gridTop + cellHeight;
            topLeftRect = new RectF(cellLeft, gridTop, cellLeft + cellWidth, gridTop + cellHeight);
            topRightRect = new RectF(topLeftRect.right, gridTop, topLeftRect.right + cellWidth, gridTop + cellHeight);
            bottomLeftRect = new RectF(cellLeft, lowerTop, cellLeft + cellWidth, lowerTop + cellHeight);
            bottomRightRect = new RectF(bottomLeftRect.right, lowerTop, bottomLeftRect.right + cellWidth, lowerTop + cellHeight);
            gridBounds = new RectF(cellLeft, gridTop, topRightRect.right, bottomLeftRect.bottom);
            float cropLeft = 0, cropTop = 0.0f, cropRight = sourceWidth, cropBottom = sourceHeight;
            orientation = 1;
            // gridSource is a crop of the source at ratioX:ratioY. Cropping the sides gives
            // orientation 1, and cropping top and bottom gives orientation 0.
            if (sourceHeight * ratioX <= ratioY * sourceWidth) {
                cropLeft = (sourceWidth - ratioX / ratioY * sourceHeight) / 2.0f;
                cropRight = ratioX / ratioY * sourceHeight + cropLeft;
            } else {
                cropTop = ((sourceHeight - (((ratioY / ratioX) * sourceWidth))) / 2.0f);
                cropBottom = cropTop + ((ratioY / ratioX) * sourceWidth);
                orientation = 0;
            }
            gridSource = new RectF(cropLeft, cropTop, cropRight, cropBottom);
        }

        // Two cells stacked vertically.
        public final void computeColumnRects(int width, int height) {
            float top, cellWidth, cellLeft = 0.0f;
            cellWidth = width;
            // Cells take the full width, each half the ratio height. For example, 1080×1920 at 1:1
            // gives cellHeight 540, topRect y from 420 to 960 and bottomRect from 960 to 1500.
            float cellHeight = (ratioY / ratioX) * width / 2.0f;
            if (cellHeight > height) {
                cellHeight = height;
                cellWidth = (ratioX / ratioY) * height / 2.0f;
                cellLeft = (width / 2.0f) - cellWidth;
            }
            top = (height - (cellHeight * 2.0f)) / 2.0f;
            topRect = new RectF(cellLeft, top, cellWidth + cellLeft, top + cellHeight);
            bottomRect = new RectF(cellLeft, topRect.bottom, topRect.right, cellHeight + topRect.bottom);
            columnBounds = new RectF(cellLeft, top, topRect.right, bottomRect.bottom);
            cropMode = 0;
            float cropLeft = 0.0f;
            float cropTop;
            float cropRight = sourceWidth;
            float cropBottom = sourceHeight;
            // columnSource has the aspect of one wide cell, 2·ratioX : ratioY. Example: a 2000×1500
            // source at 1:1 keeps 2000×1000 from y = 250 with cropMode 0. Cropping the sides
            // instead sets cropMode 5.
            if (ratioX * 2.0f * sourceHeight > sourceWidth * ratioY) {
                cropTop = (sourceHeight - ratioY / ratioX * sourceWidth / 2.0f) / 2.0f;
                cropBottom = ratioY / ratioX * sourceWidth / 2.0f + cropTop;
            } else {
                cropLeft = (sourceWidth - ratioX / ratioY * (sourceHeight * 2)) / 2.0f;
                cropRight = ratioX / ratioY * (sourceHeight * 2) + cropLeft;
                cropMode = 5;
                cropTop = 0.0f;
            }
            columnSource = new RectF(cropLeft, cropTop, cropRight, cropBottom);
        }

        /**
         * Paints piece.sourceRect of the bitmap into two targets, or four when pointCount is 4,
         * each under its own transform combined with matrix. The canvas matrix is set before the
         * null check, so it stays set even when nothing is drawn. Each draw has its own try block,
         * so one failure does not stop the others.
         */
        public final void drawPiece(Canvas canvas, Bitmap bitmap, CropGeometry piece, Matrix matrix) {
            canvas.setMatrix(matrix);
            if (bitmap == null || bitmap.isRecycled()) {
                return;
            }

            try {
                canvas.drawBitmap(bitmap, piece.sourceRect, piece.destination, bitmapPaint);
            } catch (RuntimeException e) {
                Log.e("CanvasError", "Failed to draw bitmap: " + e.getMessage());
            }
            pieceMatrix1.set(piece.transform);
            // postConcat applies the piece transform first and the outer matrix after. For
            // example, with flipXMatrix at width 1080 and a dx of −40, x 100 maps to 980 and then
            // to 940.
            pieceMatrix1.postConcat(matrix);
            canvas.setMatrix(pieceMatrix1);
            try {
                canvas.drawBitmap(bitmap, piece.sourceRect, piece.transformDestination, bitmapPaint);
            } catch (RuntimeException e) {
                Log.e("CanvasError", "Failed to draw bitmap: " + e.getMessage());
            }
            // Four-target pieces add the start and end copies, each with its own matrix and rect.
            if (piece.pointCount == 4) {
                pieceMatrix2.set(piece.startMatrix);
                pieceMatrix2.postConcat(matrix);
                canvas.setMatrix(pieceMatrix2);
                try {
                    canvas.drawBitmap(bitmap, piece.sourceRect, piece.startRect, bitmapPaint);
                } catch (RuntimeException e) {
                    Log.e("CanvasError", "Failed to draw bitmap: " + e.getMessage());
                }
                pieceMatrix3.set(piece.endMatrix);
                pieceMatrix3.postConcat(matrix);
                canvas.setMatrix(pieceMatrix3);
                try {
                    canvas.drawBitmap(bitmap, piece.sourceRect, piece.endRect, bitmapPaint);
                } catch (RuntimeException e) {
                    Log.e("CanvasError", "Failed to draw bitmap: " + e.getMessage());
                }
            }
        }


        /**
         * Builds every piece anew from the current rects and flip matrices, so it must run after
         * setupFlipMatrices and the three compute methods. Ten-argument pieces use the grid or
         * quarter rects with three transforms; six-argument pieces use a row or column pair with
         * one.
         */
        public final void layoutPieces() {
            leftColumnMirroredToRight = new CropGeometry(gridSource, topLeftRect, topLeftRect, bottomLeftRect,
                    bottomLeftRect, flipXMatrix, baseMatrix, flipXMatrix, orientation, gridBounds);
            topLeftDiagonalMirrored = new CropGeometry(gridSource, topLeftRect, bottomRightRect, topLeftRect,
                    bottomRightRect, flipXMatrix, flipXMatrix, baseMatrix, orientation, gridBounds);
            bottomLeftDiagonalMirrored = new CropGeometry(gridSource, bottomLeftRect, topRightRect, bottomLeftRect,
                    topRightRect, flipXMatrix, flipXMatrix, baseMatrix, orientation, gridBounds);
            topLeftMirroredFourWays = new CropGeometry(gridSource, topLeftRect, topLeftRect, topLeftRect,
                    topLeftRect, flipXMatrix, flipYMatrix, flipXYMatrix, orientation, gridBounds);
            topRightMirroredFourWays = new CropGeometry(gridSource, topRightRect, topRightRect, topRightRect,
                    topRightRect, flipXMatrix, flipYMatrix, flipXYMatrix,
                    ((orientation == 0) ? 0 : 4), gridBounds);
            bottomLeftMirroredFourWays = new CropGeometry(gridSource, bottomLeftRect, bottomLeftRect, bottomLeftRect,
                    bottomLeftRect, flipXMatrix, flipYMatrix, flipXYMatrix,
                    ((orientation == 1) ? 1 : 3), gridBounds);
            bottomRightMirroredFourWays = new CropGeometry(gridSource,
                    bottomRightRect, bottomRightRect, bottomRightRect,
                    bottomRightRect, flipXMatrix, flipYMatrix, flipXYMatrix,
                    ((orientation == 0) ? 3 : 4), gridBounds);

            leftMirroredToRight = new CropGeometry(rowSource, leftRect, leftRect,
                    flipXMatrix, layoutMode, rowBounds);
            rightMirroredToLeft = new CropGeometry(rowSource, rightRect, rightRect,
                    flipXMatrix, ((layoutMode == 0) ? 0 : 4), rowBounds);
            topMirroredToBottom = new CropGeometry(columnSource, topRect, topRect,
                    flipYMatrix, cropMode, columnBounds);
            bottomMirroredToTop = new CropGeometry(columnSource, bottomRect, bottomRect,
                    flipYMatrix, ((cropMode == 1) ? 1 : (cropMode == 5) ? 5 : 3),
                    columnBounds);
            leftRepeatedToRight = new CropGeometry(rowSource, leftRect, rightRect,
                    identityMatrix, layoutMode, rowBounds);
            topRepeatedToBottom = new CropGeometry(columnSource, topRect, bottomRect,
                    identityMatrix, cropMode, columnBounds);
            leftRotatedToRight = new CropGeometry(rowSource, leftRect, leftRect,
                    flipXYMatrix, layoutMode, rowBounds);
            topRotatedToBottom = new CropGeometry(columnSource, topRect, topRect,
                    flipXYMatrix, cropMode, columnBounds);
            // The quarter layouts all crop from halfRect and combine baseMatrix with two
            // flipXMatrix copies across different quarter cells.
            quarterLayout1 = new CropGeometry(halfRect, quarterRect1, quarterRect3, quarterRect3, quarterRect1, baseMatrix, flipXMatrix, flipXMatrix, layoutMode, rowBounds);
            quarterLayout2 = new CropGeometry(halfRect, quarterRect2, quarterRect4, quarterRect2, quarterRect4, baseMatrix, flipXMatrix, flipXMatrix, layoutMode, rowBounds);
            quarterLayout3 = new CropGeometry(halfRect, quarterRect1, quarterRect2, quarterRect2, quarterRect1, baseMatrix, flipXMatrix, flipXMatrix, layoutMode, rowBounds);
            // Kept only in pieces[19], so it can be selected only through a 3D frame index from 20
            // to 23.
            CropGeometry quarterLayout4 = new CropGeometry(halfRect, quarterRect4, quarterRect3, quarterRect3, quarterRect4, baseMatrix, flipXMatrix, flipXMatrix, layoutMode, rowBounds);
            // These assignments give the index order that clickHandler and applyMirror3d select
            // by.
            pieces[0] = leftMirroredToRight;
            pieces[1] = rightMirroredToLeft;
            pieces[2] = topMirroredToBottom;
            pieces[3] = bottomMirroredToTop;
            pieces[4] = topLeftMirroredFourWays;
            pieces[5] = topRightMirroredFourWays;
            pieces[6] = bottomLeftMirroredFourWays;
            pieces[7] = bottomRightMirroredFourWays;
            pieces[8] = leftRepeatedToRight;
            pieces[9] = topRepeatedToBottom;
            pieces[10] = leftRotatedToRight;
            pieces[11] = topRotatedToBottom;
            pieces[12] = leftColumnMirroredToRight;
            pieces[13] = topLeftDiagonalMirrored;
            pieces[14] = bottomLeftDiagonalMirrored;
            pieces[15] = bottomMirroredToTop;
            pieces[16] = quarterLayout1;
            pieces[17] = quarterLayout2;
            pieces[18] = quarterLayout3;
            pieces[19] = quarterLayout4;
        }

        /**
         * Repeats the constructor's steps for a new size or ratio. Because every piece is rebuilt,
         * any dragged source window returns to its computed crop.
         */
        public final void relayout(int width, int height, boolean redraw) {
            setupFlipMatrices(width, height);
            computeRowRects(width, height);
            computeColumnRects(width, height);
            computeGridRects(width, height);
            layoutPieces();
            // Callers pass false when they redraw themselves afterwards or are rendering
            // offscreen.
            if (redraw) {
                postInvalidate();
            }
        }

        @Override
        public final void onDraw(Canvas canvas) {
            canvas.drawColor(backgroundColor);
            if (ActivityEditMirror.this.filteredBitmap == null) {
                drawPiece(canvas, sourceBitmap, pieces[selectedIndex], baseMatrix);
            } else {
                drawPiece(canvas, ActivityEditMirror.this.filteredBitmap, pieces[selectedIndex], baseMatrix);
            }
            if (showOverlay && mirrorBitmap != null && !mirrorBitmap.isRecycled()) {
                canvas.setMatrix(baseMatrix);
                try {
                    canvas.drawBitmap(mirrorBitmap, null, pieces[selectedIndex].bounds, bitmapPaint);
                } catch (RuntimeException e) {
                    Log.e("CanvasError", "Failed to draw bitmap: " + e.getMessage());
                }
            }
            // After each item, four white rects cover everything outside the piece bounds, so text
            // running past the bounds is hidden as it is in the saved crop. The rects span
            // screenWidth and screenHeight.
            if (showText) {
                for (int i = 0; i < textItems.size(); i++) {
                    textMatrix.set(textItems.get(i).matrix);
                    textMatrix.postConcat(baseMatrix);
                    canvas.setMatrix(textMatrix);
                    canvas.drawText(textItems.get(i).text, textItems.get(i).x, textItems.get(i).y, textItems.get(i).paint);
                    canvas.setMatrix(baseMatrix);
                    canvas.drawRect(0, 0, pieces[selectedIndex].bounds.left, screenHeight, guidePaint);
                    canvas.drawRect(0, 0, screenWidth, pieces[selectedIndex].bounds.top, guidePaint);
                    canvas.drawRect(pieces[selectedIndex].bounds.right, 0, screenWidth, screenHeight, guidePaint);
                    canvas.drawRect(0, pieces[selectedIndex].bounds.bottom, screenWidth, screenHeight, guidePaint);
                }
            }
            if (overlayBitmap != null && !overlayBitmap.isRecycled()) {
                canvas.setMatrix(baseMatrix);
                try {
                    canvas.drawBitmap(overlayBitmap, null, pieces[selectedIndex].bounds, bitmapPaint);
                } catch (RuntimeException e) {
                    Log.e("CanvasError", "Failed to draw bitmap: " + e.getMessage());
                }
            }
            super.onDraw(canvas);
        }

        @Override
        @SuppressLint("ClickableViewAccessibility")
        public final boolean onTouchEvent(MotionEvent event) {
            final float x = event.getX();
            final float y = event.getY();
            switch (event.getAction()) {
                // The source window moves by the finger delta since the last event.
                case MotionEvent.ACTION_MOVE:
                    CropGeometry piece = pieces[selectedIndex];
                    RectF source = piece.source;
                    float dx = x - previousX;
                    float dy = y - previousY;
                    // Drag the source window vertically or horizontally depending on the piece.
                    switch (piece.padding) {
                        case 0:
                        case 3:
                            // Padding 3 reverses the vertical drag, and a touch that started in
                            // the upper half reverses it again. For example, dy 12 with padding 3
                            // and flipVertical set stays 12.
                            if (piece.padding == 3) {
                                dy *= -1;
                            }
                            if (flipVertical && piece.padding != 4) {
                                dy *= -1;
                            }

                            float top = source.top;
                            // Clamp so the window stays inside the source bitmap. Example: top 10
                            // with dy -25 becomes dy -10, leaving top at 0. The bottom is clamped
                            // to sourceHeight the same way.
                            if (top + dy < 0) {
                                dy = -top;
                            }

                            float bot = source.bottom;
                            if (bot + dy >= sourceHeight) {
                                dy = sourceHeight - bot;
                            }

                            // Both edges move by the same amount, so the window keeps its size.
                            source.top += dy;
                            source.bottom += dy;
                            break;
                        case 1:
                        case 4:
                        case 5:
                            // Padding 4 reverses the horizontal drag, and a touch that started in
                            // the left half reverses it again. The clamps then keep the window
                            // inside the source. For example, left 5 with dx −20 becomes dx −5.
                            if (piece.padding == 4) {
                                dx *= -1;
                            }
                            if (flipHorizontal && piece.padding != 5) {
                                dx *= -1;
                            }

                            float l = source.left;
                            if (l + dx < 0) {
                                dx = -l;
                            }

                            float r = source.right;
                            if (r + dx >= sourceWidth) {
                                dx = sourceWidth - r;
                            }
                            source.left += dx;
                            source.right += dx;
                            break;
                        case 2:
                            break;
                    }
                    // sourceRect is the integer rect that drawPiece actually samples, so without
                    // this rounding the move would not show.
                    source.round(piece.sourceRect);
                    previousX = x;
                    previousY = y;
                    break;
                // Record which half of the screen was touched and the starting point for the first
                // move delta.
                case MotionEvent.ACTION_DOWN:
                    final int halfWidth = screenWidth / 2, halfHeight = screenHeight / 2;
                    // A touch left of centre sets flipHorizontal and one above centre sets
                    // flipVertical. For example, on a 1080-wide screen, x 300 sets flipHorizontal.
                    flipHorizontal = x < halfWidth;
                    flipVertical = y < halfHeight;
                    previousX = x;
                    previousY = y;
                    break;
            }
            postInvalidate();
            return true;
        }
    }

    /**
     * Asks the platform media scanner to index one saved file. The constructor connects, the scan
     * starts once the connection is up, and the connection closes when that scan completes.
     */
    public final class MediaScanner
            implements MediaScannerConnection.MediaScannerConnectionClient {
        public final String imagePath;
        public final MediaScannerConnection scanner;

        public MediaScanner(Context context, File file) {
            imagePath = file.getAbsolutePath();
            scanner = new MediaScannerConnection(context, this);
            scanner.connect();
        }

        @Override
        public final void onMediaScannerConnected() {
            // A null MIME type lets the scanner infer the type from the file extension.
            scanner.scanFile(imagePath, null);
        }

        @Override
        public final void onScanCompleted(String path, Uri uri) {
            // Disconnects after the single scan, so the connection stays open only for one file.
            scanner.disconnect();
        }
    }
}
