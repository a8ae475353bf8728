/*
 * Radio-group listener whose kind picks one of three handlers. Kind 0 toggles subtitles on a
 * SettingsPanel's controller, kind 1 sets the caption style mode and saves it, and any other kind
 * sets a DanmakuConfig view's colour mode and saves it. container must be the matching
 * LinearLayout subclass, or the cast throws. Each branch reduces the checked id to 1 or 0 by
 * comparing it with a single ResIds view id.
 */
package android;

import android.content.SharedPreferences;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.fennovo.video.danmu.PlayerDanmakuView;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final LinearLayout container;
    public final int kind;

    public RadioCheckListener(LinearLayout view, int type) {
        this.kind = type;
        this.container = view;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (kind) {
            case 0:
                SettingsPanel settingsPanel = (SettingsPanel) this.container;
                // Nothing happens while the JniBridge.ji check on the panel's updating flag is
                // non-zero.
                if (JniBridge.ji(settingsPanel.updating ? 1 : 0, 324265033, 1171047101, 1715280772) == 0) {
                    // Yields 1 when the checked id matches Rc, otherwise 0.
                    int trackType = JniBridge.jeq(checkedId, ResIds.ViewIds.Rc, -1638478094, -1062901321, 1850841653) ? 1 : 0;
                    PlaylistController subtitleController = settingsPanel.model;
                    subtitleController.getClass();
                    if (JniBridge.ji(trackType, 475891281, 192633814, 663019767) != 0) {
                        subtitleController.trackLocked = false;
                        subtitleController.setSubtitlesEnabled(true);
                        // When subtitles are enabled and cues exist, captions are shown. With no
                        // cues but some track options, manual override is cleared and the first
                        // track is selected. With neither, only the status and listener calls
                        // below run.
                        if (JniBridge.ji(subtitleController.cueTimeline.cues.isEmpty() ? 1 : 0, -1242564849, -724453671, 1369210022) == 0) {
                            subtitleController.showCaptions();
                        } else if (JniBridge.ji(subtitleController.trackOptions.isEmpty() ? 1 : 0, -791385712, 1703298101, -2047864619) == 0) {
                            subtitleController.manualOverride = false;
                            subtitleController.selectFirstTrack();
                        }
                    } else {
                        subtitleController.trackLocked = true;
                        subtitleController.setSubtitlesEnabled(false);
                    }
                    // Status is reset with null and the listener is notified on both the enable
                    // and the disable path.
                    subtitleController.showStatus(null);
                    subtitleController.notifyListener();
                }
                return;
            case 1:
                SettingsPanel settingsPanel3 = (SettingsPanel) this.container;
                int captionMode = JniBridge.jeq(checkedId, ResIds.ViewIds.Oc, 920814861, 1983638411, 1887130614) ? 1 : 0;
                PlaylistController controller = settingsPanel3.model;
                // captionMode is already 0 or 1, so comparing it with 1 gives styleMode that same
                // value.
                controller.styleMode = JniBridge.jeq(captionMode, 1, 1891955014, 889968005, 1970084275) ? 1 : 0;
                controller.applyCaptionStyle();
                controller.resetPosition();
                // The mode is written under a StringEncrypt.r key after the controller has
                // restyled. apply() commits the write asynchronously.
                SharedPreferences.Editor editor = PrefsProvider.editPrefs(settingsPanel3.getContext(),
                        PrefsNames.appName);
                editor.putInt(StringEncrypt.r(new int[]{51742, 29534, 47306, 61221, 11884, 32391, 32952, 51438, 623, 25908, 41848, 59884, 24501, 7627, 53203, 36947}, 1549794339), captionMode);
                editor.apply();
                return;
            default:
                DanmakuConfig danmakuConfig = (DanmakuConfig) this.container;
                int modeId = JniBridge.jeq(checkedId, ResIds.ViewIds.Nc,
                        371446961, -1650441429, -1155421462) ? 1 : 0;
                PlayerDanmakuView playerDanmakuView = danmakuConfig.view;
                // When the view is null, the colour mode is not applied but is still saved.
                if (JniBridge.jo(playerDanmakuView, -326194749, -2138231521, 1554102700) != null) {
                    playerDanmakuView.setColorMode(modeId);
                }
                danmakuConfig.saveValue(modeId, StringEncrypt.r(new int[]{65044, 18263, 36059, 56097, 6765, 19121, 46250, 64761, 13889, 20772, 38768, 56817, 27560, 10710, 64462, 42062}, -70138738));
                return;
        }
    }
}
