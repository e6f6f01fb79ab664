package com.quadetro.aris.common.basedesigner.core;

/**
 * Schnittstelle für Objekte, die initialisiert werden müssen.
 */
public interface IInitialisable {
	/**
	 * Initialisiert dieses Objekt mit dem Objekt-Parameter.
	 * 
	 * @param obj
	 *        Das Objekt, das für die Initialisierung verwendet wird.
	 */
	public void init(Object obj);
}
