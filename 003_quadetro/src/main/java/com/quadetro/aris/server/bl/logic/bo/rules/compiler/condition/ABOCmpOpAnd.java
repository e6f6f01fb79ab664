/*
 * Logical AND over the child conditions, evaluated in order and stopping at the first one that
 * fails.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.condition;

import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.rules.ABORulesException;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNode;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.ABORulesMethodHelper;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;

import java.util.Iterator;

import org.w3c.dom.Node;

public class ABOCmpOpAnd extends ABOCmpCondition {

    public ABOCmpOpAnd( Node element ) {
        super( element );
        setId( ABODom.getAttrValue( element, "Cond.Id" ) );
    }

    @Override
    public boolean condition( IBOGraphNode node, IBOGraphNode callingNode, ABORulesMethodHelper helper ) throws ABOException {
        boolean retVal = true;
        Iterator it = operandIterator();
        // An AND with no operands is rules error 1006 rather than a vacuous true.
        if( !it.hasNext() ) {
            throw new ABORulesException( 1006L, getErrorMsg( "And" ) );
        }
        while( it.hasNext() ) {
            // Short-circuits: operands after the first false one are not evaluated, so anything
            // they would do, such as loading operand values, does not happen.
            if( !((ABOCmpCondition)it.next()).condition( node, callingNode, helper ) ) {
                retVal = false;
                break;
            }
        }
        return retVal;
    }
}
