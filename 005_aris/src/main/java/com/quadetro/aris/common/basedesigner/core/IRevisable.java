package com.quadetro.aris.common.basedesigner.core;

/**
 * IRevisable wird verwendet, um festzustellen, ob die dazugehörige Quelle, die dieses Objekt erzeugt hat, noch
 * existiert.
 */
public interface IRevisable {
	/**
	 * ObjectDisposer skips dispose for objects that answer false here.
	 */
	public boolean isObjectValid();
}
