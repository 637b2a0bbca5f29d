// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core, not served here): holds the
// session of the signed-in user, in memory, for the app that initialized the kit.
package com.twitter.sdk.android.core;

import android.content.Context;

public class TwitterCore {
    private static TwitterCore instance;
    private final Context context;
    private final SessionManager<TwitterSession> sessionManager = new SessionManager<>();

    private TwitterCore(Context context) {
        this.context = context;
    }

    /**
     * Initializing again in the same app keeps its session; another app (as each test has) starts
     * without one.
     */
    static synchronized void initialize(TwitterConfig config) {
        if (instance == null || instance.context != config.context) {
            instance = new TwitterCore(config.context);
        }
    }

    public static synchronized TwitterCore getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Must initialize Twitter before using getInstance()");
        }
        return instance;
    }

    public SessionManager<TwitterSession> getSessionManager() {
        return sessionManager;
    }
}
