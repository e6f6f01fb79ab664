/*
 * Configures the simple diagram-generation base for component diagrams. It supplies the target
 * metaclass and type number, the localized name and description from the component's resource
 * bundle, and a component-diagram generator bound to this action. It always reports that it has
 * options.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration;

import com.quadetro.aris.client.components.umladvancedmodelling.UmlAdvModellingComponent;
import com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.behavior.UmlModelGenComponentDiagram;
import com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.behavior.UmlModelGenDiagram;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlComponentDiagram;

public class UmlComponentDiagramGenerationAction extends UmlSimpleDiagramGenerationAction {

  public UmlComponentDiagramGenerationAction(UmlAdvModellingComponent aComponent) {
    super(aComponent);
  }

  public UmlMetaclass getTargetDiagramType() {
    return UmlMetaclass.fromRuntimeInterface(IUmlComponentDiagram.class);
  }

  protected int getTargetDiagramTypeNum() {
    return 105;
  }

  public boolean hasOptions() {
    return true;
  }

  public String getDescription() {
    return m_component.getResourceBundle().getString("UMLGENERATE_DIAGRAM_ACTION_DESCRIPTION.STR");
  }

  public String toString() {
    return m_component.getResourceBundle().getString(
        "UMLGENERATE_COMPONENTDIAGRAM_ACTION_NAME.STR");
  }

  /**
   * Each call returns a new generator that keeps a reference to this action.
   */
  public UmlModelGenDiagram getTargetModelGenImpl(UmlDesignerComponent aComponent) {
    return new UmlModelGenComponentDiagram(aComponent, this);
  }

}
