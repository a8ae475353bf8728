package android;

/**
 * One danmaku comment as loaded for a video: its text and its colour as a hex string ("#RRGGBB",
 * may be empty). PlayerDanmakuView.addDanmaku turns it into a DanmakuItem on screen.
 */
public final class DanmakuComment {
    public String text;
    public String color;

    public DanmakuComment() {
    }

    public DanmakuComment(String text, String color) {
        this.text = text;
        this.color = color;
    }

    public String getText() {
        return text;
    }

    public String getColor() {
        return color;
    }
}
