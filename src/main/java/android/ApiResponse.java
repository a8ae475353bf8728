/*
 * Holds a server response whose JSON keys map to fields through @JsonKey: a top-level code, a
 * success flag and a nested UserInfo record. Many accessors begin with the same status check. They
 * call a JniBridge method with a fixed int and do their normal read or write only when it returns
 * 0. For 1, 2, 3 or any other value they call the matching IntegrityResponse or IntegrityFallback
 * handler and return null, or return without writing. The remaining accessors touch their field
 * directly, and no call order is required between them.
 */
package android;

import com.video.app.utils.JniBridge;

import java.util.List;

public class ApiResponse {

    /**
     * Returns data only when JniBridge.x2 gives 0. Status 1 goes to IntegrityResponse.onStatusOne,
     * 2 to IntegrityFallback.onStatusTwo, 3 to IntegrityResponse.onStatusThree and anything else
     * to IntegrityFallback.onOtherStatus, and each of these paths then returns null. Callers must
     * therefore treat null as possible even when the response carried data.
     */
    public final UserInfo getData() {
        int kind = JniBridge.x2(-606018034);
            if (kind != 0) {
                if (kind != 1) {
                    if (kind != 2) {
                        if (kind != 3) {
                            IntegrityFallback.onOtherStatus();
                        } else {
                            IntegrityResponse.onStatusThree();
                        }
                    } else {
                        IntegrityFallback.onStatusTwo();
                    }
                } else {
                    IntegrityResponse.onStatusOne();
                }
                return null;
            }
        return data;
    }

    /**
     * Top-level response code, a plain int and separate from UserInfo.code, which is typed as
     * Object.
     */
    @JsonKey("code")
    private int code;

    @JsonKey("success")
    private boolean success;

    /**
     * The nested user record, reachable from outside only through the gated getData.
     */
    @JsonKey("data")
    private UserInfo data;

    /**
     * user information class
     */
    public static class UserInfo {
        @JsonKey("id")
        private String userId;
        @JsonKey("email")
        private String email;
        @JsonKey("nickname")
        private String nickname;
        @JsonKey("signature")
        private String signature;
        /**
         * Declared as Object, like code below, so it holds whatever value type the parser gives
         * it; nothing in this class converts it.
         */
        @JsonKey("type")
        private Object type;
        /**
         * Object-typed so setCode can store a String here; getCodeString turns the stored value
         * into text through toString.
         */
        @JsonKey("code")
        private Object code;
        @JsonKey("endTime")
        private String endTime;
        @JsonKey("head")
        private String head;
        /**
         * A primitive int, unlike the boxed counters below, so it starts at 0 and can never be
         * null.
         */
        @JsonKey("integral")
        private int integral;
        /**
         * Boxed, so it stays null until set; markInviteCodeModified writes 1 into it.
         */
        @JsonKey("inviteCodeModified")
        private Integer inviteCodeModified;
        @JsonKey("inviteCount")
        private Integer inviteCount;
        /**
         * signInTotal and signStreak are boxed; the OrZero getters below give 0 in their place
         * when their JniBridge.jo call returns null.
         */
        @JsonKey("sign_in_total")
        private Integer signInTotal;
        @JsonKey("sign_streak")
        private Integer signStreak;
        @JsonKey("signed_today")
        private Boolean signedToday;
        @JsonKey("watch_time_total_sec")
        private Long watchTimeTotalSec;
        /**
         * Per-entry integer list; getWatchTime7d hands out this same list reference as a raw List.
         */
        @JsonKey("watch_time_7d")
        private List<Integer> watchTime7d;

        public final int getIntegral() {
            return integral;
        }

        public final void setIntegral(int integral) {
            this.integral = integral;
        }

        /**
         * Gated like getData. A null result can mean either that no count was set or that a
         * nonzero status was handled.
         */
        public final Integer getInviteCount() {
            int kind = JniBridge.x2(-393191344);
            if (kind != 0) {
                if (kind != 1) {
                    if (kind != 2) {
                        if (kind != 3) {
                            IntegrityFallback.onOtherStatus();
                        } else {
                            IntegrityResponse.onStatusThree();
                        }
                    } else {
                        IntegrityFallback.onStatusTwo();
                    }
                } else {
                    IntegrityResponse.onStatusOne();
                }
                return null;
            }
            return inviteCount;
        }

