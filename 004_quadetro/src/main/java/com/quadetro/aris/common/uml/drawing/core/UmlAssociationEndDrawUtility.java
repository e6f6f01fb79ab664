/*
 * Draws the edge of a single association end. The constructor checks the presentation element with
 * canDraw, then attaches a qualifier box at the edge's source and places the end's name relative
 * to that box. When the edge is drawn, the end symbols are placed from the edge's inflexion points
 * and the box bounds, so the box is shared by labelling and drawing.
 */
package com.quadetro.aris.common.uml.drawing.core;

import com.quadetro.aris.common.uml.drawing.core.label.AssociationEndCompartment;
import com.quadetro.aris.common.uml.drawing.core.label.QualifierBox;
import com.quadetro.aris.common.uml.drawing.core.locationcalculator.EdgeLabelAtSourceLocationCalculator;
import com.quadetro.aris.common.uml.drawing.core.locationcalculator.EdgeLabelNearQualifierLocationCalculator;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.model.core.UmlAssociationEnd;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.utils.Assertions;

/**
 * Drawutility for an association end.
 */
public class UmlAssociationEndDrawUtility extends EdgeDrawUtility {

  private QualifierBox qualifierBox;

  public UmlAssociationEndDrawUtility(IUmlEdgePresentationElement presObject) {
    super(presObject);

    // The casts to UmlAssociationEnd below rely on this check passing.
    Assertions.assertTrue(canDraw(presObject).booleanValue());

    // Kept in a field because both the name label's location calculator and drawAdditionalParts
    // read it, so it must be created before the name label.
    qualifierBox = new QualifierBox((UmlAssociationEnd)presObject.getModelElement(), presObject);
    
    // show the qualifier box at the beginning of the edge
    EdgeLabel n = 
      new EdgeLabel(qualifierBox, new EdgeLabelAtSourceLocationCalculator());
    addLabel(n);

    // show the name of the association end near the qualifier box
    EdgeLabel assocEndName = 
      new EdgeLabel(new AssociationEndCompartment((UmlAssociationEnd)presObject.getModelElement(), presObject, false), 
          new EdgeLabelNearQualifierLocationCalculator(qualifierBox, true));
    addLabel(assocEndName);
  }

  /**********************
   * Check consistency of model and presentation
   *******************************/

  public static Boolean canDraw(IUmlPresentationElement presObject) {
    // Returns Boolean objects, which callers unwrap with booleanValue(). Both an edge presentation
    // and an association-end model element are required; for example, an edge whose model element
    // is a binding yields FALSE.
    if (!(presObject instanceof IUmlEdgePresentationElement)) {
      return Boolean.FALSE;
    }
    if (!(presObject.getModelElement() instanceof UmlAssociationEnd)) {
      return Boolean.FALSE;
    }
    return Boolean.TRUE;
  }

  /*-------------------------------------------------------
   * Edge specific draw methods
   ------------------------------------------------------*/

  // draw the end symbols of the association end
  @Override
  protected void drawAdditionalParts(AGraphics g, AGraphicsPen pen) {
    // Passes the qualifier box bounds with the flag true, the same value the binary association
    // utility passes for its source end.
    AssociationDrawUtilities.drawAssociationEndSymbols(g, (UmlAssociationEnd)getModelElement(),
      getEdgePresentationElement().getInflexionPointList(), qualifierBox.getBounds(), true, pen);
  }

  @Override
  protected void addSupportedDisplayOptions() {
    super.addSupportedDisplayOptions();
    // These three options are added on top of the ones the superclass registers.
    addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PROPERTIES);
    addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIERS);
    addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_SPECIFICATION);
  }

  @Override
  public String getHelpId() {
    return "HID_UMLDES_TAB_UMLDISPLAYOPT_ASSOCEND.HLP"; 
  }
}
