/*
 * Configures the shared base action with the metaclass derived from IUmlTextualGraphicElement, so
 * it targets the textual graphic elements of the UML designer.
 */
package com.quadetro.aris.client.components.umldesigner.actions;

import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlTextualGraphicElement;

/**
* Action zur Selektierung der grafischen Textelemente
* im UML-Designer.
*/
public class SelectTextualGraphicElementsAction
 extends SelectDiagramElementsBaseAction
{
 /**
  * @param container Designercontainer
  * @param dataAccess Working-Set des Designers
  */
 public SelectTextualGraphicElementsAction(final IUmlDesignerContainer container,
                                           final UmlDesignerWorkingSet dataAccess)
 {
   // The base class compares metaclasses with equals, so only elements whose metaclass equals this
   // one enable the action and are selected.
   super(container,
         "SelectTextualGraphicElements",
         UmlMetaclass.fromRuntimeInterface(IUmlTextualGraphicElement.class),
         dataAccess);
 }
}
