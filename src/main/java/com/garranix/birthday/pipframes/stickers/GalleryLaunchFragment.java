/*
 * Inflates the shared tutorial page layout, fills it with the second image and the open-gallery
 * text, and makes the whole page start the gallery activity when tapped.
 */
package com.garranix.birthday.pipframes.stickers;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garranix.birthday.pipframes.GarranixPipCameraGallery;
import com.garranix.birthday.pipframes.R;

/**
 * Second pager page: a tap opens the gallery of saved creations.
 */
public class GalleryLaunchFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_tutorial_page, container, false);
        ((ImageView) view.findViewById(R.id.image)).setImageResource(R.drawable.img_2);
        ((TextView) view.findViewById(R.id.text)).setText(R.string.open_gallery);
        // The listener is set on the root view, so a tap anywhere on the page counts, not just on
        // the image.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is a plain start: no result is expected back.
                startActivity(new Intent(getActivity(), GarranixPipCameraGallery.class));
            }
        });
        return view;
    }
}
