/*
 * Ordered container for correlation elements, with each one's parent set to this container on add
 * and cleared on remove.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCorrelation;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCorrelations;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class TCorrelations extends TExtensibleElements implements BpelCorrelations {

	private final ArrayList m_correlation = new ArrayList();

	TCorrelations(XmlSoapRuntimeEnvironmentImpl runtimeEnvironment) {
		super(runtimeEnvironment);
	}

	public String __getType() {
		return "BpelCorrelations";
	}

	public final List getCorrelation() {
		return Collections.unmodifiableList(m_correlation);
	}

	/**
	 * The correlation must be a TElement subclass; getCorrelation returns a read-only live view of
	 * this list.
	 */
	public final void addCorrelation(BpelCorrelation correlation) {
		m_correlation.add(correlation);
		((TElement) correlation).__setParent(this);
	}

	public final void removeCorrelation(BpelCorrelation correlation) {
		m_correlation.remove(correlation);
		((TElement) correlation).__setParent(null);
	}

}
