/*
 * Models a switch node with an ordered list of case children and at most one otherwise container,
 * keeping each attached child's parent link pointing at this node.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.metamodel.bpel.BpelMetaModel;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelActivityContainer;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCase;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelSwitch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class TSwitch extends TActivity implements BpelSwitch {

	TSwitch(XmlSoapRuntimeEnvironmentImpl env) {
		super(env);
	}

	public String __getType() {
		return BpelMetaModel.BPEL_SWITCH;
	}

	private BpelActivityContainer m_otherwise;
	private final ArrayList m_case = new ArrayList();

	public final BpelActivityContainer getOtherwise() {
		return m_otherwise;
	}

	/**
	 * The previous otherwise is detached before the new one is stored and attached. Passing null
	 * clears the field and then throws NullPointerException on the parent call.
	 */
	public final void setOtherwise(BpelActivityContainer val) {
		if (m_otherwise != null)
			((TElement) m_otherwise).__setParent(null);
		m_otherwise = val;
		((TElement) m_otherwise).__setParent(this);
	}

	public final List getCase() {
		return Collections.unmodifiableList(m_case);
	}

	/**
	 * Duplicates are allowed, so a case added twice appears twice.
	 */
	public final void addCase(BpelCase val) {
		m_case.add(val);
		((TElement) val).__setParent(this);
	}

	public final void removeCase(BpelCase val) {
		m_case.remove(val);
		((TElement) val).__setParent(null);
	}
}
