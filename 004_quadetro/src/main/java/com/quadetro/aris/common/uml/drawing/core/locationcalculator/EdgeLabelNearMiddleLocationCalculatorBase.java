/*
 * Places a label beside the middle segment of an edge's inflexion polyline. calculateLocation
 * centers the label rectangle on that segment's rounded midpoint and steps it one pixel at a time
 * until it no longer touches the segment. It then adds the gap from getLabelEdgeDistance.
 * Subclasses choose the side through isRight and set the gap size.
 */
package com.quadetro.aris.common.uml.drawing.core.locationcalculator;

import com.quadetro.aris.common.uml.drawing.Label;
import com.quadetro.aris.common.uml.drawing.core.EdgeLabelLocationCalculator;
import com.quadetro.utils.Assertions;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Line2D;
import java.util.List;

abstract public class EdgeLabelNearMiddleLocationCalculatorBase
  extends EdgeLabelLocationCalculator {

  public void calculateLocation(Label label) {
    Line2D line = getMiddleSeqment(
      getPresentationElement(label).getInflexionPointList());

    Rectangle r = new Rectangle(getMiddlePoint(line), label.getSize());

    r.x -= label.getWidth() / 2;
    r.y -= label.getHeight() / 2;

    // Das umspannende Linien-Rechteck wird parallel verschoben, bis es die
    // Linie nicht mehr beruehrt:
    int xSign = isRight() ? 1 : -1;

    // A steep segment, where |dy| >= |dx| so that 45 degrees counts as steep, moves the label
    // sideways only: right when isRight is true, left otherwise.
    if (isMoreVertical(line)) {
      r.x += xSign;
      while (r.intersectsLine(line)) {
        r.x += xSign;
      }
      r.x += xSign * getLabelEdgeDistance();
    }
    else {
      // A flatter segment makes the label step diagonally, up when isRight is true. The x
      // direction is flipped unless x and y grow together, which keeps the step roughly
      // perpendicular; a horizontal segment therefore sends a right-side label up and left. Only y
      // gets the final gap.
      int ySign = -1 * xSign;

      if (!isUpperEndPositionedLeftFromLowerEnd(line)) {
        xSign *= -1;
      }

      while (r.intersectsLine(line)) {
        r.y += ySign;
        r.x += xSign;
      }

      r.y += ySign * getLabelEdgeDistance();
    }

    label.setBounds(r);
  }

  abstract protected boolean isRight();

  abstract protected int getLabelEdgeDistance();

  // Liefert zurueck, ob die Linie senkrecht mehr erstreckt, als waagrecht:
  private boolean isMoreVertical(Line2D line) {
    return Math.abs(line.getY2() - line.getY1()) >=
      Math.abs(line.getX2() - line.getX1());
  }

  // Liefert zurueck, ob X- und Y-Koordinate von einem Linienende zum anderen
  // gleichsinnig wachsen:
  private boolean isUpperEndPositionedLeftFromLowerEnd(Line2D line) {
    return (line.getX1() < line.getX2() && line.getY1() < line.getY2()) ||
           (line.getX1() > line.getX2() && line.getY1() > line.getY2());
  }

  private Line2D getMiddleSeqment(List inflexionPointList) {
    Assertions.assertArgument(inflexionPointList.size() > 1,
      "Eine Knickpunktliste muß aus mindestens zwei Knickpunkten bestehen!");

    // With an even count the segment joins the two middle points, for example indices 1 and 2 of
    // four. With an odd count it is the longer of the two segments meeting at the middle point;
    // for five points (1,2) is compared with (2,3), and a tie goes to the second.
    if (inflexionPointList.size() % 2 == 0) {
      return new Line2D.Double(
               (Point)inflexionPointList.get(inflexionPointList.size()/2 - 1),
               (Point)inflexionPointList.get(inflexionPointList.size()/2));
    }
    else {
      // Ist die Anzahl ungerade, wird das laengere der beiden Segmente am
      // mittleren Knickpunkt genommen.

      Line2D.Double segment1 = new Line2D.Double(
                                 (Point)inflexionPointList.get(inflexionPointList.size()/2 - 1),
                                 (Point)inflexionPointList.get(inflexionPointList.size()/2));

      Line2D.Double segment2 = new Line2D.Double(
                                 (Point)inflexionPointList.get(inflexionPointList.size()/2),
                                 (Point)inflexionPointList.get(inflexionPointList.size()/2 + 1));

      if (getSegmentLength(segment1) > getSegmentLength(segment2)) {
        return segment1;
      }
      else {
        return segment2;
      }
    }
  }

  private double getSegmentLength(Line2D segment) {
    double distanceX = segment.getX2() - segment.getX1();
    double distanceY = segment.getY2() - segment.getY1();
    return Math.sqrt(distanceX*distanceX + distanceY*distanceY);
  }

  private Point getMiddlePoint(Line2D line) {
    // Adding 0.5 before the int cast rounds the midpoint; (0,0)-(5,3) gives (3,2).
    return new Point(
      (int)((line.getX1() + line.getX2()) / 2.0 + 0.5),
      (int)((line.getY1() + line.getY2()) / 2.0 + 0.5));
  }

}
