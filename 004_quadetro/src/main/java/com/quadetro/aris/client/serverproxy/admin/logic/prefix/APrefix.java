package com.quadetro.aris.client.serverproxy.admin.logic.prefix;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.IPrefix;
import com.quadetro.aris.client.serverproxy.admin.common.IPrefixAccessHandler;

/**
 * eigentliches Handle auf ein Prefix
 */
public class APrefix extends APrefixInfo implements IPrefix {
	private INodeId m_nodeId;

	private IPrefixAccessHandler m_handler;

	/**
	 * The node id gives both the identity and the database context.
	 */
	public APrefix(String name, boolean isDefault, INodeId aNodeId, IPrefixAccessHandler handler) {
		super(name, isDefault);
		m_handler = handler;
		m_nodeId = aNodeId;
	}// Konstruktor

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.serverproxy.admin.common.IPrefix#getDbContext()
	 */
	public IDatabaseContext getDbContext() {
		// DB Kontext ist im INodeId enthalten
		return this.m_nodeId.getDatabaseContext();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.serverproxy.admin.common.IPrefix#getId()
	 */
	public INodeId getId() {
		return m_nodeId;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.serverproxy.admin.common.IPrefix#setName(java.lang.String)
	 */
	public void setName(String name) throws AAdminException {
		// This object's name stays as it was. The cache reloads and builds new APrefix objects, so
		// callers must fetch the list again to see the new name.
		m_handler.renamePrefix(this, name);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.serverproxy.admin.common.IPrefix#setDefaultPrefix()
	 */
	public void setDefaultPrefix() throws AAdminException {
		// Same as setName: the new default flag appears only in objects from the reloaded list.
		m_handler.setDefaultPrefix(this);
	}

	/**
	 * eigene equals Methode, um die Basisklasse auf gleichheit zu vergleichen.
	 * 
	 * @param other -
	 *            Nodeid wird verglichen. über die Baseklasse
	 * @return true == gleiche NodeId
	 */
	public boolean equals(Object other) {
		// nur ein anderes prefix dieser klasse kann gleich sein
		if (!(other instanceof APrefix)) {
			return false;
		}
		APrefix otherPrefix = (APrefix) other;
		// nodeids werden als gleich beschrieben
		if (!this.getId().equals(otherPrefix.getId())) {
			return false;
		}
		// Name and default flag play no part in equality, only the node id.
		return true;
	}
}
