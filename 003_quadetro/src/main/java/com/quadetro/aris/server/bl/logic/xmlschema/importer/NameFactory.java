/*
 * Builds stateless names for schema items that have none, by appending fixed suffixes or position
 * numbers to a given name. For example, element "order" yields "orderType" and "orderBaseType",
 * and list "codes" yields "codesItemType".
 */
package com.quadetro.aris.server.bl.logic.xmlschema.importer;

import org.exolab.castor.xml.schema.Order;

/**
 * supplies names for nameless model elements, e.g. anonymous types, wildcards, etc. 
 */
public final class NameFactory
{
    public NameFactory()
    {
    }

    /**
     * @return name representing an anonymous Type defined as <xsd:element ...><xsd:simpleType/complexType>
     * */
    public String getAnonymousElementTypeName(String elementName)
    {
        return elementName + "Type";
    }

    /**
     * @return name representing an anonymous base Type
     * */
    public String getAnonymousBaseTypeName(String elementName)
    {
        return elementName + "BaseType";
    }

    public String getAnonymousListItemTypeName(String listName)
    {
        return listName + "ItemType";
    }

    public String getAnonymousUnionMemberName(String unionName, int unionMemberPosition)
    {
        // For union "Size" at member position 1, this gives "SizeUnionMemberType (1)".
        return unionName + "UnionMemberType (" + Integer.toString(unionMemberPosition) + ")";
    }
    
    public String getWildcardName(int wildcardPosition)
    {
        // A negative position means no number: -1 gives "any", while 0 gives "any (0)".
        if (wildcardPosition >= 0)
            return "any (" + Integer.toString(wildcardPosition) + ")";
        else
            return "any";
    }

    public String getModelGroupName(Order modelGroupOrder, int modelGroupPosition)
    {
        // Uses the Order's text as is, followed directly by the position. The type name below puts
        // "Type" in between, so for one group the attribute and class names differ.
        return modelGroupOrder.toString() + Integer.toString(modelGroupPosition);
    }

    public String getModelGroupTypeName(Order modelGroupOrder, int modelGroupPosition)
    {
        return modelGroupOrder.toString() + "Type" + Integer.toString(modelGroupPosition);
    }

    public String getSimpleContentName()
    {
        return "content";
    }

}
