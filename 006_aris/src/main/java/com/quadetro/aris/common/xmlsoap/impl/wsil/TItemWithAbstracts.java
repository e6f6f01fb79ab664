/*
 * Abstract base extended by TInspection and TServiceType that supplies an ordered list of abstract
 * entries. It attaches each entry to this element as parent on add and detaches it on remove, and
 * subclasses override the type name returned by __getType.
 */
package com.quadetro.aris.common.xmlsoap.impl.wsil;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.wsil.WsilItemWithAbstracts;
import com.quadetro.aris.common.xmlsoap.model.wsil.WsilTypeOfAbstract;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

abstract class TItemWithAbstracts extends TElement implements WsilItemWithAbstracts {

	TItemWithAbstracts(XmlSoapRuntimeEnvironmentImpl env) {
		super(env);
	}

	public String __getType() {
		return "WsilItemWithAbstracts";
	}

	private final ArrayList<WsilTypeOfAbstract> m_abstract = new ArrayList<>();

	/**
	 * The returned view is unmodifiable, so all changes go through addAbstract and removeAbstract.
	 */
	public final List<WsilTypeOfAbstract> getAbstract() {
		return Collections.unmodifiableList(m_abstract);
	}

	public final void addAbstract(WsilTypeOfAbstract val) {
		m_abstract.add(val);
		((TElement) val).__setParent(this);
	}

	public final void removeAbstract(WsilTypeOfAbstract val) {
		m_abstract.remove(val);
		((TElement) val).__setParent(null);
	}
}
