/*
 * Forwards a click on a saved-image preview to the preview screen's onPreviewClick, along with the
 * file path captured when the listener was built.
 */
package com.sellafen.likeapp.Status.Like_Activity;

import android.view.View;

class PreviewClickListener implements View.OnClickListener {
    final Like_Saved_ImagePreview previewScreen;
    final String imagePath;
    private final String savedPath;

    PreviewClickListener(Like_Saved_ImagePreview previewScreen, String pathAtIndex) {
        this.previewScreen = previewScreen;
        imagePath = pathAtIndex;
        savedPath = pathAtIndex;
    }

    @Override
    public final void onClick(View v) {
        previewScreen.onPreviewClick(savedPath, v);
    }
}
