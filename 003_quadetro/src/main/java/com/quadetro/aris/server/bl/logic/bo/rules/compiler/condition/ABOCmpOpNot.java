/*
 * Negates the result of its first child condition.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.condition;

import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.rules.ABORulesException;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNode;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.ABORulesMethodHelper;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;

import java.util.Iterator;

import org.w3c.dom.Node;

public class ABOCmpOpNot extends ABOCmpCondition {

    public ABOCmpOpNot( Node element ) {
        super( element );
        setId( ABODom.getAttrValue( element, "Cond.Id" ) );
    }

    @Override
    public boolean condition( IBOGraphNode node, IBOGraphNode callingNode, ABORulesMethodHelper helper ) throws ABOException {
        Iterator it = operandIterator();
        if( it.hasNext() ) {
            // Only the first operand is used and extra operands are never evaluated; a NOT without
            // operands is error 1006. Exceptions from the child pass through instead of being
            // negated.
            return !((ABOCmpCondition)it.next()).condition( node, callingNode, helper );
        }
        throw new ABORulesException( 1006L, getErrorMsg( "Not" ) );
    }
}
