package attrs;

import com.zenvalix.pixstore.viewer.R;

/**
 * The attributes CustomPopup reads, in index order: popupIcon (the icon drawable), popupText (the
 * label).
 */
public final class Styleables {
    public static final int[] CUSTOM_POPUP = R.styleable.CustomPopup;

    private Styleables() {
    }
}
