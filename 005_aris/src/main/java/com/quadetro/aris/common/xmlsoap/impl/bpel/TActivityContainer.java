/*
 * Base for elements that wrap exactly one activity, keeping that activity's parent link pointed at
 * this container.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelActivity;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelActivityContainer;

/**
 * This is a base class for elements that contain only one activity.
 *  
 */
class TActivityContainer extends TExtensibleElements implements BpelActivityContainer {

	private BpelActivity m_activity;

	TActivityContainer(XmlSoapRuntimeEnvironmentImpl runtimeEnvironment) {
		super(runtimeEnvironment);
	}

	public String __getType() {
		return "BpelActivityContainer";
	}

	public final BpelActivity getActivity() {
		return m_activity;
	}

	/**
	 * The old activity is detached first so it stops resolving namespaces through this container;
	 * the new one must be a non-null TElement, because its parent is set unconditionally.
	 */
	public final void setActivity(BpelActivity activity) {
		if (m_activity != null)
			((TElement) m_activity).__setParent(null);
		m_activity = activity;
		((TElement) m_activity).__setParent(this);
	}

}
