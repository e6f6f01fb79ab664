package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.algorithms;

import com.quadetro.aris.server.bl.logic.mtexecution.ATransformationContext;
import com.quadetro.aris.server.bl.logic.mtexecution.data.IMatch;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.properties.AMTExecutionResourceBundle;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.AGraphCloner;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.AMTHelper;
import com.quadetro.aris.server.bl.logic.mtexecution.util.resulthandling.AMTResultLogger;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Consolidates the graph fragments produced for each generalized node into one target graph, and
 * keeps lookup tables between fragments, consolidated graphs and nodes. One instance accumulates
 * this state across all consolidate calls.
 */
public class AMTPOFragmentConsolidator
{
    private ArrayList<IGraph> mListAssignmentsWithoutID;
    private ArrayList<IGraph> mListOfFragments;
    private LinkedHashMap<IGraphNode, ArrayList<IGraph>> mNodeToGenGraphsMap;
    private LinkedHashMap<IGraph, IGraph> mParsedGraphsMap;
    private LinkedHashMap<IGraph, ArrayList<IGraphNode>> mGenGraphToNodesMap;
    private LinkedHashMap<IGraph, ArrayList<IGraph>> mGenGraphToGraphs;
    private ArrayList<String> mVisited4Compose;
    private AMTPOConsolidator mConsolidator;
    // internal helping variables
    private AMTResultLogger mLogger;
    private ATransformationContext mTransformContext;
    
    public AMTPOFragmentConsolidator(AMTResultLogger logger, ATransformationContext transformContext)
    {
        mLogger = logger;
        mTransformContext = transformContext;
        mConsolidator = new AMTPOConsolidator(mLogger, mTransformContext);
        mConsolidator.setCloneNodeID(1);
        // init variables for tracking
        mListOfFragments = new ArrayList<IGraph>(0);
        mParsedGraphsMap = new LinkedHashMap<IGraph, IGraph>(0);
        mNodeToGenGraphsMap = new LinkedHashMap<IGraphNode, ArrayList<IGraph>>(0);
        // maps a consolidated graph to the graph fragments it was built from
        mGenGraphToGraphs = new LinkedHashMap<IGraph, ArrayList<IGraph>>(0);
        // maps a consolidated graph to the nodes referencing it
        mGenGraphToNodesMap = new LinkedHashMap<IGraph, ArrayList<IGraphNode>>(0);
        mVisited4Compose = new ArrayList<String>(0);
        // all assigned graphs without an identificator
        mListAssignmentsWithoutID = new ArrayList<IGraph>(0);
    }
    
    /**
     * The getters hand out the live internal collections, so changes made by callers affect later
     * consolidation.
     */
    public ArrayList<IGraph> getListAssignmentsWithoutID()
    {
        return mListAssignmentsWithoutID;
    }
    
    public ArrayList<IGraph> getListOfFragments()
    {
        return mListOfFragments;
    }
    
    /**
     * The maps are LinkedHashMap instances, so iteration follows insertion order even though the
     * return type is HashMap.
     */
    public HashMap<IGraphNode, ArrayList<IGraph>> getNodeToGenGraphsMap()
    {
        return mNodeToGenGraphsMap;
    }
    
    public Collection<IGraph> getCollectionGraphsWithID()
    {
        return mConsolidator.getCollectionGraphsWithID();
    }
    
    public HashMap<IGraph, IGraph> getParsedGraphsMap()
    {
        return mParsedGraphsMap;
    }
    
    /**
     * Returns the input list unchanged as soon as any non-empty fragment has a match rooted at
     * genNode. Fragments without match information are still checked for being empty.
     */
    private ArrayList<IGraph> checkGraphsForConsolidation(IGraphNode genNode, ArrayList<IGraph> graphFragmentsOfGenNode)
    {
        ArrayList<IGraph> emptyGraphs = new ArrayList<IGraph>(0);
        for (IGraph graphFragment : graphFragmentsOfGenNode)
        {
            IMatch match = (IMatch) graphFragment.getProperty("MATCH_INFORMATION");
            if (match != null)
            {
                // a non-empty fragment whose source root node is the parsed node keeps the whole list
                if (match.getSourceRootNode() != null && match.getSourceRootNode().equals(genNode) && !(graphFragment.getMainRootNode().getSymbolApiName().equals("EMPTY_GRAPH_NODE")))
                    return graphFragmentsOfGenNode;
            }
            if (graphFragment.getMainRootNode().getSymbolApiName().equals("EMPTY_GRAPH_NODE"))
                emptyGraphs.add(graphFragment);
        }
        // result is the list of empty graph fragments, or the input list if there are none
        return emptyGraphs.isEmpty() ? graphFragmentsOfGenNode : emptyGraphs;
    }
    
