/*
 * Places a label at one end of an edge; subclasses supply the end point and the presentation
 * element at that end. The label is first centered on the end point. When that element is a node,
 * the label is clamped inside the node's bounds and then moved just outside the side nearest the
 * end point, overlapping the border by one pixel.
 */
package com.quadetro.aris.common.uml.drawing.core.locationcalculator;

import com.quadetro.aris.common.uml.drawing.Label;
import com.quadetro.aris.common.uml.drawing.core.EdgeLabelLocationCalculator;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

import java.awt.Point;
import java.awt.Rectangle;

abstract public class EdgeLabelAtEndLocationCalculator
  extends EdgeLabelLocationCalculator {

  public void calculateLocation(Label label) {
    Point p = new Point(
      getEndPoint(label).x - label.getWidth() / 2,
      getEndPoint(label).y - label.getHeight() / 2);

    if (getEndPresentation(label) instanceof IUmlNodePresentationElement) {
      Rectangle bounds = ((IUmlNodePresentationElement)getEndPresentation(label)).getBounds();

      p.x = Math.max(
        bounds.x,
        Math.min(bounds.x + bounds.width - label.getWidth(), p.x));

      p.y = Math.max(
        bounds.y,
        Math.min(bounds.y + bounds.height - label.getHeight(), p.y));

      int distanceLeft =
        Math.max(0, getEndPoint(label).x - bounds.x);
      int distanceRight =
        Math.max(0, (bounds.x + bounds.width - 1) - getEndPoint(label).x);
      int distanceTop =
        Math.max(0, getEndPoint(label).y - bounds.y);
      int distanceBottom =
        Math.max(0, (bounds.y + bounds.height - 1) - getEndPoint(label).y);

      int min = Math.min(
        distanceLeft,
        Math.min(
        distanceRight,
        Math.min(distanceTop, distanceBottom)
      ));

      // Each check sets only one coordinate, in the order top, bottom, left, right. A tie across
      // both axes therefore gives a corner, and on the same axis the later check wins. Example:
      // bounds (0,0,100,50), end point (99,20) and label 30x10 give distances 99, 0, 20 and 29, so
      // right wins and the label ends at (99,15).
      if (min == distanceTop) {
        p.y = bounds.y - label.getHeight() + 1;
      }

      if (min == distanceBottom) {
        p.y = bounds.y + bounds.height - 1;
      }

      if (min == distanceLeft) {
        p.x = bounds.x - label.getWidth() + 1;
      }

      if (min == distanceRight) {
        p.x = bounds.x + bounds.width - 1;
      }
    }

    label.setLocation(p);
  }

  abstract protected Point getEndPoint(Label label);

  abstract protected IUmlPresentationElement getEndPresentation(Label label);

}
