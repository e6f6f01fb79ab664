/*
 * Fixed settings holder: the batch size for OID placeholders per statement and the filler type
 * that tells ADefaultOIDBehavior how to pad unused slots.
 */
package com.quadetro.dl.ls.core.logic;

public class ADefaultParamListFillerBehavior implements IParamListFillerBehavior {
	private int m_nMaxNumberOfParams;
	private int m_nInListFillerType;
	
	public ADefaultParamListFillerBehavior(int nMaxNumberOfParams, int nInListFillerType) {
		m_nMaxNumberOfParams = nMaxNumberOfParams;
		m_nInListFillerType = nInListFillerType;
	}

	public int getMaxNumberOfParams() {
		return m_nMaxNumberOfParams;
	}

	public int getInListFillerType() {
		return m_nInListFillerType;
	}
}
