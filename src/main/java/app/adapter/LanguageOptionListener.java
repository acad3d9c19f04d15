package app.adapter;

/**
 * Screen that receives taps on the language rows of an OptionAdapter.
 */
public interface LanguageOptionListener {
}
