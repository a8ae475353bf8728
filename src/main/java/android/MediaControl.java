package android;

/**
 * 媒体控制
 */
public interface MediaControl {
    /**
     * 进度更新
     *  @param position 进度
     */
    void seekTo(long position);

    /**
     * 暂停
     */
    void pause();

    /**
     * 运行
     */
    void start();

    /**
     * 获取当前位置
     */
    long getCurrentPosition();
}
