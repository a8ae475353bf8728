package android;

/**
 * One invite reward tier: from..to invited users (to = -1 for "and more") earn points each.
 * Read from the launch config's inviteTiers, or the defaults of InviteRepository.
 */
public class PointsRange {
    @JsonKey("from")
    private int from;
    @JsonKey("to")
    private int to;
    @JsonKey("points")
    private int points;

    public PointsRange() {
    }

    /** The value only marks the construction; every field starts at 0. */
    public PointsRange(int marker) {
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public int getTo() {
        return to;
    }

    public void setTo(int to) {
        this.to = to;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }
}
