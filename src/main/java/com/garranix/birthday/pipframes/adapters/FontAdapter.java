/*
 * Lists the bundled font files as preview rows, each showing the word Hello in one typeface loaded
 * from the app's assets. The row count equals the number of entries in fontFiles, and getItem
 * returns the position itself, so a caller picks a font by index into that array.
 */
package com.garranix.birthday.pipframes.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garranix.birthday.pipframes.R;

public class FontAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * File names relative to the assets root. Their order is the row order and the index that
     * callers receive.
     */
    private final String[] fontFiles = new String[]{"brannbollfet.ttf", "cheri.ttf", "chinrg.ttf", "floralie.ttf", "handsean.ttf", "josheoriginal.ttf", "korean_calligraphy.ttf", "simplelife.ttf", "Akronim-Regular.ttf", "Colored Crayons.ttf", "Drift___.ttf", "Hot Chocolate Latte.ttf", "LittleLordFontleroyNF.ttf", "MysteryQuest-Regular.ttf", "SnackerComic_PerosnalUseOnly.ttf", "waltograph42.otf"};
    private final String[] fontNames = new String[]{"baby blocks", "batman", "brannbollfet", "calphi", "caviar dreams", "cheri", "chinrg", "floralie", "gisele", "good foot", "hand letter", "hand writing", "hand sean", "i hate cs", "jester", "joshe", "korean calligraphy", "lucky penny", "ott trial", "simple life", "tabitha", "wildflowers n wings"};

    public FontAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    public int getCount() {
        return this.fontFiles.length;
    }

    public Object getItem(int position) {
        return Integer.valueOf(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        FontHolder holder;
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.effect_photo_list_item_icon_text, null);
            holder = new FontHolder();
            holder.textView = (TextView) convertView.findViewById(R.id.fontTextType);
            convertView.setTag(holder);
        } else {
            holder = (FontHolder) convertView.getTag();
        }
        // A new Typeface is read from assets on every bind, recycled rows included. A file name
        // that is not in assets makes createFromAsset throw a RuntimeException.
        Typeface typeface = Typeface.createFromAsset(this.context.getAssets(), this.fontFiles[position]);
        holder.textView.setTypeface(typeface);
        holder.textView.setText("Hello");
        return convertView;
    }

    /**
     * Holds the row's TextView so that recycled rows skip findViewById.
     */
    public static final class FontHolder {
        TextView textView;
    }
}
