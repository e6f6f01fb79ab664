package com.quadetro.aris.server.bl.logic.age.common.xml;

/**
 * An XML document held as data, e.g. the value of a process variable.
 */
public interface IXMLData
{
    /**
     * Replaces the content of the root element by the text.
     *
     * @return this
     */
    IXMLData setString(String text);

    /**
     * The text content of the root element; "" for an empty document.
     */
    String getString();

    /**
     * Appends a copy of the other document's root element to this root.
     *
     * @return this
     */
    IXMLData addChild(IXMLData child);

    /**
     * The document as text without XML declaration; "" for an empty document.
     */
    String saveToString();
}
