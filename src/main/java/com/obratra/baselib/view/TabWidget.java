/*
 * Builds a horizontal bar of equal-weight tabs from the bottom_labels text array. Each tab is
 * inflated from tab_item and holds a CheckedTextView, which shows its label over the icon at the
 * same index in tabSelectors, and an indicator ImageView. The tab views, text views and indicators
 * go into three lists indexed by tab position. selectTab checks the tab whose tag matches and
 * colours the others as normal. Clicks go to a TabClickListener built with the tab's index.
 */
package com.obratra.baselib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obratra.resources.Colors;
import com.obratra.resources.Drawables;
import com.obratra.resources.LayoutRes;
import com.obratra.resources.Styleables;
import com.obratra.resources.ViewIds;

import java.util.ArrayList;
import java.util.List;

public class TabWidget extends LinearLayout {

    /**
     * Package-visible, and set through setOnTabSelectedListener.
     */
    OnTabSelectedListener tabSelectedListener;
    /**
     * Indexed by tab position in createTabs, so the label array must not hold more entries than
     * this one.
     */
    private int[] tabSelectors = {Drawables.tab_index_selector, Drawables.tab_circle_selector, Drawables.tab_discover_selector, Drawables.tab_personal_selector};
    private CharSequence[] bottomLabels;
    private List<CheckedTextView> tabTextViews = new ArrayList<>();
    private List<View> tabViews = new ArrayList<>();
    private List<ImageView> indicatorImages = new ArrayList<>();

    public TabWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        final TypedArray arr = context.obtainStyledAttributes(attrs, Styleables.TabWidget, defStyle, 0);
        bottomLabels = arr.getTextArray(Styleables.TabWidget_bottom_labels);
        if (bottomLabels != null && bottomLabels.length > 0) {
            arr.recycle();
            createTabs(context);
        } else {
            arr.recycle();
            createTabs(context);
        }
    }

    public TabWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * With no attributes bottomLabels stays null, so createTabs sets orientation and background
     * but adds no tabs.
     */
    public TabWidget(Context context) {
        super(context);
        createTabs(context);
    }

    @SuppressWarnings({"deprecation"})
    private void createTabs(final Context context) {
        setOrientation(LinearLayout.HORIZONTAL);
        setBackgroundResource(android.R.color.white);
        LayoutInflater inflater = LayoutInflater.from(context);
        // With wrap_content width and weight 1, each tab gets its own width plus an equal share of
        // the remaining space.
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.weight = 1;
        lp.gravity = Gravity.CENTER;
        // labels are only set from XML attributes
        int size = bottomLabels == null ? 0 : bottomLabels.length;
        for (int i = 0; i < size; i++) {
            View view = inflater.inflate(LayoutRes.tab_item, null);
            CheckedTextView tv = (CheckedTextView) view.findViewById(ViewIds.item_name);
            tv.setCompoundDrawablesWithIntrinsicBounds(null, context.getResources().getDrawable(tabSelectors[i]), null, null);
            tv.setText(bottomLabels[i]);
            tv.setTextSize(13);
            tv.setCompoundDrawablePadding(2);
            ImageView iv = (ImageView) view.findViewById(ViewIds.indicate_img);
            addView(view, lp);
            // selectTab finds a tab by this index rather than by its place in the list.
            tv.setTag(Integer.valueOf(i));
            tabTextViews.add(tv);
            indicatorImages.add(iv);
            tabViews.add(view);
            view.setOnClickListener(new TabClickListener(this, context, i));
            // The first tab starts checked and in the base colour; all others start unchecked.
            if (i == 0) {
                tv.setChecked(true);
                tv.setTextColor(getResources().getColor(Colors.base_color));

            } else {
                tv.setChecked(false);
                tv.setTextColor(Color.rgb(107, 107, 107));
                tv.setTextColor(getResources().getColor(Colors.normal_text_color));
            }

        }

    }

    public void setIndicatorVisible(Context context, final int index, boolean visible) {
        // Indexes at or past the tab count are ignored.
        if (indicatorImages.size() > index) {
            ImageView indicator = indicatorImages.get(index);
            if (visible) {
                ViewUtils.show(indicator);
            } else {
                ViewUtils.hide(indicator);
            }
        }
    }

    public void selectTab(Context context, int index) {
        int size = tabTextViews.size();
        // Checks every tab against the index. An index that matches no tag leaves every tab
        // unchecked.
        for (int i = 0; i < size; i++) {
            CheckedTextView tv = tabTextViews.get(i);
            if (((Integer) tv.getTag()).intValue() == index) {
                tv.setChecked(true);
                tv.setTextColor(getResources().getColor(Colors.base_color));
            } else {
                tv.setChecked(false);
                tv.setTextColor(getResources().getColor(Colors.normal_text_color));
            }
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int wSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int generWidth = MeasureSpec.getSize(widthMeasureSpec);
        int hSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int generHeight = MeasureSpec.getSize(heightMeasureSpec);

        // Only an exact spec size counts. AT_MOST and UNSPECIFIED sizes become 0, so the measured
        // width or the background's intrinsic height wins the max below.
        if (wSpecMode == MeasureSpec.EXACTLY) {
            generWidth = generWidth;
        } else {
            generWidth = 0;
        }
        if (hSpecMode == MeasureSpec.EXACTLY) {
            generHeight = generHeight;
        } else {
            generHeight = 0;
        }
        // getBackground() must not be null here; every constructor runs createTabs, which sets one.
        setMeasuredDimension(Math.max(getMeasuredWidth(), generWidth),
                Math.max(this.getBackground().getIntrinsicHeight(), generHeight));
    }

    /**
     * Replaces any earlier listener.
     */
    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        tabSelectedListener = listener;
    }

}
