/*
 * Serializable video entry whose fields map through JsonKey to keys such as vod_id, vod_name and
 * rule_id. Some accessors run a native guard first: a non-zero result calls a GuardHandler or
 * GuardReporter method chosen by the code, after which a guarded getter returns null (0 for
 * getVodId) and a guarded setter returns without storing. Guarded and unguarded accessors are
 * mixed, so whether a value written through a setter can be read back depends on whether a guard
 * sits on either side.
 */
package android;

import com.video.app.utils.JniBridge;

import java.io.Serializable;

public class RuleEntry implements Serializable {
    public RuleEntry() {
    }

    @JsonKey("overlay_1")
    private String overlay1;
    /**
     * vodVersion, vodArea and vodYear have no getters or setters in this class.
     */
    @JsonKey("vod_version")
    private String vodVersion;
    @JsonKey("vod_remarks")
    private String vodRemarks;
    @JsonKey("vod_name")
    private String vodName;
    @JsonKey("overlay_3")
    private String overlay3;
    @JsonKey("vod_class")
    private String vodClass;
    @JsonKey("vod_pic_slide")
    private String vodPicSlide;
    @JsonKey("vod_pic")
    private String vodPic;
    @JsonKey("vod_pic_thumb")
    private String vodPicThumb;
    @JsonKey("vod_area")
    private String vodArea;
    @JsonKey("vod_blurb")
    private String vodBlurb;
    @JsonKey("overlay_2")
    private String overlay2;
    @JsonKey("rule_id")
    private String ruleId;
    /**
     * vod_id is the one numeric key here; all the others hold strings.
     */
    @JsonKey("vod_id")
    private int vodId;
    @JsonKey("vod_year")
    private String vodYear;

    /**
     * A failing guard returns null even when overlay1 is set, while setOverlay1 stores its value
     * with no check.
     */
    public final String getOverlay1() {
        // native integrity check; a non-zero result goes to the guard handlers
        int guard = JniBridge.x2(-828805568);
        // Codes 1 and 3 go to GuardReporter, code 2 to GuardHandler.handleCode2 and any other
        // non-zero code to GuardHandler.handleUnknown; each of these paths ends in the null return
        // below.
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        GuardHandler.handleUnknown();
                    } else {
                        GuardReporter.handleCode3();
                    }
                } else {
                    GuardHandler.handleCode2();
                }
            } else {
                GuardReporter.handleCode1();
            }
            return null;
        }
        return overlay1;
    }

    public final void setOverlay1(String overlay1) {
        this.overlay1 = overlay1;
    }

    public final String getOverlay3() {
        return overlay3;
    }

    /**
     * The value is dropped when the guard fails, while getOverlay3 reads the field with no check.
     */
    public final void setOverlay3(String overlay3) {
        int guard = JniBridge.x2(-1184636004);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        GuardHandler.handleUnknown();
                        return;
                    }
                    GuardReporter.handleCode3();
                    return;
                }
                GuardHandler.handleCode2();
                return;
            }
            GuardReporter.handleCode1();
            return;
        }
        this.overlay3 = overlay3;
    }

    /**
     * Guarded through x1 rather than x2; a failing guard gives null, while setVodRemarks stores
     * with no check.
     */
    public final String getVodRemarks() {
        int guard = JniBridge.x1(-622161396);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        GuardHandler.handleUnknown();
                    } else {
                        GuardReporter.handleCode3();
                    }
                } else {
                    GuardHandler.handleCode2();
                }
            } else {
                GuardReporter.handleCode1();
            }
            return null;
        }
        return vodRemarks;
    }

    public final void setVodRemarks(String vodRemarks) {
        this.vodRemarks = vodRemarks;
    }

    /**
     * vodPicThumb has a guarded getter and no setter in this class.
     */
    public final String getVodPicThumb() {
        int guard = JniBridge.x1(-630558970);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        GuardHandler.handleUnknown();
                    } else {
                        GuardReporter.handleCode3();
                    }
                } else {
                    GuardHandler.handleCode2();
                }
            } else {
                GuardReporter.handleCode1();
            }
            return null;
        }
        return vodPicThumb;
    }

    /**
     * Unguarded read; setVodName below is guarded through x and keeps the old name when its guard
     * fails.
     */
    public final String getVodName() {
        return vodName;
    }

    public final void setVodName(String vodName) {
        int guard = JniBridge.x(444454895);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        GuardHandler.handleUnknown();
                        return;
                    }
                    GuardReporter.handleCode3();
                    return;
                }
                GuardHandler.handleCode2();
                return;
            }
            GuardReporter.handleCode1();
            return;
        }
        this.vodName = vodName;
    }

    public final String getVodPic() {
        return vodPic;
    }

    public final void setVodPic(String vodPic) {
        this.vodPic = vodPic;
    }

    /**
     * vodClass has a setter but no getter in this class.
     */
    public final void setVodClass(String vodClass) {
        this.vodClass = vodClass;
    }

    /**
     * vodBlurb has an unguarded getter and no setter in this class.
     */
    public final String getVodBlurb() {
        return vodBlurb;
    }

    /**
     * vodPicSlide has a getter guarded through x1 and no setter in this class; a failing guard
     * returns null.
     */
    public final String getVodPicSlide() {
        int guard = JniBridge.x1(312145728);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        GuardHandler.handleUnknown();
                    } else {
                        GuardReporter.handleCode3();
                    }
                } else {
                    GuardHandler.handleCode2();
                }
            } else {
                GuardReporter.handleCode1();
            }
            return null;
        }
        return vodPicSlide;
    }

    /**
     * Guarded through x2 while setRuleId uses x, so reading and writing rule_id can each fail on
     * their own.
     */
    public final String getRuleId() {
        int guard = JniBridge.x2(-1318500652);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        GuardHandler.handleUnknown();
                    } else {
                        GuardReporter.handleCode3();
                    }
                } else {
                    GuardHandler.handleCode2();
                }
            } else {
                GuardReporter.handleCode1();
            }
            return null;
        }
        return ruleId;
    }

    /**
     * When this guard fails, ruleId keeps its previous value, null on a new entry.
     */
    public final void setRuleId(String ruleId) {
        int guard = JniBridge.x(1616510881);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        GuardHandler.handleUnknown();
                        return;
                    }
                    GuardReporter.handleCode3();
                    return;
                }
                GuardHandler.handleCode2();
                return;
            }
            GuardReporter.handleCode1();
            return;
        }
        this.ruleId = ruleId;
    }

    /**
     * A failing guard returns 0, the same value an entry gets when vod_id was never set.
     */
    public final int getVodId() {
        int guard = JniBridge.x1(334832088);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        GuardHandler.handleUnknown();
                    } else {
                        GuardReporter.handleCode3();
                    }
                } else {
                    GuardHandler.handleCode2();
                }
            } else {
                GuardReporter.handleCode1();
            }
            return 0;
        }
        return vodId;
    }

    public final void setVodId(int vodId) {
        this.vodId = vodId;
    }

    /**
     * overlay2 has both accessors unguarded, so a stored value is always read back unchanged.
     */
    public final String getOverlay2() {
        return overlay2;
    }

    public final void setOverlay2(String overlay2) {
        this.overlay2 = overlay2;
    }

    /**
     * The int argument is ignored; this builds the same empty entry as the no-argument
     * constructor.
     */
    public RuleEntry(int i) {
    }
}
