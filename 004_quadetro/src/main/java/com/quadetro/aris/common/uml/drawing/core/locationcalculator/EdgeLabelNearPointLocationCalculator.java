/*
 * Places a label 20 pixels diagonally off a point on the edge, on the side where the neighboring
 * point lies; subclasses supply both points. A neighbor to the right or at equal x puts the label
 * right of the point, and a neighbor below puts it below, otherwise above. Example: point
 * (100,100), neighbor (150,100) and label 30x10 give (120,70).
 */
package com.quadetro.aris.common.uml.drawing.core.locationcalculator;

import com.quadetro.aris.common.uml.drawing.Label;
import com.quadetro.aris.common.uml.drawing.core.EdgeLabelLocationCalculator;

import java.awt.Point;

public abstract class EdgeLabelNearPointLocationCalculator
  extends EdgeLabelLocationCalculator {

  public final void calculateLocation(Label label) {
    Point point = new Point();

    int distanceX = getNeighborPoint(label).x -
                    getLabelPoint(label).x;

    int distanceY = getNeighborPoint(label).y -
                    getLabelPoint(label).y;

    if (distanceX >= 0) {
      point.x = getLabelPoint(label).x + 20;
    }
    else {
      point.x = getLabelPoint(label).x -
                20 -
                label.getWidth();
    }

    if (distanceY > 0) {
      point.y = getLabelPoint(label).y + 20;
    }
    else {
      point.y = getLabelPoint(label).y -
                20 -
                label.getHeight();
    }

    label.setLocation(point);
  }

  abstract protected Point getLabelPoint(Label label);

  abstract protected Point getNeighborPoint(Label label);

}
