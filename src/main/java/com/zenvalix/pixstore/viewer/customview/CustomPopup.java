/*
 * Custom ConstraintLayout for a popup menu item with an icon and a label. It inflates that item
 * into itself and checks that both child views exist. When XML attributes are supplied, it fills
 * the views from popupText and popupIcon. If a view is absent, it throws a NullPointerException
 * naming the first missing ID.
 */
package com.zenvalix.pixstore.viewer.customview;

import androidx.viewbinding.ViewBindings;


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

public final class CustomPopup extends ConstraintLayout {
    public CustomPopup(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // With attachToRoot true, inflate returns this view itself, so the lookups below search
        // this layout.
        View root = LayoutInflater.from(context).inflate(R.layout.item_popup_menu, this, true);
        int missingId = R.id.img_popup_menu;
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(root, R.id.img_popup_menu);
        if (iconView != null) {
            missingId = R.id.txt_popup_menu;
            TextView labelView = (TextView) ViewBindings.findChildViewById(root, R.id.txt_popup_menu);
            if (labelView != null) {
                ConstraintLayout rootLayout = (ConstraintLayout) root;
                // Without an attribute set, the icon and label stay as the inflated layout defines
                // them.
                if (attributeSet != null) {
                    TypedArray attributes = context.obtainStyledAttributes(attributeSet, R.styleable.CustomPopup);
                    Intrinsics.checkNotNullExpressionValue(attributes, "obtainStyledAttributes(...)");
                    // An icon that is not set reads as 0.
                    String label = attributes.getString(R.styleable.CustomPopup_popupText);
                    // Passing 0 to setImageResource leaves the ImageView with no image.
                    int iconRes = attributes.getResourceId(R.styleable.CustomPopup_popupIcon, 0);
                    iconView.setImageResource(iconRes);
                    labelView.setText(label);
                    iconView.setImageResource(iconRes);
                    labelView.setText(label);
                    // Returns the TypedArray to the framework; it must not be read after this.
                    attributes.recycle();
                }
                return;
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
