/*
 * Adapts a WSDL model element to the javax.wsdl ElementExtensible interface, mainly by turning the
 * element's extension text into DOM elements. getExtensibilityElements reads that text, puts an
 * XML declaration in front of it and parses it into a DOM document. It then wraps each element
 * child of the document's root in the nested ExtensibilityElementImpl. Each call parses again, so
 * the returned list and its wrappers are new objects every time. hashCode and equals go by the
 * wrapped object, so two wrappers of the same object are equal.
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
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * This class wraps a {@link WSDLExtensibleElement} and only exposes the
 * behaviour offered by the base interface {@link ElementExtensible}.
 */
public class ElementExtensibleImpl implements ElementExtensible {

    /** Diese wsdlExtensibleElement ist der Zugriff auf das wirkliche Objekt. */
    private WSDLExtensibleElement wsdlExtensibleElement;

    /**
     * The wrapped element may be null; getExtensibilityElements then returns an empty list,
     * hashCode returns 0, and equals matches only another wrapper of null.
     */
    public ElementExtensibleImpl(WSDLExtensibleElement wsdlExtensibleElement){
        this.wsdlExtensibleElement = wsdlExtensibleElement;
    }

    /**
     * hashCode, equals and the error messages read the wrapped object through this accessor, while
     * the extension text is read from the field directly.
     */
    protected WSDLExtensibleElement getArisWsdlOMObject(){
        return wsdlExtensibleElement;
    }

    /*
     * javax.wsdl.extensions.ElementExtensible implementation
     */
    
    public void addExtensibilityElement(ExtensibilityElement extensibilityElement) {
        throw new UnsupportedOperationException("not yet implemented");
    }

    public ExtensibilityElement removeExtensibilityElement(ExtensibilityElement extensibilityElement) {
        throw new UnsupportedOperationException("not yet implemented");
    }
    
