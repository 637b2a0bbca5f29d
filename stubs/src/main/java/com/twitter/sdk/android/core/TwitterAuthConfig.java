// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core, not served here): the app's
// consumer key and secret, which the stand-in does not need.
package com.twitter.sdk.android.core;

public class TwitterAuthConfig {
    public TwitterAuthConfig(String consumerKey, String consumerSecret) {
    }
}
