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

/**
 * A search drag drop handler.
 */
public class ASearchDragDropHandler implements IDragDropHandler, IDragSourceHandler
{
	private AResultTablePanel m_resultTablePanel;
	/**
	 * Filled by isDragEnabled and read by getSourceContext, so the nodes handed out are the ones
	 * checked when the drag began.
	 */
	private INodeId[] m_resultNodes;
	
	/**
	* creates a new search drag drop handler.
	*/
	public ASearchDragDropHandler (AResultTablePanel resultTablePanel)
	{
		m_resultTablePanel = resultTablePanel;
	}
	
	/** 
	 * get the drag drop brokers compatible for the search drag drop handler.
	 */
	public IDragDropBroker[] getDragDropBrokers ()
	{
		// No brokers are offered.
		return new IDragDropBroker[]{};
	}
	
	/** 
	 * get the drag source handler.
	 */
	public IDragSourceHandler getDragSourceHandler ()
	{
		return this;
	}
	
	/** 
	 * get the drop target handler.
	 */
	public IDropTargetHandler getDropTargetHandler ()
	{
		// Null because search results can only be dragged out, never dropped onto.
		return null;
	}
	
	/** 
	 * drop complete.
	 */
	public void dropComplete (ITransferSourceContext context, boolean dropInternal)
	{
	}
	
	/** 
	 * get the source context.
	 */
	public ITransferSourceContext getSourceContext (ADragDropOptions options)
	{
		// Without a preceding isDragEnabled call the nodes are still null and no context is
		// offered. 74 is the value getComponentId returns.
		return m_resultNodes != null ? new ATransferSourceContext (74, m_resultNodes, null) : null;
	}
	
	/** 
	 * is drag enabled?
	 */
	public boolean isDragEnabled (ADragDropOptions options)
	{
		m_resultNodes = m_resultTablePanel.createResultNodes ();
		// A null or empty result means there is nothing to drag.
		return m_resultNodes != null && m_resultNodes.length > 0;
	}
	
	/** 
	 * start drag.
	 */
	public void startDrag (ITransferSourceContext context, ADragDropOptions options)
	{
	}
	
	/**
	 * resets the results table panel and the result nodes
	 */
	public void resetResultTablePanel() {
		// Drops the references to the panel and the cached nodes, so getSourceContext returns null
		// afterwards.
		m_resultTablePanel = null;
		m_resultNodes = null;
	}
}
