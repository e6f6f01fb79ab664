/*
 * Draws an edge for an association class. canDraw accepts only an edge presentation element whose
 * model element is a UmlAssociationClass and whose source and target presentation elements both
 * present that same model element; the constructor asserts this check. The edge reports line style
 * 1 and drops the stereotype, qualified-name and connection-name display options.
 */
package com.quadetro.aris.common.uml.drawing.structure;

import com.quadetro.aris.common.uml.drawing.core.EdgeDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.model.structure.UmlAssociationClass;
import com.quadetro.utils.Assertions;

public class UmlAssociationClassLineDrawUtility extends EdgeDrawUtility
{

  // ------------------------------------------------------------------------------------------
  // PUBLIC INTERFACE
  // ------------------------------------------------------------------------------------------

  /**
   * Creates a new assoc class line draw utility instance.
   * 
   * @param ePE the presentation element belonging to the assoc class egde to paint
   */
  public UmlAssociationClassLineDrawUtility(IUmlEdgePresentationElement ePE)
  {
    super(ePE);
    Assertions.assertTrue(canDraw(ePE).booleanValue());
  }

  // ------------------------------------------------------------------------------------------
  // INTERNALS
  // ------------------------------------------------------------------------------------------

  public static Boolean canDraw(IUmlPresentationElement pe)
  {
    if (!(pe instanceof IUmlEdgePresentationElement))
    {
      return Boolean.FALSE;
    }

    if (!(pe.getModelElement() instanceof UmlAssociationClass))
    {
      return Boolean.FALSE;
    }

    // This is an identity comparison. An edge whose source presents any other model element is
    // rejected, even when its source and target are equal to each other.
    if (((IUmlEdgePresentationElement) pe).getSourcePresentationElement().getModelElement() != pe.getModelElement())
    {
      return Boolean.FALSE;
    }

    if (((IUmlEdgePresentationElement) pe).getTargetPresentationElement().getModelElement() != pe.getModelElement())
    {
      return Boolean.FALSE;
    }

    return Boolean.TRUE;
  }

  /**
   * @see com.quadetro.aris.common.uml.drawing.core.EdgeDrawUtility#getLineStyle()
   */
  @Override
  public int getLineStyle()
  {
    return 1;
  }

  /**
   * @see com.quadetro.aris.common.uml.drawing.core.EdgeDrawUtility#addSupportedDisplayOptions()
   */
  @Override
  protected void addSupportedDisplayOptions()
  {
    // The base options are added first so that the three removals act on them; the order of these
    // calls matters.
    super.addSupportedDisplayOptions();
    removeDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPES);
    removeDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIED_NAMES);
    removeDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_CXNNAME);

  };
}
