/*
 * A tree node whose length is the sum of its direct children's lengths, and which keeps a copy of
 * those children ordered by length. recalculate must run after children changes; it refreshes
 * count, length and sorted, and sets dirty when any direct child reports dirty. Both nested
 * classes fill children in their constructors and then call recalculate.
 */
package android;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public abstract class CompositeItem extends Node2 {
    public int count = 0;
    public int length = 0;
    public final ArrayList children = new ArrayList();
    public final ArrayList sorted = new ArrayList();
    public boolean dirty;

    @Override
    public final boolean isDirty() {
        return dirty;
    }

    public final void recalculate() {
        count = children.size();
        length = 0;
        Iterator iterator = children.iterator();

        while(iterator.hasNext()) {
            Node2 child = (Node2)iterator.next();
            length += child.getLength();
        }

        sorted.clear();
        sorted.addAll(children);
        // List.sort is stable, so child lengths 3, 1, 3 sort to 1, 3, 3 with the two 3s kept in
        // their original order.
        sorted.sort(Comparator.comparingInt((Node2 item) -> item.getLength()));
        iterator = children.iterator();

        // Stops at the first dirty child; dirty is only set here.
        do {
            if (!iterator.hasNext()) {
                return;
            }

            Node2 it = (Node2)iterator.next();
            if (it.isDirty()) {
                dirty = true;
                return;
            }
        } while(true);
    }

    @Override
    public final int getLength() {
        return length;
    }

    public static final class GroupComposite extends CompositeItem {
        public GroupComposite(List children) {
            this.children.addAll(children);
            recalculate();
        }

        @Override
        public final String toString() {
            // Children are concatenated with no separator, unlike RootComposite's comma-and-space
            // join.
            return JoinHelper.join("", children);
        }
    }

    public static final class RootComposite extends CompositeItem {
        public RootComposite( Node2... children) {
            List list = Arrays.asList(children);
            if (this.count > 1) {
                this.children.add(new GroupComposite(list));
            } else {
                this.children.addAll(list);
            }

            recalculate();
        }

        @Override
        public final String toString() {
            return JoinHelper.join(", ", children);
        }
    }
}
