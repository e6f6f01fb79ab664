package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.consolidation;

import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.AMTHelper;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMethodHelper;
import com.quadetro.aris.server.common.AServerRuntime;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Merges each group of equal nodes in one graph into the group's first node, moving connections,
 * roots and container links onto it. Intended for a single consolidate call, since its lists are
 * never cleared.
 */
public class AMTObjectConsolidation
{
    private IGraph                                      mGraph;
    private ArrayList<IGraphNode>                       mRemovedNodes;
    private ArrayList<IGraphNode>                       mRootNodes;
    private HashMap<IGraphNode, IGraphNode>             mMapConsolidateObjs;

    public AMTObjectConsolidation(IGraph g)
    {
        mGraph = g;
        
        mRemovedNodes = new ArrayList<IGraphNode>(1);
        mRootNodes = new ArrayList<IGraphNode>(1);
        mMapConsolidateObjs = new HashMap<IGraphNode, IGraphNode>(1);
    }
    
    /**
     * @param consolidationMap 
     */
    public void consolidate(HashMap<String, ArrayList<IGraphNode>> consolidationMap) 
    {
        // Order matters. The replacement map must be complete before connections are moved, nodes
        // are removed only after all rewiring, and container links are fixed last against the
        // remaining nodes.
        Collection<ArrayList<IGraphNode>> values = consolidationMap.values();
    
        createMap(values);   
        consolidateObjects(values);
        removeFromGraph();
        resetContainersInfo();
    }

    /**
     * Maps every node of a group to the first node of that group, which is kept.
     */
    private void createMap(Collection<ArrayList<IGraphNode>> values)
    {
        for (ArrayList<IGraphNode> objectsGroup : values)
        {
            // A one-node group merges nothing, but a root in it is still recorded, so the later
            // root pass keeps it.
            if (objectsGroup.size() == 1)
            {
                //verify if the objectGroup[0] is a seed
                if(mGraph.getAllRootNodes().contains(objectsGroup.get(0)))
                {
                    mRootNodes.add(objectsGroup.get(0));
                }
            }
            else
            {
                // Example: group [a, b, c] maps b and c to a, copies their attributes into a and
                // schedules b and c for removal.
                IGraphNode keepNode = null;
                for (IGraphNode n : objectsGroup)
                {
                    if (keepNode == null)
                    {
                        keepNode = n;
                        continue;
                    }
                
                    //check if this node is in roots
                    if (mGraph.getAllRootNodes().contains(n))
                    {
                        //if it is not in roots yet, add it 
                        if (!mRootNodes.contains(keepNode))
                        {
                            mRootNodes.add(keepNode);
                        }
                    }
                
                    //move the attributes from the object to the KeepObject
                    AMTHelper.copyAttributes(n, keepNode);
                
                    mMapConsolidateObjs.put(n, keepNode);
                    mRemovedNodes.add(n);
                }
            }
        }
    }
    
    /**
     * just set the new parent for the containers (only on the Graph)
     * and delete the child if it does not exist into the graph
     */
    private void resetContainersInfo()
    {
        // Read after removal, so only remaining nodes are updated and checked against.
        ArrayList<IGraphNode> graphNodes = mGraph.getAllGraphNodes();
        for (IGraphNode n : graphNodes)
        {
            if (n.getParentNode() != null)
            {
                // A parent that was merged away is replaced by its kept node.
                IGraphNode newParent = mMapConsolidateObjs.get(n.getParentNode());
                if (newParent != null)
                {
                     n.setParentNode(newParent);
                }
            }
            
            if (AMethodHelper.isContainer(n) && n.getAllChildNodes() != null)
            {
                // The loop runs over a copy because the children list is changed inside it.
                ArrayList<IGraphNode> childsList = new ArrayList<IGraphNode>(n.getAllChildNodes());
                Iterator<IGraphNode> iter = childsList.iterator();
                while (iter.hasNext())
                {
                    IGraphNode child = iter.next();
                    IGraphNode newChild = mMapConsolidateObjs.get(child);
                    if (newChild != null)
                    {
                        // A merged child is swapped for its kept node.
                        n.removeChildNode(child);
                        n.addChildNode(newChild);
                    }
                    else
                    {
                        // Children that no longer belong to the graph are dropped.
                        if (!graphNodes.contains(child))
                        {
                            n.removeChildNode(child);
                        }
                    }
                }
            }
        }
    }
        
