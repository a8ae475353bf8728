/*
 * Function whose mode, fixed at construction, selects what apply returns. Modes 0, 5 and 6 return
 * a new empty ArrayList, 3 returns an ArrayList with a preset initial capacity, and 4 returns a
 * CopyOnWriteArrayList. Mode 7 maps a File to its name. Modes 1 and 2 return a new HashMap only
 * when a native check returns 0; for any other code they call a handler and return null. For the
 * collection modes the argument is ignored, so each call returns a fresh container.
 */
package android;

import com.video.activity.Activity_LocalVideo;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

public final class MapperFunction implements Function {
    public final int mode;

    public MapperFunction(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object obj) {
        HashMap map = null;
        switch (this.mode) {
            case 0:
                // Reading this static array initializes Activity_LocalVideo if that has not
                // happened yet; the array itself is not used, and the result is always a new empty
                // list.
                String[] mediaPaths = Activity_LocalVideo.PRESET_VALUES;
                return new ArrayList<>();
            case 1:
                // map stays null unless this check returns 0. Codes 1 to 3 and any other code run
                // their handler and then return null.
                switch (JniBridge.x1(1781681967)) {
                    case 0:
                        map = new HashMap<>();
                        break;
                    case 1:
                        FallbackHandler.handleFailure();
                        break;
                    case 2:
                        ErrorReporter.reportViolation();
                        break;
                    case 3:
                        FallbackHandler.handleAbort();
                        break;
                    default:
                        ErrorReporter.reportInvalidState();
                        break;
                }
                return map;
            case 2:
                // Same pattern as mode 1, using JniBridge.x2 and a different argument.
                switch (JniBridge.x2(1822742804)) {
                    case 0:
                        map = new HashMap<>();
                        break;
                    case 1:
                        FallbackHandler.handleFailure();
                        break;
                    case 2:
                        ErrorReporter.reportViolation();
                        break;
                    case 3:
                        FallbackHandler.handleAbort();
                        break;
                    default:
                        ErrorReporter.reportInvalidState();
                        break;
                }
                return map;
            case 3:
                // The int from ConstEncrypt.a only sets the initial capacity, so the returned list
                // starts empty.
                return new ArrayList<>(ConstEncrypt.a(308043393, 587097081));
            case 4:
                // Copy-on-write lets threads iterate over the list while other threads add
                // entries.
                return new CopyOnWriteArrayList<>();
            case 5:
                return new ArrayList<>();
            case 6:
                return new ArrayList<>();
            case 7:
                // The argument must be a File, otherwise a ClassCastException is thrown; only the
                // last path segment is returned.
                return ((File) obj).getName();
            case 8:
                return null;
            case 9:
                throw null;
            case 10:
                return null;
            case 11:
                throw null;
            case 12:
                return null;
            case 13:
                throw null;
            case 14:
                return null;
            case 15:
                throw null;
            case 16:
                return null;
            case 17:
                throw null;
            case 18:
                return null;
            case 19:
                throw null;
            case 20:
                return null;
            case 21:
                throw null;
            case 22:
                throw null;
            case 23:
                return null;
            case 24:
                throw null;
            case 25:
                throw null;
            case 26:
                return null;
            case 27:
                throw null;
            case 28:
                return null;
            default:
                throw null;
        }
    }

    /**
     * The source argument is ignored; only mode is stored.
     */
    public MapperFunction(Object source, int mode) {
        this.mode = mode;
    }
}
