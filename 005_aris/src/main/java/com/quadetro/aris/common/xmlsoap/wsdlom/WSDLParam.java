package com.quadetro.aris.common.xmlsoap.wsdlom;

public interface WSDLParam extends WSDLElement {
	/** direction value of an input parameter */
	public static final int InputParam = 0;
	/** direction value of an output parameter */
	public static final int OutputParam = 2;

	WSDLMessage getMessage() throws WSDLOMException;
	/**
	 * Compare the result with InputParam and OutputParam. Only 0 and 2 are declared.
	 */
	int getDirection() throws WSDLOMException;

}
