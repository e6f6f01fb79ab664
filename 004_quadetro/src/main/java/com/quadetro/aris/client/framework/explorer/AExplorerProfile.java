/*
 * Holds one explorer configuration (profile type, root node kind, leaf and allowed node kinds, and
 * allowed operations per action type) plus the handlers registered for it. It uses this data both
 * to build tree and table components and to answer permission checks per node. The registration
 * methods fill the handler lists and the provider map; getExplorerTreeComponent or
 * getExplorerTableComponent then hands their contents to a freshly built component, mostly as
 * array snapshots, so handlers registered later do not reach a component already built. Each built
 * document gets this object as its IProfileHandler. createMutable yields a separate copy whose
 * sets and operations can then be narrowed.
 */
package com.quadetro.aris.client.framework.explorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.AExplorerTableComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.AExplorerTreeComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IDeleteControllerICustomHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IToolBarController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerDocument;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IConfigurationBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IProfileHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableDefHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.interactions.IInteraction;
import com.quadetro.aris.client.basecomponents.baseexplorer.utilities.AExplorerNodeHelper;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Repräsentiert das Verhalten eines Servers.
 */
public final class AExplorerProfile implements IMutableExplorerProfile, IProfileHandler 
{
	private final AExplorerProfileType m_profileType; 
	private final ANodeKind m_rootNodeKind;
	
	/**
	 * Not final because setLeafNodeKinds replaces the whole set; canExpand treats every kind
	 * listed here as not expandable.
	 */
	private HashSet         m_leafNodeKinds;
	/**
	 * An empty set means no filtering in getAllowedNodes; disallowNodeKinds removes entries from
	 * this set in place.
	 */
	private HashSet         m_allowedNodeKinds;
	/**
	 * Maps an action type to the operation naming the node kinds that may take that action; a
	 * missing key leaves that action unrestricted in canDelete and canEdit.
	 */
	private HashMap         m_allowedOperations;
	
	/**
	 * Keyed by the handler's concrete class, so at most one node provider per class is kept.
	 */
	private final HashMap               m_providerMap           = new HashMap();
	private final ArrayList             m_treeToolBars          = new ArrayList();
	private final ArrayList             m_tableToolBars         = new ArrayList();
	private final ArrayList             m_tableDefHandlers      = new ArrayList();
	private final ArrayList             m_deleteHandlers        = new ArrayList();
	private final ArrayList             m_configurationBarHandlers = new ArrayList();

	/**
	 * Each collection is copied, and a null collection becomes empty, so a null allowedNodeKinds
	 * means no node filter and a null allowedOperations means no operation limits.
	 */
	public AExplorerProfile(AExplorerProfileType profileType, ANodeKind rootNodeKind, Collection leafNodeKinds, Collection allowedNodeKinds, Collection allowedOperations) 
	{
		m_profileType           = profileType;
		m_rootNodeKind          = rootNodeKind;
		m_leafNodeKinds         = createSet(leafNodeKinds);
		m_allowedNodeKinds      = createSet(allowedNodeKinds);
		m_allowedOperations     = createMap(allowedOperations);
	}
	
	private static HashSet createSet(Collection set)
	{
		return set!=null   ?    new HashSet(set) : new HashSet();
	}

	/**
	 * Every element must be an AExplorerOperationType, else ClassCastException. Of two operations
	 * with the same action type, the later one wins. Each profile keeps its own copies.
	 */
	private static HashMap createMap(Collection list)
	{
		HashMap map = new HashMap();
		if (list==null)
			return map;
		for(Iterator it= list.iterator(); it.hasNext();)
		{
			AExplorerOperationType type = (AExplorerOperationType)it.next();
			map.put(type.getActionType(),new AExplorerOperationType(type.getActionType(), (ANodeKind[])type.getNodeKinds().toArray(new ANodeKind[0])));
		}
		return map;
	}
	
	public AExplorerProfileType getProfileType()
	{
		return m_profileType;
	}
	
	public ANodeKind getRootNodeKind() 
	{
		return m_rootNodeKind;
	}
	
	public Collection getLeafNodeKinds() 
	{
		return m_leafNodeKinds;
	}
	    
	/**
	 * Stores a copy of the argument; unlike the constructor there is no null branch here, so null
	 * makes the HashSet constructor throw NullPointerException.
	 */
	public void setLeafNodeKinds(Collection leafs)
	{
		m_leafNodeKinds = new HashSet(leafs);
	}

	public Collection getAllowedNodeKinds() 
	{
		return m_allowedNodeKinds;
	}
	
