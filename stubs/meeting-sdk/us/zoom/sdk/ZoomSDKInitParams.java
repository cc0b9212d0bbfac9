// Meeting SDK stand-in (the real meeting SDK is not rebuilt here), written for this project:
// what ZoomSDK.initialize is given.
package us.zoom.sdk;

public class ZoomSDKInitParams {
    public String domain;
    public String jwtToken;
}
