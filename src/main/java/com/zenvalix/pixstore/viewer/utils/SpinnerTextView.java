/*
 * A TextView that works as a dropdown: releasing a tap opens a PopupWindow with a vertical
 * RecyclerView fed by a BaseSpinnerAdapter, and the next release closes it. Style attributes read
 * once in the constructor set the row height, the collapsed and expanded backgrounds, the popup
 * background and an optional end-side arrow. onMeasure sizes the popup from the view's width and
 * the adapter's item count, so the popup height follows the adapter present at the last measure.
 * Opening and closing swap the background and animate the arrow's level through setArrowExpanded.
 */
package com.zenvalix.pixstore.viewer.utils;

import app.adapter.BaseSpinnerAdapter;

import app.media.util.SpinnerDismissListener;


import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import androidx.appcompat.widget.AppCompatTextView;

import com.zenvalix.pixstore.viewer.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class SpinnerTextView<DataType> extends AppCompatTextView {

    /**
     * Passed as defStyleAttr; 0 means no theme attribute supplies default styling.
     */
    public static final int DEFAULT_STYLE_ATTR = 0;

    public final RecyclerView recyclerView;
    public final PopupWindow popupWindow;
    /**
     * Null until setAdapter is called, and every reader counts a null adapter as zero items.
     */
    public BaseSpinnerAdapter adapter;
    /**
     * -1 means no resource, and the touch handler then skips setBackgroundResource for that state.
     */
    public int collapsedBackgroundRes;
    public int expandedBackgroundRes;
    public final Drawable arrowDrawable;
    public boolean arrowAnimated;
    /**
     * Popup row height in pixels, or -2 (WRAP_CONTENT) when the attribute is unset.
     */
    public final int itemHeight;
    /**
     * Starts at -1, so getSelectedItem returns null until an index inside the adapter's items is
     * set.
     */
    public int selectedIndex;

    /**
     * getOrNull returns null for any index outside the list, -1 included, instead of throwing.
     */
    public final DataType getSelectedItem() {
           BaseSpinnerAdapter spinnerAdapter = adapter;
           if(spinnerAdapter!=null){
               Object item = CollectionsKt.getOrNull(spinnerAdapter.items, selectedIndex);
               return (DataType) item;
           }else{
                return null;
           }

    }


    public SpinnerTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, DEFAULT_STYLE_ATTR);

        // The attribute reads below overwrite these defaults and fall back to -1 as well.
        this.collapsedBackgroundRes = -1;
        this.expandedBackgroundRes = -1;
        this.selectedIndex = -1;
        SpinnerDismissListener dismissListener = new SpinnerDismissListener(this);
        Intrinsics.checkNotNullParameter(context, "context");

        TypedArray attributes = context.obtainStyledAttributes(attributeSet, R.styleable.SpinnerTextView);
        Intrinsics.checkNotNullExpressionValue(attributes, "obtainStyledAttributes(...)");
        this.itemHeight = attributes.getLayoutDimension(R.styleable.SpinnerTextView_spinnerPopupItemHeight, -2);
        attributes.getDimensionPixelSize(R.styleable.SpinnerTextView_spinnerPopupWidth, -2);
        this.collapsedBackgroundRes = attributes.getResourceId(R.styleable.SpinnerTextView_spinnerBackground, -1);
        this.expandedBackgroundRes = attributes.getResourceId(R.styleable.SpinnerTextView_spinnerSelectedBackground, -1);
        Drawable popupBackground = attributes.getDrawable(R.styleable.SpinnerTextView_spinnerPopupBackground);
        this.arrowDrawable = attributes.getDrawable(R.styleable.SpinnerTextView_spinnerArrow);
        Drawable arrow = this.arrowDrawable;
        if (arrow != null) {
            // The arrow is placed at the right at its intrinsic size, and the same drawable is
            // later animated by level.
            setCompoundDrawablesWithIntrinsicBounds(null, null, arrow, null);
        }
        this.arrowAnimated = attributes.getBoolean(R.styleable.SpinnerTextView_spinnerShowArrowAnimation, false);
        // Recycled only after the last read, because a recycled TypedArray must not be read again.
        attributes.recycle();
        RecyclerView list = new RecyclerView(context, null);
            // In the next line, 1 makes the list vertical.
            list.setOverScrollMode(View.OVER_SCROLL_NEVER);
            RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(1);
            list.setLayoutManager(linearLayoutManager);
        this.recyclerView = list;
        PopupWindow window = new PopupWindow(context);
        window.setContentView(this.recyclerView);
        // Because the popup is outside-touchable and focusable, a tap outside it or Back dismisses
        // it directly. That goes to the dismiss listener, not to the collapse branch of
        // onTouchEvent.
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        window.setOnDismissListener(dismissListener);
        if (popupBackground != null) {
            window.setBackgroundDrawable(popupBackground);
        }
        this.popupWindow = window;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: a view 300 px wide with 5 rows of 48 px gives a 300 by 240 popup. With
        // itemHeight -2 the height stays wrap-content whatever the count.
        popupWindow.setWidth(View.MeasureSpec.getSize(widthMeasureSpec));
        BaseSpinnerAdapter currentAdapter = adapter;
        int itemCount = currentAdapter != null ? currentAdapter.getItemCount() : 0;
        popupWindow.setHeight(itemHeight == -2 ? -2 : (itemCount * itemHeight));
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {

            // The popup toggles on release and only while the view is enabled and clickable.
            if (motionEvent != null && motionEvent.getAction() == MotionEvent.ACTION_UP && isEnabled() && isClickable()) {
                // The popup does not open when the adapter is missing or empty, so a tap on an
                // empty spinner changes nothing.
                if (!popupWindow.isShowing()) {
                    BaseSpinnerAdapter currentAdapter = adapter;
                    int itemCount;
                    if (currentAdapter != null) {
                        itemCount = currentAdapter.getItemCount();
                    } else {
                        itemCount = 0;
                    }

                    if (itemCount > 0) {
                        int expandedRes = expandedBackgroundRes;
                        if (expandedRes != -1) {
                            setBackgroundResource(expandedRes);
                        }
                        setArrowExpanded(true);
                        popupWindow.showAsDropDown(this);
                    }
                } else {
                    int collapsedRes = collapsedBackgroundRes;
                    if (collapsedRes != -1) {
                        setBackgroundResource(collapsedRes);
                    }
                    setArrowExpanded(false);
                    popupWindow.dismiss();
                }
            }
            // super runs for every event, so normal click handling and listeners still run after
            // the toggle.
            return super.onTouchEvent(motionEvent);
    }

    public final void setAdapter(BaseSpinnerAdapter adapter) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.adapter = adapter;
        // This one instance serves item counts and getSelectedItem. The popup height picks up the
        // new count on the next measure.
        this.recyclerView.setAdapter(adapter);
    }

    public final void setItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        Intrinsics.checkNotNullParameter(itemDecoration, "itemDecoration");
        recyclerView.addItemDecoration(itemDecoration);
    }

    // animates the arrow drawable's level between the collapsed and expanded states
    public final void setArrowExpanded(boolean expanded) {
        // Levels span 0 to 10000, the full Drawable level range: expanding animates up and
        // collapsing animates down. Only drawables that respond to level, such as a
        // RotateDrawable, show a visible change.
        int fromLevel = expanded ? 0 : 10000;
        int toLevel = expanded ? 10000 : 0;
        Drawable arrow = arrowDrawable;
        if (arrow != null) {
            ObjectAnimator animator = ObjectAnimator.ofInt(arrow, "level", new int[]{fromLevel, toLevel});
            animator.start();
        }
    }
}
