package com.sellafen.likeapp.host;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * Host stand-in: Robolectric's media scanner never calls back; this one completes each scan with
 * a content Uri, as the device's scanner does.
 */
@Implements(MediaScannerConnection.class)
public class CompletingMediaScanner {
    public static final List<String> scanned = new ArrayList<>();

    @Implementation
    protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                                   MediaScannerConnection.OnScanCompletedListener callback) {
        for (String path : paths) {
            scanned.add(path);
            if (callback != null) {
                callback.onScanCompleted(path, Uri.parse("content://media/external/file/" + scanned.size()));
            }
        }
    }
}
