/*
 * Checks the object at the far end of a connection. When the evaluated node is a connection, it
 * takes whichever of its two next nodes is not the calling node. It then tests that object's type
 * number, and also its symbol number when the element names a symbol.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.condition;

import com.quadetro.aris.server.bl.common.bo.ABOMethodType;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOAttrDefObject;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOCxn;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNode;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOObj;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.ABORulesMethodHelper;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.Helper.ABORulesHelper;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;

import org.w3c.dom.Node;

public class ABOCmpObjMod extends ABOCmpCondition {
    private int m_ObjectTypeNum;
    private int m_Symbol;

    public ABOCmpObjMod( Node element ) throws ABOException {
        super( element );
        setId( ABODom.getAttrValue( element, "Cond.Id" ) );

        // Symnum bestimmen
        m_ObjectTypeNum = ABORulesHelper.getTypeNum( element, ABOMethodType.OTHER );
        // A missing Symbol attribute is stored as -1, which later means only the type number is
        // compared.
        if( ABODom.getAttrValue( element, "Symbol" ) == null )
            m_Symbol = -1;
        else
            m_Symbol = ABORulesHelper.getSymbolNum( element );
    }

    @Override
    public boolean condition( IBOGraphNode node, IBOGraphNode callingNode, ABORulesMethodHelper helper ) throws ABOException {
        // Any node that is not a connection fails at once.
        if( !(node.getBOObject() instanceof IBOCxn) ) {
            return false;
        }

        // Aus dem aktuellen Knoten nur den "anderen" Knoten
        IBOAttrDefObject to = node.getNextNodes()[0].getBOObject();
        IBOAttrDefObject from = node.getNextNodes()[1].getBOObject();

        // If the first next node is the caller, the second is tested; otherwise the first is
        // tested, even when neither matches the caller.
        if( to.getOID().equals( callingNode.getBOObject().getOID() ) ) {
            return checkObjeckt( from );
        } else {
            return checkObjeckt( to );
        }
    }

    private boolean checkObjeckt( IBOAttrDefObject obj ) {
        if( m_Symbol == -1 ) {
            if( obj.getTypeNum() == m_ObjectTypeNum )
                return true;
        } else {
            // When a symbol is required, only IBOObj objects can match, since only they are asked
            // for a symbol number.
            if( !(obj instanceof IBOObj) )
                return false;
            if( (((IBOObj)obj).getTypeNum() == m_ObjectTypeNum) && (((IBOObj)obj).getSymbolNum() == m_Symbol) )
                return true;
        }
        return false;
    }
}
