/*
 * Keeps the history of source-node combinations that a placeholder processor has used on one path,
 * so attempts that would repeat an earlier combination are rejected. isAllowed must be called
 * before addSrcNode4RuleNode, because it creates the current combination that the latter fills. A
 * call for the attempt's first rule node archives the current combination and starts a new one.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.processors;

import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IPatternGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.info.AMTPathInformation;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMatrixInformation;

import java.util.ArrayList;
import java.util.HashMap;

public class AMTPlaceHolderProcessorInfo implements IMTProcessorInfo {

    /**
     * Counts placeholder rule elements; mCxnsNum below counts non-placeholder connections. Both
     * stay -1 until the constructor counts them from the rule path, once.
     */
    private int mPlaceHoldersNum = -1;

    private int mCxnsNum = -1;

    /**
     * Finished combinations from earlier attempts; mCurrentCombination holds the source nodes
     * recorded in the running attempt.
     */
    private ArrayList<ArrayList<IGraphNode>> mListCombinations;

    private ArrayList<IGraphNode> mCurrentCombination;

    /**
     * Rule node that opened the running attempt; seeing it again starts a new attempt.
     */
    private IGraphNode mFirstNode;

    /**
     * Source nodes rejected for a rule node because an earlier combination already held them.
     */
    private HashMap<IGraphNode, ArrayList<IGraphNode>> mRuleNodeToRelatedSrcNodes;

    public AMTPlaceHolderProcessorInfo(AMTPathInformation aPathInfo) {
        mRuleNodeToRelatedSrcNodes = new HashMap<IGraphNode, ArrayList<IGraphNode>>(0);
        setPlaceHoldersNum(aPathInfo);
        mListCombinations = new ArrayList<ArrayList<IGraphNode>>(0);
    }

    /**
     * Mid-attempt, the candidate is the current combination plus the new source nodes, and it is
     * rejected when it covers a stored combination. Example: stored [a, b], current [a] and new
     * source b give candidate [a, b]; both are found, 2 equals size 2, so the result is false.
     */
    public boolean isAllowed(IGraphNode aTargetRuleNode, IGraphNode aSrcNode,
            IGraphNode aAdditionalSrcNode) {
        if ((mFirstNode != null) && !mFirstNode.equals(aTargetRuleNode)) {
            ArrayList<IGraphNode> newCombination = new ArrayList<IGraphNode>(mCurrentCombination);
            newCombination.add(aSrcNode);
            if (aAdditionalSrcNode != null) {
                newCombination.add(aAdditionalSrcNode);
            }
            for (ArrayList<IGraphNode> combination : mListCombinations) {
                int i = 0;
                for (IGraphNode srcNode : newCombination) {
                    if (combination.contains(srcNode)) {
                        i++;
                    }
                }
                if (i == combination.size()) {
                    return false;
                }
            }
        } else {
            mFirstNode = aTargetRuleNode;
            if ((mCurrentCombination != null) && !mCurrentCombination.isEmpty()) {
                mListCombinations.add(mCurrentCombination);
            }
            mCurrentCombination = new ArrayList<IGraphNode>(0);
            // At the start of an attempt, a stored combination that contains the new source nodes
            // blocks the attempt unless it has the full size of placeholders plus connections.
            // With exactly one placeholder it blocks regardless of size. Example: with 2
            // placeholders and 1 connection, a stored combination of size 3 does not block.
            for (ArrayList<IGraphNode> combination : mListCombinations) {
                if (combination.contains(aSrcNode)
                        && ((aAdditionalSrcNode == null) || combination
                                .contains(aAdditionalSrcNode))
                        && ((combination.size() != (mPlaceHoldersNum + mCxnsNum)) || (mPlaceHoldersNum == 1))) {
                    addUsedSrcNode(aTargetRuleNode, aSrcNode);
                    addUsedSrcNode(aTargetRuleNode, aAdditionalSrcNode);
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * True only while the running attempt has recorded at least one source node.
     */
    public boolean existsAnyCombination() {
        return (mCurrentCombination != null) && !mCurrentCombination.isEmpty();
    }

    public void addSrcNode4RuleNode(IGraphNode aSrcNode) {
        if (aSrcNode != null) {
            mCurrentCombination.add(aSrcNode);
        }
    }

    private void addUsedSrcNode(IGraphNode aRuleNode, IGraphNode aSrcNode) {
        if (aSrcNode == null) {
            return;
        }
        ArrayList<IGraphNode> relatedSrcNodes = mRuleNodeToRelatedSrcNodes.get(aRuleNode);
        if (relatedSrcNodes == null) {
            relatedSrcNodes = new ArrayList<IGraphNode>();
            relatedSrcNodes.add(aSrcNode);
            mRuleNodeToRelatedSrcNodes.put(aRuleNode, relatedSrcNodes);
        } else if (!relatedSrcNodes.contains(aSrcNode)) {
            relatedSrcNodes.add(aSrcNode);
        }
    }

    private void setPlaceHoldersNum(AMTPathInformation aPathInfo) {
        if (mPlaceHoldersNum != -1) {
            return;
        }
        mPlaceHoldersNum = 0;
        mCxnsNum = 0;
        for (AMatrixInformation ruleInfo : aPathInfo.getRulePath()) {
            if (ruleInfo.isPlaceHolder()) {
                mPlaceHoldersNum = mPlaceHoldersNum + 1;
            }
            if ((ruleInfo.getConnection() != null)
                    && !((IPatternGraphNode) ruleInfo.getConnection()).isPlaceholder()) {
                mCxnsNum = mCxnsNum + 1;
            }
        }
    }

}
