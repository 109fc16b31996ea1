/*
 * Feeds a list of DrawerItem entries to a list view, one row per entry, filling each row's icon,
 * title and optional counter from the item at that position. The list given to the constructor is
 * held as is, so the row count follows that list's current size.
 */
package com.garranix.birthday.pipframes.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garranix.birthday.pipframes.R;
import com.garranix.birthday.pipframes.customviews.DrawerItem;

import java.util.ArrayList;

public class DrawerAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<DrawerItem> items;

    public DrawerAdapter(Context context, ArrayList<DrawerItem> items) {
        this.context = context;
        this.items = items;
    }

    public int getCount() {
        return this.items.size();
    }

    public Object getItem(int position) {
        return this.items.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * A null convertView means no recycled row is available, so a new one is inflated; otherwise
     * the recycled row's views are simply overwritten.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.drawer_list_item, null);
        }
        ImageView imgIcon = (ImageView) convertView.findViewById(R.id.icon);
        TextView txtTitle = (TextView) convertView.findViewById(R.id.title);
        TextView txtCount = (TextView) convertView.findViewById(R.id.counter);
        imgIcon.setImageResource(this.items.get(position).getIcon());
        txtTitle.setText(this.items.get(position).getTitle());
        // Both branches set the visibility, so a recycled row never keeps a counter from its
        // previous item; GONE also frees the counter's space, which INVISIBLE would not.
        if (this.items.get(position).isCounterVisible()) {
            txtCount.setText(this.items.get(position).getCount());
            txtCount.setVisibility(View.VISIBLE);
        } else {
            txtCount.setVisibility(View.GONE);
        }
        return convertView;
    }
}
