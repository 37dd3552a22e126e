package com.eldatix.psllivethdlivetv.sensetivestudio.freetv;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class DrawableListAdapter extends BaseAdapter {

    Context context;
    Integer[] imageId;
    String[] chanal;
    private static LayoutInflater inflater = null;

    public DrawableListAdapter(Tvchannal mainActivity, Integer[] logos, String[] names) {
        context = mainActivity;
        imageId =  logos;
        chanal=names;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return imageId.length;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View view, ViewGroup parent) {
        Holder holder = new Holder();
        View row = inflater.inflate(R.layout.stations_list_item, null);

        holder.img = row.findViewById(R.id.image);
        holder.img.setImageResource(imageId[position]);
        holder.txt = row.findViewById(R.id.title);
        holder.txt.setText(chanal[position]);

        return row;
    }



    public class Holder {
        TextView txt;
        ImageView img;
    }
}
