/*
 * Covers the channel list. The launcher activity, whichever class the manifest names, must show
 * the three channels. Tapping a row must start Liveact with that row's address and close the list.
 * The schedule button must open Schdleselect.
 */
package com.eldatix.psllivethdlivetv.sensetivestudio.freetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TvchannalTest {
    private static Tvchannal start() {
        return Robolectric.buildActivity(Tvchannal.class).setup().get();
    }

    @Test
    public void launcherShowsTheChannels() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent is resolved from the manifest, so the test follows whichever activity
        // is declared as the launcher.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity act = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        ListView list = act.findViewById(R.id.list);
        // Three rows match the three entries of the names array, and the row at index 1 must carry
        // the second name.
        assertEquals(3, list.getChildCount());
        assertEquals("Cricket Live", ((TextView) list.getChildAt(1).findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void tappingChannelPlaysItsAddress() {
        Tvchannal act = start();
        ListView list = act.findViewById(R.id.list);
        // Position 1 is the row whose address uses the four-part comma form.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent started = shadowOf(act).getNextStartedActivity();
        assertEquals(Liveact.class.getName(), started.getComponent().getClassName());
        assertEquals(act.urls[1], started.getStringExtra("url"));
        // The tap must also finish the list, matching Tvchannal's finish after startActivity.
        assertTrue(act.isFinishing());
    }

    @Test
    public void scheduleButtonOpensScheduleChoice() {
        Tvchannal act = start();
        act.findViewById(R.id.schedule).performClick();
        assertEquals(Schdleselect.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
    }
}
