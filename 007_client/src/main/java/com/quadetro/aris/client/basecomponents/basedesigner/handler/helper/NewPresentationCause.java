/*
 * Lists the reasons that lead to new presentations, such as placing, pasting, duplicating or
 * dropping. The values are shared instances compared by reference, and toString gives the constant
 * name.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler.helper;

import com.quadetro.aris.common.basedesigner.enumerations.IEnumeration;

/**
 * Klasse, die verschiedene Ursachen auflistet, die zum Erzeugen neuer Presentations führen.
 */
public final class NewPresentationCause implements IEnumeration {
	public static final NewPresentationCause PLACE = new NewPresentationCause("PLACE"); //$NON-NLS-1$

	public static final NewPresentationCause PLACED_FROM_PATTERN = new NewPresentationCause("PLACED_FROM_PATTERN"); //$NON-NLS-1$

	public static final NewPresentationCause PASTE = new NewPresentationCause("PASTE"); //$NON-NLS-1$

	public static final NewPresentationCause DUPLICATE = new NewPresentationCause("DUPLICATE"); //$NON-NLS-1$

	public static final NewPresentationCause DROP = new NewPresentationCause("DROP"); //$NON-NLS-1$

	final private String m_cause;

	/**
	 * Protected in a final class, so no subclass can use it, but other classes in this package can
	 * still construct further causes.
	 */
	protected NewPresentationCause(String cause) {
		m_cause = cause;
	}

	public final String toString() {
		return m_cause;
	}
}
