/*
 * Selects the moveable labels in the designer by giving the shared base action its own id and the
 * metaclass derived from IUmlMoveableLabel.
 */
package com.quadetro.aris.client.components.umldesigner.actions;

import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlMoveableLabel;

public class SelectMoveableLabelsAction
  extends SelectDiagramElementsBaseAction
{
  public SelectMoveableLabelsAction(IUmlDesignerContainer container,
                                     UmlDesignerWorkingSet dataAccess)
  {
    // Only this id and the metaclass distinguish the action from its sibling selection actions.
    super(container,
          "SelectMoveableLabels",
          UmlMetaclass.fromRuntimeInterface(IUmlMoveableLabel.class),
          dataAccess);
  }
}
