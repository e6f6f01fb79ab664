/*
 * Holds when the first operand can read its value from the node, that is, when the attribute is
 * present with a supported kind, or when the operand is a constant.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.condition;

import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.rules.ABORulesException;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNode;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.ABORulesMethodHelper;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;

import java.util.Iterator;

import org.w3c.dom.Node;

public class ABOCmpOpIsMaintained extends ABOCmpCondition {

    public ABOCmpOpIsMaintained( Node element ) {
        super( element );
        setId( ABODom.getAttrValue( element, "Cond.Id" ) );
    }

    @Override
    public boolean condition( IBOGraphNode node, IBOGraphNode callingNode, ABORulesMethodHelper helper ) throws ABOException {
        Iterator it = operandIterator();
        if( it.hasNext() ) {
            // Only the first operand is evaluated and any further ones are ignored; an element
            // with no operands is error 1006.
            return ((ABOCmpOpCompareOperand)it.next()).condition( node, callingNode, helper );
        }
        throw new ABORulesException( 1006L, getErrorMsg( "IsMaintained" ) );
    }
}
