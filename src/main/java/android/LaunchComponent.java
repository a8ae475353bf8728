/*
 * Subclasses BaseTask without adding or overriding anything.
 */
package android;

public class LaunchComponent extends BaseTask {
}
