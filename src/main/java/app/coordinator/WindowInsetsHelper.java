/*
 * Groups static helpers, each of which forwards its arguments to a single platform call. They
 * create a WindowInsets.Builder, either empty or from existing insets, set one inset type on it,
 * or record styleable attribute data for a CoordinatorLayout or a ViewPager2. The setters change
 * the given builder and return nothing, so the caller still has to build that builder to get
 * WindowInsets.
 */
package app.coordinator;

import android.content.Context;
import com.zenvalix.pixstore.viewer.R;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.util.AttributeSet;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Abstract and made only of static members, so it is never instantiated.
 */
public abstract class WindowInsetsHelper {

    public static void setTappableInsets(
            WindowInsets.Builder builder, Insets value
    ) {
        builder.setTappableElementInsets(value);
    }

    public static void saveStyleableAttributes(
            CoordinatorLayout coordinatorLayout,
            Context context,
            int[] attrs,
            AttributeSet set,
            TypedArray a
    ) {

        // Passes R.attr.coordinatorLayoutStyle as the default style attribute and 0 as the default
        // style resource.
        coordinatorLayout.saveAttributeDataForStyleable(
                context, attrs, set, a, R.attr.coordinatorLayoutStyle, 0);

    }

    public static WindowInsets.Builder createInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder createInsetsBuilderFrom(
            WindowInsets insets
    ) {
        // The copying builder starts from every inset type of the given insets, so the setters
        // change only the types they name.
        return new WindowInsets.Builder(insets);
    }

    public static void setMandatoryGestureInsets(
            WindowInsets.Builder builder, Insets value
    ) {
        builder.setMandatorySystemGestureInsets(value);
    }

    public static void saveViewPagerAttributes(
            ViewPager2 viewPager2,
            Context context,
            int[] attrs,
            AttributeSet set,
            TypedArray typedArray) {

        // Both default style arguments are 0 here, unlike the CoordinatorLayout variant.
        viewPager2.saveAttributeDataForStyleable(
                context, attrs, set, typedArray, 0, 0);

    }

    public static void setSystemGestureInsets(
            WindowInsets.Builder builder, Insets value
    ) {
        builder.setSystemGestureInsets(value);
    }

    public static void setStableInsets(
            WindowInsets.Builder builder, Insets value
    ) {
        builder.setStableInsets(value);
    }

    public static void setSystemWindowInsets(
            WindowInsets.Builder build, Insets value
    ) {
        build.setSystemWindowInsets(value);
    }

}
