/*
 * Uses the edge's first inflexion point as the label point and the second as its neighbor. The
 * label therefore sits 20 pixels off the source end, on the side facing the next point.
 */
package com.quadetro.aris.common.uml.drawing.core.locationcalculator;

import com.quadetro.aris.common.uml.drawing.Label;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;

import java.awt.Point;

public class EdgeLabelNearSourceLocationCalculator
  extends EdgeLabelNearPointLocationCalculator {

  protected Point getLabelPoint(Label label) {
    return ((IUmlEdgePresentationElement)label.getPresentationElement())
      .getInflexionPoint(0);
  }

  protected Point getNeighborPoint(Label label) {
    return ((IUmlEdgePresentationElement)label.getPresentationElement())
      .getInflexionPoint(1);
  }

}
