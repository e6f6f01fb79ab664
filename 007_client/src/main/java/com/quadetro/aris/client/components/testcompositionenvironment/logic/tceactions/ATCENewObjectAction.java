/*
 * Creates one empty child under the first selected TCE node and puts the user straight into
 * renaming it. The level checks run first, then the proxy call, then a refresh, reload and expand
 * of the tree. The first tree child is then selected for direct editing. Visibility only requires
 * a TCE node, so level violations surface as error messages when the action is used.
 */
package com.quadetro.aris.client.components.testcompositionenvironment.logic.tceactions;

import com.quadetro.aris.client.basecomponents.baseexplorer.tree.ATreeNode;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.ATCEComponent;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.ATCENodeId;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.ATCESettings;
import com.quadetro.aris.client.components.testcompositionenvironment.util.ATCEHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.testcompositionenvironment.ATCEProxyException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.testcompositionenvironment.ITCEObject;
import com.quadetro.framework.gui.AGuiHelper;

import javax.swing.Icon;

/**
 * creates a new child node below the selected TCE node
 */
public class ATCENewObjectAction extends ATCEAction {
    public ATCENewObjectAction(String text, char mnemonic, Icon icon, String tooltip,
                   ATCEComponent tceComponent, int type, INodeId[] nodeIds) {

        super(text, mnemonic, icon, tooltip, tceComponent, type, nodeIds);
    }

    /**
     * A null or empty selection does nothing. A first element that is not a TCE node returns
     * silently from inside the try.
     */
    protected void execute() {
        if (m_nodeIds == null || m_nodeIds.length <= 0) {
        } else {
            try {
                if (! (m_nodeIds[0] instanceof ATCENodeId)) {
                    return;
                }

                ATCENodeId nodeId = (ATCENodeId) m_nodeIds[0];

                // The two checks together allow levels up to levelCount minus 2. For example, with
                // 4 levels, a node at level 3 hits this message, a node at level 4 or higher hits
                // the next one, and levels 0 to 2 get a child. Each case shows its own error.
                if (nodeId.getTCEObject().getLevel()
                        == ATCESettings.getInstance().getLevelCount() - 1) {
                    ATCEHelper.showError(m_component, m_component.getResourceBundle().getString("TCE.NEW_ACTION_ONLY_VAR_ON_LAST_LEVEL.ERR")); //$NON-NLS-1$
                    return;
                }

                if ( nodeId.getTCEObject().getLevel() >= ATCESettings.getInstance().getLevelCount()) {
                    ATCEHelper.showError(m_component, m_component.getResourceBundle().getString("TCE.DROP_ACTION_NO_MORE_LEVEL_ALLOWED.ERR")); //$NON-NLS-1$
                    return;
                }

                // now call proxy to get created children
                try {
                    // The wait cursor is reset in the inner finally. A proxy exception therefore
                    // restores the cursor before the outer catch reports the error.
                    AGuiHelper.setWaitCursor(m_component.getContainer().getParentFrame(), true);

                    // The proxy is taken from the node's own server context. It receives no source
                    // oids, position 0, the default name from the resource bundle and no
                    // assignments, so a single blank child is created.
                    ITCEObject[] newChildren = m_component.getProxy(nodeId.getServerContext())
                                                          .createTCEChildren(m_nodeIds[0], new IOID[0],
                                                                   nodeId.getTCEObject(), 0,
                                                                   m_component.getResourceBundle().getString("TCE.NEW_ACTION_NODE_DEFAULT.DBI"),//$NON-NLS-1$,
                                                                   false, //assignments
                                                                   ATCESettings.getInstance().extractTCEOptions()
                                                                   );
                    
                    m_component.refreshDesignerAndExplorerTree();

                    // reload project data because new nodes exists
                    m_component.reloadProject();
                    
                    // auto expand
                    m_component.getExplorerComp().expandNode(m_nodeIds[0]);

                    // The child is created at position 0, so it is taken as child index 0 of the
                    // parent's tree node. It is then selected and opened for direct editing. No
                    // selection happens when the proxy returns nothing.
                    if (newChildren == null || newChildren.length == 0) {
                    }  else {
                        ATreeNode newCreatedChild = (ATreeNode)   m_component.getExplorerComp()
                                .getTreeComponent().getTreeNode(m_nodeIds[0])
                                .getChildAt(0);
                        //select and edit node
                        m_component.getExplorerComp().getTreeComponent().selectNode(
                                newCreatedChild.getExplorerNode().getNodeHandler().getID());

                        m_component.getExplorerComp().getControl().startDirectEdit();
                    }
                } finally {
                    AGuiHelper.setWaitCursor(m_component.getContainer().getParentFrame(), false);
                }
            } catch (ATCEProxyException e) {

                ATCEHelper.handleATCEProxyException(e, m_component);
            }
        }
    }

    /**
     * Checks only that the first node is a TCE node. The level limits are enforced in execute.
     */
    protected boolean shouldShowAction(INodeId[] nodeIds) {
        boolean showAction = true;

        if (nodeIds == null || nodeIds.length <= 0) {
            showAction = false;
        } else {
            // action could only be done on a ATCENode
            if (! (nodeIds[0] instanceof ATCENodeId)) {
                showAction = false;
            }
        }
        return showAction;
    }
}
