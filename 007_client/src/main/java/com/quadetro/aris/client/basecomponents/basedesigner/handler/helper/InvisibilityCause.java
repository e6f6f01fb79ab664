/*
 * Names the reason a presentation is invisible; only NOT_SET is declared here.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler.helper;

import com.quadetro.aris.common.basedesigner.enumerations.IEnumeration;

/**
 * Repräsentiert die Ursache für die Unsichtbarkeit einer Präsentation.
 */
public class InvisibilityCause implements IEnumeration {

	private final String m_cause;

	public static final InvisibilityCause NOT_SET = new InvisibilityCause("NOT_SET"); //$NON-NLS-1$

	/**
	 * Protected, and the class is not final, so subclasses can declare further causes beside
	 * NOT_SET.
	 */
	protected InvisibilityCause(String cause) {
		m_cause = cause;
	}

	public final String toString() {
		return m_cause;
	}
}
