package app.adapter;

/**
 * owner goes into every QuestionViewHolder created, so set it before rows are built.
 */
public final class SpinnerOptionAdapter extends BaseSpinnerAdapter {
    public QuestionSpinnerHost owner;
}
