/*
 * Turns a tap on one question row into a selection by writing the row's index into three places
 * that must agree: the VaultQuestionActivity, its SpinnerTextView and the spinner's
 * BaseSpinnerAdapter. It then collapses the spinner and, when the arrow was animated, resizes the
 * popup to the adapter's new row count. position and text are assigned from outside before a tap
 * can act.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenvalix.pixstore.viewer.R;
import com.zenvalix.pixstore.viewer.activity.VaultQuestionActivity;
import com.zenvalix.pixstore.viewer.utils.SpinnerTextView;

import java.util.Objects;

import app.binding.layout.VaultQuestionBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Row of the question spinner popup. It writes the chosen index into the host screen, the spinner
 * view and its adapter.
 */
public final class QuestionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * Cast to VaultQuestionActivity on click, so only that activity can host these rows; null
     * makes every click do nothing.
     */
    public final QuestionSpinnerHost owner;
    public int position;
    /**
     * Label copied into the spinner when this row is chosen.
     */
    public String text;
    public final TextView textView;

    public QuestionViewHolder(View view, QuestionSpinnerHost confirmActionListener) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        this.owner = confirmActionListener;
        // Stays -1 and text stays null until the first bind; clicks before that are ignored.
        this.position = -1;
        View findViewById = view.findViewById(R.id.spinner_item_text);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.textView = (TextView) findViewById;
        // The whole row takes the click, not only the text view.
        view.setOnClickListener(this);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        QuestionSpinnerHost listener;
        String text = this.text;
        if (text == null || (listener = this.owner) == null) {
            return;
        }
        // Index into the full item list, already shifted past the hidden selected entry by the
        // adapter.
        int selected = this.position;
        VaultQuestionActivity vaultQuestionActivity = (VaultQuestionActivity) listener;
        vaultQuestionActivity.selectedIndex = selected;
        SpinnerTextView spinnerTextView = ((VaultQuestionBinding) vaultQuestionActivity.getBinding()).spinner;
        Objects.requireNonNull(spinnerTextView);
        // The spinner's own index is set along with the activity's, so both report the same
        // choice.
        spinnerTextView.selectedIndex = selected;
        // The spinner shows this row's label directly rather than looking it up by index.
        spinnerTextView.setText(text);
        // -1 means no collapsed background was configured, so the current one is kept.
        if (spinnerTextView.collapsedBackgroundRes != -1) {
            spinnerTextView.setBackgroundResource(spinnerTextView.collapsedBackgroundRes);
        }
        spinnerTextView.setArrowExpanded(false);
        spinnerTextView.popupWindow.dismiss();
        // Rebinding with the new selectedIndex hides the newly chosen entry from the list.
        BaseSpinnerAdapter baseSpinnerAdapter = spinnerTextView.adapter;
        if (baseSpinnerAdapter != null) {
            baseSpinnerAdapter.selectedIndex = selected;
            baseSpinnerAdapter.notifyDataSetChanged();
        }
        if (spinnerTextView.arrowAnimated) {
            spinnerTextView.arrowAnimated = false;
            if (spinnerTextView.adapter != null) {
                BaseSpinnerAdapter secondAdapter = spinnerTextView.adapter;
                // Cleared before the count is read, so the height below uses the count with
                // showAll off.
                secondAdapter.showAll = false;
            }
            // Height is the visible row count times the row height, e.g. 4 rows × 48 = 192. -2 is
            // passed through as is rather than multiplied.
            int itemHeight = spinnerTextView.adapter != null ? spinnerTextView.adapter.getItemCount() * spinnerTextView.itemHeight : 0;
            if (spinnerTextView.itemHeight == -2) {
                itemHeight = -2;
            }
            // The height is 0 when the spinner has no adapter.
            spinnerTextView.popupWindow.setHeight(itemHeight);
        }
    }
}
