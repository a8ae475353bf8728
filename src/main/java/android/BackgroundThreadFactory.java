/*
 * Builds threads for executors, choosing each thread's name and daemon flag from the kind fixed at
 * construction. Kind 0 hands creation to AppDatabase.newThread, and kinds 1, 5, 6 and 7 always
 * build a named daemon thread. Kinds 2, 3 and 4 first fetch a status code from JniBridge and build
 * their daemon thread only when that code is 0; otherwise they call a GuardTraps or GuardFallbacks
 * handler and return null to the caller. Any kind outside 0 to 7 yields a named non-daemon thread.
 */
package android;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.db.AppDatabase;

import java.util.concurrent.ThreadFactory;

public final class BackgroundThreadFactory implements ThreadFactory {
    /**
     * Chooses the branch taken in newThread and never changes, so one factory instance always
     * produces the same kind of thread.
     */
    public final int kind;

    public BackgroundThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                // Kind 0 hands thread creation entirely to AppDatabase.newThread.
                return AppDatabase.newThread(runnable);
            case 1:
                // The name comes from StringEncrypt.r on this int array and key and is recomputed
                // on every call; daemon status lets the JVM exit without waiting for the thread.
                Thread thread = new Thread(runnable, StringEncrypt.r(new int[]{12484, 35219, 16912, 5556, 54436, 33876}, 1057058052));
                thread.setDaemon(true);
                return thread;
            case 2:
                // The code maps as follows: 0 builds the thread, 1 and 3 go to GuardTraps, 2 and
                // any other value go to GuardFallbacks, and every non-zero code makes newThread
                // return null.
                int x1 = JniBridge.x1(1147999499);
                if (x1 == 0) {
                    Thread thread2 = new Thread(runnable, StringEncrypt.r(new int[]{22514, 61104, 9516, 29323, 45954, 58230, 7500, 21764, 40894}, -1107436920));
                    thread2.setDaemon(true);
                    return thread2;
                } else if (x1 == 1) {
                    GuardTraps.onCode1();
                    return null;
                } else {
                    if (x1 == 2) {
                        GuardFallbacks.onCode2();
                        return null;
                    }
                    if (x1 != 3) {
                        GuardFallbacks.onUnknownCode();
                        return null;
                    }
                    GuardTraps.onCode3();
                    return null;
                }
            case 3:
                // Uses the same code mapping as kind 2, but the code comes from JniBridge.x
                // instead of x1 and with a different argument.
                int x = JniBridge.x(-1731396641);
                if (x == 0) {
                    Thread thread3 = new Thread(runnable, StringEncrypt.r(new int[]{40807, 9732, 60824, 47730, 31505, 11216, 54771, 40366, 22302}, 306546218));
                    thread3.setDaemon(true);
                    return thread3;
                } else if (x == 1) {
                    GuardTraps.onCode1();
                    return null;
                } else {
                    if (x == 2) {
                        GuardFallbacks.onCode2();
                        return null;
                    }
                    if (x != 3) {
                        GuardFallbacks.onUnknownCode();
                        return null;
                    }
                    GuardTraps.onCode3();
                    return null;
                }
            case 4:
                // Uses the same mapping through x1 with its own argument; when the code is 0 it
                // differs from kind 2 only in the thread name.
                int x1Code = JniBridge.x1(-221860402);
                if (x1Code == 0) {
                    Thread thread4 = new Thread(runnable, StringEncrypt.r(new int[]{62835, 19510, 34745, 53314, 4379, 16812, 49099, 63388, 15654, 23117, 39948, 55020, 24794, 8868, 61610, 44860, 26076}, -929493151));
                    thread4.setDaemon(true);
                    return thread4;
                } else if (x1Code == 1) {
                    GuardTraps.onCode1();
                    return null;
                } else {
                    if (x1Code == 2) {
                        GuardFallbacks.onCode2();
                        return null;
                    }
                    if (x1Code != 3) {
                        GuardFallbacks.onUnknownCode();
                        return null;
                    }
                    GuardTraps.onCode3();
                    return null;
                }
            case 5:
                Thread thread5 = new Thread(runnable, StringEncrypt.r(new int[]{14631, 32893, 19443, 7186, 56666, 36283, 29635, 15325, 61797, 38411, 20488, 6910, 44176, 61175, 15609, 25449, 43423}, -1001084605));
                thread5.setDaemon(true);
                return thread5;
            case 6:
                Thread thread6 = new Thread(runnable, StringEncrypt.r(new int[]{14631, 32893, 19443, 7186, 56666, 36283, 29635, 15299, 61807, 38408, 20556, 6907, 44167, 61181, 15609, 25377, 43423, 57754, 26395, 41921, 59965, 15654, 32335}, -1001084605));
                thread6.setDaemon(true);
                return thread6;
            case 7:
                Thread thread7 = new Thread(runnable, StringEncrypt.r(new int[]{6589, 41183, 27456, 15539, 65007, 44344, 21254, 6951, 53717, 46770, 28909, 14918, 35883, 52810, 7247}, 1679591119));
                thread7.setDaemon(true);
                return thread7;
            default:
                // Fallback for any kind other than 0 to 7; unlike the branches above that build
                // their own threads, it makes a non-daemon thread, so an unfinished task here
                // keeps the JVM alive.
                Thread thread8 = new Thread(runnable, StringEncrypt.r(new int[]{6590, 41183, 27461, 15541, 64982, 44295, 21307, 7038, 53720, 46778, 28923}, 1679591119));
                thread8.setDaemon(false);
                return thread8;
        }
    }
}
