package com.midetec.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.midetec.R;
import com.midetec.home.HomeItem;
import com.midetec.navigation.NavigationActivity;
import com.midetec.splash.SplashActivity;
import com.midetec.test.AppTest;
import com.pedrogomez.renderers.RVRendererAdapter;
import java.io.FileOutputStream;
import java.io.IOException;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start (README): the launcher with the backend stand-in running, followed to the first screen that waits for
 * the user; prints what it shows and writes a screenshot. Not a test: surefire runs it only when named
 * (-Dtest=StartApp). -Dstart.signedIn=true stores the seeded creator's session first.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws IOException, ClassNotFoundException {
        // Boolean.getBoolean reads a system property, so sign-in runs only when it is set to
        // "true".
        if (Boolean.getBoolean("start.signedIn")) {
            signIn(CREATOR_EMAIL, CREATOR_PASSWORD);
            shadowOf(app).clearNextStartedActivities();
        }
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        // The class is loaded through the application's class loader, the sandbox's, so it is the
        // class Robolectric runs; asSubclass throws ClassCastException if the component is not an
        // Activity.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName(),
                true, app.getClassLoader()).asSubclass(Activity.class);
        // Passing the splash's intent gives the screen the extras the splash put on it.
        Activity activity = Robolectric.buildActivity(screen, next).setup().get();
        if (activity instanceof NavigationActivity) {
            // as a user would, wait for Home's first load: the dashboard's cards down to the tutorials banner
            RecyclerView home = activity.findViewById(R.id.recyclerView);
            // The adapter may not be attached yet, hence the null check before scanning its items.
            waitUntil(() -> home.getAdapter() != null && hasTutorialBanner((RVRendererAdapter<?>) home.getAdapter()));
        }
        // The condition already holds, so this only idles the main looper once more and runs
        // whatever the last wait left queued.
        waitUntil(() -> true);

        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + screen.getSimpleName());
        print(root);
        // The size is the decor view's laid-out size, so the bitmap covers the whole window.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The default path is relative to the working directory.
        String file = System.getProperty("start.screenshot", "target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file);
    }

    private static boolean hasTutorialBanner(RVRendererAdapter<?> items) {
        for (int i = 0; i < items.getItemCount(); i++) {
            if (items.getItem(i) instanceof HomeItem.TutorialBanner) return true;
        }
        return false;
    }

    private static void print(View view) {
        // A view that is not VISIBLE hides its whole branch, including children marked visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped, so only text views that show something are printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
