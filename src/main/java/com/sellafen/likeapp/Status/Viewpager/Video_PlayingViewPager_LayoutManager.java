/*
 * Turns a RecyclerView into a pager: a PagerSnapHelper snaps each scroll to one item, and the
 * manager listens to its own children to report page events. Each scroll call stores its step in
 * drift; when a child detaches, the sign of the last step tells the listener the swipe direction,
 * and when scrolling turns idle the snapped view becomes the selected page. A listener set after
 * layout misses the events already passed.
 */
package com.sellafen.likeapp.Status.Viewpager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager that pages one item at a time and reports page events to its
 * PageChangeListener.
 */
public class Video_PlayingViewPager_LayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private PageChangeListener pageChangeListener;
    /**
     * The last scroll step: positive or zero forward, negative back.
     */
    private int drift;

    public Video_PlayingViewPager_LayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setPageChangeListener(PageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        snapHelper.attachToRecyclerView(view);
        // Registering itself here makes the attach and detach of every child reach the two
        // callbacks below.
        view.addOnChildAttachStateChangeListener(this);
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        // Fires when a child attaches to an empty list, as on the first layout.
        if (pageChangeListener != null && getChildCount() == 1) {
            // Posted: this runs inside the pager's layout pass, and the views beside it are to be measured with the bound texts.
            view.post(pageChangeListener::onInitComplete);
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        if (pageChangeListener != null) {
            // A drift of 0, before any scroll has happened, also counts as forward.
            pageChangeListener.onFocusChanged(drift >= 0, getPosition(view));
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state != RecyclerView.SCROLL_STATE_IDLE || pageChangeListener == null) {
            return;
        }
        // findSnapView returns null when there are no children, so nothing is reported then.
        View page = snapHelper.findSnapView(this);
        if (page != null) {
            int position = getPosition(page);
            // With 10 items, settling on position 9 reports isLast as true.
            pageChangeListener.onPageSelected(position, position == getItemCount() - 1);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The requested step is stored, not the distance actually scrolled, so only its sign is
        // meaningful.
        drift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }
}
