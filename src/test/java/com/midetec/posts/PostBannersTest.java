/*
 * Robolectric tests of the Posts tab for new and existing creator accounts. signInNewAccount
 * registers a fresh account, sets its idVerified flag by reflection in the backend's account
 * store, and opens the shell. postsTab selects the tab and returns the subscription banner. Tests
 * drive the banner into the rates screen, create posts through AddPostActivity and find them again
 * by text in the published list. They also read each row's options popup and follow a photo from
 * post detail into the media viewer.
 */
package com.midetec.posts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.midetec.R;
import com.midetec.common.media.view.MediaViewerActivity;
import com.midetec.navigation.NavigationActivity;
import com.midetec.settings.SettingsTest;
import com.midetec.settings.rates.SettingsRatesActivity;
import com.midetec.test.AppTest;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The Posts tab's banners, the ID-not-verified state of a new account's posts, and a post's media. */
public class PostBannersTest extends AppTest {

    /**
     * Set by signInNewAccount or directly by the photo test; the tab helpers read it.
     */
    private NavigationActivity shell;

    /** Registers an account whose ID the backend counts as verified or not, and signs it in to the shell. */
    private void signInNewAccount(boolean idVerified) {
        // The nanosecond suffix gives each run a new address, so registration never meets an
        // existing account.
        String email = "posts-" + System.nanoTime() + "@midetec.example";
        SettingsTest.register(email);
        // Locking the store keeps account changes in step with any other code that synchronizes on
        // it.
        Object store = ReflectionHelpers.getField(backend, "store");
        synchronized (store) {
            for (Object account : (Iterable<?>) ReflectionHelpers.getField(store, "accounts")) {
                // Every account with this email gets the flag before the shell first loads it.
                if (email.equals(ReflectionHelpers.getField(account, "email"))) ReflectionHelpers.setField(account, "idVerified", idVerified);
            }
        }
        shell = Robolectric.buildActivity(NavigationActivity.class, signIn(email, "Secret123!")).setup().get();
    }

    private View postsTab() {
        ((BottomNavigationView) shell.findViewById(com.midetec.creator.R.id.nav_view)).setSelectedItemId(R.id.navigation_post);
        // The banner layout exists only once the tab's view is created, so it is awaited; its
        // visibility is left to the caller.
        waitUntil(() -> shell.findViewById(R.id.viewActivateSubscriptionLayout) != null);
        return shell.findViewById(R.id.viewActivateSubscriptionLayout);
    }

    private RecyclerView publishedList() {
        // Opens the Posts tab first, then waits for its list to exist.
        postsTab();
        waitUntil(() -> shell.findViewById(R.id.recyclerView) != null);
        return shell.findViewById(R.id.recyclerView);
    }

