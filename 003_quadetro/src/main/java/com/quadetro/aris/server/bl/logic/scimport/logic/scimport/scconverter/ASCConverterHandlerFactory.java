package com.quadetro.aris.server.bl.logic.scimport.logic.scimport.scconverter;

import java.util.HashMap;

/**
 * Diese Factory enthaelt statische Methoden um sich ScConverterHandler registrieren (register) und darauf zugreifen zu
 * koennen.
 */
public class ASCConverterHandlerFactory {

	/**
	 * Haelt eine Liste von SCConverterHandlern.
	 **/
	private static HashMap m_HandlerList;

	private ASCConverterHandlerFactory() {
	}

	/**
	 * This field exists only so that doInit runs while the class is initialized, so the map is
	 * there before register or getHandler can be called. m_HandlerList is declared above without
	 * its own initializer, so nothing resets it afterwards.
	 */
	private static int init = doInit();

	/**
	 * Reserviert Speicher fuer die Liste mit SCConverterHandlern. Wird von der Factory selbst aufgerufen.
	 */
	private static int doInit() {
		m_HandlerList = new HashMap();
		return 1;
	}

	/**
	 * Registriert einen neuen SCConverterHandler unter einer frei wahlbaren Bezeichnung in der Factory.
	 * 
	 * @param name
	 * @param handler
	 */
	public static void register(String name, ISCConverterHandler handler) {
		// A second register under the same name replaces the earlier handler.
		m_HandlerList.put(name, handler);
	}

	/**
	 * Liefert den gewuenschten SCConverterHandler.
	 * 
	 * @param name
	 */
	public static ISCConverterHandler getHandler(String name) {
		// Returns null if no handler was registered under this name.
		return (ISCConverterHandler) m_HandlerList.get(name);
	}
}
