/*
 * Holds per-child layout data for a CoordinatorLayout: gravity, anchor id and anchor gravity,
 * keyline, inset edges, a behavior, and working state such as anchor views and blocked-interaction
 * flags. The XML constructor reads these from the CoordinatorLayout_Layout styleable. When
 * layout_behavior names a class, it creates that class by reflection through a per-thread
 * constructor cache and then tells the behavior it is attached. The copy constructors only call
 * the superclass constructors, so every field declared here starts at its initializer value.
 */
package app.coordinator;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import com.zenvalix.pixstore.viewer.R;

public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {
    /**
     * The behavior inflated from the layout attributes, or null.
     */
    public ChildBehavior behavior;

    public final Rect insetRect = new Rect();
    public boolean didBlockInteraction;
    public View anchorView;
    public View dodgeAnchor;
    public boolean isInteractionBlockedTouch;
    public boolean isInteractionBlockedNested;
    /**
     * keyline and anchorId start at -1 and stay there unless the XML constructor finds the
     * attribute; getInteger and getResourceId return that same -1 when the attribute is absent.
     */
    public int keyline = -1;
    public int anchorId = -1;
    public int gravity = 0;
    public int anchorGravity = 0;
    public int childTop;
    public boolean hasBehavior = false;
    public int insetEdge = 0;
    public int dodgeInsetEdges = 0;
    public int childLeft;

    public CoordinatorLayoutParams() {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used for both width and height.
        super(-2, -2);
    }

    public CoordinatorLayoutParams(CoordinatorLayoutParams p) {
        super(p);
    }

    public CoordinatorLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a =
                context.obtainStyledAttributes(attrs, R.styleable.CoordinatorLayout_Layout);
        this.gravity =
                a.getInteger(
                        R.styleable.CoordinatorLayout_Layout_android_layout_gravity,
                        0);
        this.anchorId = a.getResourceId(R.styleable.CoordinatorLayout_Layout_layout_anchor, -1);
        this.anchorGravity =
                a.getInteger(
                        R.styleable.CoordinatorLayout_Layout_layout_anchorGravity, 0);
        keyline = a.getInteger(
                R.styleable.CoordinatorLayout_Layout_layout_keyline, -1);
        insetEdge = a.getInt(
                R.styleable.CoordinatorLayout_Layout_layout_insetEdge, 0);
        dodgeInsetEdges = a.getInt(
                R.styleable.CoordinatorLayout_Layout_layout_dodgeInsetEdges, 0);
        // hasBehavior records only that the attribute is present; an empty value leaves it true
        // while behavior stays null.
        hasBehavior = a.hasValue(R.styleable.CoordinatorLayout_Layout_layout_behavior);
        if (hasBehavior) {
            String name = a.getString(R.styleable.CoordinatorLayout_Layout_layout_behavior);
            ChildBehavior parsed;
            if (TextUtils.isEmpty(name)) {
                parsed = null;
            } else {
                // Resolves the class name. ".FooBehavior" in package a.b becomes
                // "a.b.FooBehavior"; a name with no dot gets CoordinatorLayout.WIDGET_PACKAGE_NAME
                // and a dot in front; any other name is used unchanged.
                if (name.startsWith(".")) {
                    // Relative to the application package
                    name = context.getPackageName() + name;
                } else if (name.indexOf('.') < 0) {
                    // A bare class name is looked up in the widget package
                    String widgetPackage = CoordinatorLayout.WIDGET_PACKAGE_NAME;
                    if (!TextUtils.isEmpty(widgetPackage)) {
                        name = widgetPackage + "." + name;
                    }
                }
                try {
                    // The cache map belongs to the current thread, is created on that thread's
                    // first lookup, and is keyed by the resolved name, so later params naming the
                    // same class skip the reflective lookup.
                    ThreadLocal constructors = CoordinatorLayout.sConstructors;
                    Map map = (Map) constructors.get();
                    if (map == null) {
                        map = new HashMap<>();
                        constructors.set(map);
                    }
                    Constructor constructor = (Constructor) map.get(name);
                    if (constructor == null) {
                        // getConstructor finds only a public constructor whose parameter types
                        // equal CONSTRUCTOR_PARAMS, and the arguments passed to newInstance below
                        // must match that signature.
                        constructor = Class.forName(name, false, context.getClassLoader())
                                .getConstructor(CoordinatorLayout.CONSTRUCTOR_PARAMS);
                        constructor.setAccessible(true);
                        map.put(name, constructor);
                    }
                    parsed = (ChildBehavior) constructor.newInstance(context, attrs);
                } catch (Exception e) {
                    // Every failure in the block surfaces as a RuntimeException carrying the
                    // resolved name and the cause: class not found, no matching constructor, the
                    // constructor throwing, or a class that is not a ChildBehavior.
                    throw new RuntimeException(Intrinsics.stringPlus("Could not inflate Behavior subclass ", name), e);
                }
            }
            behavior = parsed;
        }
        a.recycle();
        // The attach callback runs last, after every field above is set and the TypedArray is
        // recycled, so the behavior sees the final gravity, anchor and inset values.
        if (behavior != null) {
            // If we have a Behavior, dispatch that it has been attached
            behavior.onAttachedToLayoutParams(this);
        }
    }

    public CoordinatorLayoutParams(ViewGroup.LayoutParams p) {
        super(p);
    }

    public CoordinatorLayoutParams(ViewGroup.MarginLayoutParams p) {
        super(p);
    }

    /**
     * Type 0 reports the touch flag and type 1 the nested flag; any other type reports false.
     */
    public final boolean isBlockingInteraction(int type) {
        switch (type) {
            case 0:
                return isInteractionBlockedTouch;
            case 1:
                return isInteractionBlockedNested;
            default:
                return false;
        }
    }
}
