package com.quadetro.aris.client.basecomponents.basedesigner.handler.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPrintHandler;

/**
 * Bietet Zugriff auf eine IPrintHandler-Referenz.
 */
public interface IPrintHandlerAccess {
	/**
	 * Gibt den IPrintHandler zurück.
	 * 
	 * @return Der IPrintHandler
	 */
	public IPrintHandler getPrintHandler();
}
