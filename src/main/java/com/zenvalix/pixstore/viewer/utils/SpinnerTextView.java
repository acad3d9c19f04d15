package com.zenvalix.pixstore.viewer.utils;

import attrs.SpinnerStyleable;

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


import widget.BaseTextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Text view that shows its adapter's items in a popup list below itself when tapped. It can swap
 * the background and animate an arrow on open and close.
 */
public final class SpinnerTextView<DataType> extends BaseTextView {

    public static final int DEFAULT_ARROW_STATE = 0;

    public final RecyclerView recyclerView;
    public final PopupWindow popupWindow;
    public BaseSpinnerAdapter adapter;
    public int collapsedBackgroundRes;
    public int expandedBackgroundRes;
    public final Drawable arrowDrawable;
    public boolean arrowAnimated;
    public final int itemHeight;
    public int selectedIndex;

    /**
     * Returns null when no adapter is set. Otherwise it looks up selectedIndex through getOrNull,
     * and selectedIndex starts at -1.
     */
    public final DataType getSelectedItem() {
           BaseSpinnerAdapter base = adapter;
           if(base!=null){
               Object c = CollectionsKt.getOrNull(base.items, selectedIndex);
               return (DataType) c;
           }else{
                return (DataType) null;
           }

    }


    public SpinnerTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, DEFAULT_ARROW_STATE);

        // -1 means no resource, and the touch handler then leaves the background unchanged.
        this.collapsedBackgroundRes = -1;
        this.expandedBackgroundRes = -1;
        this.selectedIndex = -1;
        SpinnerDismissListener dismissListener = new SpinnerDismissListener(this);
        Intrinsics.checkNotNullParameter(context, "context");

        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, SpinnerStyleable.spinnerTextViewAttrs);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
        // The -2 default is WRAP_CONTENT, and onMeasure treats -2 as "size the popup to its
        // content".
        this.itemHeight = obtainStyledAttributes.getLayoutDimension(3, -2);
        obtainStyledAttributes.getDimensionPixelSize(4, -2);
        this.collapsedBackgroundRes = obtainStyledAttributes.getResourceId(1, -1);
        this.expandedBackgroundRes = obtainStyledAttributes.getResourceId(5, -1);
        Drawable drawable = obtainStyledAttributes.getDrawable(2);
        this.arrowDrawable = obtainStyledAttributes.getDrawable(0);
        Drawable arrow = this.arrowDrawable;
        if (arrow != null) {
            setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, arrow, (Drawable) null);
        }
        this.arrowAnimated = obtainStyledAttributes.getBoolean(6, false);
        // This must follow the last attribute read, because a recycled TypedArray cannot be
        // queried again.
        obtainStyledAttributes.recycle();
        RecyclerView list = new RecyclerView(context, (AttributeSet) null);
            // In the next line, 1 makes the list vertical.
            list.setOverScrollMode(View.OVER_SCROLL_NEVER);
            RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(1);
            list.setLayoutManager(linearLayoutManager);
        this.recyclerView = (RecyclerView) list;
        PopupWindow window = new PopupWindow(context);
        window.setContentView(this.recyclerView);
        window.setOutsideTouchable(true);
        // Being focusable and outside-touchable lets a tap outside dismiss the popup, which also
        // fires dismissListener.
        window.setFocusable(true);
        window.setOnDismissListener(dismissListener);
        if (drawable != null) {
            window.setBackgroundDrawable(drawable);
        }
        this.popupWindow = window;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The popup is as wide as this view's measure spec. Its height is item count times
        // itemHeight, for example 5 × 48 px = 240 px, or wrap content when itemHeight is -2.
        popupWindow.setWidth(View.MeasureSpec.getSize(widthMeasureSpec));
        BaseSpinnerAdapter currentAdapter = adapter;
        int integerAdapterCount = currentAdapter != null ? currentAdapter.getItemCount() : 0;
        popupWindow.setHeight(itemHeight == -2 ? -2 : (integerAdapterCount * itemHeight));
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {

            // The popup toggles on release and only while the view is enabled and clickable.
            if (motionEvent != null && motionEvent.getAction() == MotionEvent.ACTION_UP && isEnabled() && isClickable()) {
                if (!popupWindow.isShowing()) {
                    BaseSpinnerAdapter currentAdapter = adapter;
                    int isAdapterCountVal;
                    if (currentAdapter != null) {
                        isAdapterCountVal = currentAdapter.getItemCount();
                    } else {
                        isAdapterCountVal = 0;
                    }
                    Integer num = Integer.valueOf(isAdapterCountVal);

                    // A missing or empty adapter never opens the popup.
                    if (num.intValue() > 0) {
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
            // The event always reaches super, so normal click handling still runs.
            return super.onTouchEvent(motionEvent);
    }

    public final void setAdapter(BaseSpinnerAdapter baseSpinnerAdapter) {
        Intrinsics.checkNotNullParameter(baseSpinnerAdapter, "adapter");
        adapter = baseSpinnerAdapter;
        this.recyclerView.setAdapter(baseSpinnerAdapter);
    }

    public final void setItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        Intrinsics.checkNotNullParameter(itemDecoration, "itemDecoration");
        recyclerView.addItemDecoration(itemDecoration);
    }

    // animates the arrow drawable's level between the collapsed and expanded states
    public final void setArrowExpanded(boolean expanded) {
        // Each call animates across the full 0–10000 level range from the far end. It does not
        // start from the current level.
        int startToLevel = expanded ? 0 : 10000;
        int finishToLevel = expanded ? 10000 : 0;
        Drawable arrow = arrowDrawable;
        if (arrow != null) {
            ObjectAnimator ofInt = ObjectAnimator.ofInt(arrow, "level", new int[]{startToLevel, finishToLevel});
            ofInt.start();
        }
    }
}
