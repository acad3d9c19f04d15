package app.adapter;

/**
 * owner goes into every ItemViewHolder created, so set it before rows are built.
 */
public final class SpinnerOptionAdapter extends BaseSpinnerAdapter {
    public ConfirmActionListener owner;
}
