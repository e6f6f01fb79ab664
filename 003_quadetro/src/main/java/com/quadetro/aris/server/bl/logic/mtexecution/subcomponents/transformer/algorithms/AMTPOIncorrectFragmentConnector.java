/*
 * Splices a correct result fragment into a copy of a target fragment at a match root, then makes
 * sure the corresponding target nodes are connected. The work is skipped when either graph is
 * already marked visited in the shared validator, or when getGraphNode finds no node for matchRoot
 * in targetGraph. An AMTPOReplacer swaps correctMatch for the correct result inside the copied
 * target. Both input graphs are then marked visited, and the copy's nodes join the shared
 * target-node list.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.algorithms;

import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNodeWithItem;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.AGraphCloner;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.helper.AMTConsolidatedGraph;

import java.util.ArrayList;
import java.util.HashMap;

public class AMTPOIncorrectFragmentConnector extends AMTPOReplacers
{
	public AMTPOIncorrectFragmentConnector(AMTPOBaseConnectingInfo info)	
	{
	    super(info);	    
	}
	
	public boolean connectingFragments(IGraph targetGraph, IGraph correctResult, IGraphNode matchRoot, IGraphNode correctMatch, HashMap<IGraphNode, ArrayList<IGraphNode>> in_targetRoots)
    {
        //Let's verify if the graphs should be parsed, i.e. whether the result of the rule contain the selected node
        if (mBaseInfo.getValidator().isVisitedGenGraph(targetGraph) || mBaseInfo.getValidator().isVisitedGenGraph(correctResult) || getGraphNode(targetGraph, matchRoot, false) == null)
            return false;
        
        AMTConsolidatedGraph mCorrectResult =  new AMTConsolidatedGraph(correctResult, mBaseInfo.getTransformContext());
        // The replacement edits the graph returned by cloneGraph, not targetGraph itself.
        AMTConsolidatedGraph mTargetGraph =  new AMTConsolidatedGraph(cloneGraph(targetGraph), mBaseInfo.getTransformContext());
       
        // check whether a node already used for saving flow
        boolean isPlaceHolder = isInPlaceHolder(mTargetGraph.getGraph(), correctMatch, in_targetRoots);
        // When the target graph's own match already covers matchRoot, no connection node is chosen
        // and the replacer gets a null target root.
        IGraphNode targetRoot = matched4Rule(targetGraph, matchRoot) ? null : getNode4Connection(mCorrectResult.getGraph(), matchRoot, isPlaceHolder);
        AMTPOReplacer mReplacer = new AMTPOReplacer(mBaseInfo);
        mReplacer.replaceNode(correctMatch, correctResult, null, mTargetGraph.getGraph(), matchRoot, targetRoot, mCorrectResult);       
        // Marking both graphs visited makes any later call with either graph return false at the
        // first check.
        mBaseInfo.getValidator().addVisitedGenGraph(targetGraph);
        mBaseInfo.getValidator().addVisitedGenGraph(correctResult);
        mBaseInfo.addTargetNodes(mTargetGraph.getGraph().getAllGraphNodes());
                
		IGraphNode targetNode,targetCorrectRootNode, gatewayNode;
		// Target nodes are found by their MC_CORRESPONDENCE property, which must equal the source
		// node's item OID as a string.
		targetNode = getNodeByOID(matchRoot, mBaseInfo.getTargetNodes());
        targetCorrectRootNode = getNodeByOID(correctMatch, mBaseInfo.getTargetNodes());
		// The gateway node is always created, but it is registered as a target node only when it
		// is actually inserted.
		gatewayNode = AGraphCloner.createEmptyPatternNode(2);
        // force add a gateway between the corresponding nodes if they are not connected yet
		if(targetNode != null && targetCorrectRootNode != null && !areConnectedNodes(targetNode, targetCorrectRootNode, false))
		{
		    connectingNodes(targetNode, gatewayNode, targetCorrectRootNode);
		    mBaseInfo.addTargetNode(gatewayNode);
		}
        // Returns true once the replacement has run, whether or not a gateway was added.
        return true;
    }
	
	private IGraphNode getNodeByOID(IGraphNode graphNode, ArrayList<IGraphNode> listOfNodes)
    {
        if (listOfNodes == null)
            return null;
        // graphNode must be an IGraphNodeWithItem, or this cast throws a ClassCastException.
        String corrOID = ((IGraphNodeWithItem) graphNode).getItemOID().toString();
        for (IGraphNode node : listOfNodes)
        {
	        // The first node in list order whose correspondence matches is returned, and null if
	        // none matches.
	        if (corrOID.equals(node.getProperty("MC_CORRESPONDENCE")))
            	return node;
        }
        return null;
    }
}
