/*
 * Scrolls the held HorizontalScrollView back to its left edge with fullScroll(FOCUS_LEFT), which
 * can also move focus to the leftmost focusable view.
 */
package app.listeners;

import android.view.ViewGroup;

public final class ScrollToStartRunnable implements java.lang.Runnable {
    public final android.widget.HorizontalScrollView scrollView;

    @Override
    public final void run() {
        this.scrollView.fullScroll(ViewGroup.FOCUS_LEFT);
    }

    public ScrollToStartRunnable(android.widget.HorizontalScrollView scrollView) {
        this.scrollView = scrollView;
    }
}
