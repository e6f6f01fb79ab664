/*
 * Describes which end points of a selected edge may be moved. The four shared instances are
 * compared by reference, and the two query methods turn a value into permissions for each end.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler.helper;

import com.quadetro.aris.common.basedesigner.enumerations.IEnumeration;

/**
 * Repräsentiert die Verschiebbarkeit der Endknoten einer ausgewählten Kante.
 */
public final class EndPointChangeability implements IEnumeration {

	private final String m_changeability;

	public static final EndPointChangeability NONE = new EndPointChangeability("NONE"); //$NON-NLS-1$
	public static final EndPointChangeability SOURCE = new EndPointChangeability("SOURCE"); //$NON-NLS-1$
	public static final EndPointChangeability TARGET = new EndPointChangeability("TARGET"); //$NON-NLS-1$
	public static final EndPointChangeability BOTH = new EndPointChangeability("BOTH"); //$NON-NLS-1$

	private EndPointChangeability(String changeability) {
		m_changeability = changeability;
	}

	public final String toString() {
		return m_changeability;
	}

	/**
	 * True for SOURCE and BOTH; NONE and TARGET give false.
	 */
	public final boolean canChangeSource() {
		return ((this == SOURCE) || (this == BOTH));
	}

	/**
	 * True for TARGET and BOTH, so BOTH is the one value for which both queries hold.
	 */
	public final boolean canChangeTarget() {
		return ((this == TARGET) || (this == BOTH));
	}
}
