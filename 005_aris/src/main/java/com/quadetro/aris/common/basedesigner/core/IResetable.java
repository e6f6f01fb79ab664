package com.quadetro.aris.common.basedesigner.core;

/**
 * Schnittstelle, um Objekte zurücksetzen zu können
 */

public interface IResetable {
	/**
	 * setzt das Objekt zurück
	 */
	public void reset();
}
