package com.sellafen.likeapp.core.listeners;

/**
 * Marker implemented by a screen; it declares no calls.
 */
public interface VideoPlayerCallback {
}