    /**
     * The root element of the extension text is only a container: its element children become the
     * list, and text, comment and nested grandchild nodes are not listed. For example,
     * "<ext><a/>x<b><c/></b></ext>" gives two wrappers, for a and for b, with c staying inside b's
     * DOM.
     */
    public List getExtensibilityElements() {
        // A null wrapped element ends here, before any parsing, with the shared immutable empty
        // list, so callers cannot add to the result.
        if(getArisWsdlOMObject() == null){
            return Collections.EMPTY_LIST;
        }
        DocumentBuilderFactory m_dbf= null;
        DocumentBuilder m_db= null;
        m_dbf = DocumentBuilderFactory.newInstance();

        String extentionString = "";
        try {
            // A model failure at this first read is rethrown without a localized message, unlike
            // the failures further down.
            extentionString = wsdlExtensibleElement.getExtention();
        } catch (WSDLOMException e) {
            throw new WSDLOMWrapperException(e);
        }
        // A null or empty extension means no extensibility elements, and also avoids parsing a
        // document that holds only a declaration.
        if(extentionString == null || extentionString.equals("")){
            return Collections.EMPTY_LIST;
        }
        // The encoding named in the declaration has to match the charset used below to turn the
        // text into bytes, or the parser would decode non-ASCII characters wrongly.
        StringBuffer extentionStringBuffer = new StringBuffer("<?xml version=\"1.0\" encoding=\"");
        //TODO remove this dummy Codierung and impl. real value
        String encoding = "UTF-8";
        extentionStringBuffer.append(encoding).append("\"?>");
        try {
            // The text is read a second time; a failure now gets a message in the model's locale
            // that names the element.
            extentionStringBuffer.append(wsdlExtensibleElement.getExtention());
        } catch (WSDLOMException e) {
            // Every failure below is wrapped the same way: the message key
            // JAVAX_WSDL_EXPORT_EXTENSIBLE_ELEMENT.ERR is formatted with the element's name, using
            // the locale of its UML model element's runtime environment.
            throw new WSDLOMWrapperException(XmlSoapResourceBundle.getBundle(
                    this.getArisWsdlOMObject().getUmlModelElement()
                    .getRuntimeEnvironment().getLocale())
                    .formatString(
                            "JAVAX_WSDL_EXPORT_EXTENSIBLE_ELEMENT.ERR",
                            new String[] {this.getArisWsdlOMObject().getName()}),e);
        }
        ByteArrayInputStream extentionInputStream;
        try {
            extentionInputStream = new ByteArrayInputStream(extentionStringBuffer.toString().getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new WSDLOMWrapperException(XmlSoapResourceBundle.getBundle(
                    this.getArisWsdlOMObject().getUmlModelElement()
                    .getRuntimeEnvironment().getLocale())
                    .formatString(
                            "JAVAX_WSDL_EXPORT_EXTENSIBLE_ELEMENT.ERR",
                            new String[] {this.getArisWsdlOMObject().getName()}),e);
        }
        Document parsedExtentionDocument = null;
        try {
            // external entities are not resolved
            m_dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            m_dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            m_dbf.setExpandEntityReferences(false);
            // The builder is created only after the features are set, because factory settings
            // apply only to builders created afterwards.
            m_db = m_dbf.newDocumentBuilder();
            // Text with more than one top-level element, or text that is not well formed, makes
            // the parse throw SAXException, which is reported as a wrapper exception.
            parsedExtentionDocument = m_db.parse(extentionInputStream);
        } catch (SAXException e) {
            throw new WSDLOMWrapperException(XmlSoapResourceBundle.getBundle(
                    this.getArisWsdlOMObject().getUmlModelElement()
                    .getRuntimeEnvironment().getLocale())
                    .formatString(
                            "JAVAX_WSDL_EXPORT_EXTENSIBLE_ELEMENT.ERR",
                            new String[] {this.getArisWsdlOMObject().getName()}),e);
        } catch (IOException e) {
            throw new WSDLOMWrapperException(XmlSoapResourceBundle.getBundle(
                    this.getArisWsdlOMObject().getUmlModelElement()
                    .getRuntimeEnvironment().getLocale())
                    .formatString(
                            "JAVAX_WSDL_EXPORT_EXTENSIBLE_ELEMENT.ERR",
                            new String[] {this.getArisWsdlOMObject().getName()}),e);
        } catch (ParserConfigurationException e) {
            throw new WSDLOMWrapperException(XmlSoapResourceBundle.getBundle(
                    this.getArisWsdlOMObject().getUmlModelElement()
                    .getRuntimeEnvironment().getLocale())
                    .formatString(
                            "JAVAX_WSDL_EXPORT_EXTENSIBLE_ELEMENT.ERR",
                            new String[] {this.getArisWsdlOMObject().getName()}),e);
        }
        
     // Jetzt sind wir in der Lage eine List of ExtensibilityElement zu liefern.
        NodeList domElements = parsedExtentionDocument.getDocumentElement().getChildNodes();
        List extensibilityElements = new ArrayList();
        // Only the direct children of the root are visited, in document order.
        for(int i=0;i< domElements.getLength();i++){
            Node aktuellerDomElement = domElements.item(i);
            if(aktuellerDomElement instanceof Element){
                // The wrapper keeps the DOM element itself; no other inherited property of the
                // wrapper is set here.
                ExtensibilityElementImpl extensibilityElement = new ExtensibilityElementImpl((Element)aktuellerDomElement);
                extensibilityElements.add(extensibilityElement);
            }
        }
        return extensibilityElements;
    }

    /**
     * Returns the hash code of the underneath wsdl object
     */
    public int hashCode() {
        // Returns 0 for a null wrapped object, which keeps hashCode consistent with equals
        // treating two null-wrapping instances as equal.
        return getArisWsdlOMObject() == null ? 0 : getArisWsdlOMObject().hashCode();
    }

    /**
     * Compares the underneath wsdl object with other instances
     */
    public boolean equals(Object object) {
        
        Object alternateInstance = object;

        // With no wrapped object, only another wrapper that also wraps null is equal.
        if (getArisWsdlOMObject() == null) {
            return object instanceof ElementExtensibleImpl && ((ElementExtensibleImpl)object).getArisWsdlOMObject() == null;
        }

        // Another wrapper is replaced by its wrapped object, so the comparison is between model
        // objects; any other argument goes to the wrapped object's equals unchanged.
        if (object instanceof ElementExtensibleImpl) {
            alternateInstance = ((ElementExtensibleImpl)object).getArisWsdlOMObject();
        }

        return getArisWsdlOMObject().equals(alternateInstance);
    }
    
    /**
     * Carries one parsed DOM element; getElement is overridden to return the element given to the
     * constructor.
     */
    public static class ExtensibilityElementImpl extends UnknownExtensibilityElement{
        private Element element;
        
        public ExtensibilityElementImpl(Element element){
            this.element=element;
        }

        public Element getElement() {
            return element;
        }
        
    }


}