        /**
         * Same status ladder as getInviteCount: a nonzero JniBridge.x2 result runs its handler and
         * yields null.
         */
        public final Integer getSignStreak() {
            int kind = JniBridge.x2(-749097555);
            if (kind != 0) {
                if (kind != 1) {
                    if (kind != 2) {
                        if (kind != 3) {
                            IntegrityFallback.onOtherStatus();
                        } else {
                            IntegrityResponse.onStatusThree();
                        }
                    } else {
                        IntegrityFallback.onStatusTwo();
                    }
                } else {
                    IntegrityResponse.onStatusOne();
                }
                return null;
            }
            return inviteCount;
        }

        /**
         * Gated through JniBridge.x rather than x2. For example, status 2 calls
         * IntegrityFallback.onStatusTwo and then returns null instead of head.
         */
        public final String getHead() {
            int kind = JniBridge.x(-106130836);
            if (kind != 0) {
                if (kind != 1) {
                    if (kind != 2) {
                        if (kind != 3) {
                            IntegrityFallback.onOtherStatus();
                        } else {
                            IntegrityResponse.onStatusThree();
                        }
                    } else {
                        IntegrityFallback.onStatusTwo();
                    }
                } else {
                    IntegrityResponse.onStatusOne();
                }
                return null;
            }
            return head;
        }

        public final String getUserId() {
            return userId;
        }

        /** The token the app keeps (DeepLinkHelper.saveToken): the same field as getEndTime. */
        public final String getToken() {
            return endTime;
        }

        public final String getEmail() {
            return email;
        }

        public final String getNickname() {
            return nickname;
        }

        /**
         * Gated through JniBridge.x1. getToken reads this same field with no gate, so the two can
         * disagree when the status is nonzero.
         */
        public final String getEndTime() {
            int kind = JniBridge.x1(554031731);
            if (kind != 0) {
                if (kind != 1) {
                    if (kind != 2) {
                        if (kind != 3) {
                            IntegrityFallback.onOtherStatus();
                        } else {
                            IntegrityResponse.onStatusThree();
                        }
                    } else {
                        IntegrityFallback.onStatusTwo();
                    }
                } else {
                    IntegrityResponse.onStatusOne();
                }
                return null;
            }
            return endTime;
        }

        /**
         * Compatible with both String and numeric types
         */
        public final String getCodeString() {
            // When the JniBridge.jo call on code returns non-null, the result is code.toString();
            // otherwise it is null. For example, a stored Integer 42 gives "42", and a String
            // comes back as itself.
            return JniBridge.jo(code, 526550126, 1314459499, 1637463669)
                    != null ? code.toString() : null;
        }

        /**
         * Reads signStreak behind a JniBridge.x gate and keeps null as null, unlike
         * getSignStreakOrZero.
         */
        public final Integer getSignStreakValue() {
            int kind = JniBridge.x(-1866124647);
            if (kind != 0) {
                if (kind != 1) {
                    if (kind != 2) {
                        if (kind != 3) {
                            IntegrityFallback.onOtherStatus();
                        } else {
                            IntegrityResponse.onStatusThree();
                        }
                    } else {
                        IntegrityFallback.onStatusTwo();
                    }
                } else {
                    IntegrityResponse.onStatusOne();
                }
                return null;
            }
            return signStreak;
        }

        /**
         * The result is null both when no flag was set and when a nonzero status was handled.
         */
        public final Boolean getSignedToday() {
            int kind = JniBridge.x1(-956386486);
            if (kind != 0) {
                if (kind != 1) {
                    if (kind != 2) {
                        if (kind != 3) {
                            IntegrityFallback.onOtherStatus();
                        } else {
                            IntegrityResponse.onStatusThree();
                        }
                    } else {
                        IntegrityFallback.onStatusTwo();
                    }
                } else {
                    IntegrityResponse.onStatusOne();
                }
                return null;
            }
            return signedToday;
        }

