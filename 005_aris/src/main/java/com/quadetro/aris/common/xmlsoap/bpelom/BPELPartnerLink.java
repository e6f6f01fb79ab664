package com.quadetro.aris.common.xmlsoap.bpelom;

import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAObject;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceType;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLPartnerLinkType;

/**
 * SOA view of a BPEL partner link, implemented by BPELPartnerLinkImpl for BPELTypes.PARTNER_LINK.
 * The accessors read the ARIS item or connections behind the object, so each may throw
 * SOAException. getSoftwareServiceType returns null rather than throwing when no service type is
 * set.
 */
public interface BPELPartnerLink extends SOAObject {

	/**
	 * Returns the <code>WSDLPartnerLinkType</code> for this
	 * <code>BPELPartnerLink</code>
	 * 
	 * @return the <code>WSDLPartnerLinkType</code> for this
	 *         <code>BPELPartnerLink</code>
	 * @throws SOAException
	 *             when an error occurs on connecting the <code>SOAObjects</code>
	 */
	WSDLPartnerLinkType getPartnerLinkType() throws SOAException;

	/**
	 * Returns <code>true</code> if this <code>BPELPartnerLink</code> is a
	 * process partner link
	 * 
	 * @return <code>true</code> if this <code>BPELPartnerLink</code> is a
	 *         process partner link
	 * @throws SOAException
	 *             when an error occurs on connecting the <code>SOAObjects</code>
	 */
	boolean isProcessPartnerLink() throws SOAException;

	/**
	 * Returns the <code>SOASoftwareServiceTypes</code> for this
	 * <code>BPELPartnerLink</code> or <code>null</code> if no software service
	 * type is associated.
	 * 
	 * @return the <code>SOASoftwareServiceTypes</code> for this
	 *         <code>BPELPartnerLink</code> or <code>null</code> if no software
	 *         service type is associated
	 * @throws SOAException
	 *             when an error occurs on accessing the corresponding
	 *             symbol/connection of the <code>SOAObject</code>. This
	 *             exception is thrown only if the <code>SOAObject</code> has an
	 *             unknown or invalid TypeNum, indicating that there is an
	 *             internal error in the implementation of that object.
	 */
	SOASoftwareServiceType getSoftwareServiceType() throws SOAException;
}
