/*
 * Abstract step that receives a value and a continuation; subclasses supply the behaviour.
 */
package app.sequence;

import app.coroutine.Continuation;
import kotlinx.coroutines.q_2;

public abstract class SequenceBuilderStep<T> {
  public abstract void step(q_2 value, Continuation continuation);
}
