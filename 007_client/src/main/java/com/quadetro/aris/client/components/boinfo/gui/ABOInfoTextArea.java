package com.quadetro.aris.client.components.boinfo.gui;

import com.quadetro.aris.client.components.boinfo.IBOInfoListener;
import com.quadetro.aris.client.components.boinfo.common.ABOInfoHelper;
import com.quadetro.aris.client.components.boinfo.common.ABOInfoSubComponent;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.boadmin.IBOAdminProxy;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.IBOExplorerProxy;
import com.quadetro.aris.cltech.common.core.boadmin.VBORulesInfo;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.ATextArea;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

/**
 * Shows the description of the selected node. Changed text is written back to the server on focus
 * loss or when the selection moves away.
 */
public class ABOInfoTextArea extends ATextArea implements IBOInfoListener {

    /**
     * Baseline used for change detection. While it is null, isContentChanged() is false and
     * nothing is saved.
     */
    private String m_oldContents;
    private ABOInfoSubComponent m_InfoSubComponent;
    private INodeId m_lastnodeID = null;

    /**
     * Constructor.
     */
    public ABOInfoTextArea(ABOInfoSubComponent infoSubComponent) {
        m_InfoSubComponent = infoSubComponent;
        m_oldContents = null;
        initUI();
    }

    private void initUI() {
        setLineWrap(true);
        setWrapStyleWord(true);
        addFocusListener(new FocusListener() {

            @Override
            public void focusLost(FocusEvent e) {
                saveDescription();
            }

            @Override
            public void focusGained(FocusEvent e) {
                // not used
            }
        });
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.components.boinfo.IBOInfoListener#selectionChanged(com.quadetro
     * .aris.client.framework.identification.INodeId)
     */
    @Override
    public void selectionChanged(final INodeId nodeId) {
        // Saving runs before m_lastnodeID is replaced, so pending edits go to the node they were
        // typed for.
        saveDescription();
        if (!hasSelectionChanged(nodeId)) {
            return;
        }
        m_lastnodeID = nodeId;
        update(m_lastnodeID);
        // save old contents of text field to allow change detection on next save
        if (isValidnodeID(m_InfoSubComponent.getLastSelection())) {
            m_oldContents = getDescriptionText(m_InfoSubComponent.getLastSelection());
        }
        revalidate();
        repaint();
    }

    /**
     * Indicates whether selection as changed.
     */
    private boolean hasSelectionChanged(INodeId nodeID) {
        // With a designer selection this always reports a change. Otherwise two nulls are
        // unchanged, exactly one null is a change, and two ids are compared with equals().
        if (!isDesignerObjectSelected()
                && (m_lastnodeID != null || nodeID == null)
                && (nodeID != null || m_lastnodeID == null)) {
            return m_lastnodeID != null && !m_lastnodeID.equals(nodeID);
        }
        return true;
    }

