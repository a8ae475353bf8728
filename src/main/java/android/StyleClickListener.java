/*
 * Click handler for the Activity_App_Style settings screen, where one listener class serves many
 * buttons and the action number picks the call. Each case passes a fixed argument to one activity
 * method: finishWithResult, handleItemClick, setMode, setStyle, setToggle, setSpeed, setOption,
 * setDarkMode or setLanguageDensity. Actions 1, 9, 13, 14, 17 and 19 first run a native check and,
 * on a non-zero code, call ErrorReporter or FallbackHandler instead of changing the setting.
 */
package android;

import android.view.View;

import com.video.activity.Activity_App_Style;
import com.video.app.utils.JniBridge;

public final class StyleClickListener implements View.OnClickListener {
    /**
     * Mapping: 0 closes the screen, 1 and 3 are items 1 and 2, 2 and 4 to 6 are modes 0 to 3, 7
     * and 8 are styles 0 and 1, 9, 10 and 12 are toggles 0, 1 and 2, 11 and 13 are speeds 0 and 1,
     * 14 and 15 are options 0 and 1, 16 and 17 turn dark mode on and off, and 18 onward are
     * language/density pairs.
     */
    public final int action;
    public final Activity_App_Style activity;

    public StyleClickListener(Activity_App_Style activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        Activity_App_Style activity = this.activity;
        switch (action) {
            case 0:
                int taskId = Activity_App_Style.INITIAL_ZERO;
                // Closes through finishWithResult rather than a bare finish.
                activity.finishWithResult();
                return;
            case 1:
                int taskId2 = Activity_App_Style.INITIAL_ZERO;
                // On a non-zero code the report or fallback call runs, and item 1 is not handled.
                int x = JniBridge.x(-1058848536);
                if (x != 0) {
                    if (x != 1) {
                        if (x != 2) {
                            if (x != 3) {
                                ErrorReporter.report();
                            } else {
                                FallbackHandler.handleSevere();
                            }
                        } else {
                            ErrorReporter.reportSevere();
                        }
                    } else {
                        FallbackHandler.handle();
                    }
                } else {
                    // Both items go through handleItemClick, but only item 1 is gated by the
                    // check; item 2 (action 3) is not.
                    activity.handleItemClick(1);
                }
                return;
            case 2:
                int taskId3 = Activity_App_Style.INITIAL_ZERO;
                // Modes 0 to 3 come from actions 2, 4, 5 and 6, so the action number does not
                // equal the mode.
                activity.setMode(0);
                return;
            case 3:
                int taskId4 = Activity_App_Style.INITIAL_ZERO;
                activity.handleItemClick(2);
                return;
            case 4:
                int taskId5 = Activity_App_Style.INITIAL_ZERO;
                activity.setMode(1);
                return;
            case 5:
                int taskId6 = Activity_App_Style.INITIAL_ZERO;
                activity.setMode(2);
                return;
            case 6:
                int taskId7 = Activity_App_Style.INITIAL_ZERO;
                activity.setMode(3);
                return;
            case 7:
                int taskId8 = Activity_App_Style.INITIAL_ZERO;
                // The style index equals the action minus 7.
                activity.setStyle(0);
                return;
            case 8:
                int taskId9 = Activity_App_Style.INITIAL_ZERO;
                activity.setStyle(1);
                return;
            case 9:
                int taskId10 = Activity_App_Style.INITIAL_ZERO;
                // Only toggle 0 is gated; toggles 1 and 2 (actions 10 and 12) apply directly.
                int x2 = JniBridge.x2(882644878);
                if (x2 != 0) {
                    if (x2 != 1) {
                        if (x2 != 2) {
                            if (x2 != 3) {
                                ErrorReporter.report();
                            } else {
                                FallbackHandler.handleSevere();
                            }
                        } else {
                            ErrorReporter.reportSevere();
                        }
                    } else {
                        FallbackHandler.handle();
                    }
                } else {
                    activity.setToggle(0);
                }
                return;
            case 10:
                int taskId11 = Activity_App_Style.INITIAL_ZERO;
                activity.setToggle(1);
                return;
            case 11:
                int taskId12 = Activity_App_Style.INITIAL_ZERO;
                // Speed 0 applies directly, while speed 1 (action 13) is gated.
                activity.setSpeed(0);
                return;
            case 12:
                int taskId13 = Activity_App_Style.INITIAL_ZERO;
                activity.setToggle(2);
                return;
            case 13:
                int taskId14 = Activity_App_Style.INITIAL_ZERO;
                int x3 = JniBridge.x(-385786930);
                if (x3 != 0) {
                    if (x3 != 1) {
                        if (x3 != 2) {
                            if (x3 != 3) {
                                ErrorReporter.report();
                            } else {
                                FallbackHandler.handleSevere();
                            }
                        } else {
                            ErrorReporter.reportSevere();
                        }
                    } else {
                        FallbackHandler.handle();
                    }
                } else {
                    activity.setSpeed(1);
                }
                return;
            case 14:
                int taskId15 = Activity_App_Style.INITIAL_ZERO;
                // Option 0 is gated; option 1 (action 15) is not.
                int x4 = JniBridge.x2(426276717);
                if (x4 != 0) {
                    if (x4 != 1) {
                        if (x4 != 2) {
                            if (x4 != 3) {
                                ErrorReporter.report();
                            } else {
                                FallbackHandler.handleSevere();
                            }
                        } else {
                            ErrorReporter.reportSevere();
                        }
                    } else {
                        FallbackHandler.handle();
                    }
                } else {
                    activity.setOption(0);
                }
                return;
            case 15:
                int taskId16 = Activity_App_Style.INITIAL_ZERO;
                activity.setOption(1);
                return;
            case 16:
                int taskId17 = Activity_App_Style.INITIAL_ZERO;
                // Turning dark mode on applies at once; turning it off (action 17) needs the check
                // to pass.
                activity.setDarkMode(true);
                return;
            case 17:
                int taskId18 = Activity_App_Style.INITIAL_ZERO;
                int x5 = JniBridge.x(2012436646);
                if (x5 != 0) {
                    if (x5 != 1) {
                        if (x5 != 2) {
                            if (x5 != 3) {
                                ErrorReporter.report();
                            } else {
                                FallbackHandler.handleSevere();
                            }
                        } else {
                            ErrorReporter.reportSevere();
                        }
                    } else {
                        FallbackHandler.handle();
                    }
                } else {
                    activity.setDarkMode(false);
                }
                return;
            case 18:
                int taskId19 = Activity_App_Style.INITIAL_ZERO;
                // Argument pairs: action 18 sends (1, 0), action 19 sends (0, 0) after a check,
                // and any other action sends (0, 1).
                activity.setLanguageDensity(1, 0);
                return;
            case 19:
                int taskId20 = Activity_App_Style.INITIAL_ZERO;
                int x6 = JniBridge.x2(-854365939);
                if (x6 != 0) {
                    if (x6 != 1) {
                        if (x6 != 2) {
                            if (x6 != 3) {
                                ErrorReporter.report();
                            } else {
                                FallbackHandler.handleSevere();
                            }
                        } else {
                            ErrorReporter.reportSevere();
                        }
                    } else {
                        FallbackHandler.handle();
                    }
                } else {
                    activity.setLanguageDensity(0, 0);
                }
                return;
            default:
                int taskId21 = Activity_App_Style.INITIAL_ZERO;
                // The default catches every value above 19 and any negative value, all mapping to
                // (0, 1).
                activity.setLanguageDensity(0, 1);
                return;
        }
    }
}
