/*
 * Scrolls the held HorizontalScrollView fully right by scrolling to its first child's measured
 * width, which scrollTo clamps to the real range; the child must already be measured.
 */
package app.listeners;

public final class ScrollToEndRunnable implements java.lang.Runnable {
    public final android.widget.HorizontalScrollView scrollView;

    @Override
    public final void run() {
        android.widget.HorizontalScrollView horizontalScrollView = this.scrollView;
        horizontalScrollView.scrollTo(horizontalScrollView.getChildAt(0).getMeasuredWidth(), 0);
    }

    public ScrollToEndRunnable(android.widget.HorizontalScrollView scrollView) {
        this.scrollView = scrollView;
    }
}
