/*
 * Type-definition element for an Attribute node, built by the base factory; besides the BO id read
 * by the base constructor, it keeps the node's ARIS attribute for getARISId.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.typedefinition;

import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;

import org.w3c.dom.Node;

public class ABOCmpAttributeType extends ABOCmpTypeDefinitionElement
{
    String m_ARISId;

    public ABOCmpAttributeType(Node domNode) throws ABOException
    {
        super(domNode);        
        m_ARISId = ABODom.getAttrValue(domNode, "ARIS");
    }

    public String getARISId()
    {
        return m_ARISId;
    }
}
