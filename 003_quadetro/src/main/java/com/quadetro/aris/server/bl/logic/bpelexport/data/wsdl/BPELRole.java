/*
 * Pairs a role name with the port type it uses. ABEBpPartnerLinkType stores these roles and
 * renders each one's name and a qualified reference to its port type.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl;

import com.quadetro.aris.server.bl.logic.bpelexport.data.INamedElement;
import com.quadetro.aris.server.bl.logic.bpelexport.data.base.NamedElementDefault;

public class BPELRole implements INamedElement {

	/**
	 * The delegate is built with "roleName", unlike the no-argument delegates used elsewhere here.
	 */
	private NamedElementDefault m_namedElementImpl = new NamedElementDefault("roleName");

	/**
	 * Referenced by qualified name when the partner link type is rendered; null until setPortType
	 * is called.
	 */
	private ABEBpPortType m_portType = null;

	/**
	 * Constructor
	 */
	public BPELRole(String name) {
		super();
		setName(name);
	}


	/**
	 * Constructor
	 */
	public BPELRole() {
		super();

	}

	/**
	 * @returns the m_portType
	 */
	public ABEBpPortType getPortType() {
		return m_portType;
	}

	/**
	 * @param portType
	 *            the m_portType to set
	 */
	public void setPortType(ABEBpPortType portType) {
		m_portType = portType;
	}

	public String getName() {
		return m_namedElementImpl.getName();
	}

	public void setName(String name) {
		m_namedElementImpl.setName(name);
	}

}
