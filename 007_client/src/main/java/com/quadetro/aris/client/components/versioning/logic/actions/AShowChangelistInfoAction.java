/*
 * Shows the entries of one changelist in a dialog, for a selected model revision or changelist
 * node. getState allows exactly one such node. execute reads the changelist number from the first
 * selected node's version context. It asks the versioning proxy for the changelist info and for an
 * iterator over its archived items, wraps that iterator and opens an information dialog with both
 * plus the current method. Server errors turn into an error dialog, and the raw iterator, once
 * obtained, is destroyed after the dialog call returns or fails.
 */
package com.quadetro.aris.client.components.versioning.logic.actions;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.versioning.IVersioningLogger;
import com.quadetro.aris.client.components.versioning.gui.AChangelistInformationDialog;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.serverproxy.versioning.AVersioningException;
import com.quadetro.aris.client.serverproxy.versioning.IVersioningProxy;
import com.quadetro.aris.client.serverproxy.versioning.data.AProxyHelper;
import com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IChangelist;
import com.quadetro.aris.cltech.common.core.versioning.IRevisionEntryIteratorBI;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.util.Iterator;

/**
 * Action to show all version entries for a specific changelist
 * <br>
 *
 */
public class AShowChangelistInfoAction extends AAbstractOperationHandler implements IVersioningLogger {
    
    // ApplicationFrame
    private Frame m_parentFrame;

    public AShowChangelistInfoAction(Frame p_parentFrame, IResourceBundle p_bundle, IClientComponent p_component) {
	super(p_component, p_bundle);
	// Frame used as parent for the information dialog, the error message and the proxy's item
	// retrieval.
	m_parentFrame = p_parentFrame;
    }

    // ACTIVE if exactly one Revision or Changelist selected
    public AGuiActionState getState(IClientEvent p_event) {
	if (super.getState(p_event) == AGuiActionState.ACTIVE) {
	    INodeId[] selectedNodes = p_event.getSelectedNodes();
	    if (selectedNodes.length == 1 && (selectedNodes[0].getKind() == ANodeKind.MODELREVISION || 
		    selectedNodes[0].getKind() == ANodeKind.CHANGELIST)) {
		return AGuiActionState.ACTIVE;
	    }
	}
	return AGuiActionState.INACTIVE;
    }

    /**
     * get Changelist information, get Items iterator and show information
     */
    public void execute() {
	
	// first selected node
	if (m_lastEvent != null && m_lastEvent.getSelectedNodes().length > 0) {
	    // Unlike getState, execute does not recheck the count or kind of the selection; it takes
	    // the first node whatever the selection holds.
	    INodeId nodeID = m_lastEvent.getSelectedNodes()[0];
	    if (nodeID != null) {
		// get proxies
		IVersioningProxy pr = getArchiveProxy(nodeID.getServerContext());
		if (pr != null) {
		    IChangelist changelistInfo = null;
		    IRevisionEntryIteratorBI iterator = null;
		    Iterator it;
		    try {
			// get all Infos
			changelistInfo = pr.getChangelistInfo(nodeID.getDatabaseContext().getVersionContext().getChangelistNumber(), 
				nodeID.getDatabaseContext().getMainDatabaseContext());
			// get Iterator + Proxy
			iterator = pr.getProxyVisualisator(m_bundle, m_component).getArchivedItemsIterator(nodeID.getDatabaseContext().
				getVersionContext().getChangelistNumber(), nodeID.getDatabaseContext().getMainDatabaseContext(), m_parentFrame);
			// wrap as revision item iterator
			it = AProxyHelper.createRevisionItemIterator(iterator);
			// open dialog with changelist info
			if (changelistInfo != null) {
			    // The dialog receives the wrapping iterator, not the raw one. It is built only
			    // when the server returned changelist info, yet the raw iterator is destroyed in
			    // the finally block either way.
			    new AChangelistInformationDialog(m_parentFrame, m_bundle, changelistInfo, getContainer(), it, 
				    getMethod(nodeID), nodeID.getDatabaseContext());
			}
		    } catch (AVersioningException e) {
			// Only AVersioningException is handled here: the user sees the changelist server error
			// text and the exception is logged as severe.
			AMessageDialog.showError(m_parentFrame,
				getString("ID_VERSIONING_ERROR_CHANGELIST_SERVER_ERROR.ERR"),
				getString("ID_VERSIONING_ERROR_CHANGELIST_SERVER_ERROR.DBT"));
			Logger.severe(e, "ServerException");
		    } finally {
			if (iterator != null) {
			    iterator.destroy();
			}
		    }
		}
	    }
	}
    }

    /**
     * returns current Method
     * @param p_nodeID
     * 
     * @return IMethod
     */
    protected IMethod getMethod(INodeId p_nodeID) {
	// Reads the method from the node's login info, which this cast requires to be an
	// IArisLoginInfo.
	return ((IArisLoginInfo) p_nodeID.getDatabaseContext().getLoginInfo()).getCurrentMethod();
    }
}
