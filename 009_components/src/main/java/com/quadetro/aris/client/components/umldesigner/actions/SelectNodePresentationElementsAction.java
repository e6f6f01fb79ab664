/*
 * Selects the node presentation elements in the designer by giving the shared base action its own
 * id and the metaclass derived from IUmlNodePresentationElement.
 */
package com.quadetro.aris.client.components.umldesigner.actions;

import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;

public class SelectNodePresentationElementsAction
  extends SelectDiagramElementsBaseAction
{
  public SelectNodePresentationElementsAction(IUmlDesignerContainer container,
                                              UmlDesignerWorkingSet dataAccess)
  {    
    // Only this id and the metaclass distinguish the action from its sibling selection actions;
    // activation and scanning come from the base class.
    super(container,
          "SelectNodePresentionElements",
          UmlMetaclass.fromRuntimeInterface(IUmlNodePresentationElement.class),
          dataAccess);
  }
}
