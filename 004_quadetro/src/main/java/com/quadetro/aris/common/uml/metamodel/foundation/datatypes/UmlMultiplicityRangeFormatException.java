/*
 * Signals unparsable multiplicity text, passing a fixed message key, the rejected text and the
 * locale to the base exception.
 */
package com.quadetro.aris.common.uml.metamodel.foundation.datatypes;

import com.quadetro.aris.common.uml.metamodel.UmlBaseException;

import java.util.Locale;

public class UmlMultiplicityRangeFormatException extends UmlBaseException {
	private static final String MESSAGE_ID = "MULTIPLICITY_PARSE_ERROR.STR";

	UmlMultiplicityRangeFormatException(String multiplicity, Locale locale) {
		super(MESSAGE_ID, multiplicity, locale);
	}
}
