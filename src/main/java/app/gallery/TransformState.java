/*
 * Per-gesture state: two pointer ids, both starting at -1, plus the last and anchor coordinates,
 * with the listener that receives the gesture.
 */
package app.gallery;

import gesture.GestureTarget;

public final class TransformState {
    public final Listener listener;
    public int firstPointerId;
    public int secondPointerId;
    public float lastX;
    public float lastY;
    public float anchorX;
    public float anchorY;

    public TransformState(GestureTarget listener) {
        this.listener = listener;
        this.firstPointerId = -1;
        this.secondPointerId = -1;
    }

    public interface Listener {}
}
