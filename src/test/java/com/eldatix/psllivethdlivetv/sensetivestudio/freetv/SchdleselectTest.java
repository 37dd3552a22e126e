/*
 * Checks that the schedule choice screen puts an AdView first in its banner container. It also
 * checks that each of the three buttons starts Schudle with the schedule name that Schudle
 * resolves as a string-array resource.
 */
package com.eldatix.psllivethdlivetv.sensetivestudio.freetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SchdleselectTest {
    @Test
    public void buttonsOpenTheirScheduleBesideTheBanner() {
        Schdleselect act = Robolectric.buildActivity(Schdleselect.class).setup().get();
        LinearLayout bannerContainer = act.findViewById(R.id.banner_container);
        // The banner is expected as the container's first child.
        assertTrue(bannerContainer.getChildAt(0) instanceof AdView);

        int[] buttons = {R.id.psl, R.id.india, R.id.pak};
        // These names are parallel to the buttons array, so button k must send schedules[k] in the
        // "sch" extra.
        String[] schedules = {"psl", "ind", "pk"};
        for (int k = 0; k < buttons.length; k++) {
            act.findViewById(buttons[k]).performClick();
            Intent started = shadowOf(act).getNextStartedActivity();
            assertEquals(Schudle.class.getName(), started.getComponent().getClassName());
            assertEquals(schedules[k], started.getStringExtra("sch"));
        }
    }
}
