/*
 * Holds the PIN screen's views as final fields set once from the constructor, and getRoot returns
 * root. The digit keys are taken in the constructor's own order (eight, five, then forgot PIN,
 * then four, nine, one, seven, six, three, two, zero), so a caller must match that order exactly.
 * The title, every key and the forgot-PIN text are all TextViews, so a swapped argument still
 * compiles but wires the wrong view.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the PIN screen: back, info, the title, forgot PIN and the ten keys.
 */
public final class VaultPinBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final ImageView backIcon;
    public final ImageView infoIcon;
    public final TextView titleText;
    public final TextView keyEight;
    public final TextView keyFive;
    public final TextView forgotPinText;
    public final TextView keyFour;
    public final TextView keyNine;
    public final TextView keyOne;
    public final TextView keySeven;
    public final TextView keySix;
    public final TextView keyThree;
    public final TextView keyTwo;
    public final TextView keyZero;

    public VaultPinBinding(ConstraintLayout root, ImageView backIcon, ImageView infoIcon, TextView titleText, TextView keyEight, TextView keyFive, TextView forgotPinText, TextView keyFour, TextView keyNine, TextView keyOne, TextView keySeven, TextView keySix, TextView keyThree, TextView keyTwo, TextView keyZero) {
        this.root = root;
        this.backIcon = backIcon;
        this.infoIcon = infoIcon;
        this.titleText = titleText;
        this.keyEight = keyEight;
        this.keyFive = keyFive;
        this.forgotPinText = forgotPinText;
        this.keyFour = keyFour;
        this.keyNine = keyNine;
        this.keyOne = keyOne;
        this.keySeven = keySeven;
        this.keySix = keySix;
        this.keyThree = keyThree;
        this.keyTwo = keyTwo;
        this.keyZero = keyZero;
    }

    @Override
    public View getRoot() {
        // Returns the layout given as the first constructor argument.
        return this.root;
    }
}
