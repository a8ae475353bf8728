/*
 * Builds, once at class load, a fixed and unmodifiable list of type adapter factories from a
 * default-configured AdapterRegistry instance. The static block creates defaultRegistry first,
 * then reads its settings to choose between stock factories and custom ones. It appends built-in
 * factories for primitives, wrappers, atomics, text, numbers, network and date types, and ends
 * with the collection, map, enum and reflective factories. The shared emptyContext and
 * contextHolder instances are handed to several of these factories, so those factories see the
 * same objects.
 */
package android;

import java.util.AbstractCollection;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

public final class AdapterRegistry {
   /**
    * These static defaults are initialized before the static block below because they appear
    * earlier in the source. The constructor reads them, so moving the block above them would leave
    * the new instance's fields null.
    */
   public static final OutputStyle namingStrategy = OutputStyle.DEFAULT;
   public static final ObjectStrategy namingPolicy = NamingPolicy.IDENTITY;
   public static final NumberStrategy doubleNumberPolicy = NumberPolicy.DOUBLE;
   public static final NumberStrategy lazyNumberPolicy = NumberPolicy.LAZILY_PARSED_NUMBER;
   public final ObjectFactoryHolder objectStrategy;
   public final ReflectionPolicy reflectionPolicy;
   public final ObjectStrategy fieldNaming;
   public final boolean serializeNulls;
   public final HashMap typeFactories;
   public final ArrayList userFactories;
   public final ArrayList userAdapters;
   public final OutputStyle numberStrategy;
   public final NumberStrategy objectToNumber;
   public final NumberStrategy longNumber;
   public final int defaultIndent;
   public final int defaultIndentSize;
   public final ArrayDeque pendingReferences;
   public static final ConstructorRegistry emptyContext;
   public static final ContextHolder contextHolder;
   public static final List factories;
   public static final AdapterRegistry defaultRegistry;

   /**
    * Every field is final and set to fixed values here, so each instance, including
    * defaultRegistry, has empty user lists, indent values of 2 and 2, serializeNulls true and the
    * two default number policies. The static block relies on these values to pick its branches.
    */
   public AdapterRegistry() {
      this.objectStrategy = ObjectFactoryHolder.DEFAULT;
      this.reflectionPolicy = ReflectionPolicy.DEFAULT;
      this.fieldNaming = namingPolicy;
      this.typeFactories = new HashMap();
      this.userFactories = new ArrayList();
      this.userAdapters = new ArrayList();
      this.defaultIndent = 2;
      this.defaultIndentSize = 2;
      this.serializeNulls = true;
      this.numberStrategy = namingStrategy;
      this.objectToNumber = doubleNumberPolicy;
      this.longNumber = lazyNumberPolicy;
      this.pendingReferences = new ArrayDeque();
   }

   /**
    * Picks the cheapest immutable form by size. No elements gives the shared empty list, one
    * element gives a singleton, and larger inputs are copied through toArray into a fixed-size
    * list wrapped as unmodifiable. For example, a three-element ArrayDeque becomes a copy in a new
    * three-slot array, so later changes to the deque don't show through.
    */
   public static List toImmutableList(AbstractCollection collection) {
      if (collection.isEmpty()) {
         return Collections.EMPTY_LIST;
      } else {
         if (collection.size() == 1) {
            // A List is read by index; any other collection, such as the ArrayDeque passed by the
            // static block, goes through its iterator.
            Object first = collection instanceof List ? ((List)collection).get(0) : collection.iterator().next();
            return Collections.singletonList(first);
         } else {
            return Collections.unmodifiableList(Arrays.asList(collection.toArray()));
         }
      }
   }

