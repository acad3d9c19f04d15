/*
 * Builds its whole layout in code in onCreate, then focuses the edit text once started. The colour
 * is fixed at construction and is passed back unchanged with the text, so the dialog only edits
 * text. resultListener is read only when done is tapped, so it can be assigned at any time before
 * then.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.installations.ViewActionRunnable;

/**
 * Full-screen text entry over the editor: an edit text in the chosen colour and a done button.
 * Done closes it and hands the colour and the typed text to resultListener; once shown, the edit
 * text takes focus and the keyboard opens.
 */
public final class TextEditorDialog extends Dialog {
    public static final String TAG = "TextEditorFragment";

    public final String initialText;
    public final int color;
    public EditText addTextEditText;
    public InputMethodManager inputMethodManager;
    /**
     * If this is still null, a tap on done closes the dialog but the text is not passed on.
     */
    public ItemResultListener resultListener;

    public TextEditorDialog(Context context, String initialText, int color) {
        super(context);
        this.initialText = initialText;
        this.color = color;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, which is why it runs first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView done = new TextView(context);
        done.setText(android.R.string.ok);
        done.setTextColor(Color.WHITE);
        done.setTextSize(18f);
        // These padding values are raw pixels, not dp.
        done.setPadding(32, 32, 32, 32);
        // Done sits above the edit text because it is added first to the vertical layout.
        root.addView(done, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addTextEditText = new EditText(context);
        addTextEditText.setText(initialText);
        addTextEditText.setTextColor(color);
        addTextEditText.setTextSize(30f);
        addTextEditText.setGravity(Gravity.CENTER);
        // A null background drops EditText's default underline, so only the coloured text shows
        // over the dim window.
        addTextEditText.setBackground(null);
        root.addView(addTextEditText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        Window window = getWindow();
        // A dim see-through backdrop keeps the image visible behind the text being typed.
        window.setBackgroundDrawable(new ColorDrawable(0xB3000000));
        // setLayout after setContentView makes the window fill the screen instead of wrapping its
        // content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        done.setOnClickListener(view -> {
            // The keyboard is hidden before dismiss, while the edit text still has a window token.
            inputMethodManager.hideSoftInputFromWindow(addTextEditText.getWindowToken(), 0);
            dismiss();
            if (resultListener != null) {
                // The text is read after dismiss; dismissing does not clear the view's text, so
                // the typed value is still there.
                resultListener.onResult(color, addTextEditText.getText().toString());
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Posting to the edit text's queue defers the focus and keyboard work until the view is
        // attached to the shown window.
        addTextEditText.post(new ViewActionRunnable(9, this));
    }
}
