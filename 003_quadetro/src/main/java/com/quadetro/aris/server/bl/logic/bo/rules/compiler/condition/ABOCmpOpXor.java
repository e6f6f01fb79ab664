/*
 * Exclusive OR in the sense of exactly one: it holds when exactly one child condition is true.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.condition;

import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.rules.ABORulesException;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNode;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.ABORulesMethodHelper;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;

import java.util.Iterator;

import org.w3c.dom.Node;

public class ABOCmpOpXor extends ABOCmpCondition {

    public ABOCmpOpXor( Node element ) {
        super( element );
        setId( ABODom.getAttrValue( element, "Cond.Id" ) );
    }

    @Override
    public boolean condition( IBOGraphNode node, IBOGraphNode callingNode, ABORulesMethodHelper helper ) throws ABOException {
        boolean retVal = false;
        Iterator it = operandIterator();
        if( !it.hasNext() ) {
            // Without operands this is rules error 1006.
            throw new ABORulesException( 1006L, getErrorMsg( "Xor" ) );
        }
        int i = 0;
        while( it.hasNext() ) {
            if( ((ABOCmpCondition)it.next()).condition( node, callingNode, helper ) ) {
                // The counter stops evaluation at the second true operand. For true, false, true
                // it returns false without reaching any later operands; for false, true it returns
                // true; all false gives false.
                if( (++i) > 1 ) {
                    return false;
                }
                // genau ein erfüllter Operand
                retVal = true;
            }
        }
        return retVal;
    }
}
