/*
 * Parses XML into namespace-aware DOM documents from several kinds of source, serializes documents
 * to indented bytes, and rebuilds elements inside another document. Each load builds a fresh
 * DocumentBuilder with external entity and DTD loading turned off, and each serialization builds a
 * fresh Transformer, so no parser state is shared between calls. Failures are wrapped in
 * XmlException, with text taken from the xmlsoap bundle for the caller's locale.
 */
package com.quadetro.aris.common.xmlsoap.utils;

import com.quadetro.aris.common.xmlsoap.properties.XmlSoapResourceBundle;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Attr;
import org.w3c.dom.CDATASection;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

public final class XmlUtils
{
    private XmlUtils()
    {
    }

    private static DocumentBuilder getDocumentBuilder(Locale requestLocale) throws XmlException
    {
        try
        {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            // do not resolve external entities or DTDs
            try
            {
                // These standard features stop external general entities, external parameter
                // entities and external DTD loading. A parser that rejects one of them throws, and
                // the inner catch lets the builder still be created.
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            }
            catch (ParserConfigurationException ignored)
            {
                // parser does not support these features
            }
            // Entity references are kept as reference nodes rather than replaced by their text,
            // and XInclude is not processed.
            factory.setXIncludeAware(false);
            factory.setExpandEntityReferences(false);
            return factory.newDocumentBuilder();
        }
        catch (ParserConfigurationException e)
        {
            String msg = XmlSoapResourceBundle.getBundle(requestLocale).getString(
                    "XML_PARSER_NOT_AVAILABLE" + ".ERR");
            throw new XmlException(msg, e);
        }
    }

    /**
     * Opens the stream here and closes it in finally. A failure while opening or parsing is
     * reported with the URL and the cause's message.
     */
    public static Document loadXmlDocument(URL xml, Locale requestLocale) throws XmlException
    {
        DocumentBuilder builder = getDocumentBuilder(requestLocale);
        InputStream in = null;
        try
        {
            in = xml.openStream();
            return builder.parse(in);
        }
        catch (Exception err)
        {
            String msg = XmlSoapResourceBundle.getBundle(requestLocale).formatString(
                    "XML_DOCUMENT_CANNOT_BE_READED" + ".ERR", new String[] { xml.toString(),
                            err.getMessage() });
            throw new XmlException(msg, err);
        }
        finally
        {
            disposeStream(in);
        }
    }

    /**
     * DocumentBuilder.parse(String) treats the string as a URI to fetch, not as XML text.
     */
    public static Document loadXmlDocument(String xml, Locale requestLocale) throws XmlException
    {
        DocumentBuilder builder = getDocumentBuilder(requestLocale);
        try
        {
            return builder.parse(xml);
        }
        catch (Exception err)
        {
            String msg = XmlSoapResourceBundle.getBundle(requestLocale).formatString(
                    "XML_DOCUMENT_CANNOT_BE_READED" + ".ERR", new String[] { xml, err.getMessage() });
            throw new XmlException(msg, err);
        }
    }

    /**
     * The File's toString, which is its path, labels the error message.
     */
    public static Document loadXmlDocument(File xml, Locale requestLocale) throws XmlException
    {
        DocumentBuilder builder = getDocumentBuilder(requestLocale);
        try
        {
            return builder.parse(xml);
        }
        catch (Exception err)
        {
            String msg = XmlSoapResourceBundle.getBundle(requestLocale).formatString(
                    "XML_DOCUMENT_CANNOT_BE_READED" + ".ERR",
                    new String[] { xml.toString(), err.getMessage() });
            throw new XmlException(msg, err);
        }
    }

    /**
     * No close call is made here, so the caller keeps ownership of the stream; name only labels
     * the error message.
     */
    public static Document loadXmlDocument(InputStream xml, String name, Locale requestLocale)
            throws XmlException
    {
        DocumentBuilder builder = getDocumentBuilder(requestLocale);
        try
        {
            return builder.parse(xml);
        }
        catch (Exception err)
        {
            String msg = XmlSoapResourceBundle.getBundle(requestLocale).formatString(
                    "XML_DOCUMENT_CANNOT_BE_READED" + ".ERR", new String[] { name,
                            err.getMessage() });
            throw new XmlException(msg, err);
        }
    }

    /**
     * Skips a null stream, which is left when openStream failed, and drops close errors so they
     * cannot replace the exception already being thrown.
     */
    private static void disposeStream(InputStream in)
    {
        if (in != null)
        {
            try
            {
                in.close();
            }
            catch (Exception err)
            {
                // ignore any error
            }
        }
    }

    /**
     * Transforms the whole document into an in-memory buffer; name only labels the error message.
     */
    public static byte[] toByteArray(Document document, String name, Locale requestLocale)
            throws XmlException
    {
        Transformer transformer = getTransformer(requestLocale);
        try
        {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            transformer.transform(new DOMSource(document), new StreamResult(out));
            return out.toByteArray();
        }
        catch (TransformerException e)
        {
            String msg = XmlSoapResourceBundle.getBundle(requestLocale).formatString(
                    "XML_DOCUMENT_CANNOT_BE_WRITTEN" + ".ERR", new String[] { name, e.getMessage() });
            throw new XmlException(msg, e);
        }
    }

