/*
 * Message for the settings writer's queue; the sender keeps ack to learn the outcome.
 */
package app.coroutines;

/**
 * Request to update a stored-settings file. ack is completed when the update is done or dropped.
 */
public final class UpdateMsg extends Msg {
    public final Object ack;

    public UpdateMsg(Object ack) {
        this.ack = ack;
    }
}
