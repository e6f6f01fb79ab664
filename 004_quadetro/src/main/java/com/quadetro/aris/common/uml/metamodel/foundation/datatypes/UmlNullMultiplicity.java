/*
 * Unset multiplicity: isNull is true, its range list stays empty so both bounds read 0, and
 * toString gives empty text.
 */
package com.quadetro.aris.common.uml.metamodel.foundation.datatypes;

import com.quadetro.aris.common.uml.properties.UmlResourceBundle;

import java.util.Locale;

class UmlNullMultiplicity extends UmlMultiplicity {

	protected UmlNullMultiplicity(Locale locale) {
		super(locale);
	}

	public boolean isNull() {
		return true;
	}

	public String toString() {
		return "";
	}

	public String rangesToString() {
		return UmlResourceBundle.getBundle(getLocale()).getString("UNDEFINED.STR");
	}
}
