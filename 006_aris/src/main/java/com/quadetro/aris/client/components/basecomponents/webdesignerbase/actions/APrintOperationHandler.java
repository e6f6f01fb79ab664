/*
 * Prints the models in the current selection of a designer component. getSelectedModels turns each
 * selected node into a macro object and keeps only models whose node type is a standard model of
 * the node's method. getState is ACTIVE when that list is non-empty, and execute prints each entry
 * through a macro designer that is destroyed afterwards. Models that were not already open are
 * opened for printing and closed again.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.logic.AMethodHelper;

import java.util.ArrayList;
import java.util.Collection;

public class APrintOperationHandler implements IOperationHandler {

    private final ADesignerComponent m_designer;

    public APrintOperationHandler(ADesignerComponent designer) {
        m_designer = designer;
    }

    public void execute() {
        IDesigner macroDesigner = null;
        try {
            macroDesigner = AMacroDesignerHelper.getMacroDesigner(m_designer.getContainer());
            Collection<IModel> models = getSelectedModels();
            // first stays true until a model prints without an AMacroException, so it goes to the
            // first model that prints successfully. A failed model is logged and the loop carries
            // on.
            boolean first = true;
            for (IModel selectedModel : models) {
                try {
                    printModel(macroDesigner, first, selectedModel);
                    first = false;
                } catch (AMacroException ee) {
                    ADebug.printStackTrace(ee);
                }
            }
        } finally {
            // Runs even when the loop ends with an unchecked exception, so the macro designer is
            // destroyed whichever way printing finishes.
            AMacroDesignerHelper.destroy(macroDesigner);
        }
    }

    private void printModel(IDesigner macroDesigner, boolean first, IModel selectedModel)
            throws AMacroException {
        // Remembering whether the model was open lets the finally block close only the models
        // opened here. Models the user already had open stay open.
        boolean open = macroDesigner.isOpen(selectedModel);
        if (!open) {
            macroDesigner.openModel(selectedModel, true, false, true);
        }
        try {
            macroDesigner.print(selectedModel, first);
        } finally {
            if (!open) {
                macroDesigner.closeModel(selectedModel);
            }
        }
    }

    private Collection<IModel> getSelectedModels() {
        INodeId[] selectedNodes = getSelectedNodes();
        Collection<IModel> models = new ArrayList<IModel>(selectedNodes.length);
        for (INodeId selectedNode : selectedNodes) {
            AMacroObject macroObject = AMacroObjectFactory.createObject(selectedNode);
            if (macroObject instanceof IModel && isPrintableModel(selectedNode)) {
                models.add((IModel) macroObject);
            }
        }

        return models;
    }

    private boolean isPrintableModel(INodeId nodeId) {
        // Nodes that carry no node type can't be checked against the method and count as not
        // printable.
        if (nodeId instanceof IHasNodeType) {
            IHasNodeType nodeType = (IHasNodeType) nodeId;
            return AMethodHelper.isStandardModel(m_designer.getContextFromINodeId(nodeId)
                    .getMethod(), nodeType.getNodeType());
        }
        return false;
    }

    private INodeId[] getSelectedNodes() {
        return m_designer.getContainer().getSelectionController().getSelectedNodes();
    }

    public AGuiActionState getState(IClientEvent event) {
        // The selected models are rebuilt on every state query, which creates one macro object per
        // selected node.
        if (getSelectedModels().size() > 0) {
            return AGuiActionState.ACTIVE;
        }
        return AGuiActionState.INACTIVE;
    }

    public int[] getEventsForUpdate() {
        return new int[]{6210, 3000};
    }

}
