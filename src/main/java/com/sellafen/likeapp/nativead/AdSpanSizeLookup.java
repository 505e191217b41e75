/*
 * Sets how many grid columns each cell takes: ad positions take whatever span the layout manager's
 * previous lookup returns, and every other cell takes exactly one column.
 */
package com.sellafen.likeapp.nativead;

import androidx.recyclerview.widget.GridLayoutManager;

class AdSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final NativeAdGridAdapter adapter;
    final GridLayoutManager.SpanSizeLookup delegate;

    AdSpanSizeLookup(NativeAdGridAdapter nativeAdGridAdapter, GridLayoutManager.SpanSizeLookup delegate) {
        this.adapter = nativeAdGridAdapter;
        this.delegate = delegate;
    }

    @Override
    public int getSpanSize(int i) {
        if (this.adapter.isAdPosition(i)) {
            return this.delegate.getSpanSize(i);
        }
        return 1;
    }
}
