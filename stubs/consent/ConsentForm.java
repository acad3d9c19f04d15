// Stand-in for the realtime database's persistence manager, under the consent name the code uses.
package consent;

/**
 * Handed to each sync tree when a repo starts; nothing is kept on disk between runs.
 */
public final class ConsentForm {
    public final int kind;

    public ConsentForm(int kind) {
        this.kind = kind;
    }
}
