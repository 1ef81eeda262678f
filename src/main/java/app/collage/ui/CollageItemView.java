package app.collage.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * An item laid over the collage; its main view fills it and exists from construction on.
 */
public abstract class CollageItemView extends FrameLayout {

    public CollageItemView(Context context) {
        super(context);
        // Runs before any subclass fields are initialised, so getMainView must not depend on them.
        addView(getMainView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public abstract View getMainView();
}
