package app.adapter;

/**
 * Screen that hosts the question spinner. Each QuestionViewHolder hands the chosen question back to
 * it.
 */
public interface QuestionSpinnerHost {
}
