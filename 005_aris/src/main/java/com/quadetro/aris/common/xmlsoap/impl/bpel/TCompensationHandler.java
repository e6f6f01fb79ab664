/*
 * Compensation handler that adds only its own type name to the activity-or-compensate container it
 * extends.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCompensationHandler;

class TCompensationHandler extends TActivityOrCompensateContainer implements BpelCompensationHandler {

	TCompensationHandler(XmlSoapRuntimeEnvironmentImpl runtimeEnvironment) {
		super(runtimeEnvironment);
	}

	public String __getType() {
		return "BpelCompensationHandler";
	}

}
