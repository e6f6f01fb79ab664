/*
 * Walks a graph so that an AMTPOFragmentConnector joins the fragments made for each node.
 * connectionFragments takes a connection's target as the processing node and its source as the
 * start node, merges the connection's fragments from the group fragment helper and calls the
 * connector unless that pair was seen before. processNextGraphNodes then first walks to the roots
 * above unvisited relevant predecessors and then to unvisited successors, recursing.
 * checkUnvisitedNodes handles non-connection nodes the walk missed, and the one-argument
 * connectionFragments connects fragments stored under the null key. The visited map, node to start
 * nodes it was connected from, is shared by all of these calls.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer;

import com.quadetro.aris.server.bl.logic.mtexecution.ATransformationContext;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.exception.AMTException;
import com.quadetro.aris.server.bl.logic.mtexecution.exception.AMTTransformerException;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.algorithms.AMTPOFragmentConnector;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.helper.AMTGroupFragmentHelper;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMethodHelper;
import com.quadetro.aris.server.bl.logic.mtexecution.util.resulthandling.AMTResultLogger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public class AMTFragmentConnector extends AMTFragmentAdapter
{
    public AMTFragmentConnector(AMTGroupFragmentHelper pFragmentHelper, boolean pIsUMLGraph, AMTResultLogger pLogger, String pModelAPIName,
            ATransformationContext pTransformContext)
    {
        super(pFragmentHelper, pIsUMLGraph, pLogger, pModelAPIName, pTransformContext);
    }

    public void connectionFragments(IGraphNode pCurrentConnectionNode, AMTPOFragmentConnector pFragmentConnect,
            HashMap<IGraphNode, ArrayList<IGraphNode>> pVisitedNodesMap,
            HashMap<IGraphNode, ArrayList<IGraphNode>> pElementsListMap) throws AMTTransformerException
    {
        IGraphNode startObjNode = null;
        IGraphNode processingNode = null;
        ArrayList<IGraph> orgNewNodes = null;
        
        // node type 2 is a connection node
        if (pCurrentConnectionNode.getNodeType() == 2)
        {
            // The connection is marked visited before any recursion, so processNextGraphNodes
            // never re-enters it from its target.
            pVisitedNodesMap.put(pCurrentConnectionNode, new ArrayList<IGraphNode>());
            // get the fragments of the connection from the fragment helper
            processingNode = pCurrentConnectionNode.getAllSuccessorNodes().get(0);
            startObjNode = pCurrentConnectionNode.getAllPredecessorNodes().get(0);
            ArrayList<IGraph> newNodes = null;
            Collection<ArrayList<IGraph>> nodeCol;
            // All fragment lists of the connection are merged in collection order, so
            // {[g1],[g2,g3]} becomes [g1,g2,g3]; with no lists newNodes stays null and null is
            // passed on.
            nodeCol = this.mFragmentHelper.getFragmentsForNode(pCurrentConnectionNode);
            if (nodeCol != null)
            {
                for (ArrayList<IGraph> nodeList : nodeCol)
                {
                    if(newNodes == null)
                    {
                        newNodes  = new ArrayList<IGraph>(nodeList);
                    }
                    else
                    {
                        newNodes.addAll(nodeList);
                    }
                }
            }
            orgNewNodes = newNodes;
        }
        else
        {
            // A non-connection node is processed without a start node or fragments.
            processingNode = pCurrentConnectionNode;
            startObjNode = null;
        }

        // Check if an element connecting
        if (!isVisited(pVisitedNodesMap, processingNode, startObjNode))
        {
            pFragmentConnect.connectingFragments(processingNode, startObjNode, orgNewNodes, pElementsListMap);
        }
        processNextGraphNodes(processingNode, pVisitedNodesMap, pFragmentConnect, pElementsListMap);
    }
    
    /**
     * This method checks unvisited nodes that are no connection nodes.
     */
    public void checkUnvisitedNodes(ArrayList<IGraphNode> pAllNodes, AMTPOFragmentConnector pFragmentConnect,
            HashMap<IGraphNode, ArrayList<IGraphNode>> pVisitedElementsMap,
            HashMap<IGraphNode, ArrayList<IGraphNode>> pElementsListMap)
    {        
        for (IGraphNode obj : pAllNodes)
        {
            // Only objects never reached by the main walk are handled here; connection nodes are
            // skipped.
            if (!pVisitedElementsMap.containsKey(obj) && obj.getNodeType() != 2)
            {
                // For each incoming connection whose source was visited, the object is connected
                // from that source with the connection's merged fragments.
                for (IGraphNode node : getAllVisitedPredecessors(obj, pVisitedElementsMap))
                {
                    ArrayList<IGraph> newNodes = null;
                    Collection<ArrayList<IGraph>> nodeCol = this.mFragmentHelper.getFragmentsForNode(node);
                    if (nodeCol != null)
                    {
                        for (ArrayList<IGraph> nodeList : nodeCol)
                        {
                            if(newNodes == null)
                            {
                                newNodes  = new ArrayList<IGraph>(nodeList);
                            }
                            else
                            {
                                newNodes.addAll(nodeList);
                            }
                        }
                    }
                    pFragmentConnect.connectingFragments(obj, node.getAllPredecessorNodes().get(0), newNodes, pElementsListMap);
                }
                
                // For each outgoing connection whose target was visited, the target is connected
                // from this object with that connection's fragments.
                for (IGraphNode node : getAllVisitedSuccessors(obj, pVisitedElementsMap))
                {
                    ArrayList<IGraph> newNodes = null;
                    Collection<ArrayList<IGraph>> nodeCol = this.mFragmentHelper.getFragmentsForNode(node);
                    if (nodeCol != null)
                    {
                        for (ArrayList<IGraph> nodeList : nodeCol)
                        {
                            if(newNodes == null)
                            {
                                newNodes  = new ArrayList<IGraph>(nodeList);
                            }
                            else
                            {
                                newNodes.addAll(nodeList);
                            }
                        }
                    }
                    pFragmentConnect.connectingFragments(node.getAllSuccessorNodes().get(0), obj, newNodes, pElementsListMap);
                }
                
                // An object with no edges at all is still handed to the connector, with no start
                // node and no fragments.
                if(obj.getAllSuccessorNodes().isEmpty() && obj.getAllPredecessorNodes().isEmpty())
                {
                    pFragmentConnect.connectingFragments(obj, null, null, pElementsListMap);
                }
                
                // Marking the object visited here lets later objects in pAllNodes treat it as a
                // visited neighbour.
                pVisitedElementsMap.put(obj, new ArrayList<IGraphNode>());
            }
        }
    }

    public void connectionFragments(AMTPOFragmentConnector pFragmentConnect)
    {
        // Fragments stored under the null key have no node; each list gets its own connector call
        // with no nodes and no element map.
        Collection<ArrayList<IGraph>> startNodes = this.mFragmentHelper.getFragmentsForNode(null);
        if (startNodes != null)
        {
            for (ArrayList<IGraph> nodeList : startNodes)
            {
                pFragmentConnect.connectingFragments(null, null, nodeList, null);
            }
        }
    }
    
    private void processNextGraphNodes(IGraphNode pProcessingNode, HashMap<IGraphNode, ArrayList<IGraphNode>> pVisitedNodesMap,
            AMTPOFragmentConnector pFragmentConnect, HashMap<IGraphNode, ArrayList<IGraphNode>> pElementsListMap) throws AMTTransformerException
    {
        // Predecessors come first: each unvisited relevant predecessor is traced back to its
        // roots, which are walked before this node's successors.
        ArrayList<IGraphNode> unvisitedPredecessor = getUnvisitedPredecessors(pProcessingNode, pVisitedNodesMap);
        
        if (!unvisitedPredecessor.isEmpty())
        {
            for (IGraphNode preNode : unvisitedPredecessor)
            {
                // getFirstNode marks nodes in a copy of the map, so its climb does not mark
                // anything visited for the real walk.
                for (IGraphNode neededConnectionNode : getFirstNode(preNode, new HashMap<IGraphNode, ArrayList<IGraphNode>>(pVisitedNodesMap)))
                {
                    connectionFragments(neededConnectionNode, pFragmentConnect, pVisitedNodesMap, pElementsListMap);
                }
            }
        }
        
        // Successors already in the map are skipped, which ends the recursion on cycles.
        for (IGraphNode node : pProcessingNode.getAllSuccessorNodes())
        {
            if (!pVisitedNodesMap.containsKey(node))
            {
                connectionFragments(node, pFragmentConnect, pVisitedNodesMap, pElementsListMap);
            }
        }
    }
    
    private ArrayList<IGraphNode> getUnvisitedPredecessors(IGraphNode pNode, HashMap<IGraphNode, ArrayList<IGraphNode>> pVisitedNodesMap)
    {
        ArrayList<IGraphNode> unvisitedPredecessor = new ArrayList<IGraphNode>();
        ArrayList<IGraphNode> relevantPredecessors = this.getAllStructurallyRelevantPredecessors(pNode);
        for (IGraphNode graphNode : relevantPredecessors)
        {
            if(!pVisitedNodesMap.containsKey(graphNode))
            {
                unvisitedPredecessor.add(graphNode);
            }
        }
        return unvisitedPredecessor;
    }
    
    private ArrayList<IGraphNode> getFirstNode(IGraphNode pInpuNode, HashMap<IGraphNode, ArrayList<IGraphNode>> pVisitedNodesMap) throws AMTTransformerException
    {
        // Climbs relevant predecessors and returns the nodes that have none. Example: for
        // A→c1→B→c2→C, getFirstNode(c2) marks B, then c1, and returns [A]. When every predecessor
        // is already visited, or an object fails the relevance check outside a UML graph, that
        // branch adds nothing, so the result can be empty.
        ArrayList<IGraphNode> relevantPredecessors = this.getAllStructurallyRelevantPredecessors(pInpuNode);
        ArrayList<IGraphNode> firstNode = new ArrayList<IGraphNode>();
        
        if (!relevantPredecessors.isEmpty())
        {
            for (IGraphNode node : relevantPredecessors)
            {
                if (pVisitedNodesMap.containsKey(node))
                {
                    //1.Step we have visited the node
                }
                else
                {
                    pVisitedNodesMap.put(node, new ArrayList<IGraphNode>());
                    try
                    {
                        if (mIsUMLGraph || node.getNodeType() == 2 || 
                                AMethodHelper.isStructurallyRelevantObject(this.mTransformContext.getEntireMethod(), mModelAPIName, node))
                        {
                            ArrayList<IGraphNode> foundNodes = getFirstNode(node, pVisitedNodesMap);
                            if(!foundNodes.isEmpty())
                            {
                                firstNode.addAll(foundNodes);
                            }
                        }
                    }
                    catch (AMTException ex)
                    {
                        // A failed relevance check is rethrown as AMTTransformerException,
                        // stopping the walk instead of skipping the node.
                        throw new AMTTransformerException(ex);
                    }
                }
            }
        }
        else
        {
            firstNode.add(pInpuNode);
        }
        
        return firstNode;
    }
    
    private ArrayList<IGraphNode> getAllVisitedPredecessors(IGraphNode pNode, HashMap<IGraphNode, ArrayList<IGraphNode>> pVisitedNodesMap)
    {
        ArrayList<IGraphNode> visitedNode = new ArrayList<IGraphNode>();
        
        for (IGraphNode node : pNode.getAllPredecessorNodes())
        {
            // The predecessors of an object are expected to be connections; each counts when its
            // own first predecessor, the source object, was visited.
            if (pVisitedNodesMap.containsKey(node.getAllPredecessorNodes().get(0)))
            {
                visitedNode.add(node);
            }
        }
        
        return visitedNode;
    }
    
    private ArrayList<IGraphNode> getAllVisitedSuccessors(IGraphNode pNode, HashMap<IGraphNode, ArrayList<IGraphNode>> pVisitedNodesMap)
    {
        ArrayList<IGraphNode> visitedNode = new ArrayList<IGraphNode>();
        
        for (IGraphNode node : pNode.getAllSuccessorNodes())
        {
            // Outgoing connections count when their first successor, the target object, was
            // visited.
            if (pVisitedNodesMap.containsKey(node.getAllSuccessorNodes().get(0)))
            {
                visitedNode.add(node);
            }
        }
        
        return visitedNode;
    }
    
    private boolean isVisited(HashMap<IGraphNode, ArrayList<IGraphNode>> pVisited, IGraphNode pFrom, IGraphNode pTo)
    {
        // Records pTo under pFrom and reports whether it was already there. Example: (X,S) first
        // gives false and stores [S], (X,S) again gives true, and (X,T) appends T and gives false.
        // With a null pFrom the first call stores an empty list, so pTo is only recorded from the
        // second call on.
        ArrayList<IGraphNode> allTo = pVisited.get(pFrom);

        if (allTo == null)
        {
            allTo = new ArrayList<IGraphNode>();
            if (pFrom != null)
                allTo.add(pTo);
        }
        else if (allTo.contains(pTo))
        {
            return true;
        }
        else
        {
            allTo.add(pTo);
        }

        pVisited.put(pFrom, allTo);
        return false;
    }
}
