// Stand-in for Firebase's instance-id token, which needs Google's servers: a Robolectric shadow of
// FirebaseInstanceId whose getInstanceId() answers at once with a fixed token.
package com.midetec.standin.firebase;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

@Implements(value = FirebaseInstanceId.class, isInAndroidSdk = false)
public class ShadowFirebaseInstanceId {
    public static final String TOKEN = "standin-instance-id-token";

    @Implementation
    protected static FirebaseInstanceId getInstance() {
        return Shadow.newInstanceOf(FirebaseInstanceId.class);
    }

    @Implementation
    protected Task<InstanceIdResult> getInstanceId() {
        return Tasks.forResult(new InstanceIdResult() {
            @Override
            public String getId() {
                return "standin-instance-id";
            }

            @Override
            public String getToken() {
                return TOKEN;
            }
        });
    }
}
