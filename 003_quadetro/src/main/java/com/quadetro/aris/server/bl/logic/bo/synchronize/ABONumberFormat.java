/*
 * Normalizes a number string written for a given locale into a form with '.' as the decimal point,
 * dropping grouping separators. The separator characters are read from the locale's
 * DecimalFormatSymbols on first use and cached.
 */
package com.quadetro.aris.server.bl.logic.bo.synchronize;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class ABONumberFormat {
	
	/**
	 * Defaults in place until loadSeparatorChars overwrites them with the locale's symbols.
	 */
	private char thousandSeparator = '.';
	private char decimalSeparator = ',';
	private boolean separatorCharsLoaded = false;
	private Locale m_Locale;
	
	public ABONumberFormat(Locale locale){
		m_Locale = locale;
	}
	
	private void loadSeparatorChars() {
		if (separatorCharsLoaded) {
			return;
		}
		
		DecimalFormat formatter = (DecimalFormat)DecimalFormat.getInstance(m_Locale);
		
		DecimalFormatSymbols symbols = formatter.getDecimalFormatSymbols();
		
		decimalSeparator = symbols.getDecimalSeparator();
		thousandSeparator = symbols.getGroupingSeparator();
		separatorCharsLoaded = true;
	}

	public char getDecimalSeparator() {
		loadSeparatorChars();
		return decimalSeparator;
	}
	
	public char getThousandSeparator() {
		loadSeparatorChars();
		return thousandSeparator;
	}
	
	public String removeThousandSeparator(String value) {
		int decimalChar = value.lastIndexOf(getDecimalSeparator());
		// Grouping chars are removed only when there is no decimal separator past index 0, or when
		// none follows it. With ',' as the decimal separator, "1.234,5" becomes "1234,5" and then
		// "1234.5". For "1,234.5" the '.' stays, giving "1.234.5".
		if ((decimalChar <= 0) || (value.lastIndexOf(getThousandSeparator()) <= decimalChar)) {
			int thousandChar = value.indexOf(getThousandSeparator());
			while (thousandChar >= 0) {
				value = value.substring(0, thousandChar) + value.substring(thousandChar + 1);
				thousandChar = value.indexOf(getThousandSeparator());
			}			
		}

		// ensure decimal char is points
		return value.replace(getDecimalSeparator(), '.');
	}
}
