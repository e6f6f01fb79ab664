/*
 * Hook called per element; a null result means no extension handling.
 */
package com.quadetro.aris.common.xmlsoap.xml2bpel;

import org.w3c.dom.Element;

public interface IExtensionDataReader {
	
	public ExtensionInfo readExtensionData(Element elem);
}
