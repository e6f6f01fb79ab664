/*
 * Static namespace tests: an element or namespace URI counts as WSIL only when the URI equals
 * WsilDefines.WSIL_NAMESPACE exactly.
 */
package com.quadetro.aris.common.xmlsoap.xml2wsil;

import org.w3c.dom.Element;

public final class WsilReaderUtils {

    public static boolean isWsilElement(Element element) {
        return isWsilNamespace(element.getNamespaceURI());
    }

    public static boolean isWsilNamespace(String namespace) {
        // A null URI, as on unqualified elements, is never WSIL.
        if (namespace == null)
            return false;

        if (namespace.equals(WsilDefines.WSIL_NAMESPACE))
            return true;

        return false;
    }

    private WsilReaderUtils() {
    	// nothing to do
    }
}
