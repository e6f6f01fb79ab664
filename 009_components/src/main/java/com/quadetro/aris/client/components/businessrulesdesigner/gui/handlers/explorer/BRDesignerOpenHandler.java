/*
 * Opens business-rules-designer models from the explorer and decides when the open action is
 * offered. getState calls setNodes with the event first and then checks every selected node.
 * execute, and the framework's openNode, both lead to openBRDNode. openBRDNode brings the designer
 * module forward, runs the OPEN_BRD_ELEMENT_ACTION through BRDesignerActionManager, and selects
 * the tab that the action produced.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.explorer;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.EBRDesignerActionType;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionManager;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionResult;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.tabs.ABRDesignerTabItem;
import com.quadetro.aris.client.framework.controller.AOpenNodeReason;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.ICommandHandler;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * The handler to open BRD models.
 * <p>
 */
public class BRDesignerOpenHandler extends ABRDesignerExplorerHandler implements
        ICommandHandler {

    /**
     * @param comp
     *            the {@link BRDesignerComponent}
     */
    public BRDesignerOpenHandler(BRDesignerComponent comp) {
        super(comp);
    }

    /**
     * Opens the node that the base class reports through getSelectedNode. The boolean outcome of
     * openBRDNode is discarded here.
     */
    public void execute() {
        openBRDNode(getSelectedNode());
    }

    public AGuiActionState getState(IClientEvent event) {

        // setNodes runs before any early return, so the base class sees every event even when the
        // state ends up INVISIBLE.
        setNodes(event);
        INodeId[] selectedNodes = event.getSelectedNodes();
        // An empty selection falls through to INVISIBLE. With a non-empty selection, each node
        // must be of resolved kind MODEL and also a designer model. For example, a selection of
        // one designer model and one folder gives INVISIBLE, because the folder fails the kind
        // check.
        if (selectedNodes.length > 0) {
            for (INodeId node : selectedNodes) {
                if (!ANodeIdHelper.getResolvedKind(node).equals(
                        ANodeKind.MODEL)
                        || !BRDesignerComponent.isBRDesignerModel(node)) {
                    return AGuiActionState.INVISIBLE;
                }
            }
            return AGuiActionState.ACTIVE;
        }
        return AGuiActionState.INVISIBLE;
    }

    @Override
    public int[] getEventsForUpdate() {
        // Returns the shared empty array, so this handler lists no event ids for update.
        return EMPTY_INT_ARR;
    }

    /**
     * Tries to open the given original and returns whether it was opened
     * successfully.
     * <p>
     * 
     * @param nodeIdToOpen
     *            the {@link INodeId} of the original to open
     * @return whether it was opened successfully
     */
    private boolean openBRDNode(INodeId nodeIdToOpen) {

        // Non-designer models are rejected before the module is switched, so a refused open leaves
        // the UI unchanged.
        if ((!BRDesignerComponent.isBRDesignerModel(nodeIdToOpen))) {
            return false;
        }

        // select the BRD module if it is not selected, yet
        if (!mComp.isBRDesignerModuleSelected()) {
            // The module is selected before the action runs, so the tabbed pane used below belongs
            // to the designer module.
            mComp.selectBRDModule();
        }

        // The node to open is passed only as the SELECTED_NODE_ID parameter.
        BRDesignerActionResult result = BRDesignerActionManager.invokeAction(
                EBRDesignerActionType.OPEN_BRD_ELEMENT_ACTION, null, true,
                new BRDesignerActionParameter[] { new BRDesignerActionParameter(
                        EBRDesignerActionParameterName.SELECTED_NODE_ID,
                        nodeIdToOpen) });

        ABRDesignerTabItem selTab;
        // Three conditions must all hold for success: a non-null result, a finish or interruption
        // without error, and a tab found for the node. If the action succeeds but findTabForModel
        // returns null, the method returns false and changes no selection.
        if ((null != result) && result.isFinishedOrInterruptedWithoutError()
                && (null != (selTab = mComp.getTabbedPane().findTabForModel(
                        nodeIdToOpen)))) {

            // open tab for the document that should be opened
            mComp.getTabbedPane().setSelectedComponent(selTab.getPanel());
            return true;
        }

        return false;
    }

    /**
     * The focus, module, filter and reason arguments are not consulted; the answer is exactly that
     * of openBRDNode.
     */
    public boolean openNode(INodeId nodeToOpen, boolean setFocus,
            boolean dontSelectModule, boolean ignoreFilter,
            AOpenNodeReason reason) {
        return openBRDNode(nodeToOpen);
    }

    /**
     * Navigation to a node is never performed by this handler; it always answers false.
     */
    public boolean gotoNode(INodeId nodeToGoto, boolean searchInTree) {
        return false;
    }
}
