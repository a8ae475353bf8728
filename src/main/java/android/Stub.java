/*
 * Subclass of BaseTask that adds no fields or methods.
 */
package android;

public class Stub extends BaseTask {
}
