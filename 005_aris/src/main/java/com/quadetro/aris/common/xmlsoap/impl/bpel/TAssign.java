/*
 * Assign activity holding an ordered list of copy operations, each copy taking this assign as its
 * parent while it is in the list.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelAssign;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCopy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class TAssign extends TActivity implements BpelAssign {

	/**
	 * Copies in insertion order; getCopy returns a read-only live view, so callers see later adds
	 * and removes.
	 */
	private final ArrayList m_copy = new ArrayList();

	TAssign(XmlSoapRuntimeEnvironmentImpl runtimeEnvironment) {
		super(runtimeEnvironment);
	}

	public String __getType() {
		return "BpelAssign";
	}

	public final List getCopy() {
		return Collections.unmodifiableList(m_copy);
	}

	/**
	 * The cast requires copy to be a TElement subclass so its parent can be set.
	 */
	public final void addCopy(BpelCopy copy) {
		m_copy.add(copy);
		((TElement) copy).__setParent(this);
	}

	public final void removeCopy(BpelCopy copy) {
		m_copy.remove(copy);
		((TElement) copy).__setParent(null);
	}

}
