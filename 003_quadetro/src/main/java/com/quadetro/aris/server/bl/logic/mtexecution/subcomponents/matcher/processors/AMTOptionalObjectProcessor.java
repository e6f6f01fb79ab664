/*
 * Handles a path element whose object node is an optional pattern node. If the compared element
 * matches, the connection and object pairs are recorded in pathInfo. If not, the source index is
 * moved back by one and the source nodes are paired with new empty pattern nodes named
 * NODE_EMPTY_PLACE_HOLDER1, so a missing optional element still counts as matched. Elements that
 * are not optional return 3 and are left to other processors. The flow is the same as in the
 * factor-zero processor; only the test that selects the element differs.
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

/**
 * This processor processes optional objects
 */
public class AMTOptionalObjectProcessor extends AMTProcessorAdapter {

    public AMTOptionalObjectProcessor(AMTResultLogger logger, ATransformationContext context,
            AMatcherEnviromentBase interfaceTransform) {
        super(logger, context, interfaceTransform);
    }

    // result: 1 = matched, 3 = not relevant
    @Override
    public int processMatching(AMTPathInformation pathInfo, AMatrixInformation matrixElem_src,
            AMatrixInformation matrixElem_pattern) {
        // Through the cast in isOptionalObject, the object node of matrixElem_src must be an
        // IPatternGraphNode, or this call throws ClassCastException.
        if (!isOptionalObject(matrixElem_src.getObjectNode())) {
            return 3;
        } else {
            // nodes are matching, add to the matching result...
            if (matrixElem_pattern != null && compareMatrixInfo(matrixElem_src, matrixElem_pattern)) {
                if (matrixElem_src.getConnection() != null) {
                    pathInfo.addRelevantNode(matrixElem_src.getConnection(), matrixElem_pattern.getConnection());
                }
                pathInfo.addRelevantNode(matrixElem_src.getObjectNode(), matrixElem_pattern.getObjectNode());
            } else {
                // we set the src index back
                pathInfo.setSrcIndex(pathInfo.getSrcIndex() - 1);

                // add empty place holder to the pattern path:
                if (matrixElem_src.getConnection() != null) {
                    // The placeholder is parented to the source connection, which ties it to the
                    // node it stands in for; an object placeholder is created below whether or not
                    // a connection exists.
                    IGraphNode emptyConnectionNode = AGraphCloner
                            .createEmptyPatternNode(2);
                    emptyConnectionNode.setSymbolApiName("NODE_EMPTY_PLACE_HOLDER1");
                    emptyConnectionNode.setParentNode(matrixElem_src.getConnection());

                    pathInfo.addRelevantNode(matrixElem_src.getConnection(), emptyConnectionNode);
                }
                IGraphNode emptyObjectNode = AGraphCloner.createEmptyPatternNode(1);
                emptyObjectNode.setSymbolApiName("NODE_EMPTY_PLACE_HOLDER1");
                emptyObjectNode.setParentNode(matrixElem_src.getObjectNode());

                pathInfo.addRelevantNode(matrixElem_src.getObjectNode(), emptyObjectNode);
            }
            // Both branches end here, so an optional element never reports a failed match.
            return 1;
        }
    }

    /**
     * There is no null check: a null node passes the cast but throws NullPointerException on
     * isOptional.
     */
    private boolean isOptionalObject(IGraphNode patternNode) {
        return ((IPatternGraphNode) patternNode).isOptional();
    }

}
