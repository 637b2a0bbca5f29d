// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core, not served here): the kit's
// logger; the stand-in logs nothing.
package com.twitter.sdk.android.core;

public class DefaultLogger {
    public DefaultLogger(int logLevel) {
    }
}
