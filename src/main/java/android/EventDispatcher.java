package android;

import android.util.SparseArray;

/**
 * Fills one event of the GroMore bridge protocol that the GDT adapter sends to mediation through
 * its callback (Function of SparseArray): the event code under the code key and the expected
 * result type under the type key (for example 60018 video start, 60005 video completed, 60009
 * exposed, with keys -99999987 and -99999985).
 */
public abstract class EventDispatcher {

    public static void putEvent(int eventCode, SparseArray data, int codeKey, int typeKey, Class resultType) {
        data.put(codeKey, eventCode);
        data.put(typeKey, resultType);
    }
}
