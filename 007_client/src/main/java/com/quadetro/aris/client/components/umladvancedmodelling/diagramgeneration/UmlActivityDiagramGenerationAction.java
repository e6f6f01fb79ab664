package com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration;

import com.quadetro.aris.client.components.umladvancedmodelling.UmlAdvModellingComponent;
import com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.behavior.UmlModelGenActivityDiagram;
import com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.behavior.UmlModelGenDiagram;
import com.quadetro.aris.client.components.umlaris.designerx.UmlArisDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.IUmlDiagramEditor;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlActivityGraph;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateMachine;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlActivityDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.utilities.UmlDiagramUtilities;
import com.quadetro.aris.common.uml.utilities.UmlStateVertexUtilities;

/**
 * Generates an activity diagram from exactly one selected object definition that holds an activity
 * graph. It works like the statechart generation, with the graph's activity diagram in place of
 * the statechart diagram.
 */
public class UmlActivityDiagramGenerationAction extends UmlStatechartDiagramGenerationAction {

    public UmlActivityDiagramGenerationAction(UmlAdvModellingComponent component) {
        super(component);
    }

    @Override
    protected int getIObjTypeTblNum() {
        return 287;
    }

    @Override
    protected int getTargetDiagramTypeNum() {
        return 124;
    }

    @Override
    public UmlMetaclass getTargetDiagramType() {
        return UmlMetaclass.fromRuntimeInterface(IUmlActivityDiagram.class);
    }

    @Override
    public String toString() {
        return m_component.getResourceBundle().getString("UMLGENERATE_ACTIVITYDIAGRAM_ACTION_NAME.STR");
    }

    @Override
    protected UmlDiagramDescriptor getDiagramm(IUmlStateMachine aStatemachine) {
        return UmlDiagramUtilities.getVisualizingDiagram(aStatemachine);
    }

    @Override
    protected IUmlDiagram openIUmlDiagram(UmlDiagramDescriptor aDiagramDescriptor, UmlArisDesignerComponent aUmlArisDesignerComponent) {
        return openActivityDiagram(this, aDiagramDescriptor, aUmlArisDesignerComponent, getSelectedStatemachine());
    }

    @Override
    public UmlModelGenDiagram getTargetModelGenImpl(UmlDesignerComponent component) {
        return new UmlModelGenActivityDiagram(component, this);
    }

    /**
     * Opens the activity diagram and binds it to the activity graph. A diagram already bound to
     * another graph is not reused: the user is warned and null is returned.
     */
    static IUmlDiagram openActivityDiagram(UmlDiagramGenerationAction action, UmlDiagramDescriptor aDiagramDescriptor,
            UmlArisDesignerComponent aUmlArisDesignerComponent, IUmlStateMachine graph) {
        IUmlDiagramEditor editor = aUmlArisDesignerComponent.getDiagramEditor();
        IUmlActivityDiagram diagram = (IUmlActivityDiagram) editor.openDiagram(aDiagramDescriptor, true, false, true);
        if (diagram == null) {
            return null;
        }
        IUmlActivityGraph currentGraph = diagram.getActivityGraph();
        if (currentGraph != null && currentGraph != graph) {
            action.showMessage(action.m_bundle.formatString("UMLGENERATE_DIAGRAM_STATEMACHINE_USED.WRG",
                    new String[] { aDiagramDescriptor.getName(), currentGraph.getName() }), 1);
            editor.openDiagram(aDiagramDescriptor, true, true, true);
            return null;
        }
        diagram.setActivityGraph((IUmlActivityGraph) graph);
        UmlStateVertexUtilities.ensureTopState(diagram);
        return diagram;
    }
}
