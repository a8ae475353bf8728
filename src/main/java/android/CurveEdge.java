/*
 * Splits the edge at center into two path segments. The offset is zero for any finite scale, so
 * both segments meet exactly at center.
 */
package android;

public class CurveEdge extends BaseEdge {
   @Override
   public final void addCurve(float end, float center, float scale, PathBuilder path) {
      float offset = 0.0F * scale;
      path.addSegment(center - offset, center, -0.0F * scale);
      path.addSegment(center + offset, end, 0.0F);
   }
}
