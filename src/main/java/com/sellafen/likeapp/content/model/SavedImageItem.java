package com.sellafen.likeapp.content.model;

import android.net.Uri;

import java.io.File;

/**
 * A status or saved file on external storage: its path, file name and file Uri.
 */
public class SavedImageItem {
    private final String path;
    private final String name;
    private final Uri uri;

    public SavedImageItem(File file) {
        this.path = file.getAbsolutePath();
        this.name = file.getName();
        this.uri = Uri.fromFile(file);
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public Uri getUri() {
        return uri;
    }
}
