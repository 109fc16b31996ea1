/*
 * Builds a four-column grid of one sticker category and returns the tapped sticker to whoever
 * started the hosting activity. The arguments bundle must carry the category prefix and the
 * sticker count, which StickerAdapter receives together with the column width. On a tap, the
 * drawable id is looked up by name and set as the activity's result before the activity finishes.
 */
package com.garranix.birthday.pipframes.stickers;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.garranix.birthday.pipframes.R;
import com.garranix.birthday.pipframes.adapters.StickerAdapter;

/**
 * A square grid of the stickers of the "category" argument, "totalStickers" of them. A tap
 * returns that sticker's drawable id to the activity's caller in EXTRA_STICKER.
 */
public class StickerGridFragment extends Fragment {
    public static final String EXTRA_STICKER = "sticker";
    private static final int COLUMNS = 4;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GridView gridView = (GridView) inflater.inflate(R.layout.fragment_sticker_grid, container, false);
        // It is final so that the click listener can read it. The arguments must have been set, as
        // there is no fallback when getArguments returns null.
        final String category = getArguments().getString("category");
        gridView.setNumColumns(COLUMNS);
        // The column width comes from the full screen width, for example 1080 px / 4 = 270 px per
        // column.
        int columnWidth = getResources().getDisplayMetrics().widthPixels / COLUMNS;
        gridView.setAdapter(new StickerAdapter(getActivity(), columnWidth, category,
                getArguments().getInt("totalStickers")));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The id is resolved by name at tap time; getIdentifier yields 0 when no drawable
                // has that name, and 0 is then returned as the sticker.
                Activity activity = getActivity();
                // Named as StickerAdapter names them: the prefix and a 1-based index.
                int sticker = getResources().getIdentifier(category + (position + 1), "drawable",
                        activity.getPackageName());
                // The result is set before finish so the caller receives it; with the prefix
                // balloon, position 4 resolves to balloon5.
                activity.setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_STICKER, sticker));
                activity.finish();
            }
        });
        return gridView;
    }
}
