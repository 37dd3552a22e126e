/*
 * Shows one schedule as a plain text list. The "sch" extra names a string-array resource, which is
 * looked up by name at run time, and each entry of that array becomes one row.
 */
package com.eldatix.psllivethdlivetv.sensetivestudio.freetv;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class Schudle extends Activity {
    ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.schudle);

        String sch = getIntent().getStringExtra("sch");
        // getIdentifier gives 0 when no array has that name, and getStringArray then throws
        // Resources.NotFoundException.
        String[] matches = getResources().getStringArray(
                getResources().getIdentifier(sch, "array", getPackageName()));

        list = findViewById(R.id.list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, matches));
    }
}
