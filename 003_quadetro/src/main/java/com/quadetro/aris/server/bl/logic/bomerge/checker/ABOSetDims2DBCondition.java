/*
 * Checker for the set-dimensions-to-DB mode that takes every rule unchanged from
 * ABODBDims2DBCondition and adds only a constructor.
 */
package com.quadetro.aris.server.bl.logic.bomerge.checker;

import com.quadetro.aris.server.bl.logic.bomerge.ABOMergeMatrix;
import com.quadetro.aris.server.bl.logic.bomerge.ABOMergeParam;

public class ABOSetDims2DBCondition extends ABODBDims2DBCondition {

    public ABOSetDims2DBCondition( ABOMergeMatrix matrix, ABOMergeParam param ) {
        super( matrix, param );
    }

}
