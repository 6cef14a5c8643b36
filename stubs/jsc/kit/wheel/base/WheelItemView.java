/* Stand-in for jsc.kit.wheel wheel-view (not served): only the members this project calls. */
package jsc.kit.wheel.base;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * A scrolling column of entries; a tap or setSelectedIndex selects one, highlights it and tells
 * the listener.
 */
public class WheelItemView extends FrameLayout {
    private final ScrollView mScrollView;
    private final LinearLayout mList;
    private IWheel[] mItems = new IWheel[0];
    private int mSelectedIndex;
    private int mItemVerticalSpace;
    private int mShowCount;
    private WheelView.OnSelectedListener mOnSelectedListener;

    public WheelItemView(Context context) {
        this(context, null);
    }

    public WheelItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScrollView = new ScrollView(context);
        mScrollView.setVerticalScrollBarEnabled(false);
        mList = new LinearLayout(context);
        mList.setOrientation(LinearLayout.VERTICAL);
        mScrollView.addView(mList, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Space in pixels between two entries. */
    public void setItemVerticalSpace(int itemVerticalSpace) {
        mItemVerticalSpace = itemVerticalSpace;
        buildRows();
    }

    /** How many entries are visible at once; 0 leaves the height to the layout. */
    public void setShowCount(int showCount) {
        mShowCount = showCount;
        requestLayout();
    }

    /** Shifts the entries sideways by this many pixels. */
    public void setTotalOffsetX(int totalOffsetX) {
        mList.setTranslationX(totalOffsetX);
    }

    /** Replaces the entries; the first one becomes selected without a callback. */
    public void setItems(IWheel[] items) {
        mItems = items == null ? new IWheel[0] : items;
        mSelectedIndex = 0;
        buildRows();
        scrollToSelected(false);
    }

    public void setSelectedIndex(int index) {
        setSelectedIndex(index, true);
    }

    public void setSelectedIndex(int index, boolean smoothScroll) {
        if (index < 0 || index >= mItems.length) {
            return;
        }
        mSelectedIndex = index;
        highlight();
        scrollToSelected(smoothScroll);
        if (mOnSelectedListener != null) {
            mOnSelectedListener.onSelected(getContext(), index);
        }
    }

    public void setOnSelectedListener(WheelView.OnSelectedListener onSelectedListener) {
        mOnSelectedListener = onSelectedListener;
    }

    /** Selection is immediate here, so the wheel never is mid-scroll. */
    public boolean isScrolling() {
        // This is fixed at false in the stub, while the library's wheel reports true while it is
        // still scrolling.
        return false;
    }

    private void buildRows() {
        mList.removeAllViews();
        for (int i = 0; i < mItems.length; i++) {
            final int index = i;
            TextView row = new TextView(getContext());
            row.setText(mItems[i].getShowText());
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setGravity(Gravity.CENTER);
            row.setPadding(0, mItemVerticalSpace / 2, 0, mItemVerticalSpace / 2);
            row.setOnClickListener(v -> setSelectedIndex(index));
            mList.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        highlight();
    }

    private void highlight() {
        for (int i = 0; i < mList.getChildCount(); i++) {
            ((TextView) mList.getChildAt(i)).setTextColor(i == mSelectedIndex ? Color.BLACK : Color.GRAY);
        }
    }

    private void scrollToSelected(final boolean smooth) {
        mScrollView.post(() -> {
            View row = mList.getChildAt(mSelectedIndex);
            int y = row == null ? 0 : row.getTop() - (mScrollView.getHeight() - row.getHeight()) / 2;
            if (smooth) {
                mScrollView.smoothScrollTo(0, y);
            } else {
                mScrollView.scrollTo(0, y);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mShowCount > 0 && mList.getChildCount() > 0 && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            View row = mList.getChildAt(0);
            row.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(row.getMeasuredHeight() * mShowCount, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
