/*
 * Draws the edge of a binding. The constructor checks canDraw and then attaches a single name
 * label near the middle of the edge. When drawn, the edge adds an arrow with a pen built from the
 * given pen's width and color, and it reports a fixed line style and help id.
 */
package com.quadetro.aris.common.uml.drawing.core;

import com.quadetro.aris.common.uml.drawing.core.label.BindingNameCompartment;
import com.quadetro.aris.common.uml.drawing.core.locationcalculator.EdgeLabelNearMiddleLocationCalculator;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlBinding;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.utils.Assertions;

public class UmlBindingDrawUtility extends EdgeDrawUtility {

  public UmlBindingDrawUtility(IUmlEdgePresentationElement anExt) {
    super(anExt);
    // The cast to IUmlBinding on the next line relies on this check passing.
    Assertions.assertTrue(canDraw(anExt).booleanValue());

    IUmlBinding binding = (IUmlBinding)anExt.getModelElement();
    EdgeLabel nameL = 
      new EdgeLabel(new BindingNameCompartment(binding, anExt), new EdgeLabelNearMiddleLocationCalculator());
    addLabel(nameL);
  }

  /*******************************
   * Check consistency of the model and presentation
   ********************************/
  public static Boolean canDraw(IUmlPresentationElement presObject) {
    // Requires an edge presentation whose model element is an IUmlBinding; anything else yields
    // FALSE.
    if (!(presObject instanceof IUmlEdgePresentationElement)) {
      return Boolean.FALSE;
    }
    IUmlModelElement model = presObject.getModelElement();
    if (!(model instanceof IUmlBinding)) {
      return Boolean.FALSE;
    }
    return Boolean.TRUE;
  }

  /*******************************
   * Edge specific draw methods
   ********************************/
  @Override
  protected void drawAdditionalParts(AGraphics g, AGraphicsPen pen) {
    // A new pen is built instead of reusing the given one: only the width and color are copied,
    // and the first argument is set to 0.
    drawArrow(g, false, new AGraphicsPen(0, 
      pen.getWidth(), pen.getColor()));
  }

  @Override
  public int getLineStyle() {
    // Returns 1 regardless of the binding or the pen, overriding the inherited line style.
    return 1;
  }
  
  @Override
  public String getHelpId() {
    return "HID_UMLDES_TAB_UMLDISPLAYOPT_IMPREL.HLP"; 
  }
}
