/*
 * Builds, once at class load, a read-only map from six StringEncrypt keys to drawable resource
 * ids. defaultKey holds the same id as the first entry.
 */
package android;

import com.video.app.utils.StringEncrypt;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

// 字符串 key 到 drawable 资源的只读映射；出现重复 key 时报错。
public abstract class ResourceKeyMap {

	public static final int defaultKey = ResIds.DrawableIds.cf;
	public static final Map keyMap;

	static {
		Map.Entry[] entries = new Map.Entry[]{
				new AbstractMap.SimpleEntry<>(StringEncrypt.r(new int[]{43611, 4866, 55454, 36708}, 792589206),
						ResIds.DrawableIds.cf),
				new AbstractMap.SimpleEntry<>(StringEncrypt.r(new int[]{43605, 4894, 55445, 36707, 20000, 7878, 57574,
						43184}, 792589206), ResIds.DrawableIds.un),
				new AbstractMap.SimpleEntry<>(StringEncrypt.r(new int[]{43605, 4888, 55450, 36714, 20020, 7886, 57574},
						792589206), ResIds.DrawableIds.db),
				new AbstractMap.SimpleEntry<>(StringEncrypt.r(new int[]{43595, 4888, 55450, 36714, 20000, 7878},
						792589206), ResIds.DrawableIds.bn),
				new AbstractMap.SimpleEntry<>(StringEncrypt.r(new int[]{43614, 4866, 55449, 36712, 20016}, 792589206),
						ResIds.DrawableIds.nl),
				new AbstractMap.SimpleEntry<>(StringEncrypt.r(new int[]{43587, 4894, 55452, 36716, 20023}, 792589206),
						ResIds.DrawableIds.mo)
		};
		HashMap map = new HashMap<>(6);
		// A null key or value throws NullPointerException. A key seen twice goes to
		// ErrorReporter2.throwIllegalArgument and stops the loop.
		for (Map.Entry entry : entries) {
			Object key = entry.getKey();
			Objects.requireNonNull(key);
			Object value = entry.getValue();
			Objects.requireNonNull(value);
			if (map.put(key, value) != null) {
				ErrorReporter2.throwIllegalArgument("duplicate key: " + key);
				break;
			}
		}
		// Only the unmodifiable view is stored, and the backing HashMap has no other reference, so
		// keyMap cannot change after this block.
		keyMap = Collections.unmodifiableMap(map);
	}

}
