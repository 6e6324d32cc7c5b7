package com.dalrevo.educationalapp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalrevo.educationalapp.android.modules.ui.main.MainActivity;

import bindings.ActivityMainBinding;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 5-13: the main screen and its tabs, lesson information, notifications, student card, previews. */
public class MainJobsTest extends JobTest {

    private static ActivityMainBinding bind(MainActivity main) {
        return (ActivityMainBinding) main.getBinding();
    }

    @Test
    public void job5_bottomBarSwitchesPagesAndQuickMenuOpens() {
        MainActivity main = signIn();
        ActivityMainBinding b = bind(main);
        assertEquals(4, b.mainViewPager.getAdapter().getItemCount());
        b.bottomBar.setSelectedItemId(R.id.profile_menu);
        assertEquals(3, b.mainViewPager.getCurrentItem());
        b.bottomBar.setSelectedItemId(R.id.lesson_schedule_menu);
        assertEquals(1, b.mainViewPager.getCurrentItem());
        b.ivDashboardQuickMenu.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
