package android;

/**
 * DEFAULT_CONCURRENCY is assigned from the property lookup, which defaults to 16.
 */
public abstract class FlowConstants {
   public static final int DEFAULT_CONCURRENCY;

   static {
      DEFAULT_CONCURRENCY = (int)RemoteConfigClient.readLongProperty(16L, 1L, 2147483647L, "kotlinx.coroutines.flow.defaultConcurrency");
   }
}
