/*
 * Shared base for the fragment connection classes: it keeps the group fragment helper, the UML
 * flag, the result logger, the model API name and the transformation context. It also picks out
 * the predecessors that count structurally. Subclasses such as AMTFragmentConnector use that
 * filtered list to decide which neighbours to walk.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer;

import com.quadetro.aris.server.bl.logic.mtexecution.ATransformationContext;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.exception.AMTException;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.helper.AMTGroupFragmentHelper;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMethodHelper;
import com.quadetro.aris.server.bl.logic.mtexecution.util.resulthandling.AMTResultLogger;

import java.util.ArrayList;

public class AMTFragmentAdapter
{
    /**
     * Fields are set once by the constructor and read by subclasses.
     */
    protected AMTGroupFragmentHelper mFragmentHelper;
    protected String mModelAPIName;
    protected ATransformationContext mTransformContext;
    protected boolean mIsUMLGraph;
    protected AMTResultLogger mLogger;
    
    public AMTFragmentAdapter(AMTGroupFragmentHelper pFragmentHelper, boolean pIsUMLGraph, AMTResultLogger pLogger, String pModelAPIName,
            ATransformationContext pTransformContext)
    {
        mFragmentHelper = pFragmentHelper;
        mIsUMLGraph = pIsUMLGraph;
        mLogger = pLogger;
        mModelAPIName = pModelAPIName;
        mTransformContext = pTransformContext;
    }
    
    protected ArrayList<IGraphNode> getAllStructurallyRelevantPredecessors(IGraphNode pNode)
    {
        ArrayList<IGraphNode> allStructurellePredNodes;
        allStructurellePredNodes = new ArrayList<IGraphNode>();
        
        // Definition-level nodes are dropped, connections (type 2) and objects (type 1) are kept
        // when AMethodHelper reports them structurally relevant for mModelAPIName in the whole
        // method, and every other node type is dropped.
        for (IGraphNode node : pNode.getAllPredecessorNodes())
        {
            try
            {
                if (node.existsOnlyAtDefinitionLevel())
                {
                    // definition-level nodes are skipped
                }
                else if (node.getNodeType() == 2 && 
                        AMethodHelper.isStructurallyRelevantConnection(this.mTransformContext.getEntireMethod(), mModelAPIName, node))
                {
                    allStructurellePredNodes.add(node);
                }
                else if (node.getNodeType() == 1 && 
                        AMethodHelper.isStructurallyRelevantObject(this.mTransformContext.getEntireMethod(), mModelAPIName, node))
                {
                    allStructurellePredNodes.add(node);
                }
            }
            catch (AMTException ex)
            {
                // A failed relevance check is logged with the node name and that node is left out,
                // so the result can be partial instead of the call failing.
                this.mLogger.logException("Node: " + node.getName() + " >> " + ex.getMessage());
            }
        }
        return allStructurellePredNodes;
    }
}
