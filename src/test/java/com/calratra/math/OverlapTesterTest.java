/*
 * Checks OverlapTester against a box at 10,20 that is 30 wide and 40 high, spanning x 10 to 40 and
 * y 20 to 60. Points on its edges count as inside, rectangles that only share an edge do not
 * overlap, and a circle overlaps when the box point nearest its centre is within the radius.
 */
package com.calratra.math;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class OverlapTesterTest {
    final Rectangle box = new Rectangle(10, 20, 30, 40);

    @Test
    public void aPointOnTheEdgeIsInside() {
        assertTrue(OverlapTester.pointInRectangle(box, new Vector2(40, 60)));
        assertTrue(OverlapTester.pointInRectangle(box, new Vector2(10, 20)));
        assertFalse(OverlapTester.pointInRectangle(box, new Vector2(40.01f, 30)));
        assertFalse(OverlapTester.pointInRectangle(box, new Vector2(20, 19.99f)));
    }

    @Test
    public void rectanglesThatOnlyTouchDoNotOverlap() {
        assertFalse(OverlapTester.overlapRectangles(box, new Rectangle(40, 20, 5, 5)));
        assertFalse(OverlapTester.overlapRectangles(box, new Rectangle(10, 60, 5, 5)));
        assertTrue(OverlapTester.overlapRectangles(box, new Rectangle(39, 59, 5, 5)));
        assertTrue(OverlapTester.overlapRectangles(box, new Rectangle(0, 0, 100, 100)));
    }

    @Test
    public void aCircleOverlapsWhenTheNearestPointIsWithinItsRadius() {
        assertTrue(OverlapTester.overlapCircleRectangle(new Circle(25, 40, 1), box));
        // 43,63 is 3 and 3 past the corner 40,60, about 4.24 away, so radius 4.3 overlaps; 43,64
        // is exactly 5 away, and radius 5 does not.
        assertTrue(OverlapTester.overlapCircleRectangle(new Circle(43, 63, 4.3f), box));
        assertFalse(OverlapTester.overlapCircleRectangle(new Circle(43, 64, 5), box));
        assertFalse(OverlapTester.overlapCircleRectangle(new Circle(45, 40, 5), box));
    }
}
