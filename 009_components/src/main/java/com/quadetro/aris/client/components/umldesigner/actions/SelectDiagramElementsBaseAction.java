/*
 * Selects, in the open UML designer document, the presentations whose diagram element has one
 * fixed metaclass. A subclass passes only an id and that metaclass. The action is active and
 * visible when every element returned by getDiagramElements has exactly that metaclass. On
 * execution it scans the presentations returned by the document's presentation controller, keeps
 * those whose diagram element matches, and passes them to SelectionHelper in one call.
 */
package com.quadetro.aris.client.components.umldesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.SelectionHelper;
import com.quadetro.aris.client.common.gui.actions.AGlobalStatePattern;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;

import java.util.ArrayList;
import java.util.List;

public abstract class SelectDiagramElementsBaseAction
  extends UmlDesignerComponentAction
{
  /**
   * Set once in the constructor; both the activation test and the presentation scan compare
   * against it with equals.
   */
  private final UmlMetaclass m_metaclass;
    
  protected SelectDiagramElementsBaseAction(IUmlDesignerContainer container,
                                            String id,
                                            UmlMetaclass metaclass,
                                            UmlDesignerWorkingSet dataAccess)
  {
    // All subclasses share this popup and menu configuration and differ only in id and metaclass.
    super(container,
          id,
          new ActionConfig(APopupActionConfig.SELECT_ALLOFKIND,
                           AMenuActionConfig.EDIT_SELECT_ALLOFKIND),
          dataAccess);
    
    ADebug.Assert(metaclass != null, "Parameter darf nicht null sein!");
    
    m_metaclass = metaclass;
  }
  
  public boolean isVisible()
  {
    return isActive();
  }

  
  protected boolean isActiveImpl()
  {
    return isDiagramElementTypeSelected();
  }

  
  protected void actionPerformed()
  {
    UmlDesignerComponent designer = getUmlDesignerComponent();
    if (designer == null)
      return;
    
    // An empty result skips the selection call, so the current selection is left unchanged.
    Presentation[] presentations = getPresentationsToSelect();
    if (presentations.length > 0)
      SelectionHelper.selectPresentations(designer.getDesignerComponent().getDesignerDocument(), presentations, true);
  }
    
  protected final boolean isDiagramElementTypeSelected()
  {
    IUmlDiagramElement[] diagramElements = getDiagramElements();
    // With no diagram elements the action is inactive, so an empty selection never enables it.
    if (diagramElements.length == 0)
      return false;
      
    // Alle markierten Elemente müssen vom konfigurierten Typ sein
    for (int i = 0; i < diagramElements.length; ++i)
      if (!diagramElements[i].getMetaclass().equals(m_metaclass))
        return false;
          
    return true;
  }
    
  protected final Presentation[] getPresentationsToSelect()
  {
    // This chain dereferences getUmlDesignerComponent() directly and relies on actionPerformed
    // having checked it for null.
    final Presentation[] designerPresentations = getUmlDesignerComponent().getDesignerComponent().getDesignerDocument().getPresentationController().getPresentations(true);
    final List presentations = new ArrayList();
    for (int i = 0; i < designerPresentations.length; ++i)
    {
      final IUmlDiagramElement element = UmlDesignerUtilities.getDiagramElement(designerPresentations[i]);
      // A presentation without a diagram element yields null and is skipped. For example, of three
      // presentations where one has no element and one has the wanted metaclass, only that one is
      // kept.
      if (element != null && element.getMetaclass().equals(m_metaclass))
        presentations.add(designerPresentations[i]);
    }    

    // The array is sized exactly, so toArray fills it; the cast is needed because the list is raw.
    return (Presentation[]) presentations.toArray(new Presentation[presentations.size()]);
  }
    
  public AGlobalStatePattern getGlobalStatePattern()
  {
    return AGlobalStatePattern.ALWAYS_ALLOWED;
  }
}
