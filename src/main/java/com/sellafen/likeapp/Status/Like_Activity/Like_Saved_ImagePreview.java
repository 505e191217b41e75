/*
 * Displays one downloaded image from a file path passed in the intent and wires two buttons to it.
 * Viewing and sharing both turn that path into a content Uri from this app's FileProvider and
 * grant the receiving app read access, so the other app can open the file without storage access
 * of its own.
 */
package com.sellafen.likeapp.Status.Like_Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.like.likeindian.likeshortvideo.likevideostatus.R;

import java.io.File;

/**
 * Shows one downloaded image, given by its path under "iamge", with a view and a share button.
 */
public class Like_Saved_ImagePreview extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.saved_image_preview_activity);
        // providerUri builds new File(path), which throws NullPointerException if the extra is
        // missing and path is null.
        String path = getIntent().getStringExtra("iamge");
        Glide.with(this).load(path).into((ImageView) findViewById(R.id.preview_image));
        findViewById(R.id.preview_btn).setOnClickListener(new PreviewClickListener(this, path));
        findViewById(R.id.share_btn).setOnClickListener(new PreviewShareListener(this, path));
    }

    private Uri providerUri(String path) {
        // The authority is the package name plus ".provider", and the file must lie under a path
        // that provider exposes, otherwise getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(path));
    }

    public void onPreviewClick(String path, View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(providerUri(path), "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }

    public void onShareClick(String path, View view) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_STREAM, providerUri(path));
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // createChooser shows the app picker on every share, titled "Share Image", instead of
        // going straight to a default app.
        startActivity(Intent.createChooser(share, "Share Image"));
    }
}
