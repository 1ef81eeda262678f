package gesture;

import app.gallery.TransformState;

/** Receiver of the two-pointer gestures tracked by TransformState. */
public interface GestureTarget extends TransformState.Listener {
}
