/*
 * Partner link type node listing its WSDLRole roles.
 */
package com.quadetro.aris.common.xmlsoap.wsdlom;

import java.util.List;

public interface WSDLPartnerLinkType extends WSDLElement {
	List<WSDLRole> getRoles() throws WSDLOMException;
}
