/*
 * Adapts the shared simple diagram-generation flow to UML use case diagrams by supplying the
 * target metaclass, its type number, a use-case generator, and the resource strings for the
 * action's name and description.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration;

import com.quadetro.aris.client.components.umladvancedmodelling.UmlAdvModellingComponent;
import com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.behavior.UmlModelGenDiagram;
import com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.behavior.UmlModelGenUseCaseDiagram;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlUseCaseDiagram;

public class UmlUseCaseDiagramGenerationAction extends UmlSimpleDiagramGenerationAction {

    public UmlUseCaseDiagramGenerationAction(UmlAdvModellingComponent component) {
        super(component);
    }

    @Override
    public UmlMetaclass getTargetDiagramType() {
        return UmlMetaclass.fromRuntimeInterface(IUmlUseCaseDiagram.class);
    }

    @Override
    protected int getTargetDiagramTypeNum() {
        return 106;
    }
    
    @Override
    public UmlModelGenDiagram getTargetModelGenImpl(UmlDesignerComponent component){
        // A new use-case generator bound to this action is created on every call.
        return new UmlModelGenUseCaseDiagram(component, this);
    }

    public boolean hasOptions() {
        // Always true, so this action always reports that it has options.
        return true;
    }

    public String getDescription() {
        return m_component.getResourceBundle().getString("UMLGENERATE_DIAGRAM_ACTION_DESCRIPTION.STR");
    }

    @Override
    public String toString() {
        return m_component.getResourceBundle().getString("UMLGENERATE_USECASEDIAGRAM_ACTION_NAME.STR");
    }

}
