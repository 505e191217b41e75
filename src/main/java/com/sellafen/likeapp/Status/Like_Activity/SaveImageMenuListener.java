/*
 * Handles the speed-dial menu for one saved image. The download action copies the image file into
 * a Status Saver folder on external storage. It then asks the media scanner to index the copy and
 * shows the path in a toast.
 */
package com.sellafen.likeapp.Status.Like_Activity;

import android.media.MediaScannerConnection;
import android.os.Environment;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.material.internal.NavigationMenu;
import com.like.likeindian.likeshortvideo.likevideostatus.R;

import io.github.yavski.fabspeeddial.FabSpeedDial;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;

class SaveImageMenuListener implements FabSpeedDial.MenuListener {
    final Like_Saved_Image savedImageScreen;
    final String filePath;
    final String fileName;


    @Override
    public void onMenuClosed() {
    }

    @Override
    public boolean onPrepareMenu(NavigationMenu menu) {
        return true;
    }

    SaveImageMenuListener(Like_Saved_Image savedImageScreen, String pathAtIndex, String fileNameAtIndex) {
        this.savedImageScreen = savedImageScreen;
        filePath = pathAtIndex;
        fileName = fileNameAtIndex;
    }

    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        // Other menu items are consumed without action; every path through this method returns
        // true.
        if (item.getItemId() != R.id.action_download_image) {
            return true;
        }
        savedImageScreen.createStatusFolder();
        // copyFileToDirectory keeps the source file's name. fileName must therefore match the name
        // in filePath for the scanned path and the toast to point at the copy.
        String folderPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Status Saver/";
        try {
            // Copy failures are printed only; the scan and the toast run after a copy that worked.
            FileUtils.copyFileToDirectory(new File(filePath), new File(folderPath));
            MediaScannerConnection.scanFile(savedImageScreen, new String[]{folderPath + fileName}, new String[]{"image/*"} ,new MediaScanListener(this));
            Toast.makeText(savedImageScreen, "Saved to: " + folderPath + fileName, Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return true;

    }
}
