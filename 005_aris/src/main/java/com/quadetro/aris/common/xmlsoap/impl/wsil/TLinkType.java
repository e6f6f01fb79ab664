/*
 * Link reference element of the WSIL model. Like the description type, it adds a single DOM
 * extension element, null until set, to the inherited namespace, location and abstracts.
 */
package com.quadetro.aris.common.xmlsoap.impl.wsil;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.wsil.WsilLinkType;

import org.w3c.dom.Element;

class TLinkType extends TReferenceType
						implements WsilLinkType
{
	
	// [+ extensibilityElement : Element
	private Element m_extensibilityElement;
	// -]
	
	// [+ ctor
	TLinkType(XmlSoapRuntimeEnvironmentImpl runtimeEnvironment)
	{
		super(runtimeEnvironment);
	}
	// -]

	// [+ Implementation of '__getType'
	public String __getType() {
		// Key for this element's descriptor in the WSIL metamodel lookup done by TElement.
		return "WsilLinkType";
	}
	// -]

	// [+ Implementation of 'getExtensibilityElement'
	public final Element getExtensibilityElement() {
		return m_extensibilityElement;
	}
	// -]

	// [+ Implementation of 'setExtensibilityElement'
	public final void setExtensibilityElement(Element value) {
		m_extensibilityElement = value;
	}
	// -]

}