	/**
	 * Changes this profile's own set; kinds that are not present are ignored.
	 */
	public void disallowNodeKinds( Collection nodeKinds)
	{
		m_allowedNodeKinds.removeAll(nodeKinds);
	}
	
	public Collection getAllowedOperations() 
	{
		// Returns the map's live values view rather than a copy; createMutable depends on
		// createMap to copy these operations.
		return m_allowedOperations.values();
	}
	
	/**
	 * Only narrows operations already present; an action type without an entry stays unrestricted.
	 * The stored operation's node-kind collection is changed in place; a copy made by createMutable
	 * holds operations of its own.
	 */
	public void disallowOperations( AExplorerOperationType[] operations)
	{
		for(int i=0; i < operations.length; i++)
		{
			AExplorerOperationType ope = (AExplorerOperationType)m_allowedOperations.get(operations[i].getActionType());
			if (ope !=null)
			{
				ope.getNodeKinds().removeAll(operations[i].getNodeKinds());
			}
		}
	}
	
	public void registerHandlers(INodeProviderHandler[] handler)
	{
		for (int i=0; i < handler.length; i++)
		{
			// The first handler of a class wins, and a later one of the same class is dropped
			// rather than replacing it; a null element throws NullPointerException at getClass().
			if (!m_providerMap.containsKey(handler[i].getClass()))
				m_providerMap.put(handler[i].getClass(),handler[i]);		
		}
	}
	
	/**
	 * Null and equal duplicates are ignored, and insertion order is kept, which sets the array
	 * order handed to the table container; the other registerHandler overloads follow the same
	 * pattern for their own lists.
	 */
	public void registerHandler(ITableDefHandler handler)
	{
		if (handler != null)
		{
			if (!m_tableDefHandlers.contains(handler))
				m_tableDefHandlers.add(handler);
		}
	}
	
	public void registerHandler(IToolBarHandler handler)
	{
		if (handler != null)
		{
			if (!m_treeToolBars.contains(handler))
				m_treeToolBars.add(handler);
		}
	}
	
	public void registerHandler(ITableToolBarHandler handler)
	{
		if (handler != null)
		{
			if (!m_tableToolBars.contains(handler))
				m_tableToolBars.add(handler);
		}
	}
	
	public void registerHandler(IConfigurationBarHandler handler)
	{
		if (handler != null)
		{
			if (!m_configurationBarHandlers.contains(handler))
				m_configurationBarHandlers.add(handler);
		}
	}
	
	public void registerHandler(IDeleteControllerICustomHandler handler)
	{
		if (handler != null)
		{
			if (!m_deleteHandlers.contains(handler))
				m_deleteHandlers.add(handler);
		}
	}
	
	public AExplorerTreeComponent getExplorerTreeComponent()
	{
		// Nothing is cached: each call builds a new tree and document, so two calls give two
		// components that share this profile and its handler instances.
		AExplorerTreeComponent tree = new AExplorerTreeComponent();
		AExplorerDocument doc = tree.getDocument();
		setProfileHandler(doc);
		registerNodeProviderHandlers(doc);
		registerCustomDeleteHandlers(doc);
		registerToolBar(tree);
		registerConfigurationBar(tree);
		return tree;
	}

	private void setProfileHandler(AExplorerDocument doc)
	{
		doc.setProfileHandler(this);
	}
	
	private void registerNodeProviderHandlers(AExplorerDocument doc)
	{
		doc.getNodeProviderController().registerNodeProviderHandlers( getNodeProviders());
	}

	private void registerCustomDeleteHandlers(AExplorerDocument doc)
	{
		IDeleteControllerICustomHandler[] handler = getCustomDeleteHandlers();
		for (int i=0; i<handler.length;i++)
			doc.getDeleteController().registerCustomHandler(handler[i]);
	}

	
	public INodeProviderHandler[] getNodeProviders()
	{
		// The order follows HashMap iteration, so providers reach the controller in no defined
		// order.
		return (INodeProviderHandler[])m_providerMap.values().toArray(new INodeProviderHandler[m_providerMap.size()]);
	}
	
	public AExplorerTableComponent getExplorerTableComponent()
	{
		// Unlike the tree, the table gets table definition and table toolbar handlers, and no tree
		// toolbar or configuration bar handlers.
		AExplorerTableComponent table = new AExplorerTableComponent(); 					
		AExplorerDocument doc = table.getDocument();
		setProfileHandler(doc);
		registerNodeProviderHandlers(doc);
		registerCustomDeleteHandlers(doc);
		registerTableDefHandlers(table);
		return table;
	}
	
