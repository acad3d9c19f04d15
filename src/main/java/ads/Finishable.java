/*
 * Single-method callback interface whose implementers receive an onFinished notification.
 */
package ads;

public interface Finishable {
    public void onFinished();
}
