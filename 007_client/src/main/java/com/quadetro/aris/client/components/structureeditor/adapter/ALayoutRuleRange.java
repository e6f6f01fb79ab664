package com.quadetro.aris.client.components.structureeditor.adapter;

/**
 * storage of min and max values for range in the layoutRule
 */
class ALayoutRuleRange {

	/**
	 * min value
	 */
	int m_min;

	/**
	 * max value
	 */
	int m_max;


	/**
	 * Constructor of ALayoutRuleRange initialize min and max values of the range
	 * min has to be smaller than max!
	 */
	ALayoutRuleRange(int min, int max) {

		// Equal bounds are rejected as well, so a range always covers at least two values.
		if ( max <= min) {
			throw new IllegalArgumentException("Max. has to be greater then min.!");
		}
		m_min = min;
		m_max = max;
	}

	/**
	 * return if the incoming parameter value is in min max range
	 */
	public boolean isInRange(int value) {

		// Both bounds are inclusive: a range of 2..5 accepts 2 and 5.
		return (value >= m_min && value <= m_max);

	}

	/**
	 * return max value
	 */
	public int getMax() {

		return m_max;

	}

	/**
	 * return min value
	 */
	public int getMin() {

		return m_min;

	}
}
