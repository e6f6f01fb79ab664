/*
 * Copy operation with one "to" slot and one "from" slot, each keeping its parent link pointed at
 * this copy.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCopy;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelFrom;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelTo;

class TCopy extends TExtensibleElements implements BpelCopy {

	private BpelTo m_to;

	private BpelFrom m_from;

	TCopy(XmlSoapRuntimeEnvironmentImpl runtimeEnvironment) {
		super(runtimeEnvironment);
	}

	public String __getType() {
		return "BpelCopy";
	}

	public final BpelTo getTo() {
		return m_to;
	}

	/**
	 * Detaches the old value, then attaches the new one only if non-null, so passing null empties
	 * the slot.
	 */
	public final void setTo(BpelTo to) {
		if (m_to != null)
			((TElement) m_to).__setParent(null);
		m_to = to;
		if (m_to != null)
			((TElement) m_to).__setParent(this);
	}

	public final BpelFrom getFrom() {
		return m_from;
	}

	/**
	 * Same order as setTo: a null argument detaches the current source and leaves the slot empty.
	 */
	public final void setFrom(BpelFrom from) {
		if (m_from != null)
			((TElement) m_from).__setParent(null);
		m_from = from;
		if (m_from != null)
			((TElement) m_from).__setParent(this);
	}

}
