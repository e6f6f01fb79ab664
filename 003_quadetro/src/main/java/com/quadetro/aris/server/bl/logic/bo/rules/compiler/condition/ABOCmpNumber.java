/*
 * Number operand for comparison conditions: either a constant parsed once from the element, or a
 * value read from the node's attribute on each evaluation. condition() must run before
 * compareValues(), because it loads the value the comparison reads.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.condition;

import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.bl.common.bo.ABOHelper;
import com.quadetro.aris.server.bl.common.bo.ABOMethodType;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.rules.ABORulesException;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOAttrDef;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOAttrDefObject;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNode;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.ABORulesMethodHelper;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;
import com.quadetro.aris.server.methodimpl.NoAPINameException;

import org.w3c.dom.Node;

public class ABOCmpNumber extends ABOCmpOpCompareOperand {
    /**
     * Holds the constant, or the value last loaded by condition(); 0 until then.
     */
    private double m_Value = 0;

    public ABOCmpNumber( Node element ) throws ABOException {
        super( element );
        // Type code 1 marks number operands, so compareTo() rejects pairing them with text
        // operands (type 3).
        setType( 1 );

        if( isConst() ) {
            String value = ABODom.getAttrValue( element, "Value" );

            // Konstant
            try {
                m_Value = Double.parseDouble( value );
            } catch( java.lang.NumberFormatException c ) {
                // TypNum ?
                try {
                    // Text that does not parse as a number is resolved as an attribute type name,
                    // and its type number becomes the constant; a failed lookup becomes rules
                    // error 1004 carrying the text.
                    m_Value = ABOHelper.getItemTypeNum( value, ABOMethodType.ATTRIBUTE ).doubleValue();
                } catch( NoAPINameException e2 ) {
                    throw new ABORulesException( 1004L, e2, value );
                } catch( AMethodException e2 ) {
                    throw new ABORulesException( 1004L, e2, value );
                }
            }

        }
    }

    public ABOCmpNumber( Integer attrTypeNum ) {
        setATN( attrTypeNum );
        setType( 1 );
        setConst( false );
    }

    protected double getDoubleValue() {
        return m_Value;
    }

    @Override
    public boolean condition( IBOGraphNode node, IBOGraphNode callingNode, ABORulesMethodHelper helper ) throws ABOException {
        if( isConst() ) {
            return true;
        }
        IBOAttrDefObject boObject = node.getBOObject();
        IBOAttrDef attr = boObject.getAttrDef( getATN() );
        if( attr != null ) {
            // Only item kinds 20002 (read as double) and 20005 (read as int) load a value; a
            // missing attribute or any other kind fails the operand.
            switch( attr.getItemKind() ) {
            case 20002:
                m_Value = attr.getDouble();
                return true;
            case 20005:
                m_Value = attr.getInt();
                return true;
            }
        }
        return false;
    }

    @Override
    protected int compareValues( ABOCmpOpCompareOperand op ) throws ABOException {
        // Three-way result: for example, 2.5 against 3 gives -1 and 3 against 3 gives 0.
        return getDoubleValue() == ((ABOCmpNumber)op).getDoubleValue() ? 0 : getDoubleValue() < ((ABOCmpNumber)op).getDoubleValue() ? -1 : 1;
    }
}
