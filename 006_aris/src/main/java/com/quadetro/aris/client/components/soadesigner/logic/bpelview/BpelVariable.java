/*
 * Variable entry in a scope's variable list; it adds nothing to BpelTreeRelevantObject beyond its
 * own type.
 */
package com.quadetro.aris.client.components.soadesigner.logic.bpelview;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;

public class BpelVariable extends BpelTreeRelevantObject {

	public BpelVariable(IObjOcc scopeOccurence, String bpelName, String modelGuid) {
		super(scopeOccurence, bpelName, modelGuid);
	}
}
