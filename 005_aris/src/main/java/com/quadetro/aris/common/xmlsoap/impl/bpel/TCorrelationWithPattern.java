/*
 * Correlation that adds a pattern value to the set name and initiate flag inherited from
 * TCorrelation.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCorrelationWithPattern;
import com.quadetro.aris.common.xmlsoap.model.bpel.TCorrelationPatternType;

class TCorrelationWithPattern extends TCorrelation implements BpelCorrelationWithPattern {

	/**
	 * No default is assigned, so this stays null until setPattern is called.
	 */
	private TCorrelationPatternType m_pattern;

	TCorrelationWithPattern(XmlSoapRuntimeEnvironmentImpl runtimeEnvironment) {
		super(runtimeEnvironment);
	}

	public String __getType() {
		return "BpelCorrelationWithPattern";
	}

	public final TCorrelationPatternType getPattern() {
		return m_pattern;
	}

	public final void setPattern(TCorrelationPatternType pattern) {
		m_pattern = pattern;
	}

}
