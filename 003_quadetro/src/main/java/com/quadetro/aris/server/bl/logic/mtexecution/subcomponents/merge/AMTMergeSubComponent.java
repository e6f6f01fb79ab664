/*
 * Merges a master result graph with a slave graph, and then keeps merging further master graphs,
 * each paired with its own slave, taken from a work list. The public overloads first have the
 * consolidation helper prepare the master from the fragments. They then run the work-list loop,
 * and after it they call clear(). For each pair, this class sets up the shared state and then
 * hands the object pass and the connection pass to helper objects. Each helper is built with this
 * instance and reads or changes that state, such as visited lists, per-slave merged and not-merged
 * node tables, and identificator-to-GUID records, through the protected accessors. clear() sets
 * most tracking tables to null, so that state lasts only for one public call.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.merge;

import com.quadetro.aris.common.mtexecution.TransformationProperties;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNodeWithItem;
import com.quadetro.aris.server.bl.logic.mtexecution.exception.AMTException;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.IMTSubComponent;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMTDbAccess;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMTTimerManager;
import com.quadetro.aris.server.bl.logic.mtexecution.util.resulthandling.AMTResultLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;

public class AMTMergeSubComponent implements IMTSubComponent
{
	
	/* nodes with merge property   
	 * all nodes from Source Graphs with cMerged Property */
	private ArrayList<IGraphNode> allNodesWithCmergedNodeProperty = new ArrayList<IGraphNode>(0);
	/**
	 * Every graph tagged with C_MERGED_NODE is recorded here, so that removeMergedPropertyFromList
	 * can strip the tag later and then empty this list.
	 */
	private ArrayList<IGraph> allGraphsWithCmergedNodeProperty = new ArrayList<IGraph>(0);
	
	/**
	 * Reset at the start of each run and after each graph pair. Helpers set it through
	 * setIsSomethingMerged, and it decides which AT_MOD_TRANS_RESOLVE_STATE value the master gets.
	 */
	private boolean m_isSomethingMerged = false; 
	
	/**
	 * Filled only from outside this class through getListOfDeprectedIDs. clear() empties this list
	 * but keeps the instance, while it sets the other tables to null.
	 */
	private ArrayList<String> m_ListOfDeprectedIDs;
	
	
	private AMTResultLogger m_Logger;
	private AMTDbAccess m_DbAccess;

	/**
	 * Emptied before the object pass and again before the connection pass, so each pass keeps its
	 * own record of visited master nodes.
	 */
	private LinkedList<IGraphNode> m_NodesVisitedMaster;
	/**
	 * This class never empties it between graph pairs; only clear() does.
	 */
	private LinkedList<IGraphNode> m_NodesVisitedSlave;
	
	// Merged nodes from slave model included in master model
	private Hashtable<IGraph, LinkedList<IGraphNode>> m_NodesMerged;
	
	// Not merged nodes from slave model included in master 
	private Hashtable<IGraph, LinkedList<IGraphNode>> m_NodesMergedNot;
	
	// Merged nodes defined by ArisObject
	private Hashtable<String, String> m_NodesMergedByID;
	
	// All allready merged models defined by identificator
	private Hashtable<String, String> m_AllreadyMergedModels;
	
			
	// Visited graphs
	private LinkedList<IGraph> m_VisitedGraphs;

	// Mark merged Items, default false
	private boolean m_MarkMergedItems;
	private boolean m_MergeAttributes;

	/**
	 * For each slave graph, holds the slave main root before node merging starts; helpers reach it
	 * through getLastFoundSlaveNodeByGraph.
	 */
	private Hashtable<IGraph, IGraphNode> m_lastFoundSlaveNodeByGraph;
	
	/* last node not merged in not merged nodes of slave graphs */
	private IGraphNode m_lastNodeNotMerged;
	
	private TransformationProperties m_transformationProperties;
	
	
	/**
	 * Set to true only by the overload that takes the attribute flags. It decides whether leftover
	 * nodes get merged and whether the resolve-state attribute is written.
	 */
	private boolean m_WithConsolidation;

	// master graphs waiting to be merged
	private ArrayList<IGraph> mGraphStack;
	
	// stack item type should only contains visited master graphs
	private ArrayList<IGraph> mVisistedGraphs;
	
	// a map for mapping stack items
	private HashMap<IGraph, IGraph> mGraphMap;
	
	
	/**
	 * Each helper gets this instance in its constructor and works on the shared state through the
	 * accessors at the end of the class.
	 */
	AMTMergeDebugHelper 		m_DebugHelper;
	AMTMergeConsolidationHelper m_ConsolidationHelper;
	AMTMergeAttributeHelper 	m_AttributeHelper;
	AMTMergeObjectHelper 		m_ObjectHelper;
	AMTMergeConnectionHelper	m_ConnectionHelper;
	/////////////////////////////////////////////////////////////////////////////////////////
	/* THIS IS ONLY FOR DEBUG !!!!!!*/
	/////////////////////////////////////////////////////////////////////////////////////////
	protected static boolean C_LEVEL_DEBUG = false ;
	
	protected final int C_NO_MERGE_STATE = -1;

	/**
	 * Property key that points a master graph to its slave and the slave back to its master.
	 */
	protected final String C_MERGED_NODE = "-777";
	protected final String C_IS_ALLOWED_COPY_OF_GUID = "-778";
	
	/**
	 * Property key for the origin of a graph or node; isNodeFromParser compares its value with
	 * C_CREATED_BY_PARSER.
	 */
	protected final String C_OBJECT_CREATOR = "Object_creator";
	protected final String C_CREATED_BY_TRANSFORMATOR = "transformator";
	protected final String C_CREATED_BY_PARSER = "parser";
	
	/**
	 * Raised when a graph pair starts node merging and lowered when it ends; read through
	 * getOffset.
	 */
	private int m_offset;
	
	
	public AMTMergeSubComponent(AMTResultLogger resultLogger)
	{
		m_offset=0;
		m_Logger = resultLogger;
		m_NodesVisitedMaster = new LinkedList<IGraphNode>();
		m_NodesVisitedSlave = new LinkedList<IGraphNode>();

		m_VisitedGraphs = new LinkedList<IGraph>();
		m_NodesMerged = new Hashtable<IGraph, LinkedList<IGraphNode>>();
		m_NodesMergedNot =new Hashtable<IGraph, LinkedList<IGraphNode>>();
		m_NodesMergedByID = new Hashtable<String, String>();
		m_AllreadyMergedModels = new Hashtable<String, String>();
		m_lastFoundSlaveNodeByGraph = new Hashtable<IGraph, IGraphNode>();
		
		m_ListOfDeprectedIDs = new ArrayList<String>();
		
		//debugging helper
		m_DebugHelper = new AMTMergeDebugHelper(this);
		
		// instantiate helper module
		m_ConsolidationHelper = new AMTMergeConsolidationHelper(this);
		m_ObjectHelper = new AMTMergeObjectHelper(this);
		m_ConnectionHelper = new AMTMergeConnectionHelper(this);
		m_AttributeHelper = new AMTMergeAttributeHelper(this);
		
		// iterative transformation mechanism	
		mGraphStack = new ArrayList<IGraph>();
		mVisistedGraphs = new ArrayList<IGraph>();
		mGraphMap = new HashMap<IGraph, IGraph>();
	}

    
	/**
	 * Puts the fragments into the master, then tags the whole slave graph tree as made by the
	 * parser, and then runs the work-list merge with consolidation on. It does not strip the
	 * C_MERGED_NODE tags or clear data mining, unlike the other overload.
	 */
	public IGraph mergeResult(ArrayList<IGraph> allFragments, IGraph masterGraph, IGraph slaveGraph, boolean mergeAttributes,
		boolean considerRootOwnership, boolean markMergedItems, TransformationProperties transfor, AMTDbAccess dbAccess)
			throws AMTException, AAOMException
	{
		// Consolidate result graph
		m_ConsolidationHelper.consolidateResultGraph(allFragments, masterGraph);
		
		//set C_OBJECT_CREATOR property to parser 
		setPropertyCreatedByParserForAllStuffFromParser(slaveGraph, new ArrayList<IGraph>(0));
		
		m_WithConsolidation = true;
		IGraph resultGraph = mergeResult(masterGraph, slaveGraph, mergeAttributes, considerRootOwnership, markMergedItems, transfor, dbAccess);
		this.clear();
		return resultGraph;
	}
	
	
	/* set for whole subgraph property C_OBJECT_CREATOR with value parser */
	private void setPropertyCreatedByParserForAllStuffFromParser(
			IGraph graph, ArrayList<IGraph> visitedGraphs)
	{
		// The graph is recorded before the recursion goes down, so cycles stop. For example, if A
		// assigns B and B assigns A, A is already in the list when B's nodes are reached, so A is
		// not entered again.
		visitedGraphs.add(graph);
		
		ArrayList<IGraphNode> list = graph.getAllGraphNodes();
		
		graph.setProperty(this.C_OBJECT_CREATOR, this.C_CREATED_BY_PARSER);
		
		for(IGraphNode node : list)
		{
			// Each node is cast to IGraphNodeWithItem, so a node of any other type throws
			// ClassCastException. Besides the tag, each node's ArisObject link is cleared.
			node.setProperty(this.C_OBJECT_CREATOR, this.C_CREATED_BY_PARSER);
			((IGraphNodeWithItem)node).setArisObject(null);
			
			Iterator<IGraph> iterator = node.getAllAssignedGraphs().iterator();
			while(iterator.hasNext())
			{
				IGraph assignGr = iterator.next();
				
				// Null assigned graphs are skipped.
				if(assignGr != null && !visitedGraphs.contains(assignGr))
				{
					setPropertyCreatedByParserForAllStuffFromParser(assignGr, visitedGraphs);
				}
			}
		}
	}


	/**
	 * Runs with consolidation off and with merging attributes, root ownership and marking all
	 * false. After clear(), it also strips the C_MERGED_NODE tags and empties the data mining of
	 * the logger.
	 */
	public IGraph mergeResult(ArrayList<IGraph> allFragments, IGraph masterGraph, IGraph slaveGraph, TransformationProperties transfor, AMTDbAccess dbAccess)
			throws AMTException, AAOMException
	{
		// Consolidate result graph
		m_ConsolidationHelper.consolidateResultGraph(allFragments, masterGraph);
		m_WithConsolidation = false;

			IGraph resultGraph = mergeResult(masterGraph, slaveGraph, false, false, false, transfor, dbAccess);
	
			this.clear();
			
			// behem transformacie sa doplnali atributy, ktore nepatria do
			// vysledneho grafu teraz ich vymazem
			removeMergedPropertyFromList();
			
			m_Logger.getDataMining().clearDataMining();
			
			return resultGraph;
	}


	/**
	 * Adds a master graph to the tail of the work list with its slave partner. The loop reads the
	 * list until it is empty, so entries added while it runs are still processed. If the same
	 * source is added twice, the map keeps the latest destination; the second list entry is
	 * dropped once the first has been processed.
	 */
	public void addAssignment(IGraph sourceGraph, IGraph destGraph)
	{
		mGraphStack.add(sourceGraph);
		mGraphMap.put(sourceGraph, destGraph);
	}
	
	
	protected IGraph mergeResult(IGraph masterGraph, IGraph slaveGraph, boolean mergeAttributes, boolean considerRootOwnership, boolean markMergedItems, TransformationProperties transfor, AMTDbAccess dbAccess)
	throws AMTException, AAOMException
	{
		// start Timer
	    AMTTimerManager timerManager = new AMTTimerManager(this.m_Logger);
	    int timer1 = 0;
	    timer1 = timerManager.start(AMTTimerManager.TIMER_MERGE);
	    
		m_DbAccess = dbAccess;
		m_isSomethingMerged = false;
		
		IGraph resultGraph = null;
		
		m_MarkMergedItems = markMergedItems;		
		m_MergeAttributes = mergeAttributes;
		m_transformationProperties = transfor;
	    
	    IGraph currentGraph = masterGraph;
	    IGraph activeMergeGraphs = slaveGraph;
	    
	    // The given master is added to the tail, so entries queued earlier through addAssignment
	    // are processed before it.
	    mGraphStack.add(currentGraph);
	    mGraphMap.put(currentGraph, activeMergeGraphs);

	    int graphNumber = 0;
	    while(!mGraphStack.isEmpty())
	    {
	    	// The loop always takes the head, and new entries go to the tail, so pairs are
	    	// processed in the order they were queued.
	    	IGraph mg = mGraphStack.get(0);
	    	IGraph sg = mGraphMap.get(mg);
	    	
	    	// An entry whose master was already processed, or which has no slave partner, is only
	    	// removed from the list.
	    	if (!mVisistedGraphs.contains(mg) && sg!=null) // potlacenie opakovaneho vstupu do dvaky mg al. nedefinovanych grafov
	    	{
	    		// resultGraph is the first pair actually merged, not always the masterGraph
	    		// argument. An entry that is skipped leaves graphNumber at 0, so the next merged
	    		// pair becomes the result. If no entry qualifies, resultGraph stays null.
	    		if(graphNumber==0) resultGraph = mergeResult(mg, sg);
	    		else mergeResult(mg, sg);	    	
	    		
	    		mGraphStack.remove(0);
		    	mVisistedGraphs.add(mg);
		    	
		    	graphNumber++;		    		
	    	}
	    	else
	    	{
	    		mGraphStack.remove(0);
	    	}
	    }
		
		// Consolidation before save
		//////////////////////////////////////////////////////////////////
		m_ConsolidationHelper.consolidateResultGraph(resultGraph);   
		
		timerManager.stop(timer1, AMTTimerManager.LEVEL_DEBUG);
		
		return resultGraph;
	}

	
		
	/**
	 * Merges one master/slave pair and always returns the master. It stops early when both graphs
	 * have the same model GUID, or when this master identificator was already merged with this
	 * slave GUID. Otherwise it gives the master the slave's identity, links the two graphs, runs
	 * the object pass and then the connection pass from both main roots, and, with consolidation
	 * on, merges leftover nodes and sets the resolve state.
	 */
	protected IGraph mergeResult(IGraph masterGraph, IGraph slaveGraph)
	throws AMTException, AAOMException
	{
		IGraphNode masterMainRoot, slaveMainRoot;

		if (masterGraph.getModelGUID() != null)
		{
			if (slaveGraph.getModelGUID().toString().equals(masterGraph.getModelGUID().toString()))
			{
				return masterGraph;
			}
		 
		}

		//check if models have already been merged
		if(masterGraph.getIdentificator() != null 
				&& !"".equals(masterGraph.getIdentificator().getValue()))
		{
			// The first pair with a given identificator records identificator → slave GUID. A
			// later pair with the same identificator and the same GUID returns at once. One with a
			// different GUID is merged again, and the recorded GUID stays unchanged.
			if(this.m_AllreadyMergedModels.containsKey(masterGraph.getIdentificator().getValue()))
			{
				//If the slave model is allready merged IGNORE IT
				if(m_AllreadyMergedModels
					.get(masterGraph.getIdentificator().getValue()).equals(slaveGraph.getModelGUID().toString()))//assume that guid is uniquely defined
				{
					return masterGraph;
				}
			}else
			{
				m_AllreadyMergedModels.put(masterGraph.getIdentificator().getValue(), slaveGraph.getModelGUID().toString());
			}
		}
		
		// GUID and OID are copied before the root check, so the master takes them over even when a
		// main root is missing and no node merging happens.
		masterGraph.setModelGUID(slaveGraph.getModelGUID());
		masterGraph.setModelOID(slaveGraph.getModelOID());

		masterMainRoot = masterGraph.getMainRootNode();
		slaveMainRoot = slaveGraph.getMainRootNode();
		
		if (masterMainRoot != null && slaveMainRoot != null)
		{
			//log text for debugging
			{
				m_offset++;
				
				this.m_DebugHelper.log("--- START ----------------------------------------", null);
	    		// The master identificator is shown only when the master has one.
	    		this.m_DebugHelper.log("--- "+masterGraph.getModelName()+"["+(masterGraph.getIdentificator() != null ? masterGraph.getIdentificator().getValue() : "")+"] --- "+slaveGraph.getModelName()
	    			+" ["+slaveGraph.getModelGUID().toString()+"]", null);
	    		this.m_DebugHelper.log("--------------------------------------------------", null);
    		}
			
			// The two cross links let code holding either graph find its partner. The list entries
			// let removeMergedPropertyFromList remove these tags afterwards.
			masterGraph.setProperty(this.C_MERGED_NODE, slaveGraph);
			slaveGraph.setProperty(this.C_MERGED_NODE, masterGraph);
    		
			putGraphWithmergePropertyToList(masterGraph);
			putGraphWithmergePropertyToList(slaveGraph);
			
			m_VisitedGraphs.add(masterGraph);

			m_lastFoundSlaveNodeByGraph.put(slaveGraph, slaveMainRoot);
			
			//start recursive merging 
			mergeNodes(masterGraph, slaveGraph, masterMainRoot, slaveMainRoot);
			// isAllMerged runs only here, so its data-mining entries and merge states are written
			// only when consolidation is on.
			if (m_WithConsolidation)
			{
				// Merge all reminaing nodes
				if (!isAllMerged(masterGraph, slaveGraph))
				{
					m_DebugHelper.log("-----------------------------------------------------------", null);
					m_DebugHelper.log("--- MERGE NOT MERGED OBJECTS ------------------------------", null);
					m_DebugHelper.log("-----------------------------------------------------------", null);
					m_ObjectHelper.mergeNotMergedObjectNodes(masterGraph, slaveGraph);
					m_DebugHelper.log("-----------------------------------------------------------", null);
					m_DebugHelper.log("--- MERGE NOT MERGED CONNECTIONS --------------------------", null);
					m_DebugHelper.log("-----------------------------------------------------------", null);
					m_ConnectionHelper.mergeNotMergedConectionNodes(masterGraph, slaveGraph);
				}
				m_ConsolidationHelper.consolidateMergedObjects(masterGraph);

				// Set MOD_TRANS_RESOLVE_STATE attribute for summary about transformation
				if ((m_MarkMergedItems) && m_isSomethingMerged)
				{
					masterGraph.setAttribute("AT_MOD_TRANS_RESOLVE_STATE", 5689); 
				}
				else
				{					
					masterGraph.setAttribute("AT_MOD_TRANS_RESOLVE_STATE", 5691); 
				}  
			}

			// Reset so that the next pair's attribute choice sees only its own merges.
			m_isSomethingMerged = false;
			
			m_DebugHelper.log("--- END ------------------------------------------", null);
			m_offset--;
		}
		
		return masterGraph;
	}
	
	
	/**
	 * Returns true at once when no merged-node list exists for the slave graph. Otherwise it
	 * rebuilds the not-merged list: each slave node missing from the merged list is added if
	 * isNodeMerged accepts it, and object and connection nodes are also reported to data mining.
	 * For example, with three nodes of which one was merged, and the other two lacking
	 * AT_MOD_TRANSFORM_SRC_OBJ, both get collected and the result is false.
	 */
	private boolean isAllMerged(IGraph masterGraph, IGraph slaveGraph)
	{
		boolean result = true;
		LinkedList<IGraphNode> nodesMerged = null;
		IGraphNode gNode;
		LinkedList<IGraphNode> nodesMergedNot = null;

		if (!m_NodesMerged.containsKey(slaveGraph))
		{
			return true;
		}
		
		nodesMerged = m_NodesMerged.get(slaveGraph);

		if (!m_NodesMergedNot.containsKey(slaveGraph)) // if not contains
		{
			m_NodesMergedNot.put(slaveGraph, new LinkedList<IGraphNode>());				
		}

		// collect the slave nodes that are not merged yet
		nodesMergedNot = m_NodesMergedNot.get(slaveGraph);
		// Cleared so that entries from an earlier call for the same slave graph are not counted
		// again.
		nodesMergedNot.clear();
		
		ArrayList<IGraphNode> allNodes = slaveGraph.getAllGraphNodes();
		int count = allNodes.size();
		int j = 0;

		for (j = 0; j < count; j++) 
		{
			// contains on a LinkedList scans the list each time, so this loop costs about node
			// count × merged count.
			if (!nodesMerged.contains(allNodes.get(j)))
			{
				// all potential candidates to be merged connection
				if (isNodeMerged(allNodes.get(j)))
				{
					nodesMergedNot.add(allNodes.get(j));
				}
				
				// object node
				if (allNodes.get(j).getNodeType() == 1)
				{
					// add NOT merged object to mining
					m_Logger.getDataMining().addNotMergedObject(slaveGraph, allNodes.get(j));
					
					m_DebugHelper.log("--- not merged -> ", allNodes.get(j));

					gNode = allNodes.get(j);
					// Set merge state for not merged object
					m_AttributeHelper.setNodeMergeState(gNode);
				}
				
				// connection node
				if (allNodes.get(j).getNodeType() == 2)
				{
					// add NOT merged connection to mining
					m_Logger.getDataMining().addNotMergedConnection(slaveGraph, allNodes.get(j));
					m_DebugHelper.log("--- not merged -> ", allNodes.get(j));
				}
			}
		}    

		if (nodesMergedNot.size() > 0)
		{
			result = false; 
		}

		return result;
	}

	
	/**
	 * Returns true when the node has no AT_MOD_TRANSFORM_SRC_OBJ attribute, or when marking is on.
	 * With marking on, every unmerged node therefore becomes a candidate.
	 */
	private boolean isNodeMerged(IGraphNode srcNode)
	{
		boolean result = false;
		Object obj = srcNode.getAttribute("AT_MOD_TRANSFORM_SRC_OBJ");

		if (obj == null)
		{
			result = true;
		}
		else if (m_MarkMergedItems)
		{
			result = true;
		}
		
		return result;
	}
	
	
	/**
	 * Objects are merged before connections, and the visited master list is emptied before each
	 * pass.
	 */
	private void mergeNodes(IGraph masterGraph, IGraph slaveGraph, IGraphNode masterMainRoot, IGraphNode slaveMainRoot) throws AMTException, AAOMException 
	{
		//object and connection merging and finding
		m_DebugHelper.log("-----------------------------------------------------------", null);
		m_DebugHelper.log("--- MERGE OBJECTS -----------------------------------------", null);
		m_DebugHelper.log("-----------------------------------------------------------", null);
		
		//object merging and finding
		m_NodesVisitedMaster.clear();
		m_ObjectHelper.mergeObjectNodes(masterGraph, slaveGraph, masterMainRoot, slaveMainRoot);

		m_DebugHelper.log("-----------------------------------------------------------", null);
		m_DebugHelper.log("--- MERGE CONNECTIONS -------------------------------------", null);
		m_DebugHelper.log("-----------------------------------------------------------", null);
		//connection merging and finding
		m_NodesVisitedMaster.clear();
		m_ConnectionHelper.mergeConnectionNodes(masterGraph, slaveGraph, masterMainRoot, slaveMainRoot);
	}


	/**
	 * Returns nothing; it only makes sure that an empty merged-node list exists for the slave
	 * graph, and leaves an existing list as it is.
	 */
	protected void getNodesMergedList(IGraph slaveGraph) 
	{
		if (!m_NodesMerged.containsKey(slaveGraph))
		{
			//If the slaveGraph isn't in list then create a list for merged nodes from this graph
			LinkedList<IGraphNode> mergedNodes = new LinkedList<IGraphNode>();
			m_NodesMerged.put(slaveGraph, mergedNodes);
		}
	}
	
	
	protected boolean isNodeFromParser(IGraphNode node)
	{
		// Returns true only when C_OBJECT_CREATOR is present and equals C_CREATED_BY_PARSER; a
		// missing property gives false. Only the overload with the flags sets this tag.
		if(node.getProperty(this.C_OBJECT_CREATOR) != null)
		{
			if(node.getProperty(this.C_OBJECT_CREATOR).equals(this.C_CREATED_BY_PARSER))
				return true;
			else
				return false;	
		}
		else
		{
			return false;
		}
			
	}	
	
	protected boolean isVisitedNodeMaster(IGraphNode element) 
	{
		return m_NodesVisitedMaster.contains(element);
	}


	protected boolean isVisitedNodeSlave(IGraphNode element) 
	{
		return m_NodesVisitedSlave.contains(element);
	}

	
	public int getSubComponentID() 
	{
		// Fixed identifier reported through IMTSubComponent.
		return 4;
	}

	
	//put node with set cMerged node property to list
	public void putNodeWithmergePropertyToList(IGraphNode node)
	{
		// Duplicates are kept, which does no harm, because removal first checks that the property
		// is still present.
		allNodesWithCmergedNodeProperty.add(node);
	}
	
	public void putGraphWithmergePropertyToList(IGraph graph)
	{
		allGraphsWithCmergedNodeProperty.add(graph);
	}
	
	//remove merged property from nodes and graphs
	private void removeMergedPropertyFromList()
	{
		// Called only by the overload without the flags, so after the other overload the tags stay
		// on the graphs and nodes.
		for(IGraphNode node : allNodesWithCmergedNodeProperty)
		{
			if(node.getProperty(this.C_MERGED_NODE) != null)
				node.getPropertiesMap().remove(this.C_MERGED_NODE);
		}
		allNodesWithCmergedNodeProperty.clear();
		
		for(IGraph graph : allGraphsWithCmergedNodeProperty)
		{
			if(graph.getProperty(this.C_MERGED_NODE) != null)
				graph.getPropertiesMap().remove(this.C_MERGED_NODE);
		}
		allGraphsWithCmergedNodeProperty.clear();
		
	}
	
	/**
	 * Sets every tracking table to null except the deprecated-ID list, which is only emptied, so
	 * the matching accessors return null from then on. The work list, the visited master graphs,
	 * the graph map and the two merge-property lists are left as they are.
	 */
	private void clear()
    {
		if(m_NodesVisitedMaster != null)
		{
	    	m_NodesVisitedMaster.clear();
	    	m_NodesVisitedMaster = null;
    	}
		
    	if(m_NodesVisitedSlave != null)
    	{
	    	m_NodesVisitedSlave.clear();
	    	m_NodesVisitedSlave = null;
    	}
    	
    	if(m_NodesMerged != null)
    	{
	    	m_NodesMerged.clear();
	    	m_NodesMerged = null;
    	}
    	
    	if(m_NodesMergedNot != null)
    	{
	    	m_NodesMergedNot.clear();
	    	m_NodesMergedNot = null;
    	}
    	
    	if(m_NodesMergedByID != null)
    	{
	    	m_NodesMergedByID.clear();
	    	m_NodesMergedByID = null;
    	}
    	
    	if(this.m_AllreadyMergedModels != null)
    	{
	    	m_AllreadyMergedModels.clear();
	    	m_AllreadyMergedModels = null;
    	}
    	
    	if(this.m_VisitedGraphs != null)
    	{
	    	m_VisitedGraphs.clear();
	    	m_VisitedGraphs = null;
    	}
    	
    	if(this.m_lastFoundSlaveNodeByGraph != null)
    	{
	    	m_lastFoundSlaveNodeByGraph.clear();
	    	m_lastFoundSlaveNodeByGraph = null;
    	}
    	
    	if(this.m_ListOfDeprectedIDs != null)
    		this.m_ListOfDeprectedIDs.clear();
    }

	
	/*  ##########################################################################################    */
	/*  ###  ACCESSORY METHODS                                                                 ###    */
	/*  ##########################################################################################    */
	protected AMTResultLogger getLogger() 
	{
		// These accessors give helpers the live instances, so any change a helper makes to a
		// returned collection is seen by this class as well.
		return m_Logger;
	}
	
	protected AMTDbAccess getDbAccess() 
	{
		return m_DbAccess;
	}
	
	protected LinkedList<IGraphNode> getNodesVisitedMaster() 
	{
		return m_NodesVisitedMaster;
	}
	
	protected LinkedList<IGraphNode> getNodesVisitedSlave() 
	{
		return m_NodesVisitedSlave;
	}
	
	protected Hashtable<IGraph, LinkedList<IGraphNode>> getNodesMerged() 
	{
		return m_NodesMerged;
	}
	
	protected Hashtable<IGraph, LinkedList<IGraphNode>> getNodesMergedNot() 
	{
		return m_NodesMergedNot;
	}
	
	protected Hashtable<String, String> getNodesMergedByID()
	{
		return m_NodesMergedByID;
	}
	
	protected LinkedList<IGraph> getVisitedGraphs() 
	{
		return m_VisitedGraphs;
	}
	
	protected boolean isMarkMergedItems() 
	{
		return m_MarkMergedItems;
	}
	
	protected boolean isMergeAttributes() 
	{
		return m_MergeAttributes;
	}
	
	protected Hashtable<IGraph, IGraphNode> getLastFoundSlaveNodeByGraph() 
	{
		return m_lastFoundSlaveNodeByGraph;
	}
	
	protected IGraphNode getLastNodeNotMerged()
	{
		// Kept here only for helpers, which set it through setLastNodeNotMerged; this class never
		// reads it.
		return m_lastNodeNotMerged;
	}
	
	protected void setLastNodeNotMerged(IGraphNode node)
	{
		m_lastNodeNotMerged = node;
	}
	
	protected TransformationProperties getTransformationProperties()
	{
		return m_transformationProperties;
	}
	
	protected boolean isWithConsolidation()
	{
		return m_WithConsolidation;
	}

	protected boolean isSomethingMerged() {
	    return m_isSomethingMerged;
	}

	protected void setIsSomethingMerged(boolean isSomethingMerged) {
	    m_isSomethingMerged = isSomethingMerged;
	}
	
	protected ArrayList<String> getListOfDeprectedIDs()
	{
		return this.m_ListOfDeprectedIDs;
	}
	
	protected int getOffset(){
		// Returns the current pair depth; it is 0 outside mergeResult(master, slave) and 1 inside,
		// unless that method is entered again from within.
		return this.m_offset;
	}
	
	protected AMTMergeDebugHelper getDebugHelper(){
		return this.m_DebugHelper;
	}
	
	protected AMTMergeConsolidationHelper getConsolidationHelper(){
		return this.m_ConsolidationHelper;
	}
	
	protected AMTMergeObjectHelper getObjectHelper(){
		return this.m_ObjectHelper;
	}
	
	protected AMTMergeConnectionHelper getConnectionHelper(){
		return this.m_ConnectionHelper;
	}
	
	protected Hashtable<String, String> getAllreadyMergedModels(){
		return this.m_AllreadyMergedModels;
	}
}
