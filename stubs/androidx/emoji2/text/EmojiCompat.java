// Stand-in for AndroidX Emoji2's EmojiCompat, with its InitCallback.
package androidx.emoji2.text;

public final class EmojiCompat {

    private EmojiCompat() {
    }

    /**
     * Told when emoji support has finished loading.
     */
    public abstract static class InitCallback {

        /**
         * AndroidX's InitCallback also has onFailed.
         */
        public void onInitialized() {
        }
    }
}
