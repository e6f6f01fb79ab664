package com.quadetro.aris.server.bl.logic.age.common.xml;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.XMLConstants;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Creates XML data, either parsed from text or as an empty root element.
 */
public final class AXMLDataFactory
{
    private AXMLDataFactory()
    {
    }

    private static DocumentBuilder newBuilder()
    {
        try
        {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            factory.setExpandEntityReferences(false);
            return factory.newDocumentBuilder();
        }
        catch (ParserConfigurationException e)
        {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Blank text gives an empty document.
     *
     * @throws IllegalArgumentException when the text is no well-formed XML
     */
    public static IXMLData newXmlData(String xml)
    {
        DocumentBuilder builder = newBuilder();
        if (xml == null || xml.trim().length() == 0)
        {
            return new AXMLData(builder.newDocument());
        }
        try
        {
            return new AXMLData(builder.parse(new InputSource(new StringReader(xml))));
        }
        catch (Exception e)
        {
            throw new IllegalArgumentException("not well-formed XML", e);
        }
    }

    /**
     * A document of one empty element with the name.
     */
    public static IXMLData newXmlData(QName rootName)
    {
        Document document = newBuilder().newDocument();
        String namespace = rootName.getNamespaceURI();
        Element root = XMLConstants.NULL_NS_URI.equals(namespace) ? document.createElement(rootName.getLocalPart())
            : document.createElementNS(namespace, rootName.getLocalPart());
        document.appendChild(root);
        return new AXMLData(document);
    }

    private static final class AXMLData implements IXMLData
    {
        private final Document m_document;

        AXMLData(Document document)
        {
            m_document = document;
        }

        private Element root()
        {
            Element root = m_document.getDocumentElement();
            if (root == null)
            {
                throw new IllegalStateException("the document is empty");
            }
            return root;
        }

        public IXMLData setString(String text)
        {
            root().setTextContent(text);
            return this;
        }

        public String getString()
        {
            Element root = m_document.getDocumentElement();
            return root != null ? root.getTextContent() : "";
        }

        public IXMLData addChild(IXMLData child)
        {
            String text = child.saveToString();
            if (text.length() > 0)
            {
                Node imported = m_document.importNode(((AXMLData) newXmlData(text)).m_document.getDocumentElement(), true);
                root().appendChild(imported);
            }
            return this;
        }

        public String saveToString()
        {
            if (m_document.getDocumentElement() == null)
            {
                return "";
            }
            try
            {
                Transformer transformer = TransformerFactory.newInstance().newTransformer();
                transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
                StringWriter writer = new StringWriter();
                transformer.transform(new DOMSource(m_document), new StreamResult(writer));
                return writer.toString();
            }
            catch (TransformerException e)
            {
                throw new IllegalStateException(e);
            }
        }
    }
}
