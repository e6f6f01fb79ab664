/*
 * Serializable summary of a filtered transfer that bundles error messages, per-kind item counts,
 * an int duration and a success flag. IFileProgressBI.GetStatisticValues returns this type.
 */
package com.quadetro.aris.cltech.common.core.contentfiltering;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VXMLTransferResult implements Serializable, ICLObject {

	static final long serialVersionUID = 1858835160621646015L;

	public String _getCLID() {
		return "IDL:contentfiltering/VXMLTransferResult:1.0";
	}

	public VXMLTransferResult() {
	}

	/**
	 * Both arrays are kept by reference, so later changes to the caller's arrays are visible here.
	 */
	public VXMLTransferResult(VErrorMessages[] errorMessages,
			VItemKindCounter[] itemStatistic, int duration, boolean success) {
		m_lstErrors = errorMessages;
		m_ItemStatistic = itemStatistic;
		m_lDuration = duration;
		m_Success = success;
	}

	public VErrorMessages[] m_lstErrors;
	public VItemKindCounter[] m_ItemStatistic;
	public int m_lDuration;
	public boolean m_Success;
}
