/*
 * Provides a ScrollView that defers a scroll request until the next layout pass. requestScrollTo
 * only stores the target, and onLayout applies it once after the children are laid out, so the
 * offset is applied against the new content.
 */
package jp.jalbetro.msd.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class MsdScrollView extends ScrollView {
    private boolean pendingScroll = false;
    private int scrollTargetX = 0;
    private int scrollTargetY = 0;

    public MsdScrollView(Context context) {
        super(context);
    }

    public MsdScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MsdScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Does not request a layout itself, so the scroll waits for one; repeated calls before layout
     * keep only the last target.
     */
    public void requestScrollTo(int x, int y) {
        pendingScroll = true;
        scrollTargetX = x;
        scrollTargetY = y;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Runs first so the content is positioned before scrollTo applies the target.
        super.onLayout(changed, l, t, r, b);
        if (pendingScroll) {
            pendingScroll = false;
            scrollTo(scrollTargetX, scrollTargetY);
        }
    }
}
