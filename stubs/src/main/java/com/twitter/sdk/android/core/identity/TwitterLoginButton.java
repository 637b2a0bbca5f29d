// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core, not served here): the sign-in
// button. A click signs in at once, with no Twitter page in between.
package com.twitter.sdk.android.core.identity;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.Button;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

/**
 * A click makes the session of the stand-in's Twitter user (token "standin-token", secret
 * "standin-secret", user id 1001, name "standin_user") the active one and reports it to the
 * callback's success; before Twitter.initialize it reports a failure.
 */
public class TwitterLoginButton extends Button {
    private Callback<TwitterSession> callback;

    public TwitterLoginButton(Context context) {
        this(context, null);
    }

    public TwitterLoginButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public TwitterLoginButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (getText().length() == 0) {
            setText("Log in with Twitter");
        }
        super.setOnClickListener(view -> logIn());
    }

    public Callback<TwitterSession> getCallback() {
        return callback;
    }

    public void setCallback(Callback<TwitterSession> callback) {
        this.callback = callback;
    }

    /**
     * The sign-in has already ended on the click, so there is nothing to take from the result.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private void logIn() {
        if (callback == null) {
            return;
        }
        TwitterCore core;
        try {
            core = TwitterCore.getInstance();
        } catch (IllegalStateException e) {
            callback.failure(new TwitterException(e.getMessage()));
            return;
        }
        TwitterSession session = new TwitterSession(
                new TwitterAuthToken("standin-token", "standin-secret"), 1001L, "standin_user");
        core.getSessionManager().setActiveSession(session);
        callback.success(new Result<>(session));
    }
}
