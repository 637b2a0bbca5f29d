/*
 * Robolectric tests of the welcome screen, each building a fresh WelcomeActivity through the full
 * setup lifecycle. One test checks the walkthrough's four tabs, the cover page shown first and the
 * last page after paging. The other checks that the two buttons open the login and registration
 * screens.
 */
package com.midetec.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.midetec.R;
import com.midetec.login.LoginActivity;
import com.midetec.login.RegistrationActivity;
import com.midetec.test.AppTest;
import org.junit.Test;
import org.robolectric.Robolectric;

public class WelcomeTest extends AppTest {

    private WelcomeActivity open() {
        return Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    }

    /** The title of the page the pager shows. */
    private static String shownTitle(ViewPager pager) {
        // The pager holds several page views as children, and the one on screen has its left edge
        // at the pager's scroll offset; for example, scrollX 0 picks the first page. If no child
        // lines up, the result is null.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return ((TextView) pager.getChildAt(i).findViewById(R.id.walkthroughTitle)).getText().toString();
            }
        }
        return null;
    }

    @Test
    public void theWalkthroughShowsItsFourPagesWithTheCoversSideImageFirst() {
        WelcomeActivity welcome = open();
        ViewPager pager = welcome.findViewById(R.id.viewPager);
        assertEquals(4, ((TabLayout) welcome.findViewById(R.id.tabLayout)).getTabCount());
        assertEquals(app.getString(R.string.welcome_cover_title), shownTitle(pager));
        assertEquals(View.VISIBLE, pager.getChildAt(0).findViewById(R.id.walkthroughSideImage).getVisibility());

        // This jumps to the fourth page without animation. Idling the main looper then runs the
        // queued work, so the pager has moved before its title is read.
        pager.setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.welcome_collabs_title), shownTitle(pager));
    }

    @Test
    public void itsButtonsLeadToTheLoginAndToTheRegistration() {
        WelcomeActivity welcome = open();
        welcome.findViewById(R.id.welcomeLoginButton).performClick();
        assertNotNull(started(LoginActivity.class));
        assertTrue(welcome.isFinishing());

        // This empties Robolectric's record of started activities, so the login launch from above
        // is not what the registration check sees.
        shadowOf(app).clearNextStartedActivities();
        open().findViewById(R.id.welcomeRegisterButton).performClick();
        assertNotNull(started(RegistrationActivity.class));
    }
}
