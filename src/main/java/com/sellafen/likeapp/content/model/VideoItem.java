/*
 * Holds one video of the feed as fixed values, set once in the constructor from the parsed feed
 * and only read afterwards.
 */
package com.sellafen.likeapp.content.model;

/**
 * One video of the feed: where to play it, its thumbnail and its counts.
 */
public class VideoItem {
    private final String videoUrl;
    private final String thumbnail;
    private final int likeCount;
    private final int downloadCount;
    private final int viewCount;

    /**
     * The three ints share one type, so the argument order (like, download, view) must match the
     * call site; a swap still compiles.
     */
    public VideoItem(String videoUrl, String thumbnail, int likeCount, int downloadCount, int viewCount) {
        this.videoUrl = videoUrl;
        this.thumbnail = thumbnail;
        this.likeCount = likeCount;
        this.downloadCount = downloadCount;
        this.viewCount = viewCount;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getDownloadCount() {
        return downloadCount;
    }

    public int getViewCount() {
        return viewCount;
    }
}
