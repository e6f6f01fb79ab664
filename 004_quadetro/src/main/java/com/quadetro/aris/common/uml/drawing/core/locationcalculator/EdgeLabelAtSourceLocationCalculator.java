/*
 * Supplies the edge's first inflexion point and its source presentation element to
 * EdgeLabelAtEndLocationCalculator. The label is therefore centered on the source end, and when
 * the source is a node it goes just outside the node's nearest side.
 */
package com.quadetro.aris.common.uml.drawing.core.locationcalculator;

import com.quadetro.aris.common.uml.drawing.Label;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

import java.awt.Point;

public class EdgeLabelAtSourceLocationCalculator
  extends EdgeLabelAtEndLocationCalculator {

  protected Point getEndPoint(Label label) {
    return ((IUmlEdgePresentationElement)label.getPresentationElement())
      .getInflexionPoint(0);
  }

  protected IUmlPresentationElement getEndPresentation(Label label) {
    return ((IUmlEdgePresentationElement)label.getPresentationElement())
      .getSourcePresentationElement();
  }

}
