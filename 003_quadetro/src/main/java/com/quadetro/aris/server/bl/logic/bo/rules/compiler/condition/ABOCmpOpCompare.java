/*
 * Base for the comparison operators. It evaluates each operand in turn to load its value and
 * checks every adjacent pair with internalCompare(), so a chain such as a < b < c holds only if
 * each pair does.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.condition;

import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.rules.ABORulesException;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNode;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.ABORulesMethodHelper;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;

import java.util.Iterator;

import org.w3c.dom.Node;

public class ABOCmpOpCompare extends ABOCmpCondition {

    public ABOCmpOpCompare( Node element ) {
        super( element );
        setId( ABODom.getAttrValue( element, "Cond.Id" ) );
    }

    /**
     * Subclasses supply the pair test; this base version always throws.
     */
    protected boolean internalCompare( ABOCmpOpCompareOperand op1, ABOCmpOpCompareOperand op2 ) throws ABOException {
        throw new ABORulesException( 0L, "Mehode internalCompare() not implemented yet" );
    }

    @Override
    public boolean condition( IBOGraphNode node, IBOGraphNode callingNode, ABORulesMethodHelper helper ) throws ABOException {

        Iterator it = operandIterator();
        if( !it.hasNext() ) {
            throw new ABORulesException( 1006L, getErrorMsg( "And" ) );
        }
        // zum ersten
        ABOCmpOpCompareOperand op1 = (ABOCmpOpCompareOperand)it.next();
        // condition() loads the operand's value, so it must succeed first; an operand that cannot
        // be read fails the whole comparison.
        if( !op1.condition( node, callingNode, helper ) )
            return false;

        while( it.hasNext() ) {
            // Zum nächsten
            ABOCmpOpCompareOperand op2 = (ABOCmpOpCompareOperand)it.next();
            if( !op2.condition( node, callingNode, helper ) )
                return false;

            // With Lower and values 1, 3, 2: 1<3 passes and 3<2 fails, so the result is false; a
            // single operand passes without any comparison.
            if( !internalCompare( op1, op2 ) )
                return false;

            // nächste Pärchenbildung
            op1 = op2;
        }
        return true;
    }
}
