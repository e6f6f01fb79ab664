package com.quadetro.aris.server.bl.logic.bo.collator.dataimport;

import com.quadetro.aris.server.bl.logic.bo.method.format.ABOMethBooleanFormat;
import com.quadetro.aris.server.bl.logic.bo.method.format.ABOMethDateFormat;

import java.text.ParseException;

/**
 * Helper class for the import.
 */
public class ABOImportHelper {

	/**
	 * Checks if given value type O.K.
	 * if value is empty - true is given back
	 * 
	 * @param type type of value represented by integer value
	 * @param value the value to be checked
	 * @return true if value type is O.K.
	 */
	public static boolean checkType(int type, String value) {
		// Empty or null passes for any type code, even unknown ones.
		if (   null == value
			|| 0 == value.length()
		) {
		  return true;
		}
		
		switch (type) {
		// Accepts only the four spellings from ABOMethBooleanFormat.
		case 4:
			if (   !value.equals(ABOMethBooleanFormat.getTrueValue())
				&& !value.equals(ABOMethBooleanFormat.getFalseValue())
				&& !value.equals(ABOMethBooleanFormat.getFalseValue2())
				&& !value.equals(ABOMethBooleanFormat.getTrueValue2())
			) {
				return false;
			}
			else {
				return true;
			}
		case 6:
			return checkDate(value);
		// Double.parseDouble also accepts "NaN", "1e3" and surrounding spaces.
		case 1:
		case 2:
		case 7:
			try {
				Double.parseDouble(value);
				return true;
			}
			catch (Exception thatt) {
				return false;
			}
		// Rejects "1.0" and anything outside the int range, such as "3000000000".
		case 3:
			try {
				Integer.parseInt(value);
				return true;
			}
			catch (Exception thatt) {
				return false;
			}
		case 5:
			return true;
		// Unknown codes reject every non-empty value.
		default:
			return false;
		}
	}

	private static boolean checkDate(String date) {
		try {
			ABOMethDateFormat.parseDate(date);
		}
		catch (ParseException thatt) {
			return false;
		}
		return true;
	}
}
