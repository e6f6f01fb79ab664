/*
 * Implements the partner link object on top of an ARIS object accessor. The constructor binds it
 * to the PARTNER_LINK type. The partner link type is reached by following the
 * PARTNER_LINK_TO_PARTNER_LINK_TYPE connection to a WSDL element. The other two queries read ARIS
 * attribute values through getArisAccess and turn them into a flag or a loaded object.
 */
package com.quadetro.aris.common.xmlsoap.bpelom.impl;

import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceType;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForObject;
import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.soa.soaom.impl.base.SOAObjectImpl;
import com.quadetro.aris.common.xmlsoap.bpelom.BPELConnectionTypes;
import com.quadetro.aris.common.xmlsoap.bpelom.BPELPartnerLink;
import com.quadetro.aris.common.xmlsoap.bpelom.BPELTypes;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLPartnerLinkType;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLTypes;

public class BPELPartnerLinkImpl extends SOAObjectImpl implements BPELPartnerLink {

	public BPELPartnerLinkImpl(SOAEnvironmentImpl environment, SOAArisAccessForObject arisAccess) {
		super(environment, arisAccess, BPELTypes.PARTNER_LINK);
	}

	public WSDLPartnerLinkType getPartnerLinkType() throws SOAException {
		return (WSDLPartnerLinkType) getXMLSoapElement(WSDLTypes.PartnerLinkType, 
				BPELConnectionTypes.PARTNER_LINK_TO_PARTNER_LINK_TYPE);
	}

	public boolean isProcessPartnerLink() throws SOAException {
		// Attribute 3169 may arrive as a Boolean, a Number or a String, and each form is checked
		// in turn; a null value counts as not a process partner link.
		Object aValue=this.getArisAccess().getAttributeValue(3169);
		if (aValue==null)
			return false;
		if (aValue instanceof Boolean)
			return (Boolean)aValue;
		// Numeric and string forms count as true only when their integer value equals 5. For
		// example, a Double 5.7 has intValue 5 and gives true, while the String "5.7" fails
		// Integer.parseInt and gives false.
		if (aValue instanceof Number){
			Number number=(Number)aValue;
			if (number.intValue()==5)
				return true;
		} else if (aValue instanceof String){
			// the string holds the attribute value as an integer number
			try {
				Integer valueInt=Integer.valueOf(Integer.parseInt((String)aValue));
				if (valueInt.intValue()==5)
					return true;
			} catch (NumberFormatException e) {
			}				
		}
		return false;
	}

	public SOASoftwareServiceType getSoftwareServiceType() throws SOAException {
		// The GUID string is read from attribute 3605. When it is null, no lookup happens and null
		// is returned. Otherwise the environment's GUID factory turns it into an IGUID, and the
		// environment loads the object, which is cast to SOASoftwareServiceType.
		String guid = getArisAccess().getGUIDFromAttributeValue(3605);
		SOASoftwareServiceType result = null;
		if (guid != null){
			result = (SOASoftwareServiceType) getEnvironment().loadObjectByGUID(getEnvironment().getGUIDFactory().createGUID(guid));
		}
		return result;
	}
}
