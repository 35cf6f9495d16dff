/*
 * Interpolates between two consecutive path points for each animation frame, returning a new plain
 * point each time.
 */
package com.lannetra.personal.view.anim;

import android.animation.TypeEvaluator;

/**
 * The point at a fraction of the way from one AnimatorPath point to the next: on the cubic
 * Bezier curve when the next point is a curve, on a straight line otherwise.
 */
public class PathEvaluator implements TypeEvaluator<AnimatorPath.PathPoint> {

    @Override
    public AnimatorPath.PathPoint evaluate(float t, AnimatorPath.PathPoint start, AnimatorPath.PathPoint end) {
        float x;
        float y;
        if (end.operation == AnimatorPath.PathPoint.CURVE) {
            float u = 1 - t;
            // Cubic Bezier in t, using only the end point's controls: start.x 0, controls 0 and
            // 100 and end 100 give x 50 at t 0.5, while t 0 and 1 give the end points.
            x = u * u * u * start.x + 3 * u * u * t * end.control0X + 3 * u * t * t * end.control1X + t * t * t * end.x;
            y = u * u * u * start.y + 3 * u * u * t * end.control0Y + 3 * u * t * t * end.control1Y + t * t * t * end.y;
        } else {
            x = start.x + t * (end.x - start.x);
            y = start.y + t * (end.y - start.y);
        }
        return new AnimatorPath.PathPoint(AnimatorPath.PathPoint.MOVE, x, y, 0, 0, 0, 0);
    }
}
