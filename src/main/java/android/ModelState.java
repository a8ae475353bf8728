/*
 * State holder whose copy constructor builds an independent copy: a new store from
 * other.store.next(), a fresh pool, settings copied field by field, and a deep copy of the tree.
 * In the tree copy, each group map is rebuilt and each NodeEntry cloned, so edits to the copy's
 * entries do not reach the source. The extras list is copied shallowly.
 */
package android;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public class ModelState implements Cloneable {
    public final AbstractNode store;
    public NodeResult tree;
    public final EntryPool pool;
    public final StateSettings settings;

    public ModelState(ModelState other) {
        // The lock is created but not kept
        new ReentrantLock();
        this.store = other.store.next();
        this.pool = new EntryPool(0);
        this.settings = new StateSettings(other.settings.enabled, other.settings.strict);
        // EMPTY is only a placeholder until the copy is finished and assigned at the end.
        this.tree = NodeResult.EMPTY;
        if (other.tree == null) {
            // Copying changes the source: a missing tree is filled with the store's default, and
            // the source keeps it afterwards.
            other.tree = other.store.createDefault();
        }
        NodeResult source = other.tree;
        NodeResult parent = source.parent;
        HashMap groups = source.groups;
        ArrayList extras = source.extras;
        // A new list is made, but it holds the same element objects as the source's extras.
        ArrayList list = extras == null ? null : new ArrayList<>(extras);
        NodeResult copy = new NodeResult(parent, list);
        // Deep copy of the grouped entries, each entry cloned
        if (!groups.isEmpty()) {
            for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
                int size = ((Map) entry.getValue()).size();
                HashMap map = new HashMap<>(size);
                for (Map.Entry inner : (Set<Map.Entry>) ((Map) entry.getValue()).entrySet()) {
                    map.put((String) inner.getKey(), ((NodeEntry) inner.getValue()).clone());
                }
                String key = (String) entry.getKey();
                copy.groups.put(key, map);
            }
        }
        this.tree = copy;
    }

    @Override
    public final Object clone() {
        // clone uses the copy constructor rather than Object.clone, so every field gets the copy
        // rules above.
        return new ModelState(this);
    }

    public ModelState(Template template) {
        new ReentrantLock();
        this.store = template;
        // Instances made from a template share the DEFAULT settings object and leave tree null
        // until it is first copied.
        this.settings = StateSettings.DEFAULT;
        this.pool = new EntryPool(0);
    }
}
