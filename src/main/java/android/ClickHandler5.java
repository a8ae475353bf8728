/*
 * Shared click listener whose behaviour depends on mode. Mode 0 hands the cast device to a worker
 * task, mode 1 submits or validates an input dialog's text, and any other mode applies a subtitle
 * menu choice from a settings panel. The target is cast to the owner type for the mode, and the
 * flag means something different in each branch. The tests on flags, references and indices go
 * through JniBridge calls. In mode 1 and the default branch, a JniBridge selector must be 0 for
 * the normal path; 1 and 3 go to FallbackHandler, and every other value goes to ErrorReporter with
 * nothing else done.
 */
package android;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.fennovo.video.player.cast.DLNADevice;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.db.AppDatabase;

import java.util.ArrayList;

public final class ClickHandler5 implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 and 1 are their own cases, and every other value falls to
     * the settings-panel branch.
     */
    public final int mode;

    /**
     * Owner for the branch: a CastController for mode 0, an InputDialog for mode 1 and a
     * SettingsPanel otherwise, or the cast in onClick throws ClassCastException.
     */
    public final Object target;

    /**
     * Per-mode switch: passed on to the cast task in mode 0, chooses direct submission in mode 1,
     * and gates the whole click in the settings branch.
     */
    public final boolean flag;

    public ClickHandler5(int mode, Object obj, boolean flag) {
        this.mode = mode;
        this.target = obj;
        this.flag = flag;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                CastController playbackOverlay2 = (CastController) this.target;
                boolean flag = this.flag;
                DLNADevice dLNADevice = playbackOverlay2.castDevice;
                // The cast task starts only when the check on the controller's castDevice passes;
                // otherwise the click is ignored. The device read here and the flag are captured
                // in BackgroundTask when it is built.
                if (JniBridge.jo(dLNADevice, -927918022, 1467569755, -1351978223) != null) {
                    playbackOverlay2.postToWorker(new BackgroundTask(0, playbackOverlay2, dLNADevice, flag));
                    return;
                }
                return;
            case 1:
                InputDialog searchDialog = (InputDialog) this.target;
                boolean directSubmit = this.flag;
                int x1 = JniBridge.x1(-275825995);
                if (x1 == 0) {
                    // Text is the trimmed input, or a StringEncrypt fallback string when the check
                    // on the field's text fails.
                    String text = JniBridge.jo(searchDialog.inputField.getText(), 107243114, 1177506212, 1894320830) == null ? StringEncrypt.r(new int[0], 1326016129) : searchDialog.inputField.getText().toString().trim();
                    // When the direct-submit check passes, the text goes straight to the
                    // controller; otherwise it goes to the helper's DialogContext for pattern
                    // matching.
                    if (JniBridge.ji(directSubmit ? 1 : 0, -1896524566, -299184696, 1350411346) != 0) {
                        // Empty text shows a message and returns, leaving the dialog open and its
                        // input as typed.
                        if (JniBridge.ji(TextUtils.isEmpty(text) ? 1 : 0, -564706495, -356136789, 70301338) != 0) {
                            Context requireContext = searchDialog.requireContext();
                            StringBuilders.showMessage(new int[]{61037, 21327, 17978, 11566, 57757, 32897, 29850}, 1326016129, requireContext, 0);
                            return;
                        }
                        // The controller may be absent; submission is then skipped, but the dialog
                        // is still dismissed and cleared.
                        if (JniBridge.jo(searchDialog.controller, 1436864883, -303774602, -1998444427) != null) {
                            new PendingAction(1, searchDialog.controller.m).submit(text);
                        }
                        // Dismissal comes before clearing, and the field is cleared only when its
                        // check passes.
                        searchDialog.dismiss();
                        if (JniBridge.jo(searchDialog.inputField, -1175479849, -2019331160, 250533647) != null) {
                            searchDialog.inputField.setText(StringEncrypt.r(new int[0], 1326016129));
                            return;
                        }
                        return;
                    } else if (JniBridge.jo(searchDialog.helper, -1983986131, -1769635765, 798587670) != null) {
                        // The helper's target must be a DialogContext; on a match, the dialog
                        // stored in that context is the one dismissed and cleared.
                        DialogContext dialogContext = (DialogContext) searchDialog.helper.target;
                        InputDialog inputDialog = dialogContext.inputDialog;
                        // The activity comes from the context's reference and may be gone; a
                        // missing or finishing activity ends the click without matching.
                        AppCompatActivity activity = (AppCompatActivity) dialogContext.activityRef.get();
                        if (JniBridge.jo(activity, -969604818, 2146784201, -1990037609) != null) {
                            if (JniBridge.ji(activity.isFinishing() ? 1 : 0, -233064352, 1302457326, -1894224130) != 0) {
                                return;
                            }
                            // Only input accepted by InputPatterns.matches closes and clears the
                            // dialog; rejected input leaves it open with the typed text.
                            if (JniBridge.ji(InputPatterns.matches(activity, text, dialogContext) ? 1 : 0, -941196670, -1375897802, 1522086084) != 0) {
                                inputDialog.dismiss();
                                if (JniBridge.jo(inputDialog.inputField, -1175479849, -2019331160, 250533647) != null) {
                                    inputDialog.inputField.setText(StringEncrypt.r(new int[0], 1326016129));
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    } else {
                        return;
                    }
                } else if (x1 == 1) {
                    FallbackHandler.handleFirst();
                    return;
                } else if (x1 == 2) {
                    ErrorReporter.reportSecond();
                    return;
                } else if (x1 != 3) {
                    ErrorReporter.reportDefault();
                    return;
                } else {
                    FallbackHandler.handleThird();
                    return;
                }
            default:
                // Settings branch: the clicked view's Integer tag indexes the menu items that the
                // panel's model builds on each click.
                SettingsPanel settingsPanel = (SettingsPanel) this.target;
                boolean clickDisabled = this.flag;
                int x2 = JniBridge.x2(1820089312);
                if (x2 != 0) {
                    if (x2 == 1) {
                        FallbackHandler.handleFirst();
                        return;
                    } else if (x2 == 2) {
                        ErrorReporter.reportSecond();
                        return;
                    } else if (x2 != 3) {
                        ErrorReporter.reportDefault();
                        return;
                    } else {
                        FallbackHandler.handleThird();
                        return;
                    }
                } else if (JniBridge.ji(clickDisabled ? 1 : 0, 1198459795, -596005188, -1414227873) == 0) {
                    Object tag = view.getTag();
                    if (JniBridge.ji(JniBridge.i(tag, Integer.class) ? 1 : 0, 811865346, 589776738, 601976592) != 0) {
                        int intValue = ((Integer) tag).intValue();
                        PlaylistController subtitleController = settingsPanel.model;
                        ArrayList trackOptions = subtitleController.trackOptions;
                        int x = JniBridge.x(1949973380);
                        if (x == 0) {
                            ArrayList menuItems = subtitleController.buildMenuItems();
                            // The tag index must be non-negative and below the size of the freshly
                            // built list; e.g. tag 5 with 5 items is ignored and only refreshState
                            // runs.
                            if (intValue >= 0 && JniBridge.jlt(intValue, menuItems.size(), -438649792, 882775353, -504982519)) {
                                ToggleKey item = (ToggleKey) menuItems.get(intValue);
                                boolean isEnabled = item.isEnabled();
                                int trackIndex = item.level;
                                // An item is acted on when it is enabled or its level is 0 or
                                // above; an item with neither only leads to refreshState.
                                if (JniBridge.ji(isEnabled ? 1 : 0, -1990300398, 797976909, -1771275985) != 0 || trackIndex >= 0) {
                                    subtitleController.setSubtitlesEnabled(true);
                                    // An enabled item sets manual override, clears the selection
                                    // to -1 and shows captions, with no track applied.
                                    if (JniBridge.ji(item.isEnabled() ? 1 : 0, 383010833, 264329940, 699871157) != 0) {
                                        subtitleController.manualOverride = true;
                                        subtitleController.selectedIndex = -1;
                                        subtitleController.showCaptions();
                                    } else {
                                        // Here level is a track index already known to be
                                        // non-negative from the check above; cues are cleared
                                        // before the new track is applied.
                                        subtitleController.manualOverride = false;
                                        subtitleController.clearCues();
                                        // Upper bound on trackOptions: with 3 options, level 2
                                        // applies trackOptions.get(2), while level 3 skips
                                        // straight to the status update.
                                        if (!JniBridge.jge(trackIndex, trackOptions.size(), -580794117, -1690636825, 1996036204)) {
                                            TrackGroupKey2 trackItem = (TrackGroupKey2) trackOptions.get(trackIndex);
                                            subtitleController.applyTrackOption(trackItem);
                                            String label = trackItem.label;
                                            PlayerController playerController = subtitleController.host.owner;
                                            // A non-empty label is trimmed and stored on the
                                            // player controller as lastUrl; an empty label leaves
                                            // lastUrl as it was and starts no search.
                                            if (JniBridge.ji(TextUtils.isEmpty(label) ? 1 : 0, 232191566, 151629403, 880633189) == 0) {
                                                playerController.lastUrl = label.trim();
                                                String titleText = playerController.getTitleText();
                                                // The search task needs both the title text and a
                                                // non-empty lastUrl. It runs on AppDatabase.EXECUTOR
                                                // with the title trimmed and a StringEncrypt pattern
                                                // replaced.
                                                if (JniBridge.jo(titleText, 62626257, -1213681660, -2068769627) != null) {
                                                    String lastUrl = playerController.lastUrl;
                                                    int x3 = JniBridge.x(-288040506);
                                                    if (x3 == 0) {
                                                        if (JniBridge.ji(TextUtils.isEmpty(lastUrl) ? 1 : 0, -1382328101, 1442834340, -926514673) == 0) {
                                                            AppDatabase.EXECUTOR.execute(new SearchTask2(titleText.trim().replaceAll(StringEncrypt.r(new int[]{50028}, 1117832020), StringEncrypt.r(new int[0], 1117832020)), lastUrl, 2));
                                                        }
                                                    } else if (x3 == 1) {
                                                        // These selector outcomes return at once, so
                                                        // showStatus, notifyListener and refreshState are
                                                        // skipped even though the track was already applied.
                                                        FallbackHandler.handleFirst();
                                                        return;
                                                    } else if (x3 == 2) {
                                                        ErrorReporter.reportSecond();
                                                        return;
                                                    } else if (x3 != 3) {
                                                        ErrorReporter.reportDefault();
                                                        return;
                                                    } else {
                                                        FallbackHandler.handleThird();
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Runs after either kind of selection so the status is reset
                                    // and the listener is told of the new state.
                                    subtitleController.showStatus(null);
                                    subtitleController.notifyListener();
                                }
                            }
                            // Refresh runs whenever the selector was 0, even when the tag index or
                            // item was rejected.
                            settingsPanel.refreshState();
                        } else if (x == 1) {
                            FallbackHandler.handleFirst();
                        } else if (x == 2) {
                            ErrorReporter.reportSecond();
                        } else if (x != 3) {
                            ErrorReporter.reportDefault();
                        } else {
                            FallbackHandler.handleThird();
                        }
                    }
                }
                return;
        }
    }
}
