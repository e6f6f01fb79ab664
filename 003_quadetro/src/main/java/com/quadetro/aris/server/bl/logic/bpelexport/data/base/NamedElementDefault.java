/*
 * Holds a single name for elements that delegate naming to it; setName converts the value to a
 * valid NCName, whereas the constructor stores its argument unchanged.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.data.base;

import com.quadetro.aris.common.xmlsoap.XMLSOAPHelper;
import com.quadetro.aris.server.bl.logic.bpelexport.data.INamedElement;

public class NamedElementDefault implements INamedElement {

	private String m_name = null;

	public NamedElementDefault() {
		super();
	}

	public NamedElementDefault(String m_name) {
		super();
		this.m_name = m_name;
	}

	public String getName() {
		return m_name;
	}

	public void setName(String name) {
		m_name = XMLSOAPHelper.convertToValidNCName(name);
	}

}
