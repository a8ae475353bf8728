package android;

/**
 * Marks adapters that show a single state-driven row (StatefulAdapter).
 */
public interface Bindable {
}
