/*
 * Type-definition element for a Subject node, the first name the base factory tests for. After the
 * base constructor reads the BO id, the ARIS, Name and Symbol.Ref attributes are copied once.
 * Nothing reassigns them later, so each getter returns the value read at construction.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.typedefinition;

import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;

import org.w3c.dom.Node;

/**
 * A subject type
 */
public class ABOCmpSubjectType extends ABOCmpTypeDefinitionElement implements IBOCmpName
{
    String m_ARISId;
    String m_Name;
    String m_SymbolRef;

    public ABOCmpSubjectType(Node domNode) throws ABOException
    {
        super(domNode);        
        m_ARISId = ABODom.getAttrValue(domNode, "ARIS");
        m_Name = ABODom.getAttrValue(domNode, "Name");
        m_SymbolRef = ABODom.getAttrValue(domNode, "Symbol.Ref");
    }

    public String getARISId()
    {
        return m_ARISId;
    }
    /**
     * @return Returns the m_Name.
     */
    public String getName()
    {
        return m_Name;
    }
    /**
     * @return Returns the m_SymbolRef.
     */
    public String getSymbolRef()
    {
        return m_SymbolRef;
    }
}
