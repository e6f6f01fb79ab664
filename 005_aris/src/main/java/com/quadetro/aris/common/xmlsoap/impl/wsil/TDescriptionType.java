/*
 * Description reference element of the WSIL model: it adds one DOM extension element to the
 * referenced namespace, location and abstracts inherited from its bases. The element is stored as
 * given and is null until set.
 */
package com.quadetro.aris.common.xmlsoap.impl.wsil;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.wsil.WsilDescriptionType;

import org.w3c.dom.Element;

class TDescriptionType extends TReferenceType
						implements WsilDescriptionType
{
	
	// [+ extensibilityElement : Element
	private Element m_extensibilityElement;
	// -]
	
	// [+ ctor
	TDescriptionType(XmlSoapRuntimeEnvironmentImpl runtimeEnvironment)
	{
		super(runtimeEnvironment);
	}
	// -]

	// [+ Implementation of '__getType'
	public String __getType() {
		// The descriptor lookup in TElement.__getElementDescriptor uses this string as its key, so
		// it decides which metamodel entry describes this element's attributes.
		return "WsilDescriptionType";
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