    /**
     * Only old entries with a non-empty referencing list are moved. An entry with an empty list
     * stays under the old key.
     */
    private void updateGenGraphToGraphs(ArrayList<IGraph> graphFragmentsOfGenNode, IGraph newGenGraph)
    {
        // rebuild referencing from genGraph2Graphs so that it points to the new genGraph
        for (IGraph genGraph : graphFragmentsOfGenNode)
        {
            ArrayList<IGraph> mReferencedInGraphs = mGenGraphToGraphs.get(genGraph);
            if (mReferencedInGraphs != null && !mReferencedInGraphs.isEmpty())
            {
                for (IGraph referencedGraphs : mReferencedInGraphs)
                {
                    // remove the replaced genGraph from the referencing list and add the new one
                    ArrayList<IGraph> tmpRefList = mGenGraphToGraphs.get(referencedGraphs);
                    if (tmpRefList != null)
                    {
                        tmpRefList.remove(genGraph);
                        if (!tmpRefList.contains(newGenGraph))
                            tmpRefList.add(newGenGraph);
                    }
                }
                // move the genGraph2Graph entry to the new genGraph
                mGenGraphToGraphs.remove(genGraph);
                mGenGraphToGraphs.put(newGenGraph, mReferencedInGraphs);
            }
        }
    }
    
    /**
     * The first mapping wins, so a fragment already in mParsedGraphsMap keeps its earlier
     * consolidated graph. A new entry copies the whole input list, including fragments that were
     * already parsed.
     */
    private void mapGraphFragmentForGenGraph(ArrayList<IGraph> graphFragmentsOfGenNode)
    {
        boolean genGraphAlreadyExists = true;
        ArrayList<IGraph> rearrangedGraphFragments = mGenGraphToGraphs.get(mConsolidator.getTargetGraph());
        if (rearrangedGraphFragments == null)
        {
            genGraphAlreadyExists = false;
            rearrangedGraphFragments = new ArrayList<IGraph>(graphFragmentsOfGenNode);
            mGenGraphToGraphs.put(mConsolidator.getTargetGraph(), rearrangedGraphFragments);
        }
                
        for (IGraph graph4Parsing : graphFragmentsOfGenNode)
        {
            if (mParsedGraphsMap.containsKey(graph4Parsing))
                continue;
            mParsedGraphsMap.put(graph4Parsing, mConsolidator.getTargetGraph());
            // just build a complete referencing list
            if (genGraphAlreadyExists && !rearrangedGraphFragments.contains(graph4Parsing))
                rearrangedGraphFragments.add(graph4Parsing);
        }
    }
    
