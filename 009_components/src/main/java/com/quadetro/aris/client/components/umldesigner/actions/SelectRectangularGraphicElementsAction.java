/*
 * Configures the shared base action with the metaclass derived from IUmlRectangularGraphicElement,
 * so it targets the rectangular graphic elements of the UML designer.
 */
package com.quadetro.aris.client.components.umldesigner.actions;

import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlRectangularGraphicElement;

/**
 * Action zur Selektierung der rechteckigen Grafik-Präsentationselemente
 * im UML-Designer.
 */
public class SelectRectangularGraphicElementsAction
  extends SelectDiagramElementsBaseAction
{
  /**
   * @param container Designercontainer
   * @param dataAccess Working-Set des Designers
   */
  public SelectRectangularGraphicElementsAction(final IUmlDesignerContainer container,
                                                final UmlDesignerWorkingSet dataAccess)
  {
    // The base class compares metaclasses with equals, so only elements whose metaclass equals
    // this one enable the action and are selected.
    super(container,
          "SelectRectangularGraphicElements",
          UmlMetaclass.fromRuntimeInterface(IUmlRectangularGraphicElement.class),
          dataAccess);
  }

}
