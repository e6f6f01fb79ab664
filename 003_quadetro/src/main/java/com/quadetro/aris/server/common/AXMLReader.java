package com.quadetro.aris.server.common;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

/**
 * This class is used to parse XML inputs through an JDOMInput stream. It refers to a
 * SAX builder object which uses a Jdom factory. The interface will store the current
 * jdom document and provide some public methods to read values from Elements.
 * 
 */
@SuppressWarnings("unchecked")
public class AXMLReader {

    private Document m_document;

    /**
     * Stays null when no document was parsed.
     */
    protected Element m_Root;

    /**
     * A null reader yields an instance with no document and a null root rather than an exception.
     * Read failures surface only as JDOMException.
     */
    protected AXMLReader(Reader reader) throws JDOMException {
        SAXBuilder builder = AJdomFactory.getSaxBuilder();
        m_document = null;
        try {
            if (reader != null) {
                m_document = builder.build(reader); // parses input stream for a
                // XML document and returns
                // this
            }

        } catch (IOException e) {
            // Wraps the IOException so callers handle a single exception type.
            throw new JDOMException(e.getLocalizedMessage(), e);
        }

        if (m_document != null) {
            m_Root = m_document.getRootElement(); // get root element of current
            // document and store it
        }
    }

    /**
     * Never throws on bad XML or read errors. The warning is logged and the document left null, so
     * callers must check isValid() before using getRoot().
     */
    public AXMLReader(InputStream in) {
        SAXBuilder builder = AJdomFactory.getSaxBuilder();
        m_document = null;
        try {
            m_document = builder.build(in); // parses input stream for a XML
            // document and returns this

        } catch (JDOMException e) {
            Logger.getLogger("com.quadetro.aris.server.Exceptions")
                    .log(Level.WARNING, "XML reader: error reading input: ", e);
        } catch (IOException e) {
            Logger.getLogger("com.quadetro.aris.server.Exceptions")
                    .log(Level.WARNING, "XML reader: error reading input: ", e);
        }

        if (m_document != null) {
            m_Root = m_document.getRootElement(); // get root element of current
            // document and store it
        }

    }

    /**
     * True only when parsing produced a document.
     */
    public boolean isValid() {
        return (m_document != null);
    }

    public Document getDocument() {
        return m_document;
    }

    public Element getRoot() {
        return m_Root;
    }

    /**
     * Internal method used to convert possible NULL String objects to valides
     * String
     */

    private static String notNull(String s) {
        if (s == null) {
            return "";
        }
        return s;
    }

    protected static String getEncoding() {
        return "UTF-8";
    }

    /**
     * Internal method used to transform a comma separated object type list to int[].
     */

