// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core, not served here): starts the kit.
package com.twitter.sdk.android.core;

public class Twitter {
    private Twitter() {
    }

    public static void initialize(TwitterConfig config) {
        TwitterCore.initialize(config);
    }
}
