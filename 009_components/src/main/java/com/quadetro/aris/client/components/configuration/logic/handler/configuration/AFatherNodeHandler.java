package com.quadetro.aris.client.components.configuration.logic.handler.configuration;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableDef;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.configuration.logic.handler.tablecells.ATableCellFactory;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Parent node that creates explorer nodes for its children once and keeps them in a map keyed by
 * child handler.
 */
public abstract class AFatherNodeHandler extends AConfigurationNodeHandler
{
	// the key is a table node handler that is known as child and value is the associated explorer node
	private	HashMap<AConfigurationNodeHandler, AExplorerNode> m_mapNodes;

	// abstract methods
	protected abstract AConfigurationNodeHandler[] getChildNodes(INodeId parentNodeId); // returns the child node handlers
	public abstract ITableDef[] getTableDefs();
	protected abstract ArrayList getTableHeaderIDs();
	
	// helper class for explorer support including a table layout
	public AFatherNodeHandler(INodeId parentNodeId, IActionInput actionInput)
	{
		super(parentNodeId, actionInput);
		m_mapNodes = new HashMap<AConfigurationNodeHandler, AExplorerNode>();
	}

	/**
	 * Children are cleared first, because the map is needed to reach them.
	 */
	public void clearNodeCacheRecursiv()
	{
		Set keySet = m_mapNodes.keySet();
		Iterator iter = keySet.iterator();
		AConfigurationNodeHandler nodeHandler = null;
		
		while (iter.hasNext())
		{
			nodeHandler = (AConfigurationNodeHandler) iter.next();
			if (nodeHandler instanceof AFatherNodeHandler)
			{
				((AFatherNodeHandler)nodeHandler).clearNodeCacheRecursiv();
			}
		}
		clearNodeCache();
	}	

	public void clearNodeCache()
	{
		m_mapNodes.clear();
	}	

	public boolean canEdit()
	{
		return false;
	}

	public boolean canDelete()
	{
		return false;
	}
	
	public boolean delete()
	{
		return false;
	}
	
	protected AExplorerNode[] getExplorerNodes()
	{
		Collection values = m_mapNodes.values();
		// The copy is sorted, so the map's own order does not matter.
		AExplorerNode[] nodes = new AExplorerNode[values.size()];
		values.toArray(nodes);
		sortExplorerNodes(nodes);
		return nodes;
	}
	
	/**
	 * <p>
	 * Creates the explorer nodes for the children on first access and stores the pairs of the
	 * associated node handler and AExplorerNode within m_mapNodes.
	 * </p><p>
	 * Returns the cached explorer nodes, sorted by their first table cell.
	 * </p>
	 */
    public AExplorerNode[] getChildren(INodeId parentNodeId)       
	{
		// Filled only when empty; a parent without children calls getChildNodes again on every
		// call, and a different parentNodeId is ignored once filled.
		if(0 == m_mapNodes.size())
		{
			createExplorerNodes(parentNodeId);
		}

		return getExplorerNodes();
	}

    public AExplorerNode[] createExplorerNodes(INodeId parentNodeId)
	{
		// get the child configuration node handlers
    	final AConfigurationNodeHandler[] nodeHandlers = getChildNodes(parentNodeId);
		
		// Returns only the new nodes; all of them are also added to the cache.
		final AExplorerNode[] nodes = new AExplorerNode[nodeHandlers.length];
		for(int i = 0; i < nodeHandlers.length; i++)
		{
			nodes[i] = createAndCacheExplorerNode(nodeHandlers[i]);
		}
		sortExplorerNodes(nodes);
        return nodes;
	}

    /**
     * Creates the explorer node and adds it to the cache.
     * @param nodeHandler the handler of the explorer node 
     * @return the created explorer node 
     */
    public AExplorerNode createAndCacheExplorerNode(
    		final AConfigurationNodeHandler nodeHandler)
	{
		final AExplorerNode exNode = createExplorerNode(nodeHandler);
				
		// store the relation child to explorer node
		addExplorerNodeToCache(nodeHandler, exNode);		
					
		return exNode;
	}
	
	/**
	 * Creates an explorer node from a table node handler. 
	 * @param nodeHandler the table node handler to add  
	 * @return the explorer node 
	 */
	public static AExplorerNode createExplorerNode(
			final AConfigurationNodeHandler nodeHandler)
	{
		// create explorer node and register table node handler
		final AExplorerNode exNode = new AExplorerNode();
		exNode.registerHandler(nodeHandler);
					
		return exNode;
	}
   
	/**
	 * Stores the pairs of the associated ITableNodeHandler and AExplorerNode.
	 */
	protected void addExplorerNodeToCache(final AConfigurationNodeHandler nodeHandler, final AExplorerNode exNode)
	{
		// Keyed by the handler's equals and hashCode; adding an equal handler again replaces its
		// explorer node.
		m_mapNodes.put(nodeHandler, exNode);
	}

	/**
	 * Removes a explorer node from the cache.
	 */
	protected void removeExplorerNode(final AConfigurationNodeHandler nodeHandler)
	{
		m_mapNodes.remove(nodeHandler);
	}
		
	public String getTooltipText()
	{
		return getNodeName();
	}

	/**
	 * @return the TableCells for displaying as the name cell.
	 */
	protected ArrayList getTableCells()
	{
		// The name cell is never editable, matching canEdit returning false.
		return ATableCellFactory.createDefaultTableCells(getNodeName(), /*canEdit*/false, getIcon(false), getTextComparator());
	}
	
	protected void sortExplorerNodes(AExplorerNode[] nodes)
	{
		// Sorts in place by cell 0 of each node's table handler.
		Arrays.sort(nodes, new ANodeSorter());
	}
		
	/**
	 * @return true, if this node can have children
	 */
	public boolean hasChildren()
	{
		return true;
	}


    /**
     * Internal static helper class to compare (sort) ITableNodeHandlers.
     * 
     *
     */
	private static class ANodeSorter implements Comparator
    {
	    /***
         * Default constructor
         */
        public ANodeSorter()
	    {
	        super();
        }
	    /**
         * helper method to compare the objects
         */
		public int compare(Object o1, Object o2)
		{
			final AExplorerNode n1 = (AExplorerNode)o1;
			final AExplorerNode n2 = (AExplorerNode)o2;
			// Both nodes need a table node handler with a cell 0, otherwise this throws.
			return n1.getTableNodeHandler().getTableCell(0).compareTo(n2.getTableNodeHandler().getTableCell(0));
		}
    }
}
