/*
 * Models a role element as a plain name, an optional documentation element and the port type it
 * refers to, which parsing resolves against the enclosing Definition.
 */
package com.quadetro.aris.common.xmlsoap.wsdlextensions.bpel;

import java.io.Serializable;

import javax.wsdl.PortType;
import javax.wsdl.extensions.ExtensibilityElement;

import org.w3c.dom.Element;

/**
 * Represents the <code>&lt;plt:role&gt;</code> element.
 */

public interface Role extends ExtensibilityElement, Serializable {

	public void setName(String name);
	public String getName();
	
	public void setDocumentationElement(Element element);
	public Element getDocumentationElement();
	
	public void setPortType(PortType portTypeName);
	public PortType getPortType();
}
