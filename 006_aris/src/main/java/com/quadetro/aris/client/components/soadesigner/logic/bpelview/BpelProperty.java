package com.quadetro.aris.client.components.soadesigner.logic.bpelview;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;

/**
	* Object class that contains a bpel ccp property information 
	*/
public class BpelProperty extends BpelTreeRelevantObject {

	public BpelProperty(IObjOcc scopeOccurence, String bpelName, String modelGuid) {
		super(scopeOccurence, bpelName, modelGuid);
	}
}
