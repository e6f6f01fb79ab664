/*
 * Comparison operator that holds when each operand compares greater than or equal to the next one,
 * as in 3, 3, 1.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.condition;

import com.quadetro.aris.server.bl.logic.bo.ABOException;

import org.w3c.dom.Node;

public class ABOCmpOpGreaterEqual extends ABOCmpOpCompare {

    public ABOCmpOpGreaterEqual( Node element ) {
        super( element );
    }

    @Override
    protected boolean internalCompare( ABOCmpOpCompareOperand op1, ABOCmpOpCompareOperand op2 ) throws ABOException {
        return (op1.compareTo( op2 ) >= 0);
    }
}
