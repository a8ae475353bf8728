package android;

import java.util.Comparator;

/**
 * Orders finder pattern candidates by estimated module size, smallest first, so that candidates
 * of similar size end up next to each other.
 */
public final class ModuleSizeComparator implements Comparator<Object> {
    @Override
    public int compare(Object a, Object b) {
        return Double.compare(((ModulePattern) a).getModuleSize(), ((ModulePattern) b).getModuleSize());
    }
}
