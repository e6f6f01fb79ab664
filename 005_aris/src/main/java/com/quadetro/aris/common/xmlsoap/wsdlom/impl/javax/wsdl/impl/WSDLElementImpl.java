/*
 * Base adapter exposing a WSDL model element through javax.wsdl WSDLElement; subclasses add their
 * native attribute names in their constructors. Name and QName come from the wrapped element. The
 * documentation is stored there as a string and is reparsed into a new DOM element on each
 * request, using the document's own prefix for the WSDL namespace.
 */
package com.quadetro.aris.common.xmlsoap.wsdlom.impl.javax.wsdl.impl;

import com.quadetro.aris.common.xmlsoap.XMLSOAPHelper;
import com.quadetro.aris.common.xmlsoap.properties.XmlSoapResourceBundle;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOMException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.wsdl.WSDLElement;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class WSDLElementImpl extends ElementExtensibleImpl implements WSDLElement {

    /**
     * Filled by subclass constructors; being a Set, a name added twice is held once.
     */
    protected Set<String> nativeAttributeNames = new HashSet<String>();

    public WSDLElementImpl(com.quadetro.aris.common.xmlsoap.wsdlom.WSDLElement element) {
        super(element);
    }

    protected com.quadetro.aris.common.xmlsoap.wsdlom.WSDLElement getArisWsdlOMObject() {
        return (com.quadetro.aris.common.xmlsoap.wsdlom.WSDLElement) super.getArisWsdlOMObject();
    }

    public void setDocumentationElement(Element docElement) {
        throw new UnsupportedOperationException("not impl. yet");

    }

    public Element getDocumentationElement() {
        if (getArisWsdlOMObject() == null) {
            return null;
        }
        // A null or empty string leads to the final return null.
        String doc = getArisWsdlOMObject().getDocumentationElement();
        if (doc != null) {
            if (!doc.equals("")) {
                try {
                    StringBuffer documentationElement = new StringBuffer();
                    String wsdlPrefix = getWSDLPrefix();
                    // Wraps the text in a documentation element that declares the WSDL namespace
                    // itself, so the fragment parses standalone: with prefix wsdl the start tag is
                    // wsdl:documentation declaring xmlns:wsdl, and with an empty prefix it is
                    // documentation with a default xmlns.
                    documentationElement.append("<").append(wsdlPrefix).append((wsdlPrefix.equals("") ? "" : ":")).append("documentation").append(" ").append("xmlns").append((wsdlPrefix.equals("") ? "" : ":")).append(wsdlPrefix).append("=\"")
                            .append("http://schemas.xmlsoap.org/wsdl/").append("\"").append(">");
                    // The text is inserted unescaped, so markup in it becomes child nodes, and a
                    // bare ampersand or less-than sign fails in the SAXException branch.
                    documentationElement.append(doc);
                    documentationElement.append("</").append(wsdlPrefix).append((wsdlPrefix.equals("") ? "" : ":")).append("documentation").append(">");
                    ByteArrayInputStream stream;
                    try {
                        // Java guarantees UTF-8 support, but the checked exception must still be
                        // caught.
                        stream = new ByteArrayInputStream(documentationElement.toString().getBytes("UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        throw new WSDLOMWrapperException(XmlSoapResourceBundle
                                .getBundle(getArisWsdlOMObject().getUmlModelElement().getRuntimeEnvironment().getLocale()).formatString(
                                        "JAVAX_WSDL_CONVERT_DOCUMENTATION_ELEMENT.ERR", new String[] { getArisWsdlOMObject().getName() }),
                                e);
                    }
                    // A new factory with default settings, which are not namespace-aware, parses
                    // each request; the result is the root of a new Document.
                    return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(stream).getDocumentElement();

                } catch (ParserConfigurationException e) {
                    // Every parse failure gives the same localized message naming the element, in
                    // the locale of the UML element's runtime environment.
                    throw new WSDLOMWrapperException(XmlSoapResourceBundle.getBundle(getArisWsdlOMObject().getUmlModelElement().getRuntimeEnvironment().getLocale())
                            .formatString("JAVAX_WSDL_CONVERT_DOCUMENTATION_ELEMENT.ERR", new String[] { getArisWsdlOMObject().getName() }), e);
                } catch (IOException e) {
                    throw new WSDLOMWrapperException(XmlSoapResourceBundle.getBundle(getArisWsdlOMObject().getUmlModelElement().getRuntimeEnvironment().getLocale())
                            .formatString("JAVAX_WSDL_CONVERT_DOCUMENTATION_ELEMENT.ERR", new String[] { getArisWsdlOMObject().getName() }), e);
                } catch (SAXException e) {
                    throw new WSDLOMWrapperException(XmlSoapResourceBundle.getBundle(getArisWsdlOMObject().getUmlModelElement().getRuntimeEnvironment().getLocale())
                            .formatString("JAVAX_WSDL_CONVERT_DOCUMENTATION_ELEMENT.ERR", new String[] { getArisWsdlOMObject().getName() }), e);
                }
            }
        }
        return null;
    }

    protected String getWSDLPrefix() {
        // Falls back to wsdl when the root declares no prefix for the WSDL namespace.
        String wsdlPrefix = "wsdl";
        String prefixForNS = getPrefixForNS("http://schemas.xmlsoap.org/wsdl/");
        if (prefixForNS != null) {
            wsdlPrefix = prefixForNS;
        }
        return wsdlPrefix;
    }

    /**
     * Returns the first prefix, in map iteration order, bound to namespace, or null; if the root
     * cannot be read, the empty map yields null.
     */
    protected String getPrefixForNS(String namespace) {
        Map prefixes = Collections.EMPTY_MAP;
        try {
            prefixes = getArisWsdlOMObject().getRootElement().getPrefixes();
        } catch (WSDLOMException e) {
            // ignore, no prefixes available
        }
        Set keys = prefixes.keySet();
        String currentPrefix = null;
        for (Iterator iterator = keys.iterator(); iterator.hasNext();) {
            currentPrefix = (String) iterator.next();
            if (((String) prefixes.get(currentPrefix)).equals(namespace)) {
                return currentPrefix;
            }
        }
        return null;
    }

    public void setExtensionAttribute(QName qName, Object obj) {
        throw new UnsupportedOperationException("not impl. yet");

    }

    public Object getExtensionAttribute(QName name) {
        return null;
    }

    public Map getExtensionAttributes() {
        return new HashMap();
    }

    public List getNativeAttributeNames() {
        // A copy in HashSet order, so callers cannot change this element's native names.
        return new ArrayList<String>(nativeAttributeNames);
    }

    public QName getQName() {
        try {
            // Any exception, checked or not, becomes a WSDLOMWrapperException with the same
            // message.
            return XMLSOAPHelper.getQName(getArisWsdlOMObject());
        } catch (Exception e) {
            throw new WSDLOMWrapperException(e.getMessage(), e);
        }
    }

    public String getName() {
        // As in getDocumentationElement, a wrapper with no model object gets an empty result.
        if (getArisWsdlOMObject() == null) {
            return "";
        }
        return getArisWsdlOMObject().getName();
    }

}
