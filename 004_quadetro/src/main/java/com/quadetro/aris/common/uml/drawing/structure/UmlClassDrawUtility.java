package com.quadetro.aris.common.uml.drawing.structure;

import com.quadetro.aris.common.uml.drawing.DisplayableAsStereotypeIcon;
import com.quadetro.aris.common.uml.drawing.core.RectangularClassifierDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.label.NameCompartment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.utilities.UmlAssociationUtilities;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.utils.Assertions;

import java.awt.Color;

/**
 * Rectangular classifier for IUmlClass elements, excluding the main element of an association
 * class. Active classes get a thicker frame.
 */
public class UmlClassDrawUtility extends RectangularClassifierDrawUtility implements DisplayableAsStereotypeIcon
{

  // ------------------------------------------------------------------------------------------
  // PUBLIC INTERFACE
  // ------------------------------------------------------------------------------------------

  /**
   * Creates a new class draw utility instance.
   * 
   * @param nodePE the presentation element belonging to the rectangle to paint
   */
  public UmlClassDrawUtility(IUmlNodePresentationElement nodePE)
  {
    super(nodePE);
    // Construction asserts canDraw, so callers must check canDraw first.
    Assertions.assertTrue(canDraw(nodePE).booleanValue(), "");
  }

  /**
   * Only an presentation element with Class will be displayed. A Class symbol can not be displayed for an associated
   * class.
   * 
   * The class element must not have a displayableAs aapplied that requires a different renderer. The latter check does
   * not happen in this method to avoid a cycle graph since the displayable as draw utilities may delegate to a class
   * draw utility.
   * 
   * @param pe presentation element to check
   * @return FALSE if pe is not supported by UmlClassDrawUtitility else TRUE
   */
  public static Boolean canDraw(IUmlPresentationElement pe)
  {
    // The association-class test runs only after the node and IUmlClass checks pass.
    if (!(pe instanceof IUmlNodePresentationElement))
    {
      return Boolean.FALSE;
    }

    if (!(pe.getModelElement() instanceof IUmlClass))
    {
      return Boolean.FALSE;
    }

    // A Class symbol can not be displayed for an associated class.
    // Look, if this class is a class association. The same object must be
    // main object of an association class in another model object.
    if (UmlAssociationUtilities.isMainElementOfAssociationClass(pe))
    {
      return Boolean.FALSE;
    }

    return Boolean.TRUE;
  }

  /**
   * Returns the help id.
   * 
   * @return help id
   */
  @Override
  public String getHelpId()
  {
    return "HID_UMLDES_TAB_UMLDISPLAYOPT_CLASS.HLP";
  }

  /**
   * @see com.quadetro.aris.common.uml.drawing.DisplayableAsStereotypeIcon#getIconLabelNameCompartment()
   */
  public NameCompartment getIconLabelNameCompartment()
  {
    return m_NameCompartment;
  }

  // ------------------------------------------------------------------------------------------
  // INTERNALS
  // ------------------------------------------------------------------------------------------

  /**
   * Changes line thickness if class is active.
   */
  @Override
  protected void drawFrame(AGraphics aGraphics, Color colorToUse)
  {
    // get the line thickness for the frame
    int lineThickness = getPresentationElement().getLineThickness();

    // if the class is active increase the line thickness
    if (((IUmlClass) getModelElement()).isActive())
    {
      // Thickness below 3 becomes 5, otherwise it doubles: 1 or 2 gives 5, 3 gives 6, 4 gives 8.
      // An active frame is therefore always thicker than the configured one.
      if (lineThickness < 3)
      {
        lineThickness = 5;
      }
      else
      {
        lineThickness = 2 * lineThickness;
      }
    }

    // set pen with color and line thickness
    aGraphics.setPen(new AGraphicsPen(0, lineThickness, colorToUse));
    // draw the frame
    aGraphics.draw(getBounds());
  }

}
