package utils;

import android.content.Context;

import app.nativeads.PrefsHelper;
import app.viewmodel.GalleryViewModel;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.MainActivity;

/** The common tail of the home screen's tiles: clear the picker, store the module, check the permission. */
public final class PrefsChecker {
    /**
     * The selection is cleared and the module saved before the permission check, so both happen
     * even when permission is missing. context must be a MainActivity or the cast throws.
     */
    public static boolean storeModuleAndCheckPermission(GalleryViewModel viewModel, Context context, String module) {
        viewModel.clearSelection();
        PrefsHelper.create(context).saveCollagePick(module);
        return ((MainActivity) context).checkStoragePermissions();
    }
}
