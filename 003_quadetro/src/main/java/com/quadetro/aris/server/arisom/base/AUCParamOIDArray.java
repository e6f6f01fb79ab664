/*
 * Passes an array of object IDs to a use case; the array is shared, not copied.
 */
package com.quadetro.aris.server.arisom.base;

import com.quadetro.aris.common.datatypes.IOID;

public final class AUCParamOIDArray extends AUCParam {
	private final IOID[] m_ParamVal;

	public AUCParamOIDArray(IOID[] paramVal) {
		m_ParamVal = paramVal;
	}

	public IOID[] getParam() {
		return m_ParamVal;
	}
}
