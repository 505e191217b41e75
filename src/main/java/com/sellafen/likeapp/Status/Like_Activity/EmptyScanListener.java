package com.sellafen.likeapp.Status.Like_Activity;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Empty implementation of OnScanCompletedListener.
 */
class EmptyScanListener implements MediaScannerConnection.OnScanCompletedListener {

    final Like_Video_Playing.DownloadTask callback;

    EmptyScanListener(Like_Video_Playing.DownloadTask callback) {
        this.callback = callback;
    }

    /**
     * The scan result, including a null uri on failure, is ignored. Nothing waits on this
     * callback.
     */
    @Override
    public void onScanCompleted(String path, Uri uri) {
        // Nothing to do once the scan completes
    }
}
