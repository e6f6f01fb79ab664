/*
 * Base of the type-definition elements read from the rules DOM. Its constructor stores the node's
 * BO attribute, and each subclass calls it first through super. createElement picks the subclass
 * from the node name, comparing exactly and case-sensitively against Subject, Attribute, View,
 * Format and KPI.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.typedefinition;

import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.rules.ABORulesException;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;

import org.w3c.dom.Node;

public class ABOCmpTypeDefinitionElement
{
    /**
     * BO ID 
     */
    String m_BoId;

    public ABOCmpTypeDefinitionElement(Node domNode) throws ABOException
    {
        m_BoId = ABODom.getAttrValue(domNode, "BO");
    }

    /**
     * Creates the type definition element matching the node name
     */
    public static ABOCmpTypeDefinitionElement createElement(Node domNode) throws ABOException
    {
        if (domNode.getNodeName().equals("Subject"))
        {
            return new ABOCmpSubjectType(domNode);
        }
        else
        if (domNode.getNodeName().equals("Attribute"))
        {
            return new ABOCmpAttributeType(domNode);
        }
        else
        if (domNode.getNodeName().equals("View"))
        {
            return new ABOCmpViewType(domNode);
        }
        else
        /*
         * Support for format values.
         */
        if (domNode.getNodeName().equals("Format"))
        {
            return new ABOCmpFormatType(domNode);
        }
        else
        /*
         * Support for KPI
         */
        if (domNode.getNodeName().equals("KPI"))
        {
            return new ABOCmpKPIType(domNode);
        }
        // Any other node name, for example Model, falls through every test and raises
        // ABORulesException carrying that name.
        throw new ABORulesException(1001L, domNode.getNodeName());
    }

    /**
     * @return Returns the m_BoId.
     */
    public String getBOId()
    {
        return m_BoId;
    }
}
