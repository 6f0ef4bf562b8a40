// Stand-in for stfalcon's BottomTabLayout: a LinearLayout whose selected tab is the child at an index.
package com.stfalcon.bottomtablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BottomTabLayout extends LinearLayout {
    public BottomTabLayout(Context context) {
        super(context);
    }

    public BottomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Marks the child at index selected and the others not; -1 clears the selection. */
    public void selectTab(int index) {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setSelected(i == index);
    }
}
