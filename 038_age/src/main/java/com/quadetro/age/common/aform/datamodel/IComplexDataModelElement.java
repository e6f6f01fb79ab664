package com.quadetro.age.common.aform.datamodel;

import org.w3c.dom.Node;

/**
 * An element of a form's data whose value is an XML structure.
 */
public interface IComplexDataModelElement extends IDataModelElement
{
    /**
     * The value as DOM element; null when it has none or it is no XML.
     */
    Node getContentAsNode();

    /**
     * Sets the value; null removes it.
     */
    void setContent(Node node);
}
