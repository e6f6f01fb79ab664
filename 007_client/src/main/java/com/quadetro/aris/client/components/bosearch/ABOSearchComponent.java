/*
 * Search client component that also handles client events itself. It records the first selected
 * node of event 5007 as the current sheet, and the database context of the first selected node of
 * event 6411. Both values stay null until the matching event arrives and are read back through
 * getters. Events with a null or empty selection are dropped before their id is checked.
 */
package com.quadetro.aris.client.components.bosearch;

import com.quadetro.aris.client.common.bo.ABOClientComponent;
import com.quadetro.aris.client.components.bosearch.common.properties.ABOSearchBundle;
import com.quadetro.aris.client.components.bosearch.handler.ABOSearchGuiAccessHandler;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.common.ADebug;
import com.quadetro.utils.resource.IResourceBundle;

public class ABOSearchComponent extends ABOClientComponent
	implements IEventHandler {
	
	private INodeId m_currentSheet;
	
	/**
	 * Stays null until an event 6411 with a non-empty selection arrives.
	 */
	private IDatabaseContext m_lastDBContext = null;
	
	public ABOSearchComponent(IClientContainer container) {
		super(container);
		registerHandlers();
	}

	public IDatabaseContext getLastDBContext() {
		return m_lastDBContext;
	}
	
	public int getComponentId() {
		return 35;
	}

	public void processEvent(IClientEvent event) {
		INodeId[] nodes = event.getSelectedNodes();
		if (!isValid(nodes))
			return;
		
		switch (event.getID()) {
		case 5007:
			updateCurrentSheet(nodes[0]);
			break;
		// The missing break is harmless, because falling through into default only returns.
		case 6411:
			updateLastDBContext(nodes[0]);
		default:
			return;
		}
	}

	private void updateLastDBContext(INodeId nodeId) {
		m_lastDBContext = nodeId.getDatabaseContext();
	}
	
	private void updateCurrentSheet(INodeId activeSheet) {
		m_currentSheet = activeSheet;
	}

	private static boolean isValid(INodeId[] nodes) {
		return (nodes != null) && (nodes.length > 0);
	}

	public void focusChanged(IClientComponent oldFocused, IClientComponent newfocused) {
	}
	
	/**
	 * A null sheet is only logged, not thrown, so callers must handle null before any 5007 event.
	 */
	public INodeId getCurrentSheet() {
		if (m_currentSheet == null)
			ADebug.println("Dimensionskombination wurde noch nicht ermittelt!");
		return m_currentSheet;
	}

	private void registerHandlers() {
		registerHandler(new ABOSearchGuiAccessHandler(this));
	}


	public INodeId[] getSystemFilters() {
		return new INodeId[] {};
	}

	public AServerProxyType[] getUsedServerProxys() {
		return new AServerProxyType[] { AServerProxyType.BOSEARCH };
	}
	
	public IResourceBundle getBundle() {
		return ABOSearchBundle.getBundle(m_container.getLocaleController().getInterfaceLocale());
	}

}
