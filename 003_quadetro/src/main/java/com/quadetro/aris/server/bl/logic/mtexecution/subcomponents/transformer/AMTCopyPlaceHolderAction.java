/*
 * Copies the matched nodes that sit inside copy placeholders into a transformation rule graph.
 * processCopyPlaceHolders walks a graph, and recursively the assigned and related graphs of its
 * nodes, and calls placeHolderAction for each placeholder whose identificator value passes
 * AMethodHelper.isGUID and whose placeholder map entry is non-empty. placeHolderAction gathers
 * those nodes plus every node reachable from them, clones each one, mirrors the original edges
 * between the clones, adds the clones to the graph and then detaches the node after the
 * placeholder from its successor. The instance keeps mNodesMap and mUsedNodes across all calls, so
 * later placeholders reuse clones and skip nodes that earlier ones already took.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer;

import com.quadetro.aris.server.bl.logic.mtexecution.ATransformationContext;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.AIdentificator;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNodeWithItem;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IPatternGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMethodHelper;
import com.quadetro.aris.server.common.AServerRuntime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AMTCopyPlaceHolderAction
{
    /**
     * Original node to its clone, kept for the life of the instance; placeHolderAction clones a
     * node only when it is absent here and looks up clone endpoints here when copying edges.
     */
    private HashMap<IGraphNode, IGraphNode> mNodesMap;
    /**
     * Nodes already collected by getAllConnectedObjs for any placeholder; such a node is never
     * collected again, even for a later placeholder or graph.
     */
    private ArrayList<IGraphNode> mUsedNodes;
    /**
     * Handed to AGraphCloner.copyAttributes for every clone.
     */
    private ATransformationContext mTransformContext;
    
    public AMTCopyPlaceHolderAction(ATransformationContext pTransformContext)
    {
        mTransformContext = pTransformContext;
        mUsedNodes = new ArrayList<IGraphNode>(0);
        mNodesMap = new HashMap<IGraphNode, IGraphNode>();
    }
    
    /**
     * Executes the copy placeholder action for every copy placeholder of the given graph and
     * recursively for all assigned and related graphs. Each graph is processed only once.
     * 
     * @param pProcessingGraph graph to process
     * @param pGraphNodeToMatchesMap matched nodes per pattern node
     * @param pPlaceHolderMap nodes per placeholder
     * @param pVisitedGraphs graphs already processed, may be null
     */
    public void processCopyPlaceHolders(IGraph pProcessingGraph, HashMap<IGraphNode, ArrayList<IGraphNode>> pGraphNodeToMatchesMap, 
            HashMap<IGraphNode, ArrayList<IGraphNode>> pPlaceHolderMap, ArrayList<IGraph> pVisitedGraphs)
    {
        // A null list starts a new traversal, and the same list is passed into every recursive
        // call, so a graph reachable along several paths, or through a cycle of assigned and
        // related graphs, is processed once.
        if(pVisitedGraphs == null)
        {
            pVisitedGraphs = new ArrayList<IGraph>();
        }
        //Pattern is already processed
        if(pVisitedGraphs.contains(pProcessingGraph))
        {
            return;
        }

        pVisitedGraphs.add(pProcessingGraph);
        
        ArrayList<IGraphNode> allPatternRuleNodes = pProcessingGraph.getAllGraphNodes();
        ArrayList<IGraphNode> matchedObjects = null;

        for (IGraphNode node : allPatternRuleNodes)
        {
            // Every node of a processed graph is cast to IPatternGraphNode, so the graphs handed
            // in must hold only pattern nodes.
            IPatternGraphNode ruleNode = (IPatternGraphNode)node;
            // Check if this is a copy placeHolder
            if (ruleNode.isPlaceholder() && AMethodHelper.isGUID(node.getIdentificator().getValue()))
            {
                ArrayList<IGraphNode> sourcePHNodes = getAllNodesInPlaceHolder(node, pPlaceHolderMap);
                if (sourcePHNodes != null && !sourcePHNodes.isEmpty())
                {
                    // The placeHolder is a real copyPlaceholder
                    if(matchedObjects == null)
                    {
                        //get the matches for all patternRules 
                        matchedObjects = getAllMatchedObjects(pGraphNodeToMatchesMap);
                    }
                    
                    placeHolderAction(node, pProcessingGraph, sourcePHNodes, matchedObjects);
                }
            }
            
            // Recursion into assigned and related graphs happens for every node, placeholder or
            // not, after that node's own placeholder handling.
            if (!node.getAllAssignedGraphs().isEmpty())
            {
                for (IGraph assignGraph : node.getAllAssignedGraphs())
                {
                    processCopyPlaceHolders(assignGraph, pGraphNodeToMatchesMap, pPlaceHolderMap, pVisitedGraphs);
                }
            }
            
            if (!node.getAllRelatedGraphs().isEmpty())
            {
                for (IGraph relGraph : node.getAllRelatedGraphs())
                {
                    processCopyPlaceHolders(relGraph, pGraphNodeToMatchesMap, pPlaceHolderMap, pVisitedGraphs);
                }
            }
        }
    }

    /**
     * Flattens the match lists of every pattern node that is not a placeholder object, so for
     * {A→[a1,a2], PH→[p1]} with PH a placeholder the result is [a1,a2]; a null map gives null
     * rather than an empty list.
     */
    private ArrayList<IGraphNode> getAllMatchedObjects(HashMap<IGraphNode, ArrayList<IGraphNode>> pGraphNodeToMatchesMap)
    {
        if (pGraphNodeToMatchesMap == null)
        {
            return null;
        }
        
        ArrayList<IGraphNode> sourceNodeList = new ArrayList<IGraphNode>();
        
        for (Map.Entry<IGraphNode, ArrayList<IGraphNode>> element : pGraphNodeToMatchesMap.entrySet())
        {
            if(! this.isPlaceHolderObject(element.getKey()))
            {
                sourceNodeList.addAll(element.getValue());
            }
        }
        
        return sourceNodeList;
    }
    
    // node type 1 is an object node, 2 a connection node
    private boolean isPlaceHolderObject(IGraphNode pGraphNode)
    {
        // Connection nodes are judged by their first predecessor and first successor, so a
        // connection reaching this check must have at least one of each.
        return ((pGraphNode.getNodeType() == 1 && ((IPatternGraphNode)pGraphNode).isPlaceholder())
                || (pGraphNode.getNodeType() == 2 && 
                        (((IPatternGraphNode)pGraphNode.getAllPredecessorNodes().get(0)).isPlaceholder() 
                                || ((IPatternGraphNode)pGraphNode.getAllSuccessorNodes().get(0)).isPlaceholder())));
    }
    
    private ArrayList<IGraphNode> getAllNodesInPlaceHolder(IGraphNode pPatternRuleNode, HashMap<IGraphNode, ArrayList<IGraphNode>> pPlaceHolderMap)
    {
        @SuppressWarnings("unchecked")
        ArrayList<IGraphNode> allPhNodes = (ArrayList<IGraphNode>)pPatternRuleNode.getProperty("SOURCE_PATTERN_RULE_NODE");
        if (!allPhNodes.isEmpty())
        {
            for (IGraphNode node : allPhNodes)
            {                
                if (((IPatternGraphNode)node).isPlaceholder())
                {
                    return pPlaceHolderMap.get(node);
                }
            }
        }
        return null;
    }
    
    private void placeHolderAction(IGraphNode pPatternGraphNode, IGraph pProcessingGraph, ArrayList<IGraphNode> pAllMatchesList, ArrayList<IGraphNode> pMatchedObjectList)
    {
        // clonedNodes holds only clones made in this call, so only those are added to the graph
        // below; nodes cloned for an earlier placeholder keep their existing clone.
        ArrayList<IGraphNode> clonedNodes = new ArrayList<IGraphNode>();
        IGraphNode placeHolderClone = null;
        // get the object behind the copyPlaceHolder
        IGraphNode objectAfterPlaceHolder = getObjectAfterPlaceHolder(pPatternGraphNode);
        //get the objects to copy
        ArrayList<IGraphNode> allNodesForCloning = new ArrayList<IGraphNode>(pAllMatchesList);
        // getOtherObjectsInPH also appends what it finds to pMatchedObjectList, so the matched
        // list shared by later placeholders of the same graph grows with each call.
        allNodesForCloning.addAll(getOtherObjectsInPH(pPatternGraphNode, pAllMatchesList, pMatchedObjectList));
        for (IGraphNode node : allNodesForCloning)
        {
            if (!mNodesMap.containsKey(node))
            {
                placeHolderClone = cloneNode(node, pPatternGraphNode);
                mNodesMap.put(node, placeHolderClone);
                clonedNodes.add(placeHolderClone);
            }
        }
        
        // Second pass mirrors edges: when a neighbour has a clone, the two clones are joined;
        // otherwise the edge is routed to objectAfterPlaceHolder when the neighbour is in its
        // SOURCENODE2LIST or it carries IS_CXN_FROM_TO_PH.
        for (IGraphNode node : allNodesForCloning)
        {
            ArrayList<IGraphNode> allSuccessors = node.getAllSuccessorNodes();
            ArrayList<IGraphNode> allPredecessors = node.getAllPredecessorNodes();
            // Never null here, because the first pass put every node of allNodesForCloning into
            // mNodesMap.
            IGraphNode cloneNode = mNodesMap.get(node);
            
            for (IGraphNode graphNodeSuc : allSuccessors)
            {
                IGraphNode mapNodeSuc = mNodesMap.get(graphNodeSuc);
                if (mapNodeSuc != null)
                {
                    if(!cloneNode.getAllSuccessorNodes().contains(mapNodeSuc))
                    {
                        connectObject(cloneNode, mapNodeSuc);
                    }
                }
                //clone the PostNode
                else if (objectAfterPlaceHolder != null 
                        && ((objectAfterPlaceHolder.getProperty("SOURCENODE2LIST") != null && 
                                ((ArrayList<IGraphNode>)objectAfterPlaceHolder.getProperty("SOURCENODE2LIST")).contains(graphNodeSuc))
                                || objectAfterPlaceHolder.getProperty("IS_CXN_FROM_TO_PH") != null))
                {
                    // A cloned connection is attached straight to objectAfterPlaceHolder's first
                    // successor; a cloned object instead gets a fresh clone of
                    // objectAfterPlaceHolder, made again for each such neighbour.
                    if (cloneNode.getNodeType() == 2)
                    {
                        connectObject(cloneNode, objectAfterPlaceHolder.getAllSuccessorNodes().get(0));
                    }
                    else
                    {
                        IGraphNode AfterPlaceHolderClone = cloneNode(objectAfterPlaceHolder, pPatternGraphNode);
                        connectObject(cloneNode, AfterPlaceHolderClone);
                    }
                }
            }
            
            for (IGraphNode graphNodePre : allPredecessors)
            {
                IGraphNode mapNodePre = mNodesMap.get(graphNodePre);
                if (mapNodePre != null)
                { 
                    if(!cloneNode.getAllPredecessorNodes().contains(mapNodePre))
                    {
                        connectObject(mapNodePre, cloneNode);
                    }
                }
                //clone the PreNode
                else if (objectAfterPlaceHolder != null 
                        && ((objectAfterPlaceHolder.getProperty("SOURCENODE2LIST") != null && 
                                ((ArrayList<IGraphNode>)objectAfterPlaceHolder.getProperty("SOURCENODE2LIST")).contains(graphNodePre))
                                || objectAfterPlaceHolder.getProperty("IS_CXN_FROM_TO_PH") != null))
                {
                    if (cloneNode.getNodeType() == 2)
                    {
                        // Mirror of the successor case: a cloned connection starts at
                        // objectAfterPlaceHolder's first predecessor, and a cloned object is fed
                        // by a fresh clone.
                        connectObject(objectAfterPlaceHolder.getAllPredecessorNodes().get(0), cloneNode);
                    }
                    else
                    {
                        IGraphNode AfterPlaceHolderClone = cloneNode(objectAfterPlaceHolder, pPatternGraphNode);
                        connectObject(AfterPlaceHolderClone, cloneNode);
                    }
                }
            }
        }
        
        //insert the cloned nodes into the current graph rule
        for(IGraphNode node : clonedNodes)
        {
            // Each clone is added under the runtime's NULL GUID rather than a key of its own.
            pProcessingGraph.addNode(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID(), node);
        }
            
        //edit the placeholder Rule
        //Remove the connection between objectAfterPlaceHolder and the objects behind him
        if (objectAfterPlaceHolder != null && !objectAfterPlaceHolder.getAllSuccessorNodes().isEmpty())
        {
            // Only the successor's predecessor link is removed here; objectAfterPlaceHolder's own
            // successor list is not touched in this method.
            IGraphNode nextNode = objectAfterPlaceHolder.getAllSuccessorNodes().get(0);           
            nextNode.removePredecessorNode(objectAfterPlaceHolder);
        }
    }
    
    private ArrayList<IGraphNode> getOtherObjectsInPH(IGraphNode pPatternRuleNode, ArrayList<IGraphNode> pPHNodeList, ArrayList<IGraphNode> pMatchedObjectList)
    {
        ArrayList<IGraphNode> otherNodes = new ArrayList<IGraphNode>();
        // Each placeholder node adds the nodes reachable from it that are not already in the
        // matched list, the placeholder list or mUsedNodes.
        for (IGraphNode phNode : pPHNodeList)
        {
            otherNodes.addAll(getAllConnectedObjs(pPatternRuleNode, phNode, pMatchedObjectList, pPHNodeList));
        }
        
        return otherNodes;
    }
    
    /**
     * Get all objects which are connected with the current node and are neither in the list to fill up,
     * in the placeholder list nor already used. Found objects are added to the list to fill up.
     */
    private ArrayList<IGraphNode> getAllConnectedObjs(IGraphNode pPatternRuleNode, IGraphNode pCurrentNode,
            ArrayList<IGraphNode> pNodeListToFillUp, ArrayList<IGraphNode> pPlaceholderList)
    {
        ArrayList<IGraphNode> otherNodes = new ArrayList<IGraphNode>();
        ArrayList<IGraphNode> followAundPreNodes;
        
        // Depth-first walk over successors, then predecessors; each new node is added to
        // mUsedNodes and pNodeListToFillUp before recursing, which stops cycles. Example: for
        // p1→x→y with none of them used, starting at p1 gives [x,y], and a second call from p1
        // finds nothing.
        followAundPreNodes = pCurrentNode.getAllSuccessorNodes();
        for (IGraphNode succ : followAundPreNodes)
        {
            if (!pNodeListToFillUp.contains(succ) && !pPlaceholderList.contains(succ) && !mUsedNodes.contains(succ))
            {
                mUsedNodes.add(succ);
                pNodeListToFillUp.add(succ);
                otherNodes.add(succ);
                otherNodes.addAll(getAllConnectedObjs(pPatternRuleNode, succ, 
                        pNodeListToFillUp, pPlaceholderList));
            }
        }

        followAundPreNodes = pCurrentNode.getAllPredecessorNodes();
        for (IGraphNode pred : followAundPreNodes)
        {
            if (!pNodeListToFillUp.contains(pred) && !pPlaceholderList.contains(pred) && !mUsedNodes.contains(pred))
            {
                mUsedNodes.add(pred);
                pNodeListToFillUp.add(pred);
                otherNodes.add(pred);
                otherNodes.addAll(getAllConnectedObjs(pPatternRuleNode, pred, 
                        pNodeListToFillUp, pPlaceholderList));
            }
        }
        
        return otherNodes;
    }
    
    private void connectObject(IGraphNode pFromNode, IGraphNode pToNode)
    {
        // Both adjacency lists are checked separately, so calling this twice for the same pair
        // adds no duplicate edge and repairs a one-sided link.
        if(!pFromNode.getAllSuccessorNodes().contains(pToNode))
        {
            pFromNode.addSuccessorNode(pToNode);
        }
        
        if(!pToNode.getAllPredecessorNodes().contains(pFromNode))
        {
            pToNode.addPredecessorNode(pFromNode);
        }
    }
    
    private IGraphNode cloneNode(IGraphNode pOriginalNode, IGraphNode pPlaceHolder)
    {
        // Only nodes with an item contribute their item GUID string to the clone's identificator.
        StringBuilder refObjID = new StringBuilder();
        StringBuilder externalGUID = null;
        
        IGraphNode clonedNode = AGraphCloner.createPatternNode(pOriginalNode);
        AGraphCloner.copyAttributes(pOriginalNode, clonedNode, mTransformContext);
        if(pOriginalNode instanceof IGraphNodeWithItem)
        {
            refObjID.append(((IGraphNodeWithItem)pOriginalNode).getItemGUID().toString());
        }
        // The external GUID is carried over as a string only for nodes that do not exist solely at
        // definition level.
        if (!pOriginalNode.existsOnlyAtDefinitionLevel() && pOriginalNode.getProperty("MC_EXTERNAL_GUID") != null)
        {
            externalGUID = new StringBuilder(pOriginalNode.getProperty("MC_EXTERNAL_GUID").toString());
        }
        
        clonedNode.setIdentificator(new AIdentificator(refObjID.toString(), false));
        if(externalGUID != null)
        {
            clonedNode.setProperty("MC_EXTERNAL_GUID", externalGUID.toString());
        }
        
        //Check if the placeHolder is also a consolidation placeHolder
        if (pPlaceHolder.getPropertiesMap().containsKey("MC_DONT_CONSOLIDATE"))
        {
            clonedNode.setProperty("MC_DONT_CONSOLIDATE", true);
        }
        
        return clonedNode;
    }
    
    /**
     * Get node behind the pPatternRuleNode
     */
    private IGraphNode getObjectAfterPlaceHolder(IGraphNode pPatternRuleNode)
    {
        ArrayList<IGraphNode> allSuccessors;
        // Only the first successor counts; a null or empty successor list gives null, which turns
        // off the routing to the after-placeholder node in placeHolderAction.
        allSuccessors = pPatternRuleNode.getAllSuccessorNodes();
        if (allSuccessors != null && allSuccessors.size() > 0)
        {
            return allSuccessors.get(0);
        }
        return null;
    }
}
