/*
 * Receives media scanner callbacks for images copied by SaveImageMenuListener. It ignores the
 * connection event and logs each scanned path when its scan completes.
 */
package com.sellafen.likeapp.Status.Like_Activity;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

class MediaScanListener implements MediaScannerConnection.MediaScannerConnectionClient {
    final SaveImageMenuListener owner;

    @Override
    public void onMediaScannerConnected() {
    }

    MediaScanListener(SaveImageMenuListener saveImageMenuListener) {
        owner = saveImageMenuListener;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Log.d("path: ", path);
    }
}
