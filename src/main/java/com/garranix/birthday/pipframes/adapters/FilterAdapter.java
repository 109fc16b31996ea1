/*
 * Supplies a strip of filter thumbnails: getView shows only an icon from filterIcons, while
 * getItem returns the EffectFilter built for the same position in the constructor. The two
 * sequences run in parallel, 21 icons and 21 filters, so a tapped position maps to the matching
 * effect. Every filter object is built once per adapter and the same instance is returned on each
 * lookup.
 */
package com.garranix.birthday.pipframes.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.garranix.birthday.pipframes.R;
import com.garranix.birthday.pipframes.effect.EffectFilter;
import com.garranix.birthday.pipframes.filters.BeautyFilter;
import com.garranix.birthday.pipframes.filters.BlackWhiteFilter;
import com.garranix.birthday.pipframes.filters.BokehFilter;
import com.garranix.birthday.pipframes.filters.CartoonFilter;
import com.garranix.birthday.pipframes.filters.ColorTone;
import com.garranix.birthday.pipframes.filters.ColorfulFilter;
import com.garranix.birthday.pipframes.filters.FunnyFilter;
import com.garranix.birthday.pipframes.filters.GlowFilter;
import com.garranix.birthday.pipframes.filters.CoolFilter;
import com.garranix.birthday.pipframes.filters.CuteFilter;
import com.garranix.birthday.pipframes.filters.TextureFilter;
import com.garranix.birthday.pipframes.filters.DazzingFilter;
import com.garranix.birthday.pipframes.filters.ElegantFilter;
import com.garranix.birthday.pipframes.filters.FreshFilter;
import com.garranix.birthday.pipframes.filters.FrozenFilter;
import com.garranix.birthday.pipframes.filters.GraceFilter;
import com.garranix.birthday.pipframes.filters.MirrorFilter;
import com.garranix.birthday.pipframes.filters.OldFilter;
import com.garranix.birthday.pipframes.filters.PaperFilter;
import com.garranix.birthday.pipframes.filters.RomanticFilter;
import com.garranix.birthday.pipframes.filters.RosyFilter;

import java.util.ArrayList;
import java.util.List;

public class FilterAdapter extends BaseAdapter {
    /**
     * Drawable ids in display order. Its length sets getCount, so an icon added here needs a
     * filter added at the same index in the constructor.
     */
    private static final int[] filterIcons = new int[]{R.drawable.none, R.drawable.rosy, R.drawable.cute, R.drawable.grace, R.drawable.old, R.drawable.paper, R.drawable.elegant, R.drawable.cool, R.drawable.fresh, R.drawable.mirror, R.drawable.dazzing, R.drawable.cutetexture, R.drawable.frozen, R.drawable.black_white, R.drawable.cartoon, R.drawable.beauty, R.drawable.colorful, R.drawable.glow, R.drawable.bokeh, R.drawable.romantic, R.drawable.funny};
    private Context context;
    /**
     * Each entry pairs an effect with a text label; getView draws only the icon, so the label is
     * never shown in a row.
     */
    private List<FilterItem> filters = new ArrayList<>();

    public FilterAdapter(Context context) {
        this.context = context;
        // Filters are added in the order of filterIcons, so position 0, none, returns no filter.
        filters.add(new FilterItem(null, "none"));
        filters.add(new FilterItem(new RosyFilter(), "ZentoRosy"));
        filters.add(new FilterItem(new CuteFilter(), "cute"));
        filters.add(new FilterItem(new GraceFilter(), "ZentoGrace"));
        filters.add(new FilterItem(new OldFilter(), "old"));
        filters.add(new FilterItem(new PaperFilter(), "paper"));
        filters.add(new FilterItem(new ElegantFilter(16711680), "ZentoElegant"));
        filters.add(new FilterItem(new CoolFilter(5.0f, ColorTone.cool()), "cool"));
        filters.add(new FilterItem(new FreshFilter(), "ZentoFresh"));
        filters.add(new FilterItem(new MirrorFilter(3), "ZentoMirror"));
        filters.add(new FilterItem(new DazzingFilter(10, 0.1f, 0.1f), "ZentoDazzing"));
        filters.add(new FilterItem(new TextureFilter(16, 100), "cuteTexture"));
        filters.add(new FilterItem(new FrozenFilter(20.0f), "ZentoFrozen"));
        filters.add(new FilterItem(new BlackWhiteFilter(), "Black & white"));
        filters.add(new FilterItem(new CartoonFilter(), "cartoon"));
        filters.add(new FilterItem(new BeautyFilter(), "ZentoBeauty"));
        filters.add(new FilterItem(new ColorfulFilter(), "Colorfull"));
        filters.add(new FilterItem(new GlowFilter(), "ZentoZentoGlow"));
        filters.add(new FilterItem(new BokehFilter(), "ZentoBokeh"));
        filters.add(new FilterItem(new RomanticFilter(), "ZentoRomantic"));
        filters.add(new FilterItem(new FunnyFilter(), "FunnyZento"));
    }

    public int getCount() {
        return this.filterIcons.length;
    }

    /**
     * Positions past the end of the filter list also return null, the same value as the none
     * entry, so callers treat null as "no effect".
     */
    public Object getItem(int position) {
        return position < filters.size() ? filters.get(position).filter : null;
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * Rows are recycled through a FilterHolder tag, so findViewById runs once per inflated row.
     * The inflater comes from the context cast to Activity, so a context that is not an Activity
     * throws ClassCastException here.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        FilterHolder holder;
        if (convertView == null) {
            // Inflating against parent with attachToRoot false applies the layout's own width and
            // height while leaving the attaching to the list view.
            convertView = ((Activity) this.context).getLayoutInflater().inflate(R.layout.item_gallery_image_layout, parent, false);
            holder = new FilterHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.gallery_image_preview_item);
            convertView.setTag(holder);
        } else {
            holder = (FilterHolder) convertView.getTag();
        }
        holder.imageView.setImageResource(this.filterIcons[position]);
        return convertView;
    }

    /**
     * Caches the row's ImageView so that recycled rows skip the lookup.
     */
    private class FilterHolder {
        private ImageView imageView;
    }

    /**
     * Pairs an effect with its display label; a null filter stands for the unfiltered image.
     */
    private class FilterItem {
        public EffectFilter filter;
        public String label;

        public FilterItem(EffectFilter filter, String label) {
            this.filter = filter;
            this.label = label;
        }
    }
}
