/*
 * Pairs an XsdSchema with a logical location name and a required flag. Element lookups resolve a
 * QName against the schema. getElementDeclaration first checks the namespace, then matches
 * declarations by local name. getElement unwraps the matching declaration to its W3C DOM element.
 * Both lookups return null when no schema is set.
 */
package com.quadetro.aris.client.components.biztalkodxgen.utils;

import com.quadetro.aris.client.components.biztalkodxgen.wsdlxsd.XsdElement;
import com.quadetro.aris.client.components.biztalkodxgen.wsdlxsd.XsdSchema;

import java.net.URI;
import java.util.Iterator;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;

/**
 * Encapsulates a schema's deployment info in BizTalk.
 */

public class SchemaInfo {

	
	private XsdSchema xsdSchema;
	private String logicalLocationName;
	/**
	 * Starts false and changes only through setRequired.
	 */
	private boolean isRequired;
	
	public SchemaInfo(XsdSchema xsdSchema, String logicalLocationName) {
		this.xsdSchema = xsdSchema;
		this.isRequired = false;
		this.logicalLocationName = logicalLocationName;
	}
	
	public String getLogicalLocationName() {
		return logicalLocationName;
	}
	
	/**
	 * Null when no schema is set.
	 */
	public URI getSchemaLocation() {
		URI ret = null;
	
		if (xsdSchema != null) {
			ret = xsdSchema.getSchemaLocation();
		}
		return ret;
	}
	
	public XsdSchema getSchema() {
		return xsdSchema;
	}
	
	public void setSchema(XsdSchema schema) {
		this.xsdSchema = schema;
	}
	
	/**
	 * Returns null unless the schema has a non-null target namespace equal to the QName's
	 * namespace. Otherwise it returns the first declaration with the same local part. For example,
	 * {urn:a}Order against a schema with target namespace urn:a and declarations Customer and
	 * Order returns Order. Against target namespace urn:b it returns null. A schema with no target
	 * namespace never matches, even for a QName with an empty namespace.
	 */
	public XsdElement getElementDeclaration(QName elementQName) {
		XsdElement elDecl = null;
		
		if (this.xsdSchema == null) {
			return null;
		}
		
		// The iterator is raw, so each item is cast to XsdElement below.
		Iterator itr = this.xsdSchema.getElementDeclarations().iterator();
		
		String targetNS = this.xsdSchema.getTargetNamespace();
		
		if ((targetNS == null) || (targetNS.equals(elementQName.getNamespaceURI()) == false)) {
			return null;
		}
		
		
		String elementName = elementQName.getLocalPart();
		while (itr.hasNext()) {		
			XsdElement e = (XsdElement) itr.next();
			QName q = e.getQName();
			// Only local parts are compared here; the namespace was already checked against the
			// schema as a whole.
			if (q.getLocalPart().equals(elementName)) {
				elDecl = e;
				break;
			}
		}
		
		return elDecl;
	}
	
	public Element getElement(QName elementQName) {
		XsdElement elemDecl = this.getElementDeclaration(elementQName);
		if (elemDecl != null) {
			return elemDecl.getW3cElement();
		} else {
			return null;
		}
	}
	
	public boolean isRequired() {
		return this.isRequired;
	}
	public void setRequired (boolean required) {
		this.isRequired = required;
	}
	
	public void setLogicalLocationName(String locationName) {
		this.logicalLocationName = locationName;
	}
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// The target namespace prints as null when no schema is set.
		builder.append("Logical Name: " + this.logicalLocationName + ", TargetNS: " + (this.xsdSchema == null ? null : this.xsdSchema.getTargetNamespace()) + " required: " + isRequired);
		return  builder.toString();
	}
	
}
