/*
 * Parses either a single integer or a min-max pair joined by a hyphen into public fields, leaving
 * -1 in any field not set.
 */
package android;

import android.text.TextUtils;

/**
 * 解析范围类字符串
 */
public class RangeParser {

    public boolean isRange = false; //区间标志
    public int sv = -1; //单值
    public int maxVal = -1; //区间上限
    public int minVal = -1; //区间下限

    public RangeParser(String doubleInt) {
        try {
            if (!TextUtils.isEmpty(doubleInt)) {
                if (doubleInt.contains("-")) {
                    //区间值
                    String[] si = doubleInt.split("-");
                    // Only exactly two parts are read, e.g. 0-30 gives min 1 and max 24 after
                    // clamping; a shape such as 5- splits to one part and still sets isRange with
                    // both bounds at -1.
                    if (si.length == 2) {
                        // A failing parse skips the rest, so isRange stays false; if only the
                        // upper part fails, minVal is already assigned.
                        this.minVal = Integer.valueOf(si[0]);
                        this.maxVal = Integer.valueOf(si[1]);
                        if (this.minVal < 1) {
                            this.minVal = 1;
                        }
                        if (this.maxVal > 24) {
                            this.maxVal = 24;
                        }
                    }
                    this.isRange = true;
                } else {
                    //单值
                    this.sv = Integer.valueOf(doubleInt);
                    this.isRange = false;
                }
            }
        } catch (Throwable e) {
        }
    }

}
