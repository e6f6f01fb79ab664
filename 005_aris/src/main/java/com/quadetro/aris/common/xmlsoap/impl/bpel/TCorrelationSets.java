/*
 * Container for correlation set elements, kept in insertion order. Each set's parent points at
 * this container while it is in the list and is cleared on removal, so namespace lookups from a
 * set climb through here.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCorrelationSet;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCorrelationSets;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class TCorrelationSets extends TExtensibleElements implements BpelCorrelationSets {

	private final ArrayList m_correlationSet = new ArrayList();

	TCorrelationSets(XmlSoapRuntimeEnvironmentImpl runtimeEnvironment) {
		super(runtimeEnvironment);
	}

	public String __getType() {
		return "BpelCorrelationSets";
	}

	public final List getCorrelationSet() {
		return Collections.unmodifiableList(m_correlationSet);
	}

	/**
	 * The set must be a TElement subclass for the parent cast; adding the same set twice stores it
	 * twice.
	 */
	public final void addCorrelationSet(BpelCorrelationSet correlationSet) {
		m_correlationSet.add(correlationSet);
		((TElement) correlationSet).__setParent(this);
	}

	/**
	 * Only the first matching entry is removed, and the set's parent is cleared afterwards.
	 */
	public final void removeCorrelationSet(BpelCorrelationSet correlationSet) {
		m_correlationSet.remove(correlationSet);
		((TElement) correlationSet).__setParent(null);
	}

}
