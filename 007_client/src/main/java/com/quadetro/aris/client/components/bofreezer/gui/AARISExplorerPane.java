/*
 * Panel for a wizard page that wraps a browser control in group/model view so the user can pick
 * models. The constructor builds the control in initApp and then adds it, so initApp must run
 * first. An inner handler decides visibility: databases and groups always show, models and model
 * shortcuts only when their node type is in the given list, and all other kinds stay hidden.
 * Selection changes notify the choose-model page, which can call areModelsSelected, while
 * getSelectedNodes turns the selection into ATreeNode values with a VNodeId, resolving shortcuts
 * to their target model.
 */
package com.quadetro.aris.client.components.bofreezer.gui;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControl;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.IBrowserControlHandler;
import com.quadetro.aris.client.components.bofreezer.common.ABOFreezer;
import com.quadetro.aris.client.components.bofreezer.logic.ATreeNode;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.framework.gui.layout.ALayoutablePanel;

public class AARISExplorerPane extends ALayoutablePanel {

    /**
     * wizard complete context
     */
    private final AAnalyseGroupWizard m_wizard;

    /**
     * wizard page containing the explorer control
     */
    private final AChooseModelPage m_page;

    /**
     * the control of the specialized explorer 
     */
    private ABrowserControl m_explorerControl;

    /**
     * Model type numbers accepted by the visibility check; an empty array hides every model and
     * shortcut while groups and databases still show.
     */
    private final int[] m_listTypeNums;

    /**
     * Constructor
     * 
     * @param wizard
     * @param page
     * @param listTypeNums
     */

    public AARISExplorerPane(AAnalyseGroupWizard wizard, AChooseModelPage page, int[] listTypeNums) {
        m_wizard = wizard;
        m_page = page;
        m_listTypeNums = listTypeNums;
        // Assigns m_explorerControl, which the following add needs to be non-null.
        initApp();
        add(m_explorerControl);
    }

    /**
     * inits the control 
     */
    private void initApp() {
        ABOFreezer clientComp = m_wizard.getClientComp();

        // The handler is an inner instance that reads m_listTypeNums and m_page, both assigned in
        // the constructor before initApp runs.
        m_explorerControl = new ABrowserControl(clientComp, new AExplorerControlHandler(), clientComp.getArisContext());
    }

    /**
     * cleanup
     */
    public void destroyApp() {
        m_explorerControl.destroy();
    }

    public boolean areModelsSelected() {
        AExplorerNode[] nodes = m_explorerControl.getExplorerComp().getControl().getSelectionController()
                .getSelectedNodes();

        // An empty selection is reported as false, because isModels would return true for an empty
        // array.
        if (nodes.length > 0) {
            return isModels(nodes);
        } else {
            return false;
        }
    }

    /**
     * Stops at the first node that is neither a model nor a shortcut; for example, a selection of
     * a model and a group returns false at the group.
     */
    private static boolean isModels(AExplorerNode[] nodes) {
        for (int i = 0; i < nodes.length; i++) {
            if (!isModel(nodes[i])) {
                return false;
            }
        }

        return true;
    }

    private static boolean isModel(AExplorerNode node) {
        // Cast without a check, so each selected node's handler must return an INodeId.
        INodeId id = (INodeId) node.getNodeHandler().getID();

        return id.getKind() == ANodeKind.MODEL || id.getKind() == ANodeKind.MODELSHORTCUT;
    }

    /**
     * 
     * @return selected nodes and empty array if no one is selected
     */
    public ATreeNode[] getSelectedNodes() {
        AExplorerNode[] nodes = m_explorerControl.getExplorerComp().getControl().getSelectionController()
                .getSelectedNodes();

        // Same length and order as the selection; an empty selection gives an empty array.
        ATreeNode[] result = new ATreeNode[nodes.length];
        for (int i = 0; i < nodes.length; i++) {
            result[i] = createExplorerNode(nodes[i].getNodeHandler());
        }

        return result;
    }

    private static ATreeNode createExplorerNode(INodeHandler node) {
        return new ATreeNode(node.getName(), node.getIcon(false), getNodeId(node));
    }

    private static VNodeId getNodeId(INodeHandler node) {
        VNodeId ret = null;
        INodeId nodeId = (INodeId) node.getID();

        // A model uses its own id and a shortcut uses its target id, so the result names the model
        // itself; any other kind throws IllegalArgumentException, so the selection should first
        // pass areModelsSelected.
        if (nodeId.getKind() == ANodeKind.MODEL) {
            ret = ANodeIdFactory.createVNodeId(nodeId);
        } else if (nodeId.getKind() == ANodeKind.MODELSHORTCUT) {
            ret = ANodeIdFactory.createVNodeId((INodeId) node.getTargetID());
        } else {
            throw new IllegalArgumentException("item is not model or model shortcut");
        }

        return ret;
    }

    private class AExplorerControlHandler implements IBrowserControlHandler {

        public ABrowserViewType getViewType() {
            return ABrowserViewType.GROUP_MODEL;
        }

        public boolean isVisible(INodeId nodeId) {

            // Linear search of the type list; with a list of 5 and 7, a model of type 7 shows and
            // one of type 6 does not.
            if (isModel(nodeId)) {
                int nodeType = ANodeIdHelper.getNodeType(nodeId);

                for (int i = 0; i < m_listTypeNums.length; i++) {
                    if (nodeType == m_listTypeNums[i])
                        return true;
                }

                return false;
            }

            return nodeId.getKind() == ANodeKind.DATABASE || nodeId.getKind() == ANodeKind.GROUP;
        }

        private boolean isModel(INodeId node) {

            return node.getKind() == ANodeKind.MODEL || node.getKind() == ANodeKind.MODELSHORTCUT;
        }

        /**
         * Every node, models included, is reported as non-leaf.
         */
        public boolean isLeaf(INodeId node) {
            return false;
        }

        public AExplorerSelectionMode getSelectionMode() {
            return AExplorerSelectionMode.MULTI;
        }

        public void mouseDblClicked(INodeId nodeId) {
            // nothing to do
        }

        /**
         * Ignores the ids; the page is only told that its state changed.
         */
        public void selectionChanged(INodeId[] nodeIds) {
            m_page.fireStateHasChanged();
        }

        /**
         * Accepts any selection, including an empty one.
         */
        public boolean isStateValid(INodeId[] nodeIds) {
            return true;
        }
    }

}
