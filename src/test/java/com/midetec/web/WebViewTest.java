/*
 * Tests WebViewActivity and MediaViewerActivity, opening each through its companion open from a
 * throwaway plain Activity and building it from the intent that open queued. ask hands the web
 * chrome client a camera-and-microphone PermissionRequest for a given origin and records whether
 * it was granted or denied. follow hands the web view client a main-frame GET made with a gesture;
 * true means the app handled the address itself instead of loading it. touch builds multi-pointer
 * MotionEvents from x,y pairs so the photo test can pinch.
 */
package com.midetec.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.midetec.R;
import com.midetec.common.media.view.MediaViewerActivity;
import com.midetec.common.media.view.MediaViewerExtras;
import com.midetec.common.media.view.MediaViewerType;
import com.midetec.help.HelpActivity;
import com.midetec.settings.SettingsTest;
import com.midetec.test.AppTest;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;

public class WebViewTest extends AppTest {
    private static final String PAGE = "https://www.forcreators.net/op/golive?noHeader=true";

    private WebViewActivity open(String url) {
        // The plain Activity is only a launching context; the start that open records is read from
        // the app's shadow.
        WebViewActivity.Companion.open(Robolectric.buildActivity(android.app.Activity.class).setup().get(), new WebViewConfiguration(url));
        return Robolectric.buildActivity(WebViewActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    private static boolean[] ask(WebView web, String origin) {
        // answer[0] is set on grant and answer[1] on deny; the wait covers a client that answers
        // later on the main looper.
        boolean[] answer = new boolean[2];
        shadowOf(web).getWebChromeClient().onPermissionRequest(new PermissionRequest() {
            @Override public Uri getOrigin() { return Uri.parse(origin); }
            @Override public String[] getResources() { return new String[] {RESOURCE_VIDEO_CAPTURE, RESOURCE_AUDIO_CAPTURE}; }
            @Override public void grant(String[] resources) { answer[0] = true; }
            @Override public void deny() { answer[1] = true; }
        });
        waitUntil(() -> answer[0] || answer[1]);
        return answer;
    }

    private static boolean follow(WebView web, String url) {
        // WebResourceRequest is an interface, so the test supplies a minimal implementation.
        return shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return null; }
        });
    }

    @Test
    public void thePageOpensWithCameraAndMicrophoneForItsOwnOriginOnly() {
        WebViewActivity screen = open(PAGE);
        WebView web = screen.findViewById(R.id.webview);
        // The page is expected to load exactly as given, query included.
        assertEquals(PAGE, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled() && web.getSettings().getDomStorageEnabled());

        // An uppercase host with an explicit default port is still the page's own origin and is
        // granted; another host, or the same host over http, is denied.
        assertTrue(ask(web, "https://WWW.forcreators.net:443")[0]);
        assertTrue(ask(web, "https://evil.example")[1]);
        assertTrue(ask(web, "http://www.forcreators.net")[1]);
    }

    @Test
    public void theAddressRulesKeepFaqsOpenHelpAndCloseOnTheDashboardOrLogin() {
        WebViewActivity screen = open(PAGE);
        WebView web = screen.findViewById(R.id.webview);
        // false means the web view loads the address itself: the FAQ help page and the profile
        // stay inside the screen.
        assertFalse(follow(web, "https://www.forcreators.net/op/help?Question=FAQ"));
        assertFalse(follow(web, "https://www.forcreators.net/op/profile"));
        assertFalse(screen.isFinishing());

        // /op/help without the FAQ query is taken over and opens HelpActivity instead.
        assertTrue(follow(web, "https://www.forcreators.net/op/help"));
        Intent help = shadowOf(app).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), help.getComponent().getClassName());
        HelpActivity helpScreen = Robolectric.buildActivity(HelpActivity.class, help).setup().get();
        RecyclerView items = helpScreen.findViewById(R.id.recyclerView);
        // The Help list is expected to contain a row with the first help title.
        assertTrue(SettingsTest.rowWithText(items, R.id.helpTitle, app.getString(R.string.help_items_title1)) != null);

        // The dashboard address finishes the screen, so a fresh screen is opened to test the login
        // address.
        assertTrue(follow(web, "https://www.forcreators.net/op/main"));
        assertTrue(screen.isFinishing());
        WebViewActivity other = open(PAGE);
        assertTrue(follow(other.findViewById(R.id.webview), "https://www.forcreators.net/op/login"));
        assertTrue(other.isFinishing());
    }

    private MediaViewerActivity view(MediaViewerType type, String path) {
        MediaViewerActivity.Companion.open(Robolectric.buildActivity(android.app.Activity.class).setup().get(),
                new MediaViewerExtras("Post", type, path));
        return Robolectric.buildActivity(MediaViewerActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    private static MotionEvent touch(int action, float... xy) {
        // Values are read as x,y pairs; an odd trailing value is dropped by integer division, so 3
        // values give 1 pointer.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = i;
            at[i] = new MotionEvent.PointerCoords();
            at[i].x = xy[2 * i];
            at[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        // The remaining arguments are metaState 0, buttonState 0, x and y precision 1, deviceId 0,
        // edgeFlags 0, source 0 and flags 0.
        return MotionEvent.obtain(now, now, action, count, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void theMediaViewerZoomsPhotosAndPlaysVideosAndAudio() {
        MediaViewerActivity photo = view(MediaViewerType.PHOTO, "https://feeds-host.example/media/1.jpg");
        assertEquals("Post", ((TextView) photo.findViewById(R.id.mediaAppBarTitle)).getText().toString());
        ImageView image = photo.findViewById(R.id.mediaViewerImage);
        assertEquals(View.VISIBLE, image.getVisibility());
        // A 100×100 bitmap in a 1000×1000 layout gives the image matrix something to scale.
        image.setImageDrawable(new BitmapDrawable(app.getResources(), Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
        image.layout(0, 0, 1000, 1000);
        float[] before = new float[9];
        image.getImageMatrix().getValues(before);
        // Putting index 1 into the action's pointer-index bits makes this the second finger going
        // down.
        int pointer2 = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 450, 500));
        // Both fingers are down now, 100 px apart.
        image.dispatchTouchEvent(touch(pointer2, 450, 500, 550, 500));
        // Spans of 400, 600 and 800 px spread the fingers up to eight times their first distance;
        // index 0 of the matrix, its x scale, must end above 1.5 times its start.
        for (int span = 400; span <= 800; span += 200) {
            image.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 500 - span / 2f, 500, 500 + span / 2f, 500));
        }
        float[] after = new float[9];
        image.getImageMatrix().getValues(after);
        assertTrue(after[0] > before[0] * 1.5f);

        for (MediaViewerType type : new MediaViewerType[] {MediaViewerType.VIDEO, MediaViewerType.AUDIO}) {
            MediaViewerActivity player = view(type, "https://feeds-host.example/media/2");
            // The same VideoView plays both video and audio, while the photo view stays gone.
            android.widget.VideoView video = player.findViewById(R.id.mediaViewerVideo);
            assertEquals(View.GONE, player.findViewById(R.id.mediaViewerImage).getVisibility());
            assertEquals("https://feeds-host.example/media/2", shadowOf(video).getVideoURIString());
            // The shadow's START state shows playback was started on the given URI.
            assertEquals(org.robolectric.shadows.ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
        }
    }
}
