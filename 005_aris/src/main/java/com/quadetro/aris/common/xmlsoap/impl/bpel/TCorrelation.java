/*
 * Correlation element that names a correlation set and records whether this use initiates it.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCorrelation;
import com.quadetro.aris.common.xmlsoap.model.bpel.TBoolean;

class TCorrelation extends TExtensibleElements implements BpelCorrelation {

	private String m_set;

	/**
	 * Defaults to NO until setInitiate changes it.
	 */
	private TBoolean m_initiate = TBoolean.NO;

	TCorrelation(XmlSoapRuntimeEnvironmentImpl runtimeEnvironment) {
		super(runtimeEnvironment);
	}

	public String __getType() {
		return "BpelCorrelation";
	}

	public final String getSet() {
		return m_set;
	}

	public final void setSet(String set) {
		m_set = set;
	}

	public final TBoolean getInitiate() {
		return m_initiate;
	}

	public final void setInitiate(TBoolean initiate) {
		m_initiate = initiate;
	}

}
