/*
 * Ordered container for correlations that carry a pattern, maintaining parent links the same way
 * as TCorrelations but accepting only pattern-bearing correlations.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCorrelationWithPattern;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCorrelationsWithPattern;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class TCorrelationsWithPattern extends TExtensibleElements implements BpelCorrelationsWithPattern {

	/**
	 * Holds only BpelCorrelationWithPattern instances, because addCorrelation accepts nothing
	 * else.
	 */
	private final ArrayList m_correlation = new ArrayList();

	TCorrelationsWithPattern(XmlSoapRuntimeEnvironmentImpl runtimeEnvironment) {
		super(runtimeEnvironment);
	}

	public String __getType() {
		return "BpelCorrelationsWithPattern";
	}

	public final List getCorrelation() {
		return Collections.unmodifiableList(m_correlation);
	}

	/**
	 * The correlation must be a TElement subclass so the parent link can be set.
	 */
	public final void addCorrelation(BpelCorrelationWithPattern correlation) {
		m_correlation.add(correlation);
		((TElement) correlation).__setParent(this);
	}

	public final void removeCorrelation(BpelCorrelationWithPattern correlation) {
		m_correlation.remove(correlation);
		((TElement) correlation).__setParent(null);
	}

}
