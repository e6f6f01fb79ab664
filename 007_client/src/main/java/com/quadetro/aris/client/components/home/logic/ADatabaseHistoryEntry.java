/*
 * Represents one database in the home database history. An entry is built either from a server
 * name, database name and version read back from the registry, or from a live node id. toString
 * writes the hex-quoted, '|'-separated record that AHistoryManager.loadDatabaseHistory splits back
 * into those three fields. getNodeName adds the version to the database name, and equals matches
 * on server and database contexts, checking versions only when both sides are database entries.
 */
package com.quadetro.aris.client.components.home.logic;

import com.quadetro.aris.client.components.home.common.AHomeComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeName;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;

public class ADatabaseHistoryEntry extends AHistoryEntry implements INodeId,
		IHasNodeName {

	public ADatabaseHistoryEntry(AHomeComponent component, String serverName,
			String databaseName, int version) {

		super(component);

		m_databaseName = databaseName;
		m_version = version;
		// Setting the node name here keeps the inherited getNodeName from falling back to the
		// resource bundle text.
		m_nodeName = m_databaseName;

		// The database context is left unset here; AHistoryEntry.getDatabaseContext later resolves
		// it by database name once the server is connected.
		m_serverContext = m_component.getContainer().getServerAccessController()
				.getServerContext(serverName);
		INodeId nodeId = ANodeIdFactory.createNodeId(ANodeKind.DATABASE,
				m_serverContext);
		m_objectId = nodeId.getObjectId();

	}

	public ADatabaseHistoryEntry(AHomeComponent component, INodeId nodeId) {

		super(component, nodeId);
		// Runs after the base constructor has taken the version from the node id, so only identity
		// and name fields are filled here.
		init(nodeId);

	}

	private void init(INodeId nodeId) {

		m_objectId = nodeId.getObjectId();
		m_serverContext = nodeId.getServerContext();

		m_databaseContext = nodeId.getDatabaseContext();
		// Without a database context the database and node names stay null, and the inherited
		// getNodeName shows the localized default text.
		if (m_databaseContext == null)
			return;

		m_databaseName = m_databaseContext.getDatabaseName();
		m_nodeName = m_databaseName;

	}

	public ANodeKind getKind() {

		return ANodeKind.DATABASE;

	}

	public String toString() {

		StringBuffer buffer = new StringBuffer();
		buffer.append(AHomeStringHelper.quoteString(getServerName()));
		buffer.append(AHomeStringHelper.FIELDSEPARATOR);
		buffer.append(AHomeStringHelper.quoteString(getDatabaseName()));
		buffer.append(AHomeStringHelper.FIELDSEPARATOR);
		buffer.append(AHomeStringHelper.quoteString(Integer.toString(m_version)));
		return buffer.toString();
	}

	public boolean equals(Object obj) {

		if (obj == null || !(obj instanceof INodeId))
			return false;

		// could be that we compare instances of different classes, then
		// ignore the
		// version
		if (obj instanceof ADatabaseHistoryEntry
				&& m_version != ((ADatabaseHistoryEntry) obj).getVersion())
			return false;

		INodeId nodeId = (INodeId) obj;
		// getDatabaseContext may trigger the lazy lookup, so comparing an entry loaded from the
		// registry can contact the server.
		Object databaseContext = getDatabaseContext();
		return getServerContext().equals(nodeId.getServerContext())
				&& (databaseContext == null ? nodeId.getDatabaseContext() == null
						: databaseContext.equals(nodeId.getDatabaseContext()));

	}

	public String getNodeName() {

		// Version 0 is shown as head, -1 means no specific version, and any other number is
		// appended; for example, "Demo" at version 5 gives "Demo [5]". Registry records without a
		// version field load as 0.
		if (m_version == 0)
			return super.getNodeName() + " [head]";
		else if (m_version == -1)
			return super.getNodeName();
		else
			return super.getNodeName() + " [" + m_version + "]";
	}

	public int getVersion() {

		return m_version;
	}

	@Override
	public int hashCode() {
		return getObjectId().hashCode();
	}

}
