/*
 * Factory that hands out fresh, empty partner-link model objects; each call builds a new instance
 * with no name or role set and nothing shared between calls.
 */
package com.quadetro.aris.common.xmlsoap.impl.partnerlink;

import com.quadetro.aris.common.xmlsoap.model.partnerlink.IPlnkElementFactory;
import com.quadetro.aris.common.xmlsoap.model.partnerlink.PlnkPartnerLinkType;
import com.quadetro.aris.common.xmlsoap.model.partnerlink.PlnkRole;

public class TPlnkElementFactoryImpl implements IPlnkElementFactory {

	public PlnkPartnerLinkType createPartnerLinkType() {
		return new TPlnkPartnerLinkType();
	}

	public PlnkRole createRole() {
		return new TPlnkRole();
	}
}
