/*
 * WSIL name element holding one text content string, null until set. It has no children and
 * resolves namespace prefixes through its parent service.
 */
package com.quadetro.aris.common.xmlsoap.impl.wsil;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.wsil.WsilNameType;

class TNameType extends TElement
						implements WsilNameType
{
	
	// [+ content : String
	private String m_content;
	// -]
	
	// [+ ctor
	TNameType(XmlSoapRuntimeEnvironmentImpl runtimeEnvironment)
	{
		super(runtimeEnvironment);
	}
	// -]

	// [+ Implementation of '__getType'
	public String __getType() {
		// Key for this element's descriptor in the WSIL metamodel.
		return "WsilNameType";
	}
	// -]
	
	// [+ Implementation of 'getContent'
	public final String getContent() {
		return m_content;
	}
	// -]

	// [+ Implementation of 'setContent'
	public final void setContent(String value) {
		m_content = value;
	}
	// -]

}
