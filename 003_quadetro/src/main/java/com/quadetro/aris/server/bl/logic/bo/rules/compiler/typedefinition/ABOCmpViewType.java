/*
 * Type-definition element for a View node: it keeps the node's Name attribute for IBOCmpName,
 * alongside the BO id that the base constructor reads.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.typedefinition;

import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;

import org.w3c.dom.Node;

public class ABOCmpViewType extends ABOCmpTypeDefinitionElement implements IBOCmpName
{
    String m_Name;

    public ABOCmpViewType(Node domNode) throws ABOException
    {
        super(domNode);        
        m_Name = ABODom.getAttrValue(domNode, "Name");
    }

    public String getName()
    {
        return m_Name;
    }
}
