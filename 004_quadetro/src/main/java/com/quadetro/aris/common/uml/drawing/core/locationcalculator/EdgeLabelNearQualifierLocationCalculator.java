/*
 * Places a label next to a qualifier box using the first association line segment.
 * AssociationDrawUtilities computes that segment from the edge's inflexion points, the box bounds
 * and the side flag. The segment's first point becomes the label point and its second point the
 * neighbor, each rounded by adding 0.5 before truncating. EdgeLabelNearPointLocationCalculator
 * then sets the label 20 pixels off the segment's start, toward its second end.
 */
package com.quadetro.aris.common.uml.drawing.core.locationcalculator;

import com.quadetro.aris.common.uml.drawing.Label;
import com.quadetro.aris.common.uml.drawing.core.AssociationDrawUtilities;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.utils.Assertions;

import java.awt.Point;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;

public class EdgeLabelNearQualifierLocationCalculator
  extends EdgeLabelNearPointLocationCalculator {

  private Label qualifierBox;

  private boolean qualifierBoxIsAtSource;

  public EdgeLabelNearQualifierLocationCalculator (Label qualifierBox,
    boolean qualifierBoxIsAtSource) {

    Assertions.assertNotNull(qualifierBox);
    this.qualifierBox = qualifierBox;
    this.qualifierBoxIsAtSource = qualifierBoxIsAtSource;
  }

  protected Point getLabelPoint(Label label) {
    // The label must belong to the same edge as the qualifier box.
    Assertions.assertArgument(
      label.getPresentationElement() == qualifierBox.getPresentationElement());

    Line2D line = AssociationDrawUtilities.getFirstAssociationLineSeg(
      ((IUmlEdgePresentationElement)label.getPresentationElement())
      .getInflexionPointList(),
      qualifierBox.getBounds(),
      qualifierBoxIsAtSource);

    Point2D p = line.getP1();
    return new Point((int)(p.getX() + .5), (int)(p.getY() + .5));
  }

  protected Point getNeighborPoint(Label label) {
    Line2D line = AssociationDrawUtilities.getFirstAssociationLineSeg(
      ((IUmlEdgePresentationElement)label.getPresentationElement())
      .getInflexionPointList(),
      qualifierBox.getBounds(),
      qualifierBoxIsAtSource);

    Point2D p = line.getP2();
    return new Point((int)(p.getX() + .5), (int)(p.getY() + .5));
  }

  public final boolean isQualifierBoxAtSource() {
    return qualifierBoxIsAtSource;
  }
}
