package com.garranix.birthday.pipframes.stickers;

/**
 * Adds nothing to StickerGridFragment: the same grid under another class name.
 */
public class StickerGridSelfFragment extends StickerGridFragment {
}
