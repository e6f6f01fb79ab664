/*
 * Holds the WSIL namespace URI, the local name of its root inspection element, and the namespace
 * URI used for xmlns declarations.
 */
package com.quadetro.aris.common.xmlsoap.xml2wsil;

public final class WsilDefines {

    public static final String WSIL_NAMESPACE = "http://schemas.xmlsoap.org/ws/2001/10/inspection/";
    public static final String WSIL_INSPECTION_ELEMENT = "inspection";

    public static final String XML_NAMESPACE = "http://www.w3.org/2000/xmlns/";

    private WsilDefines() {
   		// nothing to do
   	}
}
