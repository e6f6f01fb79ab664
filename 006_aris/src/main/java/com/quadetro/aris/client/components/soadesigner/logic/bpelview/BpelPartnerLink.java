package com.quadetro.aris.client.components.soadesigner.logic.bpelview;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;

/**
	* Object class that contains a bpel partner link information
	*/
public class BpelPartnerLink extends BpelTreeRelevantObject {

	/**
	 * BpelProcessParser creates one for each partner link symbol that a scope start connects to.
	 */
	public BpelPartnerLink(IObjOcc scopeOccurence, String bpelName, String modelGuid) {
		super(scopeOccurence, bpelName, modelGuid);
	}
}
