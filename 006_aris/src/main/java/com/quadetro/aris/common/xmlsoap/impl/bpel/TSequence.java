/*
 * Holds the ordered child activities of a sequence node. Each add sets this node as the child's
 * parent and each remove clears it, and callers read the children through a read-only view.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.metamodel.bpel.BpelMetaModel;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelActivity;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelSequence;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class TSequence extends TActivity implements BpelSequence {

	TSequence(XmlSoapRuntimeEnvironmentImpl env) {
		super(env);
	}

	public String __getType() {
		return BpelMetaModel.BPEL_SEQUENCE;
	}

	private final ArrayList m_activity = new ArrayList();

	public final List getActivity() {
		return Collections.unmodifiableList(m_activity);
	}

	/**
	 * Children must be TElement instances. The list grows before the cast, so a null or foreign
	 * argument stays in the list when the call throws.
	 */
	public final void addActivity(BpelActivity val) {
		m_activity.add(val);
		((TElement) val).__setParent(this);
	}

	public final void removeActivity(BpelActivity val) {
		m_activity.remove(val);
		((TElement) val).__setParent(null);
	}
}
