/*
 * Matches a placeholder element of a rule path against a source path, where the placeholder may
 * absorb zero or more source elements before the rule element after it matches. processMatching
 * checks whether the current source element matches the placeholder itself (placeholder
 * connection) or the rule element after it (placeholder object). Otherwise it scans later source
 * elements and collects the skipped ones as placeholder content in the path information. Bindings
 * go to the path information through addRelevantNode. A per-path AMTPlaceHolderProcessorInfo,
 * created on first use, tracks which source-node combinations were already used so that repeated
 * attempts must produce new ones.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.processors;

import com.quadetro.aris.server.bl.logic.mtexecution.ATransformationContext;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IPatternGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.info.AMTPathInformation;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.AGraphCloner;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMatrixInformation;
import com.quadetro.aris.server.bl.logic.mtexecution.util.UML.AMatcherEnviromentBase;
import com.quadetro.aris.server.bl.logic.mtexecution.util.resulthandling.AMTResultLogger;

import java.util.ArrayList;

public class AMTPlaceHolderProcessor extends AMTProcessorAdapter {

    public AMTPlaceHolderProcessor(AMTResultLogger aLogger, ATransformationContext aContext,
            AMatcherEnviromentBase aEnvBase) {
        super(aLogger, aContext, aEnvBase);
    }

    /**
     * Returns 3 without touching any state when the rule element is not a placeholder, 1 once
     * bindings are recorded, and 2 when nothing matches here. A null source element means the
     * source path is exhausted while the rule still has elements, so matching stops.
     */
    @Override
    public int processMatching(AMTPathInformation aPathInfo, AMatrixInformation aRuleInfo,
            AMatrixInformation aSrcInfo) {
        if (!aRuleInfo.isPlaceHolder()) {
            return 3;
        } else if (aSrcInfo == null) {
            // already in last match - rule contains more nodes then src path
            aPathInfo.stopMatching();
            return 2;
        }

        // The info is stored on the path under this processor, so it lives across calls for the
        // same path and keeps its combination history.
        AMTPlaceHolderProcessorInfo processorInfo = (AMTPlaceHolderProcessorInfo) aPathInfo
                .getProcessorInfo(this);
        if (processorInfo == null) {
            processorInfo = new AMTPlaceHolderProcessorInfo(aPathInfo);
            aPathInfo.addProcessorInfo(this, processorInfo);
        }
        AMatrixInformation ruleInfoToCompare;
        // Placeholder connection: the source element is compared with the placeholder rule element
        // itself.
        if (isPlaceHolder(aRuleInfo.getConnection())) {
            if (compareMatrixInfo(aRuleInfo, aSrcInfo)
                    && processorInfo.isAllowed(aRuleInfo.getObjectNode(),
                            aSrcInfo.getObjectNode(), aSrcInfo.getConnection())) {
                boolean consistencyFlag = checkRelevantObjects(aPathInfo,
                        aRuleInfo.getObjectNode(), aSrcInfo);
                if (consistencyFlag) {
                    prepareInfo4PlaceHolderCxn(aPathInfo, aRuleInfo, aSrcInfo);
                    // remember src nodes for later check
                    processorInfo.addSrcNode4RuleNode(aSrcInfo.getConnection());
                    processorInfo.addSrcNode4RuleNode(aSrcInfo.getObjectNode());
                    return 1;
                }
            }
            // add possible combination
            aPathInfo.addNodeInPlaceHolder(aRuleInfo.getConnection(), aSrcInfo.getConnection());
            aPathInfo.addNodeInPlaceHolder(aRuleInfo.getConnection(), aSrcInfo.getObjectNode());
            ruleInfoToCompare = aRuleInfo;
        } else {
            // Placeholder object: the placeholder may skip source elements, so matching looks
            // ahead to the rule element after it. Example: rule path [A, P, B] with P at index 1
            // gives nextIndex 2, so B is compared.
            int nextIndex = aPathInfo.getRulePath().indexOf(aRuleInfo) + 1;
            // With nothing after the placeholder, it takes the current source element and, via
            // addNextNodesIntoPlaceHolder, every source element after it.
            if (nextIndex >= aPathInfo.getRulePath().size()) {
                // placeholder is the last element of the rule path
                if (processorInfo.isAllowed(aRuleInfo.getObjectNode(),
                        aSrcInfo.getObjectNode(), aSrcInfo.getConnection())) {
                    if (aRuleInfo.getConnection() != null) {
                        aPathInfo.addRelevantNode(aRuleInfo.getConnection(),
                                aSrcInfo.getConnection());
                    }
                    aPathInfo.addRelevantNode(aRuleInfo.getObjectNode(), aSrcInfo.getObjectNode());
                    // add possible matches
                    aPathInfo.addNodeInPlaceHolder(aRuleInfo.getObjectNode(),
                            aSrcInfo.getConnection());
                    aPathInfo.addNodeInPlaceHolder(aRuleInfo.getObjectNode(),
                            aSrcInfo.getObjectNode());
                    addNextNodesIntoPlaceHolder(aPathInfo, aRuleInfo, aSrcInfo.getObjectNode());
                    processorInfo.addSrcNode4RuleNode(aSrcInfo.getConnection());
                    processorInfo.addSrcNode4RuleNode(aSrcInfo.getObjectNode());
                    return 1;
                } else {
                    aPathInfo.stopMatching();
                    return 2;
                }
            }

            ruleInfoToCompare = aPathInfo.getRulePath().get(nextIndex);
            // The rule index is advanced before comparing, so it stays on the following element
            // even when this comparison fails.
            aPathInfo.setRuleIndex(nextIndex);
            if (compareMatrixInfo(ruleInfoToCompare, aSrcInfo)
                    && processorInfo.isAllowed(ruleInfoToCompare.getObjectNode(),
                            aSrcInfo.getObjectNode(), aSrcInfo.getConnection())) {
                // check if next node is relevant
                boolean consistencyFlag = checkRelevantObjects(aPathInfo,
                        ruleInfoToCompare.getObjectNode(), aSrcInfo);
                if (consistencyFlag) {
                    // Passing null as the second source element binds the placeholder to an empty
                    // node, meaning it absorbed no source element.
                    prepareInfo4PlaceHolderObj(aPathInfo, ruleInfoToCompare, aRuleInfo, aSrcInfo,
                            null);
                    // remember src nodes for later check
                    processorInfo.addSrcNode4RuleNode(aSrcInfo.getConnection());
                    processorInfo.addSrcNode4RuleNode(aSrcInfo.getObjectNode());
                    return 1;
                }
            }
            // add possible combination
            aPathInfo.addNodeInPlaceHolder(aRuleInfo.getObjectNode(), aSrcInfo.getConnection());
            aPathInfo.addNodeInPlaceHolder(aRuleInfo.getObjectNode(), aSrcInfo.getObjectNode());
        }

        // check all other src matrix elements
        int i = 0;
        for (AMatrixInformation matrixInfo : aPathInfo.getSrcPath()) {
            if (i <= aPathInfo.getSrcIndex()) {
                i++;
                continue;
            }
            if (compareMatrixInfo(ruleInfoToCompare, matrixInfo)
                    && processorInfo.isAllowed(ruleInfoToCompare.getObjectNode(),
                            matrixInfo.getObjectNode(), matrixInfo.getConnection())) {
                boolean consistencyFlag = checkRelevantObjects(aPathInfo,
                        ruleInfoToCompare.getObjectNode(), matrixInfo);
                if (consistencyFlag) {
                    processorInfo.addSrcNode4RuleNode(matrixInfo.getConnection());
                    processorInfo.addSrcNode4RuleNode(matrixInfo.getObjectNode());
                    aPathInfo.setSrcIndex(i);
                    if (isPlaceHolder(ruleInfoToCompare.getConnection())) {
                        prepareInfo4PlaceHolderCxn(aPathInfo, ruleInfoToCompare, matrixInfo);
                    } else {
                        // aSrcInfo is passed as the element absorbed by the placeholder, so on a
                        // success path its object becomes the placeholder's binding.
                        prepareInfo4PlaceHolderObj(aPathInfo, ruleInfoToCompare, aRuleInfo,
                                matrixInfo, aSrcInfo);
                    }
                    return 1;
                }
            }
            if (isPlaceHolder(ruleInfoToCompare.getConnection())) {
                // add possible combination
                aPathInfo.addNodeInPlaceHolder(aRuleInfo.getConnection(), matrixInfo.getConnection());
                aPathInfo.addNodeInPlaceHolder(aRuleInfo.getConnection(),
                        matrixInfo.getObjectNode());
            } else {
                // add possible combination
                aPathInfo.addNodeInPlaceHolder(aRuleInfo.getObjectNode(),
                        matrixInfo.getConnection());
                aPathInfo.addNodeInPlaceHolder(aRuleInfo.getObjectNode(),
                        matrixInfo.getObjectNode());
            }
            i++;
        }
        // If no source node was recorded in the current combination, matching on this path stops;
        // 2 is returned either way.
        if (!processorInfo.existsAnyCombination()) {
            aPathInfo.stopMatching();
        }
        return 2;
    }

    /**
     * Adds every source entry after the one whose object equals endObject to the rule object's
     * placeholder content. The matching entry itself is skipped, and if no entry matches, nothing
     * is added.
     */
    private void addNextNodesIntoPlaceHolder(AMTPathInformation aPathInfo,
            AMatrixInformation aRuleInfo, IGraphNode endObject) {
        boolean foundFlag = false;
        for (AMatrixInformation matrixInfo : aPathInfo.getSrcPath()) {
            if (!foundFlag) {
                foundFlag = matrixInfo.getObjectNode().equals(endObject);
                continue;
            }
            aPathInfo.addNodeInPlaceHolder(aRuleInfo.getObjectNode(), matrixInfo.getConnection());
            aPathInfo.addNodeInPlaceHolder(aRuleInfo.getObjectNode(), matrixInfo.getObjectNode());
        }
    }

    /**
     * Only rule objects with factor -2 are restricted. When the path already lists relevant source
     * nodes for such an object, the source object must be one of them. Any source object passes
     * when the list is null or empty.
     */
    private boolean checkRelevantObjects(AMTPathInformation aPathInfo, IGraphNode aRuleObj,
            AMatrixInformation aSrcEntrySet) {
        boolean result = true;
        ArrayList relevantSrcObj = aPathInfo.getListRelevantSrcNodes(aRuleObj);
        if ((((IPatternGraphNode) aRuleObj).getFactor() == -2)
                && (relevantSrcObj != null) && !relevantSrcObj.isEmpty()
                && !relevantSrcObj.contains(aSrcEntrySet.getObjectNode())) {
            result = false;
        }
        return result;
    }

    /**
     * aRuleInfoInternal is the rule element after the placeholder and aSrcInfoFirst is its matched
     * source element. aRuleInfoExternal is the placeholder element, and aSrcInfoSecond is the
     * source element it absorbed, or null when it absorbed none.
     */
    private void prepareInfo4PlaceHolderObj(AMTPathInformation aPathInfo,
            AMatrixInformation aRuleInfoInternal, AMatrixInformation aRuleInfoExternal,
            AMatrixInformation aSrcInfoFirst, AMatrixInformation aSrcInfoSecond) {
        if (aRuleInfoExternal.getConnection() != null) {
            if ((aSrcInfoSecond != null) && (aSrcInfoSecond.getConnection() != null)) {
                // prepare data for first element
                aPathInfo.addRelevantNode(aRuleInfoExternal.getConnection(),
                        aSrcInfoSecond.getConnection());
            } else {
                // Without a source connection, the placeholder connection is bound to an empty
                // pattern node carrying the rule connection's node ID, so later steps still find a
                // binding.
                IGraphNode nodeEmpty = AGraphCloner.createEmptyPatternNode(2);
                nodeEmpty.setSymbolApiName("NODE_EMPTY_PLACE_HOLDER1");
                nodeEmpty.setItemApiName(aRuleInfoExternal.getConnection().toString());
                nodeEmpty.setNodeID(aRuleInfoExternal.getConnection().getNodeID());
                aPathInfo.addRelevantNode(aRuleInfoExternal.getConnection(), nodeEmpty);
            }
        }
        if ((aSrcInfoSecond != null) && (aSrcInfoSecond.getObjectNode() != null)) {
            if (aPathInfo.isSuccPath()) {
                aPathInfo.addRelevantNode(aRuleInfoExternal.getObjectNode(),
                        aSrcInfoSecond.getObjectNode());
            } else {
                // Off a success path, the placeholder object is bound to the last node collected
                // as its content; this requires that list to exist and be non-empty.
                ArrayList internalNodes = (ArrayList) aPathInfo.getNodesInPlaceHolder().get(
                        aRuleInfoExternal.getObjectNode());
                aPathInfo.addRelevantNode(aRuleInfoExternal.getObjectNode(),
                        (IGraphNode) internalNodes.get(internalNodes.size() - 1));
            }
        } else {
            // The empty node stands for a placeholder that matched nothing. It copies the rule
            // object's name and ID and is parented to the source object matched by the following
            // rule element.
            IGraphNode nodeEmpty = AGraphCloner.createEmptyPatternNode(1);
            nodeEmpty.setSymbolApiName("NODE_EMPTY_PLACE_HOLDER1");
            nodeEmpty.setName(aRuleInfoExternal.getObjectNode().getName());
            nodeEmpty.setItemApiName(aRuleInfoExternal.getObjectNode().toString());
            nodeEmpty.setParentNode(aSrcInfoFirst.getObjectNode());
            nodeEmpty.setNodeID(aRuleInfoExternal.getObjectNode().getNodeID());
            aPathInfo.addRelevantNode(aRuleInfoExternal.getObjectNode(), nodeEmpty);
        }
        if ((aRuleInfoInternal.getConnection() != null) && (aSrcInfoFirst.getConnection() != null)) {
            aPathInfo.addRelevantNode(aRuleInfoInternal.getConnection(),
                    aSrcInfoFirst.getConnection());
        }
        aPathInfo.addRelevantNode(aRuleInfoInternal.getObjectNode(), aSrcInfoFirst.getObjectNode());
    }

    private void prepareInfo4PlaceHolderCxn(AMTPathInformation aPathInfo,
            AMatrixInformation aRuleInfo, AMatrixInformation aSrcInfo) {
        // The source connection is added both as placeholder content and as the binding. A missing
        // connection on either side binds only the object.
        if ((aRuleInfo.getConnection() != null) && (aSrcInfo.getConnection() != null)) {
            aPathInfo.addNodeInPlaceHolder(aRuleInfo.getConnection(), aSrcInfo.getConnection());
            aPathInfo.addRelevantNode(aRuleInfo.getConnection(), aSrcInfo.getConnection());
        }
        aPathInfo.addRelevantNode(aRuleInfo.getObjectNode(), aSrcInfo.getObjectNode());
    }

    /**
     * Non-null nodes must be IPatternGraphNode instances, otherwise the cast throws.
     */
    private boolean isPlaceHolder(IGraphNode aNode) {
        return (aNode != null) && (((IPatternGraphNode) aNode).isPlaceholder());
    }
}
