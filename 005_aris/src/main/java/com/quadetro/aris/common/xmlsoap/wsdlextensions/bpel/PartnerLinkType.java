/*
 * Models a partner link type element as its qualified name, an optional documentation element and
 * a list of roles, which the serializer fills while parsing and reads while writing.
 */
package com.quadetro.aris.common.xmlsoap.wsdlextensions.bpel;

import java.io.Serializable;
import java.util.List;

import javax.wsdl.extensions.ExtensibilityElement;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;

/**
 * Represents the <code>&lt;plt:partnerLinkType&gt;</code> element.
 */

public interface PartnerLinkType extends ExtensibilityElement, Serializable {

	public void setQName(QName qName);
	public QName getQName();
	
	public void setDocumentationElement(Element element);
	public Element getDocumentationElement();
	
	public List getRoles();
	public void addRole(Role role);
}
