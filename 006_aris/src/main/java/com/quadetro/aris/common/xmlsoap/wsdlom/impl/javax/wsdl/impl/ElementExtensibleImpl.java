/*
 * Adapts a WSDLExtensibleElement to the javax.wsdl ElementExtensible interface so that its stored
 * extension XML can be read as extensibility elements. getExtensibilityElements reads the
 * extension text, adds an XML declaration, encodes it as UTF-8, parses it into a DOM document and
 * wraps each child element of the root in an ExtensibilityElementImpl. Read, encoding and parse
 * failures are rethrown as unchecked WSDLOMWrapperExceptions whose localized message names the
 * wrapped element. equals and hashCode delegate to the wrapped object.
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

/**
 * Exposes the extension XML data of a WSDLExtensibleElement as
 * javax.wsdl extensibility elements. Adding and removing elements is not
 * supported.
 */

public class ElementExtensibleImpl implements ElementExtensible {

	/**
	 * The wrapped model object; it may be null, and every method below checks for that first.
	 */
	private WSDLExtensibleElement wsdlExtensibleElement;
	
	public ElementExtensibleImpl(WSDLExtensibleElement wsdlExtensibleElement) {
		super();
		this.wsdlExtensibleElement = wsdlExtensibleElement;
	}

	protected WSDLExtensibleElement getArisWsdlOMObject() {
		return this.wsdlExtensibleElement;
	}
	
	/**
	 * Callers always get UnsupportedOperationException, so the extension data can only be changed
	 * on the wrapped object itself.
	 */
	public void addExtensibilityElement(ExtensibilityElement extElement) {
		throw new UnsupportedOperationException("not yet implemented");
	}

