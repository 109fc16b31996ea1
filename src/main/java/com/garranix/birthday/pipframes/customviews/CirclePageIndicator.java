/*
 * Draws one dot per pager page and keeps the selected state only on the dot whose index matches
 * the current page. setViewPager builds the dots from the adapter's count and then registers the
 * view as a page listener, so every later onPageSelected reselects the dots. The dot drawable
 * decides how selected and unselected dots look.
 */
package com.garranix.birthday.pipframes.customviews;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.garranix.birthday.pipframes.R;
import com.garranix.birthday.pipframes.utils.DisplayUtils;

/**
 * A row of dots, one per page of the pager; the current page's dot is selected (filled).
 */
public class CirclePageIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setViewPager(ViewPager viewPager) {
        // The size is 10 dp, with half of it as margin on every side, so neighbouring dots end up
        // one dot-width apart: at density 2.0 that is 20 px dots with a 10 + 10 = 20 px gap.
        int size = DisplayUtils.dpToPx(getContext(), 10.0f);
        // Clears old dots so that a second call does not append a second row.
        removeAllViews();
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            View dot = new View(getContext());
            dot.setBackgroundResource(R.drawable.dot);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, size / 2, size / 2, size / 2);
            addView(dot, params);
        }
        viewPager.addOnPageChangeListener(this);
        // Marks the starting page at once, since no page-change event fires for the page that is
        // already shown.
        onPageSelected(viewPager.getCurrentItem());
    }

    @Override
    public void onPageSelected(int position) {
        // A position past the last dot leaves every dot unselected.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
