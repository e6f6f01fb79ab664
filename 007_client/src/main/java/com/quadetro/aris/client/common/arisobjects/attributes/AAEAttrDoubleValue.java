/*
 * Holds a double clamped into a lower and upper limit. The value and both limits are serialized,
 * and reading them back rebuilds the value through the same clamping constructor. Equality for
 * normal use looks only at the value, while the unit-test comparison also checks both limits.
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
		// Uses the full finite range as limits, so even infinities are clamped.
		// Double.POSITIVE_INFINITY becomes Double.MAX_VALUE.
		this(doubleValue, -Double.MAX_VALUE, Double.MAX_VALUE);
	}

	public AAEAttrDoubleValue(double doubleValue, double lowerLimit, double upperLimit) {
		m_lowerLimit = lowerLimit;
		m_upperLimit = upperLimit;
		// Clamps to the upper limit first, then to the lower. For example, 12 with limits 0..10
		// gives max(min(10,12),0)=10. If lower exceeds upper, lower wins: 5 with 8..3 gives
		// max(3,8)=8. A NaN input stays NaN.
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

	protected boolean sameInternal(AAEAttrValue other) {
		// Ignores the limits, so 5 within 0..10 equals 5 within 0..100.
		return ((AAEAttrDoubleValue) other).getDouble() == getDouble();
	}

	protected byte[] toByteArray() {
		return encodeStrings(Double.toString(m_doubleValue), Double.toString(m_lowerLimit),
				Double.toString(m_upperLimit));
	}

	protected static AAEAttrValue fromByteArray(byte[] m_blob) {
		// Expects exactly three parts in the order value, lower, upper, matching toByteArray.
		String[] sub = splitStrings(m_blob, 3);

		double doubleValue = Double.parseDouble(sub[0]);
		double lowerLimit = Double.parseDouble(sub[1]);
		double upperLimit = Double.parseDouble(sub[2]);

		return new AAEAttrDoubleValue(doubleValue, lowerLimit, upperLimit);
	}

	/**
	 * Stricter than sameInternal, because the limits must match too.
	 */
	protected boolean sameForUnitTests(AAEAttrValue other) {
		AAEAttrDoubleValue v = (AAEAttrDoubleValue) other;
		return super.sameForUnitTests(other) && v.getLowerLimit() == getLowerLimit() &&
				v.getDouble() == getDouble() &&
				v.getUpperLimit() == getUpperLimit();
	}

}
