// Stand-in for androidx's ViewPager: one page per adapter item, the current one in view, swiped or set in code.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.FrameLayout;

import java.util.ArrayList;

import app.pager.PageChangeListener;

public class ViewPager extends FrameLayout {

    /** Moves and shapes a page by its place from the current one (0 current, -1 left, 1 right). */
    public interface PageTransformer {
        void transformPage(View page, float position);
    }

    public ArrayList<PageChangeListener> pageChangeListeners;
    /** While set, a change of page is placed at the next layout. */
    public boolean populatePending;
    public Adapter adapter;
    public PageTransformer transformer;
    public int currentItem;
    public int offscreenPageLimit = 1;
    private final GestureDetector swipe;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipe = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                setCurrentItemInternal(currentItem + (velocityX < 0 ? 1 : -1), (int) velocityX, true, false);
                return true;
            }
        });
    }

    /** Creates every page's view from the adapter and shows the first. */
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        currentItem = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(i, null, this));
        }
        populate();
    }

    public void setPageTransformer(PageTransformer transformer) {
        this.transformer = transformer;
        populate();
    }

    public void setOffscreenPageLimit(int limit) {
        offscreenPageLimit = limit;
        populate();
    }

    public void setCurrentItemInternal(int item, int velocity, boolean smoothScroll, boolean always) {
        if (adapter == null || adapter.getCount() == 0) return;
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (item == currentItem && !always) return;
        boolean selected = item != currentItem;
        currentItem = item;
        if (selected && pageChangeListeners != null) {
            for (PageChangeListener listener : pageChangeListeners) listener.onPageSelected(item);
        }
        if (!populatePending) populate();
    }

    /** Places each page beside the current one, hides those past the offscreen limit. */
    void populate() {
        for (int i = 0; i < getChildCount(); i++) {
            View page = getChildAt(i);
            int position = i - currentItem;
            page.setTranslationX(position * getWidth());
            page.setVisibility(Math.abs(position) > offscreenPageLimit ? INVISIBLE : VISIBLE);
            if (transformer != null) transformer.transformPage(page, position);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        populate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return swipe.onTouchEvent(event);
    }
}
