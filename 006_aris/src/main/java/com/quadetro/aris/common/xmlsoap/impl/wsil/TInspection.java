/*
 * Models an inspection element that inherits the abstracts list from TItemWithAbstracts and adds
 * separate service and link lists. Each list keeps insertion order and uses the same
 * attach-on-add, detach-on-remove parent handling. Getters return read-only views that still
 * reflect later additions and removals.
 */
package com.quadetro.aris.common.xmlsoap.impl.wsil;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.wsil.WsilInspection;
import com.quadetro.aris.common.xmlsoap.model.wsil.WsilLinkType;
import com.quadetro.aris.common.xmlsoap.model.wsil.WsilServiceType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class TInspection extends TItemWithAbstracts implements WsilInspection {

	TInspection(XmlSoapRuntimeEnvironmentImpl env) {
		super(env);
	}

	public String __getType() {
		return "WsilInspection";
	}

	private final ArrayList<WsilServiceType> m_service = new ArrayList<>();
	private final ArrayList<WsilLinkType> m_link = new ArrayList<>();

	public final List<WsilServiceType> getService() {
		return Collections.unmodifiableList(m_service);
	}

	public final void addService(WsilServiceType val) {
		m_service.add(val);
		((TElement) val).__setParent(this);
	}

	public final void removeService(WsilServiceType val) {
		m_service.remove(val);
		((TElement) val).__setParent(null);
	}

	public final List<WsilLinkType> getLink() {
		return Collections.unmodifiableList(m_link);
	}

	/**
	 * Each link is cast to TElement only after it is already in the list, so an argument of
	 * another class stays stored when the ClassCastException is raised.
	 */
	public final void addLink(WsilLinkType val) {
		m_link.add(val);
		((TElement) val).__setParent(this);
	}

	public final void removeLink(WsilLinkType val) {
		m_link.remove(val);
		((TElement) val).__setParent(null);
	}
}
