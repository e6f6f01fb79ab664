package com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration;

import com.quadetro.aris.client.components.umladvancedmodelling.UmlAdvModellingComponent;
import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.ModelOption;
import com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.behavior.UmlModelGenActivityDiagram;
import com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.behavior.UmlModelGenDiagram;
import com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.context.EnvironmentAndMethodInfo;
import com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.dialogs.UmlDiagramGenSelectActivityGraphPage;
import com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.dialogs.UmlDiagramGenSelectStatemachinePage;
import com.quadetro.aris.client.components.umlaris.designerx.UmlArisDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateMachine;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlActivityDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.utilities.UmlDiagramUtilities;

/**
 * Variant of the activity diagram generation started from a selection of states: the states are
 * grouped by their activity graph, the user picks the target graph and diagram, then generation
 * runs.
 */
public class UmlActivityDiagramGenerationStateBasedAction extends UmlStatechartDiagramGenerationStateBasedAction {

    public UmlActivityDiagramGenerationStateBasedAction(UmlAdvModellingComponent component) {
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
        return m_component.getResourceBundle().getString("UMLGENERATE_ACTIVITYDIAGRAM_STATEBASED_ACTION_NAME.STR");
    }

    @Override
    public UmlModelGenDiagram getTargetModelGenImpl(UmlDesignerComponent component) {
        return new UmlModelGenActivityDiagram(component, this);
    }

    @Override
    protected UmlDiagramGenSelectStatemachinePage getSelectionDialog(ModelOption optionTargetDiagram) {
        return new UmlDiagramGenSelectActivityGraphPage(m_StatemachineMap, m_UmlStateWithoutStatemachine, m_component,
                (EnvironmentAndMethodInfo) m_mapInfos.get(m_lastContext), optionTargetDiagram);
    }

    /**
     * A graph without a diagram can take a new one; otherwise its diagram must be an activity
     * diagram.
     */
    @Override
    protected boolean canUseInDiagramm(IUmlStateMachine aStatemachine) {
        UmlDiagramDescriptor diagramDescriptor = UmlDiagramUtilities.getVisualizingDiagram(aStatemachine);
        return diagramDescriptor == null || diagramDescriptor.getDiagramType() == getTargetDiagramType();
    }

    /**
     * A graph that already has an activity diagram keeps it; only a graph without one takes the
     * diagram chosen in the dialog.
     */
    @Override
    protected UmlDiagramDescriptor getUmlDiagramDescriptor() throws UmlDesignerException {
        UmlDiagramDescriptor existing = UmlDiagramUtilities.getVisualizingDiagram(getSelectedStatemachine());
        return (existing == null) ? m_SelectionDialogPage.getTargetDiagrammDescriptor() : existing;
    }

    @Override
    protected IUmlDiagram openIUmlDiagram(UmlDiagramDescriptor aDiagramDescriptor, UmlArisDesignerComponent aUmlArisDesignerComponent) {
        return UmlActivityDiagramGenerationAction.openActivityDiagram(this, aDiagramDescriptor, aUmlArisDesignerComponent,
                getSelectedStatemachine());
    }
}
