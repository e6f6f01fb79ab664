package com.quadetro.aris.common.uml.drawing.structure;

import com.quadetro.aris.common.uml.drawing.DisplayableAsStereotypeIcon;
import com.quadetro.aris.common.uml.drawing.core.RectangularClassifierDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.label.NameCompartment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlArtifact;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.utils.Assertions;

/**
 * Rectangular classifier drawing for node presentation elements whose model element is an
 * IUmlArtifact.
 */
public class UmlArtifactDrawUtility extends RectangularClassifierDrawUtility implements DisplayableAsStereotypeIcon
{

  // ------------------------------------------------------------------------------------------
  // PUBLIC INTERFACE
  // ------------------------------------------------------------------------------------------

  /**
   * Creates a new artifact draw utility instance.
   * 
   * @param nodePE the presentation element belonging to the rectangle to paint
   */
  public UmlArtifactDrawUtility(IUmlNodePresentationElement nodePE)
  {
    super(nodePE);
    // Construction asserts canDraw, so callers must check canDraw before creating an instance.
    Assertions.assertTrue(canDraw(nodePE).booleanValue());
  }

  /**
   * Only a presentation element holding an artifact will be displayed.
   * 
   * @param presentationElement presentation element to check
   * @return FALSE if element is not supported by UmlArtifactDrawUtility else TRUE
   */
  public static Boolean canDraw(IUmlPresentationElement presentationElement)
  {
    // Both conditions must hold: a node presentation element and an artifact model element.
    // instanceof also rejects a null model element.
    if (!(presentationElement instanceof IUmlNodePresentationElement))
    {
      return Boolean.FALSE;
    }

    if (!(presentationElement.getModelElement() instanceof IUmlArtifact))
    {
      return Boolean.FALSE;
    }

    return Boolean.TRUE;
  }

  // ------------------------------------------------------------------------------------------
  // INTERNALS
  // ------------------------------------------------------------------------------------------

  /**
   * @see com.quadetro.aris.common.uml.drawing.DisplayableAsStereotypeIcon#getIconLabelNameCompartment()
   */
  public NameCompartment getIconLabelNameCompartment()
  {
    return m_NameCompartment;
  }

  /**
   * Returns the help id.
   * 
   * @return help id
   */
  @Override
  public String getHelpId()
  {
    return "HID_UMLDES_TAB_UMLDISPLAYOPT_ARTIFACT.HLP";
  }

}
