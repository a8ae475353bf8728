package android;

/**
 * One value of ResultCache with the time it was stored and how long it stays valid (the same
 * unit as System.currentTimeMillis()).
 */
public final class CacheEntry {
    public final String value;
    public final long createdAt;
    public final long ttl;

    public CacheEntry(String value, long createdAt, long ttl) {
        this.value = value;
        this.createdAt = createdAt;
        this.ttl = ttl;
    }
}