    private static View row(RecyclerView list, String text) {
        list.measure(0, 0);
        // Layout runs before every scan so newly bound rows are children; the tall height keeps
        // lower rows included.
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(R.id.postMediaText);
            // The null check passes over rows that have no post text view.
            if (view != null && text.equals(view.getText().toString())) return list.getChildAt(i);
        }
        return null;
    }

    /**
     * Depth-first search for the first ListView in the tree, the view itself included; it returns
     * null when there is none.
     */
    private static ListView listIn(View view) {
        if (view instanceof ListView) return (ListView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = listIn(((ViewGroup) view).getChildAt(i));
            if (list != null) return list;
        }
        return null;
    }

    private List<String> menuOf(View row) {
        row.findViewById(R.id.postMoreOptionsBtn).performClick();
        waitUntil(() -> shadowOf(app).getLatestPopupWindow() != null);
        // The options open in a popup window whose list adapter holds the menu items, read here by
        // title.
        ListView items = listIn(shadowOf(app).getLatestPopupWindow().getContentView());
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < items.getAdapter().getCount(); i++) titles.add(((MenuItem) items.getAdapter().getItem(i)).getTitle().toString());
        return titles;
    }

    @Test
    public void aVerifiedAccountWithoutAPriceIsAskedToSetItUntilItIsSaved() {
        signInNewAccount(true);
        View banner = postsTab();
        // A verified account with no price set must see the banner.
        waitUntil(() -> banner.getVisibility() == View.VISIBLE);
        shadowOf(app).clearNextStartedActivities();
        banner.findViewById(R.id.bannerSubsButton).performClick();
        waitUntil(() -> started(SettingsRatesActivity.class) != null);

        SettingsRatesActivity rates = Robolectric.buildActivity(SettingsRatesActivity.class, started(SettingsRatesActivity.class)).setup().get();
        EditText price = rates.findViewById(R.id.ratesBundleCardEditText);
        // Waits until the loaded price fills the field, so the typed price is not overwritten by
        // loading.
        waitUntil(() -> price.getText().length() > 0);
        price.setText("5.99");
        rates.findViewById(R.id.saveBundlePriceBtn).performClick();
        // Saving a price must hide the same banner view that was shown before.
        waitUntil(() -> banner.getVisibility() == View.GONE);
    }

    @Test
    public void anUnverifiedAccountIsAskedToVerifyItsIdAndCanCloseTheBanner() {
        signInNewAccount(false);
        View banner = postsTab();
        waitUntil(() -> banner.getVisibility() == View.VISIBLE);
        shadowOf(app).clearNextStartedActivities();
        // For an unverified account the banner also leads to the rates screen, and its close
        // button then hides it.
        banner.findViewById(R.id.bannerSubsButton).performClick();
        waitUntil(() -> started(SettingsRatesActivity.class) != null);
        banner.findViewById(R.id.bannerSubsCloseBtn).performClick();
        waitUntil(() -> banner.getVisibility() == View.GONE);
    }

    @Test
    public void anUnverifiedAccountPicksAPostsVisibilityOnlyInTheEditor() {
        signInNewAccount(false);
        String text = "Unverified " + System.nanoTime();
        AddPostActivity add = Robolectric.buildActivity(AddPostActivity.class).setup().get();
        // The screen's start-up action comes first: posted later, it would replace the post's success before delivery.
        AddPostViewModel model = new ViewModelProvider(add).get(AddPostViewModel.class);
        waitUntil(() -> model.getAction().getValue() == AddPostViewModelContent.Action.UpdateUiIdNotVerified.INSTANCE);
        ((EditText) add.findViewById(R.id.postHeaderMessageBox)).setText(text);
        ((SwitchCompat) add.findViewById(R.id.addPostPublicSwitch)).setChecked(true);
        // Posts with the public switch on; the editor finishing marks the save as done.
        add.findViewById(R.id.postHeaderBtn).performClick();
        waitUntil(add::isFinishing);

        RecyclerView list = publishedList();
        waitUntil(() -> row(list, text) != null);
        // The post keeps the public visibility chosen in the editor.
        assertEquals(View.VISIBLE, row(list, text).findViewById(R.id.postStatusPublic).getVisibility());
        List<String> menu = menuOf(row(list, text));
        assertTrue(menu.contains(app.getString(R.string.edit_post)));
        // The row menu offers edit but neither visibility toggle, so for this account visibility
        // is set only in the editor.
        assertFalse(menu.contains(app.getString(R.string.make_public)) || menu.contains(app.getString(R.string.show_to_subscribers_only)));

        shadowOf(app).clearNextStartedActivities();
        chooseInPopupWindow(R.string.edit_post);
        // Choosing edit reopens the editor, which is built here from the captured intent.
        waitUntil(() -> started(AddPostActivity.class) != null);
        AddPostActivity edit = Robolectric.buildActivity(AddPostActivity.class, started(AddPostActivity.class)).setup().get();
        SwitchCompat publicSwitch = edit.findViewById(R.id.addPostPublicSwitch);
        waitUntil(() -> publicSwitch.getVisibility() == View.VISIBLE);
        // The editor shows the switch on and still enabled, so visibility stays changeable there.
        assertTrue(publicSwitch.isChecked() && publicSwitch.isEnabled());
    }

    @Test
    public void aPhotoInAPostsDetailsOpensTheViewer() {
        shell = Robolectric.buildActivity(NavigationActivity.class, signIn(CREATOR_EMAIL, CREATOR_PASSWORD)).setup().get();
        String text = "Photo to view " + System.nanoTime();
        AddPostActivity add = Robolectric.buildActivity(AddPostActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.postHeaderMessageBox)).setText(text);
        // Opens the media source dialog. The second item of its list is chosen, and the picker's
        // result is then delivered by hand.
        add.findViewById(R.id.postHeaderPhotoBtn).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        Uri photo = Uri.parse("content://com.midetec.test.gallery/photo/8");
        // Gives the content resolver a short byte stream for the uri, so the app can read the
        // chosen photo.
        shadowOf(app.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[] {(byte) 0xFF, (byte) 0xD8, 4, 5}));
        // The started picker's result is returned as OK with the photo uri.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(photo));
        // The attached-media list turning visible shows the photo was taken into the post before
        // it is posted.
        waitUntil(() -> add.findViewById(R.id.postMediaAttachedRecyclerView).getVisibility() == View.VISIBLE);
        add.findViewById(R.id.postHeaderBtn).performClick();
        waitUntil(add::isFinishing);

        RecyclerView list = publishedList();
        waitUntil(() -> row(list, text) != null);
        shadowOf(app).clearNextStartedActivities();
        // Tapping the row opens the post's details.
        row(list, text).performClick();
        waitUntil(() -> started(PostDetailActivity.class) != null);
        PostDetailActivity detail = Robolectric.buildActivity(PostDetailActivity.class, started(PostDetailActivity.class)).setup().get();
        RecyclerView details = detail.findViewById(R.id.recyclerView);
        waitUntil(() -> row(details, text) != null);
        // Tapping the primary image in the details opens the viewer.
        row(details, text).findViewById(R.id.postMediaImagePrimary).performClick();
        waitUntil(() -> started(MediaViewerActivity.class) != null);

        MediaViewerActivity viewer = Robolectric.buildActivity(MediaViewerActivity.class, started(MediaViewerActivity.class)).setup().get();
        // The viewer is titled as a post and shows its image view.
        assertEquals(app.getString(R.string.post), ((TextView) viewer.findViewById(R.id.mediaAppBarTitle)).getText().toString());
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.mediaViewerImage).getVisibility());
        // The established creator account sees no subscription banner.
        assertEquals(View.GONE, postsTab().getVisibility());
    }
}
