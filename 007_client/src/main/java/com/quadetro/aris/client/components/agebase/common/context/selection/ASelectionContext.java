package com.quadetro.aris.client.components.agebase.common.context.selection;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.web.VFilterInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.ArrayUtils;

/**
 * Wrapper/adapter or facade class for the selection context.
 * Provides an object-oriented access to different component of the selection context (database, server, selection items). 
 */

public class ASelectionContext {

	private final INodeId[] m_selectedNodes;
	private final IDesigner m_desinger;

	private final IDatabaseContext m_databaseContext;
	private final IServerContext m_serverContext;
	private final IClientContainer m_container;

	/**
	 * Constructs instance with 'desinger' as IDesigner instance (mandatory) and 
	 * 'selectedNodes' -> selected objects as INodeId array (mandatory).
	 * 'container' can be null.
	 * 
	 * @param desinger, mandatory, instance of IDesigner
	 * @param container, optional, service container
	 * @param selectedNodes, mandatory, array field of INodeId objects
	 */
	public ASelectionContext(IDesigner desinger, IClientContainer container, INodeId[] selectedNodes) {
		m_desinger = desinger;
		m_container = container;
		m_selectedNodes = selectedNodes;
		
		// Checked before indexing element 0; both a null and an empty array are rejected.
		if (ArrayUtils.isEmpty(m_selectedNodes)) {
			throw new IllegalArgumentException("There no selected nodes.");
		}

		// Database and server are taken from the first node only; the contexts of the other nodes
		// are never consulted.
		INodeId firstItem = m_selectedNodes[0];
		m_databaseContext = firstItem.getDatabaseContext();
		m_serverContext = firstItem.getServerContext();

		// The server context is required, so getCurrentServerName needs no check. A missing
		// database context only makes the database getters return "".
		if (m_serverContext == null || m_serverContext == ANodeIdFactory.NULL_SERVER) {
			throw new IllegalArgumentException("Server context is null");
		}

	}

	/**
	 * name of the current database
	 * @return database name or empty string 
	 */
	public String getCurrentDatabaseName() {
		if (m_databaseContext == null || m_databaseContext == ANodeIdFactory.NULL_DATABASE) {
			return "";
		}
		return m_databaseContext.getDatabaseName();
	}

	/**
	 * name of the current server
	 * @return server name 
	 */
	public String getCurrentServerName() {
		return m_serverContext.getServerName();
	}

	/**
	 * name of the current user as userLoginName
	 * @return login user name
	 */
	public String getCurrentUser() {
		if (m_databaseContext == null || m_databaseContext == ANodeIdFactory.NULL_DATABASE) {
			return "";
		}
		return m_databaseContext.getLoginInfo().getUserName();
	}

	/**
	 * language (ISO 639-1 code) of the current database
	 * @return language as ISO 639-1 code of current databse
	 */
	public String getCurrentLanguage() {
		return ASelectionContextHelper.getLanguage(m_databaseContext); 
	}

	/**
	 * current filter of the current database
	 * @return filter as string, can be empty string
	 */
	public String getCurrentFilter() {
		if (m_databaseContext == null || m_databaseContext == ANodeIdFactory.NULL_DATABASE) {
			return "";
		}
		
		// The filter can only be read through IDatabaseAccessHandler. Other context kinds, or no
		// active filter, give "".
		if (m_databaseContext instanceof IDatabaseAccessHandler) {
			VFilterInfo filter = ((IDatabaseAccessHandler)m_databaseContext).getFilter();
			if (filter != null) {
				return filter.m_sFilterGUID;
			}
		}
		
		return "";
	}

	/**
	 * selected objects of selection context as wrapper type ASelectedItem
	 * @return list of ASelectedItem or empty list
	 */
	public List<ASelectedItem> getSelectedItems() {
		// Each call builds new wrappers and resolves occurrences again. Items whose macro object
		// could not be resolved are dropped, so the list can be shorter than the selection, or
		// empty.
		List<ASelectedItem> selectedItems = new ArrayList<>();
		for (INodeId item : m_selectedNodes) {
			ASelectedItem selectedItem = new ASelectedItem(m_desinger, item);
			if (selectedItem.getMacroObject() != null) {
				selectedItems.add(selectedItem);
			}
		}
		
		return selectedItems;
	}

}
