package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.consolidation;

import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IBaseElement;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Merges nodes that share identifier, symbol and item, graph by graph, following graphs assigned
 * to nodes. The maps and the visited list persist across calls on one instance.
 */
public abstract class AMTConsolidationComponent {

	protected boolean mConsolidateObjects;
	protected HashMap<String, AMTObjectInfoHelper> mObjectsMap = new HashMap<String, AMTObjectInfoHelper>(0);
	protected HashMap<String, AMTObjectInfoHelper> mCxnsMap = new HashMap<String, AMTObjectInfoHelper>(0);
    protected HashMap<String, AMTObjectInfoHelper> mGraphsMap = new HashMap<String, AMTObjectInfoHelper>(0);
	protected ArrayList<IGraph> mVisitedGraphs = new ArrayList<IGraph>(0);
	
	/**
	 * public method for consolidation 
	 * @param targetGraphs
	 * @param consolidate
	 */
	public void consolidate(ArrayList<IGraph> targetGraphs, boolean consolidate) 
	{
		// With false, graphs are still walked and assignments followed, but nothing is merged.
		mConsolidateObjects = consolidate;
		processTargetGraphs(targetGraphs);
	}
	
	/**
	 * Method for consolidation on a set of graphs 
	 * @param targetGraphs
	 */
	private void processTargetGraphs(ArrayList<IGraph> targetGraphs) 
	{
		for (IGraph g : targetGraphs)	
		{
			// Skipping visited graphs ends recursion when graphs are assigned to each other in a
			// cycle, and keeps a graph from being merged twice.
			if (mVisitedGraphs.contains(g))
            {
                continue;
            }
		    mVisitedGraphs.add(g);
		    addObjectIntoMap(g, mGraphsMap);
			ArrayList<IGraphNode> nodes = g.getAllGraphNodes();
			HashMap<String, ArrayList<IGraphNode>> consolidationMap = fillingMaps(nodes);
			
			// Assigned graphs reached during the scan are merged before the graph that refers to
			// them.
			if (!consolidationMap.isEmpty())
			{
				AMTObjectConsolidation objConsolidation = new AMTObjectConsolidation(g);
				objConsolidation.consolidate(consolidationMap);
			}
		}
	}
		
	//TODO: use the AMTHelper class to separates objects from cxns...
	private HashMap<String, ArrayList<IGraphNode>> fillingMaps(ArrayList<IGraphNode> nodes) 
	{
		HashMap<String, ArrayList<IGraphNode>> consolidationMap = new HashMap<String, ArrayList<IGraphNode>>(0);
		for (IGraphNode n : nodes) 
		{   
		    // Nodes with an empty identifier value are neither merged nor followed into assigned
		    // graphs.
		    if(!"".equals(n.getIdentificator().getValue())) 
		    {
		      // Node types other than 1 and 2 go into neither map.
		      switch(n.getNodeType()) 
	          {
                case 1:
                    addObjectIntoMap(n, mObjectsMap);
                    break;
                case 2:
                    addObjectIntoMap(n, mCxnsMap);
                    break;
	          }
		        
		      // A node carrying MC_DONT_CONSOLIDATE, with any value, is never grouped.
		      if (mConsolidateObjects && n.getProperty("MC_DONT_CONSOLIDATE") == null) 
	          {
	              // Groups keep scan order, so the first node found for a key becomes the node
	              // that is kept.
	              ArrayList<IGraphNode> targets = consolidationMap.get(getKey(n));
	              if (targets == null)
	              {
	                  targets = new ArrayList<IGraphNode>(1);
	                  targets.add(n);
	                  consolidationMap.put(getKey(n), targets);
	              }
	              else
	              {
	                  targets.add(n);
	              }
	          }
		        
		      processAssignments(n);
		    }
		}
		return consolidationMap;
	}
	
	/**
	 * @param node
	 * @return key is the IdentificatorValue of the node + the apiName of the symbol + the apiName of the Item
	 */
	private String getKey(IGraphNode node) {
	    
        // Value and symbol are each prefixed with their length: value "A1", symbol "S" and item "I" give "2:A11:SI".
        String value = String.valueOf(node.getIdentificator().getValue());
        String symbol = String.valueOf(node.getSymbolApiName());
        return value.length() + ":" + value + symbol.length() + ":" + symbol + node.getItemApiName();
    }

    /**
	 * Collecting the attributes and properties of the element is currently disabled, so this does nothing.
	 * @param inElement - the passed graph node or graph
	 * @param map - the HashMap that stores a collection of objects that obeys the same rules.
	 */
	private void addObjectIntoMap(IBaseElement inElement, HashMap<String, AMTObjectInfoHelper> map)
	{
	}
	
	/**
	 * Provide this method to execute consolidation actions that are specific on derived classes  
	 * @param inBaseElement - the passed graph node or graph
     * @param obj - the modified AMTObjectInfoHelper
	 */
	protected abstract void doSpecialActions(IBaseElement inBaseElement, AMTObjectInfoHelper obj);
	
	/**
	 * Process the assignments that we have for this node
	 * @param node
	 */
	private void processAssignments (IGraphNode node) 
	{
		// Recurses into assigned graphs; the visited list prevents revisits.
		if (node.getAllAssignedGraphs().isEmpty())
		{
		    return;
		}
		processTargetGraphs(node.getAllAssignedGraphs());
	}
	
}
