package android;

/**
 * Empty subclass of BaseTask that adds no fields or behavior of its own.
 */
public class BaseActionHandler extends BaseTask {
}
