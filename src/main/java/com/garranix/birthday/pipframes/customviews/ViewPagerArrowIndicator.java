/*
 * Puts two buttons at the start and end of a frame that step the attached pager one page back or
 * forward on a click. setViewPager stores the pager that both click handlers and onPageSelected
 * read, so it must be called before any arrow is tapped or any page event arrives. It also
 * registers for page changes and sets both arrows for the current page at once.
 */
package com.garranix.birthday.pipframes.customviews;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

/**
 * A left and a right arrow that move the pager one page. An arrow is hidden where there is no
 * page that way.
 */
public class ViewPagerArrowIndicator extends FrameLayout implements ViewPager.OnPageChangeListener {
    private final Button left;
    private final Button right;
    /**
     * Set only by setViewPager; stays null until then.
     */
    private ViewPager viewPager;

    public ViewPagerArrowIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        left = addArrow("<", Gravity.START, -1);
        right = addArrow(">", Gravity.END, 1);
    }

    /**
     * The step is -1 for the left arrow and +1 for the right one, captured by the click handler.
     */
    private Button addArrow(String text, int gravity, final int step) {
        Button arrow = new Button(getContext());
        arrow.setText(text);
        arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ViewPager clamps an out-of-range item to its first or last page, and an arrow
                // hidden by onPageSelected is INVISIBLE, so it receives no taps.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + step);
            }
        });
        addView(arrow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return arrow;
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        onPageSelected(viewPager.getCurrentItem());
    }

    @Override
    public void onPageSelected(int position) {
        // With two pages, position 0 shows only the right arrow and position 1 shows only the left
        // one.
        left.setVisibility(position > 0 ? VISIBLE : INVISIBLE);
        right.setVisibility(position < viewPager.getAdapter().getCount() - 1 ? VISIBLE : INVISIBLE);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
