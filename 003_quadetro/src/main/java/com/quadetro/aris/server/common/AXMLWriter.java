package com.quadetro.aris.server.common;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jdom.Comment;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.Namespace;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * Builds a JDOM document whose elements are all in no namespace and writes it pretty-printed with
 * a four-space indent.
 */
public class AXMLWriter {

    protected Document m_document;

    protected Element m_Root;

    protected XMLOutputter m_outputter;

    public AXMLWriter(String rootName) {
        m_document = new Document();
        m_Root = new Element(rootName);
        m_Root.setNamespace(getNamespace());
        m_document.setRootElement(m_Root);
        initOutput();
    }

    /**
     * Uses doc itself rather than a copy and moves its root into no namespace. The doc must
     * already have a root element.
     */
    public AXMLWriter(Document doc) {
        m_document = doc;
        m_Root = doc.getRootElement();
        m_Root.setNamespace(getNamespace());
        initOutput();
    }

    /**
     * returns root element
     */
    public Element getRoot() {
        return m_Root;
    }

    /**
     * The declared encoding comes from getEncoding(), the same value writeXMLDocument uses for the
     * byte writer, so a subclass override keeps both in step.
     */
    private void initOutput() {
        m_outputter = new XMLOutputter();
        Format format = Format.getPrettyFormat();
        format.setIndent("    ");
        format.setEncoding(getEncoding());
        m_outputter.setFormat(format);
    }

    protected String getEncoding() {
        return "UTF-8";
    }

    /**
     * returns the default namespace
     * 
     * @return Namespace
     */
    public static Namespace getNamespace() {
        return Namespace.NO_NAMESPACE;
    }

    /**
     * Internal Method used to add elements to the actual XMLinterface
     * 
     * @param parentElement
     *            , the parent element of the tree
     * @param elementName
     *            , the name of the created element
     * @return the element that has been created by this method
     */

    public Element addElement(Element parentElement, String elementName) {
        Element newElement = new Element(elementName);
        newElement.setNamespace(getNamespace());
        parentElement.addContent(newElement);
        return newElement; // pass reference to new element to write e.g. the
        // text content in case the element was a leaf
    }

    /**
     * The comment is appended as the element's last child, after any content already in it.
     */
    public Element addElement(Element parentElement, Element element, String comment) {
        createComment(element, comment);
        element.setNamespace(getNamespace());
        parentElement.addContent(element);
        return element;
    }

    /**
     * A null element is ignored rather than rejected.
     */
    public void createComment(Element element, String comment) {
        if (element != null) {
            element.addContent(new Comment(comment));
        }
    }

    /**
     * Add a string as an attribute and a given attributeValue
     * 
     * @param element
     *            element of the XML tree to which the attribute should be add.
     * @param attributeName
     *            a string which should be the attribute name
     * @param attributeValue
     *            a string which should be the value of the attribute
     */

    public void addElementAttribute(Element element, String attributeName, String attributeValue) {
        element.setAttribute(attributeName, attributeValue);
    }

    /**
     * Add a string as an attribute and a given attributeValue. The value should be
     * an int.
     * 
     * @param element
     *            element of the XML tree to which the attribute should be add.
     * @param attributeName
     *            a string which should be the attribute name
     * @param attributeValue
     *            a int if value of the attribute
     */

    public void addElementAttribute(Element element, String attributeName, int attributeValue) {
        element.setAttribute(attributeName, Integer.toString(attributeValue));
    }

    /**
     * Add a string as an attribute and a given integer value. this will be added as
     * comma separated list.
     * 
     * @param element
     *            element of the XML tree to which the attribute should be add.
     * @param attributeName
     *            a string which should be the attribute name
     * @param values
     *            list of int, as an attribute-value
     */

    public void addElementAttribute(Element element, String attributeName, int[] values) {
        element.setAttribute(attributeName, transformItemTypesToString(values));
    }

    /**
     * Add a string as an attribute and a given attributeValue. this will be added as
     * comma separated list.
     * 
     * @param element
     *            element of the XML tree to which the attribute should be add.
     * @param attributeName
     *            a string which should be the attribute name
     * @param values
     *            list of strings, as an attribute-value
     */

    public void addElementAttribute(Element element, String attributeName, String[] values) {
        element.setAttribute(attributeName, transformItemTypesToString(values));
    }

    /**
     * Every value gets a trailing comma, e.g. {"a","b"} gives "a,b,", and AXMLReader drops the
     * empty last item when splitting. A value containing a comma reads back as several items, and
     * an empty array gives "".
     */
    private String transformItemTypesToString(String[] values) {
        if (values == null) {
            return ("");
        }
        StringBuffer buffer = new StringBuffer();
        for (String value : values) {
            buffer.append(value);
            buffer.append(',');
        }

        return buffer.toString();
    }

    /**
     * Same format for numbers, e.g. {1, 2} gives "1,2,".
     */
    private String transformItemTypesToString(int[] values) {
        if (values == null) {
            return ("");
        }
        StringBuffer buffer = new StringBuffer();
        for (int value : values) {
            buffer.append(value);
            buffer.append(',');
        }

        return buffer.toString();
    }

    /**
     * Add a string as an attribute with a given string and the corresponding value
     * 
     * @param element
     *            element of the XML tree to which the attribute should be added.
     * @param attributes
     *            a hashmap containing the well defined tag-value pairs
     */

    public void addElementAttribute(Element element, HashMap attributes) {
        // Keys and values must be Strings, or the cast throws ClassCastException. Attributes are
        // set in the map's iteration order, and an existing attribute of the same name is
        // replaced.
        if (attributes != null) {
            for (Iterator it = attributes.entrySet().iterator(); it.hasNext();) {
                Map.Entry entry = (Map.Entry) it.next();
                addElementAttribute(element, (String) entry.getKey(), (String) entry.getValue());
            }
        }
    }

    /**
     * Add a string to an element
     * 
     * @param element
     *            element of the XML tree to which the value should be added.
     * @param attributeValue
     *            a string which should be the value of the attribute
     */

    public void addElementValue(Element element, String attributeValue) {
        element.setText(attributeValue);
    }

    /**
     * Write the XML document to an Outputstream
     * 
     * @param out
     *            The Outputstream
     * @return boolean
     */
    public boolean writeXMLDocument(OutputStream out) {
        // Closes the caller's stream in every case, so out cannot be used afterwards. Returns
        // false if writing or closing fails. An unsupported encoding is an IOException and also
        // gives false.
        boolean result = true;
        OutputStreamWriter writer = null;
        try {
            writer = new OutputStreamWriter(out, getEncoding());
            m_outputter.output(m_document, writer);
        } catch (IOException e) {
            Logger.getLogger("com.quadetro.aris.server.Exceptions")
                    .log(Level.WARNING, "XML writer: error writing output: ", e);
            result = false;
            // The finally block still runs before this return, so the streams are closed on
            // failure too.
            return result;
        } finally {
            try {
                if (writer != null) {
                    writer.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e2) {
                Logger.getLogger("com.quadetro.aris.server.Exceptions")
                        .log(Level.WARNING, "XML writer: error writing output: ", e2);
                // If the writer's close threw, out.close above was skipped, so out is closed here
                // on its own.
                try {
                    if (out != null) {
                        out.close();
                    }
                } catch (IOException e) {
                    Logger.getLogger("com.quadetro.aris.server.Exceptions")
                            .log(Level.WARNING, "XML writer: error writing output: ", e);
                }
                result = false;
            }
        }
        return result;
    }
}
