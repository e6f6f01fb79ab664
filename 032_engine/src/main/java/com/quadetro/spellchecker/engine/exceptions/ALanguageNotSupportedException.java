/*
 * Checked exception for an unsupported locale; a locale of de_DE yields the message "Locale de_DE
 * not supported".
 */
package com.quadetro.spellchecker.engine.exceptions;

import java.util.Locale;

public class ALanguageNotSupportedException extends ASpellCheckerException {

	private static final long serialVersionUID = 524001416068162369L;

	public ALanguageNotSupportedException(Locale guiLocale) {
		super("Locale " + guiLocale + " not supported");
	}

}
