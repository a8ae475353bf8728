package android;

/**
 * One particle of the lottery burst (LotterySparkView): position and velocity in pixels (per
 * second), lifetime counting down from age (the alpha follows lifetime / age), a rectangle or a
 * circle of width x height, rotation in degrees, and the sideways drift, flutter and wobble that
 * make it sway while it falls.
 */
public final class Spark {
    public float x;
    public float y;
    public float velocityX;
    public float velocityY;
    public float age;
    public float lifetime;
    public boolean rect;
    public float width;
    public float height;
    public float rotation;
    public float fadeRate;
    public float startDelay;
    public float drift;
    public float flutter;
    public float wobble;
    public int color;
}
