package com.sellafen.likeapp.core.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.like.likeindian.likeshortvideo.likevideostatus.R;
import com.sellafen.likeapp.content.model.VideoItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Holds the feed's videos and the user's likes, and shows the download progress dialog. Likes are
 * kept in SharedPreferences as the set of liked video URLs, so they survive a restart.
 */
public class LikeManager {
    private static final String PREFS = "likes";
    private static final String LIKED_URLS = "liked_urls";

    /**
     * Every video of the feed, filled at start; the grids shuffle it and the player indexes it.
     */
    public static final ArrayList<VideoItem> videoList = new ArrayList<>();
    /**
     * The feed videos the user liked, in feed order; rebuilt by init and toggleLike.
     */
    public static ArrayList<VideoItem> likedVideos = new ArrayList<>();
    private static LikeManager instance;

    public TextView progressText;
    private Dialog progressDialog;

    public static LikeManager getInstance() {
        if (instance == null) {
            instance = new LikeManager();
        }
        return instance;
    }

    private static Set<String> likedUrls(Context context) {
        return new HashSet<>(context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getStringSet(LIKED_URLS, new HashSet<String>()));
    }

    public static void init(Context context) {
        Set<String> liked = likedUrls(context);
        ArrayList<VideoItem> videos = new ArrayList<>();
        for (VideoItem video : videoList) {
            if (liked.contains(video.getVideoUrl())) {
                videos.add(video);
            }
        }
        likedVideos = videos;
    }

    public boolean isLiked(VideoItem video, Context context) {
        return likedUrls(context).contains(video.getVideoUrl());
    }

    /**
     * Likes the video if it was not liked, else takes the like back; saves it and returns the new
     * state.
     */
    public boolean toggleLike(VideoItem video, Context context) {
        Set<String> liked = likedUrls(context);
        boolean nowLiked = liked.add(video.getVideoUrl());
        if (!nowLiked) {
            liked.remove(video.getVideoUrl());
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
        editor.putStringSet(LIKED_URLS, liked).apply();
        init(context);
        return nowLiked;
    }

    public void showProgressDialog(Activity activity) {
        progressDialog = new Dialog(activity);
        progressDialog.setContentView(R.layout.progress_dialog);
        progressDialog.setCancelable(false);
        progressText = progressDialog.findViewById(R.id.progress_text);
        progressDialog.show();
    }

    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