        public final Long getWatchTimeTotalSec() {
            return watchTimeTotalSec;
        }

        /**
         * Raw List type; elements are the Integer values from watch_time_7d.
         */
        public final List getWatchTime7d() {
            return watchTime7d;
        }

        public final int getSignInTotalOrZero() {
            // Unboxes signInTotal when jo returns non-null and otherwise falls back to 0. A stored
            // 5 gives 5.
            return JniBridge.jo(signInTotal, 1384181617, 1458115148, 885768269) != null
                    ? signInTotal : 0;
        }

        /**
         * Same fallback for signStreak: it unboxes the stored value or gives 0, so callers get a
         * plain int.
         */
        public final int getSignStreakOrZero() {
            return JniBridge.jo(signStreak, -505616194, 1187120203, -1749233275) != null
                    ? signStreak : 0;
        }

        public final void setSignStreak(Integer signStreak) {
            this.signStreak = signStreak;
        }

        public final void setSignInTotal(Integer signInTotal) {
            this.signInTotal = signInTotal;
        }

        public final void setSignedToday(Boolean signedToday) {
            this.signedToday = signedToday;
        }

        public final void setNickname(String nickname) {
            this.nickname = nickname;
        }

        /**
         * On a nonzero status the argument is dropped and signature keeps its previous value.
         */
        public final void setSignature(String signature) {
            int kind = JniBridge.x1(-504137496);
            if (kind != 0) {
                if (kind != 1) {
                    if (kind != 2) {
                        if (kind != 3) {
                            IntegrityFallback.onOtherStatus();
                        } else {
                            IntegrityResponse.onStatusThree();
                        }
                    } else {
                        IntegrityFallback.onStatusTwo();
                    }
                } else {
                    IntegrityResponse.onStatusOne();
                }
                return;
            }
            this.signature = signature;
        }

        /**
         * Takes a String, replacing whatever value type code held after parsing.
         */
        public final void setCode(String code) {
            this.code = code;
        }

        public final void setEmail(String email) {
            this.email = email;
        }

        /**
         * Gated by JniBridge.x2; a nonzero status leaves head unchanged after its handler runs.
         */
        public final void setHead(String head) {
            int kind = JniBridge.x2(529010032);
            if (kind != 0) {
                if (kind != 1) {
                    if (kind != 2) {
                        if (kind != 3) {
                            IntegrityFallback.onOtherStatus();
                        } else {
                            IntegrityResponse.onStatusThree();
                        }
                    } else {
                        IntegrityFallback.onStatusTwo();
                    }
                } else {
                    IntegrityResponse.onStatusOne();
                }
                return;
            }
            this.head = head;
        }

        /**
         * Gated through JniBridge.x; returns null on any nonzero status.
         */
        public final String getSignature() {
            int kind = JniBridge.x(1151539490);
            if (kind != 0) {
                if (kind != 1) {
                    if (kind != 2) {
                        if (kind != 3) {
                            IntegrityFallback.onOtherStatus();
                        } else {
                            IntegrityResponse.onStatusThree();
                        }
                    } else {
                        IntegrityFallback.onStatusTwo();
                    }
                } else {
                    IntegrityResponse.onStatusOne();
                }
                return null;
            }
            return signature;
        }

        /**
         * Returns 1 after markInviteCodeModified when the gate passes, null when the gate fails or
         * nothing was set.
         */
        public final Integer getInviteCodeModified() {
            int kind = JniBridge.x(-1805985972);
            if (kind != 0) {
                if (kind != 1) {
                    if (kind != 2) {
                        if (kind != 3) {
                            IntegrityFallback.onOtherStatus();
                        } else {
                            IntegrityResponse.onStatusThree();
                        }
                    } else {
                        IntegrityFallback.onStatusTwo();
                    }
                } else {
                    IntegrityResponse.onStatusOne();
                }
                return null;
            }
            return inviteCodeModified;
        }

        /**
         * Ungated write of the constant 1; the getter above is the only reader.
         */
        public final void markInviteCodeModified() {
            this.inviteCodeModified = 1;
        }
    }
}
