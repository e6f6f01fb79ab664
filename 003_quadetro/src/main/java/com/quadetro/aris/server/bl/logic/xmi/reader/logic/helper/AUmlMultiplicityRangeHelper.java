/*
 * Holds one multiplicity range as a lower and an upper integer bound, set once by the constructor
 * and read through the two getters.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.helper;

public class AUmlMultiplicityRangeHelper {

	int m_lower;
	int m_upper;
	
	
	public AUmlMultiplicityRangeHelper(int lower, int upper) {
		super();
		m_lower = lower;
		m_upper = upper;
	}
	public int getLower(){
		return m_lower;
	}
	public int getUpper(){
		return m_upper;
	}
}
