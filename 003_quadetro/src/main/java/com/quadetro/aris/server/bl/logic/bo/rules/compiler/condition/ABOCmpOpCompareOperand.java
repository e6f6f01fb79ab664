/*
 * Shared state and comparison rules for operands: whether the value is a constant, the attribute
 * type number to read, a unit and a type code. compareTo() checks that both operands have the same
 * type code and unit before handing over to the subclass's compareValues().
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.condition;

import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.rules.ABORulesException;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOAttrDefObject;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOModel;

import org.w3c.dom.Node;

abstract public class ABOCmpOpCompareOperand extends ABOCmpCondition {
    private boolean m_IsConstant = false;
    private int m_AttributeTypeNum = 0;
    private String m_Unit = "";
    private int m_Type = 0;

    public ABOCmpOpCompareOperand( Node element ) {
        super( element );
        // true = Wert wird eingesetzt, und false = Wert muß der Algorithmus ermitteln
        setConst( element.getNodeName().equals( "ATN.Value" ) );
    }

    /**
     * Leaves the defaults: not constant, attribute type 0, empty unit and type 0, so callers set
     * what they need.
     */
    public ABOCmpOpCompareOperand() {
    }

    /**
     * This overload always throws here; the operators call the graph-node condition() instead.
     */
    public boolean condition( IBOAttrDefObject objekt, IBOModel modell ) throws ABOException {
        throw new ABORulesException( 0L, "Mehode condition() not implemented yet" );
    }

    public int compareTo( ABOCmpOpCompareOperand op ) throws ABOException {
        if( getType() != op.getType() ) {
            // A type mismatch is error 1007, with a message built from NAMES indexed by both type
            // codes; a unit mismatch below is error 1008.
            throw new ABORulesException( 1007L, NAMES[getType()] + " <> " + NAMES[op.getType()] );
        }
        if( !equals( getUnit(), op.getUnit() ) ) {
            throw new ABORulesException( 1008L, getUnit() + " <> " + op.getUnit() );
        }
        return compareValues( op );
    }

    abstract protected int compareValues( ABOCmpOpCompareOperand op ) throws ABOException;

    /**
     * Case-insensitive unit match in which two nulls are equal and null against text is not; for
     * example, "kg" and "KG" match.
     */
    private static boolean equals( String str1, String str2 ) {
        // Beide gleich oder beide NULL ?
        if( str1 == str2 ) {
            return true;
        }
        // Wenn nur der erste NULL dann false
        if( str1 == null ) {
            return false;
        }
        // Vergleichen
        return str1.equalsIgnoreCase( str2 );
    }

    public String getUnit() {
        return m_Unit;
    }

    public void setUnit( String unit ) {
        m_Unit = unit;
    }

    public int getType() {
        return m_Type;
    }

    public void setType( int type ) {
        m_Type = type;
    }

    public void setATN( int atn ) {
        m_AttributeTypeNum = atn;
    }

    public int getATN() {
        return m_AttributeTypeNum;
    }

    public void setConst( boolean value ) {
        m_IsConstant = value;
    }

    public boolean isConst() {
        return m_IsConstant;
    }
}
