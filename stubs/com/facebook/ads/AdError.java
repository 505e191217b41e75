// Stand-in for the Facebook Audience Network SDK (not served here): loads a local fake ad, never touches the network.
package com.facebook.ads;

public class AdError {
    private final String errorMessage;

    public AdError(int code, String message) {
        this.errorMessage = code + ": " + message;
    }

    @Override
    public String toString() {
        return errorMessage;
    }
}
