/*
 * Lets a continuation hand a value back into the suspended step it belongs to by calling resume.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;

/**
 * Owner of a suspended step that is resumed through a ResumeRetryContinuation.
 */
public interface RetryOwner {
    Object resume(Object input, Continuation continuation);
}
