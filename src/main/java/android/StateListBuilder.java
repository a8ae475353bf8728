/*
 * Keeps an ordered list of state sets, each paired with a StateValue, and picks the value that
 * fits a given view state. Entries come from fromDefault, from direct addState calls, or from
 * inflate reading the item tags of a selector XML. resolve scans the entries in insertion order,
 * so the earliest matching entry wins. stateSpecs and values are parallel arrays that grow
 * together, and size counts how many slots are in use.
 */
package android;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * 状态列表：按状态集合保存对应的 StateValue，并按传入的状态解析出匹配的值
 */
public class StateListBuilder {
    // 默认值：第一个添加的状态或通配状态对应的值
    public StateValue defaultValue;

    // 当前状态列表中已添加的状态数量
    public int size;

    // 每一项的状态集合
    public int[][] stateSpecs = new int[10][];

    // 与 stateSpecs 一一对应的值
    public StateValue[] values = new StateValue[10];

    /**
     * 创建一个 StateListBuilder
     * <p>
     * 在这里提供一个全局通配的状态，具体实现在 addState
     *
     * @param defaultValue 在通配状态下默认给的StateValue
     */
    public static StateListBuilder fromDefault(StateValue defaultValue) {
        StateListBuilder builder = new StateListBuilder();

        // StateSet.WILD_CARD is an empty set, so addState also records this value as defaultValue.
        builder.addState(StateSet.WILD_CARD, defaultValue);

        return builder;
    }

    /**
     * 解析 给进来的 state
     * 得到 StateValue
     */
    public final StateValue resolve(int[] states) {
        // Example: with specs {pressed} then {} and the input {enabled, pressed}, the first loop
        // stops at index 0; with the input {enabled}, it stops at index 1, because an empty spec
        // matches any set.
        int index = -1;
        // 先从 定好的 stateSpecs 中找状态，命中了就返回
        for (int i = 0, N = size; i < N; i++) {
            if (StateSet.stateSetMatches(stateSpecs[i], states)) {
                index = i;
                break;
            }
        }

        // The second pass runs only when nothing has matched; it looks for a spec that matches an
        // empty state set, and if none does, defaultValue is returned.
        if (index < 0) {
            // 如果前面没有命中，找能匹配通配状态的那一项
            int[] wildCard = StateSet.WILD_CARD;
            for (int i = 0; i < size; i++) {
                if (StateSet.stateSetMatches(stateSpecs[i], wildCard)) {
                    index = i;
                    break;
                }
            }
        }

        return (index < 0) ? defaultValue : values[index];
    }

    /**
     * 解析 selector 结构
     * 结合 parser reader
     */
    public final void inflate(Context context, XmlResourceParser parser, AttributeSet attrs, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        // item 标签所在的深度
        final int selectorDepth = parser.getDepth() + 1;

        // 在这里只对 item 做判断
        int type;
        StateValue stateValue;
        // The loop ends at the end of the document or at the first end tag shallower than the
        // items, which is the closing tag of the element the parser started on.
        while (((type = parser.next()) != XmlPullParser.END_DOCUMENT)
                && ((parser.getDepth() >= selectorDepth) || (type != XmlPullParser.END_TAG))) {
            if ((type != XmlPullParser.START_TAG) || (parser.getDepth() > selectorDepth)
                    || !parser.getName().equals("item")) {
                // 只检测 item 标签和层级关系
                continue;
            }

            final Resources r = context.getResources();
            final TypedArray a;
            // Without a theme, attributes are read from Resources alone, so theme attribute
            // references are not resolved.
            if (theme == null) {
                a = r.obtainAttributes(attrs, AttrIds.Styleable.StateListItem);
            } else {
                a = theme.obtainStyledAttributes(attrs, AttrIds.Styleable.StateListItem, 0, 0);
            }

            // The StateValue is read from the itemValue attribute, with a FloatValue of 0 passed
            // in as the third argument.
            stateValue =
                    StateValueReader.readValue(a, AttrIds.Styleable.StateListItem_itemValue, new FloatValue(0f));

            // The TypedArray is recycled straight after the value is read, since it is not used
            // again.
            a.recycle();

            int j = 0;
            final int numAttrs = attrs.getAttributeCount();
            // The array is sized for every attribute, but itemValue is skipped, so at least one
            // trailing slot can stay unused; j counts the slots actually filled.
            final int[] states = new int[numAttrs];

            for (int i = 0; i < numAttrs; i++) {
                final int stateResId = attrs.getAttributeNameResource(i);

                // itemValue carries the item's value, not a state, so it is left out of the state
                // set.
                if (stateResId == AttrIds.Attr.itemValue) {
                    continue;
                }

                // 属性值为 true 时记正的资源 id，否则记负的资源 id
                states[j++] = attrs.getAttributeBooleanValue(i, false)
                        ? stateResId
                        : -stateResId;
            }

            // 进行一次裁剪，只保留实际写入的 states
            addState(StateSet.trimStateSet(states, j), stateValue);
        }
    }

    /**
     * 添加一个状态集合及其对应的值
     */
    public final void addState(int[] stateSet, StateValue stateValue) {
        // An empty set replaces defaultValue even when it is not the first entry, so the last
        // wildcard added becomes the default.
        if ((size == 0) || (stateSet.length == 0)) {
            // 第一个状态或通配状态作为默认值
            defaultValue = stateValue;
        }

        // 如果超过存放的长度 就扩展一下
        // 以 10 为单位
        if (size >= stateSpecs.length) {

            // Example: when size reaches 10, both arrays grow to 20 entries; the first 10 are
            // copied over and the rest stay null until filled.
            final int N = size + 10;
            final int[][] nsi = new int[N][];

            System.arraycopy(stateSpecs, 0, nsi, 0, size);
            stateSpecs = nsi;
            // 扩容了 values
            final StateValue[] nsv = new StateValue[N];

            System.arraycopy(values, 0, nsv, 0, size);
            values = nsv;
        }

        // The stateSet array is stored by reference, not copied.
        this.stateSpecs[size] = stateSet;
        this.values[size] = stateValue;
        size++;
    }
}
