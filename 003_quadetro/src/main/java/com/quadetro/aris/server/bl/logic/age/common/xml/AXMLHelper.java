package com.quadetro.aris.server.bl.logic.age.common.xml;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Reads XML text into DOM documents and writes DOM nodes as text.
 */
public final class AXMLHelper
{
    private AXMLHelper()
    {
    }

    /**
     * Parses the text namespace aware; no DTD is loaded.
     */
    public static Document read(String xml) throws SAXException
    {
        try
        {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            return factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
        }
        catch (ParserConfigurationException | IOException e)
        {
            throw new SAXException(e);
        }
    }

    /**
     * The text of a DOM node (a document or an element), without XML declaration.
     */
    public static String saveToString(Object node)
    {
        try
        {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            StringWriter writer = new StringWriter();
            transformer.transform(new DOMSource((Node) node), new StreamResult(writer));
            return writer.toString();
        }
        catch (TransformerException e)
        {
            throw new IllegalStateException("cannot write XML", e);
        }
    }
}
