package ui.collage;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.analytics.FirebaseEventHelper;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.MainActivity;
import prefs.PrefsHelper;
import utils.PrefsChecker;

public final class EffectClickHandler implements View.OnClickListener {
    public final EffectsAdapter adapter;
    public final EffectsAdapter.EffectViewHolder holder;

    /**
     * Maps a tapped effect position to a stored collage layout and opens the picker when allowed.
     */
    @Override
    public final void onClick(View it) {
        EffectsAdapter effectsAdapter = this.adapter;
        int item = this.holder.c();
        EffectsAdapter.EffectClickListener listener = effectsAdapter.clickListener;
        // The click listener must be a MainActivity, otherwise the cast throws.
        MainActivity activity = (MainActivity) listener;
        FirebaseEventHelper.logEvent((Context) activity, "Layout_of_collage");
        // Each case stores "collageSelectedPosition" and "SelectCollage" and passes the same
        // SelectCollage value to selectCollage.
        switch (item) {
            case 0:
                PrefsHelper.getPrefs((Context) activity).putInt("collageSelectedPosition", 10);
                PrefsHelper.getPrefs((Context) activity).putInt("SelectCollage", 3);
                activity.adManager.selectCollage(3);
                if (PrefsChecker.isEnabled(activity.adManager, (Context) activity, "specialLayouts")) {
                    activity.openPicker(false, false);
                    break;
                }
                break;
            case 1:
                PrefsHelper.getPrefs((Context) activity).putInt("collageSelectedPosition", 1);
                PrefsHelper.getPrefs((Context) activity).putInt("SelectCollage", 3);
                activity.adManager.selectCollage(3);
                if (PrefsChecker.isEnabled(activity.adManager, (Context) activity, "specialLayouts")) {
                    activity.openPicker(false, false);
                    break;
                }
                break;
            case 2:
                PrefsHelper.getPrefs((Context) activity).putInt("collageSelectedPosition", 7);
                PrefsHelper.getPrefs((Context) activity).putInt("SelectCollage", 4);
                activity.adManager.selectCollage(4);
                if (PrefsChecker.isEnabled(activity.adManager, (Context) activity, "specialLayouts")) {
                    activity.openPicker(false, false);
                    break;
                }
                break;
            case 3:
                PrefsHelper.getPrefs((Context) activity).putInt("collageSelectedPosition", 5);
                PrefsHelper.getPrefs((Context) activity).putInt("SelectCollage", 5);
                activity.adManager.selectCollage(5);
                if (PrefsChecker.isEnabled(activity.adManager, (Context) activity, "specialLayouts")) {
                    activity.openPicker(false, false);
                    break;
                }
                break;
            case 4:
                PrefsHelper.getPrefs((Context) activity).putInt("collageSelectedPosition", 8);
                PrefsHelper.getPrefs((Context) activity).putInt("SelectCollage", 4);
                activity.adManager.selectCollage(4);
                if (PrefsChecker.isEnabled(activity.adManager, (Context) activity, "specialLayouts")) {
                    activity.openPicker(false, false);
                    break;
                }
                break;
            case 5:
                PrefsHelper.getPrefs((Context) activity).putInt("collageSelectedPosition", 8);
                PrefsHelper.getPrefs((Context) activity).putInt("SelectCollage", 3);
                activity.adManager.selectCollage(3);
                if (PrefsChecker.isEnabled(activity.adManager, (Context) activity, "specialLayouts")) {
                    activity.openPicker(false, false);
                    break;
                }
                break;
            case 6:
                PrefsHelper.getPrefs((Context) activity).putInt("collageSelectedPosition", 6);
                PrefsHelper.getPrefs((Context) activity).putInt("SelectCollage", 2);
                activity.adManager.selectCollage(2);
                if (PrefsChecker.isEnabled(activity.adManager, (Context) activity, "specialLayouts")) {
                    activity.openPicker(false, false);
                    break;
                }
                break;
            case 7:
                // Case 7 also clears adManager state and removes the "specialLayouts" preference,
                // and gates the picker on canOpenPicker instead.
                PrefsHelper.getPrefs((Context) activity).putInt("SelectCollage", 5);
                activity.adManager.selectCollage(5);
                activity.adManager.clear();
                PrefsHelper.getPrefs((Context) activity).putInt("collageSelectedPosition", 1);
                PrefsHelper.getPrefs((Context) activity).remove("specialLayouts");
                if (activity.canOpenPicker()) {
                    activity.openPicker(false, false);
                    break;
                }
                break;
            case 8:
                PrefsHelper.getPrefs((Context) activity).putInt("collageSelectedPosition", 6);
                PrefsHelper.getPrefs((Context) activity).putInt("SelectCollage", 5);
                activity.adManager.selectCollage(5);
                if (PrefsChecker.isEnabled(activity.adManager, (Context) activity, "specialLayouts")) {
                    activity.openPicker(false, false);
                    break;
                }
                break;
            case 9:
                PrefsHelper.getPrefs((Context) activity).putInt("collageSelectedPosition", 6);
                PrefsHelper.getPrefs((Context) activity).putInt("SelectCollage", 1);
                activity.adManager.selectCollage(1);
                if (PrefsChecker.isEnabled(activity.adManager, (Context) activity, "specialLayouts")) {
                    activity.openPicker(false, false);
                    break;
                }
                break;

            case 10:
                PrefsHelper.getPrefs((Context) activity).putInt("collageSelectedPosition", 3);
                PrefsHelper.getPrefs((Context) activity).putInt("SelectCollage", 1);
                activity.adManager.selectCollage(1);
                if (PrefsChecker.isEnabled(activity.adManager, (Context) activity, "specialLayouts")) {
                    activity.openPicker(false, false);
                    break;
                }
                break;
            case 11:
                PrefsHelper.getPrefs((Context) activity).putInt("collageSelectedPosition", 5);
                PrefsHelper.getPrefs((Context) activity).putInt("SelectCollage", 4);
                activity.adManager.selectCollage(4);
                if (PrefsChecker.isEnabled(activity.adManager, (Context) activity, "specialLayouts")) {
                    activity.openPicker(false, false);
                    break;
                }
                break;
            case 12:
                PrefsHelper.getPrefs((Context) activity).putInt("collageSelectedPosition", 3);
                PrefsHelper.getPrefs((Context) activity).putInt("SelectCollage", 4);
                activity.adManager.selectCollage(4);
                if (PrefsChecker.isEnabled(activity.adManager, (Context) activity, "specialLayouts")) {
                    activity.openPicker(false, false);
                    break;
                }
                break;
            case 13:
                PrefsHelper.getPrefs((Context) activity).putInt("collageSelectedPosition", 6);
                PrefsHelper.getPrefs((Context) activity).putInt("SelectCollage", 6);
                activity.adManager.selectCollage(6);
                if (PrefsChecker.isEnabled(activity.adManager, (Context) activity, "specialLayouts")) {
                    activity.openPicker(false, false);
                    break;
                }
                break;
            case 14:
                PrefsHelper.getPrefs((Context) activity).putInt("collageSelectedPosition", 9);
                PrefsHelper.getPrefs((Context) activity).putInt("SelectCollage", 6);
                activity.adManager.selectCollage(6);
                if (PrefsChecker.isEnabled(activity.adManager, (Context) activity, "specialLayouts")) {
                    activity.openPicker(false, false);
                    break;
                }
                break;
            // Positions beyond 14 only show a toast; nothing is stored.
            default:
                Toast.makeText((Context) activity, "Clicked item at position: " + item, 0).show();
                break;
        }
    }

    public EffectClickHandler(EffectsAdapter adapter, EffectsAdapter.EffectViewHolder holder) {

        this.adapter = adapter;
        this.holder = holder;
    }
}
