package com.quadetro.aris.common.uml.drawing.structure;

import com.quadetro.aris.common.uml.drawing.DisplayableAsStereotypeIcon;
import com.quadetro.aris.common.uml.drawing.core.SwitchableNodeDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.drawing.core.label.NameCompartment;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlUseCaseDiagram;
import com.quadetro.utils.Assertions;

/**
 * Delegates to a compartment-based drawer in use case diagrams and to UmlClassDrawUtility
 * everywhere else.
 */
public class UmlClassGenericDrawUtility extends SwitchableNodeDrawUtility implements DisplayableAsStereotypeIcon
{

  // ----------------------------------------------------------------------------------------
  // INTERNALS
  // ----------------------------------------------------------------------------------------

  protected NameCompartment m_NameCompartment;

  /**
   * Creates a new generic class draw utility instance.
   * 
   * @param presentationElement representing a model element to draw
   */
  public UmlClassGenericDrawUtility(IUmlNodePresentationElement presentationElement)
  {
    super(presentationElement);
    Assertions.assertTrue(canDraw(presentationElement).booleanValue(), "");

    // This uses the same diagram test as canDraw, so the delegate created is the one whose canDraw
    // was asserted.
    if (presentationElement.isDisplayedInDiagram(IUmlUseCaseDiagram.class))
    {
      // The compartment-based delegate supplies no icon label name compartment, so
      // getIconLabelNameCompartment returns null in use case diagrams.
      m_NameCompartment = null;
      setDrawUtility(new UmlClassRectangularCompartmentsDrawUtility(presentationElement));
    }
    else
    {
      UmlClassDrawUtility umlClassDrawUtility = new UmlClassDrawUtility(presentationElement);
      // The name compartment is taken from the delegate, so the icon label shares the class
      // drawer's compartment.
      m_NameCompartment = umlClassDrawUtility.getIconLabelNameCompartment();
      setDrawUtility(umlClassDrawUtility);
    }
  }

  /**
   * Depending on the diagram an uml class is displayed in , a different draw utility is applied
   * 
   * @param pe presentation element to check
   * @return FALSE if pe is not supported by UmlClassGenericUtility else TRUE
   */
  public static Boolean canDraw(IUmlPresentationElement pe)
  {
    // In UseCaseDiagrams use compartments
    if (pe.isDisplayedInDiagram(IUmlUseCaseDiagram.class))
    {
      return UmlClassRectangularCompartmentsDrawUtility.canDraw(pe);
    }

    // All the other uses UmlClassDrawUtility
    return UmlClassDrawUtility.canDraw(pe);
  }

  /**
   * @see com.quadetro.aris.common.uml.drawing.DisplayableAsStereotypeIcon#getIconLabelNameCompartment()
   */
  public NameCompartment getIconLabelNameCompartment()
  {
    return m_NameCompartment;
  }

  @Override
  protected void addSupportedDisplayOptions()
  {
    // The stereotype icon option is added on top of the inherited options.
    super.addSupportedDisplayOptions();

    // Add display stereotype icon option for class.
    addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_ICON);
  }

}
