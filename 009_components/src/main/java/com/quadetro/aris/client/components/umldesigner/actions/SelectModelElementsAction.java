/*
 * Selects the presentations whose diagram element refers to a model element of the same metaclass
 * as the elements returned by getDiagramElements. getMetaclassToSelect derives that common
 * metaclass, and the result drives three things: the menu text, whether the action is active and
 * visible, and which presentations actionPerformed selects. Unlike the base action for diagram
 * element kinds, it compares the metaclass of the underlying model element. Different kinds of
 * presentation of one model type are therefore matched together.
 */
package com.quadetro.aris.client.components.umldesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.SelectionHelper;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IHasModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.List;

public class SelectModelElementsAction
  extends UmlDesignerComponentAction
{
  public SelectModelElementsAction(IUmlDesignerContainer container,
                                   UmlDesignerWorkingSet dataAccess)
  {
    super(container,
          "SelectModelElements",
          new ActionConfig(APopupActionConfig.SELECT_ALLOFTYPE,
                           AMenuActionConfig.EDIT_SELECT_ALLOFTYPE),
          dataAccess);
  }

  public String getText()
  {
    // The metaclass name fills the base text through ATextHelper.FormatString; with no common
    // metaclass an empty string is passed instead of null.
    final UmlMetaclass metaclass = getMetaclassToSelect();
    
    final String metaclassText = metaclass != null
                                 ? metaclass.getSimpleMetaclassName()
                                 : "";
    
    return ATextHelper.FormatString(super.getText(), metaclassText);
  }

  
  public boolean isVisible()
  {
   return isActive();
  }

  
  protected boolean isActiveImpl()
  {
    return getMetaclassToSelect() != null;
  }
  
  protected void actionPerformed()
  {
    UmlDesignerComponent designer = getUmlDesignerComponent();
    if (designer == null)
      return;
    
    Presentation[] presentations = getPresentationsToSelect();
    if (presentations.length > 0)
      SelectionHelper.selectPresentations(designer.getDesignerComponent().getDesignerDocument(), presentations, true);
  }
    
  private final Presentation[] getPresentationsToSelect()
  {
    final UmlMetaclass metaclassToSelect = getMetaclassToSelect();
    // Recomputed rather than cached, so the result follows the elements present at the moment of
    // execution.
    if (metaclassToSelect == null)
      return new Presentation[0];
    
    final Presentation[] designerPresentations = getUmlDesignerComponent().getDesignerComponent().getDesignerDocument().getPresentationController().getPresentations(true);
    final List presentations = new ArrayList();
    for (int i = 0; i < designerPresentations.length; ++i)
    {
      final IUmlDiagramElement element = UmlDesignerUtilities.getDiagramElement(designerPresentations[i]);
      // A presentation without a diagram element passes null; getModelElementMetaclass turns that
      // into null, equals then returns false, and the presentation is skipped.
      if (metaclassToSelect.equals(getModelElementMetaclass(element)))
        presentations.add(designerPresentations[i]);          
    }

    return (Presentation[]) presentations.toArray(new Presentation[presentations.size()]);
  }

  private final UmlMetaclass getMetaclassToSelect()
  {
    final IUmlDiagramElement[] diagramElements = getDiagramElements();
    if (diagramElements.length == 0)
      return null;

    // Modellelement-Metaklasse des ersten Elements
    final UmlMetaclass metaclass = getModelElementMetaclass(diagramElements[0]);
    // A first element without a model element makes the whole set unusable, even if the others
    // have one.
    if (metaclass == null)
      return null;
    
    // Alle markierten Elemente müssen vom selben Typ wie das erste sein
    for (int i = 1; i < diagramElements.length; ++i)
      if (!metaclass.equals(getModelElementMetaclass(diagramElements[i])))
        return null;

    // Example: two elements whose model elements are both classes return the class metaclass;
    // adding an association as a third element makes the loop return null at index 2.
    return metaclass;
  }
  
  private static UmlMetaclass getModelElementMetaclass(IUmlDiagramElement diagramElement)
  {
    // This also covers null input, since instanceof is false for null.
    if (!(diagramElement instanceof IHasModelElement))
      return null;
    
    IUmlModelElement modelElement = ((IHasModelElement)diagramElement).getModelElement();
    return modelElement != null ? modelElement.getMetaclass() : null;
  }   
}
