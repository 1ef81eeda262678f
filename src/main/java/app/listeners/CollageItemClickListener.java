/*
 * Click handler for a list of collage suggestions. It maps the tapped row to a layout index and a
 * photo count, and stores both in preferences under collageSelectedPosition and SelectCollage. It
 * then sets the gallery view model to accept that many photos and opens the gallery only if the
 * permission check passes. The adapter's clickListener field must hold the MainActivity, because
 * it is cast to reach the view model and openGallery.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import app.analytics.FirebaseEventHelper;
import utils.PrefsChecker;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.MainActivity;
import app.nativeads.PrefsHelper;
import ui.collage.TryItAdapter;

/** Stores the clicked collage layout and its image count. */
public final class CollageItemClickListener implements View.OnClickListener {
    public final TryItAdapter adapter;
    public final TryItAdapter.ItemViewHolder viewHolder;

    public CollageItemClickListener(TryItAdapter adapter, TryItAdapter.ItemViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View v) {
        // getAdapterPosition follows the holder's current place in the adapter. It returns -1 when
        // the holder is no longer bound, and -1 falls into the default branch.
        int position = viewHolder.getAdapterPosition();
        MainActivity activity = (MainActivity) adapter.clickListener;
        // The raw row position is saved before the switch. Each of the rows 0 to 9 then overwrites
        // it with a layout index, so only the default branch keeps the raw value.
        PrefsHelper.create(activity).saveInt("collageSelectedPosition", position);
        FirebaseEventHelper.logEvent(activity, "Try_it");
        // Each row maps to a layout index and a photo count. For example, row 0 stores layout 11
        // with 2 photos, and row 5 stores layout 10 with 3 photos.
        switch (position) {
            default: {
                // Rows outside 0 to 9, including -1, only show a toast here, after the raw
                // position was saved and the event logged.
                Toast.makeText(activity, "Clicked item at position: " + position, Toast.LENGTH_SHORT).show();
                return;
            }
            case 0: {
                // SelectCollage and the view model's selection count get the same number, so the
                // number of photos the gallery accepts matches the photo slots of the layout.
                PrefsHelper.create(activity).saveInt("collageSelectedPosition", 11); PrefsHelper.create(activity).saveInt("SelectCollage", 2);
                activity.galleryViewModel.setSelectionCount(2);
                // When the check returns false, the method returns without opening the gallery, so
                // the user stays on this list.
                if (PrefsChecker.storeModuleAndCheckPermission(activity.galleryViewModel, activity, "specialLayouts")) {
                    activity.openGallery(false, false);
                    return;
                }
                return;
            }
            case 1: {
                // Row 1 stores layout 7 with 4 photos, while row 7 stores layout 7 with 3 photos.
                // The layout index alone therefore does not tell which row was tapped.
                PrefsHelper.create(activity).saveInt("collageSelectedPosition", 7); PrefsHelper.create(activity).saveInt("SelectCollage", 4);
                activity.galleryViewModel.setSelectionCount(4);
                if (PrefsChecker.storeModuleAndCheckPermission(activity.galleryViewModel, activity, "specialLayouts")) {
                    activity.openGallery(false, false);
                    return;
                }
                return;
            }
            case 2: {
                PrefsHelper.create(activity).saveInt("collageSelectedPosition", 1); PrefsHelper.create(activity).saveInt("SelectCollage", 2);
                activity.galleryViewModel.setSelectionCount(2);
                if (PrefsChecker.storeModuleAndCheckPermission(activity.galleryViewModel, activity, "specialLayouts")) {
                    activity.openGallery(false, false);
                    return;
                }
                return;
            }
            case 3: {
                PrefsHelper.create(activity).saveInt("collageSelectedPosition", 5); PrefsHelper.create(activity).saveInt("SelectCollage", 4);
                activity.galleryViewModel.setSelectionCount(4);
                if (PrefsChecker.storeModuleAndCheckPermission(activity.galleryViewModel, activity, "specialLayouts")) {
                    activity.openGallery(false, false);
                    return;
                }
                return;
            }
            case 4: {
                PrefsHelper.create(activity).saveInt("collageSelectedPosition", 6); PrefsHelper.create(activity).saveInt("SelectCollage", 2);
                activity.galleryViewModel.setSelectionCount(2);
                if (PrefsChecker.storeModuleAndCheckPermission(activity.galleryViewModel, activity, "specialLayouts")) {
                    activity.openGallery(false, false);
                    return;
                }
                return;
            }
            case 5: {
                PrefsHelper.create(activity).saveInt("collageSelectedPosition", 10); PrefsHelper.create(activity).saveInt("SelectCollage", 3);
                activity.galleryViewModel.setSelectionCount(3);
                if (PrefsChecker.storeModuleAndCheckPermission(activity.galleryViewModel, activity, "specialLayouts")) {
                    activity.openGallery(false, false);
                    return;
                }
                return;
            }
            case 6: {
                PrefsHelper.create(activity).saveInt("collageSelectedPosition", 2); PrefsHelper.create(activity).saveInt("SelectCollage", 4);
                activity.galleryViewModel.setSelectionCount(4);
                if (PrefsChecker.storeModuleAndCheckPermission(activity.galleryViewModel, activity, "specialLayouts")) {
                    activity.openGallery(false, false);
                    return;
                }
                return;
            }
            case 7: {
                PrefsHelper.create(activity).saveInt("collageSelectedPosition", 7); PrefsHelper.create(activity).saveInt("SelectCollage", 3);
                activity.galleryViewModel.setSelectionCount(3);
                if (PrefsChecker.storeModuleAndCheckPermission(activity.galleryViewModel, activity, "specialLayouts")) {
                    activity.openGallery(false, false);
                    return;
                }
                return;
            }
            case 8: {
                // Rows 7, 8 and 9 all use 3 photos but store different layout indexes: 7, 12 and
                // 17.
                PrefsHelper.create(activity).saveInt("collageSelectedPosition", 12); PrefsHelper.create(activity).saveInt("SelectCollage", 3);
                activity.galleryViewModel.setSelectionCount(3);
                if (PrefsChecker.storeModuleAndCheckPermission(activity.galleryViewModel, activity, "specialLayouts")) {
                    activity.openGallery(false, false);
                    return;
                }
                return;
            }
            case 9: {
                PrefsHelper.create(activity).saveInt("collageSelectedPosition", 17); PrefsHelper.create(activity).saveInt("SelectCollage", 3);
                activity.galleryViewModel.setSelectionCount(3);
                if (PrefsChecker.storeModuleAndCheckPermission(activity.galleryViewModel, activity, "specialLayouts")) {
                    activity.openGallery(false, false);
                    return;
                }
                return;
            }
        }
    }
}
