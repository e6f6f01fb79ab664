package com.quadetro.aris.client.components.variants.gui.wizard.pages.panels;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ADefaultBrowserControlHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.IBrowserControlHandlerExt;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.ILocalObjectId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.datatypes.IOID;

import java.util.ArrayList;
import java.util.List;

/**
 * A special version of the <code>ADefaultBrowserControlHandler</code>.
 * It uses the hierarchical representation because it is used for folders, models, objects
 * and diagrams (only the ones in the right target group).
 *
 *
 */
class ABrowserControlHandler extends ADefaultBrowserControlHandler
                             implements IBrowserControlHandlerExt {
    private INodeId m_SelectedNodeID;
    private IClientContainer m_container;
    private IOID m_oid;

    /**
     * This is the constructor of the ABrowserControlHandler, class.
     *
     * @param browserDialogTitle is the title used for the browser dialog.
     * @param labelText is the text of the label above the browser control.
     * @param labelMnemonic is the mnemonic of the label above the browser control.
     * @param viewType is the browser view type used.
     * @param nodeID is the selected node; only nodes of its type are offered. Must be not null.
     * @param helpID is the help id of the browser dialog.
     * @param container is the client container.
     */
    ABrowserControlHandler( String browserDialogTitle,
                            String labelText,
                            char labelMnemonic,
                            ABrowserViewType viewType,
                            INodeId nodeID,
                            String helpID,
                            IClientContainer container) {
        super(browserDialogTitle, labelText, labelMnemonic, viewType, helpID);
        m_SelectedNodeID = nodeID;
        m_container = container;
        // The node is dereferenced immediately, so nodeID must not be null. Its object ID must be
        // an ILocalObjectId, or the cast throws ClassCastException.
        m_oid = getOID(nodeID);
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.common.gui.controls.aris.explorer.ADefaultBrowserControlHandler#getSelectionMode()
     */
    public AExplorerSelectionMode getSelectionMode() {
        // Several nodes can be picked at once, unlike the group handler, which allows only one.
        return AExplorerSelectionMode.MULTI;
    }

    /**
     * Returns only the selected nodes having the type of the selected node.
     *
     * @see com.quadetro.aris.client.common.gui.controls.aris.explorer.ADefaultBrowserControlHandler#getSelectedNodeIDs()
     */
    public INodeId[] getSelectedNodeIDs() {
        INodeId[] ids = super.getSelectedNodeIDs();
        // Null or empty selections are passed through unchanged, so callers still have to handle
        // null.
        if (ids == null || ids.length == 0) {
            return ids;
        }
        // Nodes whose type differs from the selected node's type are dropped silently. The result
        // can be empty even when the raw selection was not.
        List list = new ArrayList(ids.length);
        for (int i = 0; i < ids.length; ++i) {
            INodeId id = ids[i];
            // This uses the same type rule as isVisible and isStateValid, so filtering here
            // matches what the tree offers.
            if (hasRequiredNodeType(id)) {
                list.add(id);
            }
        }
        
        return (INodeId[]) list.toArray(new INodeId[list.size()]);
    }

    /**
     * Determines whether a node is visible in the browser control tree.
     * Folders are only visible if the identified component has to offer this kind of node.
     *
     * @param node is the node that will be checked
     *
     * @return <code>true</code> if the node should be part of the browser control tree.
     *
     * @see com.quadetro.aris.client.common.gui.controls.aris.explorer.IBrowserControlHandler#isVisible(com.quadetro.aris.client.framework.identification.INodeId)
     */
    public boolean isVisible(INodeId node) {
        boolean visibleInTree = super.isVisible(node);
        // Groups skip the type check and the self-exclusion so that the tree can still be
        // navigated through them. Every other node must have the selected node's type and must not
        // be the selected node itself.
        if (visibleInTree && !node.getKind().equals(ANodeKind.GROUP)) {
            // groups are always visible, but not selectable
            // if we haven't a group
            //    look if they have the same node kind
            //    exclude selected node itself
            visibleInTree = hasRequiredNodeType(node) && !isSelectedNodeItself(node);
        }
        
        // Nodes rejected locally are never passed to the command controller.
        if (!visibleInTree) {
            return false;
        }
        
        // The final decision is made by the command controller, relative to the OID of the
        // selected node. This again requires an ILocalObjectId.
        return m_container.getCommandController().isVisibleInVariantWizard(((ILocalObjectId) m_SelectedNodeID.getObjectId()).getOID(), node);
    }

    /**
     * @return <code>true</code> if the passed node has the same type as <code>m_SelectedNodeID</code>.
     */
    private boolean hasRequiredNodeType(INodeId node) {
        // The check compares only node types, so nodes of different kinds but the same type are
        // treated alike.
        return ANodeIdHelper.getNodeType( m_SelectedNodeID )
            == ANodeIdHelper.getNodeType( node );
    }

    /**
     * @return <code>true</code> if the passed node is equal to <code>m_SelectedNodeID</code>.
     */ 
    private boolean isSelectedNodeItself(INodeId node)
    {
        // The check relies on INodeId.equals, not on reference identity.
        return m_SelectedNodeID.equals( node );
    }    
  

    /**
     * @return <code>true</code> loading of subtrees is always deferred.
     *
     * @see com.quadetro.aris.client.common.gui.controls.aris.explorer.IBrowserControlHandler#mustEncapsulateCallForTree()
     */
    public boolean mustEncapsulateCallForTree() {
        // Always true, so subtree loading goes through the encapsulated call for this handler.
        return true;
    }


    /**
     * Determine if the current selection got a valid state.
     * @param items the selected items for which a state should be checked
     * @return <code>true</code> if all items have the required type and are valid for a variant
     * @see com.quadetro.aris.client.common.gui.controls.aris.explorer.IBrowserControlHandler#isStateValid(com.quadetro.aris.client.framework.identification.INodeId[])
     */
    public boolean isStateValid(INodeId[] items) {
        // determine if it got valid Objects selected
        for (INodeId id : items) {
            // A single item of the wrong type invalidates the whole selection. A null array throws
            // here, while an empty array goes straight to the controller.
            if (!hasRequiredNodeType(id)) {
                return false;
            }
        }
        // determine if it got valid Objects / Models selected
        return m_container.getCommandController().isValidItemsForVariant(items);
    }

    /**
     * Called before objects are loaded for the passed node.
     *
     * @see com.quadetro.aris.client.common.gui.controls.aris.explorer.IBrowserControlHandler#beginCallLoadObjects(com.quadetro.aris.client.framework.identification.INodeId)
     */
    public void beginCallLoadObjects(INodeId src) {
    }

    /**
     * Called after objects were loaded for the passed node.
     *
     * @see com.quadetro.aris.client.common.gui.controls.aris.explorer.IBrowserControlHandler#endCallLoadObjects(com.quadetro.aris.client.framework.identification.INodeId)
     */
    public void endCallLoadObjects(INodeId src) {
    }

    /**
     * @param node the node
     * @return the OID of the node's object
     */
    private IOID getOID(INodeId node) {
        // The cast requires the node's object ID to be an ILocalObjectId.
        return ((ILocalObjectId) node.getObjectId()).getOID();
    }
}
