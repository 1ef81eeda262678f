/*
 * Handles a tap on an effects-list row by turning the row's position into a fixed pair of saved
 * preferences and a gallery selection count, then opening the gallery when a permission check
 * passes. The position is read from the view holder at click time, so one handler per holder stays
 * correct as the holder is rebound. The adapter's clickListener must be a MainActivity, whose
 * galleryViewModel, permission check and openGallery this code drives directly. Positions 0 to 14
 * are mapped; any other position only shows a toast.
 */
package ui.collage;

import android.view.View;
import android.widget.Toast;

import app.analytics.FirebaseEventHelper;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.MainActivity;
import app.nativeads.PrefsHelper;
import utils.PrefsChecker;

public final class EffectClickHandler implements View.OnClickListener {
    /**
     * Source of the click listener; only its clickListener field is read.
     */
    public final EffectsAdapter adapter;
    /**
     * The row's holder; its current adapter position picks the case below.
     */
    public final EffectsAdapter.EffectViewHolder holder;

    @Override
    public final void onClick(View it) {
        EffectsAdapter effectsAdapter = this.adapter;
        // RecyclerView gives NO_POSITION (-1) while the holder has no valid position, which falls
        // to the default case.
        int item = this.holder.getAdapterPosition();
        EffectsAdapter.EffectClickListener listener = effectsAdapter.clickListener;
        // Throws ClassCastException if the listener passed to EffectsAdapter is not a
        // MainActivity.
        MainActivity activity = (MainActivity) listener;
        // Logged on every tap before the position is checked, so unmapped positions are logged
        // too.
        FirebaseEventHelper.logEvent(activity, "Layout_of_collage");
        // Cases follow the order of EffectsAdapter.images, so reordering that list changes which
        // settings a row applies.
        switch (item) {
            // Position 0 saves collageSelectedPosition 10 and SelectCollage 3 and lets the gallery
            // pick 3 images; in every case the SelectCollage value and the selection count are
            // equal.
            case 0:
                PrefsHelper.create(activity).saveInt("collageSelectedPosition", 10);
                PrefsHelper.create(activity).saveInt("SelectCollage", 3);
                activity.galleryViewModel.setSelectionCount(3);
                // The gallery opens only when this returns true; otherwise the tap ends with the
                // preferences and count already saved.
                if (PrefsChecker.storeModuleAndCheckPermission(activity.galleryViewModel, activity, "specialLayouts")) {
                    activity.openGallery(false, false);
                    break;
                }
                break;
            case 1:
                PrefsHelper.create(activity).saveInt("collageSelectedPosition", 1);
                PrefsHelper.create(activity).saveInt("SelectCollage", 3);
                activity.galleryViewModel.setSelectionCount(3);
                if (PrefsChecker.storeModuleAndCheckPermission(activity.galleryViewModel, activity, "specialLayouts")) {
                    activity.openGallery(false, false);
                    break;
                }
                break;
            case 2:
                PrefsHelper.create(activity).saveInt("collageSelectedPosition", 7);
                PrefsHelper.create(activity).saveInt("SelectCollage", 4);
                activity.galleryViewModel.setSelectionCount(4);
                if (PrefsChecker.storeModuleAndCheckPermission(activity.galleryViewModel, activity, "specialLayouts")) {
                    activity.openGallery(false, false);
                    break;
                }
                break;
            case 3:
                PrefsHelper.create(activity).saveInt("collageSelectedPosition", 5);
                PrefsHelper.create(activity).saveInt("SelectCollage", 5);
                activity.galleryViewModel.setSelectionCount(5);
                if (PrefsChecker.storeModuleAndCheckPermission(activity.galleryViewModel, activity, "specialLayouts")) {
                    activity.openGallery(false, false);
                    break;
                }
                break;
            case 4:
                PrefsHelper.create(activity).saveInt("collageSelectedPosition", 8);
                PrefsHelper.create(activity).saveInt("SelectCollage", 4);
                activity.galleryViewModel.setSelectionCount(4);
                if (PrefsChecker.storeModuleAndCheckPermission(activity.galleryViewModel, activity, "specialLayouts")) {
                    activity.openGallery(false, false);
                    break;
                }
                break;
            // Positions 4 and 5 save the same collageSelectedPosition, 8, and differ only in the
            // count, 4 versus 3.
            case 5:
                PrefsHelper.create(activity).saveInt("collageSelectedPosition", 8);
                PrefsHelper.create(activity).saveInt("SelectCollage", 3);
                activity.galleryViewModel.setSelectionCount(3);
                if (PrefsChecker.storeModuleAndCheckPermission(activity.galleryViewModel, activity, "specialLayouts")) {
                    activity.openGallery(false, false);
                    break;
                }
                break;
            case 6:
                PrefsHelper.create(activity).saveInt("collageSelectedPosition", 6);
                PrefsHelper.create(activity).saveInt("SelectCollage", 2);
                activity.galleryViewModel.setSelectionCount(2);
                if (PrefsChecker.storeModuleAndCheckPermission(activity.galleryViewModel, activity, "specialLayouts")) {
                    activity.openGallery(false, false);
                    break;
                }
                break;
            // Unlike the other cases, this one clears the current gallery selection, removes the
            // specialLayouts key itself instead of going through PrefsChecker, and gates the
            // gallery on checkStoragePermissions alone.
            case 7:
                PrefsHelper.create(activity).saveInt("SelectCollage", 5);
                activity.galleryViewModel.setSelectionCount(5);
                activity.galleryViewModel.clearSelection();
                PrefsHelper.create(activity).saveInt("collageSelectedPosition", 1);
                PrefsHelper.create(activity).remove("specialLayouts");
                if (activity.checkStoragePermissions()) {
                    activity.openGallery(false, false);
                    break;
                }
                break;
            case 8:
                PrefsHelper.create(activity).saveInt("collageSelectedPosition", 6);
                PrefsHelper.create(activity).saveInt("SelectCollage", 5);
                activity.galleryViewModel.setSelectionCount(5);
                if (PrefsChecker.storeModuleAndCheckPermission(activity.galleryViewModel, activity, "specialLayouts")) {
                    activity.openGallery(false, false);
                    break;
                }
                break;
            case 9:
                PrefsHelper.create(activity).saveInt("collageSelectedPosition", 6);
                PrefsHelper.create(activity).saveInt("SelectCollage", 1);
                activity.galleryViewModel.setSelectionCount(1);
                if (PrefsChecker.storeModuleAndCheckPermission(activity.galleryViewModel, activity, "specialLayouts")) {
                    activity.openGallery(false, false);
                    break;
                }
                break;

            case 10:
                PrefsHelper.create(activity).saveInt("collageSelectedPosition", 3);
                PrefsHelper.create(activity).saveInt("SelectCollage", 1);
                activity.galleryViewModel.setSelectionCount(1);
                if (PrefsChecker.storeModuleAndCheckPermission(activity.galleryViewModel, activity, "specialLayouts")) {
                    activity.openGallery(false, false);
                    break;
                }
                break;
            case 11:
                PrefsHelper.create(activity).saveInt("collageSelectedPosition", 5);
                PrefsHelper.create(activity).saveInt("SelectCollage", 4);
                activity.galleryViewModel.setSelectionCount(4);
                if (PrefsChecker.storeModuleAndCheckPermission(activity.galleryViewModel, activity, "specialLayouts")) {
                    activity.openGallery(false, false);
                    break;
                }
                break;
            case 12:
                PrefsHelper.create(activity).saveInt("collageSelectedPosition", 3);
                PrefsHelper.create(activity).saveInt("SelectCollage", 4);
                activity.galleryViewModel.setSelectionCount(4);
                if (PrefsChecker.storeModuleAndCheckPermission(activity.galleryViewModel, activity, "specialLayouts")) {
                    activity.openGallery(false, false);
                    break;
                }
                break;
            case 13:
                PrefsHelper.create(activity).saveInt("collageSelectedPosition", 6);
                PrefsHelper.create(activity).saveInt("SelectCollage", 6);
                activity.galleryViewModel.setSelectionCount(6);
                if (PrefsChecker.storeModuleAndCheckPermission(activity.galleryViewModel, activity, "specialLayouts")) {
                    activity.openGallery(false, false);
                    break;
                }
                break;
            case 14:
                PrefsHelper.create(activity).saveInt("collageSelectedPosition", 9);
                PrefsHelper.create(activity).saveInt("SelectCollage", 6);
                activity.galleryViewModel.setSelectionCount(6);
                if (PrefsChecker.storeModuleAndCheckPermission(activity.galleryViewModel, activity, "specialLayouts")) {
                    activity.openGallery(false, false);
                    break;
                }
                break;
            // Reached for positions above 14 and for NO_POSITION; no preference is written and no
            // count is set.
            default:
                Toast.makeText(activity, "Clicked item at position: " + item, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * One handler is built per EffectViewHolder, in that holder's constructor.
     */
    public EffectClickHandler(EffectsAdapter adapter, EffectsAdapter.EffectViewHolder holder) {

        this.adapter = adapter;
        this.holder = holder;
    }
}
