/*
 * Opens the app's channel list. Each row is built by DrawableListAdapter from a logo and a name.
 * Tapping a row starts Liveact with the matching address in the "url" extra and then closes this
 * list. A separate button opens Schdleselect and keeps this list on the back stack. The three
 * arrays are parallel by index, so the row position picks the logo, the name and the address
 * together.
 */
package com.eldatix.psllivethdlivetv.sensetivestudio.freetv;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

public class Tvchannal extends Activity {
    /**
     * Keep logos, names and urls the same length and order, because the row position indexes all
     * three.
     */
    Integer[] logos = {R.drawable.channel1, R.drawable.channel2, R.drawable.channel3};
    String[] names = {"Sports One", "Cricket Live", "News 24"};
    String[] urls = {
            "https://example.com/live/sports-one",
            "https://example.com/admin-rk/and/saso/channels.html,chanelid_placeholder,https://example.com/host.html,:8080",
            "https://example.com/live/news-24"};
    ListView list;
    Button schedule;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tvchannal);

        list = findViewById(R.id.list);
        schedule = findViewById(R.id.schedule);

        list.setAdapter(new DrawableListAdapter(this, logos, names));

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(getApplicationContext(), Liveact.class);
                i.putExtra("url", urls[position]);
                startActivity(i);
                // Liveact's back press starts Tvchannal again (see LiveactTest), so finishing here
                // stops two channel lists from piling up.
                finish();
            }
        });

        schedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This button does not call finish, so pressing back from the schedule choice
                // comes back to this list.
                Intent i = new Intent(getApplicationContext(), Schdleselect.class);
                startActivity(i);
            }
        });
    }
}
