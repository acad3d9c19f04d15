package app.adapter;

/**
 * Screen that hosts the question spinner. Each ItemViewHolder hands the chosen question back to
 * it.
 */
public interface ConfirmActionListener {
}
