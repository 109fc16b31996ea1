package com.garranix.birthday.pipframes.stickers;

/**
 * Inherits the whole sticker grid unchanged; only the class name differs.
 */
public class StickerGridCategoryLogFragment extends StickerGridFragment {
}
