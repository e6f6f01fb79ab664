/*
 * Pairs an int with a double as one attribute value. The string form is the double, a semicolon,
 * then the int, both in the system locale's number format. Sameness needs both parts equal.
 */
package com.quadetro.aris.client.common.arisobjects.attributes;

import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;
import com.quadetro.framework.resource.ALocale;

import java.text.NumberFormat;

public class AAEAttrDoubleAndLongValue extends AAEAttrValue {
	 
	 private final double m_doubleValue;
	 private final int m_longValue;
	 /**
	  * The int comes first in the parameter list. createInitialAttrValue passes 0 here and
	  * DefAttrTypeValueNum as the double.
	  */
	 public AAEAttrDoubleAndLongValue(int longValue, double doubleValue) {
		 m_longValue = longValue;
		 m_doubleValue = doubleValue;
	 }
	 
	 public int getLong() {
		 return m_longValue;
	 }
	 
	 public double getDouble() {
		 return m_doubleValue;
	 }
	 
	 public String getValueAsString() {
		 NumberFormat nf = AMethodHelper.getNumberFormat(ALocale.getSystemLocale());
		 // Allows up to ten fraction digits, so a double such as 0.1234567 keeps all seven digits
		 // in the output.
		 nf.setMaximumFractionDigits(10);
		 return nf.format(getDouble()) + ";" + nf.format(getLong());
	 }
	 
	 @Override
	 protected boolean sameInternal(AAEAttrValue other) {
		 AAEAttrDoubleAndLongValue otherAttrDoubleLong = (AAEAttrDoubleAndLongValue) other;
		 // Plain == on doubles means a NaN never matches itself, and 0.0 matches -0.0.
		 return otherAttrDoubleLong.getLong() == getLong()
				 && otherAttrDoubleLong.getDouble() == getDouble();
	 }
}
