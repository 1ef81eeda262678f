package app.listeners;

import android.view.View;
import android.widget.Toast;

import app.analytics.FirebaseEventHelper;
import layouts.PrefsChecker;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.MainActivity;
import prefs.PrefsHelper;
import ui.collage.TryItAdapter;

/** Stores the clicked collage layout and its image count. */
public final class CollageItemClickListener implements View.OnClickListener {
    public final Object holder;
    public final Object viewHolder;

    public CollageItemClickListener(Object holder, Object viewHolder) {
        this.holder = holder;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View v) {
        TryItAdapter adapter = (TryItAdapter) this.holder;
        TryItAdapter.ItemViewHolder itemHolder = (TryItAdapter.ItemViewHolder) this.viewHolder;
        // The adapter position is saved to prefs before the switch, so it is stored even for the
        // positions that only show a toast.
        int position = itemHolder.c();
        MainActivity activity = (MainActivity) adapter.context;
        PrefsHelper.getInstance(activity).putInt("collageSelectedPosition", position);
        FirebaseEventHelper.logEvent(activity, "Try_it");
        // Only positions 0 to 9 have a layout; any other position just shows a toast with that
        // position number.
        switch (position) {
            default: {
                Toast.makeText(activity, "Clicked item at position: " + position, 0).show();
                return;
            }
            case 0: {
                // Each case passes a layout number and an image count; the same count goes to
                // setImageCount right after, here 2.
                androidx.fragment.app.v0_2.h(activity, "collageSelectedPosition", 11, activity, "SelectCollage", 2);
                activity.auxiliaryTools.setImageCount(2);
                // The gallery opens only when this check passes; otherwise the click ends after
                // storing the layout and count.
                if (PrefsChecker.check(activity.auxiliaryTools, activity, "specialLayouts")) {
                    activity.openGallery(false, false);
                    return;
                }
                return;
            }
            case 1: {
                // Layout 7 with 4 images; case 7 uses layout 7 too, but with 3 images.
                androidx.fragment.app.v0_2.h(activity, "collageSelectedPosition", 7, activity, "SelectCollage", 4);
                activity.auxiliaryTools.setImageCount(4);
                if (PrefsChecker.check(activity.auxiliaryTools, activity, "specialLayouts")) {
                    activity.openGallery(false, false);
                    return;
                }
                return;
            }
            case 2: {
                androidx.fragment.app.v0_2.h(activity, "collageSelectedPosition", 1, activity, "SelectCollage", 2);
                activity.auxiliaryTools.setImageCount(2);
                if (PrefsChecker.check(activity.auxiliaryTools, activity, "specialLayouts")) {
                    activity.openGallery(false, false);
                    return;
                }
                return;
            }
            case 3: {
                androidx.fragment.app.v0_2.h(activity, "collageSelectedPosition", 5, activity, "SelectCollage", 4);
                activity.auxiliaryTools.setImageCount(4);
                if (PrefsChecker.check(activity.auxiliaryTools, activity, "specialLayouts")) {
                    activity.openGallery(false, false);
                    return;
                }
                return;
            }
            case 4: {
                androidx.fragment.app.v0_2.h(activity, "collageSelectedPosition", 6, activity, "SelectCollage", 2);
                activity.auxiliaryTools.setImageCount(2);
                if (PrefsChecker.check(activity.auxiliaryTools, activity, "specialLayouts")) {
                    activity.openGallery(false, false);
                    return;
                }
                return;
            }
            case 5: {
                // Layout 10 with 3 images, matching setImageCount(3) below.
                androidx.fragment.app.v0_2.h(activity, "collageSelectedPosition", 10, activity, "SelectCollage", 3);
                activity.auxiliaryTools.setImageCount(3);
                if (PrefsChecker.check(activity.auxiliaryTools, activity, "specialLayouts")) {
                    activity.openGallery(false, false);
                    return;
                }
                return;
            }
            case 6: {
                androidx.fragment.app.v0_2.h(activity, "collageSelectedPosition", 2, activity, "SelectCollage", 4);
                activity.auxiliaryTools.setImageCount(4);
                if (PrefsChecker.check(activity.auxiliaryTools, activity, "specialLayouts")) {
                    activity.openGallery(false, false);
                    return;
                }
                return;
            }
            case 7: {
                androidx.fragment.app.v0_2.h(activity, "collageSelectedPosition", 7, activity, "SelectCollage", 3);
                activity.auxiliaryTools.setImageCount(3);
                if (PrefsChecker.check(activity.auxiliaryTools, activity, "specialLayouts")) {
                    activity.openGallery(false, false);
                    return;
                }
                return;
            }
            case 8: {
                androidx.fragment.app.v0_2.h(activity, "collageSelectedPosition", 12, activity, "SelectCollage", 3);
                activity.auxiliaryTools.setImageCount(3);
                if (PrefsChecker.check(activity.auxiliaryTools, activity, "specialLayouts")) {
                    activity.openGallery(false, false);
                    return;
                }
                return;
            }
            case 9: {
                // The last handled position; layout 17 with 3 images.
                androidx.fragment.app.v0_2.h(activity, "collageSelectedPosition", 17, activity, "SelectCollage", 3);
                activity.auxiliaryTools.setImageCount(3);
                if (PrefsChecker.check(activity.auxiliaryTools, activity, "specialLayouts")) {
                    activity.openGallery(false, false);
                    return;
                }
                return;
            }
        }
    }
}
