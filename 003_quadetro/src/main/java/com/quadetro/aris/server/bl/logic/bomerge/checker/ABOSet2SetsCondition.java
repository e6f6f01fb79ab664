/*
 * Checker for the set-to-sets mode that takes every rule unchanged from ABOSets2DBCondition and
 * adds only a constructor.
 */
package com.quadetro.aris.server.bl.logic.bomerge.checker;

import com.quadetro.aris.server.bl.logic.bomerge.ABOMergeMatrix;
import com.quadetro.aris.server.bl.logic.bomerge.ABOMergeParam;

public class ABOSet2SetsCondition extends ABOSets2DBCondition {

    public ABOSet2SetsCondition( ABOMergeMatrix matrix, ABOMergeParam param ) {
        super( matrix, param );
    }
}
