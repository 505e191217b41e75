package com.sellafen.likeapp.Status.Viewpager;

/**
 * Page events of Video_PlayingViewPager_LayoutManager.
 */
public interface PageChangeListener {
    /**
     * The first page has been laid out.
     */
    void onInitComplete();

    /**
     * A page leaves the screen; isFocused is true when the swipe went forward (the leaving page is
     * the first child), false when it went back (the leaving page is the second child).
     */
    void onFocusChanged(boolean isFocused, int position);

    /**
     * A swipe settled on position; isLast tells whether it is the last page.
     */
    void onPageSelected(int position, boolean isLast);
}
