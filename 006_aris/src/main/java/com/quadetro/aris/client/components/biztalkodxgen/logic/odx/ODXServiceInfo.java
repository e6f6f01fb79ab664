/*
 * Bundles a WSDL info object with a service name and service URI, all three set in the constructor
 * and with no setters.
 */
package com.quadetro.aris.client.components.biztalkodxgen.logic.odx;

import com.quadetro.aris.client.components.biztalkodxgen.utils.WSDLInfo;

public class ODXServiceInfo {
	private WSDLInfo wsdlInfo;
	private String serviceName;
	private String serviceURI;

	public ODXServiceInfo(WSDLInfo wsdlInfo, String serviceName, String serviceURI) {
		this.wsdlInfo = wsdlInfo;
		this.serviceName = serviceName;
		this.serviceURI = serviceURI;
	}

	public String getServiceName() {
		return serviceName;
	}

	public String getServiceURI() {
		return serviceURI;
	}
	
	public WSDLInfo getWSDLInfo()  {
		return wsdlInfo;
	}
}
