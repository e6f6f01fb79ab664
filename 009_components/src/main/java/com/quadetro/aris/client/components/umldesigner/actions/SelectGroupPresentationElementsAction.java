/*
 * Selects the group presentation elements in the designer by giving the shared base action its own
 * id and the metaclass derived from IUmlGroupPresentationElement.
 */
package com.quadetro.aris.client.components.umldesigner.actions;

import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlGroupPresentationElement;

public class SelectGroupPresentationElementsAction
  extends SelectDiagramElementsBaseAction
{
  public SelectGroupPresentationElementsAction(IUmlDesignerContainer container,
                                              UmlDesignerWorkingSet dataAccess)
  {    
    // Only this id and the metaclass distinguish the action from its sibling selection actions;
    // activation and scanning come from the base class.
    super(container,
          "SelectGroupPresentionElements",
          UmlMetaclass.fromRuntimeInterface(IUmlGroupPresentationElement.class),
          dataAccess);
  }
}