    private void removeFromGraph()
    {
        if (mRemovedNodes.isEmpty())
        {
            return;
        }
        // A node can be listed more than once, because rewiring schedules endpoints that createMap
        // already listed.
        for (IGraphNode n : mRemovedNodes)
        {
            mGraph.removeNode(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID(), n);
            
            //also from roots if it was seed 
            if (mGraph.getAllRootNodes().contains(n))
            {
                // Root changes go through the list returned by getAllRootNodes and take effect
                // only if that is the graph's own list.
                mGraph.getAllRootNodes().remove(n);
            }
        }
        
        //and add the new roots if we do not have them yet
        for (IGraphNode n : mRootNodes)
        {
            // New roots are added after all removals, each only once.
            if (!mGraph.getAllRootNodes().contains(n))
            {   
                mGraph.getAllRootNodes().add(n);
            }
       }
    }
    
    /**
     * Replace all old objects with the objects we keep.
     * This method goes trough all nodes of the graph
     */
    private void consolidateObjects(Collection<ArrayList<IGraphNode>> values) 
    {
        ArrayList<IGraphNode> nodes = mGraph.getAllGraphNodes();
        // One visited list spans the whole walk, so each node is handled once however many start
        // nodes reach it. Start nodes themselves are not marked; only neighbours are.
        ArrayList<IGraphNode> visitedNodes = new ArrayList<IGraphNode>();
        for (IGraphNode n : nodes)
        {
            if(visitedNodes.contains(n))
            {
                continue;
            }
            // testet auf verbundene objekte
            ArrayList<IGraphNode> succs = n.getAllSuccessorNodes();
            replaceObjects(succs, visitedNodes);
        
            ArrayList<IGraphNode> preds = n.getAllPredecessorNodes();
            replaceObjects(preds, visitedNodes);
        }
    }
    
    /**
     * @param neigbhourNodes - the neighbour nodes to be renewed if necessary
     * @param visitedNodes - only for control that we check once for one node
     */
    private void replaceObjects(ArrayList<IGraphNode> neigbhourNodes, ArrayList<IGraphNode> visitedNodes) 
    {
        // Works on an array copy because rewiring below changes the neighbour lists being walked.
        Object[] neigbhourNodesArray = neigbhourNodes.toArray();
        
        int neigbhourNodesLeng = neigbhourNodesArray.length;
        for (int i = 0; i < neigbhourNodesLeng; i++) 
        {
            IGraphNode n = (IGraphNode) neigbhourNodesArray[i];
            if (visitedNodes.contains(n)) 
            {
                //this node was already checked
                continue;
            }
            
            visitedNodes.add(n);
            
            // A type 2 node is treated as a connection with its single predecessor and successor
            // at index 0.
            if (n.getNodeType() == 2) //TODO: use TYPE constants from IBaseElement   
            { 
                //first to check if the cxn is not yet on the graph
                if (!cxnExists(null, n))
                {
                    // changing successor node if necessary
                    IGraphNode succReplace = mMapConsolidateObjs.get(n.getAllSuccessorNodes().get(0));
                    // The new endpoint is linked on both sides before the old one is removed by
                    // index 0. This relies on addSuccessorNode appending, so the old endpoint is
                    // still first.
                    if (succReplace != null)
                    {
                        mRemovedNodes.add(n.getAllSuccessorNodes().get(0));
                        n.addSuccessorNode(succReplace);
                        succReplace.addPredecessorNode(n);
                        n.removeSuccessorNode(n.getAllSuccessorNodes().get(0));  
                    }
                    // changing predecessor node if necessary
                    IGraphNode predReplace = mMapConsolidateObjs.get(n.getAllPredecessorNodes().get(0));
                    // Same move for the predecessor end, with the same reliance on append order.
                    if (predReplace != null)
                    {
                        mRemovedNodes.add(n.getAllPredecessorNodes().get(0));
                        n.addPredecessorNode(predReplace);
                        predReplace.addSuccessorNode(n);
                        n.removePredecessorNode(n.getAllPredecessorNodes().get(0));  
                    }
                }
                else
                {
                    //the cxn is already there, so remove it
                    if (!n.getAllPredecessorNodes().isEmpty())
                    {
                        n.getAllPredecessorNodes().get(0).removeSuccessorNode(n);
                    }
                    if (!n.getAllSuccessorNodes().isEmpty())
                    {
                        n.getAllSuccessorNodes().get(0).removePredecessorNode(n);
                    }
                    mRemovedNodes.add(n);
                }
            }
            
            // Recursiv, alle nachfolger durchlaufen
            replaceObjects(n.getAllPredecessorNodes(), visitedNodes);
            replaceObjects(n.getAllSuccessorNodes(), visitedNodes);
        }
    }

