/*
 * Groups Item objects under a key and an optional title, and finds an item in the list either by
 * its key or as the first active one. Both searches walk items in insertion order and return the
 * first match, or null when none matches.
 */
package android;

import com.video.app.utils.JniBridge;

import java.util.ArrayList;
import java.util.Iterator;

// 键控项列表，管理带标题的项目集合
public final class KeyedItemList {

    public String title;

    // 分组下的所有项
    public final ArrayList items = new ArrayList();
    public final String key;

    public KeyedItemList(String key) {
        this.key = key;
    }

    // 按键查找项
    public final Item findByKey(String key) {
        // The search runs only when JniBridge.jo, given the key, returns non-null; otherwise the
        // result is null at once.
        if (JniBridge.jo(key, 953247849, 1345962093, 1481282932) != null) {
            Iterator it = this.items.iterator();
            while (true) {
                if (JniBridge.ji(it.hasNext() ? 1 : 0, -59606631, -1018184620, 262142141) == 0) {
                    break;
                }
                Item item = (Item) it.next();
                // Matching uses key.equals(item.key), so an item with a null key never matches,
                // and with duplicate keys the earliest item wins.
                if (JniBridge.ji(key.equals(item.key) ? 1 : 0, 1256547681, -598145111, -1507958856) != 0) {
                    return item;
                }
            }
        }
        return null;
    }

    // 查找第一个激活的项
    public final Item findFirstActive() {
        Iterator it = this.items.iterator();
        while (true) {
            // An empty list, or one with no active item, yields null.
            if (JniBridge.ji(it.hasNext() ? 1 : 0, 1273808744, -1551260982, -658024238) == 0) {
                return null;
            }
            Item item = (Item) it.next();
            if (JniBridge.ji(item.isActive() ? 1 : 0, 747388330, 334802574, 265989716) != 0) {
                return item;
            }
        }
    }
}
