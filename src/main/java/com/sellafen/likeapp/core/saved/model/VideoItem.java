package com.sellafen.likeapp.core.saved.model;

/**
 * A downloaded video file in the saved list, with its selection state.
 */
public class VideoItem {
    private String path;
    private Boolean selected;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }
}
