package com.quadetro.aris.common.uml.drawing.structure;

import com.quadetro.aris.common.uml.drawing.core.RectangularCompartmentsDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.label.ClassifierNameCompartment;
import com.quadetro.aris.common.uml.drawing.formatter.TopListFormatter;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlUseCaseDiagram;
import com.quadetro.aris.common.uml.model.structure.UmlClass;
import com.quadetro.utils.Assertions;

/**
 * Shows a class in a use case diagram as rectangular compartments holding only a name compartment.
 */
public class UmlClassRectangularCompartmentsDrawUtility extends RectangularCompartmentsDrawUtility
{

  /**
   * Creates a new draw utility for a class represented by rectangular compartments.
   */
  protected UmlClassRectangularCompartmentsDrawUtility(IUmlNodePresentationElement presentationElement)
  {
    super(presentationElement, TopListFormatter.getInstance());
    // Construction asserts canDraw, so the element must be a class shown in a use case diagram.
    Assertions.assertTrue(canDraw(presentationElement).booleanValue());
    ClassifierNameCompartment nameCompartment =
        new ClassifierNameCompartment((UmlClass) presentationElement.getModelElement(), presentationElement);
    addCompartment(nameCompartment);
  }

  /**
   * Returns FALSE if pe does not fulfill the requirements to be displayed as a class. Otherwise TRUE is returned and
   * the presentation element may be used as the parameter for the constructor
   * 
   * @param pe presentation element to check
   * @see #UmlClassRectangularCompartmentsDrawUtility(IUmlNodePresentationElement)
   */
  public static Boolean canDraw(IUmlPresentationElement pe)
  {
    // class may be used in use case diagram
    if (!pe.isDisplayedInDiagram(IUmlUseCaseDiagram.class))
    {
      return Boolean.FALSE;
    }

    return UmlClassDrawUtility.canDraw(pe);
  }

  /**
   * Returns the help id.
   * 
   * @return help id
   */
  @Override
  public String getHelpId()
  {
    return "HID_UMLDES_TAB_UMLDISPLAYOPT_CLASSUC.HLP";
  }
}
