/*
 * Serializable outcome record with a success flag, a long duration and a failure reason text.
 */
package com.quadetro.aris.cltech.common.core.consolidation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VConsolidationResult implements Serializable, ICLObject {

	static final long serialVersionUID = -8107239076459063198L;

	/**
	 * Constant identifier, the same for every instance.
	 */
	public String _getCLID() {
		return "IDL:consolidation/VConsolidationResult:1.0";
	}

	/**
	 * Defaults are m_bSuccess false, m_lDuration 0 and m_sFailureReason null.
	 */
	public VConsolidationResult() {
	}

	public VConsolidationResult(boolean bSuccess, long lDuration,
			String sFailureReason) {
		m_bSuccess = bSuccess;
		m_lDuration = lDuration;
		m_sFailureReason = sFailureReason;
	}

	public boolean m_bSuccess;
	public long m_lDuration;
	public String m_sFailureReason;

}
