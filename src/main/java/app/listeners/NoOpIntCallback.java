package app.listeners;

import callbacks.IntCallback;

/** An IntCallback that ignores the value. */
public final class NoOpIntCallback implements IntCallback {
    /**
     * The value passed in is dropped, and calling it has no effect.
     */
    @Override
    public final void onValue(int value) {}
}
