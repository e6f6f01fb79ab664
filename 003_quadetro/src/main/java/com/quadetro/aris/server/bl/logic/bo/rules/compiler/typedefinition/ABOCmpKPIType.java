/*
 * Type-definition element for a KPI node, created by the base factory. The base constructor reads
 * the BO attribute first, and this constructor then copies the Name, Group.Ref and Group.Type
 * attributes. Nothing changes them afterwards, so the getters return the values read at
 * construction.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.typedefinition;

import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;

import org.w3c.dom.Node;

public class ABOCmpKPIType extends ABOCmpTypeDefinitionElement implements IBOCmpName
{
    private String m_Name;
    private String m_GroupRef;
    private String m_GroupType;

    public ABOCmpKPIType(Node domNode) throws ABOException
    {
        super(domNode);        
        m_Name = ABODom.getAttrValue(domNode, "Name");
        m_GroupRef = ABODom.getAttrValue(domNode, "Group.Ref");
        m_GroupType = ABODom.getAttrValue(domNode, "Group.Type");
    }

    public String getName()
    {
        return m_Name;
    }

    public String getGroupRef()
    {
        return m_GroupRef;
    }

    public String getGroupType()
    {
        return m_GroupType;
    }
}
