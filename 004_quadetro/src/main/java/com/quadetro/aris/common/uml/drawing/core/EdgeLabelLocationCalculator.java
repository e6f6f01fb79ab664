package com.quadetro.aris.common.uml.drawing.core;

import com.quadetro.aris.common.uml.drawing.Label;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;

/**
 * Abstrakte Basisklasse für EdgeLabelNearXXXLocationCalculator.
 */
public abstract class EdgeLabelLocationCalculator {

  /**
   * Shared by the subclasses as the gap between the edge line and the label text.
   */
  protected static final int LINE_TEXT_DISTANCE = 20; //default 20

  /**
   * Pures Hook-Method für Berechnung der Positionen der Label. <br>
   * 
   * @param label
   *            gesetzte Labels im EdgeDrawUtility
   */
  protected abstract void calculateLocation(Label label);

  /**
   * Hilfs-Methode zum Casten des Label.PresentationElement.
   *  
   * @param label
   * @return IUmlEdgePresentationElement
   */
  protected IUmlEdgePresentationElement getPresentationElement(Label label) {
    // Throws ClassCastException for non-edge presentation elements. EdgeLabel asserts this
    // condition on construction.
    return (IUmlEdgePresentationElement)label.getPresentationElement();
  }

}
