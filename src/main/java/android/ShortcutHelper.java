/*
 * Adds the given list as dynamic shortcuts through the supplied ShortcutManager, without checks.
 */
package android;

import android.content.pm.ShortcutManager;

import java.util.List;

public abstract class ShortcutHelper {

    public static void addShortcuts(ShortcutManager shortcutManager, List shortcutInfo) {
        shortcutManager.addDynamicShortcuts(shortcutInfo);
    }
}
