/*
 * Plays one saved video whose path arrives in the "Vplay" extra and offers share and delete from a
 * floating action menu. onCreate reads the path and list position, starts playback with a
 * MediaController and sends the share, delete and menu clicks to this activity's onClick. Delete
 * removes the file, its MediaStore row and the entry at the given position in
 * VideoListAdapter.savedVideos, then closes the screen. Share hands a FileProvider URI to the
 * system chooser.
 */
package com.sellafen.likeapp.Status.Like_Saved.ui;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.like.likeindian.likeshortvideo.likevideostatus.R;
import com.sellafen.likeapp.SplashLaunchActivity;
import com.sellafen.likeapp.core.saved.adapter.VideoListAdapter;

import java.io.File;
import java.util.ArrayList;

public class Like_SavedPlayerActivity extends AppCompatActivity implements View.OnClickListener {
    int playType;
    String fileName;
    /**
     * Static and cleared on each loadVideoPath call, so after onCreate it holds only the current
     * file's name.
     */
    static ArrayList<String> fileNames = new ArrayList<String>();
    String videoPath;
    int videoPosition;
    VideoView videoView;
    FloatingActionMenu actionMenu;
    FloatingActionButton shareButton, deleteButton;
    LinearLayout menuLayout;

    /**
     * Does anything only when the file exists and delete() returns true. Otherwise it prints the
     * path and the screen stays open. For a plain path such as "/sd/Full Screen video/a.mp4",
     * Uri.parse(...).getPath() gives back the same string.
     */
    private void deleteVideo() {
        Uri fileUri = Uri.parse(videoPath);
        File fileToDelete = new File(fileUri.getPath());
        // Ensure the file exists before attempting to delete it
        if (fileToDelete.exists()) {
            // Delete the file
            boolean deleted = fileToDelete.delete();
            if (deleted) {
                deleteFromMediaStore(new File(videoPath));
                // Drop the entry from the saved list and inform the user
                VideoListAdapter.savedVideos.remove(videoPosition);
                // finish() only schedules the close, so the toast after it is still shown.
                finish();
                Toast.makeText(Like_SavedPlayerActivity.this, "Video Deleted Successfully....", Toast.LENGTH_SHORT).show();
            } else {
                // The file could not be deleted
                System.out.println("file not Deleted :" + fileUri.getPath());
            }
        }
    }

    /**
     * Finds the MediaStore video row whose DATA column equals the file's absolute path and deletes
     * it by _ID. If no row matches, nothing is removed, and only the first match is deleted.
     */
    private void deleteFromMediaStore(File file) {
        // Field projection specifying the column to return
        String[] projection = {MediaStore.Video.Media._ID};

        // Selection criteria to find the file
        String selection = MediaStore.Video.Media.DATA + " = ?";

        // The selection argument containing the file path
        String[] selectionArgs = {file.getAbsolutePath()};

        Uri queryUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        ContentResolver contentResolver = getContentResolver();

        Cursor cursor = contentResolver.query(queryUri, projection, selection, selectionArgs, null);
        if (cursor.moveToFirst()) {
            // File found in MediaStore, get the ID
            long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
            // Use the ID to delete the file
            Uri deleteUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
            contentResolver.delete(deleteUri, null, null);
        }
        cursor.close();
    }

    private void shareVideo() {
        File videoToShare = new File(videoPath);
        // The authority is the package name plus ".provider". getUriForFile throws
        // IllegalArgumentException when the file lies outside the provider's configured paths.
        Uri videoUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", videoToShare);

        String appname = getResources().getString(R.string.app_name);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // Adds the app name and a Play Store link built from this app's package name, so the share
        // carries a link back to the app.
        shareIntent.putExtra(Intent.EXTRA_TEXT, appname + " \n : https://play.google.com/store/apps/details?id="+getPackageName());
        shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
        shareIntent.setType("video/*");
        startActivity(Intent.createChooser(shareIntent, "Share Video"));
    }

    private String loadVideoPath() {
        fileNames.clear();
        // Keeps the part after the last "/", so "/sd/v/a.mp4" gives "a.mp4". A path with no slash
        // gives lastIndexOf -1, then 0, and keeps the whole string.
        fileName = getIntent().getExtras().getString("Vplay").substring(getIntent().getExtras().getString("Vplay").lastIndexOf("/") + 1);
        fileNames.add(fileName);
        return getIntent().getExtras().getString("Vplay");
    }

    private void setupMediaController() {
        MediaController mediaController = new MediaController(this);
        videoView.setMediaController(mediaController);
    }

    /**
     * Does not call super. finish() alone closes the screen after the fade transition is set.
     */
    @Override
    public void onBackPressed() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    @Override
    public void onClick(View v) {
        // Share and delete first close the floating menu with animation, then act. The menu layout
        // acts as a back button.
        switch (v.getId()) {
            case R.id.share:
                actionMenu.close(true);
                shareVideo();
                break;
            case R.id.delete:
                actionMenu.close(true);
                deleteVideo();
                break;
            case R.id.menu:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_status_saved_player);

        SplashLaunchActivity.initAds(this);
        RelativeLayout bannerBar = findViewById(R.id.btm10);
        RelativeLayout customLayout = findViewById(R.id.ads2);
        ImageView bannerImage = findViewById(R.id.bannerads);
        SplashLaunchActivity.showBannerAds(this, bannerBar, customLayout, bannerImage);

        actionMenu = findViewById(R.id.material_design_android_floating_action_menu);
        shareButton = findViewById(R.id.share);
        menuLayout = findViewById(R.id.menu);
        deleteButton = findViewById(R.id.delete);

        shareButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        menuLayout.setOnClickListener(this);

        // Without extras, videoPath stays null, and the later getExtras() calls in loadVideoPath
        // and for "type" would throw.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            videoPath = extras.getString("Vplay");
            videoPosition = extras.getInt("position");
        }
        videoView = findViewById(R.id.myvideoview);
        // loadVideoPath returns the same "Vplay" string already read into videoPath and also
        // records its file name.
        videoView.setVideoPath(loadVideoPath());
        videoView.requestFocus();
        videoView.start();
        setupMediaController();
        playType = getIntent().getExtras().getInt("type");
        actionMenu.setOnClickListener(new MenuToggleListener(this));
    }
}
