/*
 * Compensate activity that carries the name of the scope to compensate alongside the inherited
 * activity attributes.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCompensate;

class TCompensate extends TActivity implements BpelCompensate {

	/**
	 * Stored as given and never resolved here; null until set.
	 */
	private String m_scope;

	TCompensate(XmlSoapRuntimeEnvironmentImpl runtimeEnvironment) {
		super(runtimeEnvironment);
	}

	public String __getType() {
		return "BpelCompensate";
	}

	public final String getScope() {
		return m_scope;
	}

	public final void setScope(String scope) {
		m_scope = scope;
	}

}