	public ExtensibilityElement removeExtensibilityElement(ExtensibilityElement extElement) {
		throw new UnsupportedOperationException("not yet implemented");
	}

	
	/**
	 * If no extensibility element is present, an empty list is returned
	 * instead of null.
	 */
	public List getExtensibilityElements() {

		String content = "";

    	// A null wrapped object is treated like one without extension data.
    	if (getArisWsdlOMObject() == null)
    		return Collections.EMPTY_LIST;

    	// getExtention() may return null or "" if no extention is present.
		try {
			content = wsdlExtensibleElement.getExtention();
		} catch (WSDLOMException omException1) {
			// Wraps the checked model exception in an unchecked one so that the method can keep
			// the interface's signature without a throws clause.
			throw new WSDLOMWrapperException(omException1);
		}

		if (content == null || content.equals("")) {
			return Collections.EMPTY_LIST;
		}

		// The declaration names UTF-8 to match the getBytes("UTF-8") call below, so the parser
		// decodes the bytes with the same charset that produced them.
		StringBuffer XMLData = new StringBuffer(
			"<?xml version=\"1.0\" encoding=\"");
		XMLData.append("UTF-8").append("\"?>");

    	try {
    		// The extension text must form exactly one root element; otherwise the parse below
    		// fails with a SAXException.
    		XMLData.append(wsdlExtensibleElement.getExtention());
    	} catch (WSDLOMException e) {
			// The localized message uses the runtime locale of the element's UML model element and
			// passes the element name as its only argument.
			throw new WSDLOMWrapperException(
				XmlSoapResourceBundle.getBundle(
						getArisWsdlOMObject().getUmlModelElement().getRuntimeEnvironment().getLocale()).formatString(
						"JAVAX_WSDL_EXPORT_EXTENSIBLE_ELEMENT.ERR",
						new String[] { 
							getArisWsdlOMObject().getName()
						} ), e );
    	}

		ByteArrayInputStream inputStream;
		try {
			inputStream = new ByteArrayInputStream(
				XMLData.toString().getBytes("UTF-8") );
		} catch (UnsupportedEncodingException e1) {
			throw new WSDLOMWrapperException( 
				XmlSoapResourceBundle.getBundle(
						getArisWsdlOMObject().getUmlModelElement().getRuntimeEnvironment().getLocale()).formatString(
						"JAVAX_WSDL_EXPORT_EXTENSIBLE_ELEMENT.ERR",
						new String[] { 
							getArisWsdlOMObject().getName()
						} ), e1 );
		}

		DocumentBuilderFactory documentBuilderFactory =
			DocumentBuilderFactory.newInstance();
		Document document = null;
		try {
			// Do not resolve external entities or DTDs of the extension data
			documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			documentBuilderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			// Parsing uses the factory's defaults for namespaces and validation, since only the
			// three external-entity features are set.
			document = documentBuilderFactory.newDocumentBuilder().parse(inputStream);
		} catch (SAXException e2) {
			throw new WSDLOMWrapperException(
				XmlSoapResourceBundle.getBundle(
						getArisWsdlOMObject().getUmlModelElement().getRuntimeEnvironment().getLocale()).formatString(
						"JAVAX_WSDL_EXPORT_EXTENSIBLE_ELEMENT.ERR",
						new String[] { 
							getArisWsdlOMObject().getName()
						} ), e2 );
		} catch (IOException e2) {
			throw new WSDLOMWrapperException(
				XmlSoapResourceBundle.getBundle(
						getArisWsdlOMObject().getUmlModelElement().getRuntimeEnvironment().getLocale()).formatString(
						"JAVAX_WSDL_EXPORT_EXTENSIBLE_ELEMENT.ERR",
						new String[] { 
							getArisWsdlOMObject().getName()
						} ), e2 );
		} catch (ParserConfigurationException e2) {
			throw new WSDLOMWrapperException(
				XmlSoapResourceBundle.getBundle(
						getArisWsdlOMObject().getUmlModelElement().getRuntimeEnvironment().getLocale()).formatString(
						"JAVAX_WSDL_EXPORT_EXTENSIBLE_ELEMENT.ERR",
						new String[] { 
							getArisWsdlOMObject().getName()
						} ), e2 );
		}

		// Only the root's direct children are used. For content "<root><a/> <b/></root>" the
		// children are a, a whitespace text node and b.
		NodeList childNodes = document.getDocumentElement().getChildNodes();

		List extensibilityElements = new ArrayList();
		for (int i = 0; i < childNodes.getLength(); i++) {
			Node currentNode = childNodes.item(i);
			// Text, comment and other non-element nodes are skipped, so the example above yields
			// exactly two entries, a and b.
			if (currentNode instanceof Element) {
				extensibilityElements.add(
					new ExtensibilityElementImpl((Element) currentNode));
			}
		}
		// A new list is built on each call, so changes to it do not reach the wrapped object.
		return extensibilityElements;
	}

	/**
	 * Exposes an already parsed DOM element through the javax.wsdl UnknownExtensibilityElement
	 * type.
	 */
	public static class ExtensibilityElementImpl
		extends UnknownExtensibilityElement {

		private Element element;
		
		public ExtensibilityElementImpl(Element element) {
			this.element = element;
		}
	
		@Override
		public Element getElement() {
			return this.element;
		}
	}

	
	/**
	 * The objects of this class are wrappers.
	 * Thus equals/hashCode are per instance of wrapped object.
	*/

	@Override
	public int hashCode() {
		// Gives 0 for a null wrapped object; otherwise it matches the wrapped object's hash, in
		// line with equals.
		return getArisWsdlOMObject() == null ? 0 : getArisWsdlOMObject().hashCode();
	}

	@Override
	public boolean equals(Object testObject) {
		// A wrapper around null equals only another wrapper around null.
		if (getArisWsdlOMObject() == null)
			return testObject instanceof ElementExtensibleImpl && ((ElementExtensibleImpl)testObject).getArisWsdlOMObject() == null;
		// The other wrapper is unwrapped, so two wrappers are equal when their wrapped objects
		// are. Any object that is not a wrapper is passed unchanged to the wrapped object's
		// equals.
		if (testObject instanceof ElementExtensibleImpl)
			testObject = ((ElementExtensibleImpl)testObject).getArisWsdlOMObject();
		return getArisWsdlOMObject().equals(testObject);
	}

}
