package app.input;

import com.google.android.material.textfield.TextInputLayout;

/**
 * What an end-icon mode sets up on its text field (the shape of Material's package-private
 * EndIconDelegate, which app code cannot extend).
 */
public abstract class EndIconBehavior {
    public final TextInputLayout textInputLayout;

    public EndIconBehavior(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    /**
     * Each mode defines what clearing its end icon on textInputLayout undoes.
     */
    public abstract void clearEndIcon();
}
