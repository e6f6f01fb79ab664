package com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration;

import com.quadetro.aris.client.components.umladvancedmodelling.UmlAdvModellingComponent;
import com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.behavior.UmlModelGenClassDiagram;
import com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.behavior.UmlModelGenDiagram;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlClassDiagram;

/**
 * Simple generation action that targets UML class diagrams. Only the target metaclass, its type
 * number, the resource strings and the generator implementation are specific to it.
 */
public class UmlClassDiagramGenerationAction extends UmlSimpleDiagramGenerationAction {

  public UmlClassDiagramGenerationAction(UmlAdvModellingComponent aComponent) {
    super(aComponent);
  }

  public UmlMetaclass getTargetDiagramType() {
    return UmlMetaclass.fromRuntimeInterface(IUmlClassDiagram.class);
  }

  protected int getTargetDiagramTypeNum() {
    return 104;
  }

  public boolean hasOptions() {
    return true;
  }

  public String getDescription() {
    return m_component.getResourceBundle().getString("UMLGENERATE_DIAGRAM_ACTION_DESCRIPTION.STR");
  }

  public String toString() {
    return m_component.getResourceBundle().getString("UMLGENERATE_CLASSDIAGRAM_ACTION_NAME.STR");
  }

  public UmlModelGenDiagram getTargetModelGenImpl(UmlDesignerComponent aComponent) {
    return new UmlModelGenClassDiagram(aComponent, this);
  }
}