    protected static int[] transformItemTypesToInt(String s) throws NumberFormatException {
        // Splits on commas, trims the remainder and skips empty items, so "1,2," and ",1,,2" both
        // give [1, 2]. Whitespace before a comma stays in the item, so "1 ,2" throws
        // NumberFormatException, as does any value outside the int range.
        if (s == null) {
            return new int[0];
        }

        LinkedList list = new LinkedList();
        String temp = s.trim();

        int index = temp.indexOf(',');
        while (index >= 0) {
            String item = temp.substring(0, index);
            temp = temp.substring(index + 1, temp.length()).trim();
            if (item.length() > 0) {
                list.add(item);
            }
            index = temp.indexOf(',');
        }
        if (temp.length() > 0) {
            list.add(temp);
        }

        // The array size is only known once all items are collected.
        int[] itemTypes = new int[list.size()];
        int i = 0;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            try {
                int item = Integer.parseInt((String) it.next());
                itemTypes[i++] = item;
            } catch (NumberFormatException nfe) {
                throw nfe;
            }
        }
        return itemTypes;
    }

    /**
     * Same splitting as the int variant, without parsing. For example, "a ,b" gives "a " and "b".
     */
    protected static String[] transformItemTypesToString(String s) {
        if (s == null) {
            return new String[0];
        }

        LinkedList list = new LinkedList();
        String temp = s.trim();

        int index = temp.indexOf(',');
        while (index >= 0) {
            String item = temp.substring(0, index);
            temp = temp.substring(index + 1, temp.length()).trim();
            if (item.length() > 0) {
                list.add(item);
            }
            index = temp.indexOf(',');
        }
        if (temp.length() > 0) {
            list.add(temp);
        }

        String[] itemTypes = new String[list.size()];
        list.toArray(itemTypes);
        return itemTypes;
    }

    /**
     * Used to get the value of an attribute from an element. In case the element
     * or the corresponding attribute does not exist a valid default value will be
     * returned.
     * 
     * @param element
     *            the element containing the wanted attribute.
     * @param attribName
     *            the name string of the attribute.
     */
    public String getAttributeValue(Element element, String attribName) {
        // A missing element and a missing attribute both give "".
        if (element == null) {
            return (""); // there is no such element
        }
        return notNull(element.getAttributeValue(attribName)); // returns the attribute
        // value or empty string
    }

    /**
     * Used to get the value of an attribute from an element. In case the element
     * or the corresponding attribute does not exist the default value will be
     * returned.
     * 
     * @param element
     *            the element containing the wanted attribute.
     * @param attribName
     *            the name string of the attribute.
     * @param defaultValue
     *            the default value. This value will be returned if the element or
     *            the attribute does not exist.
     */
    public String getAttributeValue(Element element, String attribName, String defaultValue) {
        // A missing element returns defaultValue unchanged, even when it is null. A missing
        // attribute with a null default gives "" through notNull.
        if (element == null) {
            return (defaultValue); // there is no such element
        }
        return notNull(element.getAttributeValue(attribName, defaultValue)); // returns
        // the
        // attribute
        // value
        // or
        // the
        // default
        // value.
    }

    /**
     * Used to get the integer value of an attribute from an element. In case the
     * element or the corresponding attribute does not exist an error or a valid
     * value will be returned.
     * 
     * @param element
     *            the element containing the wanted attribute.
     * @param attribName
     *            the name string of the attribute.
     */
    public int getIntAttributeValue(Element element, String attribName) {
        if (element == null) {
            return (0);
        }
        // An absent or empty attribute counts as 0. Any other non-numeric text, including
        // surrounding spaces, throws NumberFormatException to the caller.
        String tempStr = notNull(element.getAttributeValue(attribName));
        if (tempStr.length() == 0) {
            tempStr = "0"; // to avoid NumberFormatException
        }
        return Integer.parseInt(tempStr);
    }

    /**
     * Used to get the value of an item type attribute from an element. In case the
     * element or the corresponding attribute does not exist an error or a valid
     * value will be returned.
     * 
     * @param element
     *            the element containing the wanted attribute.
     * @param attribName
     *            the name string of the attribute.
     */
    public int[] getIntArrayAttributeValue(Element element, String attribName) {
        if (element == null) {
            return (new int[0]);
        }
        // An absent attribute becomes "" and therefore an empty array.
        String tempStr = notNull(element.getAttributeValue(attribName));
        return transformItemTypesToInt(tempStr);
    }

    /**
     * Used to get the value of an item type attribute from an element. In case the
     * element or the corresponding attribute does not exist an error or a valid
     * value will be returned.
     * 
     * @param element
     *            the element containing the wanted attribute.
     * @param attribName
     *            the name string of the attribute.
     */
    public String[] getStringArrayAttributeValue(Element element, String attribName) {
        if (element == null) {
            return (new String[0]);
        }
        // Same as the int variant, but the items stay strings.
        String tempStr = notNull(element.getAttributeValue(attribName));
        return transformItemTypesToString(tempStr);
    }

    /**
     * Used to get the content of an element. In case the element does not exist a
     * valid default value will be returned.
     * 
     * @param element
     *            the element containing the wanted content.
     */
    public String getText(Element element) {
        if (element != null) {
            return notNull(element.getText()); // returns the contents of an element
        }

        return ""; // there is no such element at all or it has no contents
    }

}