	/**
	 * Entry point for consolidation of the graph fragments of a generalized graph node.
	 * @param graphFragmentsOfGenNode Main input list of fragments for consolidation
	 * @param genNode the node the graph fragments belong to
	 */
    public void consolidate(ArrayList<IGraph> graphFragmentsOfGenNode, IGraphNode genNode)
    {
    	// The key uses ArrayList.hashCode, which depends on the list contents, so the same node
    	// with the same fragments in the same order is consolidated only once. With a null node no
    	// key is recorded.
    	if (genNode != null && graphFragmentsOfGenNode != null)
        {
    		String key = String.valueOf(genNode.hashCode()) + ":" + String.valueOf(graphFragmentsOfGenNode.hashCode());
            if (mVisited4Compose.contains(key))
                return;
            mVisited4Compose.add(key);
        }
        // A null list only logs a warning. A null node is reported with empty node info.
        if (graphFragmentsOfGenNode == null)
        {
            mLogger.logWarning(
                    ATextHelper.FormatString(AMTExecutionResourceBundle.getBundle(mTransformContext.getGUILocale()).getString(
                            "SUBCOMPONENT_TRANSFORMER_NO_GRAPH_FRAGMENTS_FOR_NODE.ERR"),
                            "\n" + (genNode == null ? "" : mLogger.getGraphNodeInfo(genNode))));
            return;
        }
        // cleanup
        mConsolidator.init();
        HashMap<String, Object> collectedProperties = new HashMap<String, Object>(0);
        HashMap<String, Object> collectedAttributes = new HashMap<String, Object>(0);
        ArrayList<IGraph> graphsUnableForConsolidation = new ArrayList<IGraph>(0);
        
        // Fragments are processed in sorted order, so "first fragment" below means first after
        // sorting.
        ArrayList<IGraph> sortedGraphFragments = AMTHelper.sortGraphs(graphFragmentsOfGenNode);
        
        // already parsed fragments that cannot be consolidated are collected, empty graphs are skipped if there are more fragments
        for (IGraph exactGraph : sortedGraphFragments)
        {
            // A fragment that cannot be consolidated here already has a result in
            // mParsedGraphsMap. That result is reused below when no target graph is built.
            if(mParsedGraphsMap.containsKey(exactGraph) && !canBeConsolidated(exactGraph, genNode))
            {
                graphsUnableForConsolidation.add(exactGraph);
                continue;
            }
            // The test uses the size of the original list. A lone empty fragment is parsed, but
            // with two empty fragments both are skipped and no target graph results.
            if (graphFragmentsOfGenNode.size() > 1 && exactGraph.getMainRootNode().getSymbolApiName().equals("EMPTY_GRAPH_NODE"))
                continue;
            // Every fragment reaching this point must carry MATCH_INFORMATION, because the cast
            // result is dereferenced directly.
            mLogger.getDataMining().addConsolidatedPatterns(genNode, ((IMatch)exactGraph.getProperty("MATCH_INFORMATION")).getRule());
            if(mConsolidator.parseGraph(exactGraph))
            {
                // merge node attributes and properties which will be transferred to consolidated graphs
                AGraphCloner.copyAttributes(exactGraph.getAttributeMap(), collectedAttributes);
                AGraphCloner.copyAttributes(exactGraph.getPropertiesMap(), collectedProperties);
            }
        }
        // here we have a consolidated graph with collected properties and attributes
        if (mConsolidator.getTargetGraph() != null)
        {
            // collect assigned graphs without an identificator
            addAssignmentWithoutID(mConsolidator.getTargetGraph(), null);
            // re-fill consolidated attributes and properties
            mConsolidator.getTargetGraph().setAttributeMap(collectedAttributes);
            mConsolidator.getTargetGraph().setPropertiesMap(collectedProperties);
            processAttributes(mConsolidator.getTargetGraph());
            // add consolidated graph fragment for node to the global map/table
            addGraphFragmentForNode(genNode, mConsolidator.getTargetGraph());
            // add graph fragment to list for evaluation for new nodes
            mListOfFragments.add(mConsolidator.getTargetGraph());
            
            // map every not yet parsed fragment to the consolidated graph
            for (IGraph parsed : sortedGraphFragments)
            {
                if(mParsedGraphsMap.containsKey(parsed))
                   continue;
                mParsedGraphsMap.put(parsed, mConsolidator.getTargetGraph());
            }
            return;
        }
        // no consolidated graph result, reuse the result of a previous consolidation step
        else if (!graphsUnableForConsolidation.isEmpty())
        {
            // take the graph result from the previous consolidation step and add it to the table
            IGraph tmpGraph = mParsedGraphsMap.get(graphsUnableForConsolidation.get(0));
            if(tmpGraph != null)
                addGraphFragmentForNode(genNode, tmpGraph);
            return;
        }
        // the first fragment is an empty graph, map it directly
        else if (!sortedGraphFragments.isEmpty() && sortedGraphFragments.get(0).getMainRootNode().getSymbolApiName().equals("EMPTY_GRAPH_NODE"))
        {
            addGraphFragmentForNode(genNode, sortedGraphFragments.get(0));
            return;
        }
    }
    
    /**
     * Creates the node's list on first use. The same graph may be appended more than once.
     */
    private void addGraphFragmentForNode(IGraphNode genNode, IGraph referencedGraph)
    {
        ArrayList<IGraph> tmpGraphList = mNodeToGenGraphsMap.get(genNode);
        if (tmpGraphList == null)
        {
            tmpGraphList = new ArrayList<IGraph>();
            mNodeToGenGraphsMap.put(genNode, tmpGraphList);
        }
        tmpGraphList.add(referencedGraph);
    }
    
