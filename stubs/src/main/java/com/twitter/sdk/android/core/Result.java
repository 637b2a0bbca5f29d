// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core, not served here): what a request
// succeeded with.
package com.twitter.sdk.android.core;

public class Result<T> {
    public final T data;

    public Result(T data) {
        this.data = data;
    }
}
