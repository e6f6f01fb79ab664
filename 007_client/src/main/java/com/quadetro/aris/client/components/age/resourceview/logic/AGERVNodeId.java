/*
 * Identifies a node in the resource view tree by pairing a fixed node handler with an optional
 * wrapped INodeId that can be replaced later. The INodeId methods delegate to the wrapped id. When
 * there is none, they fall back to the null object, database and server placeholders of
 * ANodeIdFactory and to kind AGE_RESOURCEVIEW. Node type and name are read only if the wrapped id
 * implements the matching interface. AGERVNodeProviderHandler reads the handler back through
 * getNodeHandler to build a node's children.
 */
package com.quadetro.aris.client.components.age.resourceview.logic;

import com.quadetro.aris.client.components.age.resourceview.logic.nodehandler.AGERVBasicNodeHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeName;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.IHasShortcutId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;

public class AGERVNodeId implements INodeId, IHasNodeType, IHasNodeName, IHasShortcutId {

	/**
	 * The handler is final, so an id always stays tied to the handler it was built with.
	 */
	protected final AGERVBasicNodeHandler m_myNodeHandler;

	/**
	 * The wrapped id may stay null, and every accessor below checks for that before delegating.
	 */
	private INodeId m_nodeId = null;

	public AGERVNodeId(AGERVBasicNodeHandler nodeHandlerI) {
		m_myNodeHandler = nodeHandlerI;
	}

	public AGERVNodeId(AGERVBasicNodeHandler nodeHandlerI, INodeId nodeIdI) {
		m_myNodeHandler = nodeHandlerI;
		m_nodeId = nodeIdI;
	}

	public INodeId getReferencedNodeId() {
		return m_nodeId;
	}

	@Override
	public IObjectId getObjectId() {
		return (m_nodeId == null ? ANodeIdFactory.NULL_OBJECTID : m_nodeId.getObjectId());
	}

	@Override
	public ANodeKind getKind() {
		return (m_nodeId == null ? ANodeKind.AGE_RESOURCEVIEW : m_nodeId.getKind());
	}

	@Override
	public IDatabaseContext getDatabaseContext() {
		return (m_nodeId == null ? ANodeIdFactory.NULL_DATABASE : m_nodeId.getDatabaseContext());
	}

	@Override
	public IServerContext getServerContext() {
		return (m_nodeId == null ? ANodeIdFactory.NULL_SERVER : m_nodeId.getServerContext());
	}

	public int getNodeType() {
		// A wrapped id that does not implement IHasNodeType yields 0, the same as having no
		// wrapped id.
		if (m_nodeId != null && m_nodeId instanceof IHasNodeType) {
			return ((IHasNodeType) m_nodeId).getNodeType();
		}
		return 0;
	}

	public String getNodeName() {
		if (m_nodeId != null && m_nodeId instanceof IHasNodeName) {
			return ((IHasNodeName) m_nodeId).getNodeName();
		}
		// The same rule applies to names: with no wrapped id, or one without IHasNodeName, the
		// result is "???".
		return "???"; //$NON-NLS-1$
	}

	public AGERVBasicNodeHandler getNodeHandler() {
		return m_myNodeHandler;
	}

	public INodeId getNodeId() {
		return m_nodeId;
	}

	/**
	 * Replacing the wrapped id changes the results of all the getters at once, including the kind,
	 * contexts and shortcut id.
	 */
	public void setNodeId(INodeId value) {
		this.m_nodeId = value;
	}

	/**
	 * The shortcut id is the same wrapped id returned by getNodeId and getReferencedNodeId.
	 */
	public INodeId getShortcutId() {
		return m_nodeId;
	}
}
