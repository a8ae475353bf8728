/*
 * Runnable that passes its target to MediaStateManager.publishSource when run; action 0 and every
 * other action value end in that same call, so the action code does not change the result.
 */
package android;

// 通用动作任务（调用 MediaStateManager.publishSource 处理目标）
public final class ActionRunnable3 implements Runnable {
    public final int action;
    public final ConfigValue target;
    
    public ActionRunnable3(ConfigValue target, int action) {
        this.action = action;
        this.target = target;
    }
    
    @Override public final void run() {
        switch (action) {
            case 0: MediaStateManager.publishSource(target); break;
            default: MediaStateManager.publishSource(target); break;
        }
    }
}
