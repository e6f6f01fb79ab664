package com.quadetro.aris.common.xmlsoap.xml2bpel;

import com.quadetro.aris.common.xmlsoap.model.bpel.ExtensionData;

import java.util.List;

/**
 * Bean for receiving tool specific informaton about an activity and its content model.
 *
 */
public final class ExtensionInfo {
	
	/**
	 * Skipping takes precedence: when true, readChildElement returns before any other field is
	 * consulted.
	 */
	private final boolean isElementToSkip;
	private final boolean isExtensionActivity;
	/**
	 * When non-null, set on the element after its eguid attribute, so it overrides that value.
	 */
	private final String epcGuid;
	/**
	 * Stored only on elements that are BpelExtensibleElements; ignored on all others.
	 */
	private final ExtensionData extensionData;
	/**
	 * Iterated by ExtendedElementReader only when isExtensionActivity is true; entries that are
	 * not DOM Elements are skipped.
	 */
	private final List containedElements;
	
	/**
	 * Constructor.
	 * 
	 * @param isElementToSkip is it an element that can not be representated (any, anyAttribute) and therefore should be skipped 
	 * @param isExtensionActivity is it an activity which is the content of a {@link com.quadetro.aris.common.xmlsoap.model.bpel.BpelExtensionActivity}
	 * @param epcGuid the GUID of the EPC equivalent if present
	 * @param extensionData reflection of tool specific data which should be changed with the element (like layout)
	 */
	public ExtensionInfo(boolean isElementToSkip, boolean isExtensionActivity, String epcGuid, ExtensionData extensionData) {
		// Leaves containedElements null, so use the five-argument form when isExtensionActivity is
		// true, since that list is iterated.
		this(isElementToSkip, isExtensionActivity, epcGuid, extensionData, null);
	}

	/**
	 * Constructor.
	 * 
	 * @param isElementToSkip is it an element that can not be representated (any, anyAttribute) and therefore should be skipped 
	 * @param isExtensionActivity is it an activity which is the content of a {@link com.quadetro.aris.common.xmlsoap.model.bpel.BpelExtensionActivity}
	 * @param epcGuid the GUID of the EPC equivalent if present
	 * @param extensionData reflection of tool specific data which should be changed with the element (like layout and icon)
	 * @param containedElements a list containing the children of an proprietary activity. This means the elements to 
	 * 		  which the <code>ExtensionInfo</code> belongs are a kind of wrapper to document that the containing elements belong to a proprietary 
	 * 		  content model. <b>Note:</b> The element list must not contain text, comment and processing instruction nodes. The processing
	 * 		  method concentrates only on element content!
	 */
	public ExtensionInfo(boolean isElementToSkip, boolean isExtensionActivity, String epcGuid, ExtensionData extensionData, List containedElements) {
		this.isElementToSkip = isElementToSkip;
		this.isExtensionActivity = isExtensionActivity;
		this.epcGuid = epcGuid;
		this.extensionData = extensionData;
		// The list is stored by reference, not copied; later changes by the caller are seen by the
		// reader.
		this.containedElements = containedElements;
	}

	/**
	 * @return Returns the isElementToSkip.
	 */
	public final boolean isElementToSkip() {
		return isElementToSkip;
	}

	/**
	 * @return Returns the isExtensionActivity.
	 */
	public final boolean isExtensionActivity() {
		return isExtensionActivity;
	}

	/**
	 * @return Returns the guid.
	 */
	public final String getEpcGuid() {
		return epcGuid;
	}

	/**
	 * @return Returns the extensionData.
	 */
	public final ExtensionData getExtensionData() {
		return extensionData;
	}

	/**
	 * @return Returns the containedElements.
	 */
	public final List getContainedElements() {
		return containedElements;
	}
	
}
