package com.midetec.posts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.midetec.R;
import com.midetec.navigation.NavigationActivity;
import com.midetec.test.AppTest;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class PostsTest extends AppTest {

    private NavigationActivity shell;

    private NavigationActivity openShell() {
        shell = Robolectric.buildActivity(NavigationActivity.class, signIn(CREATOR_EMAIL, CREATOR_PASSWORD)).setup().get();
        return shell;
    }

    private void writePost(String text) {
        AddPostActivity add = Robolectric.buildActivity(AddPostActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.postHeaderMessageBox)).setText(text);
        add.findViewById(R.id.postHeaderBtn).performClick();
        waitUntil(add::isFinishing);
    }

    private RecyclerView publishedList() {
        ((BottomNavigationView) shell.findViewById(com.midetec.creator.R.id.nav_view)).setSelectedItemId(R.id.navigation_post);
        waitUntil(() -> page(PostListType.PUBLISHED) != null);
        return page(PostListType.PUBLISHED).requireView().findViewById(R.id.recyclerView);
    }

    private PostsFragment page(PostListType type) {
        for (Fragment f : shell.getSupportFragmentManager().getFragments()) {
            if (f instanceof PostsFragment && f.getView() != null) {
                PostsListConfiguration c = f.requireArguments().getParcelable("EXTRAS");
                if (c.getType() == type) return (PostsFragment) f;
            }
        }
        return null;
    }

    private View row(RecyclerView list, String text) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (text.equals(((TextView) row.findViewById(R.id.postMediaText)).getText().toString())) return row;
        }
        return null;
    }

    @Test
    public void aNewPostShowsTheCreatedSheetAndTheListOfPublishedPosts() {
        openShell();
        String text = "Hello fans " + System.nanoTime();
        writePost(text);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));

        PostCreatedFragment sheet = (PostCreatedFragment) shell.getSupportFragmentManager().findFragmentByTag("PostCreatedFragment");
        assertNotNull(sheet);
        sheet.requireView().findViewById(R.id.postCreatedCopyLinkBtn).performClick();
        assertEquals(app.getString(R.string.copied_to_clipboard), ShadowToast.getTextOfLatestToast());

        RecyclerView list = publishedList();
        waitUntil(() -> row(list, text) != null);
        shadowOf(app).clearNextStartedActivities();
        row(list, text).performClick();
        waitUntil(() -> started(PostDetailActivity.class) != null);
    }
}
