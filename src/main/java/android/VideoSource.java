/*
 * Holds one video source: a platform, a video URL and a checked flag, each mapped to a JSON key by
 * @JsonKey. The platform setter, the checked getter and the checked setter each run a native state
 * check first, and they read or write the field only when that check returns 0.
 */
package android;

import com.video.app.utils.JniBridge;

public class VideoSource {
    @JsonKey("platform")
    private String platform;

    @JsonKey("video_url")
    private String videoUrl;

    @JsonKey("check")
    private boolean checked;

    public VideoSource() {}

    /**
     * The int argument is ignored, so this constructor leaves every field at its default value.
     */
    public VideoSource(int i) {}

    public final String getPlatform() {
        return platform;
    }

    public final void setPlatform(String platform) {
        // Native state check: any non-zero value takes the guard path
        int x1 = JniBridge.x1(-633505777);
        // On any non-zero result the platform is left unchanged. Results 1 and 3 go to
        // IntegrityFault, 2 and all other values go to IntegrityTrap, and then the method returns.
        if (x1 != 0) {
            if (x1 != 1) {
                if (x1 != 2) {
                    if (x1 != 3) {
                        IntegrityTrap.onUnexpectedState();
                        return;
                    }
                    IntegrityFault.onStateThree();
                    return;
                }
                IntegrityTrap.onStateTwo();
                return;
            }
            IntegrityFault.onStateOne();
            return;
        }
        this.platform = platform;
    }

    public final boolean isChecked() {
        // isChecked returns false whenever this check is non-zero, whatever the stored flag holds.
        int x1 = JniBridge.x1(1839480375);
        if (x1 != 0) {
            if (x1 != 1) {
                if (x1 != 2) {
                    if (x1 != 3) {
                        IntegrityTrap.onUnexpectedState();
                    } else {
                        IntegrityFault.onStateThree();
                    }
                } else {
                    IntegrityTrap.onStateTwo();
                }
            } else {
                IntegrityFault.onStateOne();
            }
            return false;
        }
        return checked;
    }

    public final void setChecked(boolean checked) {
        // As in setPlatform, a non-zero result leaves the checked flag unchanged.
        int x = JniBridge.x(-407575555);
        if (x != 0) {
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        IntegrityTrap.onUnexpectedState();
                        return;
                    }
                    IntegrityFault.onStateThree();
                    return;
                }
                IntegrityTrap.onStateTwo();
                return;
            }
            IntegrityFault.onStateOne();
            return;
        }
        this.checked = checked;
    }

    public final void setVideoUrl(String videoUrl) {
        // Unlike the other setters, this one writes its field with no state check.
        this.videoUrl = videoUrl;
    }
}
