// Stand-in for AndroidX Emoji2's EmojiCompat.InitCallback, under the shrunk name the code uses.
package androidx.emoji2.text;

/**
 * Told when emoji support has finished loading.
 */
public abstract class j_2 {

    /** onInitialized. */
    public void a() {
    }
}
