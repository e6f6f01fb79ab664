/*
 * WSIL abstract element holding one text content string, null until set. It resolves namespace
 * prefixes through whichever item it was added to.
 */
package com.quadetro.aris.common.xmlsoap.impl.wsil;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.wsil.WsilTypeOfAbstract;

class TTypeOfAbstract extends TElement
						implements WsilTypeOfAbstract
{
	
	// [+ content : String
	private String m_content;
	// -]
	
	// [+ ctor
	TTypeOfAbstract(XmlSoapRuntimeEnvironmentImpl runtimeEnvironment)
	{
		super(runtimeEnvironment);
	}
	// -]

	// [+ Implementation of '__getType'
	public String __getType() {
		// Key for this element's descriptor in the WSIL metamodel.
		return "WsilTypeOfAbstract";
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
