/*
 * Normalizes ripple color lists and tests view state sets. ensureVisibleDefault turns a null list
 * into a transparent one and, on API 27 or lower, warns when the default color is transparent but
 * the enabled-pressed color is not, returning the list unchanged. hasEnabledInteractiveState
 * checks a state set for enabled together with focus, press or hover.
 */
package ui.ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

public final class RippleColors {

    public static final String TAG = RippleColors.class.getSimpleName();
    public static final int[] enabledPressedState = new int[] {
        android.R.attr.state_enabled,
        android.R.attr.state_pressed
    };
    public static ColorStateList ensureVisibleDefault(ColorStateList csl) {
        if (csl == null) {
            return ColorStateList.valueOf(Color.TRANSPARENT);
        } else {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1
                    && Color.alpha(csl.getDefaultColor()) == 0
                    && Color.alpha(csl.getColorForState(enabledPressedState, Color.TRANSPARENT)) != 0) {
                // Warn when the default color is transparent but the pressed color is not
                Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish "
                    + "ripple animations.");
            }
            return csl;
        }
    }

    public static boolean hasEnabledInteractiveState(int[] stateSet) {
        boolean enabled = false;
        boolean interactive = false;
        for (int state : stateSet) {
            if (state == android.R.attr.state_enabled) {
                enabled = true;
            } else if (state == android.R.attr.state_focused
                || state == android.R.attr.state_pressed
                || state == android.R.attr.state_hovered) {
                interactive = true;
            }
        }
        // Both must appear in one set: {enabled, pressed} gives true, while {pressed} alone or
        // {enabled} alone gives false.
        return enabled && interactive;
    }
}
