package com.quadetro.aris.server.arisom.aris;

import com.quadetro.aris.server.arisom.base.AAOMException;

/**
 * Interface zur Benachrichtigung ueber das Speichern des Layouts.
 */
public interface ILayoutNotificator {
	/**
	 * Wird aufgerufen, sobald das Speichern des Layouts beginnt.
	 */
	void begin();
	
	/**
	 * Wird aufgerufen, nachdem das Layout gespeichert wurde.
	 */
	void finished() throws AAOMException;
}
