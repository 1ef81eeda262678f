package app.listeners;

import android.view.ViewGroup;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.ActivityCollage;

public final class ScrollToStartRunnable implements java.lang.Runnable {
    public final android.widget.HorizontalScrollView scrollView;

    @Override
    public final void run() {
        int flag = ActivityCollage.debugFlag;
        this.scrollView.fullScroll(ViewGroup.FOCUS_LEFT);
    }

    public ScrollToStartRunnable(android.widget.HorizontalScrollView scrollView) {
        this.scrollView = scrollView;
    }
}
