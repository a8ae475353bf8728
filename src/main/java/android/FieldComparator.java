package android;

import java.util.Comparator;

/**
 * Orders the danmaku items of one lane from left to right by their position at time key (ms), so
 * each item can be spaced from the one ahead of it.
 */
public final class FieldComparator implements Comparator<Object> {
    public double key;

    @Override
    public int compare(Object a, Object b) {
        return Float.compare(((DanmakuItem) a).positionAt(key), ((DanmakuItem) b).positionAt(key));
    }
}
