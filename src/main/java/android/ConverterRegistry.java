/*
 * Records pairs of source and target classes, each with a TypeConverter, and answers which
 * registered target classes can be reached from a given source within a wanted type. Both methods
 * synchronize on the registry, so registration and lookup from several threads work on one list.
 */
package android;

import java.util.ArrayList;

public class ConverterRegistry {

    public final ArrayList<ConverterEntry<?, ?>> entries = new ArrayList<>();

    /**
     * Appends without checking for duplicates. Registration order sets the order of results in
     * findConvertibleTypes.
     */
    public final synchronized <Z, R> void register(
            Class<Z> fromClass,
            Class<R> toClass,
            TypeConverter converter
    ) {
        entries.add(new ConverterEntry<>(fromClass, toClass, converter)); // 添加转换器条目
    }


    public final synchronized ArrayList<Class<?>> findConvertibleTypes(
            Class<?> fromClass,
            Class<?> toClass
    ) {
        ArrayList<Class<?>> convertibleTypes = new ArrayList<>(); // 初始化可转换类型列表


        // Example: fromClass Integer with toClass Number returns just [Number], and registered
        // entries are never consulted.
        if (toClass.isAssignableFrom(fromClass)) { // 检查目标类是否可分配自源类
            convertibleTypes.add(toClass); // 直接添加目标类到结果列表
            return convertibleTypes; // 返回结果列表
        }

        for (ConverterEntry<?, ?> registeredEntry : entries) { // 遍历注册的转换器条目
            // An entry matches when its source accepts fromClass and its target is a subtype of
            // toClass. For example, an entry Object→String matches the query (Integer,
            // CharSequence) and String is added once, however many such entries exist.
            if (registeredEntry.fromClass.isAssignableFrom(fromClass)
                    && toClass.isAssignableFrom(registeredEntry.toClass)) { // 检查转换器条目的源类和目标类是否匹配
                if (!convertibleTypes.contains(registeredEntry.toClass)) { // 如果目标类尚未添加到结果列表
                    convertibleTypes.add(registeredEntry.toClass); // 添加目标类到结果列表
                }
            }
        }

        return convertibleTypes; // 返回结果列表
    }

    public static final class ConverterEntry<Z, R> {

        public ConverterEntry(
                Class<Z> fromClass,
                Class<R> toClass,
                TypeConverter converter
        ) {
            this.fromClass = fromClass; // 设置源类
            this.toClass = toClass; // 设置目标类
            this.converter = converter; // 设置转换器
        }

        public final Class<Z> fromClass; // 源类
        public final Class<R> toClass; // 目标类
        public final TypeConverter converter; // 转换器
    }
}