    /**
     * Indicates whether a desiger object was selected.
     * 
     * @return true, if object was selected
     */
    private boolean isDesignerObjectSelected() {
        return m_InfoSubComponent.getLastDesignerSelection().length > 0;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.components.boinfo.IBOInfoListener#clearContents()
     */
    @Override
    public void clearContents() {
        setText("");
        m_lastnodeID = null;
    }

    /**
     * (non-Javadoc)
     * 
     * @see
     * com.quadetro.aris.client.components.boinfo.IBOInfoListener#activeSheetChanged(com.quadetro
     * .aris.client.framework.identification.INodeId)
     */
    @Override
    public void activeSheetChanged(INodeId sheetId) {
        // not used
    }

    /**
     * update description in table component
     */
    private void update(INodeId nodeID) {
        if (isValidnodeID(nodeID)) {
            setText(getDescriptionText(nodeID));
        }
    }

    /**
     * Indicates whether node id is valid.
     * 
     * @param nodeID id of the ratio tree node
     * @return true, if node id is valid for description
     */
    private static boolean isValidnodeID(INodeId nodeID) {
        return nodeID != null && nodeID.getDatabaseContext().isConnected();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.framework.gui.ATextArea#isEditable()
     */
    @Override
    public boolean isEditable() {
        // Only BO_TEMPLATE nodes in a connected database can be edited.
        return validLastNodeIds() && isDescriptionEditable(m_lastnodeID);
    }

    /**
     * Indicates whether description content has changed.
     * 
     * @return true, if content has changed
     */
    private boolean isContentChanged() {
        return m_oldContents != null && !m_oldContents.equals(getText());
    }

    private void saveDescription() {
        // save description if it has been changed and a valid nodeId exists
        if (isContentChanged() && validLastNodeIds() && canSaveDescription()) {
            // save description to server
            setDescriptionText(m_lastnodeID, getText());
            m_oldContents = getText();
        }
    }

    /**
     * Indicates if description of current m_lastnodeId can be saved.
     * 
     * @return if node kind of lastNodeId is editable
     */
    private boolean canSaveDescription() {
        // Saving is accepted for BO_INSTANCE as well as BO_TEMPLATE, although only templates are
        // editable.
        return m_lastnodeID.getKind() == ANodeKind.BO_INSTANCE
                || m_lastnodeID.getKind() == ANodeKind.BO_TEMPLATE;
    }

    /**
     * get description text for given node id
     * 
     * @param nodeID id of the ratio tree node
     */
    public String getDescriptionText(final INodeId nodeID) {
        // A disconnected database or a selection of mixed node types yields empty text.
        if (!nodeID.getDatabaseContext().isConnected() || isHeterogenousMultiSelection(nodeID)) {
            return "";
        }
        if (nodeID.getKind() == ANodeKind.BO_TEMPLATES_FOLDER) {
            return getString("Info.Description.TemplatesFolder.STR");
        } else if (nodeID.getKind() == ANodeKind.BO_INSTANCES_FOLDER) {
            return getString("Info.Description.InstancesFolder.STR");
        } else if (nodeID.getKind() == ANodeKind.DATABASE) {
            return getRulesDescription(nodeID);
        } else if (nodeID.getKind() == ANodeKind.BO_TEMPLATE) {
            return getTemplateDescription(nodeID);
        } else if (nodeID.getKind() == ANodeKind.BO_NODE) {
            return getNodeDescription(nodeID);
        } else {
            // Any other node kind gets its description from the explorer proxy.
            return getExplorerProxy(nodeID.getServerContext()).getDescription(nodeID);
        }
    }

    /**
     * Indicates whether the current selection contains nodes of different types.
     */
    private boolean isHeterogenousMultiSelection(final INodeId nodeID) {
        INodeId[] selection = m_InfoSubComponent.getContainer().getSelectionController().getSelectedNodes();
        // first check if single selection is our node id
        if (!ABOInfoHelper.arrayContainsElement(selection, nodeID)) {
            selection = m_InfoSubComponent.getLastDesignerSelection();
            if (selection == null) {
                return false;
            }
        }
        // -1 marks "no type seen yet". Each type is compared with the previous one, so the types
        // 3, 3, 7 give true at the third node. An empty selection gives false.
        int oldType = -1;
        for (INodeId node : selection) {

            int type = ANodeIdHelper.getNodeType(node);
            if (oldType > -1 && oldType != type) {
                return true;
            }
            oldType = type;
        }
        return false;
    }

    private String getNodeDescription(INodeId nodeID) {
        IBOExplorerProxy proxy = AServerProxyFactory.getBOExplorerProxy(nodeID.getServerContext());

        return getString("BO_INFO_DESC.Type.Prefix.STR") + proxy.getUserTypeName(nodeID);
    }

    private String getTemplateDescription(final INodeId nodeID) {
        IBOExplorerProxy proxy = AServerProxyFactory.getBOExplorerProxy(nodeID.getServerContext());
        return proxy.getCachedObject(nodeID).getDescription();
    }

    /**
     * Get rules description and name of a connected database.
     */
    private String getRulesDescription(INodeId nodeID) {
        IBOAdminProxy proxy = AServerProxyFactory.getBOAdminProxy(nodeID.getServerContext());
        VBORulesInfo rulesInfo;
        try {
            rulesInfo = proxy.getRulesInfo(nodeID.getDatabaseContext());
        } catch (AServerAccessException e) {
            // A server failure is logged and shown as empty text instead of being raised.
            ADebug.printStackTrace(e);
            return "";
        }
        String name = rulesInfo.name;
        String desc = rulesInfo.desc;
        desc = getString("Info.RulesDescriptionPrefix.STR") + " " + desc;
        name = getString("Info.RulesNamePrefix.STR") + " " + name;
        // Result is "<name prefix> <name> <description prefix> <desc>", joined by single spaces.
        return name + " " + desc;
    }

    /**
     * get text from the resource bundle
     */
    private String getString(String name) {
        return m_InfoSubComponent.getBundle().getString(name);
    }

    /**
     * return corresponding proxy
     */
    private IBOExplorerProxy getExplorerProxy(final IServerContext serverContext) {
        return AServerProxyFactory.getBOExplorerProxy(serverContext);
    }

    /**
     * Determines if node description can be edited.
     * 
     * @param nodeID id of the ratio tree model
     * @return true, if description is editable, else false
     */
    public boolean isDescriptionEditable(final INodeId nodeID) {
        return nodeID != null && hasValidNodeKind(nodeID);
    }

    /**
     * Determines whether description for node kind is supported.
     */
    private boolean hasValidNodeKind(final INodeId nodeID) {
        // Only BO_TEMPLATE description can be changed
        return (nodeID.getKind() == ANodeKind.BO_TEMPLATE);
    }

    /**
     * save description text for given node id
     * 
     * @param nodeID id of the ratio tree node
     */
    public void setDescriptionText(final INodeId nodeID, final String description) {
        try {
            // A null id is ignored. Server errors are only logged, so the caller is not told the
            // save failed.
            if (nodeID == null) {
                return;
            }
            IBOExplorerProxy proxy = AServerProxyFactory.getBOExplorerProxy(nodeID.getServerContext());
            proxy.setDescription(nodeID, description);
        } catch (AServerAccessException e) {
            ADebug.printStackTrace(e);
        }
    }

    /**
     * Refresh description
     */
    public void refresh() {
        // Reloading replaces any unsaved text in the field and leaves the baseline untouched.
        update(m_lastnodeID);
    }

    /**
     * Indicates whether last selected node id is valid.
     */
    private boolean validLastNodeIds() {
        return m_lastnodeID != null && m_lastnodeID.getDatabaseContext().isConnected();
    }
}
