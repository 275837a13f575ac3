/*
 * A ViewPager that takes the height of its tallest currently attached page instead of filling the
 * height it is offered. onMeasure first measures each child with no height limit, then fixes the
 * pager's height to the largest result before ViewPager lays the pages out.
 */
package com.dorvano.omdigitalstudy.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class WrapContentViewPager extends ViewPager {

    public WrapContentViewPager(Context context,AttributeSet attrs)
    {
        super(context,attrs);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View view = null;
        int maxHeight = 0;

        //measure each child items of viewpager
        for (int index = 0; index < getChildCount(); index++) {
            view = getChildAt(index);
            // An UNSPECIFIED height spec lets each child report its natural height at the pager's
            // width.
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int height = view.getMeasuredHeight();

            if (height > maxHeight)
                maxHeight = height;
        }

        // Pages of 300, 500 and 420 px give an exact height of 500. With no children, or when all
        // of them measure zero, the parent's spec is kept.
        if (maxHeight != 0)
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        int height = 0;

        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);

        if (mode == MeasureSpec.EXACTLY)
            height = size;
        else {
            // This branch is reached only when maxHeight stayed 0. The height then comes from the
            // last child as ViewPager measured it, capped by an AT_MOST limit.
            if (view != null)
                height = view.getMeasuredHeight();

            if (mode == MeasureSpec.AT_MOST)
                height = Math.min(height, size);
        }

        setMeasuredDimension(width, height);
    }
}
