/*
 * Selects the edge presentation elements in the designer by giving the shared base action its own
 * id and the metaclass derived from IUmlEdgePresentationElement.
 */
package com.quadetro.aris.client.components.umldesigner.actions;

import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;

public class SelectEdgePresentationElementsAction
  extends SelectDiagramElementsBaseAction
{
  public SelectEdgePresentationElementsAction(IUmlDesignerContainer container,
                                              UmlDesignerWorkingSet dataAccess)
  {
    // Only this id and the metaclass distinguish the action from its sibling selection actions;
    // activation and scanning come from the base class.
    super(container,
          "SelectEdgePresentionElements",
          UmlMetaclass.fromRuntimeInterface(IUmlEdgePresentationElement.class),
          dataAccess);
  }
}
