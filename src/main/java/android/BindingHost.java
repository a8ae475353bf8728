package android;

/**
 * The owner of an ActionListenerTwo of kind 20 (its typed constructor). No method of
 * ActionListenerTwo acts on kind 20, so nothing is asked of it.
 */
public interface BindingHost {
}
