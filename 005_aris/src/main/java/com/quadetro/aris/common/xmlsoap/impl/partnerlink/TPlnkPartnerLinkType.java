/*
 * Mutable holder for a partner-link type: one name and one role, both null until set, with setters
 * that overwrite the previous value without any checks.
 */
package com.quadetro.aris.common.xmlsoap.impl.partnerlink;

import com.quadetro.aris.common.xmlsoap.model.partnerlink.PlnkPartnerLinkType;
import com.quadetro.aris.common.xmlsoap.model.partnerlink.PlnkRole;

class TPlnkPartnerLinkType extends TPlnkElement implements
		PlnkPartnerLinkType {

	private String name;
	private PlnkRole role;
	
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public PlnkRole getRole() {
		return this.role;
	}

	public void setRole(PlnkRole role) {
		this.role = role;
	}
}
