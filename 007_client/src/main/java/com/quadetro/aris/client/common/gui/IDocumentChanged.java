package com.quadetro.aris.client.common.gui;

/**
 * Notifiziert alle Objekte, die über größere Änderungen innerhalb eines Models informiert werden wollen.
 */

public interface IDocumentChanged
{
	/**
	 * Takes no arguments, so implementers must read the changed state themselves.
	 */
	public void documentChanged();
}
