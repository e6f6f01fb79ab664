/*
 * Encodes and decodes the fields of saved history records. quoteString turns every character into
 * its hexadecimal code, joined by ':', so a quoted field never contains the '|' that separates
 * fields. unQuoteString reverses this.
 */
package com.quadetro.aris.client.components.home.logic;

import com.quadetro.utils.text.ATextHelper;

/**
 * just a few static constants and methods for model and database history
 * entries.
 */
class AHomeStringHelper {

	protected static final char CHARSEPARATOR = ':';
	protected static final char FIELDSEPARATOR = '|';
	protected static final char ENTRYSEPARATOR = '$';

	/**
	 * For example, "ab" becomes "61:62", and the empty string stays empty.
	 */
	public static String quoteString(String str) {
		StringBuffer quoted = new StringBuffer();

		int i = 0;
		while (i < str.length()) {
			if (i != 0)
				quoted.append(AHomeStringHelper.CHARSEPARATOR);
			quoted.append(Integer.toHexString(str.charAt(i)));
			i++;
		}
		return quoted.toString();
	}

	public static String unQuoteString(String str) {

		// Null or empty input gives "", which matches quoteString("").
		if (str == null || str.length() == 0)
			return "";

		try {
			StringBuffer unQuoted = new StringBuffer();

			String[] codes = ATextHelper
					.splitByChar(str, AHomeStringHelper.CHARSEPARATOR);
			int i = 0;
			while (i < codes.length) {
				// Empty codes, such as those from doubled separators, are skipped rather than
				// parsed.
				if (codes[i] != null && codes[i].length() > 0) {
					unQuoted.append((char) Integer
							.parseInt(codes[i], 16));
				}
				i++;
			}
			return unQuoted.toString();
		} catch (Exception e) {
			System.out.println("String:" + str);
			e.printStackTrace();
		}

		return "";
	}

}
