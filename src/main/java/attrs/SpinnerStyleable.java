package attrs;

import com.zenvalix.pixstore.viewer.R;

/**
 * The attributes SpinnerTextView reads, in index order: spinnerArrow, spinnerBackground,
 * spinnerPopupBackground, spinnerPopupItemHeight, spinnerPopupWidth, spinnerSelectedBackground,
 * spinnerShowArrowAnimation.
 */
public final class SpinnerStyleable {
    public static final int[] spinnerTextViewAttrs = R.styleable.SpinnerTextView;

    private SpinnerStyleable() {
    }
}