    //TODO: change this method to comply with the new graph model... 
    @SuppressWarnings("unused")
//remove warning, until resolve the TODO mark
    private void reconnectObjects(IGraphNode objReplace, IGraphNode n, boolean commonSeeds) 
	{
	    Object[] nSuccArray = n.getAllSuccessorNodes().toArray();
	    int succLength =  nSuccArray.length;
	    // überprüft alle ausgehenden cxn
		for (int i = 0; i < succLength; i++) 
		{
			IGraphNode nSucc = (IGraphNode) nSuccArray[i];

			if (!cxnExists(objReplace, nSucc))
			{
			    if (commonSeeds)
			    {
			        objReplace.addSuccessorNode(nSucc);
			        nSucc.addPredecessorNode(objReplace);
			        nSucc.removePredecessorNode(n);
			    }
			    else
			    {
			        // changing successor node if necessary
	                IGraphNode succReplace = mMapConsolidateObjs.get(nSucc.getAllSuccessorNodes().get(0));
	                if (succReplace != null)
	                {
	                    nSucc.addSuccessorNode(succReplace);
	                    succReplace.addPredecessorNode(nSucc);
	                    nSucc.removeSuccessorNode(nSucc.getAllSuccessorNodes().get(0));  
	                }
			    }
			}
			else
			{
			    //have the same cxn pointing on visit
			    if (commonSeeds)
			    {
			        mRemovedNodes.add(nSucc);
			    }
			}
		}
		
	    Object[] nPredArray = n.getAllPredecessorNodes().toArray();
	    int predLength =  nPredArray.length;
	    
	    for (int i = 0; i < predLength; i++) 
	    { 
	        IGraphNode nPred = (IGraphNode) nPredArray[i];
    
			if (!cxnExists(objReplace, nPred))
			{
			    if (commonSeeds)
			    {
			        objReplace.addPredecessorNode(nPred);
			        nPred.addSuccessorNode(objReplace);
			        nPred.removeSuccessorNode(n);
			    }
			    else
			    {
			        // changing predecessor node if necessary
	                IGraphNode predReplace = mMapConsolidateObjs.get(nPred.getAllPredecessorNodes().get(0));
	                if (predReplace != null)
	                {
	                    nPred.addPredecessorNode(predReplace);
	                    predReplace.addSuccessorNode(nPred);
	                    nPred.removePredecessorNode(nPred.getAllPredecessorNodes().get(0));  
	                }
			    }
			}
			else
            {
                //have the same cxn pointing on visit
                if (commonSeeds)
                {
                    mRemovedNodes.add(nPred);
                }
            }
    	}
	}

    /**
     * Überprüft, ob eine bestimmte Kante zwischen 2 Knoten bereits vorhanden ist.
     * 
     * @param succNodeParam
     * @param cxnNode
     * @return bool
     */
    private boolean cxnExists(IGraphNode succNodeParam, IGraphNode cxnNode) 
    {
        //If this is not a cxn outside
        if ((cxnNode.getAllPredecessorNodes().isEmpty()) || (cxnNode.getAllSuccessorNodes().isEmpty())) 
        {
            return true;
        }
        //Does we have to replace some of its objects from this cxn?
        IGraphNode pre = mMapConsolidateObjs.get(cxnNode.getAllPredecessorNodes().get(0));
        IGraphNode succ = mMapConsolidateObjs.get(cxnNode.getAllSuccessorNodes().get(0));

        //if some predecessor or successor is to be replaced, we have to check over this objects and not over the right ones 
        if (pre == null && succ == null)
        {
            // Neither end was merged, so the connection cannot collide with another.
            return false;
        }
        else if (pre == null)
        {
            pre = cxnNode.getAllPredecessorNodes().get(0);
        }
        else if (succ == null)
        {
            succ = cxnNode.getAllSuccessorNodes().get(0);
        }
        // alle knoten durchsuchen, bis Kante gefunden wurde
        for (IGraphNode p : pre.getAllSuccessorNodes())
        {
            // kontrolliert sowohl vorhandensein von kanten mit offenen enden
            // als auch ob bereits eine kante zwischen den knoten besteht
            if ((p.getItemApiName().equals(cxnNode.getItemApiName()) || !(p.getItemApiName().equals("EMPTY_GRAPH_NODE") || cxnNode
                    .getItemApiName().equals("EMPTY_GRAPH_NODE")))
                    && p.getAllSuccessorNodes().contains(succ))
            {
                return true;
            }
        }
        return false;
    }
}
