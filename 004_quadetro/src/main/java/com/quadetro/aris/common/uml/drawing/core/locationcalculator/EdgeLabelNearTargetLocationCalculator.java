/*
 * Uses the edge's last inflexion point, at count minus one, as the label point and the one before
 * it, at count minus two, as its neighbor. With four points that means indices 3 and 2, and the
 * label sits 20 pixels off the target end.
 */
package com.quadetro.aris.common.uml.drawing.core.locationcalculator;

import com.quadetro.aris.common.uml.drawing.Label;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;

import java.awt.Point;

public class EdgeLabelNearTargetLocationCalculator
  extends EdgeLabelNearPointLocationCalculator {

  protected Point getLabelPoint(Label label) {
    return ((IUmlEdgePresentationElement)label.getPresentationElement())
      .getInflexionPoint(
      ((IUmlEdgePresentationElement)label.getPresentationElement())
      .getNumberOfInflexionPoints()-1);
  }

  protected Point getNeighborPoint(Label label) {
    return ((IUmlEdgePresentationElement)label.getPresentationElement())
      .getInflexionPoint(
      ((IUmlEdgePresentationElement)label.getPresentationElement())
      .getNumberOfInflexionPoints()-2);
  }

}
