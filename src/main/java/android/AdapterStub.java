/*
 * Declares a subclass of BaseTask that adds no fields or methods.
 */
package android;

public class AdapterStub extends BaseTask {
}