	private void registerTableDefHandlers(AExplorerTableComponent table)
	{
		table.getTableContainer().registerTableDefHandlers(getTableDefHandlers());
		table.getTableContainer().registerTableToolBarHandlers( getTableToolBarHandlers());
	}
	
	private ITableDefHandler[] getTableDefHandlers()
	{
		return (ITableDefHandler[])  m_tableDefHandlers.toArray(  new ITableDefHandler[m_tableDefHandlers.size()]);
	}
	
	private ITableToolBarHandler[] getTableToolBarHandlers()
	{
		return (ITableToolBarHandler[])m_tableToolBars.toArray(new ITableToolBarHandler[m_tableToolBars.size()]);
	}
	
	private IDeleteControllerICustomHandler[] getCustomDeleteHandlers()
	{
		return (IDeleteControllerICustomHandler[])m_deleteHandlers.toArray(new IDeleteControllerICustomHandler[m_deleteHandlers.size()]);
	}
	
	private void registerToolBar(AExplorerTreeComponent tree)
	{
		IToolBarController contr = tree.getFrame().getToolBarController();
		// register all Handler!
		for (Iterator iter = m_treeToolBars.iterator(); iter.hasNext();)
		{
			IToolBarHandler element = (IToolBarHandler) iter.next();
			// Tree toolbar handlers are passed one at a time, in the order they were registered.
			contr.registerToolBarHandler(element);
		}
	}
	
	private void registerConfigurationBar( AExplorerTreeComponent tree)
	{
		IToolBarController contr = tree.getFrame().getToolBarController();
		// Passes the list itself rather than an array snapshot, so the controller receives this
		// profile's live collection.
		contr.registerConfigurationBarHandlers(m_configurationBarHandlers);		
	}
	
	public IMutableExplorerProfile createMutable()
	{
		// createSet and createMap copy the collections from the getters, so narrowing the result
		// leaves this profile unchanged; registered handlers are not carried over, and the copy
		// starts with an empty provider map and empty handler lists.
		return new AExplorerProfile( getProfileType(), getRootNodeKind(), getLeafNodeKinds(), getAllowedNodeKinds(), getAllowedOperations()); 
	}

	public boolean canDelete(AExplorerNode node) 
	{
		// Example: with DELETE limited to kinds {A}, a node of kind A gives true and a node of
		// kind B gives false; with no DELETE entry every node passes, and once disallowOperations
		// has removed every kind, no node passes.
		AExplorerOperationType opty = (AExplorerOperationType)m_allowedOperations.get(AExplorerActionType.DELETE);
		if (opty!=null)
			return opty.getNodeKinds().contains(AExplorerNodeHelper.getNodeId(node).getKind());
		return true;
	}

	public boolean canEdit(AExplorerNode node) 
	{
		// Same rule as canDelete, applied to the CHANGE action.
		AExplorerOperationType opty = (AExplorerOperationType)m_allowedOperations.get(AExplorerActionType.CHANGE);
		if (opty!=null)
			return opty.getNodeKinds().contains(AExplorerNodeHelper.getNodeId(node).getKind());
		return true;
	}
	
	public boolean canExpand(IIdentifier id) 
	{
		// Ids that are not an INodeId map to ANodeKind.UNKNOWN, so they count as expandable unless
		// UNKNOWN is listed as a leaf kind.
		return !m_leafNodeKinds.contains(getKind(id));
	}

	private static ANodeKind getKind(IIdentifier id)
	{
		INodeId nid = getNodeId(id);
		return nid != null ? nid.getKind() : ANodeKind.UNKNOWN; 
	}
	
	private static INodeId getNodeId(IIdentifier id)
	{
		return (id instanceof INodeId) ? (INodeId)id : null;
	}
	
	public AExplorerNode[] getAllowedNodes(  AExplorerNode[] nodes)
	{
		ArrayList list = new ArrayList();
		// With no allowed kinds, the input array itself is returned rather than a copy.
		if (m_allowedNodeKinds.isEmpty()) // wenn kein Filter, dann alle :-)
			return nodes;
		for (int i=0; i<nodes.length;i++)
		{
			// Otherwise a new array keeps only the nodes whose kind is allowed, in input order;
			// e.g. allowed kinds {A} and nodes [A1, B1, A2] give [A1, A2].
			if (m_allowedNodeKinds.contains(AExplorerNodeHelper.getNodeId(nodes[i]).getKind()))
				list.add(nodes[i]);
		}
		return (AExplorerNode[])list.toArray(new AExplorerNode[list.size()]);
	}

	public boolean isAllowed(IInteraction iac) 
	{
		// Every interaction is allowed, and the argument is not inspected.
		return true;
	}
	
}
