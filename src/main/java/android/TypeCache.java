/*
 * Gives each instance its own ArrayMap cache and AtomicReference pending slot, and shares a
 * default TypeHolder whose types are all Object, holding one entry with an identity transform.
 */
package android;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public class TypeCache {

  public final ArrayMap cache = new ArrayMap<>();
  public final AtomicReference pending = new AtomicReference<>();

  public static final TypeHolder defaultHolder = new TypeHolder<>(
      Object.class,
      Object.class,
      Object.class,
      Collections.singletonList(
      new TypeEntry<>(Object.class, Object.class, Object.class,
          Collections.EMPTY_LIST, new IdentityTransform<>(), null)),
      null);
}
