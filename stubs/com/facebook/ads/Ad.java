// Stand-in for the Facebook Audience Network SDK (not served here): loads a local fake ad, never touches the network.
package com.facebook.ads;

public interface Ad {
}
