/*
 * Supplies the edge's last inflexion point, at index count minus one, and its target presentation
 * element to EdgeLabelAtEndLocationCalculator. The label is therefore centered on the target end,
 * and when the target is a node it goes just outside the node's nearest side.
 */
package com.quadetro.aris.common.uml.drawing.core.locationcalculator;

import com.quadetro.aris.common.uml.drawing.Label;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

import java.awt.Point;

public class EdgeLabelAtTargetLocationCalculator
  extends EdgeLabelAtEndLocationCalculator {

  protected Point getEndPoint(Label label) {
    return ((IUmlEdgePresentationElement)label.getPresentationElement())
      .getInflexionPoint(
      ((IUmlEdgePresentationElement)label.getPresentationElement())
      .getNumberOfInflexionPoints()-1);
  }

  protected IUmlPresentationElement getEndPresentation(Label label) {
    return ((IUmlEdgePresentationElement)label.getPresentationElement())
      .getTargetPresentationElement();
  }
}
