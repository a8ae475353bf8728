/*
 * Supplies one SingletonHolder through the nested InstanceHolder, created when that class is first
 * initialized, plus a shared static LOCK object.
 */
package android;

/**
 * 单例持有者。
 */
public class SingletonHolder implements InstanceProvider {

    public static final Object LOCK = new Object();

    // 使用 Holder 模式实现懒加载
    public static class InstanceHolder {
        public static final SingletonHolder INSTANCE = new SingletonHolder();
    }

}
