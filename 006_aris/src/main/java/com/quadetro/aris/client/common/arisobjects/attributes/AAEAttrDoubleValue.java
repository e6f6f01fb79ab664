/*
 * Holds a double clamped into a closed range whose limits are kept and readable. Without limits,
 * the range is the full finite double span. The string form uses the system locale's number
 * format. Sameness compares only the stored double and ignores the limits.
 */
package com.quadetro.aris.client.common.arisobjects.attributes;

import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;
import com.quadetro.framework.resource.ALocale;

import java.text.NumberFormat;

public class AAEAttrDoubleValue extends AAEAttrValue {

	 private final double m_doubleValue;
	 private final double m_lowerLimit;
	 private final double m_upperLimit;
	 
	 public AAEAttrDoubleValue(double doubleValue) {
		 // -Double.MAX_VALUE is the most negative finite double; Double.MIN_VALUE would instead be
		 // the smallest positive one.
		 this(doubleValue, -Double.MAX_VALUE, Double.MAX_VALUE);
	 }
	 
	 public AAEAttrDoubleValue(double doubleValue, double lowerLimit, double upperLimit) {
		 super();
		 m_lowerLimit = lowerLimit;
		 m_upperLimit = upperLimit;
		 // With limits 0 and 10, an input of 15 gives min(10,15)=10 and then max(10,0)=10, while
		 // -3 gives max(-3,0)=0. If the lower limit is above the upper one, the result is always
		 // the lower limit.
		 m_doubleValue = Math.max(Math.min(upperLimit, doubleValue), lowerLimit);
	 }
	 
	 public double getDouble() {
		 return m_doubleValue;
	 }
	 
	 public double getLowerLimit() {
		 return m_lowerLimit;
	 }
	 
	 public double getUpperLimit() {
		 return m_upperLimit;
	 }
	 
	 public String getValueAsString() {
		 NumberFormat nf = AMethodHelper.getNumberFormat(ALocale.getSystemLocale());
		 return nf.format(getDouble());
	 }
	 
	 @Override
	 protected boolean sameInternal(AAEAttrValue other) {
		 AAEAttrDoubleValue otherAttrDouble = (AAEAttrDoubleValue) other;
		 return otherAttrDouble.getDouble() == getDouble();
	 }
}
