package com.quadetro.aris.client.basecomponents.basedesigner.handler.helper;

import com.quadetro.aris.common.basedesigner.enumerations.IEnumeration;

/**
 * Kodiert den Handle (Ziel) eines EdgeConnectHits.
 */
public final class EdgeConnectHitHandle implements IEnumeration {

	private final String m_handle;

	/**
	 * Repräsentiert keinen Handle und bezieht sich auf nichts.
	 */
	public static final EdgeConnectHitHandle NONE = new EdgeConnectHitHandle("NONE"); //$NON-NLS-1$

	/**
	 * Steht für einen Presentationshandle.
	 */
	public static final EdgeConnectHitHandle PRESENTATION = new EdgeConnectHitHandle("PRESENTATION"); //$NON-NLS-1$

	/**
	 * Steht für einen Parenthandle, d.h. der EdgeConnectHit bezieht sich auf den Parent.
	 */
	public static final EdgeConnectHitHandle PARENT = new EdgeConnectHitHandle("PARENT"); //$NON-NLS-1$

	/**
	 * Private, so NONE, PRESENTATION and PARENT are the only instances and == is enough to compare
	 * them.
	 */
	private EdgeConnectHitHandle(String handle) {
		m_handle = handle;
	}

	/**
	 * Returns the constant's name, for example "PARENT".
	 */
	public final String toString() {
		return m_handle;
	}
}
