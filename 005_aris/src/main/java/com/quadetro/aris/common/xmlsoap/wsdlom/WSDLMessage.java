/*
 * Message node listing its WSDLPart parts.
 */
package com.quadetro.aris.common.xmlsoap.wsdlom;

import java.util.List;

public interface WSDLMessage extends WSDLElement {
	List<WSDLPart> getParts() throws WSDLOMException;
}
