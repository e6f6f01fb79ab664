package com.quadetro.aris.common.xmlsoap.xml2bpel;

import org.w3c.dom.Element;

/**
 * This is the default implementation whether a BPEL activity is proprietary or not.
 * It does not return activity information to get skipped element for example.
 *
 */
public class DefaultExtensionDataReader implements IExtensionDataReader {

	/**
	 * @see IExtensionDataReader#readExtensionData(Element)
	 */
	public ExtensionInfo readExtensionData(Element elem) {
		// Null means nothing is skipped, nothing is treated as an extension activity, and no
		// extension data or EPC GUID is set.
		return null;
	}

}
