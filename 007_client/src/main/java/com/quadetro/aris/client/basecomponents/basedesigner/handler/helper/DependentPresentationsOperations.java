/*
 * Defines a fixed set of named operations for handling dependent presentations, in the type-safe
 * enumeration pattern: each constant is one shared instance, so callers compare values by
 * reference, and toString yields the constant's name.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler.helper;

import com.quadetro.aris.common.basedesigner.enumerations.IEnumeration;

/**
 * Repräsentiert Operationen, die bei der Behandlung abhängiger Präsentationen angewendet werden können.
 */
public final class DependentPresentationsOperations implements IEnumeration {

	/**
	 * Name text of the constant, the same as the field it belongs to; toString returns it.
	 */
	private final String m_operation;

	public static final DependentPresentationsOperations SET_BOUNDS = new DependentPresentationsOperations(
			"SET_BOUNDS"); //$NON-NLS-1$
	public static final DependentPresentationsOperations SET_INVISIBLE = new DependentPresentationsOperations(
			"SET_INVISIBLE"); //$NON-NLS-1$
	public static final DependentPresentationsOperations DELETE = new DependentPresentationsOperations("DELETE"); //$NON-NLS-1$
	public static final DependentPresentationsOperations CREATE_GROUP = new DependentPresentationsOperations(
			"CREATE_GROUP"); //$NON-NLS-1$
	public static final DependentPresentationsOperations COPY = new DependentPresentationsOperations("COPY"); //$NON-NLS-1$
	public static final DependentPresentationsOperations SELECT = new DependentPresentationsOperations("SELECT"); //$NON-NLS-1$

	/**
	 * Private, so no values can be created beyond the six constants declared here.
	 */
	private DependentPresentationsOperations(String operation) {
		m_operation = operation;
	}

	public final String toString() {
		return m_operation;
	}
}
