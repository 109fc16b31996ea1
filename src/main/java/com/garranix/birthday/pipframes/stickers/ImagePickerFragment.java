/*
 * Shows the first tutorial page and, on a tap, starts the sticker chooser for a result. The chosen
 * drawable id comes back in onActivityResult and replaces the page image. imageView, set in
 * onCreateView, carries the view between these two calls.
 */
package com.garranix.birthday.pipframes.stickers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garranix.birthday.pipframes.GarranixChooseStickerActivity;
import com.garranix.birthday.pipframes.R;

/**
 * First pager page: img_1, and a tap picks a sticker that the page then shows.
 */
public class ImagePickerFragment extends Fragment {
    /**
     * The request code that onActivityResult checks, so that results of other requests are
     * ignored.
     */
    private static final int PICK_STICKER = 1;
    private ImageView imageView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tutorial_page, container, false);
        // Kept in a field because onActivityResult must update this same view later.
        imageView = (ImageView) view.findViewById(R.id.image);
        imageView.setImageResource(R.drawable.img_1);
        ((TextView) view.findViewById(R.id.text)).setText(R.string.pick_sticker);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment's own startActivityForResult routes the result back to this
                // fragment's onActivityResult rather than only to the activity.
                startActivityForResult(new Intent(getActivity(), GarranixChooseStickerActivity.class), PICK_STICKER);
            }
        });
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PICK_STICKER && resultCode == Activity.RESULT_OK) {
            // Falls back to img_1 when the extra is missing. A cancelled pick fails the RESULT_OK
            // check and keeps the current image.
            imageView.setImageResource(data.getIntExtra(StickerGridFragment.EXTRA_STICKER, R.drawable.img_1));
        }
    }
}
