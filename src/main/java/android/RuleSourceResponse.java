/*
 * Serializable model of a rule-source listing. The response holds RuleSource entries, and each
 * RuleSource holds metadata, a SourceRule list and an AdItem parser list, all bound to JSON keys
 * through JsonKey. Many accessors first ask JniBridge for a status using a fixed int. A status of
 * zero runs the body; 1, 2, 3 and any other value call IntegrityAlarm.report, IntegrityTrap.halt,
 * IntegrityAlarm.abort and IntegrityTrap.trip. After that, getters return null or 0 and setters
 * leave the field unchanged. Other accessors read or write fields directly, so whether an accessor
 * can fail differs from member to member.
 */
package android;

import android.content.Context;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RuleSourceResponse implements Serializable {
    /**
     * At this level the JSON key "data" holds the source list; RuleSource uses the same key for
     * its own SourceRule list.
     */
    @JsonKey("data")
    private List<RuleSource> sources;

    public RuleSourceResponse() {}

    /**
     * Stores the caller's list reference as is, with no element type check, so later changes to
     * that list show through getSources.
     */
    public final void setSources(List sources) {
        this.sources = sources;
    }

    public final List getSources() {
        // Native check; a non-zero status takes a failure path and skips the body.
        int x1 = JniBridge.x1(-1791823176);
        // getSources is one of the checked getters: on a non-zero status it returns null even when
        // sources was set, so callers need a null check.
        if (x1 != 0) {
            if (x1 != 1) {
                if (x1 != 2) {
                    if (x1 != 3) {
                        IntegrityTrap.trip();
                    } else {
                        IntegrityAlarm.abort();
                    }
                } else {
                    IntegrityTrap.halt();
                }
            } else {
                IntegrityAlarm.report();
            }
            return null;
        }
        return sources;
    }

    /**
     * The int argument is ignored; this builds the same empty response as the no-arg constructor.
     */
    public RuleSourceResponse(int i) {}

    /**
     * One rule source: identity fields (uid, name, userId), update and upload URLs, a numeric
     * versionCode and a string version, an edit time, a check flag, the SourceRule list under
     * "data" and AdItem parsers under "parsers".
     */
    public static class RuleSource implements Serializable {

        @JsonKey("name")
        private String name;
        @JsonKey("check")
        private boolean check;

        @JsonKey("uid")
        private String uid;

        @JsonKey("ruleUpdateUrl")
        private String ruleUpdateUrl;

        @JsonKey("versionCode")
        private long versionCode;

        @JsonKey("data")
        private List<SourceRule> data;

        @JsonKey("parsers")
        private List<AdItem> parsers;
        @JsonKey("authorAvatar")
        private String authorAvatar;
        @JsonKey("ruleUploadUrl")
        private String ruleUploadUrl;
        @JsonKey("updatedAt")
        private long updatedAt;
        @JsonKey("version")
        private String version;
        @JsonKey("userId")
        private String userId;

        public RuleSource() {}

        /**
         * The int argument is unused, as in the other int constructors here.
         */
        public RuleSource(int i) {}

        /** Now, in milliseconds, as updatedAt stores it. */
        public static long currentTime() {
            return System.currentTimeMillis();
        }

        public final void setUpdatedAt(long updatedAt) {
            this.updatedAt = updatedAt;
        }

        public final long getUpdatedAt() {
            return this.updatedAt;
        }

        /** The app version that last edited this source. */
        public final void setVersion(String version) {
            this.version = version;
        }

        public final String getVersion() {
            return this.version;
        }

        /** The account that last edited this source. */
        public final void setUserId(String userId) {
            this.userId = userId;
        }

        public final String getUserId() {
            return this.userId;
        }

        /**
         * One rule inside a source: numeric id, url, name, check flag, type, rule id, script code
         * and request and play headers, plus optional per-rule settings.
         */
        public static class SourceRule implements Serializable {
            @JsonKey("id")
            private int id;
            @JsonKey("url")
            private String url;
            @JsonKey("name")
            private String name;
            @JsonKey("check")
            private boolean check;
            @JsonKey("ruleType")
            private int ruleType;
            @JsonKey("ruleId")
            private String ruleId;
            @JsonKey("jsCode")
            private String jsCode;
            @JsonKey("playHeader")
            private String playHeader;
            @JsonKey("header")
            private String header;

            /**
             * These two are boxed so that a key missing from the JSON stays null and can be told
             * apart from false or zero; isParticipateInMainSearch depends on that.
             */
            @JsonKey("m3u8SegmentFilterMaxDuration")
            private Double m3u8SegmentFilterMaxDuration;
            @JsonKey("participateInMainSearch")
            private Boolean participateInMainSearch;

            public SourceRule() {}

            /**
             * Ignores its int argument, like RuleSource(int).
             */
            public SourceRule(int i) {}

            public final String getUrl() {
                return this.url;
            }

            /**
             * Clears header directly, whereas clearPlayHeader goes through the status check and
             * can leave its field set.
             */
            public final void clearHeader() {
                this.header = null;
            }

            public final void setName(String name) {
                this.name = name;
            }

            public final void clearId() {
                this.id = 0;
            }

            // Uses the explicit flag, else the cached script config, else true.
            public final boolean isParticipateInMainSearch() {
                // This branch is taken when JniBridge.jo, given the field and three ints, returns
                // non-null; the field's own value is then returned.
                if (JniBridge.jo(this.participateInMainSearch, 1312658231, 297976723, 1868393940) != null) {
                    return this.participateInMainSearch;
                }
                // getJsCode passes through its own status check, so this can be null on a non-zero
                // status even when jsCode is stored.
                String jsCode = getJsCode();
                // The blank test goes through JniBridge.ji as 1 or 0; only a zero result lets the
                // script config be consulted.
                int blank = JniBridge.ji(ApiHelper.isBlank(jsCode) ? 1 : 0, 182554179, 982888510, 14025485);
                Boolean bool = null;
                if (blank == 0) {
                    Context context = ApiHelper.appContext;
                    // If there is no application context, the script config is skipped and the
                    // result falls back to the default.
                    if (JniBridge.jo(context, 1350507073, 1823165876, 209087109) != null) {
                        CachedConfig value = ScriptEngine.getCachedConfig(context, jsCode);
                        // The cached config's flag is used only when hasToken, passed through
                        // JniBridge.ji, gives non-zero; otherwise bool stays null.
                        if (JniBridge.ji(value.hasToken() ? 1 : 0, 1348880145, 429883655, 2036071270) != 0) {
                            bool = value.participateInMainSearch();
                        }
                    }
                }
                // Example: no flag in the JSON and a blank jsCode means bool stays null, so the
                // method returns true.
                Boolean fallback = Boolean.TRUE;
                return bool == null ? fallback : bool;
            }

            public final int getId() {
                return this.id;
            }

            public final int getRuleType() {
                return this.ruleType;
            }

            public final void setJsCode(String jsCode) {
                this.jsCode = jsCode;
            }

            /**
             * Uses the same status dispatch; on any non-zero status, playHeader keeps its current
             * value.
             */
            public final void clearPlayHeader() {
                int x = JniBridge.x(606351031);
                if (x != 0) {
                    if (x != 1) {
                        if (x != 2) {
                            if (x != 3) {
                                IntegrityTrap.trip();
                                return;
                            }
                            IntegrityAlarm.abort();
                            return;
                        }
                        IntegrityTrap.halt();
                        return;
                    }
                    IntegrityAlarm.report();
                    return;
                }
                this.playHeader = null;
            }

            public final void setRuleId(String ruleId) {
                this.ruleId = ruleId;
            }

            /**
             * Returns null on a non-zero status even when jsCode is set, which
             * isParticipateInMainSearch then treats as having no script.
             */
            public final String getJsCode() {
                int x = JniBridge.x(1011169410);
                if (x != 0) {
                    if (x != 1) {
                        if (x != 2) {
                            if (x != 3) {
                                IntegrityTrap.trip();
                            } else {
                                IntegrityAlarm.abort();
                            }
                        } else {
                            IntegrityTrap.halt();
                        }
                    } else {
                        IntegrityAlarm.report();
                    }
                    return null;
                }
                return this.jsCode;
            }

            public final String getName() {
                return this.name;
            }

            /**
             * Checked getter; callers see null on a non-zero status, whatever header holds.
             */
            public final String getHeader() {
                int x = JniBridge.x(-760460611);
                if (x != 0) {
                    if (x != 1) {
                        if (x != 2) {
                            if (x != 3) {
                                IntegrityTrap.trip();
                            } else {
                                IntegrityAlarm.abort();
                            }
                        } else {
                            IntegrityTrap.halt();
                        }
                    } else {
                        IntegrityAlarm.report();
                    }
                    return null;
                }
                return this.header;
            }

            /**
             * Unlike RuleSource.setCheck, this setter goes through the status check, and check
             * stays unchanged on a non-zero status.
             */
            public final void setCheck(boolean check) {
                int x1 = JniBridge.x1(-672565800);
                if (x1 != 0) {
                    if (x1 != 1) {
                        if (x1 != 2) {
                            if (x1 != 3) {
                                IntegrityTrap.trip();
                                return;
                            }
                            IntegrityAlarm.abort();
                            return;
                        }
                        IntegrityTrap.halt();
                        return;
                    }
                    IntegrityAlarm.report();
                    return;
                }
                this.check = check;
            }

            public final String getPlayHeader() {
                return this.playHeader;
            }

            public final String getRuleId() {
                return this.ruleId;
            }

            public final boolean isCheck() {
                return this.check;
            }

            /**
             * Builds a one-line summary of id, url, name, check, ruleType and ruleId, in that
             * order. Each value follows a label built by StringEncrypt.r, and one closing char
             * from ConstEncrypt.a ends the string. The string fields go through
             * LineAppender.appendLine with two ints and the builder, while the numbers and the
             * flag use plain append. Fields are read directly, so the getters' status checks do
             * not apply here.
             */
            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder();
                builder.append(StringEncrypt.r(new int[]{43918, 4845, 55675, 36503, 20448, 7985, 57618, 43330, 25580,
                        1176, 49884, 34857}, 1234665896));
                builder.append(this.id);
                builder.append(StringEncrypt.r(new int[]{44006, 4780, 55674, 36484, 20430, 8041, 57684}, 1234665896));
                LineAppender.appendLine(1383396513, 1658243574, this.url, builder);
                builder.append(StringEncrypt.r(new int[]{44006, 4780, 55649, 36503, 20431, 7985, 57678, 43275},
                        1234665896));
                LineAppender.appendLine(-1031346776, -232466177, this.name, builder);
                builder.append(StringEncrypt.r(new int[]{44006, 4780, 55660, 36510, 20423, 7991, 57624, 43281},
                        1234665896));
                builder.append(this.check);
                builder.append(StringEncrypt.r(new int[]{44006, 4780, 55677, 36483, 20430, 7985, 57639, 43349, 25575,
                        1172, 49797}, 1234665896));
                builder.append(this.ruleType);
                builder.append(StringEncrypt.r(new int[]{44006, 4780, 55677, 36483, 20430, 7985, 57658, 43336, 25514,
                        1238}, 1234665896));
                LineAppender.appendLine(-1574574150, -1836590355, this.ruleId, builder);
                return builder.append((char) ConstEncrypt.a(-695901052, -433628791)).toString();
            }

            /**
             * Checked setter; a non-zero status leaves ruleType as it was.
             */
            public final void setRuleType(int ruleType) {
                int x2 = JniBridge.x2(-607551186);
                if (x2 != 0) {
                    if (x2 != 1) {
                        if (x2 != 2) {
                            if (x2 != 3) {
                                IntegrityTrap.trip();
                                return;
                            }
                            IntegrityAlarm.abort();
                            return;
                        }
                        IntegrityTrap.halt();
                        return;
                    }
                    IntegrityAlarm.report();
                    return;
                }
                this.ruleType = ruleType;
            }
        }


        /**
         * Builds a long stamp from the current local date and time. It returns 0 on a non-zero
         * status, so a 0 result cannot be told apart from a failed check.
         */
        public static long dateStamp() {
            int x = JniBridge.x(1751001162);
            if (x != 0) {
                if (x != 1) {
                    if (x != 2) {
                        if (x != 3) {
                            IntegrityTrap.trip();
                            return 0L;
                        }
                        IntegrityAlarm.abort();
                        return 0L;
                    }
                    IntegrityTrap.halt();
                    return 0L;
                }
                IntegrityAlarm.report();
                return 0L;
            }
            // Calendar.getInstance uses the default time zone and locale, so the stamp follows the
            // device's local clock.
            Calendar instance = Calendar.getInstance();
            long yearPart = JniBridge.w(JniBridge.k(instance.get(1), ConstEncrypt.a(720489936, 441708740)), ConstEncrypt.b(-7634320051707986181L, -3657683308954490997L));
            // Calendar field 2 is MONTH and counts from 0, so adding 1 turns January into 1 before
            // it is scaled and added to the year part.
            long monthPart = JniBridge.w(instance.get(2) + 1, ConstEncrypt.b(-2056593670255826080L, -5168517455118436592L)) + yearPart;
            // Field 5 is DAY_OF_MONTH. It and two more fields whose indices come from
            // ConstEncrypt.a are scaled by JniBridge.w with factors from ConstEncrypt.b and
            // combined through JniBridge.u. A last field, also chosen by ConstEncrypt.a, is added
            // unscaled.
            return JniBridge.u(JniBridge.u(JniBridge.w(instance.get(5), ConstEncrypt.b(-552638069813517065L, -6673036483969606713L)) + monthPart, JniBridge.w(instance.get(ConstEncrypt.a(-1429784001, -1704655036)), ConstEncrypt.b(-6261745765986757253L, -997000512959181029L))), JniBridge.w(instance.get(ConstEncrypt.a(973909817, 179212869)), ConstEncrypt.b(-1880421273161233904L, -4695186339203565820L))) + instance.get(ConstEncrypt.a(-45246338, -839932669));
        }


        /**
         * Checked getter; returns null on a non-zero status.
         */
        public final String getUid() {
            int x = JniBridge.x(1449519710);
            if (x != 0) {
                if (x != 1) {
                    if (x != 2) {
                        if (x != 3) {
                            IntegrityTrap.trip();
                        } else {
                            IntegrityAlarm.abort();
                        }
                    } else {
                        IntegrityTrap.halt();
                    }
                } else {
                    IntegrityAlarm.report();
                }
                return null;
            }
            return this.uid;
        }


        /**
         * Stores directly with no status check, unlike SourceRule.setCheck.
         */
        public final void setCheck(boolean check) {
            this.check = check;
        }

        /**
         * Accepts a raw ArrayList, so its elements are not checked against AdItem here; a wrong
         * element type only fails where an element is used as AdItem.
         */
        public final void setParsers(ArrayList parsers) {
            this.parsers = parsers;
        }

        /**
         * Raw ArrayList as with setParsers; elements are not checked against SourceRule when
         * stored.
         */
        public final void setData(ArrayList data) {
            this.data = data;
        }

        public final boolean isCheck() {
            return this.check;
        }

        /**
         * Checked getter; null on a non-zero status.
         */
        public final String getAuthorAvatar() {
            int x2 = JniBridge.x2(-1530276254);
            if (x2 != 0) {
                if (x2 != 1) {
                    if (x2 != 2) {
                        if (x2 != 3) {
                            IntegrityTrap.trip();
                        } else {
                            IntegrityAlarm.abort();
                        }
                    } else {
                        IntegrityTrap.halt();
                    }
                } else {
                    IntegrityAlarm.report();
                }
                return null;
            }
            return this.authorAvatar;
        }

        /**
         * Checked getter; returns null on a non-zero status, even though setRuleUploadUrl may have
         * stored a value.
         */
        public final String getRuleUploadUrl() {
            int x = JniBridge.x(578329413);
            if (x != 0) {
                if (x != 1) {
                    if (x != 2) {
                        if (x != 3) {
                            IntegrityTrap.trip();
                        } else {
                            IntegrityAlarm.abort();
                        }
                    } else {
                        IntegrityTrap.halt();
                    }
                } else {
                    IntegrityAlarm.report();
                }
                return null;
            }
            return this.ruleUploadUrl;
        }

        /**
         * Checked setter; versionCode is left unchanged on a non-zero status.
         */
        public final void setVersionCode(long versionCode) {
            int x1 = JniBridge.x1(626397164);
            if (x1 != 0) {
                if (x1 != 1) {
                    if (x1 != 2) {
                        if (x1 != 3) {
                            IntegrityTrap.trip();
                            return;
                        }
                        IntegrityAlarm.abort();
                        return;
                    }
                    IntegrityTrap.halt();
                    return;
                }
                IntegrityAlarm.report();
                return;
            }
            this.versionCode = versionCode;
        }

        public final void setName(String name) {
            this.name = name;
        }

        public final void setRuleUpdateUrl(String ruleUpdateUrl) {
            this.ruleUpdateUrl = ruleUpdateUrl;
        }

        /**
         * Checked setter; ruleUploadUrl is left unchanged on a non-zero status.
         */
        public final void setRuleUploadUrl(String ruleUploadUrl) {
            int x1 = JniBridge.x1(1153921102);
            if (x1 != 0) {
                if (x1 != 1) {
                    if (x1 != 2) {
                        if (x1 != 3) {
                            IntegrityTrap.trip();
                            return;
                        }
                        IntegrityAlarm.abort();
                        return;
                    }
                    IntegrityTrap.halt();
                    return;
                }
                IntegrityAlarm.report();
                return;
            }
            this.ruleUploadUrl = ruleUploadUrl;
        }

        /**
         * Returns the list with no status check, unlike getParsers.
         */
        public final List getData() {
            return this.data;
        }

        public final String getName() {
            return this.name;
        }

        public final void setAuthorAvatar(String authorAvatar) {
            this.authorAvatar = authorAvatar;
        }

        /**
         * Checked getter; returns null rather than the parser list on a non-zero status.
         */
        public final List<AdItem> getParsers() {
            int x2 = JniBridge.x2(1014641033);
            if (x2 != 0) {
                if (x2 != 1) {
                    if (x2 != 2) {
                        if (x2 != 3) {
                            IntegrityTrap.trip();
                        } else {
                            IntegrityAlarm.abort();
                        }
                    } else {
                        IntegrityTrap.halt();
                    }
                } else {
                    IntegrityAlarm.report();
                }
                return null;
            }
            return this.parsers;
        }

        public final String getRuleUpdateUrl() {
            return this.ruleUpdateUrl;
        }

        /**
         * Labels built by StringEncrypt.r precede name, check, uid, ruleUpdateUrl, versionCode,
         * data and parsers, and a char from ConstEncrypt.a closes the string. data and parsers
         * print through List.toString, so each SourceRule adds its own toString. Fields are read
         * directly, so the status checks on getUid, getVersionCode and getParsers are not applied.
         */
        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append(StringEncrypt.r(new int[]{2315, 45160, 31742, 11282, 60773, 48564, 17303, 3015, 49482, 42511,
                    24659, 10992, 40087, 57059, 3240, 21299}, 318085629));
            LineAppender.appendLine(1057989099, 263036092, this.name, builder);
            builder.append(StringEncrypt.r(new int[]{2403, 45097, 31721, 11291, 60738, 48562, 17309, 2964}, 318085629));
            builder.append(this.check);
            builder.append(StringEncrypt.r(new int[]{2403, 45097, 31743, 11290, 60739, 48620, 17361}, 318085629));
            LineAppender.appendLine(-1932772138, -1133641343, this.uid, builder);
            builder.append(StringEncrypt.r(new int[]{2403, 45097, 31736, 11270, 60747, 48564, 17315, 3033, 49526, 42517,
                    24649, 10996, 40111, 57076, 3321, 21289, 39378}, 318085629));
            LineAppender.appendLine(-893665703, -98991346, this.ruleUpdateUrl, builder);
            return builder.append(StringEncrypt.r(new int[]{2403, 45097, 31740, 11286, 60757, 48546, 17311, 3014, 49532,
                    42551, 24658, 10997, 40095, 57019}, 318085629)).append(this.versionCode)
                    .append(StringEncrypt.r(new int[]{2403, 45097, 31726, 11282, 60755, 48560, 17355}, 318085629))
                    .append(this.data)
                    .append(StringEncrypt.r(new int[]{2403, 45097, 31738, 11282, 60757, 48546, 17299, 3035, 49505,
                    42569}, 318085629)).append(this.parsers).append((char) ConstEncrypt.a(1080538837, 1891994584)).toString();
        }

        /**
         * Checked getter; returns 0 on a non-zero status, which looks the same as a stored
         * versionCode of zero.
         */
        public final long getVersionCode() {
            int x1 = JniBridge.x1(445848107);
            if (x1 != 0) {
                if (x1 != 1) {
                    if (x1 != 2) {
                        if (x1 != 3) {
                            IntegrityTrap.trip();
                        } else {
                            IntegrityAlarm.abort();
                        }
                    } else {
                        IntegrityTrap.halt();
                    }
                } else {
                    IntegrityAlarm.report();
                }
                return 0L;
            }
            return this.versionCode;
        }

        public final void setUid(String uid) {
            this.uid = uid;
        }
    }
}
