package android;

/** Corner that is cut off with a straight line. */
public class SectorPathShape extends CornerPathBase {
    @Override
    public final void buildPath(PathRecorder path, float size, float percent) {
        // For example, size 40 and percent 0.5 give half = 20.
        float half = size * percent;
        path.reset(0.0f, half, 180.0f, 90.0f);
        // The sines are 1 and 0, so the line ends at (half, 0), which is (20, 0) in the example
        // above.
        path.lineTo((float) (Math.sin(Math.toRadians(90.0d)) * half),
                (float) (half * Math.sin(Math.toRadians(0.0d))));
    }
}
