package android;

import com.video.app.utils.ConstEncrypt;

import java.util.Map;
import java.util.function.Predicate;

/**
 * Drops overlap records of DanmakuView that are older than the staleness limit its lane check uses.
 */
public final class ExpiredEntryFilter implements Predicate<Object> {
    public final long now;

    public ExpiredEntryFilter(long now) {
        this.now = now;
    }

    @Override
    public boolean test(Object entry) {
        OverlapRecord record = (OverlapRecord) ((Map.Entry) entry).getValue();
        return record == null
                || now - record.lastTime > ConstEncrypt.b(-5981952262728914614L, -591123657169775522L);
    }
}
