package android;

/**
 * DEFAULT_CONCURRENCY is assigned 0, and the property lookup that follows does not change it.
 */
public abstract class FlowConstants {
   public static final int DEFAULT_CONCURRENCY;

   static {
      DEFAULT_CONCURRENCY = 0;
      RemoteConfigClient.readLongProperty(16L, 1L, 2147483647L, "kotlinx.coroutines.flow.defaultConcurrency");
   }
}
