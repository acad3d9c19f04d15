/*
 * Radio-group listener that writes the user's choice into a shared mutable Ref holder supplied by
 * whoever builds it, so the builder reads the value after the group changes. Mode 0 stores a
 * column count, mode 1 a sort-field code, and every other mode an ascending flag. The target's
 * runtime type has to match the mode, or the cast fails.
 */
package app.listeners;

import com.zenvalix.pixstore.viewer.R;
import android.widget.RadioGroup;


import kotlin.jvm.internal.Ref;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class SortRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final Serializable target;
    public final int mode;

    public SortRadioListener(Serializable target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroupRef, int checkedId) {
        switch (mode) {
            case 0:
                Ref.IntRef sortFieldState = (Ref.IntRef) target;
                Intrinsics.checkNotNullParameter(sortFieldState, "$selectedColumns");

                // an unknown id keeps the current choice
                int selectedColumn = 4;
                // Starting at 4 means rbColumnFour passes every test and keeps 4. For example,
                // rbColumnThree gives 3, and an id that matches none of the three falls back to
                // the stored value.
                if (checkedId == R.id.rbColumnTwo) {
                    selectedColumn = 2;
                } else if (checkedId == R.id.rbColumnThree) {
                    selectedColumn = 3;
                } else if (checkedId != R.id.rbColumnFour) {
                    selectedColumn = sortFieldState.element;
                }
                sortFieldState.element = selectedColumn;

                break;
            case 1:
                Ref.IntRef sortFieldState2 = (Ref.IntRef) target;
                Intrinsics.checkNotNullParameter(sortFieldState2, "$selectedField");
                // The codes run rbType 1, rbName 2, rbSize 3 and rbDate 4, the last kept from this
                // initial value. Tracing rbDate, the first three tests fail and the last condition
                // is false, so 4 is stored. Any other id leaves the previous code.
                int byField = 4;

                if (checkedId == R.id.rbType) {
                    byField = 1;
                } else if (checkedId == R.id.rbName) {
                    byField = 2;
                } else if (checkedId == R.id.rbSize) {
                    byField = 3;
                } else if (checkedId != R.id.rbDate) {
                    byField = sortFieldState2.element;
                }
                sortFieldState2.element = byField;

                break;
            default:
                Ref.BooleanRef sortByOrderState = (Ref.BooleanRef) target;
                Intrinsics.checkNotNullParameter(sortByOrderState, "$isAscending");
                // Starting from the stored flag means only rbAscending or rbDescending can change
                // it.
                boolean byOrder = sortByOrderState.element;
                if (checkedId == R.id.rbAscending) {
                    byOrder = true;
                } else if (checkedId == R.id.rbDescending) {
                    byOrder = false;
                }
                sortByOrderState.element = byOrder;
                break;
        }
    }
}
