/*
 * Drag source for search result tables, with no drop target. Each registered panel is keyed by its
 * table component, so a drag is matched to the panel whose table it starts on. isDragEnabled
 * builds the panel's result nodes and caches them in m_resultNodes, and getSourceContext then
 * wraps that cached array. The two calls must therefore come in that order, and unregistering a
 * panel clears the cache.
 */
package com.quadetro.aris.client.components.search.logic;

import com.quadetro.aris.client.components.search.gui.AResultTablePanel;
import com.quadetro.aris.client.framework.handler.IDragDropHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.IDragDropBroker;
import com.quadetro.aris.client.framework.transfer.IDragSourceHandler;
import com.quadetro.aris.client.framework.transfer.IDropTargetHandler;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.implementation.ATransferSourceContext;

import java.awt.Component;
import java.util.HashMap;
import java.util.Map;

/**
 * handler for drag and drop of objects
 */
public class ASearchDragDropHandler implements IDragDropHandler,
		IDragSourceHandler {

	private Map<Component, AResultTablePanel> m_resultTablePanelMap;
	/**
	 * Nodes from the most recent successful panel lookup in isDragEnabled, read back by
	 * getSourceContext; null until then and after any unregister.
	 */
	private INodeId m_resultNodes[];

	/**
	 * Constructor
	 * 
	 * @param panel
	 */
	public ASearchDragDropHandler(final AResultTablePanel panel) {
		m_resultTablePanelMap = new HashMap<Component, AResultTablePanel>();
		registerResultPanel(panel);
	}

	/**
	 * registers a result panel
	 * 
	 * @param panel
	 */
	public void registerResultPanel(final AResultTablePanel panel) {
		// Keyed by the table component, so registering a panel whose table is already mapped
		// replaces the earlier entry.
		m_resultTablePanelMap.put(panel.getTable(), panel);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.framework.handler.IDragDropHandler#getDragDropBrokers()
	 */
	public IDragDropBroker[] getDragDropBrokers() {
		return new IDragDropBroker[0];
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.framework.handler.IDragDropHandler#getDragSourceHandler()
	 */
	public IDragSourceHandler getDragSourceHandler() {
		return this;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.framework.handler.IDragDropHandler#getDropTargetHandler()
	 */
	public IDropTargetHandler getDropTargetHandler() {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.framework.transfer.IDragSourceHandler#dropComplete(com.quadetro.aris.client.framework.transfer.ITransferSourceContext,
	 *      boolean)
	 */
	public void dropComplete(final ITransferSourceContext context,
			final boolean flag) {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.framework.transfer.IDragSourceHandler#getSourceContext(com.quadetro
	 *      .aris.client.framework.transfer.ADragDropOptions)
	 */
	public ITransferSourceContext getSourceContext(
			final ADragDropOptions dragDropOptions) {
		// Wraps the array cached by the last isDragEnabled call; 74 equals the id returned by
		// ASearchComponent.getComponentId.
		return (m_resultNodes == null) ? null : new ATransferSourceContext(
				74, m_resultNodes, null);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.framework.transfer.IDragSourceHandler#isDragEnabled(com.quadetro
	 *      .aris.client.framework.transfer.ADragDropOptions)
	 */
	public boolean isDragEnabled(final ADragDropOptions dragDropOptions) {
		final AResultTablePanel panel = m_resultTablePanelMap
				.get(dragDropOptions.getComponent());
		// Components not in the map, such as tables of unregistered panels, cannot start a drag,
		// and the cached nodes are left as they were.
		if (panel != null) {
			m_resultNodes = panel.createResultNodes();
			// A null or empty array disables the drag, but the empty array stays cached, so
			// getSourceContext would still wrap it.
			return m_resultNodes != null && m_resultNodes.length > 0;
		} else {
			return false;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.framework.transfer.IDragSourceHandler#startDrag(com.quadetro.aris
	 *      .client.framework.transfer.ITransferSourceContext,
	 *      com.quadetro.aris.client.framework.transfer.ADragDropOptions)
	 */
	public void startDrag(final ITransferSourceContext source,
			final ADragDropOptions options) {

	}

	/**
	 * unregisters the result panel
	 * 
	 * @param panel
	 */
	public void unregisterResultPanel(final AResultTablePanel panel) {
		m_resultTablePanelMap.remove(panel.getTable());
		// Clears the cache whichever panel is removed, so a later getSourceContext returns null
		// until isDragEnabled runs again.
		m_resultNodes = null;
	}
}
