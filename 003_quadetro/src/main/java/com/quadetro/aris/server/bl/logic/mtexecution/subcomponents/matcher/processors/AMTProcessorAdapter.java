/*
 * Shared base for matching processors. It holds the result logger and a condition comparator built
 * from the transformation context. It also provides element comparison and a direction check for
 * subclasses, whose processMatching performs the actual step.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.processors;

import com.quadetro.aris.server.bl.logic.mtexecution.ATransformationContext;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IPatternGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.AMTConditionComparator;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.helper.AMTMatcherUtils;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.info.AMTPathInformation;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMatrixInformation;
import com.quadetro.aris.server.bl.logic.mtexecution.util.UML.AMatcherEnviromentBase;
import com.quadetro.aris.server.bl.logic.mtexecution.util.resulthandling.AMTResultLogger;

public abstract class AMTProcessorAdapter implements IMTProcessor {

    protected AMTResultLogger mLogger;

    protected AMTConditionComparator mCondComp;

    public AMTProcessorAdapter(AMTResultLogger aLogger, ATransformationContext aContext,
            AMatcherEnviromentBase aEnvBase) {
        mLogger = aLogger;
        mCondComp = new AMTConditionComparator(aContext, aLogger, aEnvBase);
    }

    @Override
    public abstract int processMatching(AMTPathInformation aPathInfo,
            AMatrixInformation aRuleElement, AMatrixInformation aSrcElement);

    /**
     * A pair matches only if the structural comparison in AMTMatcherUtils succeeds and the rule
     * object's simple conditions then hold for the source object. The conditions are not checked
     * when the structure differs.
     */
    protected boolean compareMatrixInfo(AMatrixInformation aRuleElement,
            AMatrixInformation aSrcElement) {
        if (AMTMatcherUtils.compareMatrixInfo(aRuleElement, aSrcElement)) {
            // check non-expression condition
            boolean result = mCondComp.checkSimpleConditons((IPatternGraphNode) aRuleElement
                    .getObjectNode(), aSrcElement.getObjectNode());
            return result;
        }
        return false;
    }

    /**
     * Checks whether the rule and source indices move in the same direction relative to the last
     * stored node IDs. Returns true if there are no stored IDs yet or the direction is consistent,
     * otherwise false.
     */
    protected boolean checkIndexConsistency(AMatrixInformation aRuleElement,
            AMatrixInformation aSrcElement, AMTPathInformation aPathInfo) {
        int currRuleID = aRuleElement.getObjectNode().getNodeID();
        int currSrcID = aSrcElement.getObjectNode().getNodeID();
        // No history counts only when both IDs are -1; if just one is -1, it is compared like any
        // other ID.
        if ((aPathInfo.getLastRuleNodeID() == -1) && (aPathInfo.getLastSrcNodeID() == -1)) {
            return true;
        }
        // Equal IDs on either side fail. Example: with last IDs rule 4 and source 10, current 6
        // and 12 gives true, 6 and 8 gives false, and 4 and 12 gives false.
        return (((currRuleID > aPathInfo.getLastRuleNodeID()) && (currSrcID > aPathInfo
                .getLastSrcNodeID())) || ((currRuleID < aPathInfo.getLastRuleNodeID()) && (currSrcID < aPathInfo
                .getLastSrcNodeID())));
    }
}
