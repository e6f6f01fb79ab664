/*
 * Represents one model in the home model history. An entry is built either from a saved record or
 * from a live node id. The saved record holds seven hex-quoted fields in the order object id,
 * server, database, node type, node name, locale and model type name; toString writes them in the
 * same order the string constructor reads them. Equality uses object id, server context and
 * database name, and hashCode uses the object id.
 */
package com.quadetro.aris.client.components.home.logic;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.components.home.common.AHomeComponent;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeName;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.ALocalObjectId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.common.datatypes.AOIDCreationException;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.utils.text.ATextHelper;

import java.util.Locale;

/**
 * a history entry that represents a model in the model history.
 */
public class AModelHistoryEntry extends AHistoryEntry implements INodeId,
		IHasNodeName, IHasNodeType {

	/**
	 * Numeric node type taken from the node id or from the fourth saved field.
	 */
	private int m_nodeType;

	/**
	 * Read by getModelTypeName; empty when no method could supply a name.
	 */
	private String m_modelTypeName;

	/**
	 * construct the history entry from a textual representation.
	 * 
	 * @param component
	 * @param value
	 * @throws AOIDCreationException
	 * @throws AServerAccessException
	 */
	public AModelHistoryEntry(AHomeComponent component, String value)
			throws AOIDCreationException, AServerAccessException {

		super(component);

		// An empty record leaves every field unset, so the entry has no server context.
		// AHistoryManager's server check then calls getServerName on it.
		if (!value.equals("")) {
			String[] fields = ATextHelper.splitByChar(value,
					AHomeStringHelper.FIELDSEPARATOR);
			// The first field holds the OID text, which is turned into a local object id.
			m_objectId = new ALocalObjectId(AClientRuntime.theInstance()
					.getOIDFactory().createOID(
							AHomeStringHelper.unQuoteString(fields[0])));

			String serverName = AHomeStringHelper.unQuoteString(fields[1]);

			m_databaseName = AHomeStringHelper.unQuoteString(fields[2]);
			m_nodeType = Integer.parseInt(AHomeStringHelper
					.unQuoteString(fields[3]));

			m_nodeName = AHomeStringHelper.unQuoteString(fields[4]);

			// Only the language part of the locale is restored; the country is set to empty.
			m_locale = new Locale(AHomeStringHelper.unQuoteString(fields[5]),
					"");
			m_modelTypeName = AHomeStringHelper.unQuoteString(fields[6]);
			// The server is looked up by name, and the database context is left for the lazy
			// lookup in the base class.
			m_serverContext = m_component.getContainer()
					.getServerAccessController()
					.getServerContext(serverName);

		}
	}

	/**
	 * construct the history entry from a nodeid.
	 * 
	 * @param component
	 * @param nodeId
	 */
	public AModelHistoryEntry(AHomeComponent component, INodeId nodeId) {

		super(component, nodeId);
		// Runs after the base constructor has stored the version, and fills identity, name, locale
		// and database fields from the node id.
		init(nodeId);

	}

	private void init(INodeId nodeId) {

		m_objectId = nodeId.getObjectId();
		m_nodeType = ANodeIdHelper.getNodeType(nodeId);
		m_nodeName = ANodeIdHelper.getNodeName(nodeId);
		m_serverContext = nodeId.getServerContext();
		m_locale = m_component.getInterfaceLocale();
		m_databaseContext = nodeId.getDatabaseContext();
		// Without a database context the database and model type names stay unset.
		if (m_databaseContext == null)
			return;
		m_databaseName = m_databaseContext.getDatabaseName();
		IMethod method = null;
		// A method, and so a model type name, is asked for only when the context is a database
		// access handler with a filter; in every other case the name is "".
		if (m_databaseContext instanceof IDatabaseAccessHandler) {
			if (((IDatabaseAccessHandler) m_databaseContext).getFilter() != null) {
				IArisLoginInfo loginInfo = (IArisLoginInfo) m_databaseContext
						.getLoginInfo();
				method = loginInfo.getCurrentMethod();
			}
		}
		if (method == null)
			m_modelTypeName = "";
		else
			m_modelTypeName = method.getModelTypeName(getNodeType());

	}

	public ANodeKind getKind() {

		return ANodeKind.MODEL;
	}

	public String toString() {

		StringBuffer buffer = new StringBuffer();
		buffer.append(AHomeStringHelper.quoteString(getModelId()));
		buffer.append(AHomeStringHelper.FIELDSEPARATOR);
		buffer.append(AHomeStringHelper.quoteString(getServerName()));
		buffer.append(AHomeStringHelper.FIELDSEPARATOR);
		buffer.append(AHomeStringHelper.quoteString(getDatabaseName()));
		buffer.append(AHomeStringHelper.FIELDSEPARATOR);
		buffer.append(AHomeStringHelper
				.quoteString(String.valueOf(getNodeType())));
		buffer.append(AHomeStringHelper.FIELDSEPARATOR);
		buffer.append(AHomeStringHelper.quoteString(getNodeName()));
		buffer.append(AHomeStringHelper.FIELDSEPARATOR);
		buffer.append(AHomeStringHelper.quoteString(getLocale()));
		buffer.append(AHomeStringHelper.FIELDSEPARATOR);
		buffer.append(AHomeStringHelper.quoteString(getModelTypeName()));
		return buffer.toString();
	}

	private String getModelId() {
		return m_objectId.toString();
	}

	public int getNodeType() {
		return m_nodeType;
	}

	public String getModelTypeName() {
		return m_modelTypeName;
	}

	/**
	 * A node without a database context matches only if it is a model history entry, whose stored
	 * database name is used; otherwise the name comparison sees null and fails.
	 */
	public boolean equals(Object obj) {

		if (obj == null || !(obj instanceof INodeId))
			return false;

		INodeId nodeId = (INodeId) obj;

		// for the models real database is important
		IDatabaseContext theDatabaseContext = nodeId.getDatabaseContext();
		String theDBName = null;
		if (theDatabaseContext != null) {
			theDBName = theDatabaseContext.getDatabaseName();
		} else {

			if (nodeId instanceof AModelHistoryEntry)
				theDBName = ((AModelHistoryEntry) nodeId).getDatabaseName();
		}

		return getObjectId().equals(nodeId.getObjectId())
				&& getServerContext().equals(nodeId.getServerContext())
				&& getDatabaseName().equals(theDBName);

	}

	/**
	 * the name of the current database context, if there is one, otherwise the
	 * stored database name.
	 */
	public String getDatabaseName() {

		// A live context takes precedence, so a renamed database shows its current name, not the
		// one loaded from the registry.
		return m_databaseContext == null ? super.getDatabaseName()
				: m_databaseContext.getDatabaseName();
	}

	@Override
	public int hashCode() {
		// Uses the object id, which equals also compares, so equal entries get the same hash.
		return getObjectId().hashCode();
	}

}
