/*
 * Opens Schudle with "ind" and checks that the list shows exactly the entries of the ind string
 * array, in order.
 */
package com.eldatix.psllivethdlivetv.sensetivestudio.freetv;

import static org.junit.Assert.assertArrayEquals;

import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SchudleTest {
    @Test
    public void showsTheChosenSchedule() {
        Schudle act = Robolectric.buildActivity(Schudle.class, new Intent().putExtra("sch", "ind")).setup().get();
        ListAdapter adapter = ((ListView) act.findViewById(R.id.list)).getAdapter();
        String[] shown = new String[adapter.getCount()];
        for (int i = 0; i < shown.length; i++) {
            shown[i] = (String) adapter.getItem(i);
        }
        // Comparing against the resource itself keeps the test valid when the schedule text
        // changes.
        assertArrayEquals(act.getResources().getStringArray(R.array.ind), shown);
    }
}
