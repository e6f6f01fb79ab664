/*
 * Exception that also records the Locale in which a name conflict arose. The Locale is stored as
 * passed, without checks.
 */
package com.quadetro.aris.server.ul;

import com.quadetro.aris.common.AException;

import java.util.Locale;

public class AULUniqueNameException extends AULException {
	
	private Locale m_ConflictLanguage;
	
	public AULUniqueNameException(long errorCode, AException predecessor, Locale conflictLanguage) {
		super(errorCode, predecessor);
		m_ConflictLanguage = conflictLanguage;
	}
	
	public Locale getConflictLanguage(){
		return m_ConflictLanguage;
	}
	
}
