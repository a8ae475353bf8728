/*
 * Mutable record whose constructor fills items with an empty list, sets enabled and stamps
 * createdTime with the current wall-clock time. Most accessors first call JniBridge.x, x1 or x2
 * with a fixed argument. A zero result lets a getter return its field or a setter store its value.
 * Any nonzero result runs one of four handlers by value, after which the getter returns 0, 0L or
 * null and the setter leaves the field unchanged. addItem instead checks the list itself and
 * appends only when its contains gate returns 0.
 */
package android;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

import java.util.ArrayList;

public final class RequestRecord {

    public int bufferMode;

    public String url;

    public int level;

    public int pageIndex = 0;

    public boolean enabled;

    public int sortOrder;

    /**
     * Starts as an empty list; setItems replaces the reference rather than copying the elements,
     * so later changes to the caller's list show up here.
     */
    public ArrayList items;

    public long timestamp;

    public long createdTime;

    public String title;

    public String name;

    public String mediaId;

    public String sourceId;

    public String fileName;

    public OfflineCache parent;


    public RequestRecord() {
        this.items = new ArrayList();
        this.enabled = true;
        // currentTimeMillis is wall-clock time, so createdTime can move backwards if the device
        // clock is changed and is unsuited to measuring durations.
        this.createdTime = System.currentTimeMillis();
    }

    public final long getCreatedTime() {
        // Handler values: 1 runs FallbackHandler.handle, 2 ErrorReporter.reportFatal, 3
        // FallbackHandler.handleFatal and any other nonzero value ErrorReporter.report; afterwards
        // the method falls through to return 0L.
        int i = JniBridge.x1(-840373732);
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        ErrorReporter.report();
                    } else {
                        FallbackHandler.handleFatal();
                    }
                } else {
                    ErrorReporter.reportFatal();
                }
            } else {
                FallbackHandler.handle();
            }
        } else {
            return this.createdTime;
        }
        return 0L;
    }

    public final int getLevel() {
        int i = JniBridge.x2(577974174);
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        ErrorReporter.report();
                    } else {
                        FallbackHandler.handleFatal();
                    }
                } else {
                    ErrorReporter.reportFatal();
                }
            } else {
                FallbackHandler.handle();
            }
        } else {
            return this.level;
        }
        return 0;
    }


    public final void setUrl(String str) {
        // A nonzero gate returns before the assignment, so url keeps its old value, possibly null.
        int i = JniBridge.x(690769461);
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        ErrorReporter.report();
                        return;
                    } else {
                        FallbackHandler.handleFatal();
                        return;
                    }
                } else {
                    ErrorReporter.reportFatal();
                    return;
                }
            } else {
                FallbackHandler.handle();
                return;
            }
        }
        this.url = str;
    }

    public final String getUrl() {
        int i = JniBridge.x(1269734644);
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        ErrorReporter.report();
                    } else {
                        FallbackHandler.handleFatal();
                    }
                } else {
                    ErrorReporter.reportFatal();
                }
            } else {
                FallbackHandler.handle();
            }
        } else {
            // null is returned both when url was never set and when the gate fails, so a caller
            // cannot tell the two apart.
            return this.url;
        }
        return null;
    }

    public final void setEnabled(boolean z) {

        int i = JniBridge.x2(-121093863);
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        ErrorReporter.report();
                        return;
                    } else {
                        FallbackHandler.handleFatal();
                        return;
                    }
                } else {
                    ErrorReporter.reportFatal();
                    return;
                }
            } else {
                FallbackHandler.handle();
                return;
            }
        }
        this.enabled = z;
    }

    public final int getSortOrder() {
        int i = JniBridge.x(-1836784820);
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        ErrorReporter.report();
                    } else {
                        FallbackHandler.handleFatal();
                    }
                } else {
                    ErrorReporter.reportFatal();
                }
            } else {
                FallbackHandler.handle();
            }
        } else {
            return this.sortOrder;
        }
        return 0;
    }


    public final void setItems(ArrayList arrayList) {
        int i = JniBridge.x2(-2040163779);
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        ErrorReporter.report();
                        return;
                    } else {
                        FallbackHandler.handleFatal();
                        return;
                    }
                } else {
                    ErrorReporter.reportFatal();
                    return;
                }
            } else {
                FallbackHandler.handle();
                return;
            }
        }
        // Stores the caller's reference; null is accepted here, and addItem creates a new list
        // when JniBridge.jo returns null for it.
        this.items = arrayList;
    }

    public final void addItem(int item) {

        if (JniBridge.jo(this.items, -1607700071, -147679301, 1740430162) == null) {
            this.items = new ArrayList();
        }
        // item is boxed to Integer, so contains matches by value: with a list holding 3,
        // contains(3) is true.
        boolean contains = this.items.contains(item);
        // Appends at the end only when ji returns 0 for the contains flag.
        if (JniBridge.ji(contains?1:0, -1968970523, 1390487459, -387908042) == 0) {
            this.items.add(item);
        }

    }


    public final void setTimestamp(long j) {
        int i = JniBridge.x2(424698596);
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        ErrorReporter.report();
                        return;
                    } else {
                        FallbackHandler.handleFatal();
                        return;
                    }
                } else {
                    ErrorReporter.reportFatal();
                    return;
                }
            } else {
                FallbackHandler.handle();
                return;
            }
        }
        // Math.max makes the constant a lower bound: any j below it is replaced by the constant,
        // and a j at or above it is stored as given.
        this.timestamp = Math.max(ConstEncrypt.b(683676542230588934L, 5930350136240231286L), j);
    }


    public final void setTitle(String str) {
        int i = JniBridge.x2(-1302366472);
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        ErrorReporter.report();
                        return;
                    } else {
                        FallbackHandler.handleFatal();
                        return;
                    }
                } else {
                    ErrorReporter.reportFatal();
                    return;
                }
            } else {
                FallbackHandler.handle();
                return;
            }
        }
        this.title = str;
    }

}
