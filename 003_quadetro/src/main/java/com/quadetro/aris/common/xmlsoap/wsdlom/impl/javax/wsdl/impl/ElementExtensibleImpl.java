/*
 * Adapts a WSDLExtensibleElement to the javax.wsdl ElementExtensible interface for reading.
 * getExtensibilityElements takes the extension markup that the wrapped element stores as text,
 * prefixes an XML declaration and parses it into a DOM document. Each element child of that
 * document's root is returned wrapped in the nested ExtensibilityElementImpl. Checked failures
 * along the way surface as the unchecked WSDLOMWrapperException. Equality and hash codes follow
 * the wrapped object.
 */
package com.quadetro.aris.common.xmlsoap.wsdlom.impl.javax.wsdl.impl;

import com.quadetro.aris.common.xmlsoap.properties.XmlSoapResourceBundle;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLExtensibleElement;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOMException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.wsdl.extensions.ElementExtensible;
import javax.wsdl.extensions.ExtensibilityElement;
import javax.wsdl.extensions.UnknownExtensibilityElement;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class ElementExtensibleImpl
        implements ElementExtensible
{
    /**
     * May be null; the list, equality and hash code methods each treat a null wrapped element as a
     * special case rather than failing.
     */
    private WSDLExtensibleElement wsdlExtensibleElement;

    public ElementExtensibleImpl(WSDLExtensibleElement wsdlExtensibleElement)
    {
        this.wsdlExtensibleElement = wsdlExtensibleElement;
    }

    protected WSDLExtensibleElement getArisWsdlOMObject()
    {
        return this.wsdlExtensibleElement;
    }

    @Override
	public void addExtensibilityElement(ExtensibilityElement extElement)
    {
        // TODO: not yet implemented
        throw new UnsupportedOperationException("not yet implemented");
    }

    @Override
	public ExtensibilityElement removeExtensibilityElement(
            ExtensibilityElement extElement)
    {
        // TODO: not yet implemented
        throw new UnsupportedOperationException("not yet implemented");
    }

    @SuppressWarnings("unchecked")
    @Override
	public List getExtensibilityElements()
    {
        // Without a wrapped element there is nothing to read, so an immutable empty list is
        // returned instead of an exception.
        if(null == getArisWsdlOMObject())
        {
            return Collections.EMPTY_LIST;
        }

        String extensionsString = "";
        try
        {
            extensionsString = this.wsdlExtensibleElement.getExtention();
        }
        catch(WSDLOMException e)
        {
            // The javax.wsdl method declares no checked exceptions, so the model exception is
            // rethrown wrapped in an unchecked one.
            throw new WSDLOMWrapperException(e);
        }

        // Null or empty extension text also yields the empty list, before any parsing is
        // attempted.
        if(null == extensionsString || extensionsString.equals(""))
        {
            return Collections.EMPTY_LIST;
        }

        // create a new wrapping buffer of format
        // <?xml version="1.0" encoding="UTF-8" ?>
        // getExtention =>
        //      <wsdlsoap:binding
        //              style="rpc"
        //              transport="http://schemas.xmlsoap.org/soap/http" />
        // into a buffer, which can be easily parsed as a document
        StringBuffer sb = new StringBuffer();
        // The prolog declares UTF-8 because the text is encoded to UTF-8 bytes below. The
        // extension text must form exactly one root element, or parsing fails with a SAXException.
        sb.append("<?xml version=\"1.0\" encoding=\"");
        sb.append("UTF-8");
        sb.append("\"?>");

        try
        {
            sb.append(this.wsdlExtensibleElement.getExtention());
        }
        catch(WSDLOMException e1)
        {
            // Unlike the first failure, this one gets a message built from the resource key and
            // the wrapped element's name, in the locale of its model element's runtime
            // environment.
            throw new WSDLOMWrapperException(
                XmlSoapResourceBundle.getBundle(getArisWsdlOMObject().getUmlModelElement().getRuntimeEnvironment().getLocale()).formatString("JAVAX_WSDL_EXPORT_EXTENSIBLE_ELEMENT.ERR",
                        new String[] { getArisWsdlOMObject().getName()}),
                e1);
        }

        // parse the document
        ByteArrayInputStream isIn = null;
        try
        {
            // UTF-8 is a charset every Java platform must support, so this catch is not expected
            // to run in practice.
            isIn = new ByteArrayInputStream(sb.toString().getBytes(
                    "UTF-8"));
        }
        catch(UnsupportedEncodingException e)
        {
            throw new WSDLOMWrapperException(
                XmlSoapResourceBundle.getBundle(getArisWsdlOMObject().getUmlModelElement().getRuntimeEnvironment().getLocale()).formatString("JAVAX_WSDL_EXPORT_EXTENSIBLE_ELEMENT.ERR",
                        new String[] { getArisWsdlOMObject().getName()}),
                    e);
        }

        // The factory keeps its default of not being namespace-aware, so a prefixed name such as
        // wsdlsoap:binding stays a plain qualified name without a resolved namespace URI.
        DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
        Document document = null;
        try
        {
            // reject DOCTYPE declarations so no external entities are resolved
            docBuilderFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            document = docBuilderFactory.newDocumentBuilder().parse(isIn);
        }
        catch(SAXException e)
        {
            throw new WSDLOMWrapperException(
                XmlSoapResourceBundle.getBundle(getArisWsdlOMObject().getUmlModelElement().getRuntimeEnvironment().getLocale()).formatString("JAVAX_WSDL_EXPORT_EXTENSIBLE_ELEMENT.ERR",
                        new String[] { getArisWsdlOMObject().getName()}),
                e);
        }
        catch(IOException e)
        {
            throw new WSDLOMWrapperException(
                XmlSoapResourceBundle.getBundle(getArisWsdlOMObject().getUmlModelElement().getRuntimeEnvironment().getLocale()).formatString("JAVAX_WSDL_EXPORT_EXTENSIBLE_ELEMENT.ERR",
                        new String[] { getArisWsdlOMObject().getName()}),
                e);
        }
        catch(ParserConfigurationException e)
        {
            throw new WSDLOMWrapperException(
                XmlSoapResourceBundle.getBundle(getArisWsdlOMObject().getUmlModelElement().getRuntimeEnvironment().getLocale()).formatString("JAVAX_WSDL_EXPORT_EXTENSIBLE_ELEMENT.ERR",
                        new String[] { getArisWsdlOMObject().getName()}),
                e);
        }

        // Only the children of the parsed root are collected, not the root itself. For a root
        // holding two child elements separated by whitespace, getLength is 5 (text, element, text,
        // element, text), and the loop returns a list of 2.
        NodeList extensionElements = document.getDocumentElement().getChildNodes();

        List extensionList = new ArrayList();
        for(int i = 0; i < extensionElements.getLength(); i++)
        {
            Node entry = extensionElements.item(i);
            if(entry instanceof Element)
            {
                extensionList.add(new ExtensibilityElementImpl((Element)entry));
            }
        }

        return extensionList;
    }

    /**
     * Carries one parsed DOM element and returns it from getElement; the other
     * UnknownExtensibilityElement properties are not set here.
     */
    public static class ExtensibilityElementImpl
            extends UnknownExtensibilityElement
    {
        private Element element;

        public ExtensibilityElementImpl(Element element)
        {
            this.element = element;
        }

        @Override
		public Element getElement()
        {
            return this.element;
        }
    }

    /**
     * Hash Code
     *
     * @return The original hash code value.
     */
    @Override
	public int hashCode()
    {
        // Matches equals: two wrappers around equal objects, or a wrapper and the object it wraps,
        // yield the same hash code, and a null wrapped element hashes to 0.
        return null == getArisWsdlOMObject() ? 0 : getArisWsdlOMObject().hashCode();
    }

    /**
     * Equals
     *
     * @param o The other object to be compared with
     * @return true, if they are the same, otherwise false
     */
    @Override
	public boolean equals(Object o)
    {
        // An argument that is itself a wrapper is unwrapped first. Any other argument is compared
        // as it stands, so a wrapper equals the bare object it wraps.
        Object obj = o;
        if(o instanceof ElementExtensibleImpl)
        {
            obj = ((ElementExtensibleImpl)o).getArisWsdlOMObject();
        }
        if(null == getArisWsdlOMObject())
        {
            // With nothing wrapped, only another wrapper that also wraps nothing is equal; a null
            // argument fails the instanceof test and gives false.
            return o instanceof ElementExtensibleImpl && null == obj;
        }
        return getArisWsdlOMObject().equals(obj);
    }
}
