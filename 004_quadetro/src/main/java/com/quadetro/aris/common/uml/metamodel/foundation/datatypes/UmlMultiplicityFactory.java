/*
 * Turns multiplicity text into UmlMultiplicity objects for one locale and lists the standard
 * choices. createMultiplicity splits the text at commas and hands each part to createRange.
 * createRange accepts '*', a positive integer n, 'n..m' or 'n..*'. The localized undefined label,
 * which UmlNullMultiplicity prints from rangesToString, maps back to a null multiplicity.
 */
package com.quadetro.aris.common.uml.metamodel.foundation.datatypes;

import com.quadetro.aris.common.uml.properties.UmlResourceBundle;
import com.quadetro.utils.Assertions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

public final class UmlMultiplicityFactory {
	private Locale locale;
	private ArrayList<String> standardMultiplicityRanges = new ArrayList<String>();

	public UmlMultiplicityFactory(Locale locale) {
		Assertions.assertNotNull(locale, "The argument 'locale' must not be null!");
		this.locale = locale;
		initStandardMultiplicityRanges();
	}

	private void initStandardMultiplicityRanges() {
		// The first entry is the localized undefined label, the same text createMultiplicity turns
		// into a null multiplicity.
		standardMultiplicityRanges.add(UmlResourceBundle.getBundle(locale).getString("UNDEFINED.STR"));
		standardMultiplicityRanges.add("0..1");
		standardMultiplicityRanges.add("1");
		standardMultiplicityRanges.add("1..*");
		standardMultiplicityRanges.add("*");
	}

	public List<String> getStandardMultiplicityRangesAsStrings() {
		return Collections.unmodifiableList(standardMultiplicityRanges);
	}

	public UmlMultiplicity createMultiplicity(String multiplicity, boolean ordered)
			throws UmlMultiplicityRangeFormatException {
		if (multiplicity.equals(UmlResourceBundle.getBundle(locale).getString("UNDEFINED.STR"))) {
			return UmlMultiplicity.createNull(locale);
		}

		// Commas are returned as tokens so that empty parts between them can be detected.
		StringTokenizer tokenizer = new StringTokenizer(multiplicity, ",", true);
		// Only the empty string has no tokens and gives a null multiplicity.
		if (!tokenizer.hasMoreTokens()) {
			return UmlMultiplicity.createNull(locale);
		}

		ArrayList<UmlMultiplicityRange> ranges = new ArrayList<UmlMultiplicityRange>();
		// Counts parts, starting at one; every comma adds one, and each part must yield exactly
		// one range. For '0..1, 3' the count is 2 and two ranges are parsed. '1,,2' counts 3 parts
		// but only 2 ranges, and whitespace-only text counts 1 part with no range, so both throw.
		int commaCount = 1;
		while (tokenizer.hasMoreElements()) {
			String token = tokenizer.nextToken().trim();
			if (token.equals(",")) {
				commaCount++;
				continue;
			}
			if (token.length() == 0) {
				continue;
			}
			ranges.add(createRange(token));
		}

		if (commaCount != ranges.size()) {
			throw new UmlMultiplicityRangeFormatException(multiplicity, this.locale);
		}

		return new UmlMultiplicity(ranges, ordered, this.locale);
	}

	private UmlMultiplicityRange createRange(String range) throws UmlMultiplicityRangeFormatException {
		// The delimiter set is just the '.' character, returned as tokens, so '2..5' splits into
		// '2', '.', '.', '5', the shape the checks below expect.
		StringTokenizer tokenizer = new StringTokenizer(range, "..", true);
		String token = tokenizer.nextToken();

		// lower bound is *
		if (token.trim().equals("*")) {
			// '*' must stand alone and becomes 0..UNLIMITED; '*..3' is rejected.
			if (tokenizer.hasMoreTokens()) {
				throw new UmlMultiplicityRangeFormatException(range, locale);
			}
			return new UmlMultiplicityRange(0, UmlMultiplicityRange.UNLIMITED);
		}

		// lower bound is an integer; a single value must be > 0
		int lowerBound;
		try {
			lowerBound = Integer.parseInt(token.trim());
		} catch (NumberFormatException exception) {
			UmlMultiplicityRangeFormatException newException = new UmlMultiplicityRangeFormatException(range, locale);
			newException.initCause(exception);
			throw newException;
		}
		if (!tokenizer.hasMoreTokens()) {
			// A single value such as '3' becomes 3..3; '0' or '-1' is rejected.
			if (lowerBound < 1) {
				throw new UmlMultiplicityRangeFormatException(range, locale);
			}
			return new UmlMultiplicityRange(lowerBound, lowerBound);
		}
		token = tokenizer.nextToken();
		if (!token.equals(".")) {
			throw new UmlMultiplicityRangeFormatException(range, locale);
		}
		if (!tokenizer.hasMoreTokens()) {
			throw new UmlMultiplicityRangeFormatException(range, locale);
		}
		token = tokenizer.nextToken();
		if (!token.equals(".")) {
			throw new UmlMultiplicityRangeFormatException(range, locale);
		}
		if (!tokenizer.hasMoreTokens()) {
			throw new UmlMultiplicityRangeFormatException(range, locale);
		}
		token = tokenizer.nextToken();
		// Rejects extra dots such as '2...5', where the token after the second dot is another dot
		// with more tokens following.
		if (tokenizer.hasMoreTokens()) {
			throw new UmlMultiplicityRangeFormatException(range, locale);
		}
		// upper bound is *
		if (token.trim().equals("*")) {
			return new UmlMultiplicityRange(lowerBound, UmlMultiplicityRange.UNLIMITED);
		}
		// upper bound is integer > 0 and >= lowerBound
		int upperBound;
		try {
			upperBound = Integer.parseInt(token.trim());
		} catch (NumberFormatException exception) {
			UmlMultiplicityRangeFormatException newException = new UmlMultiplicityRangeFormatException(range, locale);
			newException.initCause(exception);
			throw newException;
		}
		// '5..2' and '0..0' fail here.
		if (upperBound <= 0 || upperBound < lowerBound) {
			throw new UmlMultiplicityRangeFormatException(range, locale);
		}
		return new UmlMultiplicityRange(lowerBound, upperBound);
	}
}
