/*
 * Service node listing its WSDLPort ports.
 */
package com.quadetro.aris.common.xmlsoap.wsdlom;

import java.util.List;

public interface WSDLService extends WSDLElement{
	List<WSDLPort> getPorts() throws WSDLOMException;
}
