package com.sellafen.likeapp.content.callback;

/**
 * Marker implemented by a screen; it declares no calls.
 */
public interface MainCallback {
}
