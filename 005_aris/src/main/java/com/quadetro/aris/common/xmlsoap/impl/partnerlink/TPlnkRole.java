package com.quadetro.aris.common.xmlsoap.impl.partnerlink;

import com.quadetro.aris.common.xmlsoap.model.partnerlink.PlnkRole;

class TPlnkRole extends TPlnkElement implements PlnkRole {

	private String name;
	private String portType;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPortType() {
		return portType;
	}

	public void setPortType(String portTypeName) {
		this.portType = portTypeName;
	}
}
