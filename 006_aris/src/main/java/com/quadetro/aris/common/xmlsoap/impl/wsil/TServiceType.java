/*
 * Models a service entry with abstracts inherited from TItemWithAbstracts plus its own description
 * and name lists. Each list keeps insertion order and duplicates, and every add or remove also
 * sets or clears the child's parent link to this element.
 */
package com.quadetro.aris.common.xmlsoap.impl.wsil;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.wsil.WsilDescriptionType;
import com.quadetro.aris.common.xmlsoap.model.wsil.WsilNameType;
import com.quadetro.aris.common.xmlsoap.model.wsil.WsilServiceType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class TServiceType extends TItemWithAbstracts implements WsilServiceType {

	TServiceType(XmlSoapRuntimeEnvironmentImpl env) {
		super(env);
	}

	public String __getType() {
		return "WsilServiceType";
	}

	private final ArrayList<WsilDescriptionType> m_description = new ArrayList<>();
	private final ArrayList<WsilNameType> m_name = new ArrayList<>();

	public final List<WsilDescriptionType> getDescription() {
		return Collections.unmodifiableList(m_description);
	}

	public final void addDescription(WsilDescriptionType val) {
		m_description.add(val);
		((TElement) val).__setParent(this);
	}

	public final void removeDescription(WsilDescriptionType val) {
		m_description.remove(val);
		((TElement) val).__setParent(null);
	}

	/**
	 * Names are held as a list, so a service may carry several names or none. An empty list comes
	 * back as an empty read-only view, not null.
	 */
	public final List<WsilNameType> getName() {
		return Collections.unmodifiableList(m_name);
	}

	public final void addName(WsilNameType val) {
		m_name.add(val);
		((TElement) val).__setParent(this);
	}

	public final void removeName(WsilNameType val) {
		m_name.remove(val);
		((TElement) val).__setParent(null);
	}
}
