/*
 * Tests whether a point or a shape hits the presentation, with a strictness flag and the cause
 * passed to the implementation.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;

import java.awt.Point;
import java.awt.Shape;

public interface IHitTestHandler extends IDesignerPresentationHandler {
   boolean hitTest(Point point, boolean strict, HitTestCause cause);

   boolean hitTest(Shape shape, boolean strict, HitTestCause cause);
}