   static {
      // The empty constructor context must exist before the collection, map and reflective
      // factories below are built, since each of them receives it.
      emptyContext = new ConstructorRegistry(Collections.EMPTY_LIST, Collections.EMPTY_MAP);
      contextHolder = new ContextHolder(emptyContext);
      defaultRegistry = new AdapterRegistry();
      ArrayList factoryList = new ArrayList();
      factoryList.add(TypeFactories.JSON_ELEMENT_FACTORY);
      // The constructor always sets objectToNumber to doubleNumberPolicy, so for defaultRegistry
      // the stock factory is chosen; any other policy would be wrapped in a new ToNumberAdapter.
      factoryList.add(defaultRegistry.objectToNumber == doubleNumberPolicy ? DefaultNumberAdapter.FACTORY : new ToNumberAdapter(defaultRegistry.objectToNumber));
      factoryList.add(defaultRegistry.objectStrategy);
      // Both user lists start empty in the constructor, so these branches add nothing for
      // defaultRegistry. When they are filled, the copies are reversed so the most recently added
      // entry comes first, while the registry's own lists stay unchanged.
      if (!defaultRegistry.userFactories.isEmpty()) {
         ArrayList reversedFactories = new ArrayList(defaultRegistry.userFactories);
         Collections.reverse(reversedFactories);
         factoryList.addAll(reversedFactories);
      }

      if (!defaultRegistry.userAdapters.isEmpty()) {
         ArrayList reversedAdapters = new ArrayList(defaultRegistry.userAdapters);
         Collections.reverse(reversedAdapters);
         factoryList.addAll(reversedAdapters);
      }

      boolean sqlAvailable = FeatureFlags.sqlAvailable;
      int indent = defaultRegistry.defaultIndent;
      int indentSize = defaultRegistry.defaultIndentSize;
      DateAdapterFactory dateFactory;
      DateAdapterFactory timestampFactory;
      DateAdapterFactory sqlDateFactory;
      // With indent and indentSize both 2 from the constructor, this block is skipped. Only a
      // different value creates dedicated date factories, and the timestamp and SQL date ones are
      // added only when FeatureFlags reports SQL support, so their null placeholders are never
      // added.
      if (indent != 2 || indentSize != 2) {
         dateFactory = DateFormatFactories.DEFAULT.dateType.createFactory(indent, indentSize);
         if (sqlAvailable) {
            timestampFactory = FeatureFlags.sqlTimestampAdapter.createFactory(indent, indentSize);
            sqlDateFactory = FeatureFlags.sqlDateAdapter.createFactory(indent, indentSize);
         } else {
            timestampFactory = null;
            sqlDateFactory = null;
         }

         factoryList.add(dateFactory);
         if (sqlAvailable) {
            factoryList.add(timestampFactory);
            factoryList.add(sqlDateFactory);
         }
      }

      factoryList.add(TypeFactories.STRING_FACTORY);
      factoryList.add(TypeFactories.INTEGER_FACTORY);
      factoryList.add(TypeFactories.BOOLEAN_FACTORY);
      factoryList.add(TypeFactories.BYTE_FACTORY);
      factoryList.add(TypeFactories.SHORT_FACTORY);
      factoryList.add(TypeFactories.newFactory(Long.TYPE, Long.class, TypeFactories.LONG));
      factoryList.add(TypeFactories.newFactory(Double.TYPE, Double.class, TypeFactories.DOUBLE));
      factoryList.add(TypeFactories.newFactory(Float.TYPE, Float.class, TypeFactories.FLOAT));
      // Same pattern as the object number policy: the lazy policy reuses the shared factory, and
      // any other policy gets a new adapter.
      NumberStrategy longNumberStrategy = defaultRegistry.longNumber;
      factoryList.add(longNumberStrategy == lazyNumberPolicy ? NumberAdapter.FACTORY : NumberAdapter.create(longNumberStrategy));
      factoryList.add(TypeFactories.ATOMIC_INTEGER_FACTORY);
      factoryList.add(TypeFactories.ATOMIC_BOOLEAN_FACTORY);
      Class atomicLongClass = AtomicLong.class;
      // Fails at class load with a NullPointerException if the long adapter isn't set, rather than
      // building the AtomicLong and AtomicLongArray adapters around a null delegate.
      Objects.requireNonNull(TypeFactories.LONG);
      AtomicLongAdapter atomicLongAdapter = new AtomicLongAdapter(TypeFactories.LONG);
      factoryList.add(TypeFactories.newTypeFactory(atomicLongClass, atomicLongAdapter.toAdapter()));
      Class atomicLongArrayClass = AtomicLongArray.class;
      Objects.requireNonNull(TypeFactories.LONG);
      AtomicLongArrayAdapter atomicLongArrayAdapter = new AtomicLongArrayAdapter(TypeFactories.LONG);
      factoryList.add(TypeFactories.newTypeFactory(atomicLongArrayClass, atomicLongArrayAdapter.toAdapter()));
      factoryList.add(TypeFactories.ATOMIC_INTEGER_ARRAY_FACTORY);
      factoryList.add(TypeFactories.CHARACTER_FACTORY);
      factoryList.add(TypeFactories.STRING_BUILDER_FACTORY);
      factoryList.add(TypeFactories.STRING_BUFFER_FACTORY);
      factoryList.add(TypeFactories.BIG_DECIMAL_FACTORY);
      factoryList.add(TypeFactories.BIG_INTEGER_FACTORY);
      factoryList.add(TypeFactories.LAZILY_PARSED_NUMBER_FACTORY);
      factoryList.add(TypeFactories.URL_FACTORY);
      factoryList.add(TypeFactories.URI_FACTORY);
      factoryList.add(TypeFactories.UUID_FACTORY);
      factoryList.add(TypeFactories.CURRENCY_FACTORY);
      factoryList.add(TypeFactories.LOCALE_FACTORY);
      factoryList.add(TypeFactories.INET_ADDRESS_FACTORY);
      factoryList.add(TypeFactories.BIT_SET_FACTORY);
      factoryList.add(DateFormatFactories.FACTORY);
      factoryList.add(TypeFactories.CALENDAR_FACTORY);
      Object extraFactory = null;

      try {
         // Reading ServiceLoaderHolder.ADAPTER forces that class to initialize, so a linkage
         // failure during its initialization is caught here too. Any caught error or reflective
         // failure leaves extraFactory null, and the factory is then simply omitted.
         ValueAdapter holderAdapter = ServiceLoaderHolder.ADAPTER;
         extraFactory = ((TypeFactories.FactorySupplier)ServiceLoaderHolder.class.getDeclaredConstructor().newInstance()).get();
      } catch (LinkageError e) {
      } catch (ReflectiveOperationException e) {
      }

      if (extraFactory != null) {
         factoryList.add(extraFactory);
      }

      // Factories supplied through FeatureFlags come after the built-in scalar types and before
      // the array, collection, map, enum and reflective factories.
      factoryList.addAll(FeatureFlags.typeAdapters);
      factoryList.add(ArrayAdapter.FACTORY);
      factoryList.add(TypeFactories.CLASS_FACTORY);
      factoryList.add(new CollectionAdapterFactory(emptyContext));
      factoryList.add(new MapAdapterFactory(emptyContext));
      // The same contextHolder instance is also passed to the reflective factory below, so both
      // share one holder.
      factoryList.add(contextHolder);
      factoryList.add(TypeFactories.ENUM_FACTORY);
      // pendingReferences is a new empty deque from the constructor, so this yields the shared
      // empty list.
      List references = toImmutableList(defaultRegistry.pendingReferences);
      factoryList.add(new ReflectiveAdapterFactory(emptyContext, defaultRegistry.fieldNaming, defaultRegistry.objectStrategy, contextHolder, references));
      // The finished list is trimmed and wrapped as unmodifiable, so the static factories list
      // can't be changed after class initialization. Its order is fixed here, with the reflective
      // factory last.
      factoryList.trimToSize();
      factories = Collections.unmodifiableList(factoryList);
   }
}