    /**
     * Each node's list loses the first occurrence of the old graph and gets the result appended at
     * the end, so the order changes. Entries are stored under the result before the old key is
     * removed.
     */
    private void updateGraphFragmentForNodes(ArrayList<IGraph> referencedGraphFragments, IGraph referencedGraphResult)
    {
        // rebuild node dependencies from genNodes to genGraphs
        for (IGraph genGraph : referencedGraphFragments)
        {
            ArrayList<IGraphNode> mNodesContainsGenGraph = mGenGraphToNodesMap.get(genGraph);
            if (mNodesContainsGenGraph != null)
            {
                for (IGraphNode node : mNodesContainsGenGraph)
                {
                    ArrayList<IGraph> refList = mNodeToGenGraphsMap.get(node);
                    if (refList != null)
                    {
                        refList.remove(genGraph);
                        refList.add(referencedGraphResult);
                    }
                }
                // move entry to the new genGraph
                mGenGraphToNodesMap.put(referencedGraphResult, mNodesContainsGenGraph);
                mGenGraphToNodesMap.remove(genGraph);
            }
            // remap the graphs referenced by the old genGraph
            ArrayList<IGraph> mReferencedInGraphs = mGenGraphToGraphs.get(genGraph);
            if (mReferencedInGraphs != null)
            {
                for (IGraph referencedGraphs : mReferencedInGraphs)
                    mParsedGraphsMap.put(referencedGraphs, referencedGraphResult);
                // move entry to the new genGraph
                mGenGraphToGraphs.put(referencedGraphResult, mReferencedInGraphs);
                mGenGraphToGraphs.remove(genGraph);
            }
        }
    }
    
    /**
     * True only when match information is present, the match is rooted at the given node (any node
     * if it is null), and no COMP_USED_FOR_CONSOLIDATION property is set.
     */
    private boolean canBeConsolidated(IGraph exactGraph, IGraphNode genNodeOfReference)
    {
        boolean mCan = false;
        IMatch match = (IMatch) exactGraph.getProperty("MATCH_INFORMATION");
        if (match != null)
        {
            mCan = true;
            // the graph can only be consolidated for the node its match was rooted at
            if (genNodeOfReference != null && !(genNodeOfReference.equals(match.getSourceRootNode())))
                mCan = false;
        }
        if (exactGraph.getProperty("COMP_USED_FOR_CONSOLIDATION") != null)
            mCan = false;
        return mCan;
    }  
    
    // function to process duplicates
    private void processAttributes(IGraph witchGraph)
    {
        ArrayList<IGraphNode> nodes4Attributes = witchGraph.getAllGraphNodes();
        for (IGraphNode node : getNodesWithoutOID(nodes4Attributes))
        {
            IGraphNode nodeToErase = getNodeByIdentificator(node, nodes4Attributes);
            if (nodeToErase != null)
                AMTHelper.copyAttributes(nodeToErase, node);
        }
    }
    
    /**
     * Returns the first other node with an equal non-empty identificator value. The other nodes'
     * values are dereferenced unchecked, so they must not be null once skipNode has a value.
     */
    private IGraphNode getNodeByIdentificator(IGraphNode skipNode, ArrayList<IGraphNode> listOfNodes)
    {
        if (listOfNodes == null)
            return null;
        for (IGraphNode node : listOfNodes)
        {
            if (skipNode.equals(node))
                continue;
            // find another node with the same identificator
            String f0 = skipNode.getIdentificator().getValue();
            String f1 = node.getIdentificator().getValue();
            if (f0 != null && !"".equals(f0))
            {
                if (f1.equals(f0))
                    return node;
            }
        }
        return null;
    }
    
    /**
     * Selects nodes with a non-empty identificator value and no MC_CORRESPONDENCE property.
     */
    private ArrayList<IGraphNode> getNodesWithoutOID(ArrayList<IGraphNode> listOfNodes)
    {
        if (listOfNodes == null)
            return null;
        ArrayList<IGraphNode> nodes = new ArrayList<IGraphNode>();
        for (IGraphNode node : listOfNodes)
        {
        	String f0 = node.getIdentificator().getValue(); 
        	if (f0 != null && !"".equals(f0) && !node.getPropertiesMap().containsKey("MC_CORRESPONDENCE"))
        		nodes.add(node);
        }
        return nodes;     
    }
        
    /**
     * Walks assigned graphs depth-first, and the shared visited list stops cycles. Only graphs
     * whose identificator value is exactly empty are collected, each once. The starting graph
     * itself is never collected.
     */
    private void addAssignmentWithoutID(IGraph targetGraph , ArrayList<IGraph> visited) 
    {
        if(visited == null)
            visited = new ArrayList<IGraph>(1);
        else 
        {
            if (visited.contains(targetGraph))
                return;
        }   
        visited.add(targetGraph);    
        for (IGraphNode iterateGraph : targetGraph.getAllGraphNodes())
        {
            if(iterateGraph.getAllAssignedGraphs().isEmpty())
                continue;
            for(IGraph iterateGraph2: iterateGraph.getAllAssignedGraphs())
            {
                if("".equals(iterateGraph2.getIdentificator().getValue()) && !mListAssignmentsWithoutID.contains(iterateGraph2))
                    mListAssignmentsWithoutID.add(iterateGraph2);
                addAssignmentWithoutID(iterateGraph2, visited);
            }
        }
    }

}
