package com.zenvalix.pixstore.viewer.customview;

import androidx.viewbinding.ViewBindings;
import attrs.Styleables;


import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvalix.pixstore.viewer.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Compound view showing an icon and a label from item_popup_menu. Both are set from XML
 * attributes.
 */
public final class CustomPopup extends ConstraintLayout {
    public CustomPopup(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // With attachToRoot set to true, inflate returns this view itself, which is why the later
        // cast to ConstraintLayout holds.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_popup_menu, this, true);
        // Holds the ID of the view being checked, so the exception below can name it.
        int i2 = R.id.img_popup_menu;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.img_popup_menu);
        if (imageView != null) {
            i2 = R.id.txt_popup_menu;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_popup_menu);
            if (textView != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                // Without XML attributes, the icon and label stay as the layout defines them.
                if (attributeSet != null) {
                    TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleables.CUSTOM_POPUP);
                    Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
                    // Index 1 is the label text and index 0 the icon resource. An icon that is not
                    // set reads as 0.
                    String string = obtainStyledAttributes.getString(1);
                    int resourceId = obtainStyledAttributes.getResourceId(0, 0);
                    imageView.setImageResource(resourceId);
                    textView.setText(string);
                    imageView.setImageResource(resourceId);
                    textView.setText(string);
                    // The TypedArray must not be used after recycle.
                    obtainStyledAttributes.recycle();
                }
                return;
            }
        }
        // Reached only when one of the two lookups returned null.
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
