package com.quadetro.aris.client.components.xmlexportimport.gui.actions;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;

/**
 * Helper Class to share the needed information for an action.
 * 
 * 
 */
public class ANodeActionHelper implements IHasDebugId {

    /**
     * The action input
     */
    private IActionInput m_actionInput;

    /**
     * The selected nodes
     */
    private INodeId[] m_selectedNodes;

    /**
     * Construct a new ANodeActionHelper; important to have an {@link IActionInput}
     * 
     * @param an_actionInput the GuiActionInput
     */
    public ANodeActionHelper(final IActionInput an_actionInput) {
        // Starts with an empty array rather than null, so hasSelection and isSingleSelection
        // return false, and getSelectedNode would fail on index 0.
        this(an_actionInput, new INodeId[0]);
    }

    /**
     * Construct a new ANodeActionHelper
     * 
     * @param an_actionInput the GuiActionInput
     * @param a_selection the selected nodes
     */
    public ANodeActionHelper(final IActionInput an_actionInput, final INodeId[] a_selection) {
        m_actionInput = an_actionInput;
        // The array is stored as given, not copied; null is accepted and counts as no selection in
        // the checks below.
        m_selectedNodes = a_selection;
    }

    /**
     * Get the {@link IActionInput}
     * 
     * @return {@link IActionInput}
     */
    public IActionInput getActionInput() {
        return m_actionInput;
    }

    /**
     * will be only the selected nodes
     * 
     * @return selected nodes
     */
    public INodeId[] getSelectedNodes() {
        return m_selectedNodes;
    }

    /**
     * Set the currently selected nodeIds.
     * 
     * @param nodeIds that are to add
     */
    public void setSelectedNodes(final INodeId[] nodeIds) {
        // The actions' getState methods overwrite the selection here on each state update.
        m_selectedNodes = nodeIds;
    }

    /**
     * Helper method to fetch a String from the resource bundle for the given key
     * 
     * @param key the key to identify the String
     * @return the String from the resource bundle, may be <code>null</code>
     */
    public String getString(final String key) {
        // Resolves through the action input's resource access handler, not through ACommonBundle
        // as the action names do.
        return getActionInput().getResourceAccessHandler().getString(key);
    }

    /**
     * Reads the license key from the license controller
     * 
     * @return the license key, may be <code>null</code>
     */
    public String getLicenseKey() {
        return getActionInput().getIClientContainer().getLicenseController().getLicenseKey();
    }

    /**
     * Checks if there is only one selection
     * 
     * @return true if one element is selected
     */
    public boolean isSingleSelection() {
        if (getSelectedNodes() == null) {
            return false;
        }
        else {
            return getSelectedNodes().length == 1;
        }
    }

    /**
     * Checks if has a selection
     * 
     * @return <code>true</code> if it has a selection
     */
    public boolean hasSelection() {
        return getSelectedNodes() != null && getSelectedNodes().length > 0;
    }

    /** Returns the first selected node of the selection
     * 
     * @return the selected node
     */
    public INodeId getSelectedNode() {
        // Precondition: hasSelection() is true; a null array throws NullPointerException and an
        // empty one ArrayIndexOutOfBoundsException.
        return m_selectedNodes[0];
    }

    /**
     * Get the id of a instance {@inheritDoc}
     */
    @Override
    public String getDebugId() {
        return "xml action";
    }

    /**
     * Get a ProxyObject for a given {@link AServerProxyType} from the server context of the first selected node.<br>
     * Use {@link ANodeActionHelper#hasSelection()} to test for a selection.
     * 
     * @param proxyType the type of the proxy
     * @return the proxy Object or <code>null</code> if there is no selection
     */
    public IServerProxy getServerProxy(final AServerProxyType proxyType) {
        if (hasSelection()) {
            return getServerContext().getProxy(proxyType);
        }
        else {
            return null;
        }
    }

    /** Get the server context of the selected nodes
     * 
     * @return the server context or <code>null</code>
     */
    public IServerContext getServerContext() {
        // Only the first selected node's context is used; the other selected nodes are not
        // consulted.
        if (hasSelection()) {
            return getSelectedNode().getServerContext();
        }
        return null;
    }
}
