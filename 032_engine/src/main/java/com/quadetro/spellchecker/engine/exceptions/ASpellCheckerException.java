/*
 * Base checked exception of the spell-checker engine, carrying only a message.
 */
package com.quadetro.spellchecker.engine.exceptions;

public class ASpellCheckerException extends Exception {

	private static final long serialVersionUID = -8878367981325758976L;

	public ASpellCheckerException(String string) {
		super(string);
	}

}
