/*
 * Correlation set with a name and an ordered list of property names stored as plain strings.
 * Unlike the element lists elsewhere, these entries are not elements, so no parent links are
 * maintained.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCorrelationSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class TCorrelationSet extends TExtensibleElements implements BpelCorrelationSet {

	/**
	 * Property names in insertion order; duplicates are kept, and getProperties exposes only a
	 * read-only live view.
	 */
	private final ArrayList m_properties = new ArrayList();

	private String m_name;

	TCorrelationSet(XmlSoapRuntimeEnvironmentImpl runtimeEnvironment) {
		super(runtimeEnvironment);
	}

	public String __getType() {
		return "BpelCorrelationSet";
	}

	public final List getProperties() {
		return Collections.unmodifiableList(m_properties);
	}

	public final void addProperties(String properties) {
		m_properties.add(properties);
	}

	/**
	 * Removes the first equal string only, using String.equals rather than identity.
	 */
	public final void removeProperties(String properties) {
		m_properties.remove(properties);
	}

	public final String getName() {
		return m_name;
	}

	public final void setName(String name) {
		m_name = name;
	}

}
