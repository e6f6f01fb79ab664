/*
 * Pairs a source matrix entry with a rule matrix entry when the adapter's compareMatrixInfo and
 * checkIndexConsistency checks both pass. It records their object nodes, and their connections
 * when both are present, as relevant nodes of the rule path. It returns 1 in that case and 2
 * otherwise.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.processors;

import com.quadetro.aris.server.bl.logic.mtexecution.ATransformationContext;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.info.AMTPathInformation;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMatrixInformation;
import com.quadetro.aris.server.bl.logic.mtexecution.util.UML.AMatcherEnviromentBase;
import com.quadetro.aris.server.bl.logic.mtexecution.util.resulthandling.AMTResultLogger;

public class AMTDefaultProcessor extends AMTProcessorAdapter {
	
	public AMTDefaultProcessor(AMTResultLogger _logger, ATransformationContext _trCtx, AMatcherEnviromentBase _matcherEnvironment) {
		super(_logger, _trCtx, _matcherEnvironment);
	}

	@Override
	public int processMatching(AMTPathInformation ruleObjPathInfo, AMatrixInformation srcMatrixInfo,
			AMatrixInformation trMatrixInfo) {

		int result = 2;

		// Short-circuit order: index consistency is checked only after the matrix entries compare
		// equal.
		if (!compareMatrixInfo(srcMatrixInfo, trMatrixInfo) || !checkIndexConsistency(srcMatrixInfo, trMatrixInfo, ruleObjPathInfo)) {
			result = 2;
		} else {
			// A connection pair is recorded only when both sides have one, while the object nodes
			// are always recorded.
			if (srcMatrixInfo.getConnection() != null && trMatrixInfo.getConnection() != null) {
				ruleObjPathInfo.addRelevantNode(srcMatrixInfo.getConnection(), trMatrixInfo.getConnection());
			}

			ruleObjPathInfo.addRelevantNode(srcMatrixInfo.getObjectNode(), trMatrixInfo.getObjectNode());

			result = 1;
		}

		return result;
	}
}
