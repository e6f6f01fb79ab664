/*
 * Fault handler that adds a fault name and a fault variable name to the activity and compensate
 * slots inherited from TActivityOrCompensateContainer.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCatch;

class TCatch extends TActivityOrCompensateContainer implements BpelCatch {

	/**
	 * Plain strings stored as given; both stay null until their setters run.
	 */
	private String m_faultVariable;

	private String m_faultName;

	TCatch(XmlSoapRuntimeEnvironmentImpl runtimeEnvironment) {
		super(runtimeEnvironment);
	}

	public String __getType() {
		return "BpelCatch";
	}

	public final String getFaultVariable() {
		return m_faultVariable;
	}

	public final void setFaultVariable(String faultVariable) {
		m_faultVariable = faultVariable;
	}

	public final String getFaultName() {
		return m_faultName;
	}

	public final void setFaultName(String faultName) {
		m_faultName = faultName;
	}

}
