package com.quadetro.aris.common.uml.drawing.core.locationcalculator;

import com.quadetro.aris.common.uml.drawing.Label;
import com.quadetro.aris.common.uml.drawing.core.EdgeLabelLocationCalculator;

import java.awt.Point;
import java.awt.geom.Point2D;

/**
 * Centres the label on the middle of the inflexion point list, by point count rather than by
 * length.
 */
public class EdgeLabelAtMiddleLocationCalculator
  extends EdgeLabelLocationCalculator {

  protected void calculateLocation(Label label) {
    Point2D newPoint = null;

    int nrOfInflexionPoints =
      getPresentationElement(label).getNumberOfInflexionPoints();
    Point point = null;
    // Example: with 4 points, the label goes at the midpoint of points 1 and 2. With 3 points, it
    // goes on point 1. Integer halves truncate.
    if (nrOfInflexionPoints % 2 == 0) {
      // In diesem Fall ist die Liste der Knickpunkte gerade, das heißt, "die
      // Linie hat " sich 'nach der Hälfte geteilt'. Die beiden Vorgängerpunkte
      // bestimmen eine Linie, und der Mittelpunkt dieser Linie soll berechnet
      // werden, und zurückgegeben:
      int i = (nrOfInflexionPoints / 2);
      Point p1 =
        new Point(getPresentationElement(label).getInflexionPoint((i - 1)));
      Point p2 =
        new Point(getPresentationElement(label).getInflexionPoint((i)));
      point = new Point((p1.x + p2.x) / 2, (p1.y + p2.y) / 2);
    }
    else {
      // In diesem Fall ist es moeglich, einen Knickpunkt zu finden, welcher
      // auf dem Mittelpunkt der Linie liegt.
      point =
        new Point(getPresentationElement(label).getInflexionPoint(nrOfInflexionPoints / 2));
    }

    // Moves the location from the label's centre to its top-left corner.
    point.translate(-label.getWidth() / 2, -label.getHeight() / 2);
    label.setLocation(point);
  }

}
