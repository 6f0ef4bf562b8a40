/*
 * Supplies ViewPager pages, each inflated from one layout and filled with the title, subtitle and
 * image resource at its index in three parallel arrays. The page count comes from the title array
 * alone, so subtitle and flag must be at least as long, or instantiateItem throws
 * ArrayIndexOutOfBoundsException. The inflated view itself is the page key that isViewFromObject
 * compares.
 */
package com.renrinex.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.app.elisalat.utils.FontTextView;
import com.renrinex.R;

public class IntroSlideAdapter extends PagerAdapter {

    Context context;
    String[] tittle,subtitle ;
    int[] flag;
    String[] country;
    LayoutInflater inflater;

    public IntroSlideAdapter(Context context, String[] tittle, String[] subtitle, int[] flag) {
        this.context = context;
        this.tittle = tittle;
        this.subtitle = subtitle;
        this.flag = flag;
    }

    @Override
    public int getCount() {
        return tittle.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pager_itemms, container, false);

        FontTextView textView = (FontTextView) view.findViewById(R.id.txt_title);
        FontTextView sub_txt= (FontTextView) view.findViewById(R.id.sub_titile);
        textView.setText(tittle[position]);
        // Measuring with UNSPECIFIED gives the title's natural width. The steps below copy that
        // width to the subtitle, so both lines are the same width.
        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        sub_txt.setText(subtitle[position]);
        sub_txt.setWidth(textView.getMeasuredWidth());

        ImageView imageView = (ImageView) view.findViewById(R.id.imgArena);
        imageView.setImageResource(flag[position]);

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast requires the root of pager_itemms to be a FrameLayout; any other root type
        // throws ClassCastException here.
        container.removeView((FrameLayout) object);
    }
}
