/*
 * Namespace and activity-name tests used by BpelReader and ElementReader to decide which DOM nodes
 * belong to BPEL.
 */
package com.quadetro.aris.common.xmlsoap.xml2bpel;

import org.w3c.dom.Element;

final class BpelReaderUtils
{
	private BpelReaderUtils() {}

	public static boolean isBpelElement(Element elem) {
		return isBpelNamespace(elem.getNamespaceURI());
	}
	
	public static boolean isBpelNamespace(String namespaceUri) {
		// A null URI, as for unqualified nodes, yields false instead of throwing.
		return namespaceUri != null && namespaceUri.equals(BpelDefines.BPEL_NAMESPACE);
	}
	
	public static boolean isBpelActivity(String localName) {
		for (int i = 0; i < BpelDefines.BPEL_ACTIVITIES.length; i++) {
			if (BpelDefines.BPEL_ACTIVITIES[i].equals(localName)) {
				return true;
			}
		}
		return false;
	}
}
