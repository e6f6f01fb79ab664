package com.quadetro.aris.client.basecomponents.basedesigner.extensions.enumerations;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;

/**
 * A cause of a hittest.
 */
public class HitTestCauseEx extends HitTestCause {

	/**
	 * edit graphic point.
	 */
	public static final HitTestCauseEx EDIT_GRAPHIC_POINTS = new HitTestCauseEx("EDIT_GRAPHIC_POINTS");

	/**
	 * expand nodes.
	 */
	public static final HitTestCauseEx EXPAND_NODES = new HitTestCauseEx("EXPAND_NODES");

	/**
	 * Constructor.
	 */
	private HitTestCauseEx(final String toString) {
		// Passes the name up to HitTestCause.
		super(toString);
	}

}
