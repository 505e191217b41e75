package com.sellafen.likeapp.Status.Like_Activity;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * OnScanCompletedListener that hands the scanned file back to the playing activity.
 */
class ShareScanListener implements MediaScannerConnection.OnScanCompletedListener {

    final Like_Video_Playing playing;

    ShareScanListener(Like_Video_Playing playing) {
        this.playing = playing;
    }

    @Override
    public final void onScanCompleted(String filePath, Uri uri) {
        // Sharing waits until the scan finishes. uri is the media-store entry, or null if the scan
        // failed.
        playing.shareVideo(filePath, uri);
    }
}