    private static Transformer getTransformer(Locale requestLocale) throws XmlException
    {
        try
        {
            TransformerFactory factory = TransformerFactory.newInstance();
            Transformer transformer = factory.newTransformer();
            transformer.setOutputProperty(OutputKeys.METHOD, "xml");
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            try
            {
                // This indent amount is a Xalan-specific property. A transformer that rejects it
                // throws, and the catch keeps the transformer with its default indentation.
                transformer.setOutputProperty("{http://xml.apache.org/xalan}indent-amount", "2");
            }
            catch (Throwable t)
            {
                // ignore
            }
            return transformer;
        }
        catch (TransformerConfigurationException e)
        {
            String msg = XmlSoapResourceBundle.getBundle(requestLocale).getString(
                    "XML_PARSER_NOT_AVAILABLE" + ".ERR");
            throw new XmlException(msg, e);
        }
    }

    /**
     * Inserts a list of nodes as children to the target element.
     * 
     * @param target
     * @param nodes
     * @param append whether nodes a are appended to the target's children or inserted at the
     *            beginning
     */
    public static void insertNodes(Element target, List nodes, boolean append)
    {
        // A null or empty list leaves target unchanged, and entries that are neither Attr nor
        // Element are ignored.
        if (nodes == null || nodes.isEmpty())
        {
            return;
        }
        Element firstElement = null;
        // The anchor is found once, before any insertion, so new elements go ahead of it in list
        // order: children [a, b] with nodes [x, y] become [x, y, a, b]. When there is no element
        // child the anchor is null, and copies are appended even when append is false.
        if (!append)
        {
            firstElement = getFirstElement(target);
        }
        for (Iterator i = nodes.iterator(); i.hasNext();)
        {
            Node node = (Node) i.next();
            if (node instanceof Attr)
            {
                // Sets the attribute by name on target, overwriting any existing value of that
                // name.
                insertAttribute(target, (Attr) node);
            }
            else if (node instanceof Element)
            {
                insertElement(target, (Element) node, firstElement);
            }
        }
    }

    /**
     * Skips text, comment and other non-element children, and returns null when there is no
     * element child.
     */
    private static Element getFirstElement(Element e)
    {
        NodeList children = e.getChildNodes();
        int size = children.getLength();
        for (int i = 0; i < size; i++)
        {
            Node node = children.item(i);
            if (node instanceof Element)
            {
                return (Element) node;
            }
        }
        return null;
    }

    private static void insertElement(Element output, Element input, Element insertPoint)
    {
        Document doc = output.getOwnerDocument();
        // The input is rebuilt in output's owner document, so it may come from a different
        // document; a null insertPoint appends.
        Element child = copyElement(doc, input);
        if (insertPoint != null)
        {
            output.insertBefore(child, insertPoint);
        }
        else
        {
            output.appendChild(child);
        }
    }

    /**
     * Rebuilds input in doc using createElement on the qualified tag name, so the copy carries no
     * namespace URI and namespace declarations come over as plain attributes. Attributes are
     * copied first, then children in order: elements recursively, and CDATA and text as new nodes.
     * Comments, processing instructions and other node kinds are dropped.
     */
    public static Element copyElement(Document doc, Element input)
    {
        Element output = doc.createElement(input.getTagName());
        NamedNodeMap attributes = input.getAttributes();
        int size = attributes.getLength();
        for (int i = 0; i < size; i++)
        {
            Node node = attributes.item(i);
            if (node instanceof Attr)
            {
                insertAttribute(output, (Attr) node);
            }
        }
        NodeList children = input.getChildNodes();
        size = children.getLength();
        for (int i = 0; i < size; i++)
        {
            Node node = children.item(i);
            if (node instanceof Element)
            {
                insertElement(output, (Element) node, null);
            }
            else if (node instanceof CDATASection)
            {
                // CDATASection is a subtype of Text, so this test must come before the Text branch
                // or CDATA would be copied as plain text.
                insertCDATASection(output, (CDATASection) node);
            }
            else if (node instanceof Text)
            {
                insertText(output, (Text) node);
            }
        }
        return output;
    }

    private static void insertCDATASection(Element output, CDATASection input)
    {
        Document doc = output.getOwnerDocument();
        String data = input.getData();
        // Null data is written as an empty section rather than passed to createCDATASection.
        if (data == null)
        {
            data = ""; //$NON-NLS-1$
        }
        output.appendChild(doc.createCDATASection(data));
    }

    private static void insertText(Element output, Text input)
    {
        Document doc = output.getOwnerDocument();
        String data = input.getData();
        if (data == null)
        {
            data = ""; //$NON-NLS-1$
        }
        output.appendChild(doc.createTextNode(data));
    }

    /**
     * Attributes without a name are skipped, and a null value is stored as empty.
     */
    private static void insertAttribute(Element output, Attr input)
    {
        String name = input.getName();
        if (name == null || name.length() == 0)
        {
            return;
        }
        String value = input.getValue();
        if (value == null)
        {
            value = ""; //$NON-NLS-1$
        }
        output.setAttribute(name, value);
    }
}
