/*
 * Robolectric tests of the creator profile screens. Each test signs in, opens ProfileActivity from
 * a bare Activity, drives an editor activity that the profile started, saves, and reopens the
 * profile to check what it now shows. Views are located by id and by shown text by walking the
 * window's view tree, and next builds whichever activity the app started. The photo edits answer
 * the picker and the crop activity with results, and the earning test follows each listed step to
 * the activity it routes to.
 */
package com.midetec.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import android.preference.PreferenceManager;
import com.midetec.R;
import com.midetec.navigation.NavigationActivity;
import com.midetec.test.AppTest;
import com.midetec.web.WebViewActivity;
import com.yalantis.ucrop.UCropActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class ProfileTest extends AppTest {

    /**
     * The sign-in intent, reused by the audio test to start the navigation shell.
     */
    private Intent shell;

    @Before
    public void signInAsCreator() {
        shell = signIn(CREATOR_EMAIL, CREATOR_PASSWORD);
        // Granting these permissions up front lets the camera, recording and storage paths run
        // without permission prompts.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Waits for an intent for that activity class, then builds the activity from the next queued
     * started intent.
     */
    private <T extends Activity> T next(Class<T> activity) {
        waitUntil(() -> started(activity) != null);
        return Robolectric.buildActivity(activity, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    private ProfileActivity openProfile() {
        // Cleared so that next picks up the profile's intent.
        shadowOf(app).clearNextStartedActivities();
        // open is called on a throwaway Activity. The profile is built from the intent that open
        // started, and the test waits until the expected name shows, meaning the profile data has
        // loaded.
        ProfileActivity.Companion.open(Robolectric.buildActivity(Activity.class).setup().get(), "https://portal.example/preview", false);
        ProfileActivity profile = next(ProfileActivity.class);
        waitUntil(() -> shown(profile).contains("MiaCreates"));
        return profile;
    }

    /** The views with this id under the activity's window, in layout order. */
    static List<View> all(Activity activity, int id) {
        shown(activity);
        List<View> found = new ArrayList<>();
        // The walk starts at the decor view so that every view in the window is covered.
        collect(activity.getWindow().getDecorView(), id, found);
        return found;
    }

    private static void collect(View view, int id, List<View> found) {
        // Only VISIBLE matches are kept, but the children of hidden views are still walked.
        if (view.getId() == id && view.getVisibility() == View.VISIBLE) {
            found.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), id, found);
        }
    }

    /**
     * Returns the first match in tree order whose texts include text; no match fails the test.
     */
    private static View withText(Activity activity, int id, String text) {
        for (View view : all(activity, id)) {
            if (texts(view).contains(text)) {
                return view;
            }
        }
        throw new AssertionError("no view shows " + text);
    }

    /**
     * Climbs from the title showing the username until an ancestor contains an edit icon, so the
     * icon returned belongs to the same social row.
     */
    private static View editIcon(Activity profile, String username) {
        View row = withText(profile, R.id.rowProfileSocialTitle, username);
        while (row.findViewById(R.id.rowProfileSocialEditIcon) == null) {
            row = (View) row.getParent();
        }
        return row.findViewById(R.id.rowProfileSocialEditIcon);
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Taps save and blocks until the editor finishes, so reopening the profile afterwards sees the
     * saved data.
     */
    private void save(Activity editor) {
        editor.findViewById(R.id.editProfileHeaderSaveBtn).performClick();
        waitUntil(editor::isFinishing);
    }

    @Test
    public void profileShowsItsRowsFromTheBackendAndOpensThePreview() {
        ProfileActivity profile = openProfile();
        String rows = shown(profile);
        // Both the bio and the social links headings must appear.
        assertTrue(rows, rows.contains(app.getString(R.string.bio)) && rows.contains(app.getString(R.string.social_links)));

        profile.findViewById(R.id.profilePreviewBtn).performClick();
        waitUntil(() -> started(WebViewActivity.class) != null);
    }

    @Test
    public void bioAndCategoriesAreSavedAndShownAgain() {
        String bio = "Singer and dancer " + System.nanoTime();
        // The first row with this id opens the bio editor; further down, the second one opens the
        // category list.
        all(openProfile(), R.id.rowBioRowRoot).get(0).performClick();
        EditProfileInfoActivity editor = next(EditProfileInfoActivity.class);
        ((EditText) editor.findViewById(R.id.editBioBox)).setText(bio);
        save(editor);
        // The profile is reopened, so the new bio must come back from what was saved.
        assertTrue(shown(openProfile()).contains(bio));

        all(openProfile(), R.id.rowBioRowRoot).get(1).performClick();
        editor = next(EditProfileInfoActivity.class);
        // Records whether Fashion was absent before the tap. Tapping it toggles it, so afterwards
        // its presence must equal that earlier absence. The trailing | keeps an entry that
        // continues past Fashion from matching.
        boolean wasChosen = !shown(openProfile()).contains("Fashion|");
        withText(editor, R.id.rowCategoryItemLeft, "Fashion").performClick();
        save(editor);
        assertEquals(wasChosen, shown(openProfile()).contains("Fashion|"));
    }

    @Test
    public void socialLinkIsAddedEditedAndRemovedAfterConfirming() {
        // Taps the add button for that network to open the social link editor.
        withText(openProfile(), R.id.rowProfileSocialBtn, "instagram").performClick();
        EditProfileInfoActivity editor = next(EditProfileInfoActivity.class);
        ((EditText) editor.findViewById(R.id.editSocialUsername)).setText("mia.creates");
        // The second followers option is chosen; after saving, the username must show as a whole
        // entry.
        all(editor, R.id.rowSocialFollowersRoot).get(1).performClick();
        save(editor);
        assertTrue(shown(openProfile()).contains("mia.creates|"));

        // The edit icon of the row holding the username reopens the editor for that link.
        editIcon(openProfile(), "mia.creates").performClick();
        editor = next(EditProfileInfoActivity.class);
        ((EditText) editor.findViewById(R.id.editSocialUsername)).setText("mia.live");
        save(editor);
        assertTrue(shown(openProfile()).contains("mia.live|"));

        editIcon(openProfile(), "mia.live").performClick();
        editor = next(EditProfileInfoActivity.class);
        // Delete asks for confirmation. Idling the looper shows the dialog, confirm presses its
        // positive button, and the editor then finishes.
        editor.findViewById(R.id.rowSocialDeleteBtn).performClick();
        shadowOf(editor.getMainLooper()).idle();
        confirm();
        waitUntil(editor::isFinishing);
        assertFalse(shown(openProfile()).contains("mia.live"));
    }

    /**
     * Writes a fixed short byte sequence to a new temp file with a .jpg suffix in folder.
     */
    private static File jpeg(File folder) throws IOException {
        File file = File.createTempFile("pick", ".jpg", folder);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        }
        return file;
    }

    /** Chooses camera (0) or gallery (1), lets the picker stand-in return a JPEG, and crops it. */
    private void pick(EditProfilePhotoActivity editor, int cameraIcon, int option) throws IOException {
        // option is used directly as the chooser list position.
        editor.findViewById(cameraIcon).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, option, option);
        Intent picker = shadowOf(editor).getNextStartedActivityForResult().intent;
        Intent result = new Intent();
        if (option == 0) {
            File shot = null;
            // The camera path has already created a file in the EasyImage cache folder. The last
            // empty file in the listing is taken as the capture target and filled, and the result
            // intent carries no data.
            for (File made : new File(editor.getCacheDir(), "EasyImage").listFiles()) {
                shot = made.length() == 0 ? made : shot;
            }
            try (FileOutputStream out = new FileOutputStream(shot)) {
                out.write(new byte[] {(byte) 0xFF, (byte) 0xD8, 7, (byte) 0xFF, (byte) 0xD9});
            }
        } else {
            result.setData(Uri.fromFile(jpeg(editor.getCacheDir())));
        }
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, result);
        // After the pick, the editor starts a crop activity for result; that activity is built
        // from the intent and its result is passed back.
        Intent crop = shadowOf(editor).getNextStartedActivityForResult().intent;
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        shadowOf(editor).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    @Test
    public void roundPhotoFromTheGalleryAndHeaderFromTheCameraAreUploadedAndShownAgain() throws IOException {
        openProfile().findViewById(R.id.profileRoundImage).performClick();
        EditProfilePhotoActivity editor = next(EditProfilePhotoActivity.class);
        // The round photo comes from the gallery (option 1) and the header from the camera (option
        // 0).
        pick(editor, R.id.editProfilePhotoProfileCameraIcon, 1);
        save(editor);

        openProfile().findViewById(R.id.profileLandscapeImage).performClick();
        editor = next(EditProfilePhotoActivity.class);
        pick(editor, R.id.editProfilePhotoHeaderCameraIcon, 0);
        save(editor);

        // The profile is reopened and each photo editor's extras are read to get the stored URLs.
        ProfileActivity profile = openProfile();
        profile.findViewById(R.id.profileRoundImage).performClick();
        EditProfilePhotoExtras round = (EditProfilePhotoExtras) next(EditProfilePhotoActivity.class).getIntent()
                .getParcelableExtra(EditProfilePhotoActivity.EXTRAS);
        profile.findViewById(R.id.profileLandscapeImage).performClick();
        EditProfilePhotoExtras header = (EditProfilePhotoExtras) next(EditProfilePhotoActivity.class).getIntent()
                .getParcelableExtra(EditProfilePhotoActivity.EXTRAS);
        // Both URLs must contain /media/ and must differ from each other.
        assertTrue(round.getPhotoUrl() + " " + header.getPhotoUrl(), round.getPhotoUrl().contains("/media/") && header.getPhotoUrl().contains("/media/"));
        assertFalse(round.getPhotoUrl().equals(header.getPhotoUrl()));
    }

    @Test
    public void audioIntroIsRecordedUploadedInChunksAndDeletedAfterConfirming() throws IOException {
        // The shell is started, and the test waits until the default shared preferences hold
        // UserAccountStorageKey before it opens the profile.
        Robolectric.buildActivity(NavigationActivity.class, shell).setup();
        waitUntil(() -> PreferenceManager.getDefaultSharedPreferences(app).contains("UserAccountStorageKey"));
        ProfileActivity profile = openProfile();
        profile.findViewById(R.id.rowAudioTitle).performClick();
        // Idling lets the recorder fragment's transaction commit so it can be found by its tag.
        shadowOf(profile.getMainLooper()).idle();
        View recorder = profile.getSupportFragmentManager().findFragmentByTag("EditProfileAudioFragment").requireView();
        // The record button is tapped twice, then the recording file is written directly where the
        // recorder looks for it.
        recorder.findViewById(R.id.btnRecordAudio).performClick();
        recorder.findViewById(R.id.btnRecordAudio).performClick();
        // 1,500,000 bytes, all zero except the last, which is 9.
        byte[] sound = new byte[1_500_000];
        sound[sound.length - 1] = 9;
        try (FileOutputStream out = new FileOutputStream(new File(profile.getExternalCacheDir(), "audio-recording.mp3"))) {
            out.write(sound);
        }
        waitUntil(() -> texts(recorder).contains("audio-recording.mp3"));
        recorder.findViewById(R.id.btnUploadAudio).performClick();
        // The upload counts as done once the recorder fragment is gone and a playback row is
        // visible.
        waitUntil(() -> profile.getSupportFragmentManager().findFragmentByTag("EditProfileAudioFragment") == null
                && !all(profile, R.id.rowAudioProfileMediaPlayback).isEmpty());

        // Deleting the audio needs confirmation; once confirmed, the playback row must disappear.
        profile.findViewById(R.id.rowAudioIcon).performClick();
        shadowOf(profile.getMainLooper()).idle();
        confirm();
        waitUntil(() -> all(profile, R.id.rowAudioProfileMediaPlayback).isEmpty());
    }

    @Test
    public void earningPotentialShowsLevelAndStepsEachGoingWhereItsRouted() {
        PageEarningPotentialActivity.Companion.open(Robolectric.buildActivity(Activity.class).setup().get());
        PageEarningPotentialActivity page = next(PageEarningPotentialActivity.class);
        waitUntil(() -> shown(page).contains("Welcome message"));

        String shown = shown(page);
        // The shown text must hold a whole entry made of digits and %, such as |40%|, plus the "
        // of 14 steps are done" summary.
        assertTrue(shown, shown.matches(".*\\|\\d+%\\|.*") && shown.contains(" of 14 steps are done"));

        // Each step label paired with the activity its row must start.
        Object[][] routes = {
            {"Bio", ProfileCompletionHostActivity.class},
            {"Collab categories", ProfileCompletionHostActivity.class},
            {"Header photo", EditProfilePhotoActivity.class},
            {"Social links", ProfileActivity.class},
            {"Welcome message", com.midetec.auto_message.CreateWelcomeMessageActivity.class},
            {"Twitter followers", WebViewActivity.class},
            {"Public posts", com.midetec.posts.AddPostActivity.class},
            {"Bulk messages", com.midetec.messages.MessagesThreadActivity.class},
        };
        int routed = 0;
        for (Object[] route : routes) {
            // Steps that are not shown as a whole entry are skipped.
            if (!shown(page).contains("|" + route[0] + "|")) {
                continue;
            }
            shadowOf(app).clearNextStartedActivities();
            // Cleared first so that the wait sees only the activity this tap starts.
            withText(page, R.id.profileStrengthInnerLayout, (String) route[0]).performClick();
            @SuppressWarnings("unchecked") Class<? extends Activity> target = (Class<? extends Activity>) route[1];
            waitUntil(() -> started(target) != null);
            routed++;
        }
        // At least four of the eight listed steps must be present and route to their activity.
        assertTrue(routed >= 4);
    }
}
