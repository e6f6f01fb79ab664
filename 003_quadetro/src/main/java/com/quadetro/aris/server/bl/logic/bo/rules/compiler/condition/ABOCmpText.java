/*
 * Text operand for comparison conditions: either a constant taken from the element's Value
 * attribute, or text read from the node's attribute on each evaluation. condition() must load that
 * text before compareValues() reads it.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.condition;

import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOAttrDef;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOAttrDefObject;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNode;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.ABORulesMethodHelper;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;

import org.w3c.dom.Node;

public class ABOCmpText extends ABOCmpOpCompareOperand {
    private String m_Value = null;

    public ABOCmpText( Node element ) {
        super( element );
        // Type code 3 marks text operands, so compareTo() only pairs them with other text
        // operands.
        setType( 3 );
        if( isConst() ) {
            m_Value = ABODom.getAttrValue( element, "Value" );
        }
    }

    public ABOCmpText( Integer attrTypeNum ) {
        setATN( attrTypeNum );
        setType( 3 );
        setConst( false );
    }

    protected String getStringValue() {
        return m_Value;
    }

    @Override
    public boolean condition( IBOGraphNode node, IBOGraphNode callingNode, ABORulesMethodHelper helper ) throws ABOException {
        if( isConst() ) {
            return true;
        }
        IBOAttrDefObject boObject = node.getBOObject();
        IBOAttrDef attr = boObject.getAttrDef( getATN() );
        // Only item kind 20007 supplies text; a missing attribute or any other kind fails the
        // operand.
        if( (attr != null) && (attr.getItemKind() == 20007) ) {
            m_Value = attr.getText();
            return true;
        }
        return false;
    }

    @Override
    protected int compareValues( ABOCmpOpCompareOperand op ) throws ABOException {
        // Case-sensitive lexicographic order from String.compareTo, unlike the unit check; for
        // example, "B" sorts before "a".
        return getStringValue().compareTo( ((ABOCmpText)op).getStringValue() );
    }
}
