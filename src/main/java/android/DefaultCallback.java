/*
 * Implementation of CallbackHost.Callback that declares no members of its own.
 */
package android;

final class DefaultCallback implements CallbackHost.Callback {
    // 无操作实现
}
