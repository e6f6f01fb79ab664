/*
 * Case branch that pairs a condition string with the single activity inherited from
 * TActivityContainer.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCase;

class TCase extends TActivityContainer implements BpelCase {

	/**
	 * Stored as given and never parsed or checked in this class; null until set.
	 */
	private String m_condition;

	TCase(XmlSoapRuntimeEnvironmentImpl runtimeEnvironment) {
		super(runtimeEnvironment);
	}

	public String __getType() {
		return "BpelCase";
	}

	public final String getCondition() {
		return m_condition;
	}

	public final void setCondition(String condition) {
		m_condition = condition;
	}

}
