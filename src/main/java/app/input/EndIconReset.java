/*
 * Clears a TextInputLayout's end icon by removing its click listener, drawable and content
 * description; the layout field comes from EndIconBehavior.
 */
package app.input;

import com.google.android.material.textfield.TextInputLayout;

public final class EndIconReset extends EndIconBehavior {
    @Override
    public final void clearEndIcon() {
        textInputLayout.setEndIconOnClickListener(null);
        textInputLayout.setEndIconDrawable(null);
        textInputLayout.setEndIconContentDescription(null);
    }

    public EndIconReset(TextInputLayout textInputLayout) {
        super(textInputLayout);
    }
}
