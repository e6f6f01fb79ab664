/*
 * Contract for one matching step: given the path state, a rule element and a source element, an
 * implementation updates the path and returns an integer status.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.processors;

import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.info.AMTPathInformation;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMatrixInformation;

public interface IMTProcessor {

    public int processMatching(AMTPathInformation aPathInfo, AMatrixInformation aRuleElement,
            AMatrixInformation aSrcElement);
}
