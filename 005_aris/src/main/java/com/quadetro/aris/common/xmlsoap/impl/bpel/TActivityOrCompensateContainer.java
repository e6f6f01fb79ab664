/*
 * Base for elements that hold both an ordinary activity and a compensate activity, each in its own
 * slot. Both setters follow the same order: detach the current child's parent link, store the
 * replacement, then point the replacement's parent at this container.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelActivity;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelActivityOrCompensateContainer;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCompensate;

/**
 * This is a base class for elements that contain an activity and a
 * compensate activity.
 *  
 */
class TActivityOrCompensateContainer extends TExtensibleElements implements BpelActivityOrCompensateContainer {

	private BpelActivity m_activity;

	private BpelCompensate m_compensate;

	TActivityOrCompensateContainer(XmlSoapRuntimeEnvironmentImpl runtimeEnvironment) {
		super(runtimeEnvironment);
	}

	public String __getType() {
		return "BpelActivityOrCompensateContainer";
	}

	public final BpelActivity getActivity() {
		return m_activity;
	}

	/**
	 * Replacing the activity leaves the compensate slot untouched; the argument must be a non-null
	 * TElement for the parent call.
	 */
	public final void setActivity(BpelActivity activity) {
		if (m_activity != null)
			((TElement) m_activity).__setParent(null);
		m_activity = activity;
		((TElement) m_activity).__setParent(this);
	}

	public final BpelCompensate getCompensate() {
		return m_compensate;
	}

	/**
	 * Same detach-store-attach order as setActivity; passing null is not supported here, since the
	 * new value's parent is set without a check.
	 */
	public final void setCompensate(BpelCompensate compensate) {
		if (m_compensate != null)
			((TElement) m_compensate).__setParent(null);
		m_compensate = compensate;
		((TElement) m_compensate).__setParent(this);
	}

}
